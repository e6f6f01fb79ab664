package com.quadetro.framework.gui;

/**
 * A control that can be shown read-only: the user sees its value but cannot change it.
 */
public interface IHasReadOnlyState {

	boolean isReadOnly();

	void setReadOnly(boolean readOnly);
}
