/*
 * Declares typed get and set access to values keyed by a layout element, as double, int or Object.
 */
package com.quadetro.graphlayout.uml.graph.base;

import com.quadetro.graphlayout.ILayoutElement;

/**
 * The interface IDataProvider.
 */
public interface IDataProvider {

	double getDouble(ILayoutElement id);
	void setDouble(ILayoutElement id, double value);

	int getInt(ILayoutElement id);
	void setInt(ILayoutElement id, int value);

	Object getObject(ILayoutElement id);
	void setObject(ILayoutElement id, Object value);
}
