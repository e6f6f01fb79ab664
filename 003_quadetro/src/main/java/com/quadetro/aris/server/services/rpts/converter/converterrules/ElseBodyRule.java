/*
 * Converts a VB else body by converting each direct child in order through the shared rules
 * dispatcher and concatenating the results into one complex result element. It adds no braces or
 * indentation of its own.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ElseBodyNode;

/******************************************************************************
* ElseBodyRule implements a ArisVBToJSConverterRule which does the
* translation from an else body in VB into the corresponding else body in JavaScript.
*/
public class ElseBodyRule extends ConverterRuleBase implements ConverterRule
  {
  public ElseBodyRule(ArisVBToJSConverterRules converterRules, ConverterState converterState)
    {
    // 52: else body node type
    super(converterRules, converterState, 52);
    }

  public ResultCodeElement applyRule(ArisVBTree vbTree) throws ConverterException
    {
    ElseBodyNode elseBodyNode = (ElseBodyNode)vbTree;

    // Stays empty if the else body has no children or if every child converts to null.
    ComplexResultCodeElement result = new ComplexResultCodeElement();
    for (ArisVBTree node = (ArisVBTree)elseBodyNode.getFirstChild();
         node != null;
         node = (ArisVBTree)node.getNextSibling())
      {
      // Child order is preserved because each result is appended as soon as it is produced.
      ResultCodeElement resultCodeElement = rules.applyRule(node);
      // ignore a null result
      if (resultCodeElement != null)
        {
        result.appendElement(resultCodeElement);
        }
      }

    return result;
    }
  }
