// Stand-in for NeoForge 21.1: only what the mod and the stand-in host use.
package net.neoforged.neoforge.attachment;

public class AttachmentType<T> {
}
