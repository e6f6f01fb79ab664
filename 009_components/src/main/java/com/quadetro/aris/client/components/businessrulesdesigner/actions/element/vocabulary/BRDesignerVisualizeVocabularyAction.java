/*
 * Shows a vocabulary in the designer's tabbed pane. If it is already displayed, its existing tab
 * is selected. Otherwise its GUI is initialized once, a new tab is added, the element is marked
 * displayed and a saved or default element layout is applied. On both paths a rename listener is
 * registered and an event is sent. Undo is not supported.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.vocabulary;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.listener.BRDesignerElementRenamedListener;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.state.ABRDElementStateManager;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerTabbedPane;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs.BRDesignerVocabularyTabItem;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;
import com.quadetro.aris.common.ADebug;

/**
 * Action for displaying or even initializing a vocabulary.
 */
public final class BRDesignerVisualizeVocabularyAction extends ABRDesignerVocabularyAction {

    /**
     * {@inheritDoc}
     */
    @Override
    public BRDesignerActionResult execute(final BRDesignerActionParameterContainer parameterContainer) {

        // getParameterByName never returns null; a missing VOCABULARY parameter yields an empty
        // parameter whose isEmpty() is true and whose value is null.
        final BRDesignerActionParameter param = parameterContainer.getParameterByName(EBRDesignerActionParameterName.VOCABULARY);
        ADebug.Assert(!param.isEmpty(), "Parameter can not be null!");
        ADebug.Assert((param.getValue() instanceof BRDesignerVocabulary), "Parameter must be of type BRDesignerVocabulary");
        final BRDesignerVocabulary vocabulary = (BRDesignerVocabulary) param.getValue();

        // Reached when the parameter was missing, since its value is then null; a non-null value
        // of another type would already have failed in the cast, and the action manager turns that
        // into FAILED_TO_START.
        if (null == vocabulary) {

            // This result carries a message rather than an exception, so the manager's result
            // handling displays it through the message handler.
            return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE,
                    new BRDesignerMessage(EBRDesignerMessageType.ERROR, "BRDESIGNER.vocabulary.visualize.Default.ERR"));
        }

        final BRDesignerTabbedPane tabbedPane = this.mBRDComponent.getTabbedPane();
        final ABRDElementStateManager stMgr = vocabulary.getStateManager();

        // The state manager's displayed flag selects between reusing the open tab and building a
        // new one.
        if (stMgr.isDisplayed()) {

            // the vocabulary is already visualized therefore the corresponding tab will be selected
            tabbedPane.setSelectedComponent(tabbedPane.findTabForModel(vocabulary.getNodeID()).getPanel());

        } else {

            // if GUI has not been initialized it is done now
            if (!stMgr.isGUIInitialized()) {
                // Runs only while the state manager reports the GUI as uninitialized; on failure
                // the method returns before any tab is added or the displayed flag is set.
                try {
                    vocabulary.initGUI();
                } catch (final BRDesignerLowLevelException e) {
                    return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR,
                            new BRDesignerClientException("BRDESIGNER.vocabulary.visualize.Default.ERR", e));
                }
            }

            // now all the GUI related stuff can be done
            tabbedPane.addTabItem(new BRDesignerVocabularyTabItem(vocabulary));
            // Set after the tab exists, so the next invocation takes the tab selection path
            // instead of adding a second tab.
            stMgr.setDisplayed(true);

            // now the saved element layout is applied
            try {

                // A false result means no saved layout was applied, and the default layout is
                // loaded instead.
                if (!vocabulary.getOperations().loadElementLayout()) {
                    // load the default layout
                    vocabulary.getOperations().loadDefaultElementLayout();
                }

            } catch (final BRDesignerLowLevelException e) {
                // The same default layout is used here when loading the saved layout throws.
                ADebug.SoftAssert(false, "Vocabulary layout can not be loaded, default will be used!");
                // unable to apply saved layout just apply default one
                vocabulary.getOperations().loadDefaultElementLayout();
            }
        }

        // Runs on both paths, so each invocation registers a new listener instance.
        vocabulary.registerElementListener(new BRDesignerElementRenamedListener(vocabulary, vocabulary));

        // Sent after the display work on both paths.
        vocabulary.sendArisEvent(3008);

        return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BRDesignerActionResult executeUndo(final BRDesignerActionParameterContainer pParameterContainer) throws BRDesignerClientException {

        ADebug.println("No implementation available");
        // Clears the inherited readiness flag; the action manager adds an action to the undo stack
        // only when isReadyToUndo() holds.
        mReadyToUndone = false;
        return BRDesignerActionResult.FINISHED;
    }
}
