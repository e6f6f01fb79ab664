/*
 * Grid toggle action for the symbol editor that keeps all grid behaviour of ToggleGridAction and
 * only replaces the tooltip with the string given at construction.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.grid.ToggleGridAction;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.utils.resource.IResourceBundle;

public class ASymbolEditorSwitchGridAction extends ToggleGridAction {
    private String m_tooltip;

    public ASymbolEditorSwitchGridAction(SymbolEditor mainApp,
            IResourceBundle resourceBundle, String tooltip) {
        super(mainApp, resourceBundle);
        m_tooltip = tooltip;
    }
    
    @Override
    public String getToolTip() {
        return m_tooltip;
    }

}
