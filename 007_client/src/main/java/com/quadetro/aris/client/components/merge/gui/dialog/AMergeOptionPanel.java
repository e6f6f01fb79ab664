/*
 * Builds the merge options page and copies its choices to and from the merge options and the merge
 * model. The constructor lays out the controls and preloads mix attributes, assignment depth and
 * both border handling combos from getOptions(). The classic or advanced mode is not selected
 * there but in initMergeMode, which the owning page calls from its init. Clicking a mode button
 * goes through the shared listener, which at once swaps the wizard's page set, notifies the page
 * and sets the model flag. The other settings are written back only in deactivate.
 */
package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.aris.client.components.merge.testid.AMergeWizardDialogElementID;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;

public class AMergeOptionPanel extends AMergeBasePanel{

  private ARadioButton m_btMergeAttributesYes;
  private ARadioButton m_btMergeAttributesNo;
  private AConsiderBorderElementsCombobox m_cmbAssignmentOption;
  private AConsiderBorderElementsCombobox m_cmbConnectionOption;
  private ButtonGroup m_bMergeAttributes;
  private AIntField m_txtAssignmentLevel;
  private ButtonGroup m_bgClassicComplex;
  private ARadioButton m_btClassic;
  private ARadioButton m_btComplex;
  /**
   * The owning page, used to fire the wizard's state change after the page set is switched.
   */
  private AMergeOptionPage m_containerPage;
  private IResourceBundle m_resource;
  private AMergeOptionPanelListener mergeOptionPanelListener;
  private String[] m_BorderOptions = new String[2];
  /**
   * Indexes into each border combo's two entries; the selected index is compared against these, so
   * the entry order in the combo constructor must match them.
   */
  private static final int WITHIN_SELECTION_ONLY = 0;
  private static final int CONSIDER_BORDER_ELEMENTS = 1;
  
  private AMergeWizardHandler m_wizardHandler;

  /**
   * Initialisiert das Options-Panel.
   */
  public AMergeOptionPanel(AMergeAssistentInput mergeAssistentInput, AMergeWizardHandler wizardHandler, AMergeOptionPage page) {
    super(mergeAssistentInput);
    m_wizardHandler = wizardHandler;
    m_resource = mergeAssistentInput.getBundle();
    m_containerPage = page;
    
    mergeOptionPanelListener = new AMergeOptionPanelListener();

    m_btMergeAttributesYes = createRadioButton("ID_MERGE_WIZARD.OptionPage.Yes.DBI");
    m_btMergeAttributesNo = createRadioButton("ID_MERGE_WIZARD.OptionPage.No.DBI");

    //für GUI-Test
    m_btMergeAttributesYes.setName(AMergeWizardDialogElementID.RADIO_MERGE_ATTRIBUTES_YES.toString());
    m_btMergeAttributesNo.setName(AMergeWizardDialogElementID.RADIO_MERGE_ATTRIBUTES_NO.toString());

    m_bMergeAttributes = new ButtonGroup();
    m_bMergeAttributes.add(m_btMergeAttributesYes);
    m_bMergeAttributes.add(m_btMergeAttributesNo);

    add(new AInfoPane(m_resource.getString("ID_MERGE_WIZARD.OptionPage.Mix.DBI")));
    ARow row = new ARow();
    row.add(m_btMergeAttributesYes, AResizing.NONE);
    row.add(m_btMergeAttributesNo, AResizing.NONE);
    add(row);

    add(new AInfoPane(m_resource.getString("ID_MERGE_WIZARD.OptionPage.Assignment.DBI")));
    ARow row2 = new ARow();
    ALabel txtAssignmentLabel = new ALabel(m_resource.getString("ID_MERGE_WIZARD.OptionPage.Assignment.Depth.DBI"));
    txtAssignmentLabel.setDisplayedMnemonic(m_resource.getMnemonic("ID_MERGE_WIZARD.OptionPage.Assignment.Depth.DBI"));
    row2.add(txtAssignmentLabel, AResizing.NONE);
    // Constructed with 0, 100 and a warning message; deactivate casts its value to short, so any
    // value from 0 to 100 passes unchanged.
    m_txtAssignmentLevel = new AIntField(0, 100, m_resource.getString("ID_MERGE_WIZARD.OptionPage.AssignmentWarning.WRG"));
    m_txtAssignmentLevel.setName(AMergeWizardDialogElementID.MODEL_ASSIGNMENT_LEVEL.toString());
    m_txtAssignmentLevel.setLabel(txtAssignmentLabel);
    row2.add(m_txtAssignmentLevel, AResizing.NONE);
    add(row2);
    
    add (new AInfoPane(m_resource.getString("ID_MERGE_WIZARD.OptionPage.BorderRelations.DBI")));
    // Each combo is preselected from the stored option, except in a server-to-server merge where
    // it is fixed to within-selection.
    m_cmbAssignmentOption = addComboBox ("ID_MERGE_WIZARD.OptionPage.AssignmentHandling.Depth.DBI", getOptions().shouldConsiderBorderAssignments());
    m_cmbConnectionOption = addComboBox ("ID_MERGE_WIZARD.OptionPage.ConnectionHandling.Depth.DBI", getOptions().shouldConsiderBorderCxnDefs());
    
    add(new AInfoPane(m_resource.getString("ID_MERGE_WIZARD.OptionPage.MergeOption.DBI")));

    m_bgClassicComplex = new ButtonGroup();
    m_btClassic = createRadioButton("ID_MERGE_WIZARD.OptionPage.MergeOption.Simple.DBI");
    m_btComplex = createRadioButton("ID_MERGE_WIZARD.OptionPage.MergeOption.Advanced.DBI");

    // Both mode buttons share one listener, which tells them apart by event source.
    m_btClassic.addActionListener(mergeOptionPanelListener);
    m_btComplex.addActionListener(mergeOptionPanelListener);

    m_bgClassicComplex.add(m_btClassic);
    m_bgClassicComplex.add(m_btComplex);

    // The advanced button is placed before the classic one in the row.
    ARow mergeModelRow = new ARow();
    mergeModelRow.add(m_btComplex, AResizing.NONE);
    mergeModelRow.add(m_btClassic, AResizing.NONE);

    add(mergeModelRow);

    // Exactly one of the yes and no buttons is preselected here, and a ButtonGroup cannot be
    // cleared by clicking, so deactivate always finds one of them selected.
    if (getOptions().isMixAttributes()){
      m_bMergeAttributes.setSelected(m_btMergeAttributesYes.getModel(), true);
    } else {
      m_bMergeAttributes.setSelected(m_btMergeAttributesNo.getModel(), true);
    }
    m_txtAssignmentLevel.setValue(getOptions().getAssignmentDepth());
    fillGap();
   }

  /**
   * Initialisiert den Merge-Modus an Hand des Modells
   */
  public void initMergeMode(){
    // Runs the mode setup directly so the page set matches the model without a click;
    // ButtonGroup.setSelected then marks the button without firing an action event, so the
    // listener does not run the setup a second time.
    if (m_mergeAssistentInput.getModel().isMergeAdvanced()){
      setMergeModeComplex();
      m_bgClassicComplex.setSelected(m_btComplex.getModel(), true);
    } else {
      setMergeModeClassic();
      m_bgClassicComplex.setSelected(m_btClassic.getModel(), true);
    }
  }
  
  private AConsiderBorderElementsCombobox addComboBox (String labelPrefixKey, boolean considerBorderOption){
    AConsiderBorderElementsCombobox cb = new AConsiderBorderElementsCombobox(considerBorderOption);
    add(labelPrefixKey, ALabelPosition.LEFT, cb);
    return cb;
  }
  
  /**
   * setzt das Mergmodell auf Komplex
   */
  private void setMergeModeComplex(){
    // Page set first, then the state-change notification, then the model flag; the classic variant
    // keeps the same order.
    m_wizardHandler.setPagesForAdvMerge();
    m_containerPage.proceedWizardUpdate();
    m_mergeAssistentInput.getModel().setMergeAdvanced(true);
  }

  /**
   * setzt das Mergmodell auf Klassisch
   */
  private void setMergeModeClassic(){
    m_wizardHandler.setPagesForSimpleMerge();
    m_containerPage.proceedWizardUpdate();
    m_mergeAssistentInput.getModel().setMergeAdvanced(false);
  }

  public void deactivate() {
    // The depth is read from the field only here, so an edited value reaches the options only when
    // the page is left.
    getOptions().setAssignmentDepth((short)m_txtAssignmentLevel.getValue());
    
    // The mode flag is written again from the radio selection; if neither mode button is selected,
    // the flag keeps its previous value.
    if (m_bgClassicComplex.getSelection() == m_btComplex.getModel()){
      m_mergeAssistentInput.getModel().setMergeAdvanced(true);
    }
    if (m_bgClassicComplex.getSelection() == m_btClassic.getModel()){
      m_mergeAssistentInput.getModel().setMergeAdvanced(false);
    }
    if (m_bMergeAttributes.getSelection() == m_btMergeAttributesYes.getModel()){
      getOptions().setMixAttributes(true);
    }
    if (m_bMergeAttributes.getSelection() == m_btMergeAttributesNo.getModel()){
      getOptions().setMixAttributes(false);
    }
    // In a server-to-server merge both combos are disabled at index 0, so both border options are
    // stored as false.
    getOptions().setConsiderBorderAssignment(m_cmbAssignmentOption.considerBorderElements());
    getOptions().setConsiderBorderCxnDefs(m_cmbConnectionOption.considerBorderElements());
  }

  private ARadioButton createRadioButton(String key) {
    ARadioButton button = new ARadioButton(m_resource.getString(key));
    button.setMnemonic(m_resource.getMnemonic(key));
    return button;
  }
   
  class AConsiderBorderElementsCombobox extends AComboBox {
    
    AConsiderBorderElementsCombobox(boolean considerBorderOption){
      
      // Entries are placed by the index constants, so index 1 always holds the
      // consider-border-elements text.
      String[] borderOptions = new String[2];
      borderOptions[WITHIN_SELECTION_ONLY] = m_resource.getString("ID_MERGE_WIZARD.OptionPage.WithinSelection.LBI");
      borderOptions[CONSIDER_BORDER_ELEMENTS] = m_resource.getString("ID_MERGE_WIZARD.OptionPage.ConsiderBorderElements.LBI");
      setModel (new DefaultComboBoxModel<>(borderOptions));
      
      // Otherwise the stored flag picks the entry: true selects index 1, false selects index 0.
      if (getMergeModel().isServerToServerMerge()){  // Bei DB-to-DB Abgleich nur Elemente innerhalb der Selektion abgleichen
        setSelectedIndex(WITHIN_SELECTION_ONLY);
        setEnabled(false);
      }else
        setSelectedIndex(considerBorderOption ? CONSIDER_BORDER_ELEMENTS : WITHIN_SELECTION_ONLY);
     }
     
    boolean considerBorderElements(){
      // Returns false for within-selection and also when nothing is selected, where the index is
      // -1.
      return getSelectedIndex() == CONSIDER_BORDER_ELEMENTS;  
    }
  }
      
  /**
   * Listener fuer {@link AMergeOptionPanel}
   * Dient dazu, beim Umschalten des Merge-Modus die Wizardseiten anzupassen
   *
   */
  private class AMergeOptionPanelListener implements ActionListener {
    public AMergeOptionPanelListener(){
    }
    
    /**
     * Listener Methode. 
     *
     * @see  java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent ev) {
      // Compared by identity against the two mode buttons; events from any other source are
      // ignored.
      Object source = ev.getSource();

      if (source == m_btClassic){
        setMergeModeClassic();
      } else if (source == m_btComplex){
        setMergeModeComplex();
      }
    }
  }

}
