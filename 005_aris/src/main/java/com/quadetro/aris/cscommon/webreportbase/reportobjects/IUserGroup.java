package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
 * Business participant class representing the user administraion object
 */
@Arishelp
@ReportDesigner
@ArisSortable(0)
@Context(10007)
public interface IUserGroup extends IItem {

	/**
	 * Returns the dispaly name property
	 * 
	 * @return The display name
	 * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
	 *         error
	 *
	 * @arishelp.errors Context 
	 */
	@ReportDesigner
	String Prefix() throws AArisReportObjectException;

	/**
	 * Set the user name of this user object
	 * 
	 * @param strPrefix The new user name of thie user object
	 * @return <code>true</code> if the change was successfully completed
	 * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
	 *         error
	 *
     */
	boolean SetPrefix(String strPrefix) throws AArisReportObjectException;

		
	
	/**
	 * Returns an array of the filters the user is able to use.
	 * 
	 * @return The filters the user is able to use
	 * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
	 *         error
	 *
	 * @arishelp.errors Context 
	 */
	@ReportDesigner
	@ReportBusinessPublisher
	String[] GetFilters() throws AArisReportObjectException;
	
	/**
	 * Set the filters the user is able to use
	 * 
	 * @param strArrFilters The filters
	 * @return <code>true</code> if the change was successfully completed
	 * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
	 *         error
	 *
     */
	boolean SetFilters(String[] strArrFilters) throws AArisReportObjectException;

	

	/**
	 * Returns an array of {@link IGroup}s of this user and their associated
	 * access rights.
	 * 
	 * @return All the groups this user is member of
	 * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
	 *         error
	 *
	 * @arishelp.errors Report.StartQuery 
	 */
	IGroup[] getAccessRights(int iRightsMask) throws AArisReportObjectException;

	/**
	 * Returns an array of {@link IGroup}s of this user and their associated
	 * access rights. The top groups that are considered for determining the
	 * rights for every subgroup are explicitly specified as a parameter.
	 * 
	 * @param topGroupArray
	 * @return All the groups this user is member of
	 * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
	 *         error
	 *
	 * @arishelp.errors Report.StartQuery 
	 */
	IGroup[] getAccessRights(IGroup[] topGroupArray, int iRightsMask) throws AArisReportObjectException;

	
	/**
	 * 
	 * Gets the access rights set for a user on a specific group. This method
	 * will also consider rights set for the top groups of that user. The access
	 * rights explicity set for the user will always override the access rights
	 * set for the top groups of the user.
	 * 
	 * @param group The definition object of the group to find the access
	 *        rights for
	 * 
	 * @return The access rights for the user for that group. The values are
	 *         resulting from a bitwise "or" of the rights AR_READ_GROUP,
	 *         AR_UPDATE_GROUP and AR_ADMIN_GROUP
	 * @throws AArisReportObjectException if anything went wrong. Probably specific
	 * 		one of the listed following errors. 
	 * 
	 * @arishelp.errors Report.StartQuery 
	 */	
	int AccessRights(IGroup group) throws AArisReportObjectException;
	
	/**
	 * Set the access rights for groups onto this user object
	 * 
	 * @param topGroupArray The groups to set the access rights on
	 * @param iRightsMask The access rights, a combination of valid values of the 
	 * 		access rights constants ACONST_GROUP_*
	 * @return <code>true</code> if the change was successfully completed
	 * @throws AArisReportObjectException if anything went wrong. Probably specific
	 * 		one of the listed following errors. 
	 * 
	 * @arishelp.errors Report.StartQuery 
     */
	boolean SetAccessRights(IGroup[] topGroupArray, int iRightsMask) throws AArisReportObjectException;
	
	/**
	 * 
	 * Returns the rsulting function rights for the user. This includes the
	 * function rights explicitly set on this user as well as the top groups'
	 * function rights.
	 * 
	 * @return the function rights
	 * @throws AArisReportObjectException if anything went wrong. Probably specific
	 * 		one of the listed following errors. 
	 * 
	 * @arishelp.errors Report.StartQuery 
	 */
	int[] FunctionRights() throws AArisReportObjectException;
	

	/**
	 * 
	 * Add a two-way inheritation between a user and an existing group.
	 * 
	 * Adding an object to itself is not allowed.
	 * The calling user requires execution right on the passed group.
 	 * For adding a group to a user calling user requires administration
	 * right on both group and user.
	 * 
	 * @param objDefGroup
	 * @return <code>true</code> if the connection was established 
	 * @throws AArisReportObjectException if anything went wrong. Probably specific
	 * 		one of the listed following errors. 
	 * 
	 * @arishelp.errors Report.StartQuery, Authorization.Denied, Path.UserDefinedRecursion 
	 */
	boolean inheritAccessRights(IGroup objDefGroup) throws AArisReportObjectException;
	
	/**
	 * 
	 * Add a two-way inheritation between a user and an existing group.
	 * 
	 * Adding an object to itself is not allowed.
	 * The calling user requires execution right on the passed group.
 	 * For adding a group to a user calling user requires administration
	 * right on both group and user.
	 * 
	 * @param iRights As defined in {@link AConstants} prefixed with GROUP_READONLY
	 * @param objDefGroup
	 * @return <code>true</code> if the connection was established 
	 * @throws AArisReportObjectException if anything went wrong. Probably specific
	 * 		one of the listed following errors. 
	 * 
	 * @arishelp.errors Report.StartQuery, Authorization.Denied, Path.UserDefinedRecursion 
	 */
	boolean inheritAccessRights(IGroup objDefGroup, int iRights) throws AArisReportObjectException;
	

    /**
     * Assigns the AWTUser to the group
     * The AutoSecurity function is assigned to the user with an unchanged group assignment.
     * The calling user must be Administrator of the ARIS Server. 
     * 
     * @param objUser The user to add to the group
     * @return true if the assignment succeeded.
     * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
     *         error
     *
     * @arishelp.errors Context
     */
    public boolean AssignUser(IUser objUser) throws AArisReportObjectException;

    /**
     * Removes the user from  this group membership
     * 
     * @param objUser
     *            The user to remove
     * @return true if the removal succeeded.
     * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
     *         error
     *
     * @arishelp.errors Context
     */
    public boolean UnassignUser(IUser objUser) throws AArisReportObjectException;
    

    /**
     * set the access right for function for this user/group
     * 
     * @param iFunctionRights accesss right for fuction
     * @return true if the assignment succeeded.
     * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
     *         error
     *
     * @arishelp.errors Context
     */
    boolean SetFunctionRights(int[] iFunctionRights) throws AArisReportObjectException;

    /**
     * Get list of user
     * 
     * @return the user list
     * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
     * error
     * @arishelp.errors Context
     */
    @ReportDesigner
    @ReportBusinessPublisher
    IUser[] UserList() throws AArisReportObjectException;

}
