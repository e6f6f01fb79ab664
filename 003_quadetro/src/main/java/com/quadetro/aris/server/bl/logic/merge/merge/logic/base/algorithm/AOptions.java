package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;

import java.util.HashSet;
import java.util.Set;

/**
 * All {@link IOptions} are encapsulate and passed to all objects which needs to check them.
 * This implementation only supports {@link #isDetailedProtocol()} and {@link #getTableIdsForResultMap()},
 * all other flags return <code>false</code>.
 */
public class AOptions implements IOptions {

	private boolean m_bDetailedProtocol;
	private Set<Integer> m_SetTableIdsForResultMap;

	/**
	 * Only this constructor fills the default table IDs.
	 */
	public AOptions(boolean bDetailedProtocol) {
		this.m_bDetailedProtocol = bDetailedProtocol;
		setDefaultTableIdsForResultMap();
	}

	public AOptions(boolean bDetailedProtocol, Set<Integer> setTableIdsForResultMap) {
		this.m_bDetailedProtocol = bDetailedProtocol;
		// Stored as given, with no copy and no defaults. A null set stays null for
		// getTableIdsForResultMap.
		this.m_SetTableIdsForResultMap = setTableIdsForResultMap;
	}
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions#isDetailedProtocol()
	 */
	public boolean isDetailedProtocol() {
		return m_bDetailedProtocol;
	}

	public Set<Integer> getTableIdsForResultMap() {
		// Returns the set itself, so callers can change it.
		return m_SetTableIdsForResultMap;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions#isSourceWinning()
	 */
	public boolean isSourceWinning(IOID groupId) {
		// groupId is ignored, so the result is false for every group.
		return false; // hardcoded 'update-source-winning'-option = false
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions#isAttrMixing()
	 */
	public boolean isAttrMixing() {
		return false; // hardcoded 'attribute-mixing'-option = false
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions#isPreviewOnly()
	 */
	public boolean isPreviewOnly() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions#log(com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile)
	 */
	public void log(ILogFile logFile) {
	
	}

	private void setDefaultTableIdsForResultMap() {
		// A fresh set per instance, so changes made through one instance's getter do not reach
		// others.
		m_SetTableIdsForResultMap = new HashSet();
		m_SetTableIdsForResultMap.add(20);
		m_SetTableIdsForResultMap.add(30);
		m_SetTableIdsForResultMap.add(25);
		m_SetTableIdsForResultMap.add(26);
		m_SetTableIdsForResultMap.add(28);
	}

}
