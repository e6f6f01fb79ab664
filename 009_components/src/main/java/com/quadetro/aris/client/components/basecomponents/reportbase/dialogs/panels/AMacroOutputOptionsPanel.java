/*
 * Passes every constructor argument unchanged to AOutputOptionsPanel. Its only change is to return
 * a macro-specific resource ID from getShowResultStringResourceID, in place of the panel's usual
 * "show result when finished" text.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IOutputOptionsHandler;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.layout.ALabelPanel;

import java.util.Locale;

public class AMacroOutputOptionsPanel extends AOutputOptionsPanel
{
	public AMacroOutputOptionsPanel(Locale p_locale, IOutputOptionsHandler p_parent, ALabelPanel labelPanel, IInformation[] p_inOut, IGUID definitionGuid)
	{
		super(p_locale, p_parent, labelPanel, p_inOut, definitionGuid);
	}

    protected String getShowResultStringResourceID()
    {
      return "ID_OUTPUTPANEL_SHOW_MACRO_RESULT_WHEN_FINISHED.DBI";
    }
}
