/*
 * Holds one localized name for an item: an item kind, an item type number, a locale ID and the
 * name string, set together by the four-argument constructor.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public final class ANameStruct implements Serializable
//-------------------------------------------------------------------------------------------------
{
   public ANameStruct()
   {
   }

   public ANameStruct(int nItemKind, int lItemTypeNum, int nLocaleID, String sName)
   {
      m_nItemKind = nItemKind;
      m_lItemTypeNum = lItemTypeNum;
      m_nLocaleId = nLocaleID;
      m_sName = sName;
   }

   public int m_nItemKind;
   public int m_lItemTypeNum;
   public int m_nLocaleId;
   public String m_sName;
}//struct ANameStruct
