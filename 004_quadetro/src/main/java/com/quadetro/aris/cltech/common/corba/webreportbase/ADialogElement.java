package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * A dialog element.
 * <p>
 * Every instance of ADialogElement holds information about element type
 * along with its label, value, and position on the dialog.
 */
public final class ADialogElement
	implements org.omg.CORBA.portable.IDLEntity
{
	//
	// IDL:webreportbase/ADialogElement:1.0
	//
		/**
		 * Internal type ID.
		 */
		private final static String _ob_id = "IDL:webreportbase/ADialogElement:1.0";

	//
	// string/radiobutton/etc position on the dialog
	//
			/**
			 * Screen position.
			 */
			public ARectangle m_rect;

	//
	// A string for described type of the element.
	//
			/**
			 * Element type as a string.
			 */
			public String m_sDialogElement;

	//
	// Default value of the element
	//
			/**
			 * Default value of the element.
			 */
			public int m_nDefaultDialogElement;

	//
	// Style of the element
	//
			/**
			 * Element style.
			 */
			public int m_nStyle;

	//
	// Extended style of the element
	//
			/**
			 * Additional element style.
			 */
			public int m_nStyleEx;

	//
	// ID of the element
	//
			/**
			 * Element ID.
			 */
			public int m_nID;

	//
	// Element ID as in abstract dialog control
	//
			/**
			 * Element ID from Simple Dialog Control
			 */
			public int m_nDlgControlId;

	//
	// Title of the element
	//
			/**
			 * Text representation of the element.
			 */
			public String m_sTitle;

	//
	// Identifier of that element
	//
			/**
			 * An element identifier to access it from a program.
			 */
			public String m_sIdentifier;

	//
	// The possible values of the element, used with combobox
	//
			/**
			 * Possible values for combo lists.
			 */
			public String[] m_lstValues;

	//
	// Sub-elements of GroupBox1/GroupBoxCheck
	//
			/**
			 * Subcontrols of ADialogGroupBox1 or ADialogGroupBoxCheck controls.
			 * <p>
			 * Used for controls with subcontrols.
			 */
			public ADialogElement[] m_lstButtons;

	//
	// Variant type of the dialog control
	//
			/**
			 * Value type of a dialog element.
			 */
			public int m_nDlgVarVT;

	/**
	 * Constructor
	 */
	public ADialogElement()
	{
	}

	/**
	 * Parameters follow the same order as the struct members in ADialogElementHelper, which is
	 * also the order in which fields are marshalled.
	 */
	public ADialogElement(
		ARectangle _m_rect,
		String _m_sDialogElement,
		int _m_nDefaultDialogElement,
		int _m_nStyle,
		int _m_nStyleEx,
		int _m_nID,
		int _m_nDlgControlId,
		String _m_sTitle,
		String _m_sIdentifier,
		String[] _m_lstValues,
		ADialogElement[] _m_lstButtons,
		int _m_nDlgVarVT
		)
	{
		m_rect = _m_rect;
		m_sDialogElement = _m_sDialogElement;
		m_nDefaultDialogElement = _m_nDefaultDialogElement;
		m_nStyle = _m_nStyle;
		m_nStyleEx = _m_nStyleEx;
		m_nID = _m_nID;
		m_nDlgControlId = _m_nDlgControlId;
		m_sTitle = _m_sTitle;
		m_sIdentifier = _m_sIdentifier;
		// Both arrays are kept by reference, so later changes to the caller's arrays show through
		// this element.
		m_lstValues = _m_lstValues;
		// Sub-elements may nest to any depth. ADialogElementHelper.write reads this array's
		// length, so it must be non-null even when there are no sub-elements.
		m_lstButtons = _m_lstButtons;
		m_nDlgVarVT = _m_nDlgVarVT;
	}
}
