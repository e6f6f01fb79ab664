/*
 * Deletes the software service types whose OIDs are in the delete options. It loads them as SOA
 * objects from their object definitions and gathers their operation types, their components and
 * optionally their describing access diagrams. It runs the safe-delete usage checks if asked, then
 * deletes the ARIS objects, the models and the groups left unused, in that order. When referenced
 * objects are to be deleted too, the collected components go to a component delete engine, and its
 * result becomes this method's result. Failures become error messages and a false return.
 */
package com.quadetro.aris.server.bl.logic.soadesigner.delete.impl;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteAction;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteEnvironment;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteException;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteFactory;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteOptions;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteUseCase;
import com.quadetro.aris.server.umlaris.util.UMLArisUtil;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implementation of the delete action for Software Service Types.
 */
public class SOADeleteSoftwareServiceTypeEngineImpl extends SOADeleteEngineBase implements SOADeleteAction {

    /**
     * Creates the delete action for the given environment.
     * @param environment the environment for this action.
     */
    public SOADeleteSoftwareServiceTypeEngineImpl(SOADeleteEnvironment environment) {
        super(environment);
    }

    /**
     * Performs the actual logic of the delete action.
     * @return true if the deletion was successful, false otherwise.
     */
    public boolean doDelete() {
        try {
            setProgressMessageFromProperty("DELETING_SOFTWARE_SERVICE_TYPES.PROGRESS.DBI");

            // The raw object definitions are kept for the ARIS deletion, while the loaded SOA
            // wrappers below are used to navigate to related elements.
            List objectDefs = getObjDefsFromIODS(getDeleteOptions().geTObjectsToBeDeleted());
            List softwareServiceTypes = getDeleteEnvironment().getSOAEnvironment().loadSOAObjects(objectDefs);

            List components = new ArrayList();
            // Components are read here, before deleteArisObjects runs, but are only used at the
            // end for the cascading component delete.
            if (getDeleteOptions().getDeleteReferencedObjects()) {
                for( Iterator iterator = softwareServiceTypes.iterator(); iterator.hasNext(); )
                    components.addAll(((SOASoftwareServiceType)iterator.next()).getComponents());
            }

            Set describingModels = new HashSet();
            if (getDeleteOptions().getDeleteDescribingModels()) {
                // Only ACCESS_DIAGRAM models are collected, again before the service types they
                // describe are removed.
                describingModels = getDescribingModels(SOAModelTypes.ACCESS_DIAGRAM, softwareServiceTypes);
            }

            // An abort point between stages, so a cancellation is noticed before the next stage
            // starts.
            checkAbortion();

            // A set keeps an operation type shared by several selected service types only once.
            Set operationTypes = new HashSet();
            for( Iterator iterator = softwareServiceTypes.iterator(); iterator.hasNext(); ) {
                SOASoftwareServiceType type = (SOASoftwareServiceType)iterator.next();
                operationTypes.addAll(type.getSoftwareServiceOperationTypes());
            }

            checkAbortion();

            // delete all the ARIS objects
            List allArisObjects = new ArrayList();
            allArisObjects.addAll(objectDefs);

            // The operation types are mapped to their ARIS objects so they are deleted in the same
            // call as the service types.
            List soaServiceOpTypes = getDeleteEnvironment().getSOAEnvironment().getArisObjects(operationTypes);
            allArisObjects.addAll(soaServiceOpTypes);

            // Safe delete checks
            if (getDeleteOptions().getSafeDeleteOption())
                checkSoftwareServiceTypeUsages(getDeleteEnvironment().getSOABundle(), softwareServiceTypes);

            checkAbortion();

            // collect the groups of the deleted elements
            Set encompassingGroups = new HashSet();
            // Groups are collected before the deletion, while the objects can still report which
            // group holds them.
            encompassingGroups.addAll(collectEncompassingGroups(objectDefs));
            encompassingGroups.addAll(collectEncompassingGroups(soaServiceOpTypes));

            deleteArisObjects(allArisObjects);
            checkAbortion();

            // delete models
            if (getDeleteOptions().getDeleteDescribingModels()) {
                setProgressMessageFromProperty("DELETING_ACCESS_DIAGRAMS.PROGRESS.DBI");

                // The models' groups join the same set before the models are deleted, so one
                // deleteUnusedGroups call covers objects and models.
                encompassingGroups.addAll(collectEncompassingGroupsFromSOABaseElements(describingModels));
                deleteModels(describingModels, getDeleteOptions().getSafeDeleteModels());
            }

            // delete groups left unused
            deleteUnusedGroups(encompassingGroups);

            // Without this option the components list stays empty, so the work ends here.
            if (!getDeleteOptions().getDeleteReferencedObjects())
                return true;

            // The options are copied with only the component OIDs swapped in and registered under
            // the component use case in the shared environment, and the component engine is then
            // built from that environment.
            SOADeleteOptions deleteOptions = new SOADeleteOptionsImpl(getDeleteOptions());
            deleteOptions.setObjectsToBeDeleted(UMLArisUtil.getOIDsFromUMLElements(XMLSOAPHelper.getUMLElements(components)));
            getDeleteEnvironment().setSOADeleteOption(SOADeleteUseCase.SOA_DELETE_COMPONENT, deleteOptions);
            SOADeleteAction componentDeleteEngine = SOADeleteFactory.createComponentDeleteEngine(getDeleteEnvironment());

            return componentDeleteEngine.doDelete();

        }
        catch(SOADeleteException ex) {
            // Safe-delete failures such as ELEMENT_STILL_IN_USE arrive here and are reported as
            // they are.
            addMessage(AMsgLevel.ERROR, ex);
            return false;
        }
        catch(SOAException ex) {
            // A loading failure is logged and reported with the recovery text followed by the
            // exception message.
            Logger.severe(ex, "There was an error while loading data around the given software service type!");
            addMessage(AMsgLevel.ERROR, getDeleteEnvironment().getSOABundle().getString("DELETE_FAILED_RECOVER_OBJECTS.ERR") + "\n" + ex.getMessage());
            return false;
        }
    }

    /**
     * Throws on the first usage found: the type is encompassed by a type outside the selection,
     * used by functions, or realizes a service type. For example, if A is encompassed only by B
     * and both are selected, B is dropped from A's list and A passes; if A is encompassed by C and
     * C is unselected, the delete stops.
     */
    private static void checkSoftwareServiceTypeUsages(IResourceBundle bundle, List<SOASoftwareServiceType> softwareServiceTypes) throws SOADeleteException {
        for(SOASoftwareServiceType softwareServiceType : softwareServiceTypes) {
            try {

                List encompassingServiceTypes = softwareServiceType.getEncompassingSoftwareServiceTypes();
                // Removing the selected types first keeps encompassing inside the selection from
                // blocking the delete.
                if (encompassingServiceTypes != null) encompassingServiceTypes.removeAll(softwareServiceTypes);
                if (encompassingServiceTypes != null && encompassingServiceTypes.size() != 0) {
                    SOADeleteException deleteException = SOADeleteException.createDeleteExceptionByProperty(bundle, "SAFE_DELETE_SOFTWARE_SERVICE_TYPE_ENCOMPASSED.ERR", null, softwareServiceType.getName());
                    deleteException.setType(SOADeleteException.SOADeleteExceptionType.ELEMENT_STILL_IN_USE);
                    throw deleteException;
                }

                List usingFunctions = softwareServiceType.getUsingFunctions();
                if (usingFunctions != null && usingFunctions.size() != 0) {
                    SOADeleteException deleteException = SOADeleteException.createDeleteExceptionByProperty(bundle, "SAFE_DELETE_SOFTWARE_SERVICE_TYPE_SUPPORT.ERR", null, softwareServiceType.getName());
                    deleteException.setType(SOADeleteException.SOADeleteExceptionType.ELEMENT_STILL_IN_USE);
                    throw deleteException;
                }

                if (softwareServiceType.getRealizedServiceType() != null) {
                    SOADeleteException deleteException = SOADeleteException.createDeleteExceptionByProperty(bundle, "SAFE_DELETE_SOFTWARE_SERVICE_TYPE_REALIZATION.ERR", null, softwareServiceType.getName());
                    deleteException.setType(SOADeleteException.SOADeleteExceptionType.ELEMENT_STILL_IN_USE);
                    throw deleteException;
                }
            }
            catch(SOAException ex) {
                // Loading errors are rethrown as a delete exception with SERVICE_LOAD.ERR and the
                // type's name, so doDelete reports them through its SOADeleteException branch.
                SOADeleteException deleteException = SOADeleteException.createDeleteExceptionByProperty(bundle, "SERVICE_LOAD.ERR", ex, softwareServiceType.getName());
                throw deleteException;
            }
        }
    }

    /**
     * Identifies this engine's use case to SOADeleteEngineBase.
     */
    @Override
    protected SOADeleteUseCase getUseCase() { return SOADeleteUseCase.SOA_DELETE_SOFTWARE_SERVICE_TYPE; }
}
