/*
 * Exposes a partition's contents and its owning activity graph, each returned as a string.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlPartitionWrapper extends IUmlModelElementWrapper {

    /**
     * @return ModelElement
     */
    String getContents();

    /**
     * @return ActivityGraph
     */
    String getActivityGraph();
}
