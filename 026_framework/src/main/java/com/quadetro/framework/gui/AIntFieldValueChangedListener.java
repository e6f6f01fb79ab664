/*
 * Callback that receives a field's new value after clamping.
 */
package com.quadetro.framework.gui;

public interface AIntFieldValueChangedListener
{
	public void valueChanged(int newValue);
}
