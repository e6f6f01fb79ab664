/*
 * Declares a text definition item that lists its text occurrences, either all of them through
 * OccList or those in one given IModel through OccListInModel.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

@Arishelp
@ReportDesigner
@Context(10012)
@ArisSortable({0})
public interface ITextDef extends IItem {

    ITextOcc[] OccList()
            throws AArisReportObjectException;

    ITextOcc[] OccListInModel(IModel model)
            throws AArisReportObjectException;
}
