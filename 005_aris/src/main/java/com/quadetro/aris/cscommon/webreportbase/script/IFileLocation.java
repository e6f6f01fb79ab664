package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "FileLocation")
public interface IFileLocation {

    /**
     * File location sub-folder constants: negative values for fixed folders.
     */
    public static final int LOCATION_OUTPUT = -2;
    /**
     * Besides the negative fixed folders and LOCATION_COMMON_FILES at 0, LOCATION_PROCESSGENERATOR
     * and LOCATION_INTERNAL take the fixed values 99 and 100.
     */
    public static final int LOCATION_SCRIPT = -1;
    public static final int LOCATION_COMMON_FILES = 0;
    /** Location of internal files */
    public static final int LOCATION_INTERNAL = 100;
    public static final int LOCATION_PROCESSGENERATOR = 99;
}
