/*
 * File output result codes exposed as ArisErrorType. 0 means no error, and the other codes are the
 * separate bits 1, 2 and 4.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ArisErrorType")
public interface IArisErrorType {

    /** File output constants */
    public static final int ERR_NOERROR = 0;
    public static final int ERR_CANCEL = 1;
    public static final int ERR_RUNTIME = 2;
    public static final int ERR_NOFILECREATED = 4;

}
