/*
 * Tests option bits in an int; each check is true only when every bit of its option value is set,
 * so options 9 pass the case-sensitive and recursive checks.
 */
package com.quadetro.aris.client.components.search.macro;

import com.quadetro.aris.client.components.basecomponents.macro.interfaces.ISearchMacroConstants;

class ASearchOptionsWrapper
  implements ISearchMacroConstants
{
  private int m_iOptions;

  public ASearchOptionsWrapper(int searchOptions)
  {
    m_iOptions = searchOptions;
  }

  public boolean ignoreDelimiters()
  {
    return containsOption(2);
  }

  public boolean isCaseSensitive() {
    return containsOption(1);
  }

  public boolean isRecursive() { return containsOption(8); }

  public boolean matchPattern() {
    return containsOption(4);
  }

  public static boolean searchFullText(int searchOptions) {
    // Static, so callers test bit 0x10 without creating a wrapper.
    return (searchOptions | 0x10) == searchOptions;
  }

  private boolean containsOption(int option) {
    return (m_iOptions | option) == m_iOptions;
  }
}
