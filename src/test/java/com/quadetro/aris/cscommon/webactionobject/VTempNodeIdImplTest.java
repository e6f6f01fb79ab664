package com.quadetro.aris.cscommon.webactionobject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class VTempNodeIdImplTest
{
    @Test
    void eachNewIdIsDistinctAndACopyOfItStandsForTheSameObject()
    {
        VTempNodeIdImpl first = new VTempNodeIdImpl(3);
        VTempNodeIdImpl second = new VTempNodeIdImpl(3);
        assertNotEquals(first, second);
        assertFalse(first.isPermanent());
        assertEquals(3, first.getSWCV());

        // an id read back from a transport object carries the same values
        VTempNodeIdImpl copy = new VTempNodeIdImpl();
        copy.m_uniqueId = first.m_uniqueId;
        copy.m_SWCV = first.m_SWCV;
        Map<VTempNodeIdImpl, String> newIds = new HashMap<VTempNodeIdImpl, String>();
        newIds.put(first, "first");
        newIds.put(second, "second");
        assertEquals("first", newIds.get(copy));

        copy.m_SWCV = 4;
        assertNotEquals(first, copy);
    }
}
