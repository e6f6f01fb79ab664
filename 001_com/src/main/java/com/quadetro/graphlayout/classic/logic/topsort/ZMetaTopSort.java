package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.util.Iterator;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.NodeCursor;
import y.base.NodeList;

/**
 * Topological sort in which every node starts in the initial set, start nodes have no incoming
 * edges, and ranks come from all predecessors.
 */
public class ZMetaTopSort extends ZTopSort {
    public ZMetaTopSort(LayGraphInterface iLayGraph, ILayParams layparam) {
        super(iLayGraph, layparam);
    }

    /**
     * Returns every node of m_Graph, not only nodes without predecessors.
     */
    protected NodeList findInitialSet() {
        NodeList firstZeros = new NodeList();
        //	hole Initialliste mit allen Knoten
        NodeCursor nc = m_Graph.nodes();
        for (; nc.ok(); nc.next()) {
            firstZeros.push((LayNode) nc.node());
        }
        return firstZeros;
    }

    protected boolean isWantedAsStart(LayNodeInterface node) {
        return node.getInDegree() == 0;
    }

    // Notify acc. to LayoutRules
    protected void NotifyEndTS(NodeList actList) {
        //	1.1 Rang zuweisen
        NodeCursor nc = actList.nodes(); // Die Knoten durchlaufen
        for (; nc.ok(); nc.next()) {
            LayNode node = (LayNode) nc.node();

            // One above the highest predecessor rank: predecessors at 1 and 3 give rank 4.
            int rank = ZHelper.maxRankAmongPred(node) + 1;
            node.getInformation().getPrNodeInfo().setYRank(rank);

            m_maxRank = Math.max(m_maxRank, rank);
        }
    }

    /**
     * Computes a shift per node so that each original edge spans as few ranks as possible. Every
     * found node needs an ExtDimInfoWSK, and every connecting edge needs a ZWSKInfo external
     * holding its original endpoints; the casts and calls below depend on both. All shifts are
     * reset to 0 first, and the end result is never negative.
     */
    public void MetaAdjustMultipleRoots() {
        // Liste der Vorgänger- bzw. Nachfolgerknoten pro Knoten
        NodeList pnodes = new NodeList();
        NodeList snodes = new NodeList();
        EdgeList len = new EdgeList();

        //	sortiere die Knoten nach Rang
        NodeList actList = getFoundNodesAsList();
        // Both passes walk the nodes in the order given by NodeRankComparator.
        actList.sort(new ZHelper.NodeRankComparator());

        NodeCursor nc;

        //	Schiebemarkierungen löschen
        for (nc = actList.nodes(); nc.ok(); nc.next()) {
            // Shift Information besorgen
            LayNode node = (LayNode) nc.node();
            ZWSKInfo szwsk = node.getInformation().getPrNodeInfo().getExtDimInfoWSK();
            // Schiebemarkierung in der Struktur anlegen
            szwsk.SetShift(0);
        }

        //	Knoten von vorne nach hinten durchgehen
        for (nc = actList.nodes(); nc.ok(); nc.next()) {
            LayNode node = (LayNode) nc.node();
            // maxdist starts at 0 and only goes down, so positive predecessor values never raise
            // minshift.
            int maxdist = 0;
            // Shift, max. Rang und min. Rang besorgen
            ZWSKInfo szwsk = node.getInformation().getPrNodeInfo().getExtDimInfoWSK();

            int shift = szwsk.GetShift();
            int min = szwsk.GetMinRank();
            int max = szwsk.GetMaxRank();

            // Nach Vorgänger der Virtuellen Knoten suchen, die am weitesten entfernt sind
            // --> Errechnen des maximalen Abstandes für alle virtuellen Knoten
            GetPredNodes(node, pnodes);

            for (NodeCursor pc = pnodes.nodes(); pc.ok(); pc.next()) {
                LayNode rpred = (LayNode) pc.node();

                // min. Rang, Shift besorgen
                ZWSKInfo rpszwsk = rpred.getInformation().getPrNodeInfo().getExtDimInfoWSK();
                int pred_rms = rpszwsk.GetShift(); // rms = Shift
                int predmin = rpszwsk.GetMinRank();

                // maximale Verschiebung
                if (pred_rms + predmin < maxdist) {
                    maxdist = pred_rms + predmin;
                }
            }

            // min. Shift ermitteln
            int minshift = shift + max - maxdist;

            //	durch alle Vorgängerknoten gehen ...
            for (NodeCursor pc = pnodes.nodes(); pc.ok(); pc.next()) {
                LayNode pred = (LayNode) pc.node();
                // Schiebemarkierung des Vorgängerknotens besorgen
                int dist_pred = pred.getInformation().getPrNodeInfo().getExtDimInfoWSK().GetShift();

                //	alle Kanten vom Vorgänger zum aktuellen Knoten durchgehen ...
                for (EdgeCursor ec = ZHelper.GetConEdges(pred, node).edges(); ec.ok(); ec.next()) {
                    LayEdge edge = (LayEdge) ec.edge();
                    // Schiebemarkierungsstruktur besorgen
                    ZWSKInfo zwsk = (ZWSKInfo) edge.getInformation().getPrEdgeInfo().GetExternal();
                    // Anfangs- und Endknoten besorgen
                    LayNodeInterface eonode = zwsk.GetOSource();
                    LayNodeInterface ntnode = zwsk.GetOTarget();
                    int rankdifnew = dist_pred + eonode.getInformation().getPrNodeInfo().getYRank();

                    // Current span of the original edge after shifts. Adding 1 - minshift to this
                    // node's shift makes the shortest incoming span exactly one rank: a shortest
                    // span of -1 raises the shift by 2.
                    int neue_dist = shift + ntnode.getInformation().getPrNodeInfo().getYRank() - rankdifnew;

                    if (neue_dist < minshift) {
                        minshift = neue_dist;
                    }
                }
            }

            // Shift für den nächsten Alignment
            if (!pnodes.isEmpty()) {
                // Nodes without predecessors keep their shift in this step.
                szwsk.SetShift(shift + 1 - minshift);
                shift = szwsk.GetShift();
            }

            // Nach Nachfolgern suchen, die am weitesten entfernt sind
            maxdist = 1;
            GetSuccNodes(node, snodes);

            //	durch alle Nachfolgerknoten gehen ...
            for (NodeCursor sc = snodes.nodes(); sc.ok(); sc.next()) {
                LayNode succ = (LayNode) sc.node();
                // Schiebemarkierung und max. Rang des Nachfolgerknotens besorgen
                ZWSKInfo szwsk1 = succ.getInformation().getPrNodeInfo().getExtDimInfoWSK();
                int shift_succ = szwsk1.GetShift();
                int succshift = shift_succ + szwsk1.GetMaxRank() - (shift + min);

                //	alle Kanten vom aktuellen Knoten zum Nachfolger durchgehen ...
                for (EdgeCursor ec = ZHelper.GetConEdges(node, succ).edges(); ec.ok(); ec.next()) {
                    LayEdge edge = (LayEdge) ec.edge();
                    // Schiebemarkierungsstruktur besorgen
                    ZWSKInfo zwsk = (ZWSKInfo) edge.getInformation().getPrEdgeInfo().GetExternal();
                    // Anfangs- und Endknoten besorgen
                    LayNodeInterface eonode = zwsk.GetOSource();
                    LayNodeInterface ntnode = zwsk.GetOTarget();

                    int ks = ntnode.getInformation().getPrNodeInfo().getYRank() + shift_succ
                            - (eonode.getInformation().getPrNodeInfo().getYRank() + shift);
                    if (ks < succshift) {
                        succshift = ks;
                    }
                }

                if (succshift > maxdist) {
                    maxdist = succshift;
                }
            }

            // Shift für den nächsten Alignment
            if (!snodes.isEmpty() && maxdist - 1 > shift) {
                szwsk.SetShift(maxdist - 1);
            }
        }

        //	Knoten von hinten nach vorne durchgehen
        nc = actList.nodes();
        for (nc.toLast(); nc.ok(); nc.prev()) {
            LayNode node = (LayNode) nc.node();
            ZWSKInfo szwsk = node.getInformation().getPrNodeInfo().getExtDimInfoWSK();

            //	Shift, min. und max. Rang des Knotens besorgen
            int shift = szwsk.GetShift();
            int min = szwsk.GetMinRank();
            int max = szwsk.GetMaxRank();

            // Nach Nachfolger der Virtuellen Knoten suchen, die am weitesten entfernt sind
            // --> Errechnen des maximalen Alignments für alle virtuellen Knoten
            int maxdist = 0;
            GetSuccNodes(node, snodes);

            for (NodeCursor sc = snodes.nodes(); sc.ok(); sc.next()) {
                LayNode rsucc = (LayNode) sc.node();

                // max. Rang, Shift besorgen
                ZWSKInfo rszwsk = rsucc.getInformation().getPrNodeInfo().getExtDimInfoWSK();
                int succrms = rszwsk.GetShift(); // rms = Shift
                int succmax = rszwsk.GetMaxRank();

                // maximale Verschiebung
                if (succrms + succmax > maxdist) {
                    maxdist = succrms + succmax;
                }
            }

            // max. Shift ermitteln
            int minshift = maxdist - (shift + min);

            //	durch alle Nachfolgerknoten ...
            for (NodeCursor sc = snodes.nodes(); sc.ok(); sc.next()) {
                LayNode succ = (LayNode) sc.node();
                // Shift des Nachfolgerknotens besorgen
                int shift_succ = succ.getInformation().getPrNodeInfo().getExtDimInfoWSK().GetShift();

                //	alle Kanten vom aktuellen Knoten zum Nachfolger durchgehen ...
                for (EdgeCursor ec = ZHelper.GetConEdges(node, succ).edges(); ec.ok(); ec.next()) {
                    LayEdge edge = (LayEdge) ec.edge();
                    // Schiebemarkierungsstruktur besorgen
                    ZWSKInfo zwsk = (ZWSKInfo) edge.getInformation().getPrEdgeInfo().GetExternal();
                    // Anfangs- und Endknoten besorgen
                    LayNodeInterface eonode = zwsk.GetOSource();
                    LayNodeInterface ntnode = zwsk.GetOTarget();

                    int ks = ntnode.getInformation().getPrNodeInfo().getYRank() + shift_succ
                            - (eonode.getInformation().getPrNodeInfo().getYRank() + shift);
                    if (ks < minshift) {
                        minshift = ks;
                    }
                }
            }

            // Shift für den nächsten Alignment
            if (!snodes.isEmpty()) {
                // True only for minshift greater than 1; the shift then grows so the shortest
                // outgoing span becomes one rank. A span of 3 adds 2. The shift never decreases
                // here.
                if (shift + minshift - 1 > shift) {
                    shift = shift + minshift - 1;

                    szwsk.SetShift(shift);
                    shift = szwsk.GetShift();
                }
            }
        }

        // Starting at 0 means only a negative minimum moves all shifts: -2, 0 and 3 become 0, 2
        // and 5.
        int globalShift = 0;

        // Kleinste Schiebemarkierung errechnen
        nc = actList.nodes();
        for (; nc.ok(); nc.next()) {
            LayNode lNode = (LayNode) nc.node();
            ZWSKInfo zwsk = lNode.getInformation().getPrNodeInfo().getExtDimInfoWSK();
            int rms = zwsk.GetShift();

            if (rms < globalShift) {
                globalShift = rms;
            }
        }
        //	Nun werden alle Werte um den Wert der kleinsten Schiebemarkierung
        //	verschoben, sodass keine Markierung negativ bleibt. Auch ist das Layout
        //	auf diese Weise unabhängig von auftretenden positiven Markierungen.

        for (nc = actList.nodes(); nc.ok(); nc.next()) {
            // Schiebemarkierung besorgen
            LayNode lNode = (LayNode) nc.node();
            ZWSKInfo zwsk = lNode.getInformation().getPrNodeInfo().getExtDimInfoWSK();
            int rms = zwsk.GetShift();
            // Shift um Verschiebung(Marke ist negativ !) erhöhen
            zwsk.SetShift(rms - globalShift);
        }
    }

    /**
     * Liefert alle Vorgänger eines Knotens ohne Duplikate
     * @param pred 	Liste, die die Vorgänger aufnimmt
     */
    private static void GetPredNodes(LayNode node, NodeList pred) {
        // Clears the caller's list, then collects each predecessor once. The isMarked flag of
        // every predecessor ends up true, replacing whatever it held before.
        pred.clear();

        // initialisiere Marken an allen Knoten
        Iterator itp;
        for (itp = node.getPredecessorNodes(); itp.hasNext();) {
            //	setze als ungewählt an
            ((LayNode) itp.next()).getInformation().getPrNodeInfo().setIsMarked(false);
        }

        //	finde alle Vorgänger ohne Duplikate
        LayNode other;
        for (itp = node.getPredecessorNodes(); itp.hasNext();) {
            other = (LayNode) itp.next();
            if (!other.getInformation().getPrNodeInfo().isMarked()) {
                pred.addLast(other);
                other.getInformation().getPrNodeInfo().setIsMarked(true);
            }
        }
    }

    /**
     * Same as GetPredNodes for successors; the isMarked flags of all successors end up true.
     */
    private static void GetSuccNodes(LayNode node, NodeList succ) {
        succ.clear();

        // initialisiere Marken an allen Knoten
        Iterator itp;
        for (itp = node.getSucessorNodes(); itp.hasNext();) {
            //	setze als ungewählt an
            ((LayNodeInterface) itp.next()).getInformation().getPrNodeInfo().setIsMarked(false);
        }

        //	finde alle Nachfolger ohne Duplikate
        LayNodeInterface other;
        for (itp = node.getSucessorNodes(); itp.hasNext();) {
            other = (LayNodeInterface) itp.next();
            if (!other.getInformation().getPrNodeInfo().isMarked()) {
                succ.addLast(other);
                other.getInformation().getPrNodeInfo().setIsMarked(true);
            }
        }
    }
}
