/*
 * Maps VBORatioNodeIDListHolder objects between the corba and core bocube packages in both
 * directions, for single holders, arrays and two-dimensional arrays. A single conversion makes a
 * new holder and passes the whole held VBORatioNodeID array to VBORatioNodeIDConvertor in one
 * call. The array overloads loop and delegate down to that single form.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Convertes for 
 * com.quadetro.aris.cltech.common.corba.bocube.VBORatioNodeIDListHolder and 
 * com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder
 */
public class VBORatioNodeIDListHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder convert(VBORatioNodeIDListHolder srcContainer) {
        // A null holder gives null; otherwise the held array goes to VBORatioNodeIDConvertor even
        // when it is null.
        if (srcContainer == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder converted = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder();
        converted.value = VBORatioNodeIDConvertor.convert(srcContainer.value);

        return converted;
    }

    public static VBORatioNodeIDListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder srcContainer) {
        if (srcContainer == null) {
            return null;
        }
        VBORatioNodeIDListHolder converted = new VBORatioNodeIDListHolder();
        converted.value = VBORatioNodeIDConvertor.convert(srcContainer.value);

        return converted;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[] convert(VBORatioNodeIDListHolder[] srcContainers)
    {
        if (srcContainers == null) {
            // A null input array yields a length-zero array, not null, so callers can iterate the
            // result without a check; null elements stay null.
            return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[] converted = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[srcContainers.length];

        for (int i=0; i<srcContainers.length; i++) {
            converted[i] = convert(srcContainers[i]);
        }
        return converted;
    }

    public static com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[][] convert(VBORatioNodeIDListHolder[][] srcContainers)
    {
        if (srcContainers == null) {
            // For {null, {h}} the result is {{}, {h'}}: the outer loop sends the null row to the
            // one-dimensional overload, which turns it into an empty row.
            return new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[][] converted = new com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[srcContainers.length][];

        for (int i=0; i<srcContainers.length; i++) {
            converted[i] = convert(srcContainers[i]);
        }
        return converted;
    }

    public static VBORatioNodeIDListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[] srcContainers)
    {
        if (srcContainers == null) {
            // The core-to-corba direction keeps the same rules: an empty array for null input, and
            // null entries preserved.
            return new VBORatioNodeIDListHolder[0];
        }
        VBORatioNodeIDListHolder[] converted = new VBORatioNodeIDListHolder[srcContainers.length];

        for (int i=0; i<srcContainers.length; i++) {
            converted[i] = convert(srcContainers[i]);
        }
        return converted;
    }

    public static VBORatioNodeIDListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeIDListHolder[][] srcContainers)
    {
        if (srcContainers == null) {
            // Rows are built by the one-dimensional overload, so each result row has the same
            // length as its source row and a null row becomes empty.
            return new VBORatioNodeIDListHolder[0][];
        }
        VBORatioNodeIDListHolder[][] converted = new VBORatioNodeIDListHolder[srcContainers.length][];

        for (int i=0; i<srcContainers.length; i++) {
            converted[i] = convert(srcContainers[i]);
        }
        return converted;
    }

}
