/*
 * Copies export options field by field between the CORBA struct VBmcCmdbExportOptions and its
 * core-package counterpart, in both directions and over one- and two-dimensional arrays. The two
 * single-object methods mirror each other. Selected items and language go through VSOIDConvertor,
 * while the subtree flag, both depths and the four strings are assigned directly. Any field added
 * to the struct must be added to both methods, or it arrives at its Java default on the other
 * side.
 */
package com.quadetro.aris.cltech.common.corba.bmccmdbexport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VBmcCmdbExportOptionsConvertor {

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions convert(
            VBmcCmdbExportOptions o) {
        if (o == null)
            return null;
        // The target is built empty and filled member by member, so it is a new object, although
        // its strings, including the password, are the same String instances as in the source.
        com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions c = new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions();
        // The selected-item array and the language id are the only members passed through
        // VSOIDConvertor, which decides how their nulls are handled.
        c.m_SelectedItems = VSOIDConvertor.convert(o.m_SelectedItems);
        c.m_bSubtree = o.m_bSubtree;
        c.m_Language = VSOIDConvertor.convert(o.m_Language);
        c.m_nAssignmentDepth = o.m_nAssignmentDepth;
        c.m_nRelationDepth = o.m_nRelationDepth;
        c.m_sCmdbUrl = o.m_sCmdbUrl;
        c.m_sUserName = o.m_sUserName;
        c.m_sUserPassword = o.m_sUserPassword;
        c.m_sExportName = o.m_sExportName;
        return c;
    }

    public static VBmcCmdbExportOptions convert(
            com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions o) {
        if (o == null)
            return null;
        VBmcCmdbExportOptions c = new VBmcCmdbExportOptions();
        c.m_SelectedItems = VSOIDConvertor.convert(o.m_SelectedItems);
        c.m_bSubtree = o.m_bSubtree;
        c.m_Language = VSOIDConvertor.convert(o.m_Language);
        c.m_nAssignmentDepth = o.m_nAssignmentDepth;
        c.m_nRelationDepth = o.m_nRelationDepth;
        c.m_sCmdbUrl = o.m_sCmdbUrl;
        c.m_sUserName = o.m_sUserName;
        c.m_sUserPassword = o.m_sUserPassword;
        c.m_sExportName = o.m_sExportName;
        return c;
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[] convert(
            VBmcCmdbExportOptions[] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[0];
        com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions nO[] = new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[o.length];
        for (int i = 0; i < o.length; i++)
            nO[i] = convert(o[i]);

        return nO;
    }

    public static com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[][] convert(
            VBmcCmdbExportOptions[][] o) {
        if (o == null)
            return new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[0][];
        com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions nO[][] = new com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[o.length][];
        // A null outer array gives an empty array, and a null row is turned into an empty row by
        // the one-dimensional overload, so {{o1, o2}, null} becomes {{c1, c2}, {}}.
        for (int i = 0; i < o.length; i++)
            nO[i] = convert(o[i]);

        return nO;
    }

    public static VBmcCmdbExportOptions[] convert(
            com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[] o) {
        if (o == null)
            return new VBmcCmdbExportOptions[0];
        VBmcCmdbExportOptions nO[] = new VBmcCmdbExportOptions[o.length];
        for (int i = 0; i < o.length; i++)
            nO[i] = convert(o[i]);

        return nO;
    }

    public static VBmcCmdbExportOptions[][] convert(
            com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions[][] o) {
        if (o == null)
            return new VBmcCmdbExportOptions[0][];
        VBmcCmdbExportOptions nO[][] = new VBmcCmdbExportOptions[o.length][];
        for (int i = 0; i < o.length; i++)
            nO[i] = convert(o[i]);

        return nO;
    }
}
