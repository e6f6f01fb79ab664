/*
 * Fills a caller's Graph with one of several fixed sample graphs: each public static method calls
 * createNode once per node and then createEdge once per edge, and the class keeps no state between
 * calls. Node calls pass two coordinates (or four numbers with the six-argument overload) plus two
 * integers, and edge calls pass a source index, a target index and a boolean. The trailing
 * comments number nodes in call order from 0, and every edge index is written against that
 * numbering, as if the method's first node is node 0 of the Graph. No method calls another, and
 * each adds all its nodes before its first edge, so every index an edge names already has a node.
 */
package com.quadetro.graphlayout.adapted.graph.samples;

import com.quadetro.graphlayout.adapted.graph.Graph;

/**
 * Every member is static and none touches a field, so there is nothing to construct or initialize;
 * the Graph argument is the only object each method changes.
 */
public class SampleGraphs
{
    /**
     * Builds a five-node star in which nodes 1 to 4 each get one edge into node 0 and node 0 has
     * no outgoing edge, so no path here is longer than one edge.
     */
    public static void FZD(Graph graph)
    {
    	// Node 0 alone gets third argument 1 and fourth argument -1; the four others share third
    	// argument 3 and differ only in the fourth, which takes 0, 2, 1 and 3, so each value from
    	// 0 to 3 appears once.
    	graph.createNode(1, -4, 1, -1);	//0
        graph.createNode(-7, 0, 3, 0);	//1
        graph.createNode(7, 0, 3, 2);	//2
        graph.createNode(-2, 1, 3, 1);	//3
        graph.createNode(9, 5, 3, 3);	//4
        
        // Calls run in source order 1 to 4, each with target 0 and last argument true.
        graph.createEdge(1, 0, true);
        graph.createEdge(2, 0, true);
        graph.createEdge(3, 0, true);
        graph.createEdge(4, 0, true);
        		
    }
    
    /**
     * Builds a ten-node graph with one split and one join: 0→1→2, then 2 branches to 3 and 4, the
     * branches continue to 5 and 6, meet again at 7 and end at 8, while node 9 feeds both branches
     * from outside the path.
     */
    public static void EPCsmall(Graph graph)
    {
        // Along the main path the third argument steps with the structure: 0 at node 0, 1 at node
        // 1, 2 at the split node 2, 0 at nodes 3 and 4, 1 at nodes 5 and 6, 2 at the join node 7
        // and 0 at node 8.
        graph.createNode(1, -4, 0, -1);	//0
        graph.createNode(-7, 0, 1, -1);	//1
        graph.createNode(7, 0, 2, -1);	//2
        graph.createNode(-2, 1, 0, -1);	//3
        graph.createNode(9, 5, 0, -1);	//4
        graph.createNode(-4, 6, 1, -1); 	//5
        graph.createNode(-5, -6, 1, -1); 	//6
        graph.createNode(2, -8, 2, -1);   //7
        graph.createNode(-6, 4, 0, -1); 	//8
        // Node 9 is the only node in this method with third argument 3 and the only one whose
        // fourth argument is not -1 (it gets 0); no edge enters it.
        graph.createNode(-3, -2, 3, 0); 	//9

        // Main path traced: 0→1→2, then 2→3 and 2→4 split it, 3→5 and 4→6 carry each branch one
        // more step, 5→7 and 6→7 join them, and 7→8 ends it, so every node from 0 to 8 lies on a
        // path from 0 to 8.
        graph.createEdge(0, 1, true);
        graph.createEdge(1, 2, true);
        graph.createEdge(2, 3, true);
        graph.createEdge(2, 4, true);
        graph.createEdge(3, 5, true);
        graph.createEdge(4, 6, true);
        graph.createEdge(5, 7, true);
        graph.createEdge(6, 7, true);
        graph.createEdge(7, 8, true);	
        // Node 9 points into node 5 and node 6, one node on each branch, both with third argument
        // 1; dropping either call leaves node 9 attached to one branch only.
        graph.createEdge(9, 5, true);	
        graph.createEdge(9, 6, true);	
    }
    
    /**
     * Builds a 31-node graph with no cycle: a main path that alternates third argument 0 and 1,
     * splits once and joins once, plus 17 side nodes with third argument 3, each attached to a
     * third-argument-1 node on that path.
     */
    public static void EPCmedium(Graph graph)
    {
    	// Nodes are listed by index, not by their order along the path; the edge calls below refer
    	// to them by the trailing number.
    	graph.createNode(0, 8, 0, -1);				//0
        graph.createNode(-2, 6, 1, -1); 				//1
        // Side nodes are 2-4, 7-9, 14-17, 19-21 and 26-29; each gets fourth argument 0, 1 or 3,
        // and they are the only nodes here whose fourth argument is not -1.
        graph.createNode(-4, 8, 3, 0); 				//2
        graph.createNode(4, 5, 3, 0); 				//3
        graph.createNode(6, 6, 3, 1); 				//4
        graph.createNode(4, 6, 0, -1); 				//5
        graph.createNode(-3, 8, 1, -1); 				//6
        graph.createNode(3, 5, 3, 0); 				//7
        graph.createNode(5, 7, 3, 1); 				//8
        graph.createNode(2, 6, 3, 3); 				//9
        graph.createNode(3, 3, 2, -1); 				//10
        graph.createNode(3, 1, 0, -1); 				//11
        graph.createNode(-3, 1, 0, -1); 				//12
        graph.createNode(1, 3, 1, -1); 				//13
        graph.createNode(7, 2, 3, 3); 				//14
        graph.createNode(6, 4, 3, 3); 				//15
        graph.createNode(-2, -2, 3, 0); 				//16
        graph.createNode(-5, 3, 3, 1); 				//17
        graph.createNode(-6, 0, 1, -1); 				//18
        graph.createNode(-2, -8, 3, 1); 				//19
        graph.createNode(-3, -3, 3, 3); 				//20
        graph.createNode(4, 4, 3, 1); 				//21
        graph.createNode(4, -5, 0, -1); 				//22
        graph.createNode(7, -8, 0, -1); 				//23
        graph.createNode(-4, -3, 2, -1); 				//24
        graph.createNode(10, 10, 1, -1); 				//25
        graph.createNode(-3, 5, 3, 0); 				//26
        graph.createNode(-5, -6, 3, 1); 				//27
        graph.createNode(-7, -6, 3, 3); 				//28
        graph.createNode(3, -6, 3, 3); 				//29
        graph.createNode(-8, -10, 0, -1); 			//30
        
        // Main path traced: 0→1→5→6→10, where node 10 (third argument 2) splits into 11 and 12;
        // 11→13→22 and 12→18→23 run in parallel; 22 and 23 both enter node 24 (third argument 2),
        // and 24→25→30 ends the path. The third argument runs 0,1,0,1,2 up to the split, 0,1,0 on
        // each branch and 2,1,0 after the join.
        graph.createEdge(0, 1, true);
        graph.createEdge(1, 5, true);
        // Each side-node edge points from the side node into the path node (here 2, 3 and 4 into
        // node 1), and no edge enters a side node, so each side node has exactly one outgoing edge
        // and no incoming one.
        graph.createEdge(2, 1, true);
        graph.createEdge(3, 1, true);
        graph.createEdge(4, 1, true);
        graph.createEdge(5, 6, true);
        graph.createEdge(6, 10, true);
        graph.createEdge(7, 6, true);
        graph.createEdge(8, 6, true);
        graph.createEdge(9, 6, true);
        // These two calls give node 10 its two outgoing edges, each starting one branch of the
        // split.
        graph.createEdge(10, 11, true);
        graph.createEdge(10, 12, true);
        graph.createEdge(11, 13, true);
        graph.createEdge(12, 18, true);
        // 13→22 here and 18→23 below end the third-argument-1 step of each branch; side nodes
        // 14-17 attach to 13 and 19-21 attach to 18.
        graph.createEdge(13, 22, true);
        graph.createEdge(14, 13, true);
        graph.createEdge(15, 13, true);
        graph.createEdge(16, 13, true);
        graph.createEdge(17, 13, true);
        graph.createEdge(18, 23, true);
        graph.createEdge(19, 18, true);
        graph.createEdge(20, 18, true);
        graph.createEdge(21, 18, true);
        // 22→24 and 23→24 rejoin the branches at node 24, and no edge leads from 24 or later back
        // toward node 0, which keeps this graph free of cycles.
        graph.createEdge(22, 24, true);
        graph.createEdge(23, 24, true);
        graph.createEdge(24, 25, true);
        graph.createEdge(25, 30, true);
        graph.createEdge(26, 25, true);
        graph.createEdge(27, 25, true);
        graph.createEdge(28, 25, true);
        graph.createEdge(29, 25, true);
    }
    
    /**
     * Builds the EPCmedium graph plus six nodes, 31-36, whose edges run from the join node 24 back
     * to the split node 10, so unlike EPCmedium this graph contains a cycle.
     */
    public static void EPClarge(Graph graph)
    {
    	// Nodes 0-30 repeat EPCmedium's calls with the same coordinates and integers, so a change
    	// to either method's first 31 nodes has to be copied to the other to keep the two graphs
    	// alike.
    	graph.createNode(0, 8, 0, -1);				//0
        graph.createNode(-2, 6, 1, -1); 				//1
        graph.createNode(-4, 8, 3, 0); 				//2
        graph.createNode(4, 5, 3, 0); 				//3
        graph.createNode(6, 6, 3, 1); 				//4
        graph.createNode(4, 6, 0, -1); 				//5
        graph.createNode(-3, 8, 1, -1); 				//6
        graph.createNode(3, 5, 3, 0); 				//7
        graph.createNode(5, 7, 3, 1); 				//8
        graph.createNode(2, 6, 3, 3); 				//9
        graph.createNode(3, 3, 2, -1); 				//10
        graph.createNode(3, 1, 0, -1); 				//11
        graph.createNode(-3, 1, 0, -1); 				//12
        graph.createNode(1, 3, 1, -1); 				//13
        graph.createNode(7, 2, 3, 3); 				//14
        graph.createNode(6, 4, 3, 3); 				//15
        graph.createNode(-2, -2, 3, 0); 				//16
        graph.createNode(-5, 3, 3, 1); 				//17
        graph.createNode(-6, 0, 1, -1); 				//18
        graph.createNode(-2, -8, 3, 1); 				//19
        graph.createNode(-3, -3, 3, 3); 				//20
        graph.createNode(4, 4, 3, 1); 				//21
        graph.createNode(4, -5, 0, -1); 				//22
        graph.createNode(7, -8, 0, -1); 				//23
        graph.createNode(-4, -3, 2, -1); 				//24
        graph.createNode(10, 10, 1, -1); 				//25
        graph.createNode(-3, 5, 3, 0); 				//26
        graph.createNode(-5, -6, 3, 1); 				//27
        graph.createNode(-7, -6, 3, 3); 				//28
        graph.createNode(3, -6, 3, 3); 				//29
        graph.createNode(-8, -10, 0, -1); 			//30
        // The added nodes follow the same scheme: 31 and 36 get third argument 0, 32 gets 1, and
        // 33-35 are side nodes with third argument 3 and fourth arguments 0, 1 and 2; node 35 is
        // the only node in EPCmedium or EPClarge with fourth argument 2.
        graph.createNode(5, -7, 0, -1); 				//31
        graph.createNode(-4, 10, 1, -1); 				//32
        graph.createNode(3, 10, 3, 0); 				//33
        graph.createNode(5, -8, 3, 1); 				//34
        graph.createNode(2, 3, 3, 2); 				//35
        graph.createNode(-18, -10, 0, -1); 			//36
        
        graph.createEdge(0, 1, true);
        graph.createEdge(1, 5, true);
        graph.createEdge(2, 1, true);
        graph.createEdge(3, 1, true);
        graph.createEdge(4, 1, true);
        graph.createEdge(5, 6, true);
        graph.createEdge(6, 10, true);
        graph.createEdge(7, 6, true);
        graph.createEdge(8, 6, true);
        graph.createEdge(9, 6, true);
        graph.createEdge(10, 11, true);
        graph.createEdge(10, 12, true);
        // 31→10 gives the split node 10 a second incoming edge next to 6→10, so it is entered both
        // from the main path and from the new loop.
        graph.createEdge(31, 10, true);
        graph.createEdge(11, 13, true);
        graph.createEdge(12, 18, true);
        graph.createEdge(13, 22, true);
        graph.createEdge(14, 13, true);
        graph.createEdge(15, 13, true);
        graph.createEdge(16, 13, true);
        graph.createEdge(17, 13, true);
        graph.createEdge(18, 23, true);
        graph.createEdge(19, 18, true);
        graph.createEdge(20, 18, true);
        graph.createEdge(21, 18, true);
        graph.createEdge(22, 24, true);
        graph.createEdge(23, 24, true);
        graph.createEdge(24, 25, true);
        graph.createEdge(25, 30, true);
        graph.createEdge(26, 25, true);
        graph.createEdge(27, 25, true);
        graph.createEdge(28, 25, true);
        graph.createEdge(29, 25, true);
        // 32→31 continues the loop toward node 10, and nodes 33-35 attach to node 32 the same way
        // the other side nodes attach to their path node; node 36 also points into 32.
        graph.createEdge(32, 31, true);
        graph.createEdge(36, 32, true);
        graph.createEdge(33, 32, true);
        graph.createEdge(34, 32, true);
        graph.createEdge(35, 32, true);
        // This last edge gives join node 24 a second outgoing edge and closes the cycle
        // 10→11→13→22→24→36→32→31→10, which the 12→18→23 branch also enters at 24. Without it
        // nodes 36, 32 and 31 would be unreachable from node 0 and the graph would have no cycle.
        graph.createEdge(24, 36, true);
    }
    
    /**
     * Builds a six-node graph with one cycle: 0→1→2→3, then 3 branches to 4 and 5, and 5→1 leads
     * back into the chain.
     */
    public static void EPCtest(Graph graph)
    {
    	// Each "+ 0" leaves the literal unchanged, so node 0 is created at (0, 8); the same form
    	// in the methods below changes no value either.
    	graph.createNode(0 + 0, 8 + 0, 0, -1);				//0
        graph.createNode(-2 + 0, 6 + 0, 1, -1); 				//1
        graph.createNode(-4 + 0, 8 + 0, 0, -1); 				//2
        graph.createNode(4 + 0, 5 + 0, 1, -1); 				//3
        graph.createNode(6 + 0, 6 + 0, 0, -1); 				//4
        // The third argument in this method is only ever 0 or 1: nodes 1 and 3 get 1, the other
        // four get 0.
        graph.createNode(6 + 0, 8 + 0, 0, -1); 				//5
        

        // Cycle traced: 1→2→3→5→1 covers four nodes, node 0 only enters it and node 4 only leaves
        // it, so without 5→1 the edges would form a tree rooted at node 0.
        graph.createEdge(0, 1, true);
        graph.createEdge(1, 2, true);
        graph.createEdge(2, 3, true);
        graph.createEdge(3, 4, true);
        graph.createEdge(3, 5, true);
        graph.createEdge(5, 1, true);
    }
    
    /**
     * Builds six parallel two-step paths between two nodes: node 0 has an edge to each of nodes
     * 1-6 and each of those has an edge to node 7, giving 12 edges in all.
     */
    public static void EPCtest2(Graph graph)
    {
    	// Only the two end nodes, 0 at (0, 8) and 7 at (0, 0), get third argument 2; the six
    	// middle nodes share y = 4 and third argument 1, and their x values -2, -4, 4, 6, 8, -8
    	// are not in index order.
    	graph.createNode(0, 8, 2, -1);				//0
        graph.createNode(-2, 4, 1, -1); 				//1
        graph.createNode(-4, 4, 1, -1); 				//2
        graph.createNode(4, 4, 1, -1); 				//3
        graph.createNode(6, 4, 1, -1); 				//4
        graph.createNode(8, 4, 1, -1); 				//5
        graph.createNode(-8, 4, 1, -1); 				//6
        
        graph.createNode(0, 0, 2, -1);				//7
        
        // Fan-out from node 0, one call per middle node in index order 1 to 6.
        graph.createEdge(0, 1, true);
        graph.createEdge(0, 2, true);
        graph.createEdge(0, 3, true);
        graph.createEdge(0, 4, true);
        graph.createEdge(0, 5, true);
        graph.createEdge(0, 6, true);
        // Fan-in to node 7 in the same order, so each middle node ends with exactly one incoming
        // and one outgoing edge.
        graph.createEdge(1, 7, true);
        graph.createEdge(2, 7, true);
        graph.createEdge(3, 7, true);
        graph.createEdge(4, 7, true);
        graph.createEdge(5, 7, true);
        graph.createEdge(6, 7, true);
    }
    
    /**
     * Builds a 63-node graph in which node i is created at (i, i), so all nodes start on one
     * diagonal and their coordinates carry no information about the edges.
     */
    public static void EPCrealdata(Graph graph)
    {
    	graph.createNode(0 + 0, 0 + 0, 0, -1);		//0
    	// Nodes 1-9 get third argument 2; each of them except node 3 has two outgoing edges and
    	// one incoming edge, while node 3 has two incoming edges (from 2 and 4) and one outgoing
    	// edge (to 52).
    	graph.createNode(1 + 0, 1 + 0, 2, -1);		//1
    	graph.createNode(2 + 0, 2 + 0, 2, -1);		//2
    	graph.createNode(3 + 0, 3 + 0, 2, -1);		//3
    	graph.createNode(4 + 0, 4 + 0, 2, -1);		//4
    	
    	graph.createNode(5 + 0, 5 + 0, 2, -1);		//5
    	graph.createNode(6 + 0, 6 + 0, 2, -1);		//6
    	graph.createNode(7 + 0, 7 + 0, 2, -1);		//7
    	graph.createNode(8 + 0, 8 + 0, 2, -1);		//8
    	graph.createNode(9 + 0, 9 + 0, 2, -1);		//9
    	
    	// Nodes 10-26 get third argument 3 and fourth argument 0; each appears in exactly one
    	// edge, as its source, and every target of those 17 edges has third argument 1.
    	graph.createNode(10 + 0, 10 + 0, 3, 0);		//10
    	graph.createNode(11 + 0, 11 + 0, 3, 0);		//11
    	graph.createNode(12 + 0, 12 + 0, 3, 0);		//12
    	graph.createNode(13 + 0, 13 + 0, 3, 0);		//13
    	graph.createNode(14 + 0, 14 + 0, 3, 0);		//14
    	
    	graph.createNode(15 + 0, 15 + 0, 3, 0);		//15
    	graph.createNode(16 + 0, 16 + 0, 3, 0);		//16
    	graph.createNode(17 + 0, 17 + 0, 3, 0);		//17
    	graph.createNode(18 + 0, 18 + 0, 3, 0);		//18
    	graph.createNode(19 + 0, 19 + 0, 3, 0);		//19
    	
    	graph.createNode(20 + 0, 20 + 0, 3, 0);		//20
    	graph.createNode(21 + 0, 21 + 0, 3, 0);		//21
    	graph.createNode(22 + 0, 22 + 0, 3, 0);		//22
    	graph.createNode(23 + 0, 23 + 0, 3, 0);		//23
    	graph.createNode(24 + 0, 24 + 0, 3, 0);		//24
    	
    	graph.createNode(25 + 0, 25 + 0, 3, 0);		//25
    	graph.createNode(26 + 0, 26 + 0, 3, 0);		//26
    	// Nodes 27-62, like node 0, get third argument 0 or 1 in no fixed alternation, always with
    	// fourth argument -1.
    	graph.createNode(27 + 0, 27 + 0, 0, -1);		//27
    	graph.createNode(28 + 0, 28 + 0, 1, -1);		//28
    	graph.createNode(29 + 0, 29 + 0, 1, -1);		//29
    	
    	graph.createNode(30 + 0, 30 + 0, 0, -1);		//30
    	graph.createNode(31 + 0, 31 + 0, 1, -1);		//31
    	graph.createNode(32 + 0, 32 + 0, 0, -1);		//32
    	graph.createNode(33 + 0, 33 + 0, 1, -1);		//33
    	graph.createNode(34 + 0, 34 + 0, 1, -1);		//34
    	graph.createNode(35 + 0, 35 + 0, 0, -1);		//35
    	graph.createNode(36 + 0, 36 + 0, 1, -1);		//36
    	graph.createNode(37 + 0, 37 + 0, 0, -1);		//37
    	graph.createNode(38 + 0, 38 + 0, 1, -1);		//38
    	graph.createNode(39 + 0, 39 + 0, 0, -1);		//39
    	
    	graph.createNode(40 + 0, 40 + 0, 1, -1);		//40
    	graph.createNode(41 + 0, 41 + 0, 0, -1);		//41
    	graph.createNode(42 + 0, 42 + 0, 0, -1);		//42
    	graph.createNode(43 + 0, 43 + 0, 1, -1);		//43
    	graph.createNode(44 + 0, 44 + 0, 0, -1);		//44
    	graph.createNode(45 + 0, 45 + 0, 0, -1);		//45
    	graph.createNode(46 + 0, 46 + 0, 1, -1);		//46
    	graph.createNode(47 + 0, 47 + 0, 1, -1);		//47
    	graph.createNode(48 + 0, 48 + 0, 0, -1);		//48
    	graph.createNode(49 + 0, 49 + 0, 0, -1);		//49
    	
    	graph.createNode(50 + 0, 50 + 0, 1, -1);		//50
    	graph.createNode(51 + 0, 51 + 0, 0, -1);		//51
    	graph.createNode(52 + 0, 52 + 0, 1, -1);		//52
    	graph.createNode(53 + 0, 53 + 0, 0, -1);		//53
    	graph.createNode(54 + 0, 54 + 0, 1, -1);		//54
    	graph.createNode(55 + 0, 55 + 0, 0, -1);		//55
    	graph.createNode(56 + 0, 56 + 0, 1, -1);		//56
    	graph.createNode(57 + 0, 57 + 0, 0, -1);		//57
    	graph.createNode(58 + 0, 58 + 0, 1, -1);		//58
    	graph.createNode(59 + 0, 59 + 0, 0, -1);		//59
    	
    	graph.createNode(60 + 0, 60 + 0, 0, -1);		//60
    	graph.createNode(61 + 0, 61 + 0, 1, -1);		//61
    	graph.createNode(62 + 0, 62 + 0, 0, -1);		//62
    	
    	// Edges come in groups: node 0's single edge, then the edges of nodes 1-9 (with 2, 3 and 4
    	// sharing one block), then one edge for each of nodes 10-26, then the chains among nodes
    	// 27-62.
    	graph.createEdge(0, 29, true);
    	graph.createEdge(1, 58, true);
    	graph.createEdge(1, 56, true);
    	graph.createEdge(55, 1, true);
    	
    	// Nodes 2, 3 and 4 are linked directly: 4→3 and 2→3 both enter node 3, which is why node 3
    	// alone among nodes 1-9 has two incoming edges.
    	graph.createEdge(4, 50, true);
    	graph.createEdge(4, 3, true);
    	graph.createEdge(2, 3, true);
    	graph.createEdge(2, 54, true);
    	graph.createEdge(49, 2, true);
    	
    	graph.createEdge(3, 52, true);
    	graph.createEdge(48, 4, true);
    	
    	graph.createEdge(5, 49, true);
    	graph.createEdge(5, 48, true);
    	graph.createEdge(46, 5, true);
    	
    	graph.createEdge(6, 47, true);
    	graph.createEdge(6, 46, true);
    	graph.createEdge(45, 6, true);
    	
    	graph.createEdge(7, 38, true);
    	graph.createEdge(7, 36, true);
    	graph.createEdge(35, 7, true);
    	
    	graph.createEdge(8, 34, true);
    	graph.createEdge(8, 33, true);
    	graph.createEdge(32, 8, true);
    	
    	graph.createEdge(9, 45, true);
    	graph.createEdge(9, 32, true);
    	graph.createEdge(31, 9, true);
    	
    	// Each call in this run attaches one of nodes 10-26 to a node with third argument 1; the
    	// 17 targets are all different, so no node receives more than one of these edges.
    	graph.createEdge(10, 43, true);
    	
    	graph.createEdge(11, 52, true);
    	
    	graph.createEdge(12, 28, true);
    	
    	graph.createEdge(13, 58, true);
    	
    	graph.createEdge(14, 56, true);
    	
    	graph.createEdge(15, 54, true);
    	
    	graph.createEdge(16, 61, true);
    	
    	graph.createEdge(17, 50, true);
    	
    	graph.createEdge(18, 47, true);
    	
    	graph.createEdge(19, 46, true);
    	
    	graph.createEdge(20, 40, true);
    	
    	graph.createEdge(21, 38, true);
    	
    	graph.createEdge(22, 36, true);
    	
    	graph.createEdge(23, 34, true);
    	
    	graph.createEdge(24, 33, true);
    	
    	graph.createEdge(25, 31, true);
		
    	graph.createEdge(26, 29, true);

    	// The remaining calls build short chains among nodes 27-62, such as 53→28→27, 29→30→31 and
    	// 38→39→40→41, which continue from targets reached above.
    	graph.createEdge(28, 27, true);
    	graph.createEdge(53, 28, true);
		
    	// 29→30→31 carries the edges from 0 and 26 (both into 29) on to node 31, which in turn
    	// feeds node 9 through 31→9.
    	graph.createEdge(29, 30, true);
    	graph.createEdge(30, 31, true);
    	
    	graph.createEdge(33, 35, true);
    	graph.createEdge(34, 42, true);
    	
    	graph.createEdge(42, 43, true);
    	graph.createEdge(43, 44, true);
    	
    	graph.createEdge(36, 37, true);
    	
    	graph.createEdge(38, 39, true);
    	graph.createEdge(39, 40, true);
    	graph.createEdge(40, 41, true);
    	
    	// 47→60→61→62 runs three edges from node 47, itself the target of 6→47 and 18→47, to node
    	// 62.
    	graph.createEdge(47, 60, true);
    	graph.createEdge(60, 61, true);
    	graph.createEdge(61, 62, true);
    	
    	graph.createEdge(50, 51, true);
    	
    	graph.createEdge(54, 55, true);
    	
    	graph.createEdge(52, 53, true);
    	
    	graph.createEdge(56, 57, true);
    	
    	graph.createEdge(58, 59, true);
    }

    /**
     * Builds a 196-node graph, again with node i at (i, i), in which every node gets fourth
     * argument -1 and third argument 0 or 1, except nodes 37, 80 and 194, which get 2; those three
     * are the only nodes with two outgoing edges, and each also has two incoming edges.
     */
    public static void EPCrealdata2(Graph graph)
    {
    	
    	// A node's position repeats its index and says nothing about its edges; to find a node's
    	// neighbours, search the edge calls for its index as either argument.
    	graph.createNode(0 + 0, 0 + 0, 0, -1);		//0
    	graph.createNode(1 + 0, 1 + 0, 0, -1);		//1
    	graph.createNode(2 + 0, 2 + 0, 1, -1);		//2
    	graph.createNode(3 + 0, 3 + 0, 0, -1);		//3
    	graph.createNode(4 + 0, 4 + 0, 0, -1);		//4
    	
    	graph.createNode(5 + 0, 5 + 0, 0, -1);		//5
    	graph.createNode(6 + 0, 6 + 0, 1, -1);		//6
    	graph.createNode(7 + 0, 7 + 0, 0, -1);		//7
    	graph.createNode(8 + 0, 8 + 0, 0, -1);		//8
    	graph.createNode(9 + 0, 9 + 0, 0, -1);		//9
    	
    	graph.createNode(10 + 0, 10 + 0, 0, -1);		//10
    	graph.createNode(11 + 0, 11 + 0, 0, -1);		//11
    	graph.createNode(12 + 0, 12 + 0, 0, -1);		//12
    	graph.createNode(13 + 0, 13 + 0, 1, -1);		//13
    	graph.createNode(14 + 0, 14 + 0, 1, -1);		//14

    	graph.createNode(15 + 0, 15 + 0, 0, -1);		//15
    	graph.createNode(16 + 0, 16 + 0, 0, -1);		//16
    	graph.createNode(17 + 0, 17 + 0, 1, -1);		//17
    	graph.createNode(18 + 0, 18 + 0, 1, -1);		//18
    	graph.createNode(19 + 0, 19 + 0, 1, -1);		//19

    	graph.createNode(20 + 0, 20 + 0, 1, -1);		//20
    	graph.createNode(21 + 0, 21 + 0, 0, -1);		//21
    	graph.createNode(22 + 0, 22 + 0, 1, -1);		//22
    	graph.createNode(23 + 0, 23 + 0, 1, -1);		//23
    	graph.createNode(24 + 0, 24 + 0, 1, -1);		//24
    	
    	graph.createNode(25 + 0, 25 + 0, 0, -1);		//25
    	graph.createNode(26 + 0, 26 + 0, 0, -1);		//26
    	graph.createNode(27 + 0, 27 + 0, 0, -1);		//27
    	graph.createNode(28 + 0, 28 + 0, 1, -1);		//28
    	graph.createNode(29 + 0, 29 + 0, 0, -1);		//29
    	
    	graph.createNode(30 + 0, 30 + 0, 0, -1);		//30
    	graph.createNode(31 + 0, 31 + 0, 1, -1);		//31
    	graph.createNode(32 + 0, 32 + 0, 1, -1);		//32
    	graph.createNode(33 + 0, 33 + 0, 0, -1);		//33
    	graph.createNode(34 + 0, 34 + 0, 1, -1);		//34
    	
    	graph.createNode(35 + 0, 35 + 0, 0, -1);		//35
    	graph.createNode(36 + 0, 36 + 0, 0, -1);		//36
    	// Node 37 has incoming edges from 42 and 57 and outgoing edges to 51 and 22.
    	graph.createNode(37 + 0, 37 + 0, 2, -1);		//37
    	graph.createNode(38 + 0, 38 + 0, 1, -1);		//38
    	graph.createNode(39 + 0, 39 + 0, 0, -1);		//39
    	
    	graph.createNode(40 + 0, 40 + 0, 1, -1);		//40
    	graph.createNode(41 + 0, 41 + 0, 1, -1);		//41
    	graph.createNode(42 + 0, 42 + 0, 0, -1);		//42
    	graph.createNode(43 + 0, 43 + 0, 0, -1);		//43
    	graph.createNode(44 + 0, 44 + 0, 1, -1);		//44
    	
    	graph.createNode(45 + 0, 45 + 0, 0, -1);		//45
    	graph.createNode(46 + 0, 46 + 0, 0, -1);		//46
    	graph.createNode(47 + 0, 47 + 0, 1, -1);		//47
    	graph.createNode(48 + 0, 48 + 0, 1, -1);		//48
    	graph.createNode(49 + 0, 49 + 0, 0, -1);		//49
    	
    	graph.createNode(50 + 0, 50 + 0, 0, -1);		//50
    	graph.createNode(51 + 0, 51 + 0, 1, -1);		//51
    	graph.createNode(52 + 0, 52 + 0, 0, -1);		//52
    	graph.createNode(53 + 0, 53 + 0, 0, -1);		//53
    	graph.createNode(54 + 0, 54 + 0, 0, -1);		//54
    	
    	graph.createNode(55 + 0, 55 + 0, 1, -1);		//55
    	graph.createNode(56 + 0, 56 + 0, 0, -1);		//56
    	graph.createNode(57 + 0, 57 + 0, 0, -1);		//57
    	graph.createNode(58 + 0, 58 + 0, 1, -1);		//58
    	graph.createNode(59 + 0, 59 + 0, 1, -1);		//59
    	
    	graph.createNode(60 + 0, 60 + 0, 1, -1);		//60
    	graph.createNode(61 + 0, 61 + 0, 1, -1);		//61
    	graph.createNode(62 + 0, 62 + 0, 0, -1);		//62
    	graph.createNode(63 + 0, 63 + 0, 1, -1);		//63
    	graph.createNode(64 + 0, 64 + 0, 0, -1);		//64
    	
    	graph.createNode(65 + 0, 65 + 0, 1, -1);		//65
    	graph.createNode(66 + 0, 66 + 0, 1, -1);		//66
    	graph.createNode(67 + 0, 67 + 0, 1, -1);		//67
    	graph.createNode(68 + 0, 68 + 0, 1, -1);		//68
    	graph.createNode(69 + 0, 69 + 0, 1, -1);		//69
    	
    	graph.createNode(70 + 0, 70 + 0, 1, -1);		//70
    	graph.createNode(71 + 0, 71 + 0, 1, -1);		//71
    	graph.createNode(72 + 0, 72 + 0, 1, -1);		//72
    	graph.createNode(73 + 0, 73 + 0, 1, -1);		//73
    	graph.createNode(74 + 0, 74 + 0, 0, -1);		//74
    	
    	graph.createNode(75 + 0, 75 + 0, 0, -1);		//75
    	graph.createNode(76 + 0, 76 + 0, 0, -1);		//76
    	graph.createNode(77 + 0, 77 + 0, 1, -1);		//77
    	graph.createNode(78 + 0, 78 + 0, 0, -1);		//78
    	graph.createNode(79 + 0, 79 + 0, 0, -1);		//79
    	
    	// Node 80 has incoming edges from 56 and 135 and outgoing edges to 73 and 77.
    	graph.createNode(80 + 0, 80 + 0, 2, -1);		//80
    	graph.createNode(81 + 0, 81 + 0, 0, -1);		//81
    	graph.createNode(82 + 0, 82 + 0, 0, -1);		//82
    	graph.createNode(83 + 0, 83 + 0, 0, -1);		//83
    	graph.createNode(84 + 0, 84 + 0, 0, -1);		//84
    	
    	graph.createNode(85 + 0, 85 + 0, 1, -1);		//85
    	graph.createNode(86 + 0, 86 + 0, 0, -1);		//86
    	graph.createNode(87 + 0, 87 + 0, 0, -1);		//87
    	graph.createNode(88 + 0, 88 + 0, 0, -1);		//88
    	graph.createNode(89 + 0, 89 + 0, 1, -1);		//89
    	
    	graph.createNode(90 + 0, 90 + 0, 1, -1);		//90
    	graph.createNode(91 + 0, 91 + 0, 0, -1);		//91
    	graph.createNode(92 + 0, 92 + 0, 1, -1);		//92
    	graph.createNode(93 + 0, 93 + 0, 1, -1);		//93
    	graph.createNode(94 + 0, 94 + 0, 0, -1);		//94
    	
    	graph.createNode(95 + 0, 95 + 0, 0, -1);		//95
    	graph.createNode(96 + 0, 96 + 0, 1, -1);		//96
    	graph.createNode(97 + 0, 97 + 0, 0, -1);		//97
    	graph.createNode(98 + 0, 98 + 0, 1, -1);		//98
    	graph.createNode(99 + 0, 99 + 0, 1, -1);		//99
    	
    	graph.createNode(100 + 0, 100 + 0, 0, -1);		//100
    	graph.createNode(101 + 0, 101 + 0, 1, -1);		//101
    	graph.createNode(102 + 0, 102 + 0, 0, -1);		//102
    	graph.createNode(103 + 0, 103 + 0, 0, -1);		//103
    	graph.createNode(104 + 0, 104 + 0, 1, -1);		//104
    	
    	graph.createNode(105 + 0, 105 + 0, 1, -1);		//105
    	graph.createNode(106 + 0, 106 + 0, 1, -1);		//106
    	graph.createNode(107 + 0, 107 + 0, 0, -1);		//107
    	graph.createNode(108 + 0, 108 + 0, 0, -1);		//108
    	graph.createNode(109 + 0, 109 + 0, 1, -1);		//109
    	
    	graph.createNode(110 + 0, 110 + 0, 0, -1);		//110
    	graph.createNode(111 + 0, 111 + 0, 0, -1);		//111
    	graph.createNode(112 + 0, 112 + 0, 1, -1);		//112
    	graph.createNode(113 + 0, 113 + 0, 1, -1);		//113
    	graph.createNode(114 + 0, 114 + 0, 0, -1);		//114
    	
    	graph.createNode(115 + 0, 115 + 0, 0, -1);		//115
    	graph.createNode(116 + 0, 116 + 0, 0, -1);		//116
    	graph.createNode(117 + 0, 117 + 0, 1, -1);		//117
    	graph.createNode(118 + 0, 118 + 0, 1, -1);		//118
    	graph.createNode(119 + 0, 119 + 0, 0, -1);		//119
    	
    	graph.createNode(120 + 0, 120 + 0, 1, -1);		//120
    	graph.createNode(121 + 0, 121 + 0, 0, -1);		//121
    	graph.createNode(122 + 0, 122 + 0, 1, -1);		//122
    	graph.createNode(123 + 0, 123 + 0, 0, -1);		//123
    	graph.createNode(124 + 0, 124 + 0, 1, -1);		//124
    	
    	graph.createNode(125 + 0, 125 + 0, 0, -1);		//125
    	graph.createNode(126 + 0, 126 + 0, 0, -1);		//126
    	graph.createNode(127 + 0, 127 + 0, 0, -1);		//127
    	graph.createNode(128 + 0, 128 + 0, 1, -1);		//128
    	graph.createNode(129 + 0, 129 + 0, 0, -1);		//129
    	
    	graph.createNode(130 + 0, 130 + 0, 1, -1);		//130
    	graph.createNode(131 + 0, 131 + 0, 0, -1);		//131
    	graph.createNode(132 + 0, 132 + 0, 0, -1);		//132
    	graph.createNode(133 + 0, 133 + 0, 1, -1);		//133
    	graph.createNode(134 + 0, 134 + 0, 0, -1);		//134
    	
    	graph.createNode(135 + 0, 135 + 0, 0, -1);		//135
    	graph.createNode(136 + 0, 136 + 0, 1, -1);		//136
    	graph.createNode(137 + 0, 137 + 0, 0, -1);		//137
    	graph.createNode(138 + 0, 138 + 0, 1, -1);		//138
    	graph.createNode(139 + 0, 139 + 0, 1, -1);		//139
    	
    	graph.createNode(140 + 0, 140 + 0, 0, -1);		//140
    	graph.createNode(141 + 0, 141 + 0, 0, -1);		//141
    	graph.createNode(142 + 0, 142 + 0, 1, -1);		//142
    	graph.createNode(143 + 0, 143 + 0, 1, -1);		//143
    	graph.createNode(144 + 0, 144 + 0, 0, -1);		//144
    	
    	graph.createNode(145 + 0, 145 + 0, 0, -1);		//145
    	graph.createNode(146 + 0, 146 + 0, 0, -1);		//146
    	graph.createNode(147 + 0, 147 + 0, 1, -1);		//147
    	graph.createNode(148 + 0, 148 + 0, 1, -1);		//148
    	graph.createNode(149 + 0, 149 + 0, 1, -1);		//149
    	
    	graph.createNode(150 + 0, 150 + 0, 1, -1);		//150
    	graph.createNode(151 + 0, 151 + 0, 0, -1);		//151
    	graph.createNode(152 + 0, 152 + 0, 0, -1);		//152
    	graph.createNode(153 + 0, 153 + 0, 1, -1);		//153
    	graph.createNode(154 + 0, 154 + 0, 1, -1);		//154
    	
    	graph.createNode(155 + 0, 155 + 0, 0, -1);		//155
    	graph.createNode(156 + 0, 156 + 0, 1, -1);		//156
    	graph.createNode(157 + 0, 157 + 0, 0, -1);		//157
    	graph.createNode(158 + 0, 158 + 0, 0, -1);		//158
    	graph.createNode(159 + 0, 159 + 0, 1, -1);		//159
    	
    	graph.createNode(160 + 0, 160 + 0, 0, -1);		//160
    	graph.createNode(161 + 0, 161 + 0, 0, -1);		//161
    	graph.createNode(162 + 0, 162 + 0, 1, -1);		//162
    	graph.createNode(163 + 0, 163 + 0, 0, -1);		//163
    	graph.createNode(164 + 0, 164 + 0, 1, -1);		//164
    	
    	graph.createNode(165 + 0, 165 + 0, 0, -1);		//165
    	graph.createNode(166 + 0, 166 + 0, 0, -1);		//166
    	graph.createNode(167 + 0, 167 + 0, 1, -1);		//167
    	graph.createNode(168 + 0, 168 + 0, 1, -1);		//168
    	graph.createNode(169 + 0, 169 + 0, 0, -1);		//169
    	
    	graph.createNode(170 + 0, 170 + 0, 1, -1);		//170
    	graph.createNode(171 + 0, 171 + 0, 1, -1);		//171
    	graph.createNode(172 + 0, 172 + 0, 0, -1);		//172
    	graph.createNode(173 + 0, 173 + 0, 0, -1);		//173
    	graph.createNode(174 + 0, 174 + 0, 1, -1);		//174
    	
    	graph.createNode(175 + 0, 175 + 0, 0, -1);		//175
    	graph.createNode(176 + 0, 176 + 0, 0, -1);		//176
    	graph.createNode(177 + 0, 177 + 0, 1, -1);		//177
    	graph.createNode(178 + 0, 178 + 0, 1, -1);		//178
    	graph.createNode(179 + 0, 179 + 0, 0, -1);		//179
    	
    	graph.createNode(180 + 0, 180 + 0, 0, -1);		//180
    	graph.createNode(181 + 0, 181 + 0, 1, -1);		//181
    	graph.createNode(182 + 0, 182 + 0, 0, -1);		//182
    	graph.createNode(183 + 0, 183 + 0, 0, -1);		//183
    	graph.createNode(184 + 0, 184 + 0, 1, -1);		//184
    	
    	graph.createNode(185 + 0, 185 + 0, 1, -1);		//185
    	graph.createNode(186 + 0, 186 + 0, 0, -1);		//186
    	graph.createNode(187 + 0, 187 + 0, 0, -1);		//187
    	graph.createNode(188 + 0, 188 + 0, 0, -1);		//188
    	graph.createNode(189 + 0, 189 + 0, 1, -1);		//189
    	
    	graph.createNode(190 + 0, 190 + 0, 0, -1);		//190
    	graph.createNode(191 + 0, 191 + 0, 1, -1);		//191
    	graph.createNode(192 + 0, 192 + 0, 1, -1);		//192
    	graph.createNode(193 + 0, 193 + 0, 1, -1);		//193
    	
    	// Node 194 has incoming edges from 97 and 125 and outgoing edges to 32 and 112; node 195,
    	// the last one, is the target of 71→195 and the source of 195→181.
    	graph.createNode(194 + 0, 194 + 0, 2, -1);		//194
    	graph.createNode(195 + 0, 195 + 0, 0, -1);		//195

    	// Edges are listed roughly by ascending source index; some source indices never appear,
    	// and every source other than 37, 80 and 194 appears exactly once, so no other node has
    	// more than one outgoing edge.
    	graph.createEdge(0, 153, true);
    	graph.createEdge(2, 157, true);
    	graph.createEdge(3, 13, true);
    	graph.createEdge(4, 89, true);
    	graph.createEdge(5, 128, true);
    	
    	graph.createEdge(6, 12, true);
    	graph.createEdge(7, 20, true);
    	graph.createEdge(11, 85, true);
    	graph.createEdge(13, 84, true);
    	graph.createEdge(14, 3, true);
    	
    	graph.createEdge(15, 98, true);
    	graph.createEdge(16, 92, true);
    	graph.createEdge(17, 108, true);
    	graph.createEdge(18, 161, true);
    	graph.createEdge(19, 4, true);
    	
    	graph.createEdge(20, 94, true);
    	graph.createEdge(21, 70, true);
    	graph.createEdge(22, 160, true);
    	graph.createEdge(23, 121, true);
    	graph.createEdge(24, 5, true);
    	
    	graph.createEdge(25, 48, true);
    	graph.createEdge(26, 66, true);
    	graph.createEdge(27, 143, true);
    	graph.createEdge(28, 26, true);
    	graph.createEdge(29, 150, true);

    	graph.createEdge(31, 114, true);
    	graph.createEdge(32, 78, true);
    	graph.createEdge(33, 171, true);
    	graph.createEdge(34, 39, true);
    	graph.createEdge(35, 17, true);
    	
    	graph.createEdge(36, 72, true);
    	// 37→51 and 37→22 are the first of the three splits in this method; 42→37 and 57→37,
    	// further down, are its two incoming edges.
    	graph.createEdge(37, 51, true);
    	graph.createEdge(37, 22, true);
    	graph.createEdge(38, 0, true);
    	graph.createEdge(39, 154, true);
    	
    	graph.createEdge(40, 43, true);
    	graph.createEdge(41, 49, true);
    	graph.createEdge(42, 37, true);
    	graph.createEdge(43, 159, true);
    	
    	graph.createEdge(46, 14, true);
    	
    	graph.createEdge(47, 9, true);
    	graph.createEdge(48, 116, true);
    	graph.createEdge(49, 118, true);
    	
    	graph.createEdge(51, 125, true);
    	graph.createEdge(52, 55, true);
    	graph.createEdge(54, 105, true);
    	graph.createEdge(55, 8, true);
    	graph.createEdge(56, 80, true);
    	graph.createEdge(57, 37, true);
    	graph.createEdge(58, 107, true);
    	
    	graph.createEdge(59, 35, true);
    	graph.createEdge(60, 79, true);
    	graph.createEdge(61, 126, true);
    	graph.createEdge(62, 60, true);
    	graph.createEdge(63, 53, true);
    	
    	graph.createEdge(64, 65, true);
    	graph.createEdge(65, 103, true);
    	graph.createEdge(66, 127, true);
    	graph.createEdge(67, 10, true);
    	graph.createEdge(68, 87, true);
    	
    	graph.createEdge(69, 123, true);
    	graph.createEdge(70, 52, true);
    	graph.createEdge(71, 195, true);
    	graph.createEdge(72, 45, true);
    	graph.createEdge(73, 75, true);
    	
    	graph.createEdge(74, 192, true);
    	graph.createEdge(75, 71, true);
    	graph.createEdge(76, 193, true);
    	graph.createEdge(77, 175, true);
    	graph.createEdge(78, 191, true);
    	
    	graph.createEdge(79, 61, true);
    	// 80→73 and 80→77 split at node 80; its incoming edges are 56→80 above and 135→80 below.
    	graph.createEdge(80, 73, true);
    	graph.createEdge(80, 77, true);
    	graph.createEdge(81, 156, true);
    	graph.createEdge(82, 120, true);
    	
    	graph.createEdge(83, 113, true);
    	graph.createEdge(84, 6, true);
    	graph.createEdge(85, 7, true);
    	graph.createEdge(86, 122, true);
    	graph.createEdge(87, 93, true);
    	
    	graph.createEdge(88, 170, true);
    	graph.createEdge(89, 30, true);
    	graph.createEdge(90, 36, true);
    	graph.createEdge(91, 96, true);
    	graph.createEdge(92, 76, true);
    	
    	graph.createEdge(93, 46, true);
    	graph.createEdge(94, 68, true);
    	graph.createEdge(95, 90, true);
    	graph.createEdge(96, 95, true);

    	graph.createEdge(97, 194, true);
    	
    	graph.createEdge(98, 110, true);
    	graph.createEdge(99, 151, true);
    	graph.createEdge(100, 99, true);
    	graph.createEdge(101, 152, true);
    	
    	graph.createEdge(102, 101, true);
    	graph.createEdge(103, 63, true);
    	graph.createEdge(104, 102, true);
    	graph.createEdge(105, 64, true);
    	graph.createEdge(106, 54, true);
    	
    	graph.createEdge(107, 38, true);
    	graph.createEdge(108, 18, true);
    	graph.createEdge(109, 172, true);
    	graph.createEdge(110, 58, true);
    	graph.createEdge(111, 24, true);
    	
    	graph.createEdge(112, 163, true);
    	graph.createEdge(113, 155, true);
    	graph.createEdge(114, 34, true);
    	graph.createEdge(115, 28, true);
    	graph.createEdge(116, 59, true);
    	
    	graph.createEdge(117, 29, true);
    	graph.createEdge(118, 119, true);
    	graph.createEdge(119, 31, true);
    	graph.createEdge(120, 86, true);
    	graph.createEdge(121, 41, true);
    	
    	graph.createEdge(122, 115, true);
    	graph.createEdge(124, 132, true);
    	graph.createEdge(125, 194, true);
    	graph.createEdge(126, 124, true);
    	graph.createEdge(127, 67, true);
    	
    	graph.createEdge(128, 82, true);
    	graph.createEdge(129, 130, true);
    	graph.createEdge(130, 166, true);
    	
    	graph.createEdge(133, 134, true);
    	graph.createEdge(134, 178, true);
    	graph.createEdge(135, 80, true);
    	graph.createEdge(136, 141, true);
    	graph.createEdge(137, 147, true);
    	
    	graph.createEdge(138, 187, true);
    	graph.createEdge(139, 183, true);
    	graph.createEdge(140, 117, true);

    	graph.createEdge(143, 165, true);
    	graph.createEdge(144, 177, true);
    	graph.createEdge(146, 138, true);
    	graph.createEdge(147, 140, true);
    	graph.createEdge(148, 180, true);
    	
    	graph.createEdge(150, 50, true);
    	
    	graph.createEdge(151, 104, true);
    	graph.createEdge(152, 106, true);
    	
    	graph.createEdge(153, 83, true);
    	graph.createEdge(154, 25, true);
    	graph.createEdge(155, 23, true);
    	
    	graph.createEdge(156, 33, true);
    	graph.createEdge(157, 19, true);
    	
    	graph.createEdge(159, 21, true);
    	graph.createEdge(160, 40, true);
    	
    	graph.createEdge(161, 2, true);
    	graph.createEdge(162, 146, true);
    	graph.createEdge(164, 173, true);
    	
    	graph.createEdge(165, 133, true);
    	graph.createEdge(166, 69, true);

    	graph.createEdge(168, 144, true);
    	graph.createEdge(169, 162, true);
    	graph.createEdge(170, 15, true);
    	graph.createEdge(171, 88, true);
    	graph.createEdge(172, 174, true);
    	
    	graph.createEdge(173, 109, true);
    	graph.createEdge(174, 131, true);
    	graph.createEdge(176, 164, true);
    	graph.createEdge(177, 188, true);
    	graph.createEdge(178, 145, true);
    	
    	graph.createEdge(179, 139, true);
    	graph.createEdge(180, 185, true);
    	graph.createEdge(181, 129, true);
    	graph.createEdge(182, 168, true);
    	graph.createEdge(183, 184, true);
    	
    	graph.createEdge(184, 190, true);
    	graph.createEdge(185, 186, true);
    	graph.createEdge(186, 189, true);
    	graph.createEdge(187, 136, true);
    	graph.createEdge(188, 148, true);
    	
    	graph.createEdge(189, 179, true);
    	graph.createEdge(191, 62, true);
    	graph.createEdge(192, 16, true);
    	graph.createEdge(193, 1, true);
    	graph.createEdge(194, 32, true);
    	
    	// Second edge out of node 194, after 194→32; 97→194 and 125→194 are its two incoming
    	// edges.
    	graph.createEdge(194, 112, true);
    	graph.createEdge(195, 181, true);
    	
    }
    
    /**
     * Builds a 46-node graph with 62 edges, numbered 0-61 in the trailing comments, starting at
     * node 0, the only node with no incoming edge, and fanning out and back in several times
     * around one cycle; nodes 13, 29 and 45 have no outgoing edge. The third argument is 2 exactly
     * at the nodes with more than one incoming or more than one outgoing edge (2, 11, 12, 14, 21,
     * 23, 25, 30, 31, 36, 38, 44) and 0 or 1 at every other node.
     */
    public static void EPCcomplex(Graph graph)
    {
    	// Coordinates are set by hand and spread from -23 to 23 on x and from -22 to 22 on y; they
    	// do not follow the edge structure.
    	graph.createNode(1 + 0, 1 + 0, 0, -1);		//0
    	graph.createNode(-4 + 0, 1 + 0, 1, -1);		//1
    	graph.createNode(2 + 0, 12 + 0, 2, -1);		//2
    	graph.createNode(-5 + 0, -12 + 0, 1, -1);		//3
    	graph.createNode(3 + 0, 2 + 0, 1, -1);		//4
    	
    	graph.createNode(14 + 0, 19 + 0, 1, -1);		//5
    	graph.createNode(-17 + 0, -1 + 0, 1, -1);		//6
    	graph.createNode(4 + 0, -18 + 0, 1, -1);		//7
    	graph.createNode(-23 + 0, -19 + 0, 1, -1);		//8
    	graph.createNode(15 + 0, 7 + 0, 1, -1);		//9
    	
    	graph.createNode(-22 + 0, -7 + 0, 1, -1);		//10
    	graph.createNode(5 + 0, 13 + 0, 2, -1);		//11
    	graph.createNode(-6 + 0, 8 + 0, 2, -1);		//12
    	graph.createNode(-18 + 0, -8 + 0, 0, -1);		//13
    	graph.createNode(6 + 0, -11 + 0, 2, -1);		//14
    	
    	graph.createNode(16 + 0, -2 + 0, 0, -1);		//15
    	graph.createNode(-7 + 0, 18 + 0, 1, -1);		//16
    	graph.createNode(7 + 0, 11 + 0, 1, -1);		//17
    	graph.createNode(-13 + 0, -13 + 0, 1, -1);	//18
    	graph.createNode(-14 + 0, -14 + 0, 0, -1);	//19
    	
    	graph.createNode(8 + 0, -22 + 0, 1, -1);		//20
    	graph.createNode(17 + 0, -3 + 0, 2, -1);		//21
    	graph.createNode(-1 + 0, 14 + 0, 1, -1);		//22
    	graph.createNode(-9 + 0, -17 + 0, 2, -1);		//23
    	graph.createNode(-15 + 0, 13 + 0, 0, -1);		//24
    	
    	graph.createNode(9 + 0, 3 + 0, 2, -1);		//25
    	graph.createNode(-2 + 0, 9 + 0, 1, -1);		//26
    	graph.createNode(23 + 0, 20 + 0, 1, -1);		//27
    	graph.createNode(-19 + 0, 22 + 0, 0, -1);		//28
    	graph.createNode(10 + 0, -20 + 0, 0, -1);		//29
    	
    	graph.createNode(18 + 0, -9 + 0, 2, -1);		//30
    	graph.createNode(-8 + 0, -6 + 0, 2, -1);		//31
    	graph.createNode(-3 + 0, -16 + 0, 1, -1);		//32
    	graph.createNode(11 + 0, 15 + 0, 1, -1);		//33
    	graph.createNode(-12 + 0, 6 + 0, 1, -1);		//34
    	
    	graph.createNode(-16 + 0, 17 + 0, 1, -1);		//35
    	graph.createNode(20 + 0, -4 + 0, 2, -1);		//36
    	graph.createNode(-11 + 0, 10 + 0, 1, -1);		//37
    	graph.createNode(19 + 0, 21 + 0, 2, -1);		//38
    	graph.createNode(-21 + 0, -15 + 0, 1, -1);	//39
    	
    	graph.createNode(22 + 0, -21 + 0, 1, -1);		//40
    	graph.createNode(-10 + 0, -5 + 0, 1, -1);		//41
    	graph.createNode(12 + 0, 4 + 0, 1, -1);		//42
    	graph.createNode(21 + 0, -10 + 0, 1, -1);		//43
    	graph.createNode(-20 + 0, 16 + 0, 2, -1);		//44
    	
    	graph.createNode(13 + 0, 5 + 0, 0, -1);		//45

    	graph.createEdge(0, 1, true);		//0
    	// Edge 1 enters node 2 and edges 2-9 leave it for nodes 3-10, the widest fan-out in this
    	// method.
    	graph.createEdge(1, 2, true);		//1
    	graph.createEdge(2, 3, true);		//2
    	graph.createEdge(2, 4, true);		//3
    	graph.createEdge(2, 5, true);		//4
    	
    	graph.createEdge(2, 6, true);		//5
    	graph.createEdge(2, 7, true);		//6
    	graph.createEdge(2, 8, true);		//7
    	graph.createEdge(2, 9, true);		//8
    	graph.createEdge(2, 10, true);		//9
    	
    	graph.createEdge(3, 11, true);		//10
    	graph.createEdge(4, 12, true);		//11
    	// Node 23 collects nine incoming edges, from 5, 6, 7, 8, 11, 14, 20, 21 and 22, so every
    	// branch opened at node 2 reaches it except the one through 9→13, which stops at node 13.
    	graph.createEdge(5, 23, true);		//12
    	graph.createEdge(6, 23, true);		//13
    	graph.createEdge(7, 23, true);		//14
    	
    	graph.createEdge(8, 23, true);		//15
    	graph.createEdge(9, 13, true);		//16
    	graph.createEdge(10, 14, true);	//17
    	graph.createEdge(11, 23, true);	//18
    	graph.createEdge(11, 15, true);	//19
    	
    	graph.createEdge(15, 20, true);	//20
    	graph.createEdge(20, 23, true);	//21
    	graph.createEdge(12, 16, true);	//22
    	graph.createEdge(12, 17, true);	//23
    	graph.createEdge(12, 18, true);	//24
    	
    	graph.createEdge(16, 21, true);	//25
    	graph.createEdge(17, 21, true);	//26
    	graph.createEdge(18, 21, true);	//27
    	graph.createEdge(21, 23, true);	//28
    	graph.createEdge(14, 19, true);	//29
    	
    	graph.createEdge(19, 22, true);	//30
    	graph.createEdge(22, 23, true);	//31
    	graph.createEdge(14, 23, true);	//32
    	// Edges 33 and 34 lead from node 23 through 24 to node 25, where the cycle starts.
    	graph.createEdge(23, 24, true);	//33
    	graph.createEdge(24, 25, true);	//34

    	// Edges 35-39 form the cycle 25→26→27→30→28→25; node 30 also leaves it through edges 40
    	// and 41 (to 29, which has no outgoing edge, and to 31), so node 25 has two incoming edges
    	// and node 30 three outgoing ones.
    	graph.createEdge(25, 26, true);	//35
    	graph.createEdge(26, 27, true);	//36
    	graph.createEdge(27, 30, true);	//37
    	graph.createEdge(30, 28, true);	//38
    	graph.createEdge(28, 25, true);	//39
    	
    	graph.createEdge(30, 29, true);	//40
    	// Node 31 fans out to nodes 32-35 through edges 42-45, and all four rejoin at node 36
    	// through edges 46-49.
    	graph.createEdge(30, 31, true);	//41
    	graph.createEdge(31, 32, true);	//42
    	graph.createEdge(31, 33, true);	//43
    	graph.createEdge(31, 34, true);	//44
    	
    	graph.createEdge(31, 35, true);	//45
    	graph.createEdge(32, 36, true);	//46
    	graph.createEdge(33, 36, true);	//47
    	graph.createEdge(34, 36, true);	//48
    	graph.createEdge(35, 36, true);	//49
    	
    	graph.createEdge(36, 37, true);	//50
    	// Node 38 fans out to nodes 39-42; 39, 40 and 42 go straight to 44 while 41 takes one
    	// extra step through 43, so node 44 has four incoming edges.
    	graph.createEdge(37, 38, true);	//51
    	graph.createEdge(38, 39, true);	//52
    	graph.createEdge(38, 40, true);	//53
    	graph.createEdge(38, 41, true);	//54
    	
    	graph.createEdge(38, 42, true);	//55
    	graph.createEdge(39, 44, true);	//56
    	graph.createEdge(40, 44, true);	//57
    	graph.createEdge(41, 43, true);	//58
    	graph.createEdge(42, 44, true);	//59
    	
    	graph.createEdge(43, 44, true);	//60
    	// Edge 61 is the only edge into node 45, and node 45 has no outgoing edge.
    	graph.createEdge(44, 45, true);	//61

    }
    
    /**
     * Builds 30 nodes all at (0, 0): 20 with third argument 1, joined by true edges into five
     * separate groups, and 10 with third argument 3, attached to those groups by false edges.
     */
    public static void EPCmultipleGraphs(Graph graph)
    {
    	// This loop creates nodes 0-19; they share position, third argument 1 and fourth argument
    	// -1, so they differ only by index.
    	for (int i = 0; i < 20; i++)
    	{
    		graph.createNode(0 + 0, 0 + 0, 1, -1);
    	}
    	
    	// This loop creates nodes 20-29 with third argument 3 and fourth argument -1.
    	for (int i = 0; i < 10; i++)
    	{
    		graph.createNode(0 + 0, 0 + 0, 3, -1);
    	}
    	
    	// The true edges split nodes 0-19 into five groups with no true edge between them: 0-5
    	// (node 2 branches to 3 and 4), 6-7, 8-14 (node 10 splits to 11 and 12, which rejoin at
    	// 13), 15-16 and 17-19.
    	graph.createEdge(0, 1, true);
    	graph.createEdge(1, 2, true);
    	graph.createEdge(2, 3, true);
    	graph.createEdge(2, 4, true);
    	graph.createEdge(4, 5, true);
    	
    	graph.createEdge(6, 7, true);
    	graph.createEdge(8, 9, true);
    	graph.createEdge(9, 10, true);
    	graph.createEdge(10, 11, true);
    	graph.createEdge(10, 12, true);
    	
    	graph.createEdge(11, 13, true);
    	graph.createEdge(12, 13, true);
    	graph.createEdge(13, 14, true);
    	graph.createEdge(15, 16, true);
    	graph.createEdge(17, 18, true);
    	
    	graph.createEdge(18, 19, true);
    	
    	// Each edge from nodes 20-29 has last argument false and targets a node in 0-19; node 22
    	// is the only one with two such edges, reaching 7 and 18 in different true-edge groups,
    	// while nodes 1, 10 and 12 each receive more than one.
    	graph.createEdge(20, 1, false);
    	graph.createEdge(21, 1, false);
    	graph.createEdge(22, 7, false);
    	graph.createEdge(22, 18, false);
    	graph.createEdge(23, 10, false);
    	
    	graph.createEdge(24, 10, false);
    	graph.createEdge(25, 10, false);
    	graph.createEdge(26, 12, false);
    	graph.createEdge(27, 12, false);
    	graph.createEdge(28, 13, false);
    	
    	graph.createEdge(29, 14, false);
    }
   
    /**
     * Builds a ten-node path with one split and join, using the six-argument createNode overload:
     * 0→1→2, split at 2 into 3 and 4, rejoin at 5, then 5→6→7→8→9.
     */
    public static void EPCoverlapTest(Graph graph)
    {
    	// The middle pair of numbers is 20, 20 for every node and the last pair is always 1, -1,
    	// so nodes differ only in their first two numbers; consecutive path nodes mostly sit 30
    	// apart along one axis, for example y = 20, 50, 80 for nodes 0-2.
    	graph.createNode(20 + 0, 20 + 0, 20 + 0, 20 + 0, 1, -1);		//0
    	graph.createNode(20 + 0, 50 + 0, 20 + 0, 20 + 0, 1, -1);		//1
    	graph.createNode(20 + 0, 80 + 0, 20 + 0, 20 + 0, 1, -1);		//2
    	// Nodes 3 and 4 sit side by side at y = 110 with x = 0 and 40, each offset by 20 on x and
    	// 30 on y from node 2 at (20, 80) and from node 5 at (20, 140).
    	graph.createNode(0 + 0, 110 + 0, 20 + 0, 20 + 0, 1, -1);		//3
    	graph.createNode(40 + 0, 110 + 0, 20 + 0, 20 + 0, 1, -1);	//4
    	graph.createNode(20 + 0, 140 + 0, 20 + 0, 20 + 0, 1, -1);	//5
    	graph.createNode(20 + 0, 170 + 0, 20 + 0, 20 + 0, 1, -1);	//6
    	graph.createNode(50 + 0, 170 + 0, 20 + 0, 20 + 0, 1, -1);	//7
    	graph.createNode(80 + 0, 170 + 0, 20 + 0, 20 + 0, 1, -1);	//8
    	graph.createNode(80 + 0, 140 + 0, 20 + 0, 20 + 0, 1, -1);	//9
    	
    	// Edges follow the path order; 2→3, 2→4, 3→5 and 4→5 form the only split and join, and
    	// after node 6 the path runs along y = 170 to node 8 and then back to y = 140 at node 9.
    	graph.createEdge(0, 1, true);
    	graph.createEdge(1, 2, true);
    	graph.createEdge(2, 3, true);
    	graph.createEdge(2, 4, true);
    	graph.createEdge(3, 5, true);
    	
    	graph.createEdge(4, 5, true);
    	graph.createEdge(5, 6, true);
    	graph.createEdge(6, 7, true);
    	graph.createEdge(7, 8, true);
    	graph.createEdge(8, 9, true);
    }
    
    /**
     * Builds a 35-node tree rooted at node 0, three levels deep, then adds five more edges across
     * it; nodes are placed at (i, i) and each node's third argument equals its depth in the tree.
     */
    public static void OctopusTest(Graph graph)
    {
    	// Depth by index: 0 is the root, 1-6 are depth 1, 7-18 depth 2 and 19-34 depth 3; only the
    	// depth-3 nodes get fourth argument 0, the rest get -1.
    	graph.createNode(0 + 0, 0 + 0, 0, -1);		//0
    	graph.createNode(1 + 0, 1 + 0, 1, -1);		//1
    	graph.createNode(2 + 0, 2 + 0, 1, -1);		//2
    	graph.createNode(3 + 0, 3 + 0, 1, -1);		//3
    	graph.createNode(4 + 0, 4 + 0, 1, -1);	//4
    	graph.createNode(5 + 0, 5 + 0, 1, -1);	//5
    	graph.createNode(6 + 0, 6 + 0, 1, -1);	//6
    	graph.createNode(7 + 0, 7 + 0, 2, -1);		//7
    	graph.createNode(8 + 0, 8 + 0, 2, -1);		//8
    	graph.createNode(9 + 0, 9 + 0, 2, -1);		//9
    	
    	graph.createNode(10 + 0, 10 + 0, 2, -1);		//10
    	graph.createNode(11 + 0, 11 + 0, 2, -1);		//11
    	graph.createNode(12 + 0, 12 + 0, 2, -1);		//12
    	graph.createNode(13 + 0, 13 + 0, 2, -1);		//13
    	graph.createNode(14 + 0, 14 + 0, 2, -1);		//14
    	
    	graph.createNode(15 + 0, 15 + 0, 2, -1);		//15
    	graph.createNode(16 + 0, 16 + 0, 2, -1);		//16
    	graph.createNode(17 + 0, 17 + 0, 2, -1);		//17
    	graph.createNode(18 + 0, 18 + 0, 2, -1);		//18
    	graph.createNode(19 + 0, 19 + 0, 3, 0);		//19
    	
    	graph.createNode(20 + 0, 20 + 0, 3, 0);		//20
    	graph.createNode(21 + 0, 21 + 0, 3, 0);		//21
    	graph.createNode(22 + 0, 22 + 0, 3, 0);		//22
    	graph.createNode(23 + 0, 23 + 0, 3, 0);		//23
    	graph.createNode(24 + 0, 24 + 0, 3, 0);		//24
    	
    	graph.createNode(25 + 0, 25 + 0, 3, 0);		//25
    	graph.createNode(26 + 0, 26 + 0, 3, 0);		//26
    	graph.createNode(27 + 0, 27 + 0, 3, 0);		//27
    	graph.createNode(28 + 0, 28 + 0, 3, 0);		//28
    	graph.createNode(29 + 0, 29 + 0, 3, 0);		//29
    	
    	graph.createNode(30 + 0, 30 + 0, 3, 0);		//30
    	graph.createNode(31 + 0, 31 + 0, 3, 0);		//31
    	graph.createNode(32 + 0, 32 + 0, 3, 0);		//32
    	graph.createNode(33 + 0, 33 + 0, 3, 0);		//33
    	graph.createNode(34 + 0, 34 + 0, 3, 0);		//34
    	
    	// The root gets one edge to each depth-1 node, six in all.
    	graph.createEdge(0, 1, true);
    	graph.createEdge(0, 2, true);
    	graph.createEdge(0, 3, true);
    	graph.createEdge(0, 4, true);
    	graph.createEdge(0, 5, true);
    	
    	graph.createEdge(0, 6, true);
    	// Each depth-1 node gets two children in index order: 1 has 7 and 8, 2 has 9 and 10, and
    	// so on up to 6 with 17 and 18.
    	graph.createEdge(1, 7, true);
    	graph.createEdge(1, 8, true);
    	graph.createEdge(2, 9, true);
    	graph.createEdge(2, 10, true);
    	
    	graph.createEdge(3, 11, true);
    	graph.createEdge(3, 12, true);
    	graph.createEdge(4, 13, true);
    	graph.createEdge(4, 14, true);
    	graph.createEdge(5, 15, true);
    	
    	graph.createEdge(5, 16, true);
    	graph.createEdge(6, 17, true);
    	graph.createEdge(6, 18, true);
    	// Depth-3 children are spread unevenly: 7 and 17 get three each, 9, 13 and 15 two each,
    	// 10, 12, 14 and 18 one each, and 8, 11 and 16 none, which adds up to the 16 nodes 19-34.
    	graph.createEdge(7, 19, true);
    	graph.createEdge(7, 20, true);
    	
    	graph.createEdge(7, 21, true);
    	graph.createEdge(9, 22, true);
    	graph.createEdge(9, 23, true);
    	graph.createEdge(10, 24, true);
    	graph.createEdge(12, 25, true);
    	
    	graph.createEdge(13, 26, true);
    	graph.createEdge(13, 27, true);
    	graph.createEdge(14, 28, true);
    	graph.createEdge(15, 29, true);
    	graph.createEdge(15, 30, true);
    	
    	graph.createEdge(17, 31, true);
    	graph.createEdge(17, 32, true);
    	graph.createEdge(17, 33, true);
    	graph.createEdge(18, 34, true);
    	
    	// These edges come on top of the tree: 1→3, 17→18, 27→28 and 1→5 each join two nodes of
    	// the same depth, and 4→13 links node 4 to its child 13, the same pair as the tree edge
    	// above.
    	graph.createEdge(1, 3, true);
    	graph.createEdge(4, 13, true);
    	graph.createEdge(17, 18, true);
    	graph.createEdge(27, 28, true);
    	graph.createEdge(1, 5, true);

    }
}
