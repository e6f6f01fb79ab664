/*
 * Customises option panes in two ways. Panes with a plain message and OK/Cancel options get a
 * wrapping, right-aligned button layout; all other panes keep the standard button area layout. In
 * addition, every JButton among the options, except ones implementing IHelp, receives the pane's
 * button action listener for its index. createButtonArea builds the panel and chooses the layout,
 * then hands the buttons to addButtonComponents.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.help.IHelp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicOptionPaneUI;

public class AOptionPaneUI extends BasicOptionPaneUI {

	public static ComponentUI createUI(final JComponent x) {
		return new AOptionPaneUI();
	}

	@Override
	protected Container createButtonArea() {
		final JPanel bottom = new JPanel();

		bottom.setBorder(UIManager.getBorder("OptionPane.buttonAreaBorder"));

		// Default layout: button widths are synchronised, with a padding of 6.
		BasicOptionPaneUI.ButtonAreaLayout buttonAreaLayout = new BasicOptionPaneUI.ButtonAreaLayout(true, 6);

		final int messageType = optionPane.getMessageType();
		final int optionType = optionPane.getOptionType();

		if ((messageType == JOptionPane.PLAIN_MESSAGE) && (optionType == JOptionPane.OK_CANCEL_OPTION)) {
			// Width syncing and padding 6 go to the base layout, which still supplies preferred
			// sizes. The remaining arguments are alignment 2 (RIGHT), horizontal gap 4 and
			// vertical gap 0.
			buttonAreaLayout = new ButtonsLayout(true, 6, 2, 4, 0);
		}

		bottom.setLayout(buttonAreaLayout);

		addButtonComponents(bottom, getButtons(), getInitialValueIndex());

		return bottom;
	}

	@Override
	protected void addButtonComponents(final Container container, final Object[] buttons, final int initialIndex) {
		// The base class adds the buttons to the container first; the loop below only attaches
		// listeners.
		super.addButtonComponents(container, buttons, initialIndex);

		if ((buttons != null) && (buttons.length > 0)) {

			for (int counter = 0; counter < buttons.length; counter++) {
				// The option's index is passed so the listener reports which option was chosen.
				// IHelp buttons do not get this listener.
				if (buttons[counter] instanceof JButton && !(buttons[counter] instanceof IHelp)) {
					((JButton) buttons[counter]).addActionListener(createButtonActionListener(counter));
				}
			}
		}
	}

	/**
	 * Replaces only layoutContainer of the base layout with a flow-style arrangement. Visible
	 * buttons keep their preferred sizes, fill rows up to the usable width and wrap to new rows.
	 * Each row is shifted according to the alignment, while size calculation is inherited from the
	 * base layout.
	 */
	private static class ButtonsLayout extends BasicOptionPaneUI.ButtonAreaLayout {
		int hgap;
		int vgap;

		int newAlign;

		/**
		 * Field LEFT. (value is 0)
		 */
		public static final int LEFT = 0;

		/**
		 * Field CENTER. (value is 1)
		 */
		public static final int CENTER = 1;

		/**
		 * Field RIGHT. (value is 2)
		 */
		public static final int RIGHT = 2;

		/**
		 * Field LEADING. (value is 3)
		 */
		public static final int LEADING = 3;

		/**
		 * Field TRAILING. (value is 4)
		 */
		public static final int TRAILING = 4;

		private ButtonsLayout(
			final boolean syncWidths,
			final int initialValue,
			final int align,
			final int hgap,
			final int vgap) {
			super(syncWidths, initialValue);
			this.hgap = hgap;
			this.vgap = vgap;
			setAlignment(align);
		}

		/**
		 * Gets the alignment for this layout.
		 * Possible values are:
		 * <UL>
		 * <LI>ButtonsLayout.LEFT</LI>
		 * <LI>ButtonsLayout.CENTER</LI>
		 * <LI>ButtonsLayout.RIGHT</LI>
		 * <LI>ButtonsLayout.LEADING</LI>
		 * <LI>ButtonsLayout.TRAILING</LI>
		 * </UL>
		 *
		 * @see #setAlignment
		 */
		public int getAlignment() {
			return newAlign;
		}

		/**
		 * Sets the alignment for this layout.
		 * Currently, the following are supported:
		 * <UL>
		 * <LI>ButtonsLayout.LEFT</LI>
		 * <LI>ButtonsLayout.CENTER</LI>
		 * <LI>ButtonsLayout.RIGHT</LI>
		 * <LI>ButtonsLayout.LEADING</LI>
		 * <LI>ButtonsLayout.TRAILING</LI>
		 * </UL>
		 *
		 * @see #getAlignment
		 */
		public void setAlignment(final int align) {
			newAlign = align;
		}

		/**
		 * Places components rowStart to rowEnd - 1 on one row starting at x. Here width is the
		 * slack left after the row's buttons, and the alignment decides how much of it goes before
		 * the first button. For example, with 36 pixels of slack, RIGHT and left-to-right order,
		 * currX starts at x + 36. LEADING, or any unlisted value, gets no shift. Each button is
		 * centred vertically within the row height. In right-to-left order each position is
		 * mirrored against the container width.
		 */
		private void moveComponents(
			final Container target,
			final int x,
			final int y,
			final int width,
			final int height,
			int rowStart,
			final int rowEnd,
			final boolean ltr) {
			synchronized (target.getTreeLock()) {
				int currX = x;
				switch (newAlign) {
					case LEFT:
						currX += ltr ? 0 : width;
						break;
					case CENTER:
						currX += width / 2;
						break;
					case RIGHT:
						currX += ltr ? width : 0;
						break;
					case TRAILING:
						currX += width;
						break;
				}

				for (int i = rowStart; i < rowEnd; i++) {
					final Component m = target.getComponent(i);
					if (m.isVisible()) {
						if (ltr) {
							m.setLocation(currX, y + ((height - m.getHeight()) / 2));
						} else {
							m.setLocation((target.getWidth() - currX) - m.getWidth(), y + ((height - m.getHeight()) / 2));
						}
						currX += m.getWidth() + hgap;
					}
				}
			}
		}

		/**
		 * Lays out the container in the specified panel. This method changes
		 * layout-related information, and therefore, should be called only by
		 * the AWT event dispatching thread.
		 *
		 * @param target the component which needs to be laid out
		 * @see Container
		 * @see Container#doLayout
		 */
		@Override
		public void layoutContainer(final Container target) {
			synchronized (target.getTreeLock()) {
				final Insets insets = target.getInsets();
				// Usable width excludes the insets and one hgap on each side.
				final int maxwidth = target.getWidth() - (insets.left + insets.right + (hgap * 2));
				final int nmembers = target.getComponentCount();
				int x = 0;
				int y = insets.top + vgap;
				int rowh = 0;
				int start = 0;

				final boolean ltr = target.getComponentOrientation().isLeftToRight();

				for (int i = 0; i < nmembers; i++) {
					final Component m = target.getComponent(i);
					if (m.isVisible()) {
						final Dimension d = m.getPreferredSize();
						m.setSize(d.width, d.height);

						// A button always starts an empty row, even if it is wider than maxwidth;
						// otherwise it joins the row only when it fits.
						if ((x == 0) || ((x + d.width) <= maxwidth)) {
							if (x > 0) {
								x += hgap;
							}
							x += d.width;
							rowh = Math.max(rowh, d.height);
						} else {
							// Flushes the full row with its leftover width, then starts a new row
							// below, beginning with this button. Example: with maxwidth 200 and
							// 80-pixel buttons, the first two reach x = 164. The third would need
							// 244, so the row is placed with 36 pixels of slack.
							moveComponents(target, insets.left + hgap, y, maxwidth - x, rowh, start, i, ltr);
							x = d.width;
							y += vgap + rowh;
							rowh = d.height;
							start = i;
						}
					}
				}
				// Places the last row; with no visible components rowh stays 0 and the loop inside
				// moves nothing.
				moveComponents(target, insets.left + hgap, y, maxwidth - x, rowh, start, nmembers, ltr);
			}
		}

	}
}
