/*
 * Value condition comparing a text attribute with a string under given match options; toESNode
 * builds an AESAttrTextNode carrying the match flag derived from those options.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

import com.quadetro.aris.server.bl.common.extsearch.AESAttrTextNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNode;
import com.quadetro.aris.server.bl.common.extsearch.AESNodeNil;

final class AAttrTextValueCondition extends AAttrValueCondition 
{
	private String m_Text;
	private ATextMatchOptions m_TextMatchOptions;
	
	AAttrTextValueCondition(int alid, int atn, ACmpOperator cmpOp, String text, ATextMatchOptions textMatchOptions) 
	{
		super(alid, atn, cmpOp);
		m_Text = text;
		m_TextMatchOptions = textMatchOptions;
	}
	
    public String getText() 
    {
		return m_Text;
	}
	
	public ATextMatchOptions getTextMatchOptions() 
	{
		return m_TextMatchOptions;
	}
	
	AESNode toESNode() 
	{
		// This check looks only at the text, so a "*" yields the empty node whatever the operator
		// and match options are.
		if ("*".equals(getText())) 
		{
			// a plain "*" search needs no text condition node
			return new AESNodeNil();
		}
		
		return new AESAttrTextNode(
				getAttrLanguageID(), 
				getAttrTypeNum(), 
				AHelper.toCmp(getCmpOp()), 
				getText(),
				AHelper.getTextMatchFlag(getTextMatchOptions()));
	}
}
