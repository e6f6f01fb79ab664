/*
 * Maps VBORatioNodeID holders between the corba and core bocube packages, in both directions, for
 * single holders, arrays and two-dimensional arrays. Each single conversion builds a fresh holder
 * and passes its value to VBORatioNodeIDConvertor. The array forms loop over their input and reuse
 * the single or one-dimensional forms, so every path ends in that one value conversion.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Convertes for 
 * com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeIDHolder and 
 * com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder
 */
public class VBORatioNodeIDHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder convert(VBORatioNodeIDHolder srcContainer) {
        // A null holder maps to null, whereas the array overloads below map a null array to an
        // empty one.
        if (srcContainer == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder converted = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder();
        // Only the value field is carried across; the source holder itself is not reused.
        converted.value = VBORatioNodeIDConvertor.convert(srcContainer.value);

        return converted;
    }

    public static VBORatioNodeIDHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder srcContainer) {
        if (srcContainer == null) {
            return null;
        }
        VBORatioNodeIDHolder converted = new VBORatioNodeIDHolder();
        converted.value = VBORatioNodeIDConvertor.convert(srcContainer.value);

        return converted;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[] convert(VBORatioNodeIDHolder[] srcContainers)
    {
        if (srcContainers == null) {
            // Never returns null: a null array gives a length-zero array, while a null element
            // inside a non-null array stays null through the single-holder overload.
            return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[] converted = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[srcContainers.length];

        for (int i=0; i<srcContainers.length; i++) {
            converted[i] = convert(srcContainers[i]);
        }
        return converted;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[][] convert(VBORatioNodeIDHolder[][] srcContainers)
    {
        if (srcContainers == null) {
            // A null outer array gives an empty outer array. An inner null row goes through the
            // one-dimensional overload and comes back as an empty row, so {null, {h}} becomes {{},
            // {h'}}, where h' is the converted h.
            return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[][] converted = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[srcContainers.length][];

        for (int i=0; i<srcContainers.length; i++) {
            converted[i] = convert(srcContainers[i]);
        }
        return converted;
    }

    public static VBORatioNodeIDHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[] srcContainers)
    {
        if (srcContainers == null) {
            return new VBORatioNodeIDHolder[0];
        }
        VBORatioNodeIDHolder[] converted = new VBORatioNodeIDHolder[srcContainers.length];

        for (int i=0; i<srcContainers.length; i++) {
            converted[i] = convert(srcContainers[i]);
        }
        return converted;
    }

    public static VBORatioNodeIDHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDHolder[][] srcContainers)
    {
        if (srcContainers == null) {
            return new VBORatioNodeIDHolder[0][];
        }
        VBORatioNodeIDHolder[][] converted = new VBORatioNodeIDHolder[srcContainers.length][];

        for (int i=0; i<srcContainers.length; i++) {
            converted[i] = convert(srcContainers[i]);
        }
        return converted;
    }

}
