package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.UmlNotationLexer;

/**
 * Lexer of the operation notation; the token types are those of UmlOperationNotationParser.
 */
public class UmlOperationNotationLexer extends UmlNotationLexer implements UmlOperationNotationParserTokenTypes
{
	protected int getType(String tokenName)
	{
		return typeOf(UmlOperationNotationParserTokenTypes.class, tokenName);
	}
}
