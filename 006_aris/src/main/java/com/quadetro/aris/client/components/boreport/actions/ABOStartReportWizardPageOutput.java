/*
 * Serves as the output page of the BO report wizard. initForBO is called once after construction
 * to disable the filter and language lists. activate refills the output options panel from the
 * shared report options each time it runs.
 */
package com.quadetro.aris.client.components.boreport.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartReportWizardPageOutput;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportOptions;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;

import java.util.Locale;

public class ABOStartReportWizardPageOutput extends AStartReportWizardPageOutput {

  public ABOStartReportWizardPageOutput(IReportOptions pOptions, Locale interfaceLocale, IInformation[] allMethods) {
    super(pOptions, interfaceLocale, allMethods);
  }

  public void initForBO() {
    m_outputOptionsPanel.disableFilterList();
    m_outputOptionsPanel.disableLanguageList();
  }

  public void activate() {
    // Formats are listed for the script language of the current script info, with the current
    // format passed in, before the remaining fields are set. Because the values are read on every
    // activation, choices stored in m_options by other pages appear here.
    m_outputOptionsPanel.fillOutputFormats(m_options.getScriptInfo().getScriptLanguage(), m_options.getOutputFormats(), m_options
        .getOutputFormat());
    m_outputOptionsPanel.setOutputFormat(m_options.getOutputFormat());
    m_outputOptionsPanel.setShowResult(m_options.getShowResult());
    m_outputOptionsPanel.setOutputPath(m_options.getOutputPath());
    m_outputOptionsPanel.setOutputFileName(m_options.getOutputFileName());
  }
}
