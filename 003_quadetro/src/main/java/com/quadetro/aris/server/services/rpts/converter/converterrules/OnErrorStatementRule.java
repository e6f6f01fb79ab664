/*
 * Handles a VB On Error statement by installing an error handler on the function currently being
 * converted, instead of emitting handling code inline. Types 1 and 2 use shared singleton handlers
 * and produce no code, so the rule returns null. Type 3 creates a goto handler for the statement's
 * label and returns the code that handler supplies. Statements outside any function and unknown
 * types stop conversion with a ConverterException.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.datatype.ErrorHandler;
import com.quadetro.aris.server.services.rpts.converter.datatype.FunctionType;
import com.quadetro.aris.server.services.rpts.converter.datatype.GoToErrorHandler;
import com.quadetro.aris.server.services.rpts.converter.datatype.IgnoreErrorHandler;
import com.quadetro.aris.server.services.rpts.converter.datatype.ResumeErrorHandler;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.OnErrorStatementNode;

public class OnErrorStatementRule extends ConverterRuleBase implements ConverterRule {

    public OnErrorStatementRule(final ArisVBToJSConverterRules rules, final ConverterState converterState) {
        super(rules, converterState, 58);
    }

    public ResultCodeElement applyRule(final ArisVBTree tree) throws ConverterException {
        final OnErrorStatementNode node = (OnErrorStatementNode) tree;

        final FunctionType func = converterState.getCurrentFunction();
        // Outside a function there is no object to attach the handler to, so the statement is
        // rejected.
        if (func == null) {
            throw new ConverterException("on error statement in global scope");
        }

        ComplexResultCodeElement resultCode = null;
        ErrorHandler handler = null;

        switch(node.getOnErrorType()) {
            case 1:
                handler = IgnoreErrorHandler.getInstance();
                break;
            case 2:
                handler = ResumeErrorHandler.getInstance();
                break;
            case 3:
                handler = new GoToErrorHandler(node.getGotoLabel());
                // Only the goto handler contributes code at the statement's position; resultCode
                // stays null for the other types.
                resultCode = ((GoToErrorHandler) handler).getOnErrorResult();
                break;
        }

        if (handler == null) {
            throw new ConverterException("illegal on error type " + node.getOnErrorType());
        }

        // An unknown type never reaches this call, because the check above throws first.
        func.setErrorHandler(handler);

        return resultCode;
    }
}
