/*
 * Shows and picks the user-defined attribute group that an attribute type belongs to. The
 * constructor keeps the method's allowed attribute types that are user-defined and derived from
 * the user-defined attribute group type, and stores their table entries. getGroupName uses those
 * entries for display names, and openAttrGroupDialog passes them to the group selector.
 * createAttrTypeGroupRow builds a read-only field with a browse button; a press opens the modal
 * group dialog, and a single chosen group updates both the stored selection and the field text.
 * Each dialog run also records whether it was cancelled, which isCancelled reports.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype.panels;

import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.ASelectAttrDlg;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ABaseMethodObjectPanel;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AGroupSelector;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.logic.attrtype.AUserDefinedAttrTypeModel;
import com.quadetro.aris.client.components.configuration.logic.attrtype.IUserDefinedAttrTypeModel;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogElementID;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AAttrTypePanel extends ABaseMethodObjectPanel 
{
	
	/**
	 * Input shared with the base panel; it supplies the method, bundle, locale and client
	 * container used throughout.
	 */
	protected AUserTypeInput 		m_attrTypeInput;
	private   IConfigMethod			m_configMethod;
	/**
	 * Table entries for the retained user-defined groups, filled once in the constructor and read
	 * by getGroupName and AGroupSelector.
	 */
	protected AttrTypeTbl[]			m_retainedUserDefAttrGrpTypeNums;	
 	/**
 	 * Overwritten by every dialog run, so it reflects only the most recent dialog.
 	 */
 	private   boolean				m_cancelled = false;
	
	public AAttrTypePanel(AUserTypeInput mObjectInput, IConfigMethod configMethod)
	{
		super(mObjectInput);
		this.m_attrTypeInput = mObjectInput;
		IMethod m_Method = m_attrTypeInput.getMethod();
		
		// The raw Set and Iterator hold Integer elements, which are unboxed inside the loop.
		Set			allowedAttrTypeNums = m_Method.getAllowedAttrTypeNums();
		int 		userDefAttrGrpTypeNum = m_Method.getAttrTypeNumForUserDefinedAttributeGroup();
		Iterator	allowedAttrTypeNumsIt = allowedAttrTypeNums.iterator();
		Set			m_retainedUserDefAttrGrpTypeNumsSet = new HashSet();

		// retain only user defined attribute groups
		while (allowedAttrTypeNumsIt.hasNext())
		{
			int	attriTypeNum = ((Integer)allowedAttrTypeNumsIt.next()).intValue();
			
			// A type is kept only if it is user-defined and its original attribute number equals
			// the group type number; with group type number G, a user type whose getOrgAttrNum
			// returns G is kept and any other is dropped.
			if (m_Method.isUserDefinedAttrType(attriTypeNum) && 
				 userDefAttrGrpTypeNum == m_Method.getOrgAttrNum(attriTypeNum))
				m_retainedUserDefAttrGrpTypeNumsSet.add(Integer.valueOf(attriTypeNum)); 
		}
		
		// Declared outside the try so the catch can cut the array to the number of filled slots.
		int i = 0;
		try
		{
			// The array is sized before it is filled; on an exception it is cut to the entries
			// already filled. The order of entries follows HashSet iteration and is not defined.
			m_retainedUserDefAttrGrpTypeNums = new AttrTypeTbl[m_retainedUserDefAttrGrpTypeNumsSet.size()];			
			Iterator it = m_retainedUserDefAttrGrpTypeNumsSet.iterator();
			
			while (it.hasNext())
				m_retainedUserDefAttrGrpTypeNums[i++] = m_Method.getAttrTypeTblEntry(((Integer)it.next()).intValue());			
		}
		catch (AMethodException e)
		{
			Logger.getLogger(AAttrTypePanel.class.getName()).log(Level.WARNING, e.getMessage());
			// i was already advanced for the entry whose lookup failed.
			m_retainedUserDefAttrGrpTypeNums = Arrays.copyOf(m_retainedUserDefAttrGrpTypeNums, i - 1);
		}

		// Used only by openAttrGroupDialog to get the method for the group selector.
		this.m_configMethod = configMethod;
	}	
	
	public JComponent getBaseElementControl() 
	{
		return null;
	}

	public String getBaseElementControlLabel() 
	{
		return null;
	}

	public String getPanelLabel() 
	{
		return null;
	}

	protected String getGUIDString() {
		return null;
	}
	
	/**
	 * True only for the root user-defined attribute group type number.
	 */
	protected boolean isMainGroupSelected(int grpTypeNum)
	{
		return (grpTypeNum == getMethod().getAttrTypeNumForUserDefinedAttributeGroup());
	}
	
	protected String getAttrMainGroupName()	
	{
		return getResourceString("ID_CHOOSE_ATTRS_PANEL.AttrRootGroup.DBI");
	}
	
	/**
	 * Starts from the method's name for the number; the root group is renamed from a resource
	 * string, and otherwise the last retained entry with a matching number supplies the name, or
	 * the method's name stays when none match.
	 */
	protected String getGroupName(int grpNum)
	{
		String name = getMethod().getAttrTypeName(grpNum);	
		
		if (isMainGroupSelected(grpNum))
			name = getAttrMainGroupName();
		else	
		{
			if (m_retainedUserDefAttrGrpTypeNums != null)
				for (int i = 0; i < m_retainedUserDefAttrGrpTypeNums.length; i++)
				{
					if (m_retainedUserDefAttrGrpTypeNums[i].AttrTypeNum == grpNum)
						name = m_retainedUserDefAttrGrpTypeNums[i].AttrTypeName;
				}
			
		}
		return name;
	}
	
	protected IAttributeMethod getMethod()
	{
		return m_attrTypeInput.getMethod();
	}

	protected int openAttrGroupDialog(int rootGrpTypeNum)
	{
		return openAttrGroupDialog(rootGrpTypeNum, true);
	}
	
	/**
	 * Builds the group tables from the retained entries, wraps them in a tree model labelled with
	 * the root group resource, and shows the dialog modally.
	 */
	protected int openAttrGroupDialog(int rootGrpTypeNum, boolean retainProtectedGroups)
	{
		AGroupSelector		groupSelector = new AGroupSelector(m_attrTypeInput.getMethod(),
															   m_retainedUserDefAttrGrpTypeNums);
		AttrTypeTbl[]		attrTypeTbl = null;

		attrTypeTbl = groupSelector.getAttrTypeTables
						(m_configMethod.getMethod(), m_attrTypeInput.getInterfaceLocale(), false, retainProtectedGroups);

		AAttrTreeModel attrTreeModel = new AAttrTreeModel
							(getMethod(), attrTypeTbl,
							 getResourceString("ID_CHOOSE_ATTRS_PANEL.AttrRootGroup.DBI"));	
		
		ASelectAttrDlg dlg = new ASelectAttrDlg(m_attrTypeInput.getIClientContainer(),
												m_attrTypeInput.getBundle(),
												attrTreeModel,
												true, 1);
		
		// Both branches copy the dialog's cancel flag, so isCancelled matches this run whichever
		// way it ended.
		if (!dlg.doModal())
		{
			m_cancelled = dlg.isCancelled();
    		return -1;
		}
		else
		{
			m_cancelled = dlg.isCancelled();
			
			int[] selection = dlg.getSelection();			

			// A selection of zero or two groups gives -1, the same value as a failed dialog.
			if (selection.length != 1) // must be one group
				return -1;

			return selection[0];
		}
	}
	
	protected boolean isCancelled() 
	{
		return m_cancelled;
	}

    /**
     * Created together with the panel and reused by createAttrTypeGroupRow and the browse
     * listener.
     */
    private ATextField m_attrTypeGroupField = new ATextField();

    private AButton m_browseButton;

    /**
     * Stays 0 until the model gives a positive group number or the dialog returns a choice.
     */
    private int m_selectedGroup;

    private IUserDefinedAttrTypeModel m_model;

    /**
     * Created on the first call only; the cast needs the input to be an AAttrTypeInput, otherwise
     * it throws ClassCastException.
     */
    protected IUserDefinedAttrTypeModel getAttrTypeModel() {
        if (m_model == null)
            m_model = new AUserDefinedAttrTypeModel(((AAttrTypeInput) m_attrTypeInput).getAttrTypeModel());
        return m_model;
    }

    protected ARow createAttrTypeGroupRow(String label) {
        ALabel aLabel = new ALabel(getResourceString(label));
        m_attrTypeGroupField.setEditable(false);
        m_attrTypeGroupField.setText(getGroupName(getAttrTypeModel().getAttrGroupTypeNum()));
        m_attrTypeGroupField.setName(AConfigurationDialogElementID.TEXTFIELD_ATTRIB_GROUP_NAME_FOR_NEW_ATTRIBUTE
                .toString());
        m_browseButton = new AButton(getResourceString("ID_METHODEXTENSION.BROWSE.BTN"));
        // The mnemonic is the first character of the resource string, so an empty string would
        // throw StringIndexOutOfBoundsException.
        m_browseButton.setMnemonic(getResourceString("ID_METHODEXTENSION.BROWSE.BTN.MNE").charAt(0));
        m_browseButton.setName(AConfigurationDialogElementID.BTN_ATTRIB_GROUP_FOR_NEW_ATTRIBUTE.toString());

        ARow newRow = new ARow();
        aLabel.setLabelFor(m_attrTypeGroupField);
        newRow.add(aLabel, AResizing.NONE);
        newRow.add(m_attrTypeGroupField, AResizing.HORIZONTAL);
        newRow.add(m_browseButton, AResizing.NONE);

        // Only a positive group number from the model seeds the selection; otherwise the current
        // value is kept.
        if (getAttrTypeModel().getAttrGroupTypeNum() > 0) {
            m_selectedGroup = getAttrTypeModel().getAttrGroupTypeNum();
        }
        m_browseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                // The current selection is passed as the dialog root; a result of -1 leaves the
                // selection and the field unchanged.
                int selectedGroup = openAttrGroupDialog(m_selectedGroup);
                if (selectedGroup != -1) {
                    m_selectedGroup = selectedGroup;
                    m_attrTypeGroupField.setText(getGroupName(m_selectedGroup));
                }
            }
        });
        return newRow;
    }
	
}
