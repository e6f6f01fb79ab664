package com.quadetro.aris.client.components.age.constantspool.action;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.age.constantspool.AConstantsPoolComponent;
import com.quadetro.aris.client.components.age.constantspool.logic.AConstantEntry;

import javax.swing.Icon;

public class AEditConstantAction extends AGuiAction
{
    /**
     * Not final. When built without an entry, it stays null and every execute reads the
     * current selection again.
     */
    private AConstantEntry m_entry;
    private final AConstantsPoolComponent m_component;
    
    public AEditConstantAction(AConstantsPoolComponent component, String text, Icon icon, String toolTipText, char menmonic,
        AConstantEntry entry)
    {
        super(text, icon, toolTipText, menmonic);
        m_component = component;
        m_entry = entry;
    }

    /**
     * Config-driven variant. The entry stays null; each execute takes it from the panel selection.
     * The mnemonic is set separately because this super constructor takes none.
     */
    public AEditConstantAction(AConstantsPoolComponent component, String text, Icon icon, String toolTipText, char menmonic,
        AGuiActionConfig config)
    {
        super(text, icon, toolTipText, config);
        setMnemonic(menmonic);
        m_component = component;
        m_entry = null;
    }

    public AGuiActionState getState()
    {
        return AGuiActionState.ACTIVE;
    }

    protected void execute()
    {
        super.execute();
        
        // With no entry, the panel's current selection is used. If nothing is selected, nothing is
        // edited.
        AConstantEntry entry = m_entry;
        if (entry == null)
        {
            entry = m_component.getPanel().getSelectedEntry();
            if (entry == null) return;
        }
        
        m_component.getPanel().handleEditConstant(entry);
    }
}
