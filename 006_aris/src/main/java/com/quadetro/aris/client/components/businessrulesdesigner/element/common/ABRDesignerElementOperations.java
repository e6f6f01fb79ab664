package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.corticon.eclipse.core.IBatchedChangeListener;
import com.corticon.eclipse.core.IModelAPI;
import com.corticon.eclipse.core.util.ModelAPIStateManager;
import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.quadetro.aris.client.basecomponents.baseexplorer.properties.ABaseExplorerResourceBundle;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectManager;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.IBRDesignerArisObjectFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttrDefObject;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttribute;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisGroup;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObjOcc;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisObject;
import com.quadetro.aris.client.components.businessrulesdesigner.config.BRDesignerConfig;
import com.quadetro.aris.client.components.businessrulesdesigner.config.EBRDesignerConfigKey;
import com.quadetro.aris.client.components.businessrulesdesigner.element.BRDesignerElementUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.dockableframe.BRDesignerDockingManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementEventType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.EBRDesignerElementListenerType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.base.IBRDesignerElementListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPoolItem;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.BRDElementStateManagerFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementWritableStateType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.listeners.BRDesignerRuleflowChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.listeners.BRDesignerRulesheetChangeListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerCorticonException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFile;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileManager;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.BRDesignerLocalTempFileUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.BRDesignerServerAccessFacade;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;

public abstract class ABRDesignerElementOperations {
	/**
	 * Shared by all instances and only incremented in closeElement's finally block; it is printed
	 * only when development messages are on.
	 */
	private static int mReleaseCounter = 0;

	/**
	 * Reference to the BRD Component
	 */
	protected BRDesignerComponent mBRDComponent = null;

	/**
	 * Reference to the main BRD Element
	 */
	protected ABRDesignerElement mBRDElement = null;

	/**
	 * The Element pool, which is used to store the current loaded BRD elements
	 */
	protected BRDesignerElementPool mElementPool = null;

	/**
	 * The BRD Component configuration
	 */
	private static BRDesignerConfig mConfig = BRDesignerConfig.getInstance();

	/**
	 * The ARIS Object Factory
	 */
	protected IBRDesignerArisObjectFactory mArisObjectFactory = null;

	/**
	 * @param component
	 *            the BRD Component
	 * @param element
	 *            the BRD Element whose operations are provided
	 */
	protected ABRDesignerElementOperations(BRDesignerComponent component,
			ABRDesignerElement element) throws BRDesignerLowLevelException {
		// The facade is created here, so getServerAccessFacade works from construction until
		// destroyServerAccessFacade. After that, createNewServerAccessFacade must be called before
		// any further server access.
		super();
		// Store the BRD component reference
		mBRDComponent = component;
		// Store the BRD element reference
		mBRDElement = element;

		// Get the BRD Element Pool reference
		mElementPool = mBRDComponent.getElementPool();

		// Create a ServerAccessFacade instance
		mServerAccessFacade = new BRDesignerServerAccessFacade(mBRDComponent);

		// Obtain a reference to the ARIS Object Factory
		mArisObjectFactory = BRDesignerArisObjectManager.getArisObjectFactory();
	}

	/**
	 * @return the ARIS Object Factory
	 */
	public IBRDesignerArisObjectFactory getArisObjectFactory() {
		return this.mArisObjectFactory;
	}

	/**
	 * Declared after the constructor but given null at declaration. Java runs field initializers
	 * before the constructor body, so the facade created in the constructor is kept.
	 */
	private BRDesignerServerAccessFacade mServerAccessFacade = null;

	/**
	 * Returns a reference to the global {@link #ServerAccessFacade} of this
	 * class
	 * 
	 * @return the reference to the {@link #ServerAccessFacade}
	 * @throws BRDesignerLowLevelException
	 *             in case if no {@link #ServerAccessFacade} instance exists
	 */
	public BRDesignerServerAccessFacade getServerAccessFacade()
			throws BRDesignerLowLevelException {
		// After destroyServerAccessFacade every server operation in this class fails here until a
		// new facade is created.
		if (null == mServerAccessFacade) {
			ADebug
					.println("The server side business logic is not accessible! The ServerAccessFacade must be initialized first!");
			throw new BRDesignerLowLevelException(
					"The server side business logic is not accessible! The ServerAccessFacade must be initialized first!");
		} else {
			return mServerAccessFacade;
		}
	}

	/**
	 * Returns if the global {@link #ServerAccessFacade} instance of this class
	 * is created
	 * 
	 * @return <b>true</b> if the {@link #ServerAccessFacade} instance is
	 *         created, otherwise <b>false</b> if the {@link #ServerAccessFacade}
	 *         is null
	 */
	public boolean isServerAccessFacadeAvailable() {
		return (null != mServerAccessFacade);
	}

	/**
	 * Returns if the global {@link #ServerAccessFacade} instance of this class
	 * is destroyed
	 * 
	 * @return <b>true</b> if the {@link #ServerAccessFacade} instance is null,
	 *         otherwise <b>false</b>
	 */
	public boolean isServerAccessFacadeDestroyed() {
		return (null == mServerAccessFacade);
	}

	/**
	 * Create a new {@link #ServerAccessFacade} instance and assigns it to the
	 * reference
	 */
	public void createNewServerAccessFacade() throws BRDesignerLowLevelException {
		// Any current instance is overwritten without destroyServerAccessor being called on it.
		mServerAccessFacade = new BRDesignerServerAccessFacade(mBRDComponent);
	}

	/**
	 * Returns a reference to the BRD Element pool, which is used to store the
	 * current loaded {@link #ABRDesignerElement} instances
	 * 
	 * @return the BRD Element pool instance
	 */
	public BRDesignerElementPool getElementPool() {
		return mElementPool;
	}

	/**
	 * Returns the NodeID of the ARIS group, to which the Corticon Model is
	 * assigned or null if this model is not assigned !
	 * 
	 * @return the INodeId of the parent group of the current ARIS Model or null
	 * @throws BRDesignerLowLevelException
	 */
	protected INodeId getParentGroupNodeID() throws BRDesignerLowLevelException {
		// Get the parent group
		IBRDesignerArisGroup parentGroup = getServerAccessFacade()
				.getParentGroup(mBRDElement.getBRDesignerArisModel());
		// Check the existence of the group
		if (null != parentGroup) {
			// Return the NodeID of the parent group
			return BRDesignerArisObjectUtils.getNodeID(parentGroup);
		}
		// Return null, there is no parent group
		return null;
	}

	/**
	 * Destroys the global {@link #ServerAccessFacade} instance of this class
	 */
	public void destroyServerAccessFacade() {
		// Calling this twice is harmless; the second call finds null and does nothing.
		if (null != mServerAccessFacade) {
			mServerAccessFacade.destroyServerAccessor();
			mServerAccessFacade = null;
		}
	}

	/**
	 * Returns if the ARIS Model is created using the ARIS standard
	 * functionalities or from the BRD functionality. In case of BRD
	 * functionality a BRD Attribute is assigned to the newly created ARIS Model
	 * 
	 * @param modelNodeID
	 *            the {@link INodeId} value of the ARIS Model
	 * @param openModel
	 *            should the ARIS Model be opened
	 * @param closeModel
	 *            should the ARIS Model be closed
	 * @return <b>true</b> if the BRD attribute is not assigned to the ARIS
	 *         Model, otherwise <b>false</b> if the attribute is assigned
	 * @throws BRDesignerLowLevelException
	 */
	public boolean isArisModelOfBRDElementCreatedByArisStandardFunctionality(
			INodeId modelNodeID, boolean openModel, boolean closeModel)
			throws BRDesignerLowLevelException {
		// The ARIS Model of the given node
		IBRDesignerArisModel arisModel = getServerAccessFacade().openModel(
				modelNodeID, openModel);

		// Get the BRD attribute of the Corticon Model
		IBRDesignerArisAttribute brdGUIDAttr = getServerAccessFacade()
				.getAttribute(arisModel, arisModel, 3417, null);

		// Close the model if requested by the caller
		if (closeModel) {
			// Close the ARIS Model
			getServerAccessFacade().closeModel(arisModel);
		}

		// If the BRD Attribute is missing then return true, otherwise return
		// false
		return (null == brdGUIDAttr);
	}

	/**
	 * Returns if the ARIS Model is created using the ARIS standard
	 * functionalities or from the BRD functionality. In case of BRD
	 * functionality a BRD Attribute is assigned to the newly created ARIS Model
	 * 
	 * @param arisModel
	 *            the {@link IBRDesignerArisModel} value of the ARIS Model
	 * @return <b>true</b> if the BRD attribute is not assigned to the ARIS
	 *         Model, otherwise <b>false</b> if the attribute is assigned
	 * @throws BRDesignerLowLevelException
	 */
	public boolean isArisModelOfBRDElementCreatedByArisStandardFunctionality(
			IBRDesignerArisModel arisModel) throws BRDesignerLowLevelException {
		// Get the BRD attribute of the Corticon Model
		IBRDesignerArisAttribute brdGUIDAttr = getServerAccessFacade()
				.getAttribute(arisModel, arisModel, 3417, null);

		// If the BRD Attribute is missing then return true, otherwise return
		// false
		return (null == brdGUIDAttr);
	}

	/**
	 * Updates the ARIS-part of the current BRD Element with the ARIS Object
	 * definition and occurrence, so that it is assigned with the BRD Element
	 * in future
	 * 
	 * @param modelToAddBRDPart
	 *            the {@link IBRDesignerArisModel} model reference to which the
	 *            ARIS-part of a BRD Element will be added
	 * @throws BRDesignerLowLevelException
	 */
	public void updateArisPartOfBRDElement(IBRDesignerArisModel modelToAddBRDPart)
			throws BRDesignerLowLevelException {
		// We do not create a new model we only add the BRD related parts
		ADebug
				.Assert(null != modelToAddBRDPart,
						"The input parameter can not be null.");
		// Order matters: a new object definition in the model's parent group, its occurrence in
		// this model, then the assignment. The element's model and object definition fields are
		// set only after all three server calls succeed, so on failure the element keeps its
		// previous references.
		try {

			// Get the ARIS Group (INodeId) of the Corticon Model !
			IBRDesignerArisGroup arisGroup = getServerAccessFacade()
					.getParentGroup(modelToAddBRDPart);

			// Create a new Object definition in the ARIS group. Use the name of
			// the Corticon Model !
			IBRDesignerArisObjDef objDef = getServerAccessFacade().createNewObjDef(
					arisGroup, getElementName(),
					mBRDElement.getElementType().getObjTypeTblNum(),
					mBRDElement.getElementType().getSymbolTblNum());

			// Create the model occurrence
			getServerAccessFacade()
					.createObjOcc(modelToAddBRDPart, objDef,
							mBRDElement.getElementType().getSymbolTblNum());

			// Assign the ARIS object definition with the BRD Model
			getServerAccessFacade().createAssignmentExistingModelPersistent(
					objDef, modelToAddBRDPart);

			// Store the ARIS Model
			mBRDElement.setBRDesignerArisModel(modelToAddBRDPart);

			// Update the ARIS Object definition of the Corticon Model
			mBRDElement.setBRDesignerArisObjDef(objDef);
		} catch (BRDesignerLowLevelException e) {
			// Close the model and destroy the ServerAccessFacade
			if (null != modelToAddBRDPart) {
				// On failure the model is closed and the facade destroyed. Later server calls
				// through this instance throw until a new facade is created.
				getServerAccessFacade().closeModel(modelToAddBRDPart);
				destroyServerAccessFacade();
			}
			// The original exception is rethrown unchanged after the cleanup.
			throw e;
		}
	}

	/**
	 * Updates the ARIS-part of the current BRD Element with the ARIS Object
	 * definition and occurrence, so that it is assigned with the BRD Element
	 * in future
	 * 
	 * @param nodeIdOfModelToUseForBRDPart
	 *            the {@link INodeId} model reference of a the ARIS model to
	 *            which the ARIS-part of a BRD Element will be added
	 * @throws BRDesignerLowLevelException
	 */
	protected void updateArisPartOfBRDElement(INodeId nodeIdOfModelToUseForBRDPart)
			throws BRDesignerLowLevelException {
		// Stays null until the model is opened, so the catch block only closes a model that was
		// actually opened.
		IBRDesignerArisModel modelToAddBRDPart = null;
		// We do not create a new model we only add the BRD related parts
		try {

			// Open the Corticon Model
			modelToAddBRDPart = getServerAccessFacade().openModel(
					nodeIdOfModelToUseForBRDPart, true);

			// Check the opened model object
			if (null == modelToAddBRDPart) {
				// A null result from openModel becomes an exception; the catch then skips the
				// close because no model is held.
				throw new BRDesignerLowLevelException(
						"BRDESIGNER.llexception.Vocabulary.CanNotOpenModel.ERR.ZZZ");
			}

			// Call the direct BRD part update method
			updateArisPartOfBRDElement(modelToAddBRDPart);
		} catch (BRDesignerLowLevelException e) {
			// Close the model and destroy the ServerAccessFacade
			if (null != modelToAddBRDPart && isServerAccessFacadeAvailable()) {
				getServerAccessFacade().closeModel(modelToAddBRDPart);
				destroyServerAccessFacade();
			}
			throw e;
		}

	}

	/**
	 * The method is used to create a new {@link ABRDesignerElement} elements
	 * 
	 * @param parentGroupNodeId
	 *            The {@link INodeId} NodeID value of the parent Group to which
	 *            the new ARIS Model ant its ARIS Object definition and BRD Part
	 *            will be added
	 * @param newElementName
	 *            The name of the new BRD Element
	 * @return <b>true</b> if the element is created, <b>false</b> if the parent
	 *         group does not exist
	 * @throws BRDesignerLowLevelException
	 */
	protected boolean createNewElement(INodeId parentGroupNodeId,
			String newElementName, IModelAPI primaryModelAPI,
			IModelAPI secondaryModelAPI) throws BRDesignerLowLevelException {
		IBRDesignerArisModel brdesignerArisModel = null;
		// Steps in order: model, writable open, object definition, occurrence, assignment, then
		// GUID. setTempDirNames must run before createLocalTempFile, because the temp file
		// location uses the server and database names it sets.
		try {
			// Get the ARIS Group NodeID representation
			IBRDesignerArisGroup parentArisGroup = mArisObjectFactory
					.createBRDesignerArisGroup(parentGroupNodeId);

			// If the Group does not exist, we will not continue
			if (null == parentArisGroup) {
				// Returns before any server change, so there is nothing to clean up.
				return false;
			}

			// Create the model
			brdesignerArisModel = getServerAccessFacade().createNewModel(parentArisGroup,
					newElementName, mBRDElement.getElementType().getModelTypeTblNum());

			// Open the model in writable mode
			getServerAccessFacade().openModel(brdesignerArisModel, true);

			// Create a new object definition
			IBRDesignerArisObjDef arisModelObjDef = getServerAccessFacade()
					.createNewObjDef(parentArisGroup, newElementName,
							mBRDElement.getElementType().getObjTypeTblNum(),
							mBRDElement.getElementType().getSymbolTblNum());

			// Create the occurrence of the Object in the BRD Element model
			getServerAccessFacade().createObjOcc(
					brdesignerArisModel, arisModelObjDef,
					mBRDElement.getElementType().getSymbolTblNum());

			// Assign the Object Definition to the Corticon Model
			getServerAccessFacade().createAssignmentExistingModelPersistent(
					arisModelObjDef, brdesignerArisModel);

			// Get the GUID of the ARIS model
			String modelGUID = getServerAccessFacade().getGUIDString(
					brdesignerArisModel);

			// Set temporary file directory names
			setTempDirNames(parentGroupNodeId);

			// Create a local file for the newly created model
			BRDesignerLocalTempFile newLocalTempFile = BRDesignerLocalTempFileManager
					.getInstance().createLocalTempFile(
							mBRDElement.getElementType().getLocalTempFileType(),
							getServerName(), getDatabaseName(), modelGUID);

			// Complete the BRD Element creation according to the input data and
			// BRD Element resources
			mBRDElement.init(
					BRDesignerArisObjectUtils.getNodeID(brdesignerArisModel),
					modelGUID, brdesignerArisModel, arisModelObjDef,
					primaryModelAPI, secondaryModelAPI, newLocalTempFile,
					BRDElementStateManagerFactory.createElementState(
							mBRDElement, true));

			// Return the OK result value
			return true;
		} catch (BRDesignerLowLevelException e) {
			// Close the newly created model if it is not null and destroy the
			// ServerAccessFacade instance
			if (null != brdesignerArisModel) {
				// A failing close is only logged, so the exception rethrown below is the original
				// one. The facade is destroyed whether the close worked or not.
				try {
					getServerAccessFacade().closeModel(brdesignerArisModel);
				} catch (BRDesignerLowLevelException lle) {
					ADebug.printStackTrace(lle);
				}
				destroyServerAccessFacade();
			}
			// Re-throw the thrown low level exception !
			throw e;
		}
	}

	/**
	 * Updates the BRD Element based on the latest stored BRD Corticon BRD
	 * Element state on the server
	 */
	public void updateOpenedElementFromServer()
			throws BRDesignerLowLevelException {
		// Get the Corticon Model
		IBRDesignerArisModel arisModel = mBRDElement.getBRDesignerArisModel();
		// Get the Corticon Rule Project of which the BRD Element is a part
		// of
		IModelAPI businessLogic = mBRDElement.getBusinessRulesLogic();

		// Check the correctness of the element
		if (null != arisModel && isElementOpened() && null != businessLogic) {
			// Get the server side stored BRD attribute
			IBRDesignerArisAttribute serverSideAttr = mServerAccessFacade
					.getAttribute(arisModel, arisModel, 3417, null);

			// Check the correctness of the BRD attribute
			if (null != serverSideAttr && null != serverSideAttr.getValue()) {
				// Get the primary resource
				Resource primaryResource = businessLogic.getPrimaryResource();

				// Unload the current resource
				businessLogic.unloadResource(primaryResource);

				// Remove the old temporary file to create a new one with
				// the new content
				mBRDElement.getLocalTempFile().delete();

				// The new local temporary file structure
				BRDesignerLocalTempFile tempFile = BRDesignerLocalTempFileManager
						.getInstance().createLocalTempFile(
								mBRDElement.getElementType().getLocalTempFileType(),
								getServerName(), getDatabaseName(),
								mBRDElement.getBRDesignerArisModelBRDGUIDString());

				// Write the attribute value of the server side into the local
				// temporary file
				tempFile.writeIntoFile(serverSideAttr.getValue());

				// Now we can load the newly created synchronized Corticon
				// resource
				businessLogic.loadResource(tempFile.getEMFFileURI());

				// Notify the listening elements if a Vocabulary was updated
				if (EBRDesignerElementType.VOCABULARY == mBRDElement
						.getElementType()) {
					// Notify all connected elements to update the list with
					// suggested Words
					mBRDElement
							.notifyListeningElements(
									EBRDesignerElementListenerType.VOCABULARY_CHANGED_LISTENER,
									EBRDesignerElementEventType.UDATE_GUI_EVENT
											.createEvent(mBRDElement));
				}

			} else {
				// Reached when attribute 3417 is missing or has no value. This happens before
				// anything is unloaded, so the loaded resource and temp file stay as they were. On
				// success the order is fixed: unload the resource, delete the old temp file, write
				// a new one under the same BRD GUID, then load from it.
				throw new BRDesignerLowLevelException(
						"BRDESIGNER.llexception.BRDElement.NullAttribute.ERR.ZZZ");
			}
		} else {
			// Also covers a destroyed facade, because isElementOpened returns false then. This is
			// why mServerAccessFacade can be used directly above.
			throw new BRDesignerLowLevelException(
					"BRDESIGNER.llexception.Rulesheet.NotOpenedModel.ERR.ZZZ");
		}
	}

	/**
	 * Opens a {@link ABRDesignerElement} as an independent GUI object in a new
	 * frame (Internal Frame)
	 * 
	 * @param elementType
	 *            the {@link EBRDesignerElementType} type of the BRD Element, to
	 *            be opened
	 * @param selectedNodeId
	 *            the {@link INodeId} value of the Rule project, which
	 *            represents the BRD Element
	 * @param selectedBRDElement
	 *            the {@link ABRDesignerElement} to be opened, used if the
	 *            selectedNodeId is null
	 * @param parentBRDElement
	 *            the {@link ABRDesignerElement} reference to the parent element,
	 *            which opens the given element or null, if the element is
	 *            opened from the BRD.
	 * @param writable
	 *            should the element be opened in read-only or writable modus
	 */
	private static void openElement(EBRDesignerElementType elementType,
			INodeId selectedNodeId, ABRDesignerElement selectedBRDElement,
			ABRDesignerElement parentBRDElement, boolean writable)
			throws BRDesignerLowLevelException {
		// The open action type
		EBRDesignerActionType openActionType = null;

		// The opened BRD Element
		BRDesignerActionParameter openedElementParam = null;
		// A non-null node id always wins. The element parameter is used only when no node id is
		// given.
		boolean nodeIdIsValid = false;
		// Check the null value of the INodeId parameter
		if (null == selectedNodeId) {
			// Check if the NodeID is null, in this case then check for the
			// validity of the ABRDesignerElement
			if (null == selectedBRDElement) {
				// With neither a node id nor an element there is nothing to open, so the call
				// fails before any action is invoked.
				ADebug
						.Assert(false,
								"Either the INodeId or the ABRDesignerElement must be non null value");
				throw createDefaultLowLevelException();
			}
			// if it is okay then NodeID is not valid in this situation
			nodeIdIsValid = false;
		} else {
			// Everything is okay, the NodeID is used for opening !
			nodeIdIsValid = true;
		}

		// Each element type has its own open action. The node id is passed under SELECTED_NODE_ID
		// for every type, and the element object under a type-specific parameter name.
		if (EBRDesignerElementType.VOCABULARY == elementType) {
			// Create the open Vocabulary action
			openActionType = EBRDesignerActionType.OPEN_VOCABULARY_ACTION;
			if (nodeIdIsValid) {
				openedElementParam = new BRDesignerActionParameter(
						EBRDesignerActionParameterName.SELECTED_NODE_ID,
						selectedNodeId);
			} else {
				openedElementParam = new BRDesignerActionParameter(
						EBRDesignerActionParameterName.VOCABULARY,
						selectedBRDElement);
			}
		} else if (EBRDesignerElementType.RULESHEET == elementType) {
			// Create the open Rulesheet action
			openActionType = EBRDesignerActionType.OPEN_RULESHEET_ACTION;
			if (nodeIdIsValid) {
				openedElementParam = new BRDesignerActionParameter(
						EBRDesignerActionParameterName.SELECTED_NODE_ID,
						selectedNodeId);
			} else {
				openedElementParam = new BRDesignerActionParameter(
						EBRDesignerActionParameterName.RULESHEET,
						selectedBRDElement);
			}
		} else if (EBRDesignerElementType.RULETEST == elementType) {
			// Create the open Ruletest action
			openActionType = EBRDesignerActionType.OPEN_RULETEST_ACTION;
			if (nodeIdIsValid) {
				openedElementParam = new BRDesignerActionParameter(
						EBRDesignerActionParameterName.SELECTED_NODE_ID,
						selectedNodeId);
			} else {
				openedElementParam = new BRDesignerActionParameter(
						EBRDesignerActionParameterName.RULETEST,
						selectedBRDElement);
			}
		} else if (EBRDesignerElementType.RULEFLOW == elementType) {
			// Create the open Ruleflow action
			openActionType = EBRDesignerActionType.OPEN_RULEFLOW_ACTION;
			if (nodeIdIsValid) {
				openedElementParam = new BRDesignerActionParameter(
						EBRDesignerActionParameterName.SELECTED_NODE_ID,
						selectedNodeId);
			} else {
				openedElementParam = new BRDesignerActionParameter(
						EBRDesignerActionParameterName.RULEFLOW,
						selectedBRDElement);
			}
		} else {
			// Throw an exception !
			ADebug.SoftAssert(false, "Illegal EBRDesignerElementType!");
			// Any element type other than the four handled above is rejected before an action is
			// invoked.
			throw createDefaultLowLevelException();
		}

		// Open the model in the Read/Write or read-only modus
		BRDesignerActionParameter openInWriteModeParam = new BRDesignerActionParameter(
				EBRDesignerActionParameterName.WRITABLE,
				Boolean.valueOf(writable));

		// Invoke the Open action !
		BRDesignerActionResult actionResult = BRDesignerActionManager
				.invokeAction(openActionType, selectedBRDElement, false,
						new BRDesignerActionParameter[] {
								openedElementParam,
								openInWriteModeParam,
								new BRDesignerActionParameter(
										EBRDesignerActionParameterName.PARENT_BRD_ELEMENT,
										parentBRDElement) });

		// After the opening, check the result of the Open action
		if (actionResult.isFailed()) {
			// Check if an exception is thrown
			if (actionResult.isContainsException()) {
				// A failed action is rethrown with its exception as cause, or with its message key
				// and arguments. A failed result carrying neither is not reported to the caller.
				throw new BRDesignerLowLevelException(
						"BRDESIGNER.element.open.Default.ERR", actionResult
								.getAssignedException());
			} else if (actionResult.isContainsMessage()) {
				// Check if a message is returned
				throw new BRDesignerLowLevelException(actionResult
						.getAssignedMessage().getMessageKey(),
						actionResult.getAssignedMessage().getMessageArguments());
			}
		}
	}

	/**
	 * Opens a {@link ABRDesignerElement} as an independent GUI object in a new
	 * frame (Internal Frame)
	 * 
	 * @param elementType
	 *            the {@link EBRDesignerElementType} type of the BRD Element, to
	 *            be opened
	 * @param selectedNodeId
	 *            the {@link INodeId} value of the Rule project, which
	 *            represents the BRD Element
	 * @param parentBRDElement
	 *            the parent element, which opens the given element
	 * @param writable
	 *            should the element be opened in writable or readonlymodus
	 */
	public static void openElement(EBRDesignerElementType elementType,
			INodeId selectedNodeId, ABRDesignerElement parentBRDElement,
			boolean writable) throws BRDesignerLowLevelException {
		// The element is passed as null, so a null node id here ends in the "either must be non
		// null" exception.
		openElement(elementType, selectedNodeId, null, parentBRDElement,
				writable);
	}

	/**
	 * Opens a {@link ABRDesignerElement} as an independent GUI object in a new
	 * frame (Internal Frame). The element type is determined from the given
	 * {@link INodeId}
	 * 
	 * @param selectedNodeId
	 *            the {@link INodeId} value of the Rule project, which
	 *            represents the BRD Element
	 * @param parentBRDElement
	 *            the parent element, which opens the given element
	 * @param writable
	 *            should the element be opened in writable or readonlymodus
	 */
	public static void openElement(INodeId selectedNodeId,
			ABRDesignerElement parentBRDElement, boolean writable)
			throws BRDesignerLowLevelException {
		// A null node id is ignored silently; the element type is read from the node id.
		if (null != selectedNodeId) {
			openElement(BRDesignerElementUtils
					.getElementTypeFromNodeId(selectedNodeId), selectedNodeId,
					null, parentBRDElement, writable);
		}
	}

	/**
	 * Opens a {@link ABRDesignerElement} as an independent GUI object in a new
	 * frame (Internal Frame)
	 * 
	 * @param openedBRDElement
	 *            the {@link ABRDesignerElement} reference to the BRD Element,
	 *            which must be opened
	 * @param parentBRDElement
	 *            the {@link ABRDesignerElement} reference to the parent element,
	 *            which opens the given element or null, if the element is
	 *            opened from the BRD.
	 * @param writable
	 *            should the element be opened in writable or readonlymodus
	 */
	private static void openElement(ABRDesignerElement openedBRDElement,
			ABRDesignerElement parentBRDElement, boolean writable)
			throws BRDesignerLowLevelException {
		// A null element is ignored silently; the type is taken from the element and no node id is
		// passed.
		if (null != openedBRDElement) {
			openElement(openedBRDElement.getElementType(), null,
					openedBRDElement, parentBRDElement, writable);
		}
	}

	/**
	 * 
	 * @param elementType
	 * @param selectedNodeId
	 * @param writable
	 * @throws BRDesignerLowLevelException
	 */
	public void openCooperatingElement(EBRDesignerElementType elementType,
			INodeId selectedNodeId, boolean writable)
			throws BRDesignerLowLevelException {
		// Delegate the call to the static method !
		openElement(elementType, selectedNodeId, this.mBRDElement, writable);
	}

	/**
	 * 
	 * @param selectedNodeId
	 * @param writable
	 * @throws BRDesignerLowLevelException
	 */
	public void openCooperatingElement(INodeId selectedNodeId,
			boolean writable) throws BRDesignerLowLevelException {
		// Delegate the call to the static method !
		openElement(selectedNodeId, this.mBRDElement, writable);
	}

	/**
	 * 
	 * @param openedBRDElement
	 * @param writable
	 * @throws BRDesignerLowLevelException
	 */
	public void openCooperatingElement(ABRDesignerElement openedBRDElement,
			boolean writable) throws BRDesignerLowLevelException {
		// Delegate the call to the static method !
		openElement(openedBRDElement, this.mBRDElement, writable);
	}

	/**
	 * Loads the given list of cooperating element {@link INodeId}, which will
	 * use this element as cooperating element. All valid elements will be
	 * loaded and added to the BRD Element. At the end the newly opened
	 * cooperating {@link ABRDesignerElement} instances will be returned in a
	 * list
	 * 
	 * @param cooperatingElementType
	 * @param coopertatingElementsList
	 * @return the newly opened cooperating elements
	 * @throws BRDesignerLowLevelException
	 */
	public List<ABRDesignerElement> openAllCooperatingElementsAndAddToBRDElement(
			EBRDesignerElementType cooperatingElementType,
			List coopertatingElementsList) throws BRDesignerLowLevelException {
		// The caller gets only the newly opened elements; the list is never null.
		List<ABRDesignerElement> openedElements = new ArrayList<ABRDesignerElement>();

		// An empty input list is fine and gives an empty result. A non-empty list in which no
		// entry is valid is treated as corrupt and stops the whole load.
		if (!coopertatingElementsList.isEmpty()
				&& BRDesignerElementUtils.getAllValidCooperationElements(
						coopertatingElementsList).isEmpty()) {
			throw new BRDesignerLowLevelException("Damaged cooperating elements!");
		}

		// Load all cooperating Vocabularies or Rulesheets, which are used by
		// this Rulesheet
		Iterator cElementListIterator = BRDesignerElementUtils
				.getAllValidCooperationElements(coopertatingElementsList)
				.iterator();
		// Every failure for a single element, including runtime exceptions, is swallowed by the
		// catch at the end of the loop. One bad entry does not stop the others from loading.
		while (cElementListIterator.hasNext()) {
			try {
				// The NodeId of the next cooperating element
				INodeId nextNodeIdToLoad = (INodeId) cElementListIterator.next();

				// The cooperating BRD element ! Check if the element is already
				// loaded into the Element Pool
				ABRDesignerElement cMainElement = mElementPool
						.findElementByNodeID(nextNodeIdToLoad);
				// Now check if the element is found
				if (null == cMainElement) {
					// Open the cooperating element in Read-Only Modus
					try {
						// Cooperating elements are always opened read-only (false) from here.
						openCooperatingElement(cooperatingElementType,
								nextNodeIdToLoad, false);
						// Find it in the Element Pool for the sake of
						// consistency
						cMainElement = mElementPool
								.findElementByNodeID(nextNodeIdToLoad);

						// The result list only holds elements opened by this call. Elements that
						// were already in the pool are linked as cooperating but are not returned.
						if (null != cMainElement) {
							openedElements.add(cMainElement);
						}
					} catch (BRDesignerLowLevelException cle) {
						// Do nothing, we just do not open it
					}
				} else {
					// An element already in the pool is either only registered for this element
					// (when open) or reopened read-only (when closed). Neither case adds it to the
					// returned list.
					if (cMainElement.isOpened()) {
						// Just add the assigned element to the Rulesheet at the
						// Pool level
						mElementPool.addOrUpdateOnAddition(cMainElement,
								mBRDElement, false);
					} else {
						// Open the closed element in read-only modus
						openCooperatingElement(cMainElement, false);
					}
				}

				// Every element found here becomes a cooperating element of this element, whether
				// it was newly opened or already pooled.
				if (null != cMainElement) {
					// Add the assigned main element to the cooperating element
					// too
					mBRDElement.addCooperaingElement(cMainElement);
				}
				
				
				// add the listener
				if (EBRDesignerElementType.RULESHEET ==  cooperatingElementType) {
				   // Add a change listener to the Rulesheet
					cMainElement.registerElementListener(
							new BRDesignerRulesheetChangeListener(
									cMainElement, mBRDElement));
				} else if (EBRDesignerElementType.RULEFLOW ==  cooperatingElementType) {
					// Add a change listener to the Ruleflow
					cMainElement.registerElementListener(
							new BRDesignerRuleflowChangeListener(
									cMainElement, mBRDElement));
				}
				
			} catch (Exception e) {
			}
		}

		return openedElements;
	}

	/**
	 * Returns if the given {@link ABRDesignerElement} instance is opened
	 * 
	 * @return <b>true</b> if the {@link ABRDesignerElement} is opened,
	 *         otherwise <b>false</b> if not
	 * @throws BRDesignerLowLevelException
	 */
	public boolean isElementOpened() throws BRDesignerLowLevelException {
		// Returns false, without throwing, when the facade has been destroyed.
		return ((isServerAccessFacadeAvailable()) && getServerAccessFacade().isModelOpened(
				mBRDElement.getBRDesignerArisModel()));
	}

	/**
	 * Retrieves the Path of the Element as a simple String, which represents
	 * the ARIS Path or modelPath
	 * 
	 * @return the String representation of the ARIS element path
	 */
	public String getModelPath(boolean elementPath) {
		try {
			// return the element path or model path
			return ((elementPath) ? getServerAccessFacade().getElementPath(
					mBRDElement) : getServerAccessFacade().getModelPath(
					mBRDElement.getBRDesignerArisModel()));
		} catch (BRDesignerLowLevelException lle) {
			ADebug.println("Cannot get model path");
		}
		// "???" is returned on failure, so callers that display it never get null from a failed
		// lookup.
		return "???";
	}

	/**
	 * Returns all the available database locales including the default db lang
	 * 
	 * @return array of Locales where the first element id the default db locale
	 * @throws BRDesignerLowLevelException
	 */
	public Locale[] getAllDBLocales() throws BRDesignerLowLevelException {
		INodeId modelId = mBRDElement.getNodeID();

		// use nodeId to get the proxy:
		IAdminProxyArchitect proxy = ((IAdminProxyArchitect) modelId
				.getServerContext().getProxy(
						AServerProxyType.ARCHITECT_WEBADMIN));

		IDbLanguageInfo[] allDbLangs;
		try {
			allDbLangs = proxy.getDbLanguageAccessHandler().getAllDbLanguages(
					modelId.getDatabaseContext());
		} catch (AAdminException ex) {
			// The AAdminException is replaced by a fixed-message low-level exception.
			throw new BRDesignerLowLevelException(
					"Unable to retrieve languages from the Admin module");
		}
		// Default language first. Example: languages [de, en(default), fr] give defLangPos 1 and
		// the result [en, de, fr]. Only positions 0 and defLangPos are swapped, so [a, b,
		// c(default)] becomes [c, b, a]. If no language is flagged default, the order is kept. If
		// several are flagged, the last one wins. An empty array is returned empty.
		int defLangPos = 0;// we assume the first language is the default
		Locale[] allLocales = new Locale[allDbLangs.length];
		for (int i = 0; i < allDbLangs.length; i++) {
			allLocales[i] = allDbLangs[i].getLocale();
			if (allDbLangs[i].isDefaultLanguage())
				defLangPos = i;
		}
		// Nothing to do when the default is already at index 0.
		if (defLangPos > 0) { // if the default lang is not the first in the
								// array we swap it to the first place
			Locale tempLoc = allLocales[0];
			allLocales[0] = allLocales[defLangPos];
			allLocales[defLangPos] = tempLoc;
		}
		return allLocales;

	}

	/**
	 * Success returns right after setSupportedLocales. The warning dialog is shown both when the
	 * language lookup fails and when the model API rejects the locale set.
	 */
	public void setSupportedLocales() {
		// set all locales supported from db:
		try {
			Locale[] allLocales = getAllDBLocales();
			IModelAPI mapi = mBRDElement.getBusinessRulesLogic();
			if (mapi.canSetSupportedLocales(allLocales)) {
				mapi.setSupportedLocales(allLocales);
				return;
			}
		} catch (BRDesignerLowLevelException lle) {
			// the warning below is shown
		}
		AMessageDialog
				.showWarning(
						mBRDComponent.getParentFrame(),
						mBRDElement
								.getResourceString("BRDESIGNER.Dialog.Localize.SetLangProbl.WRG"),
						mBRDElement
								.getResourceString("BRDESIGNER.Dialog.Localize.DBT"));
	}

	/**
	 * Returns the displayable name of the ARIS Element representation
	 * 
	 * @return the displayable name of the ARIS Element representation
	 */
	public String getElementName() {
		// The name comes from attribute 1 of the model while a model and facade exist, otherwise
		// from the node id. A missing or unreadable attribute gives "".
		String elementName = null;
		try {
			// Get the Corticon Model attribute with the type of MODEL_NAME
			// attribute

			if (null == mBRDElement.getBRDesignerArisModel()) {
				// No model loaded yet: only the node id can supply a name.
				return getElementNameFromNodeID();
			} else if (!isServerAccessFacadeAvailable()) {
				// The facade was destroyed, so attribute access would throw; the node id is used
				// directly instead.
				return getElementNameFromNodeID();
			}

			IBRDesignerArisAttribute nameAttr = getServerAccessFacade()
					.getAttribute(mBRDElement.getBRDesignerArisModel(),
							mBRDElement.getBRDesignerArisModel(),
							1, null);

			if (null != nameAttr && null != nameAttr.getValue()) {
				// Non-string attribute values are turned into text with toString.
				if (nameAttr.getValue() instanceof String) {
					elementName = (String) nameAttr.getValue();
				} else {
					try {
						elementName = nameAttr.getValue().toString();
					} catch (RuntimeException re) {
						ADebug
								.println("RuntimeException, empty String is returned for the BRD Element name!");
						elementName = "";
					}
				}
			} else {
				ADebug
						.println("Internal error, empty String is returned for the BRD Element name!");
				elementName = "";
			}

		} catch (BRDesignerLowLevelException lle) {
			ADebug
					.println("The given BRD Element (ARIS Model) is not opened, therefore the INodeId will be used to get the name of the BRD Element");
			// A closed model makes the attribute read throw, so the node id name is used instead.
			elementName = getElementNameFromNodeID();
		}

		return elementName;
	}

	/**
	 * Returns the name of the BRD Element (Rulesheet, Vocabulary .. etc.) from
	 * its {@link INodeId} instance local variable
	 * 
	 * @return the name of the BRD Element from its {@link INodeId} instance
	 *         variable
	 */
	private String getElementNameFromNodeID() {
		// Gives "" when there is no node id or the node name lookup throws a runtime exception.
		// The debug output appears only when development messages are on.
		String elementName = null;
		try {
			if (null == mBRDElement.getNodeID()) {
				if (mConfig
						.getBoolean(EBRDesignerConfigKey.DEVELOPMENT_MESSAGES_ARE_ON)) {
					ADebug
							.println("The INodeId can not be used to get the name of the corresponding BRD Element, therefore empty String is returned!");
				}
				elementName = "";
			} else {
				elementName = ANodeIdHelper.getNodeName(mBRDElement.getNodeID());
			}
		} catch (RuntimeException re) {
			if (mConfig
					.getBoolean(EBRDesignerConfigKey.DEVELOPMENT_MESSAGES_ARE_ON)) {
				ADebug
						.println("The INodeId can not be used to get the name of the corresponding BRD Element, therefore empty String is returned!");
			}
			elementName = "";
		}

		return elementName;
	}

	/**
	 * Retrieves the name of {@link ABRDesignerElement}, which is used to
	 * identify the element in frames and document tabs. The return value is
	 * never null
	 * 
	 * @return the name of the element
	 */
	public String getDisplayableElementName() {
		String elementName = getElementName();

		// Turns a null name into "", so tab and frame titles always get a string.
		if (null != elementName) {
			return elementName;
		}

		return "";
	}

	/**
	 * Returns if the ARIS Model of the corresponding BRD Element can be closed
	 * or it is used by some other BRD Elements ! In the later case it should not
	 * be closed !
	 * 
	 * @param callerBRDElement
	 * @return <b>true</b> if the ARIS Model can be closed
	 */
	public boolean isArisModelCanBeClosed(ABRDesignerElement callerBRDElement) {
		// The item is looked up by BRD GUID. A missing item trips a soft assert and then counts as
		// closable.
		BRDesignerElementPoolItem item = mElementPool
				.findItemByBRDGUID(mBRDElement.getBRDesignerArisModelBRDGUIDString());
		ADebug.SoftAssert(null != item,
				"Internal error. The returned POOL item can't be null");
		if (null != item) {
			return item.canBeRemovedFromPool(callerBRDElement);
		} else {
			return true;
		}
	}

	/**
	 * Closes the ARIS Model of the BRD Element, if it is opened, and destroys
	 * the ServerAccessFacade
	 */
	public void closeArisModelOfBRDElementAndDestroyServerAccessFacade() {
		// Any exception while closing is swallowed. The finally block destroys the facade in every
		// case, so the facade is always gone afterwards.
		try {
			// Close the Corticon Model
			if (null != mBRDElement.mBRDesignerArisModel
					&& mServerAccessFacade.isModelOpened(mBRDElement.mBRDesignerArisModel)) {
				mServerAccessFacade.closeModel(mBRDElement.mBRDesignerArisModel);
			}
		} catch (Exception e) {
			// The model should not be closed ! no exception is thrown
		} finally {
			// Completely destroy the instance of the Server Access Facade
			// used by this class
			destroyServerAccessFacade();
		}
	}

	/**
	 * Closes the given {@link ABRDesignerElement}
	 * 
	 * @param callerElement
	 *            the reference to the parent (caller) BRD Element, to which the
	 *            request for a close is sent
	 * @param closeAnyway
	 *            do we need to close the BRD Element anyway ?
	 * @param closePrerequisites
	 *            should the cooperating BRD Elements be closed or updated too ?
	 * @throws BRDesignerLowLevelException
	 */
	public void closeElement(ABRDesignerElement callerElement,
			boolean closeAnyway, boolean closePrerequisites)
			throws BRDesignerLowLevelException {
		// Stays empty unless prerequisites are requested, so the cleanup calls at the end of both
		// branches do nothing by default.
		List<ABRDesignerElement> connectedElements = new ArrayList<ABRDesignerElement>();
		// Get all connected BRD Elements if needed
		if (closePrerequisites) {
			// Taken before anything is closed, so the list is the one in place before
			// removeAllListeners and release run on this element.
			connectedElements = mBRDElement.getCooperatingElements();
		}

		// Check if the request to close is a "FAKE"("The model in the BRD is not
		// closed, but all its resources are unloaded ") request or the BRD
		// Element ARIS Model can really be closed
		if (closeAnyway || mBRDElement.getOperations().isArisModelCanBeClosed(callerElement)) {
			// Full close path, taken when the caller forces it or the pool says no other element
			// still needs this model. It closes the model, unloads and releases the Corticon
			// resource, strips the BRD listeners, destroys the facade and then removes or updates
			// the pool item. The state reset and cooperating-element cleanup below run even if the
			// facade was already gone.
			try {
				// Check the existence of the ServerAccessFacade instance used
				// by
				// this BRD Element
				if (!mBRDElement.getOperations().isServerAccessFacadeDestroyed()) {
					// Save the writable state of the element for later on
					// handling
					boolean isWritable = mBRDElement.getStateManager().isWritable();

					// Close the Corticon Model
					if (isElementOpened()) {
						// The writable flag is read before this close, because the pool update
						// below needs the mode the element had while it was open.
						getServerAccessFacade().closeModel(
								mBRDElement.getBRDesignerArisModel());
					}

					// Get all resources
					IModelAPI modelAPI = mBRDElement.getBusinessRulesLogic();

					// Unload the current resource
					modelAPI.unloadResource(modelAPI.getPrimaryResource());

					// Release the model of the BusinessRulesLogic to ensure the
					// removal of all listeners and references to all objects
					// from it
					ModelAPIStateManager.releaseModelAPIState(modelAPI
							.getModelAPIState());

					// Remove all BRD listeners from the modelAPI
					List modelAPIBatchedListeners_Copy = new ArrayList();
					// The BRD listeners are first copied into separate lists and removed
					// afterwards. Removing them while iterating the model API's own listener lists
					// would change those lists during iteration.
					List modelAPIModelListeners_Copy = new ArrayList();

					// Filter out the BRD listeners
					Iterator modelAPIBatchedListenersIterator = modelAPI
							.getBatchedModelListeners().iterator();
					while (modelAPIBatchedListenersIterator.hasNext()) {
						Object nextListener = modelAPIBatchedListenersIterator.next();
						// Only listeners that are IBRDesignerElementListener are removed.
						// Listeners registered by Corticon itself stay on the model API until
						// dispose runs.
						if (nextListener instanceof IBRDesignerElementListener) {
							modelAPIBatchedListeners_Copy.add(nextListener);
						}
					}
					// Filter out the BRD listeners from the notifiable
					// listeners
					Iterator modelAPIModelListenersIterator = modelAPI
							.getModelListeners().iterator();
					while (modelAPIModelListenersIterator.hasNext()) {
						Object nextListener = modelAPIModelListenersIterator.next();
						if (nextListener instanceof IBRDesignerElementListener) {
							modelAPIModelListeners_Copy.add(nextListener);
						}
					}
					// Remove the listeners
					Iterator modelAPIBatchedListeners_CopyListIterator = modelAPIBatchedListeners_Copy
							.iterator();
					while (modelAPIBatchedListeners_CopyListIterator.hasNext()) {
						modelAPI
								.removeBatchedModelListener((IBatchedChangeListener) modelAPIBatchedListeners_CopyListIterator
										.next());
					}
					// Remove the listeners from the notifiable listeners
					Iterator modelAPIModelListenersIterator_CopyIterator = modelAPIModelListeners_Copy
							.iterator();
					while (modelAPIModelListenersIterator_CopyIterator.hasNext()) {
						modelAPI
								.removeModelListener((INotifyChangedListener) modelAPIModelListenersIterator_CopyIterator
										.next());
					}

					// Remove all listeners from the BRD Element too !
					mBRDElement.removeAllListeners();

					// Dispose the model to clean up some of its internals !
					// This
					// call is an additional step to the one of
					// ModelAPIStateManager.releaseModelAPIState !
					modelAPI.dispose();

					// Completely destroy the instance of the Server Access
					// Facade
					// used by this class
					destroyServerAccessFacade();

					// Set the Corticon Model and the ObjDef to null
					mBRDElement.setBRDesignerArisModel(null);
					mBRDElement.setBRDesignerArisObjDef(null);

					BRDesignerElementPoolItem currentPoolItem = mElementPool
							.findItemByBRDGUID(mBRDElement
									.getBRDesignerArisModelBRDGUIDString());

					// A missing pool item is skipped silently. canBeRemovedFromPool decides,
					// relative to the caller, whether the item is dropped entirely or only its
					// closure is recorded.
					if (null != currentPoolItem) {
						// Close the BRD Element and update the Pool
						if (currentPoolItem.canBeRemovedFromPool(callerElement)) {
							// Remove the POOL item
							mElementPool.removeItem(currentPoolItem);
						} else {
							// Update the Pool on closure
							mElementPool.updateOnClosure(mBRDElement,
									callerElement, isWritable);
						}
					}
				}

				// Reset the state of the element
				ABRDElementStateManager stateManager = mBRDElement
						.getStateManager();

				// reset common Xml state

				stateManager.setModified(false);

				// reset Content State
				stateManager.setModified(false);

				// reset time
				stateManager.setLastSavedTimeMillis();

				// close the prerequisites if needed
				if (closePrerequisites) {
					// Close all connected BRD Elements, which represent the
					// keystones of the closed element
					if (!connectedElements.isEmpty()) {
						// In the full close, cooperating elements are closed too (doCleanup true),
						// but only if no other pool element still uses them.
						closeCooperatingElements(connectedElements, true);
					}
				}
				
			} catch (BRDesignerLowLevelException cle) {
				// Low-level exceptions keep their own message. Anything else, including runtime
				// exceptions from the model API, is wrapped so callers only need to handle
				// BRDesignerLowLevelException.
				throw cle;
			} catch (Exception e) {
				throw new BRDesignerLowLevelException(e);
			} finally {
				// release runs on every exit from the full close path, even after an exception, so
				// the element is released whether or not the close worked.
				mBRDElement.release();
				// Only feeds the debug message below; the value is never read anywhere else.
				mReleaseCounter++;
				if (mConfig
						.getBoolean(EBRDesignerConfigKey.DEVELOPMENT_MESSAGES_ARE_ON)) {
					ADebug.println("Release is called (" + mReleaseCounter
							+ ")");
				}

			}
		} else {
			// Update the Pool
			
			
			IModelAPI modelAPI = mBRDElement.getBusinessRulesLogic();

			// Unload the current resource without saving to the resource
			modelAPI.unloadResource(modelAPI.getPrimaryResource());

			// update connected elements which have this closed element as  cooperating element
			updateAllConnectedBRDelements();

			
			// Closing in place, taken when other elements still hold this model. The resource is
			// unloaded without saving, and a writable element is closed and reopened read-only on
			// the server, so it no longer holds write access while it stays in the pool.
			if (mBRDElement.getStateManager().isWritable()) {
				// reset store modus
				
				
				IBRDesignerArisModel model = mBRDElement
						.getBRDesignerArisModel();
				if(null != model) {
					
					
				// reopen
				BRDesignerServerAccessFacade sa = mBRDElement
						.getOperations().getServerAccessFacade();
				// closeModel and openModel(model, false) must run in this order. The model is
				// reopened in read-only mode rather than switched in place.
				sa.closeModel(model);
				sa.openModel(model, false);
                
				// set the new state
				mBRDElement.getStateManager().setWritableState(
						EBRDElementWritableStateType.READ_ONLY);
				
				
				// The pool is told the element was writable (true) because it held write access
				// until the reopen just above.
				mElementPool.updateOnClosure(mBRDElement,
						callerElement, true);
				}
			} else {
				// A read-only element only needs its pool entry updated; the model on the server
				// is left open as it is.
				mElementPool.updateOnClosure(mBRDElement,
						callerElement, false);
			}
            
			
			// after unload and setting of read-only mode evaluate prerequisites if needed
			
				 
			if (closePrerequisites) {
					// update connected elements which have this closed element as  cooperating element
					// and cleanup their cooperating elements
					if (!connectedElements.isEmpty()) {
						// doCleanup false: cooperating elements only get their pool entries
						// updated and none is closed, because this element is still alive in the
						// pool.
						closeCooperatingElements(connectedElements, false);
					}
				}
			

		}
		
	}

	/**
	 * Closes the cooperating elements of this BRD Element, which are not used
	 * by other elements, and updates the Pool. If no cleanup is requested then
	 * only the Pool is updated
	 */
	private void closeCooperatingElements(
			List<ABRDesignerElement> connectedElements, boolean doCleanup) {
		// Cleanup works in two passes. Elements not shown in the GUI are closed through the close
		// action when no other pool element uses them. Elements that are shown are never closed
		// and only get their pool entries updated. Both passes then consolidate the pool item
		// against this parent.
		if (doCleanup) {

			Iterator connectedElementIterator_FirstRun = BRDesignerElementUtils
					.filterNotDisplayedElements(connectedElements).iterator();

			while (connectedElementIterator_FirstRun.hasNext()) {
				ABRDesignerElement nextConnectedElementToClose = (ABRDesignerElement) connectedElementIterator_FirstRun
						.next();

				// check whether this is closeable ( not used by another open
				// element ) and invoke the action to close it
				if (!mElementPool
						.isBRDElementIsUsedInPoolElements(
								nextConnectedElementToClose,
								nextConnectedElementToClose)
						&& BRDesignerActionManager

				.invokeAction(
						EBRDesignerActionType.CLOSE_BRD_ELEMENT_ACTION,
						null,
						new BRDesignerActionParameter[] {
								new BRDesignerActionParameter(
										EBRDesignerActionParameterName.SELECTED_BRD_ELEMENT,
										nextConnectedElementToClose),
								new BRDesignerActionParameter(
										EBRDesignerActionParameterName.CLOSE_SILENTLY,
										Boolean.valueOf(true)),
								new BRDesignerActionParameter(
										EBRDesignerActionParameterName.CLOSE_ANYWAY,
										Boolean.valueOf(true)),
								new BRDesignerActionParameter(
										EBRDesignerActionParameterName.CLOSE_ALL_RELATED_BRD_ELEMENTS,
										Boolean.valueOf(true)),
								new BRDesignerActionParameter(
										EBRDesignerActionParameterName.PARENT_BRD_ELEMENT,
										mBRDElement) }).isSuccessful()) {

					// The pool is updated only when the close action reports success; a failed or
					// skipped close leaves the pool entry as it was.
					mElementPool.updateOnClosure(nextConnectedElementToClose,
							mBRDElement, false);

				}

				BRDesignerElementPoolItem nextConnecedElementItem = mElementPool
						.findItemByBRDGUID(nextConnectedElementToClose
								.getBRDesignerArisModelBRDGUIDString());
				// The pool item can be gone already, because the close action above may have
				// removed it.
				if (null != nextConnecedElementItem) {

					nextConnecedElementItem
							.consolidateOnParentClosure(mBRDElement);
				}

			}

			// Displayed elements stay open; only the link from this closing parent is dropped from
			// their pool state.
			Iterator connectedElementIterator_SecondRun = BRDesignerElementUtils
					.filterDisplayedElements(connectedElements).iterator();

			while (connectedElementIterator_SecondRun.hasNext()) {
				ABRDesignerElement nextConnectedElementToClose = (ABRDesignerElement) connectedElementIterator_SecondRun
						.next();

				mElementPool.updateOnClosure(nextConnectedElementToClose,
						mBRDElement, false);

				BRDesignerElementPoolItem nextConnecedElementItem = mElementPool
						.findItemByBRDGUID(nextConnectedElementToClose
								.getBRDesignerArisModelBRDGUIDString());

				if (null != nextConnecedElementItem) {
					nextConnecedElementItem
							.consolidateOnParentClosure(mBRDElement);
				}
			}

		} else {
			// only update
			Iterator connectedElementIterator = connectedElements.iterator();
			// No close happens here, only pool updates, whatever the type or display state of the
			// elements.
			while (connectedElementIterator.hasNext()) {
				ABRDesignerElement nextConnectedElementToClose = (ABRDesignerElement) connectedElementIterator
						.next();

				mElementPool.updateOnClosure(nextConnectedElementToClose,
						mBRDElement, false);
			}
		}
	}

	/**
	 * Saves the Corticon resource locally and stores its content into the BRD
	 * attribute of the ARIS Model
	 */
	protected void saveElementOnClientOnly() throws BRDesignerLowLevelException {
		// The resource is saved first because the attribute below copies the local temp file
		// content. The resource was loaded from that file's URI, so the save has to reach the file
		// before it is read.
		try {
			IModelAPI modelAPI = mBRDElement.getBusinessRulesLogic();
			if (null != modelAPI) {
				// Store the current resource
				Resource resource = modelAPI.getPrimaryResource();

				modelAPI.saveResource(resource);
			}
		} catch (Exception e) {
			// Corticon failures while saving are wrapped as a BRDesignerCorticonException, and the
			// attribute is then not written.
			throw createBRDesignerCorticonException(e);
		}

		// Also runs when there is no model API, and then stores whatever the temp file holds.
		getServerAccessFacade().setAttribute(mBRDElement.getBRDesignerArisModel(),
				mBRDElement.getBRDesignerArisModel(),
				3417,
				mBRDElement.getLocalTempFile().getFileContentAsString(), null);
	}

	/**
	 * Saves the Corticon Model into the ARIS Server
	 * 
	 * @return the result of the model save operation
	 * @throws BRDesignerLowLevelException
	 */
	public boolean saveElement() throws BRDesignerLowLevelException {
		// Set the Corticon File content to the Corticon Model BRD Attribute
		saveElementOnClientOnly();

		// Save the open Corticon Model to the ARIS Server
		return getServerAccessFacade().saveModel(mBRDElement.getBRDesignerArisModel());
	}

	/**
	 * Saves the layout of the element into a local temporary file and stores
	 * its content into the layout attribute of the ARIS Model
	 * 
	 * @throws BRDesignerLowLevelException
	 */
	protected void saveElementLayoutOnClientOnly()
			throws BRDesignerLowLevelException {
		// Does nothing when docking is not supported. Otherwise the layout goes into a temp file
		// named by the model GUID, and its bytes are stored in attribute 3539; the model itself is
		// not saved here.
		if (mBRDElement.isDockingFrameworkSupported()) {
			// Create a local temporary file
			BRDesignerLocalTempFile layoutTmpFile = BRDesignerLocalTempFileManager
					.getInstance().createLocalTempFile(
							mBRDElement.getElementType().getLayoutType()
									.getLocalTempFileType(),
							getServerName(),
							getDatabaseName(),
							getServerAccessFacade().getGUIDString(
									mBRDElement.getBRDesignerArisModel()));

			// Store the layout data information into the given file
			mBRDElement.getDockingManager().saveLayoutDataToFile(
					layoutTmpFile.getAbsoluteFileName());

			// Now store the layout properties into the layout attribute of the
			// ARIS Model
			getServerAccessFacade().setAttribute(mBRDElement.getBRDesignerArisModel(),
					mBRDElement.getBRDesignerArisModel(),
					3539,
					layoutTmpFile.getFileContentAsByteArray(), null);
		}
	}

	/**
	 * Saves the layout of the Corticon Model
	 * 
	 * @return the result of the model save operation or <b>true</b> if the
	 *         layout is not supported
	 * @throws BRDesignerLowLevelException
	 */
	public boolean saveElementLayout() throws BRDesignerLowLevelException {
		// Without docking support there is no server call, and true is returned.
		if (mBRDElement.isDockingFrameworkSupported()) {
			// Store the layout into the ARIS Model attribute
			saveElementLayoutOnClientOnly();

			// Save the open Corticon Model to the ARIS Server
			return getServerAccessFacade()
					.saveModel(mBRDElement.getBRDesignerArisModel());
		}

		// Return true, nothing to save
		return true;
	}

	/**
	 * Saves the content and the layout of the Corticon Model together
	 * 
	 * @throws BRDesignerLowLevelException
	 */
	public boolean saveAll() throws BRDesignerLowLevelException {
		// Save the Corticon Model layout
		saveElementLayoutOnClientOnly();

		// Save the Corticon Model content
		return saveElement();
	}

	/**
	 * Adds the given second BRD Element as assigned element to the first BRD
	 * Element !
	 * 
	 * @param casterBRDElement
	 * @param firstBRDElementToUse
	 * @param saveModel
	 * @return <b>false</b> if the assignment already exists, otherwise
	 *         <b>true</b>
	 */
	public boolean assignBRDElementToBRDElementInArisLevel(
			ABRDesignerElement      casterBRDElement, 
			ABRDesignerElement      firstBRDElementToUse,
			boolean saveModel) throws BRDesignerLowLevelException {
		// create assignment in the ARIS model of the caster BRDElement

		// we need to get the type of the assigned element
		EBRDesignerElementType secondElementType = firstBRDElementToUse
				.getElementType();

		// before assigning we need to check if the assignment does not
		// already exists. First retrieve all ObjOccs for this type
		BRDesignerServerAccessFacade serverAccessFacade = getServerAccessFacade();

		// Duplicate check: only occurrences of the assigned element's object type in the caster's
		// model are compared, by the GUID of their object definitions.
		List occList = serverAccessFacade.getObjOcc(
				casterBRDElement.getBRDesignerArisModel(),
				secondElementType.getObjTypeTblNum());

		// now for every occurrence lets check if its definition has equal
		// guid with the one to be assigned:
		Iterator occIt = occList.iterator();
		while (occIt.hasNext()) {
			IBRDesignerArisObjOcc nextOcc = (IBRDesignerArisObjOcc) occIt.next();
			IBRDesignerArisObjDef nextObjDef = serverAccessFacade
					.getObjDef(nextOcc);
			// One match with the same GUID stops the method with false, before any occurrence is
			// created or the caster is changed.
			if (serverAccessFacade.getGUIDString(nextObjDef).equals(
					serverAccessFacade.getGUIDString(firstBRDElementToUse
							.getBRDesignerArisObjDef()))) {
				// we found assignment already exist, do not proceed:
				return false;
			}

		}

		// we found nothing equal-> proceed...

		serverAccessFacade.createObjOcc(
				casterBRDElement.getBRDesignerArisModel(),
				firstBRDElementToUse.getBRDesignerArisObjDef(),
				secondElementType.getSymbolTblNum());

		// add assigned element reference to the BRD Element
		casterBRDElement.setAssignedElement(firstBRDElementToUse);

		// Shall we save the ARIS Model now ?
		if ((saveModel)) {
			// When saveModel is false the new occurrence stays unsaved until the caller saves the
			// caster's model.
			getServerAccessFacade().saveModel(casterBRDElement.getBRDesignerArisModel());
		}

		// no assignment existed : return true
		return true;
	}

	/**
	 * Adds the given second BRD Element as a cooperating element to the first
	 * BRD Element.
	 * 
	 * @param casterBRDElement
	 *            this is the caller BRD Element, which adds the given
	 *            secondBRDElementToUse as a cooperating element to itself !
	 * @param secondBRDElementToUse
	 *            the Element which should be added as a cooperating element of
	 *            the first BRD Element !
	 * @param saveModel
	 *            should the modifications be committed to the ARIS DataBase, if
	 *            we are going commit it later on, then this value must be set to
	 *            false !
	 * @return <b>true</b> if the operation was successful or <b>false</b> if the
	 *         assignment already exists
	 * @throws BRDesignerLowLevelException
	 */
	public boolean addCooperatingBRDElementToBRDElement(
			ABRDesignerElement      casterBRDElement, 
			ABRDesignerElement      secondBRDElementToUse,
			boolean saveModel) throws BRDesignerLowLevelException {
		// create assignment in the ARIS model of the Caster element

		// we need to get the type of the assigned element
		EBRDesignerElementType secondElementType = secondBRDElementToUse
				.getElementType();

		// before assigning we need to check if the assignment does not
		// already exists. First retrieve all ObjOccs for this type
		BRDesignerServerAccessFacade serverAccessFacade = getServerAccessFacade();

		// The same GUID duplicate check as in assignBRDElementToBRDElementInArisLevel, but a new
		// match is added as a cooperating element rather than set as the assigned one.
		List occList = serverAccessFacade.getObjOcc(
				casterBRDElement.getBRDesignerArisModel(),
				secondElementType.getObjTypeTblNum());

		// now for every occurrence lets check if its definition has equal
		// guid with the one to be assigned:
		Iterator occIt = occList.iterator();
		while (occIt.hasNext()) {
			IBRDesignerArisObjOcc nextOcc = (IBRDesignerArisObjOcc) occIt.next();
			IBRDesignerArisObjDef nextObjDef = serverAccessFacade
					.getObjDef(nextOcc);
			if (serverAccessFacade.getGUIDString(nextObjDef).equals(
					serverAccessFacade.getGUIDString(secondBRDElementToUse
							.getBRDesignerArisObjDef()))) {
				// we found assignment already exist, do not proceed:
				return false;
			}

		}

		// we found nothing equal-> proceed...

		serverAccessFacade.createObjOcc(
				casterBRDElement.getBRDesignerArisModel(),
				secondBRDElementToUse.getBRDesignerArisObjDef(),
				secondElementType.getSymbolTblNum());

		// add assigned element reference to the BRD Element as a cooperating
		// element
		casterBRDElement.addCooperaingElement(secondBRDElementToUse);

		// Shall we save the ARIS Model now ?
		if ((saveModel)) {
			// With saveModel false the caller must save the caster's model later for the
			// occurrence to persist.
			getServerAccessFacade().saveModel(casterBRDElement.getBRDesignerArisModel());
		}

		// no assignment existed : return true
		return true;
	}

	/**
	 * Removes the Assigned Element {@link ABRDesignerElement} of the given Main
	 * Element {@link ABRDesignerElement}. If nothing is assigned to the Main
	 * element, then nothing is done.
	 * 
	 * @param mainBRDElement
	 * @return <b>true</b> if the occurrence was found and deleted
	 * @throws BRDesignerLowLevelException
	 */
	public boolean removeAssignedBRDElementFromBRDelement(
			ABRDesignerElement mainBRDElement, ABRDesignerElement assignedBRDElement,
			boolean saveTheModel) throws BRDesignerLowLevelException {
		// get the occurrence of the element to be deleted:

		IBRDesignerArisObjOcc assignedObjOcc = getServerAccessFacade()
				.getObjOcc(mainBRDElement.getBRDesignerArisModel(),
						assignedBRDElement.getBRDesignerArisObjDef());

		// Only the occurrence in the main model is deleted; the assigned object definition and its
		// model remain. The model is saved only when saveTheModel is true.
		if (null != assignedObjOcc) {
			getServerAccessFacade().deleteObjOcc(
					mainBRDElement.getBRDesignerArisModel(),
					assignedObjOcc);

			if (saveTheModel) {
				getServerAccessFacade().saveModel(mainBRDElement.getBRDesignerArisModel());
			}

			return true;
		} else {
			return false;
		}

	}

	/**
	 * Returns the cooperating elements of the given type: the NodeID of the
	 * assigned model, or the occurrence itself if no model is assigned
	 * 
	 * @param mainBRDElement
	 * @param requestedElementType
	 * @return the list of NodeIDs and occurrences
	 */
	public List getCooperatingElements(
			ABRDesignerElement mainBRDElement,
			EBRDesignerElementType requestedElementType)
			throws BRDesignerLowLevelException {
		// get the the registered service
		BRDesignerServerAccessFacade serverAccessFacade = mainBRDElement.getOperations().getServerAccessFacade();

		// get the occurrence list
		List occurrenceList = serverAccessFacade.getObjOcc(
				mainBRDElement.getBRDesignerArisModel(),
				requestedElementType.getObjTypeTblNum());
		
		// The result mixes two kinds of entries: an INodeId for an occurrence with one assigned
		// model, and the IBRDesignerArisObjOcc itself for an occurrence with none.
		List nodeIdList = new ArrayList();
		
		// return if list is empty
		if (occurrenceList.isEmpty()) {
			return nodeIdList;
		}

		Iterator occIterator = occurrenceList.iterator();
		while (occIterator.hasNext()) {
			IBRDesignerArisObjOcc nextOcc = (IBRDesignerArisObjOcc) occIterator.next();
			List assignedModels = serverAccessFacade.getAssignedModels(
					nextOcc,
					requestedElementType.getModelTypeTblNum());

			if (0 == assignedModels.size()) {
				nodeIdList.add(nextOcc);
			} else if (assignedModels.size() > 1) {
				// then signal exception
				ADebug
						.println("There are more assigned models on one single ObjDef, which can not be accespted in the BRD Nodule");
				// More than one assigned model on a single occurrence aborts the whole listing.
				throw new BRDesignerLowLevelException(
						"BRDESIGNER.internal.ERR");
			} else {
				// get the nodeId of the single found model:
				nodeIdList.add(BRDesignerArisObjectUtils
						.getNodeID((IBRDesignerArisObject) assignedModels.get(0)));

			}
		}

		return nodeIdList;
	}

	/**
	 * @param mainBRDElement
	 * @param requestedElementType
	 * @return the NodeID of the model assigned to the first occurrence of the
	 *         given type or null
	 */
	public INodeId getAssignedElementNodeID(ABRDesignerElement mainBRDElement,
			EBRDesignerElementType requestedElementType)
			throws BRDesignerLowLevelException {
		// get the the registered service
		BRDesignerServerAccessFacade serverAccessFacade = mainBRDElement
				.getOperations().getServerAccessFacade();

		// get the occurrence list
		List occurrenceList = serverAccessFacade.getObjOcc(
				mainBRDElement.getBRDesignerArisModel(),
				requestedElementType.getObjTypeTblNum());

		// return null if list is empty
		if (occurrenceList.isEmpty()) {
			return null;
		}

		// Only the first occurrence is examined, and only the first model assigned to it is
		// returned.
		List assignedModels = serverAccessFacade.getAssignedModels(
				(IBRDesignerArisObjOcc) occurrenceList.get(0),
				requestedElementType.getModelTypeTblNum());

		// check result: do so in order not to throw indexOutOfBoundsExc
		if (assignedModels.size() < 1) {
			// then nothing is found -> return null
			return null;
		} else {
			// get the nodeId:
			return BRDesignerArisObjectUtils
					.getNodeID((IBRDesignerArisObject) assignedModels.get(0));

		}

	}

	/**
	 * Deletes every occurrence of the type's object type in the main model; object definitions and
	 * assigned models are left in place.
	 */
	public void removeAllAssignedElementsOfType(
			ABRDesignerElement mainElement,
			EBRDesignerElementType assignedType, boolean saveCaller)
			throws BRDesignerLowLevelException {
		// get the registered service
		BRDesignerServerAccessFacade serverAccessFacade = mainElement.getOperations().getServerAccessFacade();

		// get the occurrence list
		List occurrenceList = serverAccessFacade.getObjOcc(
				mainElement.getBRDesignerArisModel(),
				assignedType.getObjTypeTblNum());

		// do nothing if there are no references
		if (occurrenceList.isEmpty()) {
			// Nothing is deleted, so no save happens even if saveCaller is true.
			return;
		}

		// otherwise remove the references:

		// remove all occurrences:
		Iterator iter = occurrenceList.iterator();
		while (iter.hasNext()) {
			serverAccessFacade.deleteObjOcc(mainElement
					.getBRDesignerArisModel(), (IBRDesignerArisObjOcc) iter.next());
		}
		// persist if would like to
		if (saveCaller)
			serverAccessFacade.saveModel(mainElement.getBRDesignerArisModel());

	}

	/**
	 * Same operation as removeAllAssignedElementsOfType.
	 */
	public void removeAllCooperatingElementOfType(ABRDesignerElement mainElement,
			EBRDesignerElementType assignedType, boolean saveCaller) throws BRDesignerLowLevelException {
		removeAllAssignedElementsOfType(mainElement, assignedType, saveCaller);

	}
	
	/**
	 * Deletes exactly the given occurrence; the model is saved only when saveCaller is true.
	 */
	public void removeCooperatingElementOfType(ABRDesignerElement mainElement,
			EBRDesignerElementType assignedType, 
			IBRDesignerArisObjOcc elementOccurence, boolean saveCaller) throws BRDesignerLowLevelException {
		// get the registered service
		BRDesignerServerAccessFacade serverAccessFacade = mainElement.getOperations().getServerAccessFacade();

		// delete the occurrence
		
		serverAccessFacade.deleteObjOcc(
				mainElement.getBRDesignerArisModel(), elementOccurence);
		

		// persist if would like to
		if (saveCaller)
			serverAccessFacade.saveModel(mainElement.getBRDesignerArisModel());

	}

	/**
	 * Loads the Element layout saved into the ARIS Model Database
	 * 
	 * @return <b>true</b> if the operation is successfully completed otherwise
	 *         <b>false</b>
	 * @throws BRDesignerLowLevelException
	 */
	public boolean loadElementLayout() throws BRDesignerLowLevelException {
		// Is the layout supported by this BRD Element ?
		if (mBRDElement.isDockingFrameworkSupported()) {
			// Get the server side stored BRD Layout attribute
			IBRDesignerArisAttribute serverSideAttr = getServerAccessFacade()
					.getAttribute(
							mBRDElement.getBRDesignerArisModel(),
							mBRDElement.getBRDesignerArisModel(),
							3539, null);

			// If there is no layout, return directly
			if (null == serverSideAttr || null == serverSideAttr.getValue()
					|| 0 >= serverSideAttr.getValue().toString().length()
					) {
				// A missing or empty layout attribute returns false without marking the layout
				// initialized. Without docking support the method skips all of this and still
				// marks it initialized and returns true.
				return false;
			}

			// Create a local file for the layout data
			BRDesignerLocalTempFile layoutDataFile = BRDesignerLocalTempFileManager
					.getInstance().createLocalTempFile(
							mBRDElement.getElementType().getLayoutType()
									.getLocalTempFileType(),
							getServerName(),
							getDatabaseName(),
							getServerAccessFacade().getGUIDString(
									mBRDElement.getBRDesignerArisModel()));

			// if the file can not be created then return false
			if (null == layoutDataFile) {
				// A temp file that cannot be created leaves the layout flag unset.
				return false;
			}

			// Write the attribute value of the server side into the local
			// temporary file
			layoutDataFile.writeIntoFile(serverSideAttr.getValue());

			// Now load the layout information using the docking manager
			mBRDElement.getDockingManager().loadLayoutDataFromFile(
					layoutDataFile.getEMFFileURI().toFileString());

			// Check if the load operation was successful
			if (!mBRDElement.getDockingManager().isLoadDataSuccessful()) {
				// A failed load returns false. The flag stays unset and the temp file is not
				// deleted.
				return false;
			}

			// Update the dockable frames and the panel tool bar
			BRDesignerDockingManager.updateDockableFramesAndPanelToolBar(mBRDElement);

			// Delete the temporary file
			BRDesignerLocalTempFileManager.getInstance().delete(layoutDataFile);
		}

		// After the successful loading of the layout set the layout
		// initialized flag of the BRD Element to true
		mBRDElement.mLayoutManager.setLayoutInitialized(true);

		// Return true, means everything is ok !
		return true;
	}

	/**
	 * Loads the default layout of the element type
	 */
	public void loadDefaultElementLayout() {
		// Load the default element layout
		if (mBRDElement.isDockingFrameworkSupported()) {
			// Load the default layout for the element type
			mBRDElement.getDockingManager().loadLayout(
					mBRDElement.getElementType().getLayoutType());

			// After the loading of the layout set the layout
			// initialized flag of the BRD Element to true
			mBRDElement.mLayoutManager.setLayoutInitialized(true);
		}
	}

	/**
	 * Returns if the {@link ABRDesignerElement} is a valid element. Valid
	 * Element means that it has an ARIS Model and an ObjDef, and that exactly
	 * one model of the element's model type is assigned to this ObjDef
	 * 
	 * @return <b>true</b> if the element is a valid one otherwise
	 *         <b>false</b>
	 * @throws BRDesignerLowLevelException
	 */
	public boolean isValidElementStructure() throws BRDesignerLowLevelException {
		// If no ARIS Model or ObjDef exists then we will return false
		// directly
		if ((null == mBRDElement.getBRDesignerArisModel()) || (null == mBRDElement.getBRDesignerArisObjDef())) {
			// Valid means a model and object definition are present and exactly one model of the
			// element's model type is assigned to the object definition. Zero or two or more are
			// both invalid.
			return false;
		}

		// Get the models of the element's model type assigned to the ObjDef
		List assignedArisModels = getServerAccessFacade().getAssignedModels(
				mBRDElement.getBRDesignerArisObjDef(),
				mBRDElement.getElementType().getModelTypeTblNum());
		
		// if we return true only if assigned elements' number is single:
		return (0 != assignedArisModels.size())
				&& (assignedArisModels.size() <= 1);

	}

	/**
	 * Checks if some of the ARIS parts of the given Corticon Model are missing.
	 * If yes then these parts are re-created and added to the Corticon Model !
	 * However this method does not verify either the GUID attribute nor the
	 * further relation connections and assignments between this instance and
	 * others !
	 * 
	 * @return <b>true</b> if the operation is successfully completed otherwise
	 *         <b>false</b> if not
	 */
	public boolean restoreArisStructure() throws BRDesignerLowLevelException {
		// Get the Corticon Model object
		IBRDesignerArisModel brdElementAriaModel = mBRDElement.getBRDesignerArisModel();

		// if the Corticon Model is missing then return false
		if (null == brdElementAriaModel) {
			// Without a model nothing can be restored; the object definition case is never looked
			// at.
			ADebug.print("The structure of the given BRD Element can not be restored!");
			return false;
		}

		// Get the BRD Element Object Definition
		IBRDesignerArisObjDef brdElementAriaObjectDefinition = mBRDElement
				.getBRDesignerArisObjDef();

		// if the Object definition is missing
		if (null == brdElementAriaObjectDefinition) {
			// Get the ARIS Group (INodeId) of the Corticon Model !
			IBRDesignerArisGroup arisGroup = mArisObjectFactory
					.createBRDesignerArisGroup(this.getParentGroupNodeID());

			// Get the type of the BRD Element
			EBRDesignerElementType brdElementType = mBRDElement.getElementType();

			// Create a new Object definition in the ARIS group. Use the name of
			// the Corticon Model !
			IBRDesignerArisObjDef objDef = getServerAccessFacade().createNewObjDef(
					arisGroup, getElementName(),
					brdElementType.getObjTypeTblNum(),
					brdElementType.getSymbolTblNum());

			// Create the model occurrence
			getServerAccessFacade().createObjOcc(
					brdElementAriaModel, objDef, brdElementType.getSymbolTblNum());

			// Assign the ARIS object definition with the BRD Model
			getServerAccessFacade().createAssignmentExistingModelPersistent(objDef,
					brdElementAriaModel);

			// The model is saved at once, so the restored definition, occurrence and assignment
			// are persisted in one step.
			getServerAccessFacade().saveModel(brdElementAriaModel);

			// Return the OK result value
			return true;

		} else {
			// So the Object Definition is exists, we have to check if the
			// occurrence of the ObjDef in the BRD Element Model
			// also exists !
			// Get the type of the ARIS BRD Element
			EBRDesignerElementType brdElementType = mBRDElement.getElementType();

			// The object definition exists; the next checks look at the occurrence and the model
			// assignment.
			List<IBRDesignerArisObjOcc> listOfExistingObjectOccurrences = getServerAccessFacade()
					.getObjOcc(brdElementAriaModel,
							brdElementType.getObjTypeTblNum());

			// With no occurrence of the object type in the model, the occurrence and the model
			// assignment are recreated and saved.
			if (0 == listOfExistingObjectOccurrences.size()) {
				getServerAccessFacade().createObjOcc(brdElementAriaModel,
						brdElementAriaObjectDefinition, brdElementType.getSymbolTblNum());

				getServerAccessFacade().createAssignmentExistingModelPersistent(
						brdElementAriaObjectDefinition, brdElementAriaModel);

				getServerAccessFacade().saveModel(brdElementAriaModel);

				// we can consider then that the restoration was a successful
				// action and return true
				return true;
			} else {
				// Check the existence of the model assignment of the ARIS ObjDef
				List listOfModelOfExistingObjectAssignment = getServerAccessFacade()
						.getAssignedModels(brdElementAriaObjectDefinition,
								brdElementType.getModelTypeTblNum());

				// No model of the element's model type is assigned to the definition yet, so the
				// assignment is recreated and saved.
				if (0 == listOfModelOfExistingObjectAssignment.size()) {
					getServerAccessFacade().createAssignmentExistingModelPersistent(
							brdElementAriaObjectDefinition, brdElementAriaModel);

					getServerAccessFacade().saveModel(brdElementAriaModel);

					// Return the OK result value after the restoration
					return true;

				} else {
					// There exist even the assignment, so nothing is missing
					// !!!
					return true;
				}

			}

		}
	}

	/**
	 * The method is used to check if this element is used by more than one
	 * Corticon Elements
	 * 
	 * @return <b>true</b> if the BRD Element is used in more than one other BRD
	 *         Element
	 */
	public boolean isUsedInOtherBRDElementsFromThePool() {
		// Find the BRD Element in the Pool Item
		BRDesignerElementPoolItem item = mElementPool.findItem(mBRDElement);
		// Check if the Item is used in more than one Keystone BRD Element
		// References
		return item.isUsedInOtherBRDElement();
	}

	/**
	 * @return the directly connected BRD Elements and their connected BRD
	 *         Elements
	 */
	public List<ABRDesignerElement> getAllConnectedBRDElement() {
		// Two levels only: the direct neighbours and their neighbours. Duplicates are not removed,
		// so an element reachable both ways appears twice.
		List<ABRDesignerElement> connectedBRDElements = new ArrayList<ABRDesignerElement>();

		// Find the Corticon Element Item based on the BRDGUID of the Corticon
		// Element !
		BRDesignerElementPoolItem item = mElementPool
				.findItemByBRDGUID(mBRDElement.mBRDesignerArisModelBRDGUID);

		// Add all connected Elements !
		if (null != item) {
			// Empty when this element has no pool item.
			List directlyConnectedElements = item.getAllConnectedBRDElements();
			connectedBRDElements.addAll(directlyConnectedElements);

			// Now add to the list all connected elements of the directly
			// connected elements too !
			Iterator directlyConnectedElementsIterator = directlyConnectedElements
					.iterator();
			while (directlyConnectedElementsIterator.hasNext()) {
				ABRDesignerElement nextDirectlyConnectedElement = (ABRDesignerElement) directlyConnectedElementsIterator
						.next();

				BRDesignerElementPoolItem nextDirectConnectElementPoolItem = mElementPool
						.findItem(nextDirectlyConnectedElement);

				// Neighbours without a pool item give nothing for the second level.
				if (null != nextDirectConnectElementPoolItem) {
					// Add all second level association relations now too !
					connectedBRDElements
							.addAll(nextDirectConnectElementPoolItem
									.getAllConnectedBRDElements());
				}
			}
		}
		// Return the connected elements
		return connectedBRDElements;
	}

	/**
	 * Validates the model of all opened connected Corticon BRD Elements and
	 * updates their GUI.
	 */
	public void updateAllConnectedBRDelements() {
		// create an iterator over all connected BRD Elements
		Iterator connectedBRDElementsIterator = getAllConnectedBRDElement()
				.iterator();

		// Iterate over all connected BRD Elements and update them !
		while (connectedBRDElementsIterator.hasNext()) {
			ABRDesignerElement nextConnectedBRDElement = (ABRDesignerElement) connectedBRDElementsIterator
					.next();

			// A failing check counts as "not opened", and the element is skipped rather than
			// stopping the loop.
			boolean cElementIsOpened = false;
			try {
				cElementIsOpened = nextConnectedBRDElement.getOperations()
						.isElementOpened();
			} catch (BRDesignerLowLevelException cle) {
				cElementIsOpened = false;
			}

			// Check if the Corticon Element is open and if yes then update it
			if (cElementIsOpened && null != nextConnectedBRDElement.getBusinessRulesLogic()) {

				IModelAPI businessRulesLogic = nextConnectedBRDElement.getBusinessRulesLogic();

				// Validate the model again if its resource is loaded
				if (null != businessRulesLogic) {
					Resource res = businessRulesLogic.getPrimaryResource();
					// Only loaded resources are validated. Notifications are off during validate,
					// so listeners do not react to each validation change.
					if( null != res && res.isLoaded()) {
						// Inhibit notifications
						businessRulesLogic.setInhibitNotification(true);
						try {
							businessRulesLogic.validate();
						} finally {
							// Enable notifications again
							businessRulesLogic
									.setInhibitNotification(false);
						}
						
						
					}
				}

				// Update the GUI of the cooperating element
				nextConnectedBRDElement.updateGUI();
			} else {
				// If not then just continue
				continue;
			}
		}
	}

	/**
	 * Checks if the given BRD Element is directly assigned to the current Rule
	 * Project
	 * 
	 * @param callerBRDElement
	 *            the caller BRD Element, which calls the method
	 * @param checkedElementNodeID
	 *            the node id of the checked BRD Element
	 * @return <b>true</b> if the caller element is assigned to the checked
	 *         element
	 */
	public static boolean isBRDElementAssignedToBRDElement(
			ABRDesignerElement callerBRDElement, INodeId checkedElementNodeID)
			throws BRDesignerLowLevelException {
		// This method creates its own facade for each call and always destroys it in finally, so
		// the caller's facade is never touched.
		BRDesignerServerAccessFacade serverAccessFacade = null;
		IBRDesignerArisModel checkedModel = null;
		try {
			boolean assignedBRDElementExists = false;

			// Check the correctness of the call
			if ((null == checkedElementNodeID) || (null == callerBRDElement)) {
				// A null caller or null node id is answered with false and no server access.
				return false;
			}

			// Find the corresponding BRD Element in the pool
			ABRDesignerElement foundBRDElement = callerBRDElement.mBRDComponent
					.getElementPool().findElementByNodeID(checkedElementNodeID);

			// If the element is opened then get directly the assigned
			// Vocabulary and compare its BRDGUID values
			if (null != foundBRDElement) {
				// When the checked element is already in the pool, no server call is made. Only
				// elements with an assigned vocabulary are compared by BRD GUID; any other pooled
				// element gives false.
				if (foundBRDElement instanceof ABRDesignerElementWithAssignedVocabulary) {
					BRDesignerVocabulary assignedVocabulary = (BRDesignerVocabulary) ((ABRDesignerElementWithAssignedVocabulary) foundBRDElement)
							.getVocabulary();
					if (null != assignedVocabulary) {
						assignedBRDElementExists = callerBRDElement
								.getBRDesignerArisModelBRDGUIDString().equals(
										assignedVocabulary
												.getBRDesignerArisModelBRDGUIDString());

					} else {
						return false;
					}

				}

				// Also reached for pooled elements without an assigned vocabulary, where the flag
				// is still false.
				return assignedBRDElementExists;
			}

			// Create a new instance of the Server Access Facade
			serverAccessFacade = BRDesignerServerAccessFacade
					.createInstance(callerBRDElement.getBRDesignerComponent());

			// First open the Model of the given Corticon Element !
			checkedModel = serverAccessFacade.openModel(
					checkedElementNodeID, false);

			// An unopened model gives false; the facade is still destroyed in finally.
			if (null == checkedModel) {
				return false;
			}

			// Get all Object occurrences for this Corticon Project Model
			List allModelObjOcc = serverAccessFacade.getObjOcc(checkedModel,
					callerBRDElement.getElementType().getObjTypeTblNum());

			// If the list is empty we will not continue !
			if (allModelObjOcc.isEmpty()) {
				// Only occurrences of the caller's object type in the checked model count; without
				// any the answer is false.
				return false;
			}

			// Get the assigned models to the ObjOcc (ARIS representation
			// of
			// a BRD Element)
			List assignedElements = serverAccessFacade.getAssignedModels(
					(IBRDesignerArisObjOcc) allModelObjOcc.get(0),
					callerBRDElement.getElementType().getModelTypeTblNum());

			// Only the first occurrence is examined, and its first assigned model gives the GUID
			// that is compared.
			if (null == assignedElements || 0 == assignedElements.size()) {
				return false;
			}

			// The BRD GUID is built from the checked node id and the assigned model's GUID, and
			// then compared with the caller's own BRD GUID string.
			String assignedElementBRDGUID = ABRDesignerElement
					.constructBRDGUID(checkedElementNodeID, serverAccessFacade
							.getGUIDString((IBRDesignerArisAttrDefObject) assignedElements
									.get(0)));

			// Close the checked Model
			if (serverAccessFacade.isModelOpened(checkedModel)) {
				serverAccessFacade.closeModel(checkedModel);
			}

			// If the assigned element has the same BRDGUID as the caller
			// element, then return true !
			assignedBRDElementExists = callerBRDElement
					.getBRDesignerArisModelBRDGUIDString().equals(
							assignedElementBRDGUID);

			// Finally close the opened assigned models if the assigned element
			// is not in the BRD Element Pool
			BRDesignerElementPool brdElementPool = callerBRDElement.mBRDComponent
					.getElementPool();

			Iterator assignedVocabularyIterator = assignedElements.iterator();
			// Assigned models are closed only when no pool item has that BRD GUID, so models that
			// loaded elements depend on stay open.
			while (assignedVocabularyIterator.hasNext()) {
				IBRDesignerArisModel nextAssignedModel = (IBRDesignerArisModel) assignedVocabularyIterator
						.next();

				if (serverAccessFacade.isModelOpened(nextAssignedModel)
						&& null == brdElementPool
								.findItemByBRDGUID(assignedElementBRDGUID)) {
					serverAccessFacade.closeModel(nextAssignedModel);
				}
			}

			return assignedBRDElementExists;
		} catch (Exception e) {
			// Any failure, including a server error, is reported as "not assigned" rather than
			// thrown.
			return false;
		} finally {
			if (null != serverAccessFacade) {
				try {
					if (null != checkedModel
							&& serverAccessFacade.isModelOpened(checkedModel)) {
						serverAccessFacade.closeModel(checkedModel);
					}
				} catch (Exception ce) {
					// The checked model could not be closed; the facade is destroyed anyway
				}
				serverAccessFacade.destroyServerAccessor();
			}
		}
	}

	/**
	 * Returns if the given {@link INodeId} is representing the same type as the
	 * type of the given {@link EBRDesignerElementType}
	 * 
	 * @param elementType
	 * @param nodeID
	 * @return <b>true</b> if the types are equal
	 */
	public static boolean hasBRDElementAssignedBRDElementType(
			EBRDesignerElementType elementType, INodeId nodeID)
			throws BRDesignerLowLevelException {
		if (null == nodeID || null == elementType) {
			return false;
		} else {
			return (BRDesignerElementUtils
					.getElementTypeFromNodeId(nodeID) == elementType);
		}
	}

	/**
	 * Checks the write mode and displays a warning dialogue to the user !
	 */
	public void checkWriteMode(boolean performWriteModeCheck) {
		// Get the state manager of the element
		ABRDElementStateManager stateManager = mBRDElement.getStateManager();

		// Runs only when the caller asks for the check and the element is read-only; the dialog is
		// then always shown.
		if (performWriteModeCheck && !mBRDElement.getStateManager().isWritable()) {

			// get interface locale and get the properties
			IResourceBundle bundle = ADesignerBundle.getBundle(mBRDComponent.getInterfaceLocale());

			// The element's display name fills the first placeholder of the warning text.
			AMessageDialog.showInformation(mBRDComponent.getParentFrame(), 
					
					
					ATextHelper.FormatString(bundle.getString("OPENWARNING.Text.DBI"), 
											this.getDisplayableElementName(),""),
					bundle.getString("OPENWARNING.Title.DBT"));
            
			if (stateManager.isWritable()) {
				try {
					// reopen only if needed
					if (!this.isElementOpened()) {
						getServerAccessFacade().closeModel(
								mBRDElement.mBRDesignerArisModel);
						getServerAccessFacade().openModel(
								mBRDElement.mBRDesignerArisModel, false);

					}
				} catch (BRDesignerLowLevelException lle) {
					// we should silently discard this
				}

				// set state manager to read mode
				stateManager
						.setWritableState(EBRDElementWritableStateType.READ_ONLY);
			}
		}
	}

	/**
	 * Validates the two Corticon Model API instances, which represent the
	 * business rules logic of this BRD Element rules project
	 */
	public void validateCorticonModelAPI() {
		
		
		// Validate the mBusinessRulesLogic
		if (null != mBRDElement.mBusinessRulesLogic) {
			
			Resource res = mBRDElement.mBusinessRulesLogic.getPrimaryResource();
			
			// Unloaded resources are skipped. Validation errors are printed and ignored, and
			// notifications are switched back on in finally even after a failure.
			if (null != res && res.isLoaded() ) {
				try {	
					// Inhibit notifications
					mBRDElement.mBusinessRulesLogic
							.setInhibitNotification(true);

					// Model API validation
					mBRDElement.mBusinessRulesLogic.validate();

				} catch (Exception exc) {
					exc.printStackTrace();
				} finally {
					// Enable notifications again
					mBRDElement.mBusinessRulesLogic
							.setInhibitNotification(false);
				}
			}
		}

		// Validate the mSecondaryBusinessRulesLogic, if an error occurs
		// print the stack trace and continue !
		if (null != mBRDElement.mSecondaryBusinessRulesLogic) {
			
			// The secondary model API follows the same rules as the primary one above, and a
			// failure there does not stop this one.
			Resource res = mBRDElement.mSecondaryBusinessRulesLogic.getPrimaryResource();
			
			if (null != res && res.isLoaded()) {
				try {	
					// Inhibit notifications
					mBRDElement.mSecondaryBusinessRulesLogic
							.setInhibitNotification(true);

					// Model API validation
					mBRDElement.mSecondaryBusinessRulesLogic.validate();

				} catch (Exception exc) {
					exc.printStackTrace();
				} finally {
					// Enable notifications again
					mBRDElement.mSecondaryBusinessRulesLogic
							.setInhibitNotification(false);
				}
			}
		}
	}	

	/**
	 * Displays a Dialogue asking for a confirmation of deletion of the selected
	 * element or the whole content of the BRD Element
	 * 
	 * @param multiple
	 *            true if the confirmation contains a multiple deletion otherwise
	 *            false in single deletion situations
	 * @return true if it its allowed to proceed, otherwise false
	 */
	public boolean showDeleteConfirmDialog(boolean multiple) {
		// get the resource bundle for the interface locale
		IResourceBundle bundle = ABaseExplorerResourceBundle
				.getBundle(mBRDComponent.getInterfaceLocale());

		int res = AOptionPane.showConfirmDialog(mBRDComponent.getParentFrame(),
				// the message
				bundle
						.getString((multiple) ? "ID_ACONFIRMREMOVE_DIALOG_CONFIRM_MULTIPLE_REMOVE_LABEL.STR"
								// the single
								: "ID_ACONFIRMREMOVE_DIALOG_CONFIRM_SINGLE_REMOVE_LABEL.STR"),

				// the title
				bundle
						.getString("ID_ACONFIRMREMOVE_DIALOG_TITLE.DBT"),
				// ask yes/no (0)
				0);

		// Only a result of 0 counts as consent; any other result returns false.
		return res == 0;
	}

	/**
	 * Retrieves the NodeId of an element or association using its GUID
	 * 
	 * @param element
	 *            the {@link IElement} of the resolved element
	 * @return the NodeId of the element / association if found and null if the
	 *         element not found
	 */
	public INodeId getNodeIdForElement(IElement element)
			throws BRDesignerLowLevelException {

		// A null element, an empty GUID or a missing database object each give null, without any
		// server call.
		if (null == element) {
			return null;
		}

		// get the guid of the element, then find element:
		String guid = element.getGUID();

		if (null == guid || 0 == guid.length()) {
			return null;
		}

		// get the database- reference:
		IBRDesignerArisDatabase mainDatabase = this.getArisObjectFactory()
				.createBRDesignerArisDatabase(mBRDElement.getNodeID());

		// The database is taken from this element's node id. Association ends are looked up with
		// the flag set, other elements without it.
		if (null == mainDatabase) {
			return null;
		}

		// then return the node id:
		return getServerAccessFacade().getNodeIdForGUID(mainDatabase, guid,
				element instanceof IAssociationEnd);
	}

	/**
	 * Implemented by each element type.
	 */
	public abstract void synchronize() throws BRDesignerLowLevelException;

	/**
	 * Creates an instance of the {@link BRDesignerCorticonException} without a
	 * reason cause
	 * 
	 * @return a new instance of the
	 *         {@link BRDesignerCorticonException}
	 */
	public static BRDesignerCorticonException createBRDesignerCorticonException() {
		return new BRDesignerCorticonException(
				"BRDESIGNER.corticon.framework.ERR",
				EBRDesignerExceptionSeverity.ERROR);
	}

	/**
	 * Creates an instance of the {@link BRDesignerCorticonException} with a
	 * reason cause
	 * 
	 * @param cause
	 *            the cause of the corticon Exception
	 * @return a new instance of the
	 *         {@link BRDesignerCorticonException}
	 */
	public static BRDesignerCorticonException createBRDesignerCorticonException(
			Throwable cause) {
		return new BRDesignerCorticonException(
				"BRDESIGNER.corticon.framework.ERR", cause,
				EBRDesignerExceptionSeverity.ERROR);
	}

	/**
	 * Creates a default instance of the {@link BRDesignerLowLevelException} for
	 * those cases where someone forgets to define a good enough message string
	 * 
	 * @return a new {@link BRDesignerLowLevelException} instance with a default
	 *         "Default message." string
	 */
	public static BRDesignerLowLevelException createDefaultLowLevelException() {
		// Used where no specific message key is available, for example for an unsupported element
		// type in openElement.
		return new BRDesignerLowLevelException("Default message.",
				EBRDesignerExceptionSeverity.ERROR);
	}

	/**
	 * Creates a default instance of the {@link BRDesignerLowLevelException} for
	 * those cases where someone forgets to define a good enough message string
	 * 
	 * @param message
	 *            the message string of the {@link BRDesignerLowLevelException}
	 *            instance
	 * @return a new {@link BRDesignerLowLevelException} instance with a defined
	 *         message string
	 */
	public static BRDesignerLowLevelException createDefaultLowLevelException(
			String message) {
		return new BRDesignerLowLevelException(message,
				EBRDesignerExceptionSeverity.ERROR);
	}

	/**
	 * Name of the server, which is used for the creation of the temporary file
	 * directory, so that files belonging to different servers can be used
	 * correctly
	 */
	private String mServerName;

	/**
	 * Name of the database, which is used for the creation of the temporary
	 * file directory, so that files belonging to different database can be used
	 * correctly
	 */
	private String mDatabaseName;

	/**
	 * Returns the name of the server as a {@link String}
	 * 
	 * @return the name of the server as a {@link String}
	 */
	public String getServerName() {
		// Null until setTempDirNames or setServerName runs; temp file creation relies on it.
		return mServerName;
	}

	/**
	 * Sets the name of the server as a {@link String}
	 * 
	 * @param serverName
	 *            the name of the server as a {@link String} to set
	 */
	public void setServerName(String serverName) {
		mServerName = serverName;
	}

	/**
	 * Returns the name of the database as a {@link String}
	 * 
	 * @return the name of the database as a {@link String}
	 */
	public String getDatabaseName() {
		return mDatabaseName;
	}

	/**
	 * Sets the name of the database as a {@link String}
	 * 
	 * @param databaseName
	 *            the name of the database as a {@link String} to set
	 */
	public void setDatabaseName(String databaseName) {
		mDatabaseName = databaseName;
	}

	/**
	 * Retrieves the database name and server name from the given INodeId
	 * instance and sets them
	 * 
	 * @param modelNodeID
	 *            the {@link INodeId} instance identifying the ARIS model
	 */
	protected void setTempDirNames(INodeId modelNodeID) {
		// Set the names of the database and server
		setServerName(BRDesignerLocalTempFileUtils.getServerName(modelNodeID));
		// Both names come from the node id handed in. createNewElement passes the parent group's
		// node id here.
		setDatabaseName(BRDesignerLocalTempFileUtils
				.getDatabaseName(modelNodeID));
	}
}
