/*
 * Ranks known version strings in a static table filled once at class load, so compareTo can order
 * two versions and isValid can test whether a name is registered.
 */
package com.quadetro.annotations.utils;

import com.quadetro.annotations.Internal;
import com.quadetro.annotations.Since;

import java.util.HashMap;
import java.util.NoSuchElementException;

/**
 * Utility class that should not be used by clients. It maps known annotation versions
 * to their order so they can be compared.
 */

@Internal
@Since(AnnotationVersion.ANNO_1)
public class AnnotationVersion {
    private static HashMap<String, Integer> g_comparables;
    static {
        int index = 0;
        g_comparables = new HashMap<String, Integer>();
        // Post-increment gives ANNO_1 rank 0; a version registered next would get rank 1.
        g_comparables.put(AnnotationVersion.ANNO_1, index++);
    }
    
    public static final String ANNO_1 = "ANNO_1";
    
    /**
     * Both names must be registered, or NoSuchElementException is thrown; the result's sign
     * follows their ranks.
     */
    public static int compareTo(String version1, String version2) throws NoSuchElementException {
        Integer stored1 = g_comparables.get(version1);
        if (null == stored1) {
            throw new NoSuchElementException();
        }
        Integer stored2 = g_comparables.get(version2);
        if (null == stored2) {
            throw new NoSuchElementException();
        }
        return stored1.compareTo(stored2);
    }
    
    /**
     * Returns true only for names registered in the static block.
     */
    public static boolean isValid(String version) {
        return null != g_comparables.get(version);
    }
}
