/*
 * Passes its string straight to the ATextNode constructor and adds no behaviour of its own.
 */
package com.quadetro.aris.client.components.jupiter.navigation.gui;

public class AValidateNode extends ATextNode {

	public AValidateNode(String strValue) {
		super(strValue);
	}

}
