// Stand-in for LaunchWrapper, the game's launcher: applies the mod's mixins to the stand-in game classes.
package net.minecraft.launchwrapper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.*;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class Launch extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    public static Map<IPropertyKey, Object> blackboard = new HashMap<>();

    /** Writes each class under args[0] that a mixin changes under args[1]. */
    public static void main(String[] args) throws IOException {
        // Unlike LaunchWrapper's Launch, which starts the game through its own class loader, this
        // one only rewrites class files and never launches anything.
        MixinBootstrap.init();
        Mixins.addConfiguration("mixins.flexfovclrmport.json");
        IMixinTransformer transformer = ((Launch) MixinService.getService()).getInternal(IMixinTransformerFactory.class)
                .createTransformer();
        Path from = Paths.get(args[0]);
        for (Path file : (Iterable<Path>) Files.walk(from.resolve("net/minecraft"))::iterator) {
            if (Files.isDirectory(file)) {
                continue;
            }
            String path = from.relativize(file).toString();
            // Drops the 6 characters of .class and turns slashes into dots:
            // net/minecraft/entity/Entity.class becomes net.minecraft.entity.Entity.
            String name = path.substring(0, path.length() - 6).replace('/', '.');
            byte[] bytes = Files.readAllBytes(file);
            byte[] mixed = transformer.transformClassBytes(name, name, bytes);
            // Classes no mixin touched come back equal and are not written.
            if (!Arrays.equals(bytes, mixed)) {
                Path to = Paths.get(args[1], path);
                Files.createDirectories(to.getParent());
                Files.write(to, mixed);
            }
        }
    }

    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public String getName() { return "Launch"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
    public <T> T getProperty(IPropertyKey key) { return (T) blackboard.get(key); }
    public void setProperty(IPropertyKey key, Object value) { blackboard.put(key, value); }

    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) blackboard.getOrDefault(key, defaultValue);
    }

    public String getPropertyString(IPropertyKey key, String defaultValue) {
        return getProperty(key, defaultValue);
    }

    public InputStream getResourceAsStream(String name) {
        return getClass().getClassLoader().getResourceAsStream(name);
    }

    public ClassNode getClassNode(String name) throws IOException {
        return getClassNode(name, true, 0);
    }

    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
        return getClassNode(name, runTransformers, 0);
    }

    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, readerFlags);
        }
        return node;
    }
}
