/*
 * Supplies a TreeMap of type information, a show-type flag and a locale.
 */
package com.quadetro.aris.client.components.umlaris.designer;

import java.util.Locale;
import java.util.TreeMap;

public interface IInfoProvider
{
	public TreeMap getTypeInfoByObjTypeNum(); 
	public boolean getShowType();
	public Locale getLocale();	
}
