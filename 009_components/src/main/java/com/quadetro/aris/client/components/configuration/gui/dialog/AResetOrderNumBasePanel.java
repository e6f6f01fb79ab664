/*
 * Base panel for the reset-order pages: a caption label followed by one group of radio buttons,
 * each tied to one AResetOrderNumTypes value. The constructor builds the SELECTION button,
 * preselects it, then calls addAdditionalRadioButtons so subclasses append their own buttons to
 * the same group. The panel listens to every button it creates and keeps the type of the last
 * selected one in m_currentType, which getResetType returns.
 */
package com.quadetro.aris.client.components.configuration.gui.dialog;

import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.testframework.DialogElementID;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;

abstract class AResetOrderNumBasePanel extends ALabelPanel implements ItemListener
{
    /**
     * Null only until the SELECTION button is preselected during construction; after that it holds
     * the type of the selected button.
     */
    private AResetOrderNumTypes m_currentType;
    
    public AResetOrderNumBasePanel(IResourceBundle bundle, String newCaption)
    {
        super(bundle);
        add(new ALabel(getResourceString(newCaption)), AResizing.HORIZONTAL);        
        // Calls the overridable addAdditionalRadioButtons while the panel is still being
        // constructed, so an override runs before its subclass's own field initialisers.
        createRadioButtons();
        fillGap();
    }

    AResetOrderNumTypes getResetType()
    {
        return m_currentType;
    }
    
    protected ARadioButton createRadioButton(String resourceString, AResetOrderNumTypes type, ButtonGroup buttonGroup)
    {
        return createRadioButton(resourceString, type, buttonGroup, null);
    }
    
    protected ARadioButton createRadioButton(String resourceString, AResetOrderNumTypes type, ButtonGroup buttonGroup, DialogElementID radioButtonID)
    {
        ARadioButton nextRadioButton = new AResetRadioButton(getResourceString(resourceString), getMnemonicString(resourceString), type);
        // Without an id the button keeps no test element name.
        if ( radioButtonID != null )
        {
            nextRadioButton.setName(radioButtonID.toString());
        }
        // The listener is attached before the button joins the group and before any setSelected,
        // so the SELECTED event from preselection reaches itemStateChanged.
        nextRadioButton.addItemListener(this);
        buttonGroup.add(nextRadioButton);
        add(nextRadioButton, ASpace.NONE, ASpace.NONE);
        return nextRadioButton;
    }
    
    public void itemStateChanged(ItemEvent e)
    {
        // Deselection events are ignored; inside a ButtonGroup the newly selected button sends its
        // own SELECTED event, which supplies the new type.
        if ( e.getStateChange() == ItemEvent.SELECTED )
        {
            // The cast holds because this listener is added only to buttons created here as
            // AResetRadioButton.
            m_currentType = ((AResetRadioButton)e.getItem()).getType();
        }        
    }
    
    private static class AResetRadioButton extends ARadioButton
    {
        private AResetOrderNumTypes m_type;
        
        AResetRadioButton(String text, char mnemonic, AResetOrderNumTypes type)
        {
            super(text);
            AGuiHelper.setMnemonic(this, mnemonic);
            m_type = type;
        }
        
        public AResetOrderNumTypes getType()
        {
            return m_type;
        }
    }
    
    protected void createRadioButtons()
    {
        ButtonGroup buttonGroup = new ButtonGroup();
            ARadioButton nextRadioButton = createRadioButton("ID_FILTER_DIALOG.OrderReset.CurrentSelection.DBI",   AResetOrderNumTypes.SELECTION, buttonGroup);
            nextRadioButton.setName(AConfigurationDialogElementID.RADIOBUTTON_CURRENT_SELECTION.toString());
            // Preselecting fires SELECTED through the listener, so m_currentType is SELECTION
            // before the constructor returns.
            nextRadioButton.setSelected(true);
        addAdditionalRadioButtons(buttonGroup);
    }
    
    /**
     * Adds nothing by default, leaving SELECTION as the only choice.
     */
    protected void addAdditionalRadioButtons(ButtonGroup buttonGroup)
    {
    }
}
