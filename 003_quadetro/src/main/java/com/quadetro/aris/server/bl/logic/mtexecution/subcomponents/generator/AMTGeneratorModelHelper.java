/*
 * Builds a model for each transformation graph, or reuses an existing one, and fills it with
 * objects, connections, attributes and model assignments. createModel(IGraph) is the entry point:
 * it times the work and takes either the UML path or the plain path, and both run createArisModel.
 * createArisModel resolves the group, creates or reuses the model, links it to its source model,
 * then walks the graph nodes depth-first from the roots and builds the containers. When a node has
 * assigned graphs, the walk calls createModel again for those graphs, so models are built
 * recursively. State is shared through m_GeneratorSubComponent: the visited-graphs map, the
 * predecessor and successor visited-node sets, the created-models map keyed by identificator, and
 * the notices map. saveChanges persists all modified objects separately.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator;

import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AAPINameHelper;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AAOMLockException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTGeneratorException;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AUMLHelper;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AMTGeneratorModelHelper
  extends AMTGeneratorNameHelper
{
  /**
   * Resolves the target group for each graph, starting from the sub-component's default target
   * group.
   */
  AMTGeneratorGroupHelper m_GroupHelper;
  AMTGeneratorContainerHelper m_ContainerHelper;
  AMTGeneratorUMLHelper m_UMLHelper;
  AMTGeneratorObjectHelper m_ObjectHelper;
  AMTGeneratorConnectionHelper m_ConnectionHelper;
  
  public AMTGeneratorModelHelper(AMTGeneratorSubComponent generatorSubComponent, AMTGeneratorUMLHelper umlHelper)
  {
    super(generatorSubComponent);
    // The UML helper is passed in from outside, unlike the other helpers, which are built here
    // from the same sub-component.
    this.m_UMLHelper = umlHelper;
    this.m_GroupHelper = new AMTGeneratorGroupHelper(generatorSubComponent);
    this.m_ContainerHelper = new AMTGeneratorContainerHelper(generatorSubComponent);
    this.m_ObjectHelper = new AMTGeneratorObjectHelper(generatorSubComponent);
    // The connection helper is given the same object helper instance, so connection creation and
    // object creation work against one shared helper.
    this.m_ConnectionHelper = new AMTGeneratorConnectionHelper(generatorSubComponent, this.m_ObjectHelper);
  }
  
  /**
   * Runs the fixed steps for one graph. The group is resolved first, then the model is created or
   * reused, then attributes are set. Attributes come before the node walk so that the graph is
   * already registered in the visited-graphs map when the walk reaches assigned graphs. Containers
   * are built only after all objects and connections exist.
   */
  private IModel createArisModel(IGraph graph)
    throws AMTGeneratorException, AAOMException
  {
    IModel model = null;
    
    // Resolved outside the try, so an AAOMException thrown here propagates as it is and skips the
    // error translation below.
    ILanguage nameLanguage = getModelNameLanguage(graph);
    try
    {
      IGroup group = this.m_GroupHelper.getTargetGroup(this.m_GeneratorSubComponent.getDefaultTargetGroup(), graph);
      
      // This can return null when no model matches the graph GUID and the graph is not marked for
      // creation.
      model = createModel(graph, group);
      
      createSetModelAttributes(model, graph, nameLanguage);
      
      createObjCxn(graph, model, group);
      
      this.m_ContainerHelper.createContainers(model);
      
      createNoRuleInformation(graph, model);
    }
    catch (AAOMException aomException)
    {
      // Error code 5 produces a message naming the model type resolved from the graph's API name.
      // Any other AOM error code produces the general model-generation message.
      if (aomException.getErrorCode() == 5L)
      {
        String modelTypeName = this.m_GeneratorSubComponent.getMethod().getModelTypeName(AAPINameHelper.getMT_ItemTypeNum(graph.getModelApiName()));
        
        throw this.m_GeneratorSubComponent.getException(aomException, ATextHelper.FormatString(this.m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_MODEL_NOT_ALLOWED.ERR"), new Object[] { modelTypeName }), this.m_GeneratorSubComponent.getResourceBundle());
      }
      throw this.m_GeneratorSubComponent.getException(aomException, this.m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_EXCEPTION_DURING_GENERATION_OF_MODEL.ERR"), this.m_GeneratorSubComponent.getResourceBundle());
    }
    return model;
  }
  
  /**
   * Gets the model for a graph. A model found by the graph GUID is reused: all its occurrences are
   * removed first and it is counted as reused. Otherwise a new model of the resolved type is
   * created in the group, but only if the graph must be created. If not, the method returns null
   * and nothing is counted.
   */
  private IModel createModel(IGraph graph, IGroup group)
    throws AMTGeneratorException, AAOMException
  {
    IModel model = null;
    
    String apiName = graph.getModelApiName();
    // A missing API name, or the value "-1", falls back to the first configured target model type.
    if ((apiName == null) || (apiName.equals("-1"))) {
      apiName = getMainTargetModelApiName();
    }
    int itemTypeNum = AMethodHelper.getModelTypeNumForApiName(apiName, this.m_GeneratorSubComponent.getDbAccess().getEntireMethod());
    
    model = getModelByGUID(graph.getModelGUID());
    if (model == null)
    {
      if (graph.mustBeCreated())
      {
        model = group.createModel(itemTypeNum);
        this.m_GeneratorSubComponent.getLogger().getDataMining().increaseNumberOfGeneratedModels();
      }
    }
    else
    {
      removeAllOcc(model);
      this.m_GeneratorSubComponent.getLogger().getDataMining().increaseNumberOfReusedModels();
    }
    return model;
  }
  
  /**
   * Takes the first entry of the comma-separated target model types. For example, "A,B" gives "A".
   * A null or empty setting gives an empty string.
   */
  private String getMainTargetModelApiName()
  {
    String ApiName = "";
    
    String modelTypes = this.m_GeneratorSubComponent.getTransProperties().getTargetModelTypes();
    if ((modelTypes != null) && (!"".equals(modelTypes)))
    {
      String[] modelTypeArray = modelTypes.split(",");
      if (modelTypeArray.length > 0) {
        ApiName = modelTypeArray[0];
      }
    }
    return ApiName;
  }
  
  /**
   * Public entry for generating one graph's model. All exceptions are rewrapped with the
   * model-generation message and the creation-failure message joined by ":". This also covers
   * AMTGeneratorException thrown by nested steps.
   */
  protected IModel createModel(IGraph graph)
    throws AMTGeneratorException, AAOMException
  {
    IModel model = null;
    AMTTimerManager timerManager = new AMTTimerManager(this.m_GeneratorSubComponent.getLogger());
    int nTimerID = timerManager.start(AMTTimerManager.TIMER_CREATE_MODEL);
    try
    {
      // The UML decision is made on the graph and the transformation properties before any model
      // exists.
      if (AUMLHelper.needsSpecialUMLAPI(graph, this.m_GeneratorSubComponent.getTransProperties())) {
        model = createArisUMLModel(graph, this.m_GeneratorSubComponent.getmatcherEnviromentBase());
      } else {
        model = createArisModel(graph);
      }
      // The timer stops before layout, so the logged time covers creation only. The log line shows
      // the API name, the model name and the number of graph nodes. For example: " - api -
      // Name[12]".
      timerManager.stop(nTimerID, AMTTimerManager.LEVEL_DETAIL, " - " + graph.getModelApiName() + " - " + getModelName(graph) + "[" + graph.getAllGraphNodes().size() + "]");
      // Layout is skipped when no model was created or reused.
      if (model != null) {
        doLayout(model);
      }
    }
    catch (Exception exception)
    {
      throw this.m_GeneratorSubComponent.getException(exception, this.m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_EXCEPTION_DURING_GENERATION_OF_MODEL.ERR") + ":" + this.m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_CREATING_OF_MODEL_FAILURE.ERR"), this.m_GeneratorSubComponent.getResourceBundle());
    }
    return model;
  }
  
  /**
   * Creates the UML-relevant objects before the normal model path runs, so they exist when the
   * graph nodes are turned into items.
   */
  private IModel createArisUMLModel(IGraph graph, AMatcherEnviromentBase matcherEnviromentBase)
    throws AMTGeneratorException, AAOMException
  {
    IModel model = null;
    
    this.m_UMLHelper.createUMLRelevantObjects(graph, matcherEnviromentBase);
    model = createArisModel(graph);
    
    return model;
  }
  
  /**
   * Has no effect when the model is null. Otherwise it first records graph→model in the
   * visited-graphs map. The recursive walk in getArisItem checks that map, so a graph that is
   * being built, or was already built, is not created a second time.
   */
  private void createSetModelAttributes(IModel model, IGraph graph, ILanguage language)
    throws AMTGeneratorException
  {
    try
    {
      if (model != null)
      {
        this.m_GeneratorSubComponent.getVisitedGraphsMap().put(graph, model);
        
        checkModelName(model, graph, language);
        
        IModel sourceModel = getSourceModel(graph);
        if (sourceModel != null)
        {
          // The source model gets the link to the new model only when touching the source is
          // allowed. In addition, at least one of these must hold: the source has no
          // AT_MOD_TRANSFORM_TARGET value, the graph has no API name, or the graph's type is the
          // main target type. So a secondary target type never overwrites the source link of a
          // source that names a transform target.
          if (!this.m_GeneratorSubComponent.getTransProperties().getDoNotTouchSource())
          {
            String TRANSFORM_TARGET = getAttributeValueFromObject(sourceModel, "AT_MOD_TRANSFORM_TARGET");
            if ((TRANSFORM_TARGET == null) || (TRANSFORM_TARGET.length() <= 0) || (graph.getModelApiName() == null) || (graph.getModelApiName().equals(getMainTargetModelApiName()))) {
              setAttributeValue(this.mSourceLinkingAttribute, sourceModel, model.getGUID());
            }
          }
          // The back link from the target model to its source model is always written, whatever
          // the do-not-touch setting says.
          setAttributeValue(this.mTargetLinkingAttribute, model, sourceModel.getGUID());
        }
        setAttributesValue(model, graph.getAttributeMap(), graph.getPropertiesMap(), "");
      }
    }
    catch (Exception exception)
    {
      throw this.m_GeneratorSubComponent.getException(exception, this.m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_EXCEPTION_DURING_GENERATION_OF_MODEL.ERR"), this.m_GeneratorSubComponent.getResourceBundle());
    }
  }
  
  /**
   * Depth-first walk that creates the item for one node and then for its neighbours.
   * isPredecessorNode picks which visited set the node is recorded in. The two sets are separate,
   * so a node can be reached once as a successor and once as a predecessor. Each visit calls the
   * four-argument getArisItem for the node.
   */
  private IArisObject getArisItem(IGraphNodeWithItem item, IGraph graph, IModel model, IGroup group, boolean isPredecessorNode)
    throws AMTGeneratorException
  {
    IArisObject arisObject = null;
    try
    {
      if ((item.getAllAssignedGraphs() != null) && (item.getAllAssignedGraphs().size() > 0))
      {
        arisObject = getArisItem(item, graph, model, group);
        
        String name = getNodeName(item);
        ILanguage nameLnaguage = getLanguage(item);
        // Assigned graphs are processed only when the item already has an ARIS object and
        // isDeletedOrAddedNode holds for it.
        if ((item.getArisObject() != null) && (isDeletedOrAddedNode(item)))
        {
          int i = 0;
          while (i < item.getAllAssignedGraphs().size())
          {
            IGraph assignedGraph = item.getAllAssignedGraphs().get(i);
            // An assigned graph that has an attribute map but no AT_NAME takes the node's name, in
            // the node's language. The model built from that graph is then named after the object
            // it belongs to.
            if ((assignedGraph.getAttributeMap() != null) && 
              (assignedGraph.getAttribute("AT_NAME") == null))
            {
              ALocalizedAttribute attributeValue = new ALocalizedAttribute();
              attributeValue.setValue(nameLnaguage.getLocaleID(), name);
              assignedGraph.setAttribute("AT_NAME", attributeValue);
            }
            IModel assignModel = null;
            // The model is looked up in this order: the visited-graphs map, then the
            // created-models map by identificator, then a new recursive createModel call. The
            // visited-graphs map is filled before the node walk starts, so a graph that assigns
            // back to a graph still in progress ends the recursion here.
            if (this.m_GeneratorSubComponent.getVisitedGraphsMap().containsKey(assignedGraph)) {
              assignModel = this.m_GeneratorSubComponent.getVisitedGraphsMap().get(assignedGraph);
            }
            // Reuse by identificator is allowed only when isAssignedGraphSuitable holds and the
            // identificator is non-empty.
            if ((isAssignedGraphSuitable(assignedGraph, item)) && 
              (assignModel == null) && 
              (assignedGraph.getIdentificator() != null) && (!"".equals(assignedGraph.getIdentificator().getValue())) && 
              (this.m_GeneratorSubComponent.getCreatedModels().containsKey(assignedGraph.getIdentificator().getValue()))) {
              assignModel = this.m_GeneratorSubComponent.getCreatedModels().get(assignedGraph.getIdentificator().getValue());
            }
            if (assignModel == null)
            {
              // The newly created model is cached under the graph identificator. Later nodes that
              // point at the same identificator then reuse this model. A graph without an
              // identificator is never cached.
              assignModel = createModel(assignedGraph);
              if ((assignModel != null) && (
                (assignedGraph.getIdentificator() != null) && (!"".equals(assignedGraph.getIdentificator().getValue())))) {
                this.m_GeneratorSubComponent.getCreatedModels().put(assignedGraph.getIdentificator().getValue(), assignModel);
              }
            }
            IObjDef objDefToAssign = null;
            // An occurrence is resolved to its definition. Items that are neither an object
            // occurrence nor an object definition, such as connections, get no model assignment.
            if ((item.getArisObject() instanceof IObjOcc))
            {
              IObjOcc objOcc = (IObjOcc)item.getArisObject();
              objDefToAssign = (IObjDef)objOcc.getDefinition();
            }
            else if ((item.getArisObject() instanceof IObjDef))
            {
              objDefToAssign = (IObjDef)item.getArisObject();
            }
            if (objDefToAssign != null)
            {
              // The assignment is made when the definition has no assigned models. Otherwise it is
              // made only if no assigned model has the same GUID as the target. For example, with
              // assigned GUIDs {g1, g2} and a target g2, nothing is done.
              if ((objDefToAssign.getAssignedModels() == null) || (objDefToAssign.getAssignedModels().length <= 0))
              {
                assignModel(model, assignModel, assignedGraph, objDefToAssign);
              }
              else
              {
                boolean modelIsAssigned = false;
                for (int inner = 0; inner < objDefToAssign.getAssignedModels().length; inner++) {
                  if ((assignModel != null) && (assignModel.getGUID().equals(objDefToAssign.getAssignedModels()[inner].getGUID()))) {
                    modelIsAssigned = true;
                  }
                }
                if (!modelIsAssigned) {
                  assignModel(model, assignModel, assignedGraph, objDefToAssign);
                }
              }
            }
            i++;
          }
        }
      }
      if (arisObject == null) {
        arisObject = getArisItem(item, graph, model, group);
      }
      // The node is marked as visited before its neighbours are walked. Because of this, cycles in
      // the graph stop at the isVisitedNode checks below.
      if (isPredecessorNode) {
        this.m_GeneratorSubComponent.getVisitedNodesPredecessor().add(item);
      } else {
        this.m_GeneratorSubComponent.getVisitedNodesSuccessor().add(item);
      }
      int i;
      if ((item.getAllSuccessorNodes() != null) && (item.getAllSuccessorNodes().size() > 0)) {
        for (i = 0; i < item.getAllSuccessorNodes().size(); i++)
        {
          IGraphNodeWithItem successorNode = (IGraphNodeWithItem)item.getAllSuccessorNodes().get(i);
          if (!isVisitedNode(successorNode, false)) {
            // Each successor is walked in successor direction, and its returned item replaces the
            // successor's ARIS object.
            successorNode.setArisObject(getArisItem(successorNode, graph, model, group, false));
          }
        }
      }
      if ((item.getAllPredecessorNodes() != null) && (item.getAllPredecessorNodes().size() > 0)) {
        for (i = 0; i < item.getAllPredecessorNodes().size(); i++)
        {
          IGraphNodeWithItem predecessorNode = (IGraphNodeWithItem)item.getAllPredecessorNodes().get(i);
          if (!isVisitedNode(predecessorNode, true)) {
            predecessorNode.setArisObject(getArisItem(predecessorNode, graph, model, group, true));
          }
        }
      }
    }
    catch (Exception exception)
    {
      // Any failure, including one from a nested recursive call, passes through getException with
      // the create-item message.
      throw this.m_GeneratorSubComponent.getException(exception, this.m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_CREATE_ARIS_ITEM_FAILURE.ERR"), this.m_GeneratorSubComponent.getResourceBundle());
    }
    return arisObject;
  }
  
  /**
   * Returns false only when the graph's definition cannot have more than one occurrence and the
   * graph already contains a node with the same non-empty identificator as the item. In every
   * other case it returns true, including when the item has no identificator.
   */
  private boolean isAssignedGraphSuitable(IGraph graph, IGraphNodeWithItem item)
  {
    boolean suitable = true;
    if (getDefCannotHaveMoreOcc(graph)) {
      if ((item.getIdentificator() != null) && (!"".equals(item.getIdentificator().getValue())))
      {
        for (IGraphNode node : graph.getAllGraphNodes())
        {
          if ((node.getIdentificator() != null) && (!"".equals(node.getIdentificator().getValue())) && (node.getIdentificator().getValue().equals(item.getIdentificator().getValue())))
          {
            suitable = false;
            break;
          }
        }
      }
    }
    return suitable;
  }
  
  /**
   * Assigns the model to the definition, without placing an occurrence, when the method allows
   * this item-type/model-type pair. A null target is skipped silently. Failures are logged with
   * the model, object and target names and are not rethrown, so generation goes on with the
   * definition left unassigned.
   */
  private void assignModel(IModel model, IModel modelToAssign, IGraph assignedGraph, IObjDef objDefToAssign)
    throws AMTGeneratorException
  {
    if (modelToAssign == null) {
      return;
    }
    try
    {
      if (this.m_GeneratorSubComponent.getMethod().isAllowedAssign(objDefToAssign.getItemKind(), objDefToAssign.getTypeNum(), modelToAssign.getTypeNum()))
      {
        // When the reference is unique, an existing assignment of the same model type is removed
        // first. The definition then keeps only one model of that type.
        if (this.m_GeneratorSubComponent.getMethod().getItemItemRefKeyEntry(objDefToAssign.getItemKind(), objDefToAssign.getTypeNum(), modelToAssign.getItemKind(), modelToAssign.getTypeNum()).Unique) {
          removeAssignedModelForSameModelType(modelToAssign, objDefToAssign);
        }
        objDefToAssign.assignModel(modelToAssign, IConnectableDef.OccPlacementBehaviour.PLACE_NO_OCC);
      }
    }
    catch (Exception exception)
    {
      this.m_GeneratorSubComponent.getLogger().logError(ATextHelper.FormatString(this.m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_ASSIGN_MODEL_TO_OBJECT_FAILURE.ERR"), new Object[] { getAttributeValueFromObject(modelToAssign, "AT_NAME"), getAttributeValueFromObject(objDefToAssign, "AT_NAME") }), "Model type [" + getAttributeValueFromObject(modelToAssign, "AT_NAME") + ", " + modelToAssign.getTypeNum() + "] is allready assigned. Model [" + getAttributeValueFromObject(model, "AT_NAME") + "]. Object [" + getAttributeValueFromObject(objDefToAssign, "AT_NAME") + "]" + "Model to assign [" + getAttributeValueFromObject(modelToAssign, "AT_NAME") + ", " + assignedGraph.getModelApiName() + "].", exception);
    }
  }
  
  /**
   * Unassigns at most one model: the first assigned model whose type number equals the current
   * model's type number.
   */
  private void removeAssignedModelForSameModelType(IModel currentModel, IObjDef objDef)
    throws AAOMException
  {
    for (IModel assignedModel : objDef.getAssignedModels()) {
      if (currentModel.getTypeNum() == assignedModel.getTypeNum())
      {
        objDef.unassignModel(assignedModel);
        break;
      }
    }
  }
  
  /**
   * Dispatches on node type: 1 gives an object definition from the object helper, and 2 gives a
   * connection definition from the connection helper. Any other type is logged and then thrown as
   * a generator exception.
   */
  private IArisObject getArisItem(IGraphNodeWithItem item, IGraph graph, IModel model, IGroup group)
    throws AMTGeneratorException
  {
    IArisObject arisObject = null;
    switch (item.getNodeType())
    {
    case 1: 
      arisObject = this.m_ObjectHelper.getObjDef(item, graph, model, group);
      break;
    case 2: 
      arisObject = this.m_ConnectionHelper.getCxnDef(item, graph, model, group);
      break;
    default: 
      this.m_GeneratorSubComponent.getLogger().logErrorConstant("SUBCOMPONENT_GENERATOR_UNSUPORTED_NODE_TYPE.ERR");
      throw new AMTGeneratorException(this.m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_UNSUPORTED_NODE_TYPE.ERR"));
    }
    return arisObject;
  }
  
  /**
   * Checks the predecessor set or the successor set, matching the direction the node is being
   * reached from.
   */
  private boolean isVisitedNode(IGraphNodeWithItem node, boolean isPredecessorNode)
  {
    boolean isVisited = false;
    if (isPredecessorNode) {
      isVisited = this.m_GeneratorSubComponent.getVisitedNodesPredecessor().contains(node);
    } else {
      isVisited = this.m_GeneratorSubComponent.getVisitedNodesSuccessor().contains(node);
    }
    return isVisited;
  }
  
  /**
   * Every root starts the walk in predecessor direction. Null entries in the root list are
   * skipped.
   */
  private void createObjCxn(IGraph graph, IModel model, IGroup group)
    throws AMTGeneratorException
  {
    for (IGraphNode node : graph.getAllRootNodes())
    {
      if (node != null) {
        ((IGraphNodeWithItem)node).setArisObject(getArisItem((IGraphNodeWithItem)node, graph, model, group, true));
      }
    }
  }
  
  /**
   * Logs one info message listing the nodes of this graph that were left without rules. It runs
   * only when detailed result messages are enabled.
   */
  private void createNoRuleInformation(IGraph graph, IModel model)
    throws AMTGeneratorException
  {
    if (!this.m_GeneratorSubComponent.getExecutionOption().mustShowDetailedResultMessages()) {
      return;
    }
    // Collects the empty nodes into the notices map first. The check below then reads what was
    // collected, together with anything already stored for this graph.
    getNoticedGraphNode(graph);
    if ((this.m_GeneratorSubComponent.getNotices().containsKey(graph)) && (((LinkedList)this.m_GeneratorSubComponent.getNotices().get(graph)).size() > 0))
    {
      String separator = "";
      separator = "\n";
      // For two noticed nodes A and B, the message reads "\n<warning> ModelName[api]\nA\nB\n".
      // Each name has its CRLF pairs removed so that it stays on one line.
      String resultMessage = separator + this.m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_OBJECTS_WITHOUT_RULES.WRG") + " " + getModelNameFromDefinition(model) + "[" + graph.getModelApiName() + "]";
      
      resultMessage = resultMessage + separator;
      for (IGraphNode node : (LinkedList<IGraphNode>)(LinkedList)this.m_GeneratorSubComponent.getNotices().get(graph)) {
        if (node.getNodeType() == 1)
        {
          // A type-1 node with an empty name falls back to the name from getNodeName. If that is
          // also empty, only the separator is added. Nodes of any type other than 1 or 2 are left
          // out of the message.
          if ((node.getName() == null) || ("".equals(node.getName())))
          {
            String nodeName = getNodeName(node, true).replaceAll("\r\n", "");
            if ((nodeName != null) && (!"".equals(nodeName))) {
              resultMessage = resultMessage + nodeName;
            }
          }
          else
          {
            resultMessage = resultMessage + node.getName().replaceAll("\r\n", "");
          }
          resultMessage = resultMessage + separator;
        }
        else if (node.getNodeType() == 2)
        {
          if ((node.getName() == null) || ("".equals(node.getName()))) {
            resultMessage = resultMessage + getNodeName(node, true).replaceAll("\r\n", "");
          } else {
            resultMessage = resultMessage + node.getName().replaceAll("\r\n", "");
          }
          resultMessage = resultMessage + separator;
        }
      }
      this.m_GeneratorSubComponent.getLogger().logInfo(resultMessage);
    }
  }
  
  /**
   * Adds each empty node of the graph to the graph's notice list. The list is created on first use
   * and no node is added twice, so repeated calls for the same graph keep a single list.
   */
  private void getNoticedGraphNode(IGraph graph)
  {
    for (IGraphNode node : graph.getAllGraphNodes()) {
      if (isEmptyGraphNode(node))
      {
        if (!this.m_GeneratorSubComponent.getNotices().containsKey(graph)) {
          this.m_GeneratorSubComponent.getNotices().put(graph, new LinkedList());
        }
        if (!((LinkedList)this.m_GeneratorSubComponent.getNotices().get(graph)).contains(node)) {
          ((LinkedList)this.m_GeneratorSubComponent.getNotices().get(graph)).add(node);
        }
      }
    }
  }
  
  /**
   * Deletes object occurrences first and connection occurrences second. Each array is fetched once
   * before its loop, so deleting does not disturb the iteration. The result is always true;
   * failures are thrown instead.
   */
  private boolean removeAllOcc(IModel model)
    throws AMTGeneratorException
  {
    boolean remove = true;
    try
    {
      if (model != null)
      {
        if ((model.getObjOccs() != null) && (model.getObjOccs().length > 0))
        {
          IObjOcc[] objOccs = model.getObjOccs();
          for (IObjOcc objOcc : objOccs) {
            objOcc.delete();
          }
        }
        if ((model.getCxnOccs() != null) && (model.getCxnOccs().length > 0))
        {
          ICxnOcc[] cxnOccs = model.getCxnOccs();
          for (ICxnOcc cxnOcc : cxnOccs) {
            cxnOcc.delete();
          }
        }
      }
    }
    catch (AAOMException aaomException)
    {
      throw this.m_GeneratorSubComponent.getException(aaomException, this.m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_REMOVE_ALL_OCCURRANCES_FAILURE.ERR"), this.m_GeneratorSubComponent.getResourceBundle());
    }
    return remove;
  }
  
  /**
   * Persists every object modified during generation in one call and times it. A lock conflict
   * gets its own message naming the lock owner. This message is logged to the generator log and to
   * the Exceptions JUL logger together with the locked object, then thrown with the locked-item
   * error code. All other failures are wrapped as generation errors.
   */
  protected void saveChanges()
    throws AMTGeneratorException
  {
    try
    {
      AMTTimerManager timerManager = new AMTTimerManager(this.m_GeneratorSubComponent.getLogger());
      int nTimerID = timerManager.start(AMTTimerManager.TIMER_PERSIST_MODELS);
      
      this.m_GeneratorSubComponent.getDbAccess().saveModifiedObjects();
      timerManager.stop(nTimerID, AMTTimerManager.LEVEL_DETAIL);
    }
    catch (AAOMLockException aaomLockException)
    {
      String message = this.m_GeneratorSubComponent.getResourceBundle().formatString("SUBCOMPONENT_GENERATOR_LOCK_EXCEPTION.ERR", new String[] { aaomLockException.getOwner() });
      
      this.m_GeneratorSubComponent.getLogger().logError(message);
      Logger messageLogger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
      messageLogger.log(Level.SEVERE, message + "locked item: " + aaomLockException.getLockedObject());
      throw new AMTGeneratorException(AMTGeneratorException.ERR_CODE_GENERATOR_LOCKED_ITEM, message, aaomLockException);
    }
    catch (Exception exception)
    {
      throw this.m_GeneratorSubComponent.getException(exception, this.m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_EXCEPTION_DURING_GENERATION_OF_MODEL.ERR"), this.m_GeneratorSubComponent.getResourceBundle());
    }
  }
  
  /**
   * Copies the configured initial values onto the model, assigns a template, and adds layout
   * flags. The flag constant added depends on two things: whether a template was found and whether
   * the model needs the special UML API. This gives four separate values.
   */
  private void doLayout(IModel model)
    throws AMTGeneratorException
  {
    try
    {
      ModelInitialValues initialValues = this.m_GeneratorSubComponent.getModelInitialValues();
      
      // The initial flags are merged into the model's existing flags with AFlagHelper.setFlag, so
      // flags the model already has are passed to that helper instead of being replaced directly.
      model.setFlags(AFlagHelper.setFlag(model.getFlags(), initialValues.m_iFlags));
      model.setScale(initialValues.m_shScale);
      model.setPrintScale(initialValues.m_shPrintScale);
      model.setGridSize(initialValues.m_shGridSize);
      model.setBackgroundColor(initialValues.m_iBackGroundColor);
      model.setAttrHandling(initialValues.m_iAttrHandling);
      model.setArcRadius(initialValues.m_iArcRadius);
      model.setCurveRadius(initialValues.m_iCurveRadius);
      int modelTypeNum = model.getTypeNum();
      
      HashMap<Integer, IGUID> modelTypeNumsToTemplateGuid = this.m_GeneratorSubComponent.getExecutionOption().getTemplateInformations();
      
      // a template registered for type -1 applies to all model types without their own template
      IGUID templateGuid = modelTypeNumsToTemplateGuid.get(Integer.valueOf(modelTypeNum));
      if (templateGuid == null) {
        templateGuid = modelTypeNumsToTemplateGuid.get(Integer.valueOf(-1));
      }
      // Here the UML check is made on the model itself, while the earlier check in createModel
      // used the graph.
      if (templateGuid != null)
      {
        model.setTemplateGUID(templateGuid);
        if (AUMLHelper.needsSpecialUMLAPI(model, this.m_GeneratorSubComponent.getTransProperties()))
        {
          int flags = model.getFlags();
          flags = AFlagHelper.setFlag(flags, 30728);
          model.setFlags(flags);
        }
        else
        {
          int flags = model.getFlags();
          flags = AFlagHelper.setFlag(flags, 40);
          model.setFlags(flags);
        }
      }
      else if (AUMLHelper.needsSpecialUMLAPI(model, this.m_GeneratorSubComponent.getTransProperties()))
      {
        int flags = model.getFlags();
        flags = AFlagHelper.setFlag(flags, 2056);
        model.setFlags(flags);
      }
      else
      {
        int flags = model.getFlags();
        flags = AFlagHelper.setFlag(flags, 8);
        model.setFlags(flags);
      }
    }
    catch (Exception exception)
    {
      throw this.m_GeneratorSubComponent.getException(exception, this.m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_SET_OF_MODEL_LAYOUT_FAILURE.ERR"), this.m_GeneratorSubComponent.getResourceBundle());
    }
  }
}
