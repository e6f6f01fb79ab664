/*
 * Gives JAXB the means to build and name the objects of an XML process-diagram model, all in one
 * namespace. The no-argument create methods return new, empty instances of each bound class. The
 * methods annotated with @XmlElementDecl wrap a value in a JAXBElement that carries an element
 * name, a declared type and a scope. When the same element name appears inside several parent
 * types (for example gatewayStep in both ContainerType and PoolType), the scope class tells which
 * declaration applies. The class keeps no mutable state; its only fields are constant QNames, so
 * calls can come in any order.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    /**
     * Every QName below uses the same namespace and differs only in local name; a constant is
     * defined once per local name and reused by every scope that declares that name, so editing
     * one changes all of its users.
     */
    private static final QName _BusinessProcessDiagram_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "businessProcessDiagram");
    /**
     * Shared by createContainerTypeGatewayStep and createPoolTypeGatewayStep; the ContainerType
     * prefix reflects only the first user. The same holds for the publishStep, dataItem,
     * transition, invokeStep, receiveStep, terminateStep and timeout constants.
     */
    private static final QName _ContainerTypeGatewayStep_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "gatewayStep");
    private static final QName _ContainerTypePublishStep_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "publishStep");
    private static final QName _ContainerTypeDataItem_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "dataItem");
    private static final QName _ContainerTypeTransition_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "transition");
    private static final QName _ContainerTypeInvokeStep_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "invokeStep");
    private static final QName _ContainerTypeReceiveStep_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "receiveStep");
    /**
     * Used by both the ContainerType and PoolType businessKPIs declarations, both of which carry
     * String content rather than a structured KPI object.
     */
    private static final QName _ContainerTypeBusinessKPIs_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "businessKPIs");
    private static final QName _ContainerTypeTerminateStep_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "terminateStep");
    /**
     * Shared by the String-valued wmExpression declarations for ContainerType and PoolType; the
     * structured TransitionType.WmExpression is a separate nested class with row children.
     */
    private static final QName _ContainerTypeWmExpression_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "wmExpression");
    private static final QName _ContainerTypeTimeout_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "timeout");
    private static final QName _ContainerTypeDocumentation_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "documentation");
    private static final QName _ContainerTypeExtendedProperty_QNAME = new QName(
            "http://www.webmethods.com/bpm/2006/", "extendedProperty");
    private static final QName _ContainerTypeFontData_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "fontData");
    /**
     * Used by only one declaration, which is scoped to FontDataType.
     */
    private static final QName _FontDataTypeFontColor_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "fontColor");
    /**
     * Swimlane, annotationNode, annotationFlow, container, annotation, replyStep and poolReference
     * are declared only in PoolType scope, so no ContainerType method uses these constants.
     */
    private static final QName _PoolTypeSwimlane_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "swimlane");
    private static final QName _PoolTypeAnnotationNode_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "annotationNode");
    private static final QName _PoolTypeAnnotationFlow_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "annotationFlow");
    private static final QName _PoolTypeContainer_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "container");
    private static final QName _PoolTypeAnnotation_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "annotation");
    private static final QName _PoolTypeReplyStep_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "replyStep");
    private static final QName _PoolTypePoolReference_QNAME = new QName("http://www.webmethods.com/bpm/2006/",
            "poolReference");
    /**
     * Reused for businessKPI inside both PoolReferenceType.BusinessKPIs and
     * ReceiveStepType.BusinessKPIs; the element name is identical and only the scope class
     * separates the two declarations.
     */
    private static final QName _PoolReferenceTypeBusinessKPIsBusinessKPI_QNAME = new QName(
            "http://www.webmethods.com/bpm/2006/", "businessKPI");
    /**
     * Only TransitionType.WmExpression declares row.
     */
    private static final QName _TransitionTypeWmExpressionRow_QNAME = new QName(
            "http://www.webmethods.com/bpm/2006/", "row");

    /**
     * Each no-argument factory allocates a new object on every call; nothing is cached or pooled,
     * so two calls never return the same instance and callers own what they receive.
     */
    public DocumentationType createDocumentationType() {
        return new DocumentationType();
    }

    public InvokeStepType createInvokeStepType() {
        return new InvokeStepType();
    }

    public ContainerType createContainerType() {
        return new ContainerType();
    }

    public RowType createRowType() {
        return new RowType();
    }

    public ExtendedPropertyType createExtendedPropertyType() {
        return new ExtendedPropertyType();
    }

    public BusinessKPIsType createBusinessKPIsType() {
        return new BusinessKPIsType();
    }

    public AssociatedFieldType createAssociatedFieldType() {
        return new AssociatedFieldType();
    }

    public SwimlaneType createSwimlaneType() {
        return new SwimlaneType();
    }

    public TransitionType createTransitionType() {
        return new TransitionType();
    }

    public BusinessKPIType createBusinessKPIType() {
        return new BusinessKPIType();
    }

    /**
     * Because the call has no enclosing instance, WmExpression must be a static nested class of
     * TransitionType.
     */
    public TransitionType.WmExpression createTransitionTypeWmExpression() {
        return new TransitionType.WmExpression();
    }

    public WmExpressionType createWmExpressionType() {
        return new WmExpressionType();
    }

    public FontColorType createFontColorType() {
        return new FontColorType();
    }

    public JoinExpressionType createJoinExpressionType() {
        return new JoinExpressionType();
    }

    public KpiDimensionType createKpiDimensionType() {
        return new KpiDimensionType();
    }

    public BendpointType createBendpointType() {
        return new BendpointType();
    }

    public ReplyStepType createReplyStepType() {
        return new ReplyStepType();
    }

    public PublishStepType createPublishStepType() {
        return new PublishStepType();
    }

    public DataItemType createDataItemType() {
        return new DataItemType();
    }

    public AnnotationFlowType createAnnotationFlowType() {
        return new AnnotationFlowType();
    }

    public KpiDimensionsType createKpiDimensionsType() {
        return new KpiDimensionsType();
    }

    public PropertyType createPropertyType() {
        return new PropertyType();
    }

    public TimeoutType createTimeoutType() {
        return new TimeoutType();
    }

    public PoolReferenceType createPoolReferenceType() {
        return new PoolReferenceType();
    }

    public AnnotationNodeType createAnnotationNodeType() {
        return new AnnotationNodeType();
    }

    public ReceiveStepType createReceiveStepType() {
        return new ReceiveStepType();
    }

    public SystemKPIsType createSystemKPIsType() {
        return new SystemKPIsType();
    }

    public JoinType createJoinType() {
        return new JoinType();
    }

    /**
     * ReceiveStepType.BusinessKPIs and PoolReferenceType.BusinessKPIs share a simple name but are
     * distinct classes, each with its own factory and its own businessKPI scope.
     */
    public ReceiveStepType.BusinessKPIs createReceiveStepTypeBusinessKPIs() {
        return new ReceiveStepType.BusinessKPIs();
    }

    public MessageFlowType createMessageFlowType() {
        return new MessageFlowType();
    }

    public DimensionType createDimensionType() {
        return new DimensionType();
    }

    public TerminateStepType createTerminateStepType() {
        return new TerminateStepType();
    }

    public GatewayStepType createGatewayStepType() {
        return new GatewayStepType();
    }

    public BusinessProcessDiagramType createBusinessProcessDiagramType() {
        return new BusinessProcessDiagramType();
    }

    public AnnotationType createAnnotationType() {
        return new AnnotationType();
    }

    public QualityOfServiceType createQualityOfServiceType() {
        return new QualityOfServiceType();
    }

    public DimensionsType createDimensionsType() {
        return new DimensionsType();
    }

    public OutputType createOutputType() {
        return new OutputType();
    }

    public FontDataType createFontDataType() {
        return new FontDataType();
    }

    public LabelLayoutType createLabelLayoutType() {
        return new LabelLayoutType();
    }

    public LogicalDataItemType createLogicalDataItemType() {
        return new LogicalDataItemType();
    }

    public InputType createInputType() {
        return new InputType();
    }

    /**
     * The second BusinessKPIs holder; its businessKPI children are wrapped by
     * createPoolReferenceTypeBusinessKPIsBusinessKPI.
     */
    public PoolReferenceType.BusinessKPIs createPoolReferenceTypeBusinessKPIs() {
        return new PoolReferenceType.BusinessKPIs();
    }

    public PoolType createPoolType() {
        return new PoolType();
    }

    public LoggedFieldType createLoggedFieldType() {
        return new LoggedFieldType();
    }

    public SystemKPIType createSystemKPIType() {
        return new SystemKPIType();
    }

    /**
     * The only declaration here without a scope attribute, so businessProcessDiagram is a global
     * element and can serve as the document root; a diagram object is wrapped here to give the
     * marshaller a root element name.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "businessProcessDiagram")
    public JAXBElement<BusinessProcessDiagramType> createBusinessProcessDiagram(
            BusinessProcessDiagramType value) {
        // Passing null as the scope marks the element as global, matching the annotation that
        // leaves scope unset.
        return new JAXBElement<BusinessProcessDiagramType>(
                _BusinessProcessDiagram_QNAME, BusinessProcessDiagramType.class,
                null, value);
    }

    /**
     * The scope limits this declaration to content inside ContainerType. Example: a gatewayStep
     * element read inside a container maps here, while the same name read inside a pool maps to
     * createPoolTypeGatewayStep.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "gatewayStep", scope = ContainerType.class)
    public JAXBElement<GatewayStepType> createContainerTypeGatewayStep(GatewayStepType value) {
        // The scope passed to the constructor must name the same class as the annotation's scope,
        // or the wrapper would report a scope that differs from its declaration.
        return new JAXBElement<GatewayStepType>(_ContainerTypeGatewayStep_QNAME, GatewayStepType.class,
                ContainerType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "publishStep", scope = ContainerType.class)
    public JAXBElement<PublishStepType> createContainerTypePublishStep(PublishStepType value) {
        return new JAXBElement<PublishStepType>(_ContainerTypePublishStep_QNAME, PublishStepType.class,
                ContainerType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "dataItem", scope = ContainerType.class)
    public JAXBElement<DataItemType> createContainerTypeDataItem(DataItemType value) {
        return new JAXBElement<DataItemType>(_ContainerTypeDataItem_QNAME, DataItemType.class, ContainerType.class,
                value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "transition", scope = ContainerType.class)
    public JAXBElement<TransitionType> createContainerTypeTransition(TransitionType value) {
        return new JAXBElement<TransitionType>(_ContainerTypeTransition_QNAME, TransitionType.class,
                ContainerType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "invokeStep", scope = ContainerType.class)
    public JAXBElement<InvokeStepType> createContainerTypeInvokeStep(InvokeStepType value) {
        return new JAXBElement<InvokeStepType>(_ContainerTypeInvokeStep_QNAME, InvokeStepType.class,
                ContainerType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "receiveStep", scope = ContainerType.class)
    public JAXBElement<ReceiveStepType> createContainerTypeReceiveStep(ReceiveStepType value) {
        return new JAXBElement<ReceiveStepType>(_ContainerTypeReceiveStep_QNAME, ReceiveStepType.class,
                ContainerType.class, value);
    }

    /**
     * The value is kept as text; for a structured list of KPIs inside a receive step or pool
     * reference, the nested BusinessKPIs classes are used instead.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "businessKPIs", scope = ContainerType.class)
    public JAXBElement<String> createContainerTypeBusinessKPIs(String value) {
        return new JAXBElement<String>(_ContainerTypeBusinessKPIs_QNAME, String.class, ContainerType.class,
                value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "terminateStep", scope = ContainerType.class)
    public JAXBElement<TerminateStepType> createContainerTypeTerminateStep(TerminateStepType value) {
        return new JAXBElement<TerminateStepType>(_ContainerTypeTerminateStep_QNAME, TerminateStepType.class,
                ContainerType.class, value);
    }

    /**
     * Plain-text expression content, distinct from the row-based TransitionType.WmExpression
     * object.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "wmExpression", scope = ContainerType.class)
    public JAXBElement<String> createContainerTypeWmExpression(String value) {
        return new JAXBElement<String>(_ContainerTypeWmExpression_QNAME, String.class, ContainerType.class,
                value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "timeout", scope = ContainerType.class)
    public JAXBElement<TimeoutType> createContainerTypeTimeout(TimeoutType value) {
        return new JAXBElement<TimeoutType>(_ContainerTypeTimeout_QNAME, TimeoutType.class, ContainerType.class,
                value);
    }

    /**
     * Stored as a raw String element, even though a separate DocumentationType class also has a
     * factory in this registry.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "documentation", scope = ContainerType.class)
    public JAXBElement<String> createContainerTypeDocumentation(String value) {
        return new JAXBElement<String>(_ContainerTypeDocumentation_QNAME, String.class, ContainerType.class,
                value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "extendedProperty", scope = ContainerType.class)
    public JAXBElement<ExtendedPropertyType> createContainerTypeExtendedProperty(ExtendedPropertyType value) {
        return new JAXBElement<ExtendedPropertyType>(_ContainerTypeExtendedProperty_QNAME, ExtendedPropertyType.class,
                ContainerType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "fontData", scope = ContainerType.class)
    public JAXBElement<FontDataType> createContainerTypeFontData(FontDataType value) {
        return new JAXBElement<FontDataType>(_ContainerTypeFontData_QNAME, FontDataType.class,
                ContainerType.class, value);
    }

    /**
     * Scoped to FontDataType, so fontColor is recognised only as a child of font data, which can
     * itself appear under a container or a pool.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "fontColor", scope = FontDataType.class)
    public JAXBElement<FontColorType> createFontDataTypeFontColor(FontColorType value) {
        return new JAXBElement<FontColorType>(_FontDataTypeFontColor_QNAME, FontColorType.class,
                FontDataType.class, value);
    }

    /**
     * The PoolType declarations repeat the ContainerType ones with the same shared QName
     * constants; only the scope class differs, and that difference is what lets JAXB pick the
     * correct declaration while reading.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "gatewayStep", scope = PoolType.class)
    public JAXBElement<GatewayStepType> createPoolTypeGatewayStep(GatewayStepType value) {
        return new JAXBElement<GatewayStepType>(_ContainerTypeGatewayStep_QNAME, GatewayStepType.class,
                PoolType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "publishStep", scope = PoolType.class)
    public JAXBElement<PublishStepType> createPoolTypePublishStep(PublishStepType value) {
        return new JAXBElement<PublishStepType>(_ContainerTypePublishStep_QNAME, PublishStepType.class,
                PoolType.class, value);
    }

    /**
     * Only a pool can contain swimlanes; there is no ContainerType version.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "swimlane", scope = PoolType.class)
    public JAXBElement<SwimlaneType> createPoolTypeSwimlane(SwimlaneType value) {
        return new JAXBElement<SwimlaneType>(_PoolTypeSwimlane_QNAME, SwimlaneType.class, PoolType.class, value);
    }

    /**
     * Reuses the dataItem QName from the ContainerType block; the wrapper's getScope() result is
     * what tells the two apart after unmarshalling.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "dataItem", scope = PoolType.class)
    public JAXBElement<DataItemType> createPoolTypeDataItem(DataItemType value) {
        return new JAXBElement<DataItemType>(_ContainerTypeDataItem_QNAME, DataItemType.class, PoolType.class,
                value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "annotationNode", scope = PoolType.class)
    public JAXBElement<AnnotationNodeType> createPoolTypeAnnotationNode(AnnotationNodeType value) {
        return new JAXBElement<AnnotationNodeType>(_PoolTypeAnnotationNode_QNAME, AnnotationNodeType.class,
                PoolType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "transition", scope = PoolType.class)
    public JAXBElement<TransitionType> createPoolTypeTransition(TransitionType value) {
        return new JAXBElement<TransitionType>(_ContainerTypeTransition_QNAME, TransitionType.class,
                PoolType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "receiveStep", scope = PoolType.class)
    public JAXBElement<ReceiveStepType> createPoolTypeReceiveStep(ReceiveStepType value) {
        return new JAXBElement<ReceiveStepType>(_ContainerTypeReceiveStep_QNAME, ReceiveStepType.class,
                PoolType.class, value);
    }

    /**
     * Like its ContainerType twin, the value is carried as a plain String.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "businessKPIs", scope = PoolType.class)
    public JAXBElement<String> createPoolTypeBusinessKPIs(String value) {
        return new JAXBElement<String>(_ContainerTypeBusinessKPIs_QNAME, String.class, PoolType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "invokeStep", scope = PoolType.class)
    public JAXBElement<InvokeStepType> createPoolTypeInvokeStep(InvokeStepType value) {
        return new JAXBElement<InvokeStepType>(_ContainerTypeInvokeStep_QNAME, InvokeStepType.class,
                PoolType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "annotationFlow", scope = PoolType.class)
    public JAXBElement<AnnotationFlowType> createPoolTypeAnnotationFlow(AnnotationFlowType value) {
        return new JAXBElement<AnnotationFlowType>(_PoolTypeAnnotationFlow_QNAME, AnnotationFlowType.class,
                PoolType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "terminateStep", scope = PoolType.class)
    public JAXBElement<TerminateStepType> createPoolTypeTerminateStep(TerminateStepType value) {
        return new JAXBElement<TerminateStepType>(_ContainerTypeTerminateStep_QNAME, TerminateStepType.class,
                PoolType.class, value);
    }

    /**
     * A container element nested in a pool; the ContainerType declarations above then govern the
     * children of that container.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "container", scope = PoolType.class)
    public JAXBElement<ContainerType> createPoolTypeContainer(ContainerType value) {
        return new JAXBElement<ContainerType>(_PoolTypeContainer_QNAME, ContainerType.class, PoolType.class,
                value);
    }

    /**
     * Together with annotationNode and annotationFlow, this covers the three annotation element
     * kinds allowed directly inside a pool.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "annotation", scope = PoolType.class)
    public JAXBElement<AnnotationType> createPoolTypeAnnotation(AnnotationType value) {
        return new JAXBElement<AnnotationType>(_PoolTypeAnnotation_QNAME, AnnotationType.class, PoolType.class,
                value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "replyStep", scope = PoolType.class)
    public JAXBElement<ReplyStepType> createPoolTypeReplyStep(ReplyStepType value) {
        return new JAXBElement<ReplyStepType>(_PoolTypeReplyStep_QNAME, ReplyStepType.class, PoolType.class,
                value);
    }

    /**
     * A pool may hold references to pools; each reference's KPIs go into
     * PoolReferenceType.BusinessKPIs.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "poolReference", scope = PoolType.class)
    public JAXBElement<PoolReferenceType> createPoolTypePoolReference(PoolReferenceType value) {
        return new JAXBElement<PoolReferenceType>(_PoolTypePoolReference_QNAME, PoolReferenceType.class,
                PoolType.class, value);
    }

    /**
     * Same QName and String content as createContainerTypeWmExpression, with a PoolType scope.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "wmExpression", scope = PoolType.class)
    public JAXBElement<String> createPoolTypeWmExpression(String value) {
        return new JAXBElement<String>(_ContainerTypeWmExpression_QNAME, String.class, PoolType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "timeout", scope = PoolType.class)
    public JAXBElement<TimeoutType> createPoolTypeTimeout(TimeoutType value) {
        return new JAXBElement<TimeoutType>(_ContainerTypeTimeout_QNAME, TimeoutType.class, PoolType.class,
                value);
    }

    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "documentation", scope = PoolType.class)
    public JAXBElement<String> createPoolTypeDocumentation(String value) {
        return new JAXBElement<String>(_ContainerTypeDocumentation_QNAME, String.class, PoolType.class, value);
    }

    /**
     * fontData under a pool; its fontColor child is handled by the FontDataType-scoped
     * declaration.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "fontData", scope = PoolType.class)
    public JAXBElement<FontDataType> createPoolTypeFontData(FontDataType value) {
        return new JAXBElement<FontDataType>(_ContainerTypeFontData_QNAME, FontDataType.class, PoolType.class,
                value);
    }

    /**
     * Both businessKPI factories return a JAXBElement whose name and declared type are identical,
     * so code that reads the elements must compare getScope() to tell a pool-reference KPI from a
     * receive-step KPI.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "businessKPI", scope = PoolReferenceType.BusinessKPIs.class)
    public JAXBElement<BusinessKPIType> createPoolReferenceTypeBusinessKPIsBusinessKPI(BusinessKPIType value) {
        return new JAXBElement<BusinessKPIType>(_PoolReferenceTypeBusinessKPIsBusinessKPI_QNAME,
                BusinessKPIType.class, PoolReferenceType.BusinessKPIs.class, value);
    }

    /**
     * Same QName and declared type as the pool-reference version; only the
     * ReceiveStepType.BusinessKPIs scope differs.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "businessKPI", scope = ReceiveStepType.BusinessKPIs.class)
    public JAXBElement<BusinessKPIType> createReceiveStepTypeBusinessKPIsBusinessKPI(BusinessKPIType value) {
        return new JAXBElement<BusinessKPIType>(_PoolReferenceTypeBusinessKPIsBusinessKPI_QNAME,
                BusinessKPIType.class, ReceiveStepType.BusinessKPIs.class, value);
    }

    /**
     * Row elements are declared only inside TransitionType.WmExpression, so a row that appears
     * elsewhere does not match this declaration.
     */
    @XmlElementDecl(namespace = "http://www.webmethods.com/bpm/2006/", name = "row", scope = TransitionType.WmExpression.class)
    public JAXBElement<RowType> createTransitionTypeWmExpressionRow(RowType value) {
        return new JAXBElement<RowType>(_TransitionTypeWmExpressionRow_QNAME, RowType.class,
                TransitionType.WmExpression.class, value);
    }
}
