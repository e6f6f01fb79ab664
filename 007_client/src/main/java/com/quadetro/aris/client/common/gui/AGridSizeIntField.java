/*
 * Integer field limited to 2..100 whose error message is built from those bounds; each newly set
 * value is also pushed to the associated grid slider.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.framework.gui.AIntField;
import com.quadetro.utils.text.ATextHelper;

public class AGridSizeIntField extends AIntField {

	private final AGridSlider m_associatedSlider;
	private int m_cachedValue;

	public AGridSizeIntField(AGridSlider gridSlider, String messageFormat) {
		super(2, 100, 
				ATextHelper.FormatString(messageFormat, Integer.toString(2), Integer.toString(100)));
		m_associatedSlider = gridSlider;
		m_cachedValue = getValue();
	}

	public void setValue(int value) {
		super.setValue(value);
		// Only a value that differs from the last one set here reaches the slider, so setting the
		// same value again leaves the slider alone.
		if (m_cachedValue != value) {
			m_cachedValue = value;
			if(null != m_associatedSlider)
				m_associatedSlider.setValue(value);
		}
	}
}
