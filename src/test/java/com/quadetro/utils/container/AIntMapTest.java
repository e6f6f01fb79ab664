package com.quadetro.utils.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AIntMapTest
{
    @Test
    void keysWithoutValueGiveMinValueAndLengthFollowsTheHighestKey()
    {
        AIntMap map = new AIntMap(2);
        map.set(1, 0);
        map.put(40, 7);

        assertEquals(0, map.get(1));
        assertEquals(7, map.get(40));
        assertTrue(map.contains(1));
        assertFalse(map.contains(2));
        assertEquals(Integer.MIN_VALUE, map.get(2));
        assertEquals(Integer.MIN_VALUE, map.get(1000));
        assertEquals(41, map.length());
    }
}
