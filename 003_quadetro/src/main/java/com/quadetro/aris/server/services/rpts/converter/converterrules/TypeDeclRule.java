/*
 * Turns a parsed user-defined type declaration into a JavaScript constructor function and declares
 * the type in the current scope. applyRule walks the declaration's children once and collects the
 * type name, the item nodes and the comments. Comments before the first item are emitted ahead of
 * the constructor, and later ones stay with the item before them. Each item is then resolved to a
 * name and data type by extractUserDefinedTypeElement, and buildElementInitialization writes one
 * "this.<name> = <init>;" line per item. The shared converter state's current tab is raised by two
 * spaces while the body is written and restored afterwards.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDefinedType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDefinedTypeElement;
import com.quadetro.aris.server.services.rpts.converter.identifier.UserType;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayDimsNode;
import com.quadetro.aris.server.services.rpts.converter.tree.CommentNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeDeclItemNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeDeclItemNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeDeclNameNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeDeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeInfoNode;

import java.util.Iterator;
import java.util.Vector;

/**
 * Rule for converting the definition of a user defined type.<br>
 * Example:
 * 
 * <pre>
 * Type main
 *   zahl As Double ' just a test
 *   text As String
 * End Type
 * </pre>
 * 
 * <b>gets converted into</b>
 * 
 * <pre>
 * __usertype_main = function() {
 *   this.zahl = 0.0;
 *   // just a test
 *   this.text = &quot;&quot;;
 *   this.__createNew = function() { return new __usertype_main; }
 * }
 * </pre>
 */
public class TypeDeclRule extends ConverterRuleBase implements ConverterRule {
  /**
   * Separator written between a generated name and its "=" sign, giving "name = ...".
   */
  private static final String TAILSTRING = " ";

  public TypeDeclRule(ArisVBToJSConverterRules rules,
      ConverterState converterState) {
    super(rules, converterState, 8);
  }

  /**
   * Expects a TypeDeclNode and throws on any child that is not a name, an item or a comment, or
   * when no name was seen. The type and element names are lower-cased, so a type named Main yields
   * __usertype_main.
   */
  @Override
  public ResultCodeElement applyRule(ArisVBTree node)
      throws ConverterException {
    TypeDeclNode root = (TypeDeclNode) node;
    String typeName = null;
    Vector itemEntries = new Vector();
    Vector leadingComments = new Vector();
    // The most recently seen item, null until the first item; it decides whether a comment goes
    // before the constructor or after an item.
    ItemEntry lastItemEntry = null;

    for (ArisVBTree child = (ArisVBTree) root.getFirstChild(); child != null; child = (ArisVBTree) child.getNextSibling()) {
      switch (child.getTreeNodeType()) {

      case 19: { // type declaration item
        itemEntries.add(lastItemEntry = new ItemEntry((TypeDeclItemNode) child));
        break;
      }

      case 18: { // type declaration name
        // If several name nodes appear, the last one wins.
        typeName = ((TypeDeclNameNode) child).getName().toLowerCase();
        break;
      }

      case 90: { // comment
        CommentNode commentNode = (CommentNode) child;
        if (lastItemEntry == null) {
          // Comments before any item are converted at once and later placed above the generated
          // function.
          leadingComments.addElement(rules.applyRule(commentNode));
        } else {
          // A comment after an item belongs to that item and is emitted right after the item's
          // initialization line.
          lastItemEntry.addComment(commentNode);
        }
        break;
      }

      default:
        throw new ConverterException("unexpected node with type #"
            + child.getTreeNodeType());
      }
    }

    if (typeName == null) {
      throw new ConverterException("missing user type name");
    }

    /*
     * everything parsed, construct UserDefinedType
     */
    Vector elements = new Vector(itemEntries.size());
    // typeElements mirrors elements index for index: it feeds the UserDefinedType, while elements
    // keeps each item's comments for output.
    UserDefinedTypeElement[] typeElements = new UserDefinedTypeElement[itemEntries.size()];
    int i = 0;
    for (Iterator itemIter = itemEntries.iterator(); itemIter.hasNext(); i++) {
      ItemEntry itemEntry = (ItemEntry) itemIter.next();
      ElementEntry elementEntry = extractUserDefinedTypeElement(itemEntry);
      elements.add(elementEntry);
      typeElements[i] = elementEntry.getElement();
    }

    // The type and its UserType identifier are built before output so that the declaration at the
    // end can register them.
    UserDefinedType udt = new UserDefinedType(typeName, typeElements);
    UserType userType = new UserType(udt);
    ComplexResultCodeElement result = new ComplexResultCodeElement();
    for (Iterator iter = leadingComments.iterator(); iter.hasNext();)
      result.appendElement((ResultCodeElement) iter.next());

    // Body lines use the current tab plus two spaces. The tab is changed in the shared state
    // because buildElementInitialization reads it from there.
    String oldTab = converterState.getCurrentTab();
    result.appendString(oldTab);
    result.appendString("__usertype_" + typeName + TAILSTRING
        + "= function() {\r\n");
    String tab = oldTab + "  ";
    converterState.setCurrentTab(tab);

    for (Iterator iter = elements.iterator(); iter.hasNext();) {
      ElementEntry elementEntry = (ElementEntry) iter.next();
      result.appendElement(buildElementInitialization(typeName,
          elementEntry.getElement()));
      if (elementEntry.getComments() != null) {
        // Item comments follow the item's line; getComments is null when the item had none.
        result.appendElements(elementEntry.getComments());
      }
    }

    result.appendString(tab);
    // Every generated type gets a __createNew factory that returns a fresh instance of the same
    // constructor.
    result.appendString("this.__createNew = function() { return new __usertype_");
    result.appendString(typeName);
    result.appendString("; }\r\n");
    result.appendString(oldTab + "}\r\n");
    // Restores the caller's indentation so the statements that follow are not indented.
    converterState.setCurrentTab(oldTab);

    // The type becomes a declared identifier only after code generation finished; an exception
    // thrown earlier leaves the scope unchanged.
    converterState.getScopeStack().declareIdentifier(userType);
    return result;
  }

  /**
   * Reads one item's children: the lower-cased name, optional array dimensions and type info, and
   * any nested comments. rules.evaluateDataType combines the dimensions and type info into the
   * element's DataType, and a missing name throws.
   */
  private ElementEntry extractUserDefinedTypeElement(ItemEntry elementEntry)
      throws ConverterException {
    TypeDeclItemNode item = elementEntry.typeDeclItem;
    Vector comments = elementEntry.comments;
    String name = null;
    ArrayDimsNode arrayDims = null;
    TypeInfoNode typeInfo = null;
    for (ArisVBTree child = (ArisVBTree) item.getFirstChild(); child != null; child = (ArisVBTree) child.getNextSibling()) {
      switch (child.getTreeNodeType()) {
      case 20: // item name
        name = ((TypeDeclItemNameNode) child).getName().toLowerCase();
        break;
      case 21: // array dimensions
        arrayDims = (ArrayDimsNode) child;
        break;
      case 23: // type info
        typeInfo = (TypeInfoNode) child;
        break;
      case 90: // comment
        // Nested comments are added to the same vector that already holds the comments following
        // the item; the vector is created here when the item had none.
        if (comments == null)
          comments = new Vector();
        comments.add(rules.applyRule(child));
        break;
      default:
        throw new ConverterException("unexpected node with type #"
            + child.getTreeNodeType());
      }
    }
    if (name == null)
      throw new ConverterException("missing user type element name");
    DataType dataType = rules.evaluateDataType(arrayDims, typeInfo);
    return new ElementEntry(new UserDefinedTypeElement(name, dataType),
        comments);
  }

  /**
   * Emits "<tab>this.<name> = <init>;" using the tab currently set in the converter state, so it
   * must run while applyRule has the body indentation in place. The initial value comes from the
   * type evaluator with false as its third argument, whereas VarConstDeclRule passes true.
   */
  private ResultCodeElement buildElementInitialization(String typeName,
      UserDefinedTypeElement elementInfo) throws ConverterException {
    ComplexResultCodeElement elementInitialization = new ComplexResultCodeElement();

    String elementName = elementInfo.getName();
    String tab = converterState.getCurrentTab();
    elementInitialization
        .appendString(tab + "this." + elementName + TAILSTRING + "= ");

    DataType elementDataType = elementInfo.getElementType();
    ResultCodeElement elementExpression = rules.getTypeEvaluator()
        .getInitValueForDataType(elementName, elementDataType, false);
    elementInitialization.appendElement(elementExpression);

    elementInitialization.appendString(";\r\n");

    return elementInitialization;
  }

  /**
   * Helper class to store a collection of comments and a TypeDeclItemNode
   * belonging together.
   */
  class ItemEntry {
    TypeDeclItemNode typeDeclItem;
    Vector comments = null; // collection of ResultCodeElement

    ItemEntry(TypeDeclItemNode typeDeclItem) {
      this.typeDeclItem = typeDeclItem;
    }

    /**
     * Converts the comment at once through the rule set and stores the result. The vector is
     * created lazily, so comments stays null for items without any.
     */
    void addComment(CommentNode node) throws ConverterException {
      if (comments == null)
        comments = new Vector();
      comments.add(rules.applyRule(node));
    }

  }

  /**
   * Pairs a resolved element with its converted comments; comments may be null.
   */
  class ElementEntry {
    UserDefinedTypeElement element;
    Vector comments = null;

    ElementEntry(UserDefinedTypeElement element) {
      this(element, null);
    }

    ElementEntry(UserDefinedTypeElement element, Vector comments) {
      this.element = element;
      this.comments = comments;
    }

    UserDefinedTypeElement getElement() {
      return element;
    }

    Vector getComments() {
      return comments;
    }
  }
}
