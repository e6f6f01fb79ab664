/*
 * Turns an operator-expression node into JavaScript code. applyRule first collects the node's
 * children, rejecting any whose node type is outside an accepted set. It then derives from the
 * operator type whether one or two operands are expected and checks the count. Each operator type
 * is mapped to a JavaScript operator, a function call or a composed expression, built by the
 * private helpers; these convert each operand through the shared rules object and join the pieces
 * as ResultCodeElement trees. The bitwise-or-logical cases also consult the type evaluator on the
 * operands, and operator types with no mapping yield null.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.jsdatatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.BuiltInValueExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.OperatorExprNode;

import java.util.Vector;

/**
 * Rule parsing a number of operator expressions
 */
public class OperatorExprRule extends ConverterRuleBase implements ConverterRule {

  public OperatorExprRule(ArisVBToJSConverterRules theRules,
          ConverterState theConverterState) {
    super(theRules, theConverterState, 25);
  }

  /**
   * Operand code comes from nested rules.applyRule calls inside the helpers, so a
   * ConverterException from any nested rule propagates out of this method unchanged.
   */
  public ResultCodeElement applyRule(ArisVBTree theTree)
          throws ConverterException {
    OperatorExprNode operatorExpr = (OperatorExprNode) theTree;
    // Holds the accepted operand nodes in child order, so index 0 is always the left operand used
    // below.
    Vector args = new Vector();
    ArisVBTree curChildNode = (ArisVBTree) theTree.getFirstChild();

    // A child whose node type is not listed aborts the whole conversion instead of being skipped,
    // so a new operand node type has to be added here before this rule can accept it.
    while (curChildNode != null) {
      switch (curChildNode.getTreeNodeType()) {
      case 200:
      case 201:
      case 210:
      case 211:
      case 212:
      case 213:
      case 214:
      case 215:
      case 217:
      case 219:
      case 220:
        args.add(curChildNode);
        break;
      default:
        throw new ConverterException("Unexpected tree node with type #"
              + curChildNode.getTreeNodeType());
      }

      curChildNode = (ArisVBTree) curChildNode.getNextSibling();
    }

    ResultCodeElement resultCodeElement = null;
    // Stays 0 for any operator type not listed below; then neither arity branch matches, no count
    // check happens and null is returned.
    int expectedArgCount = 0;
    int operatorType = operatorExpr.getOperatorType();

    switch (operatorType) {
    case 1:
    case 2:
    case 3:
    case 4:
    case 5:
    case 7:
    case 8:
    case 9:
    case 10:
    case 11:
    case 12:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 27:
    case 30:
    case 40:
    case 41:
      expectedArgCount = 2;
      break;
    case 6:
    case 26:
      expectedArgCount = 1;
      break;
    }

    switch (expectedArgCount) {
    case 1:
      // The count is checked only after all children were collected, so a unary operator node with
      // two operand children fails here reporting 2.
      if (args.size() != expectedArgCount) {
        throw new ConverterException(
              "Expected exactly one argument for unary operator #"
                    + operatorExpr.getOperatorType() + " but found "
                    + args.size());
      }

      ArisVBTree firstArg = (ArisVBTree) args.firstElement();

      switch (operatorType) {
      case 6:
        // Emits the operator, one space and the converted operand, with no parentheses, e.g. ! x
        // or - x.
        resultCodeElement = buildUnaryOperatorExpression(firstArg, "!");
        break;
      case 26:
        resultCodeElement = buildUnaryOperatorExpression(firstArg, "-");
        break;
      }
      break;
    case 2:
      if (args.size() != expectedArgCount) {
        throw new ConverterException(
              "Expected exactly two argument for binary operator #"
                    + operatorExpr.getOperatorType() + " but found "
                    + args.size());
      }

      firstArg = (ArisVBTree) args.elementAt(0);
      ArisVBTree secondArg = (ArisVBTree) args.elementAt(1);

      switch (operatorType) {
      // Emits "! (a) || b", so a compound left operand is negated as a whole.
      case 1: {
        ComplexResultCodeElement boolOrResElement = new ComplexResultCodeElement();
        boolOrResElement.appendElement(new SimpleResultCodeElement("! ("));
        boolOrResElement.appendElement(rules.applyRule(firstArg));
        boolOrResElement.appendElement(new SimpleResultCodeElement(")"));
        boolOrResElement.appendElement(new SimpleResultCodeElement(" || "));
        boolOrResElement.appendElement(rules.applyRule(secondArg));
        resultCodeElement = boolOrResElement;
        break;
      }
      // Emits (a && b) || (!a && !b), true when both operands are truthy or both are falsy. E.g.
      // a=true, b=false gives false || false = false. Each operand is converted once per
      // occurrence, so its code appears twice in the output.
      case 2: {
        ComplexResultCodeElement boolAndResElement = new ComplexResultCodeElement();
        boolAndResElement.appendElement(new SimpleResultCodeElement(" ("));
        boolAndResElement.appendElement(buildBinaryOperatorExpression(firstArg,
              secondArg, "&&", false));
        boolAndResElement.appendElement(new SimpleResultCodeElement(") || ("));
        boolAndResElement.appendElement(buildUnaryOperatorExpression(firstArg,
              "!"));
        boolAndResElement.appendElement(new SimpleResultCodeElement(" && "));
        boolAndResElement.appendElement(buildUnaryOperatorExpression(secondArg,
              "!"));
        boolAndResElement.appendElement(new SimpleResultCodeElement(") "));
        resultCodeElement = boolAndResElement;
        break;
      }
      case 4: {
        /**
         * if both sides are integer, a bitwise OR is applied. otherwise a 
         * regular boolean OR is used.
         */
        DataType arg1Type = rules.getTypeEvaluator().getJSDataTypeForExpression(firstArg);
        DataType arg2Type = rules.getTypeEvaluator().getJSDataTypeForExpression(secondArg);
        
        // A null type from the evaluator on either side falls back to ||; the bitwise form needs
        // both sides to report the same getType value, and that value must be 1.
        if (arg1Type != null && arg2Type != null 
              && arg1Type.getType() == arg2Type.getType()
              && arg1Type.getType() == 1) {
          // bitwise OR
          resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "|", false);
        } else {
          // logical OR
          resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "||", false);
        }
        break;
      }
      case 5: {
        // If both sides are integer, a bitwise AND is applied, otherwise a logical AND.
        DataType arg1Type = rules.getTypeEvaluator().getJSDataTypeForExpression(firstArg);
        DataType arg2Type = rules.getTypeEvaluator().getJSDataTypeForExpression(secondArg);

        if (arg1Type != null && arg2Type != null
              && arg1Type.getType() == arg2Type.getType()
              && arg1Type.getType() == 1) {
          resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "&", false);
        } else {
          resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "&&", false);
        }
        break;
      }
      // Emits (a || b) && !(a && b), true exactly when one operand is truthy and the other is not.
      // E.g. a=true, b=false gives true && !false = true. Both operands are converted twice.
      case 3: {
        ComplexResultCodeElement boolXor2ResElement = new ComplexResultCodeElement();
        boolXor2ResElement.appendElement(new SimpleResultCodeElement(" ("));
        boolXor2ResElement.appendElement(buildBinaryOperatorExpression(firstArg,
              secondArg, "||", false));
        boolXor2ResElement.appendElement(new SimpleResultCodeElement(") && !("));
        boolXor2ResElement.appendElement(buildBinaryOperatorExpression(
              firstArg, secondArg, "&&", false));
        boolXor2ResElement.appendElement(new SimpleResultCodeElement(") "));
        resultCodeElement = boolXor2ResElement;
        break;
      }
      // Comparisons are emitted without parentheses, so grouping relies on the surrounding code;
      // == and != are JavaScript's loose equality tests.
      case 7:
        resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "==", false);
        break;
      case 8:
        resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "!=", false);
        break;
      case 9:
        resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              ">", false);
        break;
      case 10:
        resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              ">=", false);
        break;
      case 11:
        resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "<", false);
        break;
      case 12:
        resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "<=", false);
        break;
      // The arithmetic operators pass true, so operands a and b become (a + b), keeping the
      // expression whole when it is nested inside a higher-precedence operator.
      case 20:
        resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "+", true);
        break;
      case 21:
        resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "-", true);
        break;
      case 22:
        resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "*", true);
        break;
      case 23:
        resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "/", true);
        break;
      case 24:
        ComplexResultCodeElement intDivElement = new ComplexResultCodeElement();
        // Each operand is wrapped in Math.floor on its own and the quotient is floored again,
        // giving "Math.floor(Math.floor(a)  / Math.floor(b) ) ".
        intDivElement.appendElement(new SimpleResultCodeElement("Math.floor("));
        intDivElement.appendElement(buildUnaryFunctionExpression(firstArg,
              "Math.floor"));
        // E.g. operands 7.9 and 2 give Math.floor(7 / 2) = 3. Operands -7 and 2 give
        // Math.floor(-3.5) = -4, since flooring rounds toward negative infinity.
        intDivElement.appendElement(new SimpleResultCodeElement(" / "));
        intDivElement.appendElement(buildUnaryFunctionExpression(secondArg,
              "Math.floor"));
        intDivElement.appendElement(new SimpleResultCodeElement(") "));
        resultCodeElement = intDivElement;
        break;
      case 25:
        resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "%", true);
        break;
      case 27:
        // Emits Math.pow(a, b) with a leading and a trailing space; the left operand is the base
        // and the right one the exponent.
        resultCodeElement = buildBinaryFunctionExpression(firstArg, secondArg,
              "Math.pow");
        break;
      case 30:
        // Same + as the arithmetic case but without parentheses: s and t give s + t, which
        // JavaScript concatenates when either side is a string.
        resultCodeElement = buildBinaryOperatorExpression(firstArg, secondArg,
              "+", false);
        break;
      case 40:
        ComplexResultCodeElement likeElement = new ComplexResultCodeElement();
        // Emits a call __like(a, b) with the operands in source order; the converted left operand
        // comes first.
        likeElement.appendString("__like(");
        likeElement.appendElement(rules.applyRule(firstArg));
        likeElement.appendString(", ");
        likeElement.appendElement(rules.applyRule(secondArg));
        likeElement.appendString(")");

        resultCodeElement = likeElement;
        break;
      case 41:
        ComplexResultCodeElement isOperatorElement = new ComplexResultCodeElement();
        // The left operand is converted before the right side is checked, so its conversion has
        // already run when the check below throws.
        ResultCodeElement leftCodeElement = rules.applyRule(firstArg);

        // Only a right-hand side recognised by checkIfIsNothingExpression is accepted; anything
        // else stops the conversion.
        if (checkIfIsNothingExpression(secondArg) == false) {
          throw new ConverterException(
                "is only supported with nothing on right hand side");
        }

        //check if its null or typeof "object"

        isOperatorElement.appendString("( typeof(");
        isOperatorElement.appendElement(leftCodeElement);
        isOperatorElement.appendString(") == \"object\" && ");
        // The same converted left element is appended twice, giving ( typeof(x) == "object" && x
        // == null). Since typeof null is "object", the test holds for null but not for undefined,
        // whose typeof differs.
        isOperatorElement.appendElement(leftCodeElement);
        isOperatorElement.appendString(" == null");
        isOperatorElement.appendString(")");
        resultCodeElement = isOperatorElement;
        break;
      }
      break;
    }

    return resultCodeElement;
  }

  // built-in value 3 stands for Nothing
  private boolean checkIfIsNothingExpression(ArisVBTree theTree) {
    // A node of type 217 is tested directly. Otherwise only direct children are scanned, and the
    // first child of type 217 decides the answer even when its value is not 3, so later children
    // are never examined. Deeper nesting, or no such child, gives false.
    if (theTree.getTreeNodeType() == 217) {
      return ((BuiltInValueExprNode) theTree).getBuiltInValue() == 3;
    }

    ArisVBTree curChildNode = (ArisVBTree) theTree.getFirstChild();

    while (curChildNode != null) {
      switch (curChildNode.getTreeNodeType()) {
      case 217:
        return ((BuiltInValueExprNode) curChildNode).getBuiltInValue() == 3;
      }

      curChildNode = (ArisVBTree) curChildNode.getNextSibling();
    }

    return false;
  }

  /**
   * Emits theOperator, one space, then the converted operand, with no parentheses around it.
   */
  private ResultCodeElement buildUnaryOperatorExpression(ArisVBTree theArg,
        String theOperator) throws ConverterException {

    ComplexResultCodeElement unaryOperatorElement = new ComplexResultCodeElement();
    unaryOperatorElement
          .appendElement(new SimpleResultCodeElement(theOperator + " "));
    unaryOperatorElement.appendElement(rules.applyRule(theArg));

    return unaryOperatorElement;
  }

  /**
   * Emits name(code) followed by a space, e.g. Math.floor(x) , wrapping just the converted
   * operand.
   */
  private ResultCodeElement buildUnaryFunctionExpression(ArisVBTree theArg,
        String theFunctionName) throws ConverterException {

    ComplexResultCodeElement unaryFunctionElement = new ComplexResultCodeElement();
    unaryFunctionElement.appendElement(new SimpleResultCodeElement(
          theFunctionName + "("));
    unaryFunctionElement.appendElement(rules.applyRule(theArg));
    unaryFunctionElement.appendElement(new SimpleResultCodeElement(") "));

    return unaryFunctionElement;
  }

  /**
   * The operator is padded with one space on each side. thePutInParentheses wraps the whole
   * expression in one pair, never each operand on its own.
   */
  private ResultCodeElement buildBinaryOperatorExpression(ArisVBTree theLeftArg,
        ArisVBTree theRightArg, String theOperator, boolean thePutInParentheses)
        throws ConverterException {

    ComplexResultCodeElement binaryOperatorElement = new ComplexResultCodeElement();
    if (thePutInParentheses) {
      binaryOperatorElement.appendElement(new SimpleResultCodeElement("("));
    }
    binaryOperatorElement.appendElement(rules.applyRule(theLeftArg));
    binaryOperatorElement.appendElement(new SimpleResultCodeElement(" "
          + theOperator + " "));
    binaryOperatorElement.appendElement(rules.applyRule(theRightArg));
    if (thePutInParentheses) {
      binaryOperatorElement.appendElement(new SimpleResultCodeElement(")"));
    }

    return binaryOperatorElement;
  }

  /**
   * Emits a leading space, then name(left, right) and a trailing space; the left operand is
   * converted before the right one.
   */
  private ResultCodeElement buildBinaryFunctionExpression(ArisVBTree theLeftArg,
        ArisVBTree theRightArg, String theFunctionName)
        throws ConverterException {

    ComplexResultCodeElement binaryFunctionElement = new ComplexResultCodeElement();
    binaryFunctionElement.appendElement(new SimpleResultCodeElement(" "
          + theFunctionName + "("));
    binaryFunctionElement.appendElement(rules.applyRule(theLeftArg));
    binaryFunctionElement.appendElement(new SimpleResultCodeElement(", "));
    binaryFunctionElement.appendElement(rules.applyRule(theRightArg));
    binaryFunctionElement.appendElement(new SimpleResultCodeElement(") "));

    return binaryFunctionElement;
  }

}
