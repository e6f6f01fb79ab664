package com.quadetro.framework.dialogframework;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.framework.gui.plaf.classic.AClassicLookAndFeel;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The example dialog: its page asks its handler whether it is valid, the dialog enables its button
 * only then, and the button closes the dialog with a positive result.
 */
class ADialogFrameworkExampleTest {

	@Test
	void theButtonFollowsThePageStateAndClosesTheDialog() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		CompletableFuture<ADialogFrameworkExample> example = new CompletableFuture<>();
		CompletableFuture<Boolean> result = new CompletableFuture<>();
		SwingUtilities.invokeLater(() -> {
			AClassicLookAndFeel.installLookAndFeel();
			ADialogFrameworkExample handler = new ADialogFrameworkExample();
			example.complete(handler);
			result.complete(handler.createDialog(new JFrame("owner")).startDialog());
		});
		ADialogFrameworkExample handler = example.get(10, TimeUnit.SECONDS);
		AbstractButton[] close = new AbstractButton[1];
		for (int i = 0; i < 50 && close[0] == null; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> close[0] = findDialogButton("Close"));
		}
		assertNotNull(close[0], "the dialog shows its Close button");
		SwingUtilities.invokeAndWait(() -> {
		});
		assertFalse(close[0].isEnabled(), "without a name the page is invalid");

		SwingUtilities.invokeAndWait(() -> handler.m_name.setText("Alice"));
		assertTrue(close[0].isEnabled(), "with a name the page is valid");

		SwingUtilities.invokeAndWait(close[0]::doClick);
		assertTrue(result.get(10, TimeUnit.SECONDS), "the dialog is closed with OK");
	}

	private static AbstractButton findDialogButton(String text) {
		for (Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isShowing()) {
				AbstractButton button = find(window, text);
				if (button != null) {
					return button;
				}
			}
		}
		return null;
	}

	private static AbstractButton find(Container container, String text) {
		for (Component c : container.getComponents()) {
			if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
				return (AbstractButton) c;
			}
			if (c instanceof Container) {
				AbstractButton found = find((Container) c, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
