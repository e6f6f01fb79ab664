/*
 * Describes one element of an ADialogData as a serializable record: its ARectangle, an element
 * string, style and extended style ints, two int IDs, title and identifier strings, a list of
 * values, nested ADialogElement entries and m_nDlgVarVT. Elements form a tree through
 * m_lstButtons.
 */
package com.quadetro.aris.cltech.common.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ADialogElement implements Serializable, ICLObject {
	static final long serialVersionUID = -1881502721080729315L;

	public ARectangle m_rect;

	public String m_sDialogElement;

	public int m_nDefaultDialogElement;

	public int m_nStyle;

	public int m_nStyleEx;

	public int m_nID;

	public int m_nDlgControlId;

	public String m_sTitle;

	public String m_sIdentifier;

	public String[] m_lstValues;

	/**
	 * Each entry is itself an ADialogElement, so serializing one element writes its whole nested
	 * subtree, and a null or empty array ends that branch.
	 */
	public ADialogElement[] m_lstButtons;

	public int m_nDlgVarVT;

	public ADialogElement() {
	}

	/**
	 * Takes twelve arguments in field order. _m_nID and _m_nDlgControlId are adjacent ints, so
	 * swapping them still compiles, and the arrays are kept by reference.
	 */
	public ADialogElement(ARectangle _m_rect, String _m_sDialogElement, int _m_nDefaultDialogElement, int _m_nStyle, int _m_nStyleEx, int _m_nID, int _m_nDlgControlId, String _m_sTitle, String _m_sIdentifier, String[] _m_lstValues, ADialogElement[] _m_lstButtons, int _m_nDlgVarVT) {
		this.m_rect = _m_rect;
		this.m_sDialogElement = _m_sDialogElement;
		this.m_nDefaultDialogElement = _m_nDefaultDialogElement;
		this.m_nStyle = _m_nStyle;
		this.m_nStyleEx = _m_nStyleEx;
		this.m_nID = _m_nID;
		this.m_nDlgControlId = _m_nDlgControlId;
		this.m_sTitle = _m_sTitle;
		this.m_sIdentifier = _m_sIdentifier;
		this.m_lstValues = _m_lstValues;
		this.m_lstButtons = _m_lstButtons;
		this.m_nDlgVarVT = _m_nDlgVarVT;
	}

	
	public String _getCLID() {
		return "IDL:webreportbase/ADialogElement:1.0";
	}
}
