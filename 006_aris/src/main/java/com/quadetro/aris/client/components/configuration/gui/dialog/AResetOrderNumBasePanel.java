/*
 * Base panel for the reset dialog pages: a request label followed by one group of mutually
 * exclusive radio buttons, each bound to an AResetOrderNumTypes value. The constructor adds the
 * label and the buttons in that order. The selection button is created and preselected first, then
 * the overridable addAdditionalRadioButtons lets subclasses add theirs to the same group. The
 * panel listens to every button it creates and keeps the type of the last selected one, which
 * getResetType returns.
 */
package com.quadetro.aris.client.components.configuration.gui.dialog;

import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;

/**
 * Basisklasse für die Eingabepanels der Reset-Dialogseiten
 */
abstract class AResetOrderNumBasePanel extends ALabelPanel implements ItemListener {
    
    public AResetOrderNumBasePanel(IResourceBundle resBundle, String key) {
        super(resBundle);
        
        // Beschriftung hinzufügen
        add(new ALabel(getResourceString(key)), AResizing.HORIZONTAL);
        // Calls the overridable hook while the subclass is still being constructed, so overrides
        // can only rely on state set up by this base class.
        createRadioButtons();
        
        fillGap();
    }
    
    /**
     * Liefert den ausgewählten Update-Typ
     */
    AResetOrderNumTypes getResetType() {
        return m_currentType;
    }
    
    protected ARadioButton createRadioButton(String key, AResetOrderNumTypes type, ButtonGroup group) {
        ARadioButton button = new AResetRadioButton(
                getResourceString(key),
                getMnemonicString(key),
                type);
        // The listener is attached before the button joins the group and before any setSelected
        // call. The initial selection in createRadioButtons therefore already reaches
        // itemStateChanged.
        button.addItemListener(this);
        group.add(button);
        add(button, ASpace.NONE, ASpace.NONE);
        return button;        
    }
    
    /**
     * Merkt sich den Typ des ausgewählten Radiobuttons
     */
    public void itemStateChanged(ItemEvent e) {
        // Switching buttons in the group fires DESELECTED for the old button and SELECTED for the
        // new one. Only SELECTED is used, so the field ends up with the newest choice. The cast
        // relies on every button reporting here being an AResetRadioButton, which
        // createRadioButton ensures.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            m_currentType = ((AResetRadioButton)e.getItem()).getType();
        }
    }
    
    /**
     * Erzeugt die Radiobuttons für diese Seite
     */
    protected void createRadioButtons() {
        ButtonGroup group = new ButtonGroup();
        
        // Preselecting SELECTION makes it the default. getResetType then returns SELECTION instead
        // of null until the user picks another button.
        createRadioButton("ID_FILTER_DIALOG.OrderReset.CurrentSelection.DBI", AResetOrderNumTypes.SELECTION, group).setSelected(true);
        addAdditionalRadioButtons(group);
    }
    
    /**
     * Nimmt implementationsspezifische Elemente auf
     */
    protected void addAdditionalRadioButtons(ButtonGroup group) {
        // Leere zur Überschreibung
    }
    
    /**
     * Radiobutton mit zugeordnetem Reset-Typ
     */
    private static class AResetRadioButton extends ARadioButton {
        
        AResetRadioButton(String text, char mnemonic, AResetOrderNumTypes type) {
            super(text);
            AGuiHelper.setMnemonic(this, mnemonic);
            m_type = type;
        }
        
        public AResetOrderNumTypes getType() {
            return m_type;
        }
        
        private AResetOrderNumTypes m_type;
    }
    
    private AResetOrderNumTypes m_currentType;
}
