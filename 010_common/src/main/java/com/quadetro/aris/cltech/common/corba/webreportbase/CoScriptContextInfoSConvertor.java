/*
 * Maps the whole CoScriptContextInfoS structure between the CORBA-side and core-side packages, in
 * both directions, singly and in one- and two-dimensional arrays. The two single-object overloads
 * copy the same eighteen fields in the same order. Ints, Strings and String or int arrays are
 * copied by assignment, and every other type goes through its own convertor. A field added to the
 * struct has to be mapped in both overloads, or it keeps its default value on the other side.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptContextInfoSConvertor {

  /**
   * Returns null for null input. Otherwise it returns a new core-side object, with ids, Strings
   * and plain arrays carried over unchanged.
   */
  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS convert(CoScriptContextInfoS in) {
    if (in == null)
      return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS();

    out.m_nComponentID = in.m_nComponentID;
    out.m_context = CoContextSConvertor.convert(in.m_context);
    out.m_runtype = CoContextConvertor.convert(in.m_runtype);
    out.m_sScriptID = in.m_sScriptID;
    // String and int arrays are assigned, not copied, so the input and output share them. A change
    // to one of these arrays is visible through both structures, and a null array stays null.
    out.m_aExtraItemTypes = in.m_aExtraItemTypes;
    out.m_nContextType = in.m_nContextType;
    out.m_aEventIds = in.m_aEventIds;
    out.m_aOutputFormats = in.m_aOutputFormats;
    out.m_nScriptlanguage = in.m_nScriptlanguage;
    out.m_guidFilter = in.m_guidFilter;
    out.m_protection = CoScriptProtectionConvertor.convert(in.m_protection);
    out.m_aExecOptions = CoScriptExecOptionConvertor.convert(in.m_aExecOptions);
    out.m_aImports = CoNameAndDescriptionConvertor.convert(in.m_aImports);
    out.m_sTemplateScriptID = in.m_sTemplateScriptID;
    out.m_pageformat = CoPageFormatConvertor.convert(in.m_pageformat);
    out.m_debugInfo = CoScriptDebugInfoConvertor.convert(in.m_debugInfo);
    out.m_userRights = CoSciptUserRightsConvertor.convert(in.m_userRights);
    out.m_nSoftwareComponent = in.m_nSoftwareComponent;
    return out;
  }

  /**
   * This is the same mapping as the opposite overload, field for field, so the two must be kept
   * symmetric.
   */
  public static CoScriptContextInfoS convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS in) {
    if (in == null)
      return null;
    CoScriptContextInfoS out = new CoScriptContextInfoS();

    out.m_nComponentID = in.m_nComponentID;
    out.m_context = CoContextSConvertor.convert(in.m_context);
    out.m_runtype = CoContextConvertor.convert(in.m_runtype);
    out.m_sScriptID = in.m_sScriptID;
    out.m_aExtraItemTypes = in.m_aExtraItemTypes;
    out.m_nContextType = in.m_nContextType;
    out.m_aEventIds = in.m_aEventIds;
    out.m_aOutputFormats = in.m_aOutputFormats;
    out.m_nScriptlanguage = in.m_nScriptlanguage;
    out.m_guidFilter = in.m_guidFilter;
    out.m_protection = CoScriptProtectionConvertor.convert(in.m_protection);
    out.m_aExecOptions = CoScriptExecOptionConvertor.convert(in.m_aExecOptions);
    out.m_aImports = CoNameAndDescriptionConvertor.convert(in.m_aImports);
    out.m_sTemplateScriptID = in.m_sTemplateScriptID;
    out.m_pageformat = CoPageFormatConvertor.convert(in.m_pageformat);
    out.m_debugInfo = CoScriptDebugInfoConvertor.convert(in.m_debugInfo);
    out.m_userRights = CoSciptUserRightsConvertor.convert(in.m_userRights);
    out.m_nSoftwareComponent = in.m_nSoftwareComponent;
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[] convert(CoScriptContextInfoS[] in) {
    // A null array maps to an empty array, so callers get a result of length 0 instead of null.
    // Null elements in a non-null array map to null.
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[0];

    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[in.length];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[][] convert(CoScriptContextInfoS[][] in) {
    // Rows are mapped independently. For example {{a}, null} becomes {{a'}, {}}, because a null
    // row passes through the one-dimensional overload and comes back empty.
    if (in == null)
      return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[0][];

    com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[][] out = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[in.length][];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoScriptContextInfoS[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[] in) {
    // The reverse-direction array overloads below mirror the ones above, with the same null and
    // empty handling.
    if (in == null)
      return new CoScriptContextInfoS[0];

    CoScriptContextInfoS[] out = new CoScriptContextInfoS[in.length];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }

  public static CoScriptContextInfoS[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoS[][] in) {
    if (in == null)
      return new CoScriptContextInfoS[0][];

    CoScriptContextInfoS[][] out = new CoScriptContextInfoS[in.length][];

    for (int i = 0; i < in.length; i++) {
      out[i] = convert(in[i]);
    }
    return out;
  }
}
