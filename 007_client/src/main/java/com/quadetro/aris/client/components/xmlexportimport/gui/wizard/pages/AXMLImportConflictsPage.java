/*
 * Builds the import wizard page where the user decides, for each kind of element, whether the
 * imported source or the existing target wins a conflict. Five combo boxes map index 0 to source
 * wins and index 1 to target wins, and a checkbox controls mixing user relations. createPanel
 * creates the controls, adds the user-management group only when user import is allowed and then
 * loads the controls from the model's conflict options. saveModelData writes every setting back to
 * those options.
 */
package com.quadetro.aris.client.components.xmlexportimport.gui.wizard.pages;

import com.quadetro.aris.client.components.xmlexportimport.logic.IXMLImportModel;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportConflictOptions;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.os.OperatingSystemHelper;

import javax.swing.BorderFactory;

public class AXMLImportConflictsPage extends AXMLImportBasePage {

  /**
   * Every combo box uses the same two choices in the same order, so index 0 means source wins and
   * index 1 means target wins.
   */
  private AComboBox m_ComboBoxModels; 
  private AComboBox m_ComboBoxObjects; 
  private AComboBox m_ComboBoxUsers; 
  private AComboBox m_ComboBoxUsergroups; 
  private AComboBox m_ComboBoxCxns; 
  
  private ACheckBox m_mergeAssig; 

  public AXMLImportConflictsPage(IXMLImportModel model) {
    super(model, "ID_XMLIMPORT_OPTIONS_CONFLICTS_PAGE.DBT");
  }
  
  
  /**
   * All six settings are written back even when the user-management group is hidden; the hidden
   * controls then keep the values they were loaded with, so those options are returned to the
   * model as they were.
   */
  public boolean saveModelData() {
    IXMLImportConflictOptions conflictOptions = getModel().getImportOptions().getConflictOptions();
    
    conflictOptions.setModelSourceWins(modelSourceWins());
    conflictOptions.setObjDefSourceWins(objDefSourceWins());
    conflictOptions.setCxnDefSourceWins(cxnDefSourceWins());
    
    conflictOptions.setUserSourceWins(userSourceWins());
    conflictOptions.setUserGroupSourceWins(userGroupSourceWins());

    conflictOptions.setMixUserRelations(m_mergeAssig.isSelected());
    
    return true;
  }
  

  protected ALayoutablePanel createPanel() {
    createControls();
    ALayoutablePanel mainPanel = new ALayoutablePanel();

    mainPanel.add(new ARow(createConflictsXMLImportPanel(), AResizing.HORIZONTAL));
    // User and user-group conflicts can only be edited when the command controller allows
    // importing them.
    if (canImportUsersAndUserGroups()) {
      mainPanel.add(new ARow(createConflictsXMLImportUserManagementPanel(), AResizing.HORIZONTAL));
    }
    updateControlsFromModel();
    
    mainPanel.fillGap();
    return mainPanel;
  }


  private boolean canImportUsersAndUserGroups() {
    return getModel().getActionHelper().getActionInput().getIClientContainer().getCommandController().canImportUsersAndUserGroups();
  }


  private void updateControlsFromModel() {
    IXMLImportConflictOptions conflictOptions = getModel().getImportOptions().getConflictOptions();
    
    setConflictSelection(m_ComboBoxModels, conflictOptions.isModelSourceWins());
    setConflictSelection(m_ComboBoxObjects, conflictOptions.isObjDefSourceWins());
    setConflictSelection(m_ComboBoxCxns, conflictOptions.isCxnDefSourceWins());
    setConflictSelection(m_ComboBoxUsers, conflictOptions.isUserSourceWins());
    setConflictSelection(m_ComboBoxUsergroups, conflictOptions.isUserGroupSourceWins());
     
    m_mergeAssig.setSelected(conflictOptions.isMixUserRelations());
  }
  

  /**
   * true selects index 0 (source wins) and false selects index 1 (target wins), the inverse of the
   * SourceWins getters below.
   */
  private void setConflictSelection(AComboBox comboBox, final boolean sourceWins) {
    comboBox.setSelectedIndex(sourceWins ? 0:1);
  }


  private void createControls() {
    // The order of these two labels defines what indexes 0 and 1 mean for every combo box and for
    // the SourceWins getters.
    String[] conflictChoices = new String[]{ 
                                     getString("ID_CONFLICTS.XMLIMPORT.SOURCEWINS.DBI"),
                                     getString("ID_CONFLICTS.XMLIMPORT.TARGETWINS.DBI")
                                   };
    
    m_ComboBoxModels = createComboBox(conflictChoices);
    m_ComboBoxObjects = createComboBox(conflictChoices);
    m_ComboBoxCxns = createComboBox(conflictChoices);
    
    m_ComboBoxUsers = createComboBox(conflictChoices);
    m_ComboBoxUsergroups = createComboBox(conflictChoices);

    m_mergeAssig = createCheckBox("ID_CONFLICTS.XMLIMPORT.MIXUSERREL.DBI");
  }


  private ALayoutablePanel createConflictsXMLImportPanel() {
    ALayoutablePanel conflictsPanel = new ALayoutablePanel();

    conflictsPanel.setBorder(BorderFactory.createTitledBorder(getString("ID_ADDCONFLPANEL.XMLIMPORT.DBI")));
    
    conflictsPanel.add(createConflictRow("ID_CONFLICTS.XMLIMPORT.MOD.DBI", m_ComboBoxModels));
    conflictsPanel.add(createConflictRow("ID_CONFLICTS.XMLIMPORT.OBJ.DBI", m_ComboBoxObjects));
    conflictsPanel.add(createConflictRow("ID_CONFLICTS.XMLIMPORT.CXN.DBI", m_ComboBoxCxns));
    
    conflictsPanel.fillGap();
    return conflictsPanel;
  }


  /**
   * The label stays at its natural width on the left while the combo box takes the rest of the
   * row; mnemonics are not shown on macOS.
   */
  private ARow createConflictRow(String labelTextKey, AComboBox comboBox) {
    ARow conflictRow = new ARow();
    ALabel conflictRowLabel = new ALabel(getString(labelTextKey)); 
    if (!OperatingSystemHelper.isMacOS()) {
      conflictRowLabel.setDisplayedMnemonic(getMnemonic(labelTextKey));
    }
    conflictRowLabel.setLabelFor(comboBox);
    conflictRow.add(conflictRowLabel, AResizing.NONE, AAnchor.WEST);
    conflictRow.add(comboBox, AResizing.HORIZONTAL);
    return conflictRow;
  }


  
  private ALayoutablePanel createConflictsXMLImportUserManagementPanel() {
    ALayoutablePanel usersAndGroupsPanel = new ALayoutablePanel();

    usersAndGroupsPanel.setBorder(BorderFactory.createTitledBorder(getString("ID_ADDCONFLPANELUSERMAN.XMLIMPORT.DBI")));
    
    usersAndGroupsPanel.add(createConflictRow("ID_CONFLICTS.XMLIMPORT.USER.DBI", m_ComboBoxUsers));
    usersAndGroupsPanel.add(createConflictRow("ID_CONFLICTS.XMLIMPORT.USERGR.DBI", m_ComboBoxUsergroups));
    
    usersAndGroupsPanel.add(new ARow(m_mergeAssig, AResizing.HORIZONTAL));

    usersAndGroupsPanel.fillGap();
    return usersAndGroupsPanel;
  }


  /**
   * Each SourceWins getter reads one combo box: index 0 gives true, and any other index gives
   * false.
   */
  private boolean modelSourceWins() {
    return 0 == m_ComboBoxModels.getSelectedIndex();
  }

  private boolean objDefSourceWins() {
    return 0 == m_ComboBoxObjects.getSelectedIndex();
  }

  private boolean cxnDefSourceWins() {
    return 0 == m_ComboBoxCxns.getSelectedIndex();
  }


  private boolean userSourceWins() {
    return 0 == m_ComboBoxUsers.getSelectedIndex();
  }


  private boolean userGroupSourceWins() {    
    return 0 == m_ComboBoxUsergroups.getSelectedIndex();
  }
  
  
  protected String getHelpIdentifier() {
    return "HID_XMLIMPORT_OPTIONSMERGE.HLP";
  }

 
}
