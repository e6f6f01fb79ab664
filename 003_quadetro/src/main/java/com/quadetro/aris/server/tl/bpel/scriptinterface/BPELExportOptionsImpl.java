/*
 * Holds the mutable settings for a BPEL export: whether ARIS attributes are exported, the
 * platform-specific attribute IDs, whether referenced XML schemas are exported and, through the
 * base class, the profile ID. The shorter constructors delegate to the four-argument one and
 * default to the ORA_ID profile with schema export off.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

import com.quadetro.utils.container.AArrayConverter;

public class BPELExportOptionsImpl extends BPELProfileIDImpl implements
		IBPELExportOptions {

	public BPELExportOptionsImpl(boolean exportARISAttributes, int[] epsaIDs) {
		this(exportARISAttributes, epsaIDs, IBPELScriptInterface.ORA_ID,
				false);
	}

	public BPELExportOptionsImpl(boolean exportARISAttributes, int[] epsaIDs,
			boolean exportReferencedXMLSchemas) {
		this(exportARISAttributes, epsaIDs, IBPELScriptInterface.ORA_ID,
				exportReferencedXMLSchemas);
	}

	public BPELExportOptionsImpl(boolean exportARISAttributes, int[] epsaIDs,
			short profileID) {
		this(exportARISAttributes, epsaIDs, profileID, false);
	}

	/**
	 * The array given here is stored as the same reference, unlike the setter, which stores the
	 * result of a conversion.
	 */
	public BPELExportOptionsImpl(boolean exportARISAttributes, int[] epsaIDs,
			short profileID, boolean exportReferencedXMLSchemas) {
		super(profileID);
		m_exportARISAttributes = exportARISAttributes;
		m_epsaIDs = epsaIDs;
		m_exportReferencedXMLSchemas = exportReferencedXMLSchemas;
	}

	public boolean exportARISAttributes() {
		return m_exportARISAttributes;
	}

	public void exportARISAttributes(boolean exportARISAttributes) {
		m_exportARISAttributes = exportARISAttributes;
	}

	public int[] getExecutionPlatformSpecificAttributes() {
		return m_epsaIDs;
	}

	public void setExecutionPlatformSpecificAttributes(int[] epsaIDs) {
		// Runs the IDs through AArrayConverter's int-array-to-collection and
		// collection-to-int-array conversions before storing them.
		m_epsaIDs = AArrayConverter.convertIntegerCollection(AArrayConverter
				.convertIntArray(epsaIDs));
	}

	public boolean exportReferencedXMLSchemas() {
		return m_exportReferencedXMLSchemas;
	}

	public void exportReferencedXMLSchemas(boolean exportReferencedXMLSchemas) {
		m_exportReferencedXMLSchemas = exportReferencedXMLSchemas;
	}

	private boolean m_exportARISAttributes;

	private int[] m_epsaIDs;

	private boolean m_exportReferencedXMLSchemas;

}
