/*
 * Lets the user pick a set of process instance statuses through a read-only text field that opens
 * a checklist dialog when pressed. The dialog lists every status value with a localized label.
 * apply stores the checked items as a snapshot and writes their labels into the shared text field.
 * cancel restores both the field text and the checkboxes from that snapshot. getValue reads the
 * checkboxes directly rather than the snapshot.
 */
package com.quadetro.aris.client.components.age.processadministration.view.monitor.criterion;

import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstanceStatus;
import com.quadetro.aris.client.components.agebase.common.gui.AEditorDialog;
import com.quadetro.aris.client.components.agebase.common.renderers.ARendererStringConvertor;
import com.quadetro.aris.client.components.agebase.common.utils.ACheckObject;
import com.quadetro.aris.client.components.agebase.common.utils.ACheckObjectListBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Locale;

public class AInstanceStatusCriterionUI implements ICriterionUI<List<AProcessInstanceStatus>> {

	private final ATextField m_textField = new ATextField();
	private final Dialog m_dialog;

	/**
	 * The dialog is built first because it writes into the same text field that the mouse handler
	 * opens it from. Making the field read-only means its text only changes through the dialog.
	 */
	public AInstanceStatusCriterionUI(IResourceBundle bundle, Frame parent) {
		m_dialog = new Dialog(parent, bundle, m_textField);
		m_textField.setEditable(false);
		m_textField.setBackground(Color.WHITE);
		m_textField.addMouseListener(new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {
				super.mousePressed(e);
				// Packs and positions the dialog at the field on every press, so it follows the
				// field's current place on screen.
				m_dialog.pack();
				m_dialog.setLocation(m_textField);
				m_dialog.setVisible(true);
			}
		});
	}

	public ALayoutablePanel getEditor() {
		ARow row = new ARow();
		row.add(m_textField, AResizing.HORIZONTAL);
		ALayoutablePanel result = new ALayoutablePanel();
		result.add(row, ASpace.NONE, ASpace.NONE);
		return result;
	}

	public boolean isValid() {
		return false;
	}

	/**
	 * Reads the checked statuses straight from the dialog's list box, so checks made in the dialog
	 * but not yet applied are included.
	 */
	public List<AProcessInstanceStatus> getValue() {
		return m_dialog.getSelectedItems();
	}

	private static class Dialog extends AEditorDialog {

		private final ACheckObjectListBox<AProcessInstanceStatus> m_box;
		private final ATextField m_textField;
		/**
		 * Holds the items checked at the last apply. It starts empty, so a cancel before any apply
		 * unchecks everything and empties the field.
		 */
		private List<ACheckObject<AProcessInstanceStatus>> m_checkedItems = AGEUtil.Common.newArrayList();

		Dialog(Frame parent, IResourceBundle bundle, ATextField textField) {
			super(parent, bundle.getLocale());
			m_textField = textField;
			m_box = new ACheckObjectListBox<AProcessInstanceStatus>(bundle.getLocale());
			m_box.setItems(getItems(bundle.getLocale()));
			setTitle(bundle.getString("PA.Monitor.Table.STATUS.Dialog.DBT"));
			getMainPanel().add(new AScrollPane(m_box), AResizing.BOTH);
		}

		/**
		 * Wraps each status value in a check object, in declaration order, labelled through the
		 * common bundle for the locale. The raw ACheckObject array is needed because a generic
		 * array cannot be created directly, hence the unchecked conversion.
		 */
		private static ACheckObject<AProcessInstanceStatus>[] getItems(Locale locale) {
			final List<ACheckObject<AProcessInstanceStatus>> result = AGEUtil.Common.newArrayList();
			final IResourceBundle bundle = AGEBundleProvider.getCommonBundle(locale);
			for (AProcessInstanceStatus status : AProcessInstanceStatus.values()) {
				result.add(new ACheckObject<AProcessInstanceStatus>(ARendererStringConvertor.asString(status, bundle), status));
			}
			//noinspection unchecked
			return result.toArray(new ACheckObject[result.size()]);
		}

		public List<AProcessInstanceStatus> getSelectedItems() {
			return m_box.getCheckedUserObjects();
		}

		@Override
		public void apply() {
			// Replaces the snapshot with a new list built from the currently checked items, then
			// shows those items in the field.
			m_checkedItems = AGEUtil.Common.newArrayList(m_box.getCheckedItems());
			setText(m_checkedItems);
		}

		/**
		 * Joins the item labels with "; " between them: items A, B and C give "A; B; C". The
		 * separator is left out after the item equal to the last one. An empty list yields an
		 * empty field.
		 */
		private void setText(List<ACheckObject<AProcessInstanceStatus>> items) {
			StringBuilder result = new StringBuilder();
			if (!items.isEmpty()) {
				final ACheckObject<AProcessInstanceStatus> last = items.get(items.size() - 1);
				for (ACheckObject<AProcessInstanceStatus> object : items) {
					result.append(object.toString());
					if (!object.equals(last)) {
						result.append("; ");
					}
				}
			}
			m_textField.setText(result.toString());
		}

		@Override
		public void cancel() {
			// Undoes unsaved changes by clearing every checkbox and then rechecking only the
			// snapshot items, so the box matches the field text again.
			setText(m_checkedItems);
			m_box.checkAll(false);
			//noinspection unchecked
			m_box.checkItems(m_checkedItems.toArray(new ACheckObject[m_checkedItems.size()]));
		}
	}

}
