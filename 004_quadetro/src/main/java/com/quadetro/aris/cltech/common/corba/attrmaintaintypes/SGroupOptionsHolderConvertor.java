/*
 * Converts group-options holders between the core and CORBA packages in both directions. A single
 * holder is rebuilt with its value passed through SGroupOptionsConvertor. The array overloads call
 * the next lower overload for each element, so nested arrays reach the single-holder path one
 * level at a time. Overload resolution on the static argument type picks the direction.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class SGroupOptionsHolderConvertor {

    /**
     * A null holder gives null. Otherwise a new holder is always created, and since
     * SGroupOptionsConvertor maps null to null, a holder with a null value converts to a holder
     * with a null value.
     */
    public static SGroupOptionsHolder convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder source) {
        if (source == null) {
            return null;
        }

        SGroupOptionsHolder sGroupOptionsHolder = new SGroupOptionsHolder();
        sGroupOptionsHolder.value = SGroupOptionsConvertor.convert(source.value);
        return sGroupOptionsHolder;
    }

    /**
     * Core-bound counterpart of the overload above; fields added to the holder need copying in
     * both.
     */
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder convert(SGroupOptionsHolder source) {
        if (source == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder sGroupOptionsHolder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder();
        sGroupOptionsHolder.value = SGroupOptionsConvertor.convert(source.value);
        return sGroupOptionsHolder;
    }

    /**
     * A null array yields a zero-length array, while null holders inside the array stay null at
     * their index.
     */
    public static SGroupOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder[] source) {
        if (source == null) {
            return new SGroupOptionsHolder[0];
        }

        SGroupOptionsHolder[] targets = new SGroupOptionsHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder[] convert(SGroupOptionsHolder[] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder[0];
        }

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder[] targets = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }

    /**
     * A null row passes through the one-dimensional overload and comes back as an empty row:
     * {null, {h}} becomes {{}, {converted h}}.
     */
    public static SGroupOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder[][] source) {
        if (source == null) {
            return new SGroupOptionsHolder[0][];
        }

        SGroupOptionsHolder[][] targets = new SGroupOptionsHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder[][] convert(SGroupOptionsHolder[][] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder[][] targets = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptionsHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }
}
