package com.quadetro.utils.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AMultiIntKeyTest {

    @Test
    void keysOfEqualIntsFindTheSameEntryAndSortIntByInt() {
        Map<AMultiIntKey, String> map = new HashMap<AMultiIntKey, String>();
        int[] ints = { 3, 7 };
        map.put(new AMultiIntKey(ints), "x");
        ints[1] = 8;
        assertEquals("x", map.get(new AMultiIntKey(3, 7)));
        assertNull(map.get(new AMultiIntKey(7, 3)));
        assertNull(map.get(new AMultiIntKey(3, 7, 0)));

        List<AMultiIntKey> keys = new ArrayList<AMultiIntKey>();
        keys.add(new AMultiIntKey(2, 0));
        keys.add(new AMultiIntKey(1, 5));
        keys.add(new AMultiIntKey(1, 2));
        keys.add(new AMultiIntKey(1));
        Collections.sort(keys);
        assertEquals("[[1], [1, 2], [1, 5], [2, 0]]", keys.toString());
        assertEquals(5, keys.get(2).getInt(1));
    }
}
