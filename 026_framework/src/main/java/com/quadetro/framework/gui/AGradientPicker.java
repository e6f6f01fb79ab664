/*
 * Offers a combo box for choosing a fill brush. The first item shows the current state: a colour
 * swatch, 'not filled', or 'different'/'not defined'. The other items start actions. initBrush
 * rebuilds the item list with the action listener muted. A user selection goes to selected(),
 * which sets a transparent brush at once or opens a colour or fill-effects dialog later on the
 * event thread. setSelectedBrush rebuilds the list and notifies value listeners only when the
 * brush actually changes.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.graphics.publicinterface.AGraphicsAssistance;
import com.quadetro.framework.graphics.publicinterface.AGraphicsFactory;
import com.quadetro.framework.graphics.publicinterface.IGraphicsBrush;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.SwingUtilities;

public class AGradientPicker extends AAbstractColorPicker {

	private final AComboBox m_comboBox;
	private IGraphicsBrush m_selectedBrush;
	/**
	 * Removing, adding and selecting items all fire action events, so initBrush sets this to false
	 * meanwhile to keep those events out of selected().
	 */
	private boolean m_listenerActive = true;
	private boolean m_allowUnfilled = true; // allow the 'not filled' item
	private boolean m_allowFillEffects = true; // allow the fill effects item
	private boolean m_showDifferent = true; // show "different" instead of "not defined" for a null brush

	/**
	 * Creates a picker offering a color chooser and a fill effects selection in a combo box.
	 */
	public AGradientPicker(final Component parent) {
		super(parent, null);

		m_comboBox = new AComboBox();
		m_comboBox.setRenderer(new AComboRenderer());

		// The first rebuild runs before the listener is attached, so no selection event can reach
		// selected() yet.
		initBrush(null);

		m_comboBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (m_listenerActive) {
					AGradientPicker.AComboItems selectedItem = (AComboItems) m_comboBox.getSelectedItem();
					selected(selectedItem);
				}
			}
		});
	}

	@Override
	public JComponent getComponent() {
		return m_comboBox;
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		m_comboBox.setEnabled(isEnabled);
	}

	/**
	 * The flag is read only when initBrush rebuilds the list, so the items shown now stay until
	 * the next brush change.
	 */
	public void setAllowUnfilled(boolean take) {
		m_allowUnfilled = take;
	}

	public void setAllowGradients(boolean take) {
		m_allowFillEffects = take;
	}

	private void selected(AComboItems selectedItem) {
		switch (selectedItem) {
			case SELECT_COLOR:
				// The dialog is opened after the current combo box event has finished instead of
				// inside it.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						Color newColor = showColorChooserDialog((m_selectedBrush == null) ? null : m_selectedBrush
								.getColor());
						if (newColor == null) {
							// On cancel, rebuilding with the unchanged brush moves the selection
							// back from 'select colour' to the state item, and no listener fires.
							initBrush(getSelectedBrush());
						} else {
							setSelectedBrush(AGraphicsFactory.createGraphicsBrush(newColor));
						}
					}
				});
				break;
			case NOT_FILLED:
				// not filled: transparent brush
				setSelectedBrush(AGraphicsFactory.createTransparentBrush());
				break;
			case FILL_EFFECTS:
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						IGraphicsBrush paint = APaintChooser.showDialog(m_selectedBrush, getComponent());
						if (paint == null) {
							initBrush(getSelectedBrush());
						} else {
							setSelectedBrush(paint);
						}
					}
				});
				break;
			// These items only show the current state, so choosing them changes nothing.
			case DIFFERENT_OR_NOT_FILLED:
			case COLOR_DEFINED:
				// do nothing
				break;
		}
	}

	@Override
	public void setSelectedBrush(IGraphicsBrush brush) {
		// If the brush is equal to the current one, nothing is rebuilt and no listener fires. So
		// setDifferent on a picker whose brush is already null only changes the label, and only
		// when the renderer next paints.
		if (AUtilsHelper.safeEquals(brush, m_selectedBrush)) {
			return;
		}

		initBrush(brush);
		fireValueChangedListeners();
	}

	/**
	 * Gets the Selected Brush Color or null if not or "different" is selected.
	 * 
	 * @return the selected brush, may be null
	 */
	public IGraphicsBrush getSelectedBrush() {
		return m_selectedBrush;
	}

	private void initBrush(IGraphicsBrush brush) {
		// save for later
		m_selectedBrush = brush;

		// rebuild items, the listener is inactive meanwhile
		m_listenerActive = false;
		m_comboBox.removeAllItems();

		// There are three states. A null brush selects the different/not-defined item and adds
		// 'not filled'. A brush that is not opaque selects 'not filled' alone. An opaque brush
		// selects the swatch and adds 'not filled'. For example, an opaque brush with both flags
		// off gives just the swatch and 'select colour'.
		if (brush == null) {
			addAndSelect(AComboItems.DIFFERENT_OR_NOT_FILLED);
			addComboItem(AComboItems.NOT_FILLED);
		} else if (!brush.isOpaque()) {
			addAndSelect(AComboItems.NOT_FILLED);
		} else {
			addAndSelect(AComboItems.COLOR_DEFINED);
			addComboItem(AComboItems.NOT_FILLED);
		}

		addComboItem(AComboItems.SELECT_COLOR);
		addComboItem(AComboItems.FILL_EFFECTS);
		m_listenerActive = true;
	}

	private void addComboItem(AComboItems item) {
		if (item == AComboItems.NOT_FILLED && !m_allowUnfilled)
			return;

		if (item == AComboItems.FILL_EFFECTS && !m_allowFillEffects)
			return;

		m_comboBox.addItem(item);
	}

	private void addAndSelect(AComboItems type) {
		addComboItem(type);
		m_comboBox.setSelectedItem(type);
	}

	private static String getResourceString(String key, String ending) {
		// The resource key is built from the item key, e.g. "AGradientPicker.NOT_FILLED.LBI".
		return AControlBundle.getBundle(ALocale.getInterfaceLocale(null)).getString("AGradientPicker." + key + ending);
	}

	@Override
	public void setReadOnly(boolean readOnly) {
		super.setReadOnly(readOnly);
		m_comboBox.setReadOnly(readOnly);
	}

	@Override
	public void setDifferent() {
		m_showDifferent = true;
		setSelectedBrush(null);
	}

	@Override
	public void setUndefined() {
		m_showDifferent = false;
		setSelectedBrush(null);
	}

	private class AComboRenderer extends AComboBoxRenderer {

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			AComboItems item = (AComboItems) value;

			// prepare label with icon
			if (item == AComboItems.COLOR_DEFINED) {
				setText("");
				// The swatch asks for the selected brush each time it paints, so it always shows
				// the current brush. It is 60 pixels wide and 10 pixels shorter than the combo
				// box, e.g. 20 pixels tall in a 30-pixel box.
				setIcon(new Icon() {
					@Override
					public void paintIcon(Component c, Graphics g, int x, int y) {
						int width = getIconWidth();
						int height = getIconHeight();
						Rectangle bounds = new Rectangle(x, y, width, height);
						IGraphicsBrush currentBrush = getSelectedBrush();
						AGraphicsAssistance.drawBrushPreviewWithBorder((Graphics2D) g, currentBrush, bounds);
					}

					@Override
					public int getIconWidth() {
						return 60;
					}

					@Override
					public int getIconHeight() {
						return m_comboBox.getSize().height - 10;
					}
				});
				return super.getListCellRendererComponent(list, "", index, isSelected, cellHasFocus);
			}

			String s = item.getText(m_showDifferent);
			setText(s);
			setIcon(null);
			return super.getListCellRendererComponent(list, s, index, isSelected, cellHasFocus);
		}
	}

	/**
	 * Most items look up their text once, in the constructor, when the enum class is initialised.
	 * DIFFERENT_OR_NOT_FILLED instead picks its key each time it is rendered, using
	 * m_showDifferent.
	 */
	enum AComboItems {
		DIFFERENT_OR_NOT_FILLED("DIFFERENT") {
			@Override
			public String getText(boolean showDifferent) {
				String key = showDifferent ? "DIFFERENT" : "NOT_DEFINED";
				return getResourceString(key, ".LBI");
			}
		},
		COLOR_DEFINED("COLOR_DEFINED"), NOT_FILLED("NOT_FILLED"), SELECT_COLOR("SELECT_COLOR"), FILL_EFFECTS(
				"FILL_EFFECTS");

		private final String m_stringRep;

		private AComboItems(String key) {
			m_stringRep = getResourceString(key, ".LBI");
		}

		public String getText(boolean showDifferent) {
			return m_stringRep;
		}
	}
}
