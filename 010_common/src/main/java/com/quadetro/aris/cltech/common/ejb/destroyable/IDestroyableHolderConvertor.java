/*
 * Maps this package's IDestroyableHolder to the core package's IDestroyableHolder and back,
 * wrapping a fresh holder around the value converted by IDestroyableConvertor. Array overloads,
 * one and two levels deep, loop over the single-holder methods, so the same null rules hold at
 * every level.
 */
package com.quadetro.aris.cltech.common.ejb.destroyable;

public class IDestroyableHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder convert(IDestroyableHolder s) {
        if (s == null) {
            return null;
        }

        // A fresh holder is always built, so the input holder is never returned or modified; a
        // null value stays null through IDestroyableConvertor.
        com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder result = new com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder();
        result.value = IDestroyableConvertor.convert(s.value);
        return result;
    }

    public static IDestroyableHolder convert(com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder s) {
        if (s == null) {
            return null;
        }

        IDestroyableHolder result = new IDestroyableHolder();
        // The core holder's IDestroyableBI value goes to IDestroyableConvertor, so a value that is
        // not an AAdapter fails the cast unless a registered convertor exists.
        result.value = IDestroyableConvertor.convert(s.value);
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[] convert(IDestroyableHolder[] s) {
        if (s == null) {
            // Null input yields an empty array rather than null; null entries inside the array
            // remain null.
            return new com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[0];
        }

        com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[] result = new com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[s.length];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[][] convert(IDestroyableHolder[][] s) {
        if (s == null) {
            return new com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[][] result = new com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[s.length][];
        for(int i = 0; i < s.length; i++) {
            // Each row goes through the one-level overload, so a null row becomes an empty row,
            // not null.
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static IDestroyableHolder[] convert(com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[] s) {
        if (s == null) {
            return new IDestroyableHolder[0];
        }

        IDestroyableHolder[] result = new IDestroyableHolder[s.length];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

    public static IDestroyableHolder[][] convert(com.quadetro.aris.cltech.common.core.destroyable.IDestroyableHolder[][] s) {
        if (s == null) {
            return new IDestroyableHolder[0][];
        }

        IDestroyableHolder[][] result = new IDestroyableHolder[s.length][];
        for(int i = 0; i < s.length; i++) {
            result[i] = convert(s[i]);
        }
        return result;
    }

}
