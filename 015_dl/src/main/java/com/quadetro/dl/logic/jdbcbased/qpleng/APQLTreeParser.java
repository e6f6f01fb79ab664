/*
 * Checks the shape of plan trees made of APlanAST nodes and pulls facts from them: the node that
 * follows the header, the direct child NODE subtrees of a NODE, and whether a NODE has a
 * WHERE_SPEC. Each rule takes the subtree to check and tests token types with match, throwing a
 * RecognitionException when the shape differs. It then leaves the sibling after the checked
 * subtree in _retTree so a caller can go on from there. A NODE must hold, in order, an optional
 * LOCK, a TABLE_SPEC, an optional REACHEDBY_REF, an optional WHERE_SPEC, then zero or more NODE
 * children.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import antlr.MismatchedTokenException;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;

import java.util.List;

public class APQLTreeParser extends TreeParser       implements APQLTreeParserTokenTypes
 {

	/**
	 * Chains to the no-argument constructor so the token names are set, then makes APlanAST the
	 * class used for AST nodes.
	 */
	protected APQLTreeParser(boolean makeAST) {
		this();
		setASTNodeType(APlanAST.class.getName());
	}

/**
 * With the names set, TreeParser error reports can name token types instead of printing bare
 * numbers.
 */
public APQLTreeParser() {
	tokenNames = _tokenNames;
}

	/**
	 * Expects a HEADER_SPEC subtree with a NODE subtree as its next sibling, and returns that
	 * NODE; afterwards _retTree holds the sibling after the NODE.
	 */
	public final AST findrootnode(AST _t) throws RecognitionException {
		APlanAST apsroot = null;

		AST findrootnode_AST_in = null;
		APlanAST node = null;
		findrootnode_AST_in = (_t == ASTNULL) ? null : (APlanAST)_t;


		// The header rule has to run first, because its _retTree is where the root node starts.
		findrootnode_header(_t);
		_t = _retTree;
		node = (_t == ASTNULL) ? null : (APlanAST)_t;

		apsroot = node;

		// Checks that the returned node really is a NODE with at least one child; any other type
		// makes match throw.
		findrootnode_node(_t);
		_t = _retTree;

		_retTree = _t;
		return apsroot;
	}

	/**
	 * Accepts a HEADER_SPEC whose first child exists, whatever its type, and skips the remaining
	 * children unchecked.
	 */
	public final void findrootnode_header(AST _t) throws RecognitionException {

		AST findrootnode_header_AST_in = null;
		APlanAST h = null;
		findrootnode_header_AST_in = (_t == ASTNULL) ? null : (APlanAST)_t;
		AST __t19 = _t;
		h = (APlanAST) _t;
		match(_t,HEADER_SPEC);
		_t = _t.getFirstChild();
		// any child is accepted, but one must exist
		h = (APlanAST) _t;
		if (_t==null) throw new MismatchedTokenException();
		_t = _t.getNextSibling();
		// Going back to the saved header before stepping to the next sibling skips the whole
		// header subtree instead of walking inside it.
		_t = __t19;
		_t = _t.getNextSibling();
		_retTree = _t;
	}

	/**
	 * Same check as the header rule, but for a NODE with at least one child of any type.
	 */
	public final void findrootnode_node(AST _t) throws RecognitionException {

		AST findrootnode_node_AST_in = null;
		APlanAST n = null;
		findrootnode_node_AST_in = (_t == ASTNULL) ? null : (APlanAST)_t;
		AST __t24 = _t;
		n = (APlanAST) _t;
		match(_t,NODE);
		_t = _t.getFirstChild();
		// any child is accepted, but one must exist
		n = (APlanAST) _t;
		if (_t==null) throw new MismatchedTokenException();
		_t = _t.getNextSibling();
		_t = __t24;
		_t = _t.getNextSibling();
		_retTree = _t;
	}




	/**
	 * Appends every NODE that directly follows the table and where parts of the given NODE, in
	 * order, to listNodeAST; it appends without clearing the list. For example,
	 * NODE(TABLE_SPEC(x), WHERE_SPEC(w), NODE a, NODE b) adds a and b.
	 * AOTABuildNode.getChildASTList passes a fresh list and wraps any RecognitionException in a
	 * DLException.
	 */
	public final void get_child_nodes(AST _t,
		List listNodeAST
	) throws RecognitionException {

		AST get_child_nodes_AST_in = null;
		APlanAST e = null;

		get_child_nodes_AST_in = (_t == ASTNULL) ? null : (APlanAST)_t;

		AST __t31 = _t;
		e = (APlanAST) _t;
		match(_t,NODE);
		_t = _t.getFirstChild();
		// optional lock in front of the table
		if (_t==null) _t=ASTNULL;
		switch ( _t.getType()) {
		case LOCK:
		{
			e = (APlanAST) _t;
			match(_t,LOCK);
			_t = _t.getNextSibling();
			break;
		}
		case TABLE_SPEC:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		// the current table
		AST __t33 = _t;
		e = (APlanAST) _t;
		match(_t,TABLE_SPEC);
		_t = _t.getFirstChild();
		e = (APlanAST) _t;
		// A TABLE_SPEC without a child is rejected here.
		if (_t==null) throw new MismatchedTokenException();
		_t = _t.getNextSibling();
		_t = __t33;
		_t = _t.getNextSibling();
		// After the table, the walk allows REACHEDBY_REF, WHERE_SPEC, NODE, or the end of the
		// siblings (type 3, the type of ASTNULL).
		if (_t==null) _t=ASTNULL;
		switch ( _t.getType()) {
		case REACHEDBY_REF:
		{
			AST __t35 = _t;
			e = (APlanAST) _t;
			match(_t,REACHEDBY_REF);
			_t = _t.getFirstChild();
			e = (APlanAST) _t;
			if (_t==null) throw new MismatchedTokenException();
			_t = _t.getNextSibling();
			_t = __t35;
			_t = _t.getNextSibling();
			break;
		}
		case 3:
		case NODE:
		case WHERE_SPEC:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		// A WHERE_SPEC may come only after any REACHEDBY_REF; once it is past, only NODE or the
		// end is allowed.
		if (_t==null) _t=ASTNULL;
		switch ( _t.getType()) {
		case WHERE_SPEC:
		{
			AST __t37 = _t;
			e = (APlanAST) _t;
			match(_t,WHERE_SPEC);
			_t = _t.getFirstChild();
			e = (APlanAST) _t;
			if (_t==null) throw new MismatchedTokenException();
			_t = _t.getNextSibling();
			_t = __t37;
			_t = _t.getNextSibling();
			break;
		}
		case 3:
		case NODE:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		// the child nodes following the current table
		do {
			// The loop stops at the first sibling that is not a NODE, including the end; siblings
			// after that are not checked.
			if (_t==null) _t=ASTNULL;
			if (_t.getType() != NODE) {
				break;
			}
			AST __t48 = _t;
			e = (_t == ASTNULL) ? null : (APlanAST)_t;
			match(_t,NODE);
			_t = _t.getFirstChild();
			// The child NODE itself is added, and its own subtree is not walked, so grandchildren
			// are left out.
			listNodeAST.add(e);
			_t = __t48;
			_t = _t.getNextSibling();
		} while (true);
		// Going back to the outer NODE makes _retTree its next sibling.
		_t = __t31;
		_t = _t.getNextSibling();
		_retTree = _t;
	}

	/**
	 * Walks the NODE in the same order as get_child_nodes and returns true only when a WHERE_SPEC
	 * with at least one child is present. Unlike get_child_nodes, each child NODE here must have a
	 * child, or MismatchedTokenException is thrown.
	 */
	public final boolean  has_where_clause(AST _t) throws RecognitionException {
		boolean bHasWhereClause = false;

		AST has_where_clause_AST_in = null;
		APlanAST e = null;

		has_where_clause_AST_in = (_t == ASTNULL) ? null : (APlanAST)_t;

		AST __t56 = _t;
		e = (APlanAST) _t;
		match(_t,NODE);
		_t = _t.getFirstChild();
		// optional lock in front of the table
		if (_t==null) _t=ASTNULL;
		switch ( _t.getType()) {
		case LOCK:
		{
			e = (APlanAST) _t;
			match(_t,LOCK);
			_t = _t.getNextSibling();
			break;
		}
		case TABLE_SPEC:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		// the current table
		AST __t58 = _t;
		e = (APlanAST) _t;
		match(_t,TABLE_SPEC);
		_t = _t.getFirstChild();
		e = (APlanAST) _t;
		if (_t==null) throw new MismatchedTokenException();
		_t = _t.getNextSibling();
		_t = __t58;
		_t = _t.getNextSibling();
		if (_t==null) _t=ASTNULL;
		switch ( _t.getType()) {
		case REACHEDBY_REF:
		{
			AST __t60 = _t;
			e = (APlanAST) _t;
			match(_t,REACHEDBY_REF);
			_t = _t.getFirstChild();
			e = (APlanAST) _t;
			if (_t==null) throw new MismatchedTokenException();
			_t = _t.getNextSibling();
			_t = __t60;
			_t = _t.getNextSibling();
			break;
		}
		case 3:
		case NODE:
		case WHERE_SPEC:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		if (_t==null) _t=ASTNULL;
		switch ( _t.getType()) {
		case WHERE_SPEC:
		{
			AST __t62 = _t;
			e = (APlanAST) _t;
			match(_t,WHERE_SPEC);
			_t = _t.getFirstChild();
			e = (APlanAST) _t;
			if (_t==null) throw new MismatchedTokenException();
			_t = _t.getNextSibling();
			// The flag is set only after the WHERE_SPEC's first child has been found.
			bHasWhereClause = true;
			_t = __t62;
			_t = _t.getNextSibling();
			break;
		}
		case 3:
		case NODE:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		// the child nodes following the current table
		do {
			if (_t==null) _t=ASTNULL;
			if (_t.getType() != NODE) {
				break;
			}
			AST __t73 = _t;
			e = (APlanAST) _t;
			match(_t,NODE);
			_t = _t.getFirstChild();
			e = (APlanAST) _t;
			if (_t==null) throw new MismatchedTokenException();
			_t = _t.getNextSibling();
			_t = __t73;
			_t = _t.getNextSibling();
		} while (true);
		_t = __t56;
		_t = _t.getNextSibling();
		_retTree = _t;
		return bHasWhereClause;
	}


	/**
	 * Indexed by token type, so entry i names type i in APQLTreeParserTokenTypes; for example,
	 * index 14 is "NODE", to match NODE = 14. A constant that is added or renumbered needs its
	 * entry moved here as well.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"BODY_SPEC",
		"HEADER_SPEC",
		"EXPR_LIST",
		"IN_VALUES",
		"IN_SUBSELECT",
		"IN_PARAM_ARRAY",
		"IS_NOT_NULL",
		"IS_NULL",
		"LIKE",
		"LOCK",
		"NODE",
		"NEGATION",
		"NOT_IN_SUBSELECT",
		"PARAM_SPEC",
		"PROJ_SPEC",
		"REACHEDBY_REF",
		"SUBSELECT",
		"TABLE_SPEC",
		"TEQ",
		"TNFEQ",
		"UNARY_MINUS",
		"UNARY_PLUS",
		"USING_WILDCARDS",
		"WHERE_SPEC",
		"SEMI",
		"an identifier",
		"DOT",
		"\"define\"",
		"\"plan\"",
		"a left parenthese",
		"a right parenthese",
		"\"as\"",
		"COMMA",
		"a left square bracket",
		"an integer literal",
		"a right square bracket",
		"an parameter (i.e. an identifier by an prefixed by a colon)",
		"\"select\"",
		"\"lock\"",
		"\"type\"",
		"\"pd\"",
		"\"ux\"",
		"\"dx\"",
		"\"boundary\"",
		"\"unbound\"",
		"\"bound\"",
		"STAR",
		"\"from\"",
		"LESSTHAN",
		"MORETHAN",
		"\"recursively\"",
		"\"reached\"",
		"\"by\"",
		"PLUS",
		"MINUS",
		"DIV",
		"\"true\"",
		"\"false\"",
		"CHAR_LITERAL",
		"STRING_LITERAL",
		"NUM_FLOAT",
		"\"where\"",
		"\"or\"",
		"\"and\"",
		"\"not\"",
		"\"teq\"",
		"\"using\"",
		"\"wildcards\"",
		"\"tnfeq\"",
		"\"is\"",
		"\"null\"",
		"\"like\"",
		"EQUAL",
		"NOT_EQUAL",
		"LEQ",
		"REQ",
		"\"in\"",
		"LCURLY",
		"RCURLY",
		"WS",
		"SL_COMMENT",
		"ML_COMMENT",
		"ESC",
		"HEX_DIGIT",
		"VOCAB",
		"EXPONENT",
		"FLOAT_SUFFIX"
	};

	}
