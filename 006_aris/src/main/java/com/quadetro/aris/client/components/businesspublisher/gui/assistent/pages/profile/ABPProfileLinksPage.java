/*
 * Wizard page that lets the user pick which link attribute types a publishing profile evaluates,
 * and whether documents are copied and temporary file names are used. createContent builds the
 * widgets once. activate then fills the check list from the method helper's startable attributes
 * and the profile's stored choices. deactivate writes the checked types and both checkbox states
 * back into the shared profile properties. The fields are first assigned in createContent, so it
 * must run before activate or deactivate.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class ABPProfileLinksPage extends ABPProfilePage
{
	/**
	 * Check list of link attribute types; its items are replaced on every activate and read back
	 * on deactivate.
	 */
	private ACheckListBox m_ListBox = null;
	private JScrollPane m_Scroller = null;
	private ACheckBox m_CopyDocChkBox = null;
	private ACheckBox m_TempFNChkBox = null;

	public ABPProfileLinksPage(ABusinessPublisherComponent clientcomponent, IBPProfileProperties ProfileProperties, ABPOperationMode opmode)
	{
		super(clientcomponent.getString("ID_PROFILE_WIZARD.LinksPage.PageTitle.DBT"), ProfileProperties, opmode);// NOI18N
		this.m_ClientComponent = clientcomponent;
	}

	protected void createContent()
	{
		m_mainpanel = new ALabelPanel(getBundle());
		ARow row;

		row = new ARow();
		AInfoPane infoPane = new AInfoPane(getString("ID_PROFILE_WIZARD.LinksPage.PageInfo.DBI"));// NOI18N
		row.add(infoPane, AResizing.HORIZONTAL);

		m_mainpanel.add(row, ASpace.NONE, ASpace.NONE);

		// ListBox
		m_ListBox = new ACheckListBox(m_ClientComponent.getInterfaceLocale());
		// Fixed component names let GUI tests locate these controls.
		m_ListBox.setName("GUITESTID_PROFILEPAGE_PROFILELINKLISTBOX");
		m_ListBox.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		m_ListBox.setBorder(BorderFactory.createEtchedBorder());
		m_ListBox.setAutoscrolls(true);
		m_Scroller = createScrollPane(m_ListBox);
		// Starts the list scrolled to the top.
		this.setVerticalScrollbarPos(m_Scroller.getVerticalScrollBar(), 0);

		m_mainpanel.add("ID_PROFILE_WIZARD.LinksPage.LinksBox.DBI", ALabelPosition.ABOVE_EXTRA_SPACE, m_Scroller, AResizing.BOTH, ASpace.NONE, ASpace.LINESPACE);// NOI18N

		// copy documents
		// temporary filenames

		row = new ARow();

		// copy documents
		m_CopyDocChkBox = new ACheckBox(getString("ID_PROFILE_WIZARD.LinksPage.CoypDocOption.DBI"));
		m_CopyDocChkBox.setMnemonic(getMnemonic("ID_PROFILE_WIZARD.LinksPage.CoypDocOption.DBI"));
		m_CopyDocChkBox.setName("GUITESTID_PROFILEPAGE_PROFILELINKCOPYBOX");

		// temp filename
		m_TempFNChkBox = new ACheckBox(getString("ID_PROFILE_WIZARD.LinksPage.TempFNOption.DBI"));
		m_TempFNChkBox.setMnemonic(getMnemonic("ID_PROFILE_WIZARD.LinksPage.TempFNOption.DBI"));
		m_TempFNChkBox.setName("GUITESTID_PROFILEPAGE_PROFILELINKTEMPBOX");

		// Keeps the temp-file-name box enabled only while copy documents is selected; activate
		// applies the same rule when it loads the stored state.
		m_CopyDocChkBox.addActionListener(new ActionListener() {
			// noinspection AnonymousInnerClassMayBeStatic

			public void actionPerformed(ActionEvent e) {

				if (m_CopyDocChkBox.isSelected())
				{
					m_TempFNChkBox.setEnabled(true);
				}
				else
				{
					m_TempFNChkBox.setEnabled(false);
				}
			}
		});

		row.add(1, m_CopyDocChkBox, AResizing.HORIZONTAL);
		row.add(2, m_TempFNChkBox, AResizing.HORIZONTAL);;

		m_mainpanel.add(row, ASpace.NONE, ASpace.NONE);

	}

	/**
	 * Collects the item type of each checked entry, in list order, into a new list and stores it
	 * as the profile's evaluated links. The temp-file-name selection is stored as it is, even
	 * while that box is disabled. The copy-documents choice is also written to the user registry
	 * under the web publisher section.
	 */
	@Override
	public void deactivate()
	{
		// noinspection CastToConcreteClass
		ACheckableItemLinkItem[] lidx = (ACheckableItemLinkItem[]) m_ListBox.getItems();
		ArrayList<Integer> evalLinks = new ArrayList<Integer>();

		for (int i = 0; i < lidx.length; i++)
		{
			if (lidx[i].isChecked() == true)
			{
				evalLinks.add(lidx[i].getItemType());
			}
		}

		m_ProfileProperties.setEvalLinks(evalLinks);

		m_ProfileProperties.setCopyDocuments(m_CopyDocChkBox.isSelected());
		m_ProfileProperties.setTempFNames(m_TempFNChkBox.isSelected());
		
		ARegistry.getInstance().setBooleanProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_COPY_DOCS, m_CopyDocChkBox.isSelected());
	}

	/**
	 * Rebuilds the list on each call, with one item per startable attribute type except 1225. Each
	 * item's text key is built from its type, so type 42 would read
	 * ID_PROFILE_WIZARD.LinksPage.LinkType_42.DBI. An item starts checked exactly when its type is
	 * in the profile's stored evaluated links.
	 */
	@Override
	public void activate()
	{
		Collection<Integer> linkAttributeTypes = AMethodHelper.getStartableAttributes();
		linkAttributeTypes.remove(new Integer(1225));

		// The TreeSet gives the list the set's sorted order and keeps only one of any items that
		// compare as equal.
		TreeSet<ACheckableItemLinkItem> linkItems = new TreeSet<ACheckableItemLinkItem>();

		ArrayList<Integer> evalLinks = m_ProfileProperties.getEvalLinks();
		Iterator<Integer> liti = linkAttributeTypes.iterator();

		while (liti.hasNext())
		{
			Integer attributeType = liti.next();
			String itemText = getString("ID_PROFILE_WIZARD.LinksPage.LinkType_" + attributeType + ".DBI");// NOI18N
			Icon icon = AIconType.BP_LINK.getIcon();
			ACheckableItemLinkItem aItem = new ACheckableItemLinkItem(itemText, icon, attributeType);

			if (evalLinks.contains(aItem.getItemType()))
			{
				aItem.setChecked(true);
			}
			else
			{
				// Only here for explanation:
				aItem.setChecked(false);
			}

			linkItems.add(aItem);
		}

		ACheckableItemLinkItem[] lidx = linkItems.toArray(new ACheckableItemLinkItem[linkItems.size()]);
		m_ListBox.setItems(lidx);
		// Scroll back to the top after the items are replaced.
		this.setVerticalScrollbarPos(m_Scroller.getVerticalScrollBar(), 0);

		m_CopyDocChkBox.setSelected(m_ProfileProperties.getCopyDocuments());
		// The enabled state follows the loaded copy-documents value, the same rule the checkbox
		// listener applies.
		m_TempFNChkBox.setEnabled(m_CopyDocChkBox.isSelected());
		m_TempFNChkBox.setSelected(m_ProfileProperties.getTempFNames());		
	}

	public String getHelpId()
	{
		return getString("HID_PROFILE_WIZARD.LinksPage.HLP");// NOI18N
	}

	/**
	 * Helper class for our assistant
	 */
	static class ACheckableItemLinkItem extends ACheckableItem
	{

		/**
		 * Attribute type that this entry stands for; the constructor always replaces the
		 * UNDEFINED_TYPE default.
		 */
		private Integer m_nItemType = IBPProfileProperties.UNDEFINED_TYPE;

		/**
		 * Creates a new instance of ACheckableItemLinkItem
		 */
		public ACheckableItemLinkItem(String Text, Icon Ico, Integer itemtype)
		{
			super(Text, Ico);
			this.m_nItemType = itemtype;
		}

		public Integer getItemType()
		{
			return this.m_nItemType;
		}

	}

}
