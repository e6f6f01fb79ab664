/*
 * Carries import settings as a CORBA IDL struct with public fields and no logic;
 * VImportOptionsHelper marshals the fields in declaration order and VImportOptionsConvertor copies
 * them to and from the core type.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public final class VImportOptions implements org.omg.CORBA.portable.IDLEntity
{

  //~--- static fields -------------------------------------------------------

  private static final String _ob_id = "IDL:xmlimport/VImportOptions:1.0";

  //~--- fields --------------------------------------------------------------

  public int                                                    m_ConfictLocaleId;
  public int                                                    m_GUILocaleId;
  /**
   * Reference fields stay null after the no-argument constructor until a caller or
   * VImportOptionsHelper.read sets them.
   */
  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_importGroupID;
  public VImportMergeOptions                                    m_oMergeOptions;
  public VModelDefaults                                         m_oModelDefaults;
  public boolean                                                m_bImport;
  public boolean                                                m_bStopOnError;

  //~--- constructors --------------------------------------------------------

  public VImportOptions()
  {
  }

  /**
   * Stores the given references as they are, without copying, so the struct shares the group id,
   * merge options and model defaults objects with the caller.
   */
  public VImportOptions(int conficLocaleId,int gUILocaleId,com.quadetro.aris.cltech.common.corba.ariscommon.VSOID importGroupID,
    VImportMergeOptions oMergeOptions,VModelDefaults oModelDefaults,boolean bImport,boolean bStopOnError)
  {
    m_ConfictLocaleId = conficLocaleId;
    m_GUILocaleId = gUILocaleId;
    m_importGroupID = importGroupID;
    m_oMergeOptions = oMergeOptions;
    m_oModelDefaults = oModelDefaults;
    m_bImport = bImport;
    m_bStopOnError = bStopOnError;
  }
}
