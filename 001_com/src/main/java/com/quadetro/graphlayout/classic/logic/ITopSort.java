package com.quadetro.graphlayout.classic.logic;

/**
 * Interface that represents a topological sort as needed by LayBaum.
 */
public interface ITopSort {
    /**
     * Just initialize the Topsort and do the initialize calculation required for the whole procedure.
     */
    void Start();
    /**
     * Must handle NodeGroups and "zu-verdeckende" Nodes.
     */
    void HandleSatellites();
}
