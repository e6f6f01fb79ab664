package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.soadesigner.logic.bpelview.BpelCorrelationSet;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.Icon;

/**
 * Class CorrelationsRootNode represent the  correlation sets root node in the tree;
 * This node can only contain {@link CorrelationSetNode}.
 * 
 */
@SuppressWarnings("serial")
public class CorrelationsRootNode extends BpelViewTreeNode {

	private Icon icon=null;

	private String toolTip="";

	private String name;
	
	public CorrelationsRootNode(String name,String toolTip) {
		super();
		this.name=name;
		this.toolTip=toolTip;

		icon = IconsBuilder.getIconStatic("correlation_sets.gif");
	}
	
	/**
	 * Actually build the nodes needed as children for this node (the correlation sets)
	 * @param correlationSets The collection which contains all correlation sets
	 */
	public void buildChildren(ArrayList<BpelCorrelationSet> correlationSets) {
		
		// Sorts by natural ordering, so BpelCorrelationSet must be Comparable.
		BpelCorrelationSet[] sets = correlationSets.toArray(new BpelCorrelationSet[correlationSets.size()]);
		
		Arrays.sort(sets);
		
		// New nodes are appended to any existing children; existing children are not cleared
		// first.
		for(BpelCorrelationSet set : sets) {
			this.add(new CorrelationSetNode(set));
		}
	}

	/**
	 * Override the getIcon method to represent the node with
	 * a specific icon depending on the type of the node
	 */
	@Override
	public Icon getIcon() {
		return icon;
	}

	/**
	 * Override the getToolTipText to display a explanation on the
	 * node when mouse over
	 */
	@Override
	public String getToolTipText() {
		return toolTip;
	}
	
	/**
	 * Without an occurrence or a node id, getSelectedTreeArisObject returns null for this node.
	 */
	@Override
	public IObjOcc getObjectOccurence() {
		// this node has no connected occurrence
		return null;
	}
	
	@Override
	public INodeId getNodeId() {
		// this node has no connected node id
		return null;
	}
	
	@Override
	public String toString() {
		
		// This text is the label shown in the tree.
		return this.name;
	}
}
