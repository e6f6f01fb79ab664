/*
 * Maps a node's orientation to the one dimension that matters, height for horizontal nodes and
 * width otherwise, both when reading a size and when building a Dimension with a new size.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

import java.awt.Dimension;
import java.awt.Rectangle;

class ANodeHelper {
	
	public static Dimension getDimension(INode p_node, int p_newSize){
		if(p_node.isHorizontal())
			return new Dimension(p_node.getBoundingRect().width, p_newSize);
		else		
			return new Dimension(p_newSize, p_node.getBoundingRect().height);
	}
	
	public static int getSize(INode p_node, Rectangle p_rectangle) {
		return getSize(p_node, p_rectangle.getSize());
	}		
	
	public static int getSize(INode p_node, Dimension p_dimension) {
		if(p_node.isHorizontal())
			return p_dimension.height;
		else		
			return p_dimension.width;
	}
}
