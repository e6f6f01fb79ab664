package com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.components.businesspublisher.gui.util.AComboBoxLanguageItem;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPLanguagePackageData;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * This class contains all the gui content and logic for selecting the languages
 * for a language package.
 * 
 * 
 */
public class ABPLanguagePackagePropertyPage extends ADefaultWizardPage {

  /**
   * The ABusinessPublisherComponent.
   * 
   * @fpbepri
   */
  private ABusinessPublisherComponent m_ClientComponent = null;

  /**
   * The main panel of this page.
   * 
   * @fpbepri
   */
  private ALabelPanel m_mainpanel;

  /**
   * The text field in which the name of the language package will be entered.
   * When selecting an already exsitent language package it will be display here.
   * 
   * @fpbepri
   */
  private ATextField m_PackageNameField = null;;

  /**
   * The text area in which the description of the language package will be
   * entered. When selecting an already exsitent language package it will be
   * display here.
   * 
   * @fpbepri
   */
  private ACanonicalTextArea m_PackageDescriptionField = null;

  /**
   * The comboxbox from which the user can select the language in which the
   * interface should be displayed.
   * 
   * @fpbepri
   */
  private AComboBox m_InterfaceLanguageComboBox = null;

  /**
   * The comboxbox from which the user can select the language in which the
   * repository should generated.
   * 
   * @fpbepri
   */
  private AComboBox m_DatabaseLanguageComboBox = null;

  /**
   * The comboxbox from which the user can select the language in which the
   * guids and common names of the defined attribute, types and chartypes
   * intherited by their type definitions.
   * 
   * @fpbepri
   */
  private AComboBox m_MethodLanguageComboBox = null;

  /**
   * A hashmap which maps all the database languages to the already existent
   * language packages. We will use this for generating only database languages
   * in the combo box which has not a language package existing yet.
   * 
   * @fpbepri
   */
  private HashMap m_AlreadySelectedLanguagePackageMap = null;

  /**
   * The selected ABPLanguagePackageData, if a language pack is already selected
   * in a previous page.
   * 
   * @fpbepri
   */
  private ABPLanguagePackageData m_SelectedLanguagePackageData = null;

  /**
   * The ScheduleExportProperties containing all the language informations of
   * AIS, repos, etc.
   * 
   * @fpbepri
   */
  private IBPScheduleExportProperties m_Properties = null;

  /**
   * The mode of this page. For more informations see ABPOperationMode.
   * 
   * @fpbepri <em>Mode = null</em>
   */
  private ABPOperationMode m_Mode = null;

  /**
   * The listener that keeps method and interface language in line with the
   * database language.
   */
  private ActionListener m_DatabaseLanguageListener = null;

  /**
   * Constructor taking the page id only.
   */
  public ABPLanguagePackagePropertyPage(String pageId) {
    super(pageId);
  }

  /**
   * Standard constructor.
   * 
   * @param clientComponent The component which uses this page
   * @param pageid The id of this page
   * @param properties the export properties providing the available languages
   * @param selectedLanguagePackageData the already selected language package
   *          or null
   * @param mode the operation mode of this page
   * @param alreadySelectedLanguagePackageMap the existing language packages
   *          keyed by their database language
   */
  public ABPLanguagePackagePropertyPage(
      ABusinessPublisherComponent clientComponent, String pageid,
      IBPScheduleExportProperties properties,
      ABPLanguagePackageData selectedLanguagePackageData,
      ABPOperationMode mode, HashMap alreadySelectedLanguagePackageMap) {

    // Passes the page id to the wizard page superclass; the fields below must all be set before
    // createContent runs.
    this(pageid);

    m_SelectedLanguagePackageData = selectedLanguagePackageData;
    m_Properties = properties;
    m_Mode = mode;
    m_ClientComponent = clientComponent;
    m_AlreadySelectedLanguagePackageMap = alreadySelectedLanguagePackageMap;

    // Runs last because it reads the bundle through m_ClientComponent. activate and apply rely on
    // the widgets it creates.
    createContent();

  }

  /**
   * Returns the preferred dialog size.
   * 
   * @return Dialog size
   * @see com.quadetro.framework.gui.dialog.pages.ADialogPage#getPreferredSize()
   */
  public ADialogPageSize getPreferredSize() {
    return ADialogPageSize.BASE;
  }

  /**
   * Builds the panel with the name, description and language fields.
   */
  private void createContent() {

    // basic panel
    m_mainpanel = new ALabelPanel(m_ClientComponent.getBundle());

    // Info panel
    ARow row = new ARow();
    row.add(new AInfoPane(getString("ID_LANGUAGEPACKAGE_DIALOG.Info.DBI")),
        AResizing.HORIZONTAL);
    m_mainpanel.add(row);

    // name field
    m_PackageNameField = new ATextField();
    m_PackageNameField
        .setName("GUITESTID_EXPORTPAGE_NAMEFIELD_IN_LANGPACKAGE");
    m_mainpanel.add("ID_LANGUAGEPACKAGE_DIALOG.PackageNameLabel.DBI",
        ALabelPosition.LEFT, m_PackageNameField, AResizing.HORIZONTAL);

    // description field
    m_PackageDescriptionField = new ACanonicalTextArea();
    JScrollPane scrollPane = createScrollPane(m_PackageDescriptionField);
    // The position argument is ignored. The description scroll bar is reset to 0 once, after its
    // value is first reported, so a long description opens at its first line.
    setVerticalScrollbarPos(scrollPane.getVerticalScrollBar(), 0);
    m_PackageDescriptionField
        .setName("GUITESTID_EXPORTPAGE_DESCFIELD_IN_LANGPACKAGE");
    m_mainpanel
        .add("ID_LANGUAGEPACKAGE_DIALOG.PackageDescLabel.DBI", ALabelPosition.LEFT, scrollPane, AResizing.BOTH);

    // database language
    m_DatabaseLanguageComboBox = new AComboBox();
    m_DatabaseLanguageComboBox
        .setName("GUITESTID_EXPORTPAGE_DATABASELANGUAGECOMBO");
    m_mainpanel.add("ID_LANGUAGEPACKAGE_DIALOG.DatabaseLanguageLabel.DBI",
        ALabelPosition.LEFT, m_DatabaseLanguageComboBox, AResizing.HORIZONTAL);

    // interface language
    m_InterfaceLanguageComboBox = new AComboBox();
    m_InterfaceLanguageComboBox
        .setName("GUITESTID_EXPORTPAGE_INTERFACELANGUAGECOMBO");
    m_mainpanel.add("ID_LANGUAGEPACKAGE_DIALOG.InterfaceLanguageLabel.DBI",
        ALabelPosition.LEFT, m_InterfaceLanguageComboBox, AResizing.HORIZONTAL);

    // method language
    m_MethodLanguageComboBox = new AComboBox();
    m_MethodLanguageComboBox
        .setName("GUITESTID_EXPORTPAGE_METHODLANGUAGECOMBO");
    m_mainpanel.add("ID_LANGUAGEPACKAGE_DIALOG.MethodLanguageLabel.DBI",
        ALabelPosition.LEFT, m_MethodLanguageComboBox, AResizing.HORIZONTAL);

  }

  /* (non-Javadoc)
   * 
   * @see com.quadetro.framework.gui.dialog.pages.ADialogPage#activate() */
  public void activate() {

    // Only an existing package fills name and description; otherwise the fields keep what they
    // hold.
    if (getSelectedLanguagePackageData() != null) {

      m_PackageNameField.setText(getSelectedLanguagePackageData()
          .getPackageName());
      m_PackageDescriptionField.setText(getSelectedLanguagePackageData()
          .getPackageDescription());

    }

    // The combos are filled before the enable state is set below. fillLanguages also preselects
    // either the package languages or the interface locale.
    fillLanguages();

    // In edit mode name and database language are locked, because existing packages are keyed by
    // their database language.
    if (m_Mode == ABPOperationMode.EDIT_LANGPACKAGE) {

      m_PackageNameField.setEnabled(false);
      // the interface and method language combos stay enabled
      m_DatabaseLanguageComboBox.setEnabled(false);

    }
    else {

      m_PackageNameField.setEnabled(true);
      m_DatabaseLanguageComboBox.setEnabled(true);

    }

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage#apply()
   */
  public boolean apply() {

    // Only create mode builds a new data object. Every other mode writes into the object given to
    // the constructor, which must then not be null.
    if (m_Mode == ABPOperationMode.CREATE_LANGPACKAGE) {

      // An empty interface combo blocks the page: the data is cleared, an error is shown and false
      // is returned.
      if (m_InterfaceLanguageComboBox.getSelectedItem() != null) {

        // selected languages are chosen
        m_SelectedLanguagePackageData = new ABPLanguagePackageData();
        // The name is taken only when creating. In edit mode the name field is disabled and the
        // stored name stays.
        getSelectedLanguagePackageData().setPackageName(
            m_PackageNameField.getText());
      }
      else {

        m_SelectedLanguagePackageData = null;

        AMessageDialog
            .showErrorDialogComponent(
                m_ClientComponent,
                getString("ID_EXPORT_WIZARD.LanguagePackagePage.EmptySelectedLanguages.ERROR.STR"));

        return false;
      }

    }

    // Description and the three locales are written in every mode, so an edit overwrites the
    // fields of the existing package object.
    getSelectedLanguagePackageData().setPackageDescription(
        m_PackageDescriptionField.getText());
    getSelectedLanguagePackageData()
        .setInterfaceLanguage(
            ((AComboBoxLanguageItem)m_InterfaceLanguageComboBox
                .getSelectedItem()).getLocale());
    getSelectedLanguagePackageData().setDatabaseLanguage(
        ((AComboBoxLanguageItem)m_DatabaseLanguageComboBox.getSelectedItem())
            .getLocale());
    getSelectedLanguagePackageData().setMethodLanguage(
        ((AComboBoxLanguageItem)m_MethodLanguageComboBox.getSelectedItem())
            .getLocale());

    return true;
  }

  /**
   * Fills the language combo boxes with all the possible languages.
   */
  public void fillLanguages() {

    // Display names follow the client's interface language; for example, Locale.GERMAN is listed
    // as "Deutsch" under a German interface.
    Locale interfaceLocale =
        m_ClientComponent.getContainer().getLocaleController()
            .getInterfaceLocale();

    Locale[] loc;

    loc = m_Properties.getAvailableDatabaseLanguages();
    // The same interface locale is read again. The preselection items below use it, so their
    // display names match the listed items.
    Locale UILocale =
        m_ClientComponent.getContainer().getLocaleController()
            .getInterfaceLocale();

    // && binds tighter than ||, so a language is listed if it has no package yet, or if it is the
    // database language of the package being edited. For example, with de, en and fr available,
    // packages for de and en, and en being edited, the combo shows en and fr.
    m_DatabaseLanguageComboBox.removeAllItems();
    m_InterfaceLanguageComboBox.removeAllItems();
    m_MethodLanguageComboBox.removeAllItems();
    for (int i = 0; i < loc.length; i++) {

      // fill the database language combo box with all the lanaguages which
      // doesnt have a language package pack yet. But if the database language
      // is already selected, make it available to edit them.
      if (!m_AlreadySelectedLanguagePackageMap.containsKey(loc[i])
          || m_SelectedLanguagePackageData != null
          && m_SelectedLanguagePackageData.getDatabaseLanguage().equals(loc[i])) {

        m_DatabaseLanguageComboBox
            .addItem(new AComboBoxLanguageItem(loc[i]
                .getDisplayName(interfaceLocale), loc[i]));
      }
    }

    // Interface and method languages are not filtered, so several packages may share them.
    loc = m_Properties.getAvailableInterfaceLanguages();

    for (int i = 0; i < loc.length; i++) {

      m_InterfaceLanguageComboBox.addItem(new AComboBoxLanguageItem(loc[i]
          .getDisplayName(interfaceLocale), loc[i]));

    }

    loc = m_Properties.getAvailableMethodLanguages();

    for (int i = 0; i < loc.length; i++) {

      m_MethodLanguageComboBox.addItem(new AComboBoxLanguageItem(loc[i]
          .getDisplayName(interfaceLocale), loc[i]));

    }

    // Preselection passes newly built items, so it relies on AComboBoxLanguageItem matching a
    // listed entry built from the same locale and display name.
    if (getSelectedLanguagePackageData() != null) {

      // preselect the languages of the selected language package
      m_InterfaceLanguageComboBox.setSelectedItem(new AComboBoxLanguageItem(
          getSelectedLanguagePackageData().getInterfaceLanguage()
              .getDisplayName(UILocale), getSelectedLanguagePackageData()
              .getInterfaceLanguage()));
      m_DatabaseLanguageComboBox
          .setSelectedItem(new AComboBoxLanguageItem(
              getSelectedLanguagePackageData().getDatabaseLanguage()
                  .getDisplayName(UILocale),
              getSelectedLanguagePackageData().getDatabaseLanguage()));
      m_MethodLanguageComboBox.setSelectedItem(new AComboBoxLanguageItem(
          getSelectedLanguagePackageData().getMethodLanguage().getDisplayName(
              UILocale), getSelectedLanguagePackageData().getMethodLanguage()));

    }
    else {
      // action listener for setting the maethod and interface language to the
      // database language
      m_DatabaseLanguageComboBox.removeActionListener(m_DatabaseLanguageListener);
      m_DatabaseLanguageListener = new ActionListener() {
        // Registered only after the combos are filled, so filling does not run it. With no package
        // given, method and interface language follow every database choice.
        public void actionPerformed(ActionEvent e) {
          synchronizeLangComboBoxes();
        }
      };
      m_DatabaseLanguageComboBox.addActionListener(m_DatabaseLanguageListener);

      // get the view language and set it in each combobox
      m_DatabaseLanguageComboBox.setSelectedItem(new AComboBoxLanguageItem(
          interfaceLocale.getDisplayName(interfaceLocale), interfaceLocale));

      // Also called directly, so the other two combos follow the database language even if the
      // selection above fired no action event.
      synchronizeLangComboBoxes();
    }

  }

  /**
   * Method for synchronizing the three combo boxes.
   */
  private void synchronizeLangComboBoxes() {

    Locale interfaceLocale =
        m_ClientComponent.getContainer().getLocaleController()
            .getInterfaceLocale();

    // The database language is copied into the method and interface combos; for example, choosing
    // French as database language preselects French in both.
    if (m_DatabaseLanguageComboBox.getSelectedItem() == null) {
      return;
    }
    Locale synchronizedLocale =
        ((AComboBoxLanguageItem)m_DatabaseLanguageComboBox.getSelectedItem())
            .getLocale();

    m_MethodLanguageComboBox
        .setSelectedItem(new AComboBoxLanguageItem(
            synchronizedLocale.getDisplayName(interfaceLocale),
            synchronizedLocale));

    m_InterfaceLanguageComboBox.setSelectedItem(new AComboBoxLanguageItem(
        synchronizedLocale.getDisplayName(interfaceLocale), synchronizedLocale));
  }

  /* (non-Javadoc)
   * 
   * @see com.quadetro.framework.gui.dialog.pages.ADialogPage#getGuiPanel() */
  public APanel getGuiPanel() {
    return m_mainpanel;
  }

  /**
   * Returns the help id for this page.
   * 
   * @return help id
   * @see com.quadetro.framework.gui.dialog.pages.ADialogPage#getHelpId()
   */
  public String getHelpId() {
    return getString("HID_LANGUAGEPACKAGE_DIALOG.HLP");
  }

  /**
   * Return a resource string
   * 
   * @param key the key for the resource string
   * @return resource string
   */
  public String getString(String key) {
    return m_ClientComponent.getBundle().getString(key);
  }

  /**
   * Return a mnemonic resource char
   * 
   * @param key the key for the mnemonic char
   * @return mnemonic char
   */
  public char getMnemonic(String key) {
    return m_ClientComponent.getBundle().getMnemonic(key);
  }

  /**
   * Resets the scroll bar to the top once its value is first reported.
   * 
   * @param scrollbar JScorllBar, which have to changed
   * @param position not used, the scroll bar is always set to 0
   */
  protected void setVerticalScrollbarPos(final JScrollBar scrollbar,
      int position) {
    // One-shot listener: the first AccessibleValue change removes it. The reset is queued with
    // invokeLater so it runs after the current event has been handled.
    scrollbar.getAccessibleContext().addPropertyChangeListener(
        new PropertyChangeListener() {
          public void propertyChange(PropertyChangeEvent evt) {
            if (evt.getPropertyName().equals("AccessibleValue")) {
              scrollbar.getAccessibleContext().removePropertyChangeListener(
                  this);
              SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                  scrollbar.setValue(0);
                }
              });
            }
          }
        });

  }

  /**
   * Creates a new JScrollPane.
   * 
   * @param comp the component to make scrollable
   * @return A scrollpane
   */
  protected JScrollPane createScrollPane(Component comp) {

    return new JScrollPane(comp);
  }

  /**
   * Returns the language package data of this page.
   * @return the selected language package data or null
   */
  public ABPLanguagePackageData getSelectedLanguagePackageData() {
    return m_SelectedLanguagePackageData;
  }

}
