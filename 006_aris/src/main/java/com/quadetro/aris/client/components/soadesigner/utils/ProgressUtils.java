/*
 * Builds the action input and the server progress dialog for SOA Designer actions. The action
 * input carries the component and its interface-language bundle.
 */
package com.quadetro.aris.client.components.soadesigner.utils;

import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.components.IClientComponent;

public class ProgressUtils
{
	public ProgressUtils()
	{
	}

	public static IActionInput createActionInput(IClientComponent clientComponent)
	{
		return new AActionInput(clientComponent, SoaDesignerUtils.getBundle(clientComponent));
	}

	/**
	 * The title, text and cancel arguments are forwarded unchanged as language keys, and
	 * allowInterruption is passed as given.
	 */
	public static AServerActionProgressDialog createServerGuiProgress(IActionInput actionInput, String langKey_Title,
			String langKey_Text, String langKey_CancelText, boolean allowInterruption)
	{
		return new AServerActionProgressDialog(actionInput, langKey_Title, langKey_Text, langKey_CancelText,
				allowInterruption);
	}

}
