/*
 * Converts HandshakeSapFunctionModuleInfoListHolder between this CORBA package and the core
 * package, in both directions, for single holders and for one- and two-dimensional arrays of them.
 * The single-holder forms build a new holder and pass the wrapped value to
 * HandshakeSapFunctionModuleInfoConvertor. The array forms loop over these, so each level of
 * nesting ends in a call to a single-holder form.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class HandshakeSapFunctionModuleInfoListHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder convert(
            final HandshakeSapFunctionModuleInfoListHolder handshakeSapFunctionModuleInfoListHolder) {
        // A null holder maps to null rather than to an empty holder.
        if (handshakeSapFunctionModuleInfoListHolder == null) {
            return null;
        }
        final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder handshakeSapFunctionModuleInfoListHolder2 = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder();
        // The wrapped value is converted by HandshakeSapFunctionModuleInfoConvertor instead of
        // being shared, so the new holder gets the core-side form of the list.
        handshakeSapFunctionModuleInfoListHolder2.value = HandshakeSapFunctionModuleInfoConvertor
                .convert(handshakeSapFunctionModuleInfoListHolder.value);
        return handshakeSapFunctionModuleInfoListHolder2;
    }

    public static HandshakeSapFunctionModuleInfoListHolder convert(
            final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder handshakeSapFunctionModuleInfoListHolder) {
        // Reverse direction of the method above, with the same rule that null in gives null out.
        if (handshakeSapFunctionModuleInfoListHolder == null) {
            return null;
        }
        final HandshakeSapFunctionModuleInfoListHolder handshakeSapFunctionModuleInfoListHolder2 = new HandshakeSapFunctionModuleInfoListHolder();
        handshakeSapFunctionModuleInfoListHolder2.value = HandshakeSapFunctionModuleInfoConvertor
                .convert(handshakeSapFunctionModuleInfoListHolder.value);
        return handshakeSapFunctionModuleInfoListHolder2;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder[] convert(
            final HandshakeSapFunctionModuleInfoListHolder[] array) {
        // A null array becomes an empty array, not null, unlike the single-holder form.
        if (array == null) {
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder[] array2 = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder[array.length];
        for (int i = 0; i < array.length; ++i) {
            // Length and order are kept, and a null element stays null because the single-holder
            // convert returns null for it.
            array2[i] = convert(array[i]);
        }
        return array2;
    }

    public static com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder[][] convert(
            final HandshakeSapFunctionModuleInfoListHolder[][] array) {
        if (array == null) {
            // A null outer array becomes an empty outer array.
            return new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder[][] array2 = new com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder[array.length][];
        for (int i = 0; i < array.length; ++i) {
            // Each row goes through the one-dimensional form, so a null row becomes an empty row;
            // for example, {{h}, null} becomes {{h'}, {}}.
            array2[i] = convert(array[i]);
        }
        return array2;
    }

    public static HandshakeSapFunctionModuleInfoListHolder[] convert(
            final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder[] array) {
        if (array == null) {
            // Reverse direction, with the same rule: a null array gives an empty array, and null
            // elements stay null.
            return new HandshakeSapFunctionModuleInfoListHolder[0];
        }
        final HandshakeSapFunctionModuleInfoListHolder[] array2 = new HandshakeSapFunctionModuleInfoListHolder[array.length];
        for (int i = 0; i < array.length; ++i) {
            array2[i] = convert(array[i]);
        }
        return array2;
    }

    public static HandshakeSapFunctionModuleInfoListHolder[][] convert(
            final com.quadetro.aris.cltech.common.core.bimodeler.HandshakeSapFunctionModuleInfoListHolder[][] array) {
        if (array == null) {
            return new HandshakeSapFunctionModuleInfoListHolder[0][];
        }
        final HandshakeSapFunctionModuleInfoListHolder[][] array2 = new HandshakeSapFunctionModuleInfoListHolder[array.length][];
        for (int i = 0; i < array.length; ++i) {
            // Rows are converted one by one, so null rows come back as empty arrays here too.
            array2[i] = convert(array[i]);
        }
        return array2;
    }
}
