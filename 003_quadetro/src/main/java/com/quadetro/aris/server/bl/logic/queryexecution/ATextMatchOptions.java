/*
 * Immutable set of three text-matching switches: case sensitivity, ignoring delimiters and pattern
 * matching. Each is fixed at construction and read through its getter.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

public class ATextMatchOptions
{
   private boolean m_bCaseSensitive;
   private boolean m_bIgnoreDelimiters;
   private boolean m_bWithPatternMatch;

   public ATextMatchOptions(boolean caseSensitive, boolean ignoreDelimiters, boolean withPatternMatch)
   {
      m_bCaseSensitive = caseSensitive;
      m_bIgnoreDelimiters = ignoreDelimiters;
      m_bWithPatternMatch = withPatternMatch;
   }

   public boolean isCaseSensitive()
   {
      return m_bCaseSensitive;
   }

   public boolean isIgnoreDelimiters()
   {
      return m_bIgnoreDelimiters;
   }

   public boolean isWithPatternMatch()
   {
      return m_bWithPatternMatch;
   }
}
