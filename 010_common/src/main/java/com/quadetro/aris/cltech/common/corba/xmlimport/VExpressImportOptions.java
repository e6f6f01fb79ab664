/*
 * CORBA struct that wraps the regular VImportOptions together with one boolean,
 * m_bStoreContentInMainModelGroup. It is the options type taken by startExpressImport.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.portable.IDLEntity;

public final class VExpressImportOptions implements IDLEntity {

  private static final String _ob_id = "IDL:xmlimport/VExpressImportOptions:1.0";
  public VImportOptions m_ImportOptions;
  public boolean m_bStoreContentInMainModelGroup;

  /**
   * Leaves m_ImportOptions null and the flag false.
   */
  public VExpressImportOptions() {
  }

  public VExpressImportOptions(VImportOptions _ImportOptions,boolean _bStoreContentInMainModelGroup) {
    this.m_ImportOptions = _ImportOptions;
    this.m_bStoreContentInMainModelGroup = _bStoreContentInMainModelGroup;
  }
}
