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
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.JideTabbedPane;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Abstract class that has a common implementation for all IBRDesignerElements, processes Vocabulary, Ruletest, Rulesheet and Ruleflow. 
 * 
 */
public abstract class ABRDesignerElement implements IBRDesignerElement {


	/**
	 * Contains reference to business rules designer component
	 */
	protected BRDesignerComponent 					mBRDComponent;
	
	/**
	 * Contains the view that contains designer view panel 
	 */
	protected ABRDesignerElementView 				mView;

	/**
	 * DockingManager instance
	 */
	protected BRDesignerDockingManager				mDockingManager;	
	
	/**
	 * Contains the facade to execute all possible actions on the BRDesigner element. 
	 */
	protected ABRDesignerElementOperations 			mBRDesignerElementOperations;
	
	/**
	 * Contains the list of Business Rules Designer elements cooperating with this one
	 */
	protected BRDesignerCooperatingElements			mCooperatingElements;
	
	/**
	 * Contains all registered elements
	 */
	protected Map<EBRDesignerElementType, ABRDesignerElementComponent>	mRegisteredElements;
	
	/**
	 * Contains the node ID to assigned ARIS object definition if present
	 */
	private INodeId 								mNodeID;
	
	/**
	 * Contains the BRDesigner model where this designer element is created for
	 */
	protected IBRDesignerArisModel					mBRDesignerArisModel;
	
	/**
	 * contains the BRDesigner object definition where this designer element is created for
	 */
	protected IBRDesignerArisObjDef					mBRDesignerArisObjDef;
	
	/**
	 * Contains the ARIS ID corresponding to the employed model
	 */
	protected String 								mBRDesignerArisModelGUID;

	/**
	 * Contains the ARIS ID corresponding to the employed model, 
	 * together with the name of the server and database. This ID should be unique 
	 * for all Designer instances at THIS machine and current session.
	 */
	protected String 								mBRDesignerArisModelBRDGUID;

	/**
	 * Business Rules Logic source container used to manage all other logic containers
	 * loaded for given Vocabulary instance.
	 */
	protected IModelAPI 							mBusinessRulesLogic;
	
	/**
	 * Container for reference logical sources, i.e. predecessor, predecessors predecessor, etc. 
	 */
	protected IModelAPI 							mSecondaryBusinessRulesLogic;
	
	/**
	 * Contains the local temp file corresponding to the element
	 */
	protected BRDesignerLocalTempFile 				mLocalTempFile;
	
	/**
	 * Contains the state manager for the given BRDesigner element.
	 */
	protected ABRDElementStateManager				mStateManager;
	
	/**
	 * Contains the layout manager for the given BRDesigner element
	 */
	protected BRDesignerLayoutManager				mLayoutManager;
	
	/**
	 * Contains the listener manager for given element
	 */
	protected BRDesignerElementListenerManager		mListenerManager;
	
	/**
	 * Contains flag that indicates whether the inherited attributes should be displayed in the view
	 */ 
	protected boolean								mShowInherited = true;

	/**
	 * Model changed event 
	 */
	private IClientEvent							mModelChangedEvent;
	
	/**
	 * Basic constructor
	 * @param pBrdComponent BRDesigner component
	 * @param pModelChangedEventCode event code for model changed event (Vocabulary, Ruletest, Rulesheet, Ruleflow)
	 * @see #sendArisModelChangedEvent()
	 */
	public ABRDesignerElement ( final BRDesignerComponent pBrdComponent, final int pModelChangedEventCode ) {
		// mView, mDockingManager and mBRDesignerElementOperations are never assigned in this
		// class. They stay null until a subclass sets them, which is why several methods below
		// guard against null.
		mBRDComponent			= pBrdComponent;
		/** Initialize the buffer for storing the references to cooperating elements */
		mCooperatingElements 	= new BRDesignerCooperatingElements();
		mRegisteredElements 	= new HashMap<EBRDesignerElementType, ABRDesignerElementComponent>();
	
		/** Initialize state with the UNDEFINED state */
		mStateManager			= BRDElementStateManagerFactory.createElementState( this, EBRDElementWritableStateType.UNDEFINED );
		mLayoutManager			= new BRDesignerLayoutManager();
		// Must exist before init, because init registers change listeners with it through
		// setBusinessRulesLogic.
		mListenerManager		= new BRDesignerElementListenerManager();

		/** initialize model changed event */
		mModelChangedEvent		= AClientEventFactory.createEvent( pModelChangedEventCode, pBrdComponent );
		
	}
	

	/**
	 * Initializes class variables
	 * @param pNodeID Node ID of Vocabulary, if it was selected by user, otherwise <code>null</code>
	 * @param pBRDesignerArisModelGUID Vocabulary Model ID
	 * @param pBRDesignerArisModel reference to BRD Model
	 * @param pBRDesignerArisObjDef reference to BRD Object Definition
	 * @param pBusinessRulesLogic logic container for this Vocabulary
	 * @param pSecondaryBusinessRulesLogic secondary logic container for current logic
	 * @param pLocalTempFile reference to local copy of this Vocabulary Model
	 * @param pSateManager reference to a state manager for this BRDesigner element
	 */
	public void init( final INodeId 				pNodeID, 
					  final String 					pBRDesignerArisModelGUID, 
					  final IBRDesignerArisModel 	pBRDesignerArisModel, 
					  final IBRDesignerArisObjDef	pBRDesignerArisObjDef,
					  final IModelAPI 				pBusinessRulesLogic, 
					  final IModelAPI 				pSecondaryBusinessRulesLogic,
					  final BRDesignerLocalTempFile	pLocalTempFile,
					  final ABRDElementStateManager	pSateManager ) {
		mNodeID 						= pNodeID;
		mBRDesignerArisModelGUID		= pBRDesignerArisModelGUID;
		mBRDesignerArisModel			= pBRDesignerArisModel;
		mBRDesignerArisObjDef			= pBRDesignerArisObjDef;
		// Must run after mNodeID and the model GUID are assigned, since it reads both. A null node
		// ID, which occurs when the user selected none, makes the BRD GUID the empty string.
		setBRDesignerBRDGUIDString();
		// Registration switches on getElementType(), so the subclass must already answer it when
		// init runs.
		setBusinessRulesLogic( pBusinessRulesLogic );
		setSecondaryBusinessRulesLogic( pSecondaryBusinessRulesLogic );
		mLocalTempFile					= pLocalTempFile;
		// If assertions are disabled, a null argument replaces the UNDEFINED manager from the
		// constructor with null, and init() on the state manager is skipped.
		ADebug.Assert(null != pSateManager, "The given ABRDElementStateManager must be not null!");
		mStateManager					= pSateManager;
		/** If state is not null it should get ready for work */
		if ( null != mStateManager ) {
			mStateManager.init();			
		}
		
	}

	/**
	 * Initializes all components of GUI
	 * @throws BRDesignerLowLevelException thrown when initializing GUI goes wrong
	 */
	public abstract void initGUI() throws BRDesignerLowLevelException ;
	
	/**
	 * The method that performs necessary maintenance tasks after server interactions. It causes some necessary sub-components
	 * to be notified about model changes. E.g. in case of Ruletest this method will notify Ruletest table.
	 * Must be called from EventDispatch thread.
	 */
	public abstract void updateGUI();
	
	/**
	 * The method disables the GUI according to the (writable) state of the specific element.  
	 * Must be called from EventDispatch thread.
	 */
	public abstract void updateGUIAccordingToWritableState ();
	

	/**
	 * This method registers a listener by both sub element which listens to its parent, and parent element, which is listened by
	 * its sub element.
	 * @param pListener listener to be registered
	 */
	public void registerElementListener ( final IBRDesignerElementListener pListener ) {
		// This method does no duplicate check of its own; setBusinessRulesLogic calls
		// isListenerAlreadyRegistered before it.
		mListenerManager.addListener( pListener );
	}
	
	/**
	 * The method which checks whether a listener was already registered. This checking is made by type of listener, listening
	 * element and listened element. If there is a listener with all these parameters it considered to be on the list of listeners
	 * also for the selected model. This checking does not use equals on the listener directly.
	 * @param pListenerType {@link EBRDesignerElementListenerType} type of listener
	 * @param pListenedElement listened element, Vocabulary in most cases
	 * @param pListeningElement listening element, Ruletest or Rulesheet in most cases
	 * @return <code>true</code> if listener was already registered, <code>false</code> otherwise.
	 */
	public boolean isListenerAlreadyRegistered ( final EBRDesignerElementListenerType pListenerType, 
														  final ABRDesignerElement pListenedElement, 
														  final ABRDesignerElement pListeningElement ) {
		return mListenerManager.isAlreadyRegistered( pListenerType, pListenedElement, pListeningElement);
	}

	/**
	 * The method which checks whether a listener was already registered. This checking is made by type of listener, listening
	 * element and listened element. If there is a listener with all these parameters it considered to be on the list of listeners
	 * also for the selected model. This checking does not use equals on the listener directly.
	 * @param pListener {@link IBRDesignerElementListener} listener to search for
	 * @return <code>true</code> if listener was already registered, <code>false</code> otherwise.
	 */
	public boolean isListenerAlreadyRegistered ( final IBRDesignerElementListener pListener ) {
		// pListener must not be null. Only its type and its two elements are compared.
		return mListenerManager.isAlreadyRegistered( pListener.getType(), pListener.getListenedElement(), pListener.getListeningElement());
	}


	/**
	 * Removes all listeners of the given type which have the given listened element
	 * @param pListenerType {@link EBRDesignerElementListenerType} type of listener to search for
	 * @param pListenedElement listened element to search for
	 */
	public void removeRegisteredElementByListenedElement ( final EBRDesignerElementListenerType pListenerType, final ABRDesignerElement pListenedElement ) {
		mListenerManager.removeListenersByListenedElement( pListenerType, pListenedElement );
	}
	
	/**
	 * Removes all listeners
	 */
	public void removeAllListeners () {
		mListenerManager.removeAllListeners();
	}

	/**
	 * Notifies listening elements that listened element has changed, i.e. something changed in Vocabulary and all Ruletests
	 * should be notified
	 * @param pListenerType specifies type of the listener and therefore what type of listeners to notify and how
	 * @param pMessageBundle message bundle, for details see {@link IBRDesignerElementEvent}. Sometimes this can be <code>null</code>, 
	 * i.e. when current element does not have parent or all other listeners should be notified anyway. 
	 */
	public void notifyListeningElements ( final EBRDesignerElementListenerType pListenerType, final IBRDesignerElementEvent pMessageBundle ) {
		mListenerManager.notifyListeners( pListenerType, pMessageBundle );
	}

	/**
	 * @return BRDesigner component
	 */
	public BRDesignerComponent getBRDesignerComponent () {
		return mBRDComponent;
	}

	/**
	 * @return Returns the View of this BRDesignerElement.
	 */
	public ABRDesignerElementView getView() {
		return mView;
	}


	/**
	 * @param pView The View of this BRDesignerElement to set.
	 */
	public void setView( final ABRDesignerElementView pView) {
		mView = pView;
	}


	/**
	 * @return Returns the mBRDesignerElementOperations.
	 */
	public ABRDesignerElementOperations getOperations() {

		return mBRDesignerElementOperations;
	}
	
	/**
	 * @return The {@link BRDesignerElementUndoStack} for this Business Rules Designer resource
	 */
	public BRDesignerElementUndoStack getUndoStack () {
		return mBRDComponent.getUndoStackForBRDelement( this );
	}
	
	/**
	 * @return the docking manager for the element
	 */
	public BRDesignerDockingManager getDockingManager () {
		return mDockingManager;
	}
	
	/**
	 * True only while a docking manager is set; release() clears it, so this turns false
	 * afterwards.
	 */
	public boolean isDockingFrameworkSupported(){
		if(null != mDockingManager){
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * @return the assigned element, i.e. for example for Ruletest it will be Vocabulary
	 */
	public ABRDesignerElement getAssignedElement () {
		// By convention the assigned element sits at index 0 of the cooperating elements;
		// setAssignedElement puts it there.
		ABRDesignerElement retVal = mCooperatingElements.getElementAt( 0 );
		return retVal;
	}
	
	/**
	 * Sets the assigned element, i.e. for example for Ruletest it will be Vocabulary
	 * @param pElement assigned element 
	 */
	public void setAssignedElement ( final ABRDesignerElement pElement ) {
		mCooperatingElements.addElement( 0, pElement );
	}

	/**
	 * @return copy of the list containing all cooperating elements
	 */
	public List<ABRDesignerElement> getCooperatingElements () {
		return mCooperatingElements.getElements();
	}
	
	/**
	 * @return <code>true</code> if there are cooperating elements attached to this element, <code>false</code> otherwise
	 */
	public boolean hasCoorporatingElements () {
		return !mCooperatingElements.isEmpty();
	}
	
	/**
	 * Adds the reference to the BRDesigner Element cooperating with this element
	 * @param pCooperatingElement Cooperating element
	 * @see BRDesignerCooperatingElements#addElement(ABRDesignerElement)
	 */
	public void addCooperaingElement ( final ABRDesignerElement pCooperatingElement ) {
		mCooperatingElements.addElement( pCooperatingElement );
	}
	
	/**
	 * Registers a component to this current element. The component is referenced by its element type,
	 * so for each type there is only one component.
	 * @param pComponentToRegister component to register, its type will be fetched and component will be added to mappings
	 */
	public void register ( final ABRDesignerElementComponent pComponentToRegister ) {
		// Keyed by element type, so registering a second component of the same type replaces the
		// first. The replaced component is then no longer reached by release().
		mRegisteredElements.put( pComponentToRegister.getElementType(), pComponentToRegister );
	}

	
	/**
	 * @return collection of registered components 
	 */
	public Collection<? extends ABRDesignerElementComponent> getRegisteredComponents () {
		// HashMap.values() is a live view, not a copy. release() iterates it first and clears the
		// map afterwards.
		return mRegisteredElements.values();
	}

	/**
	 * @return the component of the given element type registered to current one or <code>null</code> if there is none
	 */
	public ABRDesignerElementComponent getRegisteredComponentByElementType ( final EBRDesignerElementType pElementToSearchFor ) {
		return mRegisteredElements.get( pElementToSearchFor );
	}
	
	/**
	 * @return Returns the node ID, or the node ID of the BRDesigner model if none was assigned.
	 */
	public INodeId getNodeID() {
		// Falls back to the model's node ID when init received none.
		if (null == mNodeID){
			return BRDesignerArisObjectUtils.getNodeID(mBRDesignerArisModel);
		} else {
			return mNodeID;
		}
	}
	
	/**
	 * @return the reference to BRDesigner model where this designer element is created for
	 */
	public final IBRDesignerArisModel getBRDesignerArisModel() {
		return mBRDesignerArisModel;
	}
	
	/**
	 * @param pBRDesignerArisModel the reference to BRDesigner model where this designer element is created for
	 */
	public void setBRDesignerArisModel( final IBRDesignerArisModel pBRDesignerArisModel){		
		mBRDesignerArisModel = pBRDesignerArisModel;
	}

	/**
	 * @return the reference to BRDesigner object definition where this designer element is created for
	 */
	public final IBRDesignerArisObjDef getBRDesignerArisObjDef() {
		return mBRDesignerArisObjDef;
	}
	
	/**
	 * @param pBRDesignerArisObjDef the reference to BRDesigner object definition where this designer element is created for
	 */
	public void setBRDesignerArisObjDef( final IBRDesignerArisObjDef pBRDesignerArisObjDef){		
		mBRDesignerArisObjDef = pBRDesignerArisObjDef;
	}

	/**
	 * @return Returns the mBRDesignerArisModelBRDGUID.
	 */
	public String getBRDesignerArisModelBRDGUIDString() {
		return mBRDesignerArisModelBRDGUID;
	}

	/**
	 * @return Returns the mBRDesignerArisModelGUID.
	 */
	public String getBRDesignerArisModelGUIDString() {
		return mBRDesignerArisModelGUID;
	}
	
	/**
	 * @return the Vocabulary logic management, i.e. holding all loaded logic source for given Vocabulary and also observation
	 * (listening) of ARIS model changes on this Vocabulary.
	 */
	public IModelAPI getBusinessRulesLogic () {
		return mBusinessRulesLogic;
	}
	
	/**
	 * Sets the business rules logic for the current element. Register necessary listeners.
	 * @param pBRDLogic business rules logic to set 
	 */
	public void setBusinessRulesLogic ( final IModelAPI pBRDLogic ) {
		mBusinessRulesLogic = pBRDLogic;
		// A null argument only clears the field: nothing is registered and no delegate is set.
		if ( null != mBusinessRulesLogic ) {
			ABRDesignerElementChangeListener listener = null;
			switch ( this.getElementType() ) {
			case VOCABULARY:
				// Each change listener gets this element as both the listened and the listening
				// element.
				listener = new BRDesignerVocabularyChangeListener( this, this);
				break;
			case RULESHEET:
				listener = new BRDesignerRulesheetChangeListener( this, this);
				break;
			case RULETEST:
				listener = new BRDesignerRuletestChangeListener( this, this);
				break;
			case RULEFLOW:
				listener = new BRDesignerRuleflowChangeListener( this, this );
				break;
			// Other element types get no change listener but still get the message box delegate
			// below.
			default:
				break;
			}
			if ( null != listener ) {
				/** Check if listener is already not registered */
				if ( !isListenerAlreadyRegistered( listener ) ) {
					// The same listener is added as both a batched and a plain model listener. It
					// is then recorded in the listener manager so the check above finds it next
					// time.
					mBusinessRulesLogic.addBatchedModelListener( listener );
					mBusinessRulesLogic.addModelListener( listener );
					registerElementListener( listener );					
				}
			}
			mBusinessRulesLogic.setMessageBoxDelegate( mBRDComponent.getMessageBoxDelegate() );
		} 
	}
	
	/**
	 * @return the secondary logic, i.e. holding all unloaded logic that is needed by current Vocabulary due to importing and cross-references
	 */
	public IModelAPI getSecondaryBusinessRulesLogic () {
		return mSecondaryBusinessRulesLogic;
	}

	/**
	 * Sets the secondary business rules logic for the current element.
	 * @param pSecondaryBRDLogic secondary business rules logic to set 
	 */
	public void setSecondaryBusinessRulesLogic ( final IModelAPI pSecondaryBRDLogic ) {
		mSecondaryBusinessRulesLogic = pSecondaryBRDLogic;
	}

	/**
	 * @return Contains the local temp file corresponding to the element
	 */
	public BRDesignerLocalTempFile getLocalTempFile () {
		return mLocalTempFile;
	}
	
	/**
	 * @return the state manager for the given BRDesigner element. 
	 */
	public ABRDElementStateManager getStateManager () {
		return mStateManager;	
	}

	/**
	 * Sets the state for a BRDesigner element
	 * @param pSateManager state manager to set
	 */
	public void setSateManager ( final ABRDElementStateManager pSateManager ) {
		mStateManager = pSateManager;
	}
	
	/**
	 * @return the layout manager for the given BRDesigner element. 
	 */
	public BRDesignerLayoutManager getLayoutManager () {
		return mLayoutManager;		
	}
	
	/**
	 * @return the listener manager
	 */
	public BRDesignerElementListenerManager getListenerManager () {
		return mListenerManager;
	}

	/**
	 * Checks whether the current Business Rules Designer element is opened. If the check fails,
	 * <code>false</code> will be returned.
	 * @return <code>true</code> if element is opened, <code>false</code> otherwise
	 */
	public boolean isOpened () {
		boolean retVal = false;
		// Any exception is reported as not opened. This includes the NullPointerException raised
		// when no operations object is set, for example after release().
		try {
			retVal = mBRDesignerElementOperations.isElementOpened();
		} catch ( final Exception e ) {
		}
		return retVal;
	}
	
	/**
	 * init dockablebars and insert it into docking manager, also localize. The Dockable Component componentToDock must be set.
	 * @param localizationKey ressource key for the title of the dockable component 
	 * */
	protected void initAndAddDockableFrameToDockingManager( final IBRDesignerElementDockableComponent componentToDock, final String localizationKey){
		// Without a docking manager nothing is done. Otherwise componentToDock must already hold a
		// dockable frame, which ABRDesignerElementComponent.initDockableFrame creates only for
		// dockable components.
		if(isDockingFrameworkSupported()){
			// Localisation
			String elementTitle = getResourceBundle().getString(localizationKey);
			BRDesignerDockableFrame dockableFrame = componentToDock.getDockableFrame();
			dockableFrame.setTitle(elementTitle);
			dockableFrame.setTabTitle(elementTitle);
			
			// place tabs one top of each dockable frame
			mDockingManager.setTabbedPaneCustomizer(new DockingManager.TabbedPaneCustomizer(){
				public void customize(JideTabbedPane pane) {
					pane.setTabPlacement(JideTabbedPane.TOP);
				}				
			});
			// avoid autohide
			dockableFrame.setAutohidable(false);
			
			// only closeable frames get the close button
			if ( componentToDock.getDockableFrame().isCloseable()) {
				dockableFrame.setAvailableButtons(1);
			} else {
				dockableFrame.setAvailableButtons(0);
			}
			dockableFrame.setShowContextMenu(false);
			
			// add frame to the docking manager
			mDockingManager.addFrame(dockableFrame);
		}
	}

	public IResourceBundle getResourceBundle(){
		 return mBRDComponent.getResourceBundle();
	}
	
	/**
	 * Returns a resource string for the given resource id
	 * @param pResourceID resource id
	 * @return resource string
	 */
	public String getResourceString ( final String pResourceID ) {
		return mBRDComponent.getResourceBundle().getString( pResourceID );
	}

	/**
	 * Sends model changed event using the actual model changed event
	 */
	public void sendArisModelChangedEvent () {
		mBRDComponent.getContainer().getEventController().sendEvent( mModelChangedEvent );
	}

	/**
	 * Sends a simple ARIS client event to all listeners currently allocated by the client application. 
	 * @param pEventCode GE_xxx code of the event as registered in ARIS
	 */
	public void sendArisEvent ( final int pEventCode ) {
		// Uses getNodeID, which falls back to the model's node ID. The model must
		// be set, because its name is read here.
		mBRDComponent.getContainer().getEventController().sendEvent( AClientEventFactory.createEvent( pEventCode, mBRDComponent, new INodeId[]{new ANodeIdWithName( getNodeID(), mBRDesignerArisModel.getName() )} ) );		
	}

	/**
	 * This is a visitor's method. By default the element visits itself.
	 * @param pVisitor visitor to accept
	 */
	public void accept ( final ABRDesignerVisitor pVisitor ) {
		pVisitor.visit( this );
	}

	/**
	 * Performs a check for equality on <code>mBRDesignerArisModelGUID</code> between current 
	 * Business Rules Designer element and given object, falling back to the node IDs.
	 * @param pObject Object to check with
	 * @return true if object is a designer element and matches this one by GUID or node ID
	 */
	public boolean equals ( Object pObject ) {
		/** Check for null and type */
		if ( null == pObject || !( pObject instanceof ABRDesignerElement ) ) {
			return false;
		}
		/** Cast object to checked instance type */
		ABRDesignerElement ruletest = (ABRDesignerElement) pObject;
		/** Both instances must not have null GUID */
		if ( null == mBRDesignerArisModelGUID || null == ruletest.getBRDesignerArisModelGUIDString() ) {
			// Equality needs a GUID on both sides; elements without one are never equal, not even
			// to themselves.
			return false;
		}
		/** Check quickly GUID only on models IDs */
		if ( mBRDesignerArisModelGUID.equals( ruletest.getBRDesignerArisModelGUIDString() ) ) {
			return true;			
		}
		/** Check node IDs */
		if ( null != getNodeID() && null != ruletest.getNodeID() ) {
			if ( getNodeID().equals( ( (ABRDesignerElement) pObject ).getNodeID() ) ) {
				return true;
			}
		}
		
		return false;
	}

	/* **************************************** Following methods will be called only by ActionSet methods ******************************************* */
	/* ****************** The following action set methods do not have a default implementation and must be implemented in every designer ********** */
	/**
	 * This method show inherited column if parameter is true, otherwise it hides it.
	 */ 
	public abstract void showInherited ( final boolean pIsShowing ); 

	/**
	 * This method shows dialog that object can't be deleted
	 */
	public abstract void delete(); 

	/**
	 * This method shows dialog that object can't be uncutted
	 */
	public abstract void cut();

	/**
	 * This method shows dialog that object can't be copied
	 */
	public abstract void copy();

	/**
	 * This method shows dialog that object can't be pasted
	 */
	public abstract void paste();

	/**
	 * This methood refreshes view for this element
	 */
	public abstract void refresh();
	
	/**
	 * @return this method returns reference to node ID corresponding 
	 * to currently selected node in Vocabulary tree on Vocabulary tab.
	 * It can be a Category, an Operation or an Attribute.
	 */
	protected abstract INodeId getNodeIdFromVocabularyTree ();

	/**
	 * This method opens properties dialogs of selected node ID in Vocabulary tree.
	 */
	public void properties ( ) {
		INodeId nodeID = getNodeIdFromVocabularyTree();
		// Nothing happens when no node is selected in the Vocabulary tree.
		if ( null != nodeID ) {
			/** properties may only be modified for a writable Vocabulary */
			boolean isWritable = (this instanceof BRDesignerVocabulary) && this.getStateManager().isWritable();
			boolean changeExists = getBRDesignerComponent().getContainer().getCommonDialogsController().startOptionDialog(
					ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES,
					AClientEventFactory.createEvent( 7806, 200, new INodeId[]{nodeID} ),
					this.getResourceString( "BRDESIGNER.vocabulary.ARISProperties.DBT" ),
					/** cfgPropertiesReadonly = */!isWritable,
					/** roleName = */null,
					/** objects = */null,
					/** tabToSelect = */null);

			/** refresh a writable element when the dialog reports a change */
			if ( isWritable ) {
				/** Check only if element was open in read/write mode */ 
				if ( changeExists ) {
					refresh();
				}
			}
		}
	}

	/**
	 * This method goes to explorer occurence of selected element in Vocabulary tree.
	 */
	public void gotoExplorerOccurence () {
			INodeId nodeID = getNodeIdFromVocabularyTree();
			if ( null != nodeID ) {
				/** show directly node in explorer */
				getBRDesignerComponent().getContainer().getCommandController().gotoNode( nodeID, true );
				
				/** bring the explorer tree, or else the model tree, to the foreground */
				IComponentController componentController = getBRDesignerComponent().getContainer().getComponentController();
				// Sub component 204 is tried only when 202 is absent. If both are absent, null
				// reaches setComponentInForeground.
				IClientSubComponent explorerOccurence = componentController.getClientSubComponent( 202 );
				if( null == explorerOccurence ){
					explorerOccurence = componentController.getClientSubComponent( 204 );
				}
				componentController.setComponentInForeground( explorerOccurence );
			}
	}

	/**
	 * This method goes to UML occurence of selected element in Vocabulary tree.
	 */
	public void gotoUMLOccurence () {
		IComponentController componentController = getBRDesignerComponent().getContainer().getComponentController();
		// The cast throws ClassCastException if sub component 203 is not a
		// BRDesignerUmlPackageTree.
		BRDesignerUmlPackageTree umlTree = (BRDesignerUmlPackageTree) componentController.getClientSubComponent( 203 );        
		/** select node in uml tree */
		umlTree.selectNode( getNodeIdFromVocabularyTree() );
		componentController.setComponentInForeground( umlTree );
	}
	

	/* ****************** The following action set enablement checks must be implemented in every designer ********** */
	/**
	 * Checks whether "Show inherited" menu is enabled.
	 * @return <code>true</code> if menu is enabled, <code>false</code> otherwise.
	 */
	public abstract boolean isEnabledShowInherited ();

	/**
	 * Checks whether "Hide inherited" menu is enabled.
	 * @return <code>true</code> if menu is enabled, <code>false</code> otherwise.
	 */
	public abstract boolean isEnabledHideInherited ();

	/**
	 * Checks whether "Delete" button is enabled.
	 * @return <code>true</code> if button is enabled for given element, <code>false</code> otherwise.
	 */
	public abstract boolean isEnabledDelete ();

	/**
	 * Checks whether "Cut" button is enabled.
	 * @return <code>true</code> if button is enabled for given element, <code>false</code> otherwise.
	 */
	public abstract boolean isEnabledCut ();

	/**
	 * Checks whether "Copy" button is enabled.
	 * @return <code>true</code> if button is enabled for given element, <code>false</code> otherwise.
	 */
	public abstract boolean isEnabledCopy ();

	/**
	 * Checks whether "Paste" button is enabled.
	 * @return <code>true</code> if button is enabled for given element, <code>false</code> otherwise.
	 */
	public abstract boolean isEnabledPaste ();

	/**
	 * Checks whether "Refresh" menu is enabled.
	 * @return <code>true</code> if menu is enabled, <code>false</code> otherwise.
	 */
	public abstract boolean isEnabledRefresh ();

	/**
	 * Checks whether "Properties" menu is enabled.
	 * @return <code>true</code> if menu is enabled, <code>false</code> otherwise.
	 */
	public abstract boolean isEnabledProperties ();

	/**
	 * Checks whether "Goto explorer occurence" menu is enabled.
	 * @return <code>true</code> if menu is enabled, <code>false</code> otherwise.
	 */
	public abstract boolean isEnabledGotoExplorerOccurence ();

	/**
	 * Checks whether "Goto UML occurence" menu is enabled.
	 * @return <code>true</code> if menu is enabled, <code>false</code> otherwise.
	 */
	public abstract boolean isEnabledGotoUMLOccurence ();

	/**
	 * Checks whether "Undo" button is enabled.
	 * @return <code>true</code> if button is enabled for given element, <code>false</code> otherwise.
	 */
	public boolean isEnabledUndo () {
		BRDesignerElementUndoStack undoStack = mBRDComponent.getUndoStackForBRDelement( this );
		// An element with no undo stack counts as having nothing to undo.
		boolean retVal = null != undoStack && !undoStack.isEmpty();
		return retVal;
	}

	

	/* **************************************** ToString Method Implementation *********************************************** */
	/**
	 * @see Object#toString()
	 */
	public String toString() {
		// A placeholder name is used when no operations object is set, either before a subclass
		// assigns one or after release().
		if (null != mBRDesignerElementOperations){
			return new ToStringBuilder(this)
				.append("\n name", mBRDesignerElementOperations.getDisplayableElementName()).append("\n")
				.toString();
		} else {
			return new ToStringBuilder(this)
			.append("\n name", "<not specified>").append("\n")
			.toString();
	}
	}

	/**
	 * Node ID that also carries the model name and the node type of the wrapped node ID
	 */
	private static class ANodeIdWithName extends ANodeId implements IHasNodeName, IHasNodeType {
		
		// modelname to attach
		private final String m_name;
		private final int m_nodeType;
		
		// the constructor
		public ANodeIdWithName (final INodeId pNodeID, final String pName ) {
			super( pNodeID );
			m_name = pName;
			// -1 marks a wrapped node ID that carries no node type.
			m_nodeType = pNodeID instanceof IHasNodeType ? ( (IHasNodeType)pNodeID ).getNodeType() : -1;
		}
		
		// get the name of the node
		public String getNodeName () {
			return m_name;
		}
		
		public int getNodeType () {
			return m_nodeType;
		}
	}

	
	/**
	 * Realease method will be called when this ABRDesignerElement must be closed.
	 * This method encloses a list of tasks to do orderly release of all involved components in:
	 * - docking manager
	 * - views
	 * - collections
	 * - facades
	 * - lists of components
	 * - ...
	 * Sub class implementation must call super.release().
	 */
	public void release(){
		/** docking manager */
		if(null != mDockingManager){
			// Frames are removed and the docking manager is disposed before any component or view
			// is released.
			mDockingManager.removeAllDockableFrames();
			mDockingManager.dispose();
			mDockingManager = null;
		}
		/** Registered components */
		for(ABRDesignerElementComponent childComponent : getRegisteredComponents()){
			// Each component's release also drops its reference back to this element.
			childComponent.release();
		}
		/** View */
		if(null != mView){
			mView.removeAll();
			getView().release();
		}
		// From here on, methods that reach the component, such as getUndoStack, getResourceString
		// or the event senders, throw NullPointerException.
		mBRDComponent = null;
		mView = null;
		/** ServerAccess manager and facade */
		if(null != mBRDesignerElementOperations){
			mBRDesignerElementOperations.destroyServerAccessFacade();
			mBRDesignerElementOperations = null;
		}
		/** collections */
		if(null != mCooperatingElements){
			mCooperatingElements.removeAll();
		}
		mCooperatingElements = null;
		if(null != mRegisteredElements){
			mRegisteredElements.clear();
		}
		// release() can run only once: a second call fails in getRegisteredComponents, because the
		// map is gone.
		mRegisteredElements = null;
		/** infos mostly for server access */
		mNodeID = null;
		mBRDesignerArisModel = null;
		mBRDesignerArisObjDef = null;
		mBRDesignerArisModelGUID = null;
		mBRDesignerArisModelBRDGUID = null;
		/** logic models */
		mBusinessRulesLogic = null;
		mSecondaryBusinessRulesLogic = null;
		/** local temp file, not closed here! */
		mLocalTempFile = null;
		/** state and listener managers */
		mStateManager = null;
		mLayoutManager = null;
		if( null != mListenerManager ){
			// The listener manager is emptied but kept, unlike the other managers.
			mListenerManager.removeAllListeners();
		}
		mLayoutManager = null;
		
		mModelChangedEvent = null;
		
	}

	/**
	 * This method creates first <code>mBRDesignerArisModelBRDGUID</code>
	 */
	private void setBRDesignerBRDGUIDString () {
		mBRDesignerArisModelBRDGUID = constructBRDGUID( mNodeID, mBRDesignerArisModelGUID );
	}

	/**
	 * Constructs GUID for BRD element using server- and dbName
	 * @param pNodeId reference to modeltree node
	 * @param pBRDesignerArisModelGUID AML node GUID
	 * @return GUID for BRD element using server- and dbName
	 */
	public static String constructBRDGUID( final INodeId pNodeId, final String pBRDesignerArisModelGUID ) {
		/** Fast check */
		if ( null == pNodeId || null == pBRDesignerArisModelGUID ) {
			// A null node ID or GUID yields the empty string, so all such elements share one
			// value.
			return "";
		}
		/** Get node GUID */
		final String guid = BRDesignerLocalTempFileUtils.getServerName( pNodeId ) + "_" + BRDesignerLocalTempFileUtils.getDatabaseName( pNodeId ) + "_" + pBRDesignerArisModelGUID;
		return guid;
	}
}
