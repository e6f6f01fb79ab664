/*
 * Gives an existing action type a new operation id while delegating key, name, mnemonic, tooltip,
 * icon, accelerator and toolbar section to that original. It therefore looks the same in menus and
 * toolbars, but compares and hashes by its own id through AOperation.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.images.AIconType;

import java.util.Locale;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * Operation that redirects names, tooltips, icons and keys to another
 * action type.
 */
public class AUniformOperation extends AOperation
{

	private AGuiActionType m_redirect;

	public AUniformOperation(int nOperation, AGuiActionType orig)
	{
		// The icon type, accelerator and section passed here are not what the getters below
		// return; those getters read from the original.
		super(nOperation, orig.getKey(), null, "", 
				orig.getMenuActionConfig(),
				orig.getPopupActionConfig(), 0);
		m_redirect = orig;
	}

	public AUniformOperation(
			int nOperation, AGuiActionType orig, AMenuActionConfig tempConfig)
	{
		// Same as the other constructor, except that a caller-supplied menu config replaces the
		// original's.
		super(nOperation, orig.getKey(), null, "", tempConfig,
				orig.getPopupActionConfig(), 0);
		m_redirect = orig;
	}


	public String getToolTipText(Locale locale)
	{
		return m_redirect.getToolTipText(locale);
	}
	
	public int getToolBarSection()
	{
		return m_redirect.getToolBarSection();
	}
	
	public String getKey()
	{
		return m_redirect.getKey();
	}
	
	public AIconType getIconType()
	{
		return m_redirect.getIconType();
	}
	
	protected Icon getIcon()
	{
		return m_redirect.getIconType().getIcon();
	}
	
	public KeyStroke getAccelerator()
	{
		return m_redirect.getAccelerator();
	}
	
	public char getMnemonic(Locale locale)
	{
		return m_redirect.getMnemonic(locale);
	}
	
	public String getName(Locale locale)
	{
		return m_redirect.getName(locale);
	}
	
	public int hashCode()
	{
		return super.hashCode();
	}
	
}
