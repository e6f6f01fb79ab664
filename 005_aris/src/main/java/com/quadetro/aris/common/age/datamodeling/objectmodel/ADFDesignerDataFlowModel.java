package com.quadetro.aris.common.age.datamodeling.objectmodel;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.age.common.constants.IAttrTypeTbl;
import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.common.wsdl.AWSDLJar;
import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.IDataFlowModelAccess;
import com.quadetro.aris.common.age.datamodeling.api.ADMEMailTaskData;
import com.quadetro.aris.common.age.datamodeling.api.ADMStartEventData;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantFactory;
import com.quadetro.aris.common.age.datatypes.AParticipantGroup;
import com.quadetro.aris.common.age.datatypes.AParticipantJaxbConvertor;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.AAGEDFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFAttributeConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithChildren;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNodeFactory;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFTemplatePlaceholder;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFTemplateProviderImpl;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.IDFTemplatePlaceholder;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.IDFTemplateProvider;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.AAGEDFOperatorFactory;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFOperator;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;

import java.awt.Point;
import java.awt.Rectangle;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;

/**
 * The data flow of one activity, read from its data flow model. The activity is an occurrence
 * in a process model (the parent occurrence); the data flow model holds an occurrence of the
 * same definition (the owner occurrence), which becomes the target control flow node.
 * <p>
 * The model is read as follows:
 * <ul>
 * <li>Property occurrences (symbol {@link ADFMethod#ST_BPMN_PROPERTY}) are the properties of the
 * occurrence they are connected to; a property's sub-properties are the property occurrences it
 * has by {@link ADFMethod#CT_HAS_PROPERTY}. The technical name is the text of
 * {@link ADFMethod#AT_PROPERTY_TECHNICAL_NAME_ATN}, a path such as "{ns}Message/part", the type the
 * text of {@link ADFMethod#AT_PROPERTY_TYPE}, e.g. "xsd:string".</li>
 * <li>Every other object occurrence that has properties, and the owner occurrence, is a control
 * flow node. Only the target's properties can be written.</li>
 * <li>Constants (symbol {@link ADFMethod#ST_CONSTANT}) carry their value in
 * {@link ADFMethod#CONSTANT_VALUE_ATN}; placed organizational objects are constants whose value is
 * the participant group of the object.</li>
 * <li>Variables (symbol {@link ADFMethod#ST_VARIABLE}) carry their scope in
 * {@link ADFMethod#AT_VARIABLE_CONTEXT} and their default value in
 * {@link ADFMethod#CONSTANT_VALUE_ATN}.</li>
 * <li>Operators are occurrences whose symbol is an operator symbol.</li>
 * <li>Connections of type {@link ADFMethod#CT_MOD_TRANSFORM_IS_INPUT_FOR} are the data flow edges.
 * An edge into an operator names the parameter slot in {@link ADFMethod#OPERATOR_SLOT_ATN};
 * {@link ADFMethod#PROPERTY_SLOT_SOURCE_XPATH_ATN} names the sub-property (or the attribute of a
 * constant) below the occurrence the edge starts or ends at.</li>
 * </ul>
 */
public abstract class ADFDesignerDataFlowModel extends AAbstractDesignerDataFlowModel implements IDataFlowModelAccess
{
    /**
     * Four values of any types.
     */
    public static class AQuaDrupel<A, B, C, D>
    {
        private final A m_first;
        private final B m_second;
        private final C m_third;
        private final D m_fourth;

        public AQuaDrupel(A first, B second, C third, D fourth)
        {
            m_first = first;
            m_second = second;
            m_third = third;
            m_fourth = fourth;
        }

        public A getFirst()
        {
            return m_first;
        }

        public B getSecond()
        {
            return m_second;
        }

        public C getThird()
        {
            return m_third;
        }

        public D getFourth()
        {
            return m_fourth;
        }
    }

    private static final int AT_NAME = 1;

    /** Template parameters of an e-mail body: "${name}". */
    private static final Pattern TEMPLATE_PLACEHOLDER = Pattern.compile("\\$\\{([^}]+)\\}");

    /** Symbol of each operator in a data flow model. */
    private static final Map<AOperationType, Integer> OPERATOR_SYMBOLS = new LinkedHashMap<AOperationType, Integer>();

    static
    {
        OPERATOR_SYMBOLS.put(AOperationType.ASSIGNMENT, ADFMethod.ST_ASSIGN_OPERATOR);
        OPERATOR_SYMBOLS.put(AOperationType.XOR, 1355);
        OPERATOR_SYMBOLS.put(AOperationType.CONCAT, 1356);
        OPERATOR_SYMBOLS.put(AOperationType.ADD, 1357);
        OPERATOR_SYMBOLS.put(AOperationType.SUBTRACT, 1358);
        OPERATOR_SYMBOLS.put(AOperationType.MULTIPLY, 1359);
        OPERATOR_SYMBOLS.put(AOperationType.DIVIDE, 1360);
        OPERATOR_SYMBOLS.put(AOperationType.BOOLEAN_NOT, 1363);
        OPERATOR_SYMBOLS.put(AOperationType.BOOLEAN_AND, 1364);
        OPERATOR_SYMBOLS.put(AOperationType.BOOLEAN_OR, 1365);
        OPERATOR_SYMBOLS.put(AOperationType.XPATH, 1366);
        OPERATOR_SYMBOLS.put(AOperationType.CREATE_COLLECTION, 1367);
        OPERATOR_SYMBOLS.put(AOperationType.ELEMENT_AT, 1368);
        OPERATOR_SYMBOLS.put(AOperationType.GREATER_THAN, 1369);
        OPERATOR_SYMBOLS.put(AOperationType.GREATER_OR_EQUALS, 1370);
        OPERATOR_SYMBOLS.put(AOperationType.SMALLER_THAN, 1371);
        OPERATOR_SYMBOLS.put(AOperationType.SMALLER_OR_EQUALS, 1372);
        OPERATOR_SYMBOLS.put(AOperationType.EQUALS, 1373);
        OPERATOR_SYMBOLS.put(AOperationType.UNEQUAL, 1374);
        OPERATOR_SYMBOLS.put(AOperationType.GET_COMMITED_RESSOURCE, 1411);
        OPERATOR_SYMBOLS.put(AOperationType.CURRENT_DATE, 1412);
        OPERATOR_SYMBOLS.put(AOperationType.SERVER_NAME, 1413);
        OPERATOR_SYMBOLS.put(AOperationType.MAP_VALUE_BY_KEY, 1430);
        OPERATOR_SYMBOLS.put(AOperationType.USER_BY_EMAIL, 1433);
        OPERATOR_SYMBOLS.put(AOperationType.DURATION_END_DATE, 1439);
        OPERATOR_SYMBOLS.put(AOperationType.ISO_TO_DATE, 1529);
    }

    private final IDesignerObjOcc m_parentOccInSuperiorModel;
    private ADFControlFlowNode m_targetControlFlowNode;

    /**
     * @param model the data flow model; may be set later with setArisModel
     * @param parentOccInSuperiorModel the activity the data flow belongs to
     */
    public ADFDesignerDataFlowModel(IDesignerModel model, IDesignerObjOcc parentOccInSuperiorModel)
    {
        setArisModel(model);
        m_parentOccInSuperiorModel = parentOccInSuperiorModel;
    }

    // ---------------------------------------------------------------- static helpers

    public static Point[] copyPoints(Point[] points)
    {
        Point[] copy = new Point[points.length];
        for (int i = 0; i < points.length; i++)
        {
            copy[i] = points[i] != null ? new Point(points[i]) : null;
        }
        return copy;
    }

    /**
     * -1 for an operation without symbol.
     */
    public static int getArisSymbolNumberForOperator(AOperationType operation)
    {
        Integer symbol = OPERATOR_SYMBOLS.get(operation);
        return symbol != null ? symbol.intValue() : -1;
    }

    /**
     * Null when the symbol is no operator symbol.
     */
    public static AOperationType getOperationFromSymbolNum(int symbolNum)
    {
        for (Map.Entry<AOperationType, Integer> entry : OPERATOR_SYMBOLS.entrySet())
        {
            if (entry.getValue().intValue() == symbolNum)
            {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * The operators a user can place; assignments are created with the edges, and XPath has no
     * operator of its own.
     */
    public static Collection<AOperationType> getPlaceableOperators()
    {
        List<AOperationType> result = new ArrayList<AOperationType>(OPERATOR_SYMBOLS.keySet());
        result.remove(AOperationType.ASSIGNMENT);
        result.remove(AOperationType.XPATH);
        return result;
    }

    /**
     * The text of a text attribute in the language, else in the item's original language; null
     * when it is not set.
     */
    private static String getText(IDesignerAttrDefObject item, int attrType, IDesignerLanguage language)
    {
        IDesignerAttrDef attr = language != null ? item.getDesignerAttrDef(attrType, language) : null;
        if (attr == null && item.getDesignerOriginalLanguage() != null)
        {
            attr = item.getDesignerAttrDef(attrType, item.getDesignerOriginalLanguage());
        }
        if (attr instanceof IDesignerAttrTextDef && ((IDesignerAttrTextDef) attr).getDesignerValue() != null)
        {
            String text = ((IDesignerAttrTextDef) attr).getDesignerValue().getPlainText();
            return StringUtils.isBlank(text) ? null : text;
        }
        return null;
    }

    /**
     * The technical path of a property: its technical name attribute read as a path of QNames,
     * else the name made a valid XML name.
     */
    private static List<QName> getTechnicalPath(IDesignerObjDef objDef, IDesignerLanguage language)
    {
        String technicalName = getText(objDef, ADFMethod.AT_PROPERTY_TECHNICAL_NAME_ATN, language);
        List<QName> path = technicalName != null ? ADFMethod.parseXPath(technicalName.trim()) : null;
        if (path == null || path.isEmpty())
        {
            String name = getText(objDef, AT_NAME, language);
            path = Collections.singletonList(new QName(ADFMethod.convertToValidNCName(name != null ? name : "")));
        }
        return path;
    }

    /**
     * The last element of the technical path; null for a null definition.
     */
    public static QName getTechnicalName(IDesignerObjDef objDef, IDesignerLanguage language)
    {
        if (objDef == null)
        {
            return null;
        }
        List<QName> path = getTechnicalPath(objDef, language);
        return path.get(path.size() - 1);
    }

    /**
     * The value of a constant occurrence in the type; the text itself without a type, null
     * without a value.
     */
    public static Object getConstantValueFromOcc(IDesignerObjOcc occ, ADFElementType type)
    {
        String text = getText(occ.getDesignerObjDef(), ADFMethod.CONSTANT_VALUE_ATN, occ.getDesignerModel().getDesignerLanguage());
        if (text == null || type == null)
        {
            return text;
        }
        return type.getValueFromStringRepresentation(text);
    }

    /**
     * The parameters of a template text, each "${name}" once, in order of first appearance.
     */
    public static IDFTemplateProvider getTemplateProvider(String template)
    {
        Set<String> names = new LinkedHashSet<String>();
        if (template != null)
        {
            Matcher matcher = TEMPLATE_PLACEHOLDER.matcher(template);
            while (matcher.find())
            {
                names.add(matcher.group(1).trim());
            }
        }
        List<IDFTemplatePlaceholder> placeholders = new ArrayList<IDFTemplatePlaceholder>();
        for (String name : names)
        {
            placeholders.add(new ADFTemplatePlaceholder(name, ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING)));
        }
        return new ADFTemplateProviderImpl(template, placeholders.toArray(new IDFTemplatePlaceholder[placeholders.size()]));
    }

    // ---------------------------------------------------------------- hooks of the subclasses

    /**
     * The activity type of an automated task: web service or scripting.
     */
    protected abstract AAGEActivityType getAutomatedTaskActivityType(IDesignerObjOcc task);

    /**
     * The service (system service type) an operation belongs to, or null.
     */
    public abstract IDesignerObjDef getSST(IDesignerObjDef operation);

    @Override
    public abstract DataflowLocalisationHandler getLocalisationHandler();

    /**
     * Locales to name properties in, most wanted first: by default the model's language and
     * English.
     */
    protected ArrayList<Locale> getLocalesForPropertyNames()
    {
        ArrayList<Locale> locales = new ArrayList<Locale>();
        IDesignerLanguage language = getArisModel().getDesignerLanguage();
        if (language != null)
        {
            locales.add(language.getLocale());
        }
        locales.add(Locale.ENGLISH);
        return locales;
    }

    // ---------------------------------------------------------------- loading

    @Override
    protected void load() throws AMethodException, IllegalDataflowModelException
    {
        if (getArisModel() == null)
        {
            throw new IllegalDataflowModelException("no data flow model to load", null);
        }
        loadNodesFromArisObjects(getAllOccs());
    }

    private IDesignerLanguage getLanguage()
    {
        return getArisModel().getDesignerLanguage();
    }

    private static boolean isProperty(IDesignerHasUnion occ)
    {
        return occ instanceof IDesignerObjOcc && ADFMethod.isProperty((IDesignerObjOcc) occ);
    }

    @Override
    public ArrayList<ADFNode> loadNodesFromArisObjects(Collection<IDesignerHasUnion> arisObjects)
        throws IllegalDataflowModelException, AMethodException
    {
        ArrayList<ADFNode> nodes = new ArrayList<ADFNode>();
        IDesignerObjOcc owner = getOwnerOccInDataflowModel(arisObjects);
        m_targetControlFlowNode = null;
        List<IDesignerCxnOcc> dataFlows = new ArrayList<IDesignerCxnOcc>();
        for (IDesignerHasUnion item : arisObjects)
        {
            if (item instanceof IDesignerCxnOcc)
            {
                if (((IDesignerCxnOcc) item).getTypeNum() == ADFMethod.CT_MOD_TRANSFORM_IS_INPUT_FOR)
                {
                    dataFlows.add((IDesignerCxnOcc) item);
                }
                continue;
            }
            if (!(item instanceof IDesignerObjOcc) || isProperty(item))
            {
                continue;
            }
            IDesignerObjOcc occ = (IDesignerObjOcc) item;
            ADFNode node;
            if (ADFMethod.isVariable(occ))
            {
                node = loadVariable(occ);
            }
            else if (ADFMethod.isConstantObject(occ))
            {
                node = loadConstant(occ);
            }
            else if (isOperator(occ))
            {
                node = loadOperator(occ);
            }
            else if (occ != owner && ADFMethod.isPlaceableOrgUnit(occ))
            {
                node = loadOrganizationalConstant(occ);
            }
            else
            {
                node = loadControlFlowNode(occ, occ == owner);
            }
            if (node != null)
            {
                nodes.add(node);
            }
        }
        for (IDesignerCxnOcc dataFlow : dataFlows)
        {
            loadEdge(dataFlow);
        }
        return nodes;
    }

    private ADFNode loadVariable(IDesignerObjOcc occ)
    {
        IDesignerObjDef objDef = occ.getDesignerObjDef();
        String name = getText(objDef, AT_NAME, getLanguage());
        ADFElementType type = ADFElementType.getFromAttributeString(getText(objDef, ADFMethod.AT_PROPERTY_TYPE, getLanguage()));
        ADFVariableNode.VariableScope scope = ADFVariableNode.VariableScope.PROCESS_INSTANCE;
        String scopeText = getText(objDef, ADFMethod.AT_VARIABLE_CONTEXT, getLanguage());
        if (scopeText != null)
        {
            try
            {
                scope = ADFVariableNode.VariableScope.valueOf(scopeText.trim().toUpperCase(Locale.ENGLISH));
            }
            catch (IllegalArgumentException e)
            {
                log("unknown variable scope " + scopeText + " of " + name);
            }
        }
        ADFVariableNode node = new ADFVariableNode(this, ADFMethod.convertToValidNCName(name != null ? name : ""), type,
            occ.getBoundingBox(), scope, getConstantValueFromOcc(occ, null));
        storeDataMappingElement(occ, node);
        addDataMappingElementToMemberLists(node);
        return node;
    }

    private ADFNode loadConstant(IDesignerObjOcc occ)
    {
        String typeText = getText(occ.getDesignerObjDef(), ADFMethod.AT_PROPERTY_TYPE, getLanguage());
        ADFElementType type = typeText != null ? ADFElementType.getFromAttributeString(typeText)
            : ADFElementType.getSingleElementType(ADMPropertyBaseType.STRING);
        ADFConstantNode node = new ADFConstantNode(this, getConstantValueFromOcc(occ, type), type, occ.getBoundingBox(), true);
        storeDataMappingElement(occ, node);
        addDataMappingElementToMemberLists(node);
        return node;
    }

    /**
     * A placed unit, role or person is a fixed constant: the participant group of the object.
     */
    private ADFNode loadOrganizationalConstant(IDesignerObjOcc occ)
    {
        AParticipant participant = AParticipantFactory.participantFromObjOcc(occ);
        if (participant == null)
        {
            return null;
        }
        String value = AParticipantJaxbConvertor.XmlConvertor.asXmlParticipantGroups(
            Collections.singletonList(new AParticipantGroup(Collections.singletonList(participant))));
        ADFConstantNode node = new ADFConstantNode(this, value,
            ADFElementType.getSingleElementType(ADMPropertyBaseType.AGE_PARTICIPANT_GROUPS), occ.getBoundingBox(), false);
        storeDataMappingElement(occ, node);
        addDataMappingElementToMemberLists(node);
        return node;
    }

    private ADFNode loadOperator(IDesignerObjOcc occ)
    {
        AOperationType operation = getOperationFromSymbolNum(ADFMethod.getSymbolNumber(occ));
        ADFOperator operator = AAGEDFOperatorFactory.createOperator(operation, this);
        if (operator == null)
        {
            log("operator " + operation + " is not supported");
            return null;
        }
        ADFOperatorNode node = new ADFOperatorNode(this, operator, occ.getBoundingBox());
        storeDataMappingElement(occ, node);
        addDataMappingElementToMemberLists(node);
        return node;
    }

    /**
     * An occurrence without properties is no control flow node, unless it is the owner.
     */
    private ADFNode loadControlFlowNode(IDesignerObjOcc occ, boolean isOwner)
    {
        return loadControlFlowNode(occ, isOwner, false);
    }

    private ADFNode loadControlFlowNode(IDesignerObjOcc occ, boolean isOwner, boolean evenWithoutProperties)
    {
        List<IDesignerObjOcc> propertyOccs = getAttachedPropertyOccs(occ);
        if (propertyOccs.isEmpty() && !isOwner && !evenWithoutProperties)
        {
            return null;
        }
        ADFControlFlowNode node = new ADFControlFlowNode(this, occ.getBoundingBox());
        node.setWriteable(isOwner);
        storeDataMappingElement(occ, node);
        if (isOwner)
        {
            m_targetControlFlowNode = node;
        }
        ArrayList<ADFPropertyNode> properties = new ArrayList<ADFPropertyNode>();
        node.setTopLevelProperties(properties);
        Set<IDesignerObjOcc> visited = new HashSet<IDesignerObjOcc>();
        for (IDesignerObjOcc propertyOcc : propertyOccs)
        {
            properties.add(loadProperty(node, null, propertyOcc, visited));
        }
        sortWellKnownProperties(properties, ADataflowCommonConstants.getActivityPartDefinitions(getAgeActivityType(node)));
        addDataMappingElementToMemberLists(node);
        return node;
    }

    /**
     * The property occurrences connected to the occurrence other than by data flow edges.
     */
    private static List<IDesignerObjOcc> getAttachedPropertyOccs(IDesignerObjOcc occ)
    {
        List<IDesignerObjOcc> result = new ArrayList<IDesignerObjOcc>();
        for (IDesignerCxnOccBase cxn : occ.getOutgoingCxns())
        {
            if (cxn.getTypeNum() != ADFMethod.CT_MOD_TRANSFORM_IS_INPUT_FOR && isProperty(cxn.getDesignerTarget())
                && !result.contains(cxn.getDesignerTarget()))
            {
                result.add((IDesignerObjOcc) cxn.getDesignerTarget());
            }
        }
        for (IDesignerCxnOccBase cxn : occ.getIncomingCxns())
        {
            if (cxn.getTypeNum() != ADFMethod.CT_MOD_TRANSFORM_IS_INPUT_FOR && cxn.getTypeNum() != ADFMethod.CT_HAS_PROPERTY
                && isProperty(cxn.getDesignerSource()) && !result.contains(cxn.getDesignerSource()))
            {
                result.add((IDesignerObjOcc) cxn.getDesignerSource());
            }
        }
        return result;
    }

    private ADFPropertyNode loadProperty(ADFControlFlowNode carrier, ADFPropertyNode parent, IDesignerObjOcc occ,
        Set<IDesignerObjOcc> visited)
    {
        visited.add(occ);
        IDesignerObjDef objDef = occ.getDesignerObjDef();
        List<QName> path = getTechnicalPath(objDef, getLanguage());
        ADataflowCommonConstants.IMessagePartDefintion part = parent == null
            ? ADataflowCommonConstants.lookupActivityPartDefinition(getAgeActivityType(carrier), path.get(path.size() - 1).getLocalPart())
            : null;
        String typeText = getText(objDef, ADFMethod.AT_PROPERTY_TYPE, getLanguage());
        ADFElementType type;
        if (typeText != null)
        {
            type = ADFElementType.getFromAttributeString(typeText);
        }
        else if (part != null)
        {
            type = ADFElementType.getSingleElementType(part.getType());
        }
        else
        {
            type = ADFElementType.getSingleElementType(ADMPropertyBaseType.ANY);
        }
        boolean deprecated = ADFMethod.isDeprecatedProperty(objDef, getLanguage());
        ADFPropertyNode node = ADFPropertyNodeFactory.createPropertyNode(this, carrier, true, carrier.isWriteable(), parent, path,
            type, occ.getBoundingBox(), deprecated, part);
        storeDataMappingElement(occ, node);
        List<ADFPropertyNode> children = new ArrayList<ADFPropertyNode>();
        for (IDesignerObjOcc child : ADFMethod.fetchDirectPropertyOccs(occ))
        {
            if (!visited.contains(child))
            {
                children.add(loadProperty(carrier, node, child, visited));
            }
        }
        node.setSubProperties(children.toArray(new ADFPropertyNode[children.size()]));
        return node;
    }

    private ADFlowEdge loadEdge(IDesignerCxnOcc cxn)
    {
        ADFElement sourceElement = getDataMappingForArisObject(cxn.getDesignerSource());
        ADFElement targetElement = getDataMappingForArisObject(cxn.getDesignerTarget());
        IDesignerConnectableDef cxnDef = cxn.getDesignerConnectableDef();
        String subPath = cxnDef != null ? getText(cxnDef, ADFMethod.PROPERTY_SLOT_SOURCE_XPATH_ATN, getLanguage()) : null;
        String slotName = cxnDef != null ? getText(cxnDef, ADFMethod.OPERATOR_SLOT_ATN, getLanguage()) : null;
        ADFConnectableNode source = resolveEnd(sourceElement, subPath);
        ADFConnectableNode target;
        try
        {
            if (targetElement instanceof ADFOperatorNode)
            {
                target = source != null ? ((ADFOperatorNode) targetElement).getUnboundParameterSlotNodeForExistingOperant(source, slotName) : null;
            }
            else
            {
                target = resolveEnd(targetElement, subPath);
            }
            if (source == null || target == null)
            {
                log("data flow edge without valid ends ignored: " + sourceElement + " -> " + targetElement);
                return null;
            }
            ADFlowEdge edge = new ADFlowEdge(this, source, target, cxn.getCopyOfPoints());
            wireEdge(edge);
            storeDataMappingElement(cxn, edge);
            addDataMappingElementToMemberLists(edge);
            return edge;
        }
        catch (RuntimeException e)
        {
            log("data flow edge ignored, its ends do not fit: " + sourceElement + " -> " + targetElement + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Adds the data flow edges among the objects (other objects are passed over); edges whose ends
     * do not fit are left out.
     */
    public ArrayList<ADFlowEdge> loadDataFlowEdges(ArrayList<IDesignerHasUnion> arisObjects)
    {
        ArrayList<ADFlowEdge> edges = new ArrayList<ADFlowEdge>();
        for (IDesignerHasUnion item : arisObjects)
        {
            if (item instanceof IDesignerCxnOcc && ((IDesignerCxnOcc) item).getTypeNum() == ADFMethod.CT_MOD_TRANSFORM_IS_INPUT_FOR)
            {
                ADFlowEdge edge = loadEdge((IDesignerCxnOcc) item);
                if (edge != null)
                {
                    edges.add(edge);
                }
            }
        }
        return edges;
    }

    /**
     * Adds the constant of a constant occurrence.
     */
    public ADFConstantNode createAndAddConstant(IDesignerObjOcc occ)
    {
        return (ADFConstantNode) loadConstant(occ);
    }

    /**
     * Adds the variable of a variable occurrence.
     */
    public ADFVariableNode createAndAddVariable(IDesignerObjOcc occ)
    {
        return (ADFVariableNode) loadVariable(occ);
    }

    /**
     * Adds the control flow node of an activity occurrence with its properties, also when it has
     * none yet.
     */
    public ADFControlFlowNode createAndAddPropertyCarrierNode(IDesignerHasUnion carrier) throws IllegalDataflowModelException
    {
        if (!(carrier instanceof IDesignerObjOcc))
        {
            throw new IllegalDataflowModelException("no object occurrence: " + carrier, null);
        }
        IDesignerObjOcc occ = (IDesignerObjOcc) carrier;
        return (ADFControlFlowNode) loadControlFlowNode(occ, occ == getOwnerOccInDataflowModel(), true);
    }

    /**
     * Whether the occurrence is a constant.
     */
    public boolean isConstant(IDesignerObjOcc occ)
    {
        return ADFMethod.isConstantObject(occ);
    }

    /**
     * The path of a property below its top level property, as QName texts joined by "/" (the
     * form ADFMethod.parseXPath reads); null for a top level property.
     */
    public String getSubPropertyPath(ADFPropertyNode property)
    {
        List<QName> path = new ArrayList<QName>();
        ADFPropertyNode node = property;
        while (node.getParentProperty() != null)
        {
            path.addAll(0, node.getPath());
            node = node.getParentProperty();
        }
        if (path.isEmpty())
        {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (QName step : path)
        {
            sb.append(sb.length() == 0 ? "" : "/").append(step.toString());
        }
        return sb.toString();
    }

    /**
     * The constant value bound to the top level property of the carrier with the message part
     * name; null when there is no such property or nothing constant is bound to it.
     */
    public Object getPropertyValue(ADFControlFlowNode carrier, String messagePartName)
    {
        if (carrier == null || carrier.getTopLevelProperties() == null)
        {
            return null;
        }
        for (ADFPropertyNode property : carrier.getTopLevelProperties())
        {
            QName name = property.getTechnicalName();
            if (name != null && name.getLocalPart().equals(messagePartName))
            {
                return property.calculateConstantValue();
            }
        }
        return null;
    }

    /**
     * The occurrence of the operation that an automated task calls, in the model of the task;
     * null when there is none.
     */
    public IDesignerObjOcc getWSOperation(IDesignerObjOcc task)
    {
        if (task == null)
        {
            return null;
        }
        for (IDesignerCxnOccBase cxn : task.getIncomingCxns())
        {
            if (cxn.getTypeNum() == ADFMethod.CT_OPERATION_TO_WS_TASK && cxn.getDesignerSource() instanceof IDesignerObjOcc)
            {
                return (IDesignerObjOcc) cxn.getDesignerSource();
            }
        }
        return null;
    }

    /**
     * The node of an edge end: below a property the sub-property the path names, below a constant
     * its attribute of that name, else the element itself.
     */
    private static ADFConnectableNode resolveEnd(ADFElement element, String subPath)
    {
        if (!(element instanceof ADFConnectableNode))
        {
            return null;
        }
        if (subPath != null && element instanceof ADFConstantNode)
        {
            for (ADFAttributeConstantNode attribute : ((ADFConstantNode) element).getChildren())
            {
                if (attribute.getTechnicalName().getLocalPart().equals(subPath))
                {
                    return attribute;
                }
            }
        }
        else if (subPath != null && element instanceof ADFPropertyNode)
        {
            List<QName> path = ADFMethod.parseXPath(subPath);
            ADFConnectableNode found = path != null ? ((ADFNodeWithChildren) element).findExactSubnode(path) : null;
            if (found != null)
            {
                return found;
            }
        }
        return (ADFConnectableNode) element;
    }

    // ---------------------------------------------------------------- the activity

    public ADFControlFlowNode getTargetControlFlowNode()
    {
        return m_targetControlFlowNode;
    }

    /**
     * The activity in its process model.
     */
    public IDesignerObjOcc getParentOccInSuperiorModel()
    {
        return m_parentOccInSuperiorModel;
    }

    /**
     * The occurrence of the activity's definition in the data flow model, or null.
     */
    public IDesignerObjOcc getOwnerOccInDataflowModel()
    {
        return getArisModel() != null ? getOwnerOccInDataflowModel(getAllOccs()) : null;
    }

    private IDesignerObjOcc getOwnerOccInDataflowModel(Collection<IDesignerHasUnion> occs)
    {
        if (m_parentOccInSuperiorModel == null)
        {
            return null;
        }
        IGUID ownerGUID = m_parentOccInSuperiorModel.getDesignerObjDef().getGUID();
        for (IDesignerHasUnion item : occs)
        {
            if (item instanceof IDesignerObjOcc && ownerGUID.equals(((IDesignerObjOcc) item).getDesignerObjDef().getGUID()))
            {
                return (IDesignerObjOcc) item;
            }
        }
        return null;
    }

    /**
     * What the occurrence of a control flow node does; the target is judged by the activity in its
     * process model.
     */
    public AAGEActivityType getAgeActivityType(ADFControlFlowNode node)
    {
        IDesignerHasOID arisObject = node == m_targetControlFlowNode && m_parentOccInSuperiorModel != null
            ? m_parentOccInSuperiorModel : getArisObject(node);
        if (!(arisObject instanceof IDesignerObjOcc))
        {
            return AAGEActivityType.ACTIVITY_UNDEFINED;
        }
        IDesignerObjOcc occ = (IDesignerObjOcc) arisObject;
        if (ADFMethod.isHumanTask(occ))
        {
            return AAGEActivityType.ACTIVITY_HUMAN_TASK;
        }
        if (ADFMethod.isEMailTask(occ) || ADFMethod.isLiveMessageTask(occ))
        {
            return AAGEActivityType.ACTIVITY_EMAIL;
        }
        if (ADFMethod.isAutomatedTask(occ))
        {
            return getAutomatedTaskActivityType(occ);
        }
        if (ADFMethod.isTimerIntermediateEvent(occ) || ADFMethod.isAgeTimerEvent(occ))
        {
            return AAGEActivityType.INTERMEDIATE_TIMER;
        }
        if (ADFMethod.isTriggerProcessEvent(occ))
        {
            return AAGEActivityType.START;
        }
        if (ADFMethod.isIntermediateEvent(occ) || ADFMethod.isEPCRuleEvent(occ))
        {
            return AAGEActivityType.INTERMEDIATE_RULE;
        }
        if (ADFMethod.isNOP(occ))
        {
            return AAGEActivityType.NOP;
        }
        return AAGEActivityType.ACTIVITY_UNDEFINED;
    }

    // ---------------------------------------------------------------- properties

    /**
     * The part of the carrier's activity a top-level property stands for, or null.
     */
    public ADataflowCommonConstants.IMessagePartDefintion getMessagePartDefintion(ADFControlFlowNode carrier,
        AAGEDFPropertyNode property)
    {
        if (carrier == null || property.getParentProperty() != null || property.getTechnicalName() == null)
        {
            return null;
        }
        return ADataflowCommonConstants.lookupActivityPartDefinition(getAgeActivityType(carrier),
            property.getTechnicalName().getLocalPart());
    }

    /**
     * The value the carrier's activity gives a well-known part when nothing is mapped to it: the
     * activity's attribute for that part. Null when there is none.
     */
    public Object getFallbackValueForWellKnownPropertyType(AAGEDFPropertyNode property)
    {
        ADataflowCommonConstants.IMessagePartDefintion part = property.getWellKnownPropertyType();
        if (part == null)
        {
            return null;
        }
        Integer attrType = ADFMethod.getAttributeNumberForMessagePart(part);
        if (attrType == null)
        {
            IAttrTypeTbl fallback = part.getFallbackAttribute();
            attrType = fallback != null ? Integer.valueOf(fallback.getNum()) : null;
        }
        IDesignerHasOID carrierOcc = getArisObject(property.getPropertyCarrier());
        if (attrType == null || !(carrierOcc instanceof IDesignerOcc))
        {
            return null;
        }
        try
        {
            return ADFMethod.getValue(ADFMethod.getDesignerAttrDef((IDesignerOcc) carrierOcc, attrType.intValue()));
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    /**
     * The XPath of the property in its activity's message: the technical paths from the top-level
     * property down, e.g. "/{urn:s}Order/item".
     */
    public String getXPath(AAGEDFPropertyNode property)
    {
        List<ADFPropertyNode> chain = new ArrayList<ADFPropertyNode>();
        for (ADFPropertyNode node = property; node != null; node = node.getParentProperty())
        {
            chain.add(0, node);
        }
        StringBuilder xPath = new StringBuilder();
        for (ADFPropertyNode node : chain)
        {
            if (node.getPath() != null)
            {
                for (QName step : node.getPath())
                {
                    xPath.append('/').append(step.toString());
                }
            }
        }
        return xPath.toString();
    }

    /**
     * The name of the designer object, else "".
     */
    public String getNiceElementName(IDesignerHasOID arisObject)
    {
        if (arisObject instanceof IDesignerObjOcc)
        {
            String name = getText(((IDesignerObjOcc) arisObject).getDesignerObjDef(), AT_NAME, getLanguage());
            return name != null ? name : "";
        }
        return "";
    }

    /**
     * The resource key naming the property: for web service and script tasks the service key of
     * its path, else the key of the message part.
     */
    public String getBundleKeyForProperty(ADFPropertyNode property)
    {
        AAGEActivityType type = getAgeActivityType(property.getPropertyCarrier());
        if (type == AAGEActivityType.ACTIVITY_WEB_SERVICE || type == AAGEActivityType.ACTIVITY_SCRIPTING)
        {
            String key = getLocalisationHandler().getBundleKeyForAutomatedTask(property, type, null);
            return key != null ? key : "";
        }
        QName technicalName = property.getTechnicalName();
        return technicalName != null ? "AGE.PROPERTY.HUMANREADABLE." + technicalName.getLocalPart() : "";
    }

    @Override
    public String getDisplayName(ADFNode node)
    {
        if (node instanceof ADFOperatorNode)
        {
            return ((ADFOperatorNode) node).getOperation().getTechnicalName();
        }
        if (node instanceof ADFParameterSlotNode)
        {
            return ((ADFParameterSlotNode) node).getParameterSlot().getName();
        }
        String name = getNiceElementName(getArisObject(node));
        if (name.length() > 0)
        {
            return name;
        }
        if (node instanceof ADFConstantNode)
        {
            String value = ((ADFConstantNode) node).getConstantValueAsString();
            return value != null ? value : "";
        }
        QName technicalName = node.getTechnicalName();
        return technicalName != null ? technicalName.getLocalPart() : "";
    }

    @Override
    public APair<String, String> getNameAndTooltipForProperty(ADFPropertyNode property)
    {
        String name = getDisplayName(property);
        QName technicalName = property.getTechnicalName();
        if (technicalName != null)
        {
            APair<String, String> localized = getLocalisationHandler().getLocalizedMessagePartName(technicalName.getLocalPart());
            if (localized.getFirst() != null)
            {
                return new APair<String, String>(localized.getFirst(), localized.getSecond() != null ? localized.getSecond() : localized.getFirst());
            }
        }
        return new APair<String, String>(name, name);
    }

    // ---------------------------------------------------------------- task data

    /**
     * The form of the target: a human task's screen or a start event's form; null else.
     */
    public IFormular getAFormOfTarget()
    {
        IDesignerObjOcc owner = getOwnerOccInDataflowModel();
        if (owner == null)
        {
            return null;
        }
        if (ADFMethod.isHumanTask(owner))
        {
            return ADFMethod.getAFormOfHumanTask(owner);
        }
        return ADFMethod.getAFormOfStartEvent(owner);
    }

    public ADMEMailTaskData getEMailTaskData()
    {
        IDesignerObjOcc owner = getOwnerOccInDataflowModel();
        if (owner == null || !(ADFMethod.isEMailTask(owner) || ADFMethod.isLiveMessageTask(owner)))
        {
            return new ADMEMailTaskData();
        }
        IDesignerObjDef task = owner.getDesignerObjDef();
        return new ADMEMailTaskData(null, null, null,
            getText(task, ADFMethod.getAttributeNumberForMessagePart(ADataflowCommonConstants.AEmailPropertyIdValue.SUBJECT), getLanguage()),
            getText(task, ADFMethod.getAttributeNumberForMessagePart(ADataflowCommonConstants.AEmailPropertyIdValue.BODY), getLanguage()),
            null, null, null, null, null);
    }

    public ADMStartEventData getStartEventData()
    {
        IDesignerObjOcc owner = getOwnerOccInDataflowModel();
        return new ADMStartEventData(owner != null ? ADFMethod.getAFormOfStartEvent(owner) : null);
    }

    /**
     * The number of steps of an operation path "service/port/portType/operation"; 0 for none.
     */
    private static int countSteps(String operationPath)
    {
        List<QName> steps = operationPath != null ? ADFMethod.parseXPath(operationPath) : null;
        return steps != null ? steps.size() : 0;
    }

    /**
     * The operation an automated task calls: the first definition of type
     * {@link ADFMethod#OPERATION_TYPE} connected to the task by
     * {@link ADFMethod#CT_OPERATION_TO_WS_TASK}; null when there is none.
     */
    protected IDesignerObjDef getOperationOfTask(IDesignerObjOcc task)
    {
        if (task == null)
        {
            return null;
        }
        for (IDesignerCxnDefBase cxn : task.getDesignerObjDef().getIncomingCxns())
        {
            if (cxn.getTypeNum() == ADFMethod.CT_OPERATION_TO_WS_TASK && cxn.getDesignerSource() instanceof IDesignerObjDef
                && cxn.getDesignerSource().getTypeNum() == ADFMethod.OPERATION_TYPE)
            {
                return (IDesignerObjDef) cxn.getDesignerSource();
            }
        }
        return null;
    }

    /**
     * For a web service task: the service and the operation the task calls, with the location,
     * license and password of the service. Null for other targets or when the operation or its
     * service is missing.
     */
    public IWebServiceTaskData getWebServiceTaskData()
    {
        final IDesignerObjOcc task = m_parentOccInSuperiorModel != null ? m_parentOccInSuperiorModel : getOwnerOccInDataflowModel();
        if (task == null || !ADFMethod.isWebServiceTask(task))
        {
            return null;
        }
        final IDesignerObjDef operation = getOperationOfTask(task);
        final IDesignerObjDef service = operation != null ? getSST(operation) : null;
        if (service == null)
        {
            return null;
        }
        final IDesignerLanguage language = getLanguage();
        final String operationPath = getText(operation, ADFMethod.ATTR_XPATH_OPERATION, language);
        return new IWebServiceTaskData()
        {
            private AWSDLJar m_jar;

            private AWSDLJar getJar()
            {
                if (m_jar == null)
                {
                    try
                    {
                        m_jar = ADFMethod.readWsdlFile(service, language);
                    }
                    catch (WSDLException e)
                    {
                        log("WSDL of " + getText(service, AT_NAME, language) + " cannot be read: " + e.getMessage());
                    }
                }
                return m_jar;
            }

            public QName getServiceName()
            {
                return operationPath != null ? ADFMethod.getServiceOfOperationXPath(operationPath) : new QName("");
            }

            public QName getWSDLOperation()
            {
                return countSteps(operationPath) >= 4 ? ADFMethod.getOperationOfOperationXPath(operationPath) : null;
            }

            public String getWSDLPort()
            {
                return countSteps(operationPath) >= 2 ? ADFMethod.getPortOfOperationXPath(operationPath).getLocalPart() : null;
            }

            public Definition getWSDLDefinition()
            {
                AWSDLJar jar = getJar();
                return jar != null ? jar.getWSDLDefinition() : null;
            }

            public IGUID serviceGUID()
            {
                return service.getGUID();
            }

            public String getWSDLContent()
            {
                AWSDLJar jar = getJar();
                return jar != null ? new String(jar.getWSDLContent(), StandardCharsets.UTF_8) : null;
            }

            public URL getLocation()
            {
                String location = ADFMethod.getServiceLocationOfService(service, language);
                try
                {
                    return StringUtils.isBlank(location) ? null : new URL(location.trim());
                }
                catch (MalformedURLException e)
                {
                    return null;
                }
            }

            public String getLicenseKey()
            {
                return ADFMethod.getServiceLicenseKey(service, language);
            }

            public String getDefaultPassword()
            {
                return ADFMethod.getServiceDefaultPassword(service, language);
            }
        };
    }

    /**
     * For a script task: the reference of the script the task runs, made from the operation it
     * calls. Null for other targets.
     */
    public IScriptTaskData getScriptTaskData()
    {
        IDesignerObjOcc task = m_parentOccInSuperiorModel != null ? m_parentOccInSuperiorModel : getOwnerOccInDataflowModel();
        if (task == null || !ADFMethod.isScriptTask(task))
        {
            return null;
        }
        IDesignerObjDef operation = getOperationOfTask(task);
        if (operation == null)
        {
            return null;
        }
        String operationPath = getText(operation, ADFMethod.ATTR_XPATH_OPERATION, getLanguage());
        String name = countSteps(operationPath) >= 4 ? ADFMethod.getOperationOfOperationXPath(operationPath).getLocalPart()
            : getText(operation, AT_NAME, getLanguage());
        final String script = ADFMethod.createScriptReferenceString(name);
        return new IScriptTaskData()
        {
            public String getScript()
            {
                return script;
            }
        };
    }
}
