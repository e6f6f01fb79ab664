/*
 * Serializable pair of a GUID byte array and an array of VFontStyle entries. The constructor
 * stores both by reference, and _getCLID returns a constant identifier.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/** VFont contains the members that define a font.
 * */
public class VFont implements java.io.Serializable, ICLObject {
	static final long serialVersionUID = 7911295832169371125L;

	public byte[] m_Guid;
	public VFontStyle[] m_Styles;

	public VFont() {
	}

	public VFont(byte[] m_Guid, 
					VFontStyle[] m_Styles) {
		this.m_Guid = m_Guid;
		this.m_Styles = m_Styles;
	}

	public String _getCLID() {
		return "IDL:sysconfig/VFont:1.0";
	}
}
