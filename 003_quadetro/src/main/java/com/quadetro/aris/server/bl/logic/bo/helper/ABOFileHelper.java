/*
 * Builds the path of the bo subdirectory under the server log directory, and creates it with any
 * missing parents when it is absent.
 */
package com.quadetro.aris.server.bl.logic.bo.helper;

import com.quadetro.aris.server.common.AServerPath;

import java.io.File;

public class ABOFileHelper {

    public static void makeBOLogDir() {
        final File dir = new File(getBOLogPath());
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    public static String getBOLogPath() {
        return AServerPath.getLogDir()
                + File.separator + "bo";
    }
}
