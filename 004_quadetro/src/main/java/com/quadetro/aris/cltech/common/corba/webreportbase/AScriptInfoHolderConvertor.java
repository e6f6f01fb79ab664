/*
 * Converts AScriptInfoHolder objects in both directions between this CORBA package and the core
 * webreportbase package, for single holders and for one- and two-dimensional arrays. Each holder
 * becomes a new holder whose value AScriptInfoConvertor converts. The array overloads call the
 * single-holder overload once per element.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class AScriptInfoHolderConvertor {
    /**
     * A null holder gives null. Otherwise a new core holder is created and the wrapped value is
     * converted, so no holder object is shared between input and result.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder convert(AScriptInfoHolder holder) {
        if (holder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder result = new com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder();
        result.value = AScriptInfoConvertor.convert(holder.value);
        return result;
    }

    public static AScriptInfoHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder holder) {
        if (holder == null) {
            return null;
        }
        AScriptInfoHolder result = new AScriptInfoHolder();
        result.value = AScriptInfoConvertor.convert(holder.value);
        return result;
    }

    /**
     * A null array yields an empty array, never null, while a null element stays null through the
     * single-holder overload; for example {h, null} becomes {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder[] convert(AScriptInfoHolder[] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder[] result = new com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder[holders.length];
        for (int i = 0;i < holders.length;i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row:
     * {{h}, null} becomes {{convert(h)}, {}}, and the result holds no null rows.
     */
    public static com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder[][] convert(AScriptInfoHolder[][] holders) {
        if (holders == null) {
            return new com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder[holders.length][];
        for (int i = 0;i < holders.length;i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    public static AScriptInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder[] holders) {
        if (holders == null) {
            return new AScriptInfoHolder[0];
        }
        AScriptInfoHolder[] result = new AScriptInfoHolder[holders.length];
        for (int i = 0;i < holders.length;i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }

    public static AScriptInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.AScriptInfoHolder[][] holders) {
        if (holders == null) {
            return new AScriptInfoHolder[0][];
        }
        AScriptInfoHolder[][] result = new AScriptInfoHolder[holders.length][];
        for (int i = 0;i < holders.length;i++) {
            result[i] = convert(holders[i]);
        }
        return result;
    }
}
