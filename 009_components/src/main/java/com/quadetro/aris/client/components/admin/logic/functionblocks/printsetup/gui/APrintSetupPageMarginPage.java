/*
 * Drives the margins page of the print setup dialog, choosing between per-user settings kept in
 * configuration data and shared settings kept in database data by persistence mode and runtime
 * mode. After construction, initializePage builds the panel, snapshots the stored values in an
 * ASavedSettings and fills the margin spinners and navigation-marks box through updateControls.
 * updateControls also runs before preview, apply and reset to copy spinner values back into the
 * active margins object. saveData writes the edits only when isDataChangedByUser reports a change,
 * and reset or cancel puts the snapshot back.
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
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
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

public class APrintSetupPageMarginPage extends StandardPrintSetupPageMargin implements IOptionsPage
{
    private AComboBox m_useSettingCombo;
    /**
     * Combo index captured right after initialisation, or -1 when there is no combo;
     * isDataChangedByUser compares the current selection against it.
     */
    private int m_useSettingComboSelectedIndex;

    private IResourceBundle m_bundle;
    /**
     * Refers, by identity, to either m_UserPageMargins or m_DBPageMargins, whichever the spinners
     * currently show; it is null until the first updateControls and again after a reset.
     */
    private APageMargins m_currentPageMargins;
    private PrintSetupDBData m_setupDBData;
    private AModelOption m_setupCfgData;

    private APageMargins m_UserPageMargins;
    private APageMargins m_DBPageMargins;

    private ASavedSettings m_savedSettings;

    private PrintSetupDataPersistence m_persistence;
    private IClientContainer m_clientContainer;

    public APrintSetupPageMarginPage(final PrintSetupDataPersistence pPersistence, IClientContainer clientContainer, PrintSetupDBData printSetupDBDataInput, IPrintSetupDocument printDocument,
			IPrintSetupDialogHandler printSetupDialogHandler, IHelpData helpData)
    {
        super(printDocument, printSetupDialogHandler, helpData, false);

        ADebug.Assert(pPersistence != null, "Parameter \"persistence\" darf nicht null sein!");
        ADebug.Assert(clientContainer != null, "Parameter \"container\" darf nicht null sein!");

        m_persistence = pPersistence;
        m_clientContainer = clientContainer;

        // m_clientContainer must already be set here, because the mode checks read its runtime
        // mode; with configuration-only persistence the database data is not kept.
        if(!useOnlyCfg())
        	ADebug.Assert(printSetupDBDataInput != null, "Parameter \"printSetupDBData\" darf nicht null sein!");
        	
        	m_setupDBData = !useOnlyCfg() ? printSetupDBDataInput : null;

        loadCfgData();

        m_bundle = PrintSetupHelper.getAdminBundle(getEnvironmentController().getLocale());
        m_useSettingCombo = null;
    }

    public void initializePage() {

        // The combo that fillBorderPanel creates in combined mode has to exist before
        // getInitialValues selects an entry in it.
        createContentPanel();
        
        getInitialValues();

        m_useSettingComboSelectedIndex = useDatabaseAndCfg() ? m_useSettingCombo.getSelectedIndex() : -1;
        
        this.getPrinterButton().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Opens the printer page dialog seeded with the current margins and orientation;
				// its result replaces the stored margins and the print handler's page format.
				APageFormat pageFormat = startPrinterPage();
				APageMargins pageMargins = pageFormat.getMargins();
				if(!isLocalSettingsSetByDefault())
				{
					// While the shared entry (index 0) is chosen, new margins need confirmation: a
					// result of 1 discards the dialog's margins, and any other result switches to
					// the local entry (index 1).
					if((m_useSettingCombo != null) && (m_useSettingCombo.getSelectedIndex() == 0))
					{
						if(!pageMargins.equals(getCurrentMargins()))
						{
							String warning = m_bundle.getString("PAGE_SETUP_DIALOG.WarningText.INF");
							if (AMessageDialog.showConfirmDialog(m_clientContainer.getParentFrame(), warning)
									== 1)
								return;
							else m_useSettingCombo.setSelectedIndex(1);
						}
					}
				}
				// The dialog result becomes the database margins in pure database mode, and the
				// user margins otherwise.
				if(useOnlyDatabase())
					m_DBPageMargins = pageMargins;
				else
					m_UserPageMargins = pageMargins;
				// handlePreview then refreshes the controls and saves if anything changed.
				getPrintHandler().setPageFormat(pageFormat);
				handlePreview();
			}
		});

    }
    
    private APageFormat startPrinterPage()
    {
    	APrinterJob job = APrinterJob.getPrinterJob();
    	APageMargins margins = getCurrentMargins();
    	boolean landscape = getPrintHandler().getPageFormat().isLandscape();
    	return job.pageDialog(margins, landscape);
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
     * Outside the EMBEDDED runtime, the persistence value selects at most one of database only,
     * configuration only, or both; in EMBEDDED only configuration applies, so useOnlyCfg is true
     * and the other two predicates are false.
     */
    private boolean useOnlyDatabase() {

        if(!globalAvailable())
            return false;

        return (m_persistence == PrintSetupDataPersistence.DATABASE);
    }
    
    private boolean globalAvailable()
    {
    	return (m_clientContainer.getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED);
    }

    private boolean useOnlyCfg() {

        if(!globalAvailable())
            return true;

        return (m_persistence == PrintSetupDataPersistence.CFG);
    }

    private boolean useDatabaseAndCfg() {

        if(!globalAvailable())
            return false;

        return (m_persistence == PrintSetupDataPersistence.DATABASE_AND_CFG);
    }

    /**
     * Local settings apply when the local-default functionality is enabled, in configuration-only
     * mode, or in combined mode when the second combo entry is chosen.
     */
    private boolean useLocalSettings() {
        if(isLocalSettingsSetByDefault())
			return true;
        if(useOnlyCfg()) {
			return true;
		} else if (useDatabaseAndCfg()) {

            return (m_useSettingCombo.getSelectedIndex() == 1);
        }
        else {
            return false;
        }
    }

    protected void fillBorderPanel(ALayoutablePanel panel) {

    	// The combo exists only in combined mode and is created even when the functionality switch
    	// hides it, because useLocalSettings and isDataChangedByUser read its selection.
    	if (useDatabaseAndCfg()) {
    		m_useSettingCombo = new AComboBox();

    		// Item order fixes the indices used elsewhere: 0 for shared settings, 1 for local
    		// ones.
    		m_useSettingCombo.addItem(m_bundle.getString("PAGE_SETUP_DIALOG.Page.UseGlobalSettings.LBI"));
    		m_useSettingCombo.addItem(m_bundle.getString("PAGE_SETUP_DIALOG.Page.UseLocalSettings.LBI"));

    		m_useSettingCombo.addActionListener(getActionListener());
    		
    		if(isMarginsComboboxVisible()) {
    			panel.add(m_useSettingCombo, AResizing.HORIZONTAL);
    		}

    	}

    	super.fillBorderPanel(panel);
    }
    
    private boolean isMarginsComboboxVisible() {
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.FILE_PAGESETUP_MARGINS_COMBOBOX);
	}

	private ActionListener getActionListener() {

        return new ActionListener() {

            public void actionPerformed(ActionEvent e) {
            	
                // Passing false makes updateControls first store the spinner values into the
                // margins shown so far, then switch to the margins of the new selection.
                updateControls(false);
            }
        };
    }

    private void saveData() {

        // Local settings write the user margins and marks to the configuration data and mark
        // user-defined bounds as active; in combined mode with shared settings, only that flag is
        // cleared and stored user margins stay as they were.
        if(useLocalSettings()) {

            	m_setupCfgData.setPrintNavigationMarks(m_navigationMarks.isSelected());
            
            	m_setupCfgData.setPageOptions(m_UserPageMargins);
            	m_setupCfgData.setUseUserDefinedPageBounds(true);
            	m_setupCfgData.save();
               
        } else {

            	if(useDatabaseAndCfg()) {
            		m_setupCfgData.setUseUserDefinedPageBounds(false);
            		m_setupCfgData.save();
            	}
        }

        // Pure database mode writes margins and marks into the database data object; no save is
        // called on it here.
        if(useOnlyDatabase())
		{
                m_setupDBData.setDBPageOptions(m_DBPageMargins);
                m_setupDBData.setDBPrintNavigationMarks(m_navigationMarks.isSelected());
		}
    }

    /* Laedt nur die Cfg-Einstellungen */
    private void loadCfgData() {

    	m_setupCfgData = PrintSetupHelper.getSetupCfgData(m_clientContainer);
    }

    private void getInitialValues() {

        m_savedSettings = new ASavedSettings();
                                                                          
        // Working margins are copies, so spinner edits never change the snapshot that reset and
        // cancel restore; the side the mode does not use stays null.
        m_DBPageMargins = useOnlyCfg() ? null : m_savedSettings.m_DBPageOptions.makeCopy();
        m_UserPageMargins = useOnlyDatabase() ? null : m_savedSettings.m_userPageOptions.makeCopy();
        
        if (useDatabaseAndCfg()) {
            // The stored flag picks the entry: true selects local (1), false shared (0).
            m_useSettingCombo.setSelectedIndex(m_savedSettings.m_useUserPageSettings ? 1 : 0);
        }
        
        // Passing true skips copying spinner values back, so the freshly loaded margins are not
        // overwritten, and at the end reapplies the print handler backup.
        updateControls(true);
    }
    
    private boolean isLocalSettingsSetByDefault() {
		return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.DEFAULT_PAGESETUP_LOCAL);
	}

    /* Setzt alle Werte entsprechend den gewaehlten Einstellungen */
    private void updateControls(boolean initial) {

    	boolean useLocalSettings = useLocalSettings();

    	// Spinners show one tenth of the stored integers, so a displayed 2.57 becomes 25.7 and
    	// intValue truncates it to 25 in the margins being left.
    	if((m_currentPageMargins != null) && (!initial))
    	{

        		Double left = (Double)this.m_marginLeft.getValue()*10 ;
        		Double right = (Double)this.m_marginRight.getValue()*10 ;
        		Double top = (Double)this.m_marginTop.getValue()*10 ;
        		Double bottom = (Double)this.m_marginBottom.getValue()*10 ;
        		
        		m_currentPageMargins.setMargins((left.intValue()),(right.intValue()),(top.intValue()),(bottom.intValue()));
            	
        		// Marks go to the configuration data unless the database margins were shown; in
        		// pure database mode they also go to the database data.
        		if(m_currentPageMargins != m_DBPageMargins)
                    m_setupCfgData.setPrintNavigationMarks(m_navigationMarks.isSelected());
            	
        		if(useOnlyDatabase())
        			m_setupDBData.setDBPrintNavigationMarks(m_navigationMarks.isSelected());
        }

        // A stored 25 is displayed as 2.5.
        m_currentPageMargins = useLocalSettings ? m_UserPageMargins : m_DBPageMargins;
        m_marginLeft.setValue(m_currentPageMargins.getLeft()/10.0);
    	m_marginRight.setValue(m_currentPageMargins.getRight()/10.0);
    	m_marginTop.setValue(m_currentPageMargins.getTop()/10.0);
    	m_marginBottom.setValue(m_currentPageMargins.getBottom()/10.0);

        m_navigationMarks.setSelected(useLocalSettings ? m_setupCfgData.getPrintNavigationMarks() : m_setupDBData.getDBPrintNavigationMarks());

        // Controls are editable for local settings and in pure database mode; combined mode with
        // shared settings shows the database values read-only.
        boolean enable = (useLocalSettings || (useOnlyDatabase()));
        m_marginLeft.setEnabled(enable);
        m_marginRight.setEnabled(enable);
        m_marginTop.setEnabled(enable);
        m_marginBottom.setEnabled(enable);
        m_navigationMarks.setEnabled(enable);

       if(initial)
           updatePrintHandlerObject(getPrintHandlerBackup());
    }

    /* Uebernimmt die geaenderten Daten in das Drucksetup */
    protected boolean handlePreview() {

    	updateControls(false);

    	// With no change, nothing is saved and true is returned without the base preview.
    	if(isDataChangedByUser())
    	{
	    	saveData();
    		return super.handlePreview();
    	}   
    	
    	return true;
    }

    /* Seite wird auf initiale Werte zurueckgesetzt */
    protected boolean handleReset() {	
    	
        // The snapshot is written back into the data objects and fresh copies are taken; clearing
        // m_currentPageMargins makes updateControls skip writing the old spinner values into those
        // copies.
        m_savedSettings.restoreSettings();
        m_DBPageMargins = useOnlyCfg() ? null : m_savedSettings.m_DBPageOptions.makeCopy();
        m_UserPageMargins = useOnlyDatabase() ? null : m_savedSettings.m_userPageOptions.makeCopy();
        m_currentPageMargins = null;

        updateControls(false);
        
		return super.handleReset();
    }

    /* Uebernimmt die geaenderten Daten in das Drucksetup */
    protected boolean handleApply() {

        updateControls(false);

        if(isDataChangedByUser()) {

            saveData();

            // A failing base apply returns false even though saveData has already run.
            if(!super.handleApply())
                return false;
        }

        return true;
    }

    /* Stellt Ursprungswerte wieder her */
    protected boolean handleCancel() {
    	
        // Before initialisation there is no snapshot to restore, so cancel succeeds at once.
        if(!isInitialised())
            return true;

        m_savedSettings.restoreSettings();

        return super.handleCancel();
    }
    
    @Override
    public boolean isDataChangedByUser() {
    	
    	// Switching the combo counts as a change even when the margins stay identical.
    	if((useDatabaseAndCfg()) && (m_useSettingComboSelectedIndex != m_useSettingCombo.getSelectedIndex()))
    		return true;
    	
    	return super.isDataChangedByUser();
    }

    public String getHelpId() {

        // The help id follows the mode: configuration only, database only, or combined.
        if(useOnlyCfg())
            return m_bundle.getString("HID_PRINT_SETUP_MARGIN_PAGE_GLOBOPT.HLP");

        return useOnlyDatabase() ? m_bundle.getString("HID_PRINT_SETUP_MARGIN_PAGE_ADMIN.HLP") : m_bundle.getString("HID_PRINT_SETUP_MARGIN_PAGE.HLP");
    }

    public String getPageId() {

        return "PrintSetupPageMarginPage";
    }

    /**
     * Re-reading the configuration rebuilds the snapshot, so a later reset or cancel returns to
     * the reloaded state; pure database mode keeps its data as is.
     */
    public void reload() {

        /* Bei reiner DB-Persistenz wird kein Reload ausgefuehrt */
        if(!useOnlyDatabase()) {

            loadCfgData();

            getInitialValues();
        }
    }

    /**
     * Snapshot of the stored settings, fixed when created; fields for the side the mode does not
     * use hold null or false.
     */
    private class ASavedSettings {

        private final boolean m_useUserPageSettings;
        private final APageMargins m_DBPageOptions;
        private final APageMargins m_userPageOptions;
        private final boolean m_userNaviMarks;
        private final boolean m_DBNaviMarks;

        private ASavedSettings() {

            if(!useOnlyCfg()) {

                m_DBPageOptions = m_setupDBData.getDBPageOptions().makeCopy();
                m_DBNaviMarks = m_setupDBData.getDBPrintNavigationMarks();
            }
            else {

                m_DBPageOptions = null;
                m_DBNaviMarks = false;
            }

            if(!useOnlyDatabase()) {

                APageMargins pageOptions = m_setupCfgData.getPageOptions();

                if(pageOptions == null) {
                    // Without stored user margins, combined mode starts from a copy of the
                    // database margins and configuration-only mode from PrintHelper's margins for
                    // the environment.
                    m_userPageOptions = useDatabaseAndCfg() ? m_DBPageOptions.makeCopy() : PrintHelper.getPageMargins(getEnvironmentController());
                }
                else
                    m_userPageOptions = pageOptions.makeCopy();

                m_useUserPageSettings = m_setupCfgData.useUserDefinedPageBounds(); 
                m_userNaviMarks = m_setupCfgData.getPrintNavigationMarks();
                
            }
            else {
            	
            	m_useUserPageSettings = false;
                m_userPageOptions = null;
                m_userNaviMarks = false;
            }
        }

        private void restoreSettings() {
  
        	// Only the side the mode uses is restored: pure database mode writes the database
        	// data, every other mode the configuration data, without calling save.
        	if(useOnlyDatabase()) {
                
                m_setupDBData.setDBPageOptions(m_DBPageOptions);
                m_setupDBData.setDBPrintNavigationMarks(m_DBNaviMarks);
                
                return;
            }
            
            m_setupCfgData.setUseUserDefinedPageBounds(m_useUserPageSettings);
               
            m_setupCfgData.setPageOptions(m_userPageOptions);
            m_setupCfgData.setPrintNavigationMarks(m_userNaviMarks);
        }
    }
}
