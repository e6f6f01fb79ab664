package com.quadetro.kernel.interfaces.modules.framework.guiframework;

import com.quadetro.kernel.interfaces.modules.framework.support.IAbstractButtonSupport;

import java.awt.event.ActionListener;

/**
 * A button that shows an arrow.
 */
public interface IArrowButton extends ISwingComponent, IAbstractButtonSupport {

	/**
	 * @param direction one of the {@link javax.swing.SwingConstants} NORTH, SOUTH, EAST, WEST
	 */
	void setDirection(int direction);

	void addActionListener(ActionListener l);
}
