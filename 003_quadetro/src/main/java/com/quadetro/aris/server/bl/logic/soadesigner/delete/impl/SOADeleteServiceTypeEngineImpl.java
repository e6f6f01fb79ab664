package com.quadetro.aris.server.bl.logic.soadesigner.delete.impl;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteAction;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteEnvironment;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteException;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteFactory;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteOptions;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteUseCase;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class to perform the actual deletion of the current service type from the
 * database.
 */
public class SOADeleteServiceTypeEngineImpl extends SOADeleteEngineBase implements SOADeleteAction {

    /**
     * @param deleteEnvironment
     *            <code>SOADeleteEnvironment</code> to work on
     */
    public SOADeleteServiceTypeEngineImpl(SOADeleteEnvironment deleteEnvironment) {
        super(deleteEnvironment);
    }

    /**
     * Performs the deletion of
     * 
     * <ul>
     * <li>all service types given by the OID collection.
     * </ul>
     * 
     * The deletion is done in steps:
     * 
     * <ul>
     * <li>delete the <b>service types</b></li>
     * </ul>
     * 
     * Depending on the options, Service Allocation Diagrams describing the
     * selected service types and the realizing software service types are
     * deleted as well.
     */
    public boolean doDelete() {
        try {
            // The progress result is ignored here. The first abortion check comes after the
            // realizations have been collected.
            setProgressMessageFromProperty("DELETING_SERVICE_TYPES.PROGRESS.DBI");

            // Step 1: Load the objects that are to be deleted.
            List<IObjDef> arisObjectsToDelete = getObjDefsFromIODS(getDeleteOptions().geTObjectsToBeDeleted());
            // This is a raw list that is later cast to SOAServiceType, so the loaded objects must
            // all be service types.
            List serviceTypesToDelete = getDeleteEnvironment().getSOAEnvironment()
                    .loadSOAObjects(arisObjectsToDelete);

            // Realizations are gathered while the service types still exist. They are deleted
            // last, by a separate engine.
            Set realizationsToDelete = new HashSet();

            // Step 2a: If the user requested the deletion of referenced
            // objects, collect the software service type realizations now!
            if (this.getDeleteOptions().getDeleteReferencedObjects()) {
            	for (SOAServiceType serviceType : (List<SOAServiceType>) serviceTypesToDelete) {
            		realizationsToDelete.addAll(serviceType.getSoftwareServiceTypeRealizations());
            	}
            }
            
            // Check for possible abortion of the job.
            checkAbortion();

            // The set stays empty when describing models are not requested, so later steps need no
            // null check.
            Set<SOAModel> describingModels = new HashSet<SOAModel>();
            if (this.getDeleteOptions().getDeleteDescribingModels()) {
                // Step 3: Collect the describing models if a deep delete has
                // been requested.
                describingModels = getDescribingModels(SOAModelTypes.SERVICE_ALLOCATION_DIAGRAM, serviceTypesToDelete);
            }

            // The usage check runs before anything is deleted. A blocked service type therefore
            // leaves the database unchanged.
            if (this.getDeleteOptions().getSafeDeleteOption()) {
                // Step 4: For a safe delete, check whether the selected
                // service types are still in use by others.
                checkServiceTypesUsages(getDeleteEnvironment().getSOABundle(), serviceTypesToDelete);
            }

            // Check for possible abortion of the job.
            checkAbortion();

            // Groups are collected before the definitions are deleted, so they can be checked for
            // emptiness afterwards.
            Set<IGroup> descendantGroups = collectEncompassingGroups(arisObjectsToDelete);

            // Step 5: We have gathered all relevant data. Now do the deletion.
            deleteArisObjects(arisObjectsToDelete);

            // Check for possible abortion of the job.
            checkAbortion();

            if (this.getDeleteOptions().getDeleteDescribingModels()) {
                // The groups of the describing models are gathered before those models are
                // deleted, so they join the emptiness check.
                setProgressMessageFromProperty("DELETING_SERVICE_ALLOCATION_DIAGRAMS.PROGRESS.DBI");

                // Add the groups from the describing models to the groups
                // collection
                descendantGroups.addAll(collectEncompassingGroupsFromSOABaseElements(describingModels));

                // Delete the describing models. ...or warn that they cannot be
                // deleted.
                deleteModels(describingModels, this.getDeleteOptions().getSafeDeleteModels());
            }

            // This runs whether or not models were deleted. Groups still holding models kept by
            // the safe model delete are not removed.
            deleteUnusedGroups(descendantGroups);

            // Check for possible abortion of the job.
            checkAbortion();

            // Step 2b: If the realizing software service types are also to be
            // deleted, delegate this task to the software service type
            // delete engine.
            if (this.getDeleteOptions().getDeleteReferencedObjects()) {
            	// Construct the delete options.
            	SOADeleteOptions newDeleteOptions = new SOADeleteOptionsImpl(this.getDeleteOptions());
            	// The copy keeps every flag of these options, including deleteReferencedObjects.
            	// Only the object list is replaced, with the IDs of the realizations.
            	newDeleteOptions.setObjectsToBeDeleted(getDeleteEnvironment().getSOAEnvironment()
            			.getArisIds(realizationsToDelete));
            	
            	// The options must be registered under the software service type use case before
            	// that engine runs, because it reads them from the environment.
            	getDeleteEnvironment().setSOADeleteOption(SOADeleteUseCase.SOA_DELETE_SOFTWARE_SERVICE_TYPE,
                		newDeleteOptions);
            	
            	// Execute the delete action chain.
            	SOADeleteAction deleteAction = SOADeleteFactory.createSoftwareServiceTypeDeleteEngine(
            			getDeleteEnvironment());
            	
            	// The overall result then comes from the chained engine.
            	return deleteAction.doDelete();            	
            }            
        } catch (SOADeleteException e) {
            // Deletion errors become user messages. Steps already completed are not undone here.
            addMessage(AMsgLevel.ERROR, e);
            return false;
        } catch (SOAException e) {
            // Data loading errors go both to the server log and to the user messages.
            Logger.severe(e, "There was an error while loading data around the given service type!");

            // Let's add the error as a message.
            addMessage(AMsgLevel.ERROR, e.getMessage());

            // Let the framework know that deletion failed.
            return false;
        }

        return true;
    }

    /**
     * Checks the given service types for usages by encompassing service types
     * that are not deleted along with them, or by functions. This prevents the
     * deletion of service types which are still in use.
     * 
     * @param bundle
     *            Bundle to use for finding error message properties
     * @param serviceTypesToCheck
     *            The service types to check for usages.
     * @throws SOADeleteException
     *             If deletion must be halted.
     */
    private static void checkServiceTypesUsages(IResourceBundle bundle, List<SOAServiceType> serviceTypesToCheck)
            throws SOADeleteException {
        for (SOAServiceType serviceType : serviceTypesToCheck) {
            try {
                // Service types encompassing the current one, apart from those
                // deleted as well.
                List<?> encompassingSoftwareServices = serviceType.getEncompassingServiceTypes();

                if (encompassingSoftwareServices != null) {
                    // Types deleted in the same call are removed first, so only encompassing types
                    // outside this deletion block it.
                    encompassingSoftwareServices.removeAll(serviceTypesToCheck);
                }

                // The first blocking service type ends the check, and the remaining types are not
                // examined.
                if (encompassingSoftwareServices != null && encompassingSoftwareServices.size() != 0) {
                    SOADeleteException e = SOADeleteException.createDeleteExceptionByProperty(bundle,
                            "SAFE_DELETE_SERVICE_TYPE_ENCOMPASSED.ERR", null,
                            serviceType.getName());

                    e.setType(SOADeleteException.SOADeleteExceptionType.ELEMENT_STILL_IN_USE);
                    throw e;
                }

                // No encompassing service types detected, check for functions
                // using the service type.
                List<?> supportingFunctions = serviceType.getUsingFunctions();
                // Any using function blocks the deletion. This is checked only after the
                // encompassing-type check has passed.
                if (supportingFunctions != null && supportingFunctions.size() != 0) {
                    SOADeleteException e = SOADeleteException.createDeleteExceptionByProperty(bundle,
                            "SAFE_DELETE_SERVICE_TYPE_SUPPORT.ERR", null,
                            serviceType.getName());

                    e.setType(SOADeleteException.SOADeleteExceptionType.ELEMENT_STILL_IN_USE);
                    throw e;
                }
            } catch (SOAException e) {
                // Loading errors are reported under SERVICE_LOAD.ERR. Only the two usage errors
                // above are typed ELEMENT_STILL_IN_USE.
                throw SOADeleteException.createDeleteExceptionByProperty(bundle, "SERVICE_LOAD.ERR", e,
                        serviceType.getName());
            }
        }
    }

    /**
     * @see SOADeleteEngineBase#getUseCase()
     */
    @Override
    protected SOADeleteUseCase getUseCase() {
        // This use case is the key for looking up this engine's options in the environment.
        return SOADeleteUseCase.SOA_DELETE_SERVICE_TYPE;
    }
}
