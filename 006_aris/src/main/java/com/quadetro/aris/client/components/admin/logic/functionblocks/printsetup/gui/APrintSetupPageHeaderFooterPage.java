/*
 * Builds and drives the header and footer page of a print setup dialog, storing its settings in
 * the local configuration, in the database per language, or in both, depending on the persistence
 * mode and on whether the runtime is embedded. The constructor loads the configuration, creates
 * the panel and snapshots the starting values. Every combo change, font choice, preview, apply and
 * reset goes through updateControls. updateControls first writes the six text fields back into the
 * current options object, then picks the options for the chosen language or for the local settings
 * and reloads the fields from them. saveData writes the edited copies back on apply or preview.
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

/**
 * Keeps two parallel option arrays, saved originals and working copies, with the same index
 * layout, so change detection can compare them entry by entry.
 */
public class APrintSetupPageHeaderFooterPage extends StandardPrintSetupPageHeaderFooter implements IOptionsPage {
   private AComboBox m_useSettingCombo;
   /**
    * Selection of the global/local combo taken right after construction. It is the baseline
    * isDataChangedByUser compares against, and it is -1 when the combo does not exist.
    */
   private final int m_useSettingComboSelectedIndex;
   private IResourceBundle m_bundle;
   private AComboBox m_langCombo;
   /**
    * Language combo selection at construction time, used like m_useSettingComboSelectedIndex as a
    * change baseline. It is -1 in configuration-only mode.
    */
   private final int m_langeComboIndexSelected;
   private PrintSetupDBData m_setupDBData;
   private AModelOption m_setupCfgData;
   /**
    * The entry of m_headerFooterOptions currently shown in the six text fields. The text fields
    * read from and write into this object, so it must be switched only after their data has been
    * saved.
    */
   private AHeaderFooterOptions m_currentHeaderFooterOptions;
   private APrintSetupPageHeaderFooterPage.ASavedSettings m_savedSettings;
   private AHeaderFooterOptions[] m_savedHeaderFooterOptions;
   private AHeaderFooterOptions[] m_headerFooterOptions;
   private PrintSetupDataPersistence m_persistence;
   private AAttributeList m_dbAndModelAttributes;
   private AAttributeList m_miscAttributes;
   /**
    * Sorted language list, built lazily by getLanguages and reused so that combo items and option
    * arrays share the same order.
    */
   private APrintSetupPageHeaderFooterPage.ALangInfo[] m_languages;
   private IMethod m_cachedMethod;

private IClientContainer m_clientContainer;
private final boolean m_allowDBAndModelAttributesInPageHeaders;

/**
 * Returns null instead of a page when no method could be obtained, which happens when there is no
 * database context and no connected server. Callers must handle null.
 */
public static APrintSetupPageHeaderFooterPage create(PrintSetupDataPersistence persistence, IClientContainer container, PrintSetupDBData printSetupDBData, IPrintSetupDocument setupDoc,
                    IPrintSetupDialogHandler setupDiaHandler, IHelpData helpData, boolean allowDBAndModelAttributesInPageHeaders) {
   APrintSetupPageHeaderFooterPage page =
         new APrintSetupPageHeaderFooterPage(persistence, container, printSetupDBData, setupDoc, setupDiaHandler, helpData, allowDBAndModelAttributesInPageHeaders);
   return page.m_cachedMethod == null ? null : page;
}

private APrintSetupPageHeaderFooterPage(PrintSetupDataPersistence persistenceProp, IClientContainer container, PrintSetupDBData printSetupDBData,
          IPrintSetupDocument setupDoc, IPrintSetupDialogHandler setupDiaHandler, IHelpData helpData, boolean allowDBAndModelAttributesInPageHeaders) {
   // The page persistence, container and database data are assigned after the super call, so
   // nothing in the super constructor can rely on them.
   super(setupDoc, setupDiaHandler, helpData, false);
   m_allowDBAndModelAttributesInPageHeaders = allowDBAndModelAttributesInPageHeaders;
   ADebug.Assert(persistenceProp != null, "Parameter \"persistence\" darf nicht null sein!");
   ADebug.Assert(container != null, "Parameter \"container\" darf nicht null sein!");
   m_persistence = persistenceProp;
   m_clientContainer = container;
   // A database data object is required only when the database takes part in persistence. Embedded
   // runtime or CFG persistence counts as configuration-only.
   if (!this.useOnlyCfg()) {
      ADebug.Assert(printSetupDBData != null, "Parameter \"printSetupDBData\" darf nicht null sein!");
   }

   // Database data is dropped in configuration-only mode. This makes getDBContext return null
   // there, and getMethod then falls back to a connected server.
   m_setupDBData = !this.useOnlyCfg() ? printSetupDBData : null;
   this.loadCfgData();
   m_bundle = PrintSetupHelper.getAdminBundle(this.getEnvironmentController().getLocale());
   m_useSettingCombo = null;
   m_languages = null;
   // Without a method the panel is never created, and both baselines are set to -1. The create
   // factory then discards this instance.
   if (this.getMethod() == null) {
      m_useSettingComboSelectedIndex = -1;
      m_langeComboIndexSelected = -1;
   } else {
      // The combos read in the next lines must already exist here, since getInitialValues and the
      // baseline capture use m_useSettingCombo and m_langCombo.
      m_Panel = this.createContentPanel();
      // Loads the options and selects the saved global/local choice before the baselines are read.
      // Otherwise the baselines would hold the combo defaults rather than the loaded state.
      this.getInitialValues();
      m_useSettingComboSelectedIndex = this.useDatabaseAndCfg() ? m_useSettingCombo.getSelectedIndex() : -1;
      m_langeComboIndexSelected = this.useOnlyCfg() ? -1 : m_langCombo.getSelectedIndex();
   }
}

/**
 * Releases every reference held by the page and then lets the base class dispose its own parts.
 * The page must not be used afterwards.
 */
public void dispose() {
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
 * True only for DATABASE persistence outside the embedded runtime. The embedded runtime never
 * writes to the database.
 */
private boolean useOnlyDatabase() {
   if (!this.globalAvailable()) {
      return false;
   } else {
      return m_persistence == PrintSetupDataPersistence.DATABASE;
   }
}

/**
 * Database-backed settings are considered available in every runtime mode except EMBEDDED.
 */
private boolean globalAvailable() {
   return m_clientContainer.getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED;
}

/**
 * Embedded runtime forces configuration-only mode whatever persistence was requested.
 */
private boolean useOnlyCfg() {
   if (!this.globalAvailable()) {
      return true;
   } else {
      return m_persistence == PrintSetupDataPersistence.CFG;
   }
}

private boolean useDatabaseAndCfg() {
   if (!this.globalAvailable()) {
      return false;
   } else {
      return m_persistence == PrintSetupDataPersistence.DATABASE_AND_CFG;
   }
}

/**
 * Index 1 of m_useSettingCombo is the second item added in fillHeaderPanel, the local settings
 * entry. Index 0 means the global database settings.
 */
private boolean useLocalSettings() {
   if (this.useOnlyCfg()) {
      return true;
   } else {
      return this.useDatabaseAndCfg() && m_useSettingCombo.getSelectedIndex() == 1;
   }
}

/**
 * Adds the language row and, in combined mode, the global/local selector above the base header
 * content. In configuration-only mode neither combo is created.
 */
protected void fillHeaderPanel(ALabelPanel panel) {
   if (!this.useOnlyCfg()) {
      ALayoutablePanel layoutablePanel = new ALayoutablePanel();
      ARow row = new ARow();
      // The global/local selector exists only in DATABASE_AND_CFG mode. Every other use of
      // m_useSettingCombo is guarded by useDatabaseAndCfg.
      if (this.useDatabaseAndCfg()) {
         m_useSettingCombo = new AComboBox();
         m_useSettingCombo.addItem(m_bundle.getString("PAGE_SETUP_DIALOG.Page.UseGlobalSettings.LBI"));
         m_useSettingCombo.addItem(m_bundle.getString("PAGE_SETUP_DIALOG.Page.UseLocalSettings.LBI"));
         m_useSettingCombo.addActionListener(this.getActionListener());
         row.add(m_useSettingCombo, AResizing.NONE, AAnchor.WEST);
      }

      ALabelPanel labelPanel = new ALabelPanel(m_bundle);
      // getLanguages is sorted and cached, so the combo items are the same objects that
      // getDBLanguage returns, and setSelectedItem can find the match.
      m_langCombo = new AComboBox(this.getLanguages());
      m_langCombo.setSelectedItem(this.getDBLanguage());
      labelPanel.add("PAGE_SETUP_DIALOG.HeaderFooter.Language.DBI", ALabelPosition.LEFT, m_langCombo);
      m_langCombo.addActionListener(this.getActionListener());
      // An empty horizontally stretching panel pushes the language label to the east edge of the
      // row.
      row.add(new APanel(), AResizing.HORIZONTAL);
      row.add(labelPanel, AResizing.NONE, AAnchor.EAST);
      layoutablePanel.add(row, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.NONE);
      panel.addPanel(layoutablePanel, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
   }

   super.fillHeaderPanel(panel);
}

/**
 * Builds one list for the fixed miscellaneous placeholders and, only when allowed at creation, a
 * second list of method attributes placed in front of it in the same row.
 */
protected void fillAttributePanel(ALabelPanel panel) {
   ALabelPanel modelAndDBExplicitPanel = new ALabelPanel(m_bundle);
   m_miscAttributes = new AAttributeList(this.initMiscAttributes());
   AScrollPane miscScrollPane = new AScrollPane(m_miscAttributes);
   ARow row = new ARow();
   ALabel label = new ALabel(m_bundle.getString("PAGE_SETUP_DIALOG.HeaderFooter.OtherAttributes.DBI"));
   label.setDisplayedMnemonic(m_bundle.getMnemonic("PAGE_SETUP_DIALOG.HeaderFooter.OtherAttributes.DBI"));
   label.setLabelFor(m_miscAttributes);
   modelAndDBExplicitPanel.add(label, ASpace.NONE, ASpace.NONE);
   modelAndDBExplicitPanel.add(miscScrollPane, AResizing.BOTH);
   if (m_allowDBAndModelAttributesInPageHeaders) {
      ALabelPanel modelGAttributes = new ALabelPanel(m_bundle);
      // initDBAndModelAttributes needs a method, which the constructor guarantees before building
      // the panel.
      m_dbAndModelAttributes = new AAttributeList(this.initDBAndModelAttributes());
      AScrollPane scrollPane = new AScrollPane(m_dbAndModelAttributes);
      ALabel explicitAttributesLabel = new ALabel(m_bundle.getString("PAGE_SETUP_DIALOG.HeaderFooter.ModelAndDBAttributes.DBI"));
      explicitAttributesLabel.setDisplayedMnemonic(m_bundle.getMnemonic("PAGE_SETUP_DIALOG.HeaderFooter.ModelAndDBAttributes.DBI"));
      explicitAttributesLabel.setLabelFor(m_dbAndModelAttributes);
      modelGAttributes.add(explicitAttributesLabel, ASpace.NONE, ASpace.NONE);
      modelGAttributes.add(scrollPane, AResizing.BOTH);
      row.add(modelGAttributes, AResizing.BOTH);
   }

   row.add(modelAndDBExplicitPanel, AResizing.BOTH);
   panel.add(row, ASpace.LINESPACE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
}

/**
 * Each call creates a new listener. Any combo change re-runs updateControls, which first stores
 * the visible texts into the previously selected options.
 */
private ActionListener getActionListener() {
   return new ActionListener() {
      public void actionPerformed(ActionEvent e) {
         APrintSetupPageHeaderFooterPage.this.updateControls(false);
      }
   };
}

/**
 * Local or configuration-only edits store the current options in the configuration and mark user
 * headers as active. Combined mode with global selected only clears that flag. Database-only mode
 * pushes every language entry to the database data.
 */
private void saveData() {
   if (this.useLocalSettings()) {
      m_setupCfgData.setHeaderFooterOptions(m_currentHeaderFooterOptions);
      m_setupCfgData.setUseUserDefinedHeaders(true);
      m_setupCfgData.save();
   } else if (this.useDatabaseAndCfg()) {
      m_setupCfgData.setUseUserDefinedHeaders(false);
      m_setupCfgData.save();
   }

   // Each language's options are handed over one by one. The database data object tells them apart
   // itself, because no language id is passed.
   if (this.useOnlyDatabase()) {
      int length = m_headerFooterOptions.length;

      for (int i = 0; i < length; ++i) {
         m_setupDBData.setHeaderFooterOptions(m_headerFooterOptions[i]);
      }
   }

}

/**
 * Replaces the configuration data object, which reload relies on to pick up external changes.
 */
private void loadCfgData() {
   m_setupCfgData = PrintSetupHelper.getSetupCfgData(m_clientContainer);
}

/**
 * Order matters: attributes are loaded for all languages, the saved flags are snapshotted, and the
 * option arrays are built before the combo and the fields are set from them.
 */
private void getInitialValues() {
   APrintSetupPageHeaderFooterPage.ALangInfo[] info = this.getLanguages();
   // getLanguages returns null in configuration-only mode, so no database attributes are loaded
   // there.
   if (info != null) {
      m_setupDBData.loadAttributes(this.toILanguages(info));
   }

   m_savedSettings = new APrintSetupPageHeaderFooterPage.ASavedSettings();
   this.getHeaderFooterOptions();
   // Restores the global/local choice from the saved configuration flag: true selects index 1,
   // local.
   if (this.useDatabaseAndCfg()) {
      m_useSettingCombo.setSelectedIndex(m_savedSettings.m_useUserHeaderSettings ? 1 : 0);
   }

   // Passing true skips writing the still-empty text fields back into options that were just
   // loaded.
   this.updateControls(true);
}

/**
 * Drives every refresh of the page. With initial false it first saves the six fields and the line
 * checkbox into the previous state. It then picks the current options, reloads the fields and
 * enables them only when they can be edited.
 */
private void updateControls(boolean initial) {
   boolean useLocalSettings = this.useLocalSettings();
   // Skipped on the first call, when there is no current options object yet, and during
   // initialisation, when the fields hold nothing to keep.
   if (m_currentHeaderFooterOptions != null && !initial) {
      m_topLeft.saveData();
      m_topCenter.saveData();
      m_topRight.saveData();
      m_bottomLeft.saveData();
      m_bottomCenter.saveData();
      m_bottomRight.saveData();
      if (useLocalSettings) {
         m_setupCfgData.setDrawHeaderLines(m_lineSepCheckBox.isSelected());
      }

      if (this.useOnlyDatabase()) {
         m_setupDBData.setDBDrawHeaderLines(m_lineSepCheckBox.isSelected());
      }
   }

   // Switching m_currentHeaderFooterOptions must come after the save above and before the getData
   // calls below. Otherwise texts would land in the wrong language entry.
   this.getCurrentHeaderFooterOption(useLocalSettings);
   // Fields are editable for local settings or in database-only mode. In combined mode with global
   // selected they are shown read-only.
   boolean fillSettings = useLocalSettings || this.useOnlyDatabase();
   // The language combo is enabled only in database-only mode, and its state is touched only when
   // the method attribute list was allowed.
   if (!this.useOnlyCfg() && m_allowDBAndModelAttributesInPageHeaders) {
      m_langCombo.setEnabled(this.useOnlyDatabase());
   }

   // AAHFText ignores the print handler argument, so null is enough to reload each field from the
   // current options.
   m_topLeft.getData(null);
   m_topCenter.getData(null);
   m_topRight.getData(null);
   m_bottomLeft.getData(null);
   m_bottomCenter.getData(null);
   m_bottomRight.getData(null);
   m_topLeft.setEnabled(fillSettings);
   m_topCenter.setEnabled(fillSettings);
   m_topRight.setEnabled(fillSettings);
   m_bottomLeft.setEnabled(fillSettings);
   m_bottomCenter.setEnabled(fillSettings);
   m_bottomRight.setEnabled(fillSettings);
   m_fontButton.setEnabled(fillSettings);
   m_lineSepCheckBox.setEnabled(fillSettings);
   // The checkbox shows the configuration line flag for local settings, otherwise the database
   // flag.
   m_lineSepCheckBox.setSelected(useLocalSettings ? m_setupCfgData.getDrawHeaderLines() : m_setupDBData.getDBDrawHeaderLines());
   // the model and database attribute list only exists if it was allowed on creation
   if (!this.useOnlyCfg() && m_dbAndModelAttributes != null) {
      m_dbAndModelAttributes.setEnabled(fillSettings);
   }

   m_miscAttributes.setEnabled(fillSettings);
   // In combined mode with global selected, list selections are cleared so no attribute stays
   // highlighted in the read-only view.
   if (this.useDatabaseAndCfg() && !useLocalSettings) {
      if (m_dbAndModelAttributes != null) {
         m_dbAndModelAttributes.clearSelection();
      }
      m_miscAttributes.clearSelection();
   }

   // Only the first call pushes the print handler backup back into the print handler object.
   if (initial) {
      this.updatePrintHandlerObject(this.getPrintHandlerBackup());
   }

}

/**
 * Fills both option arrays. For example, with three database languages in combined mode the arrays
 * have four entries, indices 0 to 2 in sorted language order and index 3 for local settings.
 * Configuration-only mode uses a single entry.
 */
private void getHeaderFooterOptions() {
   if (this.useOnlyCfg()) {
      this.createHeaderFooterOptionsArrays(1);
      m_savedHeaderFooterOptions[0] = AModelOption.getOptions().getHeaderFooterOptions();
      // With no stored configuration options, it starts from six empty texts, the default header
      // font, no language and no separator lines.
      if (m_savedHeaderFooterOptions[0] == null) {
         AHeaderFooterOptions options = new AHeaderFooterOptions("", "", "", "", "", "");
         options.setAGraphicsFont(CommonDefaultValues.HEADER_FOOTER_FONT);
         options.m_language = null;
         m_savedHeaderFooterOptions[0] = options;
         m_setupCfgData.setDrawHeaderLines(false);
      }

      m_headerFooterOptions[0] = m_savedHeaderFooterOptions[0].makeCopy();
   } else {
      APrintSetupPageHeaderFooterPage.ALangInfo[] info = this.getLanguages();
      APrintSetupPageHeaderFooterPage.ALangInfo dbLanguage = this.getDBLanguage();
      AHeaderFooterOptions headerFooterOptions = null;

      // one entry per database language, plus a last entry for the local settings
      int numberOfHeadersToCreate = this.useDatabaseAndCfg() ? info.length + 1 : info.length;

      this.createHeaderFooterOptionsArrays(numberOfHeadersToCreate);

      // Working entries are copies, so edits never touch the saved originals used by
      // isDataChangedByUser.
      for (int i = 0; i < info.length; ++i) {
         m_savedHeaderFooterOptions[i] = m_setupDBData.getHeaderFooterOptions(info[i].m_info.m_langId);
         m_headerFooterOptions[i] = m_savedHeaderFooterOptions[i].makeCopy();
         // Remembers the entry for the login's database language. It seeds the local settings
         // below when the configuration has none.
         if (dbLanguage.equals(info[i])) {
            headerFooterOptions = m_headerFooterOptions[i];
         }
      }

      if (this.useDatabaseAndCfg()) {
         int localOptionsIndex = numberOfHeadersToCreate - 1;
         m_savedHeaderFooterOptions[localOptionsIndex] = AModelOption.getOptions().getHeaderFooterOptions();
         // Without stored local options, the local entry copies the database-language entry and
         // takes over the database line flag. This relies on getDBLanguage matching one of the
         // listed languages.
         if (m_savedHeaderFooterOptions[localOptionsIndex] == null) {
            m_savedHeaderFooterOptions[localOptionsIndex] = headerFooterOptions.makeCopy();
            m_setupCfgData.setDrawHeaderLines(m_setupDBData.getDBDrawHeaderLines());
         }

         m_headerFooterOptions[localOptionsIndex] = m_savedHeaderFooterOptions[localOptionsIndex].makeCopy();
      }
   }

}

/**
 * Resolves each sorted language through the database data, keeping the order of the given array.
 */
private ILanguage[] toILanguages(APrintSetupPageHeaderFooterPage.ALangInfo[] array) {
   ILanguage[] interfaceLanguages = new ILanguage[array.length];

   for (int i = 0; i < interfaceLanguages.length; ++i) {
      interfaceLanguages[i] = m_setupDBData.getLanguage(array[i].m_info.m_langId);
   }

   return interfaceLanguages;
}

/**
 * Always replaces both arrays together, so their lengths and index layout match.
 */
private void createHeaderFooterOptionsArrays(int size) {
   m_savedHeaderFooterOptions = new AHeaderFooterOptions[size];
   m_headerFooterOptions = new AHeaderFooterOptions[size];
}

/**
 * Local settings use the last array entry, which is index 0 in configuration-only mode and the
 * extra local entry in combined mode. Otherwise the first entry whose language equals the combo
 * selection is taken, and a null selection matches an entry with no language.
 */
private void getCurrentHeaderFooterOption(boolean useLocalSettings) {
   if (useLocalSettings) {
      m_currentHeaderFooterOptions = m_headerFooterOptions[m_headerFooterOptions.length - 1];
   } else {
      VNodeId langID = this.getSelectedLanguage();
      int length = m_headerFooterOptions.length;

      for (int i = 0; i < length; ++i) {
         if (langID == null) {
            if (m_headerFooterOptions[i].m_language == null) {
               m_currentHeaderFooterOptions = m_headerFooterOptions[i];
               break;
            }
         } else if (m_headerFooterOptions[i].m_language != null && m_headerFooterOptions[i].m_language.equals(langID)) {
            m_currentHeaderFooterOptions = m_headerFooterOptions[i];
            break;
         }
      }
   }

   // If no entry matched, the previous current options stay in place and only the debug assertion
   // reports it.
   ADebug.Assert(m_currentHeaderFooterOptions != null);
}

/**
 * Registers the six fixed placeholder keys with their labels from the bundle, then returns list
 * entries for the same keys sorted by their natural order.
 */
protected final AAttributeListEntry[] initMiscAttributes() {
   this.addMiscAttribute(m_bundle, "Page");
   this.addMiscAttribute(m_bundle, "Pages");
   this.addMiscAttribute(m_bundle, "Time");
   this.addMiscAttribute(m_bundle, "Logo");
   this.addMiscAttribute(m_bundle, "Group");
   this.addMiscAttribute(m_bundle, "Date");
   AAttributeListEntry[] entrys = new AAttributeListEntry[]{new AAttributeListEntry("Page"), new AAttributeListEntry("Pages"), new AAttributeListEntry("Time"),
         new AAttributeListEntry("Logo"), new AAttributeListEntry("Group"), new AAttributeListEntry("Date")};
   Arrays.sort(entrys);
   return entrys;
}

private IArisLoginInfo getLoginInfo() {
   return (IArisLoginInfo)this.getDBContext().getLoginInfo();
}

/**
 * Null in configuration-only mode, since m_setupDBData is dropped there.
 */
private IDatabaseContext getDBContext() {
   return m_setupDBData == null ? null : m_setupDBData.getDBContext();
}

/**
 * Computed once and cached. With a database context it is the login's current method. Otherwise it
 * is the full method of the first connected server, and it stays null when no server is connected,
 * so a later call retries.
 */
private IMethod getMethod() {
   if (m_cachedMethod == null) {
      if (this.getDBContext() == null) {
         // without a database, the method is taken from the first connected server
         IServerContext[] serverContexts = m_clientContainer.getServerAccessController().getServerContexts();

         for (int i = 0; i < serverContexts.length; ++i) {
            if (serverContexts[i].isConnected()) {
               m_cachedMethod = AServerProxyFactory.getMethodProxy(serverContexts[i].getProxy(AServerProxyType.METHOD)).getFullMethod(m_clientContainer.getLocaleController().getMethodLocale(),
                     m_clientContainer.getLicenseController().getLicenseKey());
               return m_cachedMethod;
            }
         }

         return m_cachedMethod;
      }

      m_cachedMethod = this.getLoginInfo().getCurrentMethod();
   }

   return m_cachedMethod;
}

/**
 * Collects displayable attribute types of item kinds 10005 and 10001. Keys of the second kind get
 * a "db" prefix, so type 5 becomes "5" in the first set and "db5" in the second, and the two sets
 * never collide. Labels show name, item kind name and API name.
 */
private AAttributeListEntry[] initDBAndModelAttributes() {
   IMethod method = this.getMethod();
   Set attrTypeNums = method.getAllowedAttrTypeNums(10005);
   Set attrTypeNums2 = method.getAllowedAttrTypeNums(10001);
   ArrayList attributeList = new ArrayList<>(attrTypeNums.size() + attrTypeNums2.size());

   // A method failure part way through keeps the entries gathered so far. The error is only
   // printed, and the sorted partial list is returned.
   try {
      String itemKindsName = method.getItemKindTblEntry(10005).ItemKindName;
      String dbItemKindsName = method.getItemKindTblEntry(10001).ItemKindName;

      for (Integer num1 : (Set<Integer>) attrTypeNums) {
         AttrTypeTbl attrTypeTbl = method.getAttrTypeTblEntry(num1.intValue());
         // Types with EditFlag 2, or with a base type attrDisplayable rejects, are left out of the
         // list.
         if (attrTypeTbl.EditFlag != 2 && attrDisplayable(attrTypeTbl)) {
            String attrLabel = attrTypeTbl.AttrTypeName + " (" + itemKindsName + ", " + attrTypeTbl.a_APIName + ")";
            String num = Integer.toString(attrTypeTbl.AttrTypeNum);
            this.addAttribute(num, attrLabel);
            attributeList.add(new AAttributeListEntry(num));
         }
      }

      for (Integer num1 : (Set<Integer>) attrTypeNums2) {
         AttrTypeTbl attrTypeTbl = method.getAttrTypeTblEntry(num1.intValue());
         if (attrTypeTbl.EditFlag != 2 && attrDisplayable(attrTypeTbl)) {
            String attrLabel = attrTypeTbl.AttrTypeName + " (" + dbItemKindsName + ", " + attrTypeTbl.a_APIName + ")";
            String num = "db" + Integer.toString(attrTypeTbl.AttrTypeNum);
            this.addAttribute(num, attrLabel);
            attributeList.add(new AAttributeListEntry(num));
         }
      }
   } catch (AMethodException e) {
      ADebug.printStackTrace(e);
   }

   Collections.sort(attributeList);
   AAttributeListEntry[] attributes = new AAttributeListEntry[attributeList.size()];
   attributeList.toArray(attributes);
   return attributes;
}

/**
 * Base types 1 to 17 are accepted. Types 0 and 18 are rejected, and any other value is printed to
 * the debug output and rejected too.
 */
private static boolean attrDisplayable(AttrTypeTbl attrTypeTbl) {
   switch(attrTypeTbl.AttrBaseTypeNum) {
   case 0:
   case 18:
      return false;
   case 1:
   case 2:
   case 3:
   case 4:
   case 5:
   case 6:
   case 7:
   case 8:
   case 9:
   case 10:
   case 11:
   case 12:
   case 13:
   case 14:
   case 15:
   case 16:
   case 17:
      return true;
   default:
      ADebug.println("unexpected attr type num: " + attrTypeTbl.AttrBaseTypeNum);
      return false;
   }
}

/**
 * Null in configuration-only mode, where getCurrentHeaderFooterOption then looks for the entry
 * with no language.
 */
private VNodeId getSelectedLanguage() {
   return this.useOnlyCfg() ? null : ((APrintSetupPageHeaderFooterPage.ALangInfo)m_langCombo.getSelectedItem()).m_info.m_langId;
}

/**
 * Built once from the login's available languages. Each one is labelled in the interface locale
 * and the list is sorted. It stays null in configuration-only mode.
 */
private APrintSetupPageHeaderFooterPage.ALangInfo[] getLanguages() {
   if (!this.useOnlyCfg() && m_languages == null) {
      VLangInfo[] languages = this.getLoginInfo().getAvailableLanguages();
      APrintSetupPageHeaderFooterPage.ALangInfo[] infos = new APrintSetupPageHeaderFooterPage.ALangInfo[languages.length];
      Locale locale = m_clientContainer.getLocaleController().getInterfaceLocale();

      for (int i = 0; i < languages.length; ++i) {
         infos[i] = new APrintSetupPageHeaderFooterPage.ALangInfo(languages[i], locale);
      }

      Arrays.sort(infos);
      m_languages = infos;
   }

   return m_languages;
}

/**
 * Finds the sorted entry for the login's database language by id. If none matches, it falls back
 * to the first entry, which assumes at least one language exists.
 */
private APrintSetupPageHeaderFooterPage.ALangInfo getDBLanguage() {
   if (this.useOnlyCfg()) {
      return null;
   } else {
      VNodeId lang = this.getLoginInfo().getDbLanguage().m_langId;
      APrintSetupPageHeaderFooterPage.ALangInfo[] languages = this.getLanguages();

      for (int i = 0; i < languages.length; ++i) {
         if (languages[i].m_info.m_langId.equals(lang)) {
            return languages[i];
         }
      }

      return languages[0];
   }
}

/**
 * Supplies the text field type for each of the six locations, bound to
 * m_currentHeaderFooterOptions.
 */
protected AHFText getAHFText(Location location) {
   return new APrintSetupPageHeaderFooterPage.AAHFText(location);
}

protected ActionListener getFontButtonActionListener() {
   return new ActionListener() {
      public void actionPerformed(ActionEvent e) {
         IEnvironmentController envctrl = APrintSetupPageHeaderFooterPage.this.getPrintSetupDocument().getEnvironmentController();
         Frame parentFrame = envctrl.getParentFrame();
         // The chooser starts from the current entry's font. A null result keeps that font, and
         // either way updateControls runs to save the field texts.
         AGraphicsFont outputFont = (new AFontChooser(parentFrame, envctrl.getLocale(), false, false, APrintSetupPageHeaderFooterPage.this.m_currentHeaderFooterOptions.getAGraphicsFont())).chooseFont();
         if (outputFont != null) {
            APrintSetupPageHeaderFooterPage.this.m_currentHeaderFooterOptions.setAGraphicsFont(outputFont);
         }

         APrintSetupPageHeaderFooterPage.this.updateControls(false);
      }
   };
}

/**
 * updateControls runs first, so the visible field texts are in the options before the change
 * check. Without changes nothing is saved, and true is returned without calling the base preview.
 */
protected boolean handlePreview() {
   this.updateControls(false);
   if (this.isDataChangedByUser()) {
      this.saveData();
      return super.handlePreview();
   } else {
      return true;
   }
}

/**
 * Restores the saved flags, then refreshes the checkbox from the flag source for the current mode
 * before updateControls saves it back.
 */
protected boolean handleReset() {
   m_savedSettings.restoreSettings();
   m_lineSepCheckBox.setSelected(this.useLocalSettings() ? m_setupCfgData.getDrawHeaderLines() : m_setupDBData.getDBDrawHeaderLines());
   this.updateControls(false);
   return super.handleReset();
}

/**
 * Same flow as preview: store the fields, check for changes, and save and apply only when
 * something differs.
 */
protected boolean handleApply() {
   this.updateControls(false);
   if (this.isDataChangedByUser()) {
      this.saveData();
      return super.handleApply();
   } else {
      return true;
   }
}

/**
 * Only the snapshotted flags are restored. Working option copies are not written back, because
 * saveData is not called.
 */
protected boolean handleCancel() {
   m_savedSettings.restoreSettings();
   return super.handleCancel();
}

/**
 * Reports a change if a combo moved from its construction-time index, if any entry's texts or font
 * differ from its saved original, or if the checkbox differs from the print handler backup. Checks
 * run in that order, and the first hit returns.
 */
public boolean isDataChangedByUser() {
   if (this.useDatabaseAndCfg() && m_useSettingComboSelectedIndex != m_useSettingCombo.getSelectedIndex()) {
      return true;
   } else if (!this.useOnlyCfg() && m_langeComboIndexSelected != m_langCombo.getSelectedIndex()) {
      return true;
   } else {
      int length = m_headerFooterOptions.length;

      for (int i = 0; i < length; ++i) {
         if (!m_headerFooterOptions[i].headerFooterTextsAreEqual(m_savedHeaderFooterOptions[i])) {
            return true;
         }

         // Fonts are compared through their canvas fonts, so two font objects with equal canvas
         // fonts count as unchanged.
         if (!m_headerFooterOptions[i].getAGraphicsFont().getCanvasFont().equals(m_savedHeaderFooterOptions[i].getAGraphicsFont().getCanvasFont())) {
            return true;
         }
      }

      return m_lineSepCheckBox.isSelected() != this.getPrintHandlerBackup().getPrintHeaderFooterLines();
   }
}

/**
 * Pairs a language with its display name in the interface locale. The name is what the combo shows
 * through toString.
 */
private static class ALangInfo implements Comparable {
   private final VLangInfo m_info;
   private final String m_text;

   private ALangInfo(VLangInfo info, Locale guiLocale) {
      m_info = info;
      // The locale id is converted to a Locale, so the text is the language name as written in the
      // GUI locale.
      Locale languageLocale = ALocaleConverter.getLocale(m_info.m_localeId);
      m_text = languageLocale.getDisplayLanguage(guiLocale);
   }

   /**
    * Equality depends only on the language id, which is how getDBLanguage and
    * getHeaderFooterOptions match entries.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof ALangInfo) ? false : ((ALangInfo)o).m_info.m_langId.equals(m_info.m_langId);
      }
   }

   public String toString() {
      return m_text;
   }

   /**
    * Sorting uses the shared string comparator from ATextHelper on the two objects.
    */
   public int compareTo(Object o) {
      return ATextHelper.getStringComparator().compare(this, o);
   }
}

/**
 * A text field bound to one of six locations. It reads and writes the matching text of the current
 * options, whichever entry is current at the time of the call.
 */
private class AAHFText extends AHFText {
   private AAHFText(Location position) {
      super(position);
   }

   /**
    * The argument is not used. The text comes from m_currentHeaderFooterOptions, and an unknown
    * location yields an empty string.
    */
   public void getData(IPrintHandler printerBean) {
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

      // Stored texts are in internal form and converted for display. saveData reverses the
      // conversion.
      this.setText(this.internalToExternal(text));
   }

   public void saveData() {
      // The field text is converted back to internal form before it is written into the current
      // options.
      String text = this.externalToInternal(this.getText());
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
 * Snapshot of the line flags and the user-header flag taken in getInitialValues. Reset and cancel
 * write these values back.
 */
private class ASavedSettings {
   private final boolean m_useUserHeaderSettings;
   private final boolean m_userHeaderLines;
   private final boolean m_DBHeaderLines;

   private ASavedSettings() {
      // The database line flag is read only when the database takes part. In configuration-only
      // mode it is false.
      m_DBHeaderLines = !APrintSetupPageHeaderFooterPage.this.useOnlyCfg() ? APrintSetupPageHeaderFooterPage.this.m_setupDBData.getDBDrawHeaderLines() : false;
      if (!APrintSetupPageHeaderFooterPage.this.useOnlyDatabase()) {
         m_userHeaderLines = APrintSetupPageHeaderFooterPage.this.m_setupCfgData.getDrawHeaderLines();
         m_useUserHeaderSettings = APrintSetupPageHeaderFooterPage.this.m_setupCfgData.useUserDefinedHeaders();
      } else {
         m_useUserHeaderSettings = false;
         m_userHeaderLines = false;
      }

   }

   /**
    * Database-only mode restores the database line flag. Every other mode restores the
    * configuration flags.
    */
   private void restoreSettings() {
      if (APrintSetupPageHeaderFooterPage.this.useOnlyDatabase()) {
         APrintSetupPageHeaderFooterPage.this.m_setupDBData.setDBDrawHeaderLines(m_DBHeaderLines);
      } else {
         APrintSetupPageHeaderFooterPage.this.m_setupCfgData.setUseUserDefinedHeaders(m_useUserHeaderSettings);
         APrintSetupPageHeaderFooterPage.this.m_setupCfgData.setDrawHeaderLines(m_userHeaderLines);
      }

   }
}

/**
 * Each mode has its own help topic: configuration-only, database-only, and the combined mode.
 */
public String getHelpId() {
   if (this.useOnlyCfg()) {
      return m_bundle.getString("HID_PRINT_SETUP_HEADER_FOOTER_PAGE_GLOBOPT.HLP");
   } else {
      return this.useOnlyDatabase() ? m_bundle.getString("HID_PRINT_SETUP_HEADER_FOOTER_PAGE_ADMIN.HLP") : m_bundle.getString("HID_PRINT_SETUP_HEADER_FOOTER_PAGE.HLP");
   }
}

public String getPageId() {
   return "PrintSetupPageHeaderFooterPage";
}

/**
 * In database-only mode nothing is reloaded. In the other modes the configuration is re-read and
 * all options and controls are rebuilt from it.
 */
public void reload() {
   if (!this.useOnlyDatabase()) {
      this.loadCfgData();
      this.getInitialValues();
   }

}

}
