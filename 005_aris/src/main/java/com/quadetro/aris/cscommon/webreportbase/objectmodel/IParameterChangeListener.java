/*
 * Callback told which parameter editor had its value changed.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

public interface IParameterChangeListener
{
	void valueChanged(IParameterEditor editor);
}
