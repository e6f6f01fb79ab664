/*
 * Converts transaction code information between this package's TCodeInfo and the core package's
 * TCodeInfo, in both directions, for single objects, arrays and two-dimensional arrays. Array
 * overloads reduce to the single-object convert element by element. That method defers to a
 * user-defined convertor from ARegistry when one is registered, and otherwise assigns all seven
 * fields directly.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class TCodeInfoConvertor {

    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo convert (TCodeInfo source) {
        if (source==null)
                            return null;
                            
        // The key is this package's class name in both directions, so a registered convertor sees
        // sources of both types. Its result is cast, and a result of the wrong type throws
        // ClassCastException.
        IConvertor convertor = ARegistry.getUserDefConvertor(TCodeInfo.class.getName());
        if (convertor !=null)
            return (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo) convertor.convert(source);

        com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo target = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo();
        target.m_nType = source.m_nType;
        target.m_sTcode = source.m_sTcode;
        target.m_sDescription = source.m_sDescription;
        target.m_sServer = source.m_sServer;
        // The parent id array is assigned, not copied, so source and target share one String[] and
        // a change to an element shows in both.
        target.m_sParentIds = source.m_sParentIds;
        target.m_sLogicalComponent = source.m_sLogicalComponent;
        target.m_sProjectId = source.m_sProjectId;
        return target;

    }

    /**
     * Mirrors the method above: null gives null, the same registry key is used, and the parent id
     * array is again shared.
     */
    public static TCodeInfo convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo source) {
        if (source==null)
                            return null;
                            
        IConvertor convertor = ARegistry.getUserDefConvertor(TCodeInfo.class.getName());
        if (convertor !=null)
            return (TCodeInfo) convertor.convert(source);

        TCodeInfo target = new TCodeInfo();
        target.m_nType = source.m_nType;
        target.m_sTcode = source.m_sTcode;
        target.m_sDescription = source.m_sDescription;
        target.m_sServer = source.m_sServer;
        target.m_sParentIds = source.m_sParentIds;
        target.m_sLogicalComponent = source.m_sLogicalComponent;
        target.m_sProjectId = source.m_sProjectId;
        return target;

    }
    
    /**
     * A null array yields an empty array, not null. Each element is converted separately, so null
     * entries stay null and each one triggers its own registry lookup.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo[] convert (TCodeInfo[] source) {
            if (source==null)
                return new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo[0];
            com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo[] result  = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo[source.length];
            for (int i =0; i < source.length; i++) 
                result[i] = convert(source[i]);
            return result;
    }
    
    /**
     * Rows go through the one-dimensional overload, so {null, {x}} becomes {{}, {x'}}: a null row
     * turns into an empty one.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo[][] convert (TCodeInfo[][] source) {
            if (source==null)
                return new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo[0][];
            com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo[][] result  = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo[source.length][];
            for (int i =0; i < source.length; i++) 
                result[i] = convert(source[i]);
            return result;
    }
    
    public static TCodeInfo[] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo[]  source) {
            if (source==null)
                return new TCodeInfo[0];
            TCodeInfo[] result  = new TCodeInfo[source.length];
            for (int i =0; i < source.length; i++) 
                result[i] = convert(source[i]);
            return result;
    }
    
    /**
     * Reverse two-dimensional form, with the same null-row rule.
     */
    public static TCodeInfo[][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo[][]  source) {
            if (source==null)
                return new TCodeInfo[0][];
            TCodeInfo[][] result  = new TCodeInfo[source.length][];
            for (int i =0; i < source.length; i++) 
                result[i] = convert(source[i]);
            return result;
    }

    
    

}
