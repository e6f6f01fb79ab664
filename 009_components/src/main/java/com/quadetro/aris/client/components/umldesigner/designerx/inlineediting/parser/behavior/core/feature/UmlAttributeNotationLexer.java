package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.UmlNotationLexer;

/**
 * Lexer of the attribute notation; the token types are those of UmlAttributeNotationParser.
 */
public class UmlAttributeNotationLexer extends UmlNotationLexer implements UmlAttributeNotationParserTokenTypes
{
	protected int getType(String tokenName)
	{
		return typeOf(UmlAttributeNotationParserTokenTypes.class, tokenName);
	}
}
