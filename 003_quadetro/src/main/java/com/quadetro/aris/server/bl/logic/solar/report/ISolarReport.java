/*
 * Report extension entry point: createOptions supplies an options object, and synchronize takes it
 * with an object definition and returns the outcome.
 */
package com.quadetro.aris.server.bl.logic.solar.report;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.report.execution.extensions.IReportExtension;

public interface ISolarReport extends IReportExtension {

    ISolarOptions createOptions();

    ISolarResult synchronize(IObjDef _objDef, ISolarOptions _options);
}
