/*
 * Turns one published BPMN diagram version into a list of process structures, with the root
 * diagram first and every diagram it links to after it. parseDiagram first builds a root source,
 * which is either the whole diagram or the diagrams linked from the lane connections of its first
 * pool. processSource then walks each element's linked objects. Data flow links become activity
 * and form mappings, cached by GUID. Links to other diagrams recurse. Each visited diagram adds
 * its own structure once its children are done. The GUID factories, ASN, version and caches live
 * in fields shared by all of these steps, so the getters only give results after parseDiagram has
 * succeeded.
 */
package com.quadetro.aris.server.bl.logic.age.server.service;

import com.quadetro.age.AARISGUIDRef;
import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.IARISOIDRef;
import com.quadetro.age.common.convertor.AGUIDConvertor;
import com.quadetro.age.df.AVarCatalogue;
import com.quadetro.age.df.IAGEVariable;
import com.quadetro.age.df.IVarCatalogue;
import com.quadetro.aris.common.ARISDB;
import com.quadetro.aris.common.ARISModelVersion;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.bl.logic.age.aform.AAFormDocument;
import com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation.AAGE;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.aris.server.bl.logic.age.common.dao.ADefaultGUID;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;
import com.quadetro.aris.server.bl.logic.age.datasource.ASourceConstructor;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ISource;
import com.quadetro.aris.server.bl.logic.age.datasource.common.api.ISourceConfigurator;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.AModel;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IModel;
import com.quadetro.aris.server.bl.logic.age.datasource.diagram.bpmn.ABPMNBuilder;
import com.quadetro.aris.server.bl.logic.age.datasource.diagram.dataflow.ADataFlowBuilder;
import com.quadetro.aris.server.bl.logic.age.datasource.repository.AAGESourceHelper;
import com.quadetro.aris.server.bl.logic.age.id.ADefaultGUIDFactory;
import com.quadetro.aris.server.bl.logic.age.model.ADiagram;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ALinkEvent;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.APool;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.AProcess;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ESubProcessType;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNConnection;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNProcess;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.ILane;
import com.quadetro.aris.server.bl.logic.age.model.custom.AHumanTaskActivity;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.AMapping;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.AVariableLink;
import com.quadetro.aris.server.bl.logic.age.model.validation.IError;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEDeploymentFault;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEException;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;
import com.quadetro.aris.server.bl.logic.age.umc.AOrganigramManagerProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds per-parse state, so an instance should not run two parses at the same time.
 */
public class AProcessParser implements IProcessParser{
	
	/**
	 * Created anew in createRootBPMNSource and used to turn extended GUID strings into model
	 * GUIDs.
	 */
	private IGUIDFactory m_arisGUIDFactory;

	/**
	 * Copied from the published version; every sub-diagram structure reuses it, together with
	 * m_modelVersion.
	 */
	private int m_modelASN;
	
	private int m_modelVersion;
	
	/**
	 * Set only at the end of a successful parse, ordered root first; it stays null until then.
	 */
	private Collection<IProcessStructure> m_processStructures;
	
	/**
	 * Created anew in createRootBPMNSource and used to turn linked-object refs into diagram GUIDs.
	 */
	private ADefaultGUIDFactory m_guidFactory;
	
	/**
	 * Read in parseDiagramInternal before any processSource call, because each structure's version
	 * copies it.
	 */
	private ARISDB               m_database;

	/**
	 * First pool of the root diagram, or null when the diagram has none; this decides how the root
	 * chunks are built.
	 */
	private APool m_defaultPool;
	
	/**
	 * Maps a data flow GUID to the first non-empty mapping built for it, so a data flow linked
	 * from several activities is built only once.
	 */
	private Map<IGUID, IActivityMapping> m_dataFlowCache;
	
	/**
	 * Maps a form GUID to the first form mapping built for it, so a shared form keeps one document
	 * GUID.
	 */
	private Map<IGUID, IAFormMapping> m_dataFlowFormCache;
	
	/**
	 * Caches sub-diagrams of embedded collapsed sub-processes by diagram GUID, so each one is
	 * loaded and merged once per parse.
	 */
	private Map<IGUID, ISource<IBPMNObject, IBPMNConnection>> m_subProcessSourceCache;

	/**
	 * Filled by every data flow builder across all diagrams of a parse; each structure's variable
	 * catalogue is read from it.
	 */
	private Map<IARISGUIDRef, AVariableLink>    m_variables;

    /**
     * When true, data flow handling and organigram deployment are skipped, and only the diagram
     * structure is built.
     */
    private final boolean m_simulationCheck;

	/**
	 * Delegates to parseDiagramInternal. For a transformation failure with sub-code 342, it
	 * rethrows a richer exception carrying model names. Other sub-codes, and other AAGEException
	 * types, pass through unchanged.
	 */
	public void parseDiagram(final ARISModelVersion version, final IAGEProcessDataSource source, final List<IError> errors) throws AAGEException {
        try {
            parseDiagramInternal(version, source, errors);
        } catch (AAGETransformationException ex) {
            AAGETransformationException wrappedEx = ex;
            switch (ex.getSubCode()) {
                case 342 :
                    wrappedEx = processWrongSymbolError(version, source, ex);
                    break;
                default :
                    break;
            }
            throw wrappedEx;
        }
    }

	/**
	 * Rebuilds the 342 error with the root model name and the name of the model reached through
	 * attribute 3605 of the model named in the fault. If any lookup fails, the trace is printed
	 * and the original exception is returned, so this method never throws.
	 */
	private AAGETransformationException processWrongSymbolError(ARISModelVersion version, IAGEProcessDataSource source, AAGETransformationException ex) {
	    AAGETransformationException res = ex;
        try {
            IGUID rootModelId = m_arisGUIDFactory.createGUID(version.getId().getGUID());
            String rootModelName = AAGESourceHelper.getModelName(rootModelId, source);

            IARISGUIDRef symbolId = ex.getDeploymentFault().getModelId();
            // This throws when there are no preferred languages; that case lands in the catch and
            // the original exception is kept.
            IAttrGUIDAndLongDef nameAttr = (IAttrGUIDAndLongDef) AAGESourceHelper.loadModel(m_arisGUIDFactory.createGUID(symbolId.getExtString()), source.getARISContext())
                    .getAttr(3605, source.getPreferredLanguages().iterator().next());
            String symbolModelName = AAGESourceHelper.getModelName(nameAttr.getGUID(), source);
            
            // The new exception keeps the original deployment fault, so callers can still locate
            // the model.
            res = new AAGETransformationException(342, rootModelName, symbolModelName);
            res.setDeploymentFault(ex.getDeploymentFault());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

	public AProcessParser(boolean simulationCheck) {
        m_simulationCheck = simulationCheck;
    }

    /**
	 * Builds the complete process structure by diagram GUID.
	 */
	private void parseDiagramInternal(ARISModelVersion version, IAGEProcessDataSource source, List<IError> errors) throws AAGEException {
		// Must be set before processSource, because each diagram's version object copies the
		// database.
		this.m_database = source.getDatabase();
		List<IProcessStructure> processStructures = ACollections.newList();
		Set<IGUID>  organigramGuids = ACollections.newSet();
		// Runs first because it sets the GUID factories, ASN and version that every later step
		// relies on; it throws 381 when no chunk is found.
		ARootSource<IBPMNObject, IBPMNConnection> rootSource = createRootBPMNSource(version, source);
		
		AProcessStructure rootProcess = new AProcessStructure();
		IBPMNProcess rootBPMNProcess = parseBPMNSource(rootSource);
		rootProcess.setStructure(rootBPMNProcess);
		rootProcess.setVersion(version);

		// The caches are recreated on each parse so a reused parser carries no mappings or
		// variables from an earlier diagram, and they must exist before processSource.
		m_dataFlowCache = ACollections.newMap();
		m_dataFlowFormCache = ACollections.newMap();
		m_subProcessSourceCache = ACollections.newMap();
		m_variables = ACollections.newMap();

		// The root source is passed as a root diagram. processSource appends each sub-diagram's
		// structure before its parent's, so the root ends up last.
		processSource(rootSource, source, processStructures, organigramGuids, true);
		// Reversing puts the root structure first, which getMainProcessStructure relies on. For
		// example, root R linking A, and A linking B, is collected as B, A, R and stored as R, A,
		// B.
		Collections.reverse(processStructures);

		// Deployment errors are added to the caller's list and do not abort the parse; in a
		// simulation check no organigram GUIDs are gathered anyway.
		if (!m_simulationCheck) {
            List<IError> organigramErrors = AOrganigramManagerProvider.getManager()
		            .deployOrganigrams(organigramGuids, source.getDBSession(), AAGE.getUMCEndpointPrefix());

		    if (!organigramErrors.isEmpty()) {
		        errors.addAll(organigramErrors);
		    }
		}

		// Assigned only after every step succeeds, so a failed parse leaves the earlier value in
		// place.
		m_processStructures = processStructures;
	}

	/**
	 * @param version the version that is published
	 * @param source
	 * @return new instance of ARootBPMNSource
	 * @throws AAGETransformationException If there is any problem from context.
	 */
	private ARootSource<IBPMNObject, IBPMNConnection> createRootBPMNSource(
			ARISModelVersion version, IAGEProcessDataSource source)
			throws AAGETransformationException {

		// Both factories are replaced on every parse, before any GUID is created.
		m_guidFactory = new ADefaultGUIDFactory(true);
		m_arisGUIDFactory = new AArisGUIDFactory();

		m_modelASN = version.getAsn();

		m_modelVersion = version.getVersion();

		IGUID rootModelGUID = m_arisGUIDFactory.createGUID(version
				.getId().getGUID());
		
		ISource<IBPMNObject, IBPMNConnection> diagramSource = constructSource(rootModelGUID, source);

		// When the root diagram has a pool, its lanes decide the chunks; otherwise the diagram
		// itself is the only chunk.
		m_defaultPool = getMainPool(diagramSource);
		
		ARootSource<IBPMNObject, IBPMNConnection> rootSource = new ARootSource<IBPMNObject, IBPMNConnection>();
		rootSource.setRootSource(diagramSource);

		Collection<ISource<IBPMNObject, IBPMNConnection>> chunks = new ArrayList<ISource<IBPMNObject, IBPMNConnection>>();
        if (m_defaultPool == null) {
            chunks.add(diagramSource);
        } else {
    		// Each lane's connections are read. Every diagram linked with type 178 from a
    		// connection's source becomes its own chunk. For example, two lanes, each with one
    		// connection whose source links one diagram, give two chunks. The root diagram itself
    		// is then not a chunk.
    		for (ILane lane: (Collection<ILane>) (Collection) m_defaultPool.getLanes()) {
    			Iterator connections = lane.iterator();
    			while (connections.hasNext()) {
    				IBPMNConnection con = (IBPMNConnection) connections.next();
    				Collection<IARISGUIDRef> structElems = (Collection<IARISGUIDRef>) (Collection) con.getSource()
    						.getLinkedObjects(178);
    				for (IARISGUIDRef elemRef : structElems) {
    					IGUID sourceDiag = m_guidFactory.createArisGUID(elemRef.getExtString());
    					ISource<IBPMNObject, IBPMNConnection> laneRelatedSource = constructSource(sourceDiag, source);
    					
    					chunks.add(laneRelatedSource);
    				}
    			}
    		}
        }
		
		// The list is empty only when a pool exists but no lane connection source links a diagram;
		// the error names the root model and its definition GUID.
		if (chunks.isEmpty()) {
	        IModel model = rootSource.getModel();
            IARISGUIDRef ref = model.getDefGUID();
            AAGETransformationException ex = new AAGETransformationException(381, model.getName(), ref.getExtString());
            ex.setDeploymentFault(new AAGEDeploymentFault(ref));
		    throw ex;
		}
        rootSource.setRootProcessChunks(chunks);
		
		return rootSource;
	}

    /**
     * Returns the first pool in connectable order, or null.
     */
    private APool getMainPool(ISource<IBPMNObject, IBPMNConnection> diagramSource) {
        for (IBPMNObject object : diagramSource.getConnectables()) {
            if (object instanceof APool) {
                return (APool) object;
            }
        }
        
        return null;
    }
	
	/**
	 * The process takes its name, OID and definition GUID from the source's model and holds all of
	 * its connections. For a root source, these are the connections of every chunk.
	 */
	private IBPMNProcess parseBPMNSource(
			ISource<IBPMNObject, IBPMNConnection> diagramSource) {
		String name = diagramSource.getModel().getName();
		IARISOIDRef id = diagramSource.getModel().getID();
		IARISGUIDRef defGuid = diagramSource.getModel().getDefGUID();
		Collection<IBPMNConnection>  connections = diagramSource.getConnections();
		IBPMNProcess bpmnProcess = new AProcess.Builder(name, id,defGuid )
				.addAll(connections).build();
		return bpmnProcess;
	}

	/**
	 * Builds one structure for a diagram. It first merges the elements of embedded collapsed
	 * sub-processes. Then it reads each element's typed links and recurses into linked diagrams,
	 * so sub-structures are added to the list before this one.
	 */
	private void processSource(ISource<IBPMNObject, IBPMNConnection> diagramSource, IAGEProcessDataSource context,
			List<IProcessStructure> structures, Set<IGUID> organigramGuids, boolean isRootDiagram) throws AAGEException {
		Collection<IActivityMapping> mappings = ACollections.newList();
		Collection<IAFormMapping> aForms = ACollections.newList();
		IVarCatalogue varCatalogue = new AVarCatalogue(AARISGUIDRef.getNullGUID());

		AModel diagramModel = diagramSource.getModel();

		// New elements are gathered in a separate list and added after the loop, so the collection
		// being iterated is not changed during iteration.
		LinkedList<IBPMNObject> newElements = new LinkedList<IBPMNObject>();
		for (IBPMNObject diagramSourceElement : diagramSource.getConnectables()) {
			processEmbeddedCollapsedSubProcess(newElements, context, diagramSourceElement);	
		}
		diagramSource.getConnectables().addAll(newElements);// process recursively model diagrams for all embedded collapsed sub processes.
		
		// This pass also covers the merged sub-process elements, so their data flows and diagram
		// links are handled as part of this diagram.
		for (IBPMNObject diagramSourceElement : diagramSource.getConnectables()) {
		    IARISGUIDRef diagramItemRef = diagramSourceElement.getOccGUID();
			for (Map.Entry<IARISGUIDRef, Integer> entry : (diagramSourceElement
					.getLinkedObjectsTypes()).entrySet()) {
			    IARISGUIDRef itemOcc = entry.getKey();
				IGUID itemGuid = m_guidFactory.createArisGUID(itemOcc.getExtString());
				switch (entry.getValue()) {
				// Link type 241 is handled as data flow; link events are excluded.
				case 241:
				    //skip datafolow in simulation check
                    if (!m_simulationCheck) {
                        //register variables
                        if (!(diagramSourceElement instanceof ALinkEvent)) {// skip LinkEvent
                            // The builder adds the variables it finds to the shared m_variables
                            // map.
                            ADataFlowBuilder builder = constructDataFlowSource(diagramSourceElement, itemGuid, context, m_variables);
                            if (builder.isValid()) {
                                for (IARISGUIDRef organigramRef : builder.getRelatedOrganigrams()) {
                                    organigramGuids.add(m_arisGUIDFactory.createGUID(organigramRef.getExtString()));
                                }

                                // When this data flow was already mapped for another activity, its
                                // mapping object is shared under this activity's ID. When it was
                                // mapped for this same activity, nothing is added, which avoids a
                                // duplicate.
                                if(m_dataFlowCache.containsKey(itemGuid)) {
                                    IActivityMapping map = m_dataFlowCache.get(itemGuid);
                                    if(!diagramItemRef.equals(map.getActivityId())) {//reuse already analyzed dataflow for this activity
                                        mappings.add(processDataFlow(map.getMapping(), diagramItemRef));
                                    }
                                } else {
                                    IActivityMapping mapping = processDataFlow(builder.getMapping(), diagramItemRef);

                                    // Mappings without assignments are neither kept nor cached, so
                                    // a data flow that yields none is built again at each later
                                    // link.
                                    if (!mapping.getMapping().getAssignments().isEmpty()) {
                                        mappings.add(mapping);
                                        m_dataFlowCache.put(itemGuid, mapping);
                                    }
                                }
                                IGUID aFormGuid = builder.getAFormGUID();
                                // Reusing a cached form keeps its element, document GUID and model
                                // ref. Only the activity changes, so several activities point at
                                // one form document.
                                if (m_dataFlowFormCache.containsKey(aFormGuid)) {
                                    IAFormMapping aFormMap = m_dataFlowFormCache.get(aFormGuid);
                                    if (!diagramItemRef.equals(aFormMap.getActivityId())) {
                                        aForms.add(processAForm(aFormMap.getAFormDocument().document(), aFormMap.getAFormDocument().guid(), aFormMap
                                                .getAFormDocument().modelRef(), diagramSourceElement));
                                    }
                                } else {
                                    IGUID id = builder.getAFormGUID();
                                    // No stored document GUID is passed, so processAForm generates
                                    // a fresh one; the builder's form GUID becomes only the model
                                    // ref.
                                    IARISGUIDRef guid = id == null ? null : AARISGUIDRef.fromExtString(id.toExtendedString()); 
                                    Document aform = builder.getAForm();
                                    IAFormMapping aFormMap = processAForm(aform == null ? null : aform.getDocumentElement(), null, guid, diagramSourceElement);
                                    // processAForm returns null when the builder has no form, and
                                    // then nothing is added or cached.
                                    if(aFormMap != null) {
                                        aForms.add(aFormMap);
                                        m_dataFlowFormCache.put(aFormGuid, aFormMap);
                                    }
                                }
                            }
                        }
                    }
					break;
				case 13:
				// Link types 13 and 178 make the linked diagram a separate structure, built
				// recursively. Embedded sub-processes are skipped because their diagrams were
				// already merged above.
				case 178:
				    if ((diagramSourceElement instanceof AProcess) && ESubProcessType.Embedded == ((AProcess)diagramSourceElement).getSubProcessType()) {
				        //skip embedded sub processes that have been processed on previous step, when model diagrams were collected
                    } else {
        				ISource<IBPMNObject, IBPMNConnection> subDiagramSource = constructSource(itemGuid, context);
        				processSource(subDiagramSource, context, structures, organigramGuids, false);
                    }
					break;
				}
			}
			// Runs only after all of the element's linked objects have been read.
			diagramSourceElement.clearAttributes();
		}
		
		// Each structure gets this diagram's definition GUID, but shares the root's ASN, database
		// and version number.
		AARISGUIDRef defGuid = AARISGUIDRef.fromExtString(diagramSource.getModel().getDefGUID().toString());
		ARISModelVersion diagramVersion = new ARISModelVersion();
		diagramVersion.setAsn(m_modelASN);
		diagramVersion.setDb(m_database);
		diagramVersion.setId(AGUIDConvertor.convert(defGuid));
		diagramVersion.setVersion(m_modelVersion);
		IBPMNProcess bpmnProcess = parseBPMNSource(diagramSource);

        String executionContext = diagramModel.getAttribute("AT_EXECUTION_CONTEXT");

        AProcessStructure structure = new AProcessStructure();
		structure.setVersion(diagramVersion);
		structure.setStructure(bpmnProcess);
		structure.setMappings(mappings);
        structure.setAForms(aForms);
        // A missing execution context attribute is stored as an empty string.
        structure.setExecutionContext(executionContext == null ? "" : executionContext);

		// collect variables
		for (AVariableLink link : m_variables.values()) {
			IAGEVariable var = link.getVariable();
			if(var != null) {
				varCatalogue.getVariables().add(var);
			}
		}
			
		structure.setVarCatalogue(varCatalogue);
		
		structures.add(structure);
	}

	/**
	 * Only embedded AProcess elements are affected. Each one must link exactly one diagram,
	 * otherwise error 302 names the element and its diagram. That diagram's elements are merged
	 * into the collection once per parse and searched recursively for nested embedded
	 * sub-processes. Every such element, including a second one that links an already cached
	 * diagram, gets that diagram's connections. The returned collection is the one passed in.
	 */
	private Collection<IBPMNObject> processEmbeddedCollapsedSubProcess(Collection<IBPMNObject> diagramElements,
	        IAGEProcessDataSource context, IBPMNObject diagramItem) throws AAGETransformationException {
	    if (diagramItem instanceof AProcess) {
            AProcess subprocess = (AProcess)diagramItem;
            ESubProcessType subProcessType = subprocess.getSubProcessType();
            if (ESubProcessType.Embedded == subProcessType) {
                // an embedded sub process must be linked to exactly one diagram
                Collection<IARISGUIDRef> occs = subprocess.getLinkedObjects(178);
                if (occs.size() != 1) {
                    ADiagram diagram = diagramItem.getDiagram();
                    AAGETransformationException transEx = new AAGETransformationException(302, 
                            diagramItem.getName(), diagramItem.getDefGUID().getExtString(), diagramItem.getOccGUID().getExtString(),
                            diagram.getName(), diagram.getDefGUID().getExtString());
                    transEx.setDeploymentFault(new AAGEDeploymentFault(diagram.getDefGUID(), diagramItem.getOccGUID()));
                    throw transEx;
                }
                IARISGUIDRef occRef = occs.iterator().next();
                IGUID diagramId = m_guidFactory.createArisGUID(occRef.getExtString());
                ISource<IBPMNObject, IBPMNConnection> subProcessSource = m_subProcessSourceCache.get(diagramId);
                if (subProcessSource == null) { // check whether collapsed embedded subProcess' diagram has not been loaded yet
                    subProcessSource = constructSource(diagramId, context);
                    m_subProcessSourceCache.put(diagramId, subProcessSource); // cache load model diagram data
                    Collection<IBPMNObject> bpmnObjects = subProcessSource.getConnectables();
                    diagramElements.addAll(bpmnObjects);
                    for (IBPMNObject object : bpmnObjects) {
                        processEmbeddedCollapsedSubProcess(diagramElements, context, object); // add elements recursively
                    }
                }
                subprocess.setSubProcessConnections(subProcessSource.getConnections()); // link connections to collapsed embedded subprocess
            }
        }
	    return diagramElements;
	}

	/**
	 * The mapping object is not copied, so a reused data flow shares one AMapping across
	 * activities.
	 */
	private IActivityMapping processDataFlow(AMapping mapping, IARISGUIDRef diagramItemRef) {
		
		AActivityMapping result = new AActivityMapping();
		result.setActivityId(diagramItemRef);
		result.setMapping(mapping);
		
		return result;
	}
	
	/**
	 * Returns null when there is no form element. Otherwise the given document GUID is used, or a
	 * new one is generated when it is null. A human task activity is also given that GUID as its
	 * form ID.
	 */
	private IAFormMapping processAForm(Element aform, IAGEGUID aformGuid, IARISGUIDRef modelRef, IBPMNObject diagramElement) {
	    if(aform != null) {
	        AAFormMapping result = new AAFormMapping();
            result.setActivityId(diagramElement.getOccGUID());
            IAGEGUID documentGuid = aformGuid == null ? ADefaultGUID.generate() : aformGuid; 
            AAFormDocument document = new AAFormDocument(documentGuid, aform);
            document.setModelRef(modelRef);
            result.setAFormDocument(document);
            if (diagramElement instanceof AHumanTaskActivity) {
                ((AHumanTaskActivity) diagramElement).setAFormID(result.getAFormDocument().guid());
            }
            return result;
	    }
	    
	    return null;
	}

	/**
	 * Builds a new source through a BPMN builder on each call; only callers such as the
	 * sub-process cache avoid loading the same diagram twice.
	 */
	private ISource<IBPMNObject, IBPMNConnection> constructSource(
			IGUID sourceGUID, IAGEProcessDataSource context) throws AAGETransformationException {
		ASourceConstructor<IBPMNObject, IBPMNConnection> diagramSourceContructor = new ASourceConstructor<IBPMNObject, IBPMNConnection>();
		diagramSourceContructor.setSourceBuilder(new ABPMNBuilder());
		diagramSourceContructor.constructSource(sourceGUID, context);
		ISource<IBPMNObject, IBPMNConnection> diagramSource = diagramSourceContructor
				.getSource();
		return diagramSource;
	}
	
	/**
	 * The builder may add entries to the given variables map while constructing.
	 */
	private ADataFlowBuilder constructDataFlowSource(IBPMNObject diagramItem, IGUID dataFlowGuid, IAGEProcessDataSource context,  Map<IARISGUIDRef, AVariableLink> variables) throws AAGETransformationException {
		ADataFlowBuilder builder = new ADataFlowBuilder();
		builder.constructSource(diagramItem, dataFlowGuid, context, variables);
		
		return builder;
	}

	public APool getDefaultPool() {
		return m_defaultPool;
	}

	/**
	 * A successful parse always adds at least the root, so this returns the root structure; before
	 * any successful parse the field is null and the call fails.
	 */
	public IProcessStructure getMainProcessStructure() {
		return m_processStructures.iterator().next();
	}
	
	public Collection<IProcessStructure> getAllProcessStructures() {
		return m_processStructures;
	}

	/**
	 * Wrapper for source object. Root source is constructed 
	 * according to origin source provided and could also has 
	 * collection of operative sources for deeper nesting or some 
	 * operations.
	 */
	protected static class ARootSource<T, U> implements ISource<IBPMNObject, IBPMNConnection> {
		
		
		/**
		 * Built on first access from all chunks and then kept, so later changes to the chunks are
		 * not reflected. processSource appends merged sub-process elements to this same list.
		 */
		private Collection<IBPMNObject> m_connectables;
		
		private Collection<IBPMNConnection> m_connections;
	    
	    /**
	     * The model and configurator come from this root diagram, while connectables and
	     * connections come only from the chunks.
	     */
	    private ISource<T, U> m_rootSource;
	    
	    /**
	     * Must be set before any connectable or connection lookup, since all of them iterate it.
	     */
	    private Collection<ISource<IBPMNObject, IBPMNConnection>> m_rootProcessChunks;

		public void setRootSource(ISource<T, U> source) {
			m_rootSource = source;
		}

		/**
		 * This set represent possible paths to deploy root 
		 * process on. 
		 */
		public void setRootProcessChunks(Collection<ISource<IBPMNObject, IBPMNConnection>> rootProcessChunks) {
			m_rootProcessChunks = rootProcessChunks;
		}
		
		/**
		 * @see #setRootProcessChunks
		 */
		public Collection<ISource<IBPMNObject, IBPMNConnection>> getRootProcessChunks() {
			return  m_rootProcessChunks;
		}
		
		public ISourceConfigurator getSourceConfigurator() {
			return m_rootSource.getSourceConfigurator();
		}

		public IAGEProcessDataSource getProcessDataSource() {
			return m_rootSource.getProcessDataSource();
		}

		public AModel getModel() {
			return m_rootSource.getModel();
		}

		/**
		 * Callers may append to the returned list, and the additions persist in later calls.
		 */
		public Collection<IBPMNObject> getConnectables() {
			if (m_connectables == null) {
				m_connectables = new ArrayList<IBPMNObject>();
				for (ISource<IBPMNObject, IBPMNConnection> source : m_rootProcessChunks) {
					m_connectables.addAll(source.getConnectables());	
				}
			}
			return m_connectables;
		}

		public Collection<IBPMNConnection> getConnections() {
			if (m_connections == null) {
				m_connections = new ArrayList<IBPMNConnection>();
				for (ISource<IBPMNObject, IBPMNConnection> source : m_rootProcessChunks) {
					m_connections.addAll(source.getConnections());
				}
			}
			return m_connections;
		}

		/**
		 * Searches the chunk sources directly rather than the cached list, so elements appended
		 * through getConnectables are not found here. It returns the first match, rejects a null
		 * ID, and throws 352 when nothing matches.
		 */
		public IBPMNObject getConnectable(IARISOIDRef id) throws AAGETransformationException {
			if (id == null) {
				throw new IllegalArgumentException("Could not find connectable with undifined Id. Id could not be null.");
			}
			for (ISource<IBPMNObject, IBPMNConnection> source : m_rootProcessChunks) {
				for (IBPMNObject object : source.getConnectables()) {
					if (id.equals(object.getId())) {
						return object;
					}
				}
			}
			throw new AAGETransformationException(352, id);
		}

		/**
		 * Uses the same chunk-by-chunk search as getConnectable and returns the first matching
		 * connection; when nothing matches, it throws 355.
		 */
		public IBPMNConnection getConnection(IARISOIDRef id) throws AAGETransformationException {
			if (id == null) {
				throw new IllegalArgumentException("Could not find connection with undifined Id. Id could not be null.");
			}
			for (ISource<IBPMNObject, IBPMNConnection> source : m_rootProcessChunks) {
				for (IBPMNConnection object : source.getConnections()) {
					if (id.equals(object.getId())) {
						return object;
					}
				}
			}
			throw new AAGETransformationException(355, id);
		}
	}
}
