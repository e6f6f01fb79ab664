/*
 * Writes a Graphviz dot file of KPI calculation nodes and save-point snapshots with their
 * ratio-node links, for debugging. createDotFile opens the target, and printGraph writes a vertex
 * line for every entry of both lists before any edge line. It then writes one edge per link of
 * each node. No traversal is done and no visited state is kept, so the caller must supply complete
 * node lists.
 */
package com.quadetro.aris.server.bl.logic.bo.debug;

import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNodeBase;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.IBONodeCxnBlock;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOFileHelper;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

public class ABOKPIBlockGraphPrint {

    /**
     * Falls back to standard output if the log file cannot be opened. In that case close only
     * flushes, so System.out stays open.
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

    public ABOKPIBlockGraphPrint() {
    }

    public static void createDotFile(String fileName, ArrayList nodes, ArrayList snaps) {
        PrintWriter pw;
        pw = createWriter(fileName);
        pw.println("digraph G {");
        printGraph(nodes, snaps, pw);
        pw.println("}");
        pw.flush();
        pw.close();
    }

    private static void printGraph(ArrayList nodes, ArrayList snaps, PrintWriter pw) {
        // Both lists must hold only ABOImportCalcNodeBase entries, or the casts throw
        // ClassCastException.
        for (int i = 0; i < nodes.size(); i++) {
            printObject((ABOImportCalcNodeBase) nodes.get(i), pw);
        }
        for (int i = 0; i < snaps.size(); i++) {
            printObject((ABOImportCalcNodeBase) snaps.get(i), pw);
        }
        for (int i = 0; i < nodes.size(); i++) {
            printCxn((ABOImportCalcNodeBase) nodes.get(i), pw);
        }
        for (int i = 0; i < snaps.size(); i++) {
            printCxn((ABOImportCalcNodeBase) snaps.get(i), pw);
        }
    }

    private static void printObject(ABOImportCalcNodeBase calcNodeBase, PrintWriter pw) {
        // Save points become filled grey octagons, nodes with no parents filled grey boxes, and
        // the rest keep the default shape. Each label is the KPI definition id, an escaped line
        // break, and the range, so id K1 with range 3 to 7 shows as K1 over 3...7.
        if (calcNodeBase.isSavePoint()) {
            pw.println("\"" + calcNodeBase.getId() + "\" [shape=octagon, style=filled, color=lightgray, label = \""
                    + calcNodeBase.getKPIDef().getId() + "\\n" + calcNodeBase.getStartRange() + "..."
                    + calcNodeBase.getEndRange() + "\"];");
        } else if (calcNodeBase.getParentCount() == 0) {
            pw.println("\"" + calcNodeBase.getId() + "\" [shape=box, style=filled, color=lightgray, label = \""
                    + calcNodeBase.getKPIDef().getId() + "\\n" + calcNodeBase.getStartRange() + "..."
                    + calcNodeBase.getEndRange() + "\"];");
        } else {
            pw.println("\"" + calcNodeBase.getId() + "\" [label = \"" + calcNodeBase.getKPIDef().getId() + "\\n"
                    + calcNodeBase.getStartRange() + "..." + calcNodeBase.getEndRange() + "\"];");
        }

    }

    private static void printCxn(ABOImportCalcNodeBase calcNodeBase, PrintWriter pw) {
        // A null iterator means the node has no links, and a block without a calculation node is
        // skipped. Each edge is labelled with its block id.
        Iterator it = calcNodeBase.ratioNodeIterator();
        if (it != null) {
            while (it.hasNext()) {
                IBONodeCxnBlock cb = (IBONodeCxnBlock) it.next();
                ABOImportCalcNodeBase targetNode = (ABOImportCalcNodeBase) cb.getCalcNode();
                if (targetNode != null) {
                    pw.println("\"" + calcNodeBase.getId() + "\" -> \"" + targetNode.getId() + "\" [label=\""
                            + cb.getBlockId() + "\"];");
                }
            }
        }
    }

}
