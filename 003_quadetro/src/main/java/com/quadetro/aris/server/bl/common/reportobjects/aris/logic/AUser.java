/*
 * Wraps a server-side user for the report layer. Each public method first checks IsValid and
 * returns a neutral value when it fails: -1, an empty array, an empty string or false. Otherwise
 * it delegates to the server user from getUserDelegationObject, turning results into report types
 * such as GUID strings, AUserGroup wrappers and int arrays. Setters change that user and then
 * persist through saveModifiedObjects on the report root. Failures are logged to the exceptions
 * logger and either rethrown as AArisReportObjectException or, for AAOMException on setters,
 * returned as false. Function rights are long attributes whose type numbers come from the allowed
 * children of attribute type 1001.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttrLongDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IUser;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IUserGroup;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.IUser2LDAPUserConverter;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Concrete user wrapper; prefix lookup, group-by-rights queries and right inheritance come from
 * AUserBase.
 */
class AUser extends AUserBase implements IUser {

	public AUser(com.quadetro.aris.server.arisom.aris.IUser theUser,AArisReportRoot arr) {
		super(theUser, arr);
	}
	
	/**
	 * Returns -1 for an invalid user and for a null or invalid group. Otherwise it returns the
	 * specific right that the server group stores for this user.
	 */
	public int AccessRights(IGroup theGroup) throws AArisReportObjectException {
		if (!IsValid())
			return -1;
		if (theGroup == null)
			return -1;
		if (!theGroup.IsValid())
			return -1;
		try {
			int tmp;
			// The cast requires an AGroup. Any other IGroup implementation throws
			// ClassCastException, which is logged and rethrown wrapped.
			tmp = ((com.quadetro.aris.server.arisom.aris.IGroup)((AGroup)theGroup).getDelegationObject()).getSpecificRight(getUserDelegationObject());
			return tmp;
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run AccessRights()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run AccessRights()",e);	
		}
	}

	/**
	 * Alias kept on the interface; it returns exactly what getFunctionRights returns.
	 */
	public int[] FunctionRights () throws AArisReportObjectException {
        return getFunctionRights ();
	}

    /**
     * Gathers function rights granted to the user directly or through any of its user groups. The
     * list is not de-duplicated, so a type held by the user and by one group appears twice. Result
     * order follows the iteration of the attribute maps.
     */
    public int[] getFunctionRights() throws AArisReportObjectException {
        if (!IsValid())
            return new int[0];
        try {
            int[] allFnkRights;
            int[] result;
            // Candidate function-right types. This array is the whole answer for a system user and
            // the attribute filter passed to ItemAttrMap for everyone else.
            allFnkRights = getArisReportRoot().getMethod().getIAttributeMethod().getAllowedChildren(1001);
            java.util.LinkedList tmpList = new java.util.LinkedList();
            // A system user gets every candidate without any attribute being read.
            if (getUserDelegationObject().isSystem()) { // system-user has all rights
                return allFnkRights;
            } else { //all other users
                IUserGroup[] allUGrps = UserGroups();
                // The user goes at index 0 and its groups follow, so one ItemAttrMap call covers
                // all of them. With 2 groups the array has 3 entries.
                IItem[] allUGrpsAndUser = new IItem[allUGrps.length + 1];
                allUGrpsAndUser[0] = this;
                System.arraycopy(allUGrps,0,allUGrpsAndUser,1,allUGrps.length);
                // Each value of the returned map is itself an attribute map for one item. Only the
                // values are walked, so which item held a right is not kept.
                Iterator attrMapsIt = Database().ItemAttrMap(allUGrpsAndUser,getArisReportRoot().getLanguageObjectDBMaintenance().getLocaleID(),allFnkRights).values().iterator();
               	while (attrMapsIt.hasNext()) {
               		Map attrMap = (Map) attrMapsIt.next();
                    Iterator attrsIt = attrMap.values().iterator();
                    while (attrsIt.hasNext()) {
             	        IAttr anAttr = (IAttr) attrsIt.next();
                        // Only long attributes with MeasureUnitTypeNum equal to 5 count. For
                        // example, type 7 with 5 on the user and 5 on one group yields 7 twice.
                        if ( (anAttr instanceof IAttrLongDef) && (anAttr.MeasureUnitTypeNum() == 5) ) {
                            tmpList.add(Integer.valueOf(anAttr.TypeNum()));
                        }
                    }                	
               	}
                // Boxed Integers are copied into a primitive array of the same length and order.
                result = new int[tmpList.size()];
                for (int i = 0; i<tmpList.size();i++) {
                    result[i] = ((Integer)tmpList.get(i)).intValue();
                }
                return result;
            }
        } catch (Throwable e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "- cannot run FunctionRights()", e);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run FunctionRights()",e);
        }
    }

	/**
	 * Unlike getFunctionRights, this reads only the user's own attributes, in the
	 * language-independent locale. It also requires IsMaintained, and the result follows the order
	 * of the candidate array rather than map order.
	 */
	public int[] getUserFunctionRights() throws AArisReportObjectException {
		if (!IsValid())
			return new int[0];
		try {
			int[] allFnkRights;
			int[] result;
			allFnkRights = getArisReportRoot().getMethod().getIAttributeMethod().getAllowedChildren(1001);
			java.util.LinkedList tmpList = new java.util.LinkedList();
			for (int i = 0;i<allFnkRights.length;i++) {
				int aFnkRights = allFnkRights[i];
				// The system check runs for every candidate. For a system user it adds each one,
				// giving the same contents as the candidate array.
				if (getUserDelegationObject().isSystem()) { // system-user has all rights
					tmpList.add(Integer.valueOf(aFnkRights));
				} else { //all other users
					// A type the user does not hold yields null and is skipped by the check below.
					IAttr aAttr = Attribute(aFnkRights,getArisReportRoot().getIndepLangunge().getLocaleID());
					if ( (aAttr != null) && (aAttr.IsMaintained()) && 
				         (aAttr instanceof IAttrLongDef) && (aAttr.MeasureUnitTypeNum() == 5) ) {
						tmpList.add(Integer.valueOf(aFnkRights));
					}
				}
			}
			result = new int[tmpList.size()];
			for (int i = 0;i<tmpList.size();i++) {
				result[i] = ((Integer)tmpList.get(i)).intValue();
			}
			return result;
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run FunctionRights()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run FunctionRights()",e);	
		}
	}
	
	/**
	 * A null filter array from the server is treated like no filters. Each GUID becomes its
	 * extended string form, the same form SetFilters parses back.
	 */
	public String[] GetFilters() throws AArisReportObjectException {
		if (!IsValid())
			return new String[0];
		try {
			com.quadetro.aris.common.datatypes.IGUID[] filterGUIDs = getUserDelegationObject().getAssignedFilters();
			if (filterGUIDs == null) {
				return new String[0];
			} else {
				String[] result = new String[filterGUIDs.length];
				for (int i = 0;i < filterGUIDs.length;i++) {
					result[i] = filterGUIDs[i].toExtendedString();
				}
				return result;
			}
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run GetFilters()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run GetFilters()",e);	
		}
	}
	
	public boolean IsSystemUser() throws AArisReportObjectException {
		if (!IsValid())
			return false;
		try {
			return getUserDelegationObject().isSystem();
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run IsSystemUser()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run IsSystemUser()",e);	
		}
	}	
	
	/**
	 * Falls back to the default prefix from AUserBase when the user has none. If that also yields
	 * null, getPrefix throws NullPointerException, which is caught and rethrown as
	 * AArisReportObjectException.
	 */
	public String Prefix() throws AArisReportObjectException {
		if (!IsValid())
			return "";
		try {
			com.quadetro.aris.server.arisom.aris.IPrefix aPrefix = getUserDelegationObject().getPrefix();
			if (aPrefix == null) {
				aPrefix = getDefaultPrefix();
			}
			return aPrefix.getPrefix();
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run Prefix()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run Prefix()",e);	
		}
	}

	/**
	 * Remaps the requested right before storing it: 2 becomes 3 and 4 becomes 7, and any other
	 * value is stored unchanged. The same value goes onto every group, followed by one save.
	 */
	public boolean SetAccessRights(IGroup[] theGroups, int theAccessRights) throws AArisReportObjectException {
		if (!IsValid())
			return false;
		try {
			int theCorrectedAccessRights = theAccessRights;
			if (theCorrectedAccessRights == 2) {
				// map to the access right that is actually stored
				theCorrectedAccessRights = 3; 
			}
			if ((theCorrectedAccessRights == 4) || (theCorrectedAccessRights == 4)) {
				theCorrectedAccessRights = 7;
			}
			// A null array or a non-AGroup element throws and is rethrown wrapped. If an
			// AAOMException hits mid-loop, groups already set stay modified but the save is
			// skipped and false is returned.
			for (int i = 0;i < theGroups.length;i++) {
				((com.quadetro.aris.server.arisom.aris.IGroup)((AGroup)theGroups[i]).getDelegationObject()).setSpecificRight(getUserDelegationObject(),theCorrectedAccessRights);
			}
			return getArisReportRoot().saveModifiedObjects();		
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run SetAccessRights()",e);
			return false;	
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run SetAccessRights()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run SetAccessRights()",e);	
		}
	}

	/**
	 * Sets the remapped right on the given group, then copies it down through
	 * inheritAccessRightsInternal, which also saves. AAOMException and AArisReportObjectException
	 * go to handleError, and false is returned if it returns. The logged text shows the remapped
	 * value, e.g. input 2 logs 3.
	 */
	public boolean inheritAccessRights(IGroup theGroup,int theAccessRights)  throws AArisReportObjectException {
		if (!IsValid())
			return false;
		try {
			if (theAccessRights == 2) {
				// map to the access right that is actually stored
				theAccessRights = 3; 
			}
			if ((theAccessRights == 4) || (theAccessRights == 4)) {
				theAccessRights = 7;
			}
			((AGroup)theGroup).getDelGroupObj().setSpecificRight((com.quadetro.aris.server.arisom.aris.IUserBase)getDelegationObject(), theAccessRights);
			return inheritAccessRightsInternal(theGroup);
		} catch (AAOMException e) {
			handleError("User.inheritAccessRights(group, " + theAccessRights + ")", e, true, false);
		} catch (AArisReportObjectException e) {
			handleError("User.inheritAccessRights(group, " + theAccessRights + ")", e, true, false);
		}
		return false;
	}
	
	/**
	 * Copies the group's current right for this user to its child groups without changing the
	 * group itself. Unlike the two-argument form, it has no IsValid check and routes any Throwable
	 * to handleError.
	 */
	public boolean inheritAccessRights(IGroup theGroup)  throws AArisReportObjectException {
		try {
			return inheritAccessRightsInternal(theGroup);
		} catch (Throwable e) {
			handleError("User.inheritAccessRights(group)", e, true, false);
			return false;
		}
	}

	/**
	 * Replaces the user's filters with GUIDs parsed from the strings. All strings are converted
	 * before setAssignedFilters, so a failing conversion leaves the filters untouched. An empty
	 * array assigns no filters.
	 */
	public boolean SetFilters(String[] theFilters) throws AArisReportObjectException {
		if (!IsValid())
			return false;
		try {
			IGUID[] filterGUIDs = new IGUID[theFilters.length];
			for (int i = 0;i < theFilters.length;i++) {
				filterGUIDs[i] = AServerRuntime.theInstance().getGUIDFactory().createGUID(theFilters[i]);
			}
			getUserDelegationObject().setAssignedFilters(filterGUIDs);
			return getArisReportRoot().saveModifiedObjects();		
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run SetFilters()",e);
			return false;	
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run SetFilters()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run SetFilters()",e);	
		}	
	}

	/**
	 * Makes the given types the user's full set of granted function rights. Every function-right
	 * long attribute the user holds is first set to 4, then each requested type is set to 5 or
	 * created with 5. Example: held {a, b}, requested {b, c} gives a=4, b=5 and a new c=5.
	 */
	public boolean SetFunctionRights(int[] theRights) throws AArisReportObjectException {
		if (!IsValid())
			return false;
		// Input that fails the database check is rejected before anything changes, so no attribute
		// is reset.
		if (!ADatabase.checkFunktionRights(theRights,getArisReportRoot())) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- given function-right are not valid");
			return false;		
		}
		try {
			ILanguage indepLang = getArisReportRoot().getIndepLangunge();
			int[] allFnkRights = getArisReportRoot().getMethod().getIAttributeMethod().getAllowedChildren(1001);
			for (int i = 0;i < allFnkRights.length;i++) {
				int aFnkRights = allFnkRights[i];
				// A null result means the user holds no attribute of this type, so there is
				// nothing to reset.
				IAttrDef anAttr = getUserDelegationObject().getAttr(aFnkRights,indepLang);			
				if ((anAttr != null) && (anAttr instanceof com.quadetro.aris.server.arisom.aris.IAttrLongDef)) {
					((com.quadetro.aris.server.arisom.aris.IAttrLongDef)anAttr).setValue(4);
				}
			}
			for (int i = 0;i < theRights.length;i++) {
				IAttrDef anAttr = getUserDelegationObject().getAttr(theRights[i],indepLang);
				if (anAttr == null) {
					getUserDelegationObject().createAttr(theRights[i],indepLang,5);
				} else {
					if (anAttr instanceof com.quadetro.aris.server.arisom.aris.IAttrLongDef) {
						((com.quadetro.aris.server.arisom.aris.IAttrLongDef)anAttr).setValue(5);
					}
				}
			}
			return getArisReportRoot().saveModifiedObjects();		
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run SetFunctionRights()",e);
			return false;	
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run SetFunctionRights()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run SetFunctionRights()",e);	
		}
	}

	/**
	 * Adds one right by creating its attribute with value 5 in the database-maintenance language,
	 * whereas SetFunctionRights uses the language-independent one. Other rights are not reset, and
	 * no existing attribute is looked up first.
	 */
	protected boolean SetFunctionRight(int theRight) throws AArisReportObjectException {
        if (!IsValid())
            return false;
        if (!ADatabase.checkFunktionRights(new int[]{theRight},getArisReportRoot())) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- given function-right are not valid");
            return false;
        }
        try {
            ILanguage lang = getArisReportRoot().getLanguageObjectDBMaintenance();
            getUserDelegationObject().createAttr(theRight,lang,5);
            return getArisReportRoot().saveModifiedObjects();
        } catch (AAOMException e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run SetFunctionRight()",e);
            return false;
        } catch (Throwable e) {
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run SetFunctionRight()",e);
            throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run SetFunctionRight()",e);
        }
    }

	/**
	 * Three cases. A non-empty value equal to the current prefix returns true without saving. An
	 * empty value picks the default prefix. Anything else, or an empty value with no default, goes
	 * to getOrCreatePrefix. For example, with current "AB", "AB" returns true at once, while "CD"
	 * is looked up or created.
	 */
	public boolean SetPrefix(String thePrefix) throws AArisReportObjectException {
		if (!IsValid())
			return false;
		try {
			IPrefix aPrefix = null;
			if ( (!thePrefix.equals("")) && (Prefix().equals(thePrefix))) {
				return true;
			} else if (thePrefix.equals("")) {
				aPrefix = getDefaultPrefix();
			}
            if (aPrefix == null) {
                aPrefix = getOrCreatePrefix(thePrefix);
            }
			// getOrCreatePrefix returns null after handling an AAOMException, and that case ends
			// here as false without touching the user.
			if (aPrefix == null) {
				return false;
			}
			getUserDelegationObject().setPrefix(aPrefix);
			return getArisReportRoot().saveModifiedObjects();		
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run SetPrefix()",e);
			return false;	
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run SetPrefix()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run SetPrefix()",e);	
		}
	}

	/**
	 * Setting the flag is always allowed. Clearing it is refused for a user whose Name(0) is
	 * "system"; that name may come from the user-provider fallback in Name.
	 */
	public boolean SetSystemUser(boolean theState) throws AArisReportObjectException {
		if (!IsValid())
			return false;
		try {
			if ( (!theState) && ("system".equals(Name(0))) ) {
				handleError("User.SetSystemUser(false)","Cannot remove system user \'system\'!",false);
				return false;
			}
			getUserDelegationObject().setSystem(theState);
			return getArisReportRoot().saveModifiedObjects();		
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run SetSystemUser()",e);
			return false;	
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run SetSystemUser()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run SetSystemUser()",e);	
		}	
	}

	/**
	 * Returns false for an invalid or null other user. The other user must be an AUser, since its
	 * server object is passed to transferPassword on this user's server object.
	 */
	public boolean TransferPassword(IUser theUser) throws AArisReportObjectException {
		if (!IsValid())
			return false;
        if (theUser == null)
            return false;
        if (!theUser.IsValid())
            return false;
		try {
			getUserDelegationObject().transferPassword( ((AUser)theUser).getUserDelegationObject() );
			return getArisReportRoot().saveModifiedObjects();		
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run TransferPassword()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run TransferPassword()",e);	
		}		
	}

    /* (non-Javadoc)
     * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IUser#toLDAPUser()
     */
    public boolean toLDAPUser() throws AArisReportObjectException {
        // Converts through the extension registered under "std2ldapUserConverter" and saves. A
        // missing extension or any failure goes to handleError and yields false.
        if (!IsValid())
            return false;
        try {
        	IUser2LDAPUserConverter converter = (IUser2LDAPUserConverter) getUserDelegationObject().getExtension("std2ldapUserConverter");
            converter.convert2LDAP();
            return getArisReportRoot().saveModifiedObjects();
        } catch (Throwable e) {
            handleError("User.toLDAPUser()", e, true, true);
            return false;
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.cscommon.webreportbase.reportobjects.IUser#checkLDAPUser()
     */
    public int checkLDAPUser() throws AArisReportObjectException {
        // Returns the server's getFromLDAP code unchanged, or -1 when invalid or when handleError
        // returns after a failure.
        if (!IsValid())
            return -1;
        try {
            return getUserDelegationObject().getFromLDAP();
        } catch (Throwable e) {
            handleError("User.checkLDAPUser()", e, true, true);
            return -1;
        }
    }

    /**
     * Builds a new AUserGroup wrapper for each server group on every call, so repeated calls
     * return distinct wrapper instances.
     */
    public IUserGroup[] UserGroups() throws AArisReportObjectException {
		if (!IsValid())
			return new IUserGroup[0];
		try {
			com.quadetro.aris.server.arisom.aris.IUserGroup[] grps = getUserDelegationObject().getUserGroups();
			IUserGroup[] result = new IUserGroup[grps.length];
			for (int i = 0;i < grps.length;i++) {
				result[i] = new AUserGroup(grps[i],getArisReportRoot());
			}
			return result;		
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run UserGroups()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run UserGroups()",e);	
		}
	}

	/**
	 * Reads attribute type 1000 in the given language. A value that is empty after trimming is
	 * replaced by the user provider's current user, so the result may not be this user's stored
	 * name.
	 */
	public String Name(int theLanguageID) throws AArisReportObjectException {
		if (!IsValid())
			return "";
		try {
			String result = Attribute(1000,theLanguageID).getValue();
			if (result.trim().length() == 0) {
				result = AUserProviderFactory.getUserProvider().getUser();
			}
			return result;
		} catch (Throwable e) {
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,"- cannot run Name()",e);
			throw new AArisReportObjectException(getArisReportRoot().getBundle(),0,"- cannot run Name()",e);	
		}
	}

    /**
     * Builds an instance with neither a delegation object nor a report root.
     */
    protected static IArisObject getNullObject() {
        return new AUser(null,null);
    }

	/**
	 * Narrows the inherited delegation object to the server user type. Every user-specific call
	 * above goes through this cast.
	 */
	protected com.quadetro.aris.server.arisom.aris.IUser getUserDelegationObject() {
		return (com.quadetro.aris.server.arisom.aris.IUser)getDelegationObject();
	}
	
}
