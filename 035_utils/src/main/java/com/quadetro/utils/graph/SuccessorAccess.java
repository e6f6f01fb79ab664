package com.quadetro.utils.graph;

import java.util.Iterator;

/**
 * Gives the successors of a node, so that a graph can be walked without knowing its classes.
 */
public interface SuccessorAccess
{
    Iterator<?> getSuccessors(Object node);
}
