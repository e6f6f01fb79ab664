package com.quadetro.contentrepository.core.util.implementation;

import com.quadetro.contentrepository.core.util.ICRID;

public class CRID implements ICRID {

	private final String m_sRepositoryID;

	private final String m_sIdentifier;

	private final boolean m_bPath;

	public CRID(String sRepositoryID, String sIdentifier, boolean bPath) {
		m_sRepositoryID = sRepositoryID;
		m_sIdentifier = sIdentifier;
		m_bPath = bPath;
	}

	@Override
	public String getRepositoryID() {
		return m_sRepositoryID;
	}

	@Override
	public String getIdentifier() {
		return m_sIdentifier;
	}

	@Override
	public boolean isPath() {
		return m_bPath;
	}
}
