/*
 * Menu action for inserting an arc element. When triggered it asks the designer pane's interaction
 * controller for the interaction registered under IInsertArcElementInteraction and activates it.
 * Its state is reported as always enabled. As a click-interaction handler it supplies a fixed
 * predefined cursor, declines moving the mouse into the designer and writes a debug line when a
 * click interaction finishes.
 */
package com.quadetro.aris.client.components.symboleditor.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IClickInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.common.ADebug;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

public class InsertArcElementAction extends StandardActionBase implements IClickInteraction.IClickInteractionHandler
{

    private final SymbolEditor m_editor;

    public InsertArcElementAction(SymbolEditor lcap)
    {
        // Label and other texts come from the editor's resource bundle under the insert-arc menu
        // key.
        super(lcap, lcap.getResourceBoundle(), "MAINWND.MAINMENU.INSERT.ARC");
        m_editor = lcap;
        setIcon(m_editor.getIcon(8));
    }

    public ActionState getState()
    {
        return ActionState.ENABLED;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The interaction is looked up by its interface class, so whichever implementation the
        // controller registered is the one started.
        IInsertArcElementInteraction interaction = (IInsertArcElementInteraction)m_editor.getDesignerComponent().getDesignerPane()
                .getInteractionController().getInteraction(IInsertArcElementInteraction.class);
        interaction.activate();
    }

    public Cursor getCursor()
    {
        return Cursor.getPredefinedCursor(2);
    }

    public boolean moveMouseIntoDesigner()
    {
        // Returning false leaves the mouse pointer where it is.
        return false;
    }

    public void isFinished(DesignerMouseEvent aInteractionEvent)
    {
        // Only logs a debug message; the finished event is otherwise unused.
        ADebug.println("created new arcelemnt");
    }
}
