/*
 * Builds an options page with two titled groups: a hierarchy checkbox with an integer
 * assignment-level field, and a quote-output checkbox. The three values are read from the
 * registry's WEBPUBLISHER section in init, written back by apply, and read again by cancel to
 * reset the controls. The level field is enabled only while the hierarchy checkbox is selected.
 * Changes to either of those two controls, and any document event, call fireStateHasChanged so the
 * surrounding dialog learns the page changed; the quote checkbox gets no listener here.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.AIntFieldValueChangedListener;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AWebPublisherOptionsPage extends ADefaultPropertyAndOptionPage implements DocumentListener 
{
    private IResourceBundle m_bundle;
	/**
	 * Panel handed out by getGuiPanel; init fills it with both groups and a stretching filler
	 * below them.
	 */
	private ALayoutablePanel m_guiPanel= new ALayoutablePanel();
	private ACheckBox m_hierarchyCheckbox;
	private AIntField m_assigLevel;
	private ACheckBox m_quoteCheckbox;
	
    
    public AWebPublisherOptionsPage(IResourceBundle bundle,ABusinessPublisherComponent component){
    	// The page title comes from the bundle; the component argument is not kept.
    	super(bundle.getString("ID_LOCLE_WEB_SETTINGS_PAGE_TITLE.DBT"));
    	m_bundle = bundle;
    	init();
    }
    
    public APanel getGuiPanel() 
    {
    	return(m_guiPanel);   	
    }
    
    private void init(){
    	ALayoutablePanel p = new ALayoutablePanel();
    	m_hierarchyCheckbox = new ACheckBox(m_bundle.getString("ID_SETTINGS_HIERARCHY_CHECKBOX.DBI"));
       	p.setBorder(new TitledBorder(ALookAndFeel.createGroupBoxBorder(),m_bundle.getString("ID_SETTINGS_HIERARCHY_BOX.DBI")));

    	ARow row = new ARow(m_hierarchyCheckbox, AResizing.HORIZONTAL);
    	p.add(row);
    	
        ALabel assigLevelLabel = new ALabel(m_bundle.getString("ID_SETTINGS_ASSIGNMENT_LEVEL_LABEL.DBI"));
        // Created before the checkbox listener below, which reads this field when it runs.
        m_assigLevel = new AIntField (1,100,m_bundle.getString("ID_SETTINGS_ASSIGNMENT_LEVEL.INF"));
        m_assigLevel.setLabel(assigLevelLabel);
        // Toggling the checkbox notifies the dialog and enables or disables the level field, so
        // the level is editable only while hierarchies are considered.
        m_hierarchyCheckbox.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e){
            	fireStateHasChanged();
            	m_assigLevel.setEnabled(m_hierarchyCheckbox.isSelected());      	
            }
        }); 
        // Matches the field's enabled flag to the checkbox before the stored values are loaded.
        m_assigLevel.setEnabled(m_hierarchyCheckbox.isSelected());
        
    	ARegistry reg = ARegistry.getInstance();
    	// Registry defaults are hierarchies off and level 1 when no entry exists.
    	m_hierarchyCheckbox.setSelected(reg.getBooleanProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_CONSIDER_HIERARCHIES, false));
    	m_assigLevel.setValue(reg.getIntProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_ASSIGNMENT_LEVEL, 1));
    	// Added after the stored level is set, so loading the initial value does not report a
    	// change through this listener.
    	m_assigLevel.addValueChangedListener(new AIntFieldValueChangedListener(){
            public void valueChanged(int newValue){
            	fireStateHasChanged();
            }
        });

    	ARow secondRow = new ARow();
    	// An empty panel leads the row, so the label and field follow it instead of sitting at the
    	// row's start.
    	secondRow.add(new APanel(),AResizing.NONE);
    	secondRow.add(assigLevelLabel, AResizing.NONE);
    	secondRow.add(m_assigLevel, AResizing.NONE);
    	p.add(secondRow);    	
    	p.fillGap();  	
    	m_guiPanel.add(p, AResizing.HORIZONTAL);
    	
    	// Reuses p for the second group; the first panel is already held by m_guiPanel.
    	p = new ALayoutablePanel();
       	p.setBorder(new TitledBorder(ALookAndFeel.createGroupBoxBorder(),m_bundle.getString("ID_SETTINGS_OUTPUT_BOX.DBI")));
       	m_quoteCheckbox = new ACheckBox(m_bundle.getString("ID_SETTINGS_QUOTE_CHECKBOX.DBI"));
       	m_quoteCheckbox.setSelected(reg.getBooleanProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_QUOTE_OUTPUT, false));
       	
       	secondRow = new ARow(m_quoteCheckbox, AResizing.HORIZONTAL);
       	p.add(secondRow);
       	p.fillGap();
       	m_guiPanel.add(p, AResizing.HORIZONTAL);
    	
       	// A filler that resizes in both directions takes the spare space below the two groups.
       	m_guiPanel.add(new APanel(), AResizing.BOTH);
    	m_guiPanel.fillGap();
	}

	/**
	 * All three DocumentListener callbacks only report a state change, whatever the edit was.
	 */
	public void changedUpdate(DocumentEvent e) 
	{
		fireStateHasChanged();		
	}

	public void insertUpdate(DocumentEvent e) 
	{
		fireStateHasChanged();
	}

	public void removeUpdate(DocumentEvent e) 
	{
		fireStateHasChanged();
	}
	
    public String getHelpId()
    {
        return (m_bundle.getString("HID_WEB_PUBLISHER_SETTINGS_PAGE.HLP"));
    }
    
    public String getPageId()
    {
        // A fixed id, unlike the title and help id, which come from the bundle.
        return ("WEBPUBLISHER_SETTINGS_PAGE");
    }
    
	/**
	 * Stores the current value of all three controls without further checks and always reports
	 * success.
	 */
	public boolean apply()
    {
		ARegistry reg = ARegistry.getInstance();
		reg.setBooleanProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_CONSIDER_HIERARCHIES, m_hierarchyCheckbox.isSelected());	
		reg.setIntProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_ASSIGNMENT_LEVEL, m_assigLevel.getValue());	
		reg.setBooleanProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_QUOTE_OUTPUT, m_quoteCheckbox.isSelected());	
		return true;
    }
	
	/**
	 * Resets the controls from the registry with the same defaults as init, sets the level field's
	 * enabled state again explicitly, and always returns true.
	 */
	public boolean cancel()
    {
		ARegistry reg = ARegistry.getInstance();
		m_hierarchyCheckbox.setSelected(reg.getBooleanProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_CONSIDER_HIERARCHIES, false));
		m_assigLevel.setValue(reg.getIntProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_ASSIGNMENT_LEVEL, 1));
		 m_assigLevel.setEnabled(m_hierarchyCheckbox.isSelected());
       	m_quoteCheckbox.setSelected(reg.getBooleanProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_QUOTE_OUTPUT, false));
		return true;
    }
}
