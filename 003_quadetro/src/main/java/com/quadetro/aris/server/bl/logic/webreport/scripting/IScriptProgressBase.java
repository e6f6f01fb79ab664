/*
 * Declares report creation from login info, report info, user number, partition name and
 * description, a writable progress and archive sequence info, returning a long and failing with
 * initialization or login exceptions.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AReportInfo;
import com.quadetro.aris.server.bl.common.reportobjects.IProvideLoginInfo;

public interface IScriptProgressBase extends IUpdateScripts {
   long createReport(IProvideLoginInfo loginInfoProvider, AReportInfo reportInfo, int iUserNumber, String sPartitionName, String sPartitionDescription, IWritableProgress progress, IArchiveSequenceInfo archiveSequenceInfo) throws AScriptExecutionNotProperlyInitializedException, ALoginException;
}
