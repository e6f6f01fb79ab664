/*
 * Contract for each VB-to-JS conversion rule. applyRule turns one tree node into a result code
 * element, and getRuleType reports which rule number the implementation stands for. The integer
 * constants are those rule numbers; implementations pass one of them to ConverterRuleBase, as
 * BoundExpressionRule does with BOUNDEXPRESSION (30). They are separate from the tree node type
 * codes that rules switch on, such as 201 for an object expression child.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

public interface ConverterRule
{
	// Declaration of the rule numbers.
	public static final int ARISVBSCRIPT         = 1;
	public static final int COMMENT              = 2;
	public static final int LINEEND              = 3;
	public static final int OPTION               = 4;
	public static final int DECL                 = 5;
	public static final int PROCDECL             = 6;
	public static final int VARCONSTDECL         = 7;
	public static final int TYPEDECL             = 8;
	public static final int ENUMDECL             = 9;
	public static final int DIALOGDECL           = 10;
	public static final int DECLAREDECL          = 11;
	public static final int GOTOLABEL            = 12;
	public static final int EXPR                 = 20;
	public static final int OBJEXPR              = 21;
	public static final int VARCONSTEXPR         = 22;
	public static final int ARRAYORFUNCCALLEXPR  = 23;
	public static final int LITERALEXPR          = 24;
	public static final int OPERATOREXPR         = 25;
	public static final int BUILTINVALUEEXPR     = 26;
	public static final int NEWEXPR              = 27;
	public static final int ELEMENTEXPR          = 28;
	public static final int PARANTHESEXPR        = 29;
	public static final int BOUNDEXPRESSION      = 30;
	public static final int DIALOGEXPRESSION     = 31;
	public static final int NULLEXPR             = 32;
	public static final int IDENTIFIER           = 33;
	public static final int BODY                 = 40;
	public static final int STATEMENT            = 41;
	public static final int ASSIGNMENT           = 42;
	public static final int IFSTATEMENT          = 43;
	public static final int FORSTATEMENT         = 44;
	public static final int WHILESTATEMENT       = 45;
	public static final int DOLOOPSTATEMENT      = 46;
	public static final int SELECTCASESTATEMENT  = 47;
	public static final int CONDITION            = 48;
	public static final int SUBCALL              = 49;
	public static final int REDIMSTATEMENT       = 50;
	public static final int DIALOGSTATEMENT      = 51;
	public static final int ELSEBODY             = 52;
	public static final int EXITFORSTATEMENT     = 53;
	public static final int EXITWHILESTATEMENT   = 54;
	public static final int EXITDOSTATEMENT      = 55;
	public static final int EXITSUBSTATEMENT     = 56;
	public static final int EXITFUNCTIONSTATEMENT= 57;
	public static final int ONERRORSTATEMENT     = 58;
	public static final int FILESTATEMENT        = 59;
	public static final int ENDSTATEMENT         = 60;
	public static final int GOTOSTATEMENT        = 61;
	public static final int WITHSTATEMENT        = 62;
	
	/**
	 * Implementations cast the node to their own node class, so passing a node of the wrong kind
	 * throws ClassCastException. Conversion errors are reported as ConverterException. The result
	 * may be null, as ConditionRule and DeclRule return in some cases.
	 */
	public ResultCodeElement applyRule(ArisVBTree node)
		throws ConverterException;

	/**
	 * For rules built on ConverterRuleBase, this is the number given to its constructor.
	 */
	public int getRuleType();
}
