/*
 * Builds the wizard page where the user picks nodes to unlock and chooses whether models, object
 * definitions and (for groups) subgroups are included. The checkbox states are restored from the
 * user registry when the page is built. Each click copies the new state into the shared
 * AUnlockOptions. On deactivate the states are written back to the registry and the final node
 * selection is stored in the options. The page counts as valid only when at least one node is
 * selected and at least one of models or object definitions is checked. A properties button,
 * enabled for exactly one selected row, opens the global properties dialog for that row.
 */
package com.quadetro.aris.client.components.locking.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.pages.AAbstractSelectionPage;
import com.quadetro.aris.client.components.locking.data.AUnlockOptions;
import com.quadetro.aris.client.components.locking.testid.ALockingDialogElementID;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AUnlockSelectionPage extends AAbstractSelectionPage  implements ActionListener, ListSelectionListener {

  /**
   * Added to the layout only for group selection (type 1); its state is mirrored into m_options as
   * the include-subgroups flag.
   */
  private final ACheckBox m_includeSubGroups;
  private final ACheckBox m_unlockModels;
  private final ACheckBox m_unlockObjDefs;
  /**
   * Not final because it is created in getAdditionalButtons rather than in the constructor, and
   * each call there replaces it.
   */
  private AButton m_properties;

  private IResourceBundle m_bundle;
  private boolean m_isAdmin;

  /**
   * Shared with the caller, who reads the chosen flags and nodes from it after the page is
   * deactivated.
   */
  protected final AUnlockOptions m_options;

  public AUnlockSelectionPage( IResourceBundle bundle, IClientComponent comp, int selectionType, AUnlockOptions options, boolean isAdmin) {

    // The initial node selection and database context both come from the options object.
    super( comp, options.getSelectedNodes(), options.getDatabaseContext(), null, selectionType);

    // createTitle throws IllegalArgumentException for any selection type other than 0, 1 or 2, so
    // construction fails for other types.
    setTitle( createTitle( bundle));

    m_bundle = bundle;
    m_isAdmin = isAdmin;

    // Must run after m_bundle is assigned, because it reads the help key from it.
    setBrowsDialogHID();

    m_options = options;

    m_includeSubGroups = new ACheckBox( bundle.getString( "ID_LOCK_WIZARD_INCLUDE_SUBGROUPS.OBTN"));
    m_includeSubGroups.addActionListener( this);
    m_includeSubGroups.setMnemonic( bundle.getMnemonic( "ID_LOCK_WIZARD_INCLUDE_SUBGROUPS.OBTN"));

    m_unlockModels = new ACheckBox( bundle.getString( "ID_UNLOCK_DIALOG_MODELS.DBI"));
    m_unlockModels.setMnemonic( bundle.getMnemonic( "ID_UNLOCK_DIALOG_MODELS.DBI"));
    m_unlockModels.addActionListener( this);

    m_unlockObjDefs = new ACheckBox( bundle.getString( "ID_UNLOCK_DIALOG_OBJECTS.DBI"));
    m_unlockObjDefs.setMnemonic( bundle.getMnemonic( "ID_UNLOCK_DIALOG_OBJECTS.DBI"));
    m_unlockObjDefs.addActionListener( this);
    
    // group selection
    if( selectionType == 1 ) {
      // Only type 1 adds the checkboxes to the panel, but all three are still created, loaded from
      // and saved to the registry for every type.
      ARow row = new ARow();
      row.add( m_includeSubGroups, AResizing.NONE);
      m_Panel.add( row);
      
      ALayoutablePanel panel = new ALayoutablePanel();
      
      ARow row1 = new ARow();
      row1.add( m_unlockModels, AResizing.NONE);
      row1.add( m_unlockObjDefs, AResizing.NONE);
      panel.add( row1, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
      m_Panel.add( new ARow( panel));
    }
    
    // Row selection changes drive the enabled state of the properties button in valueChanged.
    m_table.getTable().getSelectionModel().addListSelectionListener( this);
    
    // m_properties is null until getAdditionalButtons has run, so this line depends on that call
    // having already happened.
    m_properties.setText( bundle.getString( "ID_LOCK_WIZARD_PROPERTIES.BTN"));
    
    // Besides setting the checkboxes, this pushes the restored values into m_options, so the
    // options are correct even if the user never clicks.
    loadUserSettings();
    
    setTestIds();
  }
  
  private void setBrowsDialogHID() {
    switch( m_selectionType) {
    case 1:
      m_browseDialogHID = m_bundle.getString("HID_PLOCK_UNLOCK_CHOOSE_GROUPS.HLP");
      break;
    }
  }

  /**
   * When nothing is stored, models default to checked and objects and subgroups to unchecked, so a
   * fresh page is valid as soon as a node is selected.
   */
  private void loadUserSettings() {
    m_unlockModels.setSelected( ARegistry.getInstance().getBooleanProperty( AUserSectionType.LOCKING, AUserPropertyType.LOCKING_UNLOCK_MODELS, true));
    m_unlockObjDefs.setSelected( ARegistry.getInstance().getBooleanProperty( AUserSectionType.LOCKING, AUserPropertyType.LOCKING_UNLOCK_OBJECTS, false));
    m_includeSubGroups.setSelected( ARegistry.getInstance().getBooleanProperty( AUserSectionType.LOCKING, AUserPropertyType.LOCKING_UNLOCK_INCLUDE_SUBGROUPS, false));
    
    m_options.setUnlockModels( m_unlockModels.isSelected());
    m_options.setUnlockObjects( m_unlockObjDefs.isSelected());
    m_options.setIncludeSubGroups( m_includeSubGroups.isSelected());
  }

  @Override
  protected AButton[] getAdditionalButtons() {
    // Returns the parent's buttons followed by a new properties button, which starts disabled
    // until exactly one row is selected.
    List list = new ArrayList();
    AButton[] additionalButtons = super.getAdditionalButtons();
    if( additionalButtons != null && additionalButtons.length >= 0) {
      list.addAll( Arrays.asList( additionalButtons));
    }
    m_properties = new AButton();
    m_properties.setEnabled( false);
    m_properties.addActionListener( this);
    
    list.add( m_properties);
    return (AButton[]) list.toArray( new AButton[list.size()]);
  }

  /**
   * Type 0 uses the models title, 1 the groups title and 2 the objects title.
   */
  private String createTitle(IResourceBundle bundle) {
    switch (m_selectionType) {
      case 0:
        return bundle.getString("ID_UNLOCK_DIALOG_MODELS.DBT");
      case 1:
        return bundle.getString("ID_UNLOCK_DIALOG_GROUPS.DBT");
      case 2:
        return bundle.getString("ID_UNLOCK_DIALOG_OBJECTS.DBT");
    }
    throw new IllegalArgumentException();
  }

  /**
   * Only group selection has a help id, with the admin flag choosing the admin variant; any other
   * type throws IllegalStateException.
   */
  public String getHelpId() {
    switch (m_selectionType) {
      case 1:
        return m_bundle.getString(m_isAdmin ? "HID_PLOCK_ADMIN_UNLOCK_GROUPS.HLP" : "HID_PLOCK_UNLOCK_GROUPS.HLP");
    }
    throw new IllegalStateException();
  }

  /**
   * For example, two selected nodes with both checkboxes unchecked give false, as does an empty
   * selection with both checked.
   */
  public boolean isInValidState() {
    return !m_selectedNodes.isEmpty() && (m_unlockModels.isSelected() || m_unlockObjDefs.isSelected());    
  }

  public void actionPerformed( ActionEvent e) {
    // The base page handles its own event sources first; the checks below only react to this
    // page's controls.
    super.actionPerformed( e);
    if (e.getSource() == m_properties) {
      INodeId selected = getSelectedRowNodeId();
      // Nothing happens without a selected row; otherwise an event carrying that single node opens
      // the properties dialog.
      if (selected != null) {
        IClientEvent evt = AClientEventFactory.createEvent( e, 0, 142, new INodeId[]{selected});
        m_component.getContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, evt, null, null);
      }
    } else if( e.getSource() == m_includeSubGroups) {
      // No state change is fired here because isInValidState does not depend on the subgroups
      // flag.
      m_options.setIncludeSubGroups( m_includeSubGroups.isSelected());
    } else if( e.getSource() == m_unlockModels) {
      m_options.setUnlockModels( m_unlockModels.isSelected());
      fireStateHasChanged();
    } else if( e.getSource() == m_unlockObjDefs) {
      m_options.setUnlockObjects( m_unlockObjDefs.isSelected());
      fireStateHasChanged();
    }
  }

  /**
   * Saves the checkbox states, including ones not shown for non-group types, and hands the final
   * selection to the options.
   */
  public void deactivate() {
    super.deactivate();
    
    ARegistry.getInstance().setBooleanProperty( AUserSectionType.LOCKING, AUserPropertyType.LOCKING_UNLOCK_MODELS, m_unlockModels.isSelected());
    ARegistry.getInstance().setBooleanProperty( AUserSectionType.LOCKING, AUserPropertyType.LOCKING_UNLOCK_OBJECTS, m_unlockObjDefs.isSelected());
    ARegistry.getInstance().setBooleanProperty( AUserSectionType.LOCKING, AUserPropertyType.LOCKING_UNLOCK_INCLUDE_SUBGROUPS, m_includeSubGroups.isSelected());
    
    m_options.setSelectedNodes( getSelectedNodes());
  }

  public void valueChanged( ListSelectionEvent e) {
    super.valueChanged( e);
    // Enabled only for exactly one row: zero or two or more selected rows disable it.
    m_properties.setEnabled( m_table.getSelectedRows().length == 1);
  }
  protected void update(){
    super.update();
    // Applies the same one-row rule after the base page refreshes.
    m_properties.setEnabled( m_table.getSelectedRows().length == 1);
  }
  
  /**
   * The component names serve as identifiers for UI tests.
   */
  private void setTestIds() {
    m_includeSubGroups.setName( ALockingDialogElementID.CHECKBOX_INCLUDE_SUBGROUPS.toString());
    m_unlockModels.setName( ALockingDialogElementID.CHECKBOX_UNLOCK_MODELS.toString());
  }

}
