/*
 * Copies IConfigServiceHolder objects between the corba package and the core package, in both
 * directions, for single holders, arrays and two-level arrays. Each new holder gets its value from
 * IConfigServiceConvertor.convert. Each array overload calls the next-lower overload for every
 * element, and the static element type picks which one. A null single holder maps to null, but a
 * null array maps to an empty array, so the array overloads never return null.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

public class IConfigServiceHolderConvertor {
    public static IConfigServiceHolder convert(com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder src) {
        if (src == null) return null;
        IConfigServiceHolder target = new IConfigServiceHolder();
        target.value = IConfigServiceConvertor.convert(src.value);
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder convert(IConfigServiceHolder src) {
        if (src == null) return null;
        com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder target = new com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder();
        target.value = IConfigServiceConvertor.convert(src.value);
        return target;
    }

    public static IConfigServiceHolder[] convert(com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[] src) {
        // Null elements stay null at the same index, because the single-holder overload returns
        // null for them.
        if (src == null) return new IConfigServiceHolder[0];
        IConfigServiceHolder[] target = new IConfigServiceHolder[src.length];
        for (int i = 0; i < src.length; i++) {
            target[i] = convert(src[i]);
        }
        return target;
    }

    public static IConfigServiceHolder[][] convert(com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[][] src) {
        // Only the outer array is allocated here; each row comes from the one-level overload, so a
        // null row becomes an empty row, e.g. {{h}, null} gives {{h'}, {}}.
        if (src == null) return new IConfigServiceHolder[0][];
        IConfigServiceHolder[][] target = new IConfigServiceHolder[src.length][];
        for (int i = 0; i < src.length; i++) {
            target[i] = convert(src[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[] convert(IConfigServiceHolder[] src) {
        if (src == null) return new com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[0];
        com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[] target = new com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[src.length];
        for (int i = 0; i < src.length; i++) {
            target[i] = convert(src[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[][] convert(IConfigServiceHolder[][] src) {
        if (src == null) return new com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[0][];
        com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[][] target = new com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHolder[src.length][];
        for (int i = 0; i < src.length; i++) {
            target[i] = convert(src[i]);
        }
        return target;
    }

}
