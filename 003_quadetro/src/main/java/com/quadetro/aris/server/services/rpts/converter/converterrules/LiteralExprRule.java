/*
 * Turns a VB literal node into JavaScript literal text, choosing the form from the node's literal
 * type: quoted string text, raw text, an integer in decimal, octal or hexadecimal notation, or a
 * Date constructor call built from child nodes. A literal type or integer mode that no case
 * handles leaves the text unset, and the rule then returns null instead of a code element.
 */
package com.quadetro.aris.server.services.rpts.converter.converterrules;

import com.quadetro.aris.server.services.rpts.converter.ArisVBToJSConverterRules;
import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;
import com.quadetro.aris.server.services.rpts.converter.ConverterException;
import com.quadetro.aris.server.services.rpts.converter.ConverterState;
import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.resultcode.SimpleResultCodeElement;
import com.quadetro.aris.server.services.rpts.converter.tree.IntegerLiteralExprNode;
import com.quadetro.aris.server.services.rpts.converter.tree.LiteralExprNode;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class LiteralExprRule extends ConverterRuleBase implements ConverterRule {

    public LiteralExprRule(final ArisVBToJSConverterRules rules,
                           final ConverterState converterState) {
        super(rules, converterState, 24);
    }

    public ResultCodeElement applyRule(final ArisVBTree tree) throws ConverterException {
        final LiteralExprNode node = (LiteralExprNode) tree;

        String js = null;
        switch(node.getLiteralType()) {
            case 1:
                // The literal is placed between double quotes as stored; no escaping is applied
                // here.
                js = "\"" + node.getLiteral() + "\"";
                break;
            case 3:
                js = node.getLiteral();
                break;
            case 2:
                final IntegerLiteralExprNode inode = (IntegerLiteralExprNode) node;
                // The notation follows the node's int mode; for value 255, mode 1 yields "255",
                // mode 2 yields "0o377" and mode 3 yields "0xff".
                switch(inode.getIntMode()) {
                    case 1:
                        js = Integer.toString(inode.getLiteralValue());
                        break;
                    case 2:
                        js = "0o" + Integer.toOctalString(inode.getLiteralValue());
                        break;
                    case 3:
                        js = "0x" + Integer.toHexString(inode.getLiteralValue());
                        break;
                }
                break;

            case 4:
                ArisVBTree child = (ArisVBTree) node.getFirstChild();
                final Collection list = new Vector();
                // Only type 211 children are accepted; any other child aborts conversion with a
                // ConverterException.
                while (child != null) {
                    switch(child.getTreeNodeType()) {
                        case 211:
                            list.add(child);
                            break;
                        default:
                            throw new ConverterException("illegal node type #" + child.getTreeNodeType());
                    }
                    child = (ArisVBTree) child.getNextSibling();
                }

                // The children's literal texts become the constructor arguments, so children 10
                // and 5 give "new Date(10, 5)" and no children give "new Date()".
                String datejs = "new Date(";
                int count = 0;
                for (Iterator iter = list.iterator(); iter.hasNext();) {
                    final ArisVBTree anode = (ArisVBTree) iter.next();
                    // count is 0 only for the first element, so separators go between arguments
                    // and never before the first.
                    if (count++ > 0) {
                        datejs = datejs + ", ";
                    }
                    datejs = datejs + ((IntegerLiteralExprNode) anode).getLiteral();
                }

                js = datejs + ")";
                break;
        }

        // Callers receive null here rather than an empty element.
        if (js == null) {
            return null;
        }
        return new SimpleResultCodeElement(js);
    }
}
