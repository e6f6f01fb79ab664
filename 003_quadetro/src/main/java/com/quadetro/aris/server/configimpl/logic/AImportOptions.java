/*
 * Carries the choices for a configuration import as fixed flags plus a GUI locale id, set once in
 * the constructor and only read afterwards.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.server.config.IImportOptions;

public class AImportOptions implements IImportOptions
{

	private final boolean m_bPreviewOnly;
	private final boolean m_bOverwrite;
	private final boolean m_bOverwriteFonts;
	private final boolean m_bOverwriteSymbols;
	private final boolean m_bOverwriteModels;
	private final boolean m_bOverwriteAttributes;

	private final boolean m_bImportMethodExt;
	private final boolean m_bOverwriteRenames;
	private final boolean m_bOverwriteReassigns;
	private final int m_GUILocaleId;

	/**
	 * Parameters arrive in a different order from the fields: import-method-ext sits between
	 * symbols and renames, and models and attributes come after reassigns. All nine flags are
	 * plain booleans, so swapping two arguments compiles and silently changes behavior; match the
	 * exact order.
	 */
	public AImportOptions(boolean bPreviewOnly, boolean bOverwrite,
		boolean bOverwriteFonts, boolean bOverwriteSymbols,
		boolean bImportMethodExt, boolean bOverwriteRenames,
		boolean bOverwriteReassigns, boolean bOverwriteModels,
		boolean bOverwriteAttributes, int nGUILocaleId)
	{
		m_bPreviewOnly = bPreviewOnly;
		m_bImportMethodExt = bImportMethodExt;
		m_bOverwrite = bOverwrite;
		m_bOverwriteFonts = bOverwriteFonts;
		m_bOverwriteReassigns = bOverwriteReassigns;
		m_bOverwriteRenames = bOverwriteRenames;
		m_bOverwriteSymbols = bOverwriteSymbols;
		m_bOverwriteModels = bOverwriteModels;
		m_bOverwriteAttributes = bOverwriteAttributes;
		m_GUILocaleId = nGUILocaleId;
	}

	public boolean previewOnly()
	{
		return m_bPreviewOnly;
	}

	public boolean overwrite()
	{
		return m_bOverwrite;
	}

	public boolean overwriteFonts()
	{
		return m_bOverwriteFonts;
	}

	public boolean overwriteSymbols()
	{
		return m_bOverwriteSymbols;
	}

	public boolean overwriteModels()
	{
		return m_bOverwriteModels;
	}

	public boolean overwriteAttributes()
	{
		return m_bOverwriteAttributes;
	}

	public boolean importMethodExt()
	{
		return m_bImportMethodExt;
	}

	public boolean overwriteRenames()
	{
		return m_bOverwriteRenames;
	}

	public boolean overwriteReassigns()
	{
		return m_bOverwriteReassigns;
	}

	/**
	 * The locale id is returned as passed, with no range or validity check in this class.
	 */
	public int getGuiLocaleId()
	{
		return m_GUILocaleId;
	}

}
