/*
 * Shows exception dialogs through one dialog factory that is created on first use and kept in a
 * static field. Each public method first calls initFactory and then hands the title, text and
 * either a throwable or a stack trace string to that factory. On the first call, initFactory reads
 * a factory class name from the dialog configuration. It then builds that class by reflection. If
 * no name is configured, or the class cannot be loaded, cast or instantiated, it uses
 * ADialogFactory instead.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.config.AConfigAccessTypeEnum;
import com.quadetro.framework.gui.dialog.ADialogFactory;
import com.quadetro.framework.gui.dialog.IDialogFactory;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.log.IFrameworkLogger;

import java.awt.Component;

public class AExceptionDialog {

	private static IDialogFactory m_factory = null;

	public static void showErrorDialog(final Component parentComponent, final String title,
			final Throwable throwable) {
		// The throwable's toString result becomes the dialog text, so the message is the class
		// name plus any detail message.
		showErrorDialog(parentComponent, title, throwable.toString(), throwable);
	}

	public static void showErrorDialog(final Component parentComponent, final String title, final String text,
			final Throwable throwable) {
		initFactory(parentComponent);
		m_factory.showExceptionDialog(parentComponent, title, text, throwable);
	}

	public static void showErrorDialog(final Component parentComponent, final String title, final String text,
			final String stackTrace) {
		initFactory(parentComponent);
		m_factory.showExceptionDialog(parentComponent, title, text, stackTrace);
	}

	private static void initFactory(final Component parentComponent) {
		// initialisiere Dialog-Factory
		ADefaultPage page = new ADefaultPage("") {
			@Override
			public String getHelpId() {
				return null;
			}
		};

		// The page and handler are built on every call, even when a factory already exists, and
		// serve only to reach the dialog configuration.
		ADefaultDialogHandler dfh = new ADefaultDialogHandler("", "", page);

		if (m_factory == null) {
			// try loading the configured dialog factory class
			String dialogFactoryName = "dialogfactory";
			if (dfh.getDialogConfigAccess().isValueSet(AConfigAccessTypeEnum.DIALOGFACTORY, dialogFactoryName)) {
				try {
					m_factory = (IDialogFactory) Class.forName(
							dfh.getDialogConfigAccess().getValue(AConfigAccessTypeEnum.DIALOGFACTORY,
									dialogFactoryName)).newInstance();
				} catch (Exception ex) {
					// Any exception from loading, instantiating or casting the configured class
					// ends here, so the default factory is used and the failure is logged.
					m_factory = new ADialogFactory();
					IFrameworkLogger.Logger.severe(
							"Dialog framework: could not find dialog factory "
									+ dfh.getDialogConfigAccess().getValue(AConfigAccessTypeEnum.DIALOGFACTORY,
											dialogFactoryName) + ". Loading default dialog factory.");
				}
			} else {
				m_factory = new ADialogFactory();
			}
		}
	}

}
