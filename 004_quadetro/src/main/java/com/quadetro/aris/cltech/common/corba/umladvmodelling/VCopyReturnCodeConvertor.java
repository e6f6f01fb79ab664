/*
 * Copies result codes between the wire-side VCopyReturnCode struct and the same-named type in the
 * core package, in both directions. Each single-object convert builds a new target and copies both
 * int fields. The one- and two-dimensional array overloads loop over their input and call the next
 * lower overload for each entry, so every level keeps its own null rule. A null single object
 * stays null, while a null array at either level becomes an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

/**
 * Convertor class
 */
public class VCopyReturnCodeConvertor {
    /**
     * Returns a new core object, never the argument itself; a null argument yields null, which is
     * how null slots come through the array overloads.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode convert(VCopyReturnCode internal) {
        if (internal == null)
            return null;

        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode external;

        external = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode();

        external.m_nTerminationCode = internal.m_nTerminationCode;
        external.m_nValidationCode = internal.m_nValidationCode;
        return external;
    }

    public static VCopyReturnCode convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode external) {
        if (external == null)
            return null;

        VCopyReturnCode internal;

        internal = new VCopyReturnCode();

        internal.m_nTerminationCode = external.m_nTerminationCode;
        internal.m_nValidationCode = external.m_nValidationCode;
        return internal;
    }

    /**
     * Null input gives a zero-length array; a null slot inside the array stays null in the output
     * at the same index.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[] convert(VCopyReturnCode[] internal) {
        if (internal == null)
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[0];

        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[] external =
                new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[internal.length];

        for (int i = 0; i < internal.length; i++)
            external[i] = VCopyReturnCodeConvertor.convert(internal[i]);

        return external;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row: {null,
     * {a}} comes back as {{}, {a'}}.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[][] convert(VCopyReturnCode[][] internal) {
        if (internal == null)
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[0][];

        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[][] external =
                new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[internal.length][];

        for (int i = 0; i < internal.length; i++)
            external[i] = VCopyReturnCodeConvertor.convert(internal[i]);

        return external;
    }

    public static VCopyReturnCode[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[] external) {
        if (external == null)
            return new VCopyReturnCode[0];

        VCopyReturnCode[] internal = new VCopyReturnCode[external.length];
        for (int i = 0; i < external.length; i++)
            internal[i] = VCopyReturnCodeConvertor.convert(external[i]);

        return internal;
    }

    public static VCopyReturnCode[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCode[][] external) {
        if (external == null)
            return new VCopyReturnCode[0][];

        VCopyReturnCode[][] internal = new VCopyReturnCode[external.length][];
        for (int i = 0; i < external.length; i++)
            internal[i] = VCopyReturnCodeConvertor.convert(external[i]);

        return internal;
    }
}
