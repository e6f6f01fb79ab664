/*
 * Maps languages between this package's VDMSLanguage and the core VDMSLanguage in both directions,
 * for single objects and for one- and two-dimensional arrays. The single-object methods first ask
 * ARegistry for a user-defined convertor and copy m_LocaleId themselves only when none is
 * registered. The array methods reuse the single-object methods element by element.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDMSLanguageConvertor {

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage convert(VDMSLanguage ejb) {
        if (ejb == null) return null;
        // The lookup key is this package's class name in both directions, so a registered
        // convertor receives both ejb and core instances and must return the opposite type, as the
        // cast in the next line requires. The lookup runs once per element when arrays are
        // converted.
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSLanguage.class.getName());
        if (convertor != null) return (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage) convertor.convert(ejb);
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage();
        // Only the locale id is copied: with no registered convertor, a language with id 1031
        // becomes a core language with id 1031.
        core.m_LocaleId = ejb.m_LocaleId;
        return core;
    }

    public static VDMSLanguage convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage core) {
        if (core == null) return null;
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSLanguage.class.getName());
        if (convertor != null) return (VDMSLanguage) convertor.convert(core);
        VDMSLanguage ejb = new VDMSLanguage();
        ejb.m_LocaleId = core.m_LocaleId;
        return ejb;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[] convert(VDMSLanguage[] ejb) {
        if (ejb == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[0];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[] core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[ejb.length];
        for (int i=0; i<ejb.length; i++) core[i] = convert(ejb[i]);
        return core;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[][] convert(VDMSLanguage[][] ejb) {
        // A null outer array becomes an empty array and a null row becomes an empty row through
        // the one-dimensional overload, while null elements remain null.
        if (ejb == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[0][];
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[][] core = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[ejb.length][];
        for (int i=0; i<ejb.length; i++) core[i] = convert(ejb[i]);
        return core;
    }

    public static VDMSLanguage[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[] core) {
        if (core == null) return new VDMSLanguage[0];
        VDMSLanguage[] ejb = new VDMSLanguage[core.length];
        for (int i=0; i<core.length; i++) ejb[i] = convert(core[i]);
        return ejb;
    }

    public static VDMSLanguage[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSLanguage[][] core) {
        if (core == null) return new VDMSLanguage[0][];
        VDMSLanguage[][] ejb = new VDMSLanguage[core.length][];
        for (int i=0; i<core.length; i++) ejb[i] = convert(core[i]);
        return ejb;
    }
}
