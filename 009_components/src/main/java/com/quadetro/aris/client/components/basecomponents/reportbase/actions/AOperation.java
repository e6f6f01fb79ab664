/*
 * Describes one report operation as a GUI action type identified by an integer id, and builds
 * ABaseAction instances for menus or toolbars from it. Names and mnemonics come from the report
 * bundle. The '&' marker in the raw name is used to derive the mnemonic and is stripped from the
 * displayed name. Equality and hashing rest on the id alone, so operations can serve as map keys;
 * equals also accepts a matching key string or Integer.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.actions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * 
 * Provides information about a single Operation.<BR>
 * Useful for keys to a hashtable and hashing.
 */
public class AOperation extends AGuiActionType
{
	private int m_nOperation;
	
	public ABaseAction createAction(
			IBaseOperationHandler handler, Locale locale, 
			boolean blnForToolbar)
	{
		ABaseAction action;
		// Toolbar actions get an empty name, 0xffff as mnemonic and the toolbar section. Menu
		// actions get the localized name, mnemonic and menu section, and also the menu action
		// config when one exists.
		if (blnForToolbar)
		{
			action = new ABaseAction(
					this, "",
					getIconType()!=null ? getIcon() : null, 
					getToolTipText(locale), 
					(char)0xffff, 
					getToolBarSection(), 
					AGuiActionState.ACTIVE, getAccelerator());
		}
		else 
		{
			action = new ABaseAction(
					this, getName(locale),
					getIconType()!=null ? getIcon() : null, 
					getToolTipText(locale), 
					getMnemonic(locale), 
					getMenuSection(), 
					AGuiActionState.ACTIVE, getAccelerator());
		}
		action.setHandler(handler);
	
		AMenuActionConfig config = this.getMenuActionConfig();
		if (!blnForToolbar && config != null)
		    action.setActionConfig(config);
	
		return action;
	}

	protected AOperation(
			int nOperation, String resourceKey, 
			AIconType icontype, String accelerator, 
			AMenuActionConfig config, APopupActionConfig popupConfig,	
			int iToolBarSection)
	{
		super(null, resourceKey, icontype, accelerator, config, popupConfig, 
				iToolBarSection, AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE);
		m_nOperation = nOperation;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.actions.AGuiActionType#getName(java.util.Locale)
	 */
	public String getName(Locale locale)
	{
		String lText=super.getName(locale);
		// Removes only the first '&', so "Save &As" becomes "Save As" and a second '&' stays in
		// the text.
		int i = lText.indexOf('&');
		if (i!=-1)
			lText = lText.substring(0,i) + 
				lText.substring(i+1);
		return lText;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.common.gui.actions.AGuiActionType#getMnemonic(java.util.Locale)
	 */
	public char getMnemonic(Locale locale)
	{
		// An explicit key.MNI entry takes precedence; a result of 0 is treated as no entry.
		char mnemonic=getBundle(locale).getMnemonic(getKey() + ".MNI");
		if (mnemonic!=0)
			return mnemonic;

		String lText=super.getName(locale);
		int i = lText.indexOf('&');
		// Falls back to the character after the first '&', lowercased: "&Run" gives 'r'. A
		// trailing '&' or a name without '&' leaves 0.
		if (i!=-1 && lText.length()-i >1)
			mnemonic=Character.toLowerCase(lText.charAt(i+1));
		return mnemonic;
	}

	protected IResourceBundle getBundle(Locale locale)
	{
		return AReportBundle.getBundle(locale);
	}
	
	public int getId()
	{
		return m_nOperation;
	}

	public String toString()
	{
		return getKey();
	}

	public int hashCode()
	{
		return m_nOperation;
	}
	
	@Override
	protected Object clone() throws CloneNotSupportedException
	{
		return new AOperation(m_nOperation, this.getKey(), getIconType(), 
				this.getAccelerator().toString(), this.getMenuActionConfig(), 
				this.getPopupActionConfig(), getToolBarSection());
	}
	
	/**
	 * Two operations are equal when their ids match, whatever their keys. A String is compared
	 * with the key ignoring case, and an Integer with the id.
	 */
	public boolean equals(Object obj)
	{
	    if (obj == null)
			return false;
	    
	    if (obj instanceof AOperation)
	    	return (this.m_nOperation == ((AOperation)obj).m_nOperation);

		if (obj instanceof String)
			return this.getKey().equalsIgnoreCase(obj.toString());

		if (obj instanceof Integer)
			return this.m_nOperation == ((Integer)obj).intValue();
	    
	    return false;
	}
}
