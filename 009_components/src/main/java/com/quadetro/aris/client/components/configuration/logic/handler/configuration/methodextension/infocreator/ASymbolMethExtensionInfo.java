/*
 * Extends the generic extension info with a symbol icon. The constructor passes all other values
 * through to AMethExtensionInfo and keeps the icon for getSymbolIcon.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.ISymbolMethExtensionInfo;

import javax.swing.Icon;

public class ASymbolMethExtensionInfo extends AMethExtensionInfo
	implements ISymbolMethExtensionInfo
{

	/**
	 * Stored as given, null included, and returned by getSymbolIcon unchanged.
	 */
	private Icon m_UserSymbolIcon;
	public ASymbolMethExtensionInfo( IMethExtInput input,
							         short itemKindNum,
							         int methodTypeNum,
							         String name,
							         String defName,
							         String APIName,
							         String displayName,
							         Icon userSymbolIcon)
	{
		super( input,
			   itemKindNum,
			   methodTypeNum,
			   name,
			   defName,
			   APIName,
			   displayName );
		m_UserSymbolIcon = userSymbolIcon;
	}

	public Icon getSymbolIcon()
	{
		return m_UserSymbolIcon;
	}

}
