/*
 * Base interface extended by the edge, grid, print and view option interfaces here; it declares
 * only undoSetViewOptions.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

public abstract interface IBaseOptions
{
  public abstract void undoSetViewOptions();
}
