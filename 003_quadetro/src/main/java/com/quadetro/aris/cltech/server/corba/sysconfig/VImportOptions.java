/*
 * IDL struct of import settings: nine boolean flags, such as m_bPreviewOnly and several
 * m_bOverwrite variants, plus a GUI locale id.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VImportOptions implements org.omg.CORBA.portable.IDLEntity {
	private static final String _ob_id = "IDL:sysconfig/VImportOptions:1.0";

	public boolean m_bPreviewOnly;

	public boolean m_bOverwrite;

	public boolean m_bOverwriteFonts;

	public boolean m_bOverwriteSymbols;

	public boolean m_bOverwriteModels;

	public boolean m_bOverwriteAttributes;

	public boolean m_bImportMethodExt;

	public boolean m_bOverwriteRenames;

	public boolean m_bOverwriteReassigns;

	public int m_GUILocaleId;

	/**
	 * The no-argument constructor leaves every flag false and the locale id at 0.
	 */
	public VImportOptions() {
	}

	/**
	 * The arguments follow field declaration order. With nine booleans in a row, swapped arguments
	 * still compile, so the order has to be checked by hand.
	 */
	public VImportOptions(boolean m_bPreviewOnly, boolean m_bOverwrite,
			boolean m_bOverwriteFonts, boolean m_bOverwriteSymbols,
			boolean m_bOverwriteModels, boolean m_bOverwriteAttributes,
			boolean m_bImportMethodExt, boolean m_bOverwriteRenames,
			boolean m_bOverwriteReassigns, int m_GUILocaleId) {
		this.m_bPreviewOnly = m_bPreviewOnly;
		this.m_bOverwrite = m_bOverwrite;
		this.m_bOverwriteFonts = m_bOverwriteFonts;
		this.m_bOverwriteSymbols = m_bOverwriteSymbols;
		this.m_bOverwriteModels = m_bOverwriteModels;
		this.m_bOverwriteAttributes = m_bOverwriteAttributes;
		this.m_bImportMethodExt = m_bImportMethodExt;
		this.m_bOverwriteRenames = m_bOverwriteRenames;
		this.m_bOverwriteReassigns = m_bOverwriteReassigns;
		this.m_GUILocaleId = m_GUILocaleId;
	}
}
