/*
 * Converts a while-statement tree node into JavaScript text. It first sorts the node's direct
 * children into exactly one condition, at most one body and any number of comment nodes. It then
 * emits "while (", the converted condition, ") {", the comments, the body indented two more
 * spaces, and a closing brace at the current indentation. Each child is converted by handing it
 * back to the shared rule dispatcher through rules.applyRule, so nested constructs recurse through
 * the same rule set. Indentation lives in the shared ConverterState; this rule changes it around
 * the body and then sets it back.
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
import com.quadetro.aris.server.services.rpts.converter.tree.CommentNode;
import com.quadetro.aris.server.services.rpts.converter.tree.ConditionNode;
import com.quadetro.aris.server.services.rpts.converter.tree.WhileStatementNode;

import java.util.Enumeration;
import java.util.Vector;

public class WhileStatementRule extends ConverterRuleBase implements ConverterRule {
    public WhileStatementRule(ArisVBToJSConverterRules rules, ConverterState state) {
        super(rules, state, 45);
    }

    public ResultCodeElement applyRule(ArisVBTree tree) throws ConverterException {
        WhileStatementNode whileNode = (WhileStatementNode)tree;
        ConditionNode conditionNode = null;
        BodyNode bodyNode = null;
        Vector comments = null;

        ComplexResultCodeElement result;
        // Children are checked in order. A second body, a second condition or a child of any other
        // type stops conversion with ConverterException instead of picking one.
        for(ArisVBTree child = (ArisVBTree)tree.getFirstChild(); child != null; child = (ArisVBTree)child.getNextSibling()) {
            switch(child.getTreeNodeType()) {
                case 42:
                    if (bodyNode != null) {
                        throw new ConverterException("Expected only one while statement body node, but found second one");
                    }

                    bodyNode = (BodyNode)child;
                    break;
                case 43:
                    if (conditionNode != null) {
                        throw new ConverterException("Expected only one while statement condition node, but found second one");
                    }

                    conditionNode = (ConditionNode)child;
                    break;
                case 90:
                    // The list is created only when needed, so null later means the node had no
                    // comments.
                    if (comments == null) {
                        comments = new Vector();
                    }

                    comments.addElement(child);
                    break;
                default:
                    throw new ConverterException("Illegal node type #" + child.getTreeNodeType());
            }
        }

        // The body is optional: without one the output is just "while (cond) {" followed by the
        // closing brace. The condition is required.
        if (conditionNode == null) {
            throw new ConverterException("missing condition node in while statement");
        } else {
            result = new ComplexResultCodeElement();
            // The indentation is read once, so the opening and closing lines share it. For
            // example, with a tab of two spaces the output starts "  while (" and ends "  }\r\n".
            String currentTab = this.converterState.getCurrentTab();
            result.appendElement(new SimpleResultCodeElement(currentTab + "while ("));
            result.appendElement(this.rules.applyRule(conditionNode));
            result.appendElement(new SimpleResultCodeElement(") {\r\n"));
            // Comments are always emitted right after the opening line and before the body,
            // wherever they appeared among the children.
            if (comments != null) {
                Enumeration commentEnum = comments.elements();

                while(commentEnum.hasMoreElements()) {
                    CommentNode commentNode = (CommentNode)commentEnum.nextElement();
                    result.appendElement(this.rules.applyRule(commentNode));
                }
            }

            if (bodyNode != null) {
                // The body is converted with two extra spaces of indentation. The outer value is
                // restored right after, so later statements at this level keep the original
                // indentation.
                this.converterState.setCurrentTab(currentTab + "  ");
                result.appendElement(this.rules.applyRule(bodyNode));
                this.converterState.setCurrentTab(currentTab);
            }

            result.appendElement(new SimpleResultCodeElement(currentTab + "}\r\n"));
            return result;
        }
    }
}
