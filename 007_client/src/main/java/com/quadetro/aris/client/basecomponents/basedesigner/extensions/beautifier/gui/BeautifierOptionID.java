/*
 * Type-safe set of keys for the beautifier dialog options. The constructor is private, so only the
 * constants declared here exist, and each wraps a string identical to its field name. toString
 * returns that string, which callers use as a property name; for example, ABeautifierPage reads
 * the row threshold with BEAUTIFIER_ROW_THRESHOLD.toString(). equals is not overridden, so two
 * keys are equal only when they are the same constant.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * This class represent index keys for dialog options
 * 
 */
public final class BeautifierOptionID implements IEnumeration
{

	/**
	 * Switches that turn row and column recognition on or off.
	 */
	public static final BeautifierOptionID BEAUTIFIER_RECOGNIZE_ROWS			= new BeautifierOptionID("BEAUTIFIER_RECOGNIZE_ROWS");
	public static final BeautifierOptionID BEAUTIFIER_RECOGNIZE_COLS			= new BeautifierOptionID("BEAUTIFIER_RECOGNIZE_COLS");
	
	/**
	 * Flags that enable alignment, size adjustment and gap handling for rows, with matching column
	 * flags below.
	 */
	public static final BeautifierOptionID BEAUTIFIER_ROW_USE_ALIGN				= new BeautifierOptionID("BEAUTIFIER_ROW_USE_ALIGN");
	public static final BeautifierOptionID BEAUTIFIER_ROW_USE_ADJUST			= new BeautifierOptionID("BEAUTIFIER_ROW_USE_ADJUST");
	public static final BeautifierOptionID BEAUTIFIER_ROW_USE_GAP				= new BeautifierOptionID("BEAUTIFIER_ROW_USE_GAP");
	
	public static final BeautifierOptionID BEAUTIFIER_COL_USE_ALIGN				= new BeautifierOptionID("BEAUTIFIER_COL_USE_ALIGN");
	public static final BeautifierOptionID BEAUTIFIER_COL_USE_ADJUST			= new BeautifierOptionID("BEAUTIFIER_COL_USE_ADJUST");
	public static final BeautifierOptionID BEAUTIFIER_COL_USE_GAP				= new BeautifierOptionID("BEAUTIFIER_COL_USE_GAP");
	
	/**
	 * Keys for the row values whose defaults are in BeautifierDefaultOptionValues; the column keys
	 * below mirror them.
	 */
	public static final BeautifierOptionID BEAUTIFIER_ROW_THRESHOLD				= new BeautifierOptionID("BEAUTIFIER_ROW_THRESHOLD");
	public static final BeautifierOptionID BEAUTIFIER_ROW_SPACEGAP				= new BeautifierOptionID("BEAUTIFIER_ROW_SPACEGAP");
	public static final BeautifierOptionID BEAUTIFIER_ROW_ADJUSTHEIGHT	        = new BeautifierOptionID("BEAUTIFIER_ROW_ADJUSTHEIGHT");
	public static final BeautifierOptionID BEAUTIFIER_ROW_ALIGN					= new BeautifierOptionID("BEAUTIFIER_ROW_ALIGN");

	public static final BeautifierOptionID BEAUTIFIER_COL_THRESHOLD				= new BeautifierOptionID("BEAUTIFIER_COL_THRESHOLD");
	public static final BeautifierOptionID BEAUTIFIER_COL_SPACEGAP				= new BeautifierOptionID("BEAUTIFIER_COL_SPACEGAP");
	public static final BeautifierOptionID BEAUTIFIER_COL_ADJUSTWIDTH			= new BeautifierOptionID("BEAUTIFIER_COL_ADJUSTWIDTH");
	public static final BeautifierOptionID BEAUTIFIER_COL_ALIGN					= new BeautifierOptionID("BEAUTIFIER_COL_ALIGN");

	
    /**
     * Keys for edge gathering and for choosing whether processing starts with rows.
     */
    public static final BeautifierOptionID BEAUTIFIER_USE_EDGES_GATHER          = new BeautifierOptionID("BEAUTIFIER_USE_EDGES_GATHER");
    public static final BeautifierOptionID BEAUTIFIER_EDGES_GATHER              = new BeautifierOptionID("BEAUTIFIER_EDGES_GATHER");
    public static final BeautifierOptionID BEAUTIFIER_START_WITH_ROWS           = new BeautifierOptionID("BEAUTIFIER_START_WITH_ROWS");
    
    /**
     * Property name returned by toString; it is final and set once.
     */
    private final String m_id;


	private BeautifierOptionID(String id)
	{
		m_id = id;
	}


	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString()
	{
		return m_id;
	}
}
