/*
 * Provides the page-margin tab of the print setup options, where the user edits four margins and a
 * navigation-marks checkbox that are stored in the cfg options, the database setup data or both,
 * depending on the persistence mode; in embedded runtime mode the page always behaves as cfg-only.
 * initializePage builds the panel, takes a snapshot of the stored values in ASavedSettings and
 * makes working copies of the margins. updateControls moves values between the margin fields and
 * whichever working copy is active. Preview and apply run updateControls and then saveData, while
 * cancel and reset write the snapshot back.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.gui;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.PrintHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.IPrintSetupDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.IPrintSetupDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.StandardPrintSetupPageMargin;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.printing.PrintSetupDataPersistence;
import com.quadetro.aris.client.components.admin.gui.globaloptions.IOptionsPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util.PrintSetupDBData;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util.PrintSetupHelper;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.client.framework.printing.APageMargins;
import com.quadetro.aris.client.framework.printing.APrinterJob;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class APrintSetupPageMarginPage extends StandardPrintSetupPageMargin implements IOptionsPage {

    private AComboBox m_useSettingCombo;
    /**
     * Combo index captured at initialisation, or -1 when there is no combo; isDataChangedByUser
     * compares against it so that switching between global and local counts as a change.
     */
    private int m_useSettingComboSelectedIndex;
    private IResourceBundle m_bundle;

    /**
     * Always refers to the same object as m_UserPageMargins or m_DBPageMargins, never to a copy,
     * so writing the field values into it edits the active working copy; null makes the next
     * updateControls skip that write-back.
     */
    private APageMargins m_currentPageMargins;
    private PrintSetupDBData m_setupDBData;
    private AModelOption m_setupCfgData;
    /**
     * Working copies of the cfg and database margins; the one not used by the current mode stays
     * null.
     */
    private APageMargins m_UserPageMargins;
    private APageMargins m_DBPageMargins;
    private ASavedSettings m_savedSettings;
    private PrintSetupDataPersistence m_persistence;
    private IClientContainer m_clientContainer;

    public APrintSetupPageMarginPage(final PrintSetupDataPersistence persistence,
                                     final IClientContainer container, final PrintSetupDBData printSetupDBData,
                                     final IPrintSetupDocument printSetupDocument,
                                     final IPrintSetupDialogHandler handler,
                                     final IHelpData helpData) {
        super(printSetupDocument, handler, helpData, false);

        ADebug.Assert(persistence != null, "Parameter \"persistence\" darf nicht null sein!");
        ADebug.Assert(container != null, "Parameter \"container\" darf nicht null sein!");

        // useOnlyCfg and the other mode checks read both of these fields, so they must be assigned
        // before anything below.
        this.m_persistence = persistence;
        this.m_clientContainer = container;

        // In cfg-only mode, embedded mode included, the database data is not required and is
        // dropped even when one is passed.
        if (!useOnlyCfg()) {
            ADebug.Assert(printSetupDBData != null, "Parameter \"printSetupDBData\" darf nicht null sein!");
        }
        this.m_setupDBData = useOnlyCfg() ? null : printSetupDBData;

        loadCfgData();
        m_bundle = PrintSetupHelper.getAdminBundle(getEnvironmentController().getLocale());
        // The combo is created later by fillBorderPanel, and only in database-and-cfg mode; in
        // every other mode it stays null.
        m_useSettingCombo = null;
    }

    /**
     * The panel is created first because getInitialValues sets the combo and the margin fields.
     */
    public void initializePage() {
        createContentPanel();
        getInitialValues();

        m_useSettingComboSelectedIndex = useDatabaseAndCfg() ? m_useSettingCombo.getSelectedIndex() : -1;

        getPrinterButton().addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                APageFormat pageFormat = startPrinterPage();
                APageMargins temp = pageFormat.getMargins();

                // Index 0 means global settings are shown: if the dialog returned different
                // margins, the user must confirm. Declining discards the dialog result, and
                // accepting switches the combo to local (index 1) before the new margins are used.
                if (m_useSettingCombo != null && m_useSettingCombo.getSelectedIndex() == 0 && !temp.equals(getCurrentMargins())) {
                    //Hinweis anzeigen wenn "globale Voreinstellung" ausgewählt ist
                    String warningHint = m_bundle.getString("PAGE_SETUP_DIALOG.WarningText.INF");
                    int answer = AMessageDialog.showConfirmDialog(m_clientContainer.getParentFrame(), warningHint);
                    if (answer == JOptionPane.NO_OPTION) {
                        return;
                    }
                    m_useSettingCombo.setSelectedIndex(1);
                }

                // handlePreview then calls updateControls(false), which first stores the field
                // values into the old current object and then, when local settings are active,
                // switches to this new object and shows the dialog margins in the fields.
                m_UserPageMargins = temp;
                getPrintHandler().setPageFormat(pageFormat);
                handlePreview();
            }


        });
    }

    private APageFormat startPrinterPage() {
        APrinterJob printerJob = APrinterJob.getPrinterJob();
        // The dialog is seeded with the margins currently shown and the orientation of the
        // handler's page format.
        return printerJob.pageDialog(getCurrentMargins(), getPrintHandler().getPageFormat().isLandscape());
    }

    public void dispose() {
        m_useSettingCombo = null;
        m_bundle = null;
        m_currentPageMargins = null;
        m_setupDBData = null;
        m_setupCfgData = null;
        m_UserPageMargins = null;
        m_DBPageMargins = null;
        m_savedSettings = null;
        m_persistence = null;
        m_clientContainer = null;

        super.dispose();
    }

    /**
     * In embedded mode only useOnlyCfg returns true; the other two mode checks return false.
     */
    private boolean useOnlyDatabase() {
        if (!globalAvailable()) {
            return false;
        }

        return (m_persistence == PrintSetupDataPersistence.DATABASE);
    }

    private boolean globalAvailable() {
        return m_clientContainer.getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED;
    }

    private boolean useOnlyCfg() {
        if (!globalAvailable()) {
            return true;
        }

        return (m_persistence == PrintSetupDataPersistence.CFG);
    }

    private boolean useDatabaseAndCfg() {
        if (!globalAvailable()) {
            return false;
        }
        return (m_persistence == PrintSetupDataPersistence.DATABASE_AND_CFG);
    }

    /**
     * Cfg-only is always local, database-only is never local, and database-and-cfg is local only
     * when the combo shows index 1.
     */
    private boolean useLocalSettings() {
        if (useOnlyCfg()) {
            return true;
        }
        return useDatabaseAndCfg() && m_useSettingCombo.getSelectedIndex() == 1;
    }

    protected void fillBorderPanel(ALayoutablePanel border) {
        if (useDatabaseAndCfg()) {
            m_useSettingCombo = new AComboBox();
            m_useSettingCombo.addItem(m_bundle.getString("PAGE_SETUP_DIALOG.Page.UseGlobalSettings.LBI"));
            m_useSettingCombo.addItem(m_bundle.getString("PAGE_SETUP_DIALOG.Page.UseLocalSettings.LBI"));
            // Switching the combo runs updateControls(false), which stores the edited fields into
            // the previously active margins and then loads the other set.
            m_useSettingCombo.addActionListener(getActionListener());

            border.add(m_useSettingCombo, AResizing.HORIZONTAL);
        }

        super.fillBorderPanel(border);

    }

    private ActionListener getActionListener() {
        return new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateControls(false);
            }
        };
    }

    /**
     * Local: navigation marks, user margins and the user-bounds flag true are written to cfg and
     * saved. Global under database-and-cfg: only the flag false is saved, and the user margins are
     * not written. Database-only: the values are handed to the setup data.
     */
    private void saveData() {
        if (useLocalSettings()) {
            m_setupCfgData.setPrintNavigationMarks(m_navigationMarks.isSelected());
            m_setupCfgData.setPageOptions(m_UserPageMargins);
            m_setupCfgData.setUseUserDefinedPageBounds(true);
            m_setupCfgData.save();
        } else {
            if (useDatabaseAndCfg()) {
                m_setupCfgData.setUseUserDefinedPageBounds(false);
                m_setupCfgData.save();
            }
        }

        if (useOnlyDatabase()) {
            m_setupDBData.setDBPageOptions(m_DBPageMargins);
            m_setupDBData.setDBPrintNavigationMarks(m_navigationMarks.isSelected());
        }
    }

    private void loadCfgData() {
        m_setupCfgData = PrintSetupHelper.getSetupCfgData(m_clientContainer);
    }

    private void getInitialValues() {

        // Each working margins object is a copy made by makeCopy, so edits never change the
        // snapshot that cancel and reset restore.
        m_savedSettings = new ASavedSettings();
        m_DBPageMargins = useOnlyCfg() ? null : m_savedSettings.m_DBPageOptions.makeCopy();
        m_UserPageMargins = useOnlyDatabase() ? null : m_savedSettings.m_userPageOptions.makeCopy();

        if (useDatabaseAndCfg()) {
            m_useSettingCombo.setSelectedIndex(m_savedSettings.m_useUserPageSettings ? 1 : 0);
        }
        // Forced mode skips writing the field values back, because the fields still hold values
        // from before the reload.
        updateControls(true);
    }

    /**
     * Writes the current field values into the active margins unless forced, chooses the active
     * set from useLocalSettings, loads that set into the fields and enables the fields only where
     * editing is allowed.
     */
    private void updateControls(final boolean forceReinitialize) {
        final boolean useLocal = useLocalSettings();

        if (m_currentPageMargins != null && !forceReinitialize) {
            m_currentPageMargins.setMargins(
                    m_marginLeft.getValue(),
                    m_marginRight.getValue(),
                    m_marginTop.getValue(),
                    m_marginBottom.getValue()
            );

            // True whenever the local set was active, and always in cfg-only mode because the
            // database margins are null there.
            if (m_currentPageMargins != m_DBPageMargins) {
                m_setupCfgData.setPrintNavigationMarks(m_navigationMarks.isSelected());
            }

            if (useOnlyDatabase()) {
                m_setupDBData.setDBPrintNavigationMarks(m_navigationMarks.isSelected());
            }
        }

        m_currentPageMargins = useLocal ? m_UserPageMargins : m_DBPageMargins;

        m_marginLeft.setValue(m_currentPageMargins.getLeft());
        m_marginRight.setValue(m_currentPageMargins.getRight());
        m_marginTop.setValue(m_currentPageMargins.getTop());
        m_marginBottom.setValue(m_currentPageMargins.getBottom());

        // Database-only and global both read the marks from the database data; only local reads
        // them from cfg.
        m_navigationMarks.setSelected(
                useLocal ? m_setupCfgData.getPrintNavigationMarks() : m_setupDBData.getDBPrintNavigationMarks()
        );

        // With global selected in database-and-cfg mode, the fields show the database values
        // read-only.
        boolean enabled = useLocal || useOnlyDatabase();
        m_marginLeft.setEnabled(enabled);
        m_marginRight.setEnabled(enabled);
        m_marginTop.setEnabled(enabled);
        m_marginBottom.setEnabled(enabled);
        m_navigationMarks.setEnabled(enabled);

        if (forceReinitialize) {
            updatePrintHandlerObject(getPrintHandlerBackup());
        }
    }

    protected boolean handlePreview() {
        updateControls(false);
        // When nothing changed, nothing is saved, no preview is produced and true is returned.
        if (isDataChangedByUser()) {
            saveData();
            return super.handlePreview();
        }
        return true;

    }

    /**
     * The snapshot is written back to the stores and fresh copies are taken from it; nulling the
     * current margins stops updateControls from storing stale field values into the discarded
     * objects.
     */
    protected boolean handleReset() {
        m_savedSettings.restoreSettings();
        m_DBPageMargins = useOnlyCfg() ? null : m_savedSettings.m_DBPageOptions.makeCopy();
        m_UserPageMargins = useOnlyDatabase() ? null : m_savedSettings.m_userPageOptions.makeCopy();
        m_currentPageMargins = null;
        updateControls(false);
        return super.handleReset();
    }


    protected boolean handleApply() {
        updateControls(false);
        if (isDataChangedByUser()) {
            saveData();
            return super.handleApply();
        }
        return true;
    }

    protected boolean handleCancel() {
        // m_savedSettings only exists after initialisation, so an uninitialised page has nothing
        // to restore.
        if (!isInitialised()) {
            return true;
        }
        m_savedSettings.restoreSettings();
        return super.handleCancel();
    }

    public boolean isDataChangedByUser() {
        if (useDatabaseAndCfg() && m_useSettingComboSelectedIndex != m_useSettingCombo.getSelectedIndex()) {
            return true;
        }
        return super.isDataChangedByUser();
    }

    /**
     * Immutable snapshot of the stored settings, taken on each construction; all margins in it are
     * copies, so later edits to the stores or to working objects leave it unchanged.
     */
    private class ASavedSettings {
        private final boolean m_useUserPageSettings;
        private final APageMargins m_DBPageOptions;
        private final APageMargins m_userPageOptions;
        private final boolean m_userNaviMarks;
        private final boolean m_DBNaviMarks;

        private ASavedSettings() {
            // Database values are read unless the mode is cfg-only, in which case the database
            // data is null.
            if (!useOnlyCfg()) {
                m_DBPageOptions = m_setupDBData.getDBPageOptions().makeCopy();
                m_DBNaviMarks = m_setupDBData.getDBPrintNavigationMarks();
            } else {
                m_DBPageOptions = null;
                m_DBNaviMarks = false;
            }

            if (!useOnlyDatabase()) {

                APageMargins tempPageOpt = m_setupCfgData.getPageOptions();

                if (tempPageOpt == null) {
                    // wenn in der cfg Datei keine Seitenraender gefunden wurden, dann als Startvoreinstellung,
                    // wenn "alleiniges cfg" benutzt werden soll, die Standardvorgaben,
                    // sonst die Voreinstellungen der Datenbank.
                    m_userPageOptions = useDatabaseAndCfg() ? m_DBPageOptions.makeCopy() :
                            PrintHelper.getPageMargins(getEnvironmentController());
                } else {
                    m_userPageOptions = tempPageOpt.makeCopy();
                }

                // Whether the stored user margins were active; getInitialValues uses it to select
                // the combo entry.
                m_useUserPageSettings = m_setupCfgData.useUserDefinedPageBounds();
                m_userNaviMarks = m_setupCfgData.getPrintNavigationMarks();
            } else {
                m_useUserPageSettings = false;
                m_userPageOptions = null;
                m_userNaviMarks = false;
            }
        }

        /**
         * Restores either the database side or the cfg side, never both, so in database-and-cfg
         * mode only the cfg values are reset. No save is called here.
         */
        private void restoreSettings() {
            if (useOnlyDatabase()) {
                m_setupDBData.setDBPageOptions(m_DBPageOptions);
                m_setupDBData.setDBPrintNavigationMarks(m_DBNaviMarks);
            } else {
                m_setupCfgData.setUseUserDefinedPageBounds(m_useUserPageSettings);
                m_setupCfgData.setPageOptions(m_userPageOptions);
                m_setupCfgData.setPrintNavigationMarks(m_userNaviMarks);
            }
        }
    }

    public String getHelpId() {
        // Three help ids: cfg-only, database-only, and combined mode.
        if (useOnlyCfg()) {
            return m_bundle.getString("HID_PRINT_SETUP_MARGIN_PAGE_GLOBOPT.HLP");
        }

        return useOnlyDatabase() ? m_bundle.getString("HID_PRINT_SETUP_MARGIN_PAGE_ADMIN.HLP") :
                m_bundle.getString("HID_PRINT_SETUP_MARGIN_PAGE.HLP");
    }

    public String getPageId() {
        return "PrintSetupPageMarginPage";
    }

    /**
     * Re-reads the cfg options and reinitialises the page; database-only mode uses no cfg data, so
     * nothing is reloaded there.
     */
    public void reload() {
        if (!useOnlyDatabase()) {
            loadCfgData();
            getInitialValues();
        }
    }


}
