/*
 * Binds an in-memory data flow graph of property carriers, operators, constants, variables and
 * edges to a diagram model opened in a macro designer, and keeps the two in step. The constructors
 * open the model invisibly when needed, bind it as the backing designer model and run reloadAll,
 * which empties the member lists and rebuilds them through load. Adding nodes or edges creates
 * designer occurrences at once. Deleting only moves elements into a deleted set, whose occurrences
 * prepareSave removes before save writes the model. close undoes only the opening and designer
 * creation this object did itself, unless told to close an external designer too.
 */
package com.quadetro.aris.client.components.age.datamodeling.objectmodel;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.age.ts.common.TaskPriority;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.age.datamodeling.common.ADFOptionHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteConstantDef;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteControlFlowConstantOcc;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteVariableObject;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.IDFlowModelClientAccess;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.automated.IDFAutomatedTaskClientData;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.humantask.ADFHumanTaskData;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.humantask.ADFTaskDataWithScreen;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.timer.ie.ADFTimerIEData;
import com.quadetro.aris.client.components.age.orchestration.common.AOrchestrationHelper;
import com.quadetro.aris.client.components.age.processdeployment.ARefactoringComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADummy;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.IDataFlowModelAccess;
import com.quadetro.aris.common.age.datamodeling.api.ADMEMailTaskData;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.DataflowLocalisationHandler;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFCombinedFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.AAGEDFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFAttributeConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithChildren;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithParent;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.aris.server.bl.logic.age.common.xml.AXMLPath;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;

/**
 * Acts as its own persistence handler, since getPersistenceHandler returns this.
 */
public class ADFClientSideDataflowDiagram extends ADFDesignerDataFlowModel implements IDFlowModelClientAccess, IEditCapableDataflowModel,
		IEditCapableDataflowModel.IEditCapableDataflowModelPersistenceHandler {
	/**
	 * Assigned only after the model is open and bound; toDesignerObject and
	 * getDataflowElementForMacroObject use it to turn macro objects into designer objects.
	 */
	private ADesignerComponent m_designerComponent;

	/**
	 * Gates all console output of dumpDebugData.
	 */
	private static final boolean VERBOSE = ARefactoringComponent.ACTIVATE_SHOWCASE_STUFF;
	/**
	 * The data flow diagram model that every designer call in this class reads and writes.
	 */
	private IModel m_macroModel;
	/**
	 * Either passed in or obtained from the container; m_macroDesignerWasCreatedByThisObject
	 * records which, so close knows whether to destroy it.
	 */
	private AMacroDesigner m_macroDesigner;
	/**
	 * Model that holds the owner occurrence; it stays null for diagrams built by the protected
	 * constructor.
	 */
	private IModel m_parentModel;
	/**
	 * Gives removeDeprecatedProperties its resource bundle and dialog parent, so it must be set
	 * before a save that finds unused deprecated properties.
	 */
	private ADFlowModeler m_dataflowDesigner = null;
	/**
	 * Elements taken out of the member lists whose designer occurrences still exist until
	 * prepareSave removes them; undeleteElement can bring them back until then.
	 */
	private final HashSet<ADFElement> m_deletedObjects = new HashSet<ADFElement>();
	/**
	 * Only stored and returned here; the caller decides what it means.
	 */
	private boolean m_layoutOnOpen;
	/**
	 * When true, close closes the model and destroys the designer even though another party opened
	 * or supplied them.
	 */
	private boolean m_closeExternalMacroDesignerOnClose = false;
	/**
	 * Set only when the constructor had to open the model, so close and the failure path leave a
	 * model opened elsewhere open.
	 */
	private boolean m_modelWasOpenedByThisObject = false;
	private boolean m_macroDesignerWasCreatedByThisObject = false;

	/**
	 * Maps occ to a designer object, which becomes the owner occurrence in the superclass. If no
	 * designer is given, one is obtained from the container and recorded as created here. On any
	 * failure while opening, binding or loading, it closes the model and destroys the designer
	 * only where this object opened or obtained them. It then rethrows
	 * IllegalDataflowModelException unchanged, rethrows runtime exceptions, and wraps any other
	 * exception in RuntimeException.
	 */
	public ADFClientSideDataflowDiagram(IDesigner designer, ADesignerComponent designerComponent, IObjOcc occ, IModel model, boolean openIfClosed, boolean ownModel)
			throws AMacroException, AAbstractDesignerDataFlowModel.IllegalDataflowModelException {
		super(null, (IDesignerObjOcc) AClientSideDataflowDiagramHelper.toDesignerObject(designerComponent, occ));
		m_macroModel = model;
		m_macroDesigner = (AMacroDesigner) designer;
		if (this.m_macroDesigner == null) {
			this.m_macroDesigner = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(designerComponent.getContainer());
			this.m_macroDesignerWasCreatedByThisObject = true;
		} else {
			this.m_macroDesignerWasCreatedByThisObject = false;
		}
		// The model that holds occ, not the data flow model, which is why getExternalGUID in
		// dumpDebugData is asked with m_parentModel.
		this.m_parentModel = getMacroDesigner().getModel(occ);

		try {
			// A model that is already open is reused and marked as not opened here, so close
			// leaves it open unless setCloseExternalMacroDesignerOnClose was called.
			if (!getMacroDesigner().isOpen(getMacroModel())) {
				AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(designerComponent.getContainer(), getMacroDesigner(), getMacroModel(),
						openIfClosed, ownModel);
				this.m_modelWasOpenedByThisObject = true;
			} else {
				this.m_modelWasOpenedByThisObject = false;
			}
			// The designer-level model is bound before reloadAll fills the member lists from it.
			setArisModel(AMacroDesignerHelper.getDesignerModel(designerComponent.getContainer(), getMacroModel()));
			this.m_designerComponent = designerComponent;
			reloadAll();
		} catch (Exception e) {
			try {
				if (this.m_modelWasOpenedByThisObject) {
					getMacroDesigner().closeModel(getMacroModel());
				}
			} catch (AMacroException closeFailure) {
				ADebug.printStackTrace(closeFailure);
			}
			if (this.m_macroDesignerWasCreatedByThisObject) {
				// Only a designer obtained by this constructor is destroyed; a designer passed in
				// by the caller stays alive.
				AMacroDesignerHelper.destroy(getMacroDesigner());
			}
			if (e instanceof AAbstractDesignerDataFlowModel.IllegalDataflowModelException) {
				throw (AAbstractDesignerDataFlowModel.IllegalDataflowModelException) e;
			}
			e.printStackTrace();
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
		// Runs only after a successful load; without VERBOSE it prints nothing.
		dumpDebugData(occ);

		if (ADummy.SHOWCASE_XML_DIALOG_ON_DF_OPEN) {
			IServerContext serverContext = AObjectAccessor.getServerContext((AMacroObject) occ);
			ADummy.showDummyDialog(this, m_designerComponent.getContainer(), serverContext);
		}
	}

	/**
	 * The data flow of a diagram of its own (e.g. a transformation mapping): no activity owns it,
	 * so it has no owner occurrence and no parent model. The model is opened as by the other
	 * constructor; a failure is thrown as RuntimeException.
	 */
	protected ADFClientSideDataflowDiagram(ADesignerComponent designerComponent, IModel model, boolean openIfClosed, boolean ownModel) {
		super(null, null);
		m_macroModel = model;
		// This constructor always obtains its own designer, so both the failure path and close
		// destroy it.
		this.m_macroDesigner = (AMacroDesigner) AMacroDesignerHelper.getMacroDesigner(designerComponent.getContainer());
		this.m_macroDesignerWasCreatedByThisObject = true;
		try {
			// There is no else branch, because m_modelWasOpenedByThisObject already defaults to
			// false.
			if (!getMacroDesigner().isOpen(getMacroModel())) {
				AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(designerComponent.getContainer(), getMacroDesigner(), getMacroModel(),
						openIfClosed, ownModel);
				this.m_modelWasOpenedByThisObject = true;
			}
			setArisModel(AMacroDesignerHelper.getDesignerModel(designerComponent.getContainer(), getMacroModel()));
			this.m_designerComponent = designerComponent;
			reloadAll();
		} catch (Exception e) {
			try {
				if (this.m_modelWasOpenedByThisObject) {
					getMacroDesigner().closeModel(getMacroModel());
				}
			} catch (AMacroException closeFailure) {
				ADebug.printStackTrace(closeFailure);
			}
			AMacroDesignerHelper.destroy(getMacroDesigner());
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints the owner's GUIDs, then the task data and the property tree of each property carrier.
	 * Exceptions from the GUID part propagate to the constructor, while those from the task part
	 * are only printed.
	 */
	private void dumpDebugData(IObjOcc occ) throws AMacroException {
		if (VERBOSE) {
			String externalGUID = this.m_macroDesigner.getExternalGUID(this.m_parentModel, occ);
			String parentGUID = getParentGUID();
			ADebug.println("parent occ guid:" + externalGUID);
			ADebug.println("attribute  guid:" + parentGUID);
			IOcc targetObject = getMacroObject(getTargetControlFlowNode());
			if (targetObject instanceof IObjOcc) {
				IObjOcc targetOcc = (IObjOcc) targetObject;
				ADebug.println("targetObject external GUID:" + getMacroDesigner().getExternalGUID(getMacroModel(), targetOcc));
			}
		}
		try {
			if (VERBOSE) {
				// getAFormOfTarget is called only for its effect; its result is not used.
				ADFHumanTaskData data = getHumanTaskData();
				ADMEMailTaskData mailData = getEMailTaskData();
				getAFormOfTarget();
				IDataFlowModelAccess.IWebServiceTaskData wiseInfo = getWebServiceTaskData();

				if (data != null) {
					ADebug.println("opened human task with performer " + data.getPerformers());
				}
				if (mailData != null) {
					ADebug.println("opened email task with subject " + mailData.getSubject());
				}
				if (wiseInfo != null) {
					String wsdlContent = wiseInfo.getWSDLContent();
					String wsdlPort = wiseInfo.getWSDLPort();
					QName serviceName = wiseInfo.getServiceName();
					QName wsdlOperation = wiseInfo.getWSDLOperation();
					if (wsdlContent == null) {
						log("WARNING - wsdl content of automated task is null");
					}
					if (wsdlPort == null) {
						log("WARNING - port of automated task is null");
					}
					if (wsdlOperation == null) {
						log("WARNING - operation of automated task is null");
					}
					ADebug.println("opening automated activity with service name:" + serviceName);
				}

				for (ADFControlFlowNode target : getPropertyCarrier()) {
					if (target != null) {
						log(getDisplayName(target) + "----------------");
						for (ADFPropertyNode prop : target.getTopLevelProperties()) {
							dumpStructure(prop);
						}
						log("\n");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Walks the property tree depth first and prints each node's display name, path and constant
	 * value. AXMLPath.valueOf is called only so that a path it cannot parse shows up as a printed
	 * stack trace; children that are not property nodes are not visited.
	 */
	private void dumpStructure(ADFPropertyNode propertyNode) {
		String xPath = getXPath((AAGEDFPropertyNode) propertyNode);
		System.out.println(propertyNode.getDisplayName() + " - " + xPath + " value=" + propertyNode.calculateConstantValue());
		try {
			AXMLPath.valueOf(xPath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (ADFNodeWithType child : propertyNode.getChildren()) {
			if (child instanceof ADFPropertyNode) {
				dumpStructure((ADFPropertyNode) child);
			}
		}
	}

	/**
	 * Returns null when the element has no designer presentation, when its occurrence is a
	 * connection rather than an object occurrence, or when the designer lookup fails.
	 */
	public String getExternalGUID(ADFElement element) {
		IOcc macroObject = getMacroObject(element);
		if (macroObject instanceof IObjOcc) {
			IObjOcc occ = (IObjOcc) macroObject;
			try {
				return getMacroDesigner().getExternalGUID(getMacroModel(), occ);
			} catch (AMacroException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public boolean isLayoutOnOpen() {
		return m_layoutOnOpen;
	}

	public String getParentGUID() {
		IModel model = m_macroModel;
		return AMappingGeneratorHelper.getParentOccGUID(m_macroDesigner, model);
	}

	/**
	 * Reports read-only when there is no owner occurrence (as for diagrams from the protected
	 * constructor), when the model is closed, when the designer reports it read-only, or when any
	 * of these checks throws.
	 */
	public boolean isReadOnly() {
		try {
			boolean occNull = (getOwnerOcc() == null);
			boolean modelClosed = !getMacroDesigner().isOpen(getMacroModel());
			return occNull || modelClosed || getMacroDesigner().isReadonly(getMacroModel());
		} catch (AMacroException e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Empties every member list, the deleted set and the element map before load, so loading
	 * starts from nothing. Pending deletions are dropped without touching the designer, so their
	 * occurrences load again as live elements.
	 */
	public void reloadAll() throws AMethodException, AAbstractDesignerDataFlowModel.IllegalDataflowModelException {
		m_dataFlowEdges.clear();
		m_operations.clear();
		m_constants.clear();
		m_variables.clear();
		m_propertyCarrier.clear();
		m_propertys.clear();
		m_deletedObjects.clear();

		clearDataMappingElementMap();
		load();
	}

	@Override
	protected void load() throws AMethodException, AAbstractDesignerDataFlowModel.IllegalDataflowModelException {
		try {
			// Screens are completed only on writable models, because updateScreens creates
			// occurrences; a failure here is printed and loading still goes on.
			if (!getMacroDesigner().isReadonly(m_macroModel)) {
				updateScreens();
			}

		} catch (AMacroException e) {
			e.printStackTrace();
		}
		super.load();
		updateVirtualEdges(getOperations()); // adds combined edges for intermediate operators
	}

	/**
	 * Asks the orchestration helper for the owner's automated task type and maps web service and
	 * script to their activity types. Any other type, or a designer failure, gives
	 * ACTIVITY_UNDEFINED.
	 */
	protected AAGEActivityType getAutomatedTaskActivityType(IDesignerObjOcc targetOcc) {
		try {
			ADFMethod.AActivityType taskType = AOrchestrationHelper.getAutomatedTaskType(getMacroDesigner(),
					(IObjOcc) AMacroDesignerHelper.getMacroObject(targetOcc, getMacroDesigner()), getMacroDesigner().getDesigner().getContainer());
			switch (taskType) {
			case WEB_SERVICE:
				return AAGEActivityType.ACTIVITY_WEB_SERVICE;
			case SCRIPT:
				return AAGEActivityType.ACTIVITY_SCRIPTING;
			default:
				break;
			}
		} catch (AMacroException e) {
			e.printStackTrace();
		}
		return AAGEActivityType.ACTIVITY_UNDEFINED;
	}

	/**
	 * For each screen occurrence in the model, creates an occurrence with symbol 1375 for each
	 * missing screen property and connects it to the screen through that property's connection
	 * definition. New occurrences start just below the screen's bottom edge and are stacked 100
	 * units apart. For example, a screen at (200, 50) with height 80 gets its first one at (200,
	 * 130) and its second at (200, 230).
	 */
	private void updateScreens() {
		try {
			AMacroDesigner macroDesigner = getMacroDesigner();
			for (IOcc occ : macroDesigner.getOccs(getMacroModel())) {
				if (occ instanceof IObjOcc) {
					IObjOcc screenOcc = (IObjOcc) occ;
					if (AMappingGeneratorHelper.isScreen(macroDesigner, screenOcc)) {
						ArrayList<ICxnDef> missingProperties = AMappingGeneratorHelper.getMissingScreenProperties(macroDesigner, screenOcc);
						Point screenLocation = macroDesigner.getPosition(getMacroModel(), screenOcc);
						Dimension screenSize = macroDesigner.getSize(getMacroModel(), screenOcc);
						Point location = new Point(screenLocation.x, screenLocation.y + screenSize.height);
						for (ICxnDef attrCxnDef : missingProperties) {
							IObjOcc newOcc = macroDesigner.createObjOcc(getMacroModel(), (IObjDef) macroDesigner.getTarget(attrCxnDef), 1375, location);
							macroDesigner.createCxnOcc(getMacroModel(), screenOcc, newOcc, attrCxnDef, -1, null, true);
							// Moves the shared Point down, so each missing property gets its own
							// slot.
							location.translate(0, 100);
						}
					}
				}
			}
		} catch (AMacroException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The order matters: deleted and deprecated occurrences are removed first, so
	 * pushDatamodelToArisLayer writes only live elements. The deleted set is cleared last, because
	 * those occurrences are now gone from the designer.
	 */
	private void prepareSave() throws AMacroException {
		removeDeprecatedProperties(getMacroDesigner());
		pushDatamodelToArisLayer();
		this.m_deletedObjects.clear();
	}

	/**
	 * Writes graph state back to the designer. It sets bounds for carriers and, recursively, their
	 * properties, and for operators, constants and variables. It also writes the operator
	 * technical names and changed constant values, and the points and attributes of each edge that
	 * has a connection occurrence.
	 */
	public void pushDatamodelToArisLayer() throws AMacroException {
		AMacroDesigner model = getMacroDesigner();
		for (ADFControlFlowNode controlFlowNode : getPropertyCarrier()) {
			IObjOcc macroObject = (IObjOcc) getMacroObject(controlFlowNode);
			Collection<ADFPropertyNode> topLevelProperties = controlFlowNode.getTopLevelProperties();

			setBoundsForDesignerObject(macroObject, controlFlowNode.getBoundingRect());
			for (ADFPropertyNode propertyNode : topLevelProperties) {
				setPropertyNodePosition(propertyNode);
			}
		}

		for (ADFOperatorNode operator : getOperations()) {
			IObjOcc macroObject = (IObjOcc) getMacroObject(operator);
			if (macroObject == null) {
				log("operator does not have an aris object!");
			} else {

				// The operator's technical name goes into attribute 1 of its definition before its
				// bounds are set.
				model.setAttribute(getMacroModel(), model.getDefinition(macroObject), 1, operator.getOperation().getTechnicalName(), null);
				setBoundsForDesignerObject(macroObject, operator.getBoundingRect());
			}
		}
		for (ADFConstantNode constant : getConstants()) {
			IOcc macroObject = getMacroObject(constant);
			if (macroObject instanceof IObjOcc) {
				IObjOcc occ = (IObjOcc) macroObject;
				if (constant.isChangeable()) {
					/*
					 * only store if it is a constant constant
					 */
					pushConstantNodeToArisObject(constant, occ);
				}
				// Bounds are written for every constant that has an object occurrence, whether or
				// not it is changeable.
				setBoundsForDesignerObject(occ, constant.getBoundingRect());
			}
		}
		for (ADFVariableNode var : getVariables()) {
			IOcc macroObject = getMacroObject(var);
			if (macroObject instanceof IObjOcc) {
				IObjOcc occ = (IObjOcc) macroObject;
				setBoundsForDesignerObject(occ, var.getBoundingRect());
			} else {
				System.err.println("variable does not have an aris object!");
			}
		}
		// Edges without a connection occurrence are skipped.
		for (ADFlowEdge edge : getDataFlowEdges()) {
			ICxnOcc cxnOcc = (ICxnOcc) getMacroObject(edge);
			if (cxnOcc != null) {
				setEdgeAttributes(cxnOcc, edge);
			}
		}
	}

	/**
	 * If unused deprecated properties exist, asks the user whether to delete them and, on yes,
	 * adds them to the deleted set. It then removes the designer occurrence of every deleted
	 * element and drops deleted property nodes from m_propertys. The designer passed in is
	 * returned unchanged.
	 */
	private AMacroDesigner removeDeprecatedProperties(AMacroDesigner model) {
		ArrayList<ADFPropertyNode> unused = getUnusedDeprecatedProperties();
		if (!unused.isEmpty()) {
			IResourceBundle bundle = m_dataflowDesigner.getBundle();
			if (JOptionPane.YES_OPTION == AOptionPane.showConfirmDialog(m_dataflowDesigner.getParentFrame(), bundle.getString("AGE_DataflowDeleteDeprecatedProperties.DBI"),
					bundle.getString("AGE_DataflowDeleteDeprecatedProperties.DBT"), JOptionPane.YES_NO_OPTION)) {
				for (ADFPropertyNode propertyNode : unused) {
					m_deletedObjects.add(propertyNode);
				}
			}
		}
		for (ADFElement element : m_deletedObjects) {
			removeARISObject(element);
			if (element instanceof ADFPropertyNode) {
				ADFPropertyNode propertyNode = (ADFPropertyNode) element;
				m_propertys.remove(propertyNode);
			}
		}
		return model;
	}

	/**
	 * A property counts as unused when it is deprecated, has no input link and has no outgoing
	 * edges; needsSave uses this too, so such properties make an unmodified model need saving.
	 */
	private ArrayList<ADFPropertyNode> getUnusedDeprecatedProperties() {
		Collection<ADFPropertyNode> propertys = getPropertys();
		ArrayList<ADFPropertyNode> unused = new ArrayList<ADFPropertyNode>();
		for (ADFPropertyNode propertyNode : propertys) {
			if (propertyNode.isDeprecated() && propertyNode.getInputLink() == null && propertyNode.getOutgoingEdges().isEmpty()) {
				unused.add(propertyNode);
			}
		}
		return unused;
	}

	/**
	 * Writes attribute 3722 only when the constant's value changed since loading; a null value
	 * string is written as null.
	 */
	private void pushConstantNodeToArisObject(ADFConstantNode constant, IObjOcc occ) throws AMacroException {
		if (constant.isValueChanged()) {
			String constantValueAsString = constant.getConstantValueAsString();
			setStringAttribute(occ, 3722, constantValueAsString != null ? constantValueAsString.toString() : null);
		}
	}

	/**
	 * A deleted node keeps its old bounds, but its children are still visited. Nodes without an
	 * object occurrence are skipped.
	 */
	private void setPropertyNodePosition(ADFNodeWithType propertyNode) {
		if (!m_deletedObjects.contains(propertyNode)) {
			Rectangle rect = propertyNode.getBoundingRect();
			IObjOcc macroObject = (IObjOcc) getMacroObject(propertyNode);
			if (macroObject != null) {
				setBoundsForDesignerObject(macroObject, rect);
			}
		}
		if (propertyNode instanceof ADFNodeWithChildren) {
			ADFNodeWithType[] children = ((ADFNodeWithChildren) propertyNode).getChildren();
			if (children != null) {
				for (ADFNodeWithType child : children) {
					setPropertyNodePosition(child);
				}
			}
		}
	}

	/**
	 * Position is set before size; a designer failure is printed and the remaining objects are
	 * still handled.
	 */
	private void setBoundsForDesignerObject(IObjOcc macroObject, Rectangle rect) {
		try {
			IModel model = getMacroModel();
			getMacroDesigner().setPosition(model, macroObject, rect.getLocation());
			getMacroDesigner().setSize(model, macroObject, rect.getSize());
		} catch (AMacroException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Turns off right-angled routing and copies the edge's bend points onto the connection. A
	 * parameter slot target puts its slot name into attribute 3718. Property endpoints put their
	 * sub-property path into attribute 3679, and an attribute constant source puts the local part
	 * of its technical name there. The source is written after the target.
	 */
	private void setEdgeAttributes(ICxnOcc cxnOcc, ADFlowEdge edge) throws AMacroException {
		ADFConnectableNode target = edge.getTarget();
		ADFConnectableNode source = edge.getSource();
		IModel model = getMacroDesigner().getModel(cxnOcc);

		ICxnDef cxnDef = (ICxnDef) getMacroDesigner().getDefinition(cxnOcc);
		AMacroDesignerHelper.setConnectionOnlyRightAngled(getMacroDesigner(), cxnOcc, false);
		getMacroDesigner().setPoints(model, cxnOcc, edge.getPoints(), true);
		if (target instanceof ADFParameterSlotNode) {
			String targetName = ((ADFParameterSlotNode) target).getParameterSlot().getName();
			getMacroDesigner().setAttribute(model, cxnDef, 3718, targetName, null);
		} else if (target instanceof ADFPropertyNode) {
			String xPath = getSubPropertyPath((ADFPropertyNode) target);
			if (xPath != null) {
				getMacroDesigner().setAttribute(model, cxnDef, 3679, xPath, null);
			}
		}
		if (source instanceof ADFPropertyNode) {
			String xPath = getSubPropertyPath((ADFPropertyNode) source);
			if (xPath != null) {
				getMacroDesigner().setAttribute(model, cxnDef, 3679, xPath, null);
			}
		}
		if (source instanceof ADFAttributeConstantNode) {
			String localPart = ((ADFAttributeConstantNode) source).getTechnicalName().getLocalPart();
			getMacroDesigner().setAttribute(model, cxnDef, 3679, localPart, null);
		}
	}

	public ADFNode addDataMappingNodeToModel(ADFNode node, String nodeName, Rectangle bounds) {
		// The node is laid out first, so the occurrence created below uses the bounds' location.
		node.layout(bounds);
		// Member lists change only if the designer object was created; otherwise null is returned
		// and the graph is left as it was.
		if (createARISObject(node, nodeName)) {
			addDataMappingElementToMemberLists(node);
			return node;
		}
		return null;
	}

	public boolean deleteNode(ADFNode endNode) {
		return deleteObject(endNode);
	}

	/**
	 * A combined edge deletes its two part edges and its hidden operator, then is deleted itself
	 * through the same path as a plain edge.
	 */
	public void deleteEdge(ADFlowEdge flowEdge) {
		if (flowEdge instanceof ADFCombinedFlowEdge) {
			ADFCombinedFlowEdge combined = (ADFCombinedFlowEdge) flowEdge;
			deleteEdgeImpl(combined.getFirst());
			deleteEdgeImpl(combined.getSecond());
			deleteNode(combined.getHiddenOperator());
		}
		deleteEdgeImpl(flowEdge);
	}

	/**
	 * Links are removed only when the edge was actually in the member lists, so a repeated delete
	 * does nothing.
	 */
	private void deleteEdgeImpl(ADFlowEdge flowEdge) {
		if (deleteObject(flowEdge)) {
			unwireEdge(flowEdge);
		}
	}

	/**
	 * Combined edges return early because their part edges are unwired when those are deleted.
	 * Listeners are told only after both node links are removed.
	 */
	private void unwireEdge(ADFlowEdge flowEdge) {
		if (flowEdge instanceof ADFCombinedFlowEdge) {
			return;
		}
		ADFConnectableNode target = flowEdge.getTarget();
		ADFConnectableNode source = flowEdge.getSource();

		if (target != null) {
			target.removeIncomingEdge(flowEdge);
		}
		if (source != null) {
			source.removeOutgoingEdge(flowEdge);
		}
		for (ADataFlowModel.MyChangeListener listener : m_listener) {
			listener.edgeUnwired(flowEdge);
		}
	}

	/**
	 * Undoes deleteObject by taking the element out of the deleted set, adding it back to the
	 * member lists and rewiring edges. Its designer occurrence is only removed by prepareSave, so
	 * nothing needs to be recreated before a save. An element that was not in the deleted set
	 * trips the assertion but is still added again.
	 */
	public void undeleteElement(ADFElement flowEdge) {
		boolean remove = m_deletedObjects.remove(flowEdge);
		if (!remove) {
			ADebug.Assert(remove, "element was not deleted!" + flowEdge);
		}
		addDataMappingElementToMemberLists(flowEdge);
		if (flowEdge instanceof ADFlowEdge) {
			wireEdge((ADFlowEdge) flowEdge);
		}
	}

	/**
	 * Returns null for elements with no designer object, or whose designer object has no union
	 * presentation.
	 */
	private IDesignerHasUnion getArisPresentation(ADFElement object) {
		IDesignerHasOID designerObj = getArisObject(object);
		if (designerObj instanceof IDesignerHasUnion) {
			return (IDesignerHasUnion) designerObj;
		}
		return null;
	}

	/**
	 * Marks the element deleted only when it was removed from the member lists, so unknown or
	 * already deleted elements return false and the designer is not touched.
	 */
	boolean deleteObject(ADFElement dataMappingObject) {
		boolean success = removeDataMappingElementFromMemberLists(dataMappingObject);
		if (success) {
			m_deletedObjects.add(dataMappingObject);
		}
		return success;
	}

	public ADFlowEdge createMappingEdgeInModel(ADFlowEdge dataFlowEdge) {
		// The edge joins the member lists only when its designer connection was created; otherwise
		// null is returned.
		if (createARISObject(dataFlowEdge, null)) {
			addDataMappingElementToMemberLists(dataFlowEdge);
			return dataFlowEdge;
		}
		return null;
	}

	/**
	 * Removes dependant children first, recursively, then the element's own occurrence. The result
	 * reflects only this element's deletion: true when it has no presentation or the delete works,
	 * false when the designer throws.
	 */
	private boolean removeARISObject(ADFElement dataMappingObject) {

		if (dataMappingObject instanceof ADFNode) {
			ArrayList<ADFNode> children = ((ADFNode) dataMappingObject).getDependantChildren();
			if (children != null) {
				for (ADFNode child : children) {
					removeARISObject(child);
				}
			}
		}
		IDesignerHasUnion arisObj = getArisPresentation(dataMappingObject);
		if (arisObj != null) {
			// delete from aris layer
			try {
				getMacroDesigner().deleteOcc(getMacroModel(), getMacroObject(dataMappingObject));
			} catch (AMacroException e) {
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}

	/**
	 * Resolves an element to its macro occurrence through its union presentation; returns null
	 * when there is none.
	 */
	public IOcc getMacroObject(ADFElement operation) {
		IDesignerHasUnion arisPresentation = getArisPresentation(operation);
		if (arisPresentation != null) {
			return (IOcc) AMacroDesignerHelper.getMacroObject(arisPresentation, getMacroDesigner());
		}
		return null;
	}

	/**
	 * Walks up the parent chain until it finds an element backed by an object occurrence. For
	 * example, a nested property without its own occurrence resolves to its parent property's
	 * occurrence, or else to the carrier's. The node must implement INodeWithParent; the walk
	 * stops with null at a parent that is not connectable.
	 */
	IDesignerObjOcc getNearestArisObjOcc(ADFNodeWithType operation) {
		IDesignerHasOID arisObject = getArisObject(operation);
		if (arisObject instanceof IDesignerObjOcc) {
			return (IDesignerObjOcc) arisObject;
		}
		ADFNode parent = ((INodeWithParent) operation).getParent();
		if (parent instanceof ADFConnectableNode) {
			return getNearestArisObjOcc((ADFNodeWithType) parent);
		}
		return null;
	}

	/**
	 * Combined edges need no designer object and count as created. Operators and constants get a
	 * new occurrence with definition. Edges get a connection between the nearest object
	 * occurrences of their ends, with a parameter slot target resolved to its operator. Anything
	 * else, or an edge without a connection type or an end occurrence, returns false.
	 */
	private boolean createARISObject(ADFElement model, String nodeName) {
		if (model instanceof ADFCombinedFlowEdge) {
			return true;
		}
		if (model instanceof ADFOperatorNode) {
			return createOperatorNodeInAris((ADFOperatorNode) model) != null;
		}
		if (model instanceof ADFConstantNode) {
			return createConstantNodeInAris((ADFConstantNode) model, nodeName) != null;
		}
		if (model instanceof ADFlowEdge) {
			ADFlowEdge edge = (ADFlowEdge) model;
			Point[] points = edge.getPoints();
			IDesignerObjOcc source = null;
			ADFConnectableNode sourceNode = edge.getSource();
			if (sourceNode instanceof ADFNodeWithType) {
				source = getNearestArisObjOcc((ADFNodeWithType) sourceNode);
			} else {
				source = (IDesignerObjOcc) getArisObject(sourceNode);
			}
			ADFConnectableNode targetNonCC = edge.getTarget();
			IDesignerObjOcc target = null;
			// An edge between two typed nodes cannot be mapped directly and must pass through an
			// operator, so this throws instead of returning false.
			if (edge.getSource() instanceof ADFNodeWithType) {
				if (targetNonCC instanceof ADFNodeWithType) {
					throw new IllegalStateException("intermediate operator necessary!");
				}
			}
			if (targetNonCC instanceof ADFNodeWithType) {
				target = getNearestArisObjOcc((ADFNodeWithType) targetNonCC);
			} else if (targetNonCC instanceof ADFParameterSlotNode) {
				target = (IDesignerObjOcc) getArisObject(((ADFParameterSlotNode) targetNonCC).getOperator());
			}
			Integer cxnType = getArisCxnType(edge);
			if (cxnType != null && target != null && source != null) {
				IDesignerCxnOcc cxnOcc = createCxnDefAndOcc(source, target, cxnType, points);
				if (cxnOcc != null) {
					// The mapping is stored only on success, so getMacroObject later finds the new
					// connection for this edge.
					storeDataMappingElement(cxnOcc, model);
					return true;
				}
				return false;
			}
		}
		return false;
	}

	/**
	 * toNode holds the edge's source and fromNode its target. Connection type 715 is returned for
	 * a typed source into a parameter slot, and for an operator source into a typed node or
	 * parameter slot. Every other pair is logged and gives null, which makes createARISObject
	 * refuse the edge.
	 */
	protected Integer getArisCxnType(ADFlowEdge edge) {
		ADFConnectableNode fromNode = edge.getTarget();
		ADFConnectableNode toNode = edge.getSource();
		if (toNode instanceof ADFNodeWithType) {
			if (fromNode instanceof ADFParameterSlotNode) {
				return 715;
			}
		}
		if (toNode instanceof ADFOperatorNode) {
			if (fromNode instanceof ADFNodeWithType) {
				return 715;
			}
			if (fromNode instanceof ADFParameterSlotNode) {
				return 715;
			}
		}
		log("aris connection is missing, can not map " + edge);
		return null;
	}

	/**
	 * Creates an occurrence with definition, using the symbol for the operation type at the
	 * top-left of the operator's bounds. The mapping is stored before returning; a designer
	 * failure gives null.
	 */
	private IDesignerObjOcc createOperatorNodeInAris(ADFOperatorNode operator) {
		int symbolType = getArisSymbolNumberForOperator(operator.getOperation().getType());
		Rectangle bounds = operator.getBoundingRect();
		try {
			IObjOcc macroObj = m_macroDesigner.createObjOccAndDefinition(m_macroModel, symbolType, bounds.getLocation());
			IDesignerObjOcc objOcc = (IDesignerObjOcc) toDesignerObject(macroObj);
			storeDataMappingElement(objOcc, operator);
			return objOcc;
		} catch (AMacroException e) {
			e.printStackTrace();

			return null;
		}
	}

	/**
	 * Creates a constant with symbol 1282 at the bounds' location and stores the mapping first. It
	 * then writes the name into attribute 1 and, only if the value changed, the value into
	 * attribute 3722. Any designer failure gives null.
	 */
	private IDesignerObjOcc createConstantNodeInAris(ADFConstantNode constant, String nodeName) {
		Rectangle bounds = constant.getBoundingRect();
		try {
			IObjOcc macroObj = m_macroDesigner.createObjOccAndDefinition(m_macroModel, 1282, bounds.getLocation());
			IDesignerHasOID designerObj = toDesignerObject(macroObj);
			storeDataMappingElement(designerObj, constant);
			IDesignerObjOcc objOcc = (IDesignerObjOcc) designerObj;
			setConstantName(macroObj, nodeName);
			pushConstantNodeToArisObject(constant, macroObj);
			return objOcc;
		} catch (AMacroException e) {
			e.printStackTrace();

			return null;
		}
	}

	/**
	 * Both ends are resolved to macro occurrences before the connection and its definition are
	 * created with the given bend points; a failure gives null.
	 */
	private IDesignerCxnOcc createCxnDefAndOcc(IDesignerObjOcc source, IDesignerObjOcc target, int cxnType, Point[] points) {
		IObjOcc macroObjectSource = (IObjOcc) AMacroDesignerHelper.getMacroObject(source, getMacroDesigner());
		IObjOcc macroObjectTarget = (IObjOcc) AMacroDesignerHelper.getMacroObject(target, getMacroDesigner());
		ICxnOcc macroObject;
		try {
			macroObject = getMacroDesigner().createCxnOccAndDefinition(getMacroModel(), macroObjectSource, macroObjectTarget, cxnType, points, false);
			return (IDesignerCxnOcc) toDesignerObject(macroObject);

		} catch (AMacroException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Deletions and graph state are pushed to the designer before the model itself is saved.
	 */
	public void save() throws AMacroException {
		prepareSave();
		getMacroDesigner().save(getMacroModel());
	}

	/**
	 * Closes the model only if this object opened it or external closing was requested. It
	 * destroys the designer if it was obtained here or external closing was requested. A designer
	 * failure is printed.
	 */
	public void close() {
		try {
			if (getMacroDesigner().isOpen(getMacroModel())) {
				if (this.m_closeExternalMacroDesignerOnClose || this.m_modelWasOpenedByThisObject) {
					getMacroDesigner().closeModel(getMacroModel());
				}
			}
			if (this.m_macroDesignerWasCreatedByThisObject || this.m_closeExternalMacroDesignerOnClose) {
				AMacroDesignerHelper.destroy(getMacroDesigner());
			}
		} catch (AMacroException e) {
			e.printStackTrace();
		}
	}

	private IDesignerHasOID toDesignerObject(IBaseObject object) {
		return AClientSideDataflowDiagramHelper.toDesignerObject(m_designerComponent, object);
	}

	/**
	 * Returns null when the diagram has no owner occurrence.
	 */
	private IObjOcc getOwnerOcc() {
		IDesignerObjOcc occ = getOwnerOccInDataflowModel();
		if (occ == null) {
			return null;
		}
		return (IObjOcc) AMacroDesignerHelper.getMacroObject(occ, m_macroDesigner);
	}

	/**
	 * Returns data only for a timer intermediate event, read from two property values of the
	 * owner's property carrier; otherwise it returns null.
	 */
	public ADFTimerIEData getTimerIEData() {
		if (ADFMethod.isTimerIntermediateEvent((IDesignerHasUnion) toDesignerObject(getOwnerOcc()))) {
			ADFControlFlowNode carrier = (ADFControlFlowNode) getArisOwnerOccInDataflowModel();
			String dateTime = (String) getPropertyValue(carrier, ADataflowCommonConstants.ATimerIntermediateEventParts.TIMECYCLE.getMessagePartName());
			String duration = (String) getPropertyValue(carrier, ADataflowCommonConstants.ATimerIntermediateEventParts.TIMEDATE.getMessagePartName());
			return new ADFTimerIEData(duration, dateTime);
		}
		return null;
	}

	/**
	 * Returns data only for a human task. The priority is parsed by trimming and upper-casing its
	 * name, so " high " becomes HIGH. A blank name leaves the priority null, and an unknown name
	 * is printed and also leaves it null.
	 */
	public ADFHumanTaskData getHumanTaskData() {
		IDesignerObjOcc ownerOcc = getOwnerOccInDataflowModel();
		if (ADFMethod.isHumanTask(ownerOcc)) {
			ADFControlFlowNode carrier = (ADFControlFlowNode) getArisOwnerOccInDataflowModel();
			IFormular form = ADFMethod.getAFormOfHumanTask(ownerOcc);
			String performers = (String) getPropertyValue(carrier, ADataflowCommonConstants.AHumanTaskPropertyIdValue.PARTICIPANT_GROUPS.getMessagePartName());
			String priorityName = (String) getPropertyValue(carrier, ADataflowCommonConstants.AHumanTaskPropertyIdValue.PRIORITY.getMessagePartName());
			TaskPriority priority = null;
			try {
				if (StringUtils.isNotBlank(priorityName)) {
					priority = TaskPriority.valueOf(priorityName.trim().toUpperCase());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return new ADFHumanTaskData(getOwnerScreen(), form, performers, priority);
		}
		return null;
	}

	/**
	 * Handles human tasks and trigger process events. A missing screen leaves the object
	 * definition null, while a failure to read an existing screen's definition is thrown as
	 * RuntimeException.
	 */
	public ADFTaskDataWithScreen getTaskDataWithScreen() {
		IDesignerHasUnion ownerOcc = (IDesignerHasUnion) toDesignerObject(getOwnerOcc());
		if (ADFMethod.isHumanTask(ownerOcc) || ADFMethod.isTriggerProcessEvent(ownerOcc)) {
			final IDesignerObjOcc screenOcc = ADFMethod.getScreen((IDesignerObjOcc) ownerOcc, false, false);
			IFormular form = ADFMethod.getAFormOfHumanTask(screenOcc);
			IObjDef objDef = null;
			IObjOcc macroObj = null;
			if (screenOcc != null) {
				macroObj = (IObjOcc) AMacroDesignerHelper.getMacroObject(screenOcc, getMacroDesigner());
			}
			try {
				if (macroObj != null) {
					objDef = (IObjDef) getMacroDesigner().getDefinition(macroObj);
				}
			} catch (AMacroException e) {
				throw new RuntimeException("unable to find screen of human task or start event", e);
			}
			return new ADFTaskDataWithScreen(form, objDef);
		}
		return null;
	}

	/**
	 * Returns null unless the owner is a script or web-service task. The anonymous object looks up
	 * the operation definition only when asked and returns null if the designer fails.
	 */
	public IDFAutomatedTaskClientData getAutomatedTaskData() {
		IDesignerHasUnion ownerOcc = (IDesignerHasUnion) toDesignerObject(getOwnerOcc());
		if (!ADFMethod.isScriptTask(ownerOcc) && !ADFMethod.isWebServiceTask(ownerOcc)) {
			return null;
		}
		return new IDFAutomatedTaskClientData() {

			public IObjDef getOperationDefinition() {
				IObjOcc wsOperation = (IObjOcc) AMacroDesignerHelper.getMacroObject(getWSOperation((IDesignerObjOcc) ownerOcc), getMacroDesigner());
				try {
					return (IObjDef) getMacroDesigner().getDefinition(wsOperation);
				} catch (AMacroException e) {
					e.printStackTrace();
				}
				return null;
			}

		};
	}

	/**
	 * Maps the owner occurrence back to its element in the data flow graph, which the task getters
	 * cast to a control flow node.
	 */
	ADFElement getArisOwnerOccInDataflowModel() {
		return getDataMappingForArisObject(toDesignerObject(getOwnerOcc()));
	}

	/**
	 * Follows the owner's outgoing connection of type 73 and returns that target's definition, or
	 * null when there is none or the lookup fails.
	 */
	private IObjDef getOwnerScreen() {
		IObjOcc screenOcc = getScreen(getOwnerOcc());
		try {
			if (screenOcc == null) {
				return null;
			}
			return (IObjDef) getMacroDesigner().getDefinition(screenOcc);
		} catch (AMacroException e) {
			e.printStackTrace();
		}
		return null;
	}

	private IObjOcc getScreen(IObjOcc hthOcc) {
		return getTargetOcc(hthOcc, 73);
	}

	/**
	 * Returns the target of the first outgoing connection whose definition has the given type.
	 * Designer failures are swallowed and give null, the same as no match.
	 */
	private IObjOcc getTargetOcc(IObjOcc objOcc, int cxnType) {
		try {
			for (IBaseCxnOcc cxnOcc : getMacroDesigner().getOutgoingCxns(getMacroModel(), objOcc)) {
				int type = ((ICxnDef) getMacroDesigner().getDefinition(cxnOcc)).getType();
				if (cxnType == type) {
					IModel model = getMacroModel();
					return (IObjOcc) getMacroDesigner().getTarget(model, cxnOcc);
				}
			}
		} catch (AMacroException e) {
		}
		return null;
	}

	/**
	 * Creates a new occurrence of the same definition and symbol in this model, at the rectangle's
	 * location or at the origin when it is null. It copies the fill settings from the source
	 * model. The source's external GUID is copied too, except for operators.
	 */
	public IObjOcc createObjOccCopyForPaste(IObjOcc objOcc, Rectangle rectInTargetModel) throws AMacroException {
		AMacroDesigner macroDesigner = getMacroDesigner();
		IObjDef def = (IObjDef) macroDesigner.getDefinition(objOcc);
		IModel fromModel = macroDesigner.getModel(objOcc);
		int symbol = objOcc.getSymbolNum();
		IObjOcc copy = macroDesigner.createObjOcc(getMacroModel(), def, symbol, rectInTargetModel != null ? rectInTargetModel.getLocation() : new Point(0, 0));
		if (rectInTargetModel != null) {
			macroDesigner.setPosition(getMacroModel(), copy, rectInTargetModel.getLocation());
			macroDesigner.setSize(getMacroModel(), copy, rectInTargetModel.getSize());
		}
		macroDesigner.setFillColor(getMacroModel(), copy, macroDesigner.getFillColor(fromModel, objOcc), macroDesigner.getFillColor2(fromModel, objOcc),
				macroDesigner.getFillType(fromModel, objOcc));
		if (rectInTargetModel != null) {
			macroDesigner.setSize(getMacroModel(), copy, rectInTargetModel.getSize());
		}
		IDesignerHasUnion occMappedObject = (IDesignerHasUnion) toDesignerObject(objOcc);
		if (!isOperator(occMappedObject)) {
			String fromExternalGUID = macroDesigner.getExternalGUID(fromModel, objOcc);
			macroDesigner.setExternalGUID(getMacroModel(), copy, fromExternalGUID);
		}
		return copy;
	}

	/**
	 * layerType is used as the symbol number of the new occurrence of the existing constant
	 * definition. The built node is returned together with its designer occurrence.
	 */
	public APair<ADFConstantNode, IDesignerObjOcc> pasteConstantNode(ADFPasteConstantDef constantDef, Rectangle rectangle, int layerType) throws AMacroException,
			AMethodException {
		IObjDef def = constantDef.getConstantDef();
		IObjOcc occ = getMacroDesigner().createObjOcc(getMacroModel(), def, layerType, rectangle.getLocation());
		getMacroDesigner().setSize(getMacroModel(), occ, rectangle.getSize());
		IDesignerObjOcc objectOcc = (IDesignerObjOcc) toDesignerObject(occ);
		return AGEUtil.Common.newPair(createAndAddConstant(objectOcc), objectOcc);
	}

	/**
	 * Sets the caller's rectangle to 0 by 0 in place before copying, so the copy is created at its
	 * location with that size.
	 */
	public ADFConstantNode pasteConstantOccNode(ADFPasteControlFlowConstantOcc occ, Rectangle bounds) throws AMacroException, AMethodException {
		IObjOcc macroObject = (IObjOcc) AMacroDesignerHelper.getMacroObject(occ.getConstantOcc(), getMacroDesigner());
		bounds.setSize(0, 0);
		IObjOcc copy = createObjOccCopyForPaste(macroObject, bounds);
		IDesignerObjOcc objOcc = (IDesignerObjOcc) toDesignerObject(copy);
		return createAndAddConstant(objOcc);
	}

	/**
	 * Creates an occurrence with symbol 1376 at the rectangle's location; unlike
	 * pasteConstantNode, no size is set.
	 */
	public APair<ADFVariableNode, IDesignerObjOcc> pasteVariableNode(ADFPasteVariableObject variableDef, Rectangle rectangle) throws AMacroException {
		IObjDef def = variableDef.getVariableDef();
		IObjOcc occ = getMacroDesigner().createObjOcc(getMacroModel(), def, 1376, rectangle.getLocation());
		IDesignerObjOcc objOcc = (IDesignerObjOcc) toDesignerObject(occ);
		return AGEUtil.Common.newPair(createAndAddVariable(objOcc), objOcc);
	}

	/**
	 * Finds the service that owns the given operation definition and returns it as a designer
	 * definition, or null when there is none.
	 */
	public IDesignerObjDef getSST(IDesignerObjDef def) {
		AMacroDesigner macroDesigner = getMacroDesigner();
		IObjDef service = AGEServiceDataController.getServiceFromOperation(macroDesigner, (IObjDef) AMacroDesignerHelper.getMacroObject(def, macroDesigner));
		if (service == null) {
			return null;
		}
		return AMacroDesignerHelper.toIDesignerObjDef(service, macroDesigner.getDesigner().getContainer());
	}

	/**
	 * The node must have a designer object, because equals is called on it directly.
	 */
	public boolean isOwnerOcc(ADFControlFlowNode node) {
		// going through to aris layer
		return getArisObject(node).equals(toDesignerObject(getOwnerOcc()));
	}

	public AMacroDesigner getMacroDesigner() {
		return m_macroDesigner;
	}

	public IModel getMacroModel() {
		return m_macroModel;
	}

	/**
	 * Writes the new value to attribute 3722 and to the node, and returns the old value string for
	 * undo. It returns null without any change when the constant has no object occurrence.
	 */
	public Object changeConstantThroughDirectEdit(ADFConstantNode constant, Object changedValue) throws AMacroException {
		IOcc macroObject = getMacroObject(constant);
		if (macroObject instanceof IObjOcc) {
			IObjOcc occ = (IObjOcc) macroObject;
			String oldValue = constant.getConstantValueAsString();
			setStringAttribute(occ, 3722, changedValue);
			constant.setValue(changedValue);
			return oldValue;
		}
		return null;
	}

	/**
	 * Values are stored through toString; null stays null.
	 */
	private void setStringAttribute(IObjOcc occ, int attributeNr, Object changedValue) throws AMacroException {
		getMacroDesigner().setAttribute(getMacroModel(), getMacroDesigner().getDefinition(occ), attributeNr, changedValue != null ? changedValue.toString() : null, null);
	}

	void setConstantName(IObjOcc occToStore, String nodeName) throws AMacroException {
		setStringAttribute(occToStore, 1, nodeName);
	}

	/**
	 * True when the designer reports the model modified, or when unused deprecated properties wait
	 * to be removed on save; a designer failure gives false.
	 */
	public boolean needsSave() {
		try {
			if (m_macroDesigner.isModified(getMacroModel())) {
				return true;
			} else {
				return !getUnusedDeprecatedProperties().isEmpty();
			}
		} catch (AMacroException e) {
			e.printStackTrace();
		}
		return false;
	}

	public INodeId getParentModel() {
		return AObjectAccessor.getNodeId(m_parentModel);
	}

	public ADFlowModeler getDataflowDesigner() {
		return m_dataflowDesigner;
	}

	public void setDataflowDesigner(ADFlowModeler designer) {
		m_dataflowDesigner = designer;
	}

	public void setLayoutOnOpen(boolean layout) {
		m_layoutOnOpen = layout;
	}

	public boolean isStrictTypeCheckActive() {
		return ADFOptionHandler.isStrictTypeCheckActive();
	}

	@Override
	public String getTooltipForDatatype(ADFElementType type) {
		return getLocalisationHandler().getTypeTooltip(type);
	}

	/**
	 * Converts through the designer component first, because the element map is keyed by designer
	 * objects.
	 */
	ADFElement getDataflowElementForMacroObject(IBaseObject object) {
		IDesignerHasOID designerObject = AClientSideDataflowDiagramHelper.toDesignerObject(m_designerComponent, object);
		return getDataMappingForArisObject(designerObject);
	}

	/**
	 * Returns one entry per input object, in input order.
	 */
	public Collection<ADFElement> getDataflowElementForMacroObjects(IBaseObject[] objects) {
		Collection<ADFElement> retVal = new ArrayList<ADFElement>();
		for (IBaseObject baseObject : objects) {
			retVal.add(getDataflowElementForMacroObject(baseObject));
		}
		return retVal;
	}

	public ArrayList<ADFlowEdge> addDataflowEdges(ArrayList<IDesignerHasUnion> dataFlowEdges) {
		return loadDataFlowEdges(dataFlowEdges);
	}

	/**
	 * Drops the cached image of every node mapped to a model occurrence, so each is redrawn.
	 */
	public void clearDrawingCaches() {
		for (IDesignerHasUnion designerObj : getAllOccs()) {
			ADFElement dataFlowElement = getDataMappingForArisObject(designerObj);
			if (dataFlowElement instanceof ADFNode) {
				((ADFNode) dataFlowElement).setImageCache(null, false);
			}
		}
	}

	/**
	 * Re-reads from the designer every constant that was not edited locally and has an occurrence.
	 * The flag is set back to false after setValue, so the reloaded value does not count as a
	 * local edit.
	 */
	public void reloadUnchangedConstants() {
		for (ADFConstantNode constant : getConstants()) {
			IOcc macroObject = getMacroObject(constant);
			if (!constant.isValueChanged() && (macroObject != null)) {
				Object newValue = ADFDesignerDataFlowModel.getConstantValueFromOcc((IDesignerObjOcc) toDesignerObject(macroObject), constant.getType());
				constant.setValue(newValue);
				constant.setValueChanged(false);
			}
		}
	}

	/**
	 * Builds the lookup order for property names: the model's language locale if it maps to one,
	 * then the login fallback locale, then the method locale, then English. The same locale can
	 * appear more than once.
	 */
	protected ArrayList<Locale> getLocalesForPropertyNames() {
		AMacroDesigner macroDesigner = getMacroDesigner();
		IArisLoginInfo loginInfo = (IArisLoginInfo) AObjectAccessor.getNodeId(getMacroModel()).getDatabaseContext().getLoginInfo();
		ILanguage language = null;
		try {
			language = macroDesigner.getLanguage(getMacroModel());
		} catch (AMacroException e) {
			e.printStackTrace();
		}
		Locale methodLocale = loginInfo.getCurrentMethod().getLocale();
		Locale modelLocale = macroDesigner.toLocale(language);
		Locale defaultLocale = ALocaleConverter.getLocale(loginInfo.getFallbackLanguage().m_localeId);

		ArrayList<Locale> localesForPropertyNames = new ArrayList<Locale>();
		if (modelLocale != null) {
			localesForPropertyNames.add(modelLocale);
		}
		localesForPropertyNames.add(defaultLocale);
		localesForPropertyNames.add(methodLocale);
		localesForPropertyNames.add(Locale.ENGLISH);
		return localesForPropertyNames;
	}

	/**
	 * A new handler is built on each call, so it picks up the model's current language.
	 */
	public DataflowLocalisationHandler getLocalisationHandler() {
		return new ClientSideLocalisationHandler(getLocalesForPropertyNames());
	}

	public void setCloseExternalMacroDesignerOnClose(boolean closeExternalMacroDesigner) {
		this.m_closeExternalMacroDesignerOnClose = closeExternalMacroDesigner;
	}

	public IEditCapableDataflowModel.IEditCapableDataflowModelPersistenceHandler getPersistenceHandler() {
		return this;
	}
}
