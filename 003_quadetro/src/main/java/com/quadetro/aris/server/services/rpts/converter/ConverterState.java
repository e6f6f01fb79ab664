/*
 * Holds the mutable state of one conversion run and shares it between the converter and the method
 * mapping objects, which receive this instance through setConverterState in the constructor. Most
 * state is boolean flags toggled by start/end or set/reset pairs, and callers must call them in
 * matching order because a flag cannot nest. Nesting is supported only by the stacks for
 * function-call evaluation and current result code elements. Several getters consume their value:
 * reading the output-object-format variable name, the sub call identifier, the printed left
 * parenthesis flag or the set-arguments flag clears it. Implicitly declared variables go into
 * either a global set or a per-procedure local set, whichever is current.
 */
package com.quadetro.aris.server.services.rpts.converter;

import com.quadetro.aris.server.services.rpts.converter.datatype.DataType;
import com.quadetro.aris.server.services.rpts.converter.datatype.FunctionType;
import com.quadetro.aris.server.services.rpts.converter.datatype.UserDialogType;
import com.quadetro.aris.server.services.rpts.converter.datatype.VariantType;
import com.quadetro.aris.server.services.rpts.converter.identifier.Identifier;
import com.quadetro.aris.server.services.rpts.converter.identifier.VarParamBase;
import com.quadetro.aris.server.services.rpts.converter.identifier.Variable;
import com.quadetro.aris.server.services.rpts.converter.mapping.ConstantMapping;
import com.quadetro.aris.server.services.rpts.converter.mapping.MethodMapping;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.DeferredOutputObjectInitResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Stores the converter state. The state is accessible by the methods mapping objects
 * @see MethodMapping
 */
public class ConverterState {
    /**
     * Mapping objects used to translate method calls; the constructor gives them a back reference
     * to this state.
     */
    private MethodMapping methodMappings = null;
    private ConstantMapping constantMapping = null;
    /**
     * Generic store for mapping objects, keyed by boxed Integer so that getState(1) finds what
     * setState(1, ...) stored; the constructor seeds the STATE_ARRAY_INDEX_BASE entry with 0.
     */
    private Map mState = new HashMap();
    /**
     * Deferred output object init elements keyed by object name; a second put for the same name
     * replaces the earlier element.
     */
    private Map mOutputObjectInitResults = new HashMap();
    private ScopeStack scopeStack = null;
    private ElementExpressionStack elementExpressionStack = null;
    //This stack is optionally filled with a complex ResultCode object, if we are currently adding results
    //to this stack, we are evaluating an element expression
    private Stack elementExpressionResultCodeElements = null;
    //We store the ResultCodeElement of the last element expression here so the expression has not to be evaluated again
    private ResultCodeElement lastElementExpressionResult = null;
    private ExprNode withStatementHeadExprNode = null;
    private boolean bHandlingWithStatementHead = false;
    private boolean isEvaluatingLeftValue = false;
    private boolean isEvaluatingAssignment = false;
    /**
     * Holds one Boolean.TRUE marker per nested function call being evaluated, so
     * isEvaluatingFuncCall stays true until the outermost call ends.
     */
    private Stack stateEvaluatingFuncCall = new Stack();
    private boolean hasSubElementExpressions = false;
    private boolean evaluatePropertyAsFunction = false;
    private boolean hasAlreadyPrintedLParanForPropertyAsFunction = false;
    private boolean bIgnoreElementScope = false;
    private boolean bLastObjExprWasFuncCall = false;
    private String currentGoToLabel = null;
    private IdentifierStack identifierStack = null;
    // arguments of the last object call if it was a function call
    private Collection subCallArguments = null;
    private String subCallIdentName = null;
    private FunctionType currentFunction = null;
    //Identifier name of implicitly defined variable to store the result for output object format
    private String varNameResultForOutputObjectFormat = null;
    private boolean isProcDeclIdentifierDeclarationMode = false;
    /**
     * Stack of result containers whose top is the current output target; every push must be paired
     * with endCurrentResultCodeElement.
     */
    private Stack currentResultCodeElements = new Stack();
    private Set globalIdentifiersToDeclareImplicitly = new HashSet();
    private Set localIdentifiersToDeclareImplicitly = null;
    //Current set of identifiers to declare implicitly.
    //The variable always point to a set, for sub procedures the local set is used, for global code a global set.
    private Set identifiersToDeclareImplicitly = globalIdentifiersToDeclareImplicitly;
    private boolean bHasExitStatement = false;
    private boolean bAppendMainCall = true;
    private boolean bIsPrintingCommentResultCodeElement = false;
    private boolean bIsHolderUsageEvaluationDisabled = false;
    /**
     * This is a key into the generic state map, not a value itself; its entry starts as Integer 0.
     */
    public static final int STATE_ARRAY_INDEX_BASE = 1;
    private String currentTab = "";
    public final static String TABSTRING = "  ";
    private boolean bSetArgumentsAlreadyHandled = false;
    /**
     * Collects code emitted ahead of the main output; getHeadCode renders it.
     */
    private ComplexResultCodeElement headCodeResults = new ComplexResultCodeElement();


    /**
     * The identifier stack is created before the scope stack because the scope stack is built on
     * it; methodMappings must be non-null since it is called at once.
     */
    ConverterState(MethodMapping methodMappings, ConstantMapping constantMapping) {
        this.methodMappings = methodMappings;
        this.constantMapping = constantMapping;
        this.methodMappings.setConverterState(this);
        this.identifierStack = new IdentifierStack();
        this.scopeStack = new ScopeStack(identifierStack);
        this.elementExpressionStack = new ElementExpressionStack();
        // Until a mapping changes it, getState(STATE_ARRAY_INDEX_BASE) returns Integer 0.
        this.setState(STATE_ARRAY_INDEX_BASE, new Integer(0));
    }


    public boolean hasExitStatement() {
        return bHasExitStatement;
    }

    public void setHasExitStatement()
    {
        bHasExitStatement = true;
    }

    public boolean doAppendMainCall()
    {
        return bAppendMainCall;
    }

    public void setAppendMainCall(boolean bAppendMainCall)
    {
        this.bAppendMainCall = bAppendMainCall;
    }

    public boolean isPrintingCommentResultCodeElement() {
        return bIsPrintingCommentResultCodeElement;
    }

    public void startPrintingCommentResultCodeElement() {
        bIsPrintingCommentResultCodeElement = true;
    }

    public void endPrintingCommentResultCodeElement() {
        bIsPrintingCommentResultCodeElement = false;
    }

    public boolean isHolderUsageEvaluationDisabled() {
        return bIsHolderUsageEvaluationDisabled;
    }

    public void disableHolderUsageEvaluation() {
        bIsHolderUsageEvaluationDisabled = true;
    }

    public void enableHolderUsageEvaluation() {
        bIsHolderUsageEvaluationDisabled = false;
    }

    /**
     * Switches implicit declarations to a fresh, empty local set; any earlier local set is
     * dropped, so calling this twice loses the first set's entries.
     */
    public void startLocalIdentifiersToDeclareImplicitly() {
        localIdentifiersToDeclareImplicitly = new HashSet();
        identifiersToDeclareImplicitly = localIdentifiersToDeclareImplicitly;
    }

    /**
     * Drops the local set and points implicit declarations back at the global set, which keeps
     * everything it collected so far.
     */
    public void endLocalIdentifiersToDeclareImplicitly() {
        localIdentifiersToDeclareImplicitly = null;
        identifiersToDeclareImplicitly = globalIdentifiersToDeclareImplicitly;
    }


    /**
     * Creates a Variant-typed variable under the lower-cased name, e.g. "MyVar" becomes "myvar",
     * declares it in the current scope and records it in whichever implicit set is current; each
     * call creates a new variable object.
     */
    public VarParamBase addIdentifierToDeclareImplicitly(String identifierName)
    {
        VarParamBase result = (VarParamBase) Variable.createVariable(identifierName.toLowerCase(),
                VariantType.getInstance());
        getScopeStack().declareIdentifier(result);
        identifiersToDeclareImplicitly.add(result);
        return result;
    }

    /**
     * True only once at least one node result has been pushed; startElementExpression alone does
     * not make this true.
     */
    public boolean isEvaluatingELementExpression() {
        return (elementExpressionResultCodeElements != null && !elementExpressionResultCodeElements.isEmpty());
    }

    /**
     * Creates the result stack lazily and keeps it afterwards, so later calls neither clear nor
     * replace pending results.
     */
    public void startElementExpression() {
        if (elementExpressionResultCodeElements == null) {
            elementExpressionResultCodeElements = new Stack();
        }
    }

    /**
     * Removes only the most recently pushed node result and does nothing when none remains; it
     * relies on startElementExpression having created the stack.
     */
    public void endElementExpression() {
        if (elementExpressionResultCodeElements.size() > 0) {
            elementExpressionResultCodeElements.pop();
        }
    }

    /**
     * Relies on startElementExpression having created the stack.
     */
    public void appendElementExpressionElementNodeResult(ResultCodeElement result) {
        elementExpressionResultCodeElements.push(result);
    }

    /**
     * Same test as isEvaluatingELementExpression.
     */
    public boolean hasElementExpressionResult() {
        return (elementExpressionResultCodeElements != null && !elementExpressionResultCodeElements.isEmpty());
    }

    /**
     * Snapshots the combined element expression result so it can be reused without evaluating
     * again; stores null when nothing is pending.
     */
    public void storeLastElementExpressionResult() {
        lastElementExpressionResult = getElementExpressionResult();
    }

    public ResultCodeElement getLastElementExpressionResult() {
        return lastElementExpressionResult;
    }

    public void resetLastElementExpressionResult() {
        lastElementExpressionResult = null;
    }

    /**
     * Builds a new complex element on each call, appending node results from the bottom of the
     * stack to the top, i.e. in push order, and leaves the stack untouched; returns null if the
     * stack was never created or is empty.
     */
    public ComplexResultCodeElement getElementExpressionResult() {
        if (elementExpressionResultCodeElements == null ||
                elementExpressionResultCodeElements.size() == 0) {
            return null;
        } else {
            ComplexResultCodeElement expressionResult = new ComplexResultCodeElement();
            for (Iterator i = elementExpressionResultCodeElements.iterator(); i.hasNext();) {
                ResultCodeElement resultCodeElem = (ResultCodeElement) i.next();
                expressionResult.appendElement(resultCodeElem);
            }
            return expressionResult;
        }
    }

    public Collection getIdentifiersToDeclareImplicitly() {
        return identifiersToDeclareImplicitly;
    }

    /**
     * Pushes a new output target; it must be balanced with endCurrentResultCodeElement.
     */
    public void addCurrentResultCodeElement(ComplexResultCodeElement res) {
        currentResultCodeElements.push(res);
    }

    /**
     * Peeks without removing; throws EmptyStackException when nothing was pushed.
     */
    public ComplexResultCodeElement getCurrentResultCodeElement() {
        return (ComplexResultCodeElement) currentResultCodeElements.peek();
    }

    public void endCurrentResultCodeElement() {
        currentResultCodeElements.pop();
    }

    public boolean isProcDeclIdentifierDeclarationMode() {
        return isProcDeclIdentifierDeclarationMode;
    }

    public void startProcDeclIdentifierDeclarationMode() {
        isProcDeclIdentifierDeclarationMode = true;
    }

    public void endProcDeclIdentifierDeclarationMode() {
        isProcDeclIdentifierDeclarationMode = false;
    }

    public void setVarNameResultForOutputObjectFormat(
            String varNameResultForOutputObjectFormat) {
        this.varNameResultForOutputObjectFormat = varNameResultForOutputObjectFormat;
    }

    /**
     * Read-once: returns the stored name and clears it, so a second call returns null until it is
     * set again.
     */
    public String getVarNameResultForOutputObjectFormat() {
        String res = varNameResultForOutputObjectFormat;
        this.varNameResultForOutputObjectFormat = null;
        return res;
    }

    public String getCurrentGoToLabel() {
        return currentGoToLabel;
    }

    public void setCurrentGoToLabel(String currentGoToLabel) {
        this.currentGoToLabel = currentGoToLabel;
    }

    public void resetCurrentGoToLabel() {
        this.currentGoToLabel = null;
    }

    public void setOutputObjectInitResultCodeElement(String objectName,
            DeferredOutputObjectInitResultCodeElement initResult) {
        this.mOutputObjectInitResults.put(objectName, initResult);
    }

    public DeferredOutputObjectInitResultCodeElement getOutputObjectInitResultCodeElement(
            String objectName) {
        return (DeferredOutputObjectInitResultCodeElement) this.mOutputObjectInitResults.get(objectName);
    }

    public void startCurrentFunction(FunctionType currentFunction) {
        this.currentFunction = currentFunction;
    }

    public FunctionType getCurrentFunction() {
        return this.currentFunction;
    }

    public void endCurrentFunction() {
        this.currentFunction = null;
    }

    public void setWithStatementHeadExprNode(ExprNode withStatementHeadExprNode) {
        this.withStatementHeadExprNode = withStatementHeadExprNode;
    }

    public ExprNode getWithStatementHeadExprNode() {
        return withStatementHeadExprNode;

    }

    public void resetWithStatementHeadExprNode() {
        this.withStatementHeadExprNode = null;
    }

    public void setHandlingWithStatementHead() {
        bHandlingWithStatementHead = true;
    }

    public boolean isWithStatementHeadHandled() {
        return bHandlingWithStatementHead;

    }

    public void resetHandlingWithStatementHead() {
        bHandlingWithStatementHead = false;

    }

    /**
     * Clears the name so one left over from an earlier evaluation does not leak into this one.
     */
    public void beginSubCallObjExprEvaluation() {
        subCallIdentName = null;
    }

    public void setSubCallIdentName(String subCallIdentName) {
        this.subCallIdentName = subCallIdentName;
    }

    /**
     * Returns the name recorded since beginSubCallObjExprEvaluation, or null if none was set, and
     * clears it.
     */
    public String endSubCallObjExprEvaluation() {
        String result = subCallIdentName;
        this.subCallIdentName = null;
        return result;
    }

    public void setSubCallArguments(Collection subCallArguments) {
        this.subCallArguments = subCallArguments;
    }

    public Collection getSubCallArguments() {
        return subCallArguments;
    }

    public void setLastObjExprWasFuncCall() {
        this.bLastObjExprWasFuncCall = true;
    }

    public void setLastObjExprWasNoFuncCall() {
        this.bLastObjExprWasFuncCall = false;
    }

    public boolean lastObjExprWasFuncCall() {
        return this.bLastObjExprWasFuncCall;
    }

    public boolean evaluatePropertyAsFunction() {
        return this.evaluatePropertyAsFunction;
    }

    /**
     * Each start pushes one marker and each end pops one, so nested calls need matching end calls;
     * an unmatched end throws EmptyStackException.
     */
    public void startEvaluatingFuncCall() {
        this.stateEvaluatingFuncCall.push(Boolean.TRUE);
    }

    public void endEvaluatingFuncCall() {
        this.stateEvaluatingFuncCall.pop();
    }

    /**
     * An empty stack means no call is being evaluated; otherwise the top marker, which is always
     * TRUE here, is returned.
     */
    public boolean isEvaluatingFuncCall() {
        if (this.stateEvaluatingFuncCall.isEmpty())
            return false;
        else
            return ((Boolean) stateEvaluatingFuncCall.peek()).booleanValue();
    }

    public void startEvaluatingAssignment() {
        this.isEvaluatingAssignment = true;
    }

    public void endEvaluatingAssignment() {
        this.isEvaluatingAssignment = false;
    }

    public boolean isEvaluatingAssignment() {
        return isEvaluatingAssignment;
    }

    /**
     * Read-once: true only if the flag was set and an assignment is being evaluated; the flag is
     * cleared either way, so an immediate second call returns false.
     */
    public boolean hasAlreadyPrintedLParanForPropertyAsFunction() {
        boolean result = hasAlreadyPrintedLParanForPropertyAsFunction
                && isEvaluatingAssignment;

        hasAlreadyPrintedLParanForPropertyAsFunction = false;
        return result;
    }

    public void setHasAlreadyPrintedLParanForPropertyAsFunction() {
        this.hasAlreadyPrintedLParanForPropertyAsFunction = true;
    }

    public void startIgnoreElementScope() {
        this.bIgnoreElementScope = true;
    }

    public void endIgnoreElementScope() {
        this.bIgnoreElementScope = false;
    }

    public boolean ignoreElementScope() {
        return this.bIgnoreElementScope;
    }

    public void startEvaluatePropertyAsFunction() {
        this.evaluatePropertyAsFunction = true;
    }

    public void endEvaluatePropertyAsFunction() {
        this.evaluatePropertyAsFunction = false;
    }

    public boolean hasSubElementExpressions() {
        return hasSubElementExpressions;
    }

    public void startSubElementExpressions() {
        this.hasSubElementExpressions = true;
    }

    public void endSubElementExpressions() {
        this.hasSubElementExpressions = false;
    }

    public boolean isEvaluatingLeftValue() {
        return isEvaluatingLeftValue;
    }

    public void startEvaluatingLeftValue() {
        this.isEvaluatingLeftValue = true;
    }

    public void endEvaluatingLeftValue() {
        this.isEvaluatingLeftValue = false;
    }

    public void setSetArgumentsAlreadyHandled() {
        this.bSetArgumentsAlreadyHandled = true;
    }

    /**
     * Read-once: returns the flag and resets it, so after a set the first call gives true and the
     * next gives false.
     */
    public boolean areSetArgumentsAlreadyHandled() {
        boolean bResult = this.bSetArgumentsAlreadyHandled;
        this.bSetArgumentsAlreadyHandled = false;
        return bResult;
    }

    public void addHeadCodeResult(ResultCodeElement result)
    {
        headCodeResults.appendElement(result);
    }

    public String getHeadCode() {
        return headCodeResults.getCode();

    }
    
    public IdentifierStack getIdentifierStack() {
        return identifierStack;
    }
    
    public ScopeStack getScopeStack() {
        return scopeStack;
    }

    public ElementExpressionStack getElementExpressionStack() {
        return elementExpressionStack;
    }

    /**
     * Returns null for an index that was never set.
     */
    public Object getState(int index) {
        return mState.get(new Integer(index));
    }

    public void setState(int index, Object stateData) {
        mState.put(new Integer(index), stateData);
    }

    public MethodMapping getMethodMapping() {
        return methodMappings;
    }

    public ConstantMapping getConstantMapping() {
        return constantMapping;
    }

    public void setCurrentTab(String currentTab) {
        this.currentTab = currentTab;
    }

    public String getCurrentTab() {
        return currentTab;
    }

    /**
     * Searches the identifiers currently visible for a user dialog type whose dialog function name
     * equals methodName ignoring case, and returns the stored spelling of that name rather than
     * methodName. Returns null when no dialog matches; with several matches the first in iteration
     * order wins.
     */
    public String getDialogTemplateNameForDialogFunc(String methodName) {
        Collection identifiers = identifierStack.getCurrentIdentifiers();
        for (Iterator i = identifiers.iterator(); i.hasNext();) {
            Identifier ident = (Identifier) i.next();
            // 20 is the type id of user dialog data types
            if (ident.getDataType().getType() == 20) {
                DataType datatype = ident.getDataType();
                // The type id check above is what makes this cast valid.
                String templateName = ((UserDialogType) datatype).getDialogFunctionName();
                if (templateName != null &&
                        templateName.equalsIgnoreCase(methodName)) {
                    return templateName;
                }
            }
        }
        return null;
    }
}
