package com.quadetro.aris.client.components.boreport.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartReportWizardPageChooseReport;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportOptions;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Report Wizard Page with ReportName Selection Combobox for Cube Report.
 */
public class ABOStartReportWizardPageChooseReport extends AStartReportWizardPageChooseReport
{

	/**
	 * Construktor
	 * @param options
	 * @param bundle
	 * @param language
	 * @param scriptCategories
	 */
	public ABOStartReportWizardPageChooseReport(IReportOptions options,
			IResourceBundle bundle, 
			Locale language,
			AScriptCategory[] scriptCategories) {
		// This adds no behaviour of its own. Script selection comes entirely from the base page
		// with the given categories.
		super(options, bundle, language, scriptCategories);
	}
    
}
