package com.quadetro.aris.client.components.admin.gui.globaloptions;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.registryHelper.AAttrLangRegistryHelper;
import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.BorderFactory;

/**
 * This class implements the common option dialog of the admin component.
 */
public class ACommonOptionsPage extends ACommonOptionsPageBase
{
  /** The check list box with all selectable languages */
  private ATypeCheckListBox    m_languageCheckListBox;
  
  /** The combo box with all selectable languages */
  private AComboBox           m_methodLanguages;
  
  
  public ACommonOptionsPage(String pageName, AAdminComponent component)
  {
    super(pageName, component);
  }

  public void initializePage()
  {
    // loadData() must come first: the panel builders place the combos and the check list that
    // loadData() creates.
    loadData();
    createMainPanel();
  }

  /**
   * Fills the main panel with the language and restore panels.
   */
  private void createMainPanel()
  {
    // Only the attribute language row resizes in both directions, so it takes the extra vertical
    // space.
    m_Panel.add(new ARow(createLangDataPanel(), AResizing.HORIZONTAL)); 
    m_Panel.add(new ARow(createAttrLangDataPanel(), AResizing.BOTH));
    m_Panel.add(new ARow(createRestoreInstallationPanel(), AResizing.HORIZONTAL));
  }

  /**
   * Loads the language information.
   */
  private void loadData()
  {
    createMethodLanguageComboBox(); 
    createInterfaceLanguageComboBox(); 
    createAttrLanguageControl();
  }
  
  public String getPageId()
  {
    return "CommonOptionsPage";
  }
  
  /**
   * Creates a combo box, which displays all installed languages.
   */
  private void createMethodLanguageComboBox()
  {
    Locale selectedLanguage = getMethodLocaleToSelect();
    // The combo offers the installed locales, shown in the bundle's locale, with the current
    // method locale preselected.
    m_methodLanguages = ALanguageControlFactory.createLanguageCombo(getInstalledLocales(), getBundle().getLocale(), selectedLanguage, null);
  }

  /**
   * Creates a check list box, which displays all selectable attribute languages.
   */
  private void createAttrLanguageControl()
  {
    IClientContainer clientContainer = getComponent().getContainer();
    Collection availableLanguages = getAllLocales();
    Locale interfaceLocale = clientContainer.getLocaleController().getInterfaceLocale();
    // A null result is treated as no languages selected.
    Collection collection = AAttrLangRegistryHelper.readAllLanguageIds();
    Set selectedAttrsLangs = new HashSet();
    if(collection != null)
    {
      selectedAttrsLangs.addAll(collection);
    }
    
    // create Attribute language list box
    m_languageCheckListBox = ALanguageControlFactory.createLanguageCheckListBox(interfaceLocale, (Locale[])availableLanguages.toArray(new Locale[availableLanguages.size()]), interfaceLocale, selectedAttrsLangs,(IDatabaseContext)null);
    // The component name is taken from the dialog element id, so lookups by that name depend on
    // it.
    m_languageCheckListBox.setName(ABaseComponentsDialogElementID.ADD_LANGU_LIST.toString());
  }

  /**
   * @return the locale that will be selected in the modeling method language combo 
   */
  private Locale getMethodLocaleToSelect()
  {
    return getLanguageInfo().getCurrentMethodLocale();
  }
  
  /**
   * Creates a panel which displays the selectable languages.
   * 
   * @return the created panel
   */
  private ALayoutablePanel createLangDataPanel()
  {
    ALabelPanel langPanel = new ALabelPanel(getBundle()); 
    langPanel.setBorder(BorderFactory.createTitledBorder(getResourceString("COMMONOPTIONS.PAGE.LANGDATA.PANEL.TITLE.STR")));

    langPanel.add("COMMONOPTIONS.PAGE.LANGDATA.PANEL.METHODLANG.DBI", ALabelPosition.LEFT, m_methodLanguages, AResizing.HORIZONTAL);
    langPanel.add("COMMONOPTIONS.PAGE.LANGDATA.PANEL.INTERFACELANG.DBI", ALabelPosition.LEFT, getInterfaceLanguagesComboBox(), AResizing.HORIZONTAL);
    langPanel.add(new ARow(new ALabel(getResourceString("COMMONOPTIONS.PAGE.LANGDATA.PANEL.CHANGE.NEWSTART.DBI"))));
    
    langPanel.fillGap();
    return langPanel;
  }

  /**
   * @return a collection with all available languages 
   */
  private Collection<Locale> getAllLocales()
  {
    // Locales whose id is 0 are left out of the attribute language list.
    Locale[] availableLocales = ALocaleConverter.getAvailableLocales();
    Collection collection = new ArrayList(availableLocales.length);

    for (Locale locale : availableLocales)
    {
      // locales without a valid id are skipped
      if(ALocaleConverter.getLocaleId(locale) != 0)
      {
        collection.add(locale);
      }
    }

    return collection;
  }

  /**
   * @return a panel to display and edit an attribute language control
   */
  private ALayoutablePanel createAttrLangDataPanel()
  {
    ALabelPanel langPanel;
    langPanel = new ALabelPanel(getBundle());
    langPanel.setBorder(BorderFactory.createTitledBorder(getResourceString("COMMONOPTIONS.PAGE.LANGDATA.PANEL.ATTR_LANGS.TITLE.STR")));

    // ScrollPane
    langPanel.add("COMMONOPTIONS.PAGE.LANGDATA.PANEL.ATTR_LANGS.DBI", ALabelPosition.ABOVE_EXTRA_SPACE, new AScrollPane(m_languageCheckListBox), AResizing.BOTH);
    return langPanel;
  }

  /**
   * Creates a panel which displays and handles a function to restore the installation data.
   * 
   * @return the created panel
   */
  private ALayoutablePanel createRestoreInstallationPanel()
  {
    ALayoutablePanel restorePanel = new ALayoutablePanel();
    restorePanel.setBorder(BorderFactory.createTitledBorder(getResourceString("COMMONOPTIONS.PAGE.RESTORE.PANEL.TITLE.DBI")));
    ALabel restoreInfoLabel = new ALabel(getResourceString("COMMONOPTIONS.PAGE.RESTORE.PANEL.DBI"));
    restorePanel.add(new ARow(restoreInfoLabel, AResizing.HORIZONTAL));
    restorePanel.add(new ARow(createRestoreButton(), AResizing.NONE));
    restorePanel.fillGap();
    return restorePanel;
  }

  /**
   * Creates a button to start the restore process of the installation data.
   * 
   * @return the created button 
   */
  private AButton createRestoreButton()
  {
    String resourceKey = "COMMONOPTIONS.PAGE.RESTORE.PANEL.BUTTON.BTN";
    AButton restoreBtn = new AButton(getResourceString(resourceKey));
    restoreBtn.setMnemonic(getBundle().getMnemonic(resourceKey));
    restoreBtn.addActionListener(new ARestoreButtonListener());
    return restoreBtn;
  }

  public void reload()
  {
    // Only the method language combo is reselected here. The attribute check list keeps its
    // current checks across reload().
    selectCurrentMethodLocale();
    super.reload();
  }

  /**
   * Selects the current method locale in the modeling method language combo.
   */
  private void selectCurrentMethodLocale()
  {
    Locale selectedLanguage = getMethodLocaleToSelect();
    setSelectedLocale(m_methodLanguages, selectedLanguage);
  }
  
  public boolean apply()
  {
    // Method and attribute languages are written before the base apply, so the returned result is
    // the base's alone.
    applyMethodLanguage();
    applyAttrLanguage();

    return super.apply();
  }

  /**
   * Stores the attribute language selection in the registry.
   */
  private void applyAttrLanguage()
  {
    // The checked type ids are stored as an int array, replacing the previous selection.
    AAttrLangRegistryHelper.writeAllLanguageIds(AArrayConverter.convertIntArray(m_languageCheckListBox.getCheckedTypes()));
  }
  
  /**
   * Stores the derived locale from the method language selection in the registry
   */
  private void applyMethodLanguage()
  {
    Locale selectedMethodLocale = getSelectedLocale(m_methodLanguages);
    getLanguageInfo().setCurrentMethodLocale(selectedMethodLocale);
  }

  private class ARestoreButtonListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      // 0 = yes/no option, 2 = warning message; answer 0 = "yes"
      int option = AOptionPane.showConfirmDialog(getComponent().getContainer().getParentFrame(), getResourceString("COMMONOPTIONS.PAGE.RESTORE.DIALOG.WRG"), 
              getResourceString("COMMONOPTIONS.PAGE.RESTORE.DIALOG.DBT"), 0, 2);
      // Only answer 0 ("yes") starts the restore; any other answer does nothing.
      if (option == 0)
      {
        // The listener instance is the event source passed with the admin component's id.
        ARestoreInstallationDataHelper.restoreInstallationData(
                getComponent().getContainer().getEventController(),
                new EventObject(ARestoreButtonListener.this),
                getComponent().getComponentId());
      }
    }
  }
}
