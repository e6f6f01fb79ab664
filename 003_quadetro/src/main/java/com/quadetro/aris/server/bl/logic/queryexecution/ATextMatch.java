/*
 * Immutable pair of a text to match and the locale id of its language; that id selects the
 * language of built search results.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

public class ATextMatch
{
   private String m_MatchText;
   private int m_TextLanguageLCID;

   public ATextMatch(String matchText, int textLanguageLCID)
   {
      m_MatchText = matchText;
      m_TextLanguageLCID = textLanguageLCID;
   }

   public String getMatchText()
   {
      return m_MatchText;
   }

   public int getTextLanguageLCID()
   {
      return m_TextLanguageLCID;
   }
}
