/*
 * Describes one database language by node id, locale, font and name, and flags whether it is the
 * default language.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Locale;

public interface IDbLanguageInfo {

	public abstract INodeId getInodeId();

	public abstract Locale getLocale();

	public abstract AGraphicsFont getGraphicsFont();

	public abstract String getName();

	public abstract boolean isDefaultLanguage();
}
