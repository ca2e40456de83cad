/*
 * Looks for the classes directly inside a package by listing each class-path root that holds the
 * package's folder, whether a jar or a build directory, and collects their names into one set.
 * Nothing here touches the Context that the call receives.
 */
package com.syneren.app;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its generated route index by scanning the app's dex files, which Robolectric has
 * not: this looks for the same package on the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowRouteClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources gives every root on the class path that has this folder, so classes split
        // between a jar and a directory are all found. A package that no root holds gives an empty
        // set.
        Enumeration<URL> roots = ShadowRouteClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        add(classNames, entries.nextElement().getName(), path);
                    }
                }
            } else {
                // list() gives null when the path is not a readable directory, and that counts as
                // no files. Bare file names get the folder prefixed so that they match the
                // jar-entry form add expects.
                String[] files = new File(root.getPath()).list();
                for (String file : files == null ? new String[0] : files) {
                    add(classNames, path + "/" + file, path);
                }
            }
        }
        return classNames;
    }

    private static void add(Set<String> classNames, String entry, String path) {
        // Keeps only class files directly in the folder. For path "a/b", "a/b/C.class" passes, but
        // "a/b/c/D.class" fails because another slash follows the prefix.
        if (entry.startsWith(path + "/") && entry.endsWith(".class") && entry.indexOf('/', path.length() + 1) < 0) {
            // Cuts ".class" (6 characters) and turns slashes into dots, so "a/b/C.class" becomes
            // "a.b.C".
            classNames.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
        }
    }
}
