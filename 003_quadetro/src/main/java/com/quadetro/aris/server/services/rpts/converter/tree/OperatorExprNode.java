/*
 * Represents an operator in the syntax tree, identified by an integer code. The int-and-text
 * initializer parses the text as that code and keeps it only if it equals one of the constants
 * below. It stores the code in operatorType and hands the superclass a readable name instead of
 * the digits. The Token and AST initializers pass straight through and leave the type at OP_UNDEF,
 * so getOperatorType is meaningful only after the int-and-text path.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import antlr.Token;
import antlr.collections.AST;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Operatoren-Node des Abstract Syntax Tree
 *
 */
public class OperatorExprNode extends ArisVBTree
{
  /**
   * Typ: nicht definiert
   */
  public static final int OP_UNDEF              =  0;

  /**
   * Typ: Logisches IMP
   */
  public static final int OP_IMP                =  1;

  /**
   * Typ: Logisches EQV
   */
  public static final int OP_EQV                = 2;

  /**
   * Typ: Logisches XOR
   */
  public static final int OP_XOR                = 3;

  /**
   * Typ: Logisches OR
   */
  public static final int OP_OR                 = 4;

  /**
   * Typ: Logisches AND
   */
  public static final int OP_AND                = 5;

  /**
   * Typ: Logisches NOT
   */
  public static final int OP_NOT                = 6;

  /**
   * Typ: Vergleich =
   */
  public static final int OP_EQ                 = 7;

  /**
   * Typ: Vergleich <>
   */
  public static final int OP_NEQ                = 8;

  /**
   * Typ: Vergleich >
   */
  public static final int OP_GRT                = 9;

  /**
   * Typ: Vergleich >=
   */
  public static final int OP_GEQ                = 10;

  /**
   * Typ: Vergleich <
   */
  public static final int OP_LESS               = 11;

  /**
   * Typ: Vergleich <=
   */
  public static final int OP_LEQ                = 12;

  /**
   * Typ: Addition
   */
  public static final int OP_ADD                = 20;

  /**
   * Typ: Subtraktion
   */
  public static final int OP_SUB                = 21;

  /**
   * Typ: Multiplikation
   */
  public static final int OP_MULT               = 22;

  /**
   * Typ: Normale Division
   */
  public static final int OP_DIV                = 23;

  /**
   * Typ: Integer-Division mit \
   */
  public static final int OP_INTDIV             = 24;

  /**
   * Typ: Modulo
   */
  public static final int OP_MOD                = 25;

  /**
   * Typ: Negierung
   */
  public static final int OP_NEG                = 26;

  /**
   * Typ: Potenz
   */
  public static final int OP_POW                = 27;

  /**
   * Typ: Konkatinierung
   */
  public static final int OP_CONC               = 30;

  /**
   * Typ: String-Vergleich
   */
  public static final int OP_LIKE               = 40;

  /**
   * Typ: Referenz-Vergleich
   */
  public static final int OP_IS                 = 41;

  // Der Typ des Operators wird aus der Node-Text-Repraesentation des
  // Operators, als Integer-Wert, ermittelt.
  private int operatorType = OP_UNDEF;

  /**
   * Retourniert den numerischen Typ des Operators
   * Der Node-Text enthaelt die Typinformation
   * @return numerischer Typcode
   */
  public int getOperatorType()
  {
    // Holds one of the constants above, or OP_UNDEF when the node was built through the Token or
    // AST initializer or from unrecognised text.
    return operatorType;
  }

  // ----------------------------------------------------------------------
  // Overrides
  // ----------------------------------------------------------------------
  public int getTreeNodeType()
  {
    // Fixed node-type code for operator nodes; each node class in this package returns its own
    // constant here.
    return 210;
  }

  /*
   * Initialisierung
   */
  public void initialize(int type, String text)
  {
    // The code must be extracted first because the name passed on the next line is derived from
    // it. For example, text "5" gives OP_AND and the node text "Operator AND", while "13" gives
    // OP_UNDEF and "UNKNOWN Operator".
    operatorType = extractOperatorType(text);
    // After this call the node text no longer holds the numeric code, so operatorType is the only
    // place the code survives.
    super.initialize(type,getOperatorName(operatorType));
  }

  /**
   * Does not touch operatorType, which stays OP_UNDEF.
   */
  public void initialize(Token tok)
  {
    super.initialize(tok);
  }

  /**
   * Like the Token variant, this leaves operatorType at OP_UNDEF.
   */
  public void initialize(AST t)
  {
    super.initialize(t);
  }

  // ----------------------------------------------------------------------
  // Locals
  // ----------------------------------------------------------------------
  private static int extractOperatorType(String operatorTextRepresentation)
  {
    // Text-Darstellung ist der Typcode
    int typeCode = OP_UNDEF;
    
    try
    {
      // Non-numeric or null text makes parseInt throw before the assignment, so the empty catch
      // below returns OP_UNDEF.
      typeCode = Integer.parseInt(operatorTextRepresentation);
      // All listed cases fall through to break and keep the parsed value. Numbers in the gaps
      // between groups, such as 13 or 28, reach the default branch.
      switch (typeCode)
      {
        case OP_IMP:
        case OP_EQV:
        case OP_XOR:
        case OP_OR:
        case OP_AND:
        case OP_NOT:
        case OP_EQ:
        case OP_NEQ:
        case OP_GRT:
        case OP_GEQ:
        case OP_LESS:
        case OP_LEQ:
        case OP_ADD:
        case OP_SUB:
        case OP_MULT:
        case OP_DIV:
        case OP_INTDIV:
        case OP_MOD:
        case OP_NEG:
        case OP_POW:
        case OP_CONC:
        case OP_LIKE:
        case OP_IS:
        break;

        default:
        // OP_UNDEF wird uebrig bleiben
        typeCode = OP_UNDEF;
      }
    }
    catch(Exception ex) {}

    // Always one of the declared constants, never an arbitrary integer.
    return typeCode;
  }

  private static String getOperatorName(final int operatorType)
  {
    // Covers OP_UNDEF and any value without a case below.
    String nodeText = "UNKNOWN Operator";
    switch (operatorType)
    {
      case OP_IMP:
      nodeText = "Operator IMP";
      break;
      case OP_EQV:
      nodeText = "Operator EQV";
      break;
      case OP_XOR:
      nodeText = "Operator XOR";
      break;
      case OP_OR:
      nodeText = "Operator OR";
      break;
      case OP_AND:
      nodeText = "Operator AND";
      break;
      case OP_NOT:
      nodeText = "Operator NOT";
      break;
      case OP_EQ:
      nodeText = "Operator EQ";
      break;
      case OP_NEQ:
      nodeText = "Operator NEQ";
      break;
      case OP_GRT:
      nodeText = "Operator GRT";
      break;
      case OP_GEQ:
      nodeText = "Operator GEQ";
      break;
      case OP_LESS:
      nodeText = "Operator LESS";
      break;
      case OP_LEQ:
      nodeText = "Operator LEQ";
      break;
      case OP_ADD:
      nodeText = "Operator ADD";
      break;
      case OP_SUB:
      nodeText = "Operator SUB";
      break;
      case OP_MULT:
      nodeText = "Operator MULT";
      break;
      case OP_DIV:
      nodeText = "Operator DIV";
      break;
      case OP_INTDIV:
      nodeText = "Operator INTDIV";
      break;
      case OP_MOD:
      nodeText = "Operator MOD";
      break;
      case OP_NEG:
      nodeText = "Operator NEG";
      break;
      case OP_POW:
      nodeText = "Operator POW";
      break;
      case OP_CONC:
      nodeText = "Operator CONC";
      break;
      case OP_LIKE:
      nodeText = "Operator like";
      break;
      case OP_IS:
      nodeText = "Operator is";
      break;
    }
    return nodeText;
  }
}
