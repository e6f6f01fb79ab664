/*
 * Serializable set of connection display settings: an int mask, a connection type number, color,
 * width, style, and source and target arrow codes, plus arrays of VAttrPort and VAttrStyle. The
 * constructor assigns all nine values in declaration order, so the caller and the connection share
 * both arrays. _getCLID returns a constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** VTemplateCxn contains members relevant for template connections
 * */
public class VTemplateCxn implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 956123168685803502L;

	/**
	 * Stored as a plain int; nothing in this class reads it or applies it to the other fields.
	 */
	public int m_lMask;
	public int m_shCxnTypeNum;
	public int m_lCxnColor;
	public int m_lCxnWidth;
	public int m_lCxnStyle;
	public int m_lSourceArrow;
	public int m_lTargetArrow;
	public VAttrPort[] m_lstAttrPort;
	public VAttrStyle[] m_lstAttrStyle;

	public VTemplateCxn() {
	}

	public VTemplateCxn(int m_lMask, 
					int m_shCxnTypeNum, 
					int m_lCxnColor, 
					int m_lCxnWidth, 
					int m_lCxnStyle, 
					int m_lSourceArrow, 
					int m_lTargetArrow, 
					VAttrPort[] m_lstAttrPort, 
					VAttrStyle[] m_lstAttrStyle) {
		this.m_lMask = m_lMask;
		this.m_shCxnTypeNum = m_shCxnTypeNum;
		this.m_lCxnColor = m_lCxnColor;
		this.m_lCxnWidth = m_lCxnWidth;
		this.m_lCxnStyle = m_lCxnStyle;
		this.m_lSourceArrow = m_lSourceArrow;
		this.m_lTargetArrow = m_lTargetArrow;
		this.m_lstAttrPort = m_lstAttrPort;
		this.m_lstAttrStyle = m_lstAttrStyle;
	}

	public String _getCLID() {
		return "IDL:sysconfig/VTemplateCxn:1.0";
	}
}
