/*
 * Copies export options field by field between the core VBmcCmdbExportOptions and this EJB
 * version, in both directions. Before copying, each single-object overload asks ARegistry for a
 * user-defined convertor registered under the EJB class name; if one exists, its output is
 * returned instead. VSOID fields go through VSOIDConvertor, while booleans, ints and strings are
 * assigned directly. The array overloads call the single-object overload for each element.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBmcCmdbExportOptionsConvertor {

// CONVERT FROM CORE TO EJB

    public static VBmcCmdbExportOptions convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions source) {
        if (source == null)
            return null;

        // First try user defined convertor
        IConvertor convertor = ARegistry.getUserDefConvertor(VBmcCmdbExportOptions.class.getName());
        if (convertor != null)
            return (VBmcCmdbExportOptions) convertor.convert(source);

        // Every field must be listed here and in the reverse method. A field added to the class
        // but not copied here is silently left at its default, for example false, 0 or null.
        VBmcCmdbExportOptions target = new VBmcCmdbExportOptions();

        target.m_SelectedItems = VSOIDConvertor.convert(source.m_SelectedItems);
        target.m_bSubtree = source.m_bSubtree;
        target.m_Language = VSOIDConvertor.convert(source.m_Language);
        target.m_nAssignmentDepth = source.m_nAssignmentDepth;
        target.m_nRelationDepth = source.m_nRelationDepth;
        // Strings are shared, not duplicated; because they are immutable, they cannot change under
        // either object.
        target.m_sCmdbUrl = source.m_sCmdbUrl;
        target.m_sUserName = source.m_sUserName;
        target.m_sUserPassword = source.m_sUserPassword;
        target.m_sExportName = source.m_sExportName;

        return target;
    }

    public static VBmcCmdbExportOptions[] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions source[]) {
        // A null array yields a zero-length array, and null elements stay null in the output.
        if (source == null)
            return new VBmcCmdbExportOptions[0];

        VBmcCmdbExportOptions[] target = new VBmcCmdbExportOptions[source.length];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

    public static VBmcCmdbExportOptions[][] convert(com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions source[][]) {
        // Rows go through the one-dimensional overload, so a null row becomes an empty row instead
        // of null.
        if (source == null)
            return new VBmcCmdbExportOptions[0][0];

        VBmcCmdbExportOptions[][] target = new VBmcCmdbExportOptions[source.length][];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }


// CONVERT FROM EJB TO CORE

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions convert(VBmcCmdbExportOptions source) {
        // Null options map to null before any registry lookup, so a user convertor is never handed
        // null.
        if (source == null)
            return null;

        // First try user defined convertor
        IConvertor convertor = ARegistry.getUserDefConvertor(VBmcCmdbExportOptions.class.getName());
        if (convertor != null)
            return (com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions) convertor.convert(source);

        // This is the same field list as the core-to-EJB method, mirrored; keep the two in step.
        com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions target = new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions();

        target.m_SelectedItems = VSOIDConvertor.convert(source.m_SelectedItems);
        target.m_bSubtree = source.m_bSubtree;
        target.m_Language = VSOIDConvertor.convert(source.m_Language);
        target.m_nAssignmentDepth = source.m_nAssignmentDepth;
        target.m_nRelationDepth = source.m_nRelationDepth;
        target.m_sCmdbUrl = source.m_sCmdbUrl;
        target.m_sUserName = source.m_sUserName;
        target.m_sUserPassword = source.m_sUserPassword;
        target.m_sExportName = source.m_sExportName;

        return target;
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[] convert(VBmcCmdbExportOptions source[]) {
        if (source == null)
            return new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[0];

        com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[] target = new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[source.length];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[][] convert(VBmcCmdbExportOptions source[][]) {
        if (source == null)
            return new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[0][0];

        com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[][] target = new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[source.length][];
        for (int i = 0; i < source.length; i++) {
            target[i] = convert(source[i]);
        }
        return target;
    }

}
