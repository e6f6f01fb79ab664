package com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.config.ABPProfileConfigController;
import com.quadetro.aris.client.components.businesspublisher.error.ABPProfileException;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPProfileWizardHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Page to list and select profiles.
 * 
 * <p>
 * <strong>Responsibility:</strong> Provide a List of all available Profiles and
 * the necessary Buttons to perform a selected action.
 * </p>
 * <p>
 * <strong>Avoid:</strong>
 * </p><ul>
 *  <li>functional code -> delegate to the controller</li>
 * </ul><br/>
 * 
 */
public class ABPProfilePropertyPage extends ADefaultPropertyAndOptionPage {
  
  // GUI components
  /** The client component. */
  private ABusinessPublisherComponent m_ClientComponent = null;
	
  /** The main panel of this page which contains the property page. */
  private ALabelPanel m_mainpanel;
   
  /** The ProfileConfigController. */
  private ABPProfileConfigController m_profileController = null;	
	
  /**
   * The Array of selected ProfileItems.	
   */
  private Object[] m_selectedItems = null;

  //components for the profilelist
  private ASelectListBox m_ProfileList = null;
  private DefaultListModel m_ProfileListModel = null;	
  
  /**
   * These are placeholders that createContent replaces. The listeners read the fields when they
   * fire, so they act on the replacements.
   */
  private AButton new_Button = new AButton();
  private AButton change_Button = new AButton();
  private AButton delete_Button = new AButton();  

	
  /**
   * Constructor taking the page id only.
   */
  public ABPProfilePropertyPage(String pageId) {
    super(pageId);
  }

  /**
   * Standard constructor.
   * @param clientComponent the client component
   * @param pageId the id of this page
   */
  public ABPProfilePropertyPage(
    ABusinessPublisherComponent clientComponent,
    String pageId) {

    this(pageId);
	
    this.m_ClientComponent = clientComponent;
  }
    
  /**
   * {@inheritDoc}
   * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#initializePage()
   */
  public void initializePage() {
    // Needs m_ClientComponent, so the page must be built through the two-argument constructor.
    createContent();
  }

  /**
   * {@inheritDoc}
   * @see com.quadetro.framework.gui.dialog.pages.ADialogPage#getPreferredSize()
   */
  public ADialogPageSize getPreferredSize() {
    return ADialogPageSize.BASE;
  }
  
  /**
   * Fills the main panel with its necessary subcomponents.
   */
  private void createContent() {

    m_ProfileList = new ASelectListBox(m_ClientComponent.getInterfaceLocale());
    m_ProfileListModel = new DefaultListModel();
    m_ProfileList.setModel(m_ProfileListModel);
    m_ProfileList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    m_ProfileList.setBorder(BorderFactory.createEtchedBorder());
    m_ProfileList.setName("GUITESTID_PROFILEPAGE_PROFILELIST");
    m_ProfileList.addListSelectionListener(new ListSelectionListener() {
  	  public void valueChanged(ListSelectionEvent e) {
     // Change is enabled only for exactly one selected item, and delete only while the list holds
     // more than one profile. With no selection both are disabled.
     ASelectListBox list = (ASelectListBox)e.getSource();
     // only item is selected
     if ((null != list) && !list.isSelectionEmpty()) {
   	  // The last non-empty selection is kept here. The change, double-click and delete handlers
   	  // act on it.
   	  m_selectedItems = list.getSelectedValues(); 
   	  if (m_selectedItems.length == 1)
   		change_Button.setEnabled(true);
   	  else
  	      change_Button.setEnabled(false);
  	     // For example, with 3 profiles and 2 selected, change is off and delete is on. With a
  	     // single profile selected, only change is on.
  	     if (m_ProfileListModel.getSize() > 1)
  	    delete_Button.setEnabled(true);
  	     else
  	    delete_Button.setEnabled(false) ;  
     } 
     else {
       change_Button.setEnabled(false);
       delete_Button.setEnabled(false);
     }    
  	 }
    });    
    m_ProfileList.addMouseListener(new MouseAdapter() {
     public void mouseClicked(MouseEvent e) {
      if (2==e.getClickCount() && null != m_selectedItems) {
       changeProfile(m_profileController,(AListBoxItem)m_selectedItems[0]);
             }
         } 
    });      
	        
    ALabelPanel buttonPanel = new ALabelPanel(m_ClientComponent.getBundle()); 

    new_Button = new AButton(getString("ID_PROFILE_DIALOG.BUTTON_NEW.BTN"));
    new_Button.setMnemonic(getMnemonic("ID_PROFILE_DIALOG.BUTTON_NEW.BTN"));
    new_Button.setName("GUITESTID_PROFILEPAGE_NEWGBUTTON");
       new_Button.addActionListener(new ActionListener() {
   	    public void actionPerformed(ActionEvent e) {
   	   createNewProfile(m_profileController);
 		}
       }); 
       
    change_Button = new AButton(getString("ID_PROFILE_DIALOG.BUTTON_CHANGE.BTN"));
    change_Button.setMnemonic(getMnemonic("ID_PROFILE_DIALOG.BUTTON_CHANGE.BTN"));
    change_Button.setName("GUITESTID_PROFILEPAGE_CHANGEBUTTON");
       change_Button.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
	   	   changeProfile(m_profileController,(AListBoxItem)m_selectedItems[0]);    		
 		}
       });     
    change_Button.setEnabled(false);
   
    delete_Button = new AButton(getString("ID_PROFILE_DIALOG.BUTTON_DELETE.BTN"));
    delete_Button.setMnemonic(getMnemonic("ID_PROFILE_DIALOG.BUTTON_DELETE.BTN"));
    delete_Button.setName("GUITESTID_PROFILEPAGE_DELETEBUTTON");
       delete_Button.addActionListener(new ActionListener() {
    	    public void actionPerformed(ActionEvent e) {
    		deleteProfiles(m_profileController,m_selectedItems);    		
     }
       });
    delete_Button.setEnabled(false);
    
    buttonPanel.add(new_Button, AResizing.HORIZONTAL);
    buttonPanel.add(change_Button, AResizing.HORIZONTAL);
    buttonPanel.add(delete_Button, AResizing.HORIZONTAL);     
            
    ALabelPanel profilePanel = new ALabelPanel(m_ClientComponent.getBundle());
    profilePanel.add(
      "ID_PROFILE_DIALOG.PROFILE.LABEL.DBI",
      ALabelPosition.LEFT,
      m_ProfileList,
      AResizing.BOTH);
	  
    // create main panel
    m_mainpanel = new ALabelPanel(m_ClientComponent.getBundle());
	
    ARow row = new ARow();
    row.add(profilePanel, AResizing.BOTH);
    row.add(buttonPanel, AResizing.NONE); 
    m_mainpanel.add(row);
  }
  
  /**
   * {@inheritDoc}
   * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#activate()
   */
  public void activate() {
    setProfileItems();
  }  

  /**
   * Set a new ItemList to the profilelist.
   * @return true if informations are set.
   */
  private boolean setProfileItems() { 
   
	  try {
		// Sorted by ASortedListBoxItem.compareTo; names that are exactly equal collapse into one
		// entry.
		TreeSet finalProfileList = new TreeSet();
		// A new controller is created on every refresh. The button handlers pass the field when
		// they fire, so they use the latest one.
		m_profileController = new ABPProfileConfigController(m_ClientComponent);
		ICMNode[] nodes = m_profileController.getProfileNodes();
			
		// With no nodes, or before createContent has run, the list model is left as it was and
		// false is returned.
		if (null != nodes 
			&& nodes.length != 0
			&& null!= m_ProfileListModel){
			for(int i = 0; i<(nodes.length);i++) {
			  ASortedListBoxItem newAProfileItem = null;	
              newAProfileItem = new ASortedListBoxItem(nodes[i].getAttributeValue("name"));
              newAProfileItem.setToolTipText(nodes[i].getAttributeValue("description"));
              finalProfileList.add(newAProfileItem);			
			}
		  // Cleared only after every node has been read, so an exception while reading keeps the
		  // old list.
		  m_ProfileListModel.clear(); 
		  Iterator finalProfileIter = finalProfileList.iterator();
		  while(finalProfileIter.hasNext()){
			m_ProfileListModel.addElement(finalProfileIter.next());  
		  }
		}
		else
		  return false;
	  } catch (Exception e) { 
		  // Any failure is only logged; every caller here ignores the returned flag.
		  ADebug.printStackTrace(e);
		  return false;
	  }
	  return true;	
  }  

  /**
   * {@inheritDoc}
   * Returns the mainpanel.
   * @see com.quadetro.framework.gui.dialog.pages.ADialogPage#getGuiPanel()
   */
  public APanel getGuiPanel() {
    return m_mainpanel;
  }
  
  /**
   * Get ressource string
   * @param key - key for the string request
   * @return String 
   */
  public String getString(String key) {
    return m_ClientComponent.getBundle().getString(key);
  }

  /**
   * Get mnemonic resource char
   * @param key - key for the request
   * @return mnemonics char
   */
  public char getMnemonic(String key) {
    return m_ClientComponent.getBundle().getMnemonic(key);
  }
  
  /**
   * Creates a new Profile by an ProfileWizard.
   * this method is called when user klicks the new-Button
   */
  private void createNewProfile(ABPProfileConfigController profilecontroller){
	  ABPProfileWizardHandler wizhandler = new ABPProfileWizardHandler(
      m_ClientComponent, 
      m_profileController,
      m_ClientComponent.getString("ID_PROFILE_WIZARD.DialogTitle.DBT"),
      m_ClientComponent.getString("ID_PROFILE_WIZARD.StartPage.PageTitle.DBT"));
	  
 
    // A new profile starts with an empty name. The list is reloaded only when the wizard returns
    // true.
    wizhandler.setProfileOptions(ABPOperationMode.CREATE_PROFILE, "");
    //new Profile was created, update Profile-List
    if ( new AWizard(m_ClientComponent.getContainer().getParentFrame(), wizhandler).startDialog() ) 
    	setProfileItems();
  }  
  
  /**
   * Changes a existent Profile by an ProfileWizard.
   * this method is called when user clicks the change-Button or double-clicks a profile
   */
  private void changeProfile(ABPProfileConfigController profilecontroller,
		  AListBoxItem profile) {
    ABPProfileWizardHandler wizhandler = new ABPProfileWizardHandler(
      m_ClientComponent,
      m_profileController,
      m_ClientComponent.getString("ID_ADMINPROFILE_WIZARD.DialogTitle.DBT"),
      m_ClientComponent.getString("ID_Edit_PROFILE_WIZARD.StartPage.PageTitle.DBT"));
	
	// The wizard opens only if the handler accepts the profile name in admin mode, and the list is
	// reloaded only when the wizard returns true.
	if ( wizhandler.setProfileOptions(ABPOperationMode.ADMIN_PROFILE, profile.toString()) ) {
      //a Profile was edited, update Profile-List
		if ( new AWizard(m_ClientComponent.getContainer().getParentFrame(), wizhandler).startDialog() )
			setProfileItems();
	}
  }  
  	  
  /**
   * Delete existent Profiles.
   * this method is called when user klicks the delete-Button
   */
  private void deleteProfiles(ABPProfileConfigController profilecontroller,
  		Object[] itemsToDelete) {
    try {
	  // One item is deleted by name through deleteProfile, several through deleteProfiles. The
	  // list is reloaded only when the controller reports success; on ABPProfileException it stays
	  // unchanged and an error is shown.
	  if(itemsToDelete.length == 1) {	
	    if ( profilecontroller.deleteProfile(itemsToDelete[0].toString()) )
		  setProfileItems();
	  }
	  else if (profilecontroller.deleteProfiles ( itemsToDelete ))
	    setProfileItems();
    } catch (ABPProfileException e) {
      ADebug.printStackTrace(e);
      AMessageDialog.showErrorDialogComponent(
        getGuiPanel(),
        getString("ID_PROFILE_DIALOG.DELETE_PROFILE.ERROR.STR"));
    }   	  
  }
  
  /**
   * This method should returns the help reference for the current wizard page
   * @return the help reference id of the current page.
   */
  
  public String getHelpId() {
    return getString("HID_PROFILE_DIALOG.HLP");
  }

  /**
   * {@inheritDoc}
   * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getPageId()
   */
  public String getPageId() {
    // Always this constant, whatever id was passed to the constructor.
    return "BPProfilePropertyPage"; // $NON-NLS-1$
  }
  /** 
  * List item sorted case-insensitively, ties broken case-sensitively
  */
  class ASortedListBoxItem extends AListBoxItem {

    public ASortedListBoxItem(String text) {
      super(text);
    }

    /**
     * For example, "beta", "alpha" and "Alpha" sort as "Alpha", "alpha", "beta": the
     * case-insensitive tie is broken by char code, and 'A' comes before 'a'. The result is 0 only
     * for identical text.
     */
    public int compareTo(Object obj) {
      int result = this.toString().compareToIgnoreCase(obj.toString());
      if ( 0 == result )
        result = this.toString().compareTo(obj.toString());
      return result;
    }
  }  
}
