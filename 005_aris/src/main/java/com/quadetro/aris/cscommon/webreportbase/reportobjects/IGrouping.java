package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
 * The grouping is a summary node which holds several elements on the model surface.
 */
@Arishelp
@ReportDesigner
@Context(value = 60004)
public interface IGrouping extends IGroupingMember
{

    /**
     * Returns all elements summarized by the grouping.
     */
    public IGroupingMember[] getMembers() throws AArisReportObjectException;

    /**
     * Returns the stacking position of the grouping among the elements on the model surface. It is
     * the same value that setZOrder writes.
     */
    public int getZOrder() throws AArisReportObjectException;

    /**
     * Updates the Z-Order of the grouping.
     */
    public boolean setZOrder(int nZOrder) throws AArisReportObjectException;

    /**
     * Returns the model in which this grouping is located.
     */
    public IModel getModel() throws AArisReportObjectException;

}
