/*
 * Combo box of method GUID entries that remembers one entry as the current filter. init sorts and
 * adds the entries, then preselects the entry whose GUID equals the runtime's full-method GUID.
 * filterChanged compares the selection with the remembered entry, resetFilter selects it again,
 * and getNewGUID makes the current selection the remembered entry. With a null array or no
 * matching entry, nothing is remembered, so filterChanged returns false and resetFilter does
 * nothing.
 */
package com.quadetro.aris.client.components.configuration.gui.common.controls;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.configuration.common.AGUIDInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AComboBox;

import java.util.Arrays;

public class AFilterComboBox extends AComboBox
{
	private AGUIDInformation m_nCurrentMethodGUIDInfo;
	
	public void init(AGUIDInformation[] guidSet)
	{
		if( null == guidSet )
		{
			return;
		}

		// Sorts the caller's array in place by natural ordering before the items are added.
		Arrays.sort(guidSet);	
		IGUID guidFULLMETHOD = AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID();
		for (int i = 0; i < guidSet.length; i++)
		{	
			AGUIDInformation guidInfo = guidSet[i];
			// If several entries match, the last one added is remembered.
			if( guidInfo.getGuid().equals( guidFULLMETHOD ))
			{
				m_nCurrentMethodGUIDInfo = guidInfo;
			}
			addItem( guidInfo );
		}
		if( null != m_nCurrentMethodGUIDInfo )
		{
			setSelectedItem(m_nCurrentMethodGUIDInfo);
		}	
	}	
	
	/**
	 * gives information whether the selected method is full method or not.
	 * 
	 * @return true - if full method is selected, false - otherwise
	 */
	public boolean isFullMethodSelected()
	{		
		return getSelectedGUIDInfo().getGuid().equals(AClientRuntime.theInstance().getGUIDFactory().getFULLMETHODGUID());
	}

	/**
	 * gives the information the filter changed or not
	 * 
	 * @return true - if filter changed, false - otherwise
	 */
	public boolean filterChanged()
	{
		if( null != getSelectedGUIDInfo() && null != m_nCurrentMethodGUIDInfo )
		{	
			return ! getSelectedGUIDInfo().equals( m_nCurrentMethodGUIDInfo );
		}
		return false;
	}
	
	public void resetFilter()
	{
		if( null != m_nCurrentMethodGUIDInfo )
		{
			setSelectedItem( m_nCurrentMethodGUIDInfo );			
		}
	}

	public IGUID getNewGUID()
	{		
		// After this, filterChanged returns false until the selection changes again.
		m_nCurrentMethodGUIDInfo = getSelectedGUIDInfo();
		return m_nCurrentMethodGUIDInfo.getGuid();  		
	}
	
	private AGUIDInformation getSelectedGUIDInfo()
	{
		return (AGUIDInformation) getSelectedItem();
	}
}
