package com.quadetro.aris.common.designerbase.alignspace.process.builder;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.AnnotationFlowType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.AnnotationNodeType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.AnnotationType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.BusinessProcessDiagramType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.ContainerType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.DataItemType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.GatewayStepType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.InputType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.InvokeStepType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.LogicalDataItemType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.MessageFlowType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.OutputType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.PoolReferenceType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.PoolType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.PublishStepType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.ReceiveStepType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.ReplyStepType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.SwimlaneType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.TerminateStepType;
import com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel.TransitionType;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessConnection;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessGeneralObject;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessInputOutput;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessLane;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModelElement;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessPool;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessSubprocess;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

/**
 * The JAXB builder. Transforms the IASProcessModel into JAXB Object for the xml export
 *
 */
public class AASProcessJAXBbuilder {

	/**Map of all uid's, which in the end will be a reference to the real object in the jaxb model.*/
	private Map<IASProcessModelElement, String> m_uid = new HashMap<IASProcessModelElement, String>();
	/**Map which keeps all Elements with their parent pool UID as Byte object.*/
	private Map<IASProcessModelElement, Byte> m_poolParentName = new HashMap<IASProcessModelElement, java.lang.Byte>();
	/**List of the logical data items created for all inputs and outputs.*/
	private List<LogicalDataItemType> m_inputOutput = new ArrayList<LogicalDataItemType>();

	/**The default byte number for the internal pool.*/
	private final Byte INTERNAL_POOL_ID = (byte)2;

	/**The UID Counter.*/
	private int m_uidCounter = 1;


	private IASProcessModel m_modelToSave;

	private AASProcessJAXBFactory m_factory;

	/**
	 * The builder only stores the model here. The JAXB factory is not set until saveModel runs, so
	 * every build method depends on saveModel having created it first.
	 */
	public AASProcessJAXBbuilder(IASProcessModel modelToSave){
		m_modelToSave = modelToSave;

	}

	public static void main(String[] args) {
		AASProcessModelFactory factory = AASProcessModelFactory.createFactory();

		try {
			InputStream inputStream = new FileInputStream("c:\\processHierarchy.xml");
			inputStream.close();
			inputStream = new FileInputStream("c:\\Temp\\alignspace\\webmethods2\\inputOutput3.process");

			AASProcessLoader loader = factory.createLoader();


			IASProcessModel model;
			try {
				model = loader.loadAndInitModel(inputStream);
			} finally {
				inputStream.close();
			}

			new AASProcessJAXBbuilder(model);

		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * Creates a {@link BusinessProcessDiagramType} and fills it with Objects, which are
	 * created out of the {@link IASProcessModel}.
	 * @return
	 */
	public ByteArrayOutputStream saveModel() {
		try {

			// create a JAXBContext capable of handling classes generated into
			// the jaxbObjectModel package
			JAXBContext jaxbContext = JAXBContext
					.newInstance("com.quadetro.aris.common.designerbase.alignspace.process.jaxbObjectModel");

			// This must come before buildBusinessProcessDiagramType. Every build step creates its
			// JAXB objects through m_factory.
			m_factory = AASProcessJAXBFactory.createFactory(jaxbContext);

			BusinessProcessDiagramType jaxbModel = buildBusinessProcessDiagramType(m_modelToSave);
			jaxbModel.setName(m_modelToSave.getName());

			// create a Marshaller and marshal the model into a byte stream and the export file
			Marshaller marshaller = jaxbContext.createMarshaller();
			// The model is marshalled twice with the same settings, once into the returned byte
			// stream and once into the export file. Both outputs are UTF-8 and indented.
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");

			ByteArrayOutputStream output = new ByteArrayOutputStream();
			marshaller.marshal(jaxbModel, output);
			output.flush();
			// Closing a ByteArrayOutputStream has no effect, so its bytes can still be read after
			// it is returned.
			output.close();

			FileOutputStream out = null;
			try {
				out = new FileOutputStream("c:\\export.process");
				marshaller.marshal(jaxbModel, out);
				out.flush();
			} catch (Exception fileEx) {
				fileEx.printStackTrace();
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException closeEx) {
						closeEx.printStackTrace();
					}
				}
			}

			return output;
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Any failure in context creation, building or marshalling ends up here, so callers get
		// null rather than an exception.
		return null;
	}

	/**
	 * The root {@link IASProcessModel} for this graph elements.
	 * @param model
	 * @return
	 */
	private BusinessProcessDiagramType buildBusinessProcessDiagramType(
			IASProcessModel model) {

		List<IASProcessModelElement> external = new ArrayList<IASProcessModelElement>();
		List<IASProcessModelElement> internal = new ArrayList<IASProcessModelElement>();

		// A null top-level collection leaves both lists empty. The result is then an internal pool
		// with no children.
		separateElements(model.getTopLevelModelElements(), external, internal);

		// The internal pool is built before the external elements. This registers the UIDs and
		// pool names of its objects first, so message flows built afterwards can resolve their
		// source and target. Building each external pool also appends a pool reference to this
		// pool's content list, after its own children.
		PoolType internalPool = buildInternalPool(internal);

		BusinessProcessDiagramType rootObject = m_factory
				.createBusinessProcessDiagramType().getValue();

		rootObject.getPool().add(internalPool);

		// orderElement sorts pools before connections. Every external pool's objects therefore get
		// their UIDs before any message flow calls getUID on them; otherwise getUID would return
		// null.
		for (IASProcessModelElement purElement : orderElement(external)) {
			if (purElement instanceof IASProcessPool) {
				IASProcessPool pureChildren = (IASProcessPool) purElement;
				PoolType poolExternal = buildExternalPool(
						pureChildren, internalPool);

				rootObject.getPool().add(poolExternal);
			}else if(purElement instanceof IASProcessConnection){
				IASProcessConnection msgFlow = (IASProcessConnection) purElement;

				MessageFlowType messageFlow = buildMessageFlow(msgFlow );

				rootObject.getMessageFlow().add(messageFlow );

			}
		}

		// Logical data items are collected while the pools are built, so they can only be added
		// once every pool is done.
		for (LogicalDataItemType ioLabel : m_inputOutput) {
			rootObject.getLogicalDataItem().add(ioLabel);
		}

		return rootObject;
	}

	/**
	 * Filter all the child's of the {@link IASProcessModel} or in fact
	 * {@link IASProcessPool} to external or for the internal pool. This is made because
	 * all elements which are not {@link IASProcessPool} or
	 * {@link IASProcessConnection} of the type {@link AASProcessConnectionTypeEnum#MESSAGE_FLOW}
	 * belong in to the internal pool
	 *
	 * @param collection
	 * @param external
	 * @param internal
	 */
	private void separateElements(
			Collection<IASProcessModelElement> collection,
			List<IASProcessModelElement> external,
			List<IASProcessModelElement> internal) {

		// A null collection is skipped. Message flows go to the external list, and every other
		// connection type stays in the internal pool.
		if (collection != null)
		for (IASProcessModelElement element : collection) {
			if(element instanceof IASProcessPool){
				external.add(element);
			}else if(element instanceof IASProcessConnection){
				IASProcessConnection connection = (IASProcessConnection) element;
				if(connection.getType().equals(AASProcessConnectionTypeEnum.MESSAGE_FLOW)){
					external.add(element);
				}else{
					internal.add(element);
				}
			}else{
				internal.add(element);
			}
		}
	}

	/**
	 * Creates the Internal Pool<br>
	 * The Atributes of the internal pool are pre set<br>
	 * <ul>
	 * <li>PoolName = {@link #INTERNAL_POOL_ID}</li>
	 * <li>Pool Orientation = horizontal</li>
	 * <li>Internal Pool = true</li>
	 * </ul>
	 * @param children
	 * @return
	 */
	private PoolType buildInternalPool(Collection<IASProcessModelElement> children) {
		JAXBElement<PoolType> pool = m_factory.createPoolType();
		PoolType poolObj = pool.getValue();

		// The internal pool always gets name 2 and UID "P2". getNextUID skips 2 so that no
		// generated number repeats this name.
		Byte poolName = INTERNAL_POOL_ID;

		StringBuilder sb = new StringBuilder();

		sb.append(getUIDPrefix(AASProcessXMLElement.POOL.getElementName()));
		sb.append(poolName);

		poolObj.setUid(sb.toString());
		poolObj.setName(poolName);
		poolObj.setLabel("Pool");
		// A null pool yields the horizontal orientation.
		poolObj.setOrientation(getPoolOrientation(null));
		poolObj.setExternal("false");

		for (IASProcessModelElement elementChild : orderPoolElement(children,
				false)) {
			JAXBElement<?> childObj = buildRedirect(elementChild, pool,
					poolName);
			poolObj.getDocumentationOrBusinessKPIsOrFontData().add(childObj);
		}

		return poolObj;

	}

	/**
	 * BUilds the External pool.
	 *
	 * @param pool
	 * @param internalPool
	 * @return
	 */
	private PoolType buildExternalPool(IASProcessPool pool,
			PoolType internalPool) {
		JAXBElement<PoolType> externalJaxbPool = m_factory.createPoolType();

		PoolType poolObj = externalJaxbPool.getValue();
		// This call also adds the pool reference into the internal pool. The returned byte becomes
		// both this pool's name and the number part of its UID.
		Byte poolName = buildPoolReferenceForExternalPool(pool, internalPool);

		StringBuilder sb = new StringBuilder();

		// The prefix comes from the pool's XML element type, e.g. "P" followed by the byte 5 gives
		// "P5".
		sb.append(getUIDPrefix(pool));
		sb.append(poolName);

		poolObj.setUid(sb.toString());
		poolObj.setName(poolName.byteValue());
		poolObj.setLabel(pool.getName());
		poolObj.setOrientation(getPoolOrientation(pool));
		poolObj.setExternal("true");

		for (IASProcessModelElement elementChild : orderPoolElement(
				pool.getModelElement(), pool.isHorizontal())) {
			JAXBElement<?> childObj = buildRedirect(elementChild,
					externalJaxbPool, poolName);
			poolObj.getDocumentationOrBusinessKPIsOrFontData().add(childObj);
		}
		return poolObj;
	}

	/**
	 * Creates a reference element to display a external pool inside the internal pool.
	 * This is only for creating the right structure of the xml.
	 *
	 * @param pool
	 * @param internalPoolType
	 * @return
	 */
	private Byte buildPoolReferenceForExternalPool(IASProcessPool pool,
			PoolType internalPoolType) {

		PoolReferenceType poolReference = m_factory
				.createPoolReferenceType().getValue();
		// The UID is created without a prefix, so it consists only of digits and parses as a byte.
		// This holds only while the counter is at most 127; beyond that Byte.valueOf throws
		// NumberFormatException, which saveModel catches. The pool is stored in m_uid under this
		// bare number, which is what message flows use as its source or target.
		Byte poolName = Byte.valueOf(createUID(pool, false));
		poolReference.setUid(createUID(AASProcessXMLElement.POOL_REFERENCE.getElementName()));
		poolReference.setPoolName(poolName);
		poolReference.setLabel(pool.getName());
		// Casting an int outside the short range wraps around, e.g. 40000 becomes -25536. The same
		// applies to every coordinate and size cast in this class.
		poolReference.setX((short) pool.getPosition().x);
		poolReference.setY((short) pool.getPosition().y);

		QName qn = new QName("http://www.webmethods.com/bpm/2006/", "poolReference");
		JAXBElement<PoolReferenceType> refType = new JAXBElement<PoolReferenceType>(
				qn, PoolReferenceType.class, poolReference);
		internalPoolType.getDocumentationOrBusinessKPIsOrFontData().add(
				refType);

		return poolName;
	}

	/**
	 * Reads the Orientation Property from {@link IASProcessPool} and translates the boolean into a String.
	 *
	 * @param pool
	 * @return
	 */
	private String getPoolOrientation(IASProcessPool pool) {
		if (pool == null)
			return AASProcessXMLElement.POOL_ORIENTATION_HORIZONTAL.getElementName();

		if (pool.isHorizontal())
			return AASProcessXMLElement.POOL_ORIENTATION_HORIZONTAL.getElementName();
		else
			return AASProcessXMLElement.POOL_ORIENTATION_VERTICAL.getElementName();
	}

	/**
	 * Set the order for the objects inside a pool.
	 *
	 * @param children
	 * @return
	 */
	private List<IASProcessModelElement> orderElement(
			Collection<IASProcessModelElement> children) {

		// The elements are copied into a fixed-size list, so sorting never reorders the caller's
		// collection. A null collection is not accepted here.
		List<IASProcessModelElement> listChildren = Arrays.asList(children
				.toArray(new IASProcessModelElement[children.size()]));

		Collections.sort(listChildren, new Comparator<IASProcessModelElement>() {
			/**
			 * The order of the types. An element whose type comes earlier in
			 * this array is sorted before the other element (-1)<br>
			 * <ul>
			 * <li>1 element == {@link IASProcessPool}</li>
			 * <li>2 element == {@link IASProcessSubprocess}</li>
			 * <li>3 element == {@link IASProcessGeneralObject}</li>
			 * <li>4 element == {@link IASProcessConnection}</li>
			 * <li>5 element == {@link IASProcessLane}</li>
			 * </ul>
			 */
			@SuppressWarnings("rawtypes")
			Class[] clazzOrder = { IASProcessPool.class, IASProcessSubprocess.class,
					IASProcessGeneralObject.class, IASProcessConnection.class,
					IASProcessLane.class };

			@Override
			public int compare(IASProcessModelElement o1, IASProcessModelElement o2) {

				// The first class in clazzOrder that only one of the two elements matches decides
				// the order. Elements matching none of the classes, or exactly the same ones,
				// compare as equal. Connections come after pools, subprocesses and objects, so
				// their endpoints already have UIDs when the connections are built.
				for (@SuppressWarnings("rawtypes") Class c : clazzOrder) {
					if (c.isInstance(o1) && !c.isInstance(o2)) {
						return -1;
					}else if(c.isInstance(o2) && !c.isInstance(o1)){
						return 1;
					}
				}

				return 0;
			}
		});

		return listChildren;
	}

	/**
	 * Set the order for the objects inside a pool.
	 *
	 * @param children
	 * @return
	 */
	private List<IASProcessModelElement> orderPoolElement(
			Collection<IASProcessModelElement> children,final boolean isHorizontal) {

		// Collections.sort is stable, so this second sort keeps the type order from orderElement
		// and only rearranges the lanes among themselves.
		List<IASProcessModelElement> listChildren = orderElement(children);

		Collections.sort(listChildren, new Comparator<IASProcessModelElement>() {
			/**
			 * Sorts {@link IASProcessLane} elements by their position: by y in a
			 * horizontal pool, by x otherwise. All other elements compare as equal.
			 */
			public int compare(IASProcessModelElement o1, IASProcessModelElement o2) {

				if (!(o1 instanceof IASProcessLane) || !(o2 instanceof IASProcessLane)) {
					return 0;
				}
				
				// The lane positions compared are y in a horizontal pool and x otherwise. Despite
				// the variable names, xo1 belongs to o1 and yo1 to o2.
				int xo1 = !isHorizontal?((IASProcessLane) o1).getPosition().x:((IASProcessLane) o1).getPosition().y;
				int yo1= !isHorizontal?((IASProcessLane) o2).getPosition().x:((IASProcessLane) o2).getPosition().y;
				

				if (xo1 == yo1) {
					return 0;
				}

				if (xo1 < yo1) {
					return -1;
				}else{
					return 1;
				}
			}
		});

		return listChildren;
	}

	private JAXBElement<?> buildSubProcess(IASProcessSubprocess subProcess,
			Byte poolName) {

		// The pool is registered so that message flows ending on this subprocess can report its
		// pool.
		registerPoolParentForObj(subProcess, poolName);

		JAXBElement<ContainerType> subProcessT = m_factory
				.createContainerType();

		ContainerType subProcessObj = subProcessT.getValue();

		subProcessObj.setUid(createUID(subProcess, true));
		subProcessObj.setIsCollapsed(String.valueOf(subProcess.isCollapsed()));
		subProcessObj.setLabel(subProcess.getName());
		subProcessObj.setX((short) subProcess.getPosition().x);
		subProcessObj.setY((short) subProcess.getPosition().y);
		subProcessObj.setWidth((short) subProcess.getSize().width);
		subProcessObj.setHeight((short) subProcess.getSize().height);

		// Children are built with the enclosing pool's name, so nested steps report that pool in
		// message flows.
		for (IASProcessModelElement element : orderElement(subProcess
				.getTopLevelChildren())) {
			JAXBElement<?> elementT = buildRedirect(element, subProcessT,
					poolName);
			subProcessObj.getDocumentationOrBusinessKPIsOrFontData().add(
					elementT);
		}

		return subProcessT;

	}

	/**
	 * The right build method for each element.
	 *
	 * @param element
	 * @param parentElement
	 * @param poolName
	 * @return
	 */
	private JAXBElement<?> buildRedirect(IASProcessModelElement element,
			JAXBElement<?> parentElement, Byte poolName) {

		JAXBElement<?> elementType = null;
		// Lanes are checked before subprocesses, and subprocesses before general objects. An
		// element matching several of these types is built by the first matching branch. Any other
		// element yields null.
		if (element instanceof IASProcessLane) {
			elementType = buildLane((IASProcessLane) element);

		} else if (element instanceof IASProcessSubprocess) {
				elementType = buildSubProcess(
					(IASProcessSubprocess) element, poolName);

		} else if (element instanceof IASProcessGeneralObject) {

			IASProcessGeneralObject obj = (IASProcessGeneralObject)element;
			// Invoke steps need the parent element, because they add their data items directly
			// into it.
			if(obj.getType().isInvokeStep()){
				elementType = buildInvokeStep(obj, parentElement, poolName);

			}else{
				elementType = buildGeneralObject(obj, poolName);
			}

		} else if (element instanceof IASProcessConnection) {
			elementType = buildCxn((IASProcessConnection) element);
		}

		return elementType;
	}

	private MessageFlowType buildMessageFlow(IASProcessConnection connection) {

		JAXBElement<MessageFlowType> element = m_factory.createMessageFlowType();

		MessageFlowType msgFlowType = element.getValue();
		msgFlowType.setUid(createUID(connection, true));
		msgFlowType.setSource(getUID(connection.getSource()));
		msgFlowType.setTarget(getUID(connection.getTarget()));

		String sourceTerminal = connection.getSourcePort() == null?"":connection.getSourcePort().name();
		String targetTerminal = connection.getTargetPort() == null?"":connection.getTargetPort().name();

		msgFlowType.setSourceTerminal(sourceTerminal);
		msgFlowType.setTargetTerminal(targetTerminal);

		// The location "-1,-1" is written for both ends of every flow.
		msgFlowType.setSourceLocation("-1,-1");
		msgFlowType.setTargetLocation("-1,-1");

		// Elements never registered with a pool, such as annotations or pools themselves, report
		// the internal pool id 2.
		msgFlowType.setSourcePool(getPoolParentName(connection.getSource()));
		msgFlowType.setTargetPool(getPoolParentName(connection.getTarget()));

		return msgFlowType;
	}

	private JAXBElement<?> buildCxn(IASProcessConnection connection) {

		JAXBElement<?> retElement = null;

		// Connection types other than transition and annotation flow return null here. Message
		// flows are built separately at the top level by buildMessageFlow.
		switch (connection.getType()) {
		case TRANSITION:
			retElement = m_factory.createTransitionType();

			TransitionType tranjaxbModel = (TransitionType) ((JAXBElement<?>)retElement).getValue();
			tranjaxbModel.setUid(createUID(connection, true));
			tranjaxbModel.setSource(getUID(connection.getSource()));
			tranjaxbModel.setTarget(getUID(connection.getTarget()));

			String sourceTerminal = connection.getSourcePort() == null?"":connection.getSourcePort().name();
			String targetTerminal = connection.getTargetPort() == null?"":connection.getTargetPort().name();

			tranjaxbModel.setSourceTerminal(sourceTerminal);
			tranjaxbModel.setTargetTerminal(targetTerminal);

			tranjaxbModel.setSourceLocation("-1,-1");
			tranjaxbModel.setTargetLocation("-1,-1");
			break;

		case ANNOTATION_FLOW:
			retElement = m_factory.createAnnotationFlowType();

			AnnotationFlowType afjaxbModel = (AnnotationFlowType) ((JAXBElement<?>)retElement).getValue();
			afjaxbModel.setUid(createUID(connection, true));
			afjaxbModel.setSource(getUID(connection.getSource()));
			afjaxbModel.setTarget(getUID(connection.getTarget()));

			String afsourceTerminal = connection.getSourcePort() == null?"":connection.getSourcePort().name();
			String aftargetTerminal = connection.getTargetPort() == null?"":connection.getTargetPort().name();

			afjaxbModel.setSourceTerminal(afsourceTerminal);
			afjaxbModel.setTargetTerminal(aftargetTerminal);

			afjaxbModel.setSourceLocation("-1,-1");
			afjaxbModel.setTargetLocation("-1,-1");

			break;
		default:
			break;
		}

		return retElement;
	}

	private JAXBElement<?> buildGeneralObject(IASProcessGeneralObject element,
			Byte poolname) {
		JAXBElement<?> returnType = null;
		// Types that are neither steps nor notes or annotation nodes return null.
		if (element.getType().isStepType()) {
			returnType = buildStepObject(element, poolname);

		}else if(element.getType().equals(AASProcessObjectTypeEnum.ANNOTATION_NODE) || element.getType().equals(AASProcessObjectTypeEnum.NOTE)){
			returnType = buildAnnotations(element);
		}

		return returnType;

	}

	/**
	 * Builds the right invoke step.
	 *
	 * @param element
	 * @param parentJaxbElement
	 * @param poolname
	 * @return
	 */
	private JAXBElement<InvokeStepType> buildInvokeStep(
			IASProcessGeneralObject element,
			JAXBElement<?> parentJaxbElement, Byte poolname) {

		JAXBElement<InvokeStepType> invokeJaxbElement = m_factory
				.createInvokeStepType();
		InvokeStepType invokeElement = invokeJaxbElement.getValue();

		registerPoolParentForObj(element, poolname);

		// The invoke subtype name comes from the object's type enum.
		invokeElement
				.setInvokeType(element
						.getType()
						.invokeStepSubTypeXMLAttribute()
						.getElementName());

		invokeElement.setUid(createUID(element, true));
		invokeElement.setLabel(element.getName());
		// getX returns a double, which is truncated to int before the short cast.
		invokeElement.setX((short)(int)element.getPosition().getX());
		invokeElement.setY((short)(int)element.getPosition().getY());

		invokeElement.getInput().addAll(createInputs(element.getInputs()));
		invokeElement.getOutput().addAll(createOutputs(element.getOutputs()));

		// Each invoke step gets two fresh data items with prefix "V", one for input and one for
		// output. These UIDs are created after the step's own UID.
		String uidIn = createUID("dataItem");
		String uidOut = createUID("dataItem");
		invokeElement.setInputVariable(uidIn);
		invokeElement.setOutputVariable(uidOut);

		JAXBElement<DataItemType> dataInputItem = buildDataItem(uidIn);
		JAXBElement<DataItemType> dataOutputItem = buildDataItem(uidOut);


		// The data items go into the parent before the caller adds the invoke step, so they come
		// first in the parent's list. Under any parent other than a pool or container they are not
		// attached anywhere.
		if(parentJaxbElement.getValue() instanceof PoolType){
			((PoolType)parentJaxbElement.getValue()).getDocumentationOrBusinessKPIsOrFontData()
				.add(dataInputItem);
			((PoolType)parentJaxbElement.getValue()).getDocumentationOrBusinessKPIsOrFontData()
				.add(dataOutputItem);
		}else if(parentJaxbElement.getValue() instanceof ContainerType){
			((ContainerType)parentJaxbElement.getValue()).getDocumentationOrBusinessKPIsOrFontData()
				.add(dataInputItem);
			((ContainerType)parentJaxbElement.getValue()).getDocumentationOrBusinessKPIsOrFontData()
				.add(dataOutputItem);
		}

		return invokeJaxbElement;
	}

	private JAXBElement<DataItemType> buildDataItem(String uid) {
		JAXBElement<DataItemType> dataItem = m_factory.createDataItem();
		dataItem.getValue().setUid(uid);
		return dataItem;
	}

	/**
	 * Builds steps like Receive, Gateway, Publish etc. Not for Invoke steps.
	 *
	 * @param element
	 * @param poolName
	 * @return
	 */
	private JAXBElement<?> buildStepObject(IASProcessGeneralObject element,
			Byte poolName) {
		JAXBElement<?> returnProcess = null;
		Object valueElement = null;

		switch (element.getType()) {

		case RECEIVE_STEP:
		case RECEIVE_STEP_NON_STARTING:
			returnProcess = m_factory.createReceiveStepType();
			valueElement = returnProcess.getValue();

			ReceiveStepType rstValueT = (ReceiveStepType) valueElement;

			registerPoolParentForObj(element, poolName);

			rstValueT.setUid(createUID(element, true));
			rstValueT.setLabel(element.getName());
			rstValueT.setX((short)(int)element.getPosition().getX());
			rstValueT.setY((short)(int)element.getPosition().getY());
			rstValueT.setDescription(element.getDescription());

			// Receive steps export only outputs, while reply and publish steps export only inputs.
			rstValueT.getOutput().addAll(createOutputs(element.getOutputs()));

			break;
		case REPLY_STEP:
		case REPLY_STEP_END:
			returnProcess = m_factory.createReplyStepType();
			valueElement = returnProcess.getValue();

			ReplyStepType rsteValueT = (ReplyStepType) valueElement;

			registerPoolParentForObj(element, poolName);

			rsteValueT.setUid(createUID(element, true));
			rsteValueT.setLabel(element.getName());
			rsteValueT.setX((short)(int)element.getPosition().getX());
			rsteValueT.setY((short)(int)element.getPosition().getY());
			rsteValueT.setDescription(element.getDescription());

			rsteValueT.getInput().addAll(createInputs(element.getInputs()));

			break;
		case PUBLISH_STEP:
		case PUBLISH_STEP_END:
			returnProcess = m_factory.createPublishStepType();
			valueElement = returnProcess.getValue();

			PublishStepType pstValueT = (PublishStepType) valueElement;

			registerPoolParentForObj(element, poolName);

			pstValueT.setUid(createUID(element, true));
			pstValueT.setLabel(element.getName());
			pstValueT.setX((short)(int)element.getPosition().getX());
			pstValueT.setY((short)(int)element.getPosition().getY());
			pstValueT.setDescription(element.getDescription());

			pstValueT.getInput().addAll(createInputs(element.getInputs()));

			break;
		case GATEWAY_STEP:
			returnProcess = m_factory.createGatewayStepType();
			valueElement = returnProcess.getValue();

			GatewayStepType gstValueT = (GatewayStepType) valueElement;

			registerPoolParentForObj(element, poolName);

			gstValueT.setUid(createUID(element, true));
			gstValueT.setLabel(element.getName());
			gstValueT.setX((short)(int)element.getPosition().getX());
			gstValueT.setY((short)(int)element.getPosition().getY());
			gstValueT.setDescription(element.getDescription());

			gstValueT.getInput().addAll(createInputs(element.getInputs()));
			gstValueT.getOutput().addAll(createOutputs(element.getOutputs()));

			break;

		case TERMINATE_STEP:
			returnProcess = m_factory.createTerminateStepType();
			valueElement = returnProcess.getValue();

			TerminateStepType TstValueT = (TerminateStepType) valueElement;

			registerPoolParentForObj(element, poolName);

			TstValueT.setUid(createUID(element, true));
			TstValueT.setLabel(element.getName());
			TstValueT.setX((short)(int)element.getPosition().getX());
			TstValueT.setY((short)(int)element.getPosition().getY());
			TstValueT.setDescription(element.getDescription());

			break;

		default:
			break;
		}

		return returnProcess;
	}

	/**
	 * Create a list of outputs.
	 *
	 * @param invokeStepOutput
	 * @return
	 */
	private List<OutputType> createOutputs(
			List<? extends IASProcessInputOutput> invokeStepOutput) {

		List<OutputType> retList = new ArrayList<OutputType>();

		for (IASProcessInputOutput element : invokeStepOutput) {
			OutputType outputT = new OutputType();

			StringBuilder sb = new StringBuilder();
			// The value "order" gives the name "{ProcessNamespace}order".
			sb.append("{ProcessNamespace}")
					.append(element.getValue());

			outputT.setName(sb.toString());

			retList.add(outputT );

			LogicalDataItemType ldIoLabelT;
			ldIoLabelT = m_factory.createLogicalDataItemType();
			ldIoLabelT.setLabel(element.getValue());
			ldIoLabelT.setName(sb.toString());

			// A logical data item is added only once per name. An input and an output with the
			// same value, or several steps sharing a value, therefore share one entry.
			if(isNameUnique(sb.toString())){
				m_inputOutput.add(ldIoLabelT);
			}
		}

		return retList;
	}

	/**
	 * Create a list of inputs
	 *
	 * @param invokeStepInput
	 * @return
	 */
	private List<InputType> createInputs(
			List<? extends IASProcessInputOutput> invokeStepInput) {

		List<InputType> retList = new ArrayList<InputType>();

		for (IASProcessInputOutput element : invokeStepInput) {
			InputType inputT = new InputType();

			StringBuilder sb = new StringBuilder();
			sb.append("{ProcessNamespace}")
					.append(element.getValue());

			inputT.setName(sb.toString() );

			retList.add(inputT );

			LogicalDataItemType ldIoLabelT;
			ldIoLabelT = m_factory.createLogicalDataItemType();
			ldIoLabelT.setLabel(element.getValue());
			ldIoLabelT.setName(sb.toString());

			if(isNameUnique(sb.toString())){
				m_inputOutput.add(ldIoLabelT);
			}
		}

		return retList;
	}

	/**
	 * Checks if the name of a input or output is unique.
	 *
	 * @param name
	 * @return
	 */
	private boolean isNameUnique(String name){

		// This is a linear scan over all names collected so far.
		for (LogicalDataItemType dataItem : m_inputOutput) {
			if(dataItem.getName().equals(name)){
				return false;
			}
		}

		return true;
	}

	/**
	 * Builds Annotations.
	 *
	 * @param element
	 * @return
	 */
	private JAXBElement<?> buildAnnotations(IASProcessGeneralObject element) {
		JAXBElement<?> returnElementT = null;
		switch (element.getType()) {
		case NOTE:
			returnElementT = m_factory.createAnnotationType();

			AnnotationType annotation = (AnnotationType) ((JAXBElement<?>)returnElementT).getValue();
			annotation.setUid(createUID(element, true));
			annotation.setText(element.getName());
			annotation.setX((short)(int)element.getPosition().getX());
			annotation.setY((short)(int)element.getPosition().getY());

			break;
		case ANNOTATION_NODE:
			returnElementT = m_factory.createAnnotationNodeType();

			AnnotationNodeType annotationNode = (AnnotationNodeType) ((JAXBElement<?>)returnElementT).getValue();
			annotationNode.setUid(createUID(element, true));
			annotationNode.setText(element.getName());
			annotationNode.setX((short)(int)element.getPosition().getX());
			annotationNode.setY((short)(int)element.getPosition().getY());

		default:
			break;
		}

		return returnElementT;
	}

	/**
	 * Builds the Lane and returns the element.
	 *
	 * @param element
	 * @return
	 */
	private JAXBElement<?> buildLane(IASProcessLane element) {
		JAXBElement<?> returnElementT = null;
		returnElementT = m_factory.createSwimlaneType();

		SwimlaneType laneT = (SwimlaneType) ((JAXBElement<?>)returnElementT).getValue();

		laneT.setUid(createUID(element, true));
		laneT.setName(element.getName());
		laneT.setWidth((short)element.getSize().width);
		laneT.setHeight((short)element.getSize().height);

		return returnElementT;
	}

	/**
	 * Registers a pool of a element. This is only for {@link IASProcessGeneralObject}
	 * and {@link IASProcessSubprocess} because in the JAXB model the pool attribute is needed.
	 *
	 * @param element
	 * @param poolname
	 */
	private void registerPoolParentForObj(IASProcessModelElement element,
			Byte poolname) {
		// A later registration of the same element replaces the earlier pool name.
		m_poolParentName.put(element, poolname);

	}

	private Byte getPoolParentName(IASProcessModelElement element) {
		Byte poolName = m_poolParentName.get(element);

		if(poolName != null)
			return poolName;

		return INTERNAL_POOL_ID;
	}

	/**
	 * Creates a new UID.
	 *
	 * @param prefix
	 * @return
	 */
	private String getNextUID(String prefix) {
		// The counter is incremented before use, so the first UID number is 3. Starting at 1, the
		// step to 2 hits INTERNAL_POOL_ID and is skipped again. Numbers are unique across all
		// prefixes, because every UID shares this one counter.
		m_uidCounter++;
		if (m_uidCounter == INTERNAL_POOL_ID.byteValue())
			m_uidCounter++;

		return prefix + String.valueOf(m_uidCounter);
	}

	/**
	 * Returns the uid Prefix for a element.
	 * @param element
	 * @return
	 */
	private String getUIDPrefix(IASProcessModelElement element) {

		if (element instanceof IASProcessConnection) {
			IASProcessConnection connection = (IASProcessConnection) element;

			return getUIDPrefix(connection.getType().belongsToXMLElement().getElementName());

		}else if (element instanceof IASProcessObject) {

			IASProcessObject connection = (IASProcessObject) element;

			return getUIDPrefix(connection.getType().belongsToXMLElement().getElementName());
		}

		// Elements that are neither connections nor process objects get no prefix.
		return getUIDPrefix("");

	}

	private String getUIDPrefix(String name) {

		if (name
				.equals(AASProcessXMLElement.TRANSITION
						.getElementName())
				|| name.equals(AASProcessXMLElement.ANNOTATION_FLOW
						.getElementName()))
			return "T";

		// Message flow UIDs have no prefix and consist only of the number.
		if (name.equals(AASProcessXMLElement.MESSAGE_FLOW
				.getElementName()))
			return "";

		if (name.equals(AASProcessXMLElement.POOL.getElementName()))
			return "P";

		if (name
				.equals(AASProcessXMLElement.CONTAINER
						.getElementName()))
			return "C";

		if (name.equals(AASProcessXMLElement.LANE.getElementName()))
			return "W";

		if (name.equals(AASProcessXMLElement.NOTE.getElementName()))
			return "A";

		if (name
				.equals(AASProcessXMLElement.ANNOTATION_NODE
						.getElementName()))
			return "N";

		// Pool references and all step elements share the prefix "S".
		if (name.equals(AASProcessXMLElement.POOL_REFERENCE
				.getElementName())
				|| AASProcessXMLElement.isStepElement(name)) {
			return "S";
		}

		if ("dataItem".equals(name))
			return "V";

		// Unknown element names get no prefix.
		return "";
	}

	/**
	 * Returns a unique identifier for a element and adds it (and its returned UID) to the item-to-UID map.
	 * A prefix is assigned to each UID, corresponding to the element type of the model element the UID is assigned to.
	 *
	 * @param element
	 *            element to assign the UID to
	 * @param uidPrefix whether the UID gets the prefix of the element type
	 * @return unique identifier for a specific element
	 */
	private String createUID(IASProcessModelElement element, boolean uidPrefix) {
		// Every call uses a new number. Calling this again for the same element replaces its entry
		// in m_uid, so later getUID calls return the newer UID.
		String uid = getNextUID(uidPrefix ? getUIDPrefix(element) : "");
		if (element != null) {
			m_uid.put(element, uid);
		}

		return uid;
	}

	/**
	 * Returns a unique identifier with the prefix belonging to the given xml element name.
	 * The UID is not added to the item-to-UID map.
	 *
	 * @param name
	 *            xml element name the prefix is taken from
	 * @return unique identifier
	 */
	private String createUID(String name) {
		String uid = getNextUID(getUIDPrefix(name));
		return uid;
	}

	/**
	 * Return the Unique identifier for a element.
	 *
	 * @param element
	 * @return
	 */
	private String getUID(IASProcessModelElement element) {
		// getUID returns null when the element has no UID yet, meaning it is built later or not at
		// all. In that case the connection is written without a source or target.
		if (m_uid.containsKey(element)) {
			return m_uid.get(element);
		} else {
			ADebug
					.println("creating cxn cannot continue because source or target object missing");
		}
		return null;
	}

}
