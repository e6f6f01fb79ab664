/*
 * Converts moved-elements records between the wire struct and its core counterpart in both
 * directions. For a single record it builds a new target and passes the target group and the list
 * of moved elements through VSOIDConvertor, so how nulls inside a record are treated depends on
 * that convertor. The one- and two-dimensional array overloads apply the next lower overload to
 * each entry: a null record stays null, and a null array at either level becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 * Convertor class
 */
public class VMovedElementsInfoConvertor {
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo convert(VMovedElementsInfo internal) {
        if (internal == null)
            return null;

        com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo external;

        external = new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo();

        // The group goes through the single-object overload and the element list through the array
        // overload of VSOIDConvertor, chosen by the static types of the two fields.
        external.targetGroup = VSOIDConvertor.convert(internal.targetGroup);
        external.movedElements = VSOIDConvertor.convert(internal.movedElements);
        return external;
    }

    public static VMovedElementsInfo convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo external) {
        if (external == null)
            return null;

        VMovedElementsInfo internal;

        internal = new VMovedElementsInfo();

        internal.targetGroup = VSOIDConvertor.convert(external.targetGroup);
        internal.movedElements = VSOIDConvertor.convert(external.movedElements);
        return internal;
    }

    /**
     * A null input yields a zero-length array; any other input yields an array of the same length,
     * with null slots kept as null.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[] convert(VMovedElementsInfo[] internal) {
        if (internal == null)
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[0];

        com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[] external =
                new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[internal.length];

        for (int i = 0; i < internal.length; i++)
            external[i] = VMovedElementsInfoConvertor.convert(internal[i]);

        return external;
    }

    /**
     * Each row is converted by the overload above, so a null row comes back as an empty row:
     * {null, {r}} becomes {{}, {r'}}.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[][] convert(VMovedElementsInfo[][] internal) {
        if (internal == null)
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[0][];

        com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[][] external =
                new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[internal.length][];

        for (int i = 0; i < internal.length; i++)
            external[i] = VMovedElementsInfoConvertor.convert(internal[i]);

        return external;
    }

    public static VMovedElementsInfo[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[] external) {
        if (external == null)
            return new VMovedElementsInfo[0];

        VMovedElementsInfo[] internal = new VMovedElementsInfo[external.length];
        for (int i = 0; i < external.length; i++)
            internal[i] = VMovedElementsInfoConvertor.convert(external[i]);

        return internal;
    }

    public static VMovedElementsInfo[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfo[][] external) {
        if (external == null)
            return new VMovedElementsInfo[0][];

        VMovedElementsInfo[][] internal = new VMovedElementsInfo[external.length][];
        for (int i = 0; i < external.length; i++)
            internal[i] = VMovedElementsInfoConvertor.convert(external[i]);

        return internal;
    }
}
