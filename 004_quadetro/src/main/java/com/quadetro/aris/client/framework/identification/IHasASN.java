package com.quadetro.aris.client.framework.identification;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

/**
 * Session item (e.g. session node) that has archive sequence information
 */
public interface IHasASN {

	/** @return the archive sequence info */
	public IArchiveSequenceInfo getArchiveSequenceInfo();

}
