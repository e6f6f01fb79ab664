/*
 * Tick-marked slider whose reported values run from 2 to 100.
 */
package com.quadetro.aris.client.common.gui;

import javax.swing.JSlider;

public class AGridSlider extends JSlider {
	
	public AGridSlider() {
		super();
		setMinimum(0);
		setMaximum(100);
		setMajorTickSpacing(10);
		setPaintTicks(true);
	}
	
	// the slider works internally with values shifted by 2
	public int getValue() {		
		// A raw maximum of 100 would give 102, so it is capped at 100; a raw 0 gives 2.
		return Math.min(super.getValue()+2, 100);
	}

	public void setValue(int newValue) {
		super.setValue(newValue-2);
	}
}
