/*
 * Adapts a server user group to the report-object interface, so report code can read and change
 * its rights on groups, its function rights, assigned filters, prefix and user membership. Each
 * public method except the one-argument inheritAccessRights first checks IsValid. It then reaches
 * the server object through getUserGroupDelegationObject and unwraps arguments by casting them to
 * this package's AGroup and AUser. Methods that write end with one call to the root's
 * saveModifiedObjects and return its result, so a batch of changes is saved together. Most writing
 * methods log an AAOMException and report it as false, while other failures are logged and
 * rethrown wrapped; the inheritAccessRights methods instead hand errors to handleError.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrLongDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IUser;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IUserGroup;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.IUserBase;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Report-object view of a server user group. When this object is not valid, every method returns a
 * neutral value: -1, false, "" or an empty array. Failures are logged to
 * "com.quadetro.aris.server.Exceptions", and unexpected ones are rethrown wrapped in
 * AArisReportObjectException.
 */
class AUserGroup extends AUserBase implements com.quadetro.aris.cscommon.webreportbase.reportobjects.IUserGroup {

	/**
	 * Takes the server user group as the delegate; getUserGroupDelegationObject later casts the
	 * inherited delegate back to this type, so the object passed here must be a server user group.
	 */
	public AUserGroup(com.quadetro.aris.server.arisom.aris.IUserGroup theObject, AArisReportRoot root) {
		super(theObject, root);
	}
	
	/**
	 * @return access rights for a usergroup
	 */
	@Override
	public int AccessRights(IGroup theGroup) throws AArisReportObjectException {
		// Each -1 here means no right could be read: this object is invalid, the group is null, or
		// the group is invalid.
		if(!this.IsValid())
			return -1;
		if(theGroup == null)
			return -1;
		if(!theGroup.IsValid())
			return -1;
		try {
			// The cast to AGroup assumes the group comes from this package; any other IGroup
			// implementation throws ClassCastException, which the catch below logs and rethrows
			// wrapped.
			com.quadetro.aris.server.arisom.aris.IGroup aGroupDelegate =
				(com.quadetro.aris.server.arisom.aris.IGroup) ((AGroup)theGroup).getDelegationObject();
			// The right is looked up on the group's server object for this user group, so the
			// group side is asked, not this object.
			return aGroupDelegate.getSpecificRight(getUserGroupDelegationObject());
		} catch (Throwable t) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "AccessRights()", t);
            throw new AArisReportObjectException(
            	this.getArisReportRoot().getBundle(), 
                0,
                "- cannot run " + "AccessRights()", t);
		}
	}
	
	/**
	 * assign user to user group
	 */
	@Override
	public boolean AssignUser(IUser theUser) throws AArisReportObjectException {
		if(!this.IsValid())
			return false;
		if(theUser == null)
			return false;
		if(!theUser.IsValid())
			return false;
		try {
			// Membership changes on the server user group, and the save that follows decides the
			// result, so a false from saveModifiedObjects is passed on unchanged.
			this.getUserGroupDelegationObject().addUser(
					((AUser)theUser).getUserDelegationObject());
			return this.getArisReportRoot().saveModifiedObjects();
		}catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "AssignUser()", e);
			return false;
		}catch (Throwable t) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "AssignUser()", t);
            throw new AArisReportObjectException(
            	this.getArisReportRoot().getBundle(), 
                0,
                "- cannot run " + "AssignUser()", t);
		}
	}
	
	/**
	 * get the function rights of this user group
	 */
	@Override
	public int[] FunctionRights() throws AArisReportObjectException {
		if(!this.IsValid())
			return new int[0];
		try {
			// attribute types allowed below type 1001
			int[] children = 
				this.getArisReportRoot().getMethod().getIAttributeMethod().getAllowedChildren(1001);
			LinkedList<Integer> functionRights = new LinkedList<Integer>();
			// Each allowed child type is read in the database locale; a type is listed only if its
			// attribute is maintained, is a long attribute and reports measure unit type 5, so
			// unmaintained types are left out.
			for(int aCnt : children) {
				IAttr theAttr = this.Attribute(aCnt,this.getArisReportRoot().getDBLocaleID());
				if(theAttr.IsMaintained())
					if( ((theAttr instanceof IAttrLongDef)) && 
						(theAttr.MeasureUnitTypeNum() == 5)) {
							functionRights.add(theAttr.TypeNum());
					}
			}
			// The list is copied into a plain int array in the order the allowed children were
			// returned; when no type matches, the result is an empty array.
			int[] returnFunctionRights = new int[functionRights.size()];
			for( int i =0;i < functionRights.size(); i++) {
				returnFunctionRights[i] = functionRights.get(i);
			}
			return returnFunctionRights;
		} catch (Throwable t) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "FunctionRights()", t);
            throw new AArisReportObjectException(
            	this.getArisReportRoot().getBundle(), 
                0,
                "- cannot run " + "FunctionRights()", t);
		}
	}
	
	/**
	 * get the GUID of user filter assigned to this user group. If no filter are assigned, a empty
	 * array of strings will be return. 
	 */
	@Override
	public String[] GetFilters() throws AArisReportObjectException {
		if(!this.IsValid())
			return new String[0];
		try {
			IGUID[] theGUIDs = this.getUserGroupDelegationObject().getAssignedFilters();
			// A null from the server means no filters and gives the same empty array as an empty
			// server result.
			if(theGUIDs == null)
				return new String[0];
			String[] res = new String[theGUIDs.length];
			for(int i = 0; i < theGUIDs.length; i++)
				res[i] = theGUIDs[i].toExtendedString();
			return res;
		} catch (Throwable t) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "GetFilters()", t);
            throw new AArisReportObjectException(
            	this.getArisReportRoot().getBundle(), 
                0,
                "- cannot run " + "GetFilters()", t);
		}
	}
	
	/**
	 * return a prefix for a user group
	 */
	@Override
	public String Prefix() throws AArisReportObjectException {
		if(!this.IsValid())
			return "";
		try {
			IPrefix thePrefix = this.getUserGroupDelegationObject().getPrefix();
			// When the group has no prefix of its own, the default prefix is used in its place; if
			// that is null too, the NullPointerException from getPrefix is logged and rethrown
			// wrapped.
			if(thePrefix == null)
				thePrefix = this.getDefaultPrefix();
			return thePrefix.getPrefix();
		} catch (Throwable t) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "Prefix()", t);
            throw new AArisReportObjectException(
            	this.getArisReportRoot().getBundle(), 
                0,
                "- cannot run " + "Prefix()", t);
		}
	}
	
	/**
	 * set the access rights of a complete group 
	 */
	@Override
	public boolean SetAccessRights(IGroup[] theGroups, int nAR) throws AArisReportObjectException {
		if(!this.IsValid())
			return false;
		try {
			// The requested value is mapped before it is stored: 2 is stored as 3 and 4 as 7, and
			// any other value is stored unchanged, so SetAccessRights(groups, 2) writes 3 on each
			// group.
			if(nAR == 2)
				nAR = 3;
			if( (nAR == 4) || (nAR == 4) )
				nAR = 7;
			// Rights are set group by group and saved once after the loop; if a call throws
			// AAOMException partway, the earlier groups have already had setSpecificRight called
			// but saveModifiedObjects is not reached. A null array or element ends in the general
			// catch and is rethrown wrapped.
			for(int i = 0; i < theGroups.length;i++) {
				((com.quadetro.aris.server.arisom.aris.IGroup)((AGroup)theGroups[i]).getDelegationObject()).setSpecificRight(
						this.getUserGroupDelegationObject(),
						nAR);
			}
			return this.getArisReportRoot().saveModifiedObjects();
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "SetAccessRights()", e);
			return false;
		}catch (Throwable t) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "SetAccessRights()", t);
            throw new AArisReportObjectException(
            	this.getArisReportRoot().getBundle(), 
                0,
                "- cannot run " + "SetAccessRights()", t);
		}
		
	}
	
	/**
	 * set the access rights of a group to inherited access
	 */
	@Override
	public boolean inheritAccessRights(IGroup theGroup, int nAR) throws AArisReportObjectException {
		if(!this.IsValid())
			return false;
		
		// There is no null or validity check on the group here; exceptions other than the two
		// caught below, such as a ClassCastException from the AGroup cast, propagate to the
		// caller.
		try {
			// Same mapping as SetAccessRights: 2 becomes 3 and 4 becomes 7 before the explicit
			// right is set on the group.
			if(nAR == 2)
				nAR = 3;
			if( (nAR == 4) || (nAR == 4) )
				nAR = 7;
			
			((AGroup)theGroup).getDelGroupObj().setSpecificRight(
					(IUserBase)this.getDelegationObject(),
					nAR);
			
			// inheritAccessRightsInternal runs only after the explicit right above has been set,
			// and its result is returned.
			return inheritAccessRightsInternal(theGroup);
		} catch (AAOMException e) {
			// Both caught types go to handleError; once it returns, control falls through to
			// return false.
			handleError("User.inheritAccessRights(group, " + nAR + ")", e, true, false);
		} catch (AArisReportObjectException e) {
			handleError("UserGroup.inheritAccessRights(group, " + nAR + ")", e, true, false);
		}
		
		return false;
		
	}
	
	/**
	 * set the access rights of a group to inherited access
	 */
	@Override
	public boolean inheritAccessRights(IGroup theGroup) throws AArisReportObjectException {
		// Unlike the overload above, this one has no IsValid check and catches every Throwable,
		// handing it to handleError and returning false afterwards.
		try {
			return inheritAccessRightsInternal(theGroup);
		} catch (Throwable t) {
			handleError("UserGroup.inheritAccessRights(group)", t, true, false);
		}
		return false;
	}
	
	/**
	 * assign a user filter to user group.
	 */
	@Override
	public boolean SetFilters(String[] filters) throws AArisReportObjectException {
		if(!this.IsValid())
			return false;
		try {
			// Each string becomes a GUID in input order, and the whole array goes to the server in
			// one setAssignedFilters call before a single save. An empty array passes an empty
			// GUID array; a null array fails in the general catch and is rethrown wrapped.
			IGUID[] theGUIDs = new IGUID[filters.length];
			for(int i = 0; i < filters.length; i++)
				theGUIDs[i] = AServerRuntime.theInstance().getGUIDFactory().createGUID(filters[i]);
			this.getUserGroupDelegationObject().setAssignedFilters(theGUIDs);
			return this.getArisReportRoot().saveModifiedObjects();
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "SetFilters()", e);
			return false;
		}catch (Throwable t) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "SetFilters()", t);
            throw new AArisReportObjectException(
            	this.getArisReportRoot().getBundle(), 
                0,
                "- cannot run " + "SetFilters()", t);
		}
	}
	
	@Override
	public boolean SetFunctionRights(int[] functionRights) throws AArisReportObjectException  {
		if(!this.IsValid())
			return false;
		// The list is validated by ADatabase.checkFunktionRights with this root before anything is
		// touched, so an invalid list returns false with no attribute changed and nothing saved.
		if(!ADatabase.checkFunktionRights(functionRights,getArisReportRoot())) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,"- given function-right are not valid");
			return false;
		}
		try {
			
			// Function-right attributes are read and written in the language-independent language
			// here, not in the database locale that FunctionRights reads with.
			ILanguage lang = getArisReportRoot().getIndepLangunge();
			// here we initialize all function rights with value 4
			int[] children = this.getArisReportRoot().getMethod().getIAttributeMethod().getAllowedChildren(1001);
			// This pass only updates long attributes that already exist; a missing attribute is
			// skipped, not created.
			for(int aCnt : children) {
				IAttrDef theAttr = this.getUserGroupDelegationObject().getAttr(aCnt,lang);
				if( (theAttr !=null) && ((theAttr instanceof com.quadetro.aris.server.arisom.aris.IAttrLongDef))) {
					((com.quadetro.aris.server.arisom.aris.IAttrLongDef)theAttr).setValue(4);
				}
			}
			
			// Order matters: resetting every allowed type to 4 first means any type not in the
			// list ends at 4, and this pass then sets each listed type to 5, or calls createAttr
			// with 5 where none exists. With allowed types a, b, c and the list {b}, existing a
			// and c hold 4 and b holds 5.
			for( int i =0;i < functionRights.length; i++) {
				IAttrDef theAttr = this.getUserGroupDelegationObject().getAttr(functionRights[i],lang);
				if(theAttr ==null)
					this.getUserGroupDelegationObject().createAttr(
							functionRights[i], lang, 
							5);
				else {
					if(theAttr instanceof com.quadetro.aris.server.arisom.aris.IAttrLongDef)
						((com.quadetro.aris.server.arisom.aris.IAttrLongDef)theAttr).setValue(5);
				}
			}
			// One save covers both passes; an AAOMException before this point returns false
			// without reaching the save.
			return this.getArisReportRoot().saveModifiedObjects();
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "SetFunctionRights()", e);
			return false;
		}catch (Throwable t) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "SetFunctionRights()", t);
            throw new AArisReportObjectException(
            	this.getArisReportRoot().getBundle(), 
                0,
                "- cannot run " + "SetFunctionRights()", t);
		}
	}
	
	/**
	 * set the prefix of a user group. If prefixName is an empty string the default prefix is set.
	 */
	@Override
	public boolean SetPrefix(String prefixName) throws AArisReportObjectException {
		if(!this.IsValid())
			return false;
		try {
			IPrefix thePrefix = null;
			// An empty name always takes this branch, and a non-empty name equal to the current
			// Prefix() skips all writes and returns true. With current prefix ABC,
			// SetPrefix("ABC") returns true without saving, while SetPrefix("XYZ") asks
			// getOrCreatePrefix("XYZ").
			if ((prefixName.length() == 0) || (!Prefix().equals(prefixName))) {
				if (prefixName.length() == 0)
					thePrefix = getDefaultPrefix();
				// For an empty name, a null default prefix falls through to getOrCreatePrefix with
				// the empty name; a non-empty name always goes to getOrCreatePrefix.
				if (thePrefix == null)
					thePrefix = getOrCreatePrefix(prefixName);
				// When no prefix was found or created, the method returns false without setting or
				// saving anything.
				if (thePrefix == null)
					return false;
				this.getUserGroupDelegationObject().setPrefix(thePrefix);
				return this.getArisReportRoot().saveModifiedObjects();
			} else {
				return true;
			}
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "SetPrefix()", e);
			return false;
		}catch (Throwable t) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "SetPrefix()", t);
            throw new AArisReportObjectException(
            	this.getArisReportRoot().getBundle(), 
                0,
                "- cannot run " + "SetPrefix()", t);
		}
	}
	
	/**
	 * remove a user from a usergroup
	 */
	@Override
	public boolean UnassignUser(IUser theUser) throws AArisReportObjectException {
		if(!this.IsValid())
			return false;
		if(theUser == null)
			return false;
		if(!theUser.IsValid())
			return false;
		try {
			// Mirrors AssignUser: the user is cast to AUser, removed on the server side, and the
			// save result is returned.
			this.getUserGroupDelegationObject().removeUser(((AUser)theUser ).getUserDelegationObject());
			return this.getArisReportRoot().saveModifiedObjects();
		}catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "UnassignUser()", e);
			return false;
		}catch (Throwable t) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "UnassignUser()", t);
            throw new AArisReportObjectException(
            	this.getArisReportRoot().getBundle(), 
                0,
                "- cannot run " + "UnassignUser()", t);
		}
	}
	
	/**
	 * get a list of all assigned users
	 */
	@Override
	public IUser[] UserList() throws AArisReportObjectException {
		if(!this.IsValid())
			return new IUser[0];
		try {
			com.quadetro.aris.server.arisom.aris.IUser[] lUser = 
				this.getUserGroupDelegationObject().getAssignedUsers();
			// Each server user is wrapped in a new AUser sharing this object's root, in the
			// server's order; each call builds new wrappers.
			IUser[] res = new IUser[lUser.length];
			for( int i = 0; i < lUser.length; i++) {
				res[i] = new AUser(lUser[i],this.getArisReportRoot());
			}
			return res;
		} catch (Throwable t) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "UserList()", t);
            throw new AArisReportObjectException(
            	this.getArisReportRoot().getBundle(), 
                0,
                "- cannot run " + "UserList()",t);
		}
	}
	
	/**
	 * get the name for a group
	 */
	@Override
	public String Name(int nLangID) throws AArisReportObjectException {
		if(!this.IsValid())
			return "";
		try {
			// attribute type 1000 holds the name
			return this.Attribute(1000, nLangID).getValue();
		} catch (Throwable t) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(
                    Level.SEVERE,
                    "- cannot run " + "Name()", t);
            throw new AArisReportObjectException(
            	this.getArisReportRoot().getBundle(), 
                0,
                "- cannot run " + "Name()", t);
		}
	}
	
	/**
	 * Builds a user group that wraps no delegate and no root.
	 */
	static protected IArisObject getNullObject() {
		return new AUserGroup(null,null);
	}
	
	
	/**
	 * get this delegation object as server user group
	 */
	private com.quadetro.aris.server.arisom.aris.IUserGroup getUserGroupDelegationObject() {
		// The cast relies on the delegate being a server user group, as the constructor's
		// parameter type requires.
		return (com.quadetro.aris.server.arisom.aris.IUserGroup) this.getDelegationObject();
	}
}
