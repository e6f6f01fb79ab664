/*
 * Describes one database language: its node id, locale, font, display name and default-language
 * flag, plus tooltip support.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.ITooltipHolder;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Locale;

public interface IDbLanguageInfo extends ITooltipHolder
{
	INodeId getInodeId();
    public Locale getLocale();
    public AGraphicsFont getGraphicsFont();
    public String getName();
    public boolean isDefaultLanguage();
}
