/*
 * Data holder for graphic output options sent over CORBA, with eight public instance fields that
 * VGraphicOptionsHelper writes and reads in declaration order; the layout parameter array goes
 * through LayoutParamList_tHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class VGraphicOptions implements org.omg.CORBA.portable.IDLEntity {

	private static final String _ob_id = "IDL:transfer/VGraphicOptions:1.0";

	public int m_Flags;

	/**
	 * Null after the no-argument constructor until assigned; it is the only field not marshalled
	 * as a plain long.
	 */
	public VLayoutParams[] m_layoutParams;

	public int m_zoomFactorInPercent;

	public int m_cutTextBorder;

	public int m_overlapX;

	public int m_overlapY;

	public int m_maxWidth;

	public int m_maxHeight;

	public VGraphicOptions() {
	}

	public VGraphicOptions(int m_Flags, VLayoutParams[] m_layoutParams,
			int m_zoomFactorInPercent, int m_cutTextBorder, int m_overlapX,
			int m_overlapY, int m_maxWidth, int m_maxHeight) {
		this.m_Flags = m_Flags;
		this.m_layoutParams = m_layoutParams;
		this.m_zoomFactorInPercent = m_zoomFactorInPercent;
		this.m_cutTextBorder = m_cutTextBorder;
		this.m_overlapX = m_overlapX;
		this.m_overlapY = m_overlapY;
		this.m_maxWidth = m_maxWidth;
		this.m_maxHeight = m_maxHeight;
	}
} // class VGraphicOptions
