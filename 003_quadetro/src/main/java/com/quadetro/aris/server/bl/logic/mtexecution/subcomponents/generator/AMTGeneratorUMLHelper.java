package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator;

import com.quadetro.aris.cscommon.mtexecution.AMTUserPropertiesEnum;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTGeneratorException;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator.UML.AUMLGeneratorHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AMatcherEnviromentBase;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Class with utility methods for the transformation of Graph instances to an UML model
 */
public class AMTGeneratorUMLHelper extends AMTGeneratorNameHelper
{
	
	private Hashtable<IGraphNode,IUmlClass> m_UmlClasses;
	private Hashtable<IGraphNode,IUmlComponent> m_UmlComponents;
	private Hashtable<IGraphNode,IUmlParameter> m_UmlParameters;
	private Hashtable<IGraphNode,IUmlAttribute> m_UmlAttributes;
	private Hashtable<IGraphNode,IUmlOperation> m_UmlOperations;
	private Hashtable<IGraphNode,IUmlStereotype> m_UmlStereotypes;
	private Hashtable<IGraphNode,IUmlInterface> m_UmlInterfaces;
	private Hashtable<String,IUmlClass> m_UmlClassesId;
	private Hashtable<String,IUmlComponent> m_UmlComponentsId;
	private Hashtable<String,IUmlParameter> m_UmlParametersId;
	private Hashtable<String,IUmlAttribute> m_UmlAttributesId;
	private Hashtable<String,IUmlOperation> m_UmlOperationsId;
	private Hashtable<String,IUmlStereotype> m_UmlStereotypesId;
	private Hashtable<String,IUmlStereotype> m_UmlStereotypesName;
	private Hashtable<String,IUmlInterface> m_UmlInterfacesId;

	
	private IUmlPackage m_Namespace;

	/**
	 * Constructor
	 * @param generatorSubComponent Reference to the current generator sub component
	 */
	public AMTGeneratorUMLHelper(AMTGeneratorSubComponent generatorSubComponent)
	{
		super(generatorSubComponent);
		initialize();
		
	}

	/**
	 * Method to initialize the utility objects
	 */
	private void initialize()
	{
		m_UmlClassesId = new Hashtable<String,IUmlClass>();
		m_UmlComponentsId = new Hashtable<String,IUmlComponent>();
		m_UmlParametersId = new Hashtable<String,IUmlParameter>();
		m_UmlAttributesId = new Hashtable<String,IUmlAttribute>();
		m_UmlOperationsId = new Hashtable<String,IUmlOperation>();
		m_UmlStereotypesId = new Hashtable<String,IUmlStereotype>();
		m_UmlStereotypesName = new Hashtable<String,IUmlStereotype>();
		m_UmlInterfacesId = new Hashtable<String,IUmlInterface>();
			
		m_UmlClasses = new Hashtable<IGraphNode,IUmlClass>();
		m_UmlComponents = new Hashtable<IGraphNode,IUmlComponent>();
		m_UmlParameters = new Hashtable<IGraphNode,IUmlParameter>();
		m_UmlAttributes = new Hashtable<IGraphNode,IUmlAttribute>();
		m_UmlOperations = new Hashtable<IGraphNode,IUmlOperation>();
		m_UmlStereotypes = new Hashtable<IGraphNode,IUmlStereotype>();
		m_UmlInterfaces = new Hashtable<IGraphNode,IUmlInterface>();
	}

	/**
	 * Method to clean up the utility objects
	 */
	protected void clean()
	{
		if (m_UmlClasses!=null){
			m_UmlClasses.clear();
			m_UmlClasses = null;
		}
		if (m_UmlComponents!=null){
			m_UmlComponents.clear();
			m_UmlComponents = null;
		}
		if (m_UmlParameters!=null){
			m_UmlParameters.clear();
			m_UmlParameters = null;
		}
		if (m_UmlAttributes!=null){
			m_UmlAttributes.clear();
			m_UmlAttributes = null;
		}
		if (m_UmlOperations!=null){
			m_UmlOperations.clear();
			m_UmlOperations = null;
		}
		if (m_UmlStereotypes!=null){
			m_UmlStereotypes.clear();
			m_UmlStereotypes = null;
		}	
		if (m_UmlInterfaces!=null){
			m_UmlInterfaces.clear();
			m_UmlInterfaces = null;
		}
		if (m_UmlClassesId!=null){
			m_UmlClassesId.clear();
			m_UmlClassesId = null;
		}
		if (m_UmlComponentsId!=null){
			m_UmlComponentsId.clear();
			m_UmlComponentsId = null;
		}
		if (m_UmlParametersId!=null){
			m_UmlParametersId.clear();
			m_UmlParametersId = null;
		}
		if (m_UmlAttributesId!=null){
			m_UmlAttributesId.clear();
			m_UmlAttributesId = null;
		}
		if (m_UmlOperationsId!=null){
			m_UmlOperationsId.clear();
			m_UmlOperationsId = null;
		}
		if (m_UmlStereotypesId!=null){
			m_UmlStereotypesId.clear();
			m_UmlStereotypesId = null;
		}
		if (m_UmlStereotypesName!=null){
			m_UmlStereotypesName.clear();
			m_UmlStereotypesName = null;
		}
		if (m_UmlInterfacesId!=null){
			m_UmlInterfacesId.clear();
			m_UmlInterfacesId = null;
		}
	}

	/**
	 * Method to get the hastable with the UML classes
	 * @return hastable with the UML classes
	 */
	protected Hashtable<IGraphNode,IUmlClass> getUmlClasses() {
		return m_UmlClasses;
	}

	/**
	 * Method to get the hastable with the UML components
	 * @return hastable with the UML components
	 */
	protected Hashtable<IGraphNode,IUmlComponent> getUmlComponents() {
		return m_UmlComponents;
	}

	/**
	 * Method to get the hastable with the UML parameters
	 * @return hastable with the UML parameters
	 */
	protected Hashtable<IGraphNode,IUmlParameter> getUmlParameters() {
		return m_UmlParameters;
	}

	/**
	 * Method to get the hastable with the UML attributes 
	 * @return hastable with the UML attributes
	 */
	protected Hashtable<IGraphNode,IUmlAttribute> getUmlAttributes() {
		return m_UmlAttributes;
	}

	/**
	 * Method to get the hastable with the UML operations
	 * @return hastable with the UML operations
	 */
	protected Hashtable<IGraphNode,IUmlOperation> getUmlOperations() {
		return m_UmlOperations;
	}

	/**
	 * Method to get the hastable with the UML stereotypes
	 * @return hastable with the UML stereotypes
	 */
	protected Hashtable<IGraphNode,IUmlStereotype> getUmlStereotypes() {
		return m_UmlStereotypes;
	}

	/**
	 * Method to get the hastable with the UML interfaces
	 * @return hastable with the UML interfaces
	 */
	protected Hashtable<IGraphNode,IUmlInterface> getUmlInterfaces() {
		return m_UmlInterfaces;
	}

	/**
	 * Method to get the hastable of all UML classes that identifier field of GraphNode is set.
	 * The key is the identificator value of the GraphNode
	 * @return hastable of all UML classes by identificator value
	 */
	protected Hashtable<String,IUmlClass> getUmlClassesId() {
		return m_UmlClassesId;
	}


	/**
	 * Method to get the hastable of all UML components that identifier field of GraphNode is set.
	 * The key is the identificator value of the GraphNode
	 * @return hastable of all UML components by identificator value
	 */
	protected Hashtable<String,IUmlComponent> getUmlComponentsId() {
		return m_UmlComponentsId;
	}


	/**
	 * Method to get the hastable of all UML parameters that identifier field of GraphNode is set.
	 * The key is the identificator value of the GraphNode
	 * @return hastable of all UML parameters by identificator value
	 */
	protected Hashtable<String,IUmlParameter> getUmlParametersId() {
		return m_UmlParametersId;
	}


	/**
	 * Method to get the hastable of all UML attributes that identifier field of GraphNode is set.
	 * The key is the identificator value of the GraphNode
	 * @return hastable of all UML attributes by identificator value
	 */
	protected Hashtable<String,IUmlAttribute> getUmlAttributesId() {
		return m_UmlAttributesId;
	}


	/**
	 * Method to get the hastable of all UML operations that identifier field of GraphNode is set.
	 * The key is the identificator value of the GraphNode
	 * @return hastable of all UML operations by identificator value
	 */
	protected Hashtable<String,IUmlOperation> getUmlOperationsId() {
		return m_UmlOperationsId;
	}


	/**
	 * Method to get the hastable of all UML stereotypes that identifier field of GraphNode is set.
	 * The key is the identificator value of the GraphNode
	 * @return hastable of all UML stereotypes by identificator value
	 */
	protected Hashtable<String,IUmlStereotype> getUmlStereotypesId() {
		return m_UmlStereotypesId;
	}

	/**
	 * Method to get the hastable of UML stereotypes by name.
	 * The key is the name of the UML Stereotype
	 * @return hastable of UML stereotypes by name
	 */
	protected Hashtable<String,IUmlStereotype> getUmlStereotypesName() {
		return m_UmlStereotypesName;
	}

	/**
	 * Method to get the hastable of all UML interfaces that identifier field of GraphNode is set.
	 * The key is the identificator value of the GraphNode
	 * @return hastable of all UML interfaces by identificator value
	 */
	protected Hashtable<String,IUmlInterface> getUmlInterfacesId() {
		return m_UmlInterfacesId;
	}

	
	/**
	 * Method to create the UML Relevant objects from the Graph
	 * @param graph The source Graph instance
	 * @param mE The current MatcherEnviroment instance
	 * @throws AMTGeneratorException Will be thrown, if any error occurs during the generation 
	 * @throws AAOMException Will be thrown, the server site has errors, while exceuting the generator algrithm
	 * 
	 */
	protected void createUMLRelevantObjects(IGraph graph,AMatcherEnviromentBase mE) throws AMTGeneratorException, AAOMException{
		createNamespace();
		createUMLRelevantObjects(graph,m_GeneratorSubComponent.getNamespace(),mE);
	}
	
	/**
	 * Method to generate the namespace object, if not filled
	 */
	private void createNamespace(){
		if (m_GeneratorSubComponent.getNamespace()==null){
			// has GUID of default namespace been submitted?
			if (m_GeneratorSubComponent.getExecutionOption().getUserProperties().containsKey(AMTUserPropertiesEnum.T_NAMESPACE_OBJ_GUID.getStringConstant()) && AMethodHelper.isGUID(m_GeneratorSubComponent.getExecutionOption().getUserProperties().get(AMTUserPropertiesEnum.T_NAMESPACE_OBJ_GUID.getStringConstant())))
			{
				IConnectableDef iCD=(IConnectableDef)getConnectableDefByGuid(AMethodHelper.convertStringToGUID(m_GeneratorSubComponent.getExecutionOption().getUserProperties().get(AMTUserPropertiesEnum.T_NAMESPACE_OBJ_GUID.getStringConstant())));
						
				if (iCD!=null){
					IUmlElement iElement=AUMLGeneratorHelper.getUmlElement(iCD,m_GeneratorSubComponent.getmatcherEnviromentBase());
					if (iElement!=null && iElement instanceof IUmlPackage){
						m_GeneratorSubComponent.setNamespace((IUmlPackage)iElement);
					}
				}
			
			
			}
		}
		
		if (m_GeneratorSubComponent.getNamespace()==null){
		m_GeneratorSubComponent.setNamespace(AUMLGeneratorHelper.createNamespace("http://vendor.example", m_GeneratorSubComponent.getDefaultTargetGroup(), m_GeneratorSubComponent.getmatcherEnviromentBase()));
		}
	}
	
	/**
	 * Method to create all UML relevant objects
	 * @param graph The source Graph instance
	 * @param umlPackage The UML Package, where the new objects will be saved
	 * @param matcherEnviromentBase base object for the UML specific functions
	 * @throws AAOMException Will be thrown, the server site has errors, while exceuting the generator algrithm
	 */
	private void createUMLRelevantObjects(IGraph graph,IUmlPackage umlPackage,AMatcherEnviromentBase matcherEnviromentBase) throws AAOMException{
		ArrayList<IGraphNode> allNodes=graph.getAllGraphNodes();
		
		createStereotypes(graph,matcherEnviromentBase,allNodes);
		createComponents(graph,umlPackage,matcherEnviromentBase,allNodes);
		createAttributes(graph,umlPackage,matcherEnviromentBase,allNodes);
		createClasses(graph,umlPackage,matcherEnviromentBase,allNodes);
		createParameters(graph,umlPackage,matcherEnviromentBase,allNodes);
		createOperations(graph,umlPackage,matcherEnviromentBase,allNodes);
		createInterface(graph,umlPackage,matcherEnviromentBase,allNodes);
	}
	
	/**
	 * Method to create all UML Interface objects
	 * @param graph The source Graph instance
	 * @param umlPackage The UML Package, where the new objects will be saved
	 * @param matcherEnviromentBase base object for the UML specific functions
	 * @param allNodes List with all Nodes of the graph
	 * @throws AAOMException Will be thrown, the server site has errors, while exceuting the generator algrithm
	 */
	private void createInterface(IGraph graph,IUmlPackage umlPackage,AMatcherEnviromentBase matcherEnviromentBase,ArrayList<IGraphNode> allNodes) throws AAOMException{
		
		for(IGraphNode iGN:allNodes){
			if (iGN.getItemApiName().equals("OT_CLS") && iGN.getSymbolApiName().equals("ST_IF"))
			{
				if (iGN.getIdentificator()==null || iGN.getIdentificator().isReuseOnly()==false ||
						(iGN.getIdentificator().isReuseOnly()==true && iGN.getIdentificator().getValue()!=null && !"".equals(iGN.getIdentificator().getValue()))){
					IConnectableDef iCD=getCreatedArisItem((IGraphNodeWithItem)iGN, graph);
					if (iCD!=null){
						((IGraphNodeWithItem)iGN).setArisObject(iCD);
						IUmlElement iElement=AUMLGeneratorHelper.getUmlElement(iCD,matcherEnviromentBase);
						if (iElement instanceof IUmlInterface){
							IUmlInterface interface1 = (IUmlInterface)iElement;
							if (checkDontApplyAttributes(iGN.getAttributeMap())==false && m_GeneratorSubComponent.getDontApplyAttributes().contains(iGN.getIdentificator().getValue())==false) {
								checkName(iGN,interface1.getGUID());
								interface1.setName(getNodeName(iGN));
						
							}
							getUmlInterfaces().put(iGN, interface1);
						}
					}else{
						String identificatior=iGN.getIdentificator().getValue();
						if (identificatior!=null && !"".equals(identificatior) && getUmlInterfacesId().containsKey(identificatior)){
							((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject((IUmlElement) getUmlInterfacesId().get(identificatior)));
							
						}else{
							IUmlInterface interface1 = AUMLGeneratorHelper.createInterface(getNodeName(iGN), umlPackage, getStereoType(iGN), matcherEnviromentBase);
							checkName(iGN,interface1.getGUID());
							interface1.setName(getNodeName(iGN));
							setInterfaceOperation(iGN,interface1);
							((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject(interface1));
							getUmlInterfaces().put(iGN,interface1);
							if (identificatior!=null && !"".equals(identificatior) ){
								getUmlInterfacesId().put(identificatior,interface1);
								addNodeToCreatedArisItem(iGN,identificatior);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Method to create all UML Operation objects
	 * @param graph The source Graph instance
	 * @param umlPackage The UML Package, where the new objects will be saved
	 * @param matcherEnviromentBase base object for the UML specific functions
	 * @param allNodes List with all Nodes of the graph
	 * @throws AAOMException Will be thrown, the server site has errors, while exceuting the generator algrithm
	 */
	private void createOperations(IGraph graph,IUmlPackage umlPackage,AMatcherEnviromentBase matcherEnviromentBase,ArrayList<IGraphNode> allNodes) throws AAOMException{
		
		for(IGraphNode iGN:allNodes){
			if (iGN.getItemApiName().equals("OT_FUNC"))
			{
				if (iGN.getIdentificator()==null || iGN.getIdentificator().isReuseOnly()==false ||
						(iGN.getIdentificator().isReuseOnly()==true && iGN.getIdentificator().getValue()!=null && !"".equals(iGN.getIdentificator().getValue()))){
					IConnectableDef iCD=getCreatedArisItem((IGraphNodeWithItem)iGN, graph);
					if (iCD!=null){
						((IGraphNodeWithItem)iGN).setArisObject(iCD);
						IUmlElement iElement=AUMLGeneratorHelper.getUmlElement(iCD,matcherEnviromentBase);
						if (iElement instanceof IUmlOperation){
							IUmlOperation operation = (IUmlOperation)iElement;
							if (checkDontApplyAttributes(iGN.getAttributeMap())==false && m_GeneratorSubComponent.getDontApplyAttributes().contains(iGN.getIdentificator().getValue())==false) {
								checkName(iGN,operation.getGUID());
								operation.setName(getNodeName(iGN));
							}
							getUmlOperations().put(iGN, operation);		
						}
					}else{
						String identificatior=iGN.getIdentificator().getValue();
						if (identificatior!=null && !"".equals(identificatior) && getUmlOperationsId().containsKey(identificatior)){
							((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject((IUmlElement) getUmlOperationsId().get(identificatior)));
							
						}else{
							IUmlOperation operation= AUMLGeneratorHelper.createOperation(getNodeName(iGN),umlPackage ,getStereoType(iGN) ,matcherEnviromentBase,getUmlVisibiltyKind(iGN));
							checkName(iGN,operation.getGUID());
							operation.setName(getNodeName(iGN));
							setOperationParameters(iGN,umlPackage,operation,matcherEnviromentBase);
							((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject(operation));
							getUmlOperations().put(iGN, operation);
							if (identificatior!=null && !"".equals(identificatior) ){
								getUmlOperationsId().put(identificatior,operation);
								addNodeToCreatedArisItem(iGN,identificatior);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Method to create all UML Parameter objects
	 * @param graph The source Graph instance
	 * @param umlPackage The UML Package, where the new objects will be saved
	 * @param matcherEnviromentBase base object for the UML specific functions
	 * @param allNodes List with all Nodes of the graph
	 * @throws AAOMException Will be thrown, the server site has errors, while exceuting the generator algrithm
	 */
	private void createParameters(IGraph graph,IUmlPackage umlPackage,AMatcherEnviromentBase matcherEnviromentBase,ArrayList<IGraphNode> allNodes) throws AAOMException{
		
		for(IGraphNode iGN:allNodes){
			if (iGN.getItemApiName().equals("OT_PARA"))
			{
				if (iGN.getIdentificator()==null || iGN.getIdentificator().isReuseOnly()==false ||
						(iGN.getIdentificator().isReuseOnly()==true && iGN.getIdentificator().getValue()!=null && !"".equals(iGN.getIdentificator().getValue()))){
					IConnectableDef iCD=getCreatedArisItem((IGraphNodeWithItem)iGN, graph);
					if (iCD!=null){
						((IGraphNodeWithItem)iGN).setArisObject(iCD);
						IUmlElement iElement=AUMLGeneratorHelper.getUmlElement(iCD,matcherEnviromentBase);
						if (iElement instanceof IUmlParameter){
							IUmlParameter parameter = (IUmlParameter)iElement;
							if (checkDontApplyAttributes(iGN.getAttributeMap())==false && m_GeneratorSubComponent.getDontApplyAttributes().contains(iGN.getIdentificator().getValue())==false) {
									checkName(iGN,parameter.getGUID());
									parameter.setName(getNodeName(iGN));	
							}
							getUmlParameters().put(iGN, parameter);	
						}
					}else{
						String identificatior=iGN.getIdentificator().getValue();
						if (identificatior!=null && !"".equals(identificatior) && getUmlParametersId().containsKey(identificatior)){
							((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject((IUmlElement) getUmlParametersId().get(identificatior)));
							
						}else{
							IUmlParameter parameter=AUMLGeneratorHelper.createParameter(getNodeName(iGN), umlPackage, getClass(iGN), getParameterDirectionKind(iGN), matcherEnviromentBase);
							checkName(iGN,parameter.getGUID());
							parameter.setName(getNodeName(iGN));
							((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject(parameter));
							getUmlParameters().put(iGN, parameter);
							if (identificatior!=null && !"".equals(identificatior) ){
								getUmlParametersId().put(identificatior,parameter);
								addNodeToCreatedArisItem(iGN,identificatior);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Method to create all UML Class objects
	 * @param graph The source Graph instance
	 * @param umlPackage The UML Package, where the new objects will be saved
	 * @param matcherEnviromentBase base object for the UML specific functions
	 * @param allNodes List with all Nodes of the graph
	 * @throws AAOMException Will be thrown, the server site has errors, while exceuting the generator algrithm
	 */
	private void createClasses(IGraph graph,IUmlPackage umlPackage,AMatcherEnviromentBase matcherEnviromentBase,ArrayList<IGraphNode> allNodes) throws AAOMException{
		
		for(IGraphNode iGN:allNodes){
			if (iGN.getItemApiName().equals("OT_CLS") && ( (iGN.getSymbolApiName().equals("-1") && iGN.existsOnlyAtDefinitionLevel()==true) ||
					iGN.getSymbolApiName().equals("ST_CLS")))
			{
				if (iGN.getIdentificator()==null || iGN.getIdentificator().isReuseOnly()==false ||
						(iGN.getIdentificator().isReuseOnly()==true && iGN.getIdentificator().getValue()!=null && !"".equals(iGN.getIdentificator().getValue()))){
					IConnectableDef iCD=getCreatedArisItem((IGraphNodeWithItem)iGN, graph);
					if (iCD!=null){
						((IGraphNodeWithItem)iGN).setArisObject(iCD);
						IUmlElement iElement=AUMLGeneratorHelper.getUmlElement(iCD,matcherEnviromentBase);
						if (iElement instanceof IUmlClass){
							IUmlClass class1=(IUmlClass)iElement;
							getUmlClasses().put(iGN, class1);
							if (checkDontApplyAttributes(iGN.getAttributeMap())==false && m_GeneratorSubComponent.getDontApplyAttributes().contains(iGN.getIdentificator().getValue())==false) {
								checkName(iGN,class1.getGUID());
								class1.setName(getNodeName(iGN));
								setClassAttribute(iGN,class1,graph);
							}
						}
					}else{
						String identificatior=iGN.getIdentificator().getValue();
						if (identificatior!=null && !"".equals(identificatior) && getUmlClassesId().containsKey(identificatior)){
								setClassAttribute(iGN, getUmlClassesId().get(identificatior),graph);
								((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject((IUmlElement) getUmlClassesId().get(identificatior)));
						}else{
							if (getUmlClasses().containsKey(iGN)==false){
								IUmlClass class1 = AUMLGeneratorHelper.createClass(getNodeName(iGN), umlPackage, getStereoType(iGN), matcherEnviromentBase);
								checkName(iGN,class1.getGUID());
								class1.setName(getNodeName(iGN));
								setClassAttribute(iGN,class1,graph);
								((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject(class1));
								getUmlClasses().put(iGN, class1);						
								if (identificatior!=null && !"".equals(identificatior) ){
									getUmlClassesId().put(identificatior,class1);
									addNodeToCreatedArisItem(iGN,identificatior);
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Method to create all UML Attributes objects
	 * @param graph The source Graph instance
	 * @param umlPackage The UML Package, where the new objects will be saved
	 * @param matcherEnviromentBase base object for the UML specific functions
	 * @param allNodes List with all Nodes of the graph
	 */
	private void createAttributes(IGraph graph,IUmlPackage umlPackage,AMatcherEnviromentBase matcherEnviromentBase,ArrayList<IGraphNode> allNodes){
		
		for(IGraphNode iGN:allNodes){
			if (iGN.getItemApiName().equals("OT_ERM_ATTR"))
			{
				if (iGN.getIdentificator()==null || iGN.getIdentificator().isReuseOnly()==false ||
						(iGN.getIdentificator().isReuseOnly()==true && iGN.getIdentificator().getValue()!=null && !"".equals(iGN.getIdentificator().getValue()))){
					IConnectableDef iCD=getCreatedArisItem((IGraphNodeWithItem)iGN, graph);
					if (iCD!=null){
						((IGraphNodeWithItem)iGN).setArisObject(iCD);
						IUmlElement iElement=AUMLGeneratorHelper.getUmlElement(iCD,matcherEnviromentBase);
						if (iElement instanceof IUmlAttribute){
							IUmlAttribute attribute=(IUmlAttribute)iElement;
							getUmlAttributes().put(iGN, attribute);
						}
					}else{ 
						String identificatior=iGN.getIdentificator().getValue();
						if (identificatior!=null && !"".equals(identificatior) && getUmlAttributesId().containsKey(identificatior)){
							((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject((IUmlElement) getUmlAttributesId().get(identificatior)));
						}else{
							IUmlAttribute attribute = AUMLGeneratorHelper.createAttribute(getNodeName(iGN), umlPackage, getStereoType(iGN),matcherEnviromentBase , getUmlVisibiltyKind(iGN));
							((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject(attribute));
							getUmlAttributes().put(iGN, attribute);
							if (identificatior!=null && !"".equals(identificatior) ){
								getUmlAttributesId().put(identificatior,attribute);
								addNodeToCreatedArisItem(iGN,identificatior);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Method to create all UML Component objects
	 * @param graph The source Graph instance
	 * @param umlPackage The UML Package, where the new objects will be saved
	 * @param matcherEnviromentBase base object for the UML specific functions
	 * @param allNodes List with all Nodes of the graph
	 */
	private void createComponents(IGraph graph,IUmlPackage umlPackage,AMatcherEnviromentBase matcherEnviromentBase,ArrayList<IGraphNode> allNodes){
		
		for(IGraphNode iGN:allNodes){
			if (iGN.getItemApiName().equals("OT_CMP") && ( (iGN.getSymbolApiName().equals("-1") && iGN.existsOnlyAtDefinitionLevel()==true) ||
					iGN.getSymbolApiName().equals("ST_CMP")))
			{
				if (iGN.getIdentificator()==null || iGN.getIdentificator().isReuseOnly()==false ||
						(iGN.getIdentificator().isReuseOnly()==true && iGN.getIdentificator().getValue()!=null && !"".equals(iGN.getIdentificator().getValue()))){
					IConnectableDef iCD=getCreatedArisItem((IGraphNodeWithItem)iGN, graph);
					if (iCD!=null){
						((IGraphNodeWithItem)iGN).setArisObject(iCD);
						IUmlElement iElement=AUMLGeneratorHelper.getUmlElement(iCD,matcherEnviromentBase);
						if (iElement instanceof IUmlComponent){
							IUmlComponent component=(IUmlComponent)iElement;
							getUmlComponents().put(iGN, component);	
						}
					}else{
						String identificatior=iGN.getIdentificator().getValue();
						if (identificatior!=null && !"".equals(identificatior) && getUmlComponentsId().containsKey(identificatior)){
							((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject((IUmlElement) getUmlComponentsId().get(identificatior)));
						}else{
							if (getUmlComponents().containsKey(iGN) == false){
								IUmlComponent component = AUMLGeneratorHelper.createComponent(getNodeName(iGN), umlPackage, getStereoType(iGN), matcherEnviromentBase);
									
								((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject(component));
								getUmlComponents().put(iGN,component);
								if (identificatior!=null && !"".equals(identificatior) ){
									getUmlComponentsId().put(identificatior,component);
									addNodeToCreatedArisItem(iGN,identificatior);
								}
								
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Method to create all UML Stereotypes
	 * @param graph The source Graph instance
	 * @param matcherEnviromentBase base object for the UML specific functions
	 * @param allNodes List with all Nodes of the graph
	 */
	private void createStereotypes(IGraph graph,AMatcherEnviromentBase matcherEnviromentBase,ArrayList<IGraphNode> allNodes){
		
		for(IGraphNode iGN:allNodes){
			if (iGN.getItemApiName().equals("OT_STEREOTYPE"))
			{
				if (iGN.getIdentificator()==null || iGN.getIdentificator().isReuseOnly()==false ||
						(iGN.getIdentificator().isReuseOnly()==true && iGN.getIdentificator().getValue()!=null && !"".equals(iGN.getIdentificator().getValue()))){
					IConnectableDef iCD=getCreatedArisItem((IGraphNodeWithItem)iGN, graph);
					if (iCD!=null){
						((IGraphNodeWithItem)iGN).setArisObject(iCD);
						IUmlElement iElement=AUMLGeneratorHelper.getUmlElement(iCD,matcherEnviromentBase);
						if (iElement instanceof IUmlStereotype){
							IUmlStereotype iStereotype=(IUmlStereotype)iElement;
							getUmlStereotypes().put(iGN, iStereotype);	
							getUmlStereotypesName().put(getNodeName(iGN),iStereotype);
						}
					}else{
						String identificatior=iGN.getIdentificator().getValue();
						if (identificatior!=null && !"".equals(identificatior) && getUmlStereotypesId().containsKey(identificatior)){
							((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject((IUmlElement) getUmlStereotypesId().get(identificatior)));
						}else{
							if (identificatior!=null && "".equals(identificatior) && iGN.getName()!=null && !"".equals(iGN.getName()) && getUmlStereotypesName().containsKey(iGN.getName())){
								((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject((IUmlElement) getUmlStereotypesName().get(iGN.getName())));
							}else{
								if (((IGraphNodeWithItem)iGN).getArisObject()==null && getCreatedArisItem((IGraphNodeWithItem)iGN, graph) == null){
									IUmlStereotype stereotype = AUMLGeneratorHelper.createStereotype(getNodeName(iGN),matcherEnviromentBase);
									((IGraphNodeWithItem)iGN).setArisObject(AUMLGeneratorHelper.getArisObject(stereotype));
									getUmlStereotypes().put(iGN, stereotype);
									if (identificatior!=null && !"".equals(identificatior) ){
										getUmlStereotypesId().put(identificatior,stereotype);
										getUmlStereotypesName().put(getNodeName(iGN),stereotype);
										addNodeToCreatedArisItem(iGN,identificatior);
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Method to get the stereotype IArisObject connected to the current GraphNode by an edge
	 * @param iGraphNode the current GraphNode
	 * @return the IArisObject Object, if found, otherwise null
	 */
	private IArisObject getStereoType(IGraphNode iGraphNode){
		for (IGraphNode iGN:iGraphNode.getAllSuccessorNodes()){
			if (iGN.getNodeType()==2 && iGN.getAllSuccessorNodes().size()==1){
				IGraphNode iGNTo=iGN.getAllSuccessorNodes().get(0);
				if (iGNTo.getNodeType()==1 && iGNTo.getItemApiName().equals("OT_STEREOTYPE")
					&& iGNTo.getSymbolApiName().equals("-1") && iGNTo.existsOnlyAtDefinitionLevel()==true		
					){
					return ((IGraphNodeWithItem) iGNTo).getArisObject();
				}
				
			}
		}
		return null;
	}
	
	/**
	 * Method to get the UmlVisibilityKind, defined by the AT_VISIBIL of the submitted graph instance
	 * If the Attribute is not found, the UmlVisibilityKind.PUBLIC will be returned.
	 * The attribute is removed from the current node.
	 * @param iGraphNode the current GraphNode
	 * @return the evaluated UmlVisibilityKind
	 */
	private UmlVisibilityKind  getUmlVisibiltyKind(IGraphNode iGraphNode){
		if (iGraphNode.getAttribute("AT_VISIBIL")!=null){
			int iValue=Integer.parseInt(iGraphNode.getAttribute("AT_VISIBIL").toString());
			iGraphNode.getAttributeMap().remove("AT_VISIBIL");
			switch (iValue) {
			case 324:
				return UmlVisibilityKind.PUBLIC;
			case 154:
				return UmlVisibilityKind.PUBLIC;
			case 326:
				return UmlVisibilityKind.PRIVATE;
			case 262:
				return UmlVisibilityKind.PACKAGE;
			case 261:
				return UmlVisibilityKind.PACKAGE;
			case 325:
				return UmlVisibilityKind.PROTECTED;

			default:
				return UmlVisibilityKind.PUBLIC;
			}			
		}
		return UmlVisibilityKind.PUBLIC;
	}
	
	/**
	 * Method to get the IUmlClass object connected to the current GraphNode by an edge
	 * @param iGraphNode the current GraphNode
	 * @return the IUmlClass object, if found, otherwise null
	 */
	private IUmlClass getClass(IGraphNode iGraphNode){
		for (IGraphNode iGN:iGraphNode.getAllSuccessorNodes()){
			if (iGN.getNodeType()==2 && iGN.getAllSuccessorNodes().size()==1){
				IGraphNode iGNTo=iGN.getAllSuccessorNodes().get(0);
				if (iGNTo.getNodeType()==1 && iGNTo.getItemApiName().equals("OT_CLS")
					&& iGNTo.getSymbolApiName().equals("-1") && iGNTo.existsOnlyAtDefinitionLevel()==true && m_UmlClasses.containsKey(iGNTo)){
					return  m_UmlClasses.get(iGNTo);	
				}
				
			}
		}
		return null;
	}
	
	/**
	 * Method to get the UmlParameterDirectionKind, defined by the AT_PARA_DIRECT of the submitted graph instance
	 * If the attribute is not found null will be returned
	 * @param iGraphNode the current GraphNode
	 * @return evaluated UmlParameterDirectionKind
	 */
	private UmlParameterDirectionKind  getParameterDirectionKind(IGraphNode iGraphNode){
		if (iGraphNode==null || iGraphNode.getAttributeMap()==null){
			return null;
		}
		if (iGraphNode.getAttribute("AT_PARA_DIRECT")!=null){
			switch ((Integer) iGraphNode.getAttribute("AT_PARA_DIRECT")) {
			case 636: return UmlParameterDirectionKind.IN;
			case 637: return UmlParameterDirectionKind.OUT;
			case 638: return UmlParameterDirectionKind.IN_OUT;
			
			}
		
		}
		return null;
	}
	
	/**
	 * Method to set the parameter of an operation.
	 * It trys to find the for the submitted GraphNode the UML parameter object.
	 * If the element was found the parameter will be added to the UML Operation.
	 * 
	 * @param iGraphNode The current GraphNode
	 * @param iUP UML Package, where the UML Parameter is saved
	 * @param operation The UML operation object
	 * @param mE The MatcherEnviranment object
	 */
	private void setOperationParameters(IGraphNode iGraphNode,IUmlPackage iUP,IUmlOperation operation,AMatcherEnviromentBase mE){
		for (IGraphNode iGN:iGraphNode.getAllSuccessorNodes()){
			if (iGN.getNodeType()==2 && iGN.getAllSuccessorNodes().size()==1){
				IGraphNode iGNTo=iGN.getAllSuccessorNodes().get(0);
				if (iGNTo.getNodeType()==1 && iGNTo.getItemApiName().equals("OT_PARA")
					&& iGNTo.getSymbolApiName().equals("-1") && iGNTo.existsOnlyAtDefinitionLevel()==true  && m_UmlParameters.containsKey(iGNTo)){
					
					AUMLGeneratorHelper.setParameterForOperation(operation,  m_UmlParameters.get(iGNTo), iUP, mE);
				}
				
			}
		}
	}
	
	/**
	 * Method to set the operation of an interface.
	 * It trys to find the for the submitted GraphNode the UML operation object.
	 * If the element was found the operation will be added to the UML Interface.
	 * 
	 * @param iGraphNode The current GraphNode
	 * @param iUmlInterface The UML interface object
	 */
	private void setInterfaceOperation(IGraphNode iGraphNode,IUmlInterface iUmlInterface){
		for (IGraphNode iGN:iGraphNode.getAllSuccessorNodes()){
			if (iGN.getNodeType()==2 && iGN.getAllSuccessorNodes().size()==1){
				IGraphNode iGNTo=iGN.getAllSuccessorNodes().get(0);
				if (iGNTo.getNodeType()==1 && iGNTo.getItemApiName().equals("OT_FUNC")
					&& iGNTo.getSymbolApiName().equals("-1") && iGNTo.existsOnlyAtDefinitionLevel()==true && m_UmlOperations.containsKey(iGNTo)){
					
					AUMLGeneratorHelper.setOperationToInterface( m_UmlOperations.get(iGNTo), iUmlInterface);
				}
				
			}
		}
	}
	
	/**
	 * Method to set the attributes of an class.
	 * It trys to find the for the submitted GraphNode the UML attributes object.
	 * If the element was found the attribute will be added to the UML class.
	 * 
	 * @param iGraphNode The current GraphNode
	 * @param class1 The UML class object
	 * @param graph The source Graph instance
	 */
	private void setClassAttribute(IGraphNode iGraphNode,IUmlClass class1,IGraph graph){
		for (IGraphNode iGN:iGraphNode.getAllSuccessorNodes()){
			if (iGN.getNodeType()==2 && iGN.getAllSuccessorNodes().size()==1){
				IGraphNode iGNTo=iGN.getAllSuccessorNodes().get(0);
				if (iGNTo.getNodeType()==1 && iGNTo.getItemApiName().equals("OT_ERM_ATTR")
					&& iGNTo.getSymbolApiName().equals("-1") && iGNTo.existsOnlyAtDefinitionLevel()==true && m_UmlAttributes.containsKey(iGNTo)){
					IUmlAttribute attribute=m_UmlAttributes.get(iGNTo);
					if (class1.getAttributes().contains(attribute)==false){
						if (AUMLGeneratorHelper.setAttributeToClass( attribute, class1)==false){
							String name=(String) iGNTo.getAttribute("AT_NAME");
							String msg=m_GeneratorSubComponent.getResourceBundle().getString("SUBCOMPONENT_GENERATOR_FEATURE_HAS_OWNER.ERR");
							m_GeneratorSubComponent.getLogger().logError(msg+"["+ graph.getAttribute("AT_NAME")+" - "+name+"]");
						}
					}
	
				}
				
			}
		}
	}

	/**
	 * Method to set the the Namespace object (package)
	 * @param namespace The Namespace object
	 */
	protected void setNamespace(IUmlPackage namespace) {
		m_Namespace = namespace;
	}

	/**
	 * Method to get the the Namespace object (package)
	 * @return The Namespace object
	 */
	protected IUmlPackage getNamespace() {
		return m_Namespace;
	}

}
