/*
 * A panel for choosing a model type and entering a model name, made of a house panel of filter
 * buttons, a model-type list in a scroll pane, and a name text field, plus three labels. The house
 * panel and model list get this panel as their owner. When the house selection changes, the panel
 * gathers room numbers into a shared set and, once a method has been set, asks that method for the
 * allowed model types and lists them sorted. Choosing a list item unlocks the name field and
 * passes validity to the owning page. The labels and scroll pane are built but not added here, and
 * are exposed through getters.
 */
package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.aris.client.common.gui.controls.aris.house.AArisHousePanel;
import com.quadetro.aris.client.common.gui.controls.aris.house.AListBoxEntry;
import com.quadetro.aris.client.common.gui.controls.aris.house.AModelList;
import com.quadetro.aris.client.common.gui.controls.aris.house.IArisHousePanel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class AChooseModelTypeAndNamePanel extends ALayoutablePanel
		implements
			IArisHousePanel {

	/**
	 * Stays null until setFullMethod is called; while it is null, the house callback only rebuilds
	 * the room set, and calling createList would dereference it.
	 */
	private IMethod m_fullMethod = null;
	private AArisHousePanel m_ArisHouse = null;
	private AModelList m_ModelList = null;
	private ALimitedCanonicalTextField m_textField = null;
	private AScrollPane m_srcPane = null;

	private ALabel m_modelListLabel = null;

	private ALabel m_textFieldLabel = null;

	private ALabel m_titleLable = null;

	/**
	 * Owning page that gets validity and OK-button updates; it may be null, and every use checks
	 * for that.
	 */
	private AChooseModelTypeAndNamePage m_chooseModelTypeAndNamePage = null;

	public AChooseModelTypeAndNamePanel(IResourceBundle bundle,
			AChooseModelTypeAndNamePage m_chooseModelTypeAndNamePage) {
		this.m_chooseModelTypeAndNamePage = m_chooseModelTypeAndNamePage;
		// The list must exist before the labels, because the first label is bound to it with
		// setLabelFor.
		m_ArisHouse = new AArisHousePanel(this);
		m_ModelList = new AModelList(this);
		m_modelListLabel = new ALabel(
				bundle
						.getString("ID_ANEWMODEL_DIALOG_PLEASE_SELECT_THE_MODEL_TYP_LABEL.DBI")); //$NON-NLS-1$
		m_modelListLabel.setLabelFor(m_ModelList);
		AGuiHelper
				.setDisplayedMnemonic(
						m_modelListLabel,
						bundle
								.getMnemonic("ID_ANEWMODEL_DIALOG_PLEASE_SELECT_THE_MODEL_TYP_LABEL.DBI")); //$NON-NLS-1$
		m_srcPane = new AScrollPane(m_ModelList);

		// maximal length of a model name is 81
		this.setTextField(new ALimitedCanonicalTextField(81));
		m_textField = getTextField();
		m_textField.setEditable(false);

		m_textFieldLabel = new ALabel(
				bundle.getString("ID_ANEWMODEL_DIALOG_ENTER_THE_NAME_LABEL.DBI")); //$NON-NLS-1$
		m_textFieldLabel.setLabelFor(m_textField);
		AGuiHelper
				.setDisplayedMnemonic(
						m_textFieldLabel,
						bundle.getMnemonic("ID_ANEWMODEL_DIALOG_ENTER_THE_NAME_LABEL.DBI")); //$NON-NLS-1$
		m_titleLable = new ALabel(bundle
				.getString("ID_ANEWMODEL_DIALOG_MODELTYPE_LABEL.DBI")); //$NON-NLS-1$
		AGuiHelper
				.setDisplayedMnemonic(
						m_titleLable,
						bundle
								.getMnemonic("ID_ANEWMODEL_DIALOG_MODELTYPE_LABEL.DBI")); //$NON-NLS-1$

	}

	/**
	 * Shared between reactOfSelectedHouseButtons, which refills it, and createList, which reads
	 * it; if createList is called before any refill, it passes an empty set.
	 */
	HashSet<Integer> set = new HashSet<Integer>();

	public void reactOfSelectedHouseButtons() {
		// Returns before the set is cleared, so a call made before the text field exists leaves
		// the previous room numbers untouched.
		if (getTextField() == null) {
			return;
		}

		// Clears any typed name whenever the filter changes.
		getTextField().setText("");
		set.clear();

		// collect the room numbers of the selected house buttons
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getOrgButton())) {
			set.add(1);
			set.add(5);
			set.add(9);
		}
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getDatButton())) {
			set.add(2);
			set.add(6);
			set.add(10);
		}
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getProcButton())) {
			set.add(3);
			set.add(7);
			set.add(11);
		}
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getFuncButton())) {
			set.add(4);
			set.add(8);
			set.add(12);
		}
		if (m_ArisHouse.isButtonSelected(m_ArisHouse.getPerforButton())) {
			set.add(100);
			set.add(101);
			set.add(102);
		}

		// Without a method the list is left as it was; it is not emptied.
		if (m_fullMethod != null) {
			createList();
		}
	}

	public int getSelectedModelType() {
		return m_ModelList.getSelectedModelType();
	}

	public void createList() {

		Set allowedModelTypesByRoomNum = m_fullMethod
				.getAllowedModelTypesByRoomNum(set);
		Vector vector = new Vector();
		for (Iterator it = allowedModelTypesByRoomNum.iterator(); it.hasNext();) {
			Integer intValue = (Integer) it.next();
			// A type whose table entry cannot be read is logged and skipped, so the list can be
			// shorter than the allowed-type set.
			try {
				vector.add(new AListBoxEntry(m_fullMethod
						.getModelTypeTblEntry(intValue.intValue())));
			} catch (AMethodException methodException) {

				ADebug.printStackTrace(methodException);
			}
		}
		// Set iteration order is unspecified, so the entries are sorted by the natural ordering of
		// AListBoxEntry, which Collections.sort requires to be Comparable.
		Collections.sort(vector);
		m_ModelList.setListData(vector);

	}

	/**
	 * A null item locks the field and invalidates the page. A real item unlocks the field but
	 * marks the page valid only when a name is already present; with an empty name the page's
	 * validity is left unchanged.
	 */
	public void reactOfSelectedListItem(Object item) {
		if (item != null) {
			getTextField().setEditable(true);
			if (m_chooseModelTypeAndNamePage != null) {
				if (getTextField().getText().length() != 0) {
					m_chooseModelTypeAndNamePage.setIsValid(true);
					m_chooseModelTypeAndNamePage.updateOKButton();
				}
			}
		} else {
			getTextField().setEditable(false);
			if (m_chooseModelTypeAndNamePage != null) {
				m_chooseModelTypeAndNamePage.setIsValid(false);
				m_chooseModelTypeAndNamePage.updateOKButton();
			}
		}

	}

	public ALimitedCanonicalTextField getTextField() {
		return m_textField;
	}

	public void setTextField(ALimitedCanonicalTextField field) {
		m_textField = field;
	}

	public AArisHousePanel getArisHouse() {
		return m_ArisHouse;
	}

	public void setFullMethod(IMethod method) {
		m_fullMethod = method;
	}

	/**
	 * @return Returns the source Pane.
	 */
	public AScrollPane getSrcPane() {
		return m_srcPane;
	}

	public ALabel getModelListLabel() {
		return m_modelListLabel;
	}

	public ALabel getTextFieldLabel() {
		return m_textFieldLabel;
	}

	public ALabel getTitleLable() {
		return m_titleLable;
	}
}
