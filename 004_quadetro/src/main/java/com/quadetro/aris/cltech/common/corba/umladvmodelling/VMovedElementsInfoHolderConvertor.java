/*
 * Converts holders of moved-elements records between the wire package and the core package in both
 * directions. Each single convert creates a fresh holder and fills its value through
 * VMovedElementsInfoConvertor, so the record inside is rebuilt rather than shared. The one- and
 * two-dimensional array overloads call the next lower overload per entry. A null holder stays
 * null, and a null array at either level becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

/**
 * Convertor class
 */
public class VMovedElementsInfoHolderConvertor {
    /**
     * The value passes through VMovedElementsInfoConvertor, which returns null for a null record,
     * so a holder with no value converts to a holder with no value.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder convert(VMovedElementsInfoHolder internal) {
        if (internal == null)
            return null;

        com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder external;

        external = new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder();

        external.value = VMovedElementsInfoConvertor.convert(internal.value);
        return external;
    }

    public static VMovedElementsInfoHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder external) {
        if (external == null)
            return null;

        VMovedElementsInfoHolder internal;

        internal = new VMovedElementsInfoHolder();

        internal.value = VMovedElementsInfoConvertor.convert(external.value);
        return internal;
    }

    /**
     * Output has the input's length; each holder maps separately and null slots remain null.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder[] convert(VMovedElementsInfoHolder[] internal) {
        if (internal == null)
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder[0];

        com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder[] external =
                new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder[internal.length];

        for (int i = 0; i < internal.length; i++)
            external[i] = VMovedElementsInfoHolderConvertor.convert(internal[i]);

        return external;
    }

    /**
     * Rows use the overload above, so a null row turns into an empty row: {null, {h}} gives {{},
     * {h'}}, never a null row.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder[][] convert(VMovedElementsInfoHolder[][] internal) {
        if (internal == null)
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder[0][];

        com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder[][] external =
                new com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder[internal.length][];

        for (int i = 0; i < internal.length; i++)
            external[i] = VMovedElementsInfoHolderConvertor.convert(internal[i]);

        return external;
    }

    public static VMovedElementsInfoHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder[] external) {
        if (external == null)
            return new VMovedElementsInfoHolder[0];

        VMovedElementsInfoHolder[] internal = new VMovedElementsInfoHolder[external.length];
        for (int i = 0; i < external.length; i++)
            internal[i] = VMovedElementsInfoHolderConvertor.convert(external[i]);

        return internal;
    }

    /**
     * Same row rule in the reverse direction: a null row in the core array becomes a zero-length
     * row here.
     */
    public static VMovedElementsInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VMovedElementsInfoHolder[][] external) {
        if (external == null)
            return new VMovedElementsInfoHolder[0][];

        VMovedElementsInfoHolder[][] internal = new VMovedElementsInfoHolder[external.length][];
        for (int i = 0; i < external.length; i++)
            internal[i] = VMovedElementsInfoHolderConvertor.convert(external[i]);

        return internal;
    }
}
