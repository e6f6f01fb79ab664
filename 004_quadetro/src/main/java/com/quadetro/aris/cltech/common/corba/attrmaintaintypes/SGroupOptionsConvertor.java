/*
 * Copies group options between the core type and the CORBA type of the same name, in both
 * directions. The single-object overloads copy the two booleans directly and hand the nested
 * content options to SContentOptionsConvertor. The array overloads map each element through the
 * single-object overload of the matching direction, chosen by the element's static type. Null
 * handling differs by shape: null objects stay null, and null arrays become empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class SGroupOptionsConvertor {

    /**
     * Builds a new CORBA object on each call; the two flags are copied by value and the nested
     * options go through SContentOptionsConvertor.
     */
    public static SGroupOptions convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions source) {
        if (source == null) {
            return null;
        }

        SGroupOptions sGroupOptions = new SGroupOptions();
        sGroupOptions.m_bSelectedGroups = source.m_bSelectedGroups;
        sGroupOptions.m_bRecursive = source.m_bRecursive;
        sGroupOptions.m_ContentOptions = SContentOptionsConvertor.convert(source.m_ContentOptions);
        return sGroupOptions;
    }

    /**
     * Mirror of the overload above; a field added to either struct has to be copied in both.
     */
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions convert(SGroupOptions source) {
        if (source == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions sGroupOptions = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions();
        sGroupOptions.m_bSelectedGroups = source.m_bSelectedGroups;
        sGroupOptions.m_bRecursive = source.m_bRecursive;
        sGroupOptions.m_ContentOptions = SContentOptionsConvertor.convert(source.m_ContentOptions);
        return sGroupOptions;
    }

    /**
     * The result has the source's length, and null elements map to null at the same index, so
     * positions stay aligned with the input.
     */
    public static SGroupOptions[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[] source) {
        if (source == null) {
            return new SGroupOptions[0];
        }

        SGroupOptions[] targets = new SGroupOptions[source.length];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[] convert(SGroupOptions[] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[0];
        }

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[] targets = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[source.length];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }

    /**
     * Rows are handled by the one-dimensional overload, so a null row comes back as a zero-length
     * row: {{g}, null} becomes {{converted g}, {}}.
     */
    public static SGroupOptions[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[][] source) {
        if (source == null) {
            return new SGroupOptions[0][];
        }

        SGroupOptions[][] targets = new SGroupOptions[source.length][];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[][] convert(SGroupOptions[][] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[0][];
        }

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[][] targets = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions[source.length][];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }
}
