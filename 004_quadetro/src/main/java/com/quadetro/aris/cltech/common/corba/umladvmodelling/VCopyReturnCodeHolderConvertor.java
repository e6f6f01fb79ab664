/*
 * Converts holders of copy return codes between the wire package and the core package in both
 * directions. Each single convert makes a fresh holder and fills its value through
 * VCopyReturnCodeConvertor, so the wrapped struct is rebuilt as well, and a holder with a null
 * value gives a holder with a null value. The array overloads call the single overloads per entry;
 * a null array at any level turns into an empty array, while a null single holder stays null.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

/**
 * Convertor class
 */
public class VCopyReturnCodeHolderConvertor {
    /**
     * The new holder never shares the input's value object, because the value passes through
     * VCopyReturnCodeConvertor, which creates a new struct.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder convert(VCopyReturnCodeHolder internal) {
        if (internal == null)
            return null;

        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder external;

        external = new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder();

        external.value = VCopyReturnCodeConvertor.convert(internal.value);
        return external;
    }

    public static VCopyReturnCodeHolder convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder external) {
        if (external == null)
            return null;

        VCopyReturnCodeHolder internal;

        internal = new VCopyReturnCodeHolder();

        internal.value = VCopyReturnCodeConvertor.convert(external.value);
        return internal;
    }

    /**
     * Output length equals input length; each slot maps on its own, and null slots stay null.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder[] convert(VCopyReturnCodeHolder[] internal) {
        if (internal == null)
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder[0];

        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder[] external =
                new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder[internal.length];

        for (int i = 0; i < internal.length; i++)
            external[i] = VCopyReturnCodeHolderConvertor.convert(internal[i]);

        return external;
    }

    /**
     * Input {null, {h}} returns {{}, {h'}}, because each row goes through the one-dimensional
     * overload, which turns null into a zero-length array.
     */
    public static com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder[][] convert(VCopyReturnCodeHolder[][] internal) {
        if (internal == null)
            return new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder[0][];

        com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder[][] external =
                new com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder[internal.length][];

        for (int i = 0; i < internal.length; i++)
            external[i] = VCopyReturnCodeHolderConvertor.convert(internal[i]);

        return external;
    }

    public static VCopyReturnCodeHolder[] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder[] external) {
        if (external == null)
            return new VCopyReturnCodeHolder[0];

        VCopyReturnCodeHolder[] internal = new VCopyReturnCodeHolder[external.length];
        for (int i = 0; i < external.length; i++)
            internal[i] = VCopyReturnCodeHolderConvertor.convert(external[i]);

        return internal;
    }

    /**
     * Mirrors the two-dimensional overload above in the other direction, with the same empty-row
     * rule for null rows.
     */
    public static VCopyReturnCodeHolder[][] convert(com.quadetro.aris.cltech.common.core.umladvmodelling.VCopyReturnCodeHolder[][] external) {
        if (external == null)
            return new VCopyReturnCodeHolder[0][];

        VCopyReturnCodeHolder[][] internal = new VCopyReturnCodeHolder[external.length][];
        for (int i = 0; i < external.length; i++)
            internal[i] = VCopyReturnCodeHolderConvertor.convert(external[i]);

        return internal;
    }
}
