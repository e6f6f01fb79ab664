/*
 * Maps VMTTransformationInfo value objects between the ejb and the core package, one at a time or
 * as one- and two-dimensional arrays. Each single-object conversion first asks ARegistry for a
 * user-defined IConvertor and, if one is registered, hands it the whole object. Otherwise it
 * builds the target field by field: it copies the two strings and passes the ID, localized data
 * and profile fields to their own convertors. The array overloads recurse down to the
 * single-object ones, so the registry is consulted once for each non-null element.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Implements transformations between struct VMTTransformationInfo and its core counterpart.
 */
public class VMTTransformationInfoConvertor {
    /**
     * Converts an ejb VMTTransformationInfo to a core VMTTransformationInfo
     *
     * @param in VMTTransformationInfo element
     * @return core VMTTransformationInfo
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo  convert(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfo in) {
        // A null input returns null before the registry is consulted.
        if (in == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo ret = null;

        // The lookup key is the ejb class name, and the core-to-ejb direction uses the same key,
        // so one registered convertor receives objects of both types. Its result is cast to the
        // expected target class, which throws ClassCastException if it returns another type.
        IConvertor convertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfo.class.getName());
        // When a user-defined convertor is found, the field-by-field copy below is skipped
        // entirely.
        if (convertor != null) {
            ret = (com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo) convertor.convert(in);
        } else {
            ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo();

            // struct members
            ret.m_TransformationID = VMTTransformationIDConvertor.convert(in.m_TransformationID);
            ret.m_NameAndDescription = VMTLocalizedDataConvertor.convert(in.m_NameAndDescription);
            // The String fields are assigned, not converted, so source and target share the same
            // String instances; strings are immutable, so neither side can change the other's
            // text.
            ret.m_sTargetModelTypes = in.m_sTargetModelTypes;
            ret.m_sContextModelTypes = in.m_sContextModelTypes;
            ret.m_Profiles = VMTProfileInfoConvertor.convert(in.m_Profiles);

        }
        return ret;
    }

    /**
     * Converts a core VMTTransformationInfo to an ejb VMTTransformationInfo
     *
     * @param in core VMTTransformationInfo
     * @return ejb VMTTransformationInfo
     */
    static public com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfo  convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo in) {
        if (in == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfo ret = null;

        // The unqualified VMTTransformationInfo here is the ejb class of this package, so this key
        // equals the one used for the opposite direction.
        IConvertor convertor = ARegistry.getUserDefConvertor(VMTTransformationInfo.class.getName());
        if (convertor != null) {
            ret = (com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfo) convertor.convert(in);
        } else {
            ret = new com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfo();

            // struct members
            ret.m_TransformationID = com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDConvertor.convert(in.m_TransformationID);
            ret.m_NameAndDescription = com.quadetro.aris.cltech.common.ejb.mtcommon.VMTLocalizedDataConvertor.convert(in.m_NameAndDescription);
            // As in the other direction, the strings are shared by reference, while the three
            // object fields each go through their own convertor.
            ret.m_sTargetModelTypes = in.m_sTargetModelTypes;
            ret.m_sContextModelTypes = in.m_sContextModelTypes;
            ret.m_Profiles = com.quadetro.aris.cltech.common.ejb.mtcommon.VMTProfileInfoConvertor.convert(in.m_Profiles);

        }
        return ret;
    }

    /**
     * Null yields an empty array. Each non-null element goes through the single-object overload
     * and therefore through the registry check, while null elements stay null.
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[] convert(VMTTransformationInfo[] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[0];
        }
        com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[] ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[in.length];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    /**
     * A null row becomes an empty row because every row goes through the one-dimensional overload;
     * for example {null, {x}} gives {{}, {x'}}.
     */
    static public com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[][] convert(VMTTransformationInfo[][] in) {
        if (in == null) {
            return new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[0][];
        }
        com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[][] ret = new com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[in.length][];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    /**
     * Core-to-ejb counterpart of the overload above: the same empty-array result for null and the
     * same index-by-index conversion.
     */
    static public VMTTransformationInfo[] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[] in) {
        if (in == null) {
            return new VMTTransformationInfo[0];
        }
        VMTTransformationInfo[] ret = new VMTTransformationInfo[in.length];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }

    /**
     * Rows go through the one-dimensional core-to-ejb overload, so a null row comes back as a
     * zero-length ejb array.
     */
    static public VMTTransformationInfo[][] convert(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo[][] in) {
        if (in == null) {
            return new VMTTransformationInfo[0][];
        }
        VMTTransformationInfo[][] ret = new VMTTransformationInfo[in.length][];
        for (int i = 0; i < in.length; i++) {
            ret[i] = convert(in[i]);
        }
        return ret;
    }
}
