package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.enumerations.guiframework.EModuleBarButtonModes;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBarButton;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * internal group {@link ARadioButton} button to group {@link IModuleBarButton}
 * s
 * 
 */
@Internal
final class AModuleBarButton extends ARadioButton implements IModuleBarButton {
	private Icon m_smallIcon;
	private Icon m_largeIcon;
	private String m_buttonText;
	// id of the associated dockable container
	private String m_sDockableContainerId;
	/**
	 * This stays null while the classic look and feel is active.
	 */
	private DefaultItemListener m_listenerForColorChange;

	AModuleBarButton() {
		// These settings put the text centred below the icon.
		this.setMargin(new Insets(5, 5, 5, 5));
		this.setIconTextGap(4);
		this.setHorizontalAlignment(SwingConstants.CENTER);
		this.setVerticalAlignment(SwingConstants.CENTER);
		this.setHorizontalTextPosition(SwingConstants.CENTER);
		this.setVerticalTextPosition(SwingConstants.BOTTOM);
		this.setFocusable(false);
	}

	/**
	 * set own {@link AModuleBarButtonUI} if defined in
	 * {@link ALookAndFeel#isArisClassicLookAndFeel()}
	 */
	public void updateUI() {
		super.updateUI();
		// The background follows the current selection whenever the UI is replaced.
		if (isSelected())
			this.setBackground(ALookAndFeel.getModuleBarSelectionColor());
		else
			this.setBackground(ALookAndFeel.getModuleBarBgColor());
		// In classic mode the installed AModuleBarButtonUI paints the selection. The default
		// listener is removed so the colours are not set by two listeners.
		if (ALookAndFeel.isArisClassicLookAndFeel()) {
			if (m_listenerForColorChange != null) {
				this.removeItemListener(m_listenerForColorChange);
				m_listenerForColorChange = null;
			}
			// This replaces the UI that super.updateUI just installed.
			AModuleBarButtonUI tmpUI = new AModuleBarButtonUI(this);
			setUI(tmpUI);
		} else {
			if (m_listenerForColorChange == null) {
				m_listenerForColorChange = new DefaultItemListener();
				this.addItemListener(m_listenerForColorChange);
			}
		}

	}

	/**
	 * replacement for setIcon - sets large icon
	 */
	public void setIcon(Icon icon) {
		// Only stores the icon. It becomes visible when setMode(LARGE_ICONS_WITH_TEXT) is called.
		this.m_largeIcon = icon;
	}

	/**
	 * overwritten to set buttontext
	 */
	public void setText(String text) {
		super.setText(text);
		// The text is kept so LARGE_ICONS_WITH_TEXT can restore it after SMALL_ICONS cleared it.
		this.m_buttonText = text;
	}

	/**
	 * @return id of docking column to which this button is connected
	 */
	public String getDockableContainerId() {
		return m_sDockableContainerId;
	}

	/**
	 * @param v
	 *            id of docking column to which this button is connected
	 */
	public void setDockableContainerId(String v) {
		this.m_sDockableContainerId = v;
	}

	/**
	 * change sizes and icons of button
	 */
	public void setMode(EModuleBarButtonModes mode) {
		Dimension smaller;
		Dimension bigger;
		switch (mode) {

		case SMALL_ICONS:
			// setSmallIcon must be called first. A null small icon throws a NullPointerException
			// when the size is read below.
			super.setIcon(m_smallIcon);
			super.setText(null);
			smaller = new Dimension(m_smallIcon.getIconWidth(), m_smallIcon
					.getIconHeight());
			// The size is at least 32x32. For example, a 16x16 icon gives 32x32. Preferred and
			// minimum sizes are equal.
			if (smaller.width < 32)
				smaller.width = 32;
			if (smaller.height < 32)
				smaller.height = 32;
			super.setPreferredSize(smaller);
			super.setMinimumSize(smaller);
			break;
		case LARGE_ICONS_WITH_TEXT:
			super.setIcon(m_largeIcon);
			super.setText(m_buttonText);
			// The fixed size is cleared so getPreferredSize computes the natural size from the new
			// icon and text, not the previous mode's size.
			super.setPreferredSize(null);
			bigger = super.getPreferredSize();
			// The minimum is 84x70. For example, a natural 60x80 becomes 84x80.
			if (bigger.width < 84)
				bigger.width = 84;
			if (bigger.height < 70)
				bigger.height = 70;
			super.setPreferredSize(bigger);
			super.setMinimumSize(bigger);
			break;

		// Any other mode leaves icon, text and sizes unchanged.
		default:
			break;
		}
	}

	/**
	 * set small icon
	 */
	public void setSmallIcon(Icon icon) {
		this.m_smallIcon = icon;
	}

	/**
	 * listener used if aris classic look and feel is not set
	 * 
	 */
	class DefaultItemListener implements ItemListener {

		public DefaultItemListener() {
			super();
		}

		/**
		 * set color depending on selection
		 */
		public void itemStateChanged(ItemEvent e) {
			switch (e.getStateChange()) {
			case ItemEvent.SELECTED:
				AModuleBarButton.this.setBackground(ALookAndFeel
						.getModuleBarSelectionColor());
				break;
			case ItemEvent.DESELECTED:
				AModuleBarButton.this.setBackground(ALookAndFeel
						.getModuleBarBgColor());
				break;
			}
		}
	}
}
