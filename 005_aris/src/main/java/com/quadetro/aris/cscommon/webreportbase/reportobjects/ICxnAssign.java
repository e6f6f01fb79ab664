package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
*
* This class encapsulates access to connection assignments.
*
*/
@Arishelp
@ReportDesigner
public interface ICxnAssign extends ICxnDef
{

/**
*
* Returns the linked model object of the connection assignment.
* The target object definition of the connection must be a model definition.
*
* @return IModel: Model (see ARIS Script Help).
*
*/
@ReportDesigner
@ReportBusinessPublisher
public IModel TargetModel() throws AArisReportObjectException;

}
