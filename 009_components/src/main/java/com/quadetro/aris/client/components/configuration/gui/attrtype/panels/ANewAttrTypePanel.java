/*
 * Defines a new user attribute type. A combo box lists the base attribute types offered by the
 * config method, and the editable and language-dependent check boxes are pushed into the attribute
 * type model together with the selected base type whenever any of them changes. The combo's item
 * order matches m_typeNums, which maps each selected index back to a type number. Depending on
 * whether the model reports values, updateVariableControls shows either the values panel or the
 * maintained symbol row. Outside the OEM_ESR profile, mini symbol panels for maintained and
 * not-maintained symbols are added, and setDataToModelFromLocale copies the controls back into the
 * model.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype.panels;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.panels.AInformationModel;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel.AMiniSymbolPanel;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import javax.swing.JComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodException;

public class ANewAttrTypePanel extends AAttrTypePanel
{
  private AComboBox m_baseAttrTypeCombo;
  /**
   * Type numbers in the same order as the combo's items, filled by getBaseTypeNames; the combo's
   * selected index is used directly as an index into this array.
   */
  private int[] m_typeNums;
  private ACheckBox m_languageDependentCheckBox;
  private ACheckBox m_editableCheckBox;
  protected AAttrTypeValuesPanel m_valuesPanel;
  protected AMiniSymbolPanel m_MaintainedMiniSymbolPanel;
  protected AMiniSymbolPanel m_NotMaintainedMiniSymbolPanel;
  private ALayoutablePanel m_emptyPanel;
  protected ALabel m_maintainedLabel;

  public ANewAttrTypePanel(AUserTypeInput attributeInput, IConfigMethod method)
  {
    super(attributeInput, method);
  }

  public void init()
  {
    // Built before super.init() so that getBaseElementControl() already returns the combo; were it
    // still null, the instanceof check below would be false and no check boxes or listeners would
    // be created.
    createBaseAttrTypeComboBox();
    super.init();

    if (getBaseElementControl() instanceof AComboBox)
    {
      m_editableCheckBox = createCheckbox(
        "ID_METHODEXTENSION_NEWATTRIBUTETYPE.EDITABLE.LABEL.DBI",
        AConfigurationDialogElementID.CHECKBOX_IS_EDITABLE, true);
      m_languageDependentCheckBox = createCheckbox(
                                                        "ID_METHODEXTENSION_NEWATTRIBUTETYPE.LANGDEP.LABEL.DBI",
                                                        AConfigurationDialogElementID.CHECKBOX_LANGUAGE_DEPENDENT,
                                                        true);

      // The editable check box sits in the row labelled with the TYPE key; the next row puts an
      // empty label in the label column so the language-dependent box lines up beneath it.
      add("ID_METHODEXTENSION_NEWATTRIBUTETYPE.TYPE.LABEL.DBI",
          ALabelPosition.LEFT, m_editableCheckBox,
           AResizing.HORIZONTAL);

      ARow row = new ARow();
      row.add(new ALabel(""), AResizing.NONE);
      row.add(m_languageDependentCheckBox, AResizing.HORIZONTAL);
      add(row, ASpace.NONE, ASpace.LINESPACE);

      // Listeners are attached only once both check boxes exist; updateReferenceTypeNum then
      // writes the initial combo selection and check box states into the model.
      addBaseTypeComboBoxListener();
      addCheckBoxListener();
      updateReferenceTypeNum();
    }

    add(createAttrTypeGroupRow("ID_METHODEXTENSION_NEWATTRIBUTETYPE.ATTRTYPEGROUP.LABEL.DBI"));

    addGUIDRow();

    // Created under every profile, so m_valuesPanel is set once init has run.
    m_valuesPanel = new AAttrTypeValuesPanel(getAttrTypeModel(),
      (AAttrTypeInput) m_attrTypeInput);

    // Under OEM_ESR both mini symbol fields and the maintained label stay null, and the later uses
    // check the panel field before touching them.
    if (!AOEMProfile.getCurrentProfile().equals(AOEMProfile.OEM_ESR))
    {
      m_NotMaintainedMiniSymbolPanel = createMiniSymbolPanel(getAttrTypeModel().getNotMaintainedSymbolNum(),
                                                                    AConfigurationDialogElementID.BTN_SELECT_NOTMAINTAINED_SYMBOL,
                                                                    AConfigurationDialogElementID.TEXTFIELD_SELECT_NOTMAINTAINED_SYMBOL);
      add("ID_METHODEXTENSIONINFORMATIONPANEL.NotMaintained.DBI", ALabelPosition.LEFT, m_NotMaintainedMiniSymbolPanel,
          AResizing.HORIZONTAL);

      createMaintainedSymbolConrols();
      addMaintainedSymbolControls();
    }

    // If the initially selected base type is the link type, the maintained symbol row starts
    // hidden; the combo listener keeps this visibility in step with later selections.
    if (m_MaintainedMiniSymbolPanel != null && isLinkAttribute())
    {
      m_MaintainedMiniSymbolPanel.setVisible(false);
      m_maintainedLabel.setVisible(false);
    }
  }

  private void createMaintainedSymbolConrols() {
    m_maintainedLabel = new ALabel(
            getResourceString("ID_METHODEXTENSIONINFORMATIONPANEL.Maintained.DBI")
    );
    m_MaintainedMiniSymbolPanel = createMiniSymbolPanel(getAttrTypeModel().getMaintainedSymbolNum(),
            AConfigurationDialogElementID.BTN_SELECT_MAINTAINED_SYMBOL,
            AConfigurationDialogElementID.TEXTFIELD_SELECT_MAINTAINED_SYMBOL);
    m_emptyPanel = new ALayoutablePanel();
  }

  private void addMaintainedSymbolControls() {
    // Under the ESR profile the maintained symbol controls do not exist.
    if (m_MaintainedMiniSymbolPanel == null)
      return;
    ARow maintainedRow = new ARow();
    maintainedRow.add(m_maintainedLabel, AResizing.NONE);
    maintainedRow.add(m_MaintainedMiniSymbolPanel, AResizing.HORIZONTAL);
    add(maintainedRow);
    add(m_emptyPanel, AResizing.BOTH);
  }

  private ACheckBox createCheckbox(String baseKey,
                                    AConfigurationDialogElementID id, boolean isEnabled)
  {
    ACheckBox checkBox = new ACheckBox(getResourceString(baseKey));
    // The mnemonic is the first character of the resource string under baseKey plus ".MNE"; an
    // empty string there makes charAt(0) throw StringIndexOutOfBoundsException.
    checkBox.setMnemonic(getResourceString(baseKey + ".MNE").charAt(0));
    checkBox.setName(id.toString());
    // The isEnabled flag sets only the initial selected state; both callers pass true, so both
    // boxes start checked.
    checkBox.setSelected(isEnabled);
    return checkBox;
  }

  private AMiniSymbolPanel createMiniSymbolPanel(int selectedSymbolNum,
                                                 AConfigurationDialogElementID buttonId,
                                                 AConfigurationDialogElementID textfieldId)
  {
      // Each panel gets its own AMiniSymbolAccess over the same attribute type input and is
      // preselected with the given symbol number; the two IDs are set as the button and text field
      // test IDs.
      AMiniSymbolPanel iconTypePanel = new AMiniSymbolPanel(selectedSymbolNum,
       new AMiniSymbolAccess((AAttrTypeInput) m_attrTypeInput));
      iconTypePanel.setButtonTestId(buttonId);
      iconTypePanel.setTextfieldTestId(textfieldId);
      return iconTypePanel;
  }

  public JComponent getBaseElementControl()
  {
    return m_baseAttrTypeCombo;
  }

  public String getBaseElementControlLabel()
  {
    return getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.BASETYPE.DBI");
  }

  protected String getBaseElementControlLabelMnemonic()
  {
    return getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPE.BASETYPE.DBI.MNE");
  }

  public String getPanelLabel()
  {
    return getResourceString(
            "ID_METHODEXTENSION_NEWATTRIBUTETYPE.PANEL.INFOPANE.DBI");
  }


  private void createBaseAttrTypeComboBox()
  {
    m_baseAttrTypeCombo = new AComboBox(getBaseTypeNames());
    m_baseAttrTypeCombo.setName(AConfigurationDialogElementID.COMBOBOX_DATA_TYPE_NEW_ATTRIBUTE.toString());
  }

  private String[] getBaseTypeNames()
  {
    // Stores the type numbers as a side effect, so this must run before any code indexes
    // m_typeNums.
    m_typeNums = getMethod().getAttrTypeNumsForUserDefinedAttributeBaseTypes();
    String[] typeNames = new String[m_typeNums.length];
    for (int i = 0; i < m_typeNums.length; i++)
    {
      typeNames[i] = removeEditLanguageInfoFromName(getMethod().getAttrTypeName(m_typeNums[i]));
    }
    return typeNames;
  }

  private String removeEditLanguageInfoFromName(String typeName)
  {
    // Cuts the name at the first '(' and trims it, e.g. "Text (abc)" becomes "Text"; a name with
    // no '(' is only trimmed.
    int pos = typeName.indexOf('(');
    if (pos == -1)
    {
      pos = typeName.length();
    }
    return typeName.substring(0, pos).trim();
  }

  protected AInformationModel createInformationModel(Locale currentEditLocale)
  {
    // The model uses the locales of the panel's information map and the input's bundle, and starts
    // from a new AInformationMap bound to the runtime's null GUID over those same locales.
    return new AInformationModel(getInformationMap().getLocales(),
        currentEditLocale, m_attrTypeInput.getBundle(),
        new AInformationMap(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
        getInformationMap().getLocales()));
  }

  void updateVariableControls()
  {
    // With values, the maintained symbol row is taken out and the values panel is filled for the
    // current locale and added; without them, the values panel is removed and the maintained row
    // restored. validate and repaint make the changed layout take effect.
    if (getAttrTypeModel().hasValues())
    {
      m_valuesPanel.fillControlsFromLocaleID(getInfoBaseModel().getCurrentLocale());
      removeMaintainedSymbolControls();
      add(m_valuesPanel, AResizing.BOTH);
      m_valuesPanel.setButtonStates();
    } else
    {
      if (m_valuesPanel != null)
      {
        remove(m_valuesPanel);
        addMaintainedSymbolControls();
      }
    }
    validate();
    repaint();
  }

  private void removeMaintainedSymbolControls() {
    if (m_MaintainedMiniSymbolPanel == null)
      return;
    remove(m_emptyPanel);
    remove(m_MaintainedMiniSymbolPanel);
    remove(m_maintainedLabel);
  }

  public void setDataToModelFromLocale()
  {
    if (m_attrTypeInput == null)
    {
      return;
    }
    super.setDataToModelFromLocale();

    if (m_NotMaintainedMiniSymbolPanel != null)
    {
      getAttrTypeModel().setNotMaintainedSymbol(m_NotMaintainedMiniSymbolPanel.getSelectedCurrentIconTypeNum());
    }

    // Only one of the values panel and the maintained symbol is written, matching whichever of the
    // two updateVariableControls shows.
    if (getAttrTypeModel().hasValues())
    {
      m_valuesPanel.setDataToModel(getInfoBaseModel().getCurrentLocale());
    } else if (m_MaintainedMiniSymbolPanel != null) {
      getAttrTypeModel().setMaintainedSymbol(m_MaintainedMiniSymbolPanel.getSelectedCurrentIconTypeNum());
    }
  }

  protected void fillControlsFromLocaleID(Locale newLocale)
  {
    super.fillControlsFromLocaleID(newLocale);
    // Null until init has run.
    if (m_valuesPanel != null)
    {
      m_valuesPanel.fillControlsFromLocaleID(newLocale);
    }
  }

  private void addBaseTypeComboBoxListener()
  {
    m_baseAttrTypeCombo.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // The check boxes are first synced to the flags the model holds before the update; setting
        // them may fire ACheckBoxListener, which already reads the new combo index. The model then
        // gets the new base type, and the layout switches between values and maintained symbol.
        m_editableCheckBox.setSelected(
          getAttrTypeModel().isEditable());
        m_languageDependentCheckBox.setSelected(
          getAttrTypeModel().isLanguageDependent());
        if (m_MaintainedMiniSymbolPanel != null)
        {
          m_MaintainedMiniSymbolPanel.setVisible(!isLinkAttribute());
          m_maintainedLabel.setVisible(!isLinkAttribute());
        }
        updateReferenceTypeNum();
        updateVariableControls();
      }
    });
  }

  /**
   * Needs a selected combo item: with none, getSelectedIndex returns -1 and the array access
   * throws.
   */
  protected boolean isLinkAttribute()
  {
    // 2782 is the type number of the link base attribute type
    return 2782 == m_typeNums[m_baseAttrTypeCombo.getSelectedIndex()];
  }

  private void addCheckBoxListener()
  {
    m_languageDependentCheckBox.addItemListener(new ACheckBoxListener());
    m_editableCheckBox.addItemListener(new ACheckBoxListener());
  }

  private void updateReferenceTypeNum()
  {
    // The second argument is the inverse of the language-dependent box, so a checked box passes
    // false; the third passes the editable box unchanged.
    int baseType = m_typeNums[m_baseAttrTypeCombo.getSelectedIndex()];
    getAttrTypeModel().setAttributeType(baseType,
      !m_languageDependentCheckBox.isSelected(),
      m_editableCheckBox.isSelected());
  }

  /**
   * Shared by both check boxes: a change to either one rewrites the base type and both flags into
   * the model.
   */
  private class ACheckBoxListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent event)
    {
      updateReferenceTypeNum();
    }

  }
    
    /**
     * this method fills the attribute data to the model. The first parameter should be the locale
     * id which will be used for the information map. The second parameter is a refType.
     * @param localeID
     * @param refTypeNum      
     */
    public void setDataToModelFromLocale(String localeID, int refTypeNum)
    {
        if(m_attrTypeInput == null)
        {
            return;
        }

        // Besides the base class work, the information map is stored on the model and the
        // attribute group number is reset to 0.
        super.setDataToModelFromLocale(localeID);
        ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().setUserTypeInformationMap(getInformationMap());
        ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().setAttrGroupTypeNum(0);
        
        // The reference type is set only when a combo box is the base control.
        if (getBaseElementControl() instanceof AComboBox)
        {
            ((AAttrTypeInput)m_attrTypeInput).getAttrTypeModel().setRefTypeNum(refTypeNum);
        }
        
        try
        {
            // if we have a boolean or a value attribute type, we have to store the values
            if(isValueAttrType(refTypeNum) || isBooleanAttrType(refTypeNum))
                m_valuesPanel.setDataToModel(getInfoBaseModel().getCurrentLocale());
        }
        catch(AMethodException ex)
        {
            // A failed table lookup is logged and the values are then not stored; the earlier
            // model updates in this method have already happened.
            ADebug.printStackTrace(ex);
        }   
    }

    protected boolean isBooleanAttrType(int selectedAttrTypNum)
            throws AMethodException
    {
        // Looks up the type's table entry and compares its AttrBaseTypeNum; lookup failures
        // propagate as AMethodException.
        return getMethod().getAttrTypeTblEntry(selectedAttrTypNum).AttrBaseTypeNum == 2;
    }

    protected boolean isValueAttrType(int selectedAttrTypNum)
            throws AMethodException
    {
        // Same lookup as isBooleanAttrType, compared against 3 instead of 2.
        return getMethod().getAttrTypeTblEntry(selectedAttrTypNum).AttrBaseTypeNum == 3;
    }
}
