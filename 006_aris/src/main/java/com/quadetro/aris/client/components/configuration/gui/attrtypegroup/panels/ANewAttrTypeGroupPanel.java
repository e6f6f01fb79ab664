package com.quadetro.aris.client.components.configuration.gui.attrtypegroup.panels;

import com.quadetro.aris.client.common.gui.ADocumentListenerHelper;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.panels.AAttrTypePanel;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This panel holds the table of information elements.
 * Through this table the user is able to set names and
 * descriptions for different locales.
 * 
 */
public class ANewAttrTypeGroupPanel extends AAttrTypePanel
{
	private ATextField m_attrTypeGroupField = new ATextField();
	protected AButton m_browseButton;
	// -1 means no group has been selected yet
	private int m_selectedGroup = -1;
	private AUserTypeInput m_attrTypeGroupInput;

	/**
	 * Constructor
	 */
	public ANewAttrTypeGroupPanel(AUserTypeInput input, IConfigMethod adaptedMethod)
	{
		super(input, adaptedMethod);
		m_attrTypeGroupInput = input;
		m_retainedUserDefAttrGrpTypeNums = null;
	}

	/**
	 * Initialize components of this panel
	 *
	 */
	public void init()
	{
		// Built before super.init() and before the group row, which adds it and attaches its
		// listener.
		m_browseButton = new AButton(getResourceString("ID_METHODEXTENSION.BROWSE.BTN"));
		super.init();
		// add parent group row
		add(this.createAttrTypeGroupRow());
		// add GUID
		addGUIDRow();
		// fill free space
		fillGap();
	}

	/**
	 * Returns the panel's label
	 * 
	 * @return the panel's label
	 */
	public String getPanelLabel()
	{
		// label of the panel (infopane)
		return getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPEGROUP.PANEL.INFOPANE.DBI");
	}

	/*
	 * @return the attribute type group row to be needed for newly created attribute type group.
	 */
	private ARow createAttrTypeGroupRow()
	{
		// Label Parent Group
		ALabel attrTypeGroupLabel = new ALabel(getResourceString("ID_METHODEXTENSION_NEWATTRIBUTETYPEGROUP.PARENTGROUP.LABEL.DBI"));
		// The user can change the parent group only through the browse button.
		m_attrTypeGroupField.setEditable(false);
		// get the group number from the attribute type group model
		final int attrGroupTypeNum = ((AAttrTypeInput) m_attrTypeGroupInput).getAttrTypeModel().getAttrGroupTypeNum();

		// 0 shows the root group name, a positive number shows that group's name, and a negative
		// number leaves the field empty.
		if (attrGroupTypeNum == 0)
		{
			// group number equals 0 implies that the attribute type group wants to be a root node
			// hence set the root node name to its corresponding field
			m_attrTypeGroupField.setText(getAttrMainGroupName());
		} else if (attrGroupTypeNum > 0)
		{
			// non-zero group number implies attribute type group is below some other group
			// hence fetch its corresponding name for the group number and set it to its field
			m_attrTypeGroupField.setText(getGroupName(attrGroupTypeNum));
		}

		ARow attrTypeGroupRow = new ARow();
		// add all the components to the attribute type group row
		attrTypeGroupLabel.setLabelFor(m_attrTypeGroupField);
		attrTypeGroupRow.add(attrTypeGroupLabel, AResizing.NONE);
		attrTypeGroupRow.add(m_attrTypeGroupField, AResizing.HORIZONTAL);
		attrTypeGroupRow.add(m_browseButton, AResizing.NONE);

		// Each browse starts from the group number read when the row was built, not from the last
		// selection. When the dialog is cancelled, m_selectedGroup and the field text keep their
		// values.
		m_browseButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// select any attribute type group by providing initial group number to the browse function
				int iSelectedGroup = openAttrGroupDialog(attrGroupTypeNum, false);
				if (!isCancelled())
				{
					m_selectedGroup = iSelectedGroup;
					// if user doesn't cancel the browse selection then change the attribute type group field text to selected group
					m_attrTypeGroupField.setText(m_selectedGroup > 0 ? getGroupName(m_selectedGroup) : getAttrMainGroupName());
				}
			}
		});
		return attrTypeGroupRow;
	}

	/**
	 * Writes the data from the panel into the backend model.
	 * 
	 */
	public void setDataToModelFromLocale()
	{
		// Without an input there is no model, so nothing is written.
		if (m_attrTypeGroupInput == null)
			return;
		// The superclass writes first. Then the information map, the reference type number and,
		// unless m_selectedGroup is still -1, the chosen group number go to the model, replacing
		// any overlapping values.
		super.setDataToModelFromLocale();
		// set the information map in the model
		((AAttrTypeInput) m_attrTypeGroupInput).getAttrTypeModel().setUserTypeInformationMap(getInformationMap());
		// set the reference type number used for user-defined attribute groups
		int iRefTypeNum = m_attrTypeGroupInput.getMethod().getAttrTypeNumForUserDefinedAttributeGroup();
		((AAttrTypeInput) m_attrTypeGroupInput).getAttrTypeModel().setRefTypeNum(iRefTypeNum);
		// if user selects any other group from browse then that group number is set in the model
		if (m_selectedGroup != -1)
			((AAttrTypeInput) m_attrTypeGroupInput).getAttrTypeModel().setAttrGroupTypeNum(m_selectedGroup);
	}

	/*
	 * Copy Function
	 */
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quadetro.aris.client.components.configuration.gui.attrtype.panels.AAttrTypePanel#setDataToModelFromLocale
	 * (java.lang.String)
	 */
	public void setDataToModelFromLocale(String sCopyModelName)
	{
		// Copy variant: it never writes the selected group number, and it reads the method from
		// getMethod() rather than from the input.
		if (m_attrTypeGroupInput == null)
			return;
		// Call the setDateToModelFromLocale() method of the AAttrTypePanel parent class
		super.setDataToModelFromLocale(sCopyModelName);
		// write names and descriptions to its model
		((AAttrTypeInput) m_attrTypeGroupInput).getAttrTypeModel().setUserTypeInformationMap(getInformationMap());

		// set the reference type number used for user-defined attribute groups
		int iRefTypeNum = getMethod().getAttrTypeNumForUserDefinedAttributeGroup();
		((AAttrTypeInput) m_attrTypeGroupInput).getAttrTypeModel().setRefTypeNum(iRefTypeNum);
	}

	/**
	 * @return this class's input
	 */
	public AUserTypeInput getInput()
	{
		return m_attrTypeGroupInput;
	};

	/* 
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.components.configuration.gui.attrtype.panels.AAttrTypePanel#addDocumentNameListener(com.quadetro.aris.client.common.gui.IDocumentChanged)
	 */
	public void addDocumentNameListener(IDocumentChanged docChanged)
	{
		ADocumentListenerHelper listener = new ADocumentListenerHelper(docChanged);
		// The listener is kept in the inherited set. It fires for both the name field and the
		// parent group field, so choosing a group through the browse button also reports a change.
		m_documentNameListenerSet.add(listener);
		this.getTextNameField().getDocument().addDocumentListener(listener);
		m_attrTypeGroupField.getDocument().addDocumentListener(listener);
	}
}
