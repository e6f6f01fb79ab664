/*
 * Report extension object that implements the constants interface; its toString returns the name
 * Constants.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IConstants;
import com.quadetro.report.execution.extensions.IReportExtension;

public class AConstants implements IReportExtension, IConstants {

    @Override
    public String toString() {
        return "Constants";
    }
}
