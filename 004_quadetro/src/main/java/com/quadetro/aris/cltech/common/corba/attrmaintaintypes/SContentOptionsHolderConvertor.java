/*
 * Converts attribute-maintenance content-options holders between the core package types and the
 * CORBA package types of the same simple names, in both directions. Each single-object overload
 * builds a fresh holder and passes its value to SContentOptionsConvertor. The one- and
 * two-dimensional array overloads loop over their input and call the next lower overload, so every
 * element ends up in the single-object path. Java overload resolution on the static argument type
 * decides which direction runs.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class SContentOptionsHolderConvertor {

    /**
     * A null holder yields null, not an empty holder; otherwise only the value field is carried
     * over, through SContentOptionsConvertor.
     */
    public static SContentOptionsHolder convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder source) {
        if (source == null) {
            return null;
        }

        SContentOptionsHolder sContentOptionsHolder = new SContentOptionsHolder();
        sContentOptionsHolder.value = SContentOptionsConvertor.convert(source.value);
        return sContentOptionsHolder;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder convert(SContentOptionsHolder source) {
        if (source == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder sContentOptionsHolder = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder();
        sContentOptionsHolder.value = SContentOptionsConvertor.convert(source.value);
        return sContentOptionsHolder;
    }

    /**
     * A null array yields a zero-length array, not null. A null element yields a null slot at the
     * same index, because each element goes to the single-holder overload.
     */
    public static SContentOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder[] source) {
        if (source == null) {
            return new SContentOptionsHolder[0];
        }

        SContentOptionsHolder[] targets = new SContentOptionsHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder[] convert(SContentOptionsHolder[] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder[0];
        }

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder[] targets = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder[source.length];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row: a
     * source of {null, {h}} gives {{}, {converted h}}.
     */
    public static SContentOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder[][] source) {
        if (source == null) {
            return new SContentOptionsHolder[0][];
        }

        SContentOptionsHolder[][] targets = new SContentOptionsHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder[][] convert(SContentOptionsHolder[][] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder[][] targets = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SContentOptionsHolder[source.length][];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }
}
