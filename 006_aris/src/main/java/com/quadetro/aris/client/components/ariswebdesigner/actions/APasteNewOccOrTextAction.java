/*
 * Pastes either free-form text or new object occurrences into the designer, depending on the paste
 * mode given to the constructor. In text-paste mode, actionPerformed hands a clipboard
 * text-creation action to the pane's click interaction. In any other mode it opens a new-object
 * dialog seeded by getInitialText, builds one node per entered name and passes the nodes to the
 * place-new-objects interaction. Subclasses override getInitialText, and getState enables the
 * action only while the model can be changed.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IClickInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPlaceNewObjectsInteraction;
import com.quadetro.aris.client.common.gui.dialogs.aris.ANewObjectDialog;
import com.quadetro.aris.client.components.ariswebdesigner.ANewObjectNode;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;

import java.awt.event.ActionEvent;

public class APasteNewOccOrTextAction extends APasteAction {

    /**
     * APasteNewOccOrTextAction
     * 
     * @param p_tabItem
     *            AWebDesignerTabItem
     */
    public APasteNewOccOrTextAction(AWebDesignerTabItem p_tabItem, APasteMode p_pasteMode) {
        super(p_tabItem, p_pasteMode);
    }

    /**
     * Returns the localized free-form text name in text-paste mode, and an empty string in every
     * other mode.
     */
    protected String getInitialText() {
        if (m_pasteMode == APasteMode.TEXT_PASTE) {
            return getBundle().getString("MAINWND.DESIGNER.FreeformtextInitialName");
        } else {
            return "";
        }
    }

    public void actionPerformed(ActionEvent p_e) {
        if (m_pasteMode == APasteMode.TEXT_PASTE) {
            // The action is not run here; it is passed to the pane's click interaction, which
            // activates it.
            ACreateTextActionFromClipboard action = new ACreateTextActionFromClipboard(
                    getWebDesignerTabItem());

            ((IClickInteraction) getDesignerPane().getInteractionController()
                    .getInteraction(IClickInteraction.class)).activate(action);
        } else {
            ANewObjectDialog dialog = new ANewObjectDialog(getADesignerComponent().getContainer(),
                    getModel().getIMethod(), getModel().getTypeNum(), getInitialText());

            // If the dialog returns false, nothing is created or placed.
            if (dialog.showDialog()) {
                ANewObjectNode[] nodes = new ANewObjectNode[dialog.getGivenNames().size()];

                // Builds one node per entered name, all with the same selected symbol, so three
                // names give three nodes sharing one symbol number.
                for (int i = 0; i < nodes.length; i++) {
                    nodes[i] = new ANewObjectNode(getModel(), dialog.getSelectedSymbol()
                            .getSymbolNum(), dialog.getGivenNames().get(i));
                }

                IPlaceNewObjectsInteraction placeNewObjectInteraction = (IPlaceNewObjectsInteraction) getDesignerPane()
                        .getInteractionController().getInteraction(IPlaceNewObjectsInteraction.class);

                placeNewObjectInteraction.activate(nodes);
            }
        }
    }

    public ActionState getState() {
        if (!isModelChangeable()) {
            return ActionState.DISABLED;
        }
        return ActionState.ENABLED;
    }

}
