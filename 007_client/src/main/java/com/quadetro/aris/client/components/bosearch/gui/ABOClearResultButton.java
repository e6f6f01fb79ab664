/*
 * A framework button labelled with the given title that adds no behaviour of its own.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.framework.gui.AButton;

class ABOClearResultButton extends AButton {
    
	public ABOClearResultButton(String inputTitle) {
		super(inputTitle);
	}

}
