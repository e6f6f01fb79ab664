package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.soadesigner.logic.bpelview.BpelCorrelationSet;
import com.quadetro.aris.client.components.soadesigner.logic.bpelview.BpelProperty;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;

/**
 * Class CorrelationSetNode show and hold a correlation set as represented in Bpel.
 * Add child node {@link PropertyNode}
 * 
 */
@SuppressWarnings("serial")
public class CorrelationSetNode extends BpelViewTreeNode {

	private Icon icon=null;

	private String toolTip="";
	
	private BpelCorrelationSet correlationSet;

	/**
	 * Constructor of this tree node
	 * @param cs The correlationSet this node is representing
	 */
	public CorrelationSetNode(BpelCorrelationSet cs) {
	
		super();
		
		// The tooltip of a correlation set node stays empty.
		toolTip="";
		
		icon =IconsBuilder.getIconStatic("correlation_set.gif");
		correlationSet = cs;
		
		// Children are built eagerly here, so these nodes load nothing on expand, unlike variable
		// and partner link nodes.
		buildChildren();
	}
	
	/**
	 * Actually builds the children nodes, i.e. the {@link PropertyNode}s
	 * of the correlation set.
	 */
	private void buildChildren() {
		
		List<BpelProperty> propertyList = correlationSet.getProperties();
		BpelProperty[] properties = 
			propertyList.toArray(new BpelProperty[propertyList.size()]);
		
		// Natural ordering is used: BpelProperty must be Comparable, otherwise sort throws
		// ClassCastException.
		Arrays.sort(properties);
		
		for(BpelProperty property : properties) {
			this.add(new PropertyNode(property));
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
	
	@Override
	public IObjOcc getObjectOccurence() {
		
		return correlationSet.getObjectOccurence();
	}
	
	@Override
	public INodeId getNodeId() {
		
		// There is never a node id; add-to-model and the popup menu rely on the occurrence
		// instead.
		return null;
	}
	
	public BpelCorrelationSet getCorrelationSet() {
		return this.correlationSet;
	}
	
	
	@Override
	public String toString() {
		
		// This text is the label shown in the tree.
		return correlationSet.getName();
	}
}
