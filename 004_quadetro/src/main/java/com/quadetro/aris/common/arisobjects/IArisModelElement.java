/*
 * Item placed in a model, with an int z-order and an enclosing union.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisModelElement extends IArisItem
{

  public IArisModel getIArisModel();

    public int getZOrder();

    public void setZOrder(int nZOrder);
  public IArisUnion getIArisUnion();
}
