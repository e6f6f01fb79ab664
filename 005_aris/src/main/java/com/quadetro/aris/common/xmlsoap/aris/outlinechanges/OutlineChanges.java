/*
 * Collects OutlineChange entries in insertion order. Only code in this package, such as the
 * reader, can clear or add entries, while callers get a read-only view that also shows later
 * additions.
 */
package com.quadetro.aris.common.xmlsoap.aris.outlinechanges;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OutlineChanges
{
	private final ArrayList outlineChanges;

	public OutlineChanges()
	{
		outlineChanges = new ArrayList();
	}

	final void clear()
	{
		outlineChanges.clear();
	}

	final void addOutlineChange(final OutlineChange outlineChange)
	{
		outlineChanges.add(outlineChange);
	}

	public final List getOutlineChanges()
	{
		return Collections.unmodifiableList(outlineChanges);
	}
}
