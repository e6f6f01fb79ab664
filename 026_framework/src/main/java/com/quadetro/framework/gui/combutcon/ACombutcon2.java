package com.quadetro.framework.gui.combutcon;

/**
 * The combutcon that the GUI framework creates (AGuiFramework.createCombutcon). Tool bars tell it
 * by its class to give it a border of its own.
 */
public class ACombutcon2 extends ACombutcon {

	public ACombutcon2(ICombutconControl control) {
		super(control);
	}
}
