/*
 * Asks the user, in a modal dialog, for the name of a new layout and a base category to start
 * from, and keeps both answers for the caller. The constructor sorts the given categories by name,
 * then shows the dialog at once and blocks until it closes, so the getters only hold results once
 * construction has returned. The inner page holds a text field and a combo box of the sorted
 * categories, and keeps OK enabled only while the trimmed name is non-empty. The combo box
 * renderer shows each category by its name.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JList;
import javax.swing.JTextField;

public class AAddWPLayoutDialog {

	/**
	 * Both results stay null when the user cancels, since show assigns them only after startDialog
	 * returns true.
	 */
	private AScriptCategory m_selLayout = null; 
	private String m_nameOfNewLayout = null;
	private IClientContainer m_container;
	private String m_helpID;
	AScriptCategory[] m_categories = null;
	
	private static String errorExists;
	private static String titleExists;
	
    private IResourceBundle m_bundle;

	// ctor
    public AAddWPLayoutDialog (String helpID, String defaultName, IClientContainer container, IResourceBundle resourceBundle, AScriptCategory[] categories) {
		m_helpID = helpID;
		m_container =container;
		m_categories = categories;
        m_bundle = resourceBundle;
        // Sorts the caller's array in place, so the caller sees the new order too; a null array
        // makes Arrays.sort throw before the dialog is shown.
        java.util.Arrays.sort(m_categories, new ACategoryComparator());
        show(defaultName, container, m_bundle);
	}
	
	private void show (String defaultName, IClientContainer container, IResourceBundle resourceBundle) {
        m_bundle = resourceBundle;
		AServerNamePage p = new AServerNamePage(m_bundle.getString(m_helpID));
		p.m_serverNameField.setText(defaultName);
		// Checks the default name once before the dialog opens, so OK starts enabled only if that
		// name is not blank.
		p.toggleOKButton();
		ADefaultActionDialogHandler h = new ADefaultActionDialogHandler(
            m_bundle.getString("ID_WP_NEW_LAYOUT_DIALOG_TITLE.DBT"),
            null, p, true);
		AActionDialog dlg = new AActionDialog(container.getParentFrame(), h);
		if (dlg.startDialog()) {
			// The stored name is trimmed, which matches the check used to enable OK.
			m_nameOfNewLayout = p.m_serverNameField.getText().trim();
			// The cast relies on the combo box holding only the AScriptCategory items the page
			// fills it with.
			m_selLayout = (AScriptCategory)p.m_comboBox.getSelectedItem();
		}
	}

	public String getNameOfNewLayout() {
		return m_nameOfNewLayout;
	}

	public AScriptCategory getSelLayout() {
		return m_selLayout;
	}
	
	public static String getErrorMessage() {
		return errorExists;
	}
	
	public static String getErrorTitle() {
		return titleExists;
	}

	class AServerNamePage extends ADefaultPage  {
		JTextField m_serverNameField;
		AComboBox m_comboBox;
		boolean m_isValid = false;

		AServerNamePage(String helpID) {
			m_helpID = helpID;
			m_serverNameField = new JTextField();
            // Re-checks the name after every key release so the OK button follows the typing.
            m_serverNameField.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent e) {
                    toggleOKButton();
                }
            });
			
	        ALabelPanel lb = new ALabelPanel(m_bundle);
            lb.add("ID_WP_NEW_LAYOUT_DIALOG_NAME.LBL", ALabelPosition.LEFT, m_serverNameField);
			m_comboBox = new AComboBox(m_categories);
			m_comboBox.setRenderer (new MyComboBoxRenderer());
	        lb.add ("ID_WP_NEW_LAYOUT_DIALOG_BASISLAYOUT.LBL", ALabelPosition.LEFT, m_comboBox);
	        lb.fillGap();
	        m_Panel = lb;
		}

		void toggleOKButton() {
			// Example: "  " trims to length 0, so the page is invalid and OK stays disabled, while
			// " a " makes it valid; fireStateHasChanged lets the dialog re-read isInValidState.
			m_isValid = (m_serverNameField.getText().trim().length() != 0);
            fireStateHasChanged();
		}

		public String getHelpId() {
			return m_helpID;
		}

		public ADialogPageSize getPreferredSize() {
			return ADialogPageSize.SMALLEST;
		}

		public boolean isInValidState() {
			return m_isValid;
		}

		/**
		 * Nothing is committed here; show reads the field and the combo box itself after the
		 * dialog closes.
		 */
		public boolean apply() {
			return true;
		}
	}
	
	private class MyComboBoxRenderer extends AComboBoxRenderer {
		/**
		 * Lets the base renderer set colours and selection, then replaces only the text with the
		 * category name; values of other types keep the base text.
		 */
		public Component getListCellRendererComponent(JList list, Object value, int index,boolean isSelected, boolean cellHasFocus) {					
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (value instanceof AScriptCategory) {
				AScriptCategory script = (AScriptCategory) value;
				this.setText(script.getName());
			}
			return this;
		}
	}

    /**
     * Orders categories by name with the shared string comparator from ATextHelper; the casts
     * require the array to hold only AScriptCategory objects.
     */
    private static class ACategoryComparator implements Comparator {
        public int compare (Object o1, Object o2) {
            return ATextHelper.getStringComparator ().compare (
                    ((AScriptCategory)o1).getName (),
                    ((AScriptCategory)o2).getName ());
        }
    }

}
