/*
 * Declares three int codes, 0 to 2, for the action, wizard and property dialog types, listed with
 * the constants under the alias DialogConstants.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias="DialogConstants")
public interface IDialogTypeConstants {
    
    int DIALOG_TYPE_ACTION = 0;
    int DIALOG_TYPE_WIZARD = 1;
    int DIALOG_TYPE_PROPERTY = 2;
}
