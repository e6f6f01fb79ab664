/*
 * Converts VLayoutParamsHolder objects between the ejb and core forms in both directions, singly
 * and in one- and two-dimensional arrays. Each single-object call builds a new holder and hands
 * its value to VLayoutParamsConvertor. Any registered user-defined convertor therefore applies to
 * the wrapped value only; the holder itself is not looked up in the registry here.
 */
package com.quadetro.aris.cltech.common.ejb.layoutoptions;

public class VLayoutParamsHolderConvertor
{

    /**
     * Null input gives null. A holder whose value is null gives a new holder with a null value,
     * since the value convertor maps null to null.
     */
    public static com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder convert(VLayoutParamsHolder inObject)
    {
        if(inObject == null)
            return null;
        com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder outObject = new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder();
        outObject.value = VLayoutParamsConvertor.convert(inObject.value);
        return outObject;
    }

    /**
     * Mirrors the core-to-ejb case; the result is always a fresh holder, never the input instance.
     */
    public static VLayoutParamsHolder convert(com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder inObject)
    {
        if(inObject == null)
            return null;
        VLayoutParamsHolder outObject = new VLayoutParamsHolder();
        outObject.value = VLayoutParamsConvertor.convert(inObject.value);
        return outObject;
    }

    /**
     * A null array becomes a zero-length array and null elements stay null, for example {h, null}
     * gives {h', null}.
     */
    public static com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[] convert(VLayoutParamsHolder inObjects[])
    {
        if(inObjects == null)
            return new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[0];
        com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder outObjects[] = new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[inObjects.length];
        for(int i = 0; i < inObjects.length; i++)
            outObjects[i] = convert(inObjects[i]);

        return outObjects;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty array rather
     * than null.
     */
    public static com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[][] convert(VLayoutParamsHolder inObjects[][])
    {
        if(inObjects == null)
            return new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[0][];
        com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder outObjects[][] = new com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder[inObjects.length][];
        for(int i = 0; i < inObjects.length; i++)
            outObjects[i] = convert(inObjects[i]);

        return outObjects;
    }

    public static VLayoutParamsHolder[] convert(com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder inObjects[])
    {
        if(inObjects == null)
            return new VLayoutParamsHolder[0];
        VLayoutParamsHolder outObjects[] = new VLayoutParamsHolder[inObjects.length];
        for(int i = 0; i < inObjects.length; i++)
            outObjects[i] = convert(inObjects[i]);

        return outObjects;
    }

    public static VLayoutParamsHolder[][] convert(com.quadetro.aris.cltech.common.core.layoutoptions.VLayoutParamsHolder inObjects[][])
    {
        if(inObjects == null)
            return new VLayoutParamsHolder[0][];
        VLayoutParamsHolder outObjects[][] = new VLayoutParamsHolder[inObjects.length][];
        for(int i = 0; i < inObjects.length; i++)
            outObjects[i] = convert(inObjects[i]);

        return outObjects;
    }
}
