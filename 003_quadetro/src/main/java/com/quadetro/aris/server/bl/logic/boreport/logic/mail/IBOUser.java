/*
 * Report extension that exposes a user's name; ABOUser implements it.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.mail;

import com.quadetro.report.execution.extensions.IReportExtension;

public interface IBOUser extends IReportExtension {
    public String getName();
}
