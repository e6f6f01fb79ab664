/*
 * Wraps one dialog element record behind IDialogElement and reads its ID, style, rectangle, title,
 * values and nested buttons. fromCO swaps in a supplied record without copying, and getButtons
 * wraps each nested record the same way. The control ID packs a page index above its low twelve
 * bits; getPage decodes that index and updateMultiPageControlId rewrites it in place. The class
 * also publishes control-type codes and style values. Its private Windows style bits are combined
 * into the public STYLE_ combinations, and separate constants describe table and table-column
 * styles.
 */
package com.quadetro.aris.cscommon.webreportbase.conversion.exec;

import com.quadetro.aris.cltech.common.core.webreportbase.ARectangle;
import com.quadetro.report.execution.result.IDialogElement;

import java.awt.Rectangle;

public class ADialogElement implements IDialogElement
{

	/**
	 * Fills the arrays, strings and rectangle with empty values, so those getters do not return
	 * null on a freshly built element.
	 */
	public ADialogElement ()
	{
		m_coData = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement();
		m_coData.m_lstButtons = new com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement[0];
		m_coData.m_lstValues = new String[0];
		m_coData.m_rect = new ARectangle(0,0,0,0);
		m_coData.m_sDialogElement = "";
		m_coData.m_sIdentifier = "";
		m_coData.m_sTitle = "";
	}
	
	public static ADialogElement fromCO (com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement in_element)
	{
		ADialogElement newElement = new ADialogElement();
		newElement.m_coData = in_element;
		return newElement;
	}
	
	private com.quadetro.aris.cltech.common.core.webreportbase.ADialogElement m_coData;
	
	/**
	 * Returns the packed ID, page bits included; getPage extracts the page part.
	 */
	public int getDlgControlID()
	{
		return m_coData.m_nDlgControlId;
	}

	public int getPage()
	{
		// Controltype im Format "htwndItem*0x1000+controlID" ermitteln
		long lPageControl = 4096;
		// m_nDlgControlId 0x3007 (12295) gives lTemp 7 and page 12288/4096 = 3. IDs below 4096 and
		// negative IDs give page 0.
		long lTemp = m_coData.m_nDlgControlId & 0xfff;
		if ((m_coData.m_nDlgControlId - lTemp) > 0)
			return (int)((m_coData.m_nDlgControlId - lTemp)/lPageControl);
		else
			return 0;
	}
	
	public int getStyle()
	{
		return m_coData.m_nStyle;
	}

	public int updateMultiPageControlId(int in_nPageIdx)
	{
		// Controltype im Format "htwndItem*0x1000+controlID" errechnen (0x1000 = 4096)
		m_coData.m_nDlgControlId = (m_coData.m_nDlgControlId & 0xfff) + (in_nPageIdx*4096);
		return m_coData.m_nDlgControlId;
	}
	
	public boolean isPicture()
	{
		// Both fields must match exactly, so any additional style bit makes the element not a
		// picture.
		return ((m_coData.m_nStyle == 1342177280L) &&
				(m_coData.m_nStyleEx == 1));
	}

	public Rectangle getRect()
	{
		return new Rectangle(m_coData.m_rect.x, m_coData.m_rect.y, m_coData.m_rect.width, m_coData.m_rect.height);
	}
	public String getTitle()
	{
		return m_coData.m_sTitle;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.report.execution.result.IDialogElement#getVariableType()
	 */
	public int getVariableType() {
		return m_coData.m_nDlgVarVT;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.report.execution.result.IDialogElement#getValues()
	 */
	@Override
	public String[] getValues() {
		return m_coData.m_lstValues;
	}

	public IDialogElement[] getButtons()
	{
		// Builds a new array on each call, while each wrapper shares its nested record with this
		// element.
		ADialogElement[] buttons = new ADialogElement[m_coData.m_lstButtons.length];
		for (int i=0; i<m_coData.m_lstButtons.length; i++)
		{
			buttons[i] = fromCO(m_coData.m_lstButtons[i]);
		}
		return buttons;
	}
	public String getIdentifier()
	{
		return m_coData.m_sIdentifier;
	}
	public int getID()
	{
		return m_coData.m_nID;
	}
	public String getSDialogElement()
	{
		return m_coData.m_sDialogElement;
	}
	public int getControlType()
	{
		return m_coData.m_nDefaultDialogElement;
	}

	/**
	 * Control-type codes: the option group is 0, and the other types run consecutively from 0x80
	 * to 0x86.
	 */
	public static final int CONTROL_OPTIONGROUP = 0x00000000;
	public static final int CONTROL_BUTTON = 0x00000080;
	public static final int CONTROL_EDIT = 0x00000081;
	public static final int CONTROL_STATIC = 0x00000082;
	public static final int CONTROL_LISTBOX = 0x00000083;
	public static final int CONTROL_SCROLLBAR = 0x00000084;
	public static final int CONTROL_COMBO = 0x00000085;
	public static final int CONTROL_TABLE = 0x00000086;
	
	//Windows Styles
	private static final int WS_CHILD = 0x40000000;
	private static final int WS_VISIBLE = 0x10000000;
	private static final int WS_BORDER = 0x00800000;
	private static final int WS_DLGFRAME = 0x00400000;
	private static final int WS_VSCROLL = 0x00200000;
	private static final int WS_HSCROLL = 0x00100000;
	private static final int WS_SYSMENU = 0x00080000;
	private static final int WS_THICKFRAME = 0x00040000;
	private static final int WS_GROUP = 0x00020000;
	private static final int WS_TABSTOP = 0x00010000;
	private static final int WS_EX_CLIENTEDGE = 0x00000200;
	//Static Styles
	private static final int SS_LEFT = 0x00000000;
	//Edit Styles
	private static final int ES_MULTILINE = 0x00000004;
	private static final int ES_PASSWORD = 0x00000020;
	private static final int ES_AUTOVSCROLL = 0x00000040;
	private static final int ES_AUTOHSCROLL = 0x00000080;
	private static final int ES_READONLY = 0x00000800;
	private static final int ES_WANTRETURN = 0x00001000;
	//Button Styles
	private static final int BS_PUSHBUTTON = 0x00000000;
	private static final int BS_DEFPUSHBUTTON = 0x00000001;
	private static final int BS_CHECKBOX = 0x00000002;
	private static final int BS_AUTOCHECKBOX = 0x00000003;
	private static final int BS_RADIOBUTTON = 0x00000004;
	private static final int BS_3STATE = 0x00000005;
	private static final int BS_AUTO3STATE = 0x00000006;
	private static final int BS_GROUPBOX = 0x00000007;
	private static final int BS_USERBUTTON = 0x00000008;
	private static final int BS_AUTORADIOBUTTON = 0x00000009;
	//Combobox Styles
	private static final int CBS_SIMPLE = 0x00000001;
	private static final int CBS_DROPDOWN = 0x00000002;
	private static final int CBS_DROPDOWNLIST = 0x00000003;
	private static final int CBS_AUTOHSCROLL = 0x00000040;
	private static final int CBS_SORT = 0x00000100;
	//Listbox Styles
	private static final int LBS_NOTIFY = 0x00000001;
	private static final int LBS_SORT = 0x00000002;
	private static final int LBS_NOREDRAW = 0x00000004;
	private static final int LBS_MULTIPLESEL = 0x00000008;
	private static final int LBS_EXTENDEDSEL = 0x00000800;
	/**
	 * LBS_STANDARD already contains WS_VSCROLL and WS_BORDER, so STYLE_LISTBOX and
	 * STYLE_LISTBOX_MULTISEL carry them without naming them. The _NOSORT listbox variants list
	 * those bits explicitly and leave out LBS_SORT.
	 */
	private static final int LBS_STANDARD = LBS_SORT | LBS_NOTIFY | WS_VSCROLL | WS_BORDER;
	//Edit Combinations
	public static final int STYLE_EDIT = WS_CHILD | WS_VISIBLE | WS_TABSTOP;
	/**
	 * STYLE_STATIC equals WS_CHILD | WS_VISIBLE because SS_LEFT is 0. STYLE_BUTTON adds only
	 * WS_TABSTOP to that, because BS_PUSHBUTTON is also 0.
	 */
	public static final int STYLE_EDIT_PASSWORD = STYLE_EDIT | ES_PASSWORD;
	public static final int STYLE_MULTIEDIT = WS_CHILD | WS_VISIBLE | WS_VSCROLL | WS_TABSTOP | ES_MULTILINE | ES_AUTOVSCROLL | ES_WANTRETURN;
	public static final int STYLE_STATIC = WS_CHILD | WS_VISIBLE | SS_LEFT;
	/**
	 * Button style values below 0x10 are counted codes rather than single bits, so BS_AUTOCHECKBOX
	 * (3) shares bits with BS_DEFPUSHBUTTON (1) and BS_CHECKBOX (2).
	 */
	public static final int STYLE_RADIO = WS_CHILD | WS_VISIBLE | BS_AUTORADIOBUTTON;
	public static final int STYLE_RADIO_GROUP = STYLE_RADIO | WS_GROUP  | WS_TABSTOP;
	public static final int STYLE_BUTTON = WS_CHILD | WS_VISIBLE | WS_TABSTOP | BS_PUSHBUTTON;
	public static final int STYLE_GROUPBOX = WS_CHILD | WS_VISIBLE | BS_GROUPBOX;
	public static final int STYLE_CHECKBOX = WS_CHILD | WS_VISIBLE | BS_AUTOCHECKBOX | WS_GROUP | WS_TABSTOP;
	public static final int STYLE_CHECKBOX_3STATE = WS_CHILD | WS_VISIBLE | BS_AUTO3STATE | WS_GROUP | WS_TABSTOP;
	/**
	 * Each combobox style comes as a sorted variant with CBS_SORT and a _NOSORT variant without
	 * it. CBS_SIMPLE (1), CBS_DROPDOWN (2) and CBS_DROPDOWNLIST (3) choose the kind.
	 */
	public static final int STYLE_COMBOBOX_DROPDOWN = WS_CHILD | WS_VISIBLE | WS_VSCROLL | CBS_AUTOHSCROLL | WS_GROUP | WS_TABSTOP | CBS_DROPDOWN | CBS_SORT;
	public static final int STYLE_COMBOBOX_DROPDOWN_NOSORT = WS_CHILD | WS_VISIBLE | WS_VSCROLL | CBS_AUTOHSCROLL | WS_GROUP | WS_TABSTOP | CBS_DROPDOWN;
	public static final int STYLE_COMBOBOX_SIMPLE = WS_CHILD | WS_VISIBLE | WS_VSCROLL | CBS_AUTOHSCROLL | WS_GROUP | WS_TABSTOP | CBS_SIMPLE  | CBS_SORT;
	public static final int STYLE_COMBOBOX_SIMPLE_NOSORT = WS_CHILD | WS_VISIBLE | WS_VSCROLL | CBS_AUTOHSCROLL | WS_GROUP | WS_TABSTOP | CBS_SIMPLE;
	public static final int STYLE_COMBOBOX_DROPDOWNLIST = WS_CHILD | WS_VISIBLE | WS_VSCROLL | CBS_AUTOHSCROLL | WS_GROUP | WS_TABSTOP | CBS_DROPDOWNLIST | CBS_SORT;
	public static final int STYLE_COMBOBOX_DROPDOWNLIST_NOSORT = WS_CHILD | WS_VISIBLE | WS_VSCROLL | CBS_AUTOHSCROLL | WS_GROUP | WS_TABSTOP | CBS_DROPDOWNLIST;
	/**
	 * STYLE_COMBOBOX and STYLE_COMBOBOX_NOSORT are aliases for the drop-down-list variants, not
	 * further kinds.
	 */
	public static final int STYLE_COMBOBOX = STYLE_COMBOBOX_DROPDOWNLIST;
	public static final int STYLE_COMBOBOX_NOSORT = STYLE_COMBOBOX_DROPDOWNLIST_NOSORT;
	public static final int STYLE_LISTBOX = WS_CHILD | WS_VISIBLE | WS_GROUP | WS_TABSTOP | LBS_STANDARD;
	public static final int STYLE_LISTBOX_NOSORT = WS_CHILD | WS_VISIBLE | WS_BORDER | WS_VSCROLL | WS_GROUP | WS_TABSTOP | LBS_NOTIFY;
	public static final int STYLE_LISTBOX_MULTISEL = WS_CHILD | WS_VISIBLE | WS_GROUP | WS_TABSTOP | LBS_STANDARD | LBS_MULTIPLESEL | LBS_EXTENDEDSEL;
	public static final int STYLE_LISTBOX_MULTISEL_NOSORT = WS_CHILD | WS_VISIBLE | WS_BORDER | WS_VSCROLL | WS_GROUP | WS_TABSTOP | LBS_NOTIFY | LBS_MULTIPLESEL | LBS_EXTENDEDSEL;
	
	/**
	 * Table styles are single-bit flags that can be ORed together; STYLE_TABLE_DEFAULT is 0,
	 * meaning no flag is set.
	 */
	public static final int STYLE_TABLE_DEFAULT = 0x00000000;
	public static final int STYLE_TABLE_MULTISELECT = 0x00000001;
	public static final int STYLE_TABLE_SORTED = 0x00000002;
	public static final int STYLE_TABLE_HEIGHT_2X = 0x00000004;
	public static final int STYLE_TABLE_HEIGHT_3X = 0x00000008;
	public static final int STYLE_TABLE_ALLROWSSAMEHEIGHT = 0x00000010;
	
	//Tablestyles for each column
	public static final int TABLECOLUMN_DEFAULT = 0x00000000;
	/**
	 * Each _EDIT column style is its non-edit counterpart plus 0x64: SINGLELINE 0x01 and 0x65,
	 * MULTILINE 0x02 and 0x66, BOOL 0x03 and 0x67. FILE_EDIT, SELECTMODEL and SELECTOBJOCC
	 * continue the run at 0x68 to 0x6A without a counterpart.
	 */
	public static final int TABLECOLUMN_SINGLELINE = 0x00000001;
	public static final int TABLECOLUMN_SINGLELINE_EDIT =0x00000065;
	public static final int TABLECOLUMN_MULTILINE = 0x00000002;
	public static final int TABLECOLUMN_MULTILINE_EDIT = 0x00000066;
	public static final int TABLECOLUMN_BOOL = 0x00000003;
	public static final int TABLECOLUMN_BOOL_EDIT = 0x00000067;
	public static final int TABLECOLUMN_FILE_EDIT = 0x00000068;
	public static final int TABLECOLUMN_SELECTMODEL = 0x00000069;
	public static final int TABLECOLUMN_SELECTOBJOCC = 0x0000006A;

}
