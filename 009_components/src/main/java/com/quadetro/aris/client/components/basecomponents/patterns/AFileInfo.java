/*
 * Pairs a pattern's GUID with the file it was read from; APatternSaxParser builds these.
 */
package com.quadetro.aris.client.components.basecomponents.patterns;

import com.quadetro.aris.common.datatypes.IGUID;

import java.io.File;

@SuppressWarnings("javadoc")
class AFileInfo {
	IGUID m_guid;
	File m_file;

	public IGUID getGuid() {
		return m_guid;
	}

	public File getFile() {
		return m_file;
	}

	AFileInfo(IGUID guid, File file) {
		m_guid = guid;
		m_file = file;
	}
}
