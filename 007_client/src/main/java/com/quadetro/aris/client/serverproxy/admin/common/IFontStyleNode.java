/*
 * A font style entry with a locale, a node id, and a name and font that can be changed. Both
 * setters report failures as AAdminException.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.ITooltipHolder;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Locale;

public interface IFontStyleNode extends ITooltipHolder
{
	public Locale getLocale();
	
	public AGraphicsFont getGraphicsFont();
	
	public void setGraphicsFont(AGraphicsFont aFont)
	throws AAdminException;
	public String getName();
	
	public void setName(String sName)
	throws AAdminException;
	
	public INodeId getFontStyleNodeId();

}
