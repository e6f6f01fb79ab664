/*
 * Converts the configuration-definition model struct between its CORBA form in this package and
 * its core counterpart, in both directions. The single-object overloads copy m_Model through
 * VConfUserModelConvertor and m_lstNames through VConfNameStructConvertor into a fresh object. The
 * array overloads loop over the single-object case, and the two-dimensional overloads loop over
 * the array case, so every path ends in a field-by-field copy.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class VCompleteConfDefModelConvertor {

    /**
     * A null input yields null, so null elements inside arrays come out as null slots.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel convert(VCompleteConfDefModel model) {
        if (model == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel();
        result.m_Model = VConfUserModelConvertor.convert(model.m_Model);
        result.m_lstNames = VConfNameStructConvertor.convert(model.m_lstNames);
        return result;
    }

    public static VCompleteConfDefModel convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel model) {
        if (model == null) {
            return null;
        }
        VCompleteConfDefModel result = new VCompleteConfDefModel();
        result.m_Model = VConfUserModelConvertor.convert(model.m_Model);
        result.m_lstNames = VConfNameStructConvertor.convert(model.m_lstNames);
        return result;
    }

    /**
     * Unlike the single-object overload, a null array yields an empty array rather than null.
     * Otherwise the result has the input's length, e.g. {a, null, b} becomes {a', null, b'}.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[] convert(VCompleteConfDefModel[] models) {
        if (models == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[] result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[models.length];
        for (int i = 0; i < models.length; i++) {
            result[i] = convert(models[i]);
        }
        return result;
    }

    /**
     * Each row goes to the one-dimensional overload, chosen by the row's static type, so a null
     * row becomes an empty row: {{a}, null} yields {{a'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[][] convert(VCompleteConfDefModel[][] models) {
        if (models == null) {
            return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[0][];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[models.length][];
        for (int i = 0; i < models.length; i++) {
            result[i] = convert(models[i]);
        }
        return result;
    }

    /**
     * Same as the core direction in reverse: null gives a length-0 array, and null elements stay
     * null.
     */
    public static VCompleteConfDefModel[] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[] models) {
        if (models == null) {
            return new VCompleteConfDefModel[0];
        }
        VCompleteConfDefModel[] result = new VCompleteConfDefModel[models.length];
        for (int i = 0; i < models.length; i++) {
            result[i] = convert(models[i]);
        }
        return result;
    }

    public static VCompleteConfDefModel[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefModel[][] models) {
        if (models == null) {
            return new VCompleteConfDefModel[0][];
        }
        VCompleteConfDefModel[][] result = new VCompleteConfDefModel[models.length][];
        for (int i = 0; i < models.length; i++) {
            result[i] = convert(models[i]);
        }
        return result;
    }
}
