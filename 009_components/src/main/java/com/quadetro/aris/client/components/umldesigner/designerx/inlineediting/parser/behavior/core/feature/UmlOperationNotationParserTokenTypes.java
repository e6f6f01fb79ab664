/*
 * Token type codes shared by the operation parser, which implements this interface to use them by
 * bare name; each code is also the index of that token's entry in the parser's _tokenNames array.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature;

public interface UmlOperationNotationParserTokenTypes {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int LPAREN = 4;
	int RPAREN = 5;
	int COLON = 6;
	int SLASH = 7;
	int LPAREN_ST = 8;
	int IDENTIFIER = 9;
	int RPAREN_ST = 10;
	int VISIBILITY = 11;
	int COMMA = 12;
	int MULTIPLICITY = 13;
	int DEFAULTVALUE = 14;
	int EQUAL = 15;
	int LCURLY = 16;
	int RCURLY = 17;
	int WS = 18;
	int STRING = 19;
	int ESC = 20;
	int MULTISTR = 21;
	int DIGIT = 22;
	int INTEGER = 23;
	int CHARACTER = 24;
	int RANGE = 25;
	int LBRACK = 26;
	int RBRACK = 27;
}
