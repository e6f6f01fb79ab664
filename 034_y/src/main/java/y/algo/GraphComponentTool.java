/*
 * Finds the connected components of a graph with an undirected Dfs in look-further mode and can
 * split or rejoin graphs along them. getComponentNodes starts a new node list on every restart and
 * appends each pre-visited node to the newest list; the other methods build on that or on a
 * counter subclass.
 */
package y.algo;

import y.base.Graph;
import y.base.Node;
import y.base.NodeList;
import y.base.NodeMap;
import y.base.YCursor;
import y.base.YList;

public class GraphComponentTool
{
	/**
	 * Holds the component lists while the anonymous Dfs callbacks fill them, since the callbacks
	 * can only reach shared state through the outer instance.
	 */
	YList innerClassComponents;
	
	public boolean isConnected(final Graph graph) {
		// An empty graph yields no lists and therefore counts as connected.
		return this.getComponentNodes(graph).size() <= 1;
	}
	
	public YList splitGraph(final Graph graph) {
		final YList list = new YList();
		for (final YCursor yCursor = this.getComponentNodes(graph).cursor(); yCursor.ok(); yCursor.next()) {
			final Graph graph2 = graph.createGraph();
			// Each component's nodes move into a fresh graph created by the source graph.
			graph.moveSubGraph((NodeList)yCursor.current(), graph2);
			list.addLast(graph2);
		}
		return list;
	}
	
	public YList getComponentNodes(final Graph graph) {
		this.innerClassComponents = new YList();
		if (graph.nodeCount() > 0) {
			// The first tree gets no lookFurther call, so its list has to exist before the search
			// starts.
			this.innerClassComponents.addLast(new NodeList());
			new Dfs() {
				public void lookFurther(final Node node) {
					GraphComponentTool.this.innerClassComponents.addLast(new NodeList());
				}
				
				public void preVisit(final Node node, final int n) {
					((NodeList)GraphComponentTool.this.innerClassComponents.last()).addLast(node);
				}
			}.start(graph);
		}
		return this.innerClassComponents;
	}
	
	public int markComponentNodes(final Graph graph, final NodeMap nodeMap) {
		if (!graph.isEmpty()) {
			final MyMarkDfs myMarkDfs = new MyMarkDfs(nodeMap);
			myMarkDfs.start(graph);
			// Labels run from 0 up to count, one per restart, so count + 1 is the number of
			// components.
			return myMarkDfs.count + 1;
		}
		return 0;
	}
	
	public void mergeGraphs(final YList list, final Graph graph) {
		for (final YCursor yCursor = list.cursor(); yCursor.ok(); yCursor.next()) {
			final Graph graph2 = (Graph)yCursor.current();
			graph2.moveSubGraph(new NodeList(graph2.nodes()), graph);
		}
	}
	
	/**
	 * Writes a component label into the caller's node map for each node, raising the label on
	 * every restart.
	 */
	class MyMarkDfs extends Dfs
	{
		NodeMap da;
		int count;
		public void init() {
			this.count = 0;
		}
		
		public void lookFurther(final Node node) {
			++this.count;
		}
		
		public void preVisit(final Node node, final int n) {
			this.da.setInt(node, this.count);
		}
		
		public MyMarkDfs(final NodeMap da) {
			this.count = 0;
			this.da = da;
		}
	}
}
