/*
 * Translates VCompleteConfDefAttribute values between the ejb form in this package and the core
 * form in the core configcommon package, in both directions, for single objects, arrays and arrays
 * of arrays. Each single-object convert first asks ARegistry for a user-defined convertor stored
 * under the ejb class name, and returns that convertor's cast result if one exists. Otherwise it
 * builds a new target and fills the attribute and the names list through their own field
 * convertors. Array overloads loop over the single-object overloads, and the two-dimensional ones
 * loop over the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

@SuppressWarnings({"unchecked"})

public class VCompleteConfDefAttributeConvertor {

    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute convert(final VCompleteConfDefAttribute vCompleteConfDefAttribute) {
        if(vCompleteConfDefAttribute == null) return null;
        // Both directions look up the same key, the ejb class name, so a convertor registered
        // there receives both ejb and core objects and must return the matching opposite type, or
        // the cast below throws ClassCastException.
        IConvertor convertor = ARegistry.getUserDefConvertor(VCompleteConfDefAttribute.class.getName());
        if(convertor != null) {
            return (com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute) convertor.convert(vCompleteConfDefAttribute);
        }
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute();

        // The static type of each source field picks the field convertor overload, so the
        // attribute and the names array each convert in the same direction as this method.
        result.m_Attribute = VConfUserDefAttrConvertor.convert(vCompleteConfDefAttribute.m_Attribute);
        result.m_lstNames = VConfNameStructConvertor.convert(vCompleteConfDefAttribute.m_lstNames);

        return result;
    }


    public static VCompleteConfDefAttribute convert(final com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute completeConfDefAttribute) {
        if(completeConfDefAttribute == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VCompleteConfDefAttribute.class.getName());
        if(convertor != null) {
            return (VCompleteConfDefAttribute) convertor.convert(completeConfDefAttribute);
        }
        VCompleteConfDefAttribute result = new VCompleteConfDefAttribute();

        result.m_Attribute = VConfUserDefAttrConvertor.convert(completeConfDefAttribute.m_Attribute);
        result.m_lstNames = VConfNameStructConvertor.convert(completeConfDefAttribute.m_lstNames);

        return result;
    }


    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[] convert(final VCompleteConfDefAttribute[] vCompleteConfDefAttributes) {
        // A null array yields an empty array rather than null, unlike the single-object overload,
        // while null elements inside stay null because the single-object convert returns null for
        // them.
        if (vCompleteConfDefAttributes == null) return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[0];
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[] cores = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[vCompleteConfDefAttributes.length];
        for (int i=0; i<vCompleteConfDefAttributes.length; i++) {
            cores[i] = convert(vCompleteConfDefAttributes[i]);
        }
        return cores;
    }


    public static com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[][] convert(final VCompleteConfDefAttribute[][] vCompleteConfDefAttributes) {
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
        // {{a, null}, null} turns into {{a', null}, {}}.
        if (vCompleteConfDefAttributes == null) return new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[0][];
        com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[][] result = new com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[vCompleteConfDefAttributes.length][];
        for (int i=0; i<vCompleteConfDefAttributes.length; i++) {
            result[i] = convert(vCompleteConfDefAttributes[i]);
        }
        return result;
    }

    public static VCompleteConfDefAttribute[] convert(final com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[] cores) {
        if (cores == null) return new VCompleteConfDefAttribute[0];
        VCompleteConfDefAttribute[] result = new VCompleteConfDefAttribute[cores.length];
        for (int i=0; i < cores.length; i++) {
            result[i] = convert(cores[i]);
        }
        return result;
    }


    public static VCompleteConfDefAttribute[][] convert(final com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefAttribute[][] cores) {
        if (cores == null) return new VCompleteConfDefAttribute[0][];
        VCompleteConfDefAttribute[][] result = new VCompleteConfDefAttribute[cores.length][];
        for (int i=0; i < cores.length; i++) {
            result[i] = convert(cores[i]);
        }
        return result;
    }

}
