/*
 * Lets the user pick the publishing profile and an optional template for a web export.
 * createContent lays out the profile combo, a read-only description area and the template combo,
 * and wires the profile combo so each newly selected profile shows its summary. activate, run each
 * time the page is shown, creates the profile controller, stores the profile held in the export
 * properties if it is not configured yet, loads the profile names in collator order, preselects a
 * profile and then fills the template combo. When no profile exists and none is preset, it offers
 * the profile wizard and then closes this dialog whatever the answer.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.config.ABPProfileConfigController;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPProfileWizardHandler;
import com.quadetro.aris.client.components.businesspublisher.gui.util.AComboBoxIInformationItem;
import com.quadetro.aris.client.components.businesspublisher.options.ABPProfileProperties;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

public class ABPExportProfileSelectionPage extends ABPExportPage
{
    /**
     * Holds profile names as Strings; the selection listener and activate cast its items to
     * String.
     */
    public AComboBox             m_ProfileSelectionCboBox = null;
    /**
     * Created anew in each activate call; setProfileNames and setProfileDescription use it, so
     * they must not run before activate.
     */
    public ABPProfileConfigController      m_ProfileConfigController =null;
    public ACanonicalTextArea              m_ProfileDescPane = null;
    public JScrollPane           m_PaneScroller = null;
    /**
     * Holds AComboBoxIInformationItem entries, with the no-template entry added last.
     */
    private AComboBox             m_TemplateSelectionCboBox = null;

	/**
	 * Standard-Konstruktor
	 */
	public ABPExportProfileSelectionPage(ABusinessPublisherComponent clientComponent, IBPScheduleExportProperties exportProperties,
			ABPOperationMode operation) {
		super(clientComponent.getString("ID_EXPORT_WIZARD.ProfileSelectionPage.PageTitle.DBI"), exportProperties, operation);
		m_ClientComponent = clientComponent;
	}

	/**
	 * Erzeugt den GUI-Inhalt dieser Seite.
	 */
	protected void createContent()
	{
		m_mainpanel = new ALabelPanel(getBundle());
        
        // Info Text
        ARow row = new ARow();    
        row.add( new AInfoPane(getString("ID_EXPORT_WIZARD.ProfileSelectionPage.PageInfo.DBI")), AResizing.HORIZONTAL);
        m_mainpanel.add(row);
        
        // Profile drop down list
        m_ProfileSelectionCboBox = new AComboBox();
        // Fixed component name so the combo can be found by name.
        m_ProfileSelectionCboBox.setName("GUITESTID_EXPORTPAGE_PROFILECOMBO");
        m_mainpanel.add("ID_EXPORT_WIZARD.ProfileSelectionPage.ProfileSelectLabel.DBI",
                            ALabelPosition.LEFT,
                            m_ProfileSelectionCboBox,
                            AResizing.HORIZONTAL);   

        // Profile description
        m_ProfileDescPane = new ACanonicalTextArea("");
        m_ProfileDescPane.setEditable(false);
        m_PaneScroller = createScrollPane(m_ProfileDescPane);

        m_mainpanel.add("ID_EXPORT_WIZARD.ProfileSelectionPage.ProfileDescLabel.DBI",
                        ALabelPosition.LEFT,
                        m_PaneScroller,
                        AResizing.BOTH);   
        
        //Template combo box
        m_TemplateSelectionCboBox = new AComboBox();
        m_TemplateSelectionCboBox.setName("GUITESTID_EXPORTPAGE_TEMPLATECOMBO");
        
        m_mainpanel.add("ID_EXPORT_WIZARD.ProfileSelectionPage.TemplateLabel.DBI",
                            ALabelPosition.LEFT,
                            m_TemplateSelectionCboBox,
                            AResizing.HORIZONTAL);  
       
        // Listen to combo box so description area can be updated
        m_ProfileSelectionCboBox.addItemListener(new ItemListener()
                                        {
            
                                            public void itemStateChanged(ItemEvent e)
                                            {
                                            	// A selection change fires DESELECTED for the old
                                            	// item and SELECTED for the new one; only the latter
                                            	// updates the description, so it is built once per
                                            	// change.
                                            	if (e.getStateChange() == ItemEvent.SELECTED)
                                				{
                                                String profilename = (String)e.getItem();
                                                setProfileDescription(profilename);                                            
                                                // Scrolls the summary back to the top so the new
                                                // text is not shown at the old scroll position.
                                                setVerticalScrollbarPos(m_PaneScroller.getVerticalScrollBar(),
                                                                        0);
                                            }
                                        }
                                        });
        
	}	
 
    /**
     * Vom Wizard aufgerufen, wenn die Seite für Benutzerinteraktion angezeigt wird.
     * Initialisiert die ComboBox mit den verfügbaren Profilen.
     */
    public void activate() 
    {
        // Create the configuration controller
        try
        {
            // Any exception from creating the controller or from checking and saving the stored
            // profile is only logged, and activate then returns without filling either combo.
            m_ProfileConfigController = new ABPProfileConfigController(m_ClientComponent);

            // store the profile of the properties if it is not yet configured
            if (m_ExportProperties != null &&
            	m_ExportProperties.getProfileProperties() != null)
            {
            	// check if profile exists...
            	ICMNode node = m_ProfileConfigController.getProfileNode(m_ExportProperties.getProfileProperties().getName());
            	
            	// The profile named in the export properties has no stored node, so it is saved
            	// before the names are loaded, which lets it appear in the combo filled by
            	// setProfileNames.
            	if (node == null)
            	{
            		m_ProfileConfigController.saveProfileProperties(m_ExportProperties.getProfileProperties(), false);
            	}
            }
        }
        catch(Exception ex)
        {
			ADebug.printStackTrace(ex);
			return;
        }

        setProfileNames();

        // Preset the selected profile
        if ((m_ExportProperties != null) &&
            (m_ExportProperties.getProfileProperties() != null))
        {
             // A profile already held by the export properties is preselected by name and takes
             // precedence over the first entry.
             m_ProfileSelectionCboBox.setSelectedItem(
                            m_ExportProperties.getProfileProperties().getName());
        }
        else
        {
            // If no profiles present, open profile wizard
            if (m_ProfileSelectionCboBox.getItemCount() == 0)
            {
                Object [] optsy_n = null;
                String message = this.m_ClientComponent.getString("ID_EXPORT_WIZARD.NoPort.INFO.STR");
                // Asks with OK and Cancel whether to create a profile now.
                int iAnswer = AOptionPane.showConfirmDialog(m_ClientComponent.getParentFrame(), message,
                                            m_ClientComponent.getString("ID_EXPORT_WIZARD.NoPort.TITLE.STR"),
                                            JOptionPane.OK_CANCEL_OPTION);
                if (iAnswer == JOptionPane.OK_OPTION)
                {
                    try {
                    	// A separate controller is handed to the profile wizard so the new profile
                    	// is read back through it.
                    	ABPProfileConfigController profileController = new ABPProfileConfigController(m_ClientComponent);
						createNewProfile(profileController);
					} catch (IOException e) {
						e.printStackTrace();
						// If the controller cannot be created, the error is printed and the export
						// dialog is cancelled.
						closeDialogByCancel(true);
						return;
					}
                }
                // Reached after OK and Cancel alike, so this export dialog is closed in every
                // case, also after a profile was created.
                closeDialogByCancel(true);
                return;
            }
            else
                m_ProfileSelectionCboBox.setSelectedIndex(0);
        }
        
        // Feed the combo box with information
        setProfileDescription((String)m_ProfileSelectionCboBox.getSelectedItem());
        setVerticalScrollbarPos(m_PaneScroller.getVerticalScrollBar(),
                            0);
       
        // Initialize the template combo which also holds "no template"
        initializeTemplateCombo();
    }

	/**
	 * Runs the profile wizard in create mode with an empty profile name and, only if the user does
	 * not cancel it, reads the profile nodes through the given controller.
	 */
	private void createNewProfile(ABPProfileConfigController profileController) {
		ABPProfileWizardHandler wizard = new ABPProfileWizardHandler(m_ClientComponent, 
				profileController, 
				m_ClientComponent.getString("ID_PROFILE_WIZARD.DialogTitle.DBT"), 
				m_ClientComponent.getString("ID_PROFILE_WIZARD.StartPage.PageTitle.DBT"));
		
		// configure wizard...
		wizard.setProfileOptions(ABPOperationMode.CREATE_PROFILE, "");//$NON-NLS-1$
		
		AWizard dlg = new AWizard(m_ClientComponent.getContainer().getParentFrame(), wizard);

		// if not canceled
		if (dlg.startDialog())
		{
			setProfileItems(profileController);
		}
	}
	
	/**
	 * Reads the name and description attributes of every profile node into list items with the
	 * description as tooltip; logs and returns false if reading the nodes fails, true otherwise.
	 */
	private boolean setProfileItems(ABPProfileConfigController profileController)
	{
		try {
			ICMNode[] profileNodes = profileController.getProfileNodes();

			for (int i=0; i<profileNodes.length; i++)
			{
				// create item for list element
				AListBoxItem item = new AListBoxItem(profileNodes[i].getAttributeValue("name"));
				item.setToolTipText(profileNodes[i].getAttributeValue("description"));
			}
			
			return true;
		}
		catch (Exception ex)
		{
			ADebug.printStackTrace(ex);
			return false;
		}		
	}

    /**
     * Initialisiert die Liste der Profil-Namen in der Auswahlliste.
     * Wir erzeugen einen sortierten Set.
     */
    private void setProfileNames()
    {
        String [] names = m_ProfileConfigController.getProfileNames();
        // With no names the method returns before clearing, so the combo keeps whatever items it
        // already had.
        if ( names == null || names.length ==0)
        	return;
        	
        // Transfer to sorted set: But we re-instantiate combo box
        TreeSet profileset = new TreeSet(ATextHelper.getCollator(m_ClientComponent.getInterfaceLocale()));
        // The collator-based TreeSet orders the names for the interface locale and drops names
        // that compare equal, so each shown name is distinct under that collator.
        for (int i=0; i<names.length; i++)
        {
            profileset.add(names[i]);
        }
        Iterator it = profileset.iterator();
        
       // Cleared only after the sorted set is built; without it a later activate would add every
       // name a second time.
       m_ProfileSelectionCboBox.removeAllItems();

        while(it.hasNext())
        {
            m_ProfileSelectionCboBox.addItem(it.next());
        }
    }
    
    /**
     * Setzt die Beschreibung eines Profils in die ProfileDescPane.
     * 
     * @param profilename Name des Profils
     */
    private void setProfileDescription(String profilename)
    {
        // The summary comes from a properties object loaded through the controller for the given
        // name, so it reflects what is stored for that profile.
        IBPProfileProperties profileProps = new ABPProfileProperties(m_ProfileConfigController,
                                                                     profilename);
        m_ProfileDescPane.setText(profileProps.getProfileSummary(getBundle()));
    }
    /**
     * Füllt die ComboBox Templates.
     * Die Liste ist alphabetisch sortiert.
     * Enthält den Eintrag "Kein Template" als letzten Eintrag in der Liste.
     */
    private void initializeTemplateCombo()
    {
        // Cleared first because activate calls this on every visit to the page.
        m_TemplateSelectionCboBox.removeAllItems();
		TreeMap sortedinfos = createdSortedMap();
		
		IInformation [] temp = m_ExportProperties.getAvailableTemplates();
        
        // Store the information in sorted map
        for (int i=0; i<temp.length; i++)
        {
            // Templates are keyed by name in a bundle-locale collator map, so two templates whose
            // names compare equal keep only the one added last.
            sortedinfos.put(temp[i].getName(), temp[i]);
        }

        // Fill the combo box according to sorted map
        Iterator iter = sortedinfos.values().iterator();
        AComboBoxIInformationItem infoitem=null; 
        IInformation info = null;
        while(iter.hasNext())
        {
             info = (IInformation) iter.next();
             infoitem = new AComboBoxIInformationItem(info.getName(),info);
             m_TemplateSelectionCboBox.addItem(infoitem);
        }
        
        // Add the empty item...
        info = new AInformation(
        getString("ID_EXPORT_WIZARD.ProfileSelectionPage.EmptyTemplate.DBI"), "",
        AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
        4);
        // The no-template entry carries the runtime's null GUID and is added after all sorted
        // templates, so it is always the last entry.
        infoitem = new AComboBoxIInformationItem(info.getName(), info);
        // ...after the list
        m_TemplateSelectionCboBox.addItem(infoitem);
        
        // Select default item
        if ((m_ExportProperties != null ) && (m_ExportProperties.getSelectedTemplate() != null))
        {
            // Selection uses a newly built item for the stored template, so it matches an entry
            // through the combo's item comparison and not by reference to an existing entry.
            m_TemplateSelectionCboBox.setSelectedItem(
            new AComboBoxIInformationItem(m_ExportProperties.getSelectedTemplate().getName(),
                                          m_ExportProperties.getSelectedTemplate()));
        }
        else
        {
            // Set the 'no template' as selected item
            m_TemplateSelectionCboBox.setSelectedItem(infoitem);
        }
        
    }
        
    public String getHelpId()
    {
        return getString("HID_EXPORT_WIZARD.ProfileSelectionPage.HLP");
    }
    
}
