/*
 * Callback that opens a popup for a pattern button's mouse event.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui;

import java.awt.event.MouseEvent;

public interface IPopupHandler {
	public void showPopup(MouseEvent p_mouseEvent);
}
