package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.changemanagement.logic.ACMComponent;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMChangeManagementModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMLanguage;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.controls.ADateButton;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;

/**
 * Panel that holds all the GUI elements to edit the 
 * change management data.
 */
class AChangeManagementPanel extends ALabelPanel {

  // live spell checker for all the fields
  private ISpellCheckerBackgroundChecker m_liveSpellChecker;

  // The current configured ChangeManagementModel to use.
  private ACMChangeManagementModel m_model;

  // determines if the all allowed flag in the CMComponent has been set
  private boolean m_bChangeManagementAllAllowed;

  // store the GUI locale for later use
  private Locale m_GUILocale;
  
  private AComboBox m_statusComboBox, m_responsibleComboBox;
  private AComboBox m_languageBox;
  private ACanonicalTextArea m_textMeasureArea, m_textProposalArea, m_textAnnotationArea;

  // checkbox to mark a given proposal as done
  private ACheckBox m_doneCheckBox;
  // checkbox to enable the dead line
  private ACheckBox m_deadLineCheckBox;
  // Button to edit and display the dead line
  private ADateButton m_deadLineButton;
  private AIntField m_priority;
  private Frame m_ParentFrame;

  /**
   * Baselines read from the model while the controls are built. The update methods write a field
   * back only when its control differs from its baseline. These are assigned only here, so after a
   * language switch the texts are still compared against the values first loaded.
   */
  private String m_textProposalAreaValue;
  private String m_textMeasureAreaValue;
  private String m_textAnnotationAreaValue;
  private String m_statusComboBoxValue;
  private String m_responsibleComboBoxValue;
  private int m_priorityValue;

  /**
   * Constructor
   * 
   * @param model the change management model to use.
   * @param cmComponent the CMComponent to use.
   */
  public AChangeManagementPanel(ACMChangeManagementModel model, ACMComponent cmComponent) {
    super(cmComponent.getBundle());
    m_model = model;
    m_bChangeManagementAllAllowed = cmComponent.isChangeManagementAllAllowed();
    m_GUILocale = cmComponent.getGUILocale();

    m_ParentFrame = cmComponent.getClientContainer().getParentFrame();
       
    // Created for the model's current language before init(), because init() registers every text
    // area with it. The language listener later moves it to the newly selected locale.
    m_liveSpellChecker = cmComponent.getClientContainer().getSpellCheckerController().getSpellChecker()
        .createLiveSpellChecker(model.getCurrentLanguage().getLocale());

    // Must run last: building the controls reads the model, the permission flag, the locale and
    // the parent frame set above.
    init();
  }

  /**
   * Create the GUI and add the components
   */
  private void init() {

    m_languageBox = new AComboBox(m_model.getLanguages());
    // The item is selected before the listener is attached, so this first selection does not reach
    // ACMLanguageListener. That listener's updateText() needs the text areas and the responsible
    // box, which are not built yet.
    m_languageBox.setSelectedItem(m_model.getCurrentLanguage());

    m_languageBox.addItemListener(new ACMLanguageListener());
    m_languageBox.setName(AChangeManagementDialogElementID.CHANGEMANAGEMENT_LANGUAGE.toString());
    add("ID_PROPOSAL_LANGUAGE.DBI", ALabelPosition.LEFT, m_languageBox);

    m_textProposalAreaValue = m_model.getProposal();   
	  m_textProposalArea = new ACanonicalTextArea(m_textProposalAreaValue);
    addTextArea("ID_CHANGEMANAGEMENT_PROPOSALS.DBI", m_textProposalArea, AChangeManagementDialogElementID.CHANGEMANAGEMENT_PROPOSALS);
    m_liveSpellChecker.addTextComponents(new JTextComponent[]{m_textProposalArea});

    m_textMeasureAreaValue = m_model.getMeasure();
	  m_textMeasureArea = new ACanonicalTextArea(m_textMeasureAreaValue);
    addTextArea("ID_CHANGEMANAGEMENT_MEASURES.DBI", m_textMeasureArea, AChangeManagementDialogElementID.CHANGEMANAGEMENT_MEASURES);
    m_liveSpellChecker.addTextComponents(new JTextComponent[]{m_textMeasureArea});

    // The remarks area is not part of enablePermissionControls(). Without permission it stays
    // editable, and only the done checkbox disables it.
    m_textAnnotationAreaValue = m_model.getNotes();
	  m_textAnnotationArea = new ACanonicalTextArea(m_textAnnotationAreaValue);

    addTextArea("ID_CHANGEMANAGEMENT_REMARKS.DBI", m_textAnnotationArea, AChangeManagementDialogElementID.CHANGEMANAGEMENT_REMARKS);
    m_liveSpellChecker.addTextComponents(new JTextComponent[]{m_textAnnotationArea});

    // create status and responsible lists
    add(new ARowPanel(getBundle()));

    // Must follow adding the ARowPanel above, which creates the priority field and deadline
    // controls this call touches; before that they are still null.
    enablePermissionControls(hasChangeManagementPermission());
    // The done checkbox follows the same combined permission as the restricted controls.
    m_doneCheckBox.setEnabled(hasChangeManagementPermission());
  }

  /**
   * Create a scroll pane with text area and add it to the panel.
   * 
   * @param key the resource name label.
   * @param textArea the text area to put into the scrollpane.
   * @param name the element id used as component name.
   */
  private void addTextArea(String key, ACanonicalTextArea textArea, AChangeManagementDialogElementID name) {

    // Fixed preferred size; the scroll pane is added with AResizing.BOTH, so it still grows with
    // the panel.
    Dimension dim = new Dimension(550, 70);
    textArea.setName(name.toString());
    add(key, ALabelPosition.ABOVE, AControlFactory.createScrollPane(textArea, dim), AResizing.BOTH);
  }

  /**
   * Create list of names.
   * 
   * @return a List of name Strings
   */
  private String[] getResponsibleStrings() {

    // Builds the items for the responsible box, sorted with the text collator. A missing current
    // responsible is appended so it can be shown selected, e.g. users {"b", "a"} with responsible
    // "c" give {"a", "b", "c"}. A null responsible adds nothing.
    String[] nameArr = m_model.getUserNames();
    String responsable = m_model.getResponsable();
    if (responsable == null) {

      Arrays.sort(nameArr, ATextHelper.getCollator());
      return nameArr;

    }
    // check if responsible is already part of our combobox list
    for (String name : nameArr) {

      // Exact, case-sensitive match; a name differing only in case is appended as an extra entry.
      if (name.equals(responsable)) {

        Arrays.sort(nameArr, ATextHelper.getCollator());
        return nameArr;

      }
    }
    // not part of our list - add it
    String[] newNameArr = new String[nameArr.length + 1];
    System.arraycopy(nameArr, 0, newNameArr, 0, nameArr.length);
    newNameArr[nameArr.length] = responsable;
    // Sorting after appending puts the added name in collator order, not at the end.
    Arrays.sort(newNameArr, ATextHelper.getCollator());

    return newNameArr;
  }

  /**
   * Helper method to create a label with a mnemonic.
   * 
   * @param key - the resource name of the CM text.
   * @return the constructed ALabel.
   */
  private ALabel createCMLabel(String key) {

    // Label text and mnemonic come from the same resource key.
    ALabel label = new ALabel(getResourceString(key));
    label.setDisplayedMnemonic(getMnemonicString(key));
    return label;
  }

  /**
   * Enable/disable the controls that depend on the change management
   * permission.
   * 
   * @param isVisible - true - enable controls, false - disable controls.
   */
  private void enablePermissionControls(boolean isVisible) {

    // Only these controls depend on permission. Status, language and remarks are governed by the
    // done checkbox alone.
    enableTextArea(m_textMeasureArea, isVisible);
    enableTextArea(m_textProposalArea, isVisible);
    enableDeadLine(isVisible);
    m_priority.setEnabled(isVisible);
  }

  /**
   * Enables/disables the textarea depending on the given parameter and
   * adjusts its background color.
   * 
   * @param textArea to handle
   * @param isVisible - true - enable textarea, false - disable textarea.
   */
  private void enableTextArea(ACanonicalTextArea textArea, boolean isVisible) {
    textArea.setEnabled(isVisible);
    // Enabled areas get the default text-pane background; disabled ones take this panel's
    // background so they read as not editable.
    Color color = isVisible ? new JTextPane().getBackground() : getBackground();
    textArea.setBackground(color);
  }

  /**
   * Convenience method to get the state of the "change management allowed"
   * flag.
   * 
   * @return state of the flag.
   */
  private boolean hasChangeManagementPermission() {
    // Both the model's permission and the component's all-allowed flag are required; either one
    // false disables the restricted controls.
    return m_model.hasChangeManagementPermission() && m_bChangeManagementAllAllowed;
  }

  /**
   * Return the proposal text.
   * 
   * @return the text.
   */
  private String getProposal() {
    return m_textProposalArea.getText();
  }

  /**
   * Return the measure text.
   * 
   * @return the text.
   */
  private String getMeasure() {
    return m_textMeasureArea.getText();
  }

  /**
   * Return remarks text.
   * 
   * @return the text.
   */
  private String getAnnotation() {
    return m_textAnnotationArea.getText();
  }

  /**
   * Return responsible.
   * 
   * @return the text.
   */
  private String getResponsable() {
    return (String) m_responsibleComboBox.getSelectedItem();
  }

  /**
   * Get current status.
   * 
   * @return current status.
   */
  private String getStatus() {
    return (String) m_statusComboBox.getSelectedItem();
  }

  private ADate getDeadline() {

    // A new ADate is built from the button's milliseconds on each call.
    return new ADate(m_deadLineButton.getDate().getTime());
  }

  private int getPriority() {
    return m_priority.getValue();
  }

  // called on language change and on model update
  public void updateText() {

    // Only fields that differ from their baseline are written. The language listener calls this
    // before switching, so edits are stored under the language that was shown.
    if (isValueDirty(getProposal(), m_textProposalAreaValue)) {
    	m_model.setProposal(getProposal());
    }
    if (isValueDirty(getMeasure(), m_textMeasureAreaValue)) {
      m_model.setMeasure(getMeasure());
    }
    if (isValueDirty(getAnnotation(), m_textAnnotationAreaValue)) {
      m_model.setNotes(getAnnotation());
    }
    if (isValueDirty(getResponsable(),m_responsibleComboBoxValue)) {
    	m_model.setUserName(getResponsable());
    }
   
  }
  
  /**
   * A null current value is never dirty, so a null from a control never clears the model.
   * Otherwise any difference counts: "x" against a null baseline is dirty, null against "x" is
   * not.
   */
  private boolean isValueDirty(String newValue, String oldValue) {
	  
	  			
		if (newValue == null) {
	    return false;
		}
		if (!(newValue.equals(oldValue))) {
	    return true;
		}
		return false;
  }
  
  public void updateBoxEntries() {
	  
	  if (isValueDirty(getStatus(), m_statusComboBoxValue)) {
		  m_model.setStatus(getStatus());
	  }
	  
    // The deadline is written on every call, changed or not; the checkbox alone decides between
    // setting the button's date and removing it.
    if (m_deadLineCheckBox.isSelected()){ 
    	m_model.setDeadline(getDeadline());
    } 
    else {
    	m_model.removeDeadLine();
    }
   
    // Compared with the priority read when the field was built.
    if (getPriority() != m_priorityValue) {
    	m_model.setPriority(getPriority());
    }
  }
  
  /**
   * Update the change management data object with the gui elements.
   */
  public void updateModel() {

    // Texts first, then status, deadline and priority; both halves run on every call.
    updateText();
    updateBoxEntries();
  }

  /**
   * Return the GUI locale configured in the CMComponent.
   * 
   * @return Locale the Locale setting
   */
  private Locale getGUILocale() {
    return m_GUILocale;
  }

  /**
   * Enable/disable the dead line controls. The date button is only enabled
   * if the dead line checkbox is selected.
   * 
   * @param isVisible - true - enable controls, false - disable controls.
   */
  private void enableDeadLine(boolean isVisible) {
    m_deadLineCheckBox.setEnabled(isVisible);
    // The date button needs both the permission and a selected checkbox.
    m_deadLineButton.setEnabled(isVisible & m_deadLineCheckBox.isSelected());
  }

  /**
   * Listener that gets called when the language combo box changes.<br>
   * Will store the changed text and update gui.
   */
  private class ACMLanguageListener implements ItemListener {

    public void itemStateChanged(ItemEvent event) {

      // store current text
      updateText();

      // The model still holds the old language here, so updateText() above stored the edits under
      // it. Only after that are the spell checker and the model switched.
      ACMLanguage acLang = (ACMLanguage) event.getItem();
      m_liveSpellChecker.changeLanguage(acLang.getLocale());

      // update model with new selected Language
      m_model.setCurrentLanguage(acLang);
      // set 'new' language text
      m_textProposalArea.setText(m_model.getProposal());
      m_textMeasureArea.setText(m_model.getMeasure());
      m_textAnnotationArea.setText(m_model.getNotes());
      
      // The responsible is reread from the model after the switch, like the texts.
      m_responsibleComboBox.setSelectedItem(m_model.getResponsable());
    }
  }

  /**
   * Listener for the deadline checkbox.<br>
   * Will enable the date button.
   */
  private class ADeadLineCheckboxListener implements ActionListener {

    public void actionPerformed(ActionEvent event) {

      boolean visible = m_deadLineCheckBox.isSelected();
      // Only the date button is toggled; the checkbox's own enabled state comes from
      // enableDeadLine().
      m_deadLineButton.setEnabled(visible);
    }
  }

  /**
   * Listener for the done checkbox.<br>
   * Will enable and disable all the input elements depending on the state and
   * store the done state in the model.
   */
  private class ADoneCheckboxListener implements ActionListener {

    public void actionPerformed(ActionEvent event) {

      boolean isDone = m_doneCheckBox.isSelected();
      setEnable(!isDone);
      // The done state goes to the model immediately, unlike the other fields, which are written
      // only by updateModel().
      m_model.setDone(isDone);
    }

    /**
     * Set the control's enabled state depending on the passed parameter.
     * 
     * @param visible - true, enable controls, false disable controls.
     */
    private void setEnable(boolean visible) {
      // Unchecking done re-enables the restricted controls only with permission. Status, language
      // and remarks are re-enabled regardless.
      enablePermissionControls(visible && hasChangeManagementPermission());
      m_statusComboBox.setEnabled(visible);
      m_languageBox.setEnabled(visible);
      m_textAnnotationArea.setEnabled(visible);
    }
  }

  /**
   * Private helper class to build the row of controls.
   */
  private class ARowPanel extends ALabelPanel {

    ARowPanel(IResourceBundle bundle) {
      super(bundle);

      // Additional Informations like priority and due date and current work status

      // Create Priority object

      ADateButton button = new ADateButton(m_ParentFrame, ACommonBundle.getBundle(getGUILocale()));
      // The date button above only serves to measure its preferred height, so the combo boxes and
      // the deadline panel share a date button's height.
      int heightToBeComputedFromDateButton = ((JComponent) button).getPreferredSize().height;
      Dimension dim = new Dimension(150, heightToBeComputedFromDateButton);
      Dimension labelDim = new Dimension(120, heightToBeComputedFromDateButton);
      // Priority accepts 0 to 9; the resource text is the out-of-range message.
      m_priority = new AIntField(0, 9, getResourceString("ID_CHANGEMANAGEMENT_PRIORITY_OUT_OF_RANGE.INF"));
      m_priority.setValue(m_model.getPriority());
      m_priority.setName(AChangeManagementDialogElementID.CHANGEMANAGEMENT_PRIORITY.toString());
      // Baseline for updateBoxEntries().
      m_priorityValue = m_model.getPriority();

      ALabel priorityLabel = createCMLabel("ID_CHANGEMANAGEMENT_PRIORITY.DBI");
      m_priority.setLabel(priorityLabel);
      ALabel endDateLabel = createCMLabel("ID_CHANGEMANAGEMENT_ENDDATE.DBI");

      // Create responsible label + combobox

      ALabel responsableLabel = createCMLabel("ID_CHANGEMANAGEMENT_RESPONSIBLE.DBI");
      m_responsibleComboBox = new AComboBox(getResponsibleStrings());
      
      m_responsibleComboBoxValue = m_model.getResponsable();
           
      m_responsibleComboBox.setSelectedItem(m_responsibleComboBoxValue);
      responsableLabel.setLabelFor(m_responsibleComboBox);

      // Editable, so a name outside the list can be entered; getResponsable() returns the selected
      // item as a String.
      m_responsibleComboBox.setEditable(true);
      m_responsibleComboBox.setPreferredSize(dim);
      m_responsibleComboBox.setName(AChangeManagementDialogElementID.CHANGEMANAGEMENT_RESPONSIBLE.toString());

      m_statusComboBox = new AComboBox(m_model.getStatusStrings());
      m_statusComboBoxValue = m_model.getStatus();
      m_statusComboBox.setSelectedItem(m_statusComboBoxValue);
      m_statusComboBox.setPreferredSize(dim);
      m_statusComboBox.setName(AChangeManagementDialogElementID.CHANGEMANAGEMENT_STATUS.toString());

      ALabel stateLabel = createCMLabel("ID_CHANGEMANAGEMENT_STATE.DBI");
      stateLabel.setLabelFor(m_statusComboBox);

      ARow row = new ARow();
      row.add(responsableLabel, AResizing.NONE, AAnchor.WEST);
      row.add(m_responsibleComboBox, AResizing.NONE);
      row.add(stateLabel, AResizing.NONE, AAnchor.WEST);
      row.add(m_statusComboBox, AResizing.NONE);
      add(row);

      // Create deadline parameters + Priority controls
      m_deadLineCheckBox = new ACheckBox();
      m_deadLineCheckBox.setName(AChangeManagementDialogElementID.CHANGEMANAGEMENT_DEADLINE.toString());
      ADate deadLineDate = m_model.getDeadline();
      boolean activeDeadLine = deadLineDate != null;
      // The button's initial enabled state is set later by enableDeadLine() from init(), not by
      // this listener.
      m_deadLineCheckBox.addActionListener(new ADeadLineCheckboxListener());
      m_deadLineCheckBox.setSelected(activeDeadLine);
      // A stored deadline is shown on the button. Without one the button starts at its own default
      // date, which getDeadline() returns if the checkbox is later selected.
      m_deadLineButton = deadLineDate != null ? new ADateButton(m_ParentFrame, deadLineDate, 2,
          ACommonBundle.getBundle(getGUILocale())) : new ADateButton(m_ParentFrame, ACommonBundle
          .getBundle(getGUILocale()));
      endDateLabel.setLabelFor(m_deadLineButton);
      m_deadLineButton.setName(AChangeManagementDialogElementID.CHANGEMANAGEMENT_DATE.toString());

      ALabelPanel panel = new ALabelPanel(bundle);
      ARow panelRow = new ARow();
      panelRow.add(m_deadLineCheckBox, AResizing.NONE, AAnchor.WEST);
      panelRow.add(m_deadLineButton, AResizing.HORIZONTAL, AAnchor.WEST);
      panel.add(panelRow);
      // Fixed width for the checkbox plus the date button.
      panel.setPreferredSize(labelDim);
      row = new ARow();
      row.add(endDateLabel, AResizing.NONE, AAnchor.WEST);
      row.add(panel, AResizing.NONE);
      row.add(priorityLabel, AResizing.NONE, AAnchor.WEST);
      row.add(m_priority, AResizing.NONE, AAnchor.WEST);
      add(row);

      // Create 'done' checkbox
      m_doneCheckBox = new ACheckBox(getResourceString("ID_CHANGEMANAGEMENT_DONE.DBI"));
      m_doneCheckBox.setMnemonic(getMnemonicString("ID_CHANGEMANAGEMENT_DONE.DBI"));
      m_doneCheckBox.addActionListener(new ADoneCheckboxListener());
      m_doneCheckBox.setName(AChangeManagementDialogElementID.CHANGEMANAGEMENT_DONE.toString());
      row = new ARow();
      row.add(m_doneCheckBox, AResizing.HORIZONTAL);
      add(row);
    }
  }
}
