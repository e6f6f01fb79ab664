/*
 * Copies model options between the core type and the CORBA type of the same name, in both
 * directions. All four fields are primitive booleans, so the single-object overloads copy them
 * directly with no nested conversion. The array overloads map every element through the
 * single-object overload of the matching direction. Null single objects stay null, while null
 * arrays become zero-length arrays.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class SModelOptionsConvertor {

    /**
     * A flag added to the struct has to be copied here and in the reverse overload below, or it
     * stays false on the converted side.
     */
    public static SModelOptions convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions source) {
        if (source == null) {
            return null;
        }

        SModelOptions sModelOptions = new SModelOptions();
        sModelOptions.m_bModelVariants = source.m_bModelVariants;
        sModelOptions.m_bObjectsInModels = source.m_bObjectsInModels;
        sModelOptions.m_bCxnsInModel = source.m_bCxnsInModel;
        sModelOptions.m_bExtCxnsInModel = source.m_bExtCxnsInModel;
        return sModelOptions;
    }

    /**
     * Reverse direction; the result is always a new core object, never the argument itself.
     */
    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions convert(SModelOptions source) {
        if (source == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions sModelOptions = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions();
        sModelOptions.m_bModelVariants = source.m_bModelVariants;
        sModelOptions.m_bObjectsInModels = source.m_bObjectsInModels;
        sModelOptions.m_bCxnsInModel = source.m_bCxnsInModel;
        sModelOptions.m_bExtCxnsInModel = source.m_bExtCxnsInModel;
        return sModelOptions;
    }

    /**
     * Output length equals input length, and a null element stays null at the same index, since
     * the single overload returns null for it.
     */
    public static SModelOptions[] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[] source) {
        if (source == null) {
            return new SModelOptions[0];
        }

        SModelOptions[] targets = new SModelOptions[source.length];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[] convert(SModelOptions[] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[0];
        }

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[] targets = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[source.length];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row turns into an empty row:
     * {{m}, null} becomes {{converted m}, {}}.
     */
    public static SModelOptions[][] convert(com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[][] source) {
        if (source == null) {
            return new SModelOptions[0][];
        }

        SModelOptions[][] targets = new SModelOptions[source.length][];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[][] convert(SModelOptions[][] source) {
        if (source == null) {
            return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[0][];
        }

        com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[][] targets = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions[source.length][];
        for (int i = 0; i < source.length; i++) {
            targets[i] = convert(source[i]);
        }
        return targets;
    }
}
