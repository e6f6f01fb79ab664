/*
 * Converts VConfTemplSymbol holders between their CORBA and core forms, in both directions,
 * including one- and two-dimensional holder arrays. Each single-holder conversion creates a new
 * holder and converts its value through VConfTemplSymbolConvertor, so the two holders never share
 * a value object. Array overloads apply the single-holder overload to each element. Double-array
 * overloads go row by row through the array overload. A null holder yields null, a holder with a
 * null value yields a new holder with a null value, and a null array yields a zero-length array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VConfTemplSymbolHolderConvertor {
    /**
     * Convert corba holder to core holder.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder
            convert(VConfTemplSymbolHolder src) {

        // A null holder yields null, not an empty holder, so null survives a round trip through
        // both directions.
        if (src == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder trg =
            new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder();

         // value is converted rather than copied by reference; if src.value is null, the record
         // convertor returns null, so trg.value stays null.
         trg.value = VConfTemplSymbolConvertor.convert(src.value);

        return trg;
    }

    /**
     * Convert core holder to corba holder.
     */
    public static VConfTemplSymbolHolder
            convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder src) {

        if (src == null) {
            return null;
        }

        // The no-argument constructor leaves value null until the next line sets it from the
        // converted core value.
        VConfTemplSymbolHolder trg = new VConfTemplSymbolHolder();
        trg.value = VConfTemplSymbolConvertor.convert(src.value);

        return trg;
    }

    /**
     * Convert corba holder array to core holder array.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[]
            convert(VConfTemplSymbolHolder[] src) {

        if (src == null) {
            // A null holder array becomes a zero-length array, while null elements inside a
            // non-null array stay null.
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[0];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[] trg =
            new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[src.length];

        for (int i = 0; i < src.length; ++i) {
            // src[i] is a single CORBA holder, so this resolves to the single-holder overload
            // above.
            trg[i] = VConfTemplSymbolHolderConvertor.convert(src[i]);
        }
        return trg;
    }

    /**
     * Convert corba double array to core double array.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[][]
            convert(VConfTemplSymbolHolder[][] src) {

        if (src == null) {
            // Only the outer dimension is allocated; each row is built by the one-dimensional
            // overload.
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[][] trg =
            new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[src.length][];

        for (int i = 0; i < src.length; ++i) {
            // A null row becomes an empty row, so {{h}, null} converts to {{h'}, {}}.
            trg[i] = VConfTemplSymbolHolderConvertor.convert(src[i]);
        }
        return trg;
    }

    /**
     * Convert core holder array to corba holder array.
     */
    public static VConfTemplSymbolHolder[]
            convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[] src) {

        if (src == null) {
            // Same rule as the other direction: a null array gives length 0, and elements are
            // converted one by one.
            return new VConfTemplSymbolHolder[0];
        }

        VConfTemplSymbolHolder[] trg = new VConfTemplSymbolHolder[src.length];
        for (int i = 0; i < src.length; ++i) {
            trg[i] = VConfTemplSymbolHolderConvertor.convert(src[i]);
        }
        return trg;
    }

    /**
     * Convert core holder double array to corba holder double array.
     */
    public static VConfTemplSymbolHolder[][]
            convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbolHolder[][] src) {

        if (src == null) {
            return new VConfTemplSymbolHolder[0][];
        }

        // The rows may have different lengths because each is allocated separately by the
        // one-dimensional overload.
        VConfTemplSymbolHolder[][] trg = new VConfTemplSymbolHolder[src.length][];
        for (int i = 0; i < src.length; ++i) {
            trg[i] = VConfTemplSymbolHolderConvertor.convert(src[i]);
        }
        return trg;
    }
}
