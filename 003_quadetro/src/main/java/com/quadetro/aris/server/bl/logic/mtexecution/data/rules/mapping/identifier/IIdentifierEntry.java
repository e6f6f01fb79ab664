/*
 * Read-only contract for an identifier mapping entry, where the int type is expected to be
 * TYPE_OBJDEF (1) or TYPE_MODEL (2).
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.identifier;

import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IMappingEntry;

import java.util.ArrayList;

public interface IIdentifierEntry extends IMappingEntry {

	public final static int TYPE_OBJDEF = 1;
	public final static int TYPE_MODEL = 2;

	public int getType();

	public String getTargetGuid();

	public ArrayList<IIdentifierSegment> getIdentifierSegments();

	public boolean isReuseOnly();
}
