package com.quadetro.aris.client.components.oracle.gui.extensions.browsing.ImportServiceBrowseDialogs;

import com.quadetro.aris.client.common.gui.controls.AControlFactory;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.aris.client.components.oracle.gui.extensions.browsing.NoServiceURIException;
import com.quadetro.aris.client.components.oracle.gui.profile.AOracleProfilePropertyPage;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 * 
 * AServiceBrowseServerPanel shows the server to be browsed.
 *
 */
public abstract class AServiceBrowseServerPanel extends AServiceBrowsePanel
{
	private AComboBox m_serverComboBox;
	private AButton m_addConnectionButton;
	private final IPage parentPage;

	public AServiceBrowseServerPanel(IPage thePage, IActionInput theInput)
	{
		super(theInput);
		parentPage = thePage;
		// createGUI runs inside the base constructor, before any subclass field initializer or
		// constructor body, so subclass overrides must not depend on their own fields being set
		// yet.
		createGUI();
	}

	/**
	 * Method getParentPage.
	 * @return IPage
	 */
	private final IPage getParentPage()
	{
		return parentPage;
	}

	//Methods from AServiceBrowsePanel
	@Override
	protected void createGUI()
	{
		// The connection row is built first, and the tree row only after it, so the tree does not
		// exist yet while the combo box is being filled.
		add(createConnectionRow());
		add(createTreeRow());
	}

	/**
	 * Method createConnectionRow.
	 * Creates a row that shows the available connection profiles to profile-services, followed by a button
	 * in the next column to add a new profile.
	 * @return ARow
	 */
	protected ARow createConnectionRow()
	{
		ARow connectionRow = new ARow();
		ALabel label = AControlFactory.createLabelFromText(getInput().getString("SERVICE_DESCRIPTION.SERVER_CONNECTION.DBI"), getInput().getMnemonic("SERVICE_DESCRIPTION.SERVER_CONNECTION.DBI.MNE"));
		m_serverComboBox = new AComboBox();
		// The listener is attached only after this first fill, so filling the box at construction
		// cannot call changeServer before the tree row exists.
		readConnectionProfilesToBox();
		m_serverComboBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				changeServer();
			}
		});
		m_addConnectionButton = createConnectionButton();
		connectionRow.add(label, AResizing.NONE);
		connectionRow.add(m_serverComboBox, AResizing.HORIZONTAL);
		connectionRow.add(m_addConnectionButton, AResizing.NONE);
		return connectionRow;
	}

	/**
	 * Method createConnectionButton.
	 * Creates a button that opens the page dialog to add a new profile.
	 * @return AButton
	 */
	protected AButton createConnectionButton()
	{
		AButton button = new AButton(getInput().getString("SERVICE_DESCRIPTION.ADD_SERVER_CONNECTION.BTN"));
		AButton compactButton = button;
		compactButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				AOracleProfilePropertyPage.showPageInDialog(getInput(), "SERVICE_DESCRIPTION.CONNECTION_UI.DBT");
				// The list is rebuilt after the dialog call so that a profile added there appears
				// at once.
				updateConnectionComboBox();
			}
		});
		return compactButton;
	}

	/**
	 * Method updateConnectionComboBox.
	 * Updates the content of the server-connection-combobox. This is done after the connection-dialog closes.
	 */
	private void updateConnectionComboBox()
	{
		// Clearing first keeps the leading literal and the profiles from being listed twice.
		m_serverComboBox.removeAllItems();
		readConnectionProfilesToBox();
	}

	/**
	 * Method readConnectionProfilesToBox.
	 * Reads all connection profiles and adds them to the combobox above. The first entry displays the literal to
	 * choose a profile from. 
	 */
	private void readConnectionProfilesToBox()
	{
		String chooseConnectionLiteral = getInput().getString("SERVICE_DESCRIPTION.CHOOSE_CONNECTION.DBI");
		// The first entry is a plain String, not a ConnectionProfile, so selecting it makes
		// changeServer clear the tree instead of contacting a server.
		m_serverComboBox.addItem(chooseConnectionLiteral);
		java.util.List<?> list = ConnectionProfile.retrieveConnectionProfiles();
		for (Iterator<?> iter = list.iterator(); iter.hasNext();)
		{
			m_serverComboBox.addItem(iter.next());
		}
	}

	/**
	 * Method getServerComboBox.
	 * @return AComboBox
	 */
	protected AComboBox getServerComboBox()
	{
		return m_serverComboBox;
	}

	//Abstract methods
	protected abstract ARow createTreeRow();

	/**
	 * Called on every action event of the server combo box; it must also handle the leading
	 * literal, which is not a profile.
	 */
	protected abstract void changeServer();

	/**
	 * Method handleMousePressedOnTree.
	 * @param evt MouseEvent
	 */
	protected final void handleMousePressedOnTree(MouseEvent evt)
	{
		//Ausstieg nach Doppelklick auf einem Service im Tree (und zwar nur mit linker Maustaste - NICHT mit der rechten!!!!!! Das öffnet das Popup und würde als Mouseclick mit der rechten Maustaste erkannt...)
		if (evt.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(evt) && !evt.isPopupTrigger())
		{
			try
			{
				// getServiceURI throws when no leaf is selected, so a double click on an inner
				// node leaves the dialog open.
				String uri = getServiceURI();
				if (null != uri)
					getParentPage().closeDialogByOk();
			}
			catch(NoServiceURIException snc)
			{
				//Nichts tun!!!
			}
		}
	}

}
