package com.quadetro.aris.client.components.boreport.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartReportWizardPageOutput;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportOptions;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;

import java.util.Locale;

/**
 * Page with Output Options for Cube Report.
 */
public class ABOStartReportWizardPageOutput extends AStartReportWizardPageOutput {
	
    /**
     * Konstruktor
     * 
     * @param options IReportOptions Optionen
     * @param locale Sprache
     * @param informations Filter-Information
     */
    public ABOStartReportWizardPageOutput(IReportOptions options, Locale locale, IInformation[] informations) {
        super(options, locale, informations);
    }
    
    /**
     * Fr den Bereich KPI bestimmte Vorbesetzungen
     */
    public void initForBO() {
    	// These are KPI-specific presets. Call after construction and before the page is shown, so
    	// the lists are disabled when first displayed.
    	m_outputOptionsPanel.disableFilterList();
        m_outputOptionsPanel.disableLanguageList();
    }
	

	/**
	 * Belegt die Ausgabeoptionen mit den aktuellen Report-Optionen.
	 */
	public void activate() {
        // The format list is filled before the current format is selected, so the selection refers
        // to an entry already in the list.
        m_outputOptionsPanel.fillOutputFormats(m_options.getScriptInfo().getScriptLanguage(), m_options.getOutputFormats(), m_options.getOutputFormat());
        m_outputOptionsPanel.setOutputFormat(m_options.getOutputFormat());
        m_outputOptionsPanel.setShowResult(m_options.getShowResult());
        m_outputOptionsPanel.setOutputPath(m_options.getOutputPath());
        m_outputOptionsPanel.setOutputFileName(m_options.getOutputFileName());		
	}
}
