/*
 * Writes a Graphviz dot file of a search graph reachable from the given roots, for debugging.
 * Nodes are gathered by a recursive walk that sets their visited flags. They are written first as
 * vertices, then as edges to their children, and the flags are cleared afterwards, so they must be
 * clear on entry. Vertex labels combine the name from ABOCmpSearchManager with the object's type
 * name.
 */
package com.quadetro.aris.server.bl.logic.bo.debug;

import com.quadetro.aris.server.bl.logic.bo.helper.ABOFileHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNodeEx;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.search.ABOCmpSearchManager;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition.ABORulesNameManager;
import com.quadetro.utils.text.ATextHelper;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Iterator;

public class ABOSearchGraphPrint {

    /**
     * On IOException, output goes to standard output, with close reduced to a flush so System.out
     * is not closed.
     */
    private static PrintWriter createWriter(String name) {
        PrintWriter pw;
        try {
            pw = new PrintWriter(new BufferedWriter(new FileWriter(ABOFileHelper.getBOLogPath() + "/" + name)));
        }
        catch (IOException e) {
            pw = new PrintWriter(System.out) {
                public void close() {
                    flush();
                }
            };
        }
        return pw;
    }

    public ABOSearchGraphPrint() {
    }

    public static void createDotFile(String fileName, IBOGraphNode[] roots, ABORulesNameManager rulesNameManager) {
        PrintWriter pw;
        // Marks every reachable node visited. unmarkAllNodes must follow printing, or later walks
        // over these nodes would be cut short.
        HashSet nodes = getAllNodes(new HashSet(), roots);
        pw = createWriter(fileName);
        pw.println("digraph G {");
        printGraph(getAsArray(nodes), pw, rulesNameManager);
        pw.println("}");
        pw.flush();
        pw.close();
        unmarkAllNodes(roots);
    }

    private static IBOGraphNodeEx[] getAsArray(HashSet nodes) {
        IBOGraphNodeEx[] res = new IBOGraphNodeEx[nodes.size()];
        // Every reachable node must be an IBOGraphNodeEx, or toArray throws ArrayStoreException.
        return (IBOGraphNodeEx[]) nodes.toArray(res);
    }

    /**
     * Nodes are collected by following getNextNodes, while edges are printed from
     * childrenIterator, so the two need not match. A node is added only on first reach, which also
     * ends the recursion on cycles.
     */
    private static HashSet getAllNodes(HashSet nodes, IBOGraphNode[] list) {
        for (int i = 0; i < list.length; i++) {
            if (!list[i].isVisited()) {
                list[i].setVisited(true);
                nodes.add(list[i]);
                getAllNodes(nodes, list[i].getNextNodes());
            }
        }
        return nodes;
    }

    /**
     * Descends only through nodes that are still marked, so it terminates on cycles.
     */
    private static void unmarkAllNodes(IBOGraphNode[] list) {
        for (int i = 0; i < list.length; i++) {
            if (list[i].isVisited()) {
                list[i].setVisited(false);
                unmarkAllNodes(list[i].getNextNodes());
            }
        }
    }

    private static void printGraph(IBOGraphNodeEx[] nodes, PrintWriter pw, ABORulesNameManager rulesNameManager) {
        for (int i = 0; i < nodes.length; i++) {
            printObject(nodes[i], pw, rulesNameManager);
        }
        for (int i = 0; i < nodes.length; i++) {
            printCxn(nodes[i], pw);
        }
    }

    /**
     * One edge line is written per child, from this node's ID to the child's ID, with no label.
     */
    private static void printCxn(IBOGraphNodeEx graphNode, PrintWriter pw) {
        Iterator it = graphNode.childrenIterator();
        while (it.hasNext()) {
            IBOGraphNodeEx child = (IBOGraphNodeEx) it.next();
            pw.println("\"" + graphNode.getID() + "\" -> \"" + child.getID() + "\";");
        }
    }

    private static void printObject(IBOGraphNodeEx graphNode, PrintWriter pw, ABORulesNameManager rulesNameManager) {
        // The label puts the name and the type name on two lines, split by the escaped \n that
        // Graphviz reads as a line break.
        pw.println("\"" + graphNode.getID() + "\" [label = \""
                + ATextHelper.removeCrLf(getNodeName(graphNode, rulesNameManager)) + "\\n"
                + graphNode.getBOObject().getTypeName() + "\"];");
    }

    private static String getNodeName(IBOGraphNodeEx graphNode, ABORulesNameManager rulesNameManager) {
        return ABOCmpSearchManager.getObjectName(graphNode, rulesNameManager);
    }
}
