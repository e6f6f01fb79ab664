package com.quadetro.framework.help.gui.ui;

import com.sun.java.help.impl.JHelpPrintHandler;

import java.awt.Window;
import java.util.HashMap;
import java.util.Map;

import javax.help.JHelp;

/**
 * Prints help pages of a JHelp, with JavaHelp's print handler. It keeps the window that the print
 * and page setup dialogs belong to.
 */
public class AHelpPrintHandler extends JHelpPrintHandler {

	private static final Map<JHelp, AHelpPrintHandler> s_handlers = new HashMap<JHelp, AHelpPrintHandler>();

	private Window m_window;

	public AHelpPrintHandler(JHelp help) {
		super(help);
	}

	/**
	 * @return the handler of the help; the same for each call with the same help
	 */
	public static synchronized AHelpPrintHandler getAHelpPrintHandler(JHelp help) {
		AHelpPrintHandler handler = s_handlers.get(help);
		if (handler == null) {
			handler = new AHelpPrintHandler(help);
			s_handlers.put(help, handler);
		}
		return handler;
	}

	/**
	 * @param window the window that the print dialogs belong to
	 */
	public void setWindow(Window window) {
		m_window = window;
	}

	public Window getWindow() {
		return m_window;
	}
}
