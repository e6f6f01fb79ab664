/*
 * Action registered for changing a property of an enumeration value in the vocabulary data types.
 * Both execution and undo report success without reading the parameter container or changing any
 * state.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary.datatypes;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary.ABRDesignerVocabularyAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;

/**
 * Action for change property of an enumeration value in vocabulary data types. 
 *
 */
public class BRDesignerChangeEnumValueAction extends ABRDesignerVocabularyAction {

    /**{@inheritDoc}*/
    @Override
    public BRDesignerActionResult execute(BRDesignerActionParameterContainer pParameterContainer) {
        // Always succeeds without side effects, so inside a composite action the action manager
        // goes on to the next elementary action.
        return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
    }

    /**{@inheritDoc}*/
    @Override
    public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer pParameterContainer) throws BRDesignerClientException {
        // Also reports success without touching any state.
        return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
    }

}
