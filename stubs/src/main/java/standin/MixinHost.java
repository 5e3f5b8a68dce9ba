// Stand-in of Fabric Loader and NeoForge, with their Mixin host.
package standin;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.tomlj.*;

public class MixinHost extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
    private static final ClassLoader PARENT = MixinHost.class.getClassLoader();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformer transformer;

    // Passes the game's and the mod's classes through Mixin's transformer
    private static final ClassLoader LOADER = new ClassLoader(PARENT) {
        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            // Only classes under these two package prefixes go through Mixin; all others load from
            // the parent unchanged.
            if (!name.startsWith("net.minecraft.") && !name.startsWith("com.ralrivel.")) {
                return super.loadClass(name, resolve);
            }
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded == null) {
                    byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
                    loaded = defineClass(name, bytes, 0, bytes.length);
                }
                return loaded;
            }
        }
    };

    // Starts as the loader of the first argument, fabric or neoforge
    public static void main(String[] args) throws Exception {
        List<String> configs = new ArrayList<>();
        // Reads each mixins and main entrypoint entry only as a plain string, whereas Fabric
        // Loader also accepts objects there, such as a mixin config with an environment or an
        // entrypoint with an adapter.
        if (args[0].equals("fabric")) {
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
            mod.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
            start(configs);
            for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) LOADER.loadClass(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            }
            console("net.minecraft.server.Main");
            return;
        }
        URL file = PARENT.getResource("META-INF/neoforge.mods.toml");
        TomlParseResult toml = Toml.parse(file.openStream());
        List<Object> modIds = new ArrayList<>();
        toml.getArray("mixins").toList().forEach(mixin -> configs.add(((TomlTable) mixin).getString("config")));
        toml.getArray("mods").toList().forEach(mod -> modIds.add(((TomlTable) mod).getString("modId")));
        start(configs);
        // Constructs each class whose @Mod value is a mod id of the file
        for (Path path : Files.walk(Path.of(file.toURI()).getParent().getParent()).filter(path -> path.toString().endsWith(".class")).toList()) {
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(path)).accept(node, ClassReader.SKIP_CODE);
            for (AnnotationNode annotation : node.invisibleAnnotations == null ? List.<AnnotationNode>of() : node.invisibleAnnotations) {
                if (annotation.desc.equals("Lnet/neoforged/fml/common/Mod;") && modIds.contains(annotation.values.get(1))) {
                    // Calls only a no-argument constructor, whereas NeoForge can also pass the
                    // mod's event bus, container or dist.
                    LOADER.loadClass(node.name.replace('/', '.')).getConstructor().newInstance();
                }
            }
        }
        console("net.minecraft.server.dedicated.DedicatedServer");
    }

    private static void console(String server) throws ReflectiveOperationException {
        Method execute = LOADER.loadClass(server).getMethod("execute", String.class);
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            execute.invoke(null, console.nextLine().replaceFirst("^/", ""));
        }
    }

    // As the loaders do before the game's classes load
    private static void start(List<String> configs) throws ReflectiveOperationException {
        MixinBootstrap.init();
        configs.forEach(Mixins::addConfiguration);
        transformer = ((MixinHost) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        MixinExtrasBootstrap.init();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    }

    private static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, readerFlags);
        return node;
    }

    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    /**
     * Ignores runTransformers and always returns the untransformed class.
     */
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    @Override public String getName() { return "Stand-in host"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return null; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }

    private record Key(String name) implements IPropertyKey {
    }

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
    @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(getProperty(key, defaultValue)); }
}
