/*
 * Converts VDMSObject between this package and the core package in both directions, for single
 * objects and for one- and two-dimensional arrays. Each single conversion consults ARegistry
 * first. Without a registered convertor it builds the target object field by field, passing the
 * guid to VGUIDConvertor, the property array to VDMSPropertyConvertor and the language array to
 * VDMSLanguageConvertor. The array overloads reuse the single-object methods.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDMSObjectConvertor {

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject convert(VDMSObject ejb) {
        if (ejb == null) return null;
        // The lookup is keyed by this package's VDMSObject class name in both directions, so one
        // registered convertor must accept both ejb and core objects. When such a convertor is
        // present it replaces all field copying, including the nested guid, properties and
        // languages.
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSObject.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject) convertor.convert(ejb);
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject();
        core.m_guid = VGUIDConvertor.convert(ejb.m_guid);
        core.m_DMSPropertyList = VDMSPropertyConvertor.convert(ejb.m_DMSPropertyList);
        // On this default path a null language list comes out as an empty array, so an object
        // built here never has a null m_DMSLanguageList.
        core.m_DMSLanguageList = VDMSLanguageConvertor.convert(ejb.m_DMSLanguageList);
        return core;
    }

    public static VDMSObject convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject core) {
        if (core == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSObject.class.getName());
        if (convertor != null) return (VDMSObject) convertor.convert(core);
        VDMSObject ejb = new VDMSObject();
        ejb.m_guid = VGUIDConvertor.convert(core.m_guid);
        ejb.m_DMSPropertyList = VDMSPropertyConvertor.convert(core.m_DMSPropertyList);
        ejb.m_DMSLanguageList = VDMSLanguageConvertor.convert(core.m_DMSLanguageList);
        return ejb;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[] convert(VDMSObject[] ejb) {
        if (ejb == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[0];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[] core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[ejb.length];
        for (int i=0; i<ejb.length; i++) core[i] = convert(ejb[i]);
        return core;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[][] convert(VDMSObject[][] ejb) {
        // A null outer array becomes an empty array and a null row becomes an empty row through
        // the one-dimensional overload, so {{o}, null} converts to {{o'}, {}}.
        if (ejb == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[0][];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[][] core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[ejb.length][];
        for (int i=0; i<ejb.length; i++) core[i] = convert(ejb[i]);
        return core;
    }

    public static VDMSObject[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[] core) {
        if (core == null) return new VDMSObject[0];
        VDMSObject[] ejb = new VDMSObject[core.length];
        for (int i=0; i<core.length; i++) ejb[i] = convert(core[i]);
        return ejb;
    }

    public static VDMSObject[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSObject[][] core) {
        if (core == null) return new VDMSObject[0][];
        VDMSObject[][] ejb = new VDMSObject[core.length][];
        for (int i=0; i<core.length; i++) ejb[i] = convert(core[i]);
        return ejb;
    }
}
