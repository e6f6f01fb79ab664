package com.quadetro.graphlayout.uml.layout;

/**
 * Abstract edge type interface.<br>
 * The following known types have to be provided:<br>
 *
 * Straight: represents a straight edge from source to target with no special hints.<br>
 * Orthogonal Rectangular: represents an edge which leaves and enters source
 *                         and target node orto to the node's border.<br>
 * Orthogonal Vertical: represents an edge which leaves and enters source
 *                         and target node in sharp vertical angle.<br>
 * Orothogal Horizontal: represents an edge which leaves and enters source
 *                         and target node in sharp horizontal angle.<br>
 * Merge Vertical: represents an edge which enters the lower border of the
 *                         target node in sharp vertical angle.<br>
 * Merge Horizontal: represents an edge which enters the right border of the
 *                         target node in sharp vertical angle.<br>
 *
 */

public interface IEdgeType
{}
