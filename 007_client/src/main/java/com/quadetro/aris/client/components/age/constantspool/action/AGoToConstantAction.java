/*
 * Brings the constants pool component to the foreground, then selects and scrolls to the entry
 * given at construction.
 */
package com.quadetro.aris.client.components.age.constantspool.action;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.age.constantspool.AConstantsPoolComponent;
import com.quadetro.aris.client.components.age.constantspool.logic.AConstantEntry;

import javax.swing.Icon;

/**
 * Action, um aus dem Design Modul (Constants Pool) in die Constant-Management-View zu wechseln.
 * Selektiert die gewaelte Zeile
 */
public class AGoToConstantAction extends AGuiAction
{
    private final AConstantsPoolComponent m_component;
    private final AConstantEntry m_entry;

    public AGoToConstantAction(AConstantsPoolComponent component, String text, Icon icon, String toolTipText, char mnemonic,
        AConstantEntry entry)
    {
        // The action is built from a popup config, and the mnemonic is set afterwards because this
        // super constructor takes none.
        super(text, icon, toolTipText, APopupActionConfig.GOTO_AGE_APPEARANCEINCONSTANTVIEW);
        setMnemonic(mnemonic);
        m_component = component;
        m_entry = entry;
    }

    protected void execute()
    {
        super.execute();
        // The component is brought forward before the panel selects and scrolls, so the entry is
        // positioned in the view that is now shown.
        m_component.setComponentInForeground();
        m_component.getPanel().selectAndScrollToConstant(m_entry);
    }
}
