/*
 * Defines the abstract base for syntax tree nodes, built on ANTLR's CommonAST, and adds a second
 * classification beside the token type that CommonAST already carries. The int constants form one
 * flat code space grouped in numeric bands: 1, then 10 to 44, 50 to 91, 200 to 221, and 1000.
 * Subclasses supply a node's code through getTreeNodeType, so a caller can branch on a node's
 * category without looking at its token.
 */
package com.quadetro.aris.server.services.rpts.converter;

import antlr.CommonAST;

public abstract class ArisVBTree extends CommonAST
{
	/**
	 * Values leave gaps (2 to 9, 29, 39, 45 to 49, 54, 58 and 59, 75 to 79, 86 to 89, 92 to 199,
	 * 202 to 209, 222 to 999). A new constant may take any unused value, but it must not repeat an
	 * existing one, or two categories could not be told apart.
	 */
	public static final int NODETYPE_PROGRAM                    =     1;
	
	public static final int NODETYPE_OPTION                     =    10;
	
	/**
	 * Declaration codes run without a gap from 11 to 28. They cover variables and constants, enums
	 * and user types with their items and names, array dimensions, type info, properties, dialogs
	 * and bare identifiers.
	 */
	public static final int NODETYPE_DECL                       =    11;
	public static final int NODETYPE_VARCONSTDECL               =    12;
	public static final int NODETYPE_ENUMDECLITEM               =    13;
	public static final int NODETYPE_ENUMDECLITEMNAME           =    14;
	public static final int NODETYPE_ENUMDECL                   =    15;
	public static final int NODETYPE_ENUMDECLNAME               =    16;
	public static final int NODETYPE_TYPEDECL                   =    17;
	public static final int NODETYPE_TYPEDECLNAME               =    18;
	public static final int NODETYPE_TYPEDECLITEM               =    19;
	public static final int NODETYPE_TYPEDECLITEMNAME           =    20;
	public static final int NODETYPE_ARRAYDIMS                   =   21;
	public static final int NODETYPE_ARRAYDIMINFO                =   22;
	public static final int NODETYPE_TYPEINFO                    =   23;
	public static final int NODETYPE_VARCONSTNAME                =   24;
	public static final int NODETYPE_PROPERTYDECL                =   25;
	public static final int NODETYPE_DIALOGDECL                  =   26;
	public static final int NODETYPE_DIALOGITEM                  =   27;
	public static final int NODETYPE_IDENTIFIER                  =   28;
		
	/**
	 * Codes 30 to 38 cover procedure declarations with their name, formal parameters and return
	 * type, plus Declare declarations with their own name and return type nodes.
	 */
	public static final int NODETYPE_PROCDECL                   =    30;
	public static final int NODETYPE_PROCDECLNAME               =    31;
	public static final int NODETYPE_FORMALPARAMLIST            =    32;
	public static final int NODETYPE_FORMALPARAM                =    33;
	public static final int NODETYPE_FORMALPARAMNAME            =    34;
	public static final int NODETYPE_FUNCRETURNTYPE             =    35;
	public static final int NODETYPE_DECLAREDECL                =    36;
	public static final int NODETYPE_DECLAREDECLNAME            =    37;
	public static final int NODETYPE_DECLARERETURNTYPE          =    38;
	/**
	 * Codes 40 to 44 are generic statement parts: a statement, a goto label, a body, a condition
	 * and an On Error statement.
	 */
	public static final int NODETYPE_STATEMENT                  =    40;
	public static final int NODETYPE_GOTOLABEL                  =    41;
	public static final int NODETYPE_BODY                       =    42;
	public static final int NODETYPE_CONDITION                  =    43;
	public static final int NODETYPE_ONERRORSTATEMENT           =    44;
	/**
	 * From 50 on, each statement kind has its own code, and the Exit variants sit beside their
	 * loops: 61 after 60, 63 after 62, and 68 after the For parts 64 to 67.
	 */
	public static final int NODETYPE_ASSIGNMENT                 =    50;
	public static final int NODETYPE_LVALUE                     =    51;
	public static final int NODETYPE_RVALUE                     =    52;
	public static final int NODETYPE_SUBCALL                    =    53;
	public static final int NODETYPE_IFSTATEMENT                =    55;
	public static final int NODETYPE_ELSEIF                     =    56;
	public static final int NODETYPE_ELSEBODY                   =    57;
	public static final int NODETYPE_DOLOOPSTATEMENT            =    60;
	public static final int NODETYPE_EXITDOSTATEMENT            =    61;
	public static final int NODETYPE_WHILESTATEMENT             =    62;
	public static final int NODETYPE_EXITWHILESTATEMENT         =    63;
	public static final int NODETYPE_FORSTATEMENT               =    64;
	public static final int NODETYPE_FORSTART                   =    65;
	public static final int NODETYPE_FOREND                     =    66;
	public static final int NODETYPE_FORSTEP                    =    67;
	public static final int NODETYPE_EXITFORSTATEMENT           =    68;
	public static final int NODETYPE_SELECTCASESTATEMENT        =    69;
	public static final int NODETYPE_CASE                       =    70;
	public static final int NODETYPE_CASECONDITION              =    71;
	public static final int NODETYPE_CASEELSEBODY               =    72;
	public static final int NODETYPE_REDIMSTATEMENT             =    73;
	public static final int NODETYPE_DIALOGSTATEMENT            =    74;
	
	/**
	 * Codes 80 to 85 are exit, end, file, goto and With statements. Codes 90 and 91 give comments
	 * and line ends tree nodes of their own.
	 */
	public static final int NODETYPE_EXITSUBSTATEMENT           =   80;
	public static final int NODETYPE_EXITFUNCTIONSTATEMENT      =   81;
	public static final int NODETYPE_ENDSTATEMENT               =   82;
	public static final int NODETYPE_FILESTATEMENT              =   83;
	public static final int NODETYPE_GOTOSTATEMENT              =   84;
	public static final int NODETYPE_WITHSTATEMENT              =   85;
	public static final int NODETYPE_COMMENT                    =   90;
	public static final int NODETYPE_LINEEND                    =   91;
	

	/**
	 * Expression codes start at 200. The codes 200 and 201 are the general and object expressions,
	 * and 210 to 221 are the specific forms.
	 */
	public static final int NODETYPE_EXPR                       =  200;
	public static final int NODETYPE_OBJEXPR                    =  201;
	public static final int NODETYPE_OPERATOREXPR               =  210;
	public static final int NODETYPE_LITERALEXPR                =  211;
	public static final int NODETYPE_VARCONSTEXPR               =  212;
	public static final int NODETYPE_PARENTHESEXPR              =  213;
	public static final int NODETYPE_ARRAYORFUNCCALLEXPR        =  214;
	public static final int NODETYPE_ELEMENTEXPR                =  215;
	public static final int NODETYPE_ELEMENT                    =  216;
	public static final int NODETYPE_BUILTINVALUEEXPR           =  217;
	public static final int NODETYPE_NEWEXPR                    =  218;
	public static final int NODETYPE_BOUNDEXPRESSION            =  219;
	public static final int NODETYPE_DIALOGEXPRESSION           =  220;
	public static final int NODETYPE_NULLEXPR                   =  221;

	/**
	 * This value lies apart from every band above.
	 */
	public static final int NODETYPE_TOKEN                      = 1000;
	
	
	/**
	 * Each concrete subclass must return its category here. The value is separate from CommonAST's
	 * getType, which holds the lexer token type.
	 */
	public abstract int getTreeNodeType();
}
