/*
 * Read view of the filler's data: iterators over written IDs and ID references, plus the
 * stereotype set.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

import java.util.Iterator;
import java.util.Set;

public interface IXMIExporterSetHolderGetter
{
	public Iterator getWrittenUmlElementIDs();

	public Iterator getUmlElementIDRefs();

	public Set getStereotypes();
	
}
