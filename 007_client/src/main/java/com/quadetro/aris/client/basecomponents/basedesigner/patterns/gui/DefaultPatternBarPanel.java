/*
 * Shows every pattern of the document's pattern handler as a toggle button, sorted by name, in a
 * grid inside a scroll pane whose column count follows the pane's width. refresh rebuilds the
 * buttons, and a resize of the scroll pane recalculates the grid. A plain click on a button
 * selects its pattern and starts the place-pattern interaction, or cancels that interaction when
 * the button ends up unselected. A popup trigger selects the pattern and asks the registered popup
 * handler for a menu. The mouse handler, getSelectedPattern and refreshSelection all walk
 * m_buttons.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.patterns.gui;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPatternHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPlacePatternInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.IPattern;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.DesignerColors;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.AToggleToolBarButton;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EventObject;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class DefaultPatternBarPanel extends BasePatternBarPanel {
	/**
	 * Toggle button for one pattern, labelled with its name below its icon; it reaches the outer
	 * m_buttons to clear the selection of its siblings.
	 */
	private class APatternButton extends AToggleToolBarButton {
		private final IPattern m_pattern;
		private IPopupHandler m_popupHandler;

		public void setPopupHandler(IPopupHandler p_popupHandler) {
			this.m_popupHandler = p_popupHandler;
		}

		/**
		 * Keeps ASCII letters and digits, replaces every other character by
		 * its numeric character reference.
		 */
		private String encode(final String p_string) {
			final StringBuilder result = new StringBuilder(p_string
					.length());
			for (int i = 0; i < p_string.length(); i++) {
				final char c = p_string.charAt(i);
				if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0'
						&& c <= '9') {
					result.append(c);
				} else {
					result.append("&#").append((int) c).append(";");
				}
			}
			return result.toString();
		}

		/**
		 * Konstruktor.
		 */
		private APatternButton(IPattern p_pattern) {
			super((Icon) null);

			ADebug.Assert(p_pattern != null,
					"Parameter \"p_pattern\" can't be NULL!");

			this.m_pattern = p_pattern;

			// Name
			this.setText(p_pattern.getName());
			this.setToolTipText(p_pattern.getName());

			this.setVerticalTextPosition(SwingConstants.BOTTOM);
			this.setHorizontalTextPosition(SwingConstants.CENTER);

			// MouseListener
			this.addMouseListener(new MouseAdapter() {

				// Disabled buttons, as in a read-only document, are ignored. On a popup trigger,
				// the other buttons are cleared only if this one is unselected. Then any running
				// placement is cancelled, this pattern becomes the handler's selection and the
				// popup opens if a handler is set; the button's own selected state is left alone.
				// A plain release branches on the selected state: selected clears the others and
				// restarts placement with this pattern, while unselected only cancels a running
				// placement.
				@Override
				public void mouseReleased(MouseEvent p_event) {

					if (APatternButton.this.isEnabled()) {
						if (p_event.isPopupTrigger()) {
							if (APatternButton.this.isSelected() == false) {
								for (final APatternButton button : m_buttons) {
									if (button != APatternButton.this) {
										button.setSelected(false);
									}
								}
							}
							APatternButton.this
									.deactivateInteractionIfAlreadyActiv(p_event);

							DefaultPatternBarPanel.this.getDocument()
									.getPatternHandler().setSelectedPattern(
											m_pattern);
							if (APatternButton.this.m_popupHandler != null) {
								APatternButton.this.m_popupHandler
										.showPopup(p_event);
							}
						} else {
							if (APatternButton.this.isSelected()) {
								for (final APatternButton button : m_buttons) {
									if (button != APatternButton.this) {
										button.setSelected(false);
									}
								}
								// Cancelling first ends a placement already running, possibly for
								// another pattern, before the new one is activated.
								APatternButton.this
										.deactivateInteractionIfAlreadyActiv(p_event);
								APatternButton.this
										.activatePlacePatternInteraction();

							} else {
								APatternButton.this
										.deactivateInteractionIfAlreadyActiv(p_event);
							}
						}
					}
				}
			});

			setSizesAndIcon(DefaultPatternBarPanel.this.getButtonSize());
		}

		/**
		 * The handler's selection and the button's selected state are set even when the controller
		 * has no place-pattern interaction.
		 */
		private void activatePlacePatternInteraction() {
			DefaultPatternBarPanel.this.getDocument().getPatternHandler()
					.setSelectedPattern(m_pattern);
			final IPlacePatternInteraction placeNodeInteraction = (IPlacePatternInteraction) this
					.getInteractionController().getInteraction(
							IPlacePatternInteraction.class);
			if (placeNodeInteraction != null) {
				placeNodeInteraction.activate(m_pattern);
			}
			this.setSelected(true);
		}

		/**
		 * Only a place-pattern interaction is cancelled; any other active interaction keeps
		 * running.
		 */
		private void deactivateInteractionIfAlreadyActiv(EventObject p_event) {
			final IInteraction activeInteraction = this
					.getInteractionController().getActiveInteraction();
			if (activeInteraction != null
					&& activeInteraction instanceof IPlacePatternInteraction) {
				this.getInteractionController().cancelActiveInteraction(
						p_event);
			}
		}

		/**
		 * Pins maximum, current and preferred size to the same value. The icon is rendered 10
		 * pixels narrower and 25 pixels lower than the button, so a 100 x 80 button gets a 90 x 55
		 * icon. The boolean picks the enabled or the disabled rendering.
		 */
		private void setSizesAndIcon(Dimension p_buttonSize) {
			this.setMaximumSize(p_buttonSize);
			this.setSize(p_buttonSize);
			this.setPreferredSize(p_buttonSize);

			this.setIcon(m_pattern.getIcon(new Dimension(
					p_buttonSize.width - 10, p_buttonSize.height - 25), true));
			this
					.setDisabledIcon(m_pattern.getIcon(new Dimension(
							p_buttonSize.width - 10,
							p_buttonSize.height - 25), false));
		}

		private IInteractionController getInteractionController() {
			return DefaultPatternBarPanel.this.getDocument().getDesignerPane()
					.getInteractionController();
		}

	}

	private ALayoutablePanel m_panel;
	private IPopupHandler m_popupHandler;
	/**
	 * The component returned by getComponent; its width decides the column count.
	 */
	private AScrollPane m_scrollPane;
	/**
	 * Holds the same buttons as m_panel, in sorted order; refresh clears and refills both
	 * together.
	 */
	private final Collection<APatternButton> m_buttons = new ArrayList<APatternButton>();
	private ALayoutablePanel m_outerPanel;

	/**
	 * 
	 * @param p_document
	 */
	public DefaultPatternBarPanel(DesignerDocument p_document) {
		super(p_document);

		m_panel = new ALayoutablePanel();
		m_panel.setBackground(DesignerColors.getSymbolbarBackgroundColor());
		m_outerPanel = new ALayoutablePanel();
		m_outerPanel.setBackground(m_panel.getBackground());

		m_scrollPane = new AScrollPane(m_outerPanel);
		m_scrollPane.setBorder(null);
		m_scrollPane.getVerticalScrollBar().setUnitIncrement(10);
		m_scrollPane.getHorizontalScrollBar().setUnitIncrement(10);
		m_scrollPane.addComponentListener(new ComponentAdapter() {

			public void componentResized(ComponentEvent e) {
				adaptButtonLayout();
			}
		});

		// inflate panel
		this.refresh();
	}

	private void registerPopupHandler() {
		for (final APatternButton button : m_buttons) {
			button.setPopupHandler(m_popupHandler);
		}
	}

	/**
	 * @param p_popupHandler
	 */
	public void registerPopupHandler(IPopupHandler p_popupHandler) {
		if (this.m_popupHandler == null) {
			this.m_popupHandler = p_popupHandler;
			this.registerPopupHandler();
		} else if (this.m_popupHandler.equals(p_popupHandler) == false) {
			this.m_popupHandler = p_popupHandler;
			this.registerPopupHandler();
		}
	}

	/**
	 * Buttons are cleared before the handler check, so a document without a pattern handler shows
	 * an empty bar. The list from getPatterns is sorted in place by ATextHelper.compareStrings,
	 * with a null name treated as an empty string.
	 */
	public void refresh() {
		m_panel.removeAll();
		m_buttons.clear();

		IPatternHandler handler = getDocument().getPatternHandler();
		if (handler == null) {
			return;
		}
		List<IPattern> patterns = handler.getPatterns();
		Collections.sort(patterns, new Comparator<IPattern>() {

			@Override
			public int compare(IPattern left, IPattern right) {
				String leftName = left.getName();
				if (leftName == null) {
					leftName = "";
				}
				String rightName = right.getName();
				if (rightName == null) {
					rightName = "";
				}
				return ATextHelper.compareStrings(leftName, rightName);
			}
		});

		for (IPattern pattern : patterns) {
			addButton(pattern);
		}
		adaptButtonLayout();
	}

	private void addButton(IPattern p_pattern) {
		final APatternButton button = new APatternButton(p_pattern);
		button.setPopupHandler(m_popupHandler);
		// A read-only document gets disabled buttons, which the mouse handler ignores.
		button.setEnabled(getDocument().isReadOnly() == false);
		m_panel.add(button);
		m_buttons.add(button);
	}

	/**
	 * Does nothing while the pane is 0 x 0. The column count is the pane width divided by the
	 * button width, at least 1: a 450-pixel pane with 100-pixel buttons gives 4 columns, and an
	 * 80-pixel pane gives 1. Rows set to 0 let GridLayout add rows as needed, and validate applies
	 * the new layout.
	 */
	private void adaptButtonLayout() {
		Dimension dim = m_scrollPane.getSize();
		if (dim.width == 0 && dim.height == 0) {
			return;
		}

		m_outerPanel.removeAll();
		m_outerPanel.add(new ARow(m_panel, AResizing.HORIZONTAL), ASpace.NONE,
				ASpace.NONE, ASpace.NONE, ASpace.NONE);
		m_outerPanel.fillGap();

		Dimension preferredButtonSize = this.getButtonSize();
		int tableColumns = Math.max(1, dim.width / preferredButtonSize.width);
		m_panel.setLayout(new GridLayout(0, tableColumns, 0, 0));

		m_scrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		m_scrollPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		m_scrollPane.validate();
	}

	/**
	 * Twice the large symbol-bar button size in each dimension; both the button sizing and the
	 * column count use it.
	 */
	private Dimension getButtonSize() {
		int width = 2 * DefaultValues.SYMBOLBAR_LARGE_BUTTON_SIZE.width;
		int height = 2 * DefaultValues.SYMBOLBAR_LARGE_BUTTON_SIZE.height;

		return new Dimension(width, height);
	}

	/**
	 * 
	 * @return
	 */
	@Override
	public JComponent getComponent() {
		return m_scrollPane;
	}

	/**
	 * @return the pattern of the selected button, or null
	 */
	public IPattern getSelectedPattern() {
		for (final APatternButton button : m_buttons) {
			if (button.isSelected()) {
				return button.m_pattern;
			}
		}
		return null;
	}

	/**
	 * Copies the handler's selected pattern onto the buttons, matching by equals; a null selection
	 * clears every button. No interaction is started or cancelled.
	 */
	public void refreshSelection() {
		final IPattern pattern = this.getDocument().getPatternHandler()
				.getSelectedPattern();

		for (final APatternButton button : m_buttons) {
			if (pattern != null && button.m_pattern.equals(pattern)) {
				button.setSelected(true);
			} else {
				button.setSelected(false);
			}
		}
	}

}
