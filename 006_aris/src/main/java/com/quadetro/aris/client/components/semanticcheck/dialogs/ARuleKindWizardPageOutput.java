/*
 * Output page of the rule kind wizard. It reuses the script properties output page, passing null
 * as its last constructor argument, and changes only the help ID.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.components.scriptadmin.dialogs.AScriptPropertiesWizardPageOutput;
import com.quadetro.aris.client.components.scriptadmin.dialogs.IReportPageConnector;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ARuleKindWizardPageOutput extends AScriptPropertiesWizardPageOutput
{
	private IResourceBundle m_semcheckBundle;

	public ARuleKindWizardPageOutput( final IClientContainer iContainer, final IResourceBundle semcheckBundle, final IReportPageConnector iPageConnector, final Locale currentLocale )
	{
		super( iContainer, currentLocale, iPageConnector, null );
		
		m_semcheckBundle = semcheckBundle;
	}
	
	public String getHelpId() {
		// The help ID comes from the semantic check bundle given to the constructor, not from the
		// base page.
		return m_semcheckBundle.getString("HID_RULEKINDWIZARD_OUTPUT.HLP");
	}
	
}
