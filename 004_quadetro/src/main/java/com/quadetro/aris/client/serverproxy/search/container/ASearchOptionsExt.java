/*
 * Search options that add a match-pattern flag to the recursive, case-sensitive and
 * ignore-delimiters flags held by the base class, and print all four for display.
 */
package com.quadetro.aris.client.serverproxy.search.container;

public class ASearchOptionsExt extends ASearchOptions
{
  private boolean m_bMatchPattern;

  /**
   * Leaves the match-pattern flag false, the Java default for a boolean field.
   */
  public ASearchOptionsExt()
  {
  }

  public ASearchOptionsExt(boolean recursive, boolean caseSensitive, boolean ignoreDelimiters,
      boolean matchPattern)
  {
    super(recursive, caseSensitive, ignoreDelimiters);
    setMatchPattern(matchPattern);
  }

  public boolean matchPattern()
  {
    return m_bMatchPattern;
  }

  public void setMatchPattern(boolean flag)
  {
    m_bMatchPattern = flag;
  }

  public String toString()
  {
    StringBuffer result = new StringBuffer();
    result.append("Recursive: " + isRecursive() + "\n");
    result.append("Case sensitive: " + isCaseSensitive() + "\n");
    result.append("Ignore delimiters: " + ignoreDelimiters() + "\n");
    // This last line has no trailing newline, so the text ends right after the flag value.
    result.append("Match pattern: " + matchPattern());
    return result.toString();
  }
}
