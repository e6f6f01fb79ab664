/*
 * Reads and writes per-object access rights and responsibilities of users and user groups by
 * calling the web user administrator through the admin proxy. AAccessRightsEnumHelper translates
 * between the server's VAccessRight bit fields and AAccessRightsEnum values. Public methods take
 * IUserBase objects, reduce them to node ids and delegate to private overloads that get a session
 * id from the node's database context. Reads turn each returned VAccessRight into an enum or an
 * IAccessRightsOnObject. Writes build one VAccessRight per object and send the whole array in a
 * single call. Every ServerException is rethrown wrapped in an AAdminException.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.accessrights;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightsOnObject;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRight;

/**
 * Implementation of <code>IAccessRightAccessHandler</code>
 */
public class AAccessRightAccessHandler extends AAdminAccessHandlerBase
          implements IAccessRightAccessHandler {

    public AAccessRightAccessHandler(AAdminProxy proxy) {
        super(proxy);        
    }
    
    /**
     * Returns one enum per VAccessRight the server sends back, built only from the absolute bits
     * masked by the helper. Unlike the overloads below, the submit bit is kept here whether or not
     * the database supports versioning.
     */
    public AAccessRightsEnum[] getAccessRightsOnObjects(IUserBase user, INodeId[] objects) throws AAdminException {
        try {
            VAccessRight[] vRights = m_proxy.getWebUserAdmin().getAccessRightsForObjects(
                    getDbSessionID(user.getDbContext()),
                    toVNodeId(user.getId()),
                    toVNodeId(objects));            
            AAccessRightsEnum[] aRights = new AAccessRightsEnum [vRights.length];            
            for (int i =0; i<vRights.length; i++) {
                aRights[i] = AAccessRightsEnumHelper.getAbsolute(vRights[i]);
            }
            return aRights;   
            
        } catch (ServerException e) {
           throw new AAdminException(e);
        }
    }
    
    /**
     * Delegates with the user's node id, so the private overload takes the database context from
     * that id and not from user.getDbContext().
     */
    public IAccessRightsOnObject [] getAllAccessRightsOnObjects(IUserBase user, INodeId[] objects) throws AAdminException {
        return getAllAccessRightsOnObjects(user.getId(), objects);
    }
        
    /**
     * Collects the ids in the same order as users. An empty users array reaches the private
     * overload, which reads userIds[0] first and so throws ArrayIndexOutOfBoundsException.
     */
    public IAccessRightsOnObject[] getAllAccessRightsOnObjectsExt(IUserBase [] users, INodeId[] objects) throws AAdminException {
        INodeId[] userIds = new INodeId[users.length];
        for(int i = 0; i < users.length; i++) {
            userIds[i] = users[i].getId();
        }
        return getAllAccessRightsOnObjectsExt(userIds, objects);
    }
    
    private IAccessRightsOnObject[] getAllAccessRightsOnObjects(INodeId userId, INodeId[] objects) throws AAdminException {
        try {            
            VAccessRight[] vRights = m_proxy.getWebUserAdmin().getAccessRightsForObjects(
                    getDbSessionID(userId.getDatabaseContext()),
                    toVNodeId(userId),
                    toVNodeId(objects));            
            
            // Without versioning, the mask 0x7F7F clears bit 0x80 in both bytes of each right,
            // changing the returned objects in place before they are mapped. For example, a
            // specific right of 131 becomes 3, so READ_SUBMIT_WRITE is reported as READ_WRITE.
            if(!userId.getDatabaseContext().isVersioningSupported() && vRights != null && vRights.length > 0) { //no versioning - clear the submit bits
                for(VAccessRight right : vRights) {
                    right.m_AbsolutRight = (short) (right.m_AbsolutRight & 0x7F7F);
                    right.m_SpecificRight = (short) (right.m_SpecificRight & 0x7F7F);
                }
            }
            
            // The result keeps the server's order, with one entry per returned right, each pairing
            // the absolute and the specific enum.
            IAccessRightsOnObject [] rights = new IAccessRightsOnObject[vRights.length];
                        
            for(int i = 0; i<vRights.length; i++) {
                rights[i] = AAccessRightsEnumHelper.getAccessRightsOnObject(vRights[i]);                
            }
            return rights;
        } 
        catch(ServerException e) {
            throw new AAdminException(e);
        }
    }
    
    /**
     * Sends all user ids in one call and takes both the session and the versioning flag from the
     * first id's database context, so all ids are expected to belong to that same database.
     */
    private IAccessRightsOnObject[] getAllAccessRightsOnObjectsExt(INodeId[] userIds, INodeId[] objects) throws AAdminException {
        try {
            VAccessRight[] vRights = m_proxy.getWebUserAdmin().getAccessRightsForObjectsExt(
                    getDbSessionID(userIds[0].getDatabaseContext()),
                    toVNodeId(userIds),
                    toVNodeId(objects));
            if(!userIds[0].getDatabaseContext().isVersioningSupported() && vRights != null && vRights.length > 0) { //no versioning - clear the submit bits
                for(VAccessRight right : vRights) {
                    right.m_AbsolutRight = (short) (right.m_AbsolutRight & 0x7F7F);
                    right.m_SpecificRight = (short) (right.m_SpecificRight & 0x7F7F);
                }
            }
            IAccessRightsOnObject[] rights = new IAccessRightsOnObject[vRights.length];
            for(int i = 0; i < vRights.length; i++) {
                rights[i] = AAccessRightsEnumHelper.getAccessRightsOnObject(vRights[i]);
            }
            return rights;
        } catch(ServerException e) {
            throw new AAdminException(e);
        }
    }
    
    public IAccessRightsOnObject[] getResponsibiltyOnObjects(IUserBase user, INodeId[] objects) throws AAdminException {
        return getResponsibiltyOnObjects(user.getId(), objects);        
    }
    
    /**
     * Masks only the responsibility bit 0x10, so both the absolute and the specific part of each
     * entry are either NONE (0) or BO_RESPONSIBLE (16). No submit clearing is needed because bit
     * 0x80 is masked out anyway.
     */
    private IAccessRightsOnObject[] getResponsibiltyOnObjects(INodeId userId, INodeId[] objects) throws AAdminException {
        try {            
            VAccessRight[] vRights = m_proxy.getWebUserAdmin().getAccessRightsForObjects(
                    getDbSessionID(userId.getDatabaseContext()),
                    toVNodeId(userId),
                    toVNodeId(objects));                        
            
            IAccessRightsOnObject [] rights = new IAccessRightsOnObject[vRights.length];
                        
            for(int i = 0; i<vRights.length; i++) {
                rights[i] = AAccessRightsEnumHelper.getResponsibilityOnObject(vRights[i]);                
            }
            return rights;
        } 
        catch(ServerException e) {
            throw new AAdminException(e);
        }
    }
           
    /**
     * rights is indexed in step with objects, so it needs at least objects.length entries. Each
     * entry becomes the specific right, and the absolute right is sent as 0 (NONE).
     */
    public void setAccessRightsOnObjects(IUserBase user, INodeId[] objects, AAccessRightsEnum[] rights, boolean object)
        throws AAdminException {
        
        VAccessRight [] vRights = new VAccessRight[objects.length];
        for(int i = 0; i < vRights.length; i++) {
            vRights[i] = AAccessRightsEnumHelper.get(user, rights[i], objects[i]);
        }
        
        try {            
            m_proxy.getWebUserAdmin().setAccessRightsForObjects(
                    getDbSessionID(user.getDbContext()),                    
                    toVNodeId(user.getId()),
                    vRights,
                    object);
        } 
        catch (ServerException e) {
            throw new AAdminException(e);
        }
    }
    
    /**
     * Merges a right into each object's existing explicit right instead of replacing it. Previous
     * rights are read first, then the specific bits of the new right are ORed in, and the merged
     * array is written back in one call.
     */
    public void addAccessRightsOnObjects(IUserBase user, INodeId[] objects, AAccessRightsEnum rights, boolean object)
        throws AAdminException {
        
        IAccessRightsOnObject[] previousRights = getAllAccessRightsOnObjects(user, objects);
        
        // When the server returns no previous rights, nothing is written, and objects[0] below is
        // only reached when at least one entry came back.
        if(previousRights.length == 0) {            
            return;
        }
        
        // Only the specific bits of newRights are used, and they do not depend on the node, so the
        // first object is enough to build them.
        VAccessRight newRights = AAccessRightsEnumHelper.get(user, rights, objects[0]);   //we can take the first objects to create the AccessRight        
        
        VAccessRight [] vRights = new VAccessRight[objects.length]; 
        for(int i = 0; i < vRights.length; i++) {
            vRights[i] = AAccessRightsEnumHelper.get(user, previousRights[i].getExplicitRights(), objects[i]);  //retrieve the previous rights of the objects            
            // For example, a previous READ_SUBMIT (129) ORed with READ_WRITE (3) gives 131, which
            // the helper later reads back as READ_SUBMIT_WRITE. ORing never removes a bit that was
            // already set.
            vRights[i].m_SpecificRight |= newRights.m_SpecificRight;
        }
        
        try {            
            m_proxy.getWebUserAdmin().setAccessRightsForObjects(
                    getDbSessionID(user.getDbContext()),
                    toVNodeId(user.getId()),
                    vRights,
                    object);
        } 
        catch (ServerException e) {
            throw new AAdminException(e);
        }
    }
    
    /**
     * Builds the request the same way as setAccessRightsOnObjects but uses the Ext server call,
     * which answers with an array of VNodeIds.
     */
    public boolean setAccessRightsOnObjectsExt(IUserBase user, INodeId[] objects, AAccessRightsEnum[] rights, boolean object)
            throws AAdminException {
        VAccessRight[] vRights = new VAccessRight[objects.length];
        for(int i = 0; i < vRights.length; i++) {
            vRights[i] = AAccessRightsEnumHelper.get(user, rights[i], objects[i]);
        }
        
        try {
            IDatabaseContext context = user.getDbContext();
            VNodeId[] vExInputObjects = m_proxy.getWebUserAdmin().setAccessRightsForObjectsExt(
                    getDbSessionID(context), toVNodeId(user.getId()), vRights, object);
            // True only when that array is null or empty; any returned node id makes the result
            // false.
            return vExInputObjects == null || vExInputObjects.length <= 0;            
        } catch(ServerException e) {
            throw new AAdminException(e);            
        }
    }
    
    /**
     * determines IAccessRight for the current logged in user for the given INodeIds[]
     * @see com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler#getAllAccessRightsOnObjects(com.quadetro.aris.client.framework.serveraccess.IDatabaseContext, com.quadetro.aris.client.framework.identification.INodeId[])
     */
    public IAccessRightsOnObject[] getAllAccessRightsOnObjects(IDatabaseContext dbContext, INodeId[] objects)
            throws AAdminException {
        // Resolves the logged-in user for the context and then follows the same path as an
        // explicit user, including the submit-bit clearing when versioning is unsupported.
        IUserBase loggedInUser = AFunctionPrivilegeHelper.getLoggedInUser(dbContext);
        return getAllAccessRightsOnObjects(loggedInUser, objects);                
    }
    
    /**
     * @see com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler#hasBusinessPublisherAccessRights(com.quadetro.aris.client.framework.identification.INodeId[])
     */
    public boolean hasBusinessPublisherAccessRights(INodeId[] nodeIds) {
        // Starts false and stays false for null or empty input, in which case no server call is
        // made.
        boolean hasBpRights = false;
        if ((nodeIds != null) && (nodeIds.length != 0)) {            
            try {
                // Check the user groups for explicit access rights on the objects
                IUserGroup[] userGroups = m_proxy.getUserAccessHandler().getAllUserGroups(nodeIds[0].getDatabaseContext());
                IAccessRightAccessHandler accessRightsAccessHandler = m_proxy.getAccessRightAccessHandler();
                IUserGroup ug = null;
                IAccessRightsOnObject[] accessRights = null;
                // Each loop stops as soon as a right is found. A group with no users is never
                // queried, because the query sits inside the user loop.
                for (int i = 0; i < userGroups.length && !hasBpRights; i++) {
                    IUser[] users = userGroups[i].getUsers();
                    ug = userGroups[i];
                    for (int j = 0; j < users.length && !hasBpRights; j++) {
                        // The query is made for the group ug itself, not for the user at index j,
                        // through the handler obtained from the proxy.
                        accessRights = accessRightsAccessHandler.getAllAccessRightsOnObjects(ug, nodeIds);
                        for (int k = 0; k < accessRights.length && !hasBpRights; k++) {
                             // Any explicit right other than NONE counts, so a group holding only
                             // READ on one of the nodes makes the result true.
                             if (!(accessRights[k].getExplicitRights() == AAccessRightsEnum.NONE)) {
                                 hasBpRights = true;
                             }
                        }
                    }
                }
            }
            catch (AAdminException ex) {
                // Ignore
            }
        }
        // An AAdminException can only occur while the flag is still false, because a found right
        // ends every loop, so a failed call yields false.
        return hasBpRights;
    }
}
