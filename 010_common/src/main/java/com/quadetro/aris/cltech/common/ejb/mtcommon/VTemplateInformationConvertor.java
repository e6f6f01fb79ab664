/*
 * Maps VTemplateInformation value objects, which pair an int model type with a template VGUID,
 * between the ejb and core packages, one at a time or as one- and two-dimensional arrays. Each
 * single-object conversion first asks ARegistry for a user-defined IConvertor under the ejb class
 * name and uses it when present. Otherwise it copies the model type and converts the GUID with
 * VGUIDConvertor. The array overloads recurse down to the single-object ones.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Implements transformations between struct VTemplateInformation and its core counterpart.
 */
public class VTemplateInformationConvertor {
    /**
     * Converts an ejb VTemplateInformation to a core VTemplateInformation
     *
     * @param in VTemplateInformation element
     * @return core VTemplateInformation
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation  convert(com.quadetro.aris.cltech.common.ejb.mtcommon.VTemplateInformation in) {
        // Null returns null without consulting the registry.
        if (in == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation ret = null;

        IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.mtcommon.VTemplateInformation.class.getName());
        // The registered convertor's result is cast to the core class, so a convertor that returns
        // another type raises ClassCastException here.
        if (convertor != null) {
            ret = (com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation) convertor.convert(in);
        } else {
            ret = new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation();

            // struct members
            ret.m_lModelType = in.m_lModelType;
            // The int model type is copied as is on the line above; only the GUID is an object, so
            // it goes through its own convertor.
            ret.m_TemplateGuid = VGUIDConvertor.convert(in.m_TemplateGuid);

        }
        return ret;
    }

    /**
     * Converts a core VTemplateInformation to an ejb VTemplateInformation
     *
     * @param in core VTemplateInformation
     * @return ejb VTemplateInformation
     */
    static public com.quadetro.aris.cltech.common.ejb.mtcommon.VTemplateInformation  convert(com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation in) {
        if (in == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.ejb.mtcommon.VTemplateInformation ret = null;

        // The unqualified class is the ejb VTemplateInformation of this package, so both
        // directions look up the same registry key, and one registered convertor is handed both
        // ejb and core objects.
        IConvertor convertor = ARegistry.getUserDefConvertor(VTemplateInformation.class.getName());
        if (convertor != null) {
            ret = (com.quadetro.aris.cltech.common.ejb.mtcommon.VTemplateInformation) convertor.convert(in);
        } else {
            ret = new com.quadetro.aris.cltech.common.ejb.mtcommon.VTemplateInformation();

            // struct members
            ret.m_lModelType = in.m_lModelType;
            // The model type is copied unchanged, so the number keeps the same value in both
            // packages.
            ret.m_TemplateGuid = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(in.m_TemplateGuid);

        }
        return ret;
    }

    /**
     * Null gives an empty array; null elements stay null, and each other element passes through
     * the registry check.
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[] convert(VTemplateInformation[] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[0];
        }
        com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[] ret = new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[in.length];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    /**
     * Each row goes through the one-dimensional overload, so null rows become empty rows; for
     * example {null} converts to an array holding one zero-length row.
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[][] convert(VTemplateInformation[][] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[0][];
        }
        com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[][] ret = new com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[in.length][];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    /**
     * Core-to-ejb array counterpart: null gives an empty ejb array, and the index-by-index
     * conversion keeps length and order.
     */
    static public VTemplateInformation[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[] in) {
        if (in == null) {
            return new VTemplateInformation[0];
        }
        VTemplateInformation[] ret = new VTemplateInformation[in.length];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    /**
     * Rows are converted by the one-dimensional overload above, so a null row comes back as a
     * zero-length ejb array.
     */
    static public VTemplateInformation[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[][] in) {
        if (in == null) {
            return new VTemplateInformation[0][];
        }
        VTemplateInformation[][] ret = new VTemplateInformation[in.length][];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }
}
