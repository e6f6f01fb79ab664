/*
 * Converts a configuration template between its CORBA and core forms, in both directions, and in
 * one- and two-dimensional array forms. Each struct conversion builds a new target and converts
 * the GUID and each of the four lists through its own convertor, so the whole nested tree is
 * rebuilt instead of shared. The symbol list goes through the array overload of
 * VConfTemplSymbolConvertor, so a null symbol list becomes an empty array in the target. Array
 * overloads call the struct overload for each element, and double-array overloads call the array
 * overload for each row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VConfTemplateConvertor {
    /**
     * Convert corba structure to core structure.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate convert(VConfTemplate src) {

        // A null template yields null, while the array overloads below turn a null array into a
        // zero-length one.
        if (src == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate trg =
            new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate();

        // Each field has a different class on each side, so every one is passed through a
        // convertor; none is assigned directly.
        trg.m_Guid = VGUIDConvertor.convert(src.m_Guid);
        trg.m_lstInfo = VConfInfoConvertor.convert(src.m_lstInfo);
        trg.m_lstModel = VConfTemplModelConvertor.convert(src.m_lstModel);
        // This call uses the array overload, so a null m_lstSymbol arrives as a zero-length array
        // and null symbols inside it stay null.
        trg.m_lstSymbol = VConfTemplSymbolConvertor.convert(src.m_lstSymbol);
        trg.m_lstCxn = VConfTemplCxnConvertor.convert(src.m_lstCxn);
        return trg;
    }

    /**
     * Convert core structure to corba structure.
     */
    public static VConfTemplate convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate src) {

        if (src == null) {
            return null;
        }
        VConfTemplate trg = new VConfTemplate();

        // This mirrors the corba-to-core overload field for field, so a new field must be added to
        // both directions.
        trg.m_Guid = VGUIDConvertor.convert(src.m_Guid);
        trg.m_lstInfo = VConfInfoConvertor.convert(src.m_lstInfo);
        trg.m_lstModel = VConfTemplModelConvertor.convert(src.m_lstModel);
        trg.m_lstSymbol = VConfTemplSymbolConvertor.convert(src.m_lstSymbol);
        trg.m_lstCxn = VConfTemplCxnConvertor.convert(src.m_lstCxn);
        return trg;
    }

    /**
     * Convert corba array to core array.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[] convert(VConfTemplate[] src) {

        if (src == null) {
            // A null array gives a zero-length array; each element is then converted, and a null
            // element stays null.
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[0];
        }
        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[] trg =
            new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[src.length];

        for (int i = 0; i < src.length; ++i) {
            trg[i] = VConfTemplateConvertor.convert(src[i]);
        }
        return trg;
    }

    /**
     * Convert corba double array to core double array.
     */
    public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[][]
            convert(VConfTemplate[][] src) {

        if (src == null) {
            // Only the outer dimension is allocated; each row comes from the one-dimensional
            // overload, so a null row becomes an empty row.
            return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[0][];
        }

        com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[][] trg =
            new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[src.length][];

        for (int i = 0; i < src.length; ++i) {
            trg[i] = VConfTemplateConvertor.convert(src[i]);
        }
        return trg;
    }

    /**
     * Convert core array to corba array.
     */
    public static VConfTemplate[]
            convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[] src) {

        if (src == null) {
            // Same null rule as the opposite direction: an array of length 0 for null input, and
            // element-wise conversion otherwise.
            return new VConfTemplate[0];
        }

        VConfTemplate[] trg = new VConfTemplate[src.length];
        for (int i = 0; i < src.length; ++i) {
            trg[i] = VConfTemplateConvertor.convert(src[i]);
        }
        return trg;
    }

    /**
     * Convert core double array to corba double array.
     */
    public static VConfTemplate[][]
            convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplate[][] src) {

        if (src == null) {
            return new VConfTemplate[0][];
        }

        // For example {{t}, null} converts to {{t'}, {}}, because the one-dimensional overload
        // returns an empty array for a null row.
        VConfTemplate[][] trg = new VConfTemplate[src.length][];
        for (int i = 0; i < src.length; ++i) {
            trg[i] = VConfTemplateConvertor.convert(src[i]);
        }
        return trg;
    }
}
