/*
 * Turns a list of transformation graphs into models inside a target group and returns them in the
 * caller's order. The public generateModel first stores the run's settings, builds fresh working
 * collections and helper objects, and reorders the graphs. It then creates or reuses one model per
 * graph, saves and lays out the models unless the run writes an XML file, and finally clears its
 * working state. The helper classes get this instance and reach the shared maps, lists and
 * position counters through its protected getters. Most of those collections are set to null once
 * a run ends, so they are only valid while generateModel is running.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator;

import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.mt.execution.AMTExecutionOptions;
import com.quadetro.aris.common.mtexecution.DefaultConnections;
import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.arisom.aris.IArisRoot;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasGUID;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamGUIDArray;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.bpel.layout.BpelLayouter;
import com.quadetro.aris.server.bl.logic.merge.merge.IMergeProgressResult;
import com.quadetro.aris.server.bl.logic.merge.merge.common.AInformationFactory;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IDefaultConnection;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTGeneratorException;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.IMTSubComponent;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AUMLHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.resulthandling.AMTResultLogger;
import com.quadetro.aris.server.bl.logic.versioning.AVersioningAccess;
import com.quadetro.aris.server.bl.logic.versioning.AVersioningOptions;
import com.quadetro.aris.server.bl.logic.versioning.AVersioningResult;
import com.quadetro.aris.server.common.ADefaultServerProgress;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.dl.DLException;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds the per-run state of model generation; the helpers created in initialize read and change
 * that state through the protected accessors below.
 */
public class AMTGeneratorSubComponent implements IMTSubComponent
{
	
	/**
	 * These five fields are set at the start of each run; m_DefaultTargetGroup is replaced for
	 * each graph processed.
	 */
	private AMTDbAccess m_DbAccess;
	private AMTExecutionOptions m_ExecutionOption;
	private TransformationProperties m_TransProperties;
	private ModelInitialValues m_ModelInitialValues;
	private IGroup m_DefaultTargetGroup;
	
	/**
	 * Maps the GUID string of each reusable connection, object definition or model to the item; it
	 * is cleared and refilled on every reuse query.
	 */
	private HashMap<String,IArisObject>m_ElementsForReusingMap ;
	
	private HashMap<String,IConnectableDef> m_createdArisItemMap;
	/**
	 * Maps a graph's non-empty identificator value to its model, so graphs sharing an
	 * identificator end up with one model.
	 */
	private HashMap<String,IModel> m_createdModels;
	private LinkedList<IGraphNode> m_MappedNodes;
	private LinkedList<IGraphNodeWithItem> m_VisitedNodesPredecessor;
	private LinkedList<IGraphNodeWithItem> m_VisitedNodesSuccessor;
	/**
	 * Graph-to-model cache, checked first when a model is requested for a graph.
	 */
	private Hashtable<IGraph,IModel> m_VisitedGraphsMap;
	private LinkedList<IGraph> m_VisitedGraphs;
	private Hashtable<String,IGUID> m_Names;
	protected static final String ADD_UNKNOWN_NAME = "ADD_UNKNOWN_NAME";
	private Hashtable<String,String> m_NamesAllreadyChecked;
	private LinkedList<String> m_NamesAllreadyUsed;
	private LinkedList<String> m_NamesModelAllreadyUsed;
	private Hashtable<String,Integer> m_NamesCounter;
	private Hashtable<String,Integer> m_NamesModelCounter;
	
	/**
	 * Per GUID, an insertion-ordered map from a container node to the nodes listed under it.
	 */
	private Hashtable<IGUID,LinkedHashMap<IGraphNode, LinkedList<IGraphNode>>> m_Containers;

	/**
	 * Not created by initialize; it stays null until setContainersLayouted assigns a list.
	 */
	private LinkedList<IGraphNodeWithItem> m_ContainersLayouted;

	private LinkedList<IGUID> m_ListOfModelGUIDs;
	
/**
 * Models in this list are never archived by createNewVersionOfModel.
 */
private LinkedList<IGUID> m_ListOfExceptedModelGUIDs;
	
	private ArrayList<String> m_DontApplyAttributes;
	/**
	 * GUIDs of models already archived in this run, so each model gets at most one new version per
	 * run.
	 */
	private ArrayList<IGUID> m_NewVersionCreated;
	
	private Hashtable<IGraph,LinkedList<IGraphNode>> m_Notices;
	private Hashtable<IGraph,LinkedList<String>> m_UniqueNodes;
	private IMethod m_Method;

	private AMTResultLogger m_Logger;
	private AMatcherEnviromentBase m_matcherEnviromentBase;

	private IResourceBundle m_ResourceBundle;

	private DefaultConnections m_DefaultConnections;

	private ArrayList<IDefaultConnection> m_ListDefaultConnections;
	
	/**
	 * The three helpers are built in initialize, and each receives this component.
	 */
	AMTGeneratorModelHelper m_ModelHelper;
	AMTGeneratorUMLHelper m_UMLHelper;
	AMTGeneratorElementForReusingHelper m_ElementForReusingHelper;
	
	/**
	 * Next Y coordinate per model GUID; a model's first entry is DEFAULT_POSITION_OBJECT_Y.
	 */
	HashMap<IGUID, Integer> m_mapModelToCurrentYPosition;
	/**
	 * A single X column shared by all models; it starts at 0 and only increaseLastPosition moves
	 * it.
	 */
	private int m_LastPositionX;
	
	protected static final int DEFAULT_POSITION_OBJECT_X = 200;
	protected static final int DEFAULT_POSITION_OBJECT_Y = 200;
	
	protected static final int C_CONTAINER_OBJECT_POSITION_INCREMENT = 100;
	
	/**
	 * Step sizes used by increaseLastPosition: a new column moves X by 300, and each placed object
	 * moves Y by 10.
	 */
	protected static final int DEFAULT_POSITION_INCREMENT_X = 300;
	protected static final int DEFAULT_POSITION_INCREMENT_Y = 10;
	protected static final int DEFAULT_SIZE_OBJECT_WIDTH = 200;
	protected static final int DEFAULT_SIZE_OBJECT_HIGHT = 100;
	int m_ZOrder;

	/**
	 * Stores only the logger; all other state is set by each call to generateModel.
	 */
	public AMTGeneratorSubComponent(AMTResultLogger logger)
	{
		m_Logger = logger;
	}

	/**
	 * Generation happens in the reordered sequence, but the result follows the input order and
	 * skips null graphs and graphs that yield no model. Example: input [A, B] where only B needs
	 * the special UML API is generated as B, then A, and returned as [A, B].
	 */
	public ArrayList<IModel> generateModel(IGroup targetGroup, 
							ArrayList<IGraph> graphsToTransform,
							AMTDbAccess dbAccess,
							AMTExecutionOptions executionOption,
							ATransformationContext matcherEnvironment,
							TransformationProperties transProperties,
							ModelInitialValues modelInitialValues,
							ArrayList<IDefaultConnection> listDefaultConnections) throws AMTGeneratorException
	{
		
		AMTTimerManager oTimer = new AMTTimerManager(m_Logger);
		int nT = oTimer.start(AMTTimerManager.TIMER_MODEL_GENERATION );
		
		
		
		// The settings have to be stored before mainInitialize and initialize, because the helpers
		// and getReorganizeGraphsList read them through the getters.
		m_DefaultConnections = transProperties.getDefaultConnections();
		m_ListDefaultConnections = listDefaultConnections;
		
		m_TransProperties = transProperties;
		m_ModelInitialValues = modelInitialValues;
		
		// mainInitialize sets the DB access, options and resource bundle that the error handling
		// needs; initialize then builds new collections, since clean set them to null at the end
		// of the previous run.
		mainInitialize(dbAccess,executionOption,matcherEnvironment);
		
		initialize();
		
		ArrayList<IModel> models = new ArrayList<IModel>();
		// Special-API graphs come first, each group ordered by the configured target model types.
		ArrayList<IGraph> graphsToTransformNew = getReorganizeGraphsList(graphsToTransform);
		
		Hashtable<IGraph, IModel> modelsHashtable = new Hashtable<IGraph, IModel>();
		for (IGraph graph : graphsToTransformNew)
		{
			if (graph == null)
				continue;
			IModel generatedModel = generateModel(targetGroup,graph);
			
			// When an earlier graph with the same non-empty identificator already produced a
			// model, that model replaces the one just generated.
			if((graph.getIdentificator() != null
	        		&& !"".equals(graph.getIdentificator().getValue())) &&
	        		m_createdModels.containsKey(graph.getIdentificator().getValue()))
			{
				generatedModel = m_createdModels.get(graph.getIdentificator().getValue());
			}
			// A graph that produced nothing is retried only if it is marked as must-be-created.
			if (generatedModel == null
					&& (graph.mustBeCreated()))
				generatedModel = generateModel(targetGroup,graph);
			if (generatedModel != null)
			{
				modelsHashtable.put(graph, generatedModel);
				// The model is recorded under the identificator so that later graphs with the same
				// value reuse it.
				if((graph.getIdentificator() != null
		        		&& !"".equals(graph.getIdentificator().getValue())))
					m_createdModels.put(graph.getIdentificator().getValue(),generatedModel);
			}
		}
		
		// Walks the original list, not the reordered one, so the result keeps the caller's order;
		// matching uses equals against each key.
		for (IGraph graph : graphsToTransform)
		{
			if (graph == null)
				continue;
			for (IGraph oGraph : modelsHashtable.keySet())
			{
				if (graph.equals(oGraph))
				{
					models.add(modelsHashtable.get(oGraph));
					break;
				}
			}
		}
		
		// Changes are saved and models laid out only when the run does not write an XML file.
		if (!m_ExecutionOption.mustWriteAsXmlFile())
		{
			m_ModelHelper.saveChanges();
			layoutAllModels(models);
		}
		
		// After clean, most getters return null until the next call.
		clean();
		
		oTimer.stop(nT, AMTTimerManager.LEVEL_DEBUG);
		
		return models;
	}

	/**
	 * Wraps any layout failure into an AMTGeneratorException carrying the generation error text;
	 * layoutModels itself already catches and logs its own exceptions.
	 */
	private void layoutAllModels(ArrayList<IModel> models) throws AMTGeneratorException {
		try {
			layoutModels(models);
	    } catch (Exception x) {
	        throw getException(x, m_ResourceBundle.getString("SUBCOMPONENT_GENERATOR_EXCEPTION_DURING_GENERATION_OF_MODEL.ERR"), m_ResourceBundle); //$NON-NLS-1$
	    }
	}

	/**
	 * Null graphs are dropped here, so the lists that follow hold no nulls.
	 */
	private ArrayList<IGraph> getReorganizeGraphsList(ArrayList<IGraph> graphsToTransform) {
		// list of the graphs that needs special API
		List<IGraph> graphForSpecialAPI = new ArrayList<IGraph>();
		
		// list of the other graphs
		List<IGraph> graphForStandardAPI = new ArrayList<IGraph>();
		
		// build the two lists
		for (IGraph oGraph : graphsToTransform)
		{
			if (oGraph != null && AUMLHelper.needsSpecialUMLAPI(oGraph, getTransProperties()))
			{
				graphForSpecialAPI.add(oGraph);
			}
			else if (oGraph != null)
			{
				graphForStandardAPI.add(oGraph);
			}
		}
		
		// get the list of the target model types from the transformation properties
		List<String> oUMLModelTypes = new ArrayList<String>();
		String sModelTypes = m_TransProperties.getTargetModelTypes();
		// The comma list is not trimmed, so each entry must equal a graph's getModelApiName
		// exactly; "A, B" yields " B", which matches nothing.
		if (sModelTypes != null && !"".equals(sModelTypes))
		{
			String tmpArray[] = sModelTypes.split(",");
			if (tmpArray.length > 0)
				oUMLModelTypes = Arrays.asList(tmpArray);
		}
		
		ArrayList<IGraph> oOrderedGraphs = new ArrayList<IGraph>();
		
		// first, order the graphs that needs special API (by UMLModelTypes), and then order the graphs from the standard API (by UMLModelTypes)
		oOrderedGraphs.addAll(sortGraphListByModelTypes(graphForSpecialAPI, oUMLModelTypes));
		oOrderedGraphs.addAll(sortGraphListByModelTypes(graphForStandardAPI, oUMLModelTypes));
		return oOrderedGraphs;
	}
	/**
	 * Groups graphs by model API name and emits the groups in the configured type order, then any
	 * unlisted groups; within a group the input order is kept. Example: types "Class,Activity"
	 * with g1(Activity), g2(Class), g3(Seq), g4(Class) gives g2, g4, g1, g3.
	 */
	private ArrayList<IGraph> sortGraphListByModelTypes(List<IGraph> graphListToSort, List<String> oUMLModelTypes)
	{
		ArrayList<IGraph> sortedGraphs = new ArrayList<IGraph>();
 
		// map - model_type_API_string -> corresponding list of graphs
		Map<String, List<IGraph>> oGraphsMapByUMLModelType = new HashMap<String, List<IGraph>>();
		for (IGraph oGraph : graphListToSort)
		{
			String sGraphUMLType = oGraph.getModelApiName();
			if (oGraphsMapByUMLModelType.containsKey(sGraphUMLType) == false)
				oGraphsMapByUMLModelType.put(sGraphUMLType, new ArrayList<IGraph>());
			List<IGraph> sameUMLTypeGraphs = oGraphsMapByUMLModelType.get(sGraphUMLType);
			sameUMLTypeGraphs.add(oGraph);
		}
		
		// iterate the list with the models types, and for them, add the graphs corresponding to models of this type in the
		// list with sorted graphs
		for (String sUMLModelType : oUMLModelTypes)
		{
			if (oGraphsMapByUMLModelType.containsKey(sUMLModelType))
			{
				List<IGraph> graphs = oGraphsMapByUMLModelType.get(sUMLModelType);
				sortedGraphs.addAll(graphs);
				// Removing the emitted group keeps it out of the remaining-types loop and stops a
				// repeated type name from adding it twice.
				oGraphsMapByUMLModelType.remove(sUMLModelType);
			}
		}
		
		// add the graphs of the remaining model types, which are not in the list of model types
		for (String sModelName : oGraphsMapByUMLModelType.keySet())
		{
			List<IGraph> graphs = oGraphsMapByUMLModelType.get(sModelName);
			sortedGraphs.addAll(graphs);
		}
		return sortedGraphs;
	}
	
	/**
	 * Returns a cached model when the graph was already visited or its identificator already has a
	 * model. Otherwise it gathers reuse candidates, optionally archives the affected models, and
	 * asks the model helper to create the model. Any exception is wrapped with the generation
	 * error text.
	 */
	private IModel generateModel(IGroup targetGroup, IGraph sourceModel) throws AMTGeneratorException
	{
		IModel generatedModel = null;
		if(m_VisitedGraphsMap.containsKey(sourceModel))
		{
			generatedModel = m_VisitedGraphsMap.get(sourceModel);
			return generatedModel;
		}
		if((sourceModel.getIdentificator() != null
        		&& !"".equals(sourceModel.getIdentificator().getValue())) &&
        		m_createdModels.containsKey(sourceModel.getIdentificator().getValue()))
		{
			generatedModel = m_createdModels.get(sourceModel.getIdentificator().getValue());
			return generatedModel;
		}
		try
		{
			// Must be set before getObjCxnModelsForReusing, which sends this group's GUID to the
			// use case; the helpers also read it through getDefaultTargetGroup.
			m_DefaultTargetGroup = targetGroup;
			// obtain the objects and connections to reuse
			List<IGUID> objectsForReusingGuid = new ArrayList<IGUID>();
			List<IOID> objectsForReusingOid = new ArrayList<IOID>();
			// The helper fills both lists: items known by GUID and items known only by OID.
			m_ElementForReusingHelper.getArisItemsGUID(sourceModel, false, objectsForReusingGuid, objectsForReusingOid);

			// Items found by OID are reduced to definition GUIDs: an occurrence contributes its
			// definition's GUID, a definition its own, and GUIDs already listed are skipped.
			IArisObject[] objectOidsModelsAndConnections = getDbAccess().getItemsByOids(
					objectsForReusingOid.toArray(new IOID[objectsForReusingOid.size()]));

			IGUID guid;
			for (IArisObject iArisObject : objectOidsModelsAndConnections) {
				guid=null;
				
				if(iArisObject instanceof IConnectableOcc){
					guid = ((IConnectableOcc) iArisObject).getDefinition().getGUID();
				}else if(iArisObject instanceof IConnectableDef){
					guid = ((IConnectableDef) iArisObject).getGUID();
				}
				// collect the definition GUIDs of the found items
				if(guid!=null && !objectsForReusingGuid.contains(guid))
					objectsForReusingGuid.add(guid);
			}
			// convert objectsForReusingGuids's List to array for UseCall
			IGUID[] objectsForReusingGuids = objectsForReusingGuid.toArray(new IGUID[objectsForReusingGuid.size()]); 
			// An empty array is replaced by a one-element array holding the NULL GUID, so the use
			// case always receives at least one entry.
			if(objectsForReusingGuids.length==0)
				objectsForReusingGuids = new IGUID[] {AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()};

			// obtain models from the source model
			IGUID[] reuseModelGuid = m_ElementForReusingHelper.getModelGUID();

			// use the NULL GUID if there is no model
			if(reuseModelGuid.length==0)
				reuseModelGuid = new IGUID[] {AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()};


			// find objects and connections in the existing models
			// and hold them in the map of elements for reusing
			getObjCxnModelsForReusing(objectsForReusingGuids,reuseModelGuid);
			
			// Archiving runs between two identical reuse queries; the second query clears and
			// refills the reuse map after the new version exists.
			if(m_ExecutionOption.mergeMustCreateNewVersion()){
				// create new version of the model
				createNewVersionOfModel(reuseModelGuid);
				
				// find objects and connections in the existing models
				// and hold them in the map of elements for reusing
				getObjCxnModelsForReusing(objectsForReusingGuids,reuseModelGuid);
			}
			
			// The visited-node lists are reset for each graph, so node bookkeeping never crosses
			// from one model into another.
			m_VisitedNodesPredecessor.clear();
			m_VisitedNodesSuccessor.clear();
			
			// create the model
			generatedModel = m_ModelHelper.createModel(sourceModel);

		}
		catch (Exception x)
		{
			throw getException(x, m_ResourceBundle.getString("SUBCOMPONENT_GENERATOR_EXCEPTION_DURING_GENERATION_OF_MODEL.ERR"), m_ResourceBundle);
		}
		return generatedModel;
	}

	/**
	 * Creates a new version of the given models, unless one was already created or they are excepted.
	 * @param oldModels
	 * @throws AMTGeneratorException 
	 */
	private void createNewVersionOfModel(IGUID[] oldModels) throws AMTGeneratorException {
		String sModelName = "";
		IModel oCurrentModel = null;
		ArrayList<IOID> modelsOid_alreadyCalled = new ArrayList<IOID>();
		ArrayList<IGUID> newVersionCreatedOfThisModels = new ArrayList<IGUID>();
		for(IGUID oOldModel : oldModels){
			if(!m_NewVersionCreated.contains(oOldModel) && !m_ListOfExceptedModelGUIDs.contains(oOldModel)){
						oCurrentModel = m_ElementForReusingHelper.getModelByGUID(oOldModel);
						if (oCurrentModel != null)
						{
							modelsOid_alreadyCalled.add(oCurrentModel.getID());
							newVersionCreatedOfThisModels.add(oOldModel);
							sModelName+= " [" + m_ModelHelper.getModelNameFromDefinition(oCurrentModel)+ " / "+oCurrentModel.getTypeNum()+"] |";
						}
			}
		}
		// Nothing is archived, and no timer starts, when every model was filtered out.
		if ( !modelsOid_alreadyCalled.isEmpty() )
		{
			IOID[] modelsOid = new IOID[modelsOid_alreadyCalled.size()];
			modelsOid_alreadyCalled.toArray(modelsOid);
			AMTTimerManager oTimer = new AMTTimerManager(getLogger());
			int nId = oTimer.start(AMTTimerManager.TIMER_VERSIONING+sModelName);
			AVersioningResult oResult = createNewVersionOfModel(modelsOid, newVersionCreatedOfThisModels);
			if (oResult != null && oResult.getNewASN() <= 0)
	        {
	        }
	        oTimer.stop(nId, AMTTimerManager.LEVEL_DETAIL, sModelName);
		}
	}


	/**
	 * @param oCurrentModel
	 * @param newVersionCreatedOfThisModels
	 * @return the result of the versioning
	 * @throws AMTGeneratorException 
	 */
	private AVersioningResult createNewVersionOfModel(IOID[] oCurrentModel, ArrayList<IGUID> newVersionCreatedOfThisModels) throws AMTGeneratorException {
		AVersioningResult oVersionResult;
		try
	    {
	        AArisDbSession oArisSession = (AArisDbSession)getDbAccess().getDbSession();
	        AVersioningAccess oVersioningAccess = new AVersioningAccess(oArisSession.getArisDBAccess());
	        oVersionResult = oVersioningAccess.archive(oCurrentModel,
		                                  getResourceBundle().getString("SUBCOMPONENT_GENERATOR_NAME.INF"),
		                                  new AVersioningOptions(true, 0, true, true, false),
		                                  new AMyProgress(),
		                                  oArisSession.getSession().getLocale(),
		                                  AInformationFactory.createLoginInformationWithEntireMethod(oArisSession));
	        // GUIDs are recorded only after archive returns without an exception, so a failed
	        // attempt leaves the models eligible for another try.
	        for (IGUID iguid : newVersionCreatedOfThisModels) {
	        	m_NewVersionCreated.add(iguid);
			}
	    }
	    catch (AException x)
	    {
	    	throw getException(x, getResourceBundle().getString("SUBCOMPONENT_GENERATOR_EXCEPTION_DURING_GENERATION_OF_MODEL.ERR") +
	                      ":" + getResourceBundle().getString("SUBCOMPONENT_GENERATOR_CHECK_AVAILABILITY_OF_VERSIONING.ERR"), getResourceBundle());
	    }
	    catch (DLException x)
	    {
	    	throw getException(x, getResourceBundle().getString("SUBCOMPONENT_GENERATOR_EXCEPTION_DURING_GENERATION_OF_MODEL.ERR") +
	                       ":" + getResourceBundle().getString("SUBCOMPONENT_GENERATOR_CHECK_AVAILABILITY_OF_VERSIONING.ERR"), getResourceBundle());
	    }
		return oVersionResult;
	}
	/**
	 * @param objectGuids
	 * @param currentModels
	 * @throws AAOMException
	 */
	private void getObjCxnModelsForReusing(
			IGUID[] objectGuids,
			IGUID[] currentModels) throws AAOMException {
		
		// add objects and connections to the map
		// use case 52002
		AUCParam[] useCaseParams =
		new AUCParam[] {	new AUCParamGUID(m_DefaultTargetGroup.getGUID()),
							new AUCParamGUIDArray(objectGuids),
							new AUCParamGUIDArray(currentModels)};
		IUseCaseResult useCallResult = m_DbAccess.execUseCase(
				52002,
				useCaseParams);
		// if you want to obtain a object definition or models from this map you can use a object GUID

		m_ElementsForReusingMap.clear();
		addReusingElementsToMap(useCallResult.getResultObjects(ICxnDef.class));
		addReusingElementsToMap(useCallResult.getResultObjects(IObjDef.class));
		addReusingElementsToMap(useCallResult.getResultObjects(IModel.class));

		IArisRoot arisRoot = (IArisRoot)useCallResult.getResultObjects(IArisRoot.class)[0];

	}
	
	/**
	 * Null results and items without a GUID are skipped; the key is the GUID's string form.
	 */
	private void addReusingElementsToMap(IArisObject[] resultObjects){
		for (IArisObject arisObject : resultObjects) {
			if (arisObject != null && arisObject instanceof IHasGUID) {
				//	key: GUID of the item,
				//	value: the item
				m_ElementsForReusingMap.put(((IHasGUID) arisObject).getGUID().toString(), arisObject);
			}
		}
	}
	
	/**
	 * Sets the DB access, options, method, matcher environment and a resource bundle for the GUI
	 * locale of that access.
	 */
	private void mainInitialize(AMTDbAccess dbAccess, AMTExecutionOptions executionOption, ATransformationContext matcherEnvironment)
	{
		m_DbAccess = dbAccess;
		m_ExecutionOption = executionOption;
		
		m_Method = m_DbAccess.getEntireMethod().getIMethod();
 		m_matcherEnviromentBase = new AMatcherEnviromentBase(matcherEnvironment);
		
		m_ResourceBundle = AMTExecutionResourceBundle.getBundle(m_DbAccess.getGUILocale());
	}
	
	/**
	 * Every collection is replaced with a new empty one, except m_ContainersLayouted. The UML
	 * helper is built before the model helper because the model helper is given it.
	 */
	private void initialize()
	{
		m_createdArisItemMap = new HashMap<String, IConnectableDef>();
		m_createdModels = new HashMap<String,IModel>();
		m_VisitedNodesPredecessor = new LinkedList<IGraphNodeWithItem>();
		m_VisitedNodesSuccessor = new LinkedList<IGraphNodeWithItem>();
		m_VisitedGraphsMap = new Hashtable<IGraph,IModel>();
		m_Names = new Hashtable<String,IGUID>();
		m_NamesAllreadyChecked = new Hashtable<String, String>();
		m_NamesAllreadyUsed = new LinkedList<String>();
		m_NamesModelAllreadyUsed = new LinkedList<String>();
		m_NamesCounter = new Hashtable<String,Integer>();
		m_NamesModelCounter = new Hashtable<String, Integer>();
		m_Containers = new Hashtable<IGUID,LinkedHashMap<IGraphNode, LinkedList<IGraphNode>>>();
		m_ListOfModelGUIDs = new LinkedList<IGUID>();
		m_ListOfExceptedModelGUIDs = new LinkedList<IGUID>();
		m_Notices = new Hashtable<IGraph,LinkedList<IGraphNode>>();
		m_DontApplyAttributes = new ArrayList<String>();
		m_NewVersionCreated = new ArrayList<IGUID>();
		m_UniqueNodes = new Hashtable<IGraph,LinkedList<String>>();
		m_MappedNodes = new LinkedList<IGraphNode>();
		m_VisitedGraphs = new LinkedList<IGraph>();
		m_ElementsForReusingMap = new HashMap<String, IArisObject>();
		
		m_UMLHelper = new AMTGeneratorUMLHelper(this);
		
		m_ModelHelper = new AMTGeneratorModelHelper(this, m_UMLHelper);
		
		m_ElementForReusingHelper = new AMTGeneratorElementForReusingHelper(this);
		
		m_mapModelToCurrentYPosition = new HashMap<IGUID, Integer>();
		
	}
	
	

	/**
	 *
	 * @return ID of the subcomponent
	 */
	public int getSubComponentID()
	{
		return 5;
	}
	
	/**
	 * An AMTGeneratorException is returned as is. Otherwise the default text is followed directly
	 * by the cause's message, or by the access-denied text when that message is empty and the
	 * cause is an AAOMAccessException. Example: "Error" plus cause "timeout" gives "Errortimeout".
	 * The error code is the cause's hashCode.
	 */
	protected AMTGeneratorException getException(
			Throwable reason,
			String outputErrorDefault,
			IResourceBundle selectedBundle) {
		if (reason instanceof AMTGeneratorException)
		{
			return (AMTGeneratorException)reason;
		}
		String errMessage = "";
		if (reason != null) {
			if (reason.getMessage() != null && !"".equals(reason.getMessage())) {
				errMessage += reason.getMessage();
			} else {
				if (reason instanceof AAOMAccessException) {
					errMessage += selectedBundle.getString("SUBCOMPONENT_GENERATOR_EXCEPTION_ACCESS_DENIED.ERR");
				}
			}
		}
		return new AMTGeneratorException(reason.hashCode(), outputErrorDefault + errMessage, reason);

	}
	/**
	 * The BPEL layouter runs only outside interactive merge mode; a failure is logged as a warning
	 * and the models are still returned.
	 */
	private void layoutModels(ArrayList<IModel> models) throws Exception
	{
	    try
	    {
	        if (!m_ExecutionOption.isMergeInteractiveMode())
	        {
	        	BpelLayouter.layoutBpelProcessModels(
	                                        models,
	                                        ((AArisDbSession)m_DbAccess.getDbSession()).getUserObjectManager(),
	                                        m_DbAccess.getContext());
	        }
	    }
	    catch (Exception x)
	    {
	        m_Logger.logWarning(m_ResourceBundle.getString("SUBCOMPONENT_GENERATOR_SET_OF_MODEL_LAYOUT_FAILURE.ERR")); //$NON-NLS-1$
	    }
	}

	/**
	 * Each collection is emptied and then set to null, and the UML helper is told to clean up as
	 * well.
	 */
	private void clean() {
		if(m_createdArisItemMap!= null){
			m_createdArisItemMap.clear();
			m_createdArisItemMap =null;
		}
		if(m_createdModels!= null){
			m_createdModels.clear();
			m_createdModels =null;
		}
		if(m_VisitedNodesPredecessor!= null){
			m_VisitedNodesPredecessor.clear();
			m_VisitedNodesPredecessor = null;
		}
		if(m_VisitedNodesSuccessor!= null){
			m_VisitedNodesSuccessor.clear();
			m_VisitedNodesSuccessor = null;
		}
		if(m_VisitedGraphsMap!= null){
			m_VisitedGraphsMap.clear();
			m_VisitedGraphsMap = null;
		}
		if(m_Names!= null){
			m_Names.clear();
			m_Names = null;
		}
		if(m_NamesCounter!= null){
			m_NamesCounter.clear();
			m_NamesCounter =null;
		}
		if(m_NamesModelAllreadyUsed!= null){
			m_NamesModelAllreadyUsed.clear();
			m_NamesModelAllreadyUsed = null;
		}
		if(m_NamesModelCounter!= null){
			m_NamesModelCounter.clear();
			m_NamesModelCounter = null;
		}
		if(m_Containers!= null){
			m_Containers.clear();
			m_Containers = null;
		}
		if(m_ContainersLayouted!= null){
			m_ContainersLayouted.clear();
			m_ContainersLayouted = null;
		}
		if(m_ListOfModelGUIDs!= null){
			m_ListOfModelGUIDs.clear();
			m_ListOfModelGUIDs = null;
		}
		if(m_ListOfExceptedModelGUIDs!= null){
			m_ListOfExceptedModelGUIDs.clear();
			m_ListOfExceptedModelGUIDs = null;
		}
		if(m_DontApplyAttributes!= null){
			m_DontApplyAttributes.clear();
			m_DontApplyAttributes = null;
		}
		if(m_Notices!= null){
			m_Notices.clear();
			m_Notices = null;
		}
		if(m_UniqueNodes!= null){
			m_UniqueNodes.clear();
			m_UniqueNodes = null;
		}
		if(m_MappedNodes!= null){
			m_MappedNodes.clear();
			m_MappedNodes =null;
		}
		if(m_NamesAllreadyChecked!= null){
			m_NamesAllreadyChecked.clear();
			m_NamesAllreadyChecked = null;
		}
		if(m_NewVersionCreated!= null){
			m_NewVersionCreated.clear();
			m_NewVersionCreated = null;
		}
		if(m_VisitedGraphs!= null){
			m_VisitedGraphs.clear();
			m_VisitedGraphs = null;
		}
		if(m_mapModelToCurrentYPosition!= null){
			m_mapModelToCurrentYPosition.clear();
			m_mapModelToCurrentYPosition = null;
		}
		m_UMLHelper.clean();
		
	}

	/**
	 * These getters return the live collections, not copies, so changes made by the helpers are
	 * shared with this component.
	 */
	protected AMTDbAccess getDbAccess() {
		return m_DbAccess;
	}
	protected AMTExecutionOptions getExecutionOption() {
		return m_ExecutionOption;
	}
	protected ModelInitialValues getModelInitialValues() {
		return m_ModelInitialValues;
	}
	protected TransformationProperties getTransProperties() {
		return m_TransProperties;
	}
	protected IGroup getDefaultTargetGroup() {
		return m_DefaultTargetGroup;
	}
	protected HashMap<String,IConnectableDef> getCreatedArisItemMap() {
		return m_createdArisItemMap;
	}
	protected HashMap<String,IModel> getCreatedModels() {
		return m_createdModels;
	}
	protected LinkedList<IGraphNode> getMappedNodes() {
		return m_MappedNodes;
	}
	protected LinkedList<IGraphNodeWithItem> getVisitedNodesPredecessor() {
		return m_VisitedNodesPredecessor;
	}
	protected LinkedList<IGraphNodeWithItem> getVisitedNodesSuccessor() {
		return m_VisitedNodesSuccessor;
	}
	protected Hashtable<IGraph,IModel> getVisitedGraphsMap() {
		return m_VisitedGraphsMap;
	}
	protected Hashtable<String,IGUID> getNames() {
		return m_Names;
	}
	protected Hashtable<String,String> getNamesAllreadyChecked() {
		return m_NamesAllreadyChecked;
	}
	protected LinkedList<String> getNamesAllreadyUsed() {
		return m_NamesAllreadyUsed;
	}
	protected Hashtable<String,Integer> getNamesCounter() {
		return m_NamesCounter;
	}
	protected LinkedList<String> getNamesModelAllreadyUsed() {
		return m_NamesModelAllreadyUsed;
	}
	protected Hashtable<String,Integer> getNamesModelCounter() {
		return m_NamesModelCounter;
	}
	protected Hashtable<IGUID, LinkedHashMap<IGraphNode, LinkedList<IGraphNode>>> getContainers() {
		return m_Containers;
	}
	protected LinkedList<IGraphNodeWithItem> getContainersLayouted() {
		return m_ContainersLayouted;
	}
	/**
	 * Replaces the layouted-containers list; clean empties whichever list is set.
	 */
	protected void setContainersLayouted(LinkedList<IGraphNodeWithItem> layoutedNodes) {
		m_ContainersLayouted = layoutedNodes;
	}
	protected LinkedList<IGUID> getListOfModelGUIDs() {
		return m_ListOfModelGUIDs;
	}
	protected LinkedList<IGUID> getListOfExceptedModelGUIDs() {
		return m_ListOfExceptedModelGUIDs;
	}
	protected ArrayList<String> getDontApplyAttributes() {
		return m_DontApplyAttributes;
	}
	protected Hashtable<IGraph,LinkedList<IGraphNode>> getNotices() {
		return m_Notices;
	}

	protected Hashtable<IGraph,LinkedList<String>> getUniqueNodes() {
		return m_UniqueNodes;
	}

	protected IMethod getMethod() {
		return m_Method;
	}

	protected AMTResultLogger getLogger() {
		return m_Logger;
	}
	protected AMatcherEnviromentBase getmatcherEnviromentBase() {
		return m_matcherEnviromentBase;
	}
	protected IResourceBundle getResourceBundle() {
		return m_ResourceBundle;
	}
	protected DefaultConnections getDefaultConnections() {
		return m_DefaultConnections;
	}
	protected ArrayList<IDefaultConnection> getListDefaultConnections() {
		return m_ListDefaultConnections;
	}
	
	/**
	 * The UML namespace is stored only in the UML helper; this pair delegates to it.
	 */
	protected void setNamespace(IUmlPackage umlNamespace) {
		m_UMLHelper.setNamespace(umlNamespace);
	}
	
	protected IUmlPackage getNamespace() {
		return m_UMLHelper.getNamespace();
	}
	
	/**
	 * A model with no entry yet is seeded with DEFAULT_POSITION_OBJECT_Y, so a new model reads
	 * 200.
	 */
	protected int getLastPositionY(IGUID modelGuid) {
		if(m_mapModelToCurrentYPosition.get(modelGuid)==null){
			m_mapModelToCurrentYPosition.put(modelGuid, DEFAULT_POSITION_OBJECT_Y);
		}
		return m_mapModelToCurrentYPosition.get(modelGuid).intValue();
	}
	
	protected int getLastPositionX() {
		return m_LastPositionX;
	}
	
	/**
	 * The bound is checked before stepping. A model at 40000 moves to 40010, and the next call
	 * resets it to 200 and moves the shared X by 300, which changes X for every model. A model
	 * with no entry is seeded with 200 and then stepped to 210.
	 */
	protected void increaseLastPosition(IGUID modelGuid) {
		if(m_mapModelToCurrentYPosition.get(modelGuid)==null){
			m_mapModelToCurrentYPosition.put(modelGuid, DEFAULT_POSITION_OBJECT_Y);
		}
		Integer lastPositionY = m_mapModelToCurrentYPosition.get(modelGuid);
		// start a new column once the current one is full
		if(lastPositionY>40000){
			m_mapModelToCurrentYPosition.put(modelGuid, DEFAULT_POSITION_OBJECT_Y);
			m_LastPositionX+=DEFAULT_POSITION_INCREMENT_X;
		}
		else{
			m_mapModelToCurrentYPosition.put(modelGuid, lastPositionY.intValue()+DEFAULT_POSITION_INCREMENT_Y);
		}
	}
	
	protected AMTGeneratorUMLHelper getUMLHelper() {
		return m_UMLHelper;
	}
	
	protected LinkedList<IGraph> getVisitedGraphs() {
		return m_VisitedGraphs;
	}
	
	protected HashMap<String, IArisObject> getElementsForReusingMap() {
		return m_ElementsForReusingMap;
	}
	/**
	 * Progress object passed to the versioning archive call; it keeps only the success flag and
	 * ignores error messages, warnings and error codes.
	 */
	private class AMyProgress extends ADefaultServerProgress implements IMergeProgressResult
    {
        private boolean m_Successfull;
        public AMyProgress()
        {
        }
        public boolean isSuccessfull()
        {
            return m_Successfull;
        }
        @Override
        public void setErrorMsg(String errorMsg)
        {
        }
        @Override
        public void setSuccessful(boolean successful)
        {
            m_Successfull = successful;
        }
        @Override
        public void setWarnings(boolean hasWarnings)
        {
        }
        public void setMapping(Map<IOID, IOID> mapping)
        {
        	//Requirement of the interface
        }
        @Override
        public void setErrorCode(int errorCode)
        {
        }
    }
}
