package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AClassID2TableIDConverter;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IHasCurrentName;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IPrefix;
import com.quadetro.aris.server.ul.aris.IUserBase;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Base class to represent users (User and UserGroup).
 */
abstract class AUserBase extends ANamedObjectBase implements IUserBase, IHasCurrentName {

    /**
     * Constructor for this class.
     *
     * @param dbObject instance of IDBObject to which this object should
     *        delegate some operations
     * @param userObjectNet instance of AUserObjectNet to which this object
     *        should belong
     */
    AUserBase(IDBObject dbObject, AUserObjectNet userObjectNet) {
        super(dbObject, userObjectNet);
    }


    protected boolean isDeleteAllowed() {
        return true;
    }


    /** see {@link IUserBase IUserBase}. */
    public IGUID[] getFilters() throws AULException {
        try {
            Set<IGUID> guids = new HashSet<>();
            // The system user gets every filter configured for the current GUI locale, and stored
            // assignments are ignored.
            if (isThisSystemUser()) {
                Set<AConfigurationInfo> allFilter =
                    AConfigFactory.create().getIFilter()
                        .getFilterInfos(getUserObjectManager().getGUILocale());

                for (AConfigurationInfo filter : allFilter) {
                    guids.add(filter.getGUID());
                }
                IGUID[] result = new IGUID[guids.size()];
                guids.toArray(result);
                return result;
            }

            // Other users read their filter GUIDs from column 4. A missing array yields an empty
            // one, and repeats are dropped, so the stored order is not kept.
            IGUID[] temp = this.getDbObject().getGUIDArray(4);
            if (null == temp) {
                return new IGUID[0];
            }

            guids.addAll(Arrays.asList(temp));
            return guids.toArray(new IGUID[guids.size()]);
        } catch (AConfigurationProviderException e) {
            ADebug.printStackTrace(e);
            throw new AULException(30412L, e);
        } catch (OLException e) {
            ADebug.printStackTrace(e);
            throw new AULException(30412L, e);
        }
    }


    /** see {@link IUserBase IUserBase}. */
    public void assignFilter(IGUID filterID) throws AULException {
        ADebug.Assert(filterID != null);
        if (filterID == null) {
            throw new AULException(30108L, null);
        }

        // A filter cannot be assigned to the system user because all filters are automatically assigned.
        if (isThisSystemUser()) {
            return;
        }

        // Assigning a filter that is already present writes nothing. Otherwise the deduplicated
        // list plus the new GUID is written back.
        try {
            boolean isAlreadyAssigned = false;
            IGUID[] guids = getFilters();
            for (IGUID guid : guids) {
                if (guid.equals(filterID)) {
                    isAlreadyAssigned = true;
                    break;
                }
            }
            if (isAlreadyAssigned == false) {
                IGUID[] newGuids = new IGUID[guids.length + 1];
                System.arraycopy(guids, 0, newGuids, 0, guids.length);
                newGuids[guids.length] = filterID;
                getDbObject().setGUIDArray(4, newGuids);
            }
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30410L, e);
        }
    }


    /** see {@link IUserBase IUserBase}. */
    public void unassignFilter(IGUID filterID) throws AULException {
        ADebug.Assert(filterID != null);
        if (filterID == null) {
            throw new AULException(30108L, null);
        }

        // A filter cannot be unassigned from the system user because all filters are automatically assigned.
        if (isThisSystemUser()) {
            return;
        }

        try {
            boolean isAssigned = false;
            IGUID guids[] = getFilters();
            for (IGUID guid : guids) {
                if (guid.equals(filterID)) {
                    isAssigned = true;
                    break;
                }
            }
            if (isAssigned == false) {
                return;
            }
            // getFilters drops repeats, so filterID occurs exactly once. The new array, one
            // shorter, is therefore filled completely.
            IGUID[] newGuids = new IGUID[guids.length - 1];
            int i = 0;
            for (IGUID guid : guids) {
                if (!guid.equals(filterID)) {
                    newGuids[i++] = guid;
                }
            }
            getDbObject().setGUIDArray(4, newGuids);
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30411L, e);
        }
    }


    /**
     * Returns a map of all function privileges allowed by the method to whether
     * this user or group holds them.
     */
    public HashMap getFunctionPrivilege() throws AULException {

        // A system user holds every privilege the current method allows.
        if (isThisSystemUser()) {
            return getSystemUserPrivileges();
        }

        HashMap map = new HashMap();

        // get all function privileges allowed by the current method
        int[] privArray = getAllFunctionPrivileges();

        IAttrDef[] attrDefArray = getAttrDefs(privArray);

        // Every privilege allowed by the method gets an entry. It is true when a matching
        // attribute definition exists and its value is not 4, and false otherwise. With no break,
        // the last matching definition wins.
        for (int method : privArray) {
            AAttrLongDef attrDef = null;
            boolean foundAttrDef = false;
            for (IAttrDef def : attrDefArray) {
                if (def.getAttrTypeNum() == method) {
                    attrDef = (AAttrLongDef) def;
                    foundAttrDef = true;
                }
            }
            Boolean value =  Boolean.valueOf(foundAttrDef ? (attrDef.getInt() != 4) : false);
            map.put(Integer.valueOf(method), value);
        }

        return map;
    }


    /**
     * see {@link AUser AUser}
     */
    boolean hasFunctionPrivilege(HashMap functionPrivilege, int funcitonPrivilegeID) {

        // A privilege missing from the map counts as not held.
        Boolean b = (Boolean) functionPrivilege.get(Integer.valueOf(funcitonPrivilegeID));
        if (b != null) {
            return b.booleanValue();
        } else {
            return false;
        }
    }


    /***********************************
     Prefix
     **********************************/

    /**
     * see {@link IUserBase IUserBase}. The Prefixobject-pointer is preferred,
     * if this is not set, we use the default-behaviour of reading the name.
     */
    public String getPrefix() throws AULException {
        try {
            // first, try to get the correct prefixobject
            IOID oid = getDbObject().getOID(3);
            // Prefix objects are item kind 8. Column 2 holds the prefix text and column 3 the
            // default flag.
            Collection thePrefixes = getUserObjectNet().getObjectNet().getDBObjects(8);
            Iterator it = thePrefixes.iterator();
            //old objects don't have a prefix pointer so we cannot just return null
            if (oid != null) {
                IDBObject ioObj;
                while (it.hasNext()) {
                    ioObj = (IDBObject) it.next();
                    if (ioObj.getOID().equals(oid)) {
                        // found it: return the prefix string
                        return ioObj.getString(2);
                    }
                }
            }
            //Search the remaining prefixes for the one that has default == true
            IDBObject ioObj;
            while (it.hasNext()) {
                ioObj = (IDBObject) it.next();
                if (ioObj.getBoolean(3)) {
                    return ioObj.getString(2);
                }
            }
            // With no matching prefix, an empty string is returned, not null.
            return "";

        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30422L, e);
        }
    }


    /**
     * see IUserBase
     */
    public IPrefix getPrefixObject() throws AULException {
        try {
            IOID oid = getDbObject().getOID(3);
            // With no pointer set, this returns null, whereas getPrefix falls back to a default
            // prefix.
            if (oid == null) {
                return null;
            }
            return (IPrefix) getUserObjectNet().getArisObject(oid);
        } catch (OLException exc) {
            throw new AULException(30422L, exc);
        }
    }


    /**
     * see IUserBase
     */
    public void setPrefixObject(IPrefix prefix) throws AULException {
        try {
            if (prefix == null) {
                // Passing null clears the prefix pointer.
                getDbObject().setOID(3, null);
            } else {
                getDbObject().setOID(3, prefix.getOID());
            }
        } catch (OLException exc) {
            throw new AULException(30422L, exc);
        }
    }


    /**
     * @return array of allowed method-children
     */
    private int[] getAllFunctionPrivileges() {
        // The allowed children of 1001 in the current method form the full privilege list for both
        // ordinary and system users.
        return getCurrentMethodInstance().getIAttributeMethod().getAllowedChildren(1001);
    }


    /**
     * @return true when this user is a system user (user.system == true)
     */
    private boolean isThisSystemUser() throws AULException {
        // Only objects whose item kind is the class ID of table 14 can be system users. This check
        // comes first so the AUser cast below is reached only for those.
        int realClassID = (int)AClassID2TableIDConverter.getClassID(14L);
        if (this.getItemKind() != realClassID) {
            return false;
        }

        // only user objects can be system users
        return ((AUser) this).isSystem();
    }


    /**
     * Construct {@link HashMap HashMap}.
     *
     * @return map with all function privileges set to true
     */
    HashMap<Integer, Boolean> getSystemUserPrivileges() {
        HashMap<Integer, Boolean> functionPrivilegeMap = new HashMap<>();
        int[] allPrivileges = getAllFunctionPrivileges();
        for (int i = 0; i < allPrivileges.length; i++) {
            functionPrivilegeMap.put(Integer.valueOf(allPrivileges[i]),  Boolean.valueOf(true));
        }
        return functionPrivilegeMap;
    }


    protected ILanguage getCurrentLanguageForName() throws AULException {
        return null;
    }


    protected int getNameAttrTypeNum() {
        return 1000;
    }

    /**
     * see IUser
     */
    public IGUID getGUID() throws AULException {
        try {
            return getDbObject().getGUID(2);
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30106L, e);
        }
    }

    /**
     * see IUser
     */
    public void setGUID(IGUID newGUID) throws AULException {
        com.quadetro.aris.common.ADebug.Assert(newGUID != null);
        if (newGUID == null) {
            throw new AULException(30108L, null);
        }

        try {
            this.getDbObject().setGUID(2, newGUID);
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30106L, e);
        }
    }

}
