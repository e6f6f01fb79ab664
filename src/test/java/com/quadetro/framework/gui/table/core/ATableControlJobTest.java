package com.quadetro.framework.gui.table.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ComponentEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The demo ATableControlTest.main opens its window with an input table filled by its def handler.
 */
class ATableControlJobTest {

	@Test
	void mainShowsTheInputTableWithItsValues() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		ATableControlTest.main(new String[0]);
		SwingUtilities.invokeAndWait(() -> {
		});
		JFrame frame = null;
		for (Frame f : Frame.getFrames()) {
			if (f instanceof JFrame && f.isShowing() && find(f, AInputTable.class) != null) {
				frame = (JFrame) f;
			}
		}
		assertNotNull(frame, "the demo window is shown");
		try {
			AInputTable table = find(frame, AInputTable.class);
			assertEquals(4, table.getRowCount());
			assertEquals("Bert", table.getValueAt(0, 0).getValue());
			assertEquals("Ernie", table.getValueAt(0, 1).getValue());
			assertEquals("Herbert", table.getValueAt(2, 1).getValue());
		} finally {
			frame.dispose();
		}
	}

	@Test
	void anInputTableWithoutScrollPaneTakesItsHandlerAndIsResized() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
		SwingUtilities.invokeAndWait(() -> {
			AInputTable table = new AInputTable("TABLE2", false);
			table.registerHandler(new ADefaultTableDefHandler(new Object[][] { { "Bert" }, { "Ernie" } }, new Object[] { "Spalte 1" }));
			assertEquals(2, table.getRowCount());
			table.getTable().setSize(160, 100);
			table.getTable().dispatchEvent(new ComponentEvent(table.getTable(), ComponentEvent.COMPONENT_RESIZED));
		});
	}

	static <T> T find(Container container, Class<T> type) {
		for (Component c : container.getComponents()) {
			if (type.isInstance(c)) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T found = find((Container) c, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
