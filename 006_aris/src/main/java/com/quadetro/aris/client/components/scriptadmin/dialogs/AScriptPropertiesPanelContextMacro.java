package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroEvent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.report.AEventScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AMacroEventBase;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AArrayHelper;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;

import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;

/**
 * Class which performs the display and verification of the script context definition (for type
 * macro).
 */

public class AScriptPropertiesPanelContextMacro extends AScriptPropertiesPanelContext {
    /**
     * Radio panel built once in the constructor and added again by clearPanel, so the execution
     * choice is part of every rebuilt layout.
     */
    private ARadioPanel m_radioPanel;
    protected ARadioButton m_withoutKontext;
    protected ARadioButton m_event;
    protected ARadioButton m_database;
        
    protected AButton m_chooseEvent;

    /**
     * Events chosen for event mode; an empty array means none are chosen, and getContextDependency
     * reports event mode only when this array is non-empty.
     */
    AMacroEventBase[] m_activeEvents = new AMacroEventBase[0];
    
    /**
     * Creates a context definition panel.
     * @param a_container the client container
     * @param a_scriptInfoParameter the script info parameter
     * @param bReadOnly if the panel is to be read only
     */    
    public AScriptPropertiesPanelContextMacro (
            IClientContainer a_container,
            AScriptInfo a_scriptInfoParameter,
            boolean bReadOnly)
       
    {
        super(a_container, a_scriptInfoParameter, bReadOnly);
         
        // The radio buttons and the choose-event button only exist once this returns, so code that
        // touches m_withoutKontext, m_event, m_database or m_chooseEvent depends on this call.
        m_radioPanel = createRadioPanel();
        
    }
    
    /**
     * @see com.quadetro.aris.client.components.scriptadmin.dialogs.AScriptPropertiesPanelContext#getReadOnlyComponents()
     */
    public IHasReadOnlyState[] getReadOnlyComponents() {
        // Joins the superclass components with the three radio buttons into a new array sized to
        // hold both, so the radio buttons follow the panel's read-only state too.
        IHasReadOnlyState comps_aes[] = super.getReadOnlyComponents();
        IHasReadOnlyState comps_res[] = m_radioPanel.getReadOnlyComponents();
        return (IHasReadOnlyState[]) AArrayHelper.concat(comps_aes,
            comps_res, new IHasReadOnlyState[comps_aes.length + comps_res.length]);
    }
    
    /**
     * <code>true</code> if the types panel has a select all button, <code>false otherwiese </code>.
     * 
     * For this subclass, this method always returns <code>false</code>.
     * 
     * @return <code>true</code> if the types panel has a select all button, <code>false otherwiese </code>.
     */
    protected boolean hasTypesPanelButtons() {
        return false;
    }
    
    
    protected void clearPanel() {
        super.clearPanel();
        // The superclass clears the panel first, then the radio panel is put back so it is not
        // lost.
        add(m_radioPanel);
    }

    /**
     * Activates the panel with a particular ScriptInfo.
     * @param a_scriptInfoParameter the script info parameter
     */    
    public void activate(AScriptInfo a_scriptInfoParameter) {   
        super.activate(a_scriptInfoParameter);
       

        // Reset before reading the new script, so events of a previously shown script never carry
        // over when the new one is not event-based.
        m_activeEvents = new AMacroEventBase[0];
        
        // Context dependency values map as 0 to no context and 2 to event; any other value, such
        // as 1, selects database element.
        if (a_scriptInfoParameter.getContextDependency() == 0) {
            m_withoutKontext.setSelected(true);
        }
        else if (a_scriptInfoParameter.getContextDependency() == 2) {
            m_event.setSelected(true);
            // Only event-based scripts load their stored events; the other two modes keep the
            // empty array set above.
            m_activeEvents = AEventScriptInfo.getEvents(a_scriptInfoParameter);
        }       
        else {
            m_database.setSelected(true);
        }

        // radioButton_actionPerformed always marks the data as changed by the user, so the flag is
        // saved and restored around it; loading a script therefore does not count as a user edit.
        boolean dataChangedByUser = m_isDataChangedByUser;
        radioButton_actionPerformed();
        m_isDataChangedByUser = dataChangedByUser;
         
        if (m_bReadOnly) {
            // Applied after radioButton_actionPerformed has recomputed the enabled states, so
            // read-only mode wins over them.
            setReadOnly(m_bReadOnly);
        }
    }
    

    
    
    
    private ARadioPanel createRadioPanel() {
        
        ARadioPanel radioPanel = new ARadioPanel(getBundle());
        
        m_withoutKontext = new ARadioButton(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_NOCONTEXT.DBI"));
        m_withoutKontext.setMnemonic(getBundle().getMnemonic("ID_SCRIPTPROPERTIESWIZARD_NOCONTEXT.DBI"));
        
        radioPanel.add(m_withoutKontext, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
        
        ARow event = new ARow();
        m_event = new ARadioButton(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_EVENT.DBI"));
        m_event.setMnemonic(getBundle().getMnemonic("ID_SCRIPTPROPERTIESWIZARD_EVENT.DBI"));
        event.add(m_event, AResizing.HORIZONTAL);
        m_chooseEvent = new AButton(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_CHOOSE_EVENT.DBI"));
        m_chooseEvent.setMnemonic(getBundle().getMnemonic("ID_SCRIPTPROPERTIESWIZARD_CHOOSE_EVENT.DBI"));
        event.add(m_chooseEvent, AResizing.NONE);
        
        radioPanel.add(event, ASpace.NONE, ASpace.NONE);
        
        m_database = new ARadioButton(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_CONTEXT_DATABASE_ELEMENT.DBI"));
        m_database.setMnemonic(getBundle().getMnemonic("ID_SCRIPTPROPERTIESWIZARD_CONTEXT_DATABASE_ELEMENT.DBI"));
        radioPanel.add(m_database, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
        
        // The group makes the three choices mutually exclusive, which the if/else chains below
        // rely on.
        ButtonGroup radioGroup = new ButtonGroup();
        radioGroup.add(m_event);
        radioGroup.add(m_database);
        radioGroup.add(m_withoutKontext);

        
        ALabel l = new ALabel(getBundle().getString("ID_SCRIPTPROPERTIESWIZARD_EXECUTION.DBI"));
        final ARow row = new ARow();

        row.add(l, AResizing.NONE);
                
        row.add(radioPanel, AResizing.HORIZONTAL);
        
        ActionListener choose = new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                showEventDialog();
            }
        };
        
        m_chooseEvent.addActionListener(choose);
        
        // A user click sets the changed flag before the shared update runs, unlike the call in
        // activate.
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                m_isDataChangedByUser = true;
                radioButton_actionPerformed();
            }
        };

        m_database.addActionListener(listener);
        m_withoutKontext.addActionListener(listener);
        m_event.addActionListener(listener);
        
        return radioPanel;
    }
    
    
    /**
     * Exposes only the three radio buttons as read-only components; the choose-event button is not
     * among them and is instead enabled or disabled by radioButton_actionPerformed.
     */
    private class ARadioPanel extends ALabelPanel {
        
        public ARadioPanel(IResourceBundle a_bundle) {
            super(a_bundle);
       }        
        
        public IHasReadOnlyState[] getReadOnlyComponents() {
           return new IHasReadOnlyState[] {m_withoutKontext, m_event, m_database };
        } 
       
    }       
        
    private void enableTypesPanel(boolean enabled) {
        // Walks the checkboxes by index and uses the same index into m_aTypesPanel, which may hold
        // null where an item has no types panel.
        for (int i = 0; i < m_aItemCheckbox.length; i++) {
            if (enabled) {
                if (m_aItemCheckbox[i].isSelected()) {
                    if (m_aTypesPanel[i] != null) {
                        // A panel that was disabled and is now being enabled gets all its types
                        // checked when editable; an already enabled panel keeps its current
                        // checks.
                        if (!m_aTypesPanel[i].isEnabled()) {
                            m_aTypesPanel[i].setEnabled(!m_bReadOnly);
                            if (!m_bReadOnly) {
                                m_aTypesPanel[i].checkAll(true);
                            }
                        }
                        else {
                            m_aTypesPanel[i].setEnabled(!m_bReadOnly);
                        }
                    }
                }
                else {
                    // An unchecked item, or a call with enabled false, always ends with its types
                    // panel disabled and every type unchecked.
                    if (m_aTypesPanel[i] != null) {
                        m_aTypesPanel[i].setEnabled(false);
                        m_aTypesPanel[i].checkAll(false);
                    } 
                }
            }
            else {
                if (m_aTypesPanel[i] != null) {
                    m_aTypesPanel[i].setEnabled(false);
                    m_aTypesPanel[i].checkAll(false);
                } 
            }
        }        
    }
    
    
    /**
     * Unchecks every item and clears and disables its types panel, so no element selection remains
     * when no context is chosen.
     */
    private void setWithoutContext() {
        for (int i = 0; i < m_aItemCheckbox.length; i++) {
            m_aItemCheckbox[i].setSelected(false);
            if (m_aTypesPanel[i] != null) {
                m_aTypesPanel[i].setEnabled(false);
                m_aTypesPanel[i].checkAll(false);
            }
        }          
    }
    
    
    
    
    private void enableDatabaseItems(boolean enableCheckBoxes, boolean enableTypePanels) {
        for (JToggleButton button : m_aItemCheckbox) {
            // Checkbox enabling and types-panel enabling are separate, so in event mode the types
            // can stay active while the items themselves stay fixed.
            button.setEnabled(enableCheckBoxes);
        } 
        enableTypesPanel(enableTypePanels);
    }
    
    
    protected void radioButton_actionPerformed() {
                
        // The choose-event button is usable only while event mode is selected.
        m_chooseEvent.setEnabled(m_event.isSelected());

        // Items are editable only in database mode when not read-only, while type panels are
        // active in database or event mode. For example, event mode editable gives
        // enableDatabaseItems(false, true): items locked, types of checked items enabled.
        enableDatabaseItems(m_database.isSelected() && !m_bReadOnly, m_database.isSelected() || m_event.isSelected());
        
        if (!m_event.isSelected()) {
            // Leaving event mode drops the chosen events.
            m_activeEvents = new AMacroEventBase[0];
        }

        if (m_withoutKontext.isSelected()) {
            setWithoutContext();
        }
        
        m_isDataChangedByUser = true;
        // Listeners are told after every radio update, whether from a click or from activate.
        this.fireStateHasChanged();
    }
    
    
    protected void showEventDialog() {
        // The dialog opens with the current events, so the user edits the existing choice rather
        // than starting empty.
        AEventDialog dialog = new AEventDialog(getBundle(), m_container, m_bReadOnly);
        AMacroEvent[] events = dialog.doModal(m_activeEvents);
        // A null result leaves items, events and the changed flag untouched.
        if (events != null) {
            // Collects the script item kinds of all chosen events; the set removes kinds shared by
            // several events.
            HashSet<Integer> contextsSet = new HashSet<Integer>();
            for (AMacroEvent event : events) { 
                for (int ctx : event.getMappedScriptItemKinds()) {
                    contextsSet.add(ctx);
                }
            }
            // For each mapped kind, checks the matching items, and the inner loop disables every
            // checkbox while it runs. With kinds {3, 5}, items whose context is 3 or 5 are checked
            // and all items are disabled; the loop runs only when the set has at least one kind.
            for (Integer ctx : contextsSet) { 
                for (int i = 0; i < m_aContexts.length; i++) {
                    if (m_aContexts[i].m_nContext == ctx.intValue()) {
                        m_aItemCheckbox[i].setSelected(true);
                    }
                    m_aItemCheckbox[i].setEnabled(false);
                }                
            }
            for (int i = 0; i < m_aContexts.length; i++) {
                // Unchecks every item whose context is not mapped by a chosen event, so the items
                // mirror the events exactly.
                if (!contextsSet.contains(m_aContexts[i].m_nContext)) {
                    m_aItemCheckbox[i].setSelected(false);
                }                
            }

            // Refreshes the types panels for the new item checks; newly checked items get all
            // their types checked.
            enableTypesPanel(true);
            
            // Copies the dialog result element by element into a new array that the panel keeps as
            // its event list.
            this.m_activeEvents = new AMacroEventBase[events.length];
            for (int i = 0; i < events.length; i++) {
                this.m_activeEvents[i] = events[i];
            }
        
            m_isDataChangedByUser = true;
            this.fireStateHasChanged();
        }
    }
    
            
    /**
     * Counts checked items; database mode needs at least one to be valid.
     */
    private int getCheckedContextCount() {
        int cont = 0;
        for(JToggleButton button : m_aItemCheckbox) {
            if (button.isSelected()) {
                cont++;
            }
        }
        return cont;
    }
    
        
    // 2: event, 0: without context, 1: database element
    int getContextDependency() {
        // Event mode without any chosen event falls through: m_withoutKontext is not selected, so
        // the method returns 1, database element.
        if (m_event.isSelected() && m_activeEvents.length > 0) {
            return 2;
        } 
        else if (m_withoutKontext.isSelected()) {
            return 0;
        }
        else {
            return 1;
        }
    }
    
    AMacroEventBase[] getEvents() {
        return m_activeEvents;
    }
    
    /**
     * Transfers the contents of the panel to a particular ScriptInfo
     * @param scriptInfo ScriptInfo which is to be filled with the data from the panel
     */
    public void transferData(AScriptInfo scriptInfo) {
        super.transferData(scriptInfo);
        scriptInfo.setContextDependency(getContextDependency());
        // Events are stored only for event-based scripts; in the other modes the ScriptInfo events
        // are not written here.
        if (scriptInfo.getContextDependency() == 2) {
            AEventScriptInfo.setEvents(scriptInfo, getEvents());
        } 
    }  
  
    /**
     * Checks if the contents of the panel are valid.
     * @return <code>true</code> iff the contents of the panel are valid.
    */

    public boolean isInValidState() {
        // A read-only panel is always valid, event mode needs at least one chosen event, database
        // mode needs at least one checked item, and no context needs nothing more.
        if (m_bReadOnly) return true;
        if (m_event.isSelected() && m_activeEvents.length > 0) return true;
        if (m_database.isSelected() && getCheckedContextCount() > 0) return true;
        if (m_withoutKontext.isSelected()) return true;
        
        return false;
        
    } // End: isInValidState
    
            
}
