/*
 * Converts a variable or constant declaration node into a JavaScript var statement and declares
 * the resulting Variable in the current scope. applyRule gathers the name, type info, array
 * dimensions and initializer from the children, derives the DataType, picks the variable kind from
 * the node's modifier, and hands these to buildDeclaration. The initial value is a class
 * initializer for New types, the converted initializer expression, or a default value for the data
 * type, and deferred holder parts are registered with the variable. A new PICTURE variable also
 * gets a Context.createPicture(...) assignment whose deferred argument is registered in the
 * converter state.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.identifier.Variable;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredHolderResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredIdentInitResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredOutputObjectInitResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ArrayDimsNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.TypeInfoNode;
import com.quadetro.aris.server.services.rpts.converter.tree.VarConstDeclNode;
import com.quadetro.aris.server.services.rpts.converter.tree.VarConstNameNode;

public class VarConstDeclRule extends ConverterRuleBase implements ConverterRule {

  private static final String TAILSTRING = " ";

  public VarConstDeclRule(ArisVBToJSConverterRules rules,
      ConverterState converterState) {
    super(rules, converterState, 7);
  }

  /**
   * Children of other kinds are skipped silently, and only a missing name throws. The identifier
   * is declared before buildDeclaration runs, so it is already in scope while the initializer
   * expression is converted.
   */
  @Override
  public ResultCodeElement applyRule(ArisVBTree node)
      throws ConverterException {
    VarConstDeclNode root = (VarConstDeclNode) node;
    String name = null;
    TypeInfoNode typeInfo = null;
    ArrayDimsNode arrayDims = null;
    ExprNode initExpression = null;

    ArisVBTree child = (ArisVBTree) root.getFirstChild();
    while (child != null) {
      switch (child.getTreeNodeType()) {
      case 200: // expression
        initExpression = (ExprNode) child;
        break;
      case 24: // var/const name
        // Names are lower-cased, so a declaration of Foo becomes var foo.
        name = ((VarConstNameNode) child).getName().toLowerCase();
        break;
      case 21: // array dimensions
        arrayDims = (ArrayDimsNode) child;
        break;
      case 23: // type info
        typeInfo = (TypeInfoNode) child;
        break;
      default:
        // other nodes are ignored
      }
      child = (ArisVBTree) child.getNextSibling();
    }

    if (name == null) {
      throw new ConverterException("missing var/const name");
    }
    DataType dataType = rules.evaluateDataType(arrayDims, typeInfo);

    Variable identifier;
    // Modifier 1 creates a constant, 2 a global, and any other value a plain variable.
    switch (root.getModifier()) {
    case 1: // const
      identifier = Variable.createConstant(name, dataType);
      break;
    case 2: // global
      identifier = Variable.createGlobal(name, dataType);
      break;
    default:
      identifier = Variable.createVariable(name, dataType);
      break;
    }

    converterState.getScopeStack().declareIdentifier(identifier);

    // hasNew and getTypeName are consulted only when type info is present; without it the type
    // name passed is null and isNew is false.
    ResultCodeElement declaration = buildDeclaration(identifier, typeInfo != null
            && typeInfo.hasNew(), typeInfo == null ? null : typeInfo
            .getTypeName(), initExpression);

    // a new picture variable is additionally assigned an output object
    if (typeInfo != null && typeInfo.hasNew()
        && typeInfo.getTypeName().equalsIgnoreCase("PICTURE")) {
      // Wraps the declaration so the picture creation follows on its own line: first the var
      // statement, then pic = Context.createPicture(<deferred>);.
      ComplexResultCodeElement result = new ComplexResultCodeElement();

      result.appendElement(declaration);

      String varName = identifier.getName();
      //add output-object
      result.appendString("\r\n");
      result.appendString(converterState.getCurrentTab());
      result.appendString(varName);
      result.appendString(" = ");

      result.appendString("Context.createPicture(");
      // The createPicture argument starts empty and is registered in the converter state under the
      // lower-cased variable name, and the variable is marked as a picture variable.
      DeferredOutputObjectInitResultCodeElement createPicture = new DeferredOutputObjectInitResultCodeElement(
          "");
      converterState.setOutputObjectInitResultCodeElement(varName
          .toLowerCase(), createPicture);
      identifier.setIsPictureVariable();
      result.appendElement(createPicture);
      result.appendString(");");
      declaration = result;

    }
    return declaration;
  }

  /**
   * Writes "<tab>var <name> = <value>; " ending in a space, not a newline. isNew takes priority
   * over an initializer expression, and when neither is given the type evaluator supplies a
   * default with true as its third argument.
   */
  private ResultCodeElement buildDeclaration(Variable variable, boolean isNew,
      String typeName, ExprNode initExpression) throws ConverterException {
    String oldTab = converterState.getCurrentTab();
    String name = variable.getName().toLowerCase();

    ComplexResultCodeElement result = new ComplexResultCodeElement();

    // Records the variable name in the state before any value is converted.
    converterState.setVarNameResultForOutputObjectFormat(variable.getName());

    result.appendString(oldTab + "var " + name + TAILSTRING + "= ");

    if (isNew) {
      result.appendElement(rules.getTypeEvaluator()
          .getNewClassInitializer(typeName));
    } else if (initExpression != null) {
      ResultCodeElement initExpressionElement = rules.applyRule(initExpression);
      // The converted initializer is wrapped in a deferred init element, and if that wrapper is a
      // holder element it is attached to the variable.
      ResultCodeElement deferredInitExpresionElement = new DeferredIdentInitResultCodeElement(
          initExpressionElement);
      result.appendElement(deferredInitExpresionElement);
      if(deferredInitExpresionElement instanceof DeferredHolderResultCodeElement){
        variable.addHolderRelatedResultCodeElement((DeferredHolderResultCodeElement)deferredInitExpresionElement);
      }
    } else {
      // register deferred init values with the variable
      DataType dataType = variable.getDataType();
      ResultCodeElement elementResult = rules.getTypeEvaluator().getInitValueForDataType(
              name, dataType, true);
      result.appendElement(elementResult);
      // Default values that are holder elements are attached to the variable as well.
      if(elementResult instanceof DeferredHolderResultCodeElement){
        variable.addHolderRelatedResultCodeElement((DeferredHolderResultCodeElement)elementResult);
      }
    }

    result.appendString("; ");

    return result;
  }

}
