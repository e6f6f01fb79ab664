/*
 * Macro variant of the report choice page: it keeps the superclass behaviour and only swaps the
 * resource keys for the title, category, description, script list and all-scripts entry, plus its
 * help id.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AStartMacroWizardPageChooseMacro extends AStartReportWizardPageChooseReport {

    /**
     * Constructor.
     * 
     * @param options
     *            input data for the dialog pages
     * @param scriptCategories
     *            the available categories
     */
    public AStartMacroWizardPageChooseMacro(IReportOptions options,
            IResourceBundle bundle, Locale outputLanguage,
            AScriptCategory[] scriptCategories) {
        // All arguments go unchanged to the report choice page, which builds the page content.
        super(options, bundle, outputLanguage, scriptCategories);
    }

    @Override
    protected String getResourceID_AllScripts() {
        return "ID_OUTPUTPANEL_ALL_MACROS.DBI"; //$NON-NLS-1$
    }

    @Override
    protected String getResourceID_Category() {
        return "ID_REPORTWIZARD_CATEGORY.DBI"; //$NON-NLS-1$
    }

    @Override
    protected String getResourceID_Description() {
        return "ID_SCRIPTPROPERTIESWIZARD_DESCRIPTION.DBI"; //$NON-NLS-1$
    }

    @Override
    protected String getResourceID_Scriptlist() {
        return "ID_SCRIPTPROPERTIESWIZARD_MACRO.DBI"; //$NON-NLS-1$
    }

    @Override
    protected String getResourceID_Title() {
        return "ID_REPORTWIZARD_CHOOSE_MACRO.DBI"; //$NON-NLS-1$
    }
    @Override
    public String getHelpId() {
      // The help id is looked up on each call in the bundle held by the superclass.
      return m_bundle.getString("HID_STARTMACROWIZARD_CHOOSEDATA.HLP");
    }
}
