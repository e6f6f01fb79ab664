/*
 * Builds and runs an options page where the six page header and footer texts, their font and a
 * header-line flag are edited, stored per database language, in local client configuration, or
 * both. Which applies depends on the persistence mode and on whether the runtime is embedded. The
 * constructor loads the configuration data, resolves the method, builds the panels and fills two
 * parallel arrays: saved snapshots and working copies of the options. updateControls is the hub:
 * it writes the text fields back into the options currently shown, picks the options for the
 * chosen language or for local settings, and reloads and enables the controls. Preview and apply
 * compare working copies against snapshots and store them through saveData; reset and cancel
 * restore the flags captured in ASavedSettings.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.gui;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.IPrintSetupDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.IPrintSetupDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.StandardPrintSetupPageHeaderFooter;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.client.common.logic.AHeaderFooterOptions;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.printing.PrintSetupDataPersistence;
import com.quadetro.aris.client.components.admin.gui.globaloptions.IOptionsPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util.PrintSetupDBData;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util.PrintSetupHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.enumerations.Location;
import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;

import javax.swing.text.JTextComponent;

/**
 * Header/footer page of the print setup options, usable as a global options page.
 */
public class APrintSetupPageHeaderFooterPage
  extends StandardPrintSetupPageHeaderFooter
  implements IOptionsPage
{
  private AComboBox m_useSettingCombo;
  /**
   * Combo index captured right after the initial load and compared in isDataChangedByUser; it is
   * -1 when there is no such combo, which happens when no method was found or the mode is not
   * database-and-cfg.
   */
  private final int m_useSettingComboSelectedIndex;
  private IResourceBundle m_bundle;
  private AComboBox m_langCombo;
  /**
   * Language combo index captured after the initial load for change detection; it is -1 when no
   * method was found or only cfg data is used.
   */
  private final int m_langeComboIndexSelected;
  private PrintSetupDBData m_setupDBData;
  private AModelOption m_setupCfgData;
  /**
   * Refers to one element of m_headerFooterOptions rather than holding a copy, so edits written
   * through it land in that working slot.
   */
  private AHeaderFooterOptions m_currentHeaderFooterOptions;
  private ASavedSettings m_savedSettings;
  /**
   * Snapshots taken at load time and kept parallel by index to m_headerFooterOptions; the working
   * slots start as makeCopy results of them, so comparing the two arrays shows user edits.
   */
  private AHeaderFooterOptions[] m_savedHeaderFooterOptions;
  private AHeaderFooterOptions[] m_headerFooterOptions;
  private PrintSetupDataPersistence m_persistence;
  private StandardPrintSetupPageHeaderFooter.AAttributeList m_dbAndModelAttributes;
  private StandardPrintSetupPageHeaderFooter.AAttributeList m_miscAttributes;
  private ALangInfo[] m_languages;
  private IMethod m_cachedMethod;
  private IClientContainer m_clientContainer;
  private final boolean m_allowDBAndModelAttributesInPageHeaders;
  /**
   * Created lazily by getBackgroundChecker and reused for every later update.
   */
  private ISpellCheckerBackgroundChecker m_backgroundChecker = null;
  
  // Returns null if no method could be obtained.
  public static APrintSetupPageHeaderFooterPage create(PrintSetupDataPersistence persistence, IClientContainer clientContainer, PrintSetupDBData printSetupDBData, IPrintSetupDocument printSetupDocument, IPrintSetupDialogHandler printSetupDialogHandler, IHelpData helpData, boolean allowAttributes)
  {
    APrintSetupPageHeaderFooterPage aPrintSetupPageHeaderFooterPage = new APrintSetupPageHeaderFooterPage(persistence, clientContainer, printSetupDBData, printSetupDocument, printSetupDialogHandler, helpData, allowAttributes);
    // When the method lookup fails, the constructor returns before building the panel, so such a
    // page is dropped here and callers receive null.
    return aPrintSetupPageHeaderFooterPage.m_cachedMethod == null ? null : aPrintSetupPageHeaderFooterPage;
  }
  
  private APrintSetupPageHeaderFooterPage(PrintSetupDataPersistence persistence, IClientContainer clientContainer, PrintSetupDBData printSetupDBData, IPrintSetupDocument printSetupDocument, IPrintSetupDialogHandler printSetupDialogHandler, IHelpData helpData, boolean allowDBAndModelAttributesInPageHeaders)
  {
    super(printSetupDocument, printSetupDialogHandler, helpData, false);
    m_allowDBAndModelAttributesInPageHeaders = allowDBAndModelAttributesInPageHeaders;
    ADebug.Assert(persistence != null, "Parameter \"persistence\" darf nicht null sein!");
    ADebug.Assert(clientContainer != null, "Parameter \"container\" darf nicht null sein!");
    m_persistence = persistence;
    m_clientContainer = clientContainer;
    // useOnlyCfg reads m_clientContainer, so it must run after the assignments above; in embedded
    // runtime it is true for every persistence value, and the database data is then not kept.
    if (!useOnlyCfg()) {
      ADebug.Assert(printSetupDBData != null, "Parameter \"printSetupDBData\" darf nicht null sein!");
    }
    m_setupDBData = (!useOnlyCfg() ? printSetupDBData : null);
    loadCfgData();
    // The bundle must be set before createContentPanel, because the fill methods read labels and
    // mnemonics from it.
    m_bundle = PrintSetupHelper.getAdminBundle(getEnvironmentController().getLocale());
    m_useSettingCombo = null;
    m_languages = null;
    // Without a method there is nothing to list in the attribute panel, so construction stops
    // early and create turns this instance into null.
    if (getMethod() == null)
    {
      m_useSettingComboSelectedIndex = -1;
      m_langeComboIndexSelected = -1;
      return;
    }
    m_Panel = createContentPanel();
    getInitialValues();
    // These reads use m_useSettingCombo and m_langCombo, which only fillHeaderPanel assigns, so
    // both combos must exist by this point in the modes that test them.
    m_useSettingComboSelectedIndex = (useDatabaseAndCfg() ? m_useSettingCombo.getSelectedIndex() : -1);
    m_langeComboIndexSelected = (useOnlyCfg() ? -1 : m_langCombo.getSelectedIndex());
  }
  
  /**
   * Clears every reference this page holds before the base class disposes; the page must not be
   * used afterwards, since almost every method dereferences these fields.
   */
  public void dispose()
  {
    m_useSettingCombo = null;
    m_bundle = null;
    m_langCombo = null;
    m_setupDBData = null;
    m_setupCfgData = null;
    m_currentHeaderFooterOptions = null;
    m_savedSettings = null;
    m_savedHeaderFooterOptions = null;
    m_headerFooterOptions = null;
    m_persistence = null;
    m_dbAndModelAttributes = null;
    m_miscAttributes = null;
    m_languages = null;
    m_cachedMethod = null;
    m_clientContainer = null;
    super.dispose();
  }
  
  /**
   * In embedded runtime only useOnlyCfg is true; otherwise each of these three tests is true only
   * for its own m_persistence value.
   */
  private boolean useOnlyDatabase()
  {
    if (!globalAvailable()) {
      return false;
    }
    return m_persistence == PrintSetupDataPersistence.DATABASE;
  }
  
  private boolean globalAvailable()
  {
    return m_clientContainer.getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED;
  }
  
  private boolean useOnlyCfg()
  {
    if (!globalAvailable()) {
      return true;
    }
    return m_persistence == PrintSetupDataPersistence.CFG;
  }
  
  private boolean useDatabaseAndCfg()
  {
    if (!globalAvailable()) {
      return false;
    }
    return m_persistence == PrintSetupDataPersistence.DATABASE_AND_CFG;
  }
  
  /**
   * In cfg-only mode local settings always apply; in database-and-cfg mode they apply only when
   * the second combo item (index 1, the local entry) is selected.
   */
  private boolean useLocalSettings()
  {
    if (useOnlyCfg()) {
      return true;
    }
    return (useDatabaseAndCfg()) && (m_useSettingCombo.getSelectedIndex() == 1);
  }
  
  /**
   * Adds the settings-source combo and the language combo above the base header content, but only
   * when database data is involved.
   */
  protected void fillHeaderPanel(ALabelPanel headerPanel)
  {
    if (!useOnlyCfg())
    {
      ALayoutablePanel useSettingsLangPanel = new ALayoutablePanel();
      ARow row = new ARow();
      if (useDatabaseAndCfg())
      {
        // Item order matters: index 0 means global and index 1 means local, which is what
        // useLocalSettings and getInitialValues rely on.
        m_useSettingCombo = new AComboBox();
        m_useSettingCombo.addItem(m_bundle.getString("PAGE_SETUP_DIALOG.Page.UseGlobalSettings.LBI"));
        m_useSettingCombo.addItem(m_bundle.getString("PAGE_SETUP_DIALOG.Page.UseLocalSettings.LBI"));
        m_useSettingCombo.addActionListener(getActionListener());
        row.add(m_useSettingCombo, AResizing.NONE, AAnchor.WEST);
      }
      ALabelPanel languagePanel = new ALabelPanel(m_bundle);
      m_langCombo = new AComboBox(getLanguages());
      // Preselects the login's database language; ALangInfo.equals matches by language id.
      m_langCombo.setSelectedItem(getDBLanguage());
      languagePanel.add("PAGE_SETUP_DIALOG.HeaderFooter.Language.DBI", ALabelPosition.LEFT, m_langCombo);
      m_langCombo.addActionListener(getActionListener());
      // The stretching empty panel pushes the language selector to the right edge of the row.
      row.add(new APanel(), AResizing.HORIZONTAL);
      row.add(languagePanel, AResizing.NONE, AAnchor.EAST);
      useSettingsLangPanel.add(row, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.NONE);
      headerPanel.addPanel(useSettingsLangPanel, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    }
    super.fillHeaderPanel(headerPanel);
  }
  
  /**
   * Always builds the misc attribute list; the database and model attribute list is added to its
   * left in the same row only when attributes are allowed.
   */
  protected void fillAttributePanel(ALabelPanel contentPanel)
  {
    ALabelPanel miscAttributesPanel = new ALabelPanel(m_bundle);
    m_miscAttributes = new AAttributeList(initMiscAttributes());
    AScrollPane miscAttributesScrollPane = new AScrollPane(m_miscAttributes);
    ARow row = new ARow();
    ALabel label = new ALabel(m_bundle.getString("PAGE_SETUP_DIALOG.HeaderFooter.OtherAttributes.DBI"));
    label.setDisplayedMnemonic(m_bundle.getMnemonic("PAGE_SETUP_DIALOG.HeaderFooter.OtherAttributes.DBI"));
    label.setLabelFor(m_miscAttributes);
    miscAttributesPanel.add(label, ASpace.NONE, ASpace.NONE);
    miscAttributesPanel.add(miscAttributesScrollPane, AResizing.BOTH);
    if (m_allowDBAndModelAttributesInPageHeaders)
    {
      ALabelPanel dbAndModelAttributesPanel = new ALabelPanel(m_bundle);
      m_dbAndModelAttributes = new AAttributeList(initDBAndModelAttributes());
      AScrollPane dbAndModelAttributesScrollPane = new AScrollPane(m_dbAndModelAttributes);
      ALabel label2 = new ALabel(m_bundle.getString("PAGE_SETUP_DIALOG.HeaderFooter.ModelAndDBAttributes.DBI"));
      label2.setDisplayedMnemonic(m_bundle.getMnemonic("PAGE_SETUP_DIALOG.HeaderFooter.ModelAndDBAttributes.DBI"));
      label2.setLabelFor(m_dbAndModelAttributes);
      dbAndModelAttributesPanel.add(label2, ASpace.NONE, ASpace.NONE);
      dbAndModelAttributesPanel.add(dbAndModelAttributesScrollPane, AResizing.BOTH);
      row.add(dbAndModelAttributesPanel, AResizing.BOTH);
    }
    row.add(miscAttributesPanel, AResizing.BOTH);
    contentPanel.add(row, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
  }
  
  /**
   * Each call returns a new listener; a combo change goes through updateControls(false), which
   * first saves the edited texts into the options that were shown before the switch.
   */
  private ActionListener getActionListener()
  {
    return new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        APrintSetupPageHeaderFooterPage.this.updateControls(false);
      }
    };
  }
  
  /**
   * Local settings write the current options to cfg and mark user-defined headers on; global
   * database-and-cfg mode only switches that mark off. In database-only mode every working slot is
   * handed to the database data object.
   */
  private void saveData()
  {
    if (useLocalSettings())
    {
      m_setupCfgData.setHeaderFooterOptions(m_currentHeaderFooterOptions);
      m_setupCfgData.setUseUserDefinedHeaders(true);
      m_setupCfgData.save();
    }
    else if (useDatabaseAndCfg())
    {
      m_setupCfgData.setUseUserDefinedHeaders(false);
      m_setupCfgData.save();
    }
    if (useOnlyDatabase())
    {
      int length = m_headerFooterOptions.length;
      for (int index = 0; index < length; index++) {
        m_setupDBData.setHeaderFooterOptions(m_headerFooterOptions[index]);
      }
    }
  }
  
  private void loadCfgData()
  {
    m_setupCfgData = PrintSetupHelper.getSetupCfgData(m_clientContainer);
  }
  
  /**
   * Builds, or in the case of reload rebuilds, the snapshot, the option arrays, the combo state
   * and the controls; m_setupDBData is only touched when a language list exists, which happens
   * only when database data is in use.
   */
  private void getInitialValues()
  {
    ALangInfo[] languages = getLanguages();
    if (languages != null) {
      m_setupDBData.loadAttributes(toILanguages(languages));
    }
    // Captured before the combo is set below, so it records the stored flags instead of any state
    // read from the controls.
    m_savedSettings = new ASavedSettings();
    getHeaderFooterOptions();
    if (useDatabaseAndCfg()) {
      m_useSettingCombo.setSelectedIndex(m_savedSettings.m_useUserHeaderSettings ? 1 : 0);
    }
    // The initial load skips writing texts back, because the fields do not yet hold data for these
    // options.
    updateControls(true);
  }
  
  /**
   * The order of steps is significant: the edited texts and line flag go into the old current
   * options before getCurrentHeaderFooterOption replaces them; otherwise switching language or
   * source would lose the edits.
   */
  private void updateControls(boolean onInitialDataLoad)
  {
    boolean useLocalSettings = useLocalSettings();
    // A null current option means nothing has been loaded yet, so there is nothing to save.
    if ((m_currentHeaderFooterOptions != null) && (!onInitialDataLoad))
    {
      StandardPrintSetupPageHeaderFooter.AHFText[] textControls = getTextControls();
      for (StandardPrintSetupPageHeaderFooter.AHFText textControl : textControls) {
        textControl.saveData();
      }
      if (useLocalSettings) {
        m_setupCfgData.setDrawHeaderLines(m_lineSepCheckBox.isSelected());
      }
      if (useOnlyDatabase()) {
        m_setupDBData.setDBDrawHeaderLines(m_lineSepCheckBox.isSelected());
      }
    }
    getCurrentHeaderFooterOption(useLocalSettings);
    // Texts can be edited only for local settings or in database-only mode; global
    // database-and-cfg mode shows the database language's options read-only.
    boolean enableTexts = (useLocalSettings) || (useOnlyDatabase());
    // The language can be changed only in database-only mode; the combo's enabled state is set
    // only when attributes are allowed.
    if ((!useOnlyCfg()) && (m_allowDBAndModelAttributesInPageHeaders)) {
      m_langCombo.setEnabled(useOnlyDatabase());
    }
    StandardPrintSetupPageHeaderFooter.AHFText[] textControls = getTextControls();
    for (StandardPrintSetupPageHeaderFooter.AHFText textControl : textControls)
    {
      textControl.getData(null);
      textControl.setEnabled(enableTexts);
    }
    updateSpellCheckerStuff(textControls);
    m_fontButton.setEnabled(enableTexts);
    m_lineSepCheckBox.setEnabled(enableTexts);
    // Reads the flag from cfg for local settings and from the database data otherwise.
    m_lineSepCheckBox.setSelected(useLocalSettings ? m_setupCfgData.getDrawHeaderLines() : m_setupDBData.getDBDrawHeaderLines());
    if ((!useOnlyCfg()) && (m_dbAndModelAttributes != null)) {
      m_dbAndModelAttributes.setEnabled(enableTexts);
    }
    m_miscAttributes.setEnabled(enableTexts);
    // Clears attribute selections while the lists are disabled for the global view.
    if ((useDatabaseAndCfg()) && (!useLocalSettings))
    {
      if (m_dbAndModelAttributes != null) {
        m_dbAndModelAttributes.clearSelection();
      }
      m_miscAttributes.clearSelection();
    }
    // Syncs the print handler from its backup once on the initial load.
    if (onInitialDataLoad) {
      updatePrintHandlerObject(getPrintHandlerBackup());
    }
  }
  
  private StandardPrintSetupPageHeaderFooter.AHFText[] getTextControls()
  {
    return new StandardPrintSetupPageHeaderFooter.AHFText[] { m_topLeft, m_topCenter, m_topRight, m_bottomLeft, m_bottomCenter, m_bottomRight };
  }
  
  /**
   * Switches the live checker to the current language and re-registers the six text fields each
   * time; it does nothing when no spell checker is available.
   */
  private void updateSpellCheckerStuff(StandardPrintSetupPageHeaderFooter.AHFText... textComponents)
  {
    Locale spellCheckerLocale = getSpellCheckerLocale();
    ISpellCheckerBackgroundChecker liveSpellChecker = getBackgroundChecker();
    if ((liveSpellChecker == null) || (spellCheckerLocale == null))
    {
      return;
    }
    liveSpellChecker.changeLanguage(spellCheckerLocale);
    liveSpellChecker.unregisterAllTextComponents();
    for (StandardPrintSetupPageHeaderFooter.AHFText textComponent : textComponents) {
      liveSpellChecker.addTextComponents(new JTextComponent[] { textComponent });
    }
  }
  
  /**
   * Returns null, and stays retriable, while the environment offers no spell checker.
   */
  private ISpellCheckerBackgroundChecker getBackgroundChecker()
  {
    if (m_backgroundChecker == null)
    {
      ISpellChecker spellChecker = getEnvironmentController().getSpellChecker();
      if (spellChecker == null) {
        return null;
      }
      m_backgroundChecker = spellChecker.createLiveSpellChecker();
    }
    return m_backgroundChecker;
  }
  
  /**
   * Falls back to the environment locale when no language is selected, which is always the case in
   * cfg-only mode.
   */
  private Locale getSpellCheckerLocale()
  {
    ALangInfo langInfo = getSelectedLanguageLangInfo();
    return langInfo == null ? getEnvironmentController().getLocale() : langInfo.getLocale();
  }
  
  /**
   * Fills the snapshot array and the working array. In cfg-only mode there is one slot. Otherwise
   * there is one slot per language, plus a trailing cfg slot in database-and-cfg mode; with 3
   * languages that gives length 4, and index 3 is the cfg slot.
   */
  private void getHeaderFooterOptions()
  {
    if (useOnlyCfg())
    {
      createHeaderFooterOptionsArrays(1);
      m_savedHeaderFooterOptions[0] = AModelOption.getOptions().getHeaderFooterOptions();
      // No stored cfg options: start from six empty texts, the default font, no language and no
      // header lines.
      if (m_savedHeaderFooterOptions[0] == null)
      {
        AHeaderFooterOptions headerFooterOptions = new AHeaderFooterOptions("", "", "", "", "", "");
        headerFooterOptions.setAGraphicsFont(CommonDefaultValues.HEADER_FOOTER_FONT);
        headerFooterOptions.m_language = null;
        m_savedHeaderFooterOptions[0] = headerFooterOptions;
        m_setupCfgData.setDrawHeaderLines(false);
      }
      m_headerFooterOptions[0] = m_savedHeaderFooterOptions[0].makeCopy();
    }
    else
    {
      ALangInfo[] languages = getLanguages();
      ALangInfo language = getDBLanguage();
      AHeaderFooterOptions dbLangHeaderFooterOptions = null;
      
      // With database and cfg persistence the last slot holds the local (cfg) options.
      int headerFooterOptionsLength = useDatabaseAndCfg() ? languages.length + 1 : languages.length;
      createHeaderFooterOptionsArrays(headerFooterOptionsLength);
      for (int i = 0; i < languages.length; i++)
      {
        m_savedHeaderFooterOptions[i] = m_setupDBData.getHeaderFooterOptions(languages[i].m_info.m_langId);
        m_headerFooterOptions[i] = m_savedHeaderFooterOptions[i].makeCopy();
        // Keeps the working copy for the database language so an empty cfg slot can be seeded from
        // it.
        if (language.equals(languages[i])) {
          dbLangHeaderFooterOptions = m_headerFooterOptions[i];
        }
      }
      if (useDatabaseAndCfg())
      {
        int cfgIndex = headerFooterOptionsLength - 1;
        m_savedHeaderFooterOptions[cfgIndex] = AModelOption.getOptions().getHeaderFooterOptions();
        // When cfg holds no options yet, the local slot starts as a copy of the database
        // language's options, and takes its line flag too.
        if (m_savedHeaderFooterOptions[cfgIndex] == null)
        {
          m_savedHeaderFooterOptions[cfgIndex] = dbLangHeaderFooterOptions.makeCopy();
          m_setupCfgData.setDrawHeaderLines(m_setupDBData.getDBDrawHeaderLines());
        }
        m_headerFooterOptions[cfgIndex] = m_savedHeaderFooterOptions[cfgIndex].makeCopy();
      }
    }
  }
  
  /**
   * Maps each language to the database data's language object, keeping the same order and length.
   */
  private ILanguage[] toILanguages(ALangInfo[] languages)
  {
    ILanguage[] result = new ILanguage[languages.length];
    for (int i = 0; i < result.length; i++) {
      result[i] = m_setupDBData.getLanguage(languages[i].m_info.m_langId);
    }
    return result;
  }
  
  /**
   * Both arrays are always replaced together with one length so their indexes stay aligned.
   */
  private void createHeaderFooterOptionsArrays(int length)
  {
    m_savedHeaderFooterOptions = new AHeaderFooterOptions[length];
    m_headerFooterOptions = new AHeaderFooterOptions[length];
  }
  
  /**
   * Local settings use the last slot, which is the only slot in cfg-only mode and the trailing cfg
   * slot in database-and-cfg mode. Otherwise the first slot whose language equals the selected id
   * is used, and a null id matches a slot with no language.
   */
  private void getCurrentHeaderFooterOption(boolean useLocalSettings)
  {
    if (useLocalSettings)
    {
      m_currentHeaderFooterOptions = m_headerFooterOptions[(m_headerFooterOptions.length - 1)];
    }
    else
    {
      VNodeId langId = getSelectedLanguage();
      int length = m_headerFooterOptions.length;
      for (int i = 0; i < length; i++) {
        if (langId == null)
        {
          if (m_headerFooterOptions[i].m_language == null)
          {
            m_currentHeaderFooterOptions = m_headerFooterOptions[i];
            break;
          }
        }
        else if ((m_headerFooterOptions[i].m_language != null) && (m_headerFooterOptions[i].m_language.equals(langId)))
        {
          m_currentHeaderFooterOptions = m_headerFooterOptions[i];
          break;
        }
      }
    }
    // If no slot matches, the previous current options remain in place; the assertion only reports
    // a still-null result.
    ADebug.Assert(m_currentHeaderFooterOptions != null);
  }
  
  /**
   * Registers the six fixed placeholder keys with the bundle and returns matching entries sorted
   * by their natural order.
   */
  protected final StandardPrintSetupPageHeaderFooter.AAttributeListEntry[] initMiscAttributes()
  {
    addMiscAttribute(m_bundle, "Page");
    addMiscAttribute(m_bundle, "Pages");
    addMiscAttribute(m_bundle, "Time");
    addMiscAttribute(m_bundle, "Logo");
    addMiscAttribute(m_bundle, "Group");
    addMiscAttribute(m_bundle, "Date");
    StandardPrintSetupPageHeaderFooter.AAttributeListEntry[] entrys = { new AAttributeListEntry("Page"), new AAttributeListEntry("Pages"), new AAttributeListEntry("Time"), new AAttributeListEntry("Logo"), new AAttributeListEntry("Group"), new AAttributeListEntry("Date") };
    Arrays.sort(entrys);
    return entrys;
  }
  
  private IArisLoginInfo getLoginInfo()
  {
    return (IArisLoginInfo)getDBContext().getLoginInfo();
  }
  
  private IDatabaseContext getDBContext()
  {
    return m_setupDBData == null ? null : m_setupDBData.getDBContext();
  }
  
  /**
   * The result is cached after the first success; a null result, when no server is connected, is
   * not cached, so a later call tries again.
   */
  private IMethod getMethod()
  {
    if (m_cachedMethod == null) {
      if (getDBContext() == null)
      {
        // Without a database context the method is fetched from the first connected server.
        IServerContext[] serverContexts = m_clientContainer.getServerAccessController().getServerContexts();
        for (int index = 0; index < serverContexts.length; index++) {
          if (serverContexts[index].isConnected())
          {
            m_cachedMethod = AServerProxyFactory.getMethodProxy(serverContexts[index].getProxy(AServerProxyType.METHOD)).getFullMethod(m_clientContainer.getLocaleController().getMethodLocale(), m_clientContainer.getLicenseController().getLicenseKey());
            return m_cachedMethod;
          }
        }
      }
      else
      {
        // With a database context, the login's current method is used directly.
        m_cachedMethod = getLoginInfo().getCurrentMethod();
      }
    }
    return m_cachedMethod;
  }
  
  /**
   * Lists the allowed attribute types of the two item kinds. Entries with EditFlag 2 and types
   * attrDisplayable rejects are skipped; the rest are registered with a label and a key and then
   * sorted.
   */
  private StandardPrintSetupPageHeaderFooter.AAttributeListEntry[] initDBAndModelAttributes()
  {
    IMethod method = getMethod();
    Set foundedModels = method.getAllowedAttrTypeNums(10005);
    Set foundedDb = method.getAllowedAttrTypeNums(10001);
    ArrayList ret = new ArrayList(foundedModels.size() + foundedDb.size());
    try
    {
      String modelName = method.getItemKindTblEntry(10005).ItemKindName;
      String dbName = method.getItemKindTblEntry(10001).ItemKindName;
      String lbl;
      for (Integer typeNum : (Set<Integer>)foundedModels)
      {
        // A type the method holds no row for is left out, as the method's own attribute lists
        // leave it out; the others are still listed.
        AttrTypeTbl attr;
        try { attr = method.getAttrTypeTblEntry(typeNum); } catch (AMethodException e) { continue; }
        // Labels take the form "type name (item kind name, API name)".
        if ((attr.EditFlag != 2) && 
          (attrDisplayable(attr)))
        {
          lbl = attr.AttrTypeName + " (" + modelName + ", " + attr.a_APIName + ")";
          
          // Types from the first set are keyed by the bare number, while types from the second get
          // a "db" prefix, so type 5 gives "5" and "db5" and the same type can appear in both
          // lists without a clash.
          String key = Integer.toString(attr.AttrTypeNum);
          addAttribute(key, lbl);
          
          ret.add(new AAttributeListEntry(key));
        }
      }
      for (Integer typeNum : (Set<Integer>)foundedDb)
      {
        AttrTypeTbl attr;
        try { attr = method.getAttrTypeTblEntry(typeNum); } catch (AMethodException e) { continue; }
        if ((attr.EditFlag != 2) && 
          (attrDisplayable(attr)))
        {
          lbl = attr.AttrTypeName + " (" + dbName + ", " + attr.a_APIName + ")";
          
          String key = "db" + Integer.toString(attr.AttrTypeNum);
          addAttribute(key, lbl);
          
          ret.add(new AAttributeListEntry(key));
        }
      }
    }
    catch (AMethodException e)
    {
      // Only the item kind lookups end here; no entry is collected yet.
      ADebug.printStackTrace(e);
    }
    // Sorting relies on the entries' natural order, as initMiscAttributes does with Arrays.sort.
    Collections.sort(ret);
    
    StandardPrintSetupPageHeaderFooter.AAttributeListEntry[] entries = new StandardPrintSetupPageHeaderFooter.AAttributeListEntry[ret.size()];
    ret.toArray(entries);
    
    return entries;
  }
  
  /**
   * Base types 1 through 17 are listed; 0, 18 and any other value are not, and other values are
   * also logged.
   */
  private static boolean attrDisplayable(AttrTypeTbl attr)
  {
    switch (attr.AttrBaseTypeNum)
    {
    case 17: 
    case 16: 
    case 15: 
    case 14: 
    case 13: 
    case 12: 
    case 11: 
    case 10: 
    case 9: 
    case 8: 
    case 7: 
    case 6: 
    case 5: 
    case 4: 
    case 3: 
    case 2: 
    case 1: 
      return true;
    case 18: 
    case 0: 
      return false;
    }
    ADebug.println("unexpected attr type num: " + attr.AttrBaseTypeNum);
    return false;
  }
  
  /**
   * The combo holds ALangInfo items, so the cast matches what fillHeaderPanel put in; in cfg-only
   * mode there is no combo and the result is null.
   */
  private ALangInfo getSelectedLanguageLangInfo()
  {
    return useOnlyCfg() ? null : (ALangInfo)m_langCombo.getSelectedItem();
  }
  
  private VNodeId getSelectedLanguage()
  {
    ALangInfo langInfo = getSelectedLanguageLangInfo();
    if (langInfo == null) {
      return null;
    }
    return langInfo.m_info.m_langId;
  }
  
  /**
   * Cached after the first build and null in cfg-only mode; names are rendered in the interface
   * locale.
   */
  private ALangInfo[] getLanguages()
  {
    if ((!useOnlyCfg()) && (m_languages == null))
    {
      VLangInfo[] availableLanguages = getLoginInfo().getAvailableLanguages();
      ALangInfo[] languages = new ALangInfo[availableLanguages.length];
      Locale locale = m_clientContainer.getLocaleController().getInterfaceLocale();
      for (int i = 0; i < availableLanguages.length; i++) {
        languages[i] = new ALangInfo(availableLanguages[i], locale);
      }
      // Sorted through ALangInfo.compareTo, so the combo order and the option slot order both
      // follow the display names.
      Arrays.sort(languages);
      m_languages = languages;
    }
    return m_languages;
  }
  
  /**
   * Falls back to the first sorted language when the login's database language is not in the
   * available list.
   */
  private ALangInfo getDBLanguage()
  {
    if (useOnlyCfg()) {
      return null;
    }
    VNodeId dbLangId = getLoginInfo().getDbLanguage().m_langId;
    ALangInfo[] languages = getLanguages();
    for (int i = 0; i < languages.length; i++) {
      if (languages[i].m_info.m_langId.equals(dbLangId)) {
        return languages[i];
      }
    }
    return languages[0];
  }
  
  /**
   * Supplies this page's text field type to the base class so each field reads and writes the
   * current options.
   */
  protected StandardPrintSetupPageHeaderFooter.AHFText getAHFText(Location location)
  {
    return new AAHFText(location);
  }
  
  /**
   * The chooser opens on the current options' font; a null result, meaning cancel, keeps the old
   * font. The controls are refreshed either way, which also saves the typed texts.
   */
  protected ActionListener getFontButtonActionListener()
  {
    return new ActionListener()
    {
      public void actionPerformed(ActionEvent actionEvent)
      {
        IEnvironmentController environmentController = APrintSetupPageHeaderFooterPage.this.getPrintSetupDocument().getEnvironmentController();
        Frame frame = environmentController.getParentFrame();
        AGraphicsFont selectedFont = new AFontChooser(frame, environmentController.getLocale(), false, false, new AGraphicsFont[] { m_currentHeaderFooterOptions.getAGraphicsFont() }).chooseFont();
        if (selectedFont != null) {
          m_currentHeaderFooterOptions.setAGraphicsFont(selectedFont);
        }
        APrintSetupPageHeaderFooterPage.this.updateControls(false);
      }
    };
  }
  
  /**
   * Refreshing first writes the text fields into the working options so the change check sees
   * them; unchanged data returns true without previewing.
   */
  protected boolean handlePreview()
  {
    updateControls(false);
    if (isDataChangedByUser())
    {
      saveData();
      return super.handlePreview();
    }
    return true;
  }
  
  /**
   * The checkbox is set from the restored flags before updateControls, because updateControls
   * writes the checkbox value back into the data and would otherwise store the edited flag again.
   */
  protected boolean handleReset()
  {
    m_savedSettings.restoreSettings();
    m_lineSepCheckBox.setSelected(useLocalSettings() ? m_setupCfgData.getDrawHeaderLines() : m_setupDBData.getDBDrawHeaderLines());
    updateControls(false);
    return super.handleReset();
  }
  
  /**
   * Like handlePreview: flush the fields, and store and apply only if something changed.
   */
  protected boolean handleApply()
  {
    updateControls(false);
    if (isDataChangedByUser())
    {
      saveData();
      return super.handleApply();
    }
    return true;
  }
  
  /**
   * Restores only the flags from the snapshot, without refreshing the controls.
   */
  protected boolean handleCancel()
  {
    m_savedSettings.restoreSettings();
    return super.handleCancel();
  }
  
  /**
   * Reports a change when either combo moved from its initial index, when any slot's texts or
   * canvas font differ from its snapshot, or when the line checkbox differs from the print handler
   * backup.
   */
  public boolean isDataChangedByUser()
  {
    if ((useDatabaseAndCfg()) && (m_useSettingComboSelectedIndex != m_useSettingCombo.getSelectedIndex())) {
      return true;
    }
    if ((!useOnlyCfg()) && (m_langeComboIndexSelected != m_langCombo.getSelectedIndex())) {
      return true;
    }
    int length = m_headerFooterOptions.length;
    for (int index = 0; index < length; index++)
    {
      if (!m_headerFooterOptions[index].headerFooterTextsAreEqual(m_savedHeaderFooterOptions[index])) {
        return true;
      }
      if (!m_headerFooterOptions[index].getAGraphicsFont().getCanvasFont().equals(m_savedHeaderFooterOptions[index].getAGraphicsFont().getCanvasFont())) {
        return true;
      }
    }
    return m_lineSepCheckBox.isSelected() != getPrintHandlerBackup().getPrintHeaderFooterLines();
  }
  
  /**
   * Chooses one of three help ids: cfg-only, database-only, or database-and-cfg.
   */
  public String getHelpId()
  {
    if (useOnlyCfg()) {
      return m_bundle.getString("HID_PRINT_SETUP_HEADER_FOOTER_PAGE_GLOBOPT.HLP");
    }
    return useOnlyDatabase() ? m_bundle.getString("HID_PRINT_SETUP_HEADER_FOOTER_PAGE_ADMIN.HLP") : m_bundle.getString("HID_PRINT_SETUP_HEADER_FOOTER_PAGE.HLP");
  }
  
  public String getPageId()
  {
    return "PrintSetupPageHeaderFooterPage";
  }
  
  /**
   * Database-only pages are not reloaded; the other modes re-read cfg data and rebuild the arrays,
   * the snapshot and the controls.
   */
  public void reload()
  {
    if (!useOnlyDatabase())
    {
      loadCfgData();
      getInitialValues();
    }
  }
  
  /**
   * A text field bound to one header or footer position. It reads from and writes to whatever
   * m_currentHeaderFooterOptions refers to at the time of the call.
   */
  private class AAHFText
    extends StandardPrintSetupPageHeaderFooter.AHFText
  {
    private AAHFText(Location location)
    {
      super(location);
    }
    
    /**
     * The print handler argument is ignored; a location that matches none of the six positions
     * shows an empty text.
     */
    public void getData(IPrintHandler printHandler)
    {
      String text = "";
      if (m_location == Location.TOP_LEFT) {
        text = m_currentHeaderFooterOptions.m_topLeft;
      } else if (m_location == Location.TOP_CENTER) {
        text = m_currentHeaderFooterOptions.m_topCenter;
      } else if (m_location == Location.TOP_RIGHT) {
        text = m_currentHeaderFooterOptions.m_topRight;
      } else if (m_location == Location.BOTTOM_LEFT) {
        text = m_currentHeaderFooterOptions.m_botLeft;
      } else if (m_location == Location.BOTTOM_CENTER) {
        text = m_currentHeaderFooterOptions.m_botCenter;
      } else if (m_location == Location.BOTTOM_RIGHT) {
        text = m_currentHeaderFooterOptions.m_botRight;
      }
      // Stored texts go through the base class's internal-to-external conversion before display,
      // and externalToInternal reverses this in saveData.
      setText(internalToExternal(text));
    }
    
    /**
     * Writes into the current options object, which is an element of the working array, so the
     * edit is seen by isDataChangedByUser and saveData.
     */
    public void saveData()
    {
      String text = externalToInternal(getText());
      if (m_location == Location.TOP_LEFT) {
        m_currentHeaderFooterOptions.m_topLeft = text;
      } else if (m_location == Location.TOP_CENTER) {
        m_currentHeaderFooterOptions.m_topCenter = text;
      } else if (m_location == Location.TOP_RIGHT) {
        m_currentHeaderFooterOptions.m_topRight = text;
      } else if (m_location == Location.BOTTOM_LEFT) {
        m_currentHeaderFooterOptions.m_botLeft = text;
      } else if (m_location == Location.BOTTOM_CENTER) {
        m_currentHeaderFooterOptions.m_botCenter = text;
      } else if (m_location == Location.BOTTOM_RIGHT) {
        m_currentHeaderFooterOptions.m_botRight = text;
      }
    }
  }
  
  /**
   * Language combo item: the display text is the language name in the interface locale, and
   * equality uses only the language id.
   */
  private static class ALangInfo
    implements Comparable
  {
    private final VLangInfo m_info;
    private final String m_text;
    
    private ALangInfo(VLangInfo info, Locale locale)
    {
      m_info = info;
      // The display text is computed once here in the given locale, and toString returns it.
      m_text = getLocale().getDisplayLanguage(locale);
    }
    
    private Locale getLocale()
    {
      return ALocaleConverter.getLocale(m_info.m_localeId);
    }
    
    public boolean equals(Object o)
    {
      if (this == o) {
        return true;
      }
      return ((o instanceof ALangInfo)) && (((ALangInfo)o).m_info.m_langId.equals(m_info.m_langId));
    }
    
    public String toString()
    {
      return m_text;
    }
    
    /**
     * Ordering goes through ATextHelper's string comparator and is applied to the items
     * themselves.
     */
    public int compareTo(Object o2)
    {
      return ATextHelper.getStringComparator().compare(this, o2);
    }
  }
  
  /**
   * Snapshot of the header-line flags and the user-defined-header choice, taken by
   * getInitialValues and restored on reset and cancel.
   */
  private class ASavedSettings
  {
    private final boolean m_useUserHeaderSettings;
    private final boolean m_userHeaderLines;
    private final boolean m_DBHeaderLines;
    
    private ASavedSettings()
    {
      // Fields that do not apply to the current mode are fixed at false so they stay final.
      m_DBHeaderLines = (!APrintSetupPageHeaderFooterPage.this.useOnlyCfg() ? m_setupDBData.getDBDrawHeaderLines() : false);
      if (!APrintSetupPageHeaderFooterPage.this.useOnlyDatabase())
      {
        m_userHeaderLines = m_setupCfgData.getDrawHeaderLines();
        m_useUserHeaderSettings = m_setupCfgData.useUserDefinedHeaders();
      }
      else
      {
        m_useUserHeaderSettings = false;
        m_userHeaderLines = false;
      }
    }
    
    /**
     * Database-only mode restores the database line flag; every other mode restores the cfg flags.
     */
    private void restoreSettings()
    {
      if (APrintSetupPageHeaderFooterPage.this.useOnlyDatabase())
      {
        m_setupDBData.setDBDrawHeaderLines(m_DBHeaderLines);
      }
      else
      {
        m_setupCfgData.setUseUserDefinedHeaders(m_useUserHeaderSettings);
        m_setupCfgData.setDrawHeaderLines(m_userHeaderLines);
      }
    }
  }
}
