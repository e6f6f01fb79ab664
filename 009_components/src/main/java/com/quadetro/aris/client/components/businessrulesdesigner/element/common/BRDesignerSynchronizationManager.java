package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.BRDesignerArisObjectManager;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisAttrDefObject;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisBaseCxnDef;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisDatabase;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.BRDesignerElementPool;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.EBRDElementSynchronizationState;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerExceptionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.ABRDesignerTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.BRDesignerServerAccessFacade;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.exception.BRDesignerServerException;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This class is a mix from a Manager Class, which triggers the start of synchronization
 * for elements in the Designer Window.
 * And it also holds statically the information about running synchronizations.
 */
public class BRDesignerSynchronizationManager {

	private BRDesignerComponent mBRDComponent;
	private BRDesignerElementPool mBRDElementPool;

	/**
	 * A list of all currently running synchronizations (holds a list of those ABRDesignerElement,
	 * for which a synchronization is still running).
	 */
	private static List<ABRDesignerElement> mRunningSynchronizations = new ArrayList<ABRDesignerElement>();


	public BRDesignerSynchronizationManager(final BRDesignerComponent brdComponent) {
		mBRDComponent = brdComponent;
		// The pool reference is taken once here and used by every later call.
		mBRDElementPool = brdComponent.getElementPool();
	}


	/**
	 * Sets the "Waiting" state for all those elements, which can be synchronized.
	 */
	public void initiateSynchronization() {

		// Only elements that have a state manager and allow synchronization are marked WAITING.
		// All others keep their current state.
		for (final ABRDesignerElement eachElement : mBRDElementPool.getAllElements()) {
			final ABRDElementStateManager eachElementStateManager = eachElement.getStateManager();
			if (null != eachElementStateManager && eachElementStateManager.canBeSynchronized()) {
				eachElementStateManager.setSynchronizationState(EBRDElementSynchronizationState.WAITING);
			}
		}
	}


	/**
	 * Sets the "Waiting" state for the given element.
	 */
	public void initiateSynchronization(final ABRDesignerElement brdElement) {
		final ABRDElementStateManager elementStateManager = brdElement.getStateManager();
		if (null != elementStateManager && elementStateManager.canBeSynchronized()) {
			elementStateManager.setSynchronizationState(EBRDElementSynchronizationState.WAITING);
		}	
	}
	

	/**
	 * 1. Check if the designer module is selected and focussed! if not -> done.
	 * 2. Fetches the selected tab item.
	 * 3. Tests if synchronization can be run on that tab item (not synchronized and not running).
	 * 4. calls the synchronize method if so.
	 * 
	 * The bForce parameter is passed on to the synchronization.
	 */
	public void startSynchronizationForSelectedTabItem(final boolean bForce) {
	    // Nothing is synchronized unless the designer module is both selected and focused.
	    if (!mBRDComponent.isBRDesignerModuleSelected() || !mBRDComponent.getComponentStateHandler().isFocussed()) {
	        return;
	    }

        final ABRDesignerTabItem synchronizedTabItem = mBRDComponent.getTabbedPane().getSelectedTabItem();
             
		if (null != synchronizedTabItem) {
			final ABRDesignerElement brdElement = synchronizedTabItem.getBRDElement();
			ADebug.Assert(null != brdElement, "The synchronization can not be performed, because of null ABRDesignerElement!");
			// The explicit check returns even if the assertion above only reports the problem.
			if (null == brdElement) {
				return;
			}
			final ABRDElementStateManager stateManager = brdElement.getStateManager();
			// Already synchronized or running elements are skipped, so no second run is started
			// for the same element.
			if (stateManager.isSynchronized() || stateManager.isSynchronizationRunning()) {
				return;
			}
			try {
				// Any exception is wrapped and handed to the exception handler. It is not rethrown
				// to the caller.
				brdElement.getOperations().synchronize(bForce, false);
			} catch (final Exception e) {
				BRDesignerExceptionHandler.manageException(new BRDesignerClientException(
						"BRDESIGNER.synchronization.Failed.ERR", e));
			}
		}
	}

	public void startSynchronizationForSelectedTabItem() {
	    // The plain variant never forces synchronization.
	    startSynchronizationForSelectedTabItem(false);
	}

	
	/**
	 * Updates the corresponding ARIS object.
	 */
	public void updateArisObject(final ABRDesignerElement activeBRDElement, final IElement vocabularyElement, final String newValue) {
		// A missing element, vocabulary element, GUID or node id ends the update silently.
		if (null == activeBRDElement || null == vocabularyElement) {
			return;
		}
		String objectGUID = vocabularyElement.getGUID();
		final INodeId activeBRDNodeID = activeBRDElement.getNodeID();
		if (null == objectGUID || null == activeBRDNodeID) {
			return;
		}
		
		try { 
            // The language comes from the vocabulary's primary resource. If it has none, the
            // locale stays null and setAttribute falls back to the model's language.
            String resourceLanguage = BRDVocabularyTreeUtils.getVocabularyCreatedLnaguage(activeBRDElement.getAssetModelAPI().getPrimaryResource());
            Locale resourceLocale;
            if (resourceLanguage != null) {
                resourceLocale = BRDVocabularyTreeUtils.getLocale(resourceLanguage);
            } else {
                resourceLocale = null;
            }

			final IBRDesignerArisDatabase arisDatabase = BRDesignerArisObjectManager.getArisObjectFactory().createBRDesignerArisDatabase(activeBRDNodeID);
			final BRDesignerServerAccessFacade serverAccessFacade = activeBRDElement.getOperations().getServerAccessFacade();
			// Without a database or server facade nothing is written.
			if (null == arisDatabase || null == serverAccessFacade) {
				return;
			}
			if (vocabularyElement instanceof IEntity) { // Set attribute type 1 of the object definition.
				final IBRDesignerArisAttrDefObject objDef = serverAccessFacade.getObjDefByGUID(arisDatabase, objectGUID);
				setAttribute(objDef, serverAccessFacade, 1, activeBRDElement.getBRDesignerArisModel(), newValue, resourceLocale);
			} else if (vocabularyElement instanceof IAttribute) { // Set attribute type 1 of the object definition.
				// The attribute GUID contains a prefix before '_'; the part behind it identifies the object definition.
				int underlineIndex = objectGUID.indexOf('_');
				// A GUID without '_' is used unchanged. Example: "p_q" becomes "q".
				if (-1 != underlineIndex) {
					objectGUID = objectGUID.substring(underlineIndex + 1);
				}
				final IBRDesignerArisAttrDefObject objDef = serverAccessFacade.getObjDefByGUID(arisDatabase, objectGUID);
				setAttribute(objDef, serverAccessFacade, 1, activeBRDElement.getBRDesignerArisModel(),
						newValue, resourceLocale);
			} else if (vocabularyElement instanceof IAssociationEnd) { // Set the attribute of the connection definition depending on its type.
				final IBRDesignerArisBaseCxnDef cxnDef = serverAccessFacade.getCxnDefByGUID(arisDatabase, objectGUID);
				if (null != cxnDef) {
					final int connectionType = cxnDef.getType();
					// Only these two connection types are written. Connections of any other type
					// are left unchanged.
					if (456 == connectionType) {
                        setAttribute(cxnDef, serverAccessFacade, 1362, activeBRDElement.getBRDesignerArisModel(), newValue, resourceLocale);
                    } else if (103 == connectionType) {
                        setAttribute(cxnDef, serverAccessFacade, 25, activeBRDElement.getBRDesignerArisModel(), newValue, resourceLocale);
                    }
				}
			}
		} catch (final BRDesignerLowLevelException e) {
			// Every failure, including Throwable, is logged and swallowed, so the caller is never
			// told that the ARIS object was not updated.
			ADebug.printStackTrace(e);
		} catch (final Throwable e) {
		    ADebug.printStackTrace(e);
		}

	}

	/**
	 * Registers the given element as one, for which a synchronization is running.
	 * This method together with its counterpart synchronizationFinishedFor
	 * allow to find elements, for which a synchronization is still running.
	 */
	public static void synchronizationStartedFor(final ABRDesignerElement brdElement) {
		// The list is static, so it is shared by all manager instances. Each element is registered
		// at most once, and every start needs a matching synchronizationFinishedFor call or
		// isSynchronizationRunning stays true.
		if (!mRunningSynchronizations.contains(brdElement)) {
			mRunningSynchronizations.add(brdElement);
		}
	}

	/**
	 * See synchronizationStartedFor.
	 */
	public static void synchronizationFinishedFor(final ABRDesignerElement brdElement) {
		// Removing an element that was never registered has no effect.
		mRunningSynchronizations.remove(brdElement);
	}

	/**
	 * Allows to check, if any synchronization is running.
	 */ 
	public static boolean isSynchronizationRunning() {
		// True while at least one element is registered, regardless of which component it belongs
		// to.
		return 0 < mRunningSynchronizations.size();
	}
	
    private void setAttribute(IBRDesignerArisAttrDefObject arisObj, BRDesignerServerAccessFacade serverAccessFacade,
                              int attributeNumber, IBRDesignerArisModel model, Object value, Locale resourceLocale) throws BRDesignerServerException {
        // With a locale, the locale-based overload is used. Otherwise the model's language is
        // used.
        if (null != resourceLocale) {
            serverAccessFacade.setAttribute(arisObj, attributeNumber, model, value, resourceLocale);
        } else {
            // without a resource locale the language of the model is used
            serverAccessFacade.setAttribute(arisObj, attributeNumber, value, serverAccessFacade.getLanguage(model));
        }
    }
	

}
