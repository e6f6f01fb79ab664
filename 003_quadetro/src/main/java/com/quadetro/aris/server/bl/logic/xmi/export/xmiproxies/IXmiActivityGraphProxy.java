/*
 * Extends the state machine proxy with a prepare and end pair for partitions.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies;

public interface IXmiActivityGraphProxy extends IXmiStateMachineProxy {

    void preparePartition();

    void endPartition();
}
