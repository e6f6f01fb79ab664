/*
 * Specializes the error list panel for syntax check results by supplying the resource key for its
 * error message and a localized dialog title; the entries themselves go unchanged to the
 * superclass.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.utils.resource.IResourceBundle;

public class ASyntaxCheckErrorPanel extends AErrorListPanel
{

  public ASyntaxCheckErrorPanel(IResourceBundle resourceBundle, AErrorEntry[] entries)
  {
    super(resourceBundle, entries);
  }

  public String getErrorMessageResourceID()
  {
    // Returns the key itself rather than resolved text, whereas getDialogTitle resolves its key
    // through getResourceString.
    return "REPORT.SYNTAXCHECK_RESULT.ERR";
  }

  public String getDialogTitle()
  {
    return getResourceString("REPORT.SYNTAXCHECK_RESULT.DBT");
  }
}
