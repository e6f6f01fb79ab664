package com.quadetro.aris.client.serverproxy.search.container;

public class AGroup {

	private static final String PATH_DELIMITER = "\\";

	public AGroup(AGroupPath[] groupPaths) {
		if (groupPaths == null) {
			throw new IllegalArgumentException();
		}
		// The array is kept as passed, without a copy.
		m_GroupPaths = groupPaths;
	}

	public AGroupPath[] getGroupPaths() {
		return m_GroupPaths;
	}

	/**
	 * Built once and cached. For example, paths named "A" and "B" give "\A\B", and an empty array
	 * gives "\".
	 */
	public String getName() {
		if (m_Name == null) {
			StringBuffer name = new StringBuffer(PATH_DELIMITER);
			for (int i=0 ; i < m_GroupPaths.length ; i++) {
				name.append(m_GroupPaths[i].getName() +
						(i < m_GroupPaths.length-1 ? PATH_DELIMITER : ""));
			}
			m_Name = name.toString();
		}
		return m_Name;
	}

	// not public, because instances of this class are immutable
	private String m_Name = null; // built lazily in getName()
	private AGroupPath[] m_GroupPaths; // set in constructor
}
