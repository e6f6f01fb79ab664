/*
 * Declares the dialog calls for macros: showing a dialog from a resource with a dialog procedure,
 * creating a new template of a given size and font, and message boxes in three overloads.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTemplate;

@Arishelp(tocpath = "DIALOGS", alias = "Dialogs")
public interface IMacroDialogs
{
  /**
   * The resource is passed as Object, and nResType tells how to read it; failures raise
   * AMacroException.
   */
  public Object showDialog(Object objDialogResource, int nResType, String szDialogProc) throws AMacroException;
  public IDialogTemplate createNewDialogTemplate(int nWidth, int nHeight, String szFont);
  public int MsgBox(String szMsg);
  public int MsgBox(String szMsg, String szTitle);
  public int MsgBox(String szMsg, String szTitle, int nStyle, int nHelpContext);

}
