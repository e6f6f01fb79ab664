/*
 * Holds one named font style for one locale. It stores a locale ID, the font description as an
 * ALogFont, a color value and a name, all set by the four-argument constructor or assigned
 * directly through the public fields.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

//-------------------------------------------------------------------------------------------------
public final class AFontStyle implements Serializable
//-------------------------------------------------------------------------------------------------
{
   public AFontStyle()
   {
   }

   public AFontStyle(int nLocaleID, ALogFont logFont, int lColor, String sName)
   {
      m_nLocaleId = nLocaleID;
      m_LogFont = logFont;
      m_lColor = lColor;
      m_sName = sName;
   }

   public int m_nLocaleId;
   public ALogFont m_LogFont;
   public int m_lColor;
   public String m_sName;
}//struct AFontStyle
