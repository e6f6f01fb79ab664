/*
 * Translates layout parameters between the ejb VLayoutParams and the core layoutoptions
 * VLayoutParams, in both directions, for single objects and for one- and two-dimensional arrays.
 * The array overloads loop and call the single-object overload for each element, so the registry
 * check and the field copy happen per element. A null single object maps to null, but a null array
 * yields an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.ejb.layoutoptions;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLayoutParamsConvertor
{

    /**
     * Returns null for null input. Otherwise a user-defined convertor registered under the ejb
     * class name, if any, does the whole job and its result is cast to the core type; only when
     * none is registered are the fields copied here.
     */
    public static com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams convert(VLayoutParams inObject)
    {
        if(inObject == null)
            return null;
        // If the registered convertor returns an object of another type, the cast below throws
        // ClassCastException.
        IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.layoutoptions.VLayoutParams.class.getName());
        if(convertor != null)
            return (com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams)convertor.convert(inObject);
        // All copied fields are primitives, so the result shares no mutable state with the input.
        com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams outObject = new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams();
        outObject.m_nAlgoNum = inObject.m_nAlgoNum;
        outObject.m_bMakeSpace = inObject.m_bMakeSpace;
        outObject.m_nArrangeSatellites = inObject.m_nArrangeSatellites;
        outObject.m_nAlgorithm = inObject.m_nAlgorithm;
        outObject.m_nQuality = inObject.m_nQuality;
        outObject.m_nGapNum = inObject.m_nGapNum;
        outObject.m_nRootPosition = inObject.m_nRootPosition;
        outObject.m_nLongestPathPosition = inObject.m_nLongestPathPosition;
        outObject.m_nRootDown = inObject.m_nRootDown;
        outObject.m_nXSpaces = inObject.m_nXSpaces;
        outObject.m_nYSpaces = inObject.m_nYSpaces;
        outObject.m_bHorizontal = inObject.m_bHorizontal;
        outObject.m_nGoToVertical = inObject.m_nGoToVertical;
        outObject.m_bOptimzeLanes = inObject.m_bOptimzeLanes;
        outObject.m_bScale = inObject.m_bScale;
        outObject.m_bReducePorts = inObject.m_bReducePorts;
        outObject.m_nTopMargin = inObject.m_nTopMargin;
        outObject.m_nLeftMargin = inObject.m_nLeftMargin;
        outObject.m_nMinPortDistance = inObject.m_nMinPortDistance;
        outObject.m_nGridSize = inObject.m_nGridSize;
        return outObject;
    }

    /**
     * Works in the reverse direction with the same rules: null gives null, and a convertor found
     * in the registry under the ejb class name overrides the copy. Otherwise a fresh ejb object
     * from the no-arg constructor receives every field.
     */
    public static VLayoutParams convert(com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams inObject)
    {
        if(inObject == null)
            return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.layoutoptions.VLayoutParams.class.getName());
        if(convertor != null)
            return (VLayoutParams)convertor.convert(inObject);
        VLayoutParams outObject = new VLayoutParams();
        outObject.m_nAlgoNum = inObject.m_nAlgoNum;
        outObject.m_bMakeSpace = inObject.m_bMakeSpace;
        outObject.m_nArrangeSatellites = inObject.m_nArrangeSatellites;
        outObject.m_nAlgorithm = inObject.m_nAlgorithm;
        outObject.m_nQuality = inObject.m_nQuality;
        outObject.m_nGapNum = inObject.m_nGapNum;
        outObject.m_nRootPosition = inObject.m_nRootPosition;
        outObject.m_nLongestPathPosition = inObject.m_nLongestPathPosition;
        outObject.m_nRootDown = inObject.m_nRootDown;
        outObject.m_nXSpaces = inObject.m_nXSpaces;
        outObject.m_nYSpaces = inObject.m_nYSpaces;
        outObject.m_bHorizontal = inObject.m_bHorizontal;
        outObject.m_nGoToVertical = inObject.m_nGoToVertical;
        outObject.m_bOptimzeLanes = inObject.m_bOptimzeLanes;
        outObject.m_bScale = inObject.m_bScale;
        outObject.m_bReducePorts = inObject.m_bReducePorts;
        outObject.m_nTopMargin = inObject.m_nTopMargin;
        outObject.m_nLeftMargin = inObject.m_nLeftMargin;
        outObject.m_nMinPortDistance = inObject.m_nMinPortDistance;
        outObject.m_nGridSize = inObject.m_nGridSize;
        return outObject;
    }

    /**
     * A null array becomes a zero-length array, while a null element stays null in its slot
     * because the single-object overload returns null; for example {a, null} gives {a', null}. The
     * output always has the input's length.
     */
    public static com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[] convert(VLayoutParams inObjects[])
    {
        if(inObjects == null)
            return new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[0];
        com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams outObjects[] = new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[inObjects.length];
        for(int i = 0; i < inObjects.length; i++)
            outObjects[i] = convert(inObjects[i]);

        return outObjects;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row comes back as an empty
     * row, not null: {{a}, null} becomes {{a'}, {}}. Rows keep their own lengths, since only the
     * outer dimension is allocated here.
     */
    public static com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[][] convert(VLayoutParams inObjects[][])
    {
        if(inObjects == null)
            return new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[0][];
        com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams outObjects[][] = new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams[inObjects.length][];
        for(int i = 0; i < inObjects.length; i++)
            outObjects[i] = convert(inObjects[i]);

        return outObjects;
    }

    /**
     * Follows the same per-element rule as the opposite direction: a null array gives an empty
     * array, and null elements stay null.
     */
    public static VLayoutParams[] convert(com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams inObjects[])
    {
        if(inObjects == null)
            return new VLayoutParams[0];
        VLayoutParams outObjects[] = new VLayoutParams[inObjects.length];
        for(int i = 0; i < inObjects.length; i++)
            outObjects[i] = convert(inObjects[i]);

        return outObjects;
    }

    /**
     * A null row here likewise becomes a zero-length VLayoutParams row.
     */
    public static VLayoutParams[][] convert(com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParams inObjects[][])
    {
        if(inObjects == null)
            return new VLayoutParams[0][];
        VLayoutParams outObjects[][] = new VLayoutParams[inObjects.length][];
        for(int i = 0; i < inObjects.length; i++)
            outObjects[i] = convert(inObjects[i]);

        return outObjects;
    }
}
