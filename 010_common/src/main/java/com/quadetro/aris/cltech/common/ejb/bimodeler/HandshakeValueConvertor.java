/*
 * Converts HandshakeValue in both directions between the core package type and this package's
 * type, for single objects, arrays and arrays of arrays. Each single-object conversion first asks
 * ARegistry for a user-defined IConvertor registered under this package's HandshakeValue class
 * name; if one exists, its result is returned unchanged. Only when none is registered does the
 * method copy the two arrays through the software component and function module convertors. The
 * array overloads loop over the single-object ones, so the registry is consulted once per non-null
 * element.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class HandshakeValueConvertor
{

    public HandshakeValueConvertor()
    {
    }

    public static HandshakeValue convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue oLocalhandshakevalue)
    {
        HandshakeValue oRemotehandshakevalue = null;
        // Null input returns null before the registry is consulted.
        if(oLocalhandshakevalue != null)
        {
            // Both directions look up the same key, this package's class name. A registered
            // convertor is therefore handed a core object here and an ejb object in the reverse
            // method, and must return the opposite type each time; a result of the wrong type
            // fails at the cast with ClassCastException.
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bimodeler.HandshakeValue.class.getName());
            if(convertor != null)
            {
                oRemotehandshakevalue = (HandshakeValue)convertor.convert(oLocalhandshakevalue);
                // When a registered convertor exists, the field-by-field copy below never runs, so
                // the result is exactly what that convertor built.
                return oRemotehandshakevalue;
            }
            oRemotehandshakevalue = new HandshakeValue();
            // Any field added to HandshakeValue must be copied here and in the reverse method, or
            // it arrives as null in the new object.
            oRemotehandshakevalue.m_sapSoftwareComps = com.quadetro.aris.cltech.common.ejb.bimodeler.HandshakeSapSoftwareCompInfoConvertor.convert(oLocalhandshakevalue.m_sapSoftwareComps);
            oRemotehandshakevalue.m_sapFunctionModules = com.quadetro.aris.cltech.common.ejb.bimodeler.HandshakeSapFunctionModuleInfoConvertor.convert(oLocalhandshakevalue.m_sapFunctionModules);
        }
        return oRemotehandshakevalue;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue convert(HandshakeValue oRemotehandshakevalue)
    {
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue oLocalhandshakevalue = null;
        if(oRemotehandshakevalue != null)
        {
            IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.bimodeler.HandshakeValue.class.getName());
            if(convertor != null)
            {
                oLocalhandshakevalue = (com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue)convertor.convert(oRemotehandshakevalue);
                return oLocalhandshakevalue;
            }
            oLocalhandshakevalue = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue();
            oLocalhandshakevalue.m_sapSoftwareComps = com.quadetro.aris.cltech.common.ejb.bimodeler.HandshakeSapSoftwareCompInfoConvertor.convert(oRemotehandshakevalue.m_sapSoftwareComps);
            oLocalhandshakevalue.m_sapFunctionModules = com.quadetro.aris.cltech.common.ejb.bimodeler.HandshakeSapFunctionModuleInfoConvertor.convert(oRemotehandshakevalue.m_sapFunctionModules);
        }
        return oLocalhandshakevalue;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[] convert(HandshakeValue aoRemotehandshakevalue[])
    {
        // A null array becomes an empty array, so a null list and an empty list look the same
        // after conversion.
        if(aoRemotehandshakevalue == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[0];
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue aoLocalhandshakevalue[] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[aoRemotehandshakevalue.length];
        for(int i = 0; i < aoRemotehandshakevalue.length; i++)
            aoLocalhandshakevalue[i] = convert(aoRemotehandshakevalue[i]);

        return aoLocalhandshakevalue;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[][] convert(HandshakeValue aaoRemotehandshakevalue[][])
    {
        // Null rows become empty rows because each row goes through the one-dimensional overload,
        // so {null, {v}} becomes {{}, {v'}}.
        if(aaoRemotehandshakevalue == null)
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[0][];
        com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue aaoLocalhandshakevalue[][] = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue[aaoRemotehandshakevalue.length][];
        for(int i = 0; i < aaoRemotehandshakevalue.length; i++)
            aaoLocalhandshakevalue[i] = convert(aaoRemotehandshakevalue[i]);

        return aaoLocalhandshakevalue;
    }

    public static HandshakeValue[] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue aoLocalhandshakevalue[])
    {
        if(aoLocalhandshakevalue == null)
            return new HandshakeValue[0];
        HandshakeValue aoRemotehandshakevalue[] = new HandshakeValue[aoLocalhandshakevalue.length];
        for(int i = 0; i < aoLocalhandshakevalue.length; i++)
            aoRemotehandshakevalue[i] = convert(aoLocalhandshakevalue[i]);

        return aoRemotehandshakevalue;
    }

    public static HandshakeValue[][] convert(com.quadetro.aris.cltech.common.core.bimodeler.HandshakeValue aaoLocalhandshakevalue[][])
    {
        if(aaoLocalhandshakevalue == null)
            return new HandshakeValue[0][];
        HandshakeValue aaoRemotehandshakevalue[][] = new HandshakeValue[aaoLocalhandshakevalue.length][];
        for(int i = 0; i < aaoLocalhandshakevalue.length; i++)
            aaoRemotehandshakevalue[i] = convert(aaoLocalhandshakevalue[i]);

        return aaoRemotehandshakevalue;
    }
}
