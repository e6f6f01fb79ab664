/*
 * Serializable local file value with public name and content strings, both shared by reference
 * when converted.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOFile implements Serializable, ITLObject {
	static final long serialVersionUID = -1278785118766774076L;

	public String m_Name;
	public String m_Content;

	public VBOFile() {
	}

	public VBOFile(String m_Name, String m_Content) {
		this.m_Name = m_Name;
		this.m_Content = m_Content;
	}
}
