package com.quadetro.aris.client.components.search.logic;

/**
 * Contract for objects that expose a node group as a String.
 */
public interface IHasNodeGroup {
   
   public String getNodeGroup();
}
