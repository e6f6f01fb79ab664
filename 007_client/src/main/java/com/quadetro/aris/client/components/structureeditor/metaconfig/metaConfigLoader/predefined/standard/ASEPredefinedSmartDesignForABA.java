/*
 * Lists a second set of predefined structure templates, each constant holding the GUID that names
 * its XML definition resource. The localized name, description and column titles come from
 * AResourceFactory under keys built from the constant's name(). That factory chooses its bundle
 * from ASEPluginHelper.isABAStructures() rather than from this enum.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.predefined.standard;

import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.predefined.IPredefinedSmartDesign;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.properties.AResourceFactory;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;

import java.io.InputStream;
import java.util.Locale;

public enum ASEPredefinedSmartDesignForABA implements IPredefinedSmartDesign {
	WORK_BREAKDOWN_STRUCTURE("3c98348d-e010-11de-241e-c6884f7b8671"), NETWORK_TYPE_HIERARCHY(
			"5471435c-e009-11de-241e-c6884f7b8671"), ENTITIES_AND_RELATIONS(
			"5943c2d8-dff8-11de-241e-c6884f7b8671"), REQUIREMENT_HIERARCHY(
			"7b90afd5-e00d-11de-241e-c6884f7b8671"), PRODUCT_HIERARCHY(
			"7b90aff3-e00d-11de-241e-c6884f7b8671"), ORGANIZATIONAL_STRUCTURE(
			"bd37c84c-de90-11de-26cc-c91124fa4b4e"), PROCESS_FLOW(
			"bde53630-e004-11de-241e-c6884f7b8671"), APPLICATION_SYSTEM_CLASS_HIERARCHY(
			"bde5364c-e004-11de-241e-c6884f7b8671"), TECHNICAL_TERMS_HIERARCHY(
			"c5a80036-e00a-11de-241e-c6884f7b8671"), RISK_HIERARCHY(
			"df6630b6-e02d-11de-48f7-a2a2c1c8c4c8"), VACD_HIERARCHY(
			"cb97f178-ebc9-11de-40fa-946b6f8b6219"), OBJECTIVES(
			"f038cdd8-f9cd-11de-0591-00016ccc11ff"), STRUCTURE(
			"e9fa6b28-e003-11de-241e-c6884f7b8671");

	/**
	 * Package-private and never reassigned after construction; it is read by getGuidAsString,
	 * getGuid and getResource.
	 */
	String m_guid;

	ASEPredefinedSmartDesignForABA(String guid) {
		m_guid = guid;
	}

	public String getGuidAsString() {
		return m_guid;
	}

	public IGUID getGuid() {
		return new AArisGUIDFactory().createGUID(m_guid);
	}

	public InputStream getResource() {
		// Class.getResourceAsStream resolves the relative name against this enum's package and
		// returns null if no such resource exists.
		return ASEPredefinedSmartDesignForABA.class
				.getResourceAsStream(getGuidAsString() + ".xml");
	}

	public String getResourceStructureName(final Locale locale) {
		// For RISK_HIERARCHY, the key is RISK_HIERARCHY_NAME.DBI.
		return AResourceFactory.getBundle(locale).getString(
				this.name() + "_NAME.DBI");
	}

	public String getResourceStructureDescription(final Locale locale) {
		return AResourceFactory.getBundle(locale).getString(
				this.name() + "_DESCRIPTION.DBI");
	}

	public String getResourceColumnName(final Locale locale, final int index) {
		// The index is appended as decimal text with no range check; for example, OBJECTIVES and 0
		// give OBJECTIVES_COLUMN_0_TITLE.DBI.
		return AResourceFactory.getBundle(locale).getString(
				this.name() + "_COLUMN_" + String.valueOf(index) + "_TITLE.DBI");
	}
}
