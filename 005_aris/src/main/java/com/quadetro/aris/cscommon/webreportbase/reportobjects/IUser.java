package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
 * Business participant class representing the user administraion object
 */
@Arishelp
@ReportDesigner
@ArisSortable(0)
@Context(10006)
public interface IUser extends IItem {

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
	 * @arishelp.errors Context.InvalidOperationOnLDAPUser 
	 */
	boolean SetPrefix(String strPrefix) throws AArisReportObjectException;

	/**
	 * Set the user credentials of this user object. This method cannot be
	 * invoked for LDAP users. It is also not possible for System users (e.g. if IsSystemUser() 
	 * returns <code>true</code>)
	 * 
	 * @param APasswordUser The user whose password is transferred
	 * @return <code>true</code> if the change was successfully completed
	 * @throws AArisReportObjectException if anything went wrong. Probably specific
	 * 		one of the listed following errors. 
	 * 
	 * @arishelp.errors Report.StartQuery 
	 */
	boolean TransferPassword(IUser APasswordUser) throws AArisReportObjectException;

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
	 * @arishelp.errors Context.InvalidOperationOnLDAPUser 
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
	 * @param groupObjDef The definition object of the group to find the access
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
	@ReportBusinessPublisher
	int AccessRights(IGroup groupObjDef) throws AArisReportObjectException;
	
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
	 * Returns the explicit function rights for the user.
	 * 
	 * @return is always an empty array for user object
	 * @throws AArisReportObjectException if anything went wrong. Probably specific
	 * 		one of the listed following errors. 
	 * 
	 * @arishelp.errors Report.StartQuery 
	 */
	int[] getFunctionRights() throws AArisReportObjectException;
	
	/**
	 * 
	 * Returns the resulting function rights for the user. This includes the
	 * function rights explicitly set on this user as well as the rights
	 * inherited from the top groups "inherit" right.
	 * 
	 * @return is always an empty array for user object
	 * @throws AArisReportObjectException if anything went wrong. Probably specific
	 * 		one of the listed following errors. 
	 * 
	 * @arishelp.errors Report.StartQuery 
	 */
	int[] getUserFunctionRights() throws AArisReportObjectException;

	/**
	 * Checks whether the current user can authenticate against LDAP directory
	 *
	 *   0: login allowed 
	 *  <0: login denied
	 * >30: See {@link AArisReportObjectException}
	 * 
	 * @return the check result as listed above
	 * @throws AArisReportObjectException if any of the listed errors occur
	 * @arishelp.errors Context.InvalidOperationOnLDAPUser 
	 */	  
	@Hidden
	int checkLDAPUser() throws AArisReportObjectException;	

		
	/**
	 * Returns all user groups from list of groups where current user is element of
	 * If user is directly assigned as user it need to be added via other way
	 * see. rptUserGroup
	 *
	 * @return an {@link IUserGroup}
	 * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
	 *         error
	 *
	 * @arishelp.errors Report.StartQuery Group.InvalidParameter Error.DBOperationFailed
	 */
	@ReportDesigner
	@ReportBusinessPublisher
	IUserGroup[] UserGroups() throws AArisReportObjectException;

	/**
	 * Creates or converts an AWT user to an LDAP user. If the user has
	 * already been authenticated against the LDAP directory the cloned AWT
	 * user is deleted and a LDAP user is attached.
	 * In case the AWT user cannot be authenticated against LDAP
	 * the function will fail.
	 *
	 * The name of the AWTUser to convert must not contain the LDAP directory prefex!
	 * The password of the AWT user gets deleted.
	 *
	 * Converting a system user to LDAP is not allowed (e.g. root)
	 *
	 * @return <code>true</code> if connection allowed otherwise not allowed
	 * @throws AArisReportObjectException if any of the listed errors occur
	 * @arishelp.errors Context.InvalidOperationOnLDAPUser 
	 */
	@Hidden
	boolean toLDAPUser() throws AArisReportObjectException;

	/**
	 *
	 * @return the function rights
	 * @throws AArisReportObjectException if any of the listed errors occur
	 * 
	 * @arishelp.errors Report.StartQuery,Error.DBOperationFailed 
	 */
	@Hidden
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
	 * @param iFunctionRights flags as defined in $I(AConstants)
	 * @return <code>true</code> if the assignment was successful
	 * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
	 *         error
	 *
	 * @arishelp.errors Context.InvalidOperationOnLDAPUser 
	 */
	boolean SetFunctionRights(int[] iFunctionRights) throws AArisReportObjectException;

	/**
	 * @return true if this is a system user (which is a backward compatibility thing)
	 * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
	 *         error
	 *
	 * @arishelp.errors Context 
	 */
	@ReportDesigner
	@ReportBusinessPublisher
	boolean IsSystemUser() throws AArisReportObjectException;

	/**
	 * @param b
	 *            set the system user property to true or false (system user
	 *            like SMSRoot and rAuthor)
	 * @return true if the call succeeds
	 * @throws AArisReportObjectException if anything went wrong. Probably specific one of the listed
	 *         error
	 *
	 * @arishelp.errors Context.InvalidOperationOnLDAPUser 
	 */
	boolean SetSystemUser(boolean b) throws AArisReportObjectException;

}
