/*
 * Declares a user item for report code. It covers access rights on groups, function rights,
 * filters, a prefix, system-user status, user-group membership and a password transfer. Every
 * method may throw AArisReportObjectException.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

@Arishelp
@ReportDesigner
@Context(10006)
@ArisSortable({0})
public interface IUser extends IItem {
    // Access rights are read for one IGroup at a time, but SetAccessRights writes them for a whole
    // array of groups that share one int value.
    int AccessRights(IGroup object)
            throws AArisReportObjectException;

    // Function rights come back as int arrays from two getters, while SetFunctionRights is the
    // single setter.
    int[] getFunctionRights()
            throws AArisReportObjectException;

    int[] getUserFunctionRights()
            throws AArisReportObjectException;

    @ReportDesigner
    String[] GetFilters()
            throws AArisReportObjectException;

    @ReportDesigner
    boolean IsSystemUser()
            throws AArisReportObjectException;

    @ReportDesigner
    String Prefix()
            throws AArisReportObjectException;

    @ReportDesigner
    IUserGroup[] UserGroups()
            throws AArisReportObjectException;

    boolean SetFilters(String[] filters)
            throws AArisReportObjectException;

    boolean SetAccessRights(IGroup[] objects, int accessRights)
            throws AArisReportObjectException;

    boolean SetFunctionRights(int[] functions)
            throws AArisReportObjectException;

    boolean SetPrefix(String prefix)
            throws AArisReportObjectException;

    boolean SetSystemUser(boolean isSystemUser)
            throws AArisReportObjectException;

    // Takes an IUser as its argument, not a String.
    boolean TransferPassword(IUser password)
            throws AArisReportObjectException;
}
