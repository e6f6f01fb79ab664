/*
 * Builds a labelled panel holding an add button and a remove button. The iteration flag picks each
 * button's name and tooltip, so one class serves both the iteration variant and the static-area
 * variant. Each button is given its own action command. Callers register one
 * AButtonPanelActionListener for both buttons, and it turns that command into a single boolean, so
 * subclasses only implement actionPerformed(boolean).
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.scripteditor.testid.AScriptEditorDialogElementID;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AAddRemoveButtonPanel extends ALabelPanel {
    private AButton m_btnAdd = new AAddButton();
    private AButton m_btnRemove;
    
    AAddRemoveButtonPanel(IResourceBundle lang, final boolean iteration) {
        super(lang);
        if( iteration )
        {
           m_btnAdd.setName(AScriptEditorDialogElementID.ADDTO_ITERATION_BUTTON_ID.toString());
        }
        else
        {
           m_btnAdd.setName(AScriptEditorDialogElementID.ADDTO_STATICAREA_BUTTON_ID.toString());
        }
        
        // AButtonPanelActionListener compares against this exact string. If it is changed only
        // here, clicks on the add button arrive as false, the same as remove.
        m_btnAdd.setActionCommand("add");
        if( iteration )
        {
            m_btnAdd.setToolTipText(lang.getString("ID_ATTACHED_DATA_ADDBUTTON_REPEAT.TTP"));
        }
        else
        {
            m_btnAdd.setToolTipText(lang.getString("ID_ATTACHED_DATA_ADDBUTTON_DATA.TTP"));
        }
        
        m_btnRemove = new ARemoveButton();
        if( iteration )
        {
            m_btnRemove.setName(AScriptEditorDialogElementID.REMOVEFROM_ITERATION_BUTTON_ID.toString());
        }
        else
        {
            m_btnRemove.setName(AScriptEditorDialogElementID.REMOVEFROM_STATICAREA_BUTTON_ID.toString());
        }
        m_btnRemove.setActionCommand("remove");
        if( iteration )
        {
            m_btnRemove.setToolTipText(lang.getString("ID_ATTACHED_DATA_DELBUTTON_REPEAT.TTP"));
        }
        else
        {
            m_btnRemove.setToolTipText(lang.getString("ID_ATTACHED_DATA_DELBUTTON_DATA.TTP"));
        }
        
        add(m_btnAdd);
        add(m_btnRemove);
    }
    
    /**
     * The same listener goes on both buttons, so one handler sees every click and tells the
     * buttons apart by their action command.
     */
    public void addActionListener(AButtonPanelActionListener l) {
        m_btnAdd.addActionListener(l);
        m_btnRemove.addActionListener(l);
    }
    
    
    /**
     * Only the add button is switched; the remove button keeps its own enabled state.
     */
    public void enableAdd(boolean enable) {
        m_btnAdd.setEnabled(enable);
    }

    public IHasReadOnlyState[] getReadOnlyComponents() {
        return new IHasReadOnlyState[] { m_btnAdd, m_btnRemove };
    }
    
    private class AAddButton extends AButton {
        protected AAddButton() {
            super(AIconType.ADD_RIGHT.getIcon());
        }
    }

    private class ARemoveButton extends AButton {
        protected ARemoveButton() {
            super(AIconType.ADD_LEFT.getIcon());
        }
    }

    abstract static class AButtonPanelActionListener implements ActionListener {
        /**
         * Any other command, including "remove" or null, is treated as a remove.
         */
        public void actionPerformed(ActionEvent e) {
            if( "add".equals(e.getActionCommand()) )
                actionPerformed(true);
            else 
                actionPerformed(false);
        }
        
        public abstract void actionPerformed(boolean add);
    }
}
