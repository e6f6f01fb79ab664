/*
 * Dialog API for scripts: showDialog takes a dialog object, an event-handling mode and a handler
 * function name; createNewDialogTemplate builds a sized, titled template; and the MsgBox overloads
 * show message boxes.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTemplate;

@Arishelp(tocpath = "DIALOGS", alias = "Dialogs")
public interface IMacroDialogs  {
   Object showDialog(Object dialogToSet, int eventHandling, String functionName) throws AMacroException;
   IDialogTemplate createNewDialogTemplate(int width, int height, String title);
   int MsgBox(String title);
   int MsgBox(String title, String txt);
   int MsgBox(String title, String txt, int Buttons, int IconID);
}
