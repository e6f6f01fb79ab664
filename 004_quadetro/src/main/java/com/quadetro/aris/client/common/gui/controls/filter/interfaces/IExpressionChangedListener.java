/*
 * Callback that receives the list filter whose expression has changed.
 */
package com.quadetro.aris.client.common.gui.controls.filter.interfaces;

public interface IExpressionChangedListener<T> {

	void expressionChanged(IListFilter<T> filter);

}
