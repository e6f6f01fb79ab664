/*
 * Holds a fixed help ID and help set type given at construction; getHelpId returns the same ID
 * whatever help set type is passed in.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.framework.help.AHelpSetType;

public class DefaultHelpHandler implements IHelpHandler
{

	private final String m_helpId;
	private final AHelpSetType m_helpType;

	public DefaultHelpHandler(String helpId, AHelpSetType helpType) {
		m_helpId = helpId;
		m_helpType = helpType;
	}

	public String getHelpId(AHelpSetType helpType) {
		return m_helpId;
	}

	public AHelpSetType getHelpType() {
		return m_helpType;
	}
}
