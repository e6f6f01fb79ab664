/*
 * Lists a set of predefined structure templates, each constant bound to a fixed GUID string. The
 * GUID names the template's XML resource, and the constant's name() builds the resource-bundle
 * keys for its localized texts. Renaming a constant or editing a GUID therefore breaks those
 * lookups, while reordering the constants does not.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.predefined.express;

import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.predefined.IPredefinedSmartDesign;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.properties.AResourceFactory;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.InputStream;
import java.util.Locale;

public enum ASEPredefinedSmartDesignForExpress implements
		IPredefinedSmartDesign {
	PROCESS_SEQUENCE("037d5913-75f4-11de-3744-93a9a8ff88a4"), DATA_STRUCTURE(
			"07b58abf-71de-11de-0911-8ece0e4a5d8b"), FREE_HIERARCHY(
			"0a4f9910-3ef2-11de-12b8-a3b22fb25fc7"), NETWORK_HIERARCHY(
			"117de260-71dc-11de-7c35-dfef50d71e01"), ORGANIZATION_AND_ROLES(
			"258f5db0-71dc-11de-7c35-dfef50d71e01"), PROCESS_HIERARCHY(
			"342a7670-3f82-11de-0918-9a763c3a659b"), SYSTEM_LANDSCAPE(
			"491e3740-3f89-11de-325c-8bee16ed61a2");

	String m_guid;

	ASEPredefinedSmartDesignForExpress(String guid) {
		m_guid = guid;
	}

	public String getGuidAsString() {
		return m_guid;
	}

	public IGUID getGuid() {
		// A new factory parses the stored string on every call, and no IGUID is cached.
		return new AArisGUIDFactory().createGUID(m_guid);
	}

	public InputStream getResource() {
		// The name is resolved relative to this enum's package; for example, PROCESS_SEQUENCE
		// loads 037d5913-75f4-11de-3744-93a9a8ff88a4.xml, and the result is null when no such
		// resource exists.
		return ASEPredefinedSmartDesignForExpress.class
				.getResourceAsStream(getGuidAsString() + ".xml");
	}

	public String getResourceStructureName(final Locale locale) {
		return AResourceFactory.getBundle(locale).getString(
				this.name() + "_NAME.DBI");
	}

	public String getResourceStructureDescription(final Locale locale) {
		return AResourceFactory.getBundle(locale).getString(
				this.name() + "_DESCRIPTION.DBI");
	}

	public String getResourceColumnName(final Locale locale, final int index) {
		// For DATA_STRUCTURE and index 2, the key is DATA_STRUCTURE_COLUMN_2_TITLE.DBI.
		return AResourceFactory.getBundle(locale).getString(
				this.name() + "_COLUMN_" + String.valueOf(index) + "_TITLE.DBI");
	}
}
