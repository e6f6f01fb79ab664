/*
 * Integer token type codes used by the reception notation parser; each value is the index of that
 * token's display name in UmlReceptionNotationParser._tokenNames.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature;

/**
 * The parser implements this interface so it can use these constants unqualified.
 */
public interface UmlReceptionNotationParserTokenTypes {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int SIGNAL = 4;
	int LPAREN = 5;
	int RPAREN = 6;
	int COLON = 7;
	int SLASH = 8;
	int LPAREN_ST = 9;
	int IDENTIFIER = 10;
	int RPAREN_ST = 11;
	int VISIBILITY = 12;
	int COMMA = 13;
	int MULTIPLICITY = 14;
	int EQAUL = 15;
	int DEFAULTVALUE = 16;
	int LCURLY = 17;
	int RCURLY = 18;
	int WS = 19;
	int STRING = 20;
	int ESC = 21;
	int MULTISTR = 22;
	int DIGIT = 23;
	int INTEGER = 24;
	int CHARACTER = 25;
	int RANGE = 26;
	int EQUAL = 27;
	int LBRACK = 28;
	int RBRACK = 29;
}
