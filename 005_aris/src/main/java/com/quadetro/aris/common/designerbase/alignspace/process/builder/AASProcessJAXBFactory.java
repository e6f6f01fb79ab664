/*
 * Builds default JAXB objects for process diagram elements by parsing fixed XML snippets with one
 * shared unmarshaller instead of filling fields by hand. Each snippet is wrapped in the parent
 * elements the schema needs: a pool inside a businessProcessDiagram, or just a diagram. The whole
 * text is unmarshalled as a BusinessProcessDiagramType, and the wanted child is then taken back
 * out of the first pool or the diagram's lists. Every call parses anew, so each returned object is
 * a fresh instance that shares nothing with earlier results. The only state is the unmarshaller,
 * created by one of the two factory methods.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.builder;

import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.AnnotationFlowType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.AnnotationNodeType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.AnnotationType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.BusinessProcessDiagramType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.ContainerType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.DataItemType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.GatewayStepType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.InvokeStepType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.LogicalDataItemType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.MessageFlowType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.PoolReferenceType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.PoolType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.PublishStepType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.ReceiveStepType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.ReplyStepType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.SwimlaneType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.TerminateStepType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.TransitionType;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

/**
 * This class handles the mapping between the xml objectmodell of a aas process
 * and the JAXB Objects of the corresponding xsd schema
 */
public class AASProcessJAXBFactory
{
	/**
	 * Shared by every create method. A JAXB Unmarshaller is not thread-safe, so one factory should
	 * not be used by several threads at once. A constructor that cannot create it throws
	 * IllegalStateException.
	 */
	Unmarshaller m_unmarshaller;
	
	private AASProcessJAXBFactory()
	{
		try {
			// Builds the context from every generated class in the object model package, so each
			// element type used below can be unmarshalled.
			JAXBContext context = JAXBContext.newInstance("com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel");
			m_unmarshaller = context.createUnmarshaller();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * Reuses the caller's context, so only the unmarshaller belongs to this factory.
	 */
	private AASProcessJAXBFactory(JAXBContext a_context)
	{
		try {
			m_unmarshaller = a_context.createUnmarshaller();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
	
	public static AASProcessJAXBFactory createFactory()
	{
		return new AASProcessJAXBFactory();
	}
	
	/**
	 * Lets callers pass a context they already hold, which saves building a new JAXBContext for
	 * each factory.
	 */
	public static AASProcessJAXBFactory createFactory(JAXBContext a_context)
	{
		return new AASProcessJAXBFactory(a_context);
	}
	
	public JAXBElement<BusinessProcessDiagramType> createBusinessProcessDiagramType()
	{
		// The only snippet parsed without a wrapper. It carries the namespace declaration itself,
		// and the diagram-level attributes come from its literal values.
		String xml = "<businessProcessDiagram xmlns=\"http://www.webmethods.com/bpm/2006/\"\n" + 
				"  build=\"1\" canvasPool=\"1\" creator=\"sample_user\" description=\"\"\n" + 
				"  focalRole=\"Focal role\" name=\"testmodell\" processCategory=\"\"\n" + 
				"  rnSync=\"false\" runtimeVersion=\"1\" version=\"8.0\">\n" + 
				"  <kpiDimensions/>\n" + 
				"</businessProcessDiagram>";
		return unmarchall(xml);
	}
		
	public JAXBElement<PoolType> createPoolType()
	{
		String xml = 
				"<pool blue=\"128\" external=\"false\" externalizeConditions=\"false\"\n" + 
				"    green=\"128\" isCollapsed=\"false\" label=\"Pool\" labelBlue=\"255\"\n" + 
				"    labelGreen=\"204\" labelRed=\"153\" logicalServer=\"\" name=\"1\"\n" + 
				"    orientation=\"horizontal\" red=\"128\" retryCount=\"0\" stepLock=\"false\"\n" + 
				"    uid=\"P2\" useCorrelation=\"false\">\n" + 
				"    <documentation/>\n" + 
				"    <businessKPIs/>\n" + 
				"    <fontData boldFont=\"false\" fontFamily=\"\" italicFont=\"false\"/>\n" + 
				"  </pool>\n";
		
		// A pool is a direct child of the diagram, so only the diagram wrapper is added.
		// getFirstPool rewraps the plain PoolType value in a JAXBElement.
		return getFirstPool( unmarchall( addBuisnessProcessDiagramAsParentElement( xml ) ) );
	}
	
	public JAXBElement<ContainerType> createContainerType()
	{
		String xml = 
				"<container blue=\"248\" externalizeConditions=\"false\" green=\"248\"\n" + 
				"      height=\"273\" isCollapsed=\"false\" label=\"Subprocess 1\"\n" + 
				"      logicalServer=\"\" red=\"248\" retryCount=\"0\" stepLock=\"false\"\n" + 
				"      uid=\"C16\" useCorrelation=\"false\" width=\"338\" x=\"110\" y=\"203\">\n" +
				"      <documentation/>\n" + 
				"      <businessKPIs/>\n" + 
				"      <fontData boldFont=\"false\" fontFamily=\"\" italicFont=\"false\"/>\n" + 
				"    </container>";
		// This cast and the similar ones below are unchecked because of erasure. If a snippet
		// produced another element type, the mismatch would only surface as a ClassCastException
		// when the caller reads the value.
		return (JAXBElement<ContainerType>) getFirstPoolFirstChildren(unmarchall(addPoolAsParentElement(xml)));
	}
	
	public JAXBElement<InvokeStepType> createInvokeStepType()
	{
		String xml = 
				"<invokeStep dynamicReferenceProcess=\"false\"\n" + 
				"        externalizeConditions=\"false\" \n" + 
				"        invokeContainer=\"\" invokeId=\"\" invokeLocation=\"\" invokeName=\"\"\n" + 
				"        invokeType=\"EMPTY\" label=\"Activity2\" logicalServer=\"Default\"\n" + 
				"        retryCount=\"0\" routingRuleSet=\"\"\n" + 
				"        stepLock=\"false\" uid=\"S78\" useCorrelation=\"false\" x=\"25\" y=\"124\">\n" + 
				"        <documentation/>\n" + 
				"        <businessKPIs/>\n" + 
				"        <fontData boldFont=\"false\" fontFamily=\"Tahoma\" fontSize=\"8\" italicFont=\"false\">\n" + 
				"          <fontColor blue=\"0\" green=\"0\" red=\"0\"/>\n" + 
				"        </fontData>\n" + 
				"      </invokeStep>";
		return (JAXBElement<InvokeStepType>) getFirstPoolFirstChildren(unmarchall(addPoolAsParentElement(xml)));
	}
			
	public JAXBElement<ReceiveStepType> createReceiveStepType()
	{
		// Receive, publish, reply, gateway and terminate steps share one attribute set and differ
		// only in the element name passed to getDefaultStepValues.
		return (JAXBElement<ReceiveStepType>) getFirstPoolFirstChildren(unmarchall(getDefaultStepValues("receiveStep")));
	}
	
	public JAXBElement<PublishStepType> createPublishStepType()
	{
		return (JAXBElement<PublishStepType>) getFirstPoolFirstChildren(unmarchall(getDefaultStepValues("publishStep")));
	}
	
	public JAXBElement<ReplyStepType> createReplyStepType()
	{
		return (JAXBElement<ReplyStepType>) getFirstPoolFirstChildren(unmarchall(getDefaultStepValues("replyStep")));
	}
	
	public JAXBElement<GatewayStepType> createGatewayStepType()
	{
		return (JAXBElement<GatewayStepType>) getFirstPoolFirstChildren(unmarchall(getDefaultStepValues("gatewayStep")));
	}
	
	public JAXBElement<TerminateStepType> createTerminateStepType()
	{
		return (JAXBElement<TerminateStepType>) getFirstPoolFirstChildren(unmarchall(getDefaultStepValues("terminateStep")));
	}
	
	/**
	 * Every step built here gets the same uid "S45", an empty label and position 124,245. Callers
	 * that put several such steps into one diagram must assign distinct uids themselves.
	 */
	private String getDefaultStepValues(String a_StepName)
	{
		String xml = "<" + a_StepName + " externalizeConditions=\"false\"\n" + 
				"      label=\"\" logicalServer=\"\"\n" + 
				"      retryCount=\"0\" stepLock=\"false\" uid=\"S45\" useCorrelation=\"false\"\n" + 
				"      x=\"124\" y=\"245\">\n" + 
				"      <documentation/>\n" + 
				"      <businessKPIs/>\n" + 
				"      <fontData boldFont=\"false\" fontFamily=\"\" italicFont=\"false\"/>\n"
						+ "</"+a_StepName + "> \n";
		
		// The snippet has no namespace of its own and inherits the default namespace declared on
		// the wrapping diagram element.
		return addPoolAsParentElement(xml);
	}
	
	public JAXBElement<TransitionType> createTransitionType()
	{
		// The source and target attributes hold uids that do not occur in this snippet, so the
		// transition points at nothing until the caller sets real ends.
		String xml = 
				"<transition blue=\"255\" conditionDescription=\"\" conditionText=\"\"\n" + 
				"      conditionType=\"IF\" lineShape=\"CURVE\" green=\"0\" red=\"0\" source=\"S55\"\n" + 
				"      sourceLocation=\"-1,-1\" sourceTerminal=\"TOP\" target=\"C32\"\n" + 
				"      targetLocation=\"-1,-1\" targetTerminal=\"LEFT\" uid=\"T59\">\n" + 
				"      <labelLayout blue=\"0\" defaultLocation=\"true\" green=\"196\"\n" + 
				"        height=\"-1\" red=\"255\" width=\"-1\" x=\"-1\" y=\"-1\">\n" + 
				"        <fontData boldFont=\"false\" fontFamily=\"\" italicFont=\"false\"/>\n" + 
				"      </labelLayout>\n" + 
				"    </transition>";
		return (JAXBElement<TransitionType>) getFirstPoolFirstChildren(unmarchall(addPoolAsParentElement(xml)));
	}
	
	public JAXBElement<AnnotationFlowType> createAnnotationFlowType()
	{
		String xml = 
				"<annotationFlow blue=\"0\" conditionDescription=\"\" green=\"0\" red=\"0\"\n" + 
				"      source=\"N30\" sourceLocation=\"-1,-1\" sourceTerminal=\"\" target=\"C16\"\n" + 
				"      targetLocation=\"-1,-1\" targetTerminal=\"\" uid=\"T37\">\n" + 
				"      <labelLayout blue=\"0\" defaultLocation=\"true\" green=\"196\"\n" + 
				"        height=\"-1\" red=\"255\" width=\"-1\" x=\"-1\" y=\"-1\">\n" + 
				"        <fontData boldFont=\"false\" fontFamily=\"\" italicFont=\"false\"/>\n" + 
				"      </labelLayout>\n" + 
				"    </annotationFlow>";
		return (JAXBElement<AnnotationFlowType>) getFirstPoolFirstChildren(unmarchall(addPoolAsParentElement(xml)));
	}
	
	public JAXBElement<AnnotationNodeType> createAnnotationNodeType()
	{
		// Annotation nodes and annotations are built from the same template as each other and
		// differ only in element name.
		return (JAXBElement<AnnotationNodeType>) getFirstPoolFirstChildren(unmarchall(getDefaultAnnotationValues("annotationNode")));
	}
	
	public JAXBElement<AnnotationType> createAnnotationType()
	{
		return (JAXBElement<AnnotationType>) getFirstPoolFirstChildren(unmarchall(getDefaultAnnotationValues("annotation")));
	}
	
	/**
	 * The name is used both as the opening and the closing tag, so it must be a plain element name
	 * for the wrapped text to stay well-formed XML.
	 */
	private String getDefaultAnnotationValues(String a_annotation)
	{
		String xml = "<" + a_annotation + " blue=\"0\" green=\"196\" height=\"44\"\n" + 
				"      label=\"AnnotationNode 1\" name=\"AnnotationNode 1\" red=\"255\"\n" + 
				"      text=\"Some text...\" uid=\"N13\" width=\"185\" x=\"267\" y=\"59\">\n" + 
				"      <fontData boldFont=\"false\" fontFamily=\"\" italicFont=\"false\"/>"
						+ "</"+a_annotation + ">";
		
		return addPoolAsParentElement(xml);
	}
	
	public JAXBElement<PoolReferenceType> createPoolReferenceType()
	{
		String xml = 
				"<poolReference label=\"Pool 1\" logicalServer=\"\" poolName=\"18\"\n" + 
				"      stepLock=\"false\" uid=\"S17\" useCorrelation=\"false\" x=\"1017\" y=\"75\">\n" + 
				"      <documentation/>\n" + 
				"      <businessKPIs/>\n" + 
				"      <fontData boldFont=\"false\" fontFamily=\"\" italicFont=\"false\"/>\n" + 
				"    </poolReference>";
		return (JAXBElement<PoolReferenceType>) getFirstPoolFirstChildren(unmarchall(addPoolAsParentElement(xml)));
	}
	
	public JAXBElement<MessageFlowType> createMessageFlowType()
	{
		String xml = 
				"<messageFlow blue=\"100\" conditionDescription=\"\" green=\"100\" red=\"100\"\n" + 
				"    source=\"S55\" sourceLocation=\"-1,-1\" sourcePool=\"24\"\n" + 
				"    sourceTerminal=\"RIGHT\" target=\"S3\" targetLocation=\"-1,-1\"\n" + 
				"    targetPool=\"1\" targetTerminal=\"BOTTOM\" uid=\"60\">\n" + 
				"    <labelLayout blue=\"0\" defaultLocation=\"true\" green=\"196\" height=\"-1\"\n" + 
				"      red=\"255\" width=\"-1\" x=\"-1\" y=\"-1\">\n" + 
				"      <fontData boldFont=\"false\" fontFamily=\"\" italicFont=\"false\"/>\n" + 
				"    </labelLayout>\n" + 
				"  </messageFlow>";
		// Message flows sit directly under the diagram rather than inside a pool, so only the
		// diagram wrapper is added and the result comes from the diagram's message flow list.
		return getFirstMessageFlow( unmarchall( addBuisnessProcessDiagramAsParentElement( xml )) );
	}

	// helper
	
	@SuppressWarnings("unchecked")
	private JAXBElement<BusinessProcessDiagramType> unmarchall(String xml)
	{
		// Unmarshalling against a declared type makes the result a BusinessProcessDiagramType
		// whatever the root element's name is. On any failure the stack trace is printed and null
		// is returned, so every caller's getValue() call then throws a NullPointerException.
		try {
			return m_unmarshaller.unmarshal(new StreamSource(new StringReader(xml)), BusinessProcessDiagramType.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	private String addPoolAsParentElement(String xml) {
		// The added pool element has no attributes or children, so the caller's snippet becomes
		// the pool's only child.
		return addBuisnessProcessDiagramAsParentElement( ("<pool>\n" + xml + "</pool>\n"));
	}

	private String addBuisnessProcessDiagramAsParentElement(String xml)
	{
		return "<businessProcessDiagram xmlns=\"http://www.webmethods.com/bpm/2006/\" >\n"
		+ xml + "</businessProcessDiagram>";
	}
	
	/**
	 * getPool() holds bare PoolType values, so a new JAXBElement with the pool QName is built.
	 * Index 0 throws IndexOutOfBoundsException if the diagram has no pool.
	 */
	private JAXBElement<PoolType> getFirstPool(JAXBElement<BusinessProcessDiagramType> a_diagram)
	{
		return new JAXBElement<PoolType>(
				new QName("http://www.webmethods.com/bpm/2006/", "pool"), PoolType.class, a_diagram.getValue().getPool().get(0));
	}
	
	private JAXBElement<?> getFirstPoolFirstChildren(JAXBElement<BusinessProcessDiagramType> a_diagram)
	{
		// The pool's mixed child list keeps documentation, KPIs, font data and nested elements in
		// document order. Because the wrapper pool from addPoolAsParentElement has no other
		// children, index 0 is the element from the snippet, already held as a JAXBElement.
		return (JAXBElement<?>) getFirstPool(a_diagram).getValue().getDocumentationOrBusinessKPIsOrFontData().get(0);
	}
	
	/**
	 * Rewraps the first message flow with the messageFlow QName, as getFirstPool does for pools.
	 */
	private JAXBElement<MessageFlowType> getFirstMessageFlow(JAXBElement<BusinessProcessDiagramType> a_diagram)
	{
		return new JAXBElement<MessageFlowType>(
				new QName("http://www.webmethods.com/bpm/2006/", "messageFlow"), MessageFlowType.class, a_diagram.getValue().getMessageFlow().get(0));
	}
	
	public JAXBElement<SwimlaneType> createSwimlaneType()
	{
		String xml = "<swimlane blue=\"204\" green=\"255\" height=\"269\" labelBlue=\"255\"\n" + 
				"      labelGreen=\"238\" labelRed=\"221\" name=\"Swimlane2\" red=\"255\"\n" + 
				"      uid=\"W47\" width=\"532\">\n" + 
				"      <documentation/>\n" + 
				"    </swimlane>";
		// Swimlanes follow the same pool-wrapper path as steps and flows.
		return (JAXBElement<SwimlaneType>) getFirstPoolFirstChildren(unmarchall(addPoolAsParentElement(xml)));
	}
	
	public JAXBElement<DataItemType> createDataItem()
	{
		// Built directly rather than parsed. Only the type is set, to an empty string, and all
		// other fields keep their defaults.
		DataItemType dataItemType = new DataItemType();
		dataItemType.setType("");
		return new JAXBElement<DataItemType>(new QName("http://www.webmethods.com/bpm/2006/", "dataItem"), DataItemType.class, dataItemType);
	}
	
	public LogicalDataItemType createLogicalDataItemType()
	{
		String xml = "<logicalDataItem description=\"\" dimension=\"0\"\n" + 
				"    label=\"receiveout1\" name=\"{ProcessNamespace}receiveout1\" type=\"{http://webmethods.com/bpm/ISType/2006}string\"/>";
		// Returns the bare value rather than a JAXBElement, unlike the other create methods. The
		// logical data item is read from the diagram's own list, so only the diagram wrapper is
		// needed.
		return unmarchall(addBuisnessProcessDiagramAsParentElement(xml)).getValue().getLogicalDataItem().get(0);
	}
}
