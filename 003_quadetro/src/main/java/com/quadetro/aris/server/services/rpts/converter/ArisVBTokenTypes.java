package com.quadetro.aris.server.services.rpts.converter;

/**
 * Token types of {@link ArisVBLexer}, also used as the ANTLR type of the tree nodes that
 * {@link ArisVBParser} builds. Keywords are not token types of their own: they come as IDENT and
 * the parser compares their text ignoring case.
 */
public interface ArisVBTokenTypes
{
	int EOF            = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int NEWLINE        = 4;
	int COLON          = 5;
	int COMMENT        = 6;
	int STRING_LITERAL = 7;
	int INT_LITERAL    = 8;
	int REAL_LITERAL   = 9;
	int DATE_LITERAL   = 10;
	int IDENT          = 11;
	int DOT            = 12;
	int COMMA          = 13;
	int SEMI           = 14;
	int LPAREN         = 15;
	int RPAREN         = 16;
	int EQ             = 17;
	int NEQ            = 18;
	int LT             = 19;
	int GT             = 20;
	int LE             = 21;
	int GE             = 22;
	int PLUS           = 23;
	int MINUS          = 24;
	int STAR           = 25;
	int SLASH          = 26;
	int BACKSLASH      = 27;
	int CARET          = 28;
	int AMP            = 29;
	int HASH           = 30;
	/** type of the structural tree nodes, which stand for no single token */
	int NODE           = 31;
}
