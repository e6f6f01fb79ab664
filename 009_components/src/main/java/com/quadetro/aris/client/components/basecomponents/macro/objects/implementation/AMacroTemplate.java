/*
 * Holds only a template GUID string. It is not a macro object, so it has no node id and no
 * node-based equality.
 */
package com.quadetro.aris.client.components.basecomponents.macro.objects.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;

public class AMacroTemplate implements ITemplate {

	private final String m_guid;

	public AMacroTemplate(String guid) {
		this.m_guid = guid;
	}

	public String getGUID() {
		return m_guid;
	}
}
