package com.quadetro.aris.client.components.businessrulesdesigner.gui.handler;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollBar;

/**
 * This keeps one or two scroll bars at the value of whichever scroll bar this listener is attached
 * to.
 */
public class BRDesignerAdjustmentListener implements AdjustmentListener {

	private JScrollBar mTarget;
	private JScrollBar mTarget2;

	/**
	 * Konstruktor. Synchronisiert einen einzelnen JScrollBar.
	 * 
	 * @param pScrollBar
	 */
	public BRDesignerAdjustmentListener(JScrollBar pScrollBar) {
		mTarget = pScrollBar;
		mTarget2 = null;
	}

	/**
	 * Konstruktor. Synchronisiert zwei JScrollBars.
	 * 
	 * @param pScrollBar1
	 * @param pScrollBar2
	 */
	public BRDesignerAdjustmentListener(JScrollBar pScrollBar1, JScrollBar pScrollBar2) {
		mTarget = pScrollBar1;
		mTarget2 = pScrollBar2;
	}
	
	/**
	 * Actual reacting function. Adjusts the other scrollbar with the new value of the sender.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e) {

		// Events from any source other than a JScrollBar are ignored.
		if ( e.getSource() instanceof JScrollBar ) {
			if (mTarget2 == null) {
				// Only the value is copied. The targets should share the source's range, otherwise
				// setValue clamps the value into the target's own range.
				mTarget.setValue(e.getValue());
			} else {
				mTarget.setValue(e.getValue());
				mTarget2.setValue(e.getValue());
			}
		}
	}

}
