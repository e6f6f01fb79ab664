/*
 * Applet-style lifecycle an application implements: stub injection, init, start, stop, destroy,
 * GUI display.
 */
package com.quadetro.aris.client.arisloader;

import javax.swing.JRootPane;

public interface IApplication
{
	void setStub(IClientStub stub);

	void init();

	void start();

	void stop();

	void destroy();

	void showGUI();

	JRootPane getRootPane();
}
