/*
 * Shared base for user wrappers that looks up prefixes and groups through numbered server use
 * cases run by the report root. The prefix helpers return null when the use case yields nothing
 * usable. The group queries send this object's ID plus a rights value, choosing one use case for
 * item kind 10006 and another otherwise, and wrap the results as AGroup.
 * inheritAccessRightsInternal copies one group's right down to its child groups and saves.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.IUserBase;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IArisObject;

abstract class AUserBase extends AItem {

    public AUserBase(IUserBase theUser,AArisReportRoot arr) {
		super(theUser,arr);
	}

    /**
     * Only the first use-case result is considered, and only if it is an IPrefix. Otherwise a new
     * prefix is created on the root and saved at once, independent of the caller's own save. An
     * AAOMException goes to handleError and yields null.
     */
    IPrefix getOrCreatePrefix(String aPrefix) {
        try {
            IPrefix thePrefix = null;
            AUCParamString tmpPar = new AUCParamString(aPrefix);
            IArisObject[] thePrefixObject = getArisReportRoot().executeUseCase(31077, new AUCParam[] {tmpPar});
            if (thePrefixObject.length > 0) {
                if (thePrefixObject[0] instanceof IPrefix) {
                    thePrefix = (IPrefix)thePrefixObject[0];
                }
            }
            if (thePrefix == null) {
                thePrefix = getArisReportRoot().getRoot().createPrefix(aPrefix);
                getArisReportRoot().saveModifiedObjects();
            }
            return thePrefix;
        } catch (AAOMException ex) {
            handleError("User.getOrCreatePrefix(" + aPrefix + ")", ex, false, false);
            return null;
        }
    }

    /**
     * Runs use case 31078 with no parameters. It returns null when that yields nothing or the
     * first result is not an IPrefix.
     */
    IPrefix getDefaultPrefix() {
        IPrefix thePrefix = null;
        IArisObject[] thePrefixObject = getArisReportRoot().executeUseCase(31078, new AUCParam[] {});
        if (thePrefixObject.length > 0) {
            if (thePrefixObject[0] instanceof IPrefix) {
                thePrefix = (IPrefix)thePrefixObject[0];
            }
        }
        return thePrefix;
    }

    /**
     * Parameter order is ID then rights. The use case number depends only on this object's item
     * kind.
     */
    IArisObject[] getGroupsByAccessRights(int theAccessRights) {
        AUCParam[] ucParams = new AUCParam[2];
        ucParams[0] = new AUCParamOID(getDelegationObject().getID());
        ucParams[1] = new AUCParamInt(theAccessRights);
        if (getDelegationObject().getItemKind() == 10006) {
            return getArisReportRoot().executeUseCase(31108, ucParams);
        } else { //, UserGroup
            return getArisReportRoot().executeUseCase(31109, ucParams);
        }
    }

    /**
     * Same as getGroupsByAccessRights, with the parent group OIDs placed between the ID and the
     * rights.
     */
    IArisObject[] getGroupsByGroupsAndAccessRights(IOID[] groupOIDs, int theAccessRights) {
        AUCParam[] ucParams = new AUCParam[3];
        ucParams[0] = new AUCParamOID(getDelegationObject().getID());
        ucParams[1] = new AUCParamOIDArray(groupOIDs);
        ucParams[2] = new AUCParamInt(theAccessRights);
        if (getDelegationObject().getItemKind() == 10006) {
            return getArisReportRoot().executeUseCase(31110, ucParams);
        } else { //, UserGroup
            return getArisReportRoot().executeUseCase(31111, ucParams);
        }
    }

	/**
	 * Each raw result is cast to a server group and wrapped. Any failure goes to handleError, and
	 * null is returned if that returns.
	 */
	public IGroup[] getAccessRights(int theAccessRights) throws AArisReportObjectException {
        try {
            IArisObject[] rawGroups = getGroupsByAccessRights(theAccessRights);
            IGroup[] result = new IGroup[rawGroups.length];
            for (int i = 0;i < rawGroups.length;i++) {
                result[i] = new AGroup((com.quadetro.aris.server.arisom.aris.IGroup)rawGroups[i],getArisReportRoot());
            }
            return result;
		} catch (Throwable e) {
			handleError("User/UserGroup.getAcessRights",e,true,true);
			return null;
		}
	}

	/**
	 * Every parent must be an AGroup so its OID can be read. A null array or a wrong type lands in
	 * handleError.
	 */
	public IGroup[] getAccessRights(IGroup[] theParents,int theAccessRights) throws AArisReportObjectException {
        try {
            IOID[] theParentsOID = new IOID[theParents.length];
            for (int i = 0;i < theParentsOID.length;i++) {
                theParentsOID[i] = ((AGroup)theParents[i]).getDelegationObject().getID();
            }
            IArisObject[] rawGroups = getGroupsByGroupsAndAccessRights(theParentsOID, theAccessRights);
            IGroup[] result = new IGroup[rawGroups.length];
            for (int i = 0;i < rawGroups.length;i++) {
                result[i] = new AGroup((com.quadetro.aris.server.arisom.aris.IGroup)rawGroups[i],getArisReportRoot());
            }
            return result;
		} catch (Throwable e) {
			handleError("User/UserGroup.getAcessRights",e,true,true);
			return null;
		}
	}


	/**
	 * Reads the right the group currently grants this user or user group, then sets that same
	 * value on each group returned by getChildGroups(true, false), then saves. Callers that want a
	 * new right must set it on the group first.
	 */
	protected boolean inheritAccessRightsInternal(IGroup theGroup) throws AAOMException {
		IUserBase theUserOrUserGroup = (IUserBase)getDelegationObject();
		int theAccessRights = ((com.quadetro.aris.server.arisom.aris.IGroup)((AGroup)theGroup).getDelegationObject()).getSpecificRight(theUserOrUserGroup);
		IGroup[] allChildren = ((AGroup)theGroup).getChildGroups(true,false);
		for (int i = 0;i<allChildren.length;i++) {
			((AGroup)allChildren[i]).getDelGroupObj().setSpecificRight(theUserOrUserGroup,theAccessRights);
		}
		return getArisReportRoot().saveModifiedObjects();
	}

    /**
     * Ignores searchUpwards and dispatches to Name(int), which AUser overrides.
     */
    @Override
    public String Name(int lang, boolean searchUpwards) throws AArisReportObjectException {
        return Name(lang);
    }
}
