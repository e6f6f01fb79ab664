/*
 * Copies export configurations between the CORBA struct and the core type, field by field. The
 * nested export format goes through VExportFormatFromConfigFileConvertor, and the four booleans
 * are copied directly. Each call returns a new target object. The array overloads convert element
 * by element, so a null element maps to null, while a null array maps to an empty array rather
 * than null.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public class VExportConfigurationConvertor
{
  public static com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration convert(VExportConfiguration src)
  {
    if (src == null) {
      return null;
    }
    // A new target is filled field by field; a field added to the struct but not copied here would
    // keep its default value, null or false, after conversion.
    com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration tgt = new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration();
    // The format has a different type on each side, so it is converted rather than assigned.
    tgt.m_ExportFormat = VExportFormatFromConfigFileConvertor.convert(src.m_ExportFormat);
    tgt.m_bShouldUseAttributeFlags = src.m_bShouldUseAttributeFlags;
    tgt.m_bExportAttributesAsOpenTag = src.m_bExportAttributesAsOpenTag;
    tgt.m_bExportAttributesAsEmbedded = src.m_bExportAttributesAsEmbedded;
    tgt.m_bGUIDAsTagValue = src.m_bGUIDAsTagValue;
    return tgt;
  }
  /**
   * Mirrors the method above in the other direction; the two must copy the same set of fields for
   * a round trip to keep every value.
   */
  public static VExportConfiguration convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration src)
  {
    if (src == null) {
      return null;
    }
    VExportConfiguration tgt = new VExportConfiguration();
    tgt.m_ExportFormat = VExportFormatFromConfigFileConvertor.convert(src.m_ExportFormat);
    tgt.m_bShouldUseAttributeFlags = src.m_bShouldUseAttributeFlags;
    tgt.m_bExportAttributesAsOpenTag = src.m_bExportAttributesAsOpenTag;
    tgt.m_bExportAttributesAsEmbedded = src.m_bExportAttributesAsEmbedded;
    tgt.m_bGUIDAsTagValue = src.m_bGUIDAsTagValue;
    return tgt;
  }
  public static com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[] convert(VExportConfiguration[] src)
  {
    if (src == null) {
      // A null array becomes a zero-length array, so callers can loop over the result without a
      // null check.
      return new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[0];
    }
    com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[] tgt = new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[src.length];
    for (int i = 0; i < src.length; i++) {
      tgt[i] = convert(src[i]);
    }
    return tgt;
  }
  public static com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[][] convert(VExportConfiguration[][] src)
  {
    if (src == null) {
      return new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[0][];
    }
    // Only the outer dimension is allocated here, and each row comes from the one-dimensional
    // overload; for example {null, {c}} gives {[], [converted c]}.
    com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[][] tgt = new com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[src.length][];
    for (int i = 0; i < src.length; i++) {
      tgt[i] = convert(src[i]);
    }
    return tgt;
  }
  public static VExportConfiguration[] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[] src)
  {
    if (src == null) {
      // As in the opposite direction, a null input array yields an empty array.
      return new VExportConfiguration[0];
    }
    VExportConfiguration[] tgt = new VExportConfiguration[src.length];
    for (int i = 0; i < src.length; i++) {
      tgt[i] = convert(src[i]);
    }
    return tgt;
  }
  public static VExportConfiguration[][] convert(com.quadetro.aris.cltech.common.core.xmiexport.VExportConfiguration[][] src)
  {
    if (src == null) {
      return new VExportConfiguration[0][];
    }
    // Rows are converted one by one, so a null row again becomes an empty row instead of null.
    VExportConfiguration[][] tgt = new VExportConfiguration[src.length][];
    for (int i = 0; i < src.length; i++) {
      tgt[i] = convert(src[i]);
    }
    return tgt;
  }
}
