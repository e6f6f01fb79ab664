package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.EnumType;
import com.quadetro.aris.server.services.rpts.converter.datatype.EnumTypeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.EnumDeclItemNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.EnumDeclItemNode;
import com.quadetro.aris.server.services.rpts.converter.tree.EnumDeclNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.EnumDeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;

import java.util.Iterator;
import java.util.Vector;

/******************************************************************************
* EnumDeclRule implements a ArisVBToJSConverterRule which does the
* translation from an enum declaration in VB into the corresponding enum declaration
* in JavaScript. As JS has no enums, the enum elements will be declared as normal
* variables, each with its given value or else with the next number of a counter.
* Example:
*   an enum Color with the elements Black, Red and Green
*   will generate the following JS:
*     var __enum_color_black = 0;
*     var __enum_color_red = 1;
*     var __enum_color_green = 2;
*/
public class EnumDeclRule extends ConverterRuleBase implements ConverterRule
  {
  public EnumDeclRule(ArisVBToJSConverterRules converterRules, ConverterState converterState)
    {
    // 9: enum declaration node type
    super(converterRules, converterState, 9);
    }

  /**
   * Children are item nodes and a name node in any order. Items are kept in a Vector because the
   * counter below depends on their source order. If the name node is repeated, the last one wins.
   */
  public ResultCodeElement applyRule(ArisVBTree vbTree) throws ConverterException
    {
    EnumDeclNode enumDeclNode = (EnumDeclNode)vbTree;

    // We need to put the enum items into an ordered container
    // (Vector does this exactly)
    String enumName = null;
    Vector enumItemNodes = new Vector();
    for (ArisVBTree node = (ArisVBTree)enumDeclNode.getFirstChild();
         node != null;
         node = (ArisVBTree)node.getNextSibling())
      {
      switch (node.getTreeNodeType())
        {
        case 13 : // enum declaration item node
          enumItemNodes.add(node);
          break;

        case 16 : // enum declaration name node
          // The name is lowercased, so 'Color' and 'COLOR' both give the prefix __enum_color_.
          enumName = ((EnumDeclNameNode)node).getName().toLowerCase();
          break;

        default :
          throw new ConverterException("unexpected node with type #" + node.getTreeNodeType());
        }
      } // for (ArisVBTree node = ...

    if (enumName == null)
      {
      throw new ConverterException("missing user enum name");
      }

    // create a new user enum type (need Enum identifier later on...)
    EnumTypeElement[] enumElements = new EnumTypeElement[enumItemNodes.size()];
    int objectConstructorArrayIndex = 0;
    for (Iterator it = enumItemNodes.iterator(); it.hasNext(); )
      {
      enumElements[objectConstructorArrayIndex++] = extractEnumTypeElement((EnumDeclItemNode)it.next());
      }
    com.quadetro.aris.server.services.rpts.converter.identifier.Enum enumIdentifier =
      new com.quadetro.aris.server.services.rpts.converter.identifier.Enum(new EnumType(enumName, enumElements));

    ComplexResultCodeElement result = new ComplexResultCodeElement();

    final String currentTab = converterState.getCurrentTab();
    // The counter starts at 0 and advances only for items without an explicit value; an explicit
    // value does not reset it. Example: Black, Red = 5, Green gives 0, 5 and 1.
    int currentEnumCounter = 0;

    for (int i = 0; i < enumElements.length; ++i)
      {
      EnumTypeElement element = enumElements[i];
      String elementName = element.getName();

      result.appendString(currentTab + "var __enum_" + enumName + "_" + elementName + " = ");
      if (element.getValue() == null)
        {
        result.appendString(Integer.toString(currentEnumCounter++));
        }
      else
        {
        // An explicit value is emitted as the converted expression, not as a number.
        result.appendElement(rules.applyRule(element.getValue()));
        }
      result.appendString(";\r\n");
      }

    // put it to scope stack
    converterState.getScopeStack().declareIdentifier(enumIdentifier);

    return result;
    }

  /**
  * creates an EnumTypeElement from the given EnumDeclItemNode
  * @param enumDeclItemNode is a non-null EnumDeclItemNode
  * @return an EnumTypeElement that contains the necessary information
  */
  private EnumTypeElement extractEnumTypeElement(EnumDeclItemNode enumDeclItemNode)
    throws ConverterException
    {
    // If an item repeats its name or expression node, the last one wins. The value stays null when
    // there is no expression, and the counter then supplies it.
    String enumTypeElementName = null;
    ExprNode enumTypeElementValue = null;

    for (ArisVBTree node = (ArisVBTree)enumDeclItemNode.getFirstChild();
         node != null;
         node = (ArisVBTree)node.getNextSibling())
      {
      switch (node.getTreeNodeType())
        {
        case 14 : // enum declaration item name node
          enumTypeElementName = ((EnumDeclItemNameNode)node).getName().toLowerCase();
          break;

        case 200 : // expression node
          enumTypeElementValue = (ExprNode)node;
          break;
          
        default :
          throw new ConverterException("unexpected node with type #" + node.getTreeNodeType());
        }
      }

    if (enumTypeElementName == null)
      {
      throw new ConverterException("missing user enum element name");
      }
    return new EnumTypeElement(enumTypeElementName, enumTypeElementValue);
    }

  private static final String TAILSTRING = " ";
  }
