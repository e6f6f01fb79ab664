/*
 * Converts a parsed VB If statement subtree into JavaScript if / else if / else text. applyRule
 * first walks the node's children once and sorts them by tree node type into one condition, an
 * optional body, optional else-if clauses, an optional else body and loose statements, rejecting
 * duplicates and unknown types. extractElseIf does the same sorting for each else-if child. The
 * code is then emitted in a fixed order: every sub-node goes through the shared rules dispatcher,
 * and the shared current tab in converterState is widened by two spaces around each body.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ComplexResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.BodyNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ElseBodyNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ElseIfNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.IfStatementNode;

import java.util.Iterator;
import java.util.Vector;

public class IfStatementRule extends ConverterRuleBase implements ConverterRule {

    public IfStatementRule(final ArisVBToJSConverterRules rules,
                           final ConverterState converterState) {
        super(rules, converterState, 43);
    }

    @Override
    public ResultCodeElement applyRule(final ArisVBTree tree) throws ConverterException {
        final IfStatementNode ifStmNode = (IfStatementNode) tree;
        ExprNode condition = null;
        BodyNode body = null;
        Vector elseifStms = null;
        ElseBodyNode elseBody = null;
        Vector statements = null;
        // Children are visited in sibling order, but their position among the siblings does not
        // change the output order, since emission below follows a fixed sequence.
        ArisVBTree child = (ArisVBTree) tree.getFirstChild();
        while (child != null) {
            switch(child.getTreeNodeType()) {
                case 42:
                    if (body == null) {
                        body = (BodyNode) child;
                    }
                    else {
                        throw new ConverterException("expected only one body in if statement, " +
                                "but found second one");
                    }
                    break;
                case 57:
                    if (elseBody == null) {
                        elseBody = (ElseBodyNode) child;
                    }
                    else {
                        throw new ConverterException("expected only one condition in if statement, " +
                                "but found second one");
                    }
                    break;
                // Each else-if child adds one entry in source order, so the emitted else-if chain
                // keeps the VB order.
                case 56:
                    if (elseifStms == null) {
                        elseifStms = new Vector();
                    }
                    extractElseIf((ElseIfNode) child, elseifStms);
                    break;
                case 200:
                    if (condition == null) {
                        condition = (ExprNode) child;
                    }
                    else {
                        throw new ConverterException("expected only one condition in if statement, " +
                                "but found second one");
                    }
                    break;
                // Type 90 children are only collected here as tree nodes; they are converted after
                // the condition, unlike those inside else-if clauses.
                case 90:
                    if (statements == null) {
                        statements = new Vector();
                    }
                    statements.add(child);
                    break;
                default:
                    throw new ConverterException("Unexpected tree node with type #" + child.getTreeNodeType());
            }
            child = (ArisVBTree) child.getNextSibling();
        }
        // A missing body is allowed and yields an empty block, but a missing condition stops
        // conversion.
        if (condition == null) {
            throw new ConverterException("missing condition in if statement");
        }

        final ComplexResultCodeElement resultCode = new ComplexResultCodeElement();
        // The tab is captured once so it can be restored after each widened body; nested rules
        // read the current tab from converterState, so a body must be converted while the wider
        // tab is set.
        final String tab = converterState.getCurrentTab();
        // With tab "  " and a condition converting to "x > 1", the opening text is "  if (x > 1)
        // {\r\n".
        resultCode.appendElement(new SimpleResultCodeElement(tab + "if ("));
        resultCode.appendElement(rules.applyRule(condition));
        resultCode.appendElement(new SimpleResultCodeElement(") {\r\n"));
        // Collected statements are emitted right after the opening brace and before the body, and
        // while the caller's tab is still in effect.
        if (statements != null) {
            for (Iterator iter = statements.iterator(); iter.hasNext();) {
                resultCode.appendElement(rules.applyRule((ArisVBTree) iter.next()));
            }
        }
        if (body != null) {
            converterState.setCurrentTab(tab + "  ");
            resultCode.appendElement(rules.applyRule(body));
            converterState.setCurrentTab(tab);
        }
        resultCode.appendElement(new SimpleResultCodeElement(tab + "}\r\n"));

        if (elseifStms != null) {
            // Each entry is the triple built by extractElseIf: the condition, the body or null,
            // and the converted statements or null.
            for (final Object elseifo: elseifStms) {
                final Object[] elseif = (Object[]) elseifo;
                final ExprNode condition2 = (ExprNode) elseif[0];
                final BodyNode body2 = (BodyNode) elseif[1];
                final Vector statements2 = (Vector) elseif[2];

                // The else-if opener is appended without the tab prefix, straight after the
                // previous closing line break, while its closing brace is prefixed with tab.
                resultCode.appendElement(new SimpleResultCodeElement("else if ("));
                resultCode.appendElement(rules.applyRule(condition2));
                resultCode.appendElement(new SimpleResultCodeElement(") {\r\n"));
                // These elements were already converted during the child scan, so they are
                // appended directly without another rules call.
                if (statements2 != null) {
                    for (Iterator iter = statements2.iterator(); iter.hasNext();) {
                        resultCode.appendElement((ResultCodeElement) iter.next());
                    }
                }
                if (body2 != null) {
                    converterState.setCurrentTab(tab + "  ");
                    resultCode.appendElement(rules.applyRule(body2));
                    converterState.setCurrentTab(tab);
                }

                resultCode.appendElement(new SimpleResultCodeElement(tab + "}\r\n"));
            }
        }

        // At most one else block is emitted, always last, after every else-if clause.
        if (elseBody != null) {
            resultCode.appendElement(new SimpleResultCodeElement(tab + "else {\r\n"));
            converterState.setCurrentTab(tab + "  ");
            resultCode.appendElement(rules.applyRule(elseBody));
            converterState.setCurrentTab(tab);
            resultCode.appendElement(new SimpleResultCodeElement(tab + "}\r\n"));
        }
        return resultCode;
    }

    /**
     * Sorts one else-if node's children into a condition, an optional body and statements, and
     * stores them as an Object array triple in elseifs; a duplicate condition or body, an unknown
     * child type or a missing condition throws ConverterException.
     */
    private void extractElseIf(final ElseIfNode elseifNode, final Vector elseifs) throws ConverterException {
        ExprNode condition = null;
        BodyNode body = null;
        Vector statements = null;

        ArisVBTree child = (ArisVBTree) elseifNode.getFirstChild();
        while (child != null) {
            switch(child.getTreeNodeType()) {
                case 200:
                    if (condition == null) {
                        condition = (ExprNode) child;
                    }
                    else {
                        throw new ConverterException("expected only one condition in elseif, " +
                                "but found second one");
                    }
                    break;
                case 42:
                    if (body == null) {
                        body = (BodyNode) child;
                    }
                    else {
                        throw new ConverterException("expected only one body in elseif , " +
                                "but found second one");
                    }
                    break;
                case 90:
                    if (statements == null) {
                        statements = new Vector();
                    }
                    // Converted at once, so these statements are translated during the parent's
                    // child scan, before the if's own condition and body are converted.
                    statements.add(rules.applyRule(child));
                    break;
                default:
                    throw new ConverterException("Unexpected tree node with type #" + child.getTreeNodeType());
            }
            child = (ArisVBTree) child.getNextSibling();
        }
        if (condition == null) {
            throw new ConverterException("missing condition in elseif");
        }
        // Order in the array matters: applyRule reads index 0 as the condition, 1 as the body and
        // 2 as the statements.
        elseifs.add(new Object[] { condition, body, statements });
    }
}
