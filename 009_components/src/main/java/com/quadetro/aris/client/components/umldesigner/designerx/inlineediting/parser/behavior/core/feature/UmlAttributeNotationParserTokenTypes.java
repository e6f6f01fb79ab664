/*
 * Token type numbers shared by the attribute parser and its lexer; each number indexes the
 * parser's _tokenNames array, so both must change together. Values 0 and 2 are unused, and types
 * from WS onward are not matched by the parser rules.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.behavior.core.feature;

public interface UmlAttributeNotationParserTokenTypes {
	 int EOF = 1;
	 int NULL_TREE_LOOKAHEAD = 3;
	 int SLASH = 4;
	 int LPAREN_ST = 5;
	 int IDENTIFIER = 6;
	 int RPAREN_ST = 7;
	 int VISIBILITY = 8;
	 int COLON = 9;
	 int MULTIPLICITY = 10;
	 int EQUAL = 11;
	 int DEFAULTVALUE = 12;
	 int LCURLY = 13;
	 int RCURLY = 14;
	 int WS = 15;
	 int ID_MIX = 16;
	 int STRING = 17;
	 int ESC = 18;
	 int MULTISTR = 19;
	 int DIGIT = 20;
	 int INTEGER = 21;
	 int CHARACTER = 22;
	 int RANGE = 23;
	 int LPAREN = 24;
	 int RPAREN = 25;
	 int LBRACK = 26;
	 int RBRACK = 27;
	 int COMMA = 28;
}
