/*
 * Copies merge-option structs between the CORBA-side VImportMergeOptions and the core-side class
 * of the same name, in both directions, for single values, arrays and two-dimensional arrays. The
 * argument's static type picks the direction through overload resolution. The single-value forms
 * copy eleven fields one by one. The array forms loop over the flatter overload: a null array
 * becomes an empty one, while null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public class VImportMergeOptionsConvertor {

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions convert(VImportMergeOptions p) {
    if (p == null) {
      return null;
    }
    // Every copied field is a boolean or a short, so assignment gives the new object its own
    // values. A field added to either class must also be added here and in the reverse method, or
    // it keeps its default after conversion.
    com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions r = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions();
    r.m_bFontsSourceWins = p.m_bFontsSourceWins;
    r.m_bMergeAttributes = p.m_bMergeAttributes;
    r.m_bMixUserRelations = p.m_bMixUserRelations;
    r.m_bModelSourceWins = p.m_bModelSourceWins;
    r.m_bObjDefSourceWins = p.m_bObjDefSourceWins;
    r.m_bCxnDefSourceWins = p.m_bCxnDefSourceWins;
    r.m_bUserGroupSourceWins = p.m_bUserGroupSourceWins;
    r.m_bUserSourceWins = p.m_bUserSourceWins;
    r.m_bConsiderGroupPath = p.m_bConsiderGroupPath;
    r.m_bResolveGroupByGUID = p.m_bResolveGroupByGUID;
    r.m_shModelDepth = p.m_shModelDepth;
    return r;
  }

  public static VImportMergeOptions convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions p) {
    if (p == null) {
      return null;
    }
    // This mirrors the method above, and the two must list the same fields for a round trip: a
    // struct with m_shModelDepth 3 converted one way and back still has 3.
    VImportMergeOptions r = new VImportMergeOptions();
    r.m_bFontsSourceWins = p.m_bFontsSourceWins;
    r.m_bMergeAttributes = p.m_bMergeAttributes;
    r.m_bMixUserRelations = p.m_bMixUserRelations;
    r.m_bModelSourceWins = p.m_bModelSourceWins;
    r.m_bObjDefSourceWins = p.m_bObjDefSourceWins;
    r.m_bCxnDefSourceWins = p.m_bCxnDefSourceWins;
    r.m_bUserGroupSourceWins = p.m_bUserGroupSourceWins;
    r.m_bUserSourceWins = p.m_bUserSourceWins;
    r.m_bConsiderGroupPath = p.m_bConsiderGroupPath;
    r.m_bResolveGroupByGUID = p.m_bResolveGroupByGUID;
    r.m_shModelDepth = p.m_shModelDepth;
    return r;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[] convert(VImportMergeOptions[] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[0];
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[] r = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[p.length];
    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }
    return r;
  }

  public static com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[][] convert(VImportMergeOptions[][] p) {
    if (p == null) {
      return new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[0][];
    }
    com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[][] r = new com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[p.length][];
    for (int i = 0; i < p.length; i++) {
      // A null row becomes an empty row here, because the one-dimensional overload never returns
      // null.
      r[i] = convert(p[i]);
    }
    return r;
  }

  public static VImportMergeOptions[] convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[] p) {
    if (p == null) {
      return new VImportMergeOptions[0];
    }
    VImportMergeOptions[] r = new VImportMergeOptions[p.length];
    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }
    return r;
  }

  public static VImportMergeOptions[][] convert(com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions[][] p) {
    if (p == null) {
      return new VImportMergeOptions[0][];
    }
    VImportMergeOptions[][] r = new VImportMergeOptions[p.length][];
    for (int i = 0; i < p.length; i++) {
      r[i] = convert(p[i]);
    }
    return r;
  }
}
