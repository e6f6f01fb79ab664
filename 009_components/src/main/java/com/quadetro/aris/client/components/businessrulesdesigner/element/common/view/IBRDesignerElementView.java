/*
 * Contract for a designer element view: it exposes its controller element, the Swing component to
 * show, and a release method for cleanup.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElement;

import javax.swing.JComponent;

public interface IBRDesignerElementView {

	public IBRDesignerElement getController();
	public JComponent getSwingComponent();
	/**
	 * For better memory cleanup
	 */
	public void release();
}
