/*
 * Holds ten boolean flags and one short value as a CORBA struct value. Its public fields are read
 * and written directly by VImportMergeOptionsHelper and VImportMergeOptionsConvertor.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.portable.IDLEntity;

public final class VImportMergeOptions implements IDLEntity {
  /**
   * Matches the repository id that VImportMergeOptionsHelper.id() returns.
   */
  private static final String _ob_id = "IDL:xmlimport/VImportMergeOptions:1.0";
  public boolean m_bFontsSourceWins;
  public boolean m_bMergeAttributes;
  public boolean m_bMixUserRelations;
  public boolean m_bModelSourceWins;
  public boolean m_bObjDefSourceWins;
  public boolean m_bCxnDefSourceWins;
  public boolean m_bUserGroupSourceWins;
  public boolean m_bUserSourceWins;
  public boolean m_bConsiderGroupPath;
  public boolean m_bResolveGroupByGUID;
  /**
   * Sent on the wire as a 16-bit CORBA short, so its range is -32768 to 32767.
   */
  public short m_shModelDepth;

  /**
   * Leaves every flag false and the depth at 0, the Java defaults.
   */
  public VImportMergeOptions() {}

  /**
   * The arguments follow the same order as the fields and as the helper's stream order.
   */
  public VImportMergeOptions(boolean m_bFontsSourceWins, boolean m_bMergeAttributes, boolean m_bMixUserRelations, boolean m_bModelSourceWins,
      boolean m_bObjDefSourceWins, boolean m_bCxnDefSourceWins, boolean m_bUserGroupSourceWins, boolean m_bUserSourceWins,
      boolean m_bConsiderGroupPath, boolean m_bResolveGroupByGUID, short m_shModelDepth) {
    this.m_bFontsSourceWins = m_bFontsSourceWins;
    this.m_bMergeAttributes = m_bMergeAttributes;
    this.m_bMixUserRelations = m_bMixUserRelations;
    this.m_bModelSourceWins = m_bModelSourceWins;
    this.m_bObjDefSourceWins = m_bObjDefSourceWins;
    this.m_bCxnDefSourceWins = m_bCxnDefSourceWins;
    this.m_bUserGroupSourceWins = m_bUserGroupSourceWins;
    this.m_bUserSourceWins = m_bUserSourceWins;
    this.m_bConsiderGroupPath = m_bConsiderGroupPath;
    this.m_bResolveGroupByGUID = m_bResolveGroupByGUID;
    this.m_shModelDepth = m_shModelDepth;
  }
}
