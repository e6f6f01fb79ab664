package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

/**
 * Lets BPELSwitch sort its cases by this value before export.
 */
public interface SequencedElement {
    /**
     * @return return the execution sequence order of this element.
     */
    public int getSequenceOrder();
}
