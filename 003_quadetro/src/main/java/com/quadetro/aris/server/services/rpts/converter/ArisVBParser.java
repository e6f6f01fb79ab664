package com.quadetro.aris.server.services.rpts.converter;

import antlr.ASTFactory;
import antlr.CommonToken;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;

import com.quadetro.aris.server.services.rpts.converter.tree.ArrayDimInfoNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayDimsNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayOrFuncCallExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.AssignmentNode;
import com.quadetro.aris.server.services.rpts.converter.tree.BodyNode;
import com.quadetro.aris.server.services.rpts.converter.tree.BoundExpressionNode;
import com.quadetro.aris.server.services.rpts.converter.tree.BuiltInValueExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.CaseConditionNode;
import com.quadetro.aris.server.services.rpts.converter.tree.CaseElseBodyNode;
import com.quadetro.aris.server.services.rpts.converter.tree.CaseNode;
import com.quadetro.aris.server.services.rpts.converter.tree.CommentNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ConditionNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DateLiteralExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DeclareDeclNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DeclareDeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DialogDeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DialogExpressionNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DialogItemNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DialogStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DoLoopStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ElementExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ElementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ElseBodyNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ElseIfNode;
import com.quadetro.aris.server.services.rpts.converter.tree.EndStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.EnumDeclItemNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.EnumDeclItemNode;
import com.quadetro.aris.server.services.rpts.converter.tree.EnumDeclNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.EnumDeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExitDoStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExitForStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExitFunctionStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExitSubStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExitWhileStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ForEndNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ForStartNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ForStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ForStepNode;
import com.quadetro.aris.server.services.rpts.converter.tree.FormalParamListNode;
import com.quadetro.aris.server.services.rpts.converter.tree.FormalParamNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.FormalParamNode;
import com.quadetro.aris.server.services.rpts.converter.tree.FuncReturnTypeNode;
import com.quadetro.aris.server.services.rpts.converter.tree.GoToLabelNode;
import com.quadetro.aris.server.services.rpts.converter.tree.GoToStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.IdentifierNode;
import com.quadetro.aris.server.services.rpts.converter.tree.IfStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.IntegerLiteralExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.LValueNode;
import com.quadetro.aris.server.services.rpts.converter.tree.LineendNode;
import com.quadetro.aris.server.services.rpts.converter.tree.NewExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.NullExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ObjExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.OnErrorStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.OperatorExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.OptionNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ParenthesExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ProcDeclNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ProcDeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ProgramNode;
import com.quadetro.aris.server.services.rpts.converter.tree.RValueNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ReDimStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.RealLiteralExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.SelectCaseStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.StatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.StringLiteralExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.SubCallNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeDeclItemNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeDeclItemNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeDeclNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeDeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeInfoNode;
import com.quadetro.aris.server.services.rpts.converter.tree.VarConstDeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.VarConstExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.VarConstNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.WhileStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.WithStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.CloseStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.InputStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.LineInputStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.OpenStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.PrintStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.PutStatementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.filestatement.SeekStatementNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Parser of the VB dialect of report scripts in the form of an ANTLR 2 parser: arisvbscript()
 * parses the whole token stream of an {@link ArisVBLexer} and getAST() then returns the
 * {@link ProgramNode} of the syntax tree that {@link ArisVBToJSConverterRules} converts.
 * <p>
 * Tree shapes, as the converter rules read them:
 * <ul>
 * <li>program and bodies: declarations (DeclNode), StatementNodes, CommentNodes, LineendNodes for
 * blank lines and GoToLabelNodes, in source order; at program level the declarations stand
 * directly in the program, everywhere else each statement is wrapped in a StatementNode;</li>
 * <li>an object expression a.b(1).c is right recursive:
 * ElementExpr(Element(a), ObjExpr(ElementExpr(Element(b(1)), ObjExpr(c))));
 * a single name is a VarConstExprNode, a name with parentheses an ArrayOrFuncCallExprNode;</li>
 * <li>expressions are an ExprNode over one operand; operators are OperatorExprNodes whose text is
 * the operator code; a name in an expression stands directly in the ExprNode, while left values,
 * member sub calls, For variables, ReDim and UBound/LBound take it in an ObjExprNode, as does a member
 * written with a leading dot inside With;</li>
 * <li>a sub call is always a call: "Foo a, b", "Foo(a, b)", "Call Foo(a, b)" and "Foo" (with a
 * NullExprNode child) are SubCall(ArrayOrFuncCall Foo(...)), a member call "x.Foo a" is
 * SubCall(ObjExpr(x.Foo(a))).</li>
 * </ul>
 */
public class ArisVBParser extends antlr.Parser implements ArisVBTokenTypes
{
	public static final String[] _tokenNames = {
		"<0>", "EOF", "<2>", "NULL_TREE_LOOKAHEAD", "NEWLINE", "':'", "COMMENT", "STRING_LITERAL",
		"INT_LITERAL", "REAL_LITERAL", "DATE_LITERAL", "IDENT", "'.'", "','", "';'", "'('", "')'",
		"'='", "'<>'", "'<'", "'>'", "'<='", "'>='", "'+'", "'-'", "'*'", "'/'", "'\\'", "'^'", "'&'",
		"'#'", "NODE"
	};

	/** words that end an expression or a statement and can't start one */
	private static final Set RESERVED = new HashSet(Arrays.asList(new String[] {
		"then", "else", "elseif", "endif", "end", "to", "step", "and", "or", "xor", "eqv", "imp", "mod",
		"is", "like", "loop", "next", "wend", "case", "as", "each", "in", "sub", "function"
	}));

	private static final String[] IF_END = { "elseif", "else", "end if", "endif" };
	private static final String[] ELSE_END = { "end if", "endif" };
	private static final String[] FOR_END = { "next" };
	private static final String[] DO_END = { "loop" };
	private static final String[] WHILE_END = { "wend", "end while" };
	private static final String[] CASE_END = { "case", "end select" };
	private static final String[] WITH_END = { "end with" };
	private static final String[] SUB_END = { "end sub" };
	private static final String[] FUNCTION_END = { "end function" };

	/** dialog item keywords, at the index of their DialogItemNode code */
	private static final String[] DIALOG_ITEMS = {
		null, "cancelbutton", "checkbox", "combobox", "droplistbox", "groupbox", "listbox", "okbutton",
		"optionbutton", "optiongroup", "pushbutton", "text", "textbutton", "textbox", "picture"
	};

	private TokenStream lexer;
	private List tokens = null;
	private int pos = 0;
	/** inside Begin Dialog, ".name" is the name of a dialog field */
	private boolean bInDialogDecl = false;
	/** name of the last segment read by segments() */
	private String lastSegmentName = null;

	public ArisVBParser(TokenStream lexer)
	{
		super(new ParserSharedInputState());
		this.lexer = lexer;
		this.tokenNames = _tokenNames;
		this.astFactory = new ASTFactory();
	}

	// ----------------------------------------------------------------------
	// token access
	// ----------------------------------------------------------------------

	private void fill() throws TokenStreamException
	{
		if (tokens == null)
		{
			tokens = new ArrayList();
			Token token;
			do
			{
				token = lexer.nextToken();
				tokens.add(token);
			}
			while (token.getType() != EOF);
		}
	}

	public Token LT(int i) throws TokenStreamException
	{
		fill();
		int index = Math.min(pos + i - 1, tokens.size() - 1);
		return (Token) tokens.get(index);
	}

	public int LA(int i) throws TokenStreamException
	{
		return LT(i).getType();
	}

	public void consume() throws TokenStreamException
	{
		fill();
		if (pos < tokens.size() - 1)
		{
			pos++;
		}
	}

	private boolean isKw(int i, String keyword) throws TokenStreamException
	{
		return LA(i) == IDENT && LT(i).getText().equalsIgnoreCase(keyword);
	}

	/**
	 * Checks for a keyword sequence such as "end if" at the current token.
	 */
	private boolean atKeywords(String keywords) throws TokenStreamException
	{
		String[] words = keywords.split(" ");
		for (int i = 0; i < words.length; i++)
		{
			if (!isKw(i + 1, words[i]))
			{
				return false;
			}
		}
		return true;
	}

	private boolean atOneOf(String[] terminators) throws TokenStreamException
	{
		if (terminators != null)
		{
			for (int i = 0; i < terminators.length; i++)
			{
				if (atKeywords(terminators[i]))
				{
					return true;
				}
			}
		}
		return false;
	}

	private Token matchKw(String keyword) throws RecognitionException, TokenStreamException
	{
		if (!isKw(1, keyword))
		{
			throw error("expected '" + keyword + "'");
		}
		Token token = LT(1);
		consume();
		return token;
	}

	private Token matchToken(int type) throws RecognitionException, TokenStreamException
	{
		Token token = LT(1);
		match(type);
		return token;
	}

	private Token matchIdent() throws RecognitionException, TokenStreamException
	{
		if (LA(1) != IDENT)
		{
			throw error("expected a name");
		}
		Token token = LT(1);
		consume();
		return token;
	}

	private RecognitionException error(String message) throws TokenStreamException
	{
		Token token = LT(1);
		return new RecognitionException(message + " but found " + describe(token), getFilename(), token.getLine(), token.getColumn());
	}

	private String describe(Token token)
	{
		switch (token.getType())
		{
		case EOF:
			return "end of script";
		case NEWLINE:
			return "end of line";
		case STRING_LITERAL:
			return "\"" + token.getText() + "\"";
		default:
			return "'" + token.getText() + "'";
		}
	}

	private boolean atLineEnd() throws TokenStreamException
	{
		return LA(1) == NEWLINE || LA(1) == COMMENT || LA(1) == EOF;
	}

	private boolean atStatementEnd() throws TokenStreamException
	{
		return atLineEnd() || LA(1) == COLON || isKw(1, "else");
	}

	/**
	 * An optional comment, added to commentTarget, then the end of the line.
	 */
	private void lineEnd(ArisVBTree commentTarget) throws RecognitionException, TokenStreamException
	{
		if (LA(1) == COMMENT)
		{
			commentTarget.addChild(comment(LT(1)));
			consume();
		}
		if (LA(1) == NEWLINE)
		{
			consume();
		}
		else if (LA(1) != EOF)
		{
			throw error("expected end of line");
		}
	}

	// ----------------------------------------------------------------------
	// node creation
	// ----------------------------------------------------------------------

	private static ArisVBTree node(ArisVBTree node, String text)
	{
		node.initialize(NODE, text);
		return node;
	}

	private static ArisVBTree node(ArisVBTree node, String text, ArisVBTree child)
	{
		node.initialize(NODE, text);
		node.addChild(child);
		return node;
	}

	private static ArisVBTree comment(Token token)
	{
		return node(new CommentNode(), token.getText());
	}

	private static ExprNode expr(ArisVBTree operand)
	{
		return (ExprNode) node(new ExprNode(), "EXPR", operand);
	}

	// ----------------------------------------------------------------------
	// program and blocks
	// ----------------------------------------------------------------------

	/**
	 * Parses the whole script; getAST() then returns its ProgramNode.
	 */
	public void arisvbscript() throws RecognitionException, TokenStreamException
	{
		ArisVBTree program = node(new ProgramNode(), "PROGRAM");
		block(program, null, true);
		returnAST = program;
	}

	/**
	 * Lines into container until a line starts with one of the terminators (left unconsumed) or,
	 * without terminators, up to the end of the script.
	 */
	private void block(ArisVBTree container, String[] terminators, boolean topLevel) throws RecognitionException, TokenStreamException
	{
		for (;;)
		{
			if (LA(1) == EOF)
			{
				if (terminators != null)
				{
					throw error("expected '" + terminators[terminators.length - 1] + "'");
				}
				return;
			}
			if (LA(1) == NEWLINE)
			{
				consume();
				container.addChild(node(new LineendNode(), "LINEEND"));
				continue;
			}
			if (LA(1) == COMMENT)
			{
				container.addChild(comment(LT(1)));
				consume();
				if (LA(1) == NEWLINE)
				{
					consume();
				}
				continue;
			}
			if (atOneOf(terminators))
			{
				return;
			}
			line(container, terminators, topLevel);
		}
	}

	/**
	 * One line: an optional label, statements separated by ":", an optional comment and the line
	 * end. Statements after a label become children of the label.
	 */
	private void line(ArisVBTree container, String[] terminators, boolean topLevel) throws RecognitionException, TokenStreamException
	{
		ArisVBTree target = container;
		if (LA(1) == IDENT && LA(2) == COLON && !RESERVED.contains(LT(1).getText().toLowerCase()))
		{
			target = node(new GoToLabelNode(), LT(1).getText());
			container.addChild(target);
			consume();
			consume();
		}
		while (!atLineEnd())
		{
			if (LA(1) == COLON)
			{
				consume();
				continue;
			}
			if (atOneOf(terminators))
			{
				// a block end after ":" on the same line
				return;
			}
			statement(target, topLevel && target == container);
		}
		lineEnd(container);
	}

	/**
	 * Statements of the rest of the line, up to the line end or an Else, as in single line Ifs.
	 */
	private void statementsOfLine(ArisVBTree container) throws RecognitionException, TokenStreamException
	{
		while (!atLineEnd() && !isKw(1, "else"))
		{
			if (LA(1) == COLON)
			{
				consume();
				continue;
			}
			statement(container, false);
		}
	}

	/**
	 * Parses one statement or declaration and adds it to container: declarations at program level
	 * as they are, everything else in a StatementNode.
	 */
	private void statement(ArisVBTree container, boolean topLevel) throws RecognitionException, TokenStreamException
	{
		List nodes = new ArrayList();
		statement(nodes);
		for (int i = 0; i < nodes.size(); i++)
		{
			ArisVBTree node = (ArisVBTree) nodes.get(i);
			if ((topLevel && node instanceof DeclNode) || node instanceof OptionNode)
			{
				container.addChild(node);
			}
			else
			{
				container.addChild(node(new StatementNode(), "STATEMENT", node));
			}
		}
	}

	private void statement(List nodes) throws RecognitionException, TokenStreamException
	{
		if (LA(1) == DOT)
		{
			nodes.add(assignmentOrSubCall());
			return;
		}
		if (LA(1) != IDENT)
		{
			throw error("expected a statement");
		}
		String keyword = LT(1).getText().toLowerCase();
		if (keyword.equals("private") || keyword.equals("public") || keyword.equals("global"))
		{
			if (isKw(2, "sub") || isKw(2, "function") || isKw(2, "declare") || isKw(2, "type") || isKw(2, "enum")
				|| isKw(2, "const") || isKw(2, "static"))
			{
				consume();
				statement(nodes);
			}
			else
			{
				consume();
				nodes.add(varDecl(keyword.equals("private") ? VarConstDeclNode.MODIFIER_NONE : VarConstDeclNode.MODIFIER_GLOBAL));
			}
			return;
		}
		if (keyword.equals("static") && (isKw(2, "sub") || isKw(2, "function")))
		{
			consume();
			statement(nodes);
			return;
		}
		if (keyword.equals("dim") || keyword.equals("static"))
		{
			consume();
			nodes.add(varDecl(VarConstDeclNode.MODIFIER_NONE));
		}
		else if (keyword.equals("const"))
		{
			consume();
			nodes.add(varDecl(VarConstDeclNode.MODIFIER_CONST));
		}
		else if (keyword.equals("sub") || keyword.equals("function"))
		{
			nodes.add(node(new DeclNode(), "DECL", procDecl()));
		}
		else if (keyword.equals("declare"))
		{
			nodes.add(node(new DeclNode(), "DECL", declareDecl()));
		}
		else if (keyword.equals("type"))
		{
			nodes.add(node(new DeclNode(), "DECL", typeDecl()));
		}
		else if (keyword.equals("enum"))
		{
			nodes.add(enumDecl());
		}
		else if (keyword.equals("begin") && isKw(2, "dialog"))
		{
			nodes.add(node(new DeclNode(), "DECL", dialogDecl()));
		}
		else if (keyword.equals("option"))
		{
			nodes.add(option());
		}
		else if (keyword.equals("if"))
		{
			nodes.add(ifStatement());
		}
		else if (keyword.equals("for"))
		{
			nodes.add(forStatement());
		}
		else if (keyword.equals("do"))
		{
			nodes.add(doLoopStatement());
		}
		else if (keyword.equals("while"))
		{
			nodes.add(whileStatement());
		}
		else if (keyword.equals("select"))
		{
			nodes.add(selectCaseStatement());
		}
		else if (keyword.equals("with"))
		{
			nodes.add(withStatement());
		}
		else if (keyword.equals("exit"))
		{
			nodes.add(exitStatement());
		}
		else if (keyword.equals("end") && atStatementEndAt(2))
		{
			consume();
			nodes.add(node(new EndStatementNode(), "END"));
		}
		else if (keyword.equals("goto"))
		{
			consume();
			nodes.add(node(new GoToStatementNode(), matchIdent().getText()));
		}
		else if (keyword.equals("on") && isKw(2, "error"))
		{
			nodes.add(onErrorStatement());
		}
		else if (keyword.equals("resume"))
		{
			StringBuffer text = new StringBuffer("Resume");
			consume();
			while (!atStatementEnd())
			{
				text.append(' ').append(LT(1).getText());
				consume();
			}
			nodes.add(node(new CommentNode(), text.toString() + " (not supported)"));
		}
		else if (keyword.equals("redim"))
		{
			reDimStatement(nodes);
		}
		else if (keyword.equals("call"))
		{
			consume();
			nodes.add(callStatement());
		}
		else if (keyword.equals("set") || keyword.equals("let"))
		{
			consume();
			nodes.add(assignmentOrSubCall());
		}
		else if (keyword.equals("dialog") && LA(2) != EQ && LA(2) != DOT)
		{
			consume();
			boolean parens = LA(1) == LPAREN;
			if (parens)
			{
				consume();
			}
			ArisVBTree dialog = node(new DialogStatementNode(), matchIdent().getText());
			if (parens)
			{
				match(RPAREN);
			}
			nodes.add(dialog);
		}
		else if (keyword.equals("open") && LA(2) != EQ && LA(2) != DOT)
		{
			nodes.add(openStatement());
		}
		else if (keyword.equals("close") && LA(2) != EQ && LA(2) != DOT)
		{
			closeStatement(nodes);
		}
		else if (keyword.equals("print") && LA(2) == HASH)
		{
			nodes.add(printStatement());
		}
		else if (keyword.equals("line") && isKw(2, "input"))
		{
			nodes.add(lineInputStatement());
		}
		else if ((keyword.equals("input") || keyword.equals("seek") || keyword.equals("put")) && LA(2) == HASH)
		{
			consume();
			ArisVBTree fileStatement = keyword.equals("input") ? (ArisVBTree) new InputStatementNode()
				: keyword.equals("seek") ? (ArisVBTree) new SeekStatementNode() : new PutStatementNode();
			node(fileStatement, keyword.toUpperCase());
			fileArguments(fileStatement);
			nodes.add(fileStatement);
		}
		else
		{
			if (RESERVED.contains(keyword))
			{
				throw error("unexpected keyword");
			}
			nodes.add(assignmentOrSubCall());
		}
	}

	private boolean atStatementEndAt(int i) throws TokenStreamException
	{
		int type = LA(i);
		return type == NEWLINE || type == COMMENT || type == EOF || type == COLON || isKw(i, "else");
	}

	// ----------------------------------------------------------------------
	// declarations
	// ----------------------------------------------------------------------

	/**
	 * Dim, Const, Public, Global: one VarConstDeclNode per name, then a line end that ends the
	 * "var" statements in the output.
	 */
	private ArisVBTree varDecl(int modifier) throws RecognitionException, TokenStreamException
	{
		if (modifier != VarConstDeclNode.MODIFIER_CONST && isKw(1, "const"))
		{
			consume();
			modifier = VarConstDeclNode.MODIFIER_CONST;
		}
		ArisVBTree decl = node(new DeclNode(), "DECL");
		do
		{
			VarConstDeclNode varConst = (VarConstDeclNode) node(new VarConstDeclNode(), "VARCONSTDECL");
			if (modifier == VarConstDeclNode.MODIFIER_CONST)
			{
				varConst.setConstant();
			}
			else if (modifier == VarConstDeclNode.MODIFIER_GLOBAL)
			{
				varConst.setGlobal();
			}
			Token name = matchIdent();
			varConst.addChild(node(new VarConstNameNode(), name.getText()));
			if (LA(1) == LPAREN)
			{
				varConst.addChild(arrayDims());
			}
			if (!typeClause(varConst))
			{
				suffixType(varConst, name.getText());
			}
			if (LA(1) == EQ)
			{
				consume();
				varConst.addChild(expr(expression()));
			}
			decl.addChild(varConst);
			if (LA(1) != COMMA)
			{
				break;
			}
			consume();
		}
		while (true);
		decl.addChild(node(new LineendNode(), "LINEEND"));
		return decl;
	}

	/**
	 * "As [New] Type[.Sub]" as a TypeInfoNode child of parent; "As String * n" is read as String.
	 */
	private boolean typeClause(ArisVBTree parent) throws RecognitionException, TokenStreamException
	{
		if (!isKw(1, "as"))
		{
			return false;
		}
		consume();
		boolean hasNew = false;
		if (isKw(1, "new"))
		{
			consume();
			hasNew = true;
		}
		StringBuffer typeName = new StringBuffer(matchIdent().getText());
		while (LA(1) == DOT)
		{
			consume();
			typeName.append('.').append(matchIdent().getText());
		}
		TypeInfoNode typeInfo = (TypeInfoNode) node(new TypeInfoNode(), typeName.toString());
		if (hasNew)
		{
			typeInfo.setHasNew();
		}
		if (LA(1) == STAR)
		{
			consume();
			primary();
		}
		parent.addChild(typeInfo);
		return true;
	}

	/**
	 * A name such as "count%" without an As clause declares the type of its suffix.
	 */
	private static void suffixType(ArisVBTree parent, String name)
	{
		String typeName = null;
		switch (name.charAt(name.length() - 1))
		{
		case '%':
			typeName = "Integer";
			break;
		case '&':
			typeName = "Long";
			break;
		case '!':
			typeName = "Single";
			break;
		case '#':
			typeName = "Double";
			break;
		case '@':
			typeName = "Currency";
			break;
		case '$':
			typeName = "String";
			break;
		default:
			break;
		}
		if (typeName != null)
		{
			parent.addChild(node(new TypeInfoNode(), typeName));
		}
	}

	/**
	 * "(dim, lower To upper, ...)", possibly empty for a dynamic array.
	 */
	private ArisVBTree arrayDims() throws RecognitionException, TokenStreamException
	{
		ArisVBTree dims = node(new ArrayDimsNode(), "ARRAYDIMS");
		match(LPAREN);
		while (LA(1) != RPAREN)
		{
			ArisVBTree dimInfo = node(new ArrayDimInfoNode(), "ARRAYDIMINFO");
			dimInfo.addChild(expr(expression()));
			if (isKw(1, "to"))
			{
				consume();
				dimInfo.addChild(expr(expression()));
			}
			dims.addChild(dimInfo);
			if (LA(1) != COMMA)
			{
				break;
			}
			consume();
		}
		match(RPAREN);
		return dims;
	}

	private ArisVBTree procDecl() throws RecognitionException, TokenStreamException
	{
		boolean isFunction = isKw(1, "function");
		consume();
		ArisVBTree proc = node(new ProcDeclNode(), "PROCDECL");
		proc.addChild(node(new ProcDeclNameNode(), matchIdent().getText()));
		if (LA(1) == LPAREN)
		{
			proc.addChild(formalParams());
		}
		if (isKw(1, "as"))
		{
			ArisVBTree returnType = node(new FuncReturnTypeNode(), "FUNCRETURNTYPE");
			typeClause(returnType);
			if (LA(1) == LPAREN)
			{
				returnType.addChild(arrayDims());
			}
			proc.addChild(returnType);
		}
		ArisVBTree body = node(new BodyNode(), "BODY");
		lineEnd(proc);
		block(body, isFunction ? FUNCTION_END : SUB_END, false);
		consume();
		consume();
		proc.addChild(body);
		return proc;
	}

	private ArisVBTree formalParams() throws RecognitionException, TokenStreamException
	{
		ArisVBTree params = node(new FormalParamListNode(), "FORMALPARAMLIST");
		match(LPAREN);
		while (LA(1) != RPAREN)
		{
			FormalParamNode param = (FormalParamNode) node(new FormalParamNode(), "FORMALPARAM");
			for (;;)
			{
				if (isKw(1, "optional"))
				{
					param.setOptional();
				}
				else if (isKw(1, "byval"))
				{
					param.setByValue();
				}
				else if (isKw(1, "byref"))
				{
					param.setByReference();
				}
				else if (!isKw(1, "paramarray"))
				{
					break;
				}
				consume();
			}
			param.addChild(node(new FormalParamNameNode(), matchIdent().getText()));
			if (LA(1) == LPAREN)
			{
				param.addChild(arrayDims());
			}
			typeClause(param);
			if (LA(1) == EQ)
			{
				// the default value of an optional parameter is not converted
				consume();
				expression();
			}
			params.addChild(param);
			if (LA(1) != COMMA)
			{
				break;
			}
			consume();
		}
		match(RPAREN);
		return params;
	}

	private ArisVBTree declareDecl() throws RecognitionException, TokenStreamException
	{
		matchKw("declare");
		if (isKw(1, "sub") || isKw(1, "function"))
		{
			consume();
		}
		else
		{
			throw error("expected 'Sub' or 'Function'");
		}
		Token name = matchIdent();
		DeclareDeclNode declare = (DeclareDeclNode) node(new DeclareDeclNode(), name.getText());
		declare.addChild(node(new DeclareDeclNameNode(), name.getText()));
		if (isKw(1, "lib"))
		{
			consume();
			declare.setLibName(matchToken(STRING_LITERAL).getText());
		}
		if (isKw(1, "alias"))
		{
			consume();
			declare.setAliasName(matchToken(STRING_LITERAL).getText());
		}
		if (LA(1) == LPAREN)
		{
			declare.addChild(formalParams());
		}
		if (isKw(1, "as"))
		{
			ArisVBTree returnType = node(new FuncReturnTypeNode(), "FUNCRETURNTYPE");
			typeClause(returnType);
			declare.addChild(returnType);
		}
		return declare;
	}

	private ArisVBTree typeDecl() throws RecognitionException, TokenStreamException
	{
		matchKw("type");
		ArisVBTree type = node(new TypeDeclNode(), "TYPEDECL");
		type.addChild(node(new TypeDeclNameNode(), matchIdent().getText()));
		lineEnd(type);
		while (!atKeywords("end type"))
		{
			if (LA(1) == EOF)
			{
				throw error("expected 'End Type'");
			}
			if (LA(1) == NEWLINE || LA(1) == COMMENT)
			{
				lineEnd(type);
				continue;
			}
			ArisVBTree item = node(new TypeDeclItemNode(), "TYPEDECLITEM");
			Token name = matchIdent();
			item.addChild(node(new TypeDeclItemNameNode(), name.getText()));
			if (LA(1) == LPAREN)
			{
				item.addChild(arrayDims());
			}
			if (!typeClause(item))
			{
				suffixType(item, name.getText());
			}
			type.addChild(item);
			lineEnd(type);
		}
		consume();
		consume();
		return type;
	}

	/**
	 * The enum in a DeclNode; comments inside the Enum block go ahead of it into the DeclNode.
	 */
	private ArisVBTree enumDecl() throws RecognitionException, TokenStreamException
	{
		matchKw("enum");
		ArisVBTree decl = node(new DeclNode(), "DECL");
		ArisVBTree enumNode = node(new EnumDeclNode(), "ENUMDECL");
		enumNode.addChild(node(new EnumDeclNameNode(), matchIdent().getText()));
		lineEnd(decl);
		while (!atKeywords("end enum"))
		{
			if (LA(1) == EOF)
			{
				throw error("expected 'End Enum'");
			}
			if (LA(1) == NEWLINE || LA(1) == COMMENT)
			{
				lineEnd(decl);
				continue;
			}
			ArisVBTree item = node(new EnumDeclItemNode(), "ENUMDECLITEM");
			item.addChild(node(new EnumDeclItemNameNode(), matchIdent().getText()));
			if (LA(1) == EQ)
			{
				consume();
				item.addChild(expr(expression()));
			}
			enumNode.addChild(item);
			lineEnd(decl);
		}
		consume();
		consume();
		decl.addChild(enumNode);
		return decl;
	}

	/**
	 * Begin Dialog name [x, y,] w, h, "title"[, .func] ... End Dialog.
	 */
	private ArisVBTree dialogDecl() throws RecognitionException, TokenStreamException
	{
		matchKw("begin");
		matchKw("dialog");
		ArisVBTree dialog = node(new DialogDeclNode(), matchIdent().getText());
		bInDialogDecl = true;
		try
		{
			arguments(dialog);
			lineEnd(dialog);
			while (!atKeywords("end dialog"))
			{
				if (LA(1) == EOF)
				{
					throw error("expected 'End Dialog'");
				}
				if (LA(1) == NEWLINE || LA(1) == COMMENT)
				{
					lineEnd(dialog);
					continue;
				}
				int itemType = LA(1) == IDENT ? Arrays.asList(DIALOG_ITEMS).indexOf(LT(1).getText().toLowerCase()) : -1;
				if (itemType <= 0)
				{
					throw error("expected a dialog item");
				}
				consume();
				ArisVBTree item = node(new DialogItemNode(), Integer.toString(itemType));
				arguments(item);
				dialog.addChild(item);
				lineEnd(dialog);
			}
		}
		finally
		{
			bInDialogDecl = false;
		}
		consume();
		consume();
		return dialog;
	}

	/**
	 * Comma separated expressions up to the end of the statement, each as an ExprNode child of
	 * parent; empty arguments are skipped.
	 */
	private void arguments(ArisVBTree parent) throws RecognitionException, TokenStreamException
	{
		while (!atStatementEnd())
		{
			if (LA(1) == COMMA)
			{
				consume();
				continue;
			}
			parent.addChild(expr(expression()));
			if (LA(1) != COMMA && !atStatementEnd())
			{
				throw error("expected ','");
			}
		}
	}

	private ArisVBTree option() throws RecognitionException, TokenStreamException
	{
		matchKw("option");
		OptionNode option = (OptionNode) node(new OptionNode(), "OPTION");
		if (isKw(1, "base"))
		{
			consume();
			option.setBase(Integer.parseInt(matchToken(INT_LITERAL).getText()));
		}
		else
		{
			while (!atStatementEnd())
			{
				consume();
			}
		}
		return option;
	}

	// ----------------------------------------------------------------------
	// statements
	// ----------------------------------------------------------------------

	private ArisVBTree ifStatement() throws RecognitionException, TokenStreamException
	{
		matchKw("if");
		ArisVBTree ifNode = node(new IfStatementNode(), "IF");
		ifNode.addChild(expr(expression()));
		matchKw("then");
		ArisVBTree body = node(new BodyNode(), "BODY");
		if (!atLineEnd())
		{
			// single line If
			statementsOfLine(body);
			ifNode.addChild(body);
			if (isKw(1, "else"))
			{
				consume();
				ArisVBTree elseBody = node(new ElseBodyNode(), "ELSE");
				statementsOfLine(elseBody);
				ifNode.addChild(elseBody);
			}
			return ifNode;
		}
		lineEnd(ifNode);
		block(body, IF_END, false);
		ifNode.addChild(body);
		while (isKw(1, "elseif"))
		{
			consume();
			ArisVBTree elseIf = node(new ElseIfNode(), "ELSEIF");
			elseIf.addChild(expr(expression()));
			matchKw("then");
			ArisVBTree elseIfBody = node(new BodyNode(), "BODY");
			lineEnd(elseIf);
			block(elseIfBody, IF_END, false);
			elseIf.addChild(elseIfBody);
			ifNode.addChild(elseIf);
		}
		if (isKw(1, "else"))
		{
			consume();
			ArisVBTree elseBody = node(new ElseBodyNode(), "ELSE");
			lineEnd(elseBody);
			block(elseBody, ELSE_END, false);
			ifNode.addChild(elseBody);
		}
		if (isKw(1, "endif"))
		{
			consume();
		}
		else
		{
			matchKw("end");
			matchKw("if");
		}
		return ifNode;
	}

	private ArisVBTree forStatement() throws RecognitionException, TokenStreamException
	{
		matchKw("for");
		if (isKw(1, "each"))
		{
			throw error("For Each is not supported, expected the loop variable");
		}
		ArisVBTree forNode = node(new ForStatementNode(), "FOR");
		ArisVBTree start = node(new ForStartNode(), "FORSTART");
		start.addChild(node(new ObjExprNode(), "OBJEXPR", objectExpression(true)));
		match(EQ);
		start.addChild(expr(expression()));
		forNode.addChild(start);
		matchKw("to");
		forNode.addChild(node(new ForEndNode(), "FOREND", expr(expression())));
		if (isKw(1, "step"))
		{
			consume();
			forNode.addChild(node(new ForStepNode(), "FORSTEP", expr(expression())));
		}
		ArisVBTree body = node(new BodyNode(), "BODY");
		lineEnd(body);
		block(body, FOR_END, false);
		matchKw("next");
		if (LA(1) == IDENT)
		{
			consume();
		}
		forNode.addChild(body);
		return forNode;
	}

	private ArisVBTree doLoopStatement() throws RecognitionException, TokenStreamException
	{
		matchKw("do");
		DoLoopStatementNode doNode = (DoLoopStatementNode) node(new DoLoopStatementNode(), "DOLOOP");
		doNode.setConditionPosition(DoLoopStatementNode.CONDPOS_HEAD);
		doNode.setConditionMode(DoLoopStatementNode.CONDMODE_WHILE);
		if (isKw(1, "while") || isKw(1, "until"))
		{
			doNode.setConditionMode(isKw(1, "while") ? DoLoopStatementNode.CONDMODE_WHILE : DoLoopStatementNode.CONDMODE_UNTIL);
			consume();
			doNode.addChild(node(new ConditionNode(), "CONDITION", expr(expression())));
		}
		ArisVBTree body = node(new BodyNode(), "BODY");
		lineEnd(body);
		block(body, DO_END, false);
		matchKw("loop");
		if (isKw(1, "while") || isKw(1, "until"))
		{
			if (doNode.getFirstChild() != null)
			{
				throw error("a Do loop has only one condition");
			}
			doNode.setConditionPosition(DoLoopStatementNode.CONDPOS_TAIL);
			doNode.setConditionMode(isKw(1, "while") ? DoLoopStatementNode.CONDMODE_WHILE : DoLoopStatementNode.CONDMODE_UNTIL);
			consume();
			doNode.addChild(node(new ConditionNode(), "CONDITION", expr(expression())));
		}
		doNode.addChild(body);
		return doNode;
	}

	private ArisVBTree whileStatement() throws RecognitionException, TokenStreamException
	{
		matchKw("while");
		ArisVBTree whileNode = node(new WhileStatementNode(), "WHILE");
		whileNode.addChild(node(new ConditionNode(), "CONDITION", expr(expression())));
		ArisVBTree body = node(new BodyNode(), "BODY");
		lineEnd(whileNode);
		block(body, WHILE_END, false);
		if (isKw(1, "wend"))
		{
			consume();
		}
		else
		{
			consume();
			consume();
		}
		whileNode.addChild(body);
		return whileNode;
	}

	private ArisVBTree selectCaseStatement() throws RecognitionException, TokenStreamException
	{
		matchKw("select");
		matchKw("case");
		ArisVBTree select = node(new SelectCaseStatementNode(), "SELECTCASE");
		select.addChild(expr(expression()));
		lineEnd(select);
		while (!atKeywords("end select"))
		{
			if (LA(1) == EOF)
			{
				throw error("expected 'End Select'");
			}
			if (LA(1) == NEWLINE || LA(1) == COMMENT)
			{
				lineEnd(select);
				continue;
			}
			matchKw("case");
			ArisVBTree body;
			if (isKw(1, "else"))
			{
				consume();
				body = node(new CaseElseBodyNode(), "CASEELSE");
				select.addChild(body);
			}
			else
			{
				ArisVBTree caseNode = node(new CaseNode(), "CASE");
				do
				{
					caseNode.addChild(caseCondition());
					if (LA(1) != COMMA)
					{
						break;
					}
					consume();
				}
				while (true);
				body = node(new BodyNode(), "BODY");
				caseNode.addChild(body);
				select.addChild(caseNode);
			}
			if (LA(1) == COLON)
			{
				consume();
				statementsOfLine(body);
			}
			lineEnd(body);
			block(body, CASE_END, false);
		}
		consume();
		consume();
		return select;
	}

	private ArisVBTree caseCondition() throws RecognitionException, TokenStreamException
	{
		CaseConditionNode condition = (CaseConditionNode) node(new CaseConditionNode(), "CASECONDITION");
		if (isKw(1, "is"))
		{
			consume();
			if (LA(1) != EQ)
			{
				throw error("only 'Case Is =' is supported");
			}
			consume();
		}
		condition.addChild(expr(expression()));
		if (isKw(1, "to"))
		{
			consume();
			condition.setIsRangedCondition();
			condition.addChild(expr(expression()));
		}
		return condition;
	}

	private ArisVBTree withStatement() throws RecognitionException, TokenStreamException
	{
		matchKw("with");
		ArisVBTree with = node(new WithStatementNode(), "WITH");
		with.addChild(expr(expression()));
		lineEnd(with);
		block(with, WITH_END, false);
		consume();
		consume();
		return with;
	}

	private ArisVBTree exitStatement() throws RecognitionException, TokenStreamException
	{
		matchKw("exit");
		String what = matchIdent().getText().toLowerCase();
		if (what.equals("sub"))
		{
			return node(new ExitSubStatementNode(), "EXIT SUB");
		}
		if (what.equals("function"))
		{
			return node(new ExitFunctionStatementNode(), "EXIT FUNCTION");
		}
		if (what.equals("for"))
		{
			return node(new ExitForStatementNode(), "EXIT FOR");
		}
		if (what.equals("do"))
		{
			return node(new ExitDoStatementNode(), "EXIT DO");
		}
		if (what.equals("while"))
		{
			return node(new ExitWhileStatementNode(), "EXIT WHILE");
		}
		throw error("unknown Exit statement 'Exit " + what + "'");
	}

	/**
	 * On Error GoTo label, On Error GoTo 0, On Error Resume Next.
	 */
	private ArisVBTree onErrorStatement() throws RecognitionException, TokenStreamException
	{
		matchKw("on");
		matchKw("error");
		OnErrorStatementNode onError = (OnErrorStatementNode) node(new OnErrorStatementNode(), "ONERROR");
		if (isKw(1, "resume"))
		{
			consume();
			matchKw("next");
			onError.setOnErrorType(OnErrorStatementNode.TYPE_RESUME);
		}
		else
		{
			matchKw("goto");
			if (LA(1) == INT_LITERAL && LT(1).getText().equals("0"))
			{
				consume();
				onError.setOnErrorType(OnErrorStatementNode.TYPE_IGNORE);
			}
			else
			{
				onError.setOnErrorType(OnErrorStatementNode.TYPE_GOTO);
				onError.setGotoLabel(matchIdent().getText());
			}
		}
		return onError;
	}

	private void reDimStatement(List nodes) throws RecognitionException, TokenStreamException
	{
		matchKw("redim");
		boolean preserve = false;
		if (isKw(1, "preserve"))
		{
			consume();
			preserve = true;
		}
		do
		{
			ReDimStatementNode reDim = (ReDimStatementNode) node(new ReDimStatementNode(), "REDIM");
			if (preserve)
			{
				reDim.doPreserve();
			}
			List segments = new ArrayList();
			segments.add(node(new VarConstExprNode(), matchIdent().getText()));
			while (LA(1) == DOT)
			{
				consume();
				segments.add(node(new VarConstExprNode(), matchIdent().getText()));
			}
			reDim.addChild(node(new ObjExprNode(), "OBJEXPR", chain(segments, 0)));
			reDim.addChild(arrayDims());
			typeClause(new TypeInfoNode());
			nodes.add(reDim);
			if (LA(1) != COMMA)
			{
				break;
			}
			consume();
		}
		while (true);
	}

	private ArisVBTree callStatement() throws RecognitionException, TokenStreamException
	{
		List segments = segments(true);
		if (!(segments.get(segments.size() - 1) instanceof ArrayOrFuncCallExprNode))
		{
			segments.set(segments.size() - 1, node(new ArrayOrFuncCallExprNode(), lastSegmentName, node(new NullExprNode(), "NULLEXPR")));
		}
		ArisVBTree callee = chain(segments, 0);
		return node(new SubCallNode(), "SUBCALL", segments.size() > 1 ? node(new ObjExprNode(), "OBJEXPR", callee) : callee);
	}

	/**
	 * "x = expr" or a sub call. A sub call is always a call: "Foo a, b", "Foo(a, b)" and "Foo" are
	 * SubCall(ArrayOrFuncCall Foo(...)), a member call "x.Foo a" is SubCall(ObjExpr(x.Foo(a)));
	 * a call without arguments has a NullExprNode child. A leading dot is a member of the With
	 * object and is always taken in an ObjExprNode.
	 */
	private ArisVBTree assignmentOrSubCall() throws RecognitionException, TokenStreamException
	{
		boolean member = LA(1) == DOT;
		if (member)
		{
			consume();
		}
		int start = pos;
		List segments = segments(true);
		ArisVBTree callee = chain(segments, 0);
		if (LA(1) == EQ)
		{
			consume();
			ArisVBTree assignment = node(new AssignmentNode(), "ASSIGNMENT");
			assignment.addChild(node(new LValueNode(), "LVALUE", node(new ObjExprNode(), "OBJEXPR", callee)));
			assignment.addChild(node(new RValueNode(), "RVALUE", expr(expression())));
			return assignment;
		}
		if (!atStatementEnd())
		{
			// the arguments, and parentheses right after the last name, belong to the call
			pos = start;
			segments = segments(false);
			ArisVBTree call = node(new ArrayOrFuncCallExprNode(), lastSegmentName);
			arguments(call);
			segments.set(segments.size() - 1, call);
		}
		else if (!(segments.get(segments.size() - 1) instanceof ArrayOrFuncCallExprNode))
		{
			segments.set(segments.size() - 1, node(new ArrayOrFuncCallExprNode(), lastSegmentName, node(new NullExprNode(), "NULLEXPR")));
		}
		callee = chain(segments, 0);
		ArisVBTree subCall = node(new SubCallNode(), "SUBCALL");
		subCall.addChild(member || segments.size() > 1 ? node(new ObjExprNode(), "OBJEXPR", callee) : callee);
		return subCall;
	}

	private ArisVBTree openStatement() throws RecognitionException, TokenStreamException
	{
		matchKw("open");
		OpenStatementNode open = (OpenStatementNode) node(new OpenStatementNode(), "OPEN");
		open.addChild(expr(expression()));
		matchKw("for");
		String mode = matchIdent().getText().toLowerCase();
		open.setMode(mode.equals("input") ? OpenStatementNode.MODE_INPUT : mode.equals("output") ? OpenStatementNode.MODE_OUTPUT
			: mode.equals("append") ? OpenStatementNode.MODE_APPEND : mode.equals("binary") ? OpenStatementNode.MODE_BINARY
			: mode.equals("random") ? OpenStatementNode.MODE_RANDOM : OpenStatementNode.MODE_UNDEFINED);
		if (isKw(1, "access"))
		{
			consume();
			if (isKw(1, "read"))
			{
				consume();
				open.setAccess(OpenStatementNode.ACCESS_READ);
				if (isKw(1, "write"))
				{
					consume();
					open.setAccess(OpenStatementNode.ACCESS_READWRITE);
				}
			}
			else
			{
				matchKw("write");
				open.setAccess(OpenStatementNode.ACCESS_WRITE);
			}
		}
		if (isKw(1, "shared"))
		{
			consume();
			open.setLock(OpenStatementNode.LOCK_SHARED);
		}
		else if (isKw(1, "lock"))
		{
			consume();
			if (isKw(1, "read"))
			{
				consume();
				open.setLock(OpenStatementNode.LOCK_READ);
				if (isKw(1, "write"))
				{
					consume();
					open.setLock(OpenStatementNode.LOCK_READWRITE);
				}
			}
			else
			{
				matchKw("write");
				open.setLock(OpenStatementNode.LOCK_WRITE);
			}
		}
		matchKw("as");
		if (LA(1) == HASH)
		{
			consume();
		}
		open.addChild(expr(expression()));
		if (isKw(1, "len"))
		{
			consume();
			match(EQ);
			open.addChild(expr(expression()));
		}
		return open;
	}

	private void closeStatement(List nodes) throws RecognitionException, TokenStreamException
	{
		matchKw("close");
		do
		{
			ArisVBTree close = node(new CloseStatementNode(), "CLOSE");
			if (LA(1) == HASH)
			{
				consume();
			}
			if (!atStatementEnd())
			{
				close.addChild(expr(expression()));
			}
			nodes.add(close);
			if (LA(1) != COMMA)
			{
				break;
			}
			consume();
		}
		while (true);
	}

	/**
	 * Print #n, a; b, c: the stream number and the printed expressions; "Print #n," prints an
	 * empty line.
	 */
	private ArisVBTree printStatement() throws RecognitionException, TokenStreamException
	{
		matchKw("print");
		match(HASH);
		ArisVBTree print = node(new PrintStatementNode(), "PRINT");
		print.addChild(expr(expression()));
		if (LA(1) == COMMA)
		{
			consume();
		}
		while (!atStatementEnd())
		{
			if (LA(1) == COMMA || LA(1) == SEMI)
			{
				consume();
				continue;
			}
			print.addChild(expr(expression()));
		}
		if (print.getNumberOfChildren() == 1)
		{
			print.addChild(expr(node(new StringLiteralExprNode(), "")));
		}
		return print;
	}

	private ArisVBTree lineInputStatement() throws RecognitionException, TokenStreamException
	{
		matchKw("line");
		matchKw("input");
		match(HASH);
		ArisVBTree lineInput = node(new LineInputStatementNode(), "LINEINPUT");
		lineInput.addChild(expr(expression()));
		match(COMMA);
		lineInput.addChild(node(new IdentifierNode(), matchIdent().getText()));
		return lineInput;
	}

	/**
	 * "#n, args" of Input, Seek and Put.
	 */
	private void fileArguments(ArisVBTree fileStatement) throws RecognitionException, TokenStreamException
	{
		match(HASH);
		arguments(fileStatement);
	}

	// ----------------------------------------------------------------------
	// expressions
	// ----------------------------------------------------------------------

	/**
	 * An expression; the result is the operand node, callers wrap it in an ExprNode.
	 */
	private ArisVBTree expression() throws RecognitionException, TokenStreamException
	{
		return binary(0);
	}

	/** binary operators by precedence level, lowest first: keyword or token type, operator code */
	private static final Object[][][] LEVELS = {
		{ { "imp", Integer.valueOf(OperatorExprNode.OP_IMP) } },
		{ { "eqv", Integer.valueOf(OperatorExprNode.OP_EQV) } },
		{ { "xor", Integer.valueOf(OperatorExprNode.OP_XOR) } },
		{ { "or", Integer.valueOf(OperatorExprNode.OP_OR) } },
		{ { "and", Integer.valueOf(OperatorExprNode.OP_AND) } },
		null, // Not
		{ { Integer.valueOf(EQ), Integer.valueOf(OperatorExprNode.OP_EQ) }, { Integer.valueOf(NEQ), Integer.valueOf(OperatorExprNode.OP_NEQ) },
		  { Integer.valueOf(GT), Integer.valueOf(OperatorExprNode.OP_GRT) }, { Integer.valueOf(GE), Integer.valueOf(OperatorExprNode.OP_GEQ) },
		  { Integer.valueOf(LT), Integer.valueOf(OperatorExprNode.OP_LESS) }, { Integer.valueOf(LE), Integer.valueOf(OperatorExprNode.OP_LEQ) },
		  { "like", Integer.valueOf(OperatorExprNode.OP_LIKE) }, { "is", Integer.valueOf(OperatorExprNode.OP_IS) } },
		{ { Integer.valueOf(AMP), Integer.valueOf(OperatorExprNode.OP_CONC) } },
		{ { Integer.valueOf(PLUS), Integer.valueOf(OperatorExprNode.OP_ADD) }, { Integer.valueOf(MINUS), Integer.valueOf(OperatorExprNode.OP_SUB) } },
		{ { "mod", Integer.valueOf(OperatorExprNode.OP_MOD) } },
		{ { Integer.valueOf(BACKSLASH), Integer.valueOf(OperatorExprNode.OP_INTDIV) } },
		{ { Integer.valueOf(STAR), Integer.valueOf(OperatorExprNode.OP_MULT) }, { Integer.valueOf(SLASH), Integer.valueOf(OperatorExprNode.OP_DIV) } },
	};

	private ArisVBTree binary(int level) throws RecognitionException, TokenStreamException
	{
		if (level == LEVELS.length)
		{
			return unary();
		}
		if (LEVELS[level] == null)
		{
			if (isKw(1, "not"))
			{
				consume();
				ArisVBTree operand = binary(level);
				if (operand instanceof OperatorExprNode)
				{
					// "Not a = b" negates the comparison; JavaScript's ! binds tighter
					operand = node(new ParenthesExprNode(), "PARENTHESEXPR", operand);
				}
				return operator(OperatorExprNode.OP_NOT, operand, null);
			}
			return binary(level + 1);
		}
		ArisVBTree left = binary(level + 1);
		for (;;)
		{
			int operator = operatorAt(LEVELS[level]);
			if (operator == OperatorExprNode.OP_UNDEF)
			{
				return left;
			}
			consume();
			left = operator(operator, left, binary(level + 1));
		}
	}

	private int operatorAt(Object[][] operators) throws TokenStreamException
	{
		for (int i = 0; i < operators.length; i++)
		{
			Object token = operators[i][0];
			if (token instanceof String ? isKw(1, (String) token) : LA(1) == ((Integer) token).intValue())
			{
				return ((Integer) operators[i][1]).intValue();
			}
		}
		return OperatorExprNode.OP_UNDEF;
	}

	private static ArisVBTree operator(int operatorType, ArisVBTree left, ArisVBTree right)
	{
		ArisVBTree operator = node(new OperatorExprNode(), Integer.toString(operatorType));
		operator.addChild(left);
		if (right != null)
		{
			operator.addChild(right);
		}
		return operator;
	}

	/**
	 * Unary minus binds weaker than ^, so -2 ^ 2 is -(2 ^ 2).
	 */
	private ArisVBTree unary() throws RecognitionException, TokenStreamException
	{
		if (LA(1) == MINUS)
		{
			consume();
			return operator(OperatorExprNode.OP_NEG, unary(), null);
		}
		if (LA(1) == PLUS)
		{
			consume();
			return unary();
		}
		ArisVBTree left = primary();
		while (LA(1) == CARET)
		{
			consume();
			ArisVBTree right;
			if (LA(1) == MINUS)
			{
				consume();
				right = operator(OperatorExprNode.OP_NEG, primary(), null);
			}
			else
			{
				right = primary();
			}
			left = operator(OperatorExprNode.OP_POW, left, right);
		}
		return left;
	}

	private ArisVBTree primary() throws RecognitionException, TokenStreamException
	{
		Token token = LT(1);
		switch (LA(1))
		{
		case INT_LITERAL:
		{
			consume();
			IntegerLiteralExprNode literal = new IntegerLiteralExprNode();
			literal.initialize(token);
			return literal;
		}
		case REAL_LITERAL:
		{
			consume();
			RealLiteralExprNode literal = new RealLiteralExprNode();
			literal.initialize(token);
			return literal;
		}
		case STRING_LITERAL:
		{
			consume();
			StringLiteralExprNode literal = new StringLiteralExprNode();
			literal.initialize(token);
			return literal;
		}
		case DATE_LITERAL:
			consume();
			return dateLiteral(token);
		case LPAREN:
		{
			consume();
			ArisVBTree inner = expression();
			match(RPAREN);
			return node(new ParenthesExprNode(), "PARENTHESEXPR", inner);
		}
		case DOT:
		{
			consume();
			if (bInDialogDecl)
			{
				VarConstExprNode field = (VarConstExprNode) node(new VarConstExprNode(), matchIdent().getText());
				field.setHasTrailingDot();
				return field;
			}
			return node(new ObjExprNode(), "OBJEXPR", objectExpression(true));
		}
		case IDENT:
			break;
		default:
			throw error("expected an expression");
		}
		String word = token.getText().toLowerCase();
		int builtIn = Arrays.asList(new String[] { null, "true", "false", "nothing", "null", "empty", "win16", "win32" }).indexOf(word);
		if (builtIn > 0)
		{
			consume();
			BuiltInValueExprNode value = (BuiltInValueExprNode) node(new BuiltInValueExprNode(), token.getText());
			value.setBuiltInValue(builtIn);
			return value;
		}
		if (word.equals("new"))
		{
			consume();
			StringBuffer className = new StringBuffer(matchIdent().getText());
			while (LA(1) == DOT)
			{
				consume();
				className.append('.').append(matchIdent().getText());
			}
			return node(new NewExprNode(), className.toString());
		}
		if ((word.equals("ubound") || word.equals("lbound")) && LA(2) == LPAREN)
		{
			consume();
			consume();
			BoundExpressionNode bound = (BoundExpressionNode) node(new BoundExpressionNode(), token.getText());
			bound.setMode(word.equals("ubound") ? BoundExpressionNode.MODE_UPPERBOUND : BoundExpressionNode.MODE_LOWERBOUND);
			bound.addChild(node(new ObjExprNode(), "OBJEXPR", objectExpression(true)));
			if (LA(1) == COMMA)
			{
				consume();
				bound.addChild(expr(expression()));
			}
			match(RPAREN);
			return bound;
		}
		if (word.equals("dialog") && LA(2) == LPAREN)
		{
			consume();
			consume();
			ArisVBTree dialog = node(new DialogExpressionNode(), matchIdent().getText());
			match(RPAREN);
			return dialog;
		}
		if (RESERVED.contains(word) || word.equals("not"))
		{
			throw error("expected an expression");
		}
		return objectExpression(true);
	}

	/**
	 * #m/d/y [h:m[:s] [AM|PM]]#: integer literal children year, month counted from 0, day and the
	 * time parts.
	 */
	private ArisVBTree dateLiteral(Token token) throws RecognitionException
	{
		ArisVBTree date = node(new DateLiteralExprNode(), token.getText());
		String text = token.getText().toUpperCase();
		boolean pm = text.endsWith("PM");
		boolean am = text.endsWith("AM");
		if (pm || am)
		{
			text = text.substring(0, text.length() - 2).trim();
		}
		String[] parts = text.split(" +");
		List numbers = new ArrayList();
		String datePart = parts[0].indexOf(':') < 0 ? parts[0] : null;
		String timePart = datePart == null ? parts[0] : (parts.length > 1 ? parts[1] : null);
		if (datePart != null)
		{
			String[] d = datePart.split("[/\\-.]");
			int year, month, day;
			if (d[0].length() == 4)
			{
				year = Integer.parseInt(d[0]);
				month = Integer.parseInt(d[1]);
				day = Integer.parseInt(d[2]);
			}
			else
			{
				month = Integer.parseInt(d[0]);
				day = Integer.parseInt(d[1]);
				year = Integer.parseInt(d[2]);
				if (year < 100)
				{
					year += year < 30 ? 2000 : 1900;
				}
			}
			numbers.add(Integer.valueOf(year));
			numbers.add(Integer.valueOf(month - 1));
			numbers.add(Integer.valueOf(day));
		}
		else
		{
			// a time alone is a time on 12/30/1899, the VB date zero
			numbers.add(Integer.valueOf(1899));
			numbers.add(Integer.valueOf(11));
			numbers.add(Integer.valueOf(30));
		}
		if (timePart != null)
		{
			String[] t = timePart.split(":");
			int hours = Integer.parseInt(t[0]) % (am || pm ? 12 : 24);
			numbers.add(Integer.valueOf(pm ? hours + 12 : hours));
			numbers.add(Integer.valueOf(Integer.parseInt(t[1])));
			numbers.add(Integer.valueOf(t.length > 2 ? Integer.parseInt(t[2]) : 0));
		}
		for (int i = 0; i < numbers.size(); i++)
		{
			IntegerLiteralExprNode number = new IntegerLiteralExprNode();
			CommonToken numberToken = new CommonToken(INT_LITERAL, numbers.get(i).toString());
			number.initialize(numberToken);
			date.addChild(number);
		}
		return date;
	}

	/**
	 * name[(args)] {.name[(args)]}: a single name or call, or the right recursive element
	 * expression over all of them. With parensOnLast false, parentheses after the last name are
	 * left unparsed.
	 */
	private ArisVBTree objectExpression(boolean parensOnLast) throws RecognitionException, TokenStreamException
	{
		return chain(segments(parensOnLast), 0);
	}

	/**
	 * The names and calls of an object expression, in source order.
	 */
	private List segments(boolean parensOnLast) throws RecognitionException, TokenStreamException
	{
		List segments = new ArrayList();
		for (;;)
		{
			Token name = matchIdent();
			lastSegmentName = name.getText();
			ArisVBTree segment;
			if (LA(1) == LPAREN && (parensOnLast || tokenAfterParentheses() == DOT))
			{
				segment = node(new ArrayOrFuncCallExprNode(), name.getText());
				consume();
				if (LA(1) == RPAREN)
				{
					segment.addChild(node(new NullExprNode(), "NULLEXPR"));
				}
				while (LA(1) != RPAREN)
				{
					if (LA(1) == COMMA)
					{
						consume();
						continue;
					}
					segment.addChild(expr(expression()));
					if (LA(1) != COMMA && LA(1) != RPAREN)
					{
						throw error("expected ',' or ')'");
					}
				}
				match(RPAREN);
			}
			else
			{
				segment = node(new VarConstExprNode(), name.getText());
			}
			segments.add(segment);
			if (LA(1) != DOT || LA(2) != IDENT)
			{
				break;
			}
			consume();
		}
		return segments;
	}

	private int tokenAfterParentheses() throws TokenStreamException
	{
		int depth = 0;
		for (int i = 1;; i++)
		{
			int type = LA(i);
			if (type == LPAREN)
			{
				depth++;
			}
			else if (type == RPAREN && --depth == 0)
			{
				return LA(i + 1);
			}
			else if (type == NEWLINE || type == EOF)
			{
				return type;
			}
		}
	}

	private static ArisVBTree chain(List segments, int from)
	{
		ArisVBTree first = (ArisVBTree) segments.get(from);
		if (from == segments.size() - 1)
		{
			return first;
		}
		ArisVBTree element = node(new ElementExprNode(), "ELEMENTEXPR");
		element.addChild(node(new ElementNode(), "ELEMENT", first));
		element.addChild(node(new ObjExprNode(), "OBJEXPR", chain(segments, from + 1)));
		return element;
	}
}
