/*
 * Lets the user choose how models, objects and attributes are sorted, with one combo box for each
 * below an info row. activate clears and refills each box, then selects the entry at the position
 * stored in the profile properties. deactivate writes each selected position back as a short.
 * Position and stored sort code are therefore the same number, so reordering the items added in
 * activate changes what stored values mean. createContent must run before activate or deactivate,
 * because both use the boxes it creates.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile;

import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

/**
 * Page to select profile sorting
 */
public class ABPProfileSortingPage extends ABPProfilePage {

  /**
   * Selected index of this box is the stored model sort code.
   */
  private AComboBox m_ModelSortCboBox = null;

  private AComboBox m_ObjectSortCboBox = null;

  /**
   * Unlike the model and object boxes, this one gets a third choice at index 2.
   */
  private AComboBox m_AttributeSortCboBox = null;

  /**
   * Constructor
   * 
   * @param componentImpl
   * @param profileProperties
   * @param wizardMode
   */
  public ABPProfileSortingPage(ABusinessPublisherComponent componentImpl, IBPProfileProperties profileProperties, ABPOperationMode wizardMode) {
    super(componentImpl.getString("ID_PROFILE_WIZARD.SortingPage.PageTitle.DBT"), profileProperties, wizardMode);
    m_ClientComponent = componentImpl;
  }

  @Override
  protected void createContent() {
    m_mainpanel = new ALabelPanel(getBundle());
    ARow infoRow = new ARow();
    infoRow.add(new AInfoPane(getString("ID_PROFILE_WIZARD.SortingPage.PageInfo.DBI")), AResizing.HORIZONTAL);
    m_mainpanel.add(infoRow);

    m_ModelSortCboBox = new AComboBox();
    m_ModelSortCboBox.setName("GUITESTID_PROFILEPAGE_PROFILEMODELSORT");
    m_mainpanel.add("ID_PROFILE_WIZARD.SortingPage.ModelSort.DBI", ALabelPosition.LEFT, m_ModelSortCboBox, AResizing.HORIZONTAL);
    
    m_ObjectSortCboBox = new AComboBox();
    m_ObjectSortCboBox.setName("GUITESTID_PROFILEPAGE_PROFILEOBJECTSORT");
    m_mainpanel.add("ID_PROFILE_WIZARD.SortingPage.ObjectSort.DBI", ALabelPosition.LEFT, m_ObjectSortCboBox, AResizing.HORIZONTAL);
    
    m_AttributeSortCboBox = new AComboBox();
    m_AttributeSortCboBox.setName("GUITESTID_PROFILEPAGE_PROFILEATTRSORT");
    m_mainpanel.add("ID_PROFILE_WIZARD.SortingPage.AttributeSort.DBI", ALabelPosition.LEFT, m_AttributeSortCboBox, AResizing.HORIZONTAL);

    m_mainpanel.fillGap();

  }


  @Override
  public void deactivate() {
    // Index 0 is alphabetical up, 1 is alphabetical down and, for attributes only, 2 is
    // methodical, following the order in which activate adds the items.
    m_ProfileProperties.setModelSort((short) (m_ModelSortCboBox.getSelectedIndex()));
    m_ProfileProperties.setObjectSort((short) (m_ObjectSortCboBox.getSelectedIndex()));
    m_ProfileProperties.setAttributeSort((short) (m_AttributeSortCboBox.getSelectedIndex()));
  }

  @Override
  public void activate() {
    // Clearing first keeps repeated activations from adding the same choices again.
    m_ModelSortCboBox.removeAllItems();
    m_ObjectSortCboBox.removeAllItems();
    m_AttributeSortCboBox.removeAllItems();

    m_ModelSortCboBox.addItem(getString("ID_PROFILE_WIZARD.SortingPage.SORT.Alphabetical_up.STR"));
    m_ModelSortCboBox.addItem(getString("ID_PROFILE_WIZARD.SortingPage.SORT.Alphabetical_down.STR"));
    m_ObjectSortCboBox.addItem(getString("ID_PROFILE_WIZARD.SortingPage.SORT.Alphabetical_up.STR"));
    m_ObjectSortCboBox.addItem(getString("ID_PROFILE_WIZARD.SortingPage.SORT.Alphabetical_down.STR"));
    m_AttributeSortCboBox.addItem(getString("ID_PROFILE_WIZARD.SortingPage.SORT.Alphabetical_up.STR"));
    m_AttributeSortCboBox.addItem(getString("ID_PROFILE_WIZARD.SortingPage.SORT.Alphabetical_down.STR"));
    m_AttributeSortCboBox.addItem(getString("ID_PROFILE_WIZARD.SortingPage.SORT.Methodical.STR"));

    // Selection runs only after the items exist, so a stored code of 0 or 1 (or 2 for attributes)
    // picks the matching entry.
    m_ModelSortCboBox.setSelectedIndex(m_ProfileProperties.getModelSort());
    m_ObjectSortCboBox.setSelectedIndex(m_ProfileProperties.getObjectSort());
    m_AttributeSortCboBox.setSelectedIndex(m_ProfileProperties.getAttributeSort());
  }

  public String getHelpId() {
    return getString("HID_PROFILE_WIZARD.SortingPage.HLP");
  }

}
