package com.quadetro.framework.gui.combutcon;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

/**
 * A button that opens a popup menu. Its UI ("ComboButtonUI") paints the arrow. Subclasses fill the
 * menu each time it is opened.
 */
public class AComboButton extends JButton {

	private static final String UI_CLASS_ID = "ComboButtonUI";

	public AComboButton(Icon icon) {
		this(null, icon);
	}

	public AComboButton(String text, Icon icon) {
		super(text, icon);
		setFocusable(false);
		addActionListener(e -> showPopup());
	}

	@Override
	public String getUIClassID() {
		return UIManager.get(UI_CLASS_ID) != null ? UI_CLASS_ID : super.getUIClassID();
	}

	/**
	 * Fills the popup before it is shown. The popup is new each time.
	 */
	protected void createPopup(JPopupMenu popup) {
	}

	/**
	 * Shows the popup below the button, if it has entries.
	 */
	protected void showPopup() {
		JPopupMenu popup = new JPopupMenu();
		createPopup(popup);
		if (popup.getComponentCount() > 0) {
			popup.show(this, 0, getHeight());
		}
	}
}
