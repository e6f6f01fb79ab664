/*
 * Turns the dataflow diagram attached to a BPMN activity into an AMapping, which is a list of
 * assignment operations consumed by that activity's occurrence. constructSource loads the diagram,
 * records the shared variable map and the data source, and checks that the diagram belongs to the
 * activity. Only when that check passes does it build the mapping and attach a pure-node form of
 * the model to the activity. Mapping construction walks the target control-flow node's property
 * tree, then sink variables, then web service or scripting data, and turns operators, constants,
 * variables and properties into nested link objects. Constants may add organigram references to a
 * set that callers read after construction.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.diagram.dataflow;

import com.quadetro.age.AARISGUIDRef;
import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.age.common.constants.IAttrTypeTbl;
import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AAGEVariable;
import com.quadetro.age.df.AOperationType;
import com.quadetro.age.df.AVariableScope;
import com.quadetro.aris.common.age.datamodeling.IDataFlowModelAccess;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFPureNodeFactory;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.AAGEDFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFAttributeConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFParameterSlot;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFOperant;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.ADFFindAllSourceNodes;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableAttrTextDef;
import com.quadetro.aris.server.bl.logic.age.common.xml.AXMLDataFactory;
import com.quadetro.aris.server.bl.logic.age.common.xml.AXMLPath;
import com.quadetro.aris.server.bl.logic.age.common.xml.IXMLData;
import com.quadetro.aris.server.bl.logic.age.common.xml.IXMLPath;
import com.quadetro.aris.server.bl.logic.age.datasource.diagram.dataflow.helper.ADFAFormHelper;
import com.quadetro.aris.server.bl.logic.age.datasource.diagram.dataflow.helper.ADFHelper;
import com.quadetro.aris.server.bl.logic.age.datasource.diagram.dataflow.helper.ADFOrganigramSymbolHelper;
import com.quadetro.aris.server.bl.logic.age.model.bpmn.IBPMNObject;
import com.quadetro.aris.server.bl.logic.age.model.custom.AScriptingActivity;
import com.quadetro.aris.server.bl.logic.age.model.custom.AWebServiceActivity;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.AActivityLink;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.AConstantLink;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.ADesignerServerDataflowModel;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.AMapping;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.AOperationLink;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.AVariableLink;
import com.quadetro.aris.server.bl.logic.age.model.dataflow.ILink;
import com.quadetro.aris.server.bl.logic.age.server.datamodel.IAGEProcessDataSource;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEDeploymentFault;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.apache.commons.lang.ArrayUtils;
import org.w3c.dom.Document;

/**
 * Each builder holds the state of one diagram translation; every call to constructSource resets
 * that state, apart from the variable map the caller passes in.
 */
public class ADataFlowBuilder {

    /**
     * Root element name used to wrap the default value of a simple-typed variable before it is
     * serialized as the variable's initial value.
     */
    private static final QName VARIABLE_SIMPLE_TYPE_QNAME = QName.valueOf("value");
    /**
     * Receives the full stack trace when model initialization fails, before that failure is
     * replaced by dataflow error 371.
     */
    private static final Logger EXCEPTION_LOGGER = Logger.getLogger("com.quadetro.aris.server.trace");
    private ADesignerServerDataflowModel m_dataFlowModel;
    private AMapping m_mapping;
    private Document m_aForm;
    /**
     * Cache of variable links keyed by variable GUID, owned by the caller, so a variable used
     * again here or by another builder sharing the map resolves to the same link object.
     */
    private Map<IARISGUIDRef, AVariableLink> m_variables;
    /**
     * Filled as a side effect of createConstantLink; as a HashSet, it keeps a reference found for
     * several constants only once.
     */
    private Collection<IARISGUIDRef> m_relatedOrganigrams;
    private IBPMNObject m_parentActivity;
    private IAGEProcessDataSource m_source;
    /**
     * Result of isValidDataflowDiagram, computed once per constructSource; when it is false,
     * m_mapping and m_aForm stay null.
     */
    private boolean m_valid;

    public ADataFlowBuilder() {
        super();
    }

    /**
     * Fields must be assigned in this order: m_dataFlowModel has to be set before the validity
     * check reads it, and m_source and m_variables before mapping creation uses them. An invalid
     * diagram is not an error: the method returns normally, leaves the mapping null and does not
     * touch the activity's pure node.
     */
    public void constructSource(IBPMNObject aBPMNObject, IGUID dfGUID, IAGEProcessDataSource aSource, Map<IARISGUIDRef, AVariableLink> aVariables) throws AAGETransformationException {
        ADataFlowSource dataFlowSource = new ADataFlowSource();
        dataFlowSource.init(dfGUID, aBPMNObject, aSource);
        m_source = aSource;
        m_variables = aVariables;
        m_relatedOrganigrams = new HashSet<>();
        m_mapping = null;
        m_aForm = null;

        m_parentActivity = aBPMNObject;
        m_dataFlowModel = dataFlowSource.getDataFlowModel();
        m_valid = isValidDataflowDiagram();
        if (isValid()){
            m_mapping = createMapping();
            m_parentActivity.setDFPureNode(ADFPureNodeFactory.createDFPureNode(m_dataFlowModel));
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private AMapping createMapping() throws AAGETransformationException {
        Collection assignments = new ArrayList();
        try {
            // The model must be initialized before its target node, variables or XPaths are
            // queried below.
            m_dataFlowModel.init();
        } catch (Exception e) {
            EXCEPTION_LOGGER.log(Level.SEVERE, "Exception ", e);
            throw ADFHelper.newDFException(371, m_parentActivity);
        }
        IARISGUIDRef localOccId = m_parentActivity.getOccGUID();
        ADFControlFlowNode targetCF = m_dataFlowModel.getTargetControlFlowNode();
        if (targetCF != null) {
            // The target node's external GUID is turned into a GUID reference, and that reference
            // is the activity ID of every top-level property link.
            AARISGUIDRef oId = AARISGUIDRef.fromExtString(m_dataFlowModel.getExtGUID(targetCF).toExtendedString());
            assignments.addAll(createAssignments(targetCF, oId));
        }
        Collection<ADFVariableNode> allVariables = m_dataFlowModel.getVariables();
        // Only sink variables, those with no outgoing edge, can get their own assignment; a
        // variable feeding further nodes is reached through the operators that read it.
        for (ADFVariableNode v : allVariables) {
            if (!v.getOutgoingEdges().isEmpty()) {
                continue;
            }
            ADFFindAllSourceNodes finder = new ADFFindAllSourceNodes(v);
            Collection<?> allSourcesForTarget = finder.getAllSourcesForTarget();
            // A sink variable whose source chain reaches the target control-flow node is skipped,
            // so only sink variables fed independently of that node are added here.
            if (m_dataFlowModel.getTargetControlFlowNode() != null && allSourcesForTarget.contains(m_dataFlowModel.getTargetControlFlowNode()))
                continue;
            assignments.add(createVariableAssignment(v));
        }
        // The form is fetched after model initialization and kept for getAForm; it does not affect
        // the assignments.
        m_aForm = ADFAFormHelper.fetchAForm(m_dataFlowModel, m_parentActivity);

        assignments.addAll(processCustomData());
        AMapping mapping = new AMapping();
        mapping.setAssignments(assignments);
        mapping.setConsumer(localOccId);
        return mapping;
    }

    /**
     * A sink variable must be fed directly by an operator node; any other input, including none,
     * fails with error 372. The variable link becomes the target operand of the result.
     */
    private AOperationLink createVariableAssignment(ADFVariableNode v) throws AAGETransformationException {
        AVariableLink variableLink = createVariableLink(v);
        IDFOperant sourceOperant = v.getInputLink();
        if (sourceOperant instanceof ADFOperatorNode) {
            ADFOperatorNode operator = (ADFOperatorNode) sourceOperant;
            return processOperatorNode(operator, variableLink);
        } else {
            throw ADFHelper.newDFException(372, m_parentActivity);
        }
    }

    /**
     * Only web service and scripting activities add anything; every other activity type yields an
     * empty list. The instanceof checks also give an empty list when the activity object is not of
     * the class its type implies.
     */
    private Collection<AOperationLink> processCustomData() throws AAGETransformationException {
        Collection<AOperationLink> operationLinks = new ArrayList<AOperationLink>();
        switch(m_parentActivity.getActivityType()){
            case ACTIVITY_WEB_SERVICE:
                if (m_parentActivity instanceof AWebServiceActivity)
                    operationLinks.addAll(processWebServiceTaskData((AWebServiceActivity)m_parentActivity));
                break;
            case ACTIVITY_SCRIPTING:
                if (m_parentActivity instanceof AScriptingActivity)
                    operationLinks.addAll(processScriptingTaskData((AScriptingActivity)m_parentActivity));
                break;
        }
        return operationLinks;
    }

    /**
     * Returns no assignments; its only effect is to copy the script text to the activity when
     * script data exists.
     */
    private Collection<? extends AOperationLink> processScriptingTaskData(AScriptingActivity aParentActivity) {
        ArrayList<AOperationLink> operationLinks = new ArrayList<AOperationLink>();
        IDataFlowModelAccess.IScriptTaskData scriptTaskData = m_dataFlowModel.getScriptTaskData();
        if (scriptTaskData != null)
            aParentActivity.setScriptBody(scriptTaskData.getScript());
        return operationLinks;
    }

    /**
     * Copies endpoint, credential and WSDL details to the activity, then adds one assignment that
     * writes the endpoint URL string to the activity's "endpoint" path. A missing location fails
     * with error 331, naming the service GUID.
     */
    private Collection<AOperationLink> processWebServiceTaskData(AWebServiceActivity aParentActivity) throws AAGETransformationException {
        Collection<AOperationLink> operationLinks = new ArrayList<AOperationLink>();
        IDataFlowModelAccess.IWebServiceTaskData webServiceTaskData = m_dataFlowModel.getWebServiceTaskData();
        if (webServiceTaskData != null) {
            URL location = webServiceTaskData.getLocation();
            if (location == null)
                throw ADFHelper.newDFWebServiceException(331, webServiceTaskData.serviceGUID(), m_source);
            aParentActivity.setLocation(location);
            aParentActivity.setLicenseKey(webServiceTaskData.getLicenseKey());
            aParentActivity.setDefaultPassword(webServiceTaskData.getDefaultPassword());
            aParentActivity.setServiceName(webServiceTaskData.getServiceName());
            aParentActivity.setOperation(webServiceTaskData.getWSDLOperation());
            aParentActivity.setWsdlContent(webServiceTaskData.getWSDLContent());
            aParentActivity.setPort(webServiceTaskData.getWSDLPort());
            aParentActivity.setWSDLTargetNamespace(webServiceTaskData.getWSDLDefinition().getTargetNamespace());
            AConstantLink constantLink = createConstantLink(location.toExternalForm(), null);
            AActivityLink activityLink = createActivityLink(AXMLPath.valueOf("endpoint"), aParentActivity.getOccGUID());
            AOperationLink implicitAssignLink = createImplicitAssignLink(constantLink, activityLink);
            operationLinks.add(implicitAssignLink);
        }
        return operationLinks;
     }

    /**
     * Each top-level property starts a depth-first walk through processPropertyNode, so
     * assignments come out in tree order with each parent ahead of its children.
     */
    private Collection<AOperationLink> createAssignments(ADFControlFlowNode targetCF, IARISGUIDRef localOccId) throws AAGETransformationException {
        ArrayList<AOperationLink> assignments = new ArrayList<AOperationLink>();
        for (Object propertyNode : targetCF.getTopLevelProperties()) {
            processPropertyNode(localOccId, assignments, (ADFPropertyNode) propertyNode);
        }
        return assignments;
    }

    /**
     * A null node fails with error 377. A property with no input gets the fallback assignment, one
     * fed by an operator gets an operator assignment, and any other input fails with error 372.
     * Child property nodes are then handled recursively with the same activity ID.
     */
    private void processPropertyNode(IARISGUIDRef localOccId, Collection<AOperationLink> assignments, ADFPropertyNode propertyNode) throws AAGETransformationException {
        if (propertyNode == null)
            throw ADFHelper.newDFException(377, m_parentActivity);
        String xPath = m_dataFlowModel.getXPath((AAGEDFPropertyNode) propertyNode);
        AActivityLink activityLink = createActivityLink(AXMLPath.valueOf(xPath), localOccId);
        IDFOperant sourceOperant = propertyNode.getInputLink();
        // without a mapped input, fall back to the constant or attribute value
        if (sourceOperant == null){
            processFallBackAttribute(assignments, activityLink, propertyNode);
        }
        if (sourceOperant instanceof ADFOperatorNode) {
            ADFOperatorNode operatorNode = (ADFOperatorNode) sourceOperant;
            assignments.add(processOperatorNode(operatorNode, activityLink));
        } else if (sourceOperant != null) {
            throw ADFHelper.newDFException(372, m_parentActivity);
        }
        // Children are visited whatever input the parent had, so nested properties can be mapped
        // on their own even if the parent was not.
        for (ADFNodeWithType child : propertyNode.getChildren()) {
            if (child instanceof ADFPropertyNode) {
                processPropertyNode(localOccId, assignments, (ADFPropertyNode) child);
            }
        }
    }

    /**
     * In every result the target link is the last operand. An ASSIGNMENT operator gets the target
     * appended after its source operands. Any other operator, such as a computation, becomes the
     * first operand of a new two-operand assignment whose second operand is the target.
     */
    private AOperationLink processOperatorNode(ADFOperatorNode operatorNode, ILink operandLink) throws AAGETransformationException {
        AOperationLink operatorLink = createOperationLink(operatorNode);
        if (operatorNode.getOperation().getType() != AOperationType.ASSIGNMENT) {
            // a non-assignment operation is wrapped into an implicit assignment
            return createImplicitAssignLink(operatorLink, operandLink);
        } 
        operatorLink.getOperands().add(operandLink);
        return operatorLink;
    }

    /**
     * Adds nothing for the root path or when neither the constant value nor a fallback attribute
     * yields a value.
     */
    private void processFallBackAttribute(Collection<AOperationLink> assignments, AActivityLink activityLink, ADFPropertyNode propertyNode) throws AAGETransformationException {
        IXMLPath xmlPath = activityLink.getXmlPath();
        // since this could be the root node, we need to make sure that the path
        // is not empty.
        if (!xmlPath.isEmpty()){
            ADFElementType elementType = propertyNode.getType();
            // The element type turns the node's computed constant into a string; a null result is
            // treated as no constant.
            String connectedValue = elementType.getStringRepresentation(propertyNode.calculateConstantValue());
            if (connectedValue == null){
                // look up a fallback attribute for the last path element
                String lastElement = xmlPath.get( xmlPath.size()-1 );
                ADataflowCommonConstants.IMessagePartDefintion partDefintion = ADataflowCommonConstants.lookupActivityPartDefinition(m_parentActivity.getActivityType(), lastElement);
                if (partDefintion != null){
                    IAttrTypeTbl fallbackAttribute = partDefintion.getFallbackAttribute();
                    if (fallbackAttribute != null){
                        // With a fallback, the element type comes from the part definition instead
                        // of the property node, so both the duration check and the organigram
                        // lookup use the definition's type.
                        elementType = ADFElementType.getSingleElementType(partDefintion.getType());
                        String attributeName = fallbackAttribute.getName();
                        connectedValue = m_parentActivity.getAttribute(attributeName);
                    }
                }
            }
            if (connectedValue != null) {
                // A duration value ending in "M" or "Y" raises error 392 from
                // reportValidationError; for a non-duration element type that call returns and the
                // constant is still assigned.
                if (isDurationAttributeInvalid(connectedValue))
                {
                    reportValidationError(elementType);
                }
                AConstantLink constantLink = createConstantLink(connectedValue, elementType);
                AOperationLink implicitAssignLink = createImplicitAssignLink(constantLink, activityLink);
                assignments.add(implicitAssignLink);
            }
        }
    }

    /**
     * Checks only the last character; for example "P1Y" and "P2M" both return true, and null
     * returns false.
     */
    private boolean isDurationAttributeInvalid(String value)
    {
        return value != null && ( value.endsWith( "M" ) || value.endsWith( "Y" ) );
    }

    /**
     * Only DURATION element types fail. The thrown exception carries the activity name and a
     * deployment fault built from the diagram definition GUID and the occurrence GUID.
     */
    private void reportValidationError(ADFElementType elementType) throws AAGETransformationException {
        if (elementType.getBaseType() == ADMPropertyBaseType.DURATION) {
            AAGEDeploymentFault deploymentFault = new AAGEDeploymentFault(m_parentActivity.getDiagram().getDefGUID(),
                    m_parentActivity.getOccGUID());
            AAGETransformationException ex = new AAGETransformationException(392,
                    new Object[]{m_parentActivity.getName()});
            ex.setDeploymentFault(deploymentFault);
            throw ex;
        }
    }

    /**
     * Operand order matters: the first operand is the source value and the second the target that
     * receives it.
     */
    private AOperationLink createImplicitAssignLink(ILink firstOperand, ILink secondOperand) {
        AOperationLink assignOperator = new AOperationLink();
        assignOperator.setOpCode(AOperationType.ASSIGNMENT);
        assignOperator.setOperands(Arrays.asList(firstOperand, secondOperand));
        return assignOperator;
    }

    /**
     * Operands follow the order of the operator's parameter slots. Each connected source becomes a
     * constant, variable, property or nested operation link; nested operators recurse here without
     * implicit wrapping. A required slot with no source fails with 374, an unsupported source kind
     * with 373.
     */
    private AOperationLink createOperationLink(ADFOperatorNode operatorNode) throws AAGETransformationException {
        List<ILink> operands = new ArrayList<ILink>();
        for (Object parameterNode : operatorNode.getParameterNodes()) {
            ADFParameterSlot parameterSlot = ((ADFParameterSlotNode) parameterNode).getParameterSlot();
            IDFOperant parameterSource = parameterSlot.getCurrentSource();
            if (parameterSource == null) {
                if (!parameterSlot.isVariableCountParameter()) {
                    throw ADFHelper.newDFException(374, m_parentActivity);
                } else
                    // an unconnected variable-count parameter is skipped
                    continue;
            }
            ADFElementType elementType = parameterSource.getType();
            if (parameterSource instanceof ADFAttributeConstantNode) {
                ADFAttributeConstantNode sourceConstant = (ADFAttributeConstantNode) parameterSource;
                AConstantLink sourceLink = createConstantLink(sourceConstant.getConstantValueAsString(), elementType);
                operands.add(sourceLink);
            } else if (parameterSource instanceof ADFConstantNode) {
                ADFConstantNode sourceConstant = (ADFConstantNode) parameterSource;
                AConstantLink sourceLink = createConstantLink(sourceConstant.getConstantValueAsString(), elementType);
                operands.add(sourceLink);
            } else if (parameterSource instanceof ADFVariableNode) {
                AVariableLink sourceLink = createVariableLink((ADFVariableNode) parameterSource);
                operands.add(sourceLink);
            } else if (parameterSource instanceof ADFPropertyNode) {
                operands.add(processPropertyNode(parameterSource));
            } else if (parameterSource instanceof ADFOperatorNode) {
                operands.add(createOperationLink((ADFOperatorNode) parameterSource));
            } else {
                throw ADFHelper.newDFException(373, m_parentActivity);
            }
        }
        AOperationLink operationLink = new AOperationLink();
        AOperationType operationType = operatorNode.getOperation().getType();
        // This check runs after all operands are built, so an error from an operand is raised
        // ahead of error 376.
        if (operationType == null)
            throw ADFHelper.newDFException(376, m_parentActivity);
        operationLink.setOpCode(operationType);
        operationLink.setOperands(operands);
        return operationLink;
    }

    /**
     * Only called with nodes already known to be ADFPropertyNode. The link reads from the carrier
     * node's occurrence, not from the activity being mapped, and keeps the node's deprecated flag.
     */
    private AActivityLink processPropertyNode(IDFOperant parameterOperant) {
        ADFPropertyNode propertyNode = (ADFPropertyNode) parameterOperant;
        ADFControlFlowNode propertyCarrier = propertyNode.getPropertyCarrier();
        IGUID opID = m_dataFlowModel.getExtGUID(propertyCarrier);
        IARISGUIDRef targetOId = AARISGUIDRef.fromExtString(opID.toExtendedString());
        String xPath = m_dataFlowModel.getXPath((AAGEDFPropertyNode) propertyNode);
        AActivityLink targetLink = createActivityLink(AXMLPath.valueOf(xPath), targetOId);
        targetLink.setDeprecated(propertyNode.isDeprecated());
        return targetLink;
    }

    private AActivityLink createActivityLink(IXMLPath aXmlPath, IARISGUIDRef activityId) {
        AActivityLink activityLink = new AActivityLink();
        activityLink.setXmlPath(aXmlPath);
        activityLink.setActivityID(activityId);
        return activityLink;
    }


    @SuppressWarnings({"rawtypes", "unchecked"})
    private AConstantLink createConstantLink(String stringRepresentation, ADFElementType elementtype) throws AAGETransformationException {
        AConstantLink constantLink = new AConstantLink();
        constantLink.setValue(stringRepresentation);

        if (ADFHelper.isOrganigramRelatedSymbol(elementtype)){
            Collection relevantSymbols = ADFOrganigramSymbolHelper.findRelatedOrganigrams(stringRepresentation, elementtype, m_source.getARISContext(), m_parentActivity);
            m_relatedOrganigrams.addAll(relevantSymbols);
        }

        return constantLink;
    }

    /**
     * Returns the cached link when the variable's GUID is already in m_variables. Otherwise it
     * builds a new one: only a String default value is used (anything else becomes ""), and a
     * missing base type falls back to ANY's URI. For example, a simple variable with default "42"
     * is stored as a "value" element holding the string 42, while a complex variable's default
     * string is parsed as XML data directly.
     */
    final AVariableLink createVariableLink(ADFVariableNode myDFVariable) {
        AARISGUIDRef variableID = AARISGUIDRef.fromExtString(m_dataFlowModel.getGUID(myDFVariable).toExtendedString());
        if (m_variables.containsKey(variableID))
            return m_variables.get(variableID);
        Object defaultValue = myDFVariable.getDefaultValue();
        String varName = myDFVariable.getDisplayName();
        ADFVariableNode.VariableScope varScope = myDFVariable.getScope();
        ADFElementType varType = myDFVariable.getType();
        ADMPropertyBaseType baseType = varType.getBaseType();
        String varTypeURI = (baseType == null) ? ADMPropertyBaseType.ANY.getURI() : baseType.getURI();

        String varValue = (defaultValue instanceof String) ? (String) defaultValue : "";
        IXMLData xmlData;
        if (varType.isComplex()) {
            xmlData = AXMLDataFactory.newXmlData(varValue);
        } else {
            xmlData = AXMLDataFactory.newXmlData(VARIABLE_SIMPLE_TYPE_QNAME).setString(varValue);
        }
        return createVariableLink(varName, varScope, xmlData, variableID, QName.valueOf(varTypeURI));
    }

    /**
     * Registers the new link in the shared map before returning, so later lookups of the same GUID
     * return this instance.
     */
    private AVariableLink createVariableLink(String varName, ADFVariableNode.VariableScope varScope, IXMLData xmlData, IARISGUIDRef variableID, QName varTypeQName) {
        AVariableLink variableLink = new AVariableLink();
        AVariableScope age2Scope = varScope.getAgeScope();
        AAGEVariable variable = new AAGEVariable(variableID, varName, varTypeQName, age2Scope);
        variable.setInitialValueStr(xmlData.saveToString());
        variableLink.setVariable(variable);
        m_variables.put(variableID, variableLink);
        return variableLink;
    }

    /**
     * Returns true only when a text attribute of that type parses into a GUID reference equal to
     * the parent activity's occurrence GUID. The first attribute that parses decides the result. A
     * parse failure is swallowed and the loop moves on, and having no such attribute gives false.
     */
    private boolean isValidDataflowDiagram() {
        IDesignerModel arisModel = m_dataFlowModel.getArisModel();
        IDesignerAttrDef[] myDesignerAttrDefs = arisModel.getDesignerAttrDefs(arisModel.getDesignerLanguage());
        if (!ArrayUtils.isEmpty(myDesignerAttrDefs)) {
            for (IDesignerAttrDef def : myDesignerAttrDefs) {
                // attribute type 3744 holds the occurrence GUID the diagram belongs to
                if (def.getAttrTypeNum() == 3744 && (def instanceof ADrawableAttrTextDef)) {
                    AStyledDocument designerValue = ((ADrawableAttrTextDef) def).getDesignerValue();
                    if (designerValue != null) {
                        String plainText = designerValue.getPlainText();
                        try {
                            Object occId = AARISGUIDRef.fromExtString(plainText);
                            return occId.equals(m_parentActivity.getOccGUID());
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Null before constructSource, or when the diagram was found invalid.
     */
    public AMapping getMapping() {
        return m_mapping;
    }

    /**
     * Null unless a valid diagram went through mapping creation.
     */
    public Document getAForm() {
        return m_aForm;
    }
    
    /**
     * Reads from the current model, so constructSource must have run first.
     */
    public IGUID getAFormGUID(){
        return m_dataFlowModel.getAFormGUIDOfTarget();
    }

    /**
     * Returns the live set that mapping creation filled; it is empty when the diagram was invalid.
     */
    public Collection<IARISGUIDRef> getRelatedOrganigrams() {
        return m_relatedOrganigrams;
    }

    public boolean isValid() {
        return m_valid;
    }
}
