/*
 * Holds one set of profile settings as plain mutable state behind IBPProfileData. Each field has
 * one getter and one setter that read or overwrite it with no checks or conversion. The fields are
 * protected, so subclasses and classes in the same package can read and write them directly.
 * Nothing is synchronized, and the class declares no constructor, so a new instance starts with
 * null strings and arrays, false flags and zero numbers.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.cscommon.businesspublisher.data.IBPProfileData;

public class ABPProfileData implements IBPProfileData
{
  protected String m_sProfileName;
  protected String m_sProfileDescription;
  protected boolean m_bUsePrintScale;
  /**
   * Starts at 0. Nothing checks it against m_ScaleValues or any range.
   */
  protected int m_nInitialScale;
  /**
   * Kept by reference: setScaleValues stores the caller's array and getScaleValues returns that
   * same array, so changing its elements later also changes this profile. It is null until set.
   */
  protected int[] m_ScaleValues;
  protected boolean m_bBlackWhite;
  protected boolean m_bTransparent;
  protected short m_nModelSort;
  protected short m_nObjectSort;
  protected short m_nAttributeSort;
  /**
   * Shared the same way as m_ScaleValues: the array passed to setLinkList is stored and returned
   * as is, never copied.
   */
  protected int[] m_LinkList;
  protected boolean m_bCopyDocuments;
  protected boolean m_bTempFNames;

   public String getProfileName()
   {
      return m_sProfileName;
   }

   public void setProfileName( String sProfileName )
   {
      m_sProfileName = sProfileName;
   }

   public String getProfileDescription()
   {
      return m_sProfileDescription;
   }

   public void setProfileDescription( String sProfileDescription )
   {
      m_sProfileDescription = sProfileDescription;
   }

   public boolean isUsePrintScale()
   {
      return m_bUsePrintScale;
   }

   public void setUsePrintScale( boolean bUsePrintScale )
   {
      m_bUsePrintScale = bUsePrintScale;
   }

   public int getInitialScale()
   {
      return m_nInitialScale;
   }

   public void setInitialScale( int nInitialScale )
   {
      m_nInitialScale = nInitialScale;
   }

   public int[] getScaleValues()
   {
      return m_ScaleValues;
   }

   public void setScaleValues( int[] scaleValues )
   {
      m_ScaleValues = scaleValues;
   }

   public boolean isBlackWhite()
   {
      return m_bBlackWhite;
   }

   public void setBlackWhite( boolean bBlackWhite )
   {
      m_bBlackWhite = bBlackWhite;
   }

   public boolean isTransparent()
   {
      return m_bTransparent;
   }

   public void setTransparent( boolean bTransparent )
   {
      m_bTransparent = bTransparent;
   }

   public short getModelSort()
   {
      return m_nModelSort;
   }

   public void setModelSort( short nModelSort )
   {
      m_nModelSort = nModelSort;
   }

   public short getObjectSort()
   {
      return m_nObjectSort;
   }

   public void setObjectSort( short nObjectSort )
   {
      m_nObjectSort = nObjectSort;
   }

   public short getAttributeSort()
   {
      return m_nAttributeSort;
   }

   public void setAttributeSort( short nAttributeSort )
   {
      m_nAttributeSort = nAttributeSort;
   }

   public int[] getLinkList()
   {
      return m_LinkList;
   }

   public void setLinkList( int[] linkList )
   {
      m_LinkList = linkList;
   }

   public boolean isCopyDocuments()
   {
      return m_bCopyDocuments;
   }

   public void setCopyDocuments( boolean bCopyDocuments )
   {
      m_bCopyDocuments = bCopyDocuments;
   }

   public boolean isTempFNames()
   {
      return m_bTempFNames;
   }

   public void setTempFNames( boolean bTempFNames )
   {
      m_bTempFNames = bTempFNames;
   }
}
