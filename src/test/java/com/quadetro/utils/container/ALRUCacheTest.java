package com.quadetro.utils.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ALRUCacheTest
{
    @Test
    void evictsTheLeastRecentlyUsedEntry()
    {
        ALRUCache<Integer, String> cache = new ALRUCache<Integer, String>(2);
        cache.put(1, "one");
        cache.put(2, "two");
        // reading 1 makes 2 the least recently used entry
        assertEquals("one", cache.get(1));
        cache.put(3, "three");

        assertNull(cache.get(2));
        assertEquals("one", cache.get(1));
        assertEquals("three", cache.get(3));
    }
}
