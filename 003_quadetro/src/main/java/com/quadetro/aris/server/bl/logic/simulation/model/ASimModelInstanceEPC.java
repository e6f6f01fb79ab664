/*
 * Builds the simulation meta-model from EPC process models and writes it as XML.
 * addARISModelsToMetaModel keeps only models of a process type and turns each one into an
 * ASimEPCProcess. It records that process's definitions, start and end events and assigned models
 * in state shared with the base class. postProcessMetaModel then runs three dependent steps in a
 * fixed order. First, assignments link parent and child processes and mark their connector events
 * as not linkable. Next, the remaining start and end events that share a definition across models
 * become process interfaces, and finally those interfaces are turned into links.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimDefinition;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimNode;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcess;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimResources;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSchedules;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ISimModelXMLSource;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.ASimAssignment;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.ASimEPCProcess;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.ASimERMAttributes;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.ASimProcessInterface;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.ASimProcessLinks;
import com.quadetro.aris.server.bl.logic.simulation.properties.ASimulationResourceBundle;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ASimModelInstanceEPC
    extends		ASimModelInstanceBase
{

	/**
	 * Maps a process ID to the non-empty set of ASimAssignment objects that process reports;
	 * filled while models are added and read by processAssignments.
	 */
	private Map						assignedModels 				= new HashMap();
	/**
	 * Collects the links created for process interfaces between models; filled by
	 * handleProcessInterfaceAndEventDiagrams and written last by writeXmlModel, whereas assignment
	 * links go into per-process link objects instead.
	 */
	private ASimProcessLinks 		processLinks 				= new ASimProcessLinks();
	/**
	 * Passed to every ASimEPCProcess built here, and each of its entries is written by
	 * writeXmlModel.
	 */
	private final ASimERMAttributes ermAttributes;
	/**
	 * Each entry pairs an end event in one model with a start event in another model that has the
	 * same definition.
	 */
	private List					processInterfaces 			= new ArrayList();

	/**
	 * Connector events of assignments, stripped from the start and end event lists so they can
	 * never form a process interface; processAssignments must fill it before interface recognition
	 * runs.
	 */
	private List					noLinkableEvents 			= new ArrayList();

    public ASimModelInstanceEPC( IArisContext context, ASimArisObjectCache cache )
    {
        super( context, cache );
        // Created in the constructor rather than at the declaration because it needs the cache
        // passed in here.
        ermAttributes = new ASimERMAttributes( cache );
    }
    
    @Override
    protected void addARISModelsToMetaModel( IOID[] modelsToAddOids )
        throws ServerException, AAOMException, ASimAttributeNotMaintainedException
    {
        // Each OID is resolved through the object cache; a null model or a model of a non-process
        // type is skipped without a warning.
        for ( int i = 0; i < modelsToAddOids.length; i++ )
        {
            IModel model = objectCache.getModel( modelsToAddOids[i] );
            if ( needsToBeProcessed( model ) ) {
                addEPCModel( model );
            }
        }
    }

    private boolean needsToBeProcessed( IModel model )
    {
        if ( model != null ) {
            IMethodInstance method = objectCache.getMethod();
            int modelTypeNum;
            // User-defined model types are replaced by the number getOrgModelTypeNum returns
            // before the check, so the type test sees that number instead of the custom one.
            if ( method.getIModelMethod().isUserDefinedModel( model.getTypeNum() ) ) {
                 modelTypeNum = method.getIModelMethod().getOrgModelTypeNum( model.getTypeNum() );
            } else{
                modelTypeNum = model.getTypeNum();
            }
            return ASimMethodWrapperEPC.isProcessModel( modelTypeNum );
        }
        return false;
    }
    
    @Override
    protected void postProcessMetaModel()
        throws ServerException, AAOMException
    {
        super.postProcessMetaModel();
        // Order matters: processAssignments fills noLinkableEvents, recognition strips those
        // events from the start and end lists, and only the interfaces found there are turned into
        // links by the last step.
        processAssignments();
        recogniseProcessInterfaceAndEventDiagrams( startEvents, endEvents );
        handleProcessInterfaceAndEventDiagrams();
    }
    
    private void addEPCModel( IModel currentModel )
        throws ASimAttributeNotMaintainedException, ServerException, AAOMException
    {
        // Null means the model had no start event; such a model only yields a warning and is
        // registered nowhere, so any assignment pointing at it is skipped later.
        ASimProcess process = addArisModelToSimModel(currentModel, objectCache,
            resources, ermAttributes, schedules);
        if (process != null) {
            processes.put(process.getID(), process);

            // Definitions of all processes are appended without a duplicate check; writeXmlModel
            // drops repeats by ID and element type when writing.
            for (ASimDefinition asimdef : (Iterable<ASimDefinition>) process.getDefinitions()) {
                definitions.add(asimdef);
            }

            addAssignedModels(process);

            // These go into the base class's shared lists, which interface recognition later edits
            // in place.
            startEvents.addAll(process.getStartEvents());
            endEvents.addAll(process.getEndEvents());
        }
    }

    public ASimProcess addArisModelToSimModel( IModel iModel, ASimArisObjectCache cache,
        ASimResources resources, ASimERMAttributes ermAttributes, ASimSchedules schedules )
        throws ASimAttributeNotMaintainedException, ServerException, AAOMException
    {
        ASimProcess asimProcess = null;
        List startEvents = ASimMetaModelHelperEPC.findStartEvents( iModel );
        String modelName = ASimMetaModelHelperEPC.getArisModelName( iModel,
            getDBLanguage() );
        // Without a start event no process is built; the warning carries code 4003 and the model
        // name, and when no warning exists yet the model name is also placed at the front of the
        // array.
        if ( startEvents.isEmpty() ) {
            if ( getWarnings().length > 0 ) {
                addWarning( new String[] { String.valueOf(4003), modelName, ""} );
            }
            else {
                addWarning( new String[] { modelName, String.valueOf(4003), modelName, ""} );
            }
        }
        else {
            asimProcess = new ASimEPCProcess( iModel.getID(), getDBLanguage(), cache,
                modelName, resources, schedules, ermAttributes );
            // Warnings raised while the process was built are copied into this instance's warning
            // list.
            addWarnings(asimProcess.getWarnings());
        }
        return asimProcess;
    }
    
    
    
    private void addAssignedModels( ASimProcess asim_process )
    {
        // The cast requires an ASimEPCProcess, otherwise a ClassCastException is thrown; only
        // non-empty sets are stored, so processAssignments visits only processes that actually
        // have assignments.
        Set assignedModels = ((ASimEPCProcess)asim_process).getAssignedModels();
        if ( assignedModels.size() > 0 ) {
            this.assignedModels.put( asim_process.getID(), assignedModels);
        }
    }

    
    private void recogniseProcessInterfaceAndEventDiagrams( List startEvents,
        List endEvents )
        throws ServerException
    {
        // Assignment connector events are removed first, so they neither form pairs nor count in
        // checkEvent.
        removeNotConnactableEvents(startEvents, endEvents);
            
        for ( int i = 0; i < startEvents.size(); i++ ){
            ASimNode startEvent = (ASimNode) startEvents.get(i);
            for ( int j = 0; j < endEvents.size(); j++ ) {
                ASimNode endEvent = (ASimNode) endEvents.get(j);
                // A pair needs the same definition in two different models; an end and a start
                // event with the same definition inside one model are ignored.
                if ( endEvent.getDefinitionId().equals( startEvent.getDefinitionId() ) &&
                    !endEvent.getModelId().equals( startEvent.getModelId() ) ) 
                {
                        // Both counts use the start event's definition, which equals the end
                        // event's here, and each must be exactly one. Example: definition D as end
                        // event in model A and start event in models B and C gives two start
                        // events, so the pair (A, B) throws with A's event name and code 4000.
                        // Interfaces added before the throw stay in the list.
                        if ( checkEvent(startEvents, startEvent) 
                            && checkEvent(endEvents, startEvent) )
                        {
                            processInterfaces.add( 
                                new ASimProcessInterface(endEvent, startEvent) );
                        }
                        else {
                            throw AServerExceptionFactory.createServerException( 
                                ATextHelper.FormatString( ASimulationResourceBundle.getInstance(
                                    objectCache.getLocale() ).getString(
                                        "INVALID_USE_OF_PROCESS_INTERFACE.ERR" ),
                                    endEvent.getFriendlyName() ), 4000 );
                        }
                } 
            }
        }    
    }
    
    
    /**
     * Mutates the lists it is given, which are the base class's startEvents and endEvents, so the
     * removal persists after postProcessMetaModel.
     */
    private void removeNotConnactableEvents( List startEvents, List endEvents )
    {
        startEvents.removeAll( noLinkableEvents );
        endEvents.removeAll( noLinkableEvents );
    }
    
    
    private boolean checkEvent( List startAndEndEvents, ASimNode event )
    {
    	// Counts events with the same definition ID as the given event and returns true only for
    	// exactly one, so both zero and duplicates fail.
    	int amount = 0;
    	
    	for (Iterator i = startAndEndEvents.iterator(); i.hasNext();){
    		ASimNode e = (ASimNode) i.next();
    		if (event.getDefinitionId().equals( e.getDefinitionId() ) )
    			amount++;
    	}
       
        if (amount == 1) {
        	return true;
        }
        else{
        	return false;
        }
    }


    private void processAssignments(  )
        throws AAOMException, ServerException
    {
        for ( Iterator i = assignedModels.keySet().iterator(); i.hasNext(); )
        {
            Object modelId = i.next();
            Set assignedModels2 = (Set) assignedModels.get( modelId );
            // Each parent process gets a fresh links object that gathers the links of all its
            // assignments; it is set on the parent, cast to ASimEPCProcess, even when no
            // assignment applied.
            ASimProcessLinks simProcessLinks = new ASimProcessLinks();
            for ( Iterator j = assignedModels2.iterator(); j.hasNext(); ) {
                ASimAssignment asimAssignment = (ASimAssignment)j.next();
                
                // Assignments whose child model did not become a process, because it is not a
                // process type or has no start event, are skipped entirely, warnings included.
                if (processes.get( asimAssignment.getChildModelId() ) != null) { 
                    // The parent is the process registered under the assignment's model ID, the
                    // child the one under its child model ID; the new links land in
                    // simProcessLinks.
                    asimAssignment.
                        enstablishProcessLinksAndRemoveUnnecessarySequenceFlowsOrOldProcessLinks(
                            (ASimProcess) processes.get(asimAssignment.getModelId()),
                            (ASimProcess) processes.get(asimAssignment.getChildModelId()),
                            objectCache, simProcessLinks );
                    
                    
                    addEventsNotConnectableForProcessInterfaces( 
                        asimAssignment.getProcessConnectors() );
                    
                    // The assignment's warnings are moved into this instance: they are copied here
                    // and then cleared on the assignment.
                    addWarning( asimAssignment.getWarnings() );
                    
                    asimAssignment.removeWarnings();
                }
            }
            ( (ASimEPCProcess) processes.get( modelId ) ).setProcessLinks( simProcessLinks );
        }
    }
    
    
    private void addEventsNotConnectableForProcessInterfaces( List processInterfaceConnectors )
    {
        // Accumulates over all assignments of all processes and is never cleared in this class.
        noLinkableEvents.addAll( processInterfaceConnectors );        
    }
    
    
    private void handleProcessInterfaceAndEventDiagrams(  )
        throws AAOMException, ServerException
    {
        // The parent process is the one owning the interface's end event, the child the one owning
        // its start event; all links go into the shared processLinks field.
        for (Iterator i = processInterfaces.iterator(); i.hasNext();){
            ASimProcessInterface APPI = (ASimProcessInterface) i.next();
            APPI.enstablishProcessLinksAndRemoveUnnecessarySequenceFlowsOrOldProcessLinks( 
                    (ASimProcess) processes.get( APPI.getEndEventPP().getModelId() ),
                    (ASimProcess) processes.get( APPI.getStartEventCP().getModelId() ),
                    objectCache, processLinks );
        }
    }
    
    
    @Override
    protected void writeXmlModel(  )
    {
    	// Output order is definitions, schedules, resources, ERM attributes, processes, then
    	// process-interface links.
    	Iterator iDefs = definitions.iterator();
    	
        // The key is the OID string followed by the element type. Example: a definition used by
        // two processes with the same element type is written once, while the same OID with
        // another element type is written again.
        ArrayList alreadyDefinedDefinitionsIds = new ArrayList();
        while ( iDefs.hasNext() ) {
            ASimDefinition def = (ASimDefinition) iDefs.next();
            
            if  ( !alreadyDefinedDefinitionsIds.contains(
                    ASimMethodWrapperCommon.convertIOIDtoString(def.getID()) + def.getElementType() 
                        ) ) 
            {
                     
                def.writeXML( xmlWriter, new ArrayList() );
                
                alreadyDefinedDefinitionsIds.add( 
                    ASimMethodWrapperCommon.convertIOIDtoString(def.getID()) + def.getElementType() );
                    
            }
        }
        

        
        for ( Iterator i = schedules.values().iterator(); i.hasNext();  ) {
            ISimModelXMLSource schedule = (ISimModelXMLSource)i.next();
            schedule.writeXML( xmlWriter, new ArrayList() );
        }

        
        resources.writeXML( xmlWriter );

        
        for ( Iterator i = ermAttributes.values().iterator(); i.hasNext();  ) {
            ISimModelXMLSource ermAttribute = (ISimModelXMLSource)i.next();
            ermAttribute.writeXML( xmlWriter, new ArrayList() );
        }
        
        // Processes are written in the order of orderedProcesses, not in the order of the
        // processes map.
        for ( int i = 0; i < orderedProcesses.size(); i++ ) {
            ISimModelXMLSource model = (ISimModelXMLSource)orderedProcesses.get(i);
            model.writeXML( xmlWriter, new ArrayList() );
        }
        
        // Only the process-interface links are written here; assignment links were handed to the
        // parent processes in processAssignments.
        for (Iterator i = processLinks.iterator(); i.hasNext();){
            ISimModelXMLSource processLink = (ISimModelXMLSource) i.next();
            processLink.writeXML( xmlWriter, new ArrayList() );         
        }
    }


}
