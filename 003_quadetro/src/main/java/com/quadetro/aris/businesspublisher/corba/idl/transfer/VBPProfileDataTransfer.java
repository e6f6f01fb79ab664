/*
 * Carries one profile's settings in thirteen public fields. These are name and description
 * strings, a print-scale flag with an initial scale and an int list of scale values,
 * black-and-white and transparency flags, three short sort settings, an int link list and two more
 * flags. VBPProfileDataTransferHelper marshals them in declaration order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


public final class VBPProfileDataTransfer implements org.omg.CORBA.portable.IDLEntity
{

  public String m_sProfileName = null;

  public String m_sProfileDescription = null;

  public boolean m_bUsePrintScale;

  public int m_nInitialScale;

  /**
   * Array fields start null, unlike the primitive fields, which default to false or zero.
   */
  public int[] m_ScaleValues = null;

  public boolean m_bBlackWhite;

  public boolean m_bTransparent;

  public short m_nModelSort;

  public short m_nObjectSort;

  public short m_nAttributeSort;

  public int[] m_LinkList = null;

  public boolean m_bCopyDocuments;

  public boolean m_bTempFNames;

  public VBPProfileDataTransfer ()
  {
  }

  public VBPProfileDataTransfer (String _m_sProfileName, String _m_sProfileDescription, boolean _m_bUsePrintScale, int _m_nInitialScale, int[] _m_ScaleValues, boolean _m_bBlackWhite, boolean _m_bTransparent, short _m_nModelSort, short _m_nObjectSort, short _m_nAttributeSort, int[] _m_LinkList, boolean _m_bCopyDocuments, boolean _m_bTempFNames)
  {
    m_sProfileName = _m_sProfileName;
    m_sProfileDescription = _m_sProfileDescription;
    m_bUsePrintScale = _m_bUsePrintScale;
    m_nInitialScale = _m_nInitialScale;
    m_ScaleValues = _m_ScaleValues;
    m_bBlackWhite = _m_bBlackWhite;
    m_bTransparent = _m_bTransparent;
    m_nModelSort = _m_nModelSort;
    m_nObjectSort = _m_nObjectSort;
    m_nAttributeSort = _m_nAttributeSort;
    m_LinkList = _m_LinkList;
    m_bCopyDocuments = _m_bCopyDocuments;
    m_bTempFNames = _m_bTempFNames;
  }

}
