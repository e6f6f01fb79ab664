/*
 * Builds the checkable list items offered as report contexts, each carrying an integer item kind,
 * a localized label and a mnemonic from the report bundle. getScriptContexts maps a script kind to
 * a fixed list of item kinds and turns each kind into an item through getContextItem.
 * getContextItem caches items in a static map keyed by item kind. Because of that cache, the first
 * locale and container used for a kind decide its label and mnemonic for all later lookups.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;
import java.util.Locale;

/**
 * This class represents items that are displayed as possible context for
 * selection.
 */
public class AContextItem extends ACheckableItem
{
	public int m_nContext;

	private char m_mnemonic;

	public final static int TRANSFORMATION_RUNTYPES = -8;

	/**
	 * The label comes from getNameFromID, while the mnemonic always uses
	 * ID_REPORT_CONTEXT_<kind>.DBI, even for the embedded-mode folder case.
	 */
	private AContextItem(IClientContainer container, Locale locale, int iItemKind)
	{
		super(getNameFromID(container, locale, iItemKind));
		m_nContext = iItemKind;
		this.m_mnemonic = getMnemonicFromID(locale, iItemKind);
	}

	/**
	 * Used for PCA items, whose label and mnemonic come from an explicit resource key rather than
	 * the item kind.
	 */
	private AContextItem(Locale locale, String strResourceKey, int iItemKind)
	{
		super(AReportBundle.getBundle(locale).getString(strResourceKey));
		m_nContext = iItemKind;
		this.m_mnemonic = AReportBundle.getBundle(locale).getMnemonic(strResourceKey);
	}

	/**
	 * With no container, or for any kind other than 10003, the key is
	 * ID_REPORT_CONTEXT_<kind>.DBI; for example, 145 gives ID_REPORT_CONTEXT_145.DBI. Kind 10003
	 * in embedded runtime mode uses ID_REPORT_CONTEXT_FOLDER.DBI, whose key text contains no %1.
	 */
	public static String getNameFromID(IClientContainer container, Locale locale, int iItemKind)
	{
		// context 10003 gets its own name in embedded mode
		if (container == null 
			|| iItemKind != 10003
			|| container.getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED)
				return AReportBundle.getBundle(locale).
						getString(
							ATextHelper.FormatString("ID_REPORT_CONTEXT_%1.DBI",
						     String.valueOf(iItemKind)));
		return AReportBundle.getBundle(locale).
					getString(ATextHelper.FormatString("ID_REPORT_CONTEXT_FOLDER.DBI",  
				     String.valueOf(iItemKind)));
	}

	public static String getNameFromID(Locale locale, int iItemKind)
	{
		return getNameFromID(null, locale, iItemKind);
	}
	
	public char getMnemonic()
	{
		return m_mnemonic;
	}

	private static char getMnemonicFromID(Locale locale, int iItemKind)
	{
		return AReportBundle.getBundle(locale).
				getMnemonic(
						ATextHelper.FormatString("ID_REPORT_CONTEXT_%1.DBI",
					     String.valueOf(iItemKind)));
	}

	public static AContextItem[] getScriptContexts(Locale locale, int iScriptKind)
	{
		return getScriptContexts(null, locale, iScriptKind);
	}
	/**
	 * Get different individual Context Lists for Scripts and return as Array
	 * 
	 * @param iScriptKind
	 *            - scriptKind
	 * @param locale
	 *            - Location
	 * @return the context items for the script kind, an empty array for
	 *         unknown kinds
	 */
	public static AContextItem[] getScriptContexts(IClientContainer container, Locale locale, int iScriptKind)
	{
		// Script kinds 1 and 11 share one list, and kind 6 uses PCA node kinds instead of numeric
		// contexts. Any kind not listed yields an empty array, never null.
		switch (iScriptKind)
		{
		case TRANSFORMATION_RUNTYPES:
			return getContextItems(container, locale, new int[] { 10005, 10009, 30002 });
		case 1:
		case 11:
			return getContextItems(container, locale, new int[] { 145, 10001, 10003, 10005, 10009,
					100001, 100002, 100000 });
		case 2:
			return getContextItems(container, locale, new int[] { 145, 10001, 10003, 10005, 10009 });
		case 3:
			return getContextItems(container, locale, new int[] { 10003, 10005, 10009 });
		case 6:
			return getPCAScriptContexts(locale);
		case 7:
			return getContextItems(container, locale, new int[] { 145, 10001, 10003, 10005, 10008,
					30001, 10009, 30002 });
		case 8:
			return getContextItems(container, locale, new int[] { 10001, 10003, 10005, 10009, 30002 });
		case 10:
			return getContextItems(container, locale, new int[] { 10003, 10005 });
		default:
		}

		return new AContextItem[0];
	}

	private static AContextItem[] getPCAScriptContexts(Locale locale)
	{
		AContextItem[] scriptContexts = new AContextItem[3];
		scriptContexts[0] = getPCAContextItem(locale, "ID_PCA_DIMENSIONS.DBI", ANodeKind.BO_SHEET);
		scriptContexts[1] = getPCAContextItem(locale, "ID_PCA_ANALYSIS_OBJECTS.DBI", ANodeKind.BO_NODE);
		scriptContexts[2] = getPCAContextItem(locale, "ID_PCA_ANALYSIS_GROUP.DBI", ANodeKind.BO_ANALYSISGRP);

		return scriptContexts;
	}

	/**
	 * Keeps the order of setContext. Items may be the same instances returned in other lists,
	 * because they come from the shared cache.
	 */
	public static AContextItem[] getContextItems(IClientContainer container, Locale locale, int[] setContext)
	{
		AContextItem[] item = new AContextItem[setContext.length];
		for (int i = 0; i < setContext.length; i++)
		{
			item[i] = getContextItem(container, locale, setContext[i]);
		}
		return item;
	}

	public static AContextItem getContextItem(Locale locale, int iItemKind)
	{
		return getContextItem(null, locale, iItemKind);
	}
	
	public static AContextItem getContextItem(IClientContainer container, Locale locale, int iItemKind)
	{

		// A cached item is returned as it is, ignoring the container and locale of this call.
		Integer hash = new Integer(iItemKind);
		if (ms_contextItems.containsKey(hash))
			return (AContextItem) ms_contextItems.get(hash);
		else
		{
			AContextItem item = new AContextItem(container, locale, iItemKind);
			ms_contextItems.put(hash, item);
			return item;
		}
	}

	public static AContextItem getPCAContextItem(Locale locale, String strResourceKey, ANodeKind kind)
	{
		// Shares ms_contextItems with getContextItem, using kind.getItemKind() as the key.
		Integer hash = new Integer(kind.getItemKind());
		if (ms_contextItems.containsKey(hash))
			return (AContextItem) ms_contextItems.get(hash);
		else
		{
			AContextItem item = new AContextItem(locale, strResourceKey, kind.getItemKind());
			ms_contextItems.put(hash, item);
			return item;
		}
	}

	/**
	 * Maps an Integer item kind to its AContextItem. Entries are added but never removed here.
	 */
	private static HashMap ms_contextItems = new HashMap();

}
