/*
 * Returns a whole classpath text file under the mod's shader folder as one string.
 */
package com.rentatix.flexfovclrmport.render;

import com.rentatix.flexfovclrmport.Reference;

import java.util.Scanner;

/**
 * Reads the mod's shaders from assets/flexfovclrmport/shaders on the classpath.
 */
public final class ShaderSource {
    private ShaderSource() {}

    public static String load(String name) {
        String path = "/assets/" + Reference.MOD_ID + "/shaders/" + name;
        try (Scanner scanner = new Scanner(ShaderSource.class.getResourceAsStream(path), "UTF-8")) {
            // \A matches only the input's start, so the first token is the whole file; an empty
            // file throws NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        }
    }
}
