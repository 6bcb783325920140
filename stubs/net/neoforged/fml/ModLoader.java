// Stand-in for NeoForge 21.1: only what the mod and the stand-in host use.
package net.neoforged.fml;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import net.bytebuddy.ByteBuddy;
import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.ClassFileLocator;
import net.bytebuddy.dynamic.DynamicType;
import net.bytebuddy.dynamic.loading.ClassInjector;
import net.bytebuddy.implementation.FieldAccessor;
import net.bytebuddy.matcher.ElementMatchers;
import net.bytebuddy.pool.TypePool;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The loader: reads neoforge.mods.toml, applies its mixin configs, registers the event bus
 * subscribers, constructs the @Mod class and posts the loading events. Boot it before any class
 * that names a mixin target is loaded.
 */
public class ModLoader {
	private static final ClassLoader LOADER = ModLoader.class.getClassLoader();
	public static String modId;
	public static final List<String> appliedMixins = new ArrayList<>();

	public static synchronized void boot(Dist dist) throws Exception {
		if (modId != null)
			return;
		Config toml;
		try (InputStream in = LOADER.getResourceAsStream("META-INF/neoforge.mods.toml")) {
			toml = new TomlParser().parse(in);
		}
		for (Config mixins : toml.<List<Config>>getOrElse("mixins", List.of()))
			applyMixins(mixins.get("config"));
		modId = toml.<List<Config>>get("mods").get(0).get("modId");
		if (dist == Dist.CLIENT)
			new Minecraft();
		IEventBus modBus = BusBuilder.builder().build();
		// Only class-path directories are scanned, not jars, unlike NeoForge, which finds mods in
		// mod files.
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().disableJarScanning().scan()) {
			for (ClassInfo info : scan.getClassesWithAnnotation(EventBusSubscriber.class)) {
				Class<?> type = Class.forName(info.getName(), true, LOADER);
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if ((subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && Arrays.asList(subscriber.value()).contains(dist))
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
			}
			for (ClassInfo info : scan.getClassesWithAnnotation(Mod.class)) {
				Class<?> type = Class.forName(info.getName(), true, LOADER);
				if (type.getAnnotation(Mod.class).value().equals(modId))
					type.getConstructor(IEventBus.class).newInstance(modBus);
			}
			for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.VANILLA)
				BuiltInRegistries.CREATIVE_MODE_TAB.register(tab.location(), new CreativeModeTab());
			// RegisterEvent is posted for these five registries only, where NeoForge posts it for
			// every registry.
			for (Registry<?> registry : List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES))
				modBus.post(new RegisterEvent(registry));
			// Each tag entry is read as a plain item id, and the replace flag is ignored, unlike
			// Minecraft's tag loader.
			for (Resource tag : scan.getResourcesMatchingWildcard("data/*/tags/item/*.json"))
				loadItemTag(tag);
		}
		modBus.post(new FMLCommonSetupEvent());
		if (dist == Dist.CLIENT) {
			modBus.post(new RegisterClientExtensionsEvent());
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(Minecraft.getInstance().getEntityModels()));
			modBus.post(new RegisterParticleProvidersEvent(Minecraft.getInstance().particleEngine));
		}
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.VANILLA)
			modBus.post(new BuildCreativeModeTabContentsEvent(BuiltInRegistries.CREATIVE_MODE_TAB.get(tab), tab));
	}

	private static void loadItemTag(Resource resource) throws Exception {
		String[] path = resource.getPath().split("/");
		Set<Item> items = new HashSet<>();
		try (InputStreamReader in = new InputStreamReader(resource.open())) {
			for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values"))
				items.add(BuiltInRegistries.ITEM.get(ResourceLocation.parse(value.getAsString())));
		}
		BuiltInRegistries.ITEM.bindTag(ResourceLocation.fromNamespaceAndPath(path[1], path[4].replace(".json", "")), items);
	}

	/** Each target class gets its accessor interfaces, each @Accessor returning the named field, before it is first loaded. */
	private static void applyMixins(String config) throws Exception {
		JsonObject json;
		try (InputStreamReader in = new InputStreamReader(LOADER.getResourceAsStream(config))) {
			json = JsonParser.parseReader(in).getAsJsonObject();
		}
		ClassFileLocator locator = ClassFileLocator.ForClassLoader.of(LOADER);
		TypePool pool = TypePool.Default.of(locator);
		for (JsonElement name : json.getAsJsonArray("mixins")) {
			TypeDescription mixin = pool.describe(json.get("package").getAsString() + "." + name.getAsString()).resolve();
			for (TypeDescription target : mixin.getDeclaredAnnotations().ofType(Mixin.class).getValue("value").resolve(TypeDescription[].class)) {
				DynamicType.Builder<?> builder = new ByteBuddy().redefine(target, locator).implement(mixin);
				for (MethodDescription method : mixin.getDeclaredMethods()) {
					AnnotationDescription accessor = method.getDeclaredAnnotations().ofType(Accessor.class);
					if (accessor != null)
						builder = builder.method(ElementMatchers.named(method.getName())).intercept(FieldAccessor.ofField(accessor.getValue("value").resolve(String.class)));
				}
				new ClassInjector.UsingReflection(LOADER).inject(Map.of(target, builder.make().getBytes()));
				appliedMixins.add(mixin.getName() + " -> " + target.getName());
			}
		}
	}
}
