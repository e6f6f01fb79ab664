package com.quadetro.aris.client.common.gui.controls.editors;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;

/**
 * This class provides an editor component which can be limited to a certain length.
 */
public class ALimitedTextField extends ALimitedCanonicalTextField
{
	/**
	 * Both arguments are passed unchanged to the superclass constructor.
	 */
	public ALimitedTextField(int iColumns, int iLength)
	{
		super(iColumns, iLength);
	}

	public ALimitedTextField(int iLength)
	{
		super(iLength);
	}
}
