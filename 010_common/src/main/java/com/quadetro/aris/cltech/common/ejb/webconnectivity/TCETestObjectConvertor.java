/*
 * Converts test objects between this package's TCETestObject and the core package's TCETestObject,
 * in both directions, for single objects, arrays and two-dimensional arrays. Each array overload
 * loops over its input and calls the overload one dimension down, so every element ends in a
 * single-object convert. That method first asks ARegistry for a user-defined convertor, and copies
 * the fields itself only when none is registered.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class TCETestObjectConvertor {

    /**
     * Returns null for a null source. When a convertor is registered, it replaces the field copy
     * entirely and its result is cast, so a convertor that returns another type makes this throw
     * ClassCastException.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject convert (TCETestObject source) {
        if (source==null)
                            return null;
                            
        // The lookup key is this package's class name in both directions, so a single registered
        // convertor receives sources of either type and must tell them apart itself.
        IConvertor convertor = ARegistry.getUserDefConvertor(TCETestObject.class.getName());
        if (convertor !=null)
            return (com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject) convertor.convert(source);

        com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject target = new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject();
        target.testObjectName = source.testObjectName;
        // The three OID fields go through VSOIDConvertor instead of being assigned, while name,
        // level, position and symbolNum are copied as they are.
        target.oid = VSOIDConvertor.convert(source.oid);
        target.sourceOid = VSOIDConvertor.convert(source.sourceOid);
        target.parentOid = VSOIDConvertor.convert(source.parentOid);
        target.level = source.level;
        target.position = source.position;
        target.symbolNum = source.symbolNum;
        return target;

    }

    /**
     * Mirrors the method above, from the core type back to this package's type, with the same null
     * rule and the same registry key.
     */
    public static TCETestObject convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject source) {
        if (source==null)
                            return null;
                            
        IConvertor convertor = ARegistry.getUserDefConvertor(TCETestObject.class.getName());
        if (convertor !=null)
            return (TCETestObject) convertor.convert(source);

        TCETestObject target = new TCETestObject();
        target.testObjectName = source.testObjectName;
        target.oid = VSOIDConvertor.convert(source.oid);
        target.sourceOid = VSOIDConvertor.convert(source.sourceOid);
        target.parentOid = VSOIDConvertor.convert(source.parentOid);
        target.level = source.level;
        target.position = source.position;
        target.symbolNum = source.symbolNum;
        return target;

    }
    
    /**
     * A null array yields an empty array, not null. Otherwise the result has the same length, and
     * a null element stays null because the single-object convert returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[] convert (TCETestObject[] source) {
            if (source==null)
                return new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[0];
            com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[] result  = new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[source.length];
            for (int i =0; i < source.length; i++) 
                result[i] = convert(source[i]);
            return result;
    }
    
    /**
     * Rows are converted through the one-dimensional overload, so a null row becomes an empty row:
     * {null, {a}} gives {{}, {a'}}.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[][] convert (TCETestObject[][] source) {
            if (source==null)
                return new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[0][];
            com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[][] result  = new com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[source.length][];
            for (int i =0; i < source.length; i++) 
                result[i] = convert(source[i]);
            return result;
    }
    
    public static TCETestObject[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[]  source) {
            if (source==null)
                return new TCETestObject[0];
            TCETestObject[] result  = new TCETestObject[source.length];
            for (int i =0; i < source.length; i++) 
                result[i] = convert(source[i]);
            return result;
    }
    
    public static TCETestObject[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCETestObject[][]  source) {
            if (source==null)
                return new TCETestObject[0][];
            TCETestObject[][] result  = new TCETestObject[source.length][];
            for (int i =0; i < source.length; i++) 
                result[i] = convert(source[i]);
            return result;
    }

}
