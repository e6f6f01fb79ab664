package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.topsort.generaltrees.ImprovedWalkerForTipConvention;

import java.util.Iterator;

import y.base.EdgeCursor;
import y.base.NodeCursor;
import y.base.NodeList;

/**
 * Topological sort that gives every node of a finished list a rank, then lays out the priority
 * nodes as a tree. It uses its own trial placement when there are several DFS components and
 * ImprovedWalkerForTipConvention when there is one.
 */
public class ZHierarchieTopSort extends ZTopSort {

    public ZHierarchieTopSort(LayGraphInterface layGraphStore, ILayParams layparam) {
        super(layGraphStore, layparam);
    }

    /**
     * Does nothing when getPriorityNodes returns an empty list. Otherwise ranks are assigned to
     * every node of actList, but only the priority nodes go on to tree layout.
     */
    protected void NotifyEndTS(NodeList actList) {
        NodeList topNodes = this.getPriorityNodes(actList);
        if (topNodes.size() > 0) {
            //	1.1 Ranks entsprechend Priority0 zuweisen
            NodeCursor nc = actList.nodes(); // Die Knoten durchlaufen
            for (; nc.ok(); nc.next()) {
                LayNode node = (LayNode) nc.node();

                int rank = 0;
                // With root-down mode 2 only predecessors in the same component count, otherwise
                // only priority-0 predecessors. For example, counted predecessors at ranks 2 and 4
                // give rank 5.
                if (m_Layparam.getRootDown() == 2) {
                    rank = ZHelper.maxRankAmongPredSameCompo(node) + 1;
                } else {
                    rank = ZHelper.maxRankAmongPredWithPrio0(node) + 1;
                }
                node.getInformation().getPrNodeInfo().setYRank(rank);

                // All ranks and m_maxRank must be final before processMultipleRoots, which reads
                // both.
                m_maxRank = Math.max(m_maxRank, rank);
            }

            //	1.2 Übergangsknoten und Proxies anpassen
            processMultipleRoots(topNodes);
            // 	2.1 Baum aufbauen
            if (getTotalDFSComponents() > 1) {
                // The trial placement below is used only for more than one DFS component; a single
                // component goes to the walker with the root position and son arrangement
                // parameters.
                this.treePlacement(topNodes);
            } else {
                ImprovedWalkerForTipConvention itc = new ImprovedWalkerForTipConvention();
                itc.treeLayout(topNodes, m_Layparam.getRootPosition(), m_Layparam.getChangeSonArrangement());
            }
        }
    }

    /**
     * Mode 2 delegates to AdjustMultipleRoots and ignores actList. Mode 1 moves each rank-1 node
     * to one rank above its lowest successor, so a root at rank 1 whose closest successor is at
     * rank 4 moves to rank 3. Any other mode leaves ranks unchanged.
     */
    @Override
    protected void processMultipleRoots(NodeList actList) {
        if (m_Layparam.getRootDown() == 2) {
            super.AdjustMultipleRoots();
        } else if (m_Layparam.getRootDown() == 1) {
            NodeCursor nc = actList.nodes(); // Die Knoten durchlaufen
            for (; nc.ok(); nc.next()) {
                LayNode node = (LayNode) nc.node();
                if (node.getInformation().getPrNodeInfo().getYRank() == 1) {
                    node.getInformation().getPrNodeInfo().setYRank(ZHelper.minRankAmongSucc(node, m_maxRank) - 1);
                }
            }
        }
    }

    //	Implementation des ZGraphCallback Interfaces
    public void DFSNodeArrival(LayNodeInterface node, int depth, int DFSNum) {
        super.DFSNodeArrival(node, depth, DFSNum);
        //	DFS-Nummer pflegen
        node.getInformation().getPrNodeInfo().setDFSNum(DFSNum);
        //	CompoNum mit 0 vorbelegen, damit wir später Inversions erkennen
        node.getInformation().getPrNodeInfo().setCompNum(0);
    }

    //	Knoten mit aktueller Component-Number versehen
    public void DFSNodeDeparture(LayNodeInterface node, int depth, int totalComponents) {
        // Set only on departure, so a node keeps component number 0 from arrival until its DFS
        // subtree is finished.
        node.getInformation().getPrNodeInfo().setCompNum(totalComponents);
    }

    //	Für ZHierarchieTopSort werden Kanten, deren Ziel-Knoten noch zu einer anderen Komponente gehören,
    //	als Crossedges gekennzeichnet
    public void DFSEdgeArrival(LayEdgeInterface edge) {
        // DFS type given to every edge whose target is not priority 0; the other branches use 8 or
        // keep the type already stored.
        final int DFSCrossEdge = 0x29A;

        //	Ziel-Knoten bereits durchlaufen?
        LayNodeInterface target = edge.Target();
        if (target.isPriority0() == false) {
            edge.getInformation().getPrEdgeInfo().SetDFSType(DFSCrossEdge);
            //	Kante speziell virtuell markieren, wenn Ziel-Knoten einer anderen
            //	Komponente angehört
            edge.getInformation().getPrEdgeInfo().SetMark(true);
        } else {
            if (target.getInformation().getPrNodeInfo().isMarked() == false) //Zielknoten noch ungültig markiert
            {
                edge.getInformation().getPrEdgeInfo().SetDFSType(8);
                edge.getInformation().getPrEdgeInfo().SetMark(true);
            } else {
                //	An den Kanten werden Informationen hinterlegt, ob es sich dabei um eine
                //	Kante handelt, die im ersten Durchlauf des DFS-Algorithmus schon von einem
                //	Knoten der ersten DFS-partiellen Klammer zu einem noch nicht besuchten Knoten
                //	gezeichnet wurde (Tree-Edge) oder nicht. Kanten, deren Knoten zum gleichen DFS-Baum
                //	gehören, werden nochmal ungültig markiert, damit später keine falschen Annahmen über
                //	die Mehrachsigkeit gemacht werden
                edge.getInformation().getPrEdgeInfo().SetMark(false);
            }
        }
    }

    /**
     * Derives a node's ZDimensionInfo from the infos of its tree-edge children, so every child
     * must be evaluated first. A rank up to getChangeSonArrangement means children side by side:
     * breadth is the sum of child breadths. A higher rank means children stacked: breadth is the
     * widest child plus one, and height is the summed child heights plus one.
     */
    private void evaluateDimensions(LayNodeInterface node) {
        ZDimensionInfo zdi = null;
        ZDimensionInfo nwzdi = (ZDimensionInfo) node.getInformation().getPrNodeInfo().getExternal();

        if (node.getOutDegree() == 0) {
            nwzdi.augBreadth = 1; //		-> übernimm 1
            nwzdi.maxRank = node.getInformation().getPrNodeInfo().getYRank(); // 		-> übernimm Rang
            nwzdi.actHeight = 1;
            nwzdi.storeRank = node.getInformation().getPrNodeInfo().getYRank();

            nwzdi.gap = false;
            nwzdi.relativePosition = 1;
        } else {
            int maxRank = node.getInformation().getPrNodeInfo().getYRank(); //	aktuellen Rang übernehmen

            int ySetBy = node.getInformation().getPrNodeInfo().getYRank();
            // Must use the same test as placeOneTree, which reads this rank back from storeRank.
            if (ySetBy <= m_Layparam.getChangeSonArrangement())
            {
                nwzdi.augBreadth = 1; //			-> übernimm root
                nwzdi.gap = false;
                nwzdi.relativePosition = 1;

                int firstRelPos = 0;
                int lastRelPos = 0;
                int sumBreadth = 0;
                boolean doFirst = true;

                //	alle Söhne durchlaufen
                Iterator it = node.getOutEdges();
                while (it.hasNext()) {
                    LayEdgeInterface edge = (LayEdgeInterface) it.next();
                    if (edge.isTreeEdge()) {
                        zdi = (ZDimensionInfo) edge.Target().getInformation().getPrNodeInfo().getExternal();

                        // Only the first tree child sets firstRelPos. After the loop zdi holds the
                        // last tree child, which the step below relies on.
                        if (doFirst) {
                            firstRelPos = zdi.relativePosition;
                            doFirst = false;
                        }
                        sumBreadth += zdi.augBreadth;
                        maxRank = Math.max(zdi.maxRank, maxRank);
                    }
                }
                // With out edges but no tree edges the sum stays 0, and the node keeps breadth 1
                // and position 1.
                if (sumBreadth > 0) {
                    // Position of the last child's root within the combined breadth. For example,
                    // child breadths 3 and 2 with relative positions 2 and 1 give a sum of 5 and
                    // lastRelPos 5 - 2 + 1 = 4.
                    lastRelPos = sumBreadth - zdi.augBreadth + zdi.relativePosition;
                    // Root position 1 puts the parent over its first child, 2 over its last child,
                    // and any other value centers it.
                    switch (m_Layparam.getRootPosition()) {
                        case 1:
                            nwzdi.relativePosition = firstRelPos;
                            break;
                        case 2:
                            nwzdi.relativePosition = lastRelPos;
                            break;
                        default: {
                            //	Durchschnitt der Breiten ergibt sich über den Durchschnitt der
                            //	relativen Positionen der Söhne, wobei es zwei Fälle zu unterscheiden gilt
                            if (firstRelPos % 2 != lastRelPos % 2) {
                                nwzdi.gap = true;
                                lastRelPos++;
                                sumBreadth++;
                            }

                            nwzdi.relativePosition = (firstRelPos + lastRelPos) / 2;
                            break;
                        }
                    }
                    nwzdi.augBreadth = sumBreadth;
                }
            } else {
                // Stacked children share one column, so the parent adds one column of breadth and
                // one row of height. Children of breadth 2 and 3 with heights 1 and 2 give breadth
                // 4 and height 4.
                int maxAugBreadth = 0;
                int sumActHeight = 0;

                Iterator it = node.getOutEdges();
                while (it.hasNext()) {
                    LayEdgeInterface edge = (LayEdgeInterface) it.next();
                    if (edge.isTreeEdge()) {
                        zdi = (ZDimensionInfo) ((LayNode) edge.Target()).getInformation().getPrNodeInfo().getExternal();

                        maxAugBreadth = Math.max(zdi.augBreadth, maxAugBreadth);
                        sumActHeight += zdi.actHeight;
                        maxRank = Math.max(zdi.maxRank, maxRank);
                    }
                }
                // 					-> übernimm Max
                nwzdi.augBreadth = maxAugBreadth + 1;

                //			-> summiere
                nwzdi.actHeight = sumActHeight + 1;
                //			-> übernimm root
                nwzdi.relativePosition = 1;
            }
            // maxRank is the deepest rank in the subtree; storeRank keeps the node's own rank for
            // placement.
            nwzdi.maxRank = maxRank;
            nwzdi.storeRank = ySetBy; //	-> übernimm ursprünglichen Rang
        }
    }

    //	Probeplazierung, berechnet Breiten und Höhen für jeden Knoten
    //	mögliche Anpassungen an der Position, wenn Geschwisterknoten verfügbar sind,
    //	die noch nicht plaziert wurden
    private void treePlacement(NodeList priorityNodes) {
        //	Die Probeplazierung wird ausgehend von den Blättern durchgeführt
        int fchild = -1;

        NodeCursor nc = priorityNodes.nodes();

        //		Liste aller Prioritäts 0 Knoten durchlaufen
        for (; nc.ok(); nc.next()) {
            LayNode node = (LayNode) nc.node();

            //  Knoten für Probeplazierung vorbereiten
            ZDimensionInfo nwramph = new ZDimensionInfo();
            node.getInformation().getPrNodeInfo().setExternal(nwramph);

            fchild = 0;
            EdgeCursor ec = node.outEdges();
            for (; ec.ok(); ec.next()) {
                LayEdge edge = (LayEdge) ec.edge();
                if (edge.isTreeEdge()) {
                    fchild++;
                }
            }
            // Read by placeOneTree to decide after how many children the center gap goes.
            nwramph.forkCount = fchild;
        }
        //		Liste der Prioritäts 0 Knoten von hinten nach vorne durchlaufen
        nc = priorityNodes.nodes();
        nc.toLast();

        for (; nc.ok(); nc.prev()) {
            LayNode node = (LayNode) nc.node();
            if (node.isPriority0()) {
                this.evaluateDimensions(node);
            }
        }

        //	Plazierung durchführen
        placeOneTree(priorityNodes);

        //	Speicher für externe Informationen des Knotens wieder freigeben
        nc = priorityNodes.nodes();
        // The ZDimensionInfo objects are valid only during this method; afterwards getExternal
        // returns null for these nodes.
        for (; nc.ok(); nc.next()) {
            ((LayNode) nc.node()).getInformation().getPrNodeInfo().setExternal(null);
        }
    }

    //	frei plazierter Baum wird in den Graphen eingehängt
    private void placeOneTree(NodeList priorityNodes) {
        if (priorityNodes.isEmpty()) {
            return;
        }

        //	Start root als ersten auswählen, dort muß ja die Arraybreite schon berechnet worden sein
        LayNodeInterface startNode = null;

        NodeCursor nc = priorityNodes.nodes();
        for (; nc.ok(); nc.next()) {
            LayNodeInterface node = (LayNode) nc.node();

            if (this.isWantedAsStart(node)) {
                startNode = node;
                break;
            }
        }
        if (startNode == null) {
            return;
        }

        ZDimensionInfo startInfo = (ZDimensionInfo) startNode.getInformation().getPrNodeInfo().getExternal();
        startInfo.propXRank = 0;
        startInfo.propRank = 1;

        //	weitere Startknoten werden hinter dem ersten Baum platziert
        int nextStartPos = startInfo.augBreadth;

        nc = priorityNodes.nodes();
        for (; nc.ok(); nc.next()) {
            LayNodeInterface node = (LayNodeInterface) nc.node();

            if (node.isPriority0()) {
                ZDimensionInfo zdi = (ZDimensionInfo) node.getInformation().getPrNodeInfo().getExternal();

                // Abhängig von der Startcondition gilt, dass weitere zusammenhängende Graphen, erst hinter den Action Tree platziert werden sollen
                if (this.isWantedAsStart(node) && startNode != node) { //	 -> übernimm Position
                    {
                        zdi.propXRank = nextStartPos;
                        zdi.propRank = 1;

                        // Each further start tree begins where the previous one ends: breadths 4
                        // and 3 put later roots at columns 4 and 7.
                        nextStartPos += zdi.augBreadth;
                    }
                }

                int ySetBy = zdi.storeRank;

                if (ySetBy <= m_Layparam.getChangeSonArrangement())
                {
                    // Side-by-side case: only the X rank of this node is set here; its Y rank is
                    // left as it is.
                    node.getInformation().getPrNodeInfo().setXRank(zdi.propXRank + zdi.relativePosition);

                    //						-> weise Rang zu
                    int ownPos = zdi.propXRank;

                    // With a gap, one empty column comes before child number ceil(forkCount / 2) +
                    // 1. For 4 children the counter runs 2, 1, 0 and the third child moves one
                    // column right. -1 means no gap.
                    int remainingGaps = 0; // mögliche Gap Zwischenräume
                    if (zdi.gap) {
                        //	falls ein Gap erlaubt und ein gerader oder ungerader Kind-Baum gawählt wurde
                        remainingGaps = (int) Math.ceil(zdi.forkCount / 2.0);
                    } else {
                        remainingGaps = -1;
                    }

                    //	alle Söhne durchlaufen
                    Iterator it = node.getOutEdges();
                    while (it.hasNext()) {
                        LayEdgeInterface edge = (LayEdgeInterface) it.next();
                        if (edge.isTreeEdge() == false) {
                            continue;
                        }

                        ZDimensionInfo zdielt = (ZDimensionInfo) edge.Target().getInformation().getPrNodeInfo().getExternal();

                        //	positionierung des Sohnabstandes
                        //	Bei gerader Sohnanzahl = 1 durch den Center Gap und nur bei der Kinderstellung
                        if (remainingGaps > 0)
                        {
                            remainingGaps--;
                        } else if (remainingGaps == 0) {
                            ownPos++;
                            remainingGaps = -1;
                        }
                        zdielt.propXRank = ownPos;
                        //						alles weiter rechts
                        ownPos += zdielt.augBreadth;

                        //	Rang nur setzen, wenn der Sohn untereinander angeordnet wird
                        if (zdielt.storeRank > m_Layparam.getChangeSonArrangement()) {
                            zdielt.propRank = ySetBy + 1;
                        }
                    }
                } else {
                    // Stacked case: children share the parent's column and are placed downward,
                    // each starting after the previous child's height. A parent at rank 2 with
                    // children of heights 1 and 3 puts them at ranks 3 and 4.
                    int setRank = zdi.propRank;
                    int setPos = zdi.propXRank + zdi.relativePosition;
                    //	-> weise Rang- und Positionsinformation zu
                    node.getInformation().getPrNodeInfo().setYRank(setRank);
                    node.getInformation().getPrNodeInfo().setXRank(setPos);
                    //	Abstand zu den Söhnen und deren Platzierung
                    setRank++;
                    //	alle Söhne durchlaufen
                    Iterator it = node.getOutEdges();
                    while (it.hasNext()) {
                        LayEdgeInterface edge = (LayEdgeInterface) it.next();
                        if (edge.isTreeEdge()) {
                            ZDimensionInfo zdielt = (ZDimensionInfo) edge.Target().getInformation().getPrNodeInfo().getExternal();
                            zdielt.propRank = setRank;
                            //						nächsten Sohn weiter unten positionieren
                            setRank += zdielt.actHeight;
                            zdielt.propXRank = setPos;
                        }
                    }
                }
            }
        }
    }
}
