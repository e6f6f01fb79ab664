/*
 * Supplies the script root object named Constants, creating a new AConstants on each getRootObject
 * call; delete does nothing because no state is held.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.context;

import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.extensions.IReportExtension;

public class AConstantsFactory implements IHaveReportExtension {

    @Override
    public IReportExtension getRootObject() {
        return new AConstants();
    }

    @Override
    public String getRootObjectName() {
        return "Constants";
    }

    @Override
    public void delete() {
    }
}
