/*
 * Writes a Graphviz dot file of the graph reachable from the given roots, for debugging.
 * createDotFile gathers nodes by a recursive walk that sets each node's visited flag. It then
 * prints all vertices, then all edges, and walks again to clear the flags, so the flags must be
 * clear on entry. Connections of types 566 to 568 get no vertex of their own; instead an edge is
 * drawn past each one to its target and labelled with the connection's name.
 */
package com.quadetro.aris.server.bl.logic.bo.debug;

import com.quadetro.aris.server.bl.logic.bo.helper.ABOFileHelper;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;
import com.quadetro.utils.text.ATextHelper;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashSet;

public class ABOFreezeGraphPrint {

    /**
     * Opens the named file in the BO log directory. On IOException it writes to standard output
     * instead, with close reduced to a flush so System.out stays open.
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

    public ABOFreezeGraphPrint() {
    }

    public static void createDotFile(String fileName, IBOGraphNode[] roots) {
        PrintWriter pw;
        // Marks every reachable node visited. The unmark pass must follow printing, or later walks
        // over these nodes would stop early.
        HashSet nodes = getAllNodes(new HashSet(), roots);
        pw = createWriter(fileName);
        pw.println("digraph G {");
        printGraph(getAsArray(nodes), pw);
        pw.println("}");
        pw.flush();
        pw.close();
        unmarkAllNodes(roots);
    }

    private static IBOGraphNode[] getAsArray(HashSet nodes) {
        IBOGraphNode[] res = new IBOGraphNode[nodes.size()];
        return (IBOGraphNode[]) nodes.toArray(res);
    }

    /**
     * A node is added only the first time it is reached, which also ends the recursion on cycles
     * and shared successors. The set passed in is filled and returned.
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
     * Descends only through nodes that are still marked, so it terminates on cycles just as
     * getAllNodes does.
     */
    private static void unmarkAllNodes(IBOGraphNode[] list) {
        for (int i = 0; i < list.length; i++) {
            if (list[i].isVisited()) {
                list[i].setVisited(false);
                unmarkAllNodes(list[i].getNextNodes());
            }
        }
    }

    private static void printGraph(IBOGraphNode[] nodes, PrintWriter pw) {
        // Vertices are written before any edge, and hidden connection nodes get no vertex line.
        for (int i = 0; i < nodes.length; i++) {
            if (isOrginalARIS(nodes[i])) {
                printObject(nodes[i], pw);
            }
        }
        for (int i = 0; i < nodes.length; i++) {
            printCxn(nodes[i], pw);
        }
    }

    private static boolean isOrginalARIS(IBOGraphNode iboGraphNode) {
        IBOAttrDefObject obj = iboGraphNode.getBOObject();
        if (obj instanceof IBOCxn) {
            // connection types 566..568 are not part of the original ARIS graph
            switch (obj.getTypeNum()) {
            case 566:
                return false;
            case 567:
                return false;
            case 568:
                return false;
            }
        }
        return true;
    }

    private static void printCxn(IBOGraphNode graphNode, PrintWriter pw) {
        IBOGraphNode[] nextNodes = graphNode.getNextNodes();
        for (int i = 0; i < nextNodes.length; i++) {
            IBOGraphNode nextNode = nextNodes[i];
            // Only original nodes emit edges, and only to neighbours that isOutDir accepts. A
            // hidden neighbour is an IBOCxn by isOrginalARIS, and it is skipped by finding its own
            // neighbour whose OID equals its target. For example, a type-566 connection from A to
            // B without attribute 1 gives A -> B [label="CC"].
            if (isOrginalARIS(graphNode) && isOutDir(graphNode, nextNode)) {
                if (!isOrginalARIS(nextNode)) {
                    IBOGraphNode[] nextNodes2 = nextNode.getNextNodes();
                    for (int j = 0; j < nextNodes2.length; j++) {
                        IBOGraphNode nextNode2 = nextNodes2[j];
                        if (((IBOCxn) nextNode.getBOObject()).getTarget().equals(nextNode2.getBOObject().getOID())) {
                            pw.println("\"" + getId(graphNode) + "\" -> \"" + getId(nextNode2) + "\" [label=\""
                                    + getNodeName(nextNode) + "\"];");
                        }
                    }
                } else {
                    pw.println("\"" + getId(graphNode) + "\" -> \"" + getId(nextNode) + "\";");
                }
            }
        }
    }

    /**
     * act is the neighbour's object and nxtAct the current node's. The result is true when the
     * neighbour is a connection whose source is the current node, when the current node is a
     * connection whose target is the neighbour, or when a model is followed by an object. Anything
     * else gives false.
     */
    private static boolean isOutDir(IBOGraphNode graphNode, IBOGraphNode nextNode) {
        boolean ret = false;

        IBOAttrDefObject act = nextNode.getBOObject();
        IBOAttrDefObject nxtAct = graphNode.getBOObject();
        if (act instanceof IBOCxn && ((IBOCxn) act).getSource().equals(nxtAct.getOID())) {
            ret = true;
        } else if (nxtAct instanceof IBOCxn && ((IBOCxn) nxtAct).getTarget().equals(act.getOID())) {
            ret = true;
        } else if (nxtAct instanceof IBOModel && act instanceof IBOObj) {
            ret = true;
        }

        return ret;
    }

    private static void printObject(IBOGraphNode graphNode, PrintWriter pw) {
        // Models become octagons, connections get Graphviz's default shape, and everything else
        // becomes a box.
        if (graphNode.getBOObject() instanceof IBOModel) {
            pw.println("\"" + getId(graphNode) + "\" [shape=octagon, label = \""
                    + ATextHelper.removeCrLf(getNodeName(graphNode)) + "\"];");
        } else if (graphNode.getBOObject() instanceof IBOCxn) {
            pw.println("\"" + getId(graphNode) + "\" [label = \"" + ATextHelper.removeCrLf(getNodeName(graphNode))
                    + "\"];");
        } else {
            pw.println("\"" + getId(graphNode) + "\" [shape=box, label = \""
                    + ATextHelper.removeCrLf(getNodeName(graphNode)) + "\"];");
        }
    }

    private static String getId(IBOGraphNode graphNode) {
        // The id is the last dot-separated part of toString, e.g. "a.b.Node@1f" gives "Node@1f".
        // Ids are only as distinct as those parts are.
        String[] parsed = graphNode.toString().split("\\.");
        return parsed[parsed.length - 1];
    }

    private static String getNodeName(IBOGraphNode graphNode) {
        IBOAttrDefObject obj = graphNode.getBOObject();
        // Prefers the text of attribute definition 1 with line breaks removed. Otherwise
        // connections show CC, CA or CR for types 566 to 568, or else their type number, and other
        // objects show a single space.
        IBOAttrDef attrib = obj.getAttrDef(1);
        if (attrib != null) {
            return ATextHelper.removeCrLf(attrib.getText());
        } else if (obj instanceof IBOCxn) {
            IBOCxn cxn = (IBOCxn) obj;
            switch (cxn.getTypeNum()) {
            case 566:
                return "CC";
            case 567:
                return "CA";
            case 568:
                return "CR";
            default:
                return String.valueOf(cxn.getTypeNum());
            }
        }
        return " ";
    }
}
