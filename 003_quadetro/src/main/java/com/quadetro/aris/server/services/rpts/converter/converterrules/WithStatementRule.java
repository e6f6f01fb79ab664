/*
 * Converts a With block by emitting only its inner statements, with no wrapper text of its own. It
 * collects the single head expression and the statement and comment children. It then stores the
 * head expression in the shared ConverterState, where the nested conversions can reach it while
 * they run. Each collected child goes through the shared rule dispatcher in its original order,
 * and then the head expression is cleared. The set and reset calls must bracket the conversions.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.WithStatementNode;

import java.util.Iterator;
import java.util.Vector;

public class WithStatementRule extends ConverterRuleBase implements ConverterRule {
    public WithStatementRule(ArisVBToJSConverterRules rules, ConverterState state) {
        super(rules, state, 62);
    }

    public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException {
        WithStatementNode withNode = (WithStatementNode)tree;
        ExprNode headExpr = null;
        Vector statements = new Vector();

        ComplexResultCodeElement result;
        // Children of types 40 and 90 are kept in order (90 is the type the while rule treats as a
        // comment node). Type 91 is dropped silently. Type 200 must appear exactly once and is
        // taken as the head ExprNode.
        for(ArisVBTree child = (ArisVBTree)tree.getFirstChild(); child != null; child = (ArisVBTree)child.getNextSibling()) {
            switch(child.getTreeNodeType()) {
                case 40:
                case 90:
                    statements.add(child);
                    break;
                case 91:
                    break;
                case 200:
                    if (headExpr != null) {
                        throw new ConverterException("Expected only one while statement condition node, but found second one");
                    }

                    headExpr = (ExprNode)child;
                    break;
                default:
                    throw new ConverterException("Illegal node type #" + child.getTreeNodeType());
            }
        }

        if (headExpr == null) {
            throw new ConverterException("missing expression node in with statement");
        } else {
            result = new ComplexResultCodeElement();
            this.converterState.getCurrentTab();
            this.converterState.setWithStatementHeadExprNode(headExpr);
            Iterator iterator = statements.iterator();

            while(iterator.hasNext()) {
                ArisVBTree statement = (ArisVBTree)iterator.next();
                // Only types 40 and 90 are ever added to the list, so this switch converts every
                // collected entry.
                switch(statement.getTreeNodeType()) {
                    case 40:
                    case 90:
                        result.appendElement(this.rules.applyRule(statement));
                }
            }

            this.converterState.resetWithStatementHeadExprNode();
            return result;
        }
    }
}
