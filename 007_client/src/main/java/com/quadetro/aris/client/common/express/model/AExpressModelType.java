/*
 * Enumerates the express model types, each with a local id, a number matched by
 * getByArisMethodNum, and a filter and a template GUID string. Eight of the ten constants share
 * one filter/template pair, while BPMN_DIAGRAM and ARISALIGN_BPMN each carry their own. Both
 * static lookups scan the constants in declaration order and return null when nothing matches.
 */
package com.quadetro.aris.client.common.express.model;

import java.util.EnumSet;

public enum AExpressModelType {

	ORGANIZATIONAL_CHART(1, 1,
			"ed9cb870-026f-11de-5cae-001c25146e46",
			"c5f78060-2d7c-11de-702d-d116285f97f5"),

	PROCESS_LANDSCAPE(2, 12, "ed9cb870-026f-11de-5cae-001c25146e46",
			"c5f78060-2d7c-11de-702d-d116285f97f5"), BUSINESS_PROCESS(3, 13, "ed9cb870-026f-11de-5cae-001c25146e46",
			"c5f78060-2d7c-11de-702d-d116285f97f5"), DATA_MODEL(4, 42, "ed9cb870-026f-11de-5cae-001c25146e46",
			"c5f78060-2d7c-11de-702d-d116285f97f5"), IT_INFRASTRUCTURE(5, 3, "ed9cb870-026f-11de-5cae-001c25146e46",
			"c5f78060-2d7c-11de-702d-d116285f97f5"), SYSTEM_LANDSCAPE(6, 21, "ed9cb870-026f-11de-5cae-001c25146e46",
			"c5f78060-2d7c-11de-702d-d116285f97f5"), GENERAL_DIAGRAM(7, 158,
			"ed9cb870-026f-11de-5cae-001c25146e46", "c5f78060-2d7c-11de-702d-d116285f97f5"), BPMN_DIAGRAM(8, 247, "f68cab40-fec5-11de-3900-c01a884988e4",
					"92c97300-0cd4-11df-7e6d-e17dd807cbd6"),
	ARISALIGN_WHITEBOARD (9, 254, "ed9cb870-026f-11de-5cae-001c25146e46", "c5f78060-2d7c-11de-702d-d116285f97f5"),
	ARISALIGN_BPMN (10, 247, "abf54a90-30fe-11df-14a5-e742ce6b08f0", "53785610-43ae-11df-22b9-b4f9306d725d");

	private int m_id;
	private int m_arisModelType;
	private String m_filterGUID;
	private String m_templateGUID;

	AExpressModelType(int id, int arisModelType, String filterGUID,
			String templateGUID) {
		this.m_id = id;
		this.m_arisModelType = arisModelType;
		this.m_filterGUID = filterGUID;
		this.m_templateGUID = templateGUID;
	}

	public int getId() {
		return m_id;
	}

	public int getArisModelType() {
		return m_arisModelType;
	}

	public String getFilterGUID() {
		return m_filterGUID;
	}

	public String getTemplateGUID() {
		return m_templateGUID;
	}

	/**
	 * Ids run from 1 to 10 in declaration order, so each id matches at most one constant; 0 or 11
	 * gives null.
	 */
	public static AExpressModelType getById(int id) {
		for (AExpressModelType type : EnumSet.allOf(AExpressModelType.class)) {
			if (type.getId() == id) {
				return type;
			}
		}

		return null;
	}

	/**
	 * These numbers are not unique: BPMN_DIAGRAM and ARISALIGN_BPMN both carry 247, and since
	 * EnumSet iterates in declaration order, 247 always yields BPMN_DIAGRAM.
	 */
	public static AExpressModelType getByArisMethodNum(int arisMethodNum) {
		for (AExpressModelType type : EnumSet.allOf(AExpressModelType.class)) {
			if (type.getArisModelType() == arisMethodNum) {
				return type;
			}
		}

		return null;
	}

}
