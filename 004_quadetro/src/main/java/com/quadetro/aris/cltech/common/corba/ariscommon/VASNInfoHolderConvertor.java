/*
 * Translates VASNInfo holders between the CORBA and core ariscommon packages, for single holders
 * and one- and two-dimensional arrays. Unlike a plain field copy, the struct inside each holder is
 * itself rebuilt through VASNInfoConvertor, so neither side shares a struct object. Array
 * overloads delegate element by element to the overload one dimension lower. Null holders map to
 * null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 * Utility convertor class for {@link com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHolder
 * } instances.
 */
public class VASNInfoHolderConvertor {

    /**
     * The inner struct goes through VASNInfoConvertor, which creates a new struct. A null inner
     * value stays null, because that convertor returns null for it.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder convert(VASNInfoHolder VASNInfoHolderCorba) {
        if (VASNInfoHolderCorba == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder VASNInfoHolderCommon = new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder();
        VASNInfoHolderCommon.value = VASNInfoConvertor.convert(VASNInfoHolderCorba.value);
        return VASNInfoHolderCommon;
    }

    /**
     * Reverse direction: a new CORBA holder wrapping a newly converted CORBA struct.
     */
    public static VASNInfoHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder VASNInfoHolderCommon) {
        if (VASNInfoHolderCommon == null) {
            return null;
        }
        VASNInfoHolder VASNInfoHolderCorba = new VASNInfoHolder();
        VASNInfoHolderCorba.value = VASNInfoConvertor.convert(VASNInfoHolderCommon.value);
        return VASNInfoHolderCorba;
    }

    /**
     * The result keeps the input length. A null holder at some index stays null at that index.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder[] convert(VASNInfoHolder[] VASNInfoHolderCorba) {
        if (VASNInfoHolderCorba == null) {
            return new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder[] VASNInfoHolderCommon =
                    new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder[VASNInfoHolderCorba.length];
            for (int i = 0; i < VASNInfoHolderCorba.length; i++) {
                VASNInfoHolderCommon[i] = convert(VASNInfoHolderCorba[i]);
            }

            return VASNInfoHolderCommon;
        }
    }

    /**
     * A null row becomes an empty row through the one-dimensional overload. For example, {null,
     * {h}} yields {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder[][] convert(VASNInfoHolder[][] VASNInfoHolderCorba) {
        if (VASNInfoHolderCorba == null) {
            return new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder[][] VASNInfoHolderCommon =
                    new com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder[VASNInfoHolderCorba.length][];
            for (int i = 0; i < VASNInfoHolderCorba.length; i++) {
                VASNInfoHolderCommon[i] = convert(VASNInfoHolderCorba[i]);
            }

            return VASNInfoHolderCommon;
        }
    }

    /**
     * Core-to-CORBA array form: a null input yields a zero-length array.
     */
    public static VASNInfoHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder[] VASNInfoHolderCommon) {
        if (VASNInfoHolderCommon == null) {
            return new VASNInfoHolder[0];
        } else {
            VASNInfoHolder[] VASNInfoHolderCorba =
                    new VASNInfoHolder[VASNInfoHolderCommon.length];
            for (int i = 0; i < VASNInfoHolderCommon.length; i++) {
                VASNInfoHolderCorba[i] = convert(VASNInfoHolderCommon[i]);
            }

            return VASNInfoHolderCorba;
        }
    }

    public static VASNInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder[][] VASNInfoHolderCommon) {
        if (VASNInfoHolderCommon == null) {
            return new VASNInfoHolder[0][];
        } else {
            VASNInfoHolder[][] VASNInfoHolderCorba =
                    new VASNInfoHolder[VASNInfoHolderCommon.length][];
            for (int i = 0; i < VASNInfoHolderCommon.length; i++) {
                VASNInfoHolderCorba[i] = convert(VASNInfoHolderCommon[i]);
            }

            return VASNInfoHolderCorba;
        }
    }
}
