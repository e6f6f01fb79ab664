/*
 * Wraps one configuration record as filter info, handing each getter straight through to the held
 * configuration.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.ul.aris.IFilterInfo;

/**
 * This class is used to represent a filter info.
 * 
 */
final class AFilterInfo implements IFilterInfo {
	/**
	 * Set once by the constructor and never changed; every getter reads from it.
	 */
	private AConfigurationInfo m_ConfigurationInfo;

	public AFilterInfo (AConfigurationInfo configurationInfo) {
		ADebug.Assert (configurationInfo != null);
		m_ConfigurationInfo = configurationInfo;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.IFilterInfo#getDescription()
	 */
	@Override
	public String getDescription() {
		// Each getter checks for a missing configuration first and answers with an empty result
		// rather than failing.
		if (m_ConfigurationInfo == null) {
			return null;
		}
		return m_ConfigurationInfo.getDescription();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.IFilterInfo#getGUID()
	 */
	@Override
	public IGUID getGUID() {
		if (m_ConfigurationInfo == null) {
			return null;
		}
		return m_ConfigurationInfo.getGUID();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.IFilterInfo#getName()
	 */
	@Override
	public String getName() {
		if (m_ConfigurationInfo == null) {
			return null;
		}
		return m_ConfigurationInfo.getName();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.IFilterInfo#getFilterType()
	 */
	@Override
	public short getFilterType() {
		// A short cannot be null, so -1 stands for "no configuration" here.
		if (m_ConfigurationInfo == null) {
			return -1;
		}
		return m_ConfigurationInfo.getType();
	}
}
