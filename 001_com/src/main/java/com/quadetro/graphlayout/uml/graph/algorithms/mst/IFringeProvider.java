/*
 * Factory that gives the Prim search a fresh fringe for each component.
 */
package com.quadetro.graphlayout.uml.graph.algorithms.mst;

public interface IFringeProvider {

    public IFringe createFringe();
}
