/*
 * Declares a text occurrence that joins IOcc and IGroupingMember and adds a position, a link back
 * to its ITextDef and an int alignment.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

@Arishelp
@ReportDesigner
@Context(30004)
@ArisSortable({-4, -5, -2, -6, -9, -10})
public interface ITextOcc extends IOcc, IGroupingMember {
    boolean SetPosition(int x, int y)
            throws AArisReportObjectException;

    @ReportDesigner
    ITextDef TextDef()
            throws AArisReportObjectException;


    @ReportDesigner
    int X() throws AArisReportObjectException;


    @ReportDesigner
    int Y() throws AArisReportObjectException;

    // Alignment is a plain int read by getAlignment and written by setAlignment, which returns a
    // boolean as SetPosition does.
    public int getAlignment() throws AArisReportObjectException;

    public boolean setAlignment(int alignment) throws AArisReportObjectException;

}
