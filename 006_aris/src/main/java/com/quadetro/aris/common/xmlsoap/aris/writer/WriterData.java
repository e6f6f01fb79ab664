package com.quadetro.aris.common.xmlsoap.aris.writer;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

// statusbehaftete Daten, die an alle Writer weitergereicht werden
public class WriterData 
{
    // jeder Writer trägt die von ihm erzeugten Nodes hier ein
    final void addCreatedNode(IArisBpelNode arisNode) {
        // Appends without checking for duplicates, so a node added twice appears twice.
        createdNodes.add(arisNode);
    }
    
    // enthält alle erzeugten Nodes
    public final List getAllCreatedNodes() {
        // A read-only view of the live list that reflects later additions.
        return Collections.unmodifiableList(createdNodes);
    }
    
    public final void addNodesToReuse(Collection nodes) {
        // Appends every node of the collection in iteration order, without removing duplicates.
        nodesToReuse.addAll(nodes);
    }
    
    public final List getNodesToReuse() {
        return Collections.unmodifiableList(nodesToReuse);
    }

    private final ArrayList nodesToReuse = new ArrayList();
    private final ArrayList createdNodes = new ArrayList();

}
