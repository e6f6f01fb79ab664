/*
 * Switches the current symbol toolbar between placing edges and its other mode. The action is
 * enabled only while the model is changeable, and the current mode is read from the designer
 * document.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;

import java.awt.event.ActionEvent;

public class AToggleCxnModeAction extends AArisAction
{
    public AToggleCxnModeAction(final AAbstractTabItem tabItem)
    {
        super(tabItem);
    }


    public ActionState getState()
    {
        // Only model changeability decides the state; whether a toolbar exists is not checked
        // here.
        return booleanToState(getModel().isChangeable());
    }


    /**
     * @see ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed(final ActionEvent e)
    {
        // A frame may have no current toolbar, and in that case the action does nothing.
        final SymbolToolBar toolbar = getDesignerPane().getDesignerFrame().getCurrentToolBar();
        if (toolbar != null)
        {
            // The new mode is the inverse of what EdgeHelper reports for the document, so each
            // call flips it.
            toolbar.setPlaceEdgeMode(!isPlaceEdgeModeEnabled());
        }
    }


    private boolean isPlaceEdgeModeEnabled()
    {
        return EdgeHelper.isPlaceEdgeModeEnabled(getDesignerDocument());
    }
}
