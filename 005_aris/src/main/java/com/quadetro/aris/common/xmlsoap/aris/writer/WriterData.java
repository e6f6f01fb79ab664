/*
 * Keeps two growing lists for the writers: nodes that callers hand over for reuse and nodes
 * recorded as created. Both getters return read-only views of the live lists, so nodes added later
 * still show through them.
 */
package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class WriterData {
	private final ArrayList nodesToReuse = new ArrayList();
	private final ArrayList createdNodes = new ArrayList();

	public WriterData() {
	}
	
	public final void addNodesToReuse(Collection nodes) {
		nodesToReuse.addAll(nodes);
	}
	
	public final List getNodesToReuse() {
		return Collections.unmodifiableList(nodesToReuse);
	}

	/**
	 * Package-private, so only classes in this writer package can record created nodes.
	 */
	final void addCreatedNode(IArisBpelNode node) {
		createdNodes.add(node);
	}

	public final List getAllCreatedNodes() {
		return Collections.unmodifiableList(createdNodes);
	}
}
