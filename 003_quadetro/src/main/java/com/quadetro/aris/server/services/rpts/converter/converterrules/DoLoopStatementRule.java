/*
 * Converts a VB do-loop tree node into JavaScript text. applyRule first scans the node's children,
 * keeping at most one body node (type 42) and one condition node (type 43). It then builds the
 * output according to the node's condition position: position 1 emits a pre-tested "while (...) {
 * ... }" and position 2 a post-tested "do { ... } while (...);". Condition and body are converted
 * by handing them back to the shared rules dispatcher. The current indentation in the shared
 * converter state is widened by two spaces while the body is converted and restored afterwards.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.BodyNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ConditionNode;
import com.quadetro.aris.server.services.rpts.converter.tree.DoLoopStatementNode;

/******************************************************************************
* DoLoopStatementRule implements a ArisVBToJSConverterRule which does the
* translation from a do loop statement in VB into the corresponding do loop
* statement in JavaScript.
*
*/
public class DoLoopStatementRule extends ConverterRuleBase implements ConverterRule
  {
  /**
   * Registers this rule for tree node type 46 through the base constructor.
   */
  public DoLoopStatementRule(ArisVBToJSConverterRules converterRules,
                             ConverterState converterState)
    {
    // 46: do loop statement node type
    super(converterRules, converterState, 46);
    }

  public ResultCodeElement applyRule(ArisVBTree vbTree) throws ConverterException
    {
    DoLoopStatementNode doLoopStatementNode = (DoLoopStatementNode)vbTree;

    ConditionNode       conditionNode = null;
    BodyNode            bodyNode = null;
    // Only direct children are walked; any child other than a body or condition node, or a second
    // one of either, aborts conversion with a ConverterException.
    for (ArisVBTree node = (ArisVBTree)vbTree.getFirstChild();
         node != null;
         node = (ArisVBTree)node.getNextSibling())
      {
      switch (node.getTreeNodeType())
        {
        case 42 : // body node
          if (bodyNode == null)
            {
            bodyNode = (BodyNode)node;
            }
          else
            {
            throw new ConverterException("Expected only one do loop statement body node, but found second one");
            }
          break;

        case 43 : // condition node
          if (conditionNode == null)
            {
            conditionNode = (ConditionNode)node;
            }
          else
            {
            throw new ConverterException("Expected only one do loop statement condition node, but found second one");
            }
          break;

        default :
          throw new ConverterException("Illegal node type #" + node.getTreeNodeType());
        } // switch (node.getTreeNodeType())
      } // for (ArisVBTree node = ...
      
    ComplexResultCodeElement result = new ComplexResultCodeElement();

    // Captured once so the closing brace and the restored indentation use the outer level even
    // after the body conversion changed the shared tab.
    final String currentTab = converterState.getCurrentTab();
    
    switch (doLoopStatementNode.getConditionPosition())
      {
      case 1 :
        // the loop is of type 'while (cond) { ... }'
        result.appendElement(new SimpleResultCodeElement(currentTab + "while ("));
        // Mode 1 uses the condition as is, while mode 2 wraps it in "!(...)" so the loop runs
        // while the condition is false; for example, condition "a > 1" in mode 2 gives "while (!(a
        // > 1)) {".
        switch (doLoopStatementNode.getConditionMode())
          {
          case 1 :
            // no condition specified in do loop statement?
            if (conditionNode != null)
              {
              result.appendElement(rules.applyRule(conditionNode));
              }
            else
              {
              // With no condition, mode 1 yields "while (true)", so only a break, return or throw
              // in the body ends the loop.
              result.appendString("true");
              }
            break;

          case 2 :
            // no condition specified in do loop statement?
            if (conditionNode != null)
              {
              result.appendString("!(");
              result.appendElement(rules.applyRule(conditionNode));
              result.appendString(")");
              }
            else
              {
              // With no condition, mode 2 yields "while (false)", so the body is never executed.
              result.appendString("false");
              }
            break;

          default :
            throw new ConverterException("Illegal do loop statement condition mode #" + doLoopStatementNode.getConditionMode());
          } // switch (doLoopStatementNode.getConditionMode())
        result.appendElement(new SimpleResultCodeElement(") {\r\n"));
        if (bodyNode != null)
          {
          // The body is indented one level deeper; the reset two lines below restores the outer
          // level for the statements that follow the loop.
          converterState.setCurrentTab(currentTab + "  ");
          result.appendElement(rules.applyRule(bodyNode));
          converterState.setCurrentTab(currentTab);
          }
        result.appendElement(new SimpleResultCodeElement(currentTab + "}\r\n"));
        break;

      case 2 :
        // the loop is of type 'do { ... } while (cond)'
        result.appendElement(new SimpleResultCodeElement(currentTab + "do {\r\n"));
        if (bodyNode != null)
          {
          converterState.setCurrentTab(currentTab + "  ");
          result.appendElement(rules.applyRule(bodyNode));
          converterState.setCurrentTab(currentTab);
          }
        result.appendElement(new SimpleResultCodeElement(currentTab + "}\r\n"));
        result.appendElement(new SimpleResultCodeElement(currentTab + "while ("));
        // Mode values have the same meaning as in the pre-tested branch, so mode 2 again negates
        // the condition.
        switch (doLoopStatementNode.getConditionMode())
          {
          case 1 :
            result.appendElement(rules.applyRule(conditionNode));
            break;

          case 2 :
            result.appendString("!(");
            result.appendElement(rules.applyRule(conditionNode));
            result.appendString(")");
            break;

          default :
            throw new ConverterException("Illegal do loop statement condition mode #" + doLoopStatementNode.getConditionMode());
          } // switch (doLoopStatementNode.getConditionMode())
        result.appendElement(new SimpleResultCodeElement(");\r\n"));
        break;

      // Any condition position other than 1 or 2 aborts conversion.
      default :
        throw new ConverterException("Illegal condition position #" + doLoopStatementNode.getConditionPosition());
      } // switch (doLoopStatementNode.getConditionPosition())
    return result;
    }
  }
