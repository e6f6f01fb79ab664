package com.quadetro.aris.server.bl.logic.bpel.bpelgraph;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraphElement;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;

/**
 * Node or edge of an ArisBpelGraph. Deleting it removes its ARIS occurrences (deleteAdditionalElements)
 * and then takes it out of its graph (elementDeleted).
 */
abstract class ArisBpelGraphElement extends ArisBpelElement implements IArisBpelGraphElement
{
    private final ArisBpelDefinition definition;

    /**
     * True for an element created in the graph, false for one loaded from an ARIS occurrence.
     */
    private final boolean bNew;

    private ArisBpelGraph graph;

    private boolean bDeleted;

    ArisBpelGraphElement(ArisBpelDefinition definition, boolean bNew, BPELContext context)
    {
        super(context);
        this.definition = definition;
        this.bNew = bNew;
    }

    final ArisBpelDefinition getArisBpelDefinition()
    {
        return definition;
    }

    final boolean isNew()
    {
        return bNew;
    }

    final boolean isDeleted()
    {
        return bDeleted;
    }

    final void setGraph(ArisBpelGraph graph)
    {
        this.graph = graph;
    }

    /**
     * Deletes a still existing ARIS occurrence; null is ignored.
     */
    final void deleteArisOcc(IArisObject occ) throws AAOMException
    {
        if (occ != null && !occ.isDeleted())
        {
            occ.delete();
        }
    }

    /**
     * Removes what the element holds in ARIS. Subclasses extend it.
     */
    void deleteAdditionalElements() throws ArisBpelExcpetion
    {
    }

    /**
     * Takes the element out of its graph. Subclasses extend it.
     */
    void elementDeleted()
    {
        bDeleted = true;
        if (graph != null)
        {
            graph.removeElement(this);
        }
    }

    /*
     * IArisBpelGraphElement methods
     */

    public IArisBpelDefinition getDefinition()
    {
        return definition;
    }

    public final void delete() throws ArisBpelExcpetion
    {
        if (bDeleted)
        {
            return;
        }
        deleteAdditionalElements();
        elementDeleted();
    }
}
