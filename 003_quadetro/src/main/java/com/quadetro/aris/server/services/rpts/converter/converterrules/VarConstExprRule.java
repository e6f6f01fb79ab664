/*
 * Converts one identifier segment of a possibly dotted expression such as a.b.c into JavaScript
 * text. When the element expression stack has a current scope, the segment is a member of the
 * preceding object, and its handling follows that object's data type: user-defined type fields,
 * dialog control getters and setters, enum members, or members called as functions. Otherwise the
 * label is resolved in order against declared identifiers, the constant mapping and the method
 * mapping, and it is declared implicitly if none matches. The result is a plain string, a
 * special-handling element, a deferred reference registered with its variable or parameter, or a
 * to-do comment for unsupported constructs. A prepared scope is entered with the resolved type for
 * the next segment.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.ElementExpressionStack;
import com.quadetro.aris.server.services.rpts.converter.NotSupportedException;
import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.datatype.EnumType;
import com.quadetro.aris.server.services.rpts.converter.datatype.FunctionType;
import com.quadetro.aris.server.services.rpts.converter.datatype.IntegerType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDefinedType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDefinedTypeElement;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDialogType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDialogTypeElement;
import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;
import com.quadetro.aris.server.services.rpts.converter.identifier.VarParamBase;
import com.quadetro.aris.server.services.rpts.converter.mapping.MappingResult;
import com.quadetro.aris.server.services.rpts.converter.mapping.NotSupportedIdentifierMappingResult;
import com.quadetro.aris.server.services.rpts.converter.mapping.RenamedIdentifierMappingResult;
import com.quadetro.aris.server.services.rpts.converter.mapping.SpecialHandlingMappingResult;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredIdentReferenceResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ToDoCommentResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.VarConstExprNode;

import java.util.Collection;

/** 
 * Rule for returning the name of a variable.
 * Does NOT really include expression handling, but the initial a.b.c.d construct 
 * contains expressions (a.b.c) without parantheses.
 * Thus, this single rule does not handle parantheses expression.  
 */
public class VarConstExprRule extends ConverterRuleBase implements ConverterRule {

  public VarConstExprRule(ArisVBToJSConverterRules rules,
      ConverterState converterState) {
    super(rules, converterState, 22);
  }

  public ResultCodeElement applyRule(ArisVBTree node)
      throws ConverterException {
    VarConstExprNode root = (VarConstExprNode) node;
    String identLabel = root.getIdentLabel();
    String identName = identLabel;
    ResultCodeElement specialHandling = null;

    ElementExpressionStack elementExpressionStack = converterState.getElementExpressionStack();

    //flags
    boolean lookupIdentifier = true;
    // The flags start out describing a standalone identifier that needs lookup; a current scope
    // switches to member mode below.
    boolean printDot = false;
    boolean isElementOfTopLevelObj = false;
    boolean shouldAppendFunctionCallParantheses = false;
    boolean isUserDependentElement = false;
    VarParamBase varOrParam = null;
    
    // data type of the resolved element, identifier or parameter
    DataType currentDataType = null;
 
    // In member mode a leading dot is printed, and the scope's data type decides the rest. A null
    // scope type leaves the label to normal lookup with the dot prefix.
    if (elementExpressionStack.hasCurrentScope()) {
      isElementOfTopLevelObj = true;
      printDot = true;
      lookupIdentifier = true;

      DataType scopeDataType = elementExpressionStack.getCurrentScopeEntryDataType();

      if (scopeDataType != null) {
        // A function scope is replaced by its return type when that is known, so in a.b, where a
        // returns a user type, b is resolved as a field.
        if(scopeDataType.getType() == 19){ // function
          DataType definiteDataType = ((FunctionType)scopeDataType).getReturnType();
          if(definiteDataType !=null){
            scopeDataType = definiteDataType;
          }
        }
        switch (scopeDataType.getType()) {
        // Types 1, 11, 12 and 19 keep the default member handling: lookup plus a dot.
        case 1:
        case 11:
        case 12:
        case 19:
          break;
        case 16: // user defined type
          UserDefinedType udt = (UserDefinedType) scopeDataType;
          // The field is found by its label and an unknown field throws. The field's own type
          // becomes currentDataType, and no identifier lookup happens.
          UserDefinedTypeElement udte = udt.getElementByName(identLabel);
          if (udte == null) {
            throw new ConverterException("element with name '" + identLabel
                + "' wasn't found in user defined type '" + udt.getName() + "'");
          }
          // Marks the segment as a field, which keeps it from being turned into a function call
          // below.
          isUserDependentElement = true;
          currentDataType = udte.getElementType();
          identName = identName.toLowerCase();
          lookupIdentifier = false;
          break;
        case 20: // dialog
          // dialog type: each control is represented as a separate var <name_of_control>
          // so fetch the values in a unefficient, but easy to implement use case
          UserDialogType udt2 = (UserDialogType) scopeDataType;
          UserDialogTypeElement udte2 = udt2.getElementByName(identLabel);
          if (udte2 == null) {
            throw new ConverterException("element with name '" + identLabel
                + "' wasn't found in dialog type '" + udt2.getName() + "'");
          }
          currentDataType = udte2.getDataType();
          // check whether we're on the left side of an assignment
          boolean isGetterSetterMethodCall = converterState.isEvaluatingLeftValue()
              && !converterState.hasSubElementExpressions();
          // check type of the udte2
          String getterOrSetterFunctionName = null;
          // A control of type 4 uses DlgValue, and one of type 13 uses DlgText.
          switch (currentDataType.getType()) {
          case 4:
            getterOrSetterFunctionName = "DlgValue(\"" + identLabel + "\"";
            break;
          case 13:
            getterOrSetterFunctionName = "DlgText(\"" + identLabel + "\"";            
            break;
          default:
            break;
          }
          
          // A setter is used only for the last segment of an assignment target. setDlgValue("x",
          // leaves the call open for the assigned value, while a read yields getDlgValue("x"). The
          // text replaces the member name, keeps the dot prefix and is not looked up.
          String methodName = isGetterSetterMethodCall ? "set" : "get";
          String callParantheses = isGetterSetterMethodCall ? ", " : ")";
          String getterOrSetterFunctionCall = methodName + getterOrSetterFunctionName + callParantheses;
          // An open setter call starts property-as-function evaluation in the shared state.
          if(isGetterSetterMethodCall)
            converterState.startEvaluatePropertyAsFunction();
          
          // Inside an assignment, the state records that the opening parenthesis has already been
          // printed.
          if(converterState.isEvaluatingAssignment())
            converterState.setHasAlreadyPrintedLParanForPropertyAsFunction();
          
          identName = getterOrSetterFunctionCall;
          isElementOfTopLevelObj = false;
          lookupIdentifier = false;
 
          break;
        case 17: // enum
          EnumType enumType = (EnumType)scopeDataType;
          currentDataType = IntegerType.getInstance(); // int is the definite basis of an enum
          // identLabel becomes __enum_<enum>_<member>, for example __enum_Color_Red for member Red
          // of enum Color. This is also the label under which a prepared scope is entered. The
          // segment is typed as integer and gets no dot and no lookup.
          identLabel = "__enum_" + enumType.getName()+"_"+identLabel;
          
          printDot = false;
          lookupIdentifier = false;
          
          break;
        default:
          // Any other scope type cannot have members and throws.
          throw new ConverterException(
              "only user defined types can have elements, but parent type is type #"
                  + scopeDataType.getType());
        }
      }
    }

    NotSupportedException neverSupportedException = null;
    
    // Members that are read rather than assigned, and are not user-type fields, are emitted as
    // calls. For example, reading obj.Name when Name resolves to nothing yields .Name().
    if (isElementOfTopLevelObj && !isUserDependentElement && !converterState.isEvaluatingLeftValue() ){
      // elements of a top level object are treated as function calls
      shouldAppendFunctionCallParantheses = true;

    }
    if (lookupIdentifier) {
      // Lookup order: declared identifiers first, then the constant mapping, then the method
      // mapping.
      Identifier resolvedIdentifier = converterState.getIdentifierStack().getCurrentIdentifier(identLabel);
      if (resolvedIdentifier == null) { // not found any suitable identifiers
        String constMappingName = converterState.getConstantMapping().getMappedName(identLabel);
        if (constMappingName == null) { // not found any constants
          // A setter mapping is requested only for the last segment of an assignment target.
          boolean isSetProperty = converterState.isEvaluatingLeftValue() && !converterState.hasSubElementExpressions();
          MappingResult methodMapping = converterState.getMethodMapping()
              .getMappedName(identLabel, converterState.getSubCallArguments(), isSetProperty,rules);
          if (methodMapping == null) {
            // identifier isn't registered yet, so it is declared implicitly the first time the var is used 
            if (!isElementOfTopLevelObj) {
              varOrParam = converterState.addIdentifierToDeclareImplicitly(identLabel);
              identName = identLabel.toLowerCase();
            } else {
              identName = identLabel;
            } 
          } else {
            // A renamed mapping (type 1) uses the mapped name, with "()" added when it is read.
            // Automatic parentheses are then cleared so they are not added twice.
            if (methodMapping.getType()==1) { // renamed identifier
              identName = ((RenamedIdentifierMappingResult) methodMapping).getMappedIdentName();
              if (!converterState.isEvaluatingLeftValue()) {
                identName += "()"; //do function call
              }
              shouldAppendFunctionCallParantheses = false;
            } else if (methodMapping.getType()==3) { // not supported
              // For a not-supported mapping (type 3) the cause is kept, and the result becomes a
              // to-do comment below.
              neverSupportedException = ((NotSupportedIdentifierMappingResult)methodMapping).getCause();
              identName =  methodMapping.getIdentName();
            } else {
              // Any other mapping performs its special handling. It decides about parentheses
              // itself and may suppress the leading dot.
              SpecialHandlingMappingResult specialMapping= (SpecialHandlingMappingResult) methodMapping;
              shouldAppendFunctionCallParantheses = specialMapping.appendParentheses();
              specialHandling = specialMapping.performHandling();
              if(specialMapping.doNotDereferenceLastObjectExpression()){
                printDot = false;
              }
            }
            // Any mapped setter switches the state into property-as-function evaluation.
            if (isSetProperty) {
              converterState.startEvaluatePropertyAsFunction();
            }
          }
        } else { // a constant was found
          identName = constMappingName;
        }
      } else { // an identifier was found
        currentDataType = resolvedIdentifier.getDataType();
        // A function named outside a function call refers to __functionResult inside its own body.
        // Elsewhere it becomes a lower-cased parameterless call.
        if (resolvedIdentifier.getType() == 3 && !converterState.isEvaluatingFuncCall()) { // function
          FunctionType functionType = (FunctionType)resolvedIdentifier.getDataType();
          if(converterState.getCurrentFunction()== functionType) {
            // this is a direct function call inside the function and should be treated as a reference  
            // to the internal result variable 
            identName = "__functionResult";  
          }
          else { 
            identName = identLabel.toLowerCase() + "()";
            shouldAppendFunctionCallParantheses = false;
          }
        } else if (resolvedIdentifier.getType() == 5){
            identName = null;
        } else {
          // Variables and parameters are kept so that a deferred reference can be registered with
          // them; OLE objects are marked as unsupported.
          if(resolvedIdentifier instanceof VarParamBase){
            varOrParam = (VarParamBase)resolvedIdentifier;
            if(varOrParam.isOLEObject()){
              neverSupportedException = new NotSupportedException("SaxBasic OLE expression is not supported", "");
            }
          }
          identName = identLabel.toLowerCase();
          // Records the original-case label as the sub call identifier name.
          converterState.setSubCallIdentName(identLabel);
        }
      }
    }

    if(shouldAppendFunctionCallParantheses){
      Collection args = converterState.getSubCallArguments();
      if (args != null && args.size() != 0) {
        identName += "()";
      } else {
        identName += "()";
      }
      // Notes in the state that the last object expression was a call.
      converterState.setLastObjExprWasFuncCall();
    }
    if (printDot) {
      identName = "."+identName;
    }

    // A scope prepared by the caller is entered with this segment's label and resolved type, which
    // is how the next segment of a.b.c learns its parent's type. currentDataType is null when
    // nothing resolved it.
    if (elementExpressionStack.isScopePrepared()) {
      boolean isUDT = true;
      elementExpressionStack.enterPreparedScope(identLabel, currentDataType);
    }

    // identName is not used here, so the special-handling output gets its own dot and parentheses.
    // An unsupported cause replaces the output with a to-do comment.
    if (specialHandling != null) {
      ComplexResultCodeElement complexResult = new ComplexResultCodeElement();
      if (printDot) {
        complexResult.appendString(".");
      }
        complexResult.appendElement(specialHandling);

      if (shouldAppendFunctionCallParantheses) {
        complexResult.appendString("()");
      }
      return neverSupportedException == null ? complexResult : new ToDoCommentResultCodeElement(converterState, neverSupportedException.getMessage(), neverSupportedException.getCode());
      
    } else if (varOrParam == null) {
      // Without a variable or parameter, the plain name is returned.
      return neverSupportedException == null ? new SimpleResultCodeElement(identName)  : new ToDoCommentResultCodeElement(converterState, neverSupportedException.getMessage(), neverSupportedException.getCode());
    } else {
      /* look at DeferredIdentReferenceResultCodeElement for closer info
       */
      if(converterState.isEvaluatingLeftValue()){
        // Assignment targets record their name for output-object formatting.
        converterState.setVarNameResultForOutputObjectFormat(identName);
      }
      // Variables and parameters get a deferred reference registered with them, so the text comes
      // from that element rather than a fixed string. An unsupported OLE object wraps the
      // reference in a to-do comment.
      DeferredIdentReferenceResultCodeElement referenceElement = new DeferredIdentReferenceResultCodeElement(identName);
      varOrParam.addHolderRelatedResultCodeElement(referenceElement);
      ResultCodeElement finalResult = referenceElement;
      if(neverSupportedException!=null)
      finalResult = new ToDoCommentResultCodeElement(converterState, neverSupportedException.getMessage(), neverSupportedException.getCode(),referenceElement);
      return finalResult;
    }
  }
}
