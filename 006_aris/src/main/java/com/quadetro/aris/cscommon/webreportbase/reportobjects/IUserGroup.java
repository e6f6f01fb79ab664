/*
 * Declares a user group item with rights, filter and prefix members like those of IUser, plus its
 * member list and calls to assign and unassign users. Every method may throw
 * AArisReportObjectException.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

@Arishelp
@ReportDesigner
@Context(10007)
@ArisSortable({0})
public interface IUserGroup extends IItem {
    // Rights are read for a single IGroup and written for an IGroup array that shares one int
    // value.
    int AccessRights(IGroup object)
            throws AArisReportObjectException;

    int[] FunctionRights()
            throws AArisReportObjectException;

    @ReportDesigner
    IUser[] UserList()
            throws AArisReportObjectException;

    @ReportDesigner
    String[] GetFilters()
            throws AArisReportObjectException;

    @ReportDesigner
    String Prefix()
            throws AArisReportObjectException;

    boolean SetFilters(String[] val)
            throws AArisReportObjectException;

    boolean SetAccessRights(IGroup[] filter, int val)
            throws AArisReportObjectException;

    boolean SetFunctionRights(int[] val)
            throws AArisReportObjectException;

    boolean SetPrefix(String val)
            throws AArisReportObjectException;

    // AssignUser and UnassignUser change membership one IUser at a time, and UserList returns the
    // members as an array.
    boolean AssignUser(IUser object)
            throws AArisReportObjectException;

    boolean UnassignUser(IUser object)
            throws AArisReportObjectException;
}
