package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputOptionsPanel;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * This wizard page is used in the ReportWizard and allows the user to
 * specify certain output options.
 */
public class AStartReportWizardPageOutput
    extends
    ADefaultWizardPage
    implements
    IOutputOptionsHandler
{
    /**
     * Defines the size of this wizardpage
     */
    protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
    
    /**
     * The report options instance.
     */
    protected IReportOptions m_options;
    
    /**
     * The core panel that takes care for the output options.
     */
    protected AOutputOptionsPanel m_outputOptionsPanel;
    
    /**
     * The resource bundle to get labels.
     */
    protected IResourceBundle m_bundle;
    
    /**
     * Whether the output file name is valid, as reported by the output panel
     */
    private boolean m_fileNameValid;
    
    /**
     *  The locale for which the dialog is currently displayed
     */
    protected Locale m_locale;
    
    /**
     * Indicates if the current values were confirmed by the user.
     */
    protected boolean m_isDataChangedByUser = false;

    /**
     * Constructor with page size normal
     * 
     * @param options Option class with scripts and reports
     * @param loc Locale for the page
     * @param anInformationArray List of OutputFormatsTypes that are supported 
     * 								by this server
     */
    public AStartReportWizardPageOutput(
        IReportOptions options, 
        Locale loc, 
        IInformation [] anInformationArray)
    {
        this(options, ADialogPageSize.NORM, loc, anInformationArray);
    }
    
    /**
     * Constructor
     * 
     * @param options Option class with scripts and reports
     * @param size Size of the WizardPage
     * @param loc Locale for this page
     * @param anInformationArray List of OutputFormatsTypes that are supported 
     * 								by this server
     */
    private AStartReportWizardPageOutput(
        IReportOptions options, 
        ADialogPageSize size, 
        Locale loc, 
        IInformation [] anInformationArray)
    {
        // The bundle is looked up for the page locale and must exist before the title is set.
        m_bundle = AReportBundle.getBundle(loc);
        setTitle(m_bundle.getString(getTitleResourceID()));
        m_options = options;
        m_PageSize = size;
        m_locale = loc;
        
        // create lower part panel
        ALabelPanel lpOptions = new ALabelPanel(m_bundle);
        m_Panel.addPanel(lpOptions);
        // add output panel
        m_outputOptionsPanel = getOptionPanel(lpOptions, loc, anInformationArray);
    }

    /**
     * @return Resource ID for Title
     */
    protected String getTitleResourceID()
    {
        return "ID_REPORTWIZARD_OUTPUT_SETTINGS.DBI";
    }
    
    /**
     * Creates the output options panel.
     * 
     * @param lpOptions
     * @param loc
     * @param anInformationArray
     * @return the options panel
     */
    protected AOutputOptionsPanel getOptionPanel(ALabelPanel lpOptions, 
    		Locale loc, 
    		IInformation[] anInformationArray) 
    {
        // Passes this page as the IOutputOptionsHandler, so the panel reports file-name validity
        // through fileNameStateChanged(). This method runs from the constructor, so an override
        // runs before a subclass's own fields are initialized.
        return new AOutputOptionsPanel(
            loc, 
            this,
            lpOptions,
    		anInformationArray,
            m_options.getFilterGUID());
    }

    public boolean isDataChangedByUser()
    {
        return m_isDataChangedByUser;
    }
    
    /**
    * Returns the size of the WizardPage.
    *
    * @return The size of the WizardPage
    */
    public ADialogPageSize getPreferredSize()
    {
        return m_PageSize;
    }

   /**
    * Returns false to block the <code> Next </code>-button.
    *
    * @return false if <code> Next </code> - button has to be blocked
    */
    public boolean isInValidState()
    {
        // m_fileNameValid starts as false, so the button stays blocked until the panel reports a
        // valid file name.
        if (m_fileNameValid == true)
        { // enable ok-button
            return true;
        }

        // disable ok-button
        return false;
    }
    
    /**
     * File name valid state changed.
     * 
     * @param aNewStatus true if the provided file name is valid, false otherweise
     */
    public void fileNameStateChanged(boolean aNewStatus)
    {
        // fireStateHasChanged makes the wizard re-query isInValidState() with the new value.
        m_fileNameValid = aNewStatus;
        fireStateHasChanged();
    }

   /**
    * Called if a wizard page is to be displayed. Report type combo will be
    * filled with previously used types.
    */
    @Override
    public void activate()
    {
        IDatabaseContext aContext = m_options.getDatabaseContext();
        // Evaluation languages come from the login info only while a connected database context
        // exists. Otherwise they come from the configuration server.
        if (aContext != null && aContext.isConnected())
        {
            // no evaluation language chosen yet: use the database language
            if (m_options.getEvaluationLanguage() == 0)
            {
                // This only runs while no evaluation language is set (0). On later visits the
                // stored language is kept, and the language list is not refilled here.
                IArisLoginInfo loginInfoObject = 
                    (IArisLoginInfo)aContext.getLoginInfo();
                m_options.setEvaluationLanguage(loginInfoObject.getDbLanguage().m_localeId);
                m_outputOptionsPanel.fillEvaluationLanguages(
                    loginInfoObject, 
                    loginInfoObject.getDbLanguage().m_localeId);
            }
        }
        else
        { // fill listbox with configuration server locales
            // getServerContext() must be non-null whenever no connected database context exists.
            AConfigurationProxy config = 
                (AConfigurationProxy)m_options.getServerContext().getProxy(
                    AServerProxyType.CONFIGURATION);
            Locale [] localeList = 
                config.getLanguageAccessHandler().getConfigurationLocales();
            m_outputOptionsPanel.fillEvaluationLanguages(localeList, m_locale);
        }
        
        // A null filter leaves the panel's filter as it was passed at construction.
        if (m_options.getFilterGUID() != null)
        {
            m_outputOptionsPanel.setFilterGUID(m_options.getFilterGUID());
        }
        
        // The formats must be filled before setOutputFormat below can select the stored one. This
        // needs a selected script, set by the report choosing page's deactivate().
        m_outputOptionsPanel.fillOutputFormats(
            getUsedScriptLanguage(),
            m_options.getOutputFormats(), m_options.getOutputFormat());
        
        // show what has been used the last time
        m_outputOptionsPanel.setOutputPath(m_options.getOutputPath());
        m_outputOptionsPanel.setOutputFileName(m_options.getOutputFileName());
        m_outputOptionsPanel.setOutputFormat(m_options.getOutputFormat());
        m_outputOptionsPanel.setShowResult(m_options.getShowResult());        
    }
    
    
    /**
     * <p>Returns the script language the selected script is using.</p>
     * <p>This information is needed to determine the possible output formats.
     * Overwrite this method if output format depends on script language.
     * 
     * @return					The script language
     * 							id of script language we allow output for
     */
    protected int getUsedScriptLanguage()
    {
        // Throws NullPointerException if no script has been stored in the options yet.
        return m_options.getScriptInfo().getScriptLanguage();
    }

   /**
    * Called if the <code> Next </code>-button has been pushed (for changing to
    * the next page) or the <code> Finish </code>-button (for closing the
    * wizard).<br>
    * Reads the values from within the GUI control and stores them within the 
    * internal <code>m_options</code> object.<br>
    */
    @Override
    public void deactivate()
    {
        m_options.setOutputFormat(
            m_outputOptionsPanel.getOutputFormat());
        String sFilenName = m_outputOptionsPanel.getFile();
        String sPath = m_outputOptionsPanel.getPath();
        m_options.setOutputFileName(sFilenName);
        m_options.setOutputPath(sPath);
        m_options.setEvaluationLanguage(
            m_outputOptionsPanel.getEvaluationLocale());
        m_options.setOutputFormat(
        m_outputOptionsPanel.getOutputFormat());
        m_options.setFilterGUID(
        m_outputOptionsPanel.getFilterGUID());
        m_options.setShowResult(m_outputOptionsPanel.getShowResult());
        m_isDataChangedByUser = true;
    }

    public String getHelpId()
    {
        return m_bundle.getString(
            "HID_REPORTWIZARD_OUTPUT.HLP"); //$NON-NLS-1$
    }
}
