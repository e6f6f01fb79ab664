/*
 * A wizard page lets the user pick one model transformation from a single-select list, shows its
 * description, fills a rule-set combo with that transformation's rule sets and sets the assignment
 * options. activate rebuilds the list from the shared wizard data and restores the earlier choice;
 * the list's selection listener refills the description and combo; saveModelData writes the
 * choices back only while isInValidState holds. fireStateHasChanged keeps the assignment-level
 * field and join checkbox enabled only while consider-assignments is ticked. All control fields
 * are assigned in createPanel, so every other method relies on it having run.
 */
package com.quadetro.aris.client.components.mtexecution.gui.wizard.pages;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.mtexecution.gui.identification.AMTExecutionDialogElementID;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.AMTExecutionWizardDialog;
import com.quadetro.aris.client.components.mtexecution.logic.AMTExecutionWizardData;
import com.quadetro.aris.cscommon.mtexecution.AMTInfo;
import com.quadetro.aris.cscommon.mtexecution.AMTRuleSetInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.AScrollableTextArea;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog page that allows the user to select the model transformation to be executed.
 *
 */
public class AMTSelectModelTransformationPage extends AMTBaseWizardPage
{
  private ALabel m_transformationLabel;
  /**
   * Single selection only; activate fills it only with MyListBoxItem entries, each carrying its
   * AMTInfo.
   */
  private ASelectListBox m_transformationSelectListBox;
  private ALabel m_descriptionLabel;
  private ALabel m_transformationRuleSetLabel;
  private AScrollableTextArea m_descriptionTextArea;
  /**
   * Holds rule-set names, which are the keys of the selected transformation's rule-set map, not
   * the AMTRuleSetInfo objects themselves.
   */
  private AComboBox m_transformationRuleSetComboBox;
  private ACheckBox m_considerAssignmentsCheckBox;
  private ACheckBox m_joinAssignmentsCheckBox;
  private AIntField m_assignmentLevelIntField;
  private ALabel m_assignmentLevelLabel;

  /**
   * Constructor.
   *
   * @param wizard
   *          the parent wizard dialog
   */
  public AMTSelectModelTransformationPage(AMTExecutionWizardDialog wizard)
  {
    super(wizard, "ID_MT_WIZARD_SMTP_TITLE.DBI");
    // Builds the panel during construction, so the control fields exist before activate,
    // saveModelData or fireStateHasChanged read them.
    getGuiPanel();
  }

  /**
   * @see com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage#getHelpIdentifier()
   */
  @Override
  protected String getHelpIdentifier()
  {
    return "HID_MT_WIZARD_PAGE3.HLP";
  }

  /**
   * @see com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage#saveModelData()
   */
  @Override
  public boolean saveModelData()
  {
    AMTExecutionWizardData wizardData = getParentWizardDialog().getWizardData();
    // When the list or combo is empty, nothing is written and the wizard data keeps its earlier
    // values.
    if (isInValidState())
    {
      AListBoxItem[] selectedItems = m_transformationSelectListBox.getSelectedItems();
      AMTInfo selectedTransformation = null;
      if (selectedItems.length > 0)
      {
        // Every item added by activate is a MyListBoxItem, so the cast holds; with single
        // selection only the first entry can be set.
        selectedTransformation = ((MyListBoxItem)selectedItems[0]).getInfo();
        wizardData.setTransformationModelGUID(selectedTransformation.getGuid().toString());
      }

      if (selectedTransformation != null)
      {
        String selectedRuleSetName = (String)m_transformationRuleSetComboBox.getSelectedItem();
        // The combo shows the map keys, so the selected name is looked up in the same map to get
        // the rule set and its GUID.
        AMTRuleSetInfo selectedRuleSet = (AMTRuleSetInfo)selectedTransformation.getRuleSets()
            .get(selectedRuleSetName);
        wizardData.setRuleSetGuid(selectedRuleSet.getGuid());
      }

      wizardData.setConsiderAssignments(m_considerAssignmentsCheckBox.isSelected());
      // The level is stored only when assignments are considered; otherwise -1 is stored, e.g. an
      // unticked box with 3 in the field saves -1.
      if (m_considerAssignmentsCheckBox.isSelected())
      {
        wizardData.setAssignmentLevel(m_assignmentLevelIntField.getCurrentValue());
      }
      else
      {
        wizardData.setAssignmentLevel(-1);
      }

      wizardData.setJoinAssignments(m_joinAssignmentsCheckBox.isSelected());
    }
    // Always reports success, even when nothing was saved because the page was not in a valid
    // state.
    return true;
  }

  /**
   * @see com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage#getInfoPaneRessourceId()
   */
  @Override
  protected String getInfoPaneRessourceId()
  {
    return "ID_MT_WIZARD_SMTP_SUBTITLE.DBI";
  }

  /**
   * @see com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage#createPanel()
   */
  @Override
  protected ALayoutablePanel createPanel()
  {
    ALayoutablePanel panel = super.createPanel();

    ARow row = new ARow();

    m_transformationLabel = createLabelWithMnemonic("ID_MT_WIZARD_SMTP_TRANSFORMATION.DBI");
    row.add(1, m_transformationLabel, AResizing.NONE);

    // The list box takes the system locale from the container's locale controller.
    m_transformationSelectListBox = new ASelectListBox(getParentWizardDialog().getComponent()
        .getContainer().getLocaleController().getSystemLocale());
    m_transformationSelectListBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_transformationSelectListBox.setName(AMTExecutionDialogElementID.LISTBOX_TRANSFORMATION
        .toString());

    AScrollPane scrollPane = new AScrollPane(m_transformationSelectListBox, 20, 31);
    row.add(2, 3, scrollPane, AResizing.BOTH);

    m_transformationLabel.setLabelFor(m_transformationSelectListBox);

    // Refills the description and the rule-set combo each time the selected transformation
    // changes.
    m_transformationSelectListBox.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent event)
      {
        AListBoxItem[] selectedItems = m_transformationSelectListBox.getSelectedItems();
        if (selectedItems.length > 0)
        {

          AMTInfo selectedTransformation = ((MyListBoxItem)selectedItems[0]).getInfo();

          m_descriptionTextArea.setText(selectedTransformation.getDescription());

          // Cleared first so the rule sets of the previously selected transformation do not
          // remain.
          m_transformationRuleSetComboBox.removeAllItems();
          for (String name : selectedTransformation.getRuleSets().keySet())
          {
            m_transformationRuleSetComboBox.addItem(name);

            // Selects the rule set marked as default; if several are marked, the last one in key
            // order ends up selected.
            if ((selectedTransformation.getRuleSets().get(name) != null)
                && ((AMTRuleSetInfo)selectedTransformation.getRuleSets().get(name)).isDefault())
            {
              m_transformationRuleSetComboBox.setSelectedItem(name);
            }
          }

        }
        // Runs even when the selection is empty, so the enabled states and page validity are
        // recomputed.
        fireStateHasChanged();
      }
    });

    panel.add(row);

    row = new ARow();

    m_descriptionLabel = createLabelWithMnemonic("ID_MT_WIZARD_SMTP_DESCRIPTION.DBI");
    row.add(1, m_descriptionLabel, AResizing.NONE);

    m_descriptionTextArea = new AScrollableTextArea("", 20, 31);
    // Disabled, so the description is shown but cannot be edited.
    m_descriptionTextArea.setEnabled(false);
    m_descriptionTextArea.setName(AMTExecutionDialogElementID.TEXTAREA_DESCRIPTION.toString());
    row.add(2, 3, m_descriptionTextArea, AResizing.BOTH);

    m_descriptionLabel.setLabelFor(m_descriptionTextArea);

    panel.add(row);

    row = new ARow();

    m_transformationRuleSetLabel = createLabelWithMnemonic("ID_MT_WIZARD_SMTP_TRANSFORMATION_RULE_SET.DBI");
    row.add(1, m_transformationRuleSetLabel, AResizing.NONE);

    m_transformationRuleSetComboBox = new AComboBox();
    m_transformationRuleSetComboBox.setName(AMTExecutionDialogElementID.COMBO_RULESET.toString());
    row.add(2, 3, m_transformationRuleSetComboBox, AResizing.HORIZONTAL);

    m_transformationRuleSetLabel.setLabelFor(m_transformationRuleSetComboBox);

    panel.add(row);

    row = new ARow();

    // The page itself is the action listener, so clicks on this checkbox reach the page.
    m_considerAssignmentsCheckBox = createCheckBoxInPanelWithActionListener(
        "ID_MT_WIZARD_SMTP_CONSIDER_ASSIGNMENTS.DBI", null, this);

    m_considerAssignmentsCheckBox.setName(AMTExecutionDialogElementID.CHECKBOX_CONSIDER_ASSIGNMENTS
        .toString());
    row.add(2, m_considerAssignmentsCheckBox, AResizing.HORIZONTAL);

    m_assignmentLevelLabel = createLabelWithMnemonic("ID_MT_WIZARD_SMTP_ASSIGNMENT_LEVEL.DBI");
    row.add(3, m_assignmentLevelLabel, AResizing.HORIZONTAL);

    // Accepts values from 1 to 10; the resource string is the error text for values outside that
    // range.
    m_assignmentLevelIntField = new AIntField(1, 10,
        getString("ID_MT_WIZARD_SMTP_ASSIGNMENT_LEVEL.DBI.ERR"));
    m_assignmentLevelIntField.setName(AMTExecutionDialogElementID.INTFIELD_ASSIGNMENT_LEVEL
        .toString());
    row.add(4, m_assignmentLevelIntField, AResizing.NONE);

    m_assignmentLevelLabel.setLabelFor(m_assignmentLevelIntField);

    panel.add(row);

    row = new ARow();

    m_joinAssignmentsCheckBox = createCheckBoxInPanelWithActionListener(
        "ID_MT_WIZARD_SMTP_JOIN_ASSIGNMENTS.DBI", null, this);

    m_joinAssignmentsCheckBox.setName(AMTExecutionDialogElementID.CHECKBOX_JOIN_ASSIGNMENTS
        .toString());
    row.add(2, m_joinAssignmentsCheckBox, AResizing.HORIZONTAL);

    panel.add(row);

    // Called last, once the checkbox and int field it reads have been assigned, to set their
    // initial enabled state.
    fireStateHasChanged();

    return panel;
  }

  @Override
  protected void fireStateHasChanged()
  {
    // Both dependent controls follow the consider-assignments checkbox.
    boolean assignmentLevelIsEnabled = m_considerAssignmentsCheckBox.isSelected();
    m_assignmentLevelIntField.setEnabled(assignmentLevelIsEnabled);
    m_joinAssignmentsCheckBox.setEnabled(assignmentLevelIsEnabled);
    // A disabled join box is never left ticked: unticking consider-assignments while join is
    // ticked disables join and clears it.
    if (!assignmentLevelIsEnabled && m_joinAssignmentsCheckBox.isSelected())
    {
      m_joinAssignmentsCheckBox.setSelected(false);
    }

    // Passes the change on to the base page after the local enabled states are set.
    super.fireStateHasChanged();
  }

  /**
   * ListBoxItem that holds the info of the associated model transformation
   *
   */
  protected static class MyListBoxItem extends AListBoxItem
  {
    private AMTInfo m_info;

    /**
     * Constructor for a MyListBoxItem
     *
     * @param info
     *          the model transformation info to be associated with the listbox item
     */
    public MyListBoxItem(AMTInfo info)
    {
      // The list shows the transformation's name as the item's text.
      super(info.getName());
      m_info = info;
    }

    /**
     * Getter for the model transformation info of this listbox item
     *
     * @return the model transformation info
     */
    public AMTInfo getInfo()
    {
      return m_info;
    }

    /**
     * Setter for the model transformation info of this listbox item
     *
     * @param info
     *          the model transformation info to be associated with the listbox item
     */
    public void setInfo(AMTInfo info)
    {
      m_info = info;
    }
  }

  /**
   * @see com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage#activate()
   */
  @Override
  public void activate()
  {
    AMTExecutionWizardData wizardData = getParentWizardDialog().getWizardData();

    MyListBoxItem selectedListBoxItem = null;
    int listIndex = 0;
    // The array is sized to the transformation data and filled in its iteration order.
    AListBoxItem[] listItems = new AListBoxItem[wizardData.getTransformationData().size()];
    for (AMTInfo info : wizardData.getTransformationData())
    {
      listItems[listIndex] = new MyListBoxItem(info);
      // Compares against the GUID string saveModelData stored, so a transformation chosen earlier
      // is found again; with no stored GUID nothing matches.
      if (info.getGuid().toString().equals(wizardData.getTransformationModelGUID()))
      {
        selectedListBoxItem = (MyListBoxItem)listItems[listIndex];
      }
      listIndex++;
    }
    // Old items are removed before adding, so repeated activation does not duplicate entries.
    m_transformationSelectListBox.removeListItems(m_transformationSelectListBox.getItems(), false);
    m_transformationSelectListBox.addListItems(listItems, true);

    if (selectedListBoxItem != null)
    {
      // Restoring the selection lets the selection listener fill the description and the rule-set
      // combo for that transformation.
      m_transformationSelectListBox.setSelectedItems(new AListBoxItem[] { selectedListBoxItem });
    }

    // The rule-set index search relies on the combo having been filled from the same
    // transformation's rule sets.
    if (selectedListBoxItem != null && wizardData.getRuleSetGuid() != null)
    {
      int ruleSetIndex = 0;
      // Walks values() in the same order the listener added the keySet names, so position i here
      // matches combo index i; e.g. the third rule set with the stored GUID selects index 2.
      for (AMTRuleSetInfo ruleSet : selectedListBoxItem.getInfo().getRuleSets().values())
      {
        if (ruleSet.getGuid().equals(wizardData.getRuleSetGuid()))
        {
          m_transformationRuleSetComboBox.setSelectedIndex(ruleSetIndex);
          break;
        }
        ruleSetIndex++;
      }
    }

    // Restores the assignment options last saved in the wizard data.
    m_considerAssignmentsCheckBox.setSelected(wizardData.mustConsiderAssignments());
    m_assignmentLevelIntField.setValue(wizardData.getAssignmentLevel());
    m_joinAssignmentsCheckBox.setSelected(wizardData.mustJoinAssignments());

    // set enabled status for assignmentlevel field
    fireStateHasChanged();     
    
    // Runs after all controls have been restored from the wizard data.
    super.activate();

  }

  /**
   * make sure that the list and the rule set combo box are not empty
   *
   * @see com.quadetro.aris.client.components.mtexecution.gui.wizard.pages.AMTBaseWizardPage#isInValidState()
   */
  @Override
  public boolean isInValidState()
  {

    // Invalid whenever the list has no transformations or the combo has no rule sets, e.g. a
    // selected transformation without rule sets leaves the combo empty and returns false;
    // otherwise the base page decides.
    if (m_transformationSelectListBox.getItems().length != 0
        && m_transformationRuleSetComboBox.getItemCount() != 0)
    {
      return super.isInValidState();
    }
    else
    {
      return false;
    }
  }

}
