/*
 * Plain CORBA struct holding the options of an ARIS Align import, passed by value and marshalled
 * field by field by VARISAlignImportOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class VARISAlignImportOptions implements IDLEntity {

  /**
   * Same repository ID string that VARISAlignImportOptionsHelper.id() returns.
   */
  private static final String _ob_id = "IDL:xmlimport/VARISAlignImportOptions:1.0";
  public VSOID m_importGroupID;
  public eARISAlignModelType m_eARISAlignModelType;
  public VModelDefaults m_oModelDefaults;
  public String m_strModelName;
  public String m_strDescription;

  /**
   * Leaves every field null. VARISAlignImportOptionsHelper.read uses this constructor and then
   * fills all five fields.
   */
  public VARISAlignImportOptions() {
  }

  public VARISAlignImportOptions(VSOID _importGroupID,eARISAlignModelType _eARISAlignModelType,VModelDefaults _oModelDefaults,String _strModelName,String _strDescription) {
    this.m_importGroupID = _importGroupID;
    this.m_eARISAlignModelType = _eARISAlignModelType;
    this.m_oModelDefaults = _oModelDefaults;
    this.m_strModelName = _strModelName;
    this.m_strDescription = _strDescription;
  }
}
