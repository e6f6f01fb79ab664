package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.UmlNotationLexer;

/**
 * Lexer of the reception notation; the token types are those of UmlReceptionNotationParser.
 */
public class UmlReceptionNotationLexer extends UmlNotationLexer implements UmlReceptionNotationParserTokenTypes
{
	/** This parser names its bare equal sign EQAUL. */
	protected int getType(String tokenName)
	{
		return typeOf(UmlReceptionNotationParserTokenTypes.class, "EQUAL".equals(tokenName) ? "EQAUL" : tokenName);
	}

	protected boolean hasSignalPrefix()
	{
		return true;
	}
}
