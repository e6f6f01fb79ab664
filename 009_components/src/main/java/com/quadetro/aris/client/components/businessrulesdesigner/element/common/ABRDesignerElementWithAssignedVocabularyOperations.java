package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.invalidvocabulary.BRDesignerAssignNewVocabularyToRulesheetWizard;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

/**
 * Base class for the operations of elements with an assigned vocabulary. 
 */
public abstract class ABRDesignerElementWithAssignedVocabularyOperations extends ABRDesignerElementOperations {
	
	protected ABRDesignerElementWithAssignedVocabularyOperations(
			final BRDesignerComponent brdComponent, final ABRDesignerElement brDElement) throws BRDesignerLowLevelException {
		super(brdComponent, brDElement);
	}
	
	
	/**
	 * Starts the "Assign another vocabulary" wizard for that object and 
	 * returns the new assigned vocabulary.
	 *
	 * 1. Creates a wizard and starts it - (gets vocabulary node id).
	 * 2. looks if there the ABRDElementWithVocabulary with this id exist in the pool -> fill result
	 * 3. if not in pool -> opens the ABRDVocabulary element and its corresponding model
	 *    and looks again in the pool.
	 *    
	 * NOTE: After that step the element definitely must exist in the pool, else it must be a bug!
	 */
	public BRDesignerVocabulary obtainVocabularyByWizard(final ABRDesignerElementWithAssignedVocabulary elementWithAssignedVocabulary) 
			throws BRDesignerLowLevelException {
		
		// The wizard is built around the node id of the element that receives the vocabulary.
		final BRDesignerAssignNewVocabularyToRulesheetWizard wizard = new BRDesignerAssignNewVocabularyToRulesheetWizard(mBRDComponent, elementWithAssignedVocabulary.getNodeID());
		
		// A wizard that did not start or was cancelled gives null rather than an exception, so
		// callers must treat null as "nothing assigned".
		if (!startVocabularyWizard(wizard)) {
			return null;
		}

		final INodeId newVocabularyNodeID = wizard.getVocabularyNodeID();
		// A wizard that ran must deliver a node id, so a missing id is reported as an internal
		// error.
		if (null == newVocabularyNodeID) {
			throw new BRDesignerLowLevelException("BRDESIGNER.internal.ERR");
		}
		BRDesignerVocabulary resultVocabulary = null;
		try {
			resultVocabulary = mBRDComponent.getElementPool().findVocabularyByNodeID(newVocabularyNodeID);
			// There are three cases. If the vocabulary is not in the pool, it is opened through a
			// cooperating element and looked up again. If it is pooled but not opened, it is
			// opened. If it is already open, the pool is only told that this element now uses it.
			if (null == resultVocabulary) { 
				// vocabulary element was not opened -> open it
				try { 
					// open the corresponding model by opening its BRDVocabularyObject  
					mBRDElement.getOperations().openCooperatingElement(EBRDesignerElementType.VOCABULARY, newVocabularyNodeID, false);			
				} catch (final BRDesignerLowLevelException e) {
					// inform the user that the file could not be opened
					throw new BRDesignerLowLevelException("BRDESIGNER.llexception.Vocabulary.NotOpenedModel.ERR.ZZZ");
				}
				// after opening get the object 
				resultVocabulary = mBRDComponent.getElementPool().findVocabularyByNodeID(newVocabularyNodeID);
			} else if (!resultVocabulary.getOperations().isElementOpened()) {
				resultVocabulary.getOperations().openCooperatingElement(resultVocabulary, false);
			} else {
				
				getElementPool().updateOnAddition(resultVocabulary, elementWithAssignedVocabulary);
			}
			// The second lookup after opening must succeed. Otherwise the opening did not register
			// the element in the pool.
			if (null == resultVocabulary) {
				throw new BRDesignerLowLevelException("BRDESIGNER.internal.ERR");
			}
		} catch (final BRDesignerLowLevelException llE) {
		    	// On failure, a vocabulary that is still open is closed and its server facade
		    	// destroyed before the original exception is rethrown. A failing close is only
		    	// logged, and the facade is destroyed anyway.
		    	if (resultVocabulary != null && resultVocabulary.isOpened()) {
				try {
				    resultVocabulary.getOperations().closeElement(null, true, false);
				} catch (final BRDesignerLowLevelException e) {
				    ADebug.printStackTrace(e);
				}
				resultVocabulary.getOperations().destroyServerAccessFacade();
		    	}
			throw llE;
		}
		return resultVocabulary;
	}

	private boolean startVocabularyWizard(
			final BRDesignerAssignNewVocabularyToRulesheetWizard wizard) {
		final boolean success = wizard.startWizard();
		if (success) {
			// execute() runs only after startWizard() reported success.
			wizard.execute();
		}
		return success;
	}
}
