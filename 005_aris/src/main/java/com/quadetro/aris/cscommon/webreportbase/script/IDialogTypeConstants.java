/*
 * Dialog type codes exposed as DialogTypeConstants: 0 action, 1 wizard, 2 property.
 * ICommonConstants inherits these names.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "DialogTypeConstants")
public interface IDialogTypeConstants {

    public static final int DIALOG_TYPE_ACTION = 0;
    public static final int DIALOG_TYPE_WIZARD = 1;
    public static final int DIALOG_TYPE_PROPERTY = 2;

}
