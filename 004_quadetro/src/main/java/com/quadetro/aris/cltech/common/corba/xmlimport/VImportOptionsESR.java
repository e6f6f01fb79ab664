/*
 * Pairs a VImportOptions struct with a sync flag and a short m_SWCV value as a CORBA IDL struct;
 * VImportOptionsESRHelper marshals the three fields in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public final class VImportOptionsESR implements org.omg.CORBA.portable.IDLEntity
{

  //~--- static fields -------------------------------------------------------

  private static final String _ob_id = "IDL:xmlimport/VImportOptionsESR:1.0";

  //~--- fields --------------------------------------------------------------

  public VImportOptions m_ImportOptions;
  public boolean        m_isSyncImport;
  public short          m_SWCV;

  //~--- constructors --------------------------------------------------------

  public VImportOptionsESR()
  {
  }

  /**
   * Assigns the given options reference directly, so it is shared with the caller.
   */
  public VImportOptionsESR(VImportOptions importOptions,boolean isSyncImport,short SWCV)
  {
    m_ImportOptions = importOptions;
    m_isSyncImport = isSyncImport;
    m_SWCV = SWCV;
  }
}
