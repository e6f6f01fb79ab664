/*
 * Occurrence that can take part in connections, listing its external connection occurrences on the
 * from side and on the to side.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

@Arishelp
@ReportDesigner
public interface IConnectableOcc extends IOcc
{
    IExtCxnOcc[] fromExtCxnOccs() throws AArisReportObjectException;
    IExtCxnOcc[] toExtCxnOccs() throws AArisReportObjectException;

}
