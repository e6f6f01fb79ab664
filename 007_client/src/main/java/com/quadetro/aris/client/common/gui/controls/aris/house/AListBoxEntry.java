package com.quadetro.aris.client.common.gui.controls.aris.house;

import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.utils.text.ATextHelper;

/**
 * ListBox-Entry
 */
public class AListBoxEntry implements Comparable
{
	//member
	ModelTypeTbl m_mtt;
	
	/**
	 * The list box displays each entry by the model type's ModelName, which toString returns.
	 */
	public AListBoxEntry(ModelTypeTbl mtt)
	{
		m_mtt = mtt;
	}

	/**
	 * toString aus der Schnittstelle
	 */
	public String toString()
	{
		return m_mtt.ModelName;
	}
	
	/**
	 * Compare auf toString Inhalt
	 */
	public int compareTo(Object o)
	{			
		return ATextHelper.compareStrings(this, o);
	}
	
	/**
	 * Lieferung des Types
	 * 
	 * @return
	 */
	public ModelTypeTbl getTypeTbl()
	{
		return m_mtt;
	}
}
