package com.quadetro.graphlayout.uml.layout;

/**
 * Abstract edge adornment interface.<br>
 * The following known adornments have to be provided:<br>
 * 
 * NoAdornment: represents no end adornment at all.<br>
 * Arrow Head: represents an arrow head adornment.<br>
 * 
 * An IEdgeEndAdornment provides the knowledge about its size, so the size of the
 * edge ends will be calculated correctly.
 * 
 */

public interface IEdgeEndAdornment
{
  /**
   * returns the width of the adornment
   */
  public int getWidth();
}
