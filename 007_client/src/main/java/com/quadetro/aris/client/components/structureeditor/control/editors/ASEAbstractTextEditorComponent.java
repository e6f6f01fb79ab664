/*
 * Shared base for the in-place text editors of the structure editor: a panel that wraps a text
 * field and, depending on plugin settings, an info panel on its right edge. The info panel holds a
 * browse button and a label showing the model language's shortcut. Subclasses set a BorderLayout,
 * add the text field and then call addInfoPanel with the action the browse button should run. The
 * browse button field stays null when the button is not shown, and setBrowseButtonEnabled and the
 * node editor check for that before using it.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors;

import com.quadetro.aris.client.basecomponents.testid.ABaseDialogElementID;
import com.quadetro.aris.client.components.structureeditor.ASEPluginHelper;
import com.quadetro.aris.client.components.structureeditor.adapter.ISEControlTableAdapter;
import com.quadetro.aris.client.components.structureeditor.control.ASEControlTableHelper;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASEBaseTextField;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASETextFieldMouseListener;
import com.quadetro.framework.gui.ABrowseButton;
import com.quadetro.framework.gui.ALabel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.JPanel;

public abstract class ASEAbstractTextEditorComponent extends JPanel implements ISETextEditorComponent {

    ISEControlTableAdapter m_controlTableAdapter;
    ABrowseButton m_browseButton;
    ASEBaseTextField m_textComponent;

    protected ASEAbstractTextEditorComponent(ISEControlTableAdapter controlTableAdapter, ASEBaseTextField textComponent) {
        m_textComponent = textComponent;
        m_controlTableAdapter = controlTableAdapter;
        // Clicks on the panel itself, outside the text field, go to a listener bound to the text
        // field.
        this.addMouseListener(new ASETextFieldMouseListener(m_textComponent)); 
    }

    void addInfoPanel(Action browseButtonAction) {
        // The info panel is built only when at least one of its two parts is enabled, so no empty
        // strip is added on the right.
        if (ASEPluginHelper.isBrowseButtonVisible() || ASEPluginHelper.isLangLabelVisible()) {
            JPanel infoPanel = new JPanel();
            FlowLayout layout = new FlowLayout(FlowLayout.LEADING);
            layout.setVgap(0);
            layout.setHgap(0);
            infoPanel.setLayout(layout);
            
            if (ASEPluginHelper.isBrowseButtonVisible())
                addBrowseButton(infoPanel, browseButtonAction);
            
            if (ASEPluginHelper.isLangLabelVisible())
                addLanguageLabel(infoPanel);
            
            // BorderLayout.EAST only takes effect because subclasses install a BorderLayout before
            // calling this method.
            add(infoPanel, BorderLayout.EAST);
        }
    }
    
    private void addBrowseButton(JPanel infoPanel, Action browseButtonAction) {
        m_browseButton = new ABrowseButton();
        m_browseButton.setName(ABaseDialogElementID.BROWSE_BUTTON_FOR_DIRECT_EDIT.toString());
        if (m_browseButton != null)
            m_browseButton.setAction(browseButtonAction);
        infoPanel.add(m_browseButton);
    }
    
    private void addLanguageLabel(JPanel infoPanel) {
        // The label shows the shortcut for the adapter's model language. It is read once, when the
        // panel is built.
        infoPanel.add(new ALabel (ASEControlTableHelper.getLangShortcut(m_controlTableAdapter.getModelLanguage())));
    }
    
    /**
     * Does nothing when no browse button was created.
     */
    public void setBrowseButtonEnabled(boolean on) {
        if (m_browseButton != null)
        m_browseButton.setEnabled(on); }
    

}
