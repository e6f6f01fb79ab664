/*
 * Runs one attribute-maintenance pass for the items described by its input. A single
 * AObjectLoader, and with it one transaction and one object net, is shared across every class ID.
 * For each class the steps run in order: load the items, filter their attribute-definition
 * objects, drop those the controller has already processed, cache group names, split them by write
 * permission, then hand them to the attribute handler. The attribute-definition set is narrowed in
 * place at each step, and what survives is the result for that class. Controller helper and
 * permission factory may be null, and the steps that need them are then skipped.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.itemprocessor;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.adohandler.AAttrDefObjectHandler;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.attrhandler.IAttrHandler;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer.AObjectLoader;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.helper.AObjectNetHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.AGroupCacheHelper;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMController;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.logfile.IAMPermissionController;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions.AAttrDefObjectPermissionPartion;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions.IPermissionChecker;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.permissions.IPermissionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Internal representation of an item processor
 */
class AItemProcessor implements IItemProcessor, IClassIDConstants  {

    /**
     * Supplies everything the processor reads: item info, helpers, the user object manager and
     * option settings.
     */
    private final IItemProcessorInput m_input;

    public AItemProcessor(IItemProcessorInput input) {
        m_input = input;
    }

    private IItemProcessorInput getInput() {
        return m_input;
    }

    /**
     * Processes the class IDs in the order given and merges all processed attribute objects. Save
     * and commit happen once, only after every class has finished. On AAttrMaintainException the
     * transaction is committed and released before the exception is rethrown. Other AExceptions
     * only release the transaction before being rethrown.
     */
    public Set attrMaintain() throws AException {

        // Created once before the loop, so every class ID shares its transaction and the final
        // saveAndCommit covers all of them.
        AObjectLoader loader = getAttrDefObjectLoader();

        Set processedADOs = new HashSet();
        int[] relevantClassIds = getInput().getItemInfo().getClassIDs();
        try {
            for (int i = 0; i < relevantClassIds.length; i++) {
                Set currentProcessedADOs = attrMaintainForItemKind(loader, relevantClassIds[i]);
                // Each per-class call returns an empty set rather than null when nothing remains,
                // so addAll never gets null. For UML content, IDs 10009, 10008 and 10021 are
                // processed in turn and their survivors are merged here.
                processedADOs.addAll(currentProcessedADOs);
            }
            loader.saveAndCommit();
        } catch (AAttrMaintainException e) {
            loader.commitTransaction();
            loader.releaseTransaction();
            throw e;
        } catch (AException e) {
            loader.releaseTransaction();
            throw e;
        }
        
        return processedADOs;
    }

    
    /**
     * Returns the attribute-definition objects actually passed to the attribute handler for this
     * class. Returns an empty new set at any stage where nothing remains, so the later steps never
     * see an empty input.
     */
    protected Set attrMaintainForItemKind(AObjectLoader loader, int classId) throws AException {

        Set items = loader.getObjects(classId);

        if (null == items || 0 == items.size()) {
            return new HashSet();
        }

        // The filter helper decides which attribute-definition objects of the loaded items take
        // part. The set returned here is mutated by the following steps.
        Set attrDefObjects = AObjectNetHelper.getAllowedAttrDefObjects(items, getInput().getFilterHelper());

        if (null == attrDefObjects || 0 == attrDefObjects.size()) {
            return new HashSet();
        }

        // Removes in place. Afterwards the set may be empty, which the next check catches.
        removeProcessedAttrDefObjects(attrDefObjects);

        if (null == attrDefObjects || 0 == attrDefObjects.size()) {
            return new HashSet();
        }
        
        // Fetched only once there is work to do. The language from this net is used both for
        // logging read-only items and for attribute handling.
        IUserObjectNet net = loader.getUserObjectNet();
        ILanguage language = AObjectNetHelper.getCurrentILanguage(net);
        
        // Like removeProcessedAttrDefObjects, this step is skipped when getControllerHelper
        // returns null.
        if (null != getInput().getControllerHelper()) {
            AGroupCacheHelper.readAndCacheGroupNames(net, getInput().getControllerHelper().getGroupCache());
        }
        
        // Replaces the set's contents with the writable objects only. If every object is
        // read-only, the set ends up empty and the method returns before any processing.
        handlePermissions(language, attrDefObjects, classId);

        if (null == attrDefObjects || 0 == attrDefObjects.size()) {
            return new HashSet();
        }

        // The set is returned after processing, so the caller's merged result holds exactly the
        // objects that had write access.
        processADOs(language, loader.getTransaction(), classId, attrDefObjects);
        return attrDefObjects;
    }

    
    /**
     * Skipped when either the controller helper or its controller is null, leaving the set
     * untouched. Otherwise each object is matched by GUID against the controller's processed
     * items.
     */
    private void removeProcessedAttrDefObjects(Set attrDefObjects) throws AULException {
    
        if (null == getInput().getControllerHelper()) {
            return;
        }
        
        IAMController controller = getInput().getControllerHelper().getController();
        
        if (null == controller) {
            return;
        }
        
        Iterator iterator = attrDefObjects.iterator();
        while (iterator.hasNext()) {
            IAttrDefObject object = (IAttrDefObject) iterator.next();
            IGUID guid = AObjectNetHelper.getObjectGUID(object);
            if (controller.isItemProcessed(guid)) {
                // Iterator.remove is used because removing through the set during iteration would
                // break the iteration.
                iterator.remove();
            }
        }
    }

    
    /**
     * Protected so a subclass can supply another loader. The loader is built from the user object
     * manager and the item info, and attrMaintain calls this once per run.
     */
    protected AObjectLoader getAttrDefObjectLoader() {
        return new AObjectLoader(
                getInput().getUOM(),
                getInput().getItemInfo());
    }
    
    
    /**
     * The controller helper doubles as the permission controller. With no helper, read-only
     * objects are silently dropped rather than recorded.
     */
    private void logADOsWithNoWritePermission(Set objects, ILanguage language) throws AAttrMaintainException {
        IAMPermissionController permissionController = getInput().getControllerHelper();
        
        if (null == permissionController) {
            return;
        }
        
        permissionController.setItemsWithNoWritePermissions(objects, language);
    }

    
    /**
     * The attribute handler splits attrDefObjects into the two output sets, using the options, the
     * attribute-type filter and the GUI locale. Both sets are then passed on together.
     */
    protected void processADOs(
           ILanguage language,
           long transactionId,
           int classId,
           Set attrDefObjects)
    throws AAttrMaintainException
    {
        // Filled by handleAttrDefObjects. They start empty so only that call's results reach
        // processAttributes.
        Set oldADOs = new HashSet();
        Set newADOs = new HashSet();
        
        AAttrDefObjectHandler.handleAttrDefObjects(
            attrDefObjects,
            getInput().getAttrOptions(),
            getInput().getAttrTypeNumFilter(),
            oldADOs,
            newADOs,
            getInput().getUOM().getGUILocale());
        
        // Runs inside the loader's transaction, identified by transactionId.
        processAttributes(language, transactionId, classId, oldADOs, newADOs);
    }

    
    /**
     * The lock use case is looked up per class from the item info. For AObjDefAMInformation this
     * is always 38008; for UML content, class 10008 gets 38017.
     */
    protected void processAttributes(
           ILanguage language,
           long transactionID,
           int classId,
           Set oldAttrDefObjects,
           Set newAttrDefObjects)
    throws AAttrMaintainException
    {
        IAttrHandler attributeHandler = getInput().getAttrHandler();
        attributeHandler.handleAttributes(
            oldAttrDefObjects,
            newAttrDefObjects,
            transactionID,
            classId,
            getInput().getItemInfo().getLockUseCase(classId),
            getInput().getUOM().getGUILocale(),
            language,
            getInput().getControllerHelper());
    }

    
    /**
     * Returns without changing the set when there is no factory, or no checker for this class ID,
     * so in that case every object is treated as writable.
     */
    private void handlePermissions(ILanguage language, Set attrDefObjects, int classId) throws AAttrMaintainException {
        IPermissionFactory factory = getInput().getPermissionFactory();

        if (null == factory) {
            return;
        }
        
        IPermissionChecker checker = factory.getPermissionChecker(classId);

        if (null == checker) {
            return;
        }

        // The partition is built from the current contents before clear, so it must be computed
        // first; clearing earlier would give the checker an empty set.
        AAttrDefObjectPermissionPartion partition = checker.createAttrDefObjectPermissionPartition(attrDefObjects);
        attrDefObjects.clear();
        
        // process objects with write permission
        attrDefObjects.addAll(partition.getWritePermissionsADOs());
        
        // process objects with no write permission
        if (partition.getReadOnlyPermissionsADOs().size() > 0) {
            logADOsWithNoWritePermission(partition.getReadOnlyPermissionsADOs(), language);
        }
    }
}
