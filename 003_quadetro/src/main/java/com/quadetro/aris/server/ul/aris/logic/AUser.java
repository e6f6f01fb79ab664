package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserGroup;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Class to represent user objects at the UserObject level.
 */
final class AUser extends AUserBase implements IUser {

    /**
     * Constructor for this class.
     *
     * @param dbObject instance of IDBObject to which this object should
     *        delegate some operations
     * @param userObjectNet instance of AUserObjectNet to which this object
     *        should belong
     */
    public AUser(IDBObject dbObject, AUserObjectNet userObjectNet) {
        super(dbObject, userObjectNet);
    }

    /**
     * Crypt a password
     *
     * @param pw the password to crypt (must not be null)
     * @return String the encrypted password
     * @throws AULException if password is null
     */
    private String cryptPassword(String pw) throws AULException {

        ADebug.Assert(pw != null);
        if (pw == null) {
            throw new AULException(30108L, null);
        }

        // crypt pw

        return AOneWayPasswordHelper.crypt(pw);
    }

    /**
     * Check given password with current password of this user.
     *
     * @param pw to check
     * @throws AULException if the password is wrong or the stored password cannot be read
     */
    public void checkPassword(String pw) throws AULException {
        try {
            ADebug.Assert(pw != null);
            if (pw == null) {
                throw new AULException(30108L, null);
            }
            // get crypted password from db
            String dbCryptedPw = getDbObject().getString(5);
            // A null stored value means no password is set. An empty input passes at once; any
            // other input passes only if APasswordHelper.isPasswordValid accepts it against the
            // empty string.
            if (dbCryptedPw == null) // special evaluation for empty password
            {
                if (pw.compareTo("") == 0)// if both passwords are empty -> ok
                {
                    return;
                }

                // otherwise check if empty password is allowed:
                if (APasswordHelper.isPasswordValid("",pw)) {
                    return;
                } else {
                    throw new AULException(30400L, null);
                }
            }
            // check encrypted pw

            if (AOneWayPasswordHelper.crypt(pw).compareTo(dbCryptedPw) == 0) {
                return; // success
            } else {
                throw new AULException(30400L, null);
            }
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30402L, e);
        }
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
     * see {@link IUser IUser}
     */
    public IUserGroup[] getUserGroups() throws AULException {
        // get user groups from the external system and from db
        Set groups = getGroupsForExternalUser();
        // Groups from the external system and from relation 531 are merged in one set. A group
        // found both ways appears once when the two lookups yield equal objects.
        groups.addAll(Arrays.asList(getDbUserGroups()));
        return (IUserGroup[]) groups.toArray(new IUserGroup[groups.size()]);
    }


    /**
     * Gets the user's groups known to the external identity system.
     *
     * @return set with the matching user groups
     * @throws AULException
     */
    private Set<IUserGroup> getGroupsForExternalUser() throws AULException {
        //we need a set to avoid duplicates
        Set groups = new HashSet<IUserGroup>();

        // External groups are looked up only when a service is configured, the name is not
        // "system" in any letter case, and the user's source ID equals the service's system ID.
        // Otherwise the set stays empty.
        IExternalIdentityService externalSystem = getUserObjectManager().getExternalSystemAccess();

        // get only groups from "real" users
        if (null != externalSystem
                && (0 != "system".compareToIgnoreCase(this.getCurrentName()))
                && (this.getFromLDAP() == externalSystem.getSettings().getSystemId())) {
            Collection groupsfromExternalSystem =
                    externalSystem.getUserHandler().getGroupsForUser(new AEISystemSearchValues(
                            this.getCurrentName(), this.getLDAPId()));
            if (null != groupsfromExternalSystem && 0 != groupsfromExternalSystem.size()) {

                // get OLs group list and use known oid's
                IUserGroup group;
                // External groups are matched by OID against groups of item kind 10007 in this
                // net. A group the database does not know is not returned.
                IArisObject[] groupsFromDB =
                        this.getNet().getArisItemKind(10007);
                for (int i = 0, length = groupsFromDB.length; i < length; i++) {
                    group = (IUserGroup) groupsFromDB[i];
                    if (groupsfromExternalSystem.contains(group.getOID())) {
                        groups.add(group);
                    }
                }
            }
        }

        return groups;
    }


    /**
     * Gets user's groups from DB.
     *
     * @return {@link IUserGroup IUserGroup} array with user's groups
     * @throws AULException
     */
    public IUserGroup[] getDbUserGroups() throws AULException {
        // get user groups from db
        Collection userGroupCollection = getRelationCollection(531);

        Iterator it = userGroupCollection.iterator();
        // The array is sized from the relation, one entry per related group.
        IUserGroup[] groups = new IUserGroup[userGroupCollection.size()];
        int count = 0;

        while (it.hasNext()) {
            IDBObject userGroupDBObj = (IDBObject) it.next();

            IUserGroup userGroup =
                    (IUserGroup) AArisObjectFactory.createArisObject(userGroupDBObj, getUserObjectNet());
            groups[count++] = userGroup;
        }

        // return the array with the groups the user is assigned to
        return groups;
    }




    /**
     * see {@link IUser IUser}
     */
    public void isSystem(boolean status) throws AULException {

        try {
            // Column 6 holds the system flag. A system user gets every function privilege and
            // every filter.
            getDbObject().setBoolean(6, status);
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30106L, e);
        }
    }


    /**
     * see {@link IUser IUser}
     */
    public boolean isSystem() throws AULException {

        try {
            return getDbObject().getBoolean(6);
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30106L, e);
        }
    }


    /**
     * see IUser
     */
    public short getFromLDAP() throws AULException {
        try {
            // Compared with the external service's system ID to decide whether external groups are
            // looked up.
            return getDbObject().getShort(8);
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30106L, e);
        }
    }


    /**
     * see IUser
     */
    public String getLDAPId() throws AULException {
        try {
            // Used together with the current name as the search key for external groups.
            return getDbObject().getString(7);
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30106L, e);
        }
    }


    /**
     * see {@link IUser IUser}
     */
    public void setPassword(String password) throws AULException {

        ADebug.Assert(password != null);
        if (password == null) {
            throw new AULException(30108L, null);
        }

        try {
            String cryptedPassword = cryptPassword(password);
            // Only the hash is stored, in column 5, which checkPassword and getCryptedPassword
            // read.
            this.getDbObject().setString(5, cryptedPassword);
        } catch (OLException e) {
            e.printStackTrace();
            throw new AULException(30106L, e);
        }
    }


    /**
     * see {@link IUser IUser}
     */
    public void setGUID(IGUID newGUID) throws AULException {
        ADebug.Assert(newGUID != null);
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


    /**
     * Combines the user's function privileges with those of all user groups.
     */
    public HashMap getAbsoluteFunctionPrivilege() throws AULException {
        // -- if user is system user return array with all privileges = true
        if (this.isSystem() == true) {
            return getSystemUserPrivileges();
        }
        // -- get all privileges of the user by getFunctionPrivilege()
        HashMap userFuncPriv = (getFunctionPrivilege());
        // -- get all user groups by getUserGroups()
        IUserGroup[] groups = getUserGroups();
        // Only keys of the user's own map are combined, and each group map must hold all of them,
        // since a missing entry fails on unboxing. Example: user false, one group true gives true.
        HashMap groupFuncPriv;
        // -- for all user groups: get all function privileges (getFunctionPrivilege())
        for (int i = 0; i < groups.length; i++) {
            // -- do "OR" on these user group privileges (do this for any function privilege)
            groupFuncPriv = groups[i].getFunctionPrivilege();
            for (Iterator iter = userFuncPriv.keySet().iterator(); iter.hasNext();) {
                Integer tempKey = (Integer) iter.next();
                userFuncPriv.put(tempKey, (Boolean) userFuncPriv.get(tempKey) |  (Boolean) groupFuncPriv.get(tempKey));
            }
        }
        // -- return resulting HashMap
        return userFuncPriv;
    }


    /**
     * see {@link AUserBase#hasFunctionPrivilege(HashMap, int)}
     */
    public boolean hasFunctionPrivilege(int functionPrivilege) throws AULException {
        // Builds the full combined map, including every group lookup, on each call.
        return hasFunctionPrivilege(getAbsoluteFunctionPrivilege(), functionPrivilege);
    }


    /**
     * see IUser
     */
    public String getCryptedPassword() throws AULException {

        try {

            // A missing stored password is reported as an empty string, never null.
            String tmpString = this.getDbObject().getString(5);
            if (null != tmpString) {
                return tmpString;
            }

            return "";

        } catch (OLException e) {

            ADebug.printStackTrace(e);
            throw new AULException(30106L, e);

        }

    }


    public int getItemTypeNum() throws AULException {
        return 0;
    }

}
