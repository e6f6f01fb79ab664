/*
 * Keeps a horizontal slider and an integer field showing the same value within a min..max range
 * fixed at construction. A slider change copies its value into the field, and the field's setValue
 * moves the slider back only when the value really differs, so the two never loop. Outside
 * listeners registered here are told of a value only once the slider is not being dragged, through
 * fireExternalChange, which drops repeats unless forced. RestrictedSlider throws on any later
 * change of min or max, because the field's range cannot follow.
 */
package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ICombinedControlFocusProvider;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * this Panel consists of a JSlider and a SpinnerControl (AIntField) that are kept in sync
 */
public class ASliderWithSpinbox extends ALayoutablePanel implements ICombinedControlFocusProvider {

	private JSlider m_slider = null;
	private AListenerIntField m_intField = null;

	/**
	 * listeners that are only notified when the slider is not being dragged
	 */
	private ArrayList m_externalChangeListeners;

	/**
	 * Last value handed to outside listeners; fireExternalChange compares against it to skip
	 * repeats.
	 */
	private int m_lastPublishedValue = 0;

	public AIntField getIntField() {
		return m_intField;
	}

	public JSlider getSlider() {
		return m_slider;
	}

	public ASliderWithSpinbox(final int min, final int max, final Locale locale) {
		m_slider = new RestrictedSlider(JSlider.HORIZONTAL, min, max, min);
		m_slider.setPaintTicks(true);
		// The field is built after the slider because it reads its range and its out-of-range
		// message from the slider's minimum and maximum.
		m_intField = new AListenerIntField(m_slider, locale);
		m_externalChangeListeners = new ArrayList();

		m_slider.addChangeListener(new ChangeListener() {
			public void stateChanged(final ChangeEvent e) {
				if (e.getSource() == m_slider) {
					final JSlider slider = (JSlider) e.getSource();
					// Writing the field only when it differs keeps the field's own push back into
					// the slider from starting another round.
					if (m_intField.getValue() != slider.getValue()) {
						m_intField.setValue(slider.getValue());
					}
					// While a drag is in progress getValueIsAdjusting is true, so listeners hear
					// only the final value; force is true, so they hear it even when it equals the
					// last published one.
					if (!slider.getValueIsAdjusting()) {
						fireExternalChange(m_intField.getValue(), true);
					}
				} else {
					ADebug.println("falsche source!");
				}
			}
		});
		// Must use Panel's background since we are using
		// layoutable panel.
		m_slider.setBackground(this.getBackground());

		final ARow row = new ARow();
		row.add(m_slider, AResizing.HORIZONTAL);
		row.add(m_intField, AResizing.NONE);
		add(row);
		fillGap();

		setValue(min);
		// Set after setValue so that a later unforced fireExternalChange with the start value
		// counts as no change.
		m_lastPublishedValue = min;
	}

	public void addChangeListener(final ISliderWithSpinboxChangeListener listener) {
		m_externalChangeListeners.add(listener);
	}

	public void removeChangeListener(final ISliderWithSpinboxChangeListener listener) {
		m_externalChangeListeners.remove(listener);
	}

	private static String getMessage(final Locale locale, final int min, final int max) {
		return ATextHelper.FormatString(ACommonBundle.getBundle(locale).getString("ID_INTFIELD_OUTOFRANGE_MESSAGE.DBI"), Integer.toString(min), Integer.toString(max));
	}

	public void fireExternalChange(final int value, final boolean force) {
		// Example: last published 5, value 5, force false calls nobody; force true calls every
		// listener with 5 and marks 5 as published.
		if (value != m_lastPublishedValue || force) {
			m_lastPublishedValue = value;
			for (final ListIterator i = m_externalChangeListeners.listIterator(); i.hasNext();) {
				final ISliderWithSpinboxChangeListener element = (ISliderWithSpinboxChangeListener) i.next();
				element.valueChanged(value, force);
			}
		}
	}

	public int getMaximum() {
		return getSlider().getMaximum();
	}

	public int getMinimum() {
		return getSlider().getMinimum();
	}

	public int getValue() {
		return this.getSlider().getValue();
	}

	/**
	 * The field goes first; its setValue already moves the slider when they differ, and the
	 * slider's listener then reports the value outside once no drag is active.
	 */
	public void setValue(final int value) {
		m_intField.setValue(value);
		m_slider.setValue(value);
	}

	public void setEnabled(final boolean b) {
		super.setEnabled(b);
		this.getSlider().setEnabled(b);
		this.getIntField().setEnabled(b);
	}

	public void setPaintTicks(final boolean paint) {
		m_slider.setPaintTicks(paint);
	}

	public static interface ISliderWithSpinboxChangeListener {
		public void valueChanged(int newValue, boolean indicateByTicks);
	}

	/**
	 * prevents changing min and max, since the associated AIntField does not support that, and rejects snapping to
	 * ticks unless the minor tick spacing is 1
	 */
	private static class RestrictedSlider extends JSlider {

		public RestrictedSlider(final int orientation, final int min, final int max, final int value) {
			super(orientation, min, max, value);
		}

		public void setSnapToTicks(final boolean b) {
			// Snapping is accepted only with a minor tick spacing of 1, where every integer is a
			// tick, so the snapped value matches what the field can show.
			if (b && this.getMinorTickSpacing() != 1)
				throw new IllegalArgumentException("can not accept \"stickToTicks(true)\" (not implemented) ");
			super.setSnapToTicks(b);
		}

		/**
		 * Throwing keeps the slider's range equal to the range the field received in its
		 * constructor.
		 */
		public void setMaximum(final int maximum) {
			throw new IllegalStateException("sorry, changing the min/max value is not possible - the corresponding AIntField does not support this! - you have to specify min/max in the Constructor");
		}

		public void setMinimum(final int minimum) {
			throw new IllegalStateException("sorry, changing the min/max value is not possible - the corresponding AIntField does not support this! - you have to specify min/max in the Constructor");
		}
	}

	private static class AListenerIntField extends AIntField {

		private final JSlider m_associatedSlider;
		private int m_cachedValue;

		public AListenerIntField(final JSlider slider, final Locale locale) {
			// you can not change that subsequently the slider will not know
			super(slider.getMinimum(), slider.getMaximum(), getMessage(locale, slider.getMinimum(), slider.getMaximum()));
			m_associatedSlider = slider;
			// The cache starts at the field's initial value, so the first setValue with any other
			// value reaches the slider.
			m_cachedValue = getValue();
		}

		public void setValue(final int value) {
			super.setValue(value);
			// Comparing with the cache rather than the field stops ping-pong: when the slider's
			// listener calls back here, the slider already holds the value and is not set again.
			if (m_cachedValue != value) {
				this.m_cachedValue = value;
				if (m_associatedSlider != null && m_associatedSlider.getValue() != value) {
					m_associatedSlider.setValue(value);
				}
			}
		}
	}

	/**
	 * The slider, not the field, is reported as the part that takes focus for the combined
	 * control.
	 */
	public JComponent getFocusRelevantComponent() {
		return this.m_slider;
	}
}
