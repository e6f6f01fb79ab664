package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Negative values select the output and script directories, while 0, 99 and 100 select the other
 * roots. The values are not ordered by meaning, so compare them exactly.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias="FileLocation")
public interface IFileLocation {
    
    /**
     * Defines the output directory.
     * @see LoadFile
     */
    int LOCATION_OUTPUT = -2;

    /**
     * Defines the script directory.
     * @see LoadFile
     */
    int LOCATION_SCRIPT = -1;

    /**
     * Defines the common files directory.
     */
    int LOCATION_COMMON_FILES = 0;
    /**
     * Defines the internal script directory.
     */
    int LOCATION_INTERNAL = 100;
    /**
     * Defines the process generator script directory.
     */
    int LOCATION_PROCESSGENERATOR = 99;
}
