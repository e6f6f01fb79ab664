/*
 * Collects arbitrary objects, can be cleared, and exposes a set of IGUIDs through
 * getReleasedObjsContainer.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.Set;

public interface IContentFilteringContainer {
	public void addElement(Object obj);
	public void removeAllElements();
	public Set<IGUID> getReleasedObjsContainer();
}
