package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.corticon.eclipse.core.IModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.undo.BRDesignerElementUndoStack;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockableFrame;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.layout.BRDesignerLayoutManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.ABRDesignerElementChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.BRDesignerElementListenerManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementEvent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.localization.BRDElementLocalizationManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.BRDElementStateManagerFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementWritableStateType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.ABRDesignerElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.visitor.ABRDesignerVisitor;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.listeners.BRDesignerRuleflowChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.listeners.BRDesignerRulesheetChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.listeners.BRDesignerRuletestChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.listeners.BRDesignerVocabularyChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.umlpackagetree.BRDesignerUmlPackageTree;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileUtils;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.utils.resource.IResourceBundle;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.JideTabbedPane;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingConstants;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Root class for all elements in BRDesigner (Vocabulary, Rulesheet,
 * Ruletest, Ruleflow).
 * 
 */
public abstract class ABRDesignerElement implements IBRDesignerElement {

	/**
	 * Root component in which the element has been instanced.
	 */
	protected BRDesignerComponent								mBRDComponent;

	/**
	 * Main view of the element.
	 */
	protected ABRDesignerElementView							mView;

	/**
	 * The dockingManager of the editor, for handling dockableFrames
	 */
	protected BRDesignerDockingManager							mDockingManager;

	/* internal operations and properties */

	protected ABRDesignerElementOperations						mBRDesignerElementOperations;
	protected BRDElementLocalizationManager						mLocalizationManager;

	/**
	 * BRDEsignerCooperartingElements consist of the element assigned to
	 * this element and 0 to n other BRDesignerElements
	 */
	protected BRDesignerCooperatingElements						mCooperatingElements;

	/**
	 * Map of registered components for the current element, keyed by
	 * their element type.
	 */
	protected Map<EBRDesignerElementType, ABRDesignerElementComponent>	mRegisteredElements;

	/**
	 * BRDesigner Element NodeID<br>
	 * NodeID containing the last known valid GUID, NodeName, etc for the
	 * BRDElement. Usefull in case if the element is being deleted, then
	 * there is no more possibility to read this data from
	 * mBRDesignerArisObjDef or mBRDesignerArisModel.
	 */
	private INodeId												mNodeID;

	/**
	 * Aris business rules model object definition
	 */
	protected IBRDesignerArisModel								mBRDesignerArisModel;

	/**
	 * Aris business rules object definition
	 */
	protected IBRDesignerArisObjDef								mBRDesignerArisObjDef;

	/**
	 * Aris business rules model id (GUID)
	 */
	protected String											mBRDesignerArisModelGUID;
	/**
	 * BRDesignerArisModelBRDGUID - constructed unique id for an element.
	 * Consisted of ServerName_DatabaseName_ArisBRDMoodelID.
	 */
	protected String											mBRDesignerArisModelBRDGUID;

	/**
	 * Primary model API of the rule asset (vocabulary, rulesheet,
	 * ruletest or ruleflow).
	 */
	protected IModelAPI											mAssetModelAPI;

	/**
	 * Secondary model API of the rule asset; may be <code>null</code>.
	 */
	protected IModelAPI											mSecondaryAssetModelAPI;

	/** The local temporary file of the element. */
	protected BRDesignerLocalTempFile							mLocalTempFile;

	/** The element pool. */
	protected BRDesignerElementPool								mElementPool;

	/**
	 * BRDElementStateManager class instance for evaluating the BRDElement
	 * state based on current editing states and editor status.
	 */
	protected ABRDElementStateManager							mStateManager;

	/**
	 * BRDElementLayoutManager for managing the current layout for a certain
	 * element
	 */
	protected BRDesignerLayoutManager							mLayoutManager;

	/**
	 * Holds listeners added through registerElementListener and setAssetModelAPI.
	 */
	protected BRDesignerElementListenerManager					mListenerManager;

	protected boolean											mShowInherited			= true;

	/**
	 * Created once from the event id given to the constructor and reused by every
	 * sendArisModelChangedEvent call. release() sets it to null, after which nothing is sent.
	 */
	private IClientEvent										mModelChangedEvent;

	/**
	 * Constructor. The data set during the constructor is just the
	 * common data for all BRDElements loaded (created) into the
	 * BRDComponent.
	 * 
	 * @param brdComponent
	 *            the BRDComponent
	 * @param clientEvent
	 *            id of the event sent when the model changes
	 */
	public ABRDesignerElement(BRDesignerComponent brdComponent, int clientEvent) {
		mBRDComponent = brdComponent;
		mLocalizationManager = new BRDElementLocalizationManager();
		mCooperatingElements = new BRDesignerCooperatingElements();
		mRegisteredElements = new HashMap<EBRDesignerElementType, ABRDesignerElementComponent>();
		// brdComponent must be non-null here. Later null checks on mBRDComponent exist because
		// release() clears it.
		mElementPool = mBRDComponent.getElementPool();
		// The factory gets this element while the subclass constructors have not run yet, so it
		// must not read subclass state. The state starts as UNDEFINED until init() supplies the
		// writable flag.
		mStateManager = BRDElementStateManagerFactory.createElementState(this, EBRDElementWritableStateType.UNDEFINED);
		mLayoutManager = new BRDesignerLayoutManager();
		mListenerManager = new BRDesignerElementListenerManager();

		mModelChangedEvent = AClientEventFactory.createEvent(clientEvent, brdComponent);
	}

	public BRDesignerSynchronizationManager getSynchronizationManager() {
		// mBRDComponent is null after release(), so this returns null rather than throwing.
		return null != mBRDComponent ? mBRDComponent.getSynchronizationManager() : null;
	}

	/**
	 * Initialize common data for business rule
	 * 
	 * @param nodeID
	 *            node id of the element
	 * @param brdesignerArisModelGUID
	 *            Aris business rules model guid
	 * @param brdesignerArisModel
	 *            Aris business rules model
	 * @param brdesignerArisObjDef
	 *            Aris business rules object def.
	 * @param assetModelAPI
	 *            primary reference to rule asset.
	 * @param secondaryAssetModelAPI
	 *            secondary reference to rule asset.
	 * @param localTempFile
	 *            local temporary file of the element
	 * @param isDocumentWritable
	 *            Is editor writable
	 */
	public void init(INodeId nodeID, String brdesignerArisModelGUID, IBRDesignerArisModel brdesignerArisModel, IBRDesignerArisObjDef brdesignerArisObjDef, IModelAPI assetModelAPI, IModelAPI secondaryAssetModelAPI, BRDesignerLocalTempFile localTempFile, boolean isDocumentWritable) {
		mNodeID = nodeID;
		mBRDesignerArisModelGUID = brdesignerArisModelGUID;
		mBRDesignerArisModel = brdesignerArisModel;
		mBRDesignerArisObjDef = brdesignerArisObjDef;

		// Construct the BRDesignerAtrisModelBRDGUID String
		setBRDesignerBRDGUIDString();

		// Needs mBRDComponent, for the message box delegate, and a working getElementType().
		setAssetModelAPI(assetModelAPI);
		setSecondaryBusinessRulesLogic(secondaryAssetModelAPI);
		mLocalTempFile = localTempFile;

		// The writable state is set from the element and flag before the state manager's own
		// init() runs.
		if (null != mStateManager) {
			mStateManager.updateState(this, isDocumentWritable);
			mStateManager.init();
		}
	}

	/**
	 * Update the model.
	 */
	public void updateModel() {
		// default implementation
	}

	/**
	 * initialize the GUI of the element
	 * 
	 * @throws BRDesignerLowLevelException
	 */
	public abstract void initGUI() throws BRDesignerLowLevelException;

	/**
	 * update the GUI of the element (mView)
	 */
	public abstract void updateGUI();

	/**
	 * updates all relevant GUI elements according to writable/read-only
	 * state of the editor
	 */
	public abstract void updateGUIAccordingToWritableState();

	/**
	 * No duplicate check here. Callers use isListenerAlreadyRegistered first, as setAssetModelAPI
	 * does.
	 */
	public void registerElementListener(IBRDesignerElementListener listener) {
		mListenerManager.addListener(listener);
	}

	public boolean isListenerAlreadyRegistered(EBRDesignerElementListenerType listenerType, ABRDesignerElement listenedElement, ABRDesignerElement listeningElement) {
		return mListenerManager.isAlreadyRegistered(listenerType, listenedElement, listeningElement);
	}

	public boolean isListenerAlreadyRegistered(IBRDesignerElementListener listenerToRegister) {
		return mListenerManager.isAlreadyRegistered(listenerToRegister.getType(), listenerToRegister.getListenedElement(), listenerToRegister.getListeningElement());
	}

	public void removeRegisteredElementByListenedElement(EBRDesignerElementListenerType listenerType, ABRDesignerElement listenedElement) {
		mListenerManager.removeListenersByListenedElement(listenerType, listenedElement);
	}

	/**
	 * Removes all listeners: Called during destruction of the editor
	 * where a BRDesignerElement is loaded
	 */
	public void removeAllListeners() {
		mListenerManager.removeAllListeners();
	}

	public void notifyListeningElements(EBRDesignerElementListenerType listenerType, IBRDesignerElementEvent event) {
		mListenerManager.notifyListeners(listenerType, event);
	}

	public BRDesignerComponent getBRDesignerComponent() {
		return this.mBRDComponent;
	}

	public ABRDesignerElementView getView() {
		return this.mView;
	}

	public void setView(ABRDesignerElementView view) {
		mView = view;
	}

	public ABRDesignerElementOperations getOperations() {
		return mBRDesignerElementOperations;
	}

	public BRDElementLocalizationManager getLocalizationManager() {
		return mLocalizationManager;
	}

	public BRDesignerElementUndoStack getUndoStack() {
		// The undo stack is kept per element by the component. This throws after release().
		return mBRDComponent.getUndoStackForBRDelement(this);
	}

	public BRDesignerDockingManager getDockingManager() {
		return mDockingManager;
	}

	/**
	 * Docking support depends only on a subclass setting mDockingManager. This class only sets it
	 * to null, in release().
	 */
	public boolean isDockingFrameworkSupported() {
		return null != mDockingManager;
	}

	/**
	 * The most important cooperating element, held at the first position
	 * of the cooperating elements.
	 * 
	 * @return the assigned element
	 */

	public ABRDesignerElement getAssignedElement() {
		// Position 0 of the cooperating elements is reserved for the assigned element.
		return mCooperatingElements.getElementAt(0);
	}

	public void setAssignedElement(ABRDesignerElement assignedElement) {
		mCooperatingElements.addElement(0, assignedElement);
	}

	public List<ABRDesignerElement> getCooperatingElements() {
		// Returns an empty list once release() has set the cooperating elements to null.
		return null != mCooperatingElements ? mCooperatingElements.getElements() : new ArrayList<ABRDesignerElement>();
	}

	public void addCooperaingElement(ABRDesignerElement addedElement) {
		mCooperatingElements.addElement(addedElement);
	}

	/**
	 * Adds a component to a certain element and registers it through
	 * his specific unique identifier. First, the element type will be
	 * extracted from the component.
	 * 
	 * @param component
	 *            - the component we want to add
	 */
	public void register(ABRDesignerElementComponent component) {
		// Components are keyed by element type, so one component per type is kept. Registering a
		// second component of the same type replaces the first, and release() then never reaches
		// the replaced one.
		mRegisteredElements.put(component.getElementType(), component);
	}

	/**
	 * Returns all registered components of a certain element.
	 */
	public Collection<? extends ABRDesignerElementComponent> getRegisteredComponents() {
		// Returns an empty list once release() has set the map to null.
		return mRegisteredElements != null ? mRegisteredElements.values() : new ArrayList<ABRDesignerElementComponent>();
	}

	/**
	 * Returns a registered component of a certain element through the
	 * specific unique identifier, specified in
	 * EBRDesignerElementType.
	 * 
	 * @param elementType
	 *            - the type of the component we want to get
	 */
	public ABRDesignerElementComponent getRegisteredComponentByElementType(EBRDesignerElementType elementType) {
		// Returns null both for an unregistered type and after release().
		return mRegisteredElements != null ? mRegisteredElements.get(elementType) : null;
	}

	/**
	 * return the NodeID. If it has not been set, it is taken from the
	 * Aris business rules model.
	 */
	public INodeId getNodeID() {
		// Before init(), or when init() received a null node id, the id is taken from the model.
		if (null == mNodeID) { // the node has not been initialized in
			// this case get info from
			// mBRDesignerArisModel
			return BRDesignerArisObjectUtils.getNodeID(mBRDesignerArisModel);
		}
		return mNodeID;
	}

	/**
	 * @return the mBRDesignerArisModel
	 */
	public final IBRDesignerArisModel getBRDesignerArisModel() {
		return mBRDesignerArisModel;
	}

	/**
	 * @param brdArisModel
	 *            the mBRDesignerArisModel to set
	 */
	public void setBRDesignerArisModel(IBRDesignerArisModel brdArisModel) {
		mBRDesignerArisModel = brdArisModel;
	}

	/**
	 * @return the mBRDesignerArisObjDef
	 */
	public final IBRDesignerArisObjDef getBRDesignerArisObjDef() {
		return mBRDesignerArisObjDef;
	}

	/**
	 * @param brdesignerArisObjDef
	 *            the mBRDesignerArisObjdef to set
	 */
	public void setBRDesignerArisObjDef(IBRDesignerArisObjDef brdesignerArisObjDef) {
		mBRDesignerArisObjDef = brdesignerArisObjDef;
	}

	public String getBRDesignerArisModelBRDGUIDString() {
		return mBRDesignerArisModelBRDGUID;
	}

	public String getBRDesignerArisModelGUIDString() {
		return mBRDesignerArisModelGUID;
	}

	public IModelAPI getAssetModelAPI() {
		return mAssetModelAPI;
	}

	public void setAssetModelAPI(IModelAPI assetModelAPI) {
		mAssetModelAPI = assetModelAPI;
		// A null API only clears the field. No listener is created and no message box delegate is
		// set.
		if (null != assetModelAPI) {
			ABRDesignerElementChangeListener abrdElementListener = null;

			// Called from init(), so getElementType() must already answer at that point. Element
			// types other than these four get no change listener.
			switch (getElementType()) {
				case VOCABULARY:
					abrdElementListener = new BRDesignerVocabularyChangeListener(this, this);
					break;

				case RULESHEET:
					abrdElementListener = new BRDesignerRulesheetChangeListener(this, this);
					break;

				case RULETEST:
					abrdElementListener = new BRDesignerRuletestChangeListener(this, this);
					break;

				case RULEFLOW:
					abrdElementListener = new BRDesignerRuleflowChangeListener(this, this);
					break;

				default:
					break;
			}

			// A listener is added at most once per element. If a listener of this type already
			// exists for this element, a later call with a different IModelAPI adds no listener to
			// that API, though the message box delegate below is still set.
			if ((null != abrdElementListener) && (false == isListenerAlreadyRegistered(abrdElementListener))) {
				// The same listener object goes into both the batched and the plain listener lists
				// of the asset. It is also tracked in mListenerManager so removeAllListeners() can
				// drop it later.
				mAssetModelAPI.addBatchedModelListener(abrdElementListener);
				mAssetModelAPI.addModelListener(abrdElementListener);
				registerElementListener(abrdElementListener);
			}

			mAssetModelAPI.setMessageBoxDelegate(mBRDComponent.getMessageBoxDelegate());
		}
	}

	public IModelAPI getSecondaryAssetModelAPI() {
		return mSecondaryAssetModelAPI;
	}

	public void setSecondaryBusinessRulesLogic(IModelAPI secondaryAssetModelAPI) {
		mSecondaryAssetModelAPI = secondaryAssetModelAPI;
	}

	public BRDesignerLocalTempFile getLocalTempFile() {
		return mLocalTempFile;
	}

	public ABRDElementStateManager getStateManager() {
		return mStateManager;
	}

	public void setSateManager(ABRDElementStateManager stateManager) {
		mStateManager = stateManager;
	}

	/**
	 * Returns the element pool of the BRDComponent.
	 * 
	 * @return the element pool holding all created elements
	 */
	public BRDesignerElementPool getElementPool() {
		return mElementPool;
	}

	public BRDesignerLayoutManager getLayoutManager() {
		return mLayoutManager;
	}

	public BRDesignerElementListenerManager getListenerManager() {
		return mListenerManager;
	}

	/**
	 * Indicate whether the current element is currently opened in an
	 * editor or not
	 * 
	 * @return <code>true</code> if the current element is opened
	 *         otherwise <code>false</code>
	 */
	public boolean isOpened() {
		boolean elementOpened = false;
		try {
			// Any exception, including a null mBRDesignerElementOperations before a subclass sets
			// it or after release(), yields false.
			elementOpened = mBRDesignerElementOperations.isElementOpened();
		} catch (Exception e) {
			// if any exception occurs, we assume that the element is
			// not opened at all.
		}
		return elementOpened;
	}

	/**
	 * initialize the dockableFrame and add it to the dockingManager
	 * 
	 * @param dockableComponent
	 *            dockable component
	 * @param key
	 *            resource key for the dockableframe
	 */
	protected void initAndAddDockableFrameToDockingManager(IBRDesignerElementDockableComponent dockableComponent, String key) {
		// Without a docking manager, the component's frame is neither configured nor added.
		if (isDockingFrameworkSupported()) {
			String title = getResourceBundle().getString(key);
			BRDesignerDockableFrame dockableFrame = dockableComponent.getDockableFrame();
			dockableFrame.setTitle(title);
			dockableFrame.setTabTitle(title);
			// The same customizer, with tabs on top, is set again for every frame added.
			mDockingManager.setTabbedPaneCustomizer(new DockingManager.TabbedPaneCustomizer() {
				public void customize(JideTabbedPane tabbedPane) {
					tabbedPane.setTabPlacement(SwingConstants.TOP);

				}
			});
			dockableFrame.setAutohidable(false);
			if (dockableComponent.getDockableFrame().isCloseable()) // only
			// the close
			// button
			dockableFrame.setAvailableButtons(1);
			else
				// no buttons at all
				dockableFrame.setAvailableButtons(0);
			dockableFrame.setShowContextMenu(false);
			// Adding the frame to the dockingManager
			mDockingManager.addFrame(dockableFrame);
		}

	}

	/**
	 * @return the mResourceBundle
	 */
	public IResourceBundle getResourceBundle() {
		return mBRDComponent.getResourceBundle();
	}

	/**
	 * HELPER METHOD:<br>
	 * Returns the string for the given key from the resource bundle of
	 * the BRDComponent.
	 * 
	 * @param key
	 *            the key from the resource
	 * @return the ResourceString
	 */
	public String getResourceString(String key) {
		return mBRDComponent.getResourceBundle().getString(key);
	}

	/**
	 * Send the model changed {@link IClientEvent} through the
	 * eventController of the associated BRDComponent.
	 */
	public void sendArisModelChangedEvent() {
		// Any missing link, such as before the container exists or after release(), makes the call
		// send nothing and report nothing.
		if ((null != mBRDComponent) && (null != mBRDComponent.getContainer()) && (null != mBRDComponent.getContainer().getEventController()) && (null != mModelChangedEvent)) {
			mBRDComponent.getContainer().getEventController().sendEvent(mModelChangedEvent);
		}
	}

	/**
	 * Create an {@link IClientEvent} and send it through the
	 * eventController of the associated BRDComponent.
	 * 
	 * @param id
	 *            Identifier of the associated client event
	 * 
	 */
	public void sendArisEvent(int id) {

		// Uses getNodeID(), which falls back to the model's node ID, and has none of the null checks
		// of sendArisModelChangedEvent. It needs a live component with container and model. A new
		// event carrying the model name is built for each call.
		INodeId nodeWithName = new ANodeIdWithName(getNodeID(), mBRDesignerArisModel.getName());

		mBRDComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(id, mBRDComponent, new INodeId[] { nodeWithName }));
	}

	public void accept(final ABRDesignerVisitor visitor) {
		// Double dispatch, so the visitor's visit overload is chosen by the static type
		// ABRDesignerElement.
		visitor.visit(this);
	}

	@Override
	public boolean equals(Object obj) {
		boolean isEqual = false;
		if ((null != obj) && (obj instanceof ABRDesignerElement)) {
			ABRDesignerElement elementToCompare = (ABRDesignerElement) obj;
			if ((null == mBRDesignerArisModelGUID) || (null == elementToCompare.getBRDesignerArisModelGUIDString())) { // the
				// GUID
				// has
				// not
				// been
				// initialized
				isEqual = false;
			}
			else if (mBRDesignerArisModelGUID.equals(elementToCompare.getBRDesignerArisModelGUIDString())) {
				isEqual = true;
			}
			else
				// the GUIDs are different, so compare the NodeId object
				// of this element and the nodeID of the object to
				// compare.
				if ((null != getNodeID()) && (null != elementToCompare.getNodeID())) {
					isEqual = getNodeID().equals(((ABRDesignerElement) obj).getNodeID());
				}
		}
		return isEqual;
	}

	public abstract void delete();

	public abstract void cut();

	public abstract void copy();

	public abstract void paste();

	public abstract void refresh();

	public abstract INodeId getNodeIdFromVocabularyTree();

	protected abstract boolean isTransientAttributeSelected();

	public void properties() {
		INodeId selectedNode = getNodeIdFromVocabularyTree();
		if (null != selectedNode) {
			// Properties are editable only for a writable vocabulary. Every other element type
			// opens the dialog with editing turned off.
			boolean allowEditProperties = (this instanceof BRDesignerVocabulary) && (getStateManager().isWritable());

			IClientEvent event = AClientEventFactory.createEvent(7806, 200, new INodeId[] { selectedNode });

			// refresh() runs only when the dialog returns true and editing was allowed.
			if (getBRDesignerComponent().getContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, event, getResourceString("BRDESIGNER.vocabulary.ARISProperties.DBT"), !allowEditProperties, null, null, null) && allowEditProperties) {
				refresh();
			}
		}
	}

	public void gotoExplorerOccurence() {
		INodeId nodeID = getNodeIdFromVocabularyTree();
		if (null != nodeID) {
			getBRDesignerComponent().getContainer().getCommandController().gotoNode(nodeID, true);
			IComponentController componentController = getBRDesignerComponent().getContainer().getComponentController();

			IClientSubComponent clientComponent = componentController.getClientSubComponent(202);
			if (null == clientComponent) { // the first explorer component
				// was not found, try the other one
				clientComponent = componentController.getClientSubComponent(204);
			}

			// Put the receiver's shell on top of the other shells for
			// Explorer
			componentController.setComponentInForeground(clientComponent);
		}
	}

	public void gotoUMLOccurence() {
		IComponentController componentController = getBRDesignerComponent().getContainer().getComponentController();
		// Sub component 203 must exist and be a BRDesignerUmlPackageTree. Otherwise the cast or
		// the selectNode call throws.
		BRDesignerUmlPackageTree umlTreeView = (BRDesignerUmlPackageTree) componentController.getClientSubComponent(203);
		umlTreeView.selectNode(getNodeIdFromVocabularyTree());

		// Put the receiver's shell on top of the other shells for uml
		// tree.
		componentController.setComponentInForeground(umlTreeView);
	}

	public abstract boolean isEnabledDelete();

	public abstract boolean isEnabledCut();

	public abstract boolean isEnabledCopy();

	public abstract boolean isEnabledPaste();

	public abstract boolean isEnabledRefresh();

	public abstract boolean isEnabledProperties();

	public abstract boolean isEnabledGotoExplorerOccurence();

	public abstract boolean isEnabledGotoUMLOccurence();

	/**
	 * Compute if the undo function is enabled.<br>
	 * The undo operation is only available if there is an undo stack
	 * associated to the BRDElement and if there is any undoable
	 * operations.
	 * 
	 * @returns <code>true</code> if there is an undo stack associated
	 *          to the BRDElement and if there is any undoable
	 *          operations. <code>false</code>, otherwise
	 */
	public boolean isEnabledUndo() {

		BRDesignerElementUndoStack localUndoStack = mBRDComponent.getUndoStackForBRDelement(this);
		return ((null != localUndoStack) && !localUndoStack.isEmpty());
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Still works after release(), when the operations object is gone, and prints "<not
		// specified>".
		if (null != mBRDesignerElementOperations) {
			return new ToStringBuilder(this).append("\n name", mBRDesignerElementOperations.getDisplayableElementName()).append("\n").toString();
		}
		else {
			return new ToStringBuilder(this).append("\n name", "<not specified>").append("\n").toString();
		}
	}

	/**
	 * Release the element from all memory it holds.
	 */
	public void release() {
		// Frames are removed before the docking manager is disposed. Setting the field to null
		// makes isDockingFrameworkSupported() false afterwards.
		if (null != mDockingManager) {
			mDockingManager.removeAllDockableFrames();
			mDockingManager.dispose();
			mDockingManager = null;
		}

		// Must run before mRegisteredElements is cleared below. Once the map is null,
		// getRegisteredComponents() returns an empty list, so a second release() passes over this
		// loop.
		for (ABRDesignerElementComponent component : getRegisteredComponents()) {
			component.release();
		}

		if (null != mView) {
			// Child components are removed before the view releases itself. mView is still set at
			// this point, so getView() returns it.
			mView.removeAll();
			getView().release();
		}
		// From here on, methods that use mBRDComponent without a check, such as getUndoStack,
		// isEnabledUndo or getResourceString, throw. getSynchronizationManager returns null
		// instead.
		mBRDComponent = null;
		mView = null;

		if (null != mBRDesignerElementOperations) {
			// The server access facade is destroyed while the operations object is still
			// reachable.
			mBRDesignerElementOperations.destroyServerAccessFacade();
		}
		mBRDesignerElementOperations = null;

		if (null != mCooperatingElements) {
			mCooperatingElements.removeAll();
		}
		mCooperatingElements = null;

		if (null != mRegisteredElements) {
			mRegisteredElements.clear();
		}
		mRegisteredElements = null;
		mNodeID = null;
		mBRDesignerArisModel = null;
		mBRDesignerArisObjDef = null;
		mBRDesignerArisModelGUID = null;
		mBRDesignerArisModelBRDGUID = null;
		mAssetModelAPI = null;
		mSecondaryAssetModelAPI = null;
		mLocalTempFile = null;
		mStateManager = null;
		mLayoutManager = null;

		// The listener manager is emptied but kept, so mListenerManager stays non-null after
		// release().
		if (null != mListenerManager) {
			mListenerManager.removeAllListeners();
		}
		mLayoutManager = null;

		// Every step above checks for null first, so calling release() twice does not fail in this
		// class.
		mModelChangedEvent = null;
	}

	private void setBRDesignerBRDGUIDString() {
		mBRDesignerArisModelBRDGUID = constructBRDGUID(mNodeID, mBRDesignerArisModelGUID);
	}

	/**
	 * Constructs the BRD GUID from node id and pool model guid
	 * 
	 * @param nodeID
	 *            the business rule asset node id
	 * @param modelGUID
	 *            asset pool model guid.
	 * 
	 * @return Returns a BRD GUID Constructed from nodeID and modelGUID
	 *         parameter.
	 */
	public static String constructBRDGUID(INodeId nodeID, String modelGUID) {
		// The result is empty unless both inputs are present. For example, server "srv", database
		// "db" and GUID "abc" give "srv_db_abc".
		String brdGUID = "";
		if ((null != nodeID) && (null != modelGUID)) {
			brdGUID = BRDesignerLocalTempFileUtils.getServerName(nodeID) + "_" + BRDesignerLocalTempFileUtils.getDatabaseName(nodeID) + "_" + modelGUID;
		}
		return brdGUID;
	}

	/**
	 * Node id that also carries the model name and, when available, the node type of the wrapped
	 * id. It is used as the payload of events sent by sendArisEvent.
	 */
	private static class ANodeIdWithName extends ANodeId implements IHasNodeName, IHasNodeType {

		private final String	m_name;
		private final int		m_nodeType;

		public ANodeIdWithName(INodeId nodeId, String name) {
			super(nodeId);

			m_name = name;
			// -1 marks an id without a node type, and a null id also yields -1.
			m_nodeType = nodeId instanceof IHasNodeType ? ((IHasNodeType) nodeId).getNodeType() : -1;
		}

		@Override
		public String getNodeName() {
			return m_name;
		}

		@Override
		public int getNodeType() {
			return m_nodeType;
		}

	}
}
