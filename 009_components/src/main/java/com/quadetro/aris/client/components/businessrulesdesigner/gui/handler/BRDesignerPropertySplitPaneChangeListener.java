/*
 * Mirrors a split pane's divider. On any property change fired by an ASplitPane, the target's
 * divider moves to the source's current divider location, whichever property changed.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handler;

import com.quadetro.framework.gui.ASplitPane;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class BRDesignerPropertySplitPaneChangeListener implements PropertyChangeListener {

	private ASplitPane mSplitPaneTarget;

	public BRDesignerPropertySplitPaneChangeListener(ASplitPane pSplitPaneTarget) {
		mSplitPaneTarget = pSplitPaneTarget;
	}
	
	public void propertyChange(PropertyChangeEvent pEvent) {

		if (pEvent.getSource() instanceof ASplitPane) {
			mSplitPaneTarget.setDividerLocation( ((ASplitPane) pEvent.getSource()).getDividerLocation() );
		}

	}

}
