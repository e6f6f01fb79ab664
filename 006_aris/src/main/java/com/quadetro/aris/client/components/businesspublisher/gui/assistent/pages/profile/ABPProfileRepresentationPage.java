/*
 * Wizard page for how a profile's models are displayed: print scaling, the initial zoom, a list of
 * extra zoom values, and black-and-white and transparent output. createContent builds the controls
 * once; activate loads them from the shared profile properties and deactivate writes them back.
 * The zoom list lives in a DefaultListModel and is stored as strings. The New button runs
 * createScaleValue, which validates the input and rebuilds the list in sorted order. Delete
 * removes the item that the selection listener tracks in m_selectedItem.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.DefaultListModel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ABPProfileRepresentationPage extends ABPProfilePage
{

	private ACheckBox m_UsePrintScaleField = null;
	private AIntField m_ScaleField = null;
	private ASelectListBox m_ScaleList = null;
	private DefaultListModel m_ScaleListModel = null;
	/**
	 * Item currently selected in the zoom list, or null; the Delete button reads it.
	 */
	private AIntListBoxItem m_selectedItem = null;
	private AButton new_Button = null;
	private AButton delete_Button = null;

	private ACheckBox m_BlackWhiteCkhBox = null;
	private ACheckBox m_TransparentChkBox = null;

	public ABPProfileRepresentationPage(ABusinessPublisherComponent clientcomponent, IBPProfileProperties ProfileProperties, ABPOperationMode opmode)
	{
		super(clientcomponent.getString("ID_PROFILE_WIZARD.RepresentationPage.PageTitle.DBT"), ProfileProperties, opmode);// NOI18N
		this.m_ClientComponent = clientcomponent;
	}

	protected void createContent()
	{
		m_mainpanel = new ALabelPanel(getBundle());
		ARow row;

		row = new ARow();
		AInfoPane infoPane = new AInfoPane(getString("ID_PROFILE_WIZARD.RepresentationPage.PageInfo.DBI"));// NOI18N
		row.add(infoPane, AResizing.HORIZONTAL);

		m_mainpanel.add(row);

		// Print
		row = new ARow();
		m_UsePrintScaleField = new ACheckBox(getString("ID_PROFILE_WIZARD.RepresentationPage.Printscaling.DBI"));// NOI18N
		m_UsePrintScaleField.setMnemonic(getMnemonic("ID_PROFILE_WIZARD.RepresentationPage.Printscaling.DBI"));// NOI18N
		m_UsePrintScaleField.setName("GUITESTID_PROFILEPAGE_PROFILEPRINTSCALEFIELD");

		row.add(0, m_UsePrintScaleField, AResizing.HORIZONTAL);
		m_mainpanel.add(row);
		// Print scaling and a fixed initial zoom exclude each other, so selecting the checkbox
		// disables the zoom field; activate applies the same rule on load.
		m_UsePrintScaleField.addActionListener(new ActionListener() {
			// noinspection AnonymousInnerClassMayBeStatic

			public void actionPerformed(ActionEvent e)
			{

				if (((ACheckBox) e.getSource()).isSelected() == true)
				{
					m_ScaleField.setEnabled(false);
				}
				else
				{
					m_ScaleField.setEnabled(true);
				}
			}
		});

		// Initial zoom
		m_ScaleField = new AIntField(10, 200, getString("ID_PROFILE_WIZARD.RepresentationPage.Initialscaling.Error.STR"));// NOI18N
		m_ScaleField.setName("GUITESTID_PROFILEPAGE_PROFILESCALEFIELD");

		row = new ARow();
		ALabel ScaleLabel = new ALabel(getString("ID_PROFILE_WIZARD.RepresentationPage.Initialscaling.DBI"));// NOI18N
		ScaleLabel.setDisplayedMnemonic(getMnemonic("ID_PROFILE_WIZARD.RepresentationPage.Initialscaling.DBI"));// NOI18N

		row.add(ScaleLabel, AResizing.NONE);
		row.add(m_ScaleField, AResizing.NONE);
		// Attach the label to the scale field
		ScaleLabel.setLabelFor(m_ScaleField);

		m_mainpanel.add(row);

		// Liste mit allen Scale values
		m_ScaleList = new ASelectListBox(m_ClientComponent.getInterfaceLocale());
		m_ScaleListModel = new DefaultListModel();
		m_ScaleList.setModel(m_ScaleListModel);
		// Single selection, so m_selectedItem names at most one item.
		m_ScaleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		JScrollPane scrollpane = createScrollPane(m_ScaleList);
		setVerticalScrollbarPos(scrollpane.getVerticalScrollBar(), 0);
		// m_selectedItem follows the selection and is null when nothing is selected.
		m_ScaleList.addListSelectionListener(new ListSelectionListener() {
			// noinspection AnonymousInnerClassMayBeStatic

			public void valueChanged(ListSelectionEvent e)
			{
				ASelectListBox tmpsrc = (ASelectListBox) e.getSource();
				if (tmpsrc != null)
				{
					m_selectedItem = tmpsrc.isSelectionEmpty() ? null : (AIntListBoxItem) tmpsrc.getSelectedValue();
				}

			}
		});

		// new value
		ALabelPanel scaleButtons = new ALabelPanel(getBundle());
		new_Button = new AButton(getString("ID_PROFILE_WIZARD.RepresentationPage.New_Scale.BTN"));// NOI18N
		new_Button.setMnemonic(getMnemonic("ID_PROFILE_WIZARD.RepresentationPage.New_Scale.BTN"));// NOI18N
		new_Button.setName("GUITESTID_PROFILEPAGE_PROFILENEWSCALEBUTTON");

		// New asks for a value and inserts it through createScaleValue.
		new_Button.addActionListener(new ActionListener() {
			// noinspection AnonymousInnerClassMayBeStatic

			public void actionPerformed(ActionEvent e)
			{
				createScaleValue();
			}
		});

		// delete scale
		delete_Button = new AButton(getString("ID_PROFILE_WIZARD.RepresentationPage.Delete_Scale.BTN"));// NOI18N
		delete_Button.setMnemonic(getMnemonic("ID_PROFILE_WIZARD.RepresentationPage.Delete_Scale.BTN"));// NOI18N
		delete_Button.setName("GUITESTID_PROFILEPAGE_PROFILEDELETESCALEBUTTON");

		delete_Button.addActionListener(new ActionListener() {
			// noinspection AnonymousInnerClassMayBeStatic

			public void actionPerformed(ActionEvent e)
			{
				// Deletes the current selection. If nothing is selected, null is
				// passed, which matches no element, so nothing is removed.
				deleteScaleValue(m_selectedItem);
				// Clearing the tracked item means Delete does nothing more until the user selects
				// another item.
				m_selectedItem = null;
			}
		});

		scaleButtons.add(new_Button, AResizing.NONE, ASpace.NONE, ASpace.LINESPACE);
		scaleButtons.add(delete_Button, AResizing.NONE, ASpace.LINESPACE, ASpace.LINESPACE);

		// Liste und button in Row
		row = new ARow();
		ALabel scaleLabel = new ALabel(getString("ID_PROFILE_WIZARD.RepresentationPage.Scales.DBI"));// NOI18N
		scaleLabel.setDisplayedMnemonic(getMnemonic("ID_PROFILE_WIZARD.RepresentationPage.Scales.DBI"));// NOI18N
		row.add(scaleLabel, AResizing.NONE, AAnchor.NORTHWEST);
		scaleLabel.setLabelFor(m_ScaleList);

		row.add(scrollpane, AResizing.BOTH);
		row.add(scaleButtons, AResizing.NONE);

		m_mainpanel.add(row);

		// Black white
		row = new ARow();
		m_TransparentChkBox = new ACheckBox(getString("ID_PROFILE_WIZARD.RepresentationPage.Transparent.DBI"));// NOI18N
		m_TransparentChkBox.setMnemonic(getMnemonic("ID_PROFILE_WIZARD.RepresentationPage.Transparent.DBI"));// NOI18N
		m_TransparentChkBox.setName("GUITESTID_PROFILEPAGE_PROFILETRANSCHKBOX");
		m_BlackWhiteCkhBox = new ACheckBox(getString("ID_PROFILE_WIZARD.RepresentationPage.BlackWhite.DBI"));// NOI18N
		m_BlackWhiteCkhBox.setName("GUITESTID_PROFILEPAGE_PROFILEBWCHKBOX");
		m_BlackWhiteCkhBox.setMnemonic(getMnemonic("ID_PROFILE_WIZARD.RepresentationPage.BlackWhite.DBI"));// NOI18N

		row.add(m_TransparentChkBox, AResizing.NONE);
		row.add(m_BlackWhiteCkhBox, AResizing.NONE);

		m_mainpanel.add(row, ASpace.NONE, ASpace.NONE);

		m_mainpanel.fillGap();

	}

	/**
	 * Copies every control into the profile properties. The zoom list is saved in its displayed
	 * order as the items' string forms, so a list showing 50 and 150 stores the strings 50 and
	 * 150.
	 */
	@Override
	public void deactivate()
	{

		m_ProfileProperties.setUsePrintScale(m_UsePrintScaleField.isSelected());
		m_ProfileProperties.setInitialScale(m_ScaleField.getValue());

		ArrayList<String> tmpScaleValues = new ArrayList<String>();

		Enumeration<?> scaleidx = m_ScaleListModel.elements();
		while (scaleidx.hasMoreElements())
		{
			tmpScaleValues.add(((AIntListBoxItem) scaleidx.nextElement()).toString());
		}

		m_ProfileProperties.setScaleValues(tmpScaleValues);
		m_ProfileProperties.setBlackWhite(m_BlackWhiteCkhBox.isSelected());
		m_ProfileProperties.setTransparent(m_TransparentChkBox.isSelected());

	}

	/**
	 * Reloads all controls from the profile each time the page is shown. The zoom model is cleared
	 * first so values are not duplicated across activations, and the stored strings are wrapped
	 * back into AIntListBoxItem objects in stored order.
	 */
	@Override
	public void activate()
	{
		m_UsePrintScaleField.setSelected(m_ProfileProperties.getUsePrintScale());

		// Same rule as the print-scale listener: the fixed zoom field is editable only while print
		// scaling is off.
		if (m_UsePrintScaleField.isSelected() == true)
		{
			m_ScaleField.setEnabled(false);
		}
		else
		{
			m_ScaleField.setEnabled(true);
		}

		m_ScaleField.setValue(m_ProfileProperties.getInitialScale());

		m_ScaleListModel.clear();
		ArrayList<String> tmpScaleValues = m_ProfileProperties.getScaleValues();

		for (int i = 0; i < tmpScaleValues.size(); i++)
		{
			m_ScaleListModel.addElement(new AIntListBoxItem(tmpScaleValues.get(i).toString()));
		}

		m_BlackWhiteCkhBox.setSelected(m_ProfileProperties.getBlackWhite());
		m_TransparentChkBox.setSelected(m_ProfileProperties.getTransparent());

	}

	/**
	 * Asks the user for one zoom value and shows an error dialog if it is not an integer, equals
	 * 100, lies outside 10 to 1000, or is already listed. Otherwise the list model is rebuilt with
	 * the new value included.
	 */
	private void createScaleValue()
	{

		// ask for new scalevalue
		String nScaleString = AOptionPane.showInputDialog(new_Button, getString("ID_PROFILE_WIZARD.RepresentationPage.New_Scale.Dialog.DBI"), getString("ID_PROFILE_WIZARD.RepresentationPage.New_Scale.Dialog.DBT"), null, null);

		// null means the dialog was cancelled; nothing changes.
		if (nScaleString == null)
		{
			return;
		}

		// validate and add it when valid
		try
		{
			int tmpSV = Integer.parseInt(nScaleString);
			// Normalizes the text to the plain integer form, so input 0250 becomes 250 before the
			// duplicate check compares strings.
			nScaleString = Integer.toString(tmpSV);

			// 100 is refused with its own message, separately from the range check.
			if (tmpSV == 100)
			{
				AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_PROFILE_WIZARD.RepresentationPage.InitialValue_Exists.STR"));
				return;
			}

			// The accepted range is 10 to 1000 inclusive: 5 and 1200 are refused, while 10 and
			// 1000 pass.
			if ( (tmpSV < 10) || (tmpSV > 1000))
			{
				AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_PROFILE_WIZARD.RepresentationPage.Scale_Values_Error.STR"));
				return;
			}
		}
		catch (NumberFormatException ex)
		{
			// Non-numeric text such as 12a ends up here; this dialog is anchored at the New
			// button, while the other errors use the page panel.
			AMessageDialog.showErrorDialogComponent(new_Button, getString("ID_PROFILE_WIZARD.RepresentationPage.Scale_Format_Error.STR"));
			return;
		}

		// do we have it already
		Enumeration<?> scaleidx = m_ScaleListModel.elements();

		// Existing items are copied into a TreeSet during the scan, so the rebuilt list follows
		// the set's sorted order as defined by how AIntListBoxItem compares.
		TreeSet<AIntListBoxItem> scaleItems = new TreeSet<AIntListBoxItem>();

		while (scaleidx.hasMoreElements())
		{
			AIntListBoxItem nextItem = (AIntListBoxItem) scaleidx.nextElement();
			// A match on the string form returns before anything is changed, so the list stays as
			// it was.
			if (nScaleString.equalsIgnoreCase(nextItem.toString()))
			{
				AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_PROFILE_WIZARD.RepresentationPage.Scale_Exists.STR"));

				return;
			}

			scaleItems.add(nextItem);
		}

		scaleItems.add(new AIntListBoxItem(nScaleString));

		// Refilling the model clears the list selection, so m_selectedItem is reset as well.
		m_ScaleListModel.clear();
		m_selectedItem = null;

		Iterator<AIntListBoxItem> sii = scaleItems.iterator();

		while (sii.hasNext())
		{
			m_ScaleListModel.addElement(sii.next());
		}

	}

	/**
	 * Removes the first model element equal to the argument. The parameter has the field's name
	 * and hides it, so this method never changes the field; the caller clears it afterwards.
	 */
	private void deleteScaleValue(AIntListBoxItem m_selectedItem)
	{
		m_ScaleListModel.removeElement(m_selectedItem);

	}

	public String getHelpId()
	{
		return getString("HID_PROFILE_WIZARD.RepresentationPage.HLP");// NOI18N
	}

}
