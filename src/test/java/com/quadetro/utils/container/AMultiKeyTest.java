package com.quadetro.utils.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class AMultiKeyTest
{
    @Test
    void keysWithEqualValuesInTheSameOrderFindTheSameEntry()
    {
        Map<AMultiKey, String> map = new HashMap<AMultiKey, String>();
        map.put(new AMultiKey(Integer.valueOf(5), "VBcommon"), "script");

        assertEquals("script", map.get(new AMultiKey(5, "VBcommon")));
        assertNotEquals(new AMultiKey(5, "VBcommon"), new AMultiKey("VBcommon", 5));
        assertNotEquals(new AMultiKey(5), new AMultiKey(5, null));
    }

    @Test
    void ordersByLengthThenValueByValueWithNullFirst()
    {
        TreeSet<AMultiKey> keys = new TreeSet<AMultiKey>();
        keys.add(new AMultiKey(2, 1));
        keys.add(new AMultiKey(1, 9, 9));
        keys.add(new AMultiKey(1, 7));
        keys.add(new AMultiKey(null, 3));

        List<String> order = new ArrayList<String>();
        for (AMultiKey key : keys)
        {
            order.add(key.get(0) + "/" + key.get(1));
        }
        assertEquals(List.of("null/3", "1/7", "2/1", "1/9"), order);
    }
}
