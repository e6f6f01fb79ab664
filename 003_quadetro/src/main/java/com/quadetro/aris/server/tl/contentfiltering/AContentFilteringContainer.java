/*
 * Implements the filtering content container without any storage: getReleasedObjsContainer returns
 * null, and removeAllElements, setFilterAlgorithm and addElement do nothing, so added elements are
 * not kept.
 */
package com.quadetro.aris.server.tl.contentfiltering;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringAlgorithm;
import com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringContainer;

import java.util.Set;

/**
 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringContainer
 */
public class AContentFilteringContainer implements IContentFilteringContainer
{

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringContainer#getReleasedObjsContainer()
	 */
	public Set<IGUID> getReleasedObjsContainer() {
		// The transfer action treats a null released set like an empty one: doImport returns true
		// without importing, and getTranferResult appends no GUIDs.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringContainer#removeAllElements()
	 */
	public void removeAllElements() {
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringContainer#setFilterAlgorithm(com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringAlgorithm)
	 */
	public void setFilterAlgorithm(IContentFilteringAlgorithm algorithm) {
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringContainer#addElement(java.lang.Object)
	 */
	public void addElement(Object element) {
	}

}
