package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ElementExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ElementNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ObjExprNode;

/******************************************************************************
* ElementExprRule implements a ArisVBToJSConverterRule which does the
* translation from an element expression in VB into the corresponding element expression
* in JavaScript.
* First, the result code of the element node is generated, then the result code
* for the object expression.
* Additionally, we set a 'scope' to the element expression stack while the element
* expression is converted. When the object expression has been converted, the scope
* gets removed.
*/
public class ElementExprRule extends ConverterRuleBase implements ConverterRule
  {
  public ElementExprRule(ArisVBToJSConverterRules converterRules,
                         ConverterState            converterState)
    {
    // 28: element expression node type
    super(converterRules, converterState, 28);
    }

  /**
   * Needs exactly one element node and one object expression node as children. Duplicates throw
   * while scanning. Missing ones throw after the scan, before any converter state is changed.
   */
  public ResultCodeElement applyRule(ArisVBTree vbTree) throws ConverterException
    {
    ElementExprNode elementExprNode = (ElementExprNode)vbTree;

    ElementNode elementNode = null;
    ObjExprNode objExprNode = null;
    for (ArisVBTree node = (ArisVBTree)elementExprNode.getFirstChild();
         node != null;
         node = (ArisVBTree)node.getNextSibling())
      {
      switch (node.getTreeNodeType())
        {
        case 201 : // object expression node
          if (objExprNode == null)
            {
            objExprNode = (ObjExprNode)node;
            }
          else
            {
            throw new ConverterException("expected only one object expression node in element expression, but found another one");
            }
          break;

        case 216 : // element node
          if (elementNode == null)
            {
            elementNode = (ElementNode)node;
            }
          else
            {
            throw new ConverterException("expected only one element node in element expression, but found another one");
            }
          break;

        default :
          throw new ConverterException("unexpected node with type #" + node.getTreeNodeType());
        }
      }

    ComplexResultCodeElement result = new ComplexResultCodeElement();

    if (elementNode == null)
      {
      throw new ConverterException("missing element node");
      }
    if (objExprNode == null)
      {
      throw new ConverterException("missing object expression node");
      }

    // get the element result
    converterState.startElementExpression();
    // A scope is prepared and sub-expression tracking started before the element is converted, so
    // everything converted for the element runs inside them.
    converterState.getElementExpressionStack().prepareScope();
    converterState.startSubElementExpressions();
    
    ResultCodeElement elementResultCodeElement = evaluateElementNode(elementNode);
    result.appendElement(elementResultCodeElement);
    // The element's result is recorded and stored as the last element expression result before the
    // object expression below is converted.
    converterState.appendElementExpressionElementNodeResult(elementResultCodeElement);

    converterState.storeLastElementExpressionResult();
    // Sub-expression tracking ends before the object expression, but the scope stays open across
    // it.
    converterState.endSubElementExpressions();
    
    // evaluate the object expression
    result.appendElement(rules.applyRule(objExprNode));
    
    // The scope is left and the element expression ended only after the object expression, in
    // reverse order of opening.
    converterState.getElementExpressionStack().leaveScope();
    converterState.endElementExpression();

    return result;
    }

  /**
  * converts the first child of an element node
  * @param element is the element node
  * @return the result code
  */
  private ResultCodeElement evaluateElementNode(ElementNode element)
    throws ConverterException
    {
    ResultCodeElement result = null;

    // Only the first child of the element node is converted; further children are ignored. A
    // missing child throws.
    ArisVBTree elementChild = (ArisVBTree)element.getFirstChild();
    if (elementChild != null)
      {
      result = rules.applyRule(elementChild);
      }
    else
      {
      throw new ConverterException("missing child in element node");
      }
    
    return result;
    }
  }
