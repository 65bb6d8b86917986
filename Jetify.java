/*
 * Rewrites compiled classes in place so their references to old support-library types name the
 * AndroidX types instead. main builds one Remapper from the MAP prefix table and collects every
 * .class file under each directory argument. It then passes each file's bytes through an ASM
 * reader, a ClassRemapper and a writer, and overwrites the file with the result.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step: rewrites the old support-library names in unpacked library classes to their AndroidX names, in place,
 * as Android's Jetifier does for a device build. SmartRefreshLayout's kernel is only published against the
 * support library. Usage: java -cp asm.jar:asm-commons.jar Jetify.java DIR...
 */
public class Jetify {
    /**
     * Prefixes are tried in order and the first match wins, so a single class must come before its
     * package: android/support/v4/view/ViewPager goes to androidx/viewpager/widget/ViewPager, but
     * android/support/v4/view/ViewCompat goes to androidx/core/view/ViewCompat.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    // Only the prefix is swapped, so inner classes such as AppBarLayout$Behavior
                    // follow their outer class. AndroidX names match no prefix, so a second run
                    // changes nothing.
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }
        };
        for (String dir : args) {
            List<Path> classes;
            try (Stream<Path> walk = Files.walk(Paths.get(dir))) {
                classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
