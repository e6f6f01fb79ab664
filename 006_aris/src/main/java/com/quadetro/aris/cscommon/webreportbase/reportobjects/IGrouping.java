/*
 * Declares a grouping that is itself an IGroupingMember, so a grouping can be added to another
 * grouping; it returns its IModel, its member array and an int z-order with a boolean-returning
 * setter.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

@Arishelp
@ReportDesigner
@Context(60004)
public interface IGrouping extends IGroupingMember {
	IModel getModel() throws AArisReportObjectException;
	IGroupingMember[] getMembers() throws AArisReportObjectException;
	int getZOrder() throws AArisReportObjectException;
	boolean setZOrder(int zOrder) throws AArisReportObjectException;
}
