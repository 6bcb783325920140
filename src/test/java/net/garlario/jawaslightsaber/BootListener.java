package net.garlario.jawaslightsaber;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Boots the stand-in loader before any test class, and so any class naming the arrow, is loaded. */
public class BootListener implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			// A boot failure aborts the whole launcher session as an IllegalStateException instead
			// of letting tests run unbooted.
			ModLoader.boot(Dist.CLIENT);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
