/*
 * Declares the members every occurrence in a model shares. These cover an active flag and a
 * z-order with boolean-returning setters, attribute occurrences looked up by kind or listed,
 * equality checks, the owning model, ids and removal. Every method may throw
 * AArisReportObjectException.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

@Arishelp
@ReportDesigner
@Context(30)
public interface IOcc extends IArisObject {

    @ReportDesigner
    boolean getActive()
            throws AArisReportObjectException;

    @ReportDesigner
    int getZOrder()
            throws AArisReportObjectException;

    boolean setActive(boolean val)
            throws AArisReportObjectException;

    boolean setZOrder(int val)
            throws AArisReportObjectException;

    @ReportDesigner
    IAttrOcc AttrOcc(@ArisType(ArisType.Type.ATN) int attrKind)
            throws AArisReportObjectException;

    @ReportDesigner
    IAttrOcc[] AttrOccList()
            throws AArisReportObjectException;

    /**
     * Accepts any IArisObject, not only occurrences, as the other side of the comparison.
     */
    boolean IsEqual(IArisObject object)
            throws AArisReportObjectException;

    int KindNum()
            throws AArisReportObjectException;

    @ReportDesigner
    IModel Model()
            throws AArisReportObjectException;

    /**
     * ObjectID has one form that takes a loc int and one without. Remove likewise has a form with
     * a deleteLayoutOnly flag and a no-argument form.
     */
    String ObjectID(int loc)
            throws AArisReportObjectException;

    @ReportDesigner
    String ObjectID()
            throws AArisReportObjectException;

    boolean Remove(boolean deleteLayoutOnly)
            throws AArisReportObjectException;

    boolean Remove()
            throws AArisReportObjectException;
}
