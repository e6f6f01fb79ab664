/*
 * Moves VLangInfo holders between the CORBA and core holder types in both directions. Array
 * overloads keep the input length and recurse to the next lower rank. The single-holder overloads
 * build a new holder and convert its content through the static VLangInfoConvertor methods, so
 * registry lookups and derived-type handling apply to the wrapped value.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

public class VLangInfoHolderConvertor {
    public VLangInfoHolderConvertor() {
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder[] convert(
            VLangInfoHolder[] value) {
        // A null array returns an empty array of the target type, not null.
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder[0];
        }

        com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder[] result = new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder[value.length];

        for (int i = 0; i < value.length; i++) {
            result[i] = convert(value[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder[][] convert(
            VLangInfoHolder[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder[value.length][];

        for (int i = 0; i < value.length; i++) {
            // Rows go through the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}: a
            // null row turns into an empty row.
            result[i] = convert(value[i]);
        }

        return result;
    }

    public static VLangInfoHolder[] convert(
            com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder[] value) {
        if (value == null) {
            return new VLangInfoHolder[0];
        }

        VLangInfoHolder[] result = new VLangInfoHolder[value.length];

        for (int i = 0; i < value.length; i++) {
            result[i] = convert(value[i]);
        }

        return result;
    }

    public static VLangInfoHolder[][] convert(
            com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder[][] value) {
        if (value == null) {
            return new VLangInfoHolder[0][];
        }

        VLangInfoHolder[][] result = new VLangInfoHolder[value.length][];

        for (int i = 0; i < value.length; i++) {
            result[i] = convert(value[i]);
        }

        return result;
    }

    public static com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder convert(
            VLangInfoHolder value) {
        // A null holder yields null, which is how a null slot in an input array stays null in the
        // output.
        if (value == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder result = new com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder();

        // A holder whose content is null produces a new holder whose content is null, because
        // VLangInfoConvertor maps null to null.
        result.value = VLangInfoConvertor.convert(value.value);

        return result;
    }

    public static VLangInfoHolder convert(
            com.quadetro.aris.cltech.common.core.webadministrator.VLangInfoHolder value) {
        if (value == null) {
            return null;
        }

        VLangInfoHolder result = new VLangInfoHolder();

        // The reverse path uses the static overload that takes a core VLangInfo, and it returns a
        // CORBA VLangInfo to match this holder's field type.
        result.value = VLangInfoConvertor.convert(value.value);

        return result;
    }
}
