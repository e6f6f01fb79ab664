package com.quadetro.framework.gui;

/**
 * A container whose controls are set read-only together.
 */
public interface IHasReadOnlyComponents {

	/**
	 * @return the controls that follow the read-only state of the container
	 */
	IHasReadOnlyState[] getReadOnlyComponents();
}
