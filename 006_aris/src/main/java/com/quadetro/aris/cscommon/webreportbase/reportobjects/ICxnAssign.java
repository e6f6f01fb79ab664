/*
 * Connection definition that also exposes a target model through TargetModel, available to the
 * report designer.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

@Arishelp
@ReportDesigner
public interface ICxnAssign extends ICxnDef
{

@ReportDesigner
IModel TargetModel() throws AArisReportObjectException;

}
