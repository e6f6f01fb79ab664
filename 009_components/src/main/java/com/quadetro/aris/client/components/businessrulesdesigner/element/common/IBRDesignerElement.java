package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView;

/**
 * Base interface for all components delivered by the Designer Component.
 */
public interface IBRDesignerElement {

	/**
	 * Returns the BRDesignerComponent, that holds the BRDElement object.
	 */
	public BRDesignerComponent getBRDesignerComponent();

	/**
	 * Returns the element type, which defines which kind of component it is.
	 * @return The type of this
	 */
	public EBRDesignerElementType getElementType();

	/**
	 * Returns the view for this object to display in the Designer Perspective.
	 * @return The view of this
	 */
	public IBRDesignerElementView getView();

	/**
	 * Returns the corresponding element operations for this view.
	 */
	public ABRDesignerElementOperations getOperations();

	/**
	 * Releases all referenced classes.
	 */
	public void release();

}
