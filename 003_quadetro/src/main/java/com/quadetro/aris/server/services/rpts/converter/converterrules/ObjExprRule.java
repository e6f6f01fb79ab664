/*
 * Converts an object expression by converting its first child. Inside a With block whose head is
 * not being handled, it prefixes the converted head expression and a dot. It coordinates with
 * other rules through converterState: with-head flags, element expression start and end, and the
 * element expression stack's scopes, which are prepared and left in pairs. Outside a With block, a
 * node without children converts to null.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ObjExprNode;

public class ObjExprRule extends ConverterRuleBase implements ConverterRule {

    public ObjExprRule(final ArisVBToJSConverterRules rules,
                       final ConverterState converterState) {
        super(rules, converterState, 21);
    }

    public ResultCodeElement applyRule(final ArisVBTree tree) throws ConverterException {
        final ObjExprNode node = (ObjExprNode) tree;
        ResultCodeElement resultCode = null;

        // handle with statement
        ComplexResultCodeElement withResultCodeElement = null;
        boolean withHandled = false;
        ExprNode withExpr = converterState.getWithStatementHeadExprNode();
        // Both flag checks keep the head prefix off nested element expressions and off the
        // recursive conversion of the head itself.
        if (!converterState.isEvaluatingELementExpression() &&
                withExpr != null && !converterState.isWithStatementHeadHandled()) {
            converterState.setHandlingWithStatementHead(); // prevent recursive call
            withResultCodeElement = new ComplexResultCodeElement();
            converterState.startElementExpression();
            converterState.getElementExpressionStack().prepareScope();
            converterState.startSubElementExpressions();
            // If the head converts to "doc" and the child to "Name", the final result is
            // "doc.Name".
            ResultCodeElement withResultCode = rules.applyRule(withExpr);
            withResultCodeElement.appendElement(withResultCode);
            withResultCodeElement.appendString(".");
            // The head result is recorded in the element expression state before the child is
            // converted.
            converterState.appendElementExpressionElementNodeResult(withResultCode);
            converterState.storeLastElementExpressionResult();
            converterState.endSubElementExpressions();
            withHandled = true;
        }

        converterState.setLastObjExprWasNoFuncCall();
        final ArisVBTree child = (ArisVBTree) tree.getFirstChild();
        if (child != null) {
            resultCode = rules.applyRule(child);
            // A child of type 215 leaves the current scope open; any other child closes one scope
            // here.
            if (child.getTreeNodeType() != 215) {
                converterState.getElementExpressionStack().leaveScope();
            }
        }
        converterState.resetLastElementExpressionResult();

        // handle with statement
        if (withHandled) {
            withResultCodeElement.appendElement(resultCode);
            // This closes the scope prepared for the head, pairing the prepareScope call above.
            converterState.getElementExpressionStack().leaveScope();
            converterState.endElementExpression();
            resultCode = withResultCodeElement;
            // Resetting the handling flag ends the recursion guard set above, so it only covers
            // the conversion of this head.
            converterState.resetHandlingWithStatementHead();
        }

        return resultCode;

    }
}
