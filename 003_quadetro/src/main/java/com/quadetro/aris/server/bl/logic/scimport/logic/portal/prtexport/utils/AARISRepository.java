/*
 * Loads a net of repository items from the server through the portal state's user object manager
 * and answers lookups against the net loaded last. Each load method turns the method manager's
 * type and attribute collections into int arrays, packs them with the start OID and the user's
 * language OID into a positional parameter array, and stores the returned net in m_userObjectNet,
 * replacing any earlier one. The lookup methods read only that stored net, so a load must succeed
 * before any of them is called, and free() drops it again. Every server failure is rethrown as
 * AARISRepositoryAccessException with an error type chosen by the failure's class.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.scimport.AMethodManager;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalState;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AARISRepositoryAccessException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds at most one loaded net at a time, and it is not guarded against concurrent use, so one
 * instance serves one sequence of load-then-read calls.
 */
public class AARISRepository {

    /**
     * Null until a load method returns and again after free(); every getter dereferences it
     * directly, so calling one in either state fails with a NullPointerException.
     */
    private IUserObjectNet m_userObjectNet;

    /**
     * Supplies the user object manager, the language OID and the transaction for every load; it is
     * set once in the constructor.
     */
    private APortalState m_portalState;

    public AARISRepository(APortalState portalState) {
        m_portalState = portalState;
    }

    /**
     * Loads the net starting at a group and asks for all known object types, the group attributes
     * and all object attributes, in the argument order the server use case expects.
     */
    public void loadObjNetByGroup(IOID groupOID) throws AARISRepositoryAccessException {
        // The array is sized from the collection's size() and then filled in iteration order from
        // a second call. A null element would fail on unboxing with a NullPointerException.
        int[] fetchItemKinds = new int[AMethodManager.getInstance().getAllKnownObjectTypes().size()];

        {
            int i = 0;
            Iterator<Integer> iter = AMethodManager.getInstance().getAllKnownObjectTypes().iterator();
            while (iter.hasNext()) {
                fetchItemKinds[i] = (int) iter.next();
                i++;
            }
        }

        int[] groupAttr = null;
        int[] objectAttr = null;

        int[] groupAttrArray = null;

        {
            // Same size-then-fill conversion as above, here for the attribute ids requested for
            // groups.
            groupAttrArray = new int[AMethodManager.getInstance().getAttrForGroup().size()];
            int i = 0;
            Iterator<Integer> iter = AMethodManager.getInstance().getAttrForGroup().iterator();
            while (iter.hasNext()) {
                groupAttrArray[i] = (int) iter.next();
                i++;
            }
        }

        int[] objectAttrArray = null;

        {
            objectAttrArray = new int[AMethodManager.getInstance().getAllAttrOfAllKnownObjects().size()];
            int i = 0;
            Iterator<Integer> iter = AMethodManager.getInstance().getAllAttrOfAllKnownObjects().iterator();
            while (iter.hasNext()) {
                objectAttrArray[i] = (int) iter.next();
                i++;
            }
        }

        groupAttr = groupAttrArray;
        objectAttr = objectAttrArray;

        // The use case reads these parameters by position: group OID, language OID, item kinds,
        // group attributes, object attributes. Reordering or dropping one changes what the server
        // receives.
        AUCParam[] param = new AUCParam[] {
                new AUCParamOID(groupOID),
                new AUCParamOID(getPortalState().getUserObjectManager().getLanguage()),
                new AUCParamIntArray(fetchItemKinds),
                new AUCParamIntArray(groupAttr),
                new AUCParamIntArray(objectAttr) };

        // The specific exceptions are caught before the general AULException, so each keeps its
        // own error type. Only the message is carried over, not the original exception as cause.
        try {
            // use case id: load group net
            m_userObjectNet = getPortalState().getUserObjectManager().loadArisObjects(
                    13403,
                    param,
                    getPortalState().getTransaction());
        } catch (AULPermissionException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.PERMISSION_ERROR, e.getMessage());
        } catch (AULRecordLockedException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.LOCK_ERROR, e.getMessage());
        } catch (AULObjectNotInNetException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.INTERNAL_ERROR, e.getMessage());
        } catch (AULException e) {
            // Any other AULException, not matched by the three catches above, ends up here as
            // UNKNOWN_ERROR.
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.UNKNOWN_ERROR, e.getMessage());
        }

    }

    /**
     * Loads the net starting at a single object. Unlike the group load, it sends no item-kind
     * array, only the group and object attribute lists.
     */
    public void loadObjNetByObject(IOID objectOID) throws AARISRepositoryAccessException {
        int[] groupAttr = null;
        int[] objectAttr = null;

        int[] objectAttrArray = null;

        {
            objectAttrArray = new int[AMethodManager.getInstance().getAllAttrOfAllKnownObjects().size()];
            int i = 0;
            Iterator<Integer> iter = AMethodManager.getInstance().getAllAttrOfAllKnownObjects().iterator();
            while (iter.hasNext()) {
                objectAttrArray[i] = (int) iter.next();
                i++;
            }
        }

        int[] groupAttrArray = null;

        {
            groupAttrArray = new int[AMethodManager.getInstance().getAttrForGroup().size()];
            int i = 0;
            Iterator<Integer> iter = AMethodManager.getInstance().getAttrForGroup().iterator();
            while (iter.hasNext()) {
                groupAttrArray[i] = (int) iter.next();
                i++;
            }
        }

        groupAttr = groupAttrArray;
        objectAttr = objectAttrArray;

        // Four parameters here, one fewer than the group load: object OID, language OID, group
        // attributes, object attributes.
        AUCParam[] param = new AUCParam[] {
                new AUCParamOID(objectOID),
                new AUCParamOID(getPortalState().getUserObjectManager().getLanguage()),
                new AUCParamIntArray(groupAttr),
                new AUCParamIntArray(objectAttr) };

        try {
            // use case id: load object net
            m_userObjectNet = getPortalState().getUserObjectManager().loadArisObjects(
                    13404,
                    param,
                    getPortalState().getTransaction());
        } catch (AULPermissionException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.PERMISSION_ERROR, e.getMessage());
        } catch (AULRecordLockedException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.LOCK_ERROR, e.getMessage());
        } catch (AULObjectNotInNetException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.INTERNAL_ERROR, e.getMessage());
        } catch (AULException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.UNKNOWN_ERROR, e.getMessage());
        }

    }

    /**
     * Loads the object's net together with its assigned models. It asks for all known model types
     * and model attributes as well as the group and object attributes.
     * getAssignedModelsOfObjectFromObjNet reads the result of this load.
     */
    public void loadObjNetByObjectAndAssignments(IOID objectOID) throws AARISRepositoryAccessException {
        int[] groupAttr = null;
        int[] objectAttr = null;
        int[] modelAttr = null;

        // Here the item kinds are the known model types, not the object types used by the group
        // load.
        int[] fetchItemKinds = new int[AMethodManager.getInstance().getAllKnownModelTypes().size()];

        {
            int i = 0;
            Iterator<Integer> iter = AMethodManager.getInstance().getAllKnownModelTypes().iterator();
            while (iter.hasNext()) {
                fetchItemKinds[i] = (int) iter.next();
                i++;
            }
        }

        int[] modelAttrArray = null;

        {
            modelAttrArray = new int[AMethodManager.getInstance().getAllAttrOfAllKnownModels().size()];
            int i = 0;
            Iterator<Integer> iter = AMethodManager.getInstance().getAllAttrOfAllKnownModels().iterator();
            while (iter.hasNext()) {
                modelAttrArray[i] = (int) iter.next();
                i++;
            }
        }

        int[] objectAttrArray = null;

        {
            objectAttrArray = new int[AMethodManager.getInstance().getAllAttrOfAllKnownObjects().size()];
            int i = 0;
            Iterator<Integer> iter = AMethodManager.getInstance().getAllAttrOfAllKnownObjects().iterator();
            while (iter.hasNext()) {
                objectAttrArray[i] = (int) iter.next();
                i++;
            }
        }

        int[] groupAttrArray = null;

        {
            groupAttrArray = new int[AMethodManager.getInstance().getAttrForGroup().size()];
            int i = 0;
            Iterator<Integer> iter = AMethodManager.getInstance().getAttrForGroup().iterator();
            while (iter.hasNext()) {
                groupAttrArray[i] = (int) iter.next();
                i++;
            }
        }

        groupAttr = groupAttrArray;
        objectAttr = objectAttrArray;
        modelAttr = modelAttrArray;

        // Six positional parameters: object OID, language OID, model types, model attributes,
        // group attributes, object attributes.
        AUCParam[] param = new AUCParam[] {
                new AUCParamOID(objectOID),
                new AUCParamOID(getPortalState().getUserObjectManager().getLanguage()),
                new AUCParamIntArray(fetchItemKinds),
                new AUCParamIntArray(modelAttr),
                new AUCParamIntArray(groupAttr),
                new AUCParamIntArray(objectAttr) };

        try {
            // use case id: load object net with assigned models
            m_userObjectNet = getPortalState().getUserObjectManager().loadArisObjects(
                    13405,
                    param,
                    getPortalState().getTransaction());
        } catch (AULPermissionException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.PERMISSION_ERROR, e.getMessage());
        } catch (AULRecordLockedException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.LOCK_ERROR, e.getMessage());
        } catch (AULObjectNotInNetException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.INTERNAL_ERROR, e.getMessage());
        } catch (AULException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.UNKNOWN_ERROR, e.getMessage());
        }

    }

    /**
     * Loads the net starting at a model. It sends model, group and object attribute lists but no
     * item-kind array.
     */
    public void loadObjNetByModel(IOID modelOID) throws AARISRepositoryAccessException {
        int[] groupAttr = null;
        int[] objectAttr = null;
        int[] modelAttr = null;

        int[] modelAttrArray = null;

        {
            modelAttrArray = new int[AMethodManager.getInstance().getAllAttrOfAllKnownModels().size()];
            int i = 0;
            Iterator<Integer> iter = AMethodManager.getInstance().getAllAttrOfAllKnownModels().iterator();
            while (iter.hasNext()) {
                modelAttrArray[i] = (int) iter.next();
                i++;
            }
        }

        int[] groupAttrArray = null;

        {
            groupAttrArray = new int[AMethodManager.getInstance().getAttrForGroup().size()];
            int i = 0;
            Iterator<Integer> iter = AMethodManager.getInstance().getAttrForGroup().iterator();
            while (iter.hasNext()) {
                groupAttrArray[i] = (int) iter.next();
                i++;
            }
        }

        int[] objectAttrArray = null;

        {
            objectAttrArray = new int[AMethodManager.getInstance().getAllAttrOfAllKnownObjects().size()];
            int i = 0;
            Iterator<Integer> iter = AMethodManager.getInstance().getAllAttrOfAllKnownObjects().iterator();
            while (iter.hasNext()) {
                objectAttrArray[i] = (int) iter.next();
                i++;
            }
        }

        groupAttr = groupAttrArray;
        objectAttr = objectAttrArray;
        modelAttr = modelAttrArray;

        // Parameter order is model OID, language OID, model attributes, group attributes, object
        // attributes.
        AUCParam[] param = new AUCParam[] {
                new AUCParamOID(modelOID),
                new AUCParamOID(getPortalState().getUserObjectManager().getLanguage()),
                new AUCParamIntArray(modelAttr),
                new AUCParamIntArray(groupAttr),
                new AUCParamIntArray(objectAttr) };

        try {
            // use case id: load model net
            m_userObjectNet = getPortalState().getUserObjectManager().loadArisObjects(
                    13406,
                    param,
                    getPortalState().getTransaction());
        } catch (AULPermissionException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.PERMISSION_ERROR, e.getMessage());
        } catch (AULRecordLockedException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.LOCK_ERROR, e.getMessage());
        } catch (AULObjectNotInNetException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.INTERNAL_ERROR, e.getMessage());
        } catch (AULException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.UNKNOWN_ERROR, e.getMessage());
        }

    }

    private APortalState getPortalState() {
        return m_portalState;
    }

    /**
     * Looks the OID up in the last loaded net only; an OID outside that net surfaces as whatever
     * AULException the net throws, mapped as below.
     */
    public IArisObject getArisObjectFromCurrentObjNet(IOID arisObjectOID) throws AARISRepositoryAccessException {
        IArisObject object = null;

        try {
            object = m_userObjectNet.getArisObject(arisObjectOID);
        } catch (AULPermissionException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.PERMISSION_ERROR, e.getMessage());
        } catch (AULRecordLockedException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.LOCK_ERROR, e.getMessage());
        } catch (AULObjectNotInNetException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.INTERNAL_ERROR, e.getMessage());
        } catch (AULException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.UNKNOWN_ERROR, e.getMessage());
        }

        return object;
    }

    /**
     * Merges the results for two item kinds through a HashSet. An item returned for both kinds
     * appears once, and the returned order follows the set, not the net. For example, 3 items of
     * one kind and 2 of the other with none shared give an array of 5.
     */
    public IArisObject[] getChildrenOfGroupFromCurrentObjNet(IOID groupOID) throws AARISRepositoryAccessException {
        Set<IArisObject> result = new HashSet<IArisObject>();

        // collect the children of both item kinds 10003 and 10009
        IArisObject[] modelArray = getChildrenOfGroupFromCurrentObjNet(
                groupOID, 10003);
        result.addAll(Arrays.asList(modelArray));

        IArisObject[] objectArray = getChildrenOfGroupFromCurrentObjNet(
                groupOID, 10009);
        result.addAll(Arrays.asList(objectArray));

        return result.toArray(new IArisObject[0]);
    }

    /**
     * Returns every item of the given kind in the current net except the group itself. It does not
     * check which parent an item has, so the result is the group's children only insofar as the
     * loaded net holds nothing else of that kind.
     */
    public IArisObject[] getChildrenOfGroupFromCurrentObjNet(IOID groupOID, int itemKind) throws AARISRepositoryAccessException {
        try {
            IArisObject[] childrenOfGroup = m_userObjectNet.getArisItemKind(itemKind);
            // A null answer from the net is turned into an empty array, so callers never receive
            // null.
            if (null == childrenOfGroup)
                return new IArisObject[0];

            // The set removes duplicate entries, and its iteration order decides the order of the
            // returned array.
            Set<IArisObject> result = new HashSet<IArisObject>();
            for (IArisObject child : childrenOfGroup) {
                // only add children, not the root-node
                if (child.getOID().equals(groupOID) == false)
                    result.add(child);
            }
            return result.toArray(new IArisObject[0]);

        } catch (AULPermissionException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.PERMISSION_ERROR, e.getMessage());
        } catch (AULRecordLockedException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.LOCK_ERROR, e.getMessage());
        } catch (AULObjectNotInNetException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.INTERNAL_ERROR, e.getMessage());
        } catch (AULException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.UNKNOWN_ERROR, e.getMessage());
        }
    }

    /**
     * Reads the items of one fixed kind from the current net and returns them as models. This is
     * meaningful after loadObjNetByObjectAndAssignments, the only load that requests model types.
     */
    public IModel[] getAssignedModelsOfObjectFromObjNet() throws AARISRepositoryAccessException {
        try {
            IModel[] modelArray = new IModel[0];
            // When the net returns null, the empty array created above is returned unchanged.
            IArisObject[] assignedModels = m_userObjectNet.getArisItemKind(10005);

            if (null != assignedModels) {
                modelArray = new IModel[assignedModels.length];
                for (int i = 0; i < assignedModels.length; i++) {
                    // Each element is cast to IModel; an element of another type would throw
                    // ClassCastException, which none of the catches below handle.
                    modelArray[i] = (IModel) assignedModels[i];
                }
            }
            return modelArray;
        } catch (AULPermissionException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.PERMISSION_ERROR, e.getMessage());
        } catch (AULRecordLockedException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.LOCK_ERROR, e.getMessage());
        } catch (AULObjectNotInNetException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.INTERNAL_ERROR, e.getMessage());
        } catch (AULException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.UNKNOWN_ERROR, e.getMessage());
        }
    }

    /**
     * Fetches the user's language from the current net, using the same language OID that each load
     * sent as its second parameter.
     */
    public ILanguage getLanguageFromObjNet() throws AARISRepositoryAccessException {

        ILanguage language = null;

        try {
            // The cast assumes the item stored under the language OID implements ILanguage;
            // otherwise a ClassCastException escapes uncaught.
            language = (ILanguage) m_userObjectNet.getArisObject(getPortalState().getUserObjectManager().getLanguage());
        } catch (AULPermissionException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.PERMISSION_ERROR, e.getMessage());
        } catch (AULRecordLockedException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.LOCK_ERROR, e.getMessage());
        } catch (AULObjectNotInNetException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.INTERNAL_ERROR, e.getMessage());
        } catch (AULException e) {
            throw new AARISRepositoryAccessException(AARISRepositoryAccessException.EnumErrorType.UNKNOWN_ERROR, e.getMessage());
        }

        return language;
    }

    /**
     * Only releases the reference; a further lookup needs a new load first.
     */
    public void free() {
        m_userObjectNet = null;
    }
}
