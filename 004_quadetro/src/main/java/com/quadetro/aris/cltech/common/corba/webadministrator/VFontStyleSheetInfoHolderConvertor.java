/*
 * Converts font style sheet holders between the CORBA types of this package and the same-named
 * core types, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * array overload allocates a result of the same length and fills it by calling the overload one
 * rank lower. A two-dimensional call therefore runs through the one-dimensional overload down to
 * the single-holder one, which wraps a new holder around the value converted by
 * VFontStyleSheetInfoConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

public class VFontStyleSheetInfoHolderConvertor {
    public VFontStyleSheetInfoHolderConvertor() {
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder[] convert(
            VFontStyleSheetInfoHolder[] value) {
        // A null array yields an empty array rather than null, so callers can iterate the result
        // without a null check.
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder[0];
        }

        com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder[] result = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder[value.length];

        for (int i = 0; i < value.length; i++) {
            // Overload resolution on the element's static type picks the single-holder convert
            // below, and a null element comes back as a null slot.
            result[i] = convert(value[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder[][] convert(
            VFontStyleSheetInfoHolder[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder[value.length][];

        for (int i = 0; i < value.length; i++) {
            // Rows pass through the one-dimensional overload, so a null row becomes an empty row:
            // input {{h}, null} gives {{h'}, {}}.
            result[i] = convert(value[i]);
        }

        return result;
    }

    public static VFontStyleSheetInfoHolder[] convert(
            com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder[] value) {
        if (value == null) {
            return new VFontStyleSheetInfoHolder[0];
        }

        VFontStyleSheetInfoHolder[] result = new VFontStyleSheetInfoHolder[value.length];

        for (int i = 0; i < value.length; i++) {
            result[i] = convert(value[i]);
        }

        return result;
    }

    public static VFontStyleSheetInfoHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder[][] value) {
        if (value == null) {
            return new VFontStyleSheetInfoHolder[0][];
        }

        VFontStyleSheetInfoHolder[][] result = new VFontStyleSheetInfoHolder[value.length][];

        for (int i = 0; i < value.length; i++) {
            result[i] = convert(value[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder convert(
            VFontStyleSheetInfoHolder value) {
        if (value == null) {
            return null;
        }

        // A new holder is always created and only its content is converted, so the result never
        // shares a holder object with the input.
        com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder result = new com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder();

        result.value = VFontStyleSheetInfoConvertor.convert(value.value);

        return result;
    }

    public static VFontStyleSheetInfoHolder convert(
            com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfoHolder value) {
        if (value == null) {
            return null;
        }

        VFontStyleSheetInfoHolder result = new VFontStyleSheetInfoHolder();

        // This is the same conversion in the reverse direction; a null content is passed to
        // VFontStyleSheetInfoConvertor as it is.
        result.value = VFontStyleSheetInfoConvertor.convert(value.value);

        return result;
    }
}
