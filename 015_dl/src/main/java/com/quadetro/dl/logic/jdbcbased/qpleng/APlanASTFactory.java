package com.quadetro.dl.logic.jdbcbased.qpleng;

import antlr.ASTFactory;
import antlr.collections.AST;

import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;

/**
 * Every node created is an APlanAST, so the APlanAST casts in the parser and build nodes succeed.
 */
public class APlanASTFactory extends ASTFactory
{
	/**
	 * Function can be used to create AST node - implementation
	 * creates APlanAST
	 */
	public AST create()
	{
		return new APlanAST();
	}

	/**
	 * Function can be used to create AST node - implementation
	 * creates APlanAST
	 */
	@Override
	public AST create(int type, String text)
	{
		APlanAST node = new APlanAST();
		node.setType(type);
		node.setText(text);
		return node;
	}

	/**
	 * Function can be used to create AST node - implementation
	 * creates APlanAST
	 */
	public AST create(AST node)
	{
		// The copy has only type and text set. It is not linked to the source node's children or
		// siblings.
		APlanAST nodenew = new APlanAST();
		nodenew.setType(node.getType());
		nodenew.setText(node.getText());
		return nodenew;
	}
}
