/*
 * Presentation object that belongs to a designer model and has a z-order.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

public interface IDesignerArisPresentation extends IDesignerObject
{

    public IDesignerModel getDesignerModel();

    public int getZOrder();

}
