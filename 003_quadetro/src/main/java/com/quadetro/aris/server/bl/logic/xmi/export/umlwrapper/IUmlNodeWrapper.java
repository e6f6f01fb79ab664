package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * A part of the physical implementation model.
 * A node is a run-time physical object that represents a processing resource. 
 * Nodes may be interconnected through communication associations to form a deployment diagram,
 * that represents the concrete run-time and deployment configuration of a system.
 */
public interface IUmlNodeWrapper extends IUmlClassifierWrapper {

    /**
     * @return the components deployed on this node (0..*)
     */
    String getDeployedComponent();

}
