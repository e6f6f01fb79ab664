/*
 * Defines six fixed nodes that bundle option groups together, each with a plain id and a list of
 * the UmlDisplayOptionGroup values it covers. Each node's base-class key is "DISPLAY_OPTION_NODE_"
 * plus its id plus ".STR", so the GENERAL node gets DISPLAY_OPTION_NODE_GENERAL.STR. A static list
 * holds the nodes in a fixed order and is exposed through an iterator. A group can belong to at
 * most one node here; for example, ENDPOINTS covers both SOURCE and TARGET, while GENERAL also
 * takes STATE and TRANSITION.
 */
package com.quadetro.aris.common.uml.drawing.core;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class UmlDisplayOptionNode extends EnumerationBase
{
    
    public static final UmlDisplayOptionNode GENERAL   = new UmlDisplayOptionNode("GENERAL",    new UmlDisplayOptionGroup[] {UmlDisplayOptionGroup.GENERAL, UmlDisplayOptionGroup.STATE, UmlDisplayOptionGroup.TRANSITION});
    public static final UmlDisplayOptionNode CLASSIFIER   = new UmlDisplayOptionNode("CLASSIFIER",    new UmlDisplayOptionGroup[] {UmlDisplayOptionGroup.MEMBER});
    public static final UmlDisplayOptionNode INSTANCES   = new UmlDisplayOptionNode("INSTANCES",    new UmlDisplayOptionGroup[] {UmlDisplayOptionGroup.INSTANCES});
    public static final UmlDisplayOptionNode STEREOTYPE   = new UmlDisplayOptionNode("STEREOTYPE",    new UmlDisplayOptionGroup[] {UmlDisplayOptionGroup.STEREOTYPE});
    public static final UmlDisplayOptionNode ENDPOINTS   = new UmlDisplayOptionNode("ENDPOINTS",    new UmlDisplayOptionGroup[] {UmlDisplayOptionGroup.SOURCE, UmlDisplayOptionGroup.TARGET});
    public static final UmlDisplayOptionNode OTHER   = new UmlDisplayOptionNode("OTHER",    new UmlDisplayOptionGroup[] {UmlDisplayOptionGroup.OTHER});
   
    
    private String nodeId = null;
    /**
     * Groups are copied in array order, so the order of the constructor array is the order
     * getUmlDisplayOptionGroups returns.
     */
    private Vector m_umlDisplayOptionGroups = new Vector();
    
    private UmlDisplayOptionNode(String nodeId, UmlDisplayOptionGroup[] umlDisplayOptionGroups) 
	{
		super("DISPLAY_OPTION_NODE_" + nodeId + ".STR");
		this.nodeId = nodeId;
		for (int i = 0; i < umlDisplayOptionGroups.length; i++)
		{
			m_umlDisplayOptionGroups.add(umlDisplayOptionGroups[i]);
		}
	}
    
    private UmlDisplayOptionNode(String nodeId, UmlDisplayOptionGroup umlDisplayOptionGroup)
	{
		super("DISPLAY_OPTION_NODE_" + nodeId + ".STR");
		this.nodeId = nodeId;
		m_umlDisplayOptionGroups.add(umlDisplayOptionGroup);
	}
	
	/**
	 * This list and the static block below come after the constants, so the constants are already
	 * built when they are added. Moving the list above them would add nulls.
	 */
	private final static ArrayList instances = new ArrayList(10);
	
	static {
	  // The order of these additions is the order getInstances iterates in.
	  instances.add(GENERAL);
	  instances.add(CLASSIFIER);
	  instances.add(INSTANCES);
	  instances.add(STEREOTYPE);
	  instances.add(ENDPOINTS);
	  instances.add(OTHER);
	} 
	
	public static Iterator getInstances() {
	  return instances.iterator();
	}
	
	/**
	 * Returns the node's own Vector rather than a copy, so changes made by a caller alter the
	 * node.
	 */
	public List getUmlDisplayOptionGroups()
	{
		return m_umlDisplayOptionGroups;
	}
	
	
	/**
	 * Returns the bare id, such as "ENDPOINTS", not the resource key given to the base class.
	 */
	public String getName()
	{
		return nodeId;
	}
}
