package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

/**
 * Base of report objects. Every object reports whether it still exists and which database it comes
 * from.
 */
@Arishelp
@ReportDesigner
public interface IArisObject {
  /**
     * Returns true if the object is existing, false if the object is deleted.
     */
    boolean IsValid();

    /**
     * Returns the database to which this object belongs to.
     */
    IDatabase Database() throws AArisReportObjectException;
}
