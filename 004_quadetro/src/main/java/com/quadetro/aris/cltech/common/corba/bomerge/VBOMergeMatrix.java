/*
 * IDL struct pairing a VBOSource with a VBOTarget in public fields. The no-argument constructor
 * leaves both null, and the two-argument constructor sets both.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
 *	Generated from IDL definition of struct "VBOMergeMatrix"
 */

public final class VBOMergeMatrix
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:bomerge/VBOMergeMatrix:1.0";

	public VBOMergeMatrix()
	{
	}

	public VBOSource m_Source;
	public VBOTarget m_Target;

	public VBOMergeMatrix(VBOSource m_Source,VBOTarget m_Target)
	{
		this.m_Source = m_Source;
		this.m_Target = m_Target;
	}
}
