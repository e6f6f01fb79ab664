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

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;

/**
 * Base panel for choosing an attribute group. It keeps the user-defined attribute groups of the
 * method so that dialogs and group names can include them.
 */
public class AAttrTypePanel extends ABaseMethodObjectPanel 
{
	
	protected AUserTypeInput 		m_attrTypeInput;
	private   IConfigMethod			m_configMethod;
	protected AttrTypeTbl[]			m_retainedUserDefAttrGrpTypeNums;	
 	private   boolean				m_cancelled = false;
	
	public AAttrTypePanel(AUserTypeInput mObjectInput, IConfigMethod configMethod)
	{
		super(mObjectInput);
		this.m_attrTypeInput = mObjectInput;
		IMethod m_Method = m_attrTypeInput.getMethod();
		
		Set			allowedAttrTypeNums = m_Method.getAllowedAttrTypeNums();
		int 		userDefAttrGrpTypeNum = m_Method.getAttrTypeNumForUserDefinedAttributeGroup();
		Iterator	allowedAttrTypeNumsIt = allowedAttrTypeNums.iterator();
		Set			m_retainedUserDefAttrGrpTypeNumsSet = new HashSet();

		// retain only user defined attribute groups
		while (allowedAttrTypeNumsIt.hasNext())
		{
			int	attriTypeNum = ((Integer)allowedAttrTypeNumsIt.next()).intValue();
			
			// An allowed type is kept only if it is user-defined and its original attribute number
			// is the user-defined attribute group type.
			if (m_Method.isUserDefinedAttrType(attriTypeNum) && 
				 userDefAttrGrpTypeNum == m_Method.getOrgAttrNum(attriTypeNum))
				m_retainedUserDefAttrGrpTypeNumsSet.add(Integer.valueOf(attriTypeNum)); 
		}
		
		try
		{
			// The array is sized before it is filled, so on an exception the later slots stay
			// null. The order of entries follows HashSet iteration and is not defined.
			m_retainedUserDefAttrGrpTypeNums = new AttrTypeTbl[m_retainedUserDefAttrGrpTypeNumsSet.size()];			
			int i = 0;
			Iterator it = m_retainedUserDefAttrGrpTypeNumsSet.iterator();
			
			while (it.hasNext())
				m_retainedUserDefAttrGrpTypeNums[i++] = m_Method.getAttrTypeTblEntry(((Integer)it.next()).intValue());			
		}
		catch (AMethodException e)
		{
			// A failed table lookup is only logged; construction goes on and the config method is
			// still set.
			Logger.getLogger(AAttrTypePanel.class.getName()).log(Level.WARNING, e.getMessage());
		}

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
	
	protected boolean isMainGroupSelected(int grpTypeNum)
	{
		return (grpTypeNum == getMethod().getAttrTypeNumForUserDefinedAttributeGroup());
	}
	
	protected String getAttrMainGroupName()	
	{
		return getResourceString("ID_CHOOSE_ATTRS_PANEL.AttrRootGroup.DBI");
	}
	
	protected String getGroupName(int grpNum)
	{
		String name = getMethod().getAttrTypeName(grpNum);	
		
		// The user-defined main group always shows the resource root-group name instead of the
		// method name.
		if (isMainGroupSelected(grpNum))
			name = getAttrMainGroupName();
		else	
		{
			if (m_retainedUserDefAttrGrpTypeNums != null)
				for (int i = 0; i < m_retainedUserDefAttrGrpTypeNums.length; i++)
				{
					// If several retained entries match, the last one wins. With no match the
					// method's own name is kept.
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

	/**
	 * By default, protected groups are retained in the dialog.
	 */
	protected int openAttrGroupDialog(int rootGrpTypeNum)
	{
		return openAttrGroupDialog(rootGrpTypeNum, true);
	}
	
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
		
		// m_cancelled is set on both paths so that callers can tell a cancel from an invalid
		// selection. Both cases return -1.
		if (!dlg.doModal())
		{
			m_cancelled = dlg.isCancelled();
    		return -1;
		}
		else
		{
			m_cancelled = dlg.isCancelled();
			
			int[] selection = dlg.getSelection();			

			// Zero or several selected groups also give -1.
			if (selection.length != 1) // must be one group
				return -1;

			return selection[0];
		}
	}
	
	protected boolean isCancelled() 
	{
		return m_cancelled;
	}
	
}
