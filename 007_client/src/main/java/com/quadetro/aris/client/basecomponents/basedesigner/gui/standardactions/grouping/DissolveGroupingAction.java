/*
 * Dissolves a grouping when exactly one node presentation is selected. getState checks, in this
 * order, that one item is selected, that the document is writable, that the item is a
 * NodePresentation and that the grouping controller can dissolve it. actionPerformed then casts
 * the first selected presentation and passes it as DissolveGroupingCommandData to the document's
 * command handler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.grouping;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DissolveGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGroupingController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class DissolveGroupingAction extends StandardActionBase implements
    IBaseDesignerStandardAction
{
    public DissolveGroupingAction(IDesignerComponentAccess access,
                                  IResourceBundle bundle)
    {
        super(access, bundle, "SYMBOL.DISSOLVE_GROUPING");
    }

    public DissolveGroupingAction(IDesignerComponentAccess access,
                                  IResourceBundle bundle, String tag,
                                  String strMnemonicKey,
                                  String strAcceleratorKey, String stdIconKey,
                                  KeyStroke accelerator)
    {
        super(access, bundle, tag, strMnemonicKey, strAcceleratorKey,
              stdIconKey, accelerator);
    }

    @Override
    public ActionState getState()
    {
        // Read once into a local so all checks below look at the same selection.
        Presentation[] selectedPresentation = getSelectedPresentations();

        // Order matters: the length test guards the [0] access and the instanceof test guards the
        // cast. An empty selection, two selected items or one item that is not a NodePresentation
        // therefore yields disabled without an exception.
        return ActionState.getActionState(
            selectedPresentation.length == 1
            && !isDocumentReadOnly()
            && (selectedPresentation[0] instanceof NodePresentation)
            &&
            getGroupingController().canDissolveGrouping((NodePresentation)
            selectedPresentation[0]));
    }

    public final void actionPerformed(ActionEvent e)
    {
        // The cast and index below rely on getState having accepted exactly one NodePresentation;
        // without this check an empty selection or a non-node item would throw.
        if (isEnabled())
        {
            getCommandHandler().dissolveGrouping(
                new DissolveGroupingCommandData((NodePresentation)
                                                getSelectedPresentations()[0]));
        }
    }


    /**
     * Both helpers look up the grouping controller or command handler on the designer document
     * each time they are called.
     */
    private IGroupingController getGroupingController()
    {
        return getDesignerDocument().getGroupingController();
    }

    private ICommandHandler getCommandHandler()
    {
        return getDesignerDocument().getCommandHandler();
    }


}
