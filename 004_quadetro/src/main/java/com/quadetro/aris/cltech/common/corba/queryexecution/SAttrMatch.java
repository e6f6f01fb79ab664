/*
 * Plain data carrier for one attribute match criterion: the attribute definition, a value-match
 * operator and text-matching options, all public and unchecked.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.attributedefinition.SAttributeDefinition;

public final class SAttrMatch implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Matches the repository id that SAttrMatchHelper.id() returns.
	 */
	private static final String _ob_id = "IDL:queryexecution/SAttrMatch:1.0";
	public SAttributeDefinition m_Attr;
	public AttrValueMatchOp m_ValueMatchOp;
	public STextMatchOptions m_TextMatchOptions;

	public SAttrMatch() {
	}

	public SAttrMatch(SAttributeDefinition m_Attr, AttrValueMatchOp m_ValueMatchOp, STextMatchOptions m_TextMatchOptions) {
		this.m_Attr = m_Attr;
		this.m_ValueMatchOp = m_ValueMatchOp;
		this.m_TextMatchOptions = m_TextMatchOptions;
	}
}
