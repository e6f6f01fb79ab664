/*
 * Base Swing panel for a designer element view. It keeps the controller given at construction and
 * an optional tab toolbar, and returns itself as its Swing component. release() empties the panel
 * and drops both references, after which both getters return null.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AToolBar;

public abstract class ABRDesignerElementView extends APanel implements IBRDesignerElementView {
	protected ABRDesignerElement mController;
	protected AToolBar mTabToolBar;

	public ABRDesignerElementView(ABRDesignerElement controller) {
		super();
		mController = controller;
	}

	@Override
	public ABRDesignerElement getController() {
		return mController;
	}

	@Override
	public APanel getSwingComponent() {
		return this;
	}

	public AToolBar getTabToolBar() {
		return mTabToolBar;
	}

	public void setTabToolBar(AToolBar testSheetToolBar) {
		mTabToolBar = testSheetToolBar;
	}

	@Override
	public void release() {
		super.removeAll();
		mController = null;
		mTabToolBar = null;
	}
}
