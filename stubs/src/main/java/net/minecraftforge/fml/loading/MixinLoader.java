// Stand-in for Forge's mixin loading (the host): boots sponge-mixin and applies mixins at class load through a self-attached agent.
package net.minecraftforge.fml.loading;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Arrays;
import java.util.List;
import net.bytebuddy.agent.ByteBuddyAgent;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinLoader {
	private static boolean installed;

	public static synchronized void install(List<String> configs) {
		if (installed) return;
		installed = true;
		Instrumentation inst = StandInMixinService.instrumentation = ByteBuddyAgent.install();
		MixinBootstrap.init();
		configs.forEach(Mixins::addConfiguration);
		try {
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		IMixinTransformer transformer = StandInMixinService.factory.createTransformer();
		ClassLoader app = ClassLoader.getSystemClassLoader();
		// Forge applies mixins inside ModLauncher's transforming class loader, but this stub
		// attaches an agent and transforms only classes loaded by the system class loader, leaving
		// out the mixin, ASM and ByteBuddy packages themselves.
		inst.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String internalName, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader != app || internalName == null || internalName.startsWith("org/spongepowered/") || internalName.startsWith("org/objectweb/") || internalName.startsWith("net/bytebuddy/")) return null;
				try {
					String name = internalName.replace('/', '.');
					byte[] out = transformer.transformClassBytes(name, name, bytes);
					return out == null || Arrays.equals(out, bytes) ? null : out;
				} catch (Throwable t) {
					t.printStackTrace();
					return null;
				}
			}
		});
	}
}
