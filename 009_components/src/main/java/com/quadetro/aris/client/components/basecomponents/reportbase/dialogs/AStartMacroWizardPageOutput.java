package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AMacroOutputOptionsPanel;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels.AOutputOptionsPanel;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Output page for macros. It shows the macro option panel and macro texts.
 */
public class AStartMacroWizardPageOutput extends AStartReportWizardPageOutput {

    /**
     * Constructor.
     * 
     * @param options
     *            input data for the dialog pages
     * @param outputLanguage
     *            the output language
     * @param filterInfo
     *            info about the available filters
     */
    public AStartMacroWizardPageOutput(IReportOptions options,
            IResourceBundle bundle, Locale outputLanguage,
            IInformation[] filterInfo) {
        super(options, outputLanguage, filterInfo);
    }

    @Override
    protected String getTitleResourceID() {
        return "ID_REPORTWIZARD_OUTPUT_SETTINGS.DBI"; //$NON-NLS-1$
    }

    /**
     * returns the option panel to be shown
     * 
     * @param parent
     *            the label panel as parent for the option panel
     * @param outputLanguage
     *            the output language
     * @param filterInfo
     *            info about the available filters
     */
    @Override
    protected AOutputOptionsPanel getOptionPanel(ALabelPanel parent,
            Locale outputLanguage, IInformation[] filterInfo) {
        // The macro panel gets the available filters and the filter GUID currently held in the
        // options.
        return new AMacroOutputOptionsPanel(outputLanguage, this, parent,
                filterInfo, m_options.getFilterGUID());
    }
    
    @Override
    public String getHelpId() {
      // The help ID is resolved through m_bundle, which this constructor does not set itself.
      return m_bundle.getString("HID_STARTMACROWIZARD_OUTPUT.HLP");
    }
}
