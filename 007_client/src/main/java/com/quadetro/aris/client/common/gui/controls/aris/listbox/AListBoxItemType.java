package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;

import javax.swing.Icon;

/**
 * <p>
 * Object type instances for list box items.
 * </p>
 */
public class AListBoxItemType
	extends AListBoxItem
	implements IHasAPIName
{
	/**
	 * Name of item type.
	 */
	private String m_sName;
	/**
	 * Type number of item type.
	 */
	private int m_iTypeNum;
	/**
	 * Flag to print item type number along with item name.
	 */
	private boolean m_bPrintTypeNum;
	/**
	 * API name of item type.
	 */
	private String m_sAPIName;

	/**
	 * Creates an instance of this class
	 * 
	 * @param sName    name of this item type
	 * @param iTypNum    type number for this item type
	 */
	public AListBoxItemType( String sName, int iTypNum )
	{
		// No icon, an empty tooltip, and no type number in the displayed text.
		this( sName, iTypNum, null, "", false );
	}
	
	/**
	 * Creates an instance of this class setting icon and tool tip text for this item type. By
	 * default the type number is not printed along with the name of this item type.
	 * 
	 * 
	 * @param sName         name of this item type
	 * @param iTypNum         type number for this item type
	 * @param icon          icon for this item type
	 * @param sToolTipText  tool tip text for this item type
	 */
	public AListBoxItemType( String sName, int iTypNum, Icon icon, String sToolTipText )
	{
		this( sName, iTypNum, icon, sToolTipText, false );
	}

	/**
	 * Creates an instance of this class setting icon and tool tip text and optionally setting the 
	 * flag to print the type number along with the name of the item type.
	 * 
	 * 
	 * @param sName           name of this item type
	 * @param iTypNum         type number for this item type
	 * @param icon            icon for this item type
	 * @param sToolTipText    tool tip text for this item type
	 * @param bPrintTypeNum   flag to print item type number along with item name
	 */
	public AListBoxItemType( String sName, int iTypNum, Icon icon, String sToolTipText, boolean bPrintTypeNum )
	{
		// The superclass receives name, icon and tooltip. The setters then also fill this class's
		// own fields, which getName and toString read.
		super( sName, icon, sToolTipText );
		
		setName( sName );
		setTypeNum( iTypNum );
		setIcon( icon );
		setToolTipText( sToolTipText );
		
		setPrintTypeNum( bPrintTypeNum );
	}
	
	/**
	 * Gets API name of this item type.
	 * 
	 * @return    {@inheritDoc}
	 */
	public String getAPIName()
	{
		// null until setAPIName is called. The item factory sets it only for attribute, model and
		// object items.
		return m_sAPIName;
	}

	/**
	 * Gets name of this item type.
	 * 
	 * @return    {@inheritDoc}
	 */
	public String getName()
	{
		return m_sName;
	}
	
	/**
	 * Gets type number of this item type.
	 * 
	 * @return the type number
	 */
	public int getTypeNum()
	{
		return m_iTypeNum;
	}

	/**
	 * Sets API name of this item type.
	 * 
	 * @param sAPIName the API name to set
	 */
	public void setAPIName( String sAPIName )
	{
		m_sAPIName = sAPIName;
	}

	/**
	 * Sets name of this item type.
	 * 
	 * @param sName name to set
	 */
	public void setName( String sName )
	{
		m_sName = sName;
	}

	/**
	 * Sets flag to print type number along with the type name.
	 * 
	 * @param bPrintTypeNum <code>true</code>: print type number too; <code>false</code>: print name only
	 */
	public void setPrintTypeNum( boolean bPrintTypeNum )
	{
		m_bPrintTypeNum = bPrintTypeNum;
	}
	
	/**
	 * Gets flag whether to print type number along with the item type name.
	 * 
	 * @return <code>true</code>: the type number is printed along with the item type name; 
	 *         <code>false</code>: the item type name is printed only
	 */
	public boolean isPrintTypeNum()
	{
		return m_bPrintTypeNum;
	}

	/**
	 * Sets type number of this item type.
	 * 
	 * @param iTypeNum type number to set
	 */
	public void setTypeNum( int iTypeNum )
	{
		// A new number shows up in the text only while the print flag is set.
		m_iTypeNum = iTypeNum;
	}
	
	/**
	 * Generates a string representation for this item type. The string is generated from the item type's name
	 * and optionally the type number.
	 * 
	 * @return string representation of this item type
	 */
	@Override
	public String toString()
	{
		// Name Foo with type number 7 shows "Foo (7)" when the flag is set, otherwise "Foo". A
		// null name shows as "null".
		return m_sName +
			( ( m_bPrintTypeNum ) ? " (" + m_iTypeNum + ")" : "" );
	}
}
