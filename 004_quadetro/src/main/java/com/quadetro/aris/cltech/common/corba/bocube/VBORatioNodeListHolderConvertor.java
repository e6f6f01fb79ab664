/*
 * Converts VBORatioNodeListHolder objects between the corba and core bocube packages, both ways,
 * singly or in one- and two-dimensional arrays. Each holder conversion allocates a new target
 * holder and lets VBORatioNodeConvertor convert the whole held node array at once. The array forms
 * recurse through the overloads, and Java's static overload resolution picks the one-dimensional
 * form for each row of a two-dimensional input.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Convertes for 
 * com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeListHolder and 
 * com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder
 */
public class VBORatioNodeListHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder convert(VBORatioNodeListHolder srcContainer) {
        // Null maps to null here, unlike the array forms, which never return null.
        if (srcContainer == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder converted = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder();
        converted.value = VBORatioNodeConvertor.convert(srcContainer.value);

        return converted;
    }

    public static VBORatioNodeListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder srcContainer) {
        if (srcContainer == null) {
            return null;
        }
        VBORatioNodeListHolder converted = new VBORatioNodeListHolder();
        converted.value = VBORatioNodeConvertor.convert(srcContainer.value);

        return converted;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[] convert(VBORatioNodeListHolder[] srcContainers)
    {
        if (srcContainers == null) {
            // Gives an empty array for null input; each element goes through the single-holder
            // overload, so null entries come out null at the same index.
            return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[] converted = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[srcContainers.length];

        for (int i=0; i<srcContainers.length; i++) {
            converted[i] = convert(srcContainers[i]);
        }
        return converted;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[][] convert(VBORatioNodeListHolder[][] srcContainers)
    {
        if (srcContainers == null) {
            // Allocates only the outer dimension; each row is filled by the one-dimensional
            // overload, so a null row becomes a length-zero row rather than null.
            return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[][] converted = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[srcContainers.length][];

        for (int i=0; i<srcContainers.length; i++) {
            converted[i] = convert(srcContainers[i]);
        }
        return converted;
    }

    public static VBORatioNodeListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[] srcContainers)
    {
        if (srcContainers == null) {
            // Same contract in the core-to-corba direction: a null array becomes a length-zero
            // array.
            return new VBORatioNodeListHolder[0];
        }
        VBORatioNodeListHolder[] converted = new VBORatioNodeListHolder[srcContainers.length];

        for (int i=0; i<srcContainers.length; i++) {
            converted[i] = convert(srcContainers[i]);
        }
        return converted;
    }

    public static VBORatioNodeListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeListHolder[][] srcContainers)
    {
        if (srcContainers == null) {
            // A source with the two rows null and {h} yields the two rows {} and {h'}.
            return new VBORatioNodeListHolder[0][];
        }
        VBORatioNodeListHolder[][] converted = new VBORatioNodeListHolder[srcContainers.length][];

        for (int i=0; i<srcContainers.length; i++) {
            converted[i] = convert(srcContainers[i]);
        }
        return converted;
    }

}
