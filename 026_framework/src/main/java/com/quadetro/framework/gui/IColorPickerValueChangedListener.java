package com.quadetro.framework.gui;

/**
 * Informed when the color of a color picker changes.
 */
public interface IColorPickerValueChangedListener {

	void colorChanged();
}
