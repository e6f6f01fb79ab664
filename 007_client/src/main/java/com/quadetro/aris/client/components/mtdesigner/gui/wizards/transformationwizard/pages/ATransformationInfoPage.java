/*
 * Wizard page that edits a transformation's name and description per language, picks its type and
 * shows its read-only ID, all stored in the wizard's shared AMTInfo data. The language combo
 * drives the name and description fields: on each change the field texts are saved under the
 * previously shown locale id, then the fields are reloaded from the data for the new locale.
 * m_LastSelectedLocaleId records which locale the fields currently belong to. The type combo
 * writes its choice into the data at once. The page counts as valid when a name exists in the
 * current field or under any other language.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTLanguageComboBoxHelper;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.IMTTransformationWizard;
import com.quadetro.aris.client.components.mtdesigner.testID.AMTTransformationElementWizardID;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.mt.admin.AMTInfo;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.common.mt.common.AMTTransformationTypeInfo;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollableTextArea;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * Page for general transformation info: language, name, description, type and ID
 * 
 */
public class ATransformationInfoPage extends ATransformationBaseWizardPage implements IDocumentChanged {
  private AScrollableTextArea m_DescriptionTextArea;
  private ATextField m_NameTextField;
  private AMTInfo m_WizardData;
  private AComboBox m_TypeCombo;
  
  /**
   * Locale id whose texts the name and description fields now hold; it stays 0 until the fields
   * are first loaded, and saving is skipped while it is zero or negative.
   */
  private int m_LastSelectedLocaleId;
  
  private AMTTransformationTypeInfo[] m_aSupportedTransTypeInfos;
  
  private AComboBox m_langCombo;
  
  /**
   * @param name
   */
  public ATransformationInfoPage(final String name, 
                                 final AMTTransformationTypeInfo[] supportedTransTypeInfos, 
                                 final IMTTransformationWizard transfWizard) {
  	super(transfWizard, name);
    m_WizardData = getParentWizardDialog().getWizardData();  	
    // The type combo is built from this array and the tooltip renderer indexes into it by row, so
    // array order and combo order are the same.
    m_aSupportedTransTypeInfos = supportedTransTypeInfos;
    
    getGuiPanel();
  }

  /**
   * @return the help ID.
   */
  protected String getHelpIdentifier() {
    return getString("HID_ATRANSFORMATION_INFO_PAGE.HLP"); //$NON-NLS-1$
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.ATransformationBaseWizardPage#saveModelData()
   */
  public boolean saveModelData() {
    // Field texts are flushed into the wizard data only when the page is valid, but the method
    // reports success either way.
    if (isInValidState()) {
      saveNameAndDescriptionByLanguage();
    }
    return true;
  }
  
  
  /* 
   * (non-Javadoc)
   * 
   * com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.ATransformationBaseWizardPage#getInfoPaneRessourceId()
   */
  protected String getInfoPaneRessourceId() {
    return "MTADMIN_WIZARD_AT_PAGE_DESCRIPTION.DBI";
  }      

  /**
   * create the panel for the first page of the wizard
   * @return the created layout able panel
   */
  protected ALayoutablePanel createPanel() {
    ALayoutablePanel layoutPanel = super.createPanel();
    
    /* lang row */
    ARow langRow = new ARow();

    ALabel langLabel = createLabelWithMnemonic("MTADMIN_WIZARD_AP_LANGUAGE.DBI");
    langRow.add(1, langLabel, AResizing.NONE);
    
    m_langCombo = AMTLanguageComboBoxHelper.getLanguageComboBox(getParentWizardDialog().getNodes(), 
                                                                getParentWizardDialog().getComponent().getContainer());
    m_langCombo.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_LANGUAGE_COMBOBOX_ID.toString());
    // Saving must run before loading: loading overwrites the fields and moves
    // m_LastSelectedLocaleId, so reversing the calls would lose the edits. Example: editing
    // German, the user picks English; the field texts are stored under the German id, the English
    // texts fill the fields, and the English id becomes the last one.
    m_langCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        saveNameAndDescriptionByLanguage();
        setNameAndDescriptionBySelectedLanguage();
      }
    });

    
    langRow.add(2, 3, m_langCombo, AResizing.HORIZONTAL);
    
    layoutPanel.add(langRow);
        
    /* name row */
    ARow nameRow = new ARow();
    ALabel nameLabel = createLabelWithMnemonic("MTADMIN_WIZARD_AT_NAME.DBI");
    nameRow.add(1, nameLabel, AResizing.NONE);

    m_NameTextField = new ATextField();
    m_NameTextField.setEnabled(true);
    m_NameTextField.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_TRANSFORMATION_NAME_ID.toString());
    // Validity depends on whether the name is empty, so the page state is re-evaluated on every
    // edit or cursor move.
    m_NameTextField.addCaretListener(new CaretListener() {
      public void caretUpdate(CaretEvent e) {
        fireStateHasChanged();
      }
    });
    
    nameRow.add(2, 3, m_NameTextField, AResizing.HORIZONTAL);
    nameLabel.setLabelFor(m_NameTextField);
    layoutPanel.add(nameRow);

    /* description */
    ARow descriptionRow = new ARow();
    ALabel descriptionLabel = createLabelWithMnemonic("MTADMIN_WIZARD_AT_DESCRIPTION.DBI");
    descriptionRow.add(1, descriptionLabel, AResizing.NONE);

    m_DescriptionTextArea = new AScrollableTextArea("", 20, 31);
    m_DescriptionTextArea.setEnabled(true);
    m_DescriptionTextArea.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_TRANSFORMATION_DESCRIPTION_ID.toString());
    descriptionRow.add(2, 3, m_DescriptionTextArea, AResizing.BOTH);
    descriptionLabel.setLabelFor(m_DescriptionTextArea);
    layoutPanel.add(descriptionRow);
    
    /* type */
    ARow typeRow = new ARow();
    ALabel typeLabel = createLabelWithMnemonic("MTADMIN_WIZARD_AP_TYPE.DBI");
    typeRow.add(1, typeLabel, AResizing.NONE);

    m_TypeCombo = new AComboBox(m_aSupportedTransTypeInfos);
    m_TypeCombo.setName(AMTTransformationElementWizardID.TRANSFORMATION_WIZARD_TYPE_ID.toString());
    m_TypeCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        //Updating the model
        m_WizardData.setType(((AMTTransformationTypeInfo)m_TypeCombo.getSelectedItem()).getTypeId());
        m_TypeCombo.setToolTipText(((AMTTransformationTypeInfo)m_TypeCombo.getSelectedItem()).getDescription());
      }
    });
    m_TypeCombo.setRenderer(new AComboBoxRendererWithTooltip());
    typeLabel.setLabelFor(m_TypeCombo);

    typeRow.add(2, 3, m_TypeCombo, AResizing.HORIZONTAL);
    
    layoutPanel.add(typeRow);
    
    /* ID */
    ARow idRow = new ARow();
    ALabel idLabel = createLabelWithMnemonic("MTADMIN_WIZARD_AP_ID.DBI");
    idRow.add(1, idLabel, AResizing.NONE);
    final ATextField idField = new ATextField();
    idField.setEnabled(true);
    idField.setName("");
    idField.setEditable(false);

    // The GUID comes from the wizard data and the field is not editable, so the ID is shown for
    // reference only.
    idField.setText(m_WizardData.getGuid().toString());
    idRow.add(2, 3, idField, AResizing.HORIZONTAL);
    idLabel.setLabelFor(idField);
    layoutPanel.add(idRow);
    
    fireStateHasChanged();
    
    return layoutPanel;
  }

  /* (non-Javadoc)
   * @see com.quadetro.framework.gui.wizard.AWizardPage#activate()
   */
  public void activate() {
    setInitialFocusOwner(m_NameTextField);
    fireStateHasChanged();
    
    super.activate();
      
    // Runs after super.activate so the fields reflect the language selected at activation time.
    setNameAndDescriptionBySelectedLanguage();
    
    //setting the type combo
    for (int i = 0; i < m_aSupportedTransTypeInfos.length; i++) {
      if (m_aSupportedTransTypeInfos[i].getTypeId() == m_WizardData.getType()) {
        m_TypeCombo.setSelectedIndex(i);    
      }
    }
  }
  
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages.ATransformationBaseWizardPage#isInValidState()
   */
  public boolean isInValidState() {
    return (super.isInValidState() && isNameValid());
  }
  
  /**
   * The text field is checked first because it holds the newest text for the current locale, while
   * the stored map entry for that locale may be out of date. The loop skips the current locale for
   * that reason. Example: English field empty, German stored as "Import": the German entry makes
   * the name valid.
   */
  private boolean isNameValid() {
    if (!"".equals(m_NameTextField.getText())) {
      return true; //at least the selected language name is non empty   
    } 
    int currentLocalId = getCurrentLocalId();
    
    for (Map.Entry entry : m_WizardData.getMapNameAndDesc().entrySet()) {
      if (!"".equals(((AMTNameAndDescription) entry.getValue()).getName())
          && (currentLocalId != ((Integer) entry.getKey()).intValue())){
        return true; //at least another language has got a non empty name
      }
    }
    return false;
  }
    
  public void documentChanged() {
    fireStateHasChanged();
  }
  /**
   * Generates a type checkable list box with the model types of the full method.
   * @return the model list box
   */
  public ATypeCheckListBox getModelBox() {

    // The full method is requested from the server of the first wizard node, using the container's
    // method locale and license key.
    IMethod method =
        ((AMethodProxy) getParentWizardDialog().getNodes()[0].getServerContext().getProxy(AServerProxyType.METHOD))
            .getFullMethod(getParentWizardDialog().getComponent().getContainer().getLocaleController().getMethodLocale(),
                           getParentWizardDialog().getComponent().getContainer().getLicenseController().getLicenseKey());
    Locale interfaceLocale = getParentWizardDialog().getComponent().getContainer().getLocaleController().getInterfaceLocale();
    AListBoxItemFactory modelCheckBoxFactory =
        new AListBoxItemFactory(getParentWizardDialog().getComponent().getContainer(),
                                interfaceLocale, method);
    // The factory turns the method's model types into checkable items labelled in the interface
    // locale; the list is then sorted in that same locale.
    ACheckableItemType[] modelCheckableItemTypes = modelCheckBoxFactory.createModelCheckableItemTypes();
 
    ATypeCheckListBox typeCheckListBox = new ATypeCheckListBox(interfaceLocale);
    typeCheckListBox.setItems(modelCheckableItemTypes);
    typeCheckListBox.sort(interfaceLocale);

    return typeCheckListBox;
  }
  
  
  /**
   * Texts go to the locale they were loaded for, not to the combo's current entry, because when
   * the language listener runs the combo already shows the new language. Nothing is saved before
   * the fields have been loaded once.
   */
  private void saveNameAndDescriptionByLanguage() {
    if (m_LastSelectedLocaleId <= 0) {
      return;
    }
    if (!"".equals(m_NameTextField.getText())) {
      m_WizardData.setName(m_LastSelectedLocaleId, m_NameTextField.getText());
      m_WizardData.setDescription(m_LastSelectedLocaleId, m_DescriptionTextArea.getText());
    } else {
      m_WizardData.setName(m_LastSelectedLocaleId, m_NameTextField.getText());
      m_WizardData.setDescription(m_LastSelectedLocaleId, m_DescriptionTextArea.getText());
    } 
  }
  
  private void setNameAndDescriptionBySelectedLanguage() {
    // With no language entry selected the fields and m_LastSelectedLocaleId stay unchanged, so a
    // later save still targets the previous locale.
    if ((m_langCombo.getSelectedItem() == null) || 
        !(m_langCombo.getSelectedItem() instanceof AMTLanguageComboBoxHelper.AMTLanguageInfo)) {
      return;
    }
    int currentLocalId = getCurrentLocalId();
    m_NameTextField.setText(m_WizardData.getName(currentLocalId));
    m_DescriptionTextArea.setText(m_WizardData.getDescription(currentLocalId)); 
    m_LastSelectedLocaleId = currentLocalId;
  }
  
  private int getCurrentLocalId() {
    // Turns the selected entry's Locale into the numeric id that keys the name and description map
    // in the wizard data.
    return ALocaleConverter.getLocaleId(((AMTLanguageComboBoxHelper.AMTLanguageInfo) m_langCombo.getSelectedItem()).getLocale());
  }
  @SuppressWarnings("serial")
  /** A renderer that shows the description of the selected transformation type as tooltip.*/
  class AComboBoxRendererWithTooltip extends BasicComboBoxRenderer {
    AComboBoxRendererWithTooltip() {
      super();
      // Empty border gives each row a small inset: 2 pixels top and bottom, 5 left and right.
      setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 5));
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
        boolean cellHasFocus) {
      if (isSelected) {
        setBackground(list.getSelectionBackground());
        setForeground(list.getSelectionForeground());
        // Swing passes index -1 when rendering the closed combo's display area, so only popup rows
        // set the list tooltip; a row index matches the same position in
        // m_aSupportedTransTypeInfos.
        if (-1 < index) {
          list.setToolTipText(m_aSupportedTransTypeInfos[index].getDescription());
        }
      } else {
        setBackground(list.getBackground());
        setForeground(list.getForeground());
      }
      setFont(list.getFont());
      // A null value renders as empty text; otherwise the item's own toString supplies the label.
      setText((value == null) ? "" : value.toString());
      return this;
    }
  }
}
