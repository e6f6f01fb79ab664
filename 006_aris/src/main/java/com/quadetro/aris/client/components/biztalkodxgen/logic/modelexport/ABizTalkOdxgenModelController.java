/*
 * Reads a model through the designer macro interface to find the schema groups and linked
 * component objects an export needs. getXSDs goes from a qualifying pool to its type-217 assigned
 * model, turns connected property objects into qualified names, and looks up repository groups
 * named after each namespace. getWSDLs builds participant, interface and operation records from
 * allowed tasks, resolves the interfaces to objects stereotyped wsdlPortType, and returns the
 * type-188 objects connected to them. A model that is read while closed is opened first and closed
 * again afterwards, and both steps run on the Swing event thread through run(), which reads static
 * fields set just before each call.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml2odx.ICommunicationInfo;
import com.quadetro.aris.client.components.biztalkodxgen.utils.LogManager;
import com.quadetro.aris.client.components.biztalkodxgen.utils.Utils;
import com.quadetro.aris.client.components.search.macro.ASearchMacroException;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlStereotypesUtilities;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.xml.namespace.QName;

/**
 * Implements Runnable so that prepareModelInDesigner can pass this instance to
 * SwingUtilities.invokeAndWait.
 */
public class ABizTalkOdxgenModelController implements Runnable {

	/**
	 * Operation codes read by run(); the initial value 0 of mCurrentOperation matches neither
	 * code, so run() then does nothing.
	 */
	private static final int			OPEN_MODEL							= 1;

	private static final int			CLOSE_MODEL							= 2;

	private ABizTalkOdxgenComponent		mComponent							= null;

	private IModel						mModel								= null;

	/**
	 * Static, so all instances share this field and the two below; each prepareModelInDesigner
	 * call overwrites them just before handing this object to the event thread.
	 */
	private static IModel				mCurrentModel						= null;

	private IDesigner					mDesigner							= null;

	private static IDesigner			mCurrentDesigner					= null;

	private static int					mCurrentOperation					= 0;

	/**
	 * Node id of the exported model; its database context is what getMainGroup uses to locate the
	 * repository root group.
	 */
	private INodeId						mainId								= null;

	private final ISearchMacroInterface	search;

	private final IMacroExplorer		explorer;

	private final IMacroHandler			macroExplorerComponent;

	private final IMacroHandler			macroSearchComponent;

	private List<ACommunicationInfo>	mCommunicationContainer				= null;

	private static ABizTalkOdxgenModelController	modelController		= null;

	/**
	 * Builds the model object from the node id and takes the designer from the helper, then
	 * acquires the explorer and search macro interfaces, which dispose() later releases.
	 */
	public ABizTalkOdxgenModelController(ABizTalkOdxgenComponent component, INodeId nodeId) {
		mComponent = component;
		mainId = nodeId;
		mModel = (IModel) AMacroObjectFactory.createObject(nodeId);
		mDesigner = getDesigner();
		IComponentController controller = component.getContainer().getComponentController();
		macroExplorerComponent = AMacroBase.getMacroComponent(controller, AMacroInterfaceId.EXPLORER);
		explorer = (IMacroExplorer) macroExplorerComponent.getInterface();
		macroSearchComponent = AMacroBase.getMacroComponent(controller, AMacroInterfaceId.SEARCH);
		search = (ISearchMacroInterface) macroSearchComponent.getInterface();
	}
	
	/**
	 * Releases both macro interfaces and terminates the designer held by the helper, so the
	 * controller must not be used after this call.
	 */
	public void dispose()  {
		macroExplorerComponent.destroy(explorer);
		macroSearchComponent.destroy(search);		
		cleanDesigner();
	}

	private IDesigner getDesigner() {
		return ABizTalkOdxgenMacroDesignerHelper.getDesigner(mComponent.getContainer());
	}
	
	private void cleanDesigner() {
		ABizTalkOdxgenMacroDesignerHelper.terminateDesigner();
	}

	/**
	 * Returns null only when the model was closed and could not be opened; otherwise a possibly
	 * empty list of distinct group ids, empty when no main pool or no usable names are found.
	 */
	public List<INodeId> getXSDs() {
		ArrayList<javax.xml.namespace.QName> list = null;
		boolean openedBefore = mDesigner.isOpen(mModel);
		try{
			if (!openedBefore){
				prepareModelInDesigner(mModel, mDesigner, OPEN_MODEL);
				if (!mDesigner.isOpen(mModel)) {
					return null;
				}
			}
			IObjDef mainPool = getMainPool();
			if (mainPool == null) {
				LogManager.getInstance().error("ABIZTALKODXGENMODELCONTROLLER.noMainPool.DBI"); // no main pool
			}else{
				list = getXSDQNames(mainPool);
			}
		}catch(AMacroException mex){
			LogManager.getInstance().exception(mex);
		}
		// Closes only what this call opened, so a model the user already had open stays open.
		if (!openedBefore){
		    prepareModelInDesigner(mModel, mDesigner, CLOSE_MODEL);
		}
		return searchXSDs(list);
	}



	/**
	 * Returns the first object definition, in the designer's occurrence order, of type 303 whose
	 * attribute 2220 holds the Integer 1403; returns null for a null model or when nothing
	 * matches.
	 */
	private IObjDef getMainPool() throws AMacroException {
		if (mModel == null) {
			return null;
		}
		IOcc[] allOccurences = mDesigner.getAllOccs(mModel);
		for (IOcc occurenceItem : allOccurences) {
			if(occurenceItem instanceof IObjOcc){
				IObjOcc objectOcc = (IObjOcc) occurenceItem;
				// Connection occurrences are dropped by the instanceof check above, and
				// definitions of any other item kind are dropped by the check below.
				IAttrDefObject definition = mDesigner.getDefinition(objectOcc);
				// add only object definitions
				if (definition.getItemKind()== ANodeKind.OBJDEF.getItemKind()) {
					IObjDef objectDef = (IObjDef) definition;
					if (objectDef.getType() == 303) {
						IAttribute attribute = mDesigner.getAttribute(objectDef, 2220, null);
						if (attribute != null) {
							Object value = attribute.getValue();
							if ((value instanceof Integer) && ((Integer) value) == 1403) {
								return objectDef;
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns an empty list when the pool has no type-217 assigned model, and null when that model
	 * cannot be opened; names come from attribute 972 of each property.
	 */
	private ArrayList<QName> getXSDQNames(IObjDef pool) {
		if (pool == null) {
			return null;
		}
		ArrayList<QName> list = new ArrayList<QName>();
		IModel allocationModel = getAllocationDiagram(pool);
		if (allocationModel == null) {

			return list;
		}
		boolean openedBefore = mDesigner.isOpen(allocationModel);
		if (openedBefore == false) {
			prepareModelInDesigner(allocationModel, mDesigner, OPEN_MODEL);
			if (!mDesigner.isOpen(allocationModel)) {
				return null;
			}
		}

		try {
			ArrayList<IObjDef> properties = getProperties(allocationModel, pool);
			for (IObjDef itemProperty : properties) {
				QName qName = getQNameFromObjDef(itemProperty, 972);
				if (qName != null) {
					list.add(qName);
				}
			}
		} catch (AMacroException ex) {
			LogManager.getInstance().exception(ex);
		}
		if (openedBefore == false) {
		    prepareModelInDesigner(allocationModel, mDesigner, CLOSE_MODEL);
		}
		return list;
	}
	
	/**
	 * Splits the string value of the given attribute type into prefix and local part with Utils,
	 * and takes the namespace from attribute 2023. Returns null when the name attribute is missing
	 * or not a string, when the namespace is missing or empty, or when the local part is empty. A
	 * prefix is kept in the three-argument QName only when Utils found one.
	 */
	public QName getQNameFromObjDef(IObjDef itemProperty, int typeOfProperty) throws AMacroException {
		QName qName = null;
		
		IAttribute attValue = mDesigner.getAttribute(itemProperty, typeOfProperty, null);
		String preName = getAttrStringValue(attValue);
		if (preName == null) {
			return null;
		}

		String prefix = Utils.getPrefix(preName);
		String localName = Utils.getPostfix(preName);
		
		IAttribute attribute = mDesigner.getAttribute(itemProperty, 2023, null);
		String nameSpace = null;
		if (prefix != null) {
			nameSpace = getAttrStringValue(attribute);
		} else if (attribute != null) {
			nameSpace = getAttrStringValue(attribute);
		}
		
		if ((nameSpace == null) || (nameSpace.length() == 0) || (localName.length()==0)) {
			return null;
		}
		
		if (prefix != null) {
			qName = new QName(nameSpace, localName, prefix);
		} else {
			qName = new QName(nameSpace, localName);
		}
		
		return qName;
	}
	
	/**
	 * A value of any other type, such as an Integer, is treated like a missing attribute.
	 */
	private String getAttrStringValue(IAttribute attribute) {
		if(attribute == null){
			return null;
		}
		Object value = attribute.getValue();
		if (value instanceof String) {
			return (String) value;
		}
		return null;
	}

	// get all properties of the pool
	private ArrayList<IObjDef> getProperties(IModel model, IObjDef pool) throws AMacroException {
		// get all occureneces to process them independent of connection types
		Iterator<IObjOcc> iter = getOccs(model, pool).iterator();
		// The list is not deduplicated, so a definition reached from two occurrences of the pool
		// is added twice; searchXSDs later drops repeated group ids.
		ArrayList<IObjDef> properties = new ArrayList<IObjDef>();
		while (iter.hasNext()) {
			// get property/properties via connections
			IObjOcc[] objs = getConnectedObjectsByType(model, iter.next(), 19);
			for (IObjOcc item : objs) {
				IAttrDefObject definition = mDesigner.getDefinition(item);
				if (definition.getItemKind() == ANodeKind.OBJDEF.getItemKind()) {
					// add object def to the array
					properties.add((IObjDef) definition);
				}
			}
		}
		return properties;
	}


	// search xsd's
	private INodeId searchOneXSD(QName qName) {
		// Only the namespace URI is used: it must equal the name of some group below the main
		// group of the model's database, and the prefix and local part play no part. Search errors
		// are logged and give null.
		IGroup group = getMainGroup(mainId);
		if (group == null) {
			return null;
		}
		String nameSpace = qName.getNamespaceURI();
		IGroup foundGroup = null;
		try {
			foundGroup = findGroup(group, nameSpace);
		}catch(ASearchMacroException searchEx){
			LogManager.getInstance().exception(searchEx);
			return null;
		}catch(AMacroException mex){
			LogManager.getInstance().exception(mex);
			return null;
		}
		if (foundGroup != null) {
			return AObjectAccessor.getNodeId(foundGroup);
		} else{
			return null;
		}

	}

	/**
	 * Depth-first search that compares each child's name before descending into it, so a match in
	 * an earlier branch wins over a deeper or later one. Names must match exactly, case included;
	 * a null start group gives null.
	 */
	public IGroup findGroup(IGroup group, String groupName) throws AMacroException {
		if(group == null){
			return null;
		}
		IBaseObject[] children = explorer.getChildren(group, ANodeKind.GROUP.getItemKind());
		for (IBaseObject child : children) {
			if (child instanceof IGroup) {
				IGroup childGroup = (IGroup) child;
				String nodeName = ANodeIdHelper.getNodeName(AObjectAccessor.getNodeId(childGroup));
				if (nodeName.compareTo(groupName) == 0) {
					return childGroup;
				}
				IGroup foundGroup = findGroup(childGroup, groupName);
				if (foundGroup != null) {
					return foundGroup;
				}
			}
		}
		return null;
	}

	// search xsd for array of qnames
	private List<INodeId> searchXSDs(ArrayList<QName> list) {
		// A null list gives an empty result; ids keep first-seen order, and two names with the
		// same namespace resolve to the same group and are added once.
		List<INodeId> xsds = new ArrayList<INodeId>();
		if (list != null) {
			for (QName qName : list) {
				INodeId xsd = searchOneXSD(qName);
				if (xsd != null) {
					if (!xsds.contains(xsd)) {
						xsds.add(xsd);
					}
				}
			}
		}
		return xsds;
	}

	/**
	 * Must be called off the event thread: invokeAndWait blocks until run() finishes. On the event
	 * thread it only logs an error, leaving the model as it was, so callers that check isOpen
	 * afterwards then return null. Exceptions from the hand-off are logged, not rethrown.
	 */
	private void prepareModelInDesigner(IModel model, IDesigner designer, int operation){
		try {
			mCurrentModel = model;
			mCurrentDesigner = designer;
			mCurrentOperation = operation;
			if (!EventQueue.isDispatchThread()) {
				SwingUtilities.invokeAndWait(this);
			} else {
				LogManager.getInstance().error("ABIZTALKODXGENMODELCONTROLLER.WrongThread.ERR");				
			}
		} catch (Exception e) {
			LogManager.getInstance().exception(e);
		}
	}


	/**
	 * Runs on the event thread; designer errors are logged here instead of reaching the waiting
	 * caller, which finds out only through the isOpen check.
	 */
	public void run() {
		try{
			switch(mCurrentOperation){
			case OPEN_MODEL:
				mCurrentDesigner.openModel(mCurrentModel, true, false, true);
				break;
			case CLOSE_MODEL:
				mCurrentDesigner.closeModel(mCurrentModel);
				break;
			}
		}catch(Exception ex){
			LogManager.getInstance().exception(ex);
		}
	}

	/**
	 * Returns null when the model cannot be opened or reading its occurrences throws; otherwise
	 * the component ids linked to the port types of every interface found.
	 */
	public List<INodeId> getWSDLs(){
		List<ICommunicationInfo> info = null;

		boolean openedBefore = mDesigner.isOpen(mModel);
		try {
			if (openedBefore == false) {
				prepareModelInDesigner(mModel, mDesigner, OPEN_MODEL);
				if (!mDesigner.isOpen(mModel)) {
					return null;
				}
			}
			info = getCommunicationInfo(mDesigner.getAllOccs(mModel));
		} catch (AMacroException mex) {
			LogManager.getInstance().exception(mex);
		}		
		if (openedBefore == false) {
			prepareModelInDesigner(mModel, mDesigner, CLOSE_MODEL);
		}
		if(info == null){
			return null;
		}
		// Several tasks can share one interface, so interfaces are deduplicated before resolving;
		// three tasks using the same interface yield one entry.
		List<IObjDef> interfaces = new ArrayList<IObjDef>();
		for(ICommunicationInfo infoItem : info){
			IObjDef interfaceItem = infoItem.getInterface();
			if(!interfaces.contains(interfaceItem)){
				interfaces.add(interfaceItem);
			}
		}
		List<IObjDef> interfaceObjects = getInterfaceObjects(interfaces);		
		return getComponentObjects(interfaceObjects.toArray(new IObjDef[interfaceObjects.size()]));
	}

	/**
	 * Collects the WSDL port type objects for the specified interfaces.
	 * 
	 * @param interfaceObjects - interface definitions
	 * @return port type definitions without duplicates
	 */
	public List<IObjDef> getInterfaceObjects(List<IObjDef> interfaceObjects) {
		// Each object either is a port type itself, recognised by the wsdlPortType stereotype, or
		// is resolved by name through getInterfaceObject; if the stereotype check throws, the name
		// lookup is still tried. Results keep first-seen order without duplicates.
		List<IObjDef> interfaceIds = new ArrayList<IObjDef>();
		// The UML designer interface is initialised before getInterface and destroyed at the end
		// of this method.
		IMacroHandler umlManager = AMacroBase.getMacroComponent(mComponent.getContainer().getComponentController(), AMacroInterfaceId.UMLDESIGNER);
		umlManager.init();
		IUmlArisDesigner aUmlArisDesigner = (IUmlArisDesigner) umlManager.getInterface();

		for (IObjDef object : interfaceObjects) {
			try {
				// check if this object is wsdl port type
				if (UmlStereotypesUtilities.hasStereotype(aUmlArisDesigner.getUmlModelElement(object), "wsdlPortType")) {
					if(!interfaceIds.contains(object)){
						interfaceIds.add(object);
					}
					continue;
				}
			} catch (UmlScriptingException e) {
				LogManager.getInstance().exception(e);
			}

			// otherwise look up the port type by the object's name and namespace
			IObjDef anInterface = null;
			try {
				anInterface = getInterfaceObject(object);
			} catch (AMacroException ex) {
				LogManager.getInstance().exception(ex);
			}
			if (anInterface != null) {
				if (!interfaceIds.contains(anInterface)) {
					interfaceIds.add(anInterface);
				}
			}
		}
		umlManager.destroy(aUmlArisDesigner);
		return interfaceIds;
	}

	/**
	 * Returns null when the node id carries NULL_DATABASE as its database context or when the
	 * explorer lookup throws.
	 */
	private IGroup getMainGroup(INodeId nodeId) {
		IGroup mainGroup = null;
		if (nodeId.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE) {
			try {
				INodeId dbId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, nodeId.getDatabaseContext());
				IDatabase database = (IDatabase) AMacroObjectFactory.createObject(dbId);
				mainGroup = explorer.getMainGroup(database);
			} catch (AMacroException mex) {
				LogManager.getInstance().exception(mex);
				return null;
			}
		}
		return mainGroup;
	}

	/**
	 * Takes a qualified name from attribute 1, searches type-90 objects under the main group by
	 * its local part, then returns the first hit whose parent group name equals the namespace URI
	 * and which carries the wsdlPortType stereotype; null when any step finds nothing.
	 */
	private IObjDef getInterfaceObject(IObjDef component) throws AMacroException {
		QName anInterfaceName = getQNameFromObjDef(component, 1);
		if(anInterfaceName == null){
			return null;
		}
		IGroup mainGroup = getMainGroup(mainId);
		if (mainGroup == null) {
			return null;
		}
		String interfaceName = anInterfaceName.getLocalPart();
		IObjDef[] objDefs = search.searchObjects(mainGroup, new int[]{90}, 
				interfaceName, 24);
		// The finally block below releases this interface even when the explorer throws while
		// walking the hits.
		IMacroHandler umlManager = AMacroBase.getMacroComponent(mComponent.getContainer().getComponentController(), 
				                                                AMacroInterfaceId.UMLDESIGNER);
		umlManager.init();
		IUmlArisDesigner aUmlArisDesigner = (IUmlArisDesigner) umlManager.getInterface();
		IObjDef foundObjDef = null;
		try {
		for(IObjDef objDefItem : objDefs){
			// the parent group's name holds the namespace
			INodeId namespaceId = AObjectAccessor.getNodeId(explorer.getParent(objDefItem));
			String namespace = ANodeIdHelper.getNodeName(namespaceId);
			if(namespace.compareTo(anInterfaceName.getNamespaceURI()) == 0){
				try {
					if(UmlStereotypesUtilities.hasStereotype(aUmlArisDesigner.getUmlModelElement(objDefItem), 
							                                 "wsdlPortType") == true){
						foundObjDef = objDefItem;
						break;
					}
				} catch (UmlScriptingException e) {
					LogManager.getInstance().exception(e);
				}
			}
		}
		} finally {
			umlManager.destroy(aUmlArisDesigner);
		}
		return foundObjDef;
	}
	
	/**
	 * Keeps connections of type 554 and takes the end of type 188. When the target is of type 90
	 * the source is checked instead, so both directions work: a connection from a 188 object to a
	 * 90 object has target 90, so the source 188 is added. Ids are not deduplicated.
	 */
	public List<INodeId> getComponentObjects(IObjDef[] objects){
		IBaseCxnDef[] cxnDef = mDesigner.getConnections(objects);
		List<INodeId> list = new ArrayList<INodeId>();
		for(IBaseCxnDef cxnDefItem : cxnDef){
			if(cxnDefItem.getType() == 554){
				IConnectableDef target = mDesigner.getTarget(cxnDefItem);
				if(target.getType() == 90){
					target = mDesigner.getSource(cxnDefItem);
				}
				if(target.getType() == 188){
					INodeId id = AObjectAccessor.getNodeId(target);
					list.add(id);
				}
			}
		}
		return list;
	}


	/**
	 * A definition with several occurrences in the model is processed once per occurrence, so
	 * records can repeat; tasks without a type-217 assigned model or without a complete chain are
	 * skipped. Returns null only for a null array.
	 */
	private List<ICommunicationInfo> getCommunicationInfo(IOcc[] occurences) throws AMacroException {
		if (occurences == null) {
			return null;
		}
		List<ICommunicationInfo> list = new ArrayList<ICommunicationInfo>();
		for (IOcc occurenceItem : occurences) {
			if(occurenceItem instanceof IObjOcc){
				IObjOcc objectOcc = (IObjOcc) occurenceItem;
				IAttrDefObject definition = mDesigner.getDefinition(objectOcc);
				if (definition.getItemKind()== ANodeKind.OBJDEF.getItemKind()) {
					IObjDef objectDef = (IObjDef) definition;
					if (isAllowedTask(objectDef)) {
						IModel model = getAllocationDiagram(objectDef);
						if (model == null) {
							continue;
						}
						ICommunicationInfo info = getCommunicationInfo(model, objectDef);
						if(info != null){
							list.add(info);
						}
					}
				}
			}
		}
		return list;
	}

	/**
	 * Keeps only object occurrences lying in the given model, so the comparison depends on
	 * IModel.equals.
	 */
	private List<IObjOcc> getOccs(IModel model, IObjDef objDef) throws AMacroException {
		List<IObjOcc> list = new ArrayList<IObjOcc>();
		IConnectableOcc[] occs = mDesigner.getOccs(objDef);
		for (IConnectableOcc item : occs) {
			if (item instanceof IObjOcc) {
				IModel modelOcc = mDesigner.getModel(item);
				if (modelOcc.equals(model)) {
					list.add((IObjOcc) item);
				}
			}
		}
		return list;
	}

	/**
	 * Follows the chain task, participant of type 322, interface of type 90, operation of type 22,
	 * taking the first match at each step; the participant comes from the first task occurrence
	 * that has one. Returns null when any link is missing, when reading fails, or when the model
	 * cannot be opened.
	 */
	private ICommunicationInfo getCommunicationInfo(IModel model, IObjDef task) {

		boolean openedBefore = mDesigner.isOpen(model);
		if (openedBefore == false) {
			prepareModelInDesigner(model, mDesigner, OPEN_MODEL);
			if (!mDesigner.isOpen(model)) {
				return null;
			}
		}

		ACommunicationInfo info = null;
		try {
			IObjOcc participant = null;			
			IObjOcc anInterface = null;
			IObjOcc operation = null;

			List<IObjOcc> occs = getOccs(model, task);
			Iterator<IObjOcc> iterator = occs.iterator();
			while (iterator.hasNext()) {
				participant = getParticipant(model, iterator.next());
				if (participant != null) {
					break;
				}
			}
			if (participant != null) {
				anInterface = getInterface(model, participant);
			}
			if (anInterface != null) {
				operation = getOperation(model, anInterface);
			}
			if (operation != null) {
				// all occurences are found for interface, partisipant and operation. Get definitions and create record
				IObjDef participantDef = (IObjDef) mDesigner.getDefinition(participant);
				IObjDef interfaceDef =  (IObjDef) mDesigner.getDefinition(anInterface);
				IObjDef operDef = (IObjDef) mDesigner.getDefinition(operation);
				info = new ACommunicationInfo(mDesigner, participantDef, interfaceDef, operDef);
			}
		} catch (AMacroException  amex) {
			LogManager.getInstance().exception(amex);
		}
		if (openedBefore == false) {
			prepareModelInDesigner(model, mDesigner, CLOSE_MODEL);
		}
		return info;
	}

	/**
	 * Follows outgoing connections only; a target whose occurrence or definition cannot be read is
	 * skipped. Connection order is kept and a target reached twice is listed once.
	 */
	private IObjOcc[] getConnectedObjectsByType(IModel model, IObjOcc occ, int type) throws AMacroException {
		IBaseCxnOcc[] cxnOccArray = mDesigner.getOutgoingCxns(model, occ);
		List<IObjOcc> objDefSet = new ArrayList<IObjOcc>();
		for (int i = 0; i < cxnOccArray.length; i++) {
			IBaseCxnOcc cxnOcc = cxnOccArray[i];
			IObjOcc tmpOcc = null;
			IObjDef tmpDef = null; 
			try{
				tmpOcc = (IObjOcc) mDesigner.getTarget(model, cxnOcc);
				tmpDef = (IObjDef) mDesigner.getDefinition(tmpOcc);
			}catch(AMacroException ex){
				continue;
			}
			if (tmpDef.getType() == type) {
				if (!objDefSet.contains(tmpOcc)) {
					objDefSet.add(tmpOcc);
				}
			}
		}
		return objDefSet.toArray(new IObjOcc[objDefSet.size()]);
	}

	/**
	 * This method and the two below differ only in the type number; each returns the first match
	 * in connection order, so with several candidates the designer's ordering decides.
	 */
	private IObjOcc getParticipant(IModel model, IObjOcc occurence) throws AMacroException {
		IObjOcc[] connectedObjects = getConnectedObjectsByType(model, occurence, 322);
		if (connectedObjects == null || connectedObjects.length == 0) {
			return null;
		}
		return connectedObjects[0];
	}

	private IObjOcc getInterface(IModel model, IObjOcc occurence) throws AMacroException {
		IObjOcc[] connectedObjects = getConnectedObjectsByType(model, occurence, 90);
		if (connectedObjects == null || connectedObjects.length == 0) {
			return null;
		}
		return connectedObjects[0];
	}

	private IObjOcc getOperation(IModel model, IObjOcc occurence) throws AMacroException {
		IObjOcc[] connectedObjects = getConnectedObjectsByType(model, occurence, 22);
		if (connectedObjects == null || connectedObjects.length == 0) {
			return null;
		}
		return connectedObjects[0];
	}

	/**
	 * True only for objects of type 22 whose attribute 2170 holds the Integer 1370, 1371 or 1372;
	 * a missing or non-Integer value gives false.
	 */
	private boolean isAllowedTask(IObjDef objDef) throws AMacroException {
		IAttribute attribute = mDesigner.getAttribute(objDef, 2170, null);
		if (attribute == null) {
			return false;
		}
		Object value =attribute.getValue();
		if (value instanceof Integer) {
			Integer integerValue = (Integer)value;
			if ((objDef.getType() == 22)
					&& ((integerValue.intValue() == 1371) || (integerValue.intValue() == 1372)|| (integerValue.intValue() == 1370))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first assigned model of type 217, or null when there are none.
	 */
	private IModel getAllocationDiagram(IObjDef objDef) {
		IModel models[] = mDesigner.getAssignedModels(objDef);
		if (models == null) {
			return null;
		}
		for (IModel model : models) {
			if (model.getType() == 217) {
				return model;
			}
		}
		return null;
	}

}
