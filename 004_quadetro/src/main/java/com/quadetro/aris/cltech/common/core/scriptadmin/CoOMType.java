/*
 * Describes a type as an eTypekind value, an array flag and a type name string, so an array type
 * is its element type name plus m_bIsArray set. It serves as the method return type, the parameter
 * type and the dependency result type.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoOMType implements Serializable, ICLObject
{
	static final long serialVersionUID = -2760076125941580702L;

	public eTypekind m_typekind;
	public boolean m_bIsArray;
	public String m_sType;

	public CoOMType()
	{
	}

	public CoOMType( eTypekind typekind, boolean bIsArray, String sType )
	{
		m_typekind = typekind;
		m_bIsArray = bIsArray;
		m_sType = sType;
	}

	public String _getCLID()
	{
		return "IDL:scriptadmin/CoOMType:1.0";
	}
}
