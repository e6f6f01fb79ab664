package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

/**
 * Converts search queries between this package's CORBA class and the core class of the same simple
 * name, in both directions, for single objects and for one- and two-dimensional arrays. A single
 * conversion copies the boolean, the string and the int directly and hands the group id, the
 * used-DMS array and the search type to their own convertors. The array overloads loop and call
 * the next smaller overload. A null query gives null, while a null array gives an empty array.
 */
public class VDMSSearchQueryConvertor {
  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery convert(VDMSSearchQuery source)
  {
    // A null query maps to null, not to an empty query.
    if (source == null) return null;
    com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery target = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery();
    // Nested values are converted into the target's types; VDMSObjectConvertor is given the whole
    // array, so its array overload is used.
    target.m_SearchGroup = VSOIDConvertor.convert(source.m_SearchGroup);
    target.m_bCompleteDMS = source.m_bCompleteDMS;
    target.m_usedDMS = VDMSObjectConvertor.convert(source.m_usedDMS);
    target.m_searchType = DMSSearchTypeConvertor.convert(source.m_searchType);
    // The String is shared rather than copied, since Java strings are immutable.
    target.m_searchQuery = source.m_searchQuery;
    target.m_localeId = source.m_localeId;
    return target;
  }

  public static VDMSSearchQuery convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery source)
  {
    if (source == null) return null;
    VDMSSearchQuery target = new VDMSSearchQuery();
    // Same field-by-field mapping in the reverse direction; the field order here does not affect
    // the result.
    target.m_SearchGroup = VSOIDConvertor.convert(source.m_SearchGroup);
    target.m_bCompleteDMS = source.m_bCompleteDMS;
    target.m_usedDMS = VDMSObjectConvertor.convert(source.m_usedDMS);
    target.m_searchType = DMSSearchTypeConvertor.convert(source.m_searchType);
    target.m_searchQuery = source.m_searchQuery;
    target.m_localeId = source.m_localeId;
    return target;
  }

  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[] convert(VDMSSearchQuery[] source)
  {
    // A null array becomes a length-0 array; null elements stay null through the single-query
    // overload.
    if (source == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[0];
    com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[] target = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[source.length];
    for (int i = 0; i < source.length; i++) target[i] = convert(source[i]);
    return target;
  }

  public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[][] convert(VDMSSearchQuery[][] source)
  {
    // Rows go through the one-dimensional overload, so a null row becomes an empty row: {null}
    // becomes {{}}.
    if (source == null) return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[0][];
    com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[][] target = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[source.length][];
    for (int i = 0; i < source.length; i++) target[i] = convert(source[i]);
    return target;
  }

  public static VDMSSearchQuery[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[] source)
  {
    // Reverse direction with the same rule: a null input gives an empty CORBA-side array.
    if (source == null) return new VDMSSearchQuery[0];
    VDMSSearchQuery[] target = new VDMSSearchQuery[source.length];
    for (int i = 0; i < source.length; i++) target[i] = convert(source[i]);
    return target;
  }

  public static VDMSSearchQuery[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSSearchQuery[][] source)
  {
    // As in the forward case, a null row becomes an empty row.
    if (source == null) return new VDMSSearchQuery[0][];
    VDMSSearchQuery[][] target = new VDMSSearchQuery[source.length][];
    for (int i = 0; i < source.length; i++) target[i] = convert(source[i]);
    return target;
  }
}
