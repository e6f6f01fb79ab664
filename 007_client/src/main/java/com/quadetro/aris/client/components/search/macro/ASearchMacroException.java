/*
 * Macro exception for the search interface, built from a message or from another exception's
 * toString text; both constructors pass code -1.
 */
package com.quadetro.aris.client.components.search.macro;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.ISearchMacroConstants;

public class ASearchMacroException extends AMacroException implements ISearchMacroConstants
{
  public ASearchMacroException(Exception ex)
  {
    super(ex.toString(), -1);
  }

  public ASearchMacroException(String text)
  {
    super(text, -1);
  }
}
