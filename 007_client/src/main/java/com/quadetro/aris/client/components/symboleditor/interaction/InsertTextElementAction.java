/*
 * Menu action that inserts a text element: when performed it activates the designer's click
 * interaction with itself as handler, and when that click completes, isFinished places a text node
 * at the clicked point through the document's command handler.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IClickInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.ASymbolEditorCreateTextNodeMetaInfo;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

public class InsertTextElementAction extends StandardActionBase implements IClickInteraction.IClickInteractionHandler
{
    private final SymbolEditor m_editor;

    public InsertTextElementAction(SymbolEditor se)
    {
    	super(se, se.getResourceBoundle(), "MAINWND.MAINMENU.INSERT.TEXT");
    	m_editor = se;
    	setIcon(m_editor.getIcon(7));
    }

    public ActionState getState()
    {
        // Always enabled, whatever the editor's state.
        return ActionState.ENABLED;
    }

    public void actionPerformed(ActionEvent e)
    {
        IInteractionController ic = m_editor.getDesignerComponent().getDesignerPane().getInteractionController();
        // The click interaction is looked up by its interface and given this action as handler
        // before it is made the active interaction, so the next completed click reaches
        // isFinished.
        IClickInteraction cli = (IClickInteraction) ic.getInteraction(IClickInteraction.class);
        cli.activate(this);
        ic.setActiveInteraction(cli);
    }

    public Cursor getCursor()
    {
        return DesignerCursors.getCursor(1);
    }

    public void isFinished(DesignerMouseEvent m_startMouseEvent)
    {
		// The click position becomes the text node's location, and the same event is passed on as
		// the placement's triggering event.
		PlaceNodeCommandCreateData ncd = new PlaceNodeCommandCreateData(new ASymbolEditorCreateTextNodeMetaInfo(m_startMouseEvent.getPoint()),
		true, null, null, m_startMouseEvent, NewPresentationCause.PLACE, null);
		getDesignerDocument().getCommandHandler().placeNode(ncd);	
    }

    public boolean moveMouseIntoDesigner()
    {
    	return false;
    }
}
