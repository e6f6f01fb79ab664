/*
 * Base interface for report objects, giving scripts a validity check, the owning database and an
 * integer item kind. Every member except IsValid may throw AArisReportObjectException.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

@Arishelp
@ReportDesigner
public interface  IArisObject
{
    @ReportBusinessPublisher
    boolean IsValid();                                              // Ist das Objekt gueltig?

    @ReportBusinessPublisher
    IDatabase Database() throws AArisReportObjectException;         // Parent-Datenbank

    @Hidden
    int getItemKind() throws AArisReportObjectException;            // Art des Objekts

}
