/*
 * Drives the selection step for picking models, groups or objects to lock, on top of
 * AAbstractSelectionPage, which starts from the nodes already held in the ALockOptions. Two
 * controls are added: an include-subgroups check box, shown only for selection type 1 or 3, and a
 * properties button created in getAdditionalButtons. The check box is loaded from the user
 * registry, mirrored into the options on each toggle and saved again in deactivate, which also
 * copies the chosen nodes into the options. The properties button is enabled only while exactly
 * one row is selected and opens a properties dialog for that row's node.
 */
package com.quadetro.aris.client.components.locking.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.pages.AAbstractSelectionPage;
import com.quadetro.aris.client.components.locking.data.ALockOptions;
import com.quadetro.aris.client.components.locking.testid.ALockingDialogElementID;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class is the specialization of the {@link AAbstractSelectionPage} class for selection of
 * models, groups or objects (to be locked).
 */
class ALockSelectionPage extends AAbstractSelectionPage implements ActionListener, ListSelectionListener
{
  private final ACheckBox      m_includeSubGroups;

  /**
   * Assigned only in getAdditionalButtons, not in the constructor, so it cannot be final; the
   * constructor's text and mnemonic setup expects it to exist already.
   */
  private AButton              m_properties;

  /**
   * Both input and output of this page: it supplies the initial node selection and receives the
   * chosen nodes and the include-subgroups flag.
   */
  protected final ALockOptions m_options;

  protected IResourceBundle    m_bundle;

  /**
   * The selection type picks title and help ids: 0 for models, 1 for groups, 2 for objects.
   */
  public ALockSelectionPage(IResourceBundle p_bundle, IClientComponent p_comp, int p_selectionType, IDatabaseContext p_dbContext,
      ALockOptions p_options)
  {
    super(p_comp, p_options.getSelectedNodes(), p_dbContext, null, p_selectionType);
    // createTitle takes the bundle as a parameter because m_bundle is only assigned on the next
    // line; it reads m_selectionType from the superclass and throws for any type other than 0, 1
    // or 2.
    setTitle(createTitle(p_bundle));
    m_bundle = p_bundle;
    // Must come after the m_bundle assignment, since setBrowsDialogHID reads its help ids through
    // m_bundle.
    setBrowsDialogHID();
    m_options = p_options;

    m_includeSubGroups = new ACheckBox(p_bundle.getString("ID_LOCK_WIZARD_INCLUDE_SUBGROUPS.OBTN"));
    m_includeSubGroups.addActionListener(this);
    m_includeSubGroups.setMnemonic(p_bundle.getMnemonic("ID_LOCK_WIZARD_INCLUDE_SUBGROUPS.OBTN"));
    m_includeSubGroups.setName(ALockingDialogElementID.CHECKBOX_INCLUDE_SUBGROUPS.toString());

    // Loads the stored choice before the options are synced below, so the options get the registry
    // value rather than the check box default.
    loadUserSettings();
    
    if (p_selectionType == 1 || p_selectionType == 3)
    {
      ARow layoutRow = new ARow();
      layoutRow.add(m_includeSubGroups, AResizing.NONE);
      m_Panel.add(layoutRow);
      // Seeds the options with the loaded state so they are right even if the user never toggles
      // the box; for other selection types the options flag is left untouched.
      m_options.setIncludeSubGroups(m_includeSubGroups.isSelected());
    }

    m_table.getTable().getSelectionModel().addListSelectionListener(this);
    // m_properties is assigned only in getAdditionalButtons, so this relies on that method having
    // run during the superclass setup; without it this line throws a NullPointerException.
    m_properties.setText(p_bundle.getString("ID_LOCK_WIZARD_PROPERTIES.BTN"));
    m_properties.setMnemonic(p_bundle.getMnemonic("ID_LOCK_WIZARD_PROPERTIES.BTN"));
  }
  
  private void loadUserSettings()
  {
    // Defaults to true when the user has no stored value for this setting.
    m_includeSubGroups.setSelected(ARegistry.getInstance().getBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_LOCK_MODELS_INCLUDE_SUBGROUPS, true));
  }

  @Override
  protected AButton[] getAdditionalButtons()
  {
    List<AButton> buttonList = new ArrayList<AButton>();

    // Keeps any buttons supplied by the superclass and appends the properties button after them.
    AButton[] buttons = super.getAdditionalButtons();
    if (buttons != null && buttons.length >= 0)
      buttonList.addAll(Arrays.asList(buttons));

    m_properties = new AButton();
    // Starts disabled; valueChanged and update enable it only once exactly one row is selected.
    m_properties.setEnabled(false);
    m_properties.addActionListener(this);
    buttonList.add(m_properties);

    return buttonList.toArray(new AButton[buttonList.size()]);
  }

  private String createTitle(IResourceBundle p_bundle)
  {
    String title;

    switch (m_selectionType)
    {
      case 2:
        title = p_bundle.getString("ID_LOCK_DIALOG_OBJECTS.DBT");
        break;
      case 1:
        title = p_bundle.getString("ID_LOCK_WIZARD_SELECT_GROUPS.DBI");
        break;
      case 0:
        title = p_bundle.getString("ID_LOCK_DIALOG_MODELS.DBT");
        break;
      default:
        throw new IllegalStateException("invalid selection type");
    }

    return title;
  }

  /**
   * An unknown selection type is ignored here, unlike createTitle and getHelpId, so
   * m_browseDialogHID keeps its previous value.
   */
  private void setBrowsDialogHID()
  {
    switch (m_selectionType)
    {
      case 2:
        m_browseDialogHID = m_bundle.getString("HID_PLOCK_LOCK_CHOOSE_OBJECTS.HLP");
        break;
      case 1:
        m_browseDialogHID = m_bundle.getString("HID_PLOCK_LOCK_CHOOSE_GROUPS.HLP");
        break;
      case 0:
        m_browseDialogHID = m_bundle.getString("HID_PLOCK_LOCK_CHOOSE_MODELS.HLP");
        break;
      default:
        break;
    }
  }

  /**
   * Help id for the page itself, chosen by selection type; any type other than 0, 1 or 2 throws
   * IllegalStateException.
   */
  public String getHelpId()
  {
    String hid;

    switch (m_selectionType)
    {
      case 2:
        hid = m_bundle.getString("HID_PLOCK_LOCK_OBJECTS.HLP");
        break;
      case 1:
        hid = m_bundle.getString("HID_PLOCK_LOCK_GROUPS.HLP");
        break;
      case 0:
        hid = m_bundle.getString("HID_PLOCK_LOCK_MODELS.HLP");
        break;
      default:
        throw new IllegalStateException("invalid selection type");
    }

    return hid;
  }

  @Override
  public boolean isInValidState()
  {
    // The page counts as valid only while at least one node is selected.
    return !m_selectedNodes.isEmpty();
  }

  @Override
  public void actionPerformed(ActionEvent p_evt)
  {
    // Lets the superclass handle its own buttons first; the source checks below only react to the
    // two controls added by this class.
    super.actionPerformed(p_evt);
    if (p_evt.getSource() == m_properties)
    {
      INodeId curr_rowId = this.getSelectedRowNodeId();
      if (curr_rowId != null)
      {
        // Wraps the single selected node in a client event so the common selection-properties
        // dialog opens for it.
        IClientEvent m_event = AClientEventFactory.createEvent(p_evt, 0, 142, new INodeId[] { curr_rowId });
        m_component.getContainer().getCommonDialogsController().startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, m_event, null, null);
      }
    } 
    else if (p_evt.getSource() == m_includeSubGroups)
      m_options.setIncludeSubGroups(m_includeSubGroups.isSelected());
  }

  @Override
  public void deactivate()
  {
    super.deactivate();
    // Saves the check box state on each deactivation, even for selection types where the box is
    // hidden, in which case the loaded value is written back unchanged.
    ARegistry.getInstance().setBooleanProperty(AUserSectionType.LOCKING, AUserPropertyType.LOCKING_LOCK_MODELS_INCLUDE_SUBGROUPS, m_includeSubGroups.isSelected());
    // Hands the final selection back to the options so the caller reading them gets the user's
    // choice.
    m_options.setSelectedNodes(getSelectedNodes());
  }

  @Override
  public void valueChanged(ListSelectionEvent evt)
  {
    super.valueChanged(evt);
    int[] rows = m_table.getSelectedRows();
    // With 0 rows or with 2 or more rows the button is disabled, because actionPerformed opens
    // properties for one selected row only.
    m_properties.setEnabled(rows.length == 1);
  }

  @Override
  protected void update()
  {
    super.update();
    int[] rows = m_table.getSelectedRows();
    // Same rule as valueChanged, applied again when the superclass refreshes the page.
    m_properties.setEnabled(rows.length == 1);
  }
}
