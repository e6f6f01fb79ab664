/*
 * Static helpers for assembling a tree. They attach children and attributes only when the
 * conditions checked by the soft assertions hold, so invalid requests are reported but skipped,
 * and they can reorder a parent's children.
 */
package com.quadetro.aris.client.components.structureeditor.manager.tree;

import com.quadetro.aris.common.ADebug;

public class ASETreeBuilderHelper
{
    public static void setParent(ISEObjectNode child, ISEObjectNode parent, ISEConnection cxn) 
    {
        // If the child already has a parent, the assertion reports it and nothing is attached.
        ADebug.SoftAssert(child.getParent() == null, "Child already has a parent!!");
        if ( child.getParent() == null )
        {
            ((ASEObjectNode) parent).addChild( child, cxn );
            ((ASEObjectNode) child).setParent( parent );
        }
    }
    
	/**
	 * Expects a non-empty array. Every given child is removed, then re-appended in array order
	 * with the first child's connection, so the given children end up last in their column lists,
	 * in the given order.
	 */
	public static void sortChildrenAccordingToGivenOrder(ISEObjectNode parent, ISEObjectNode[] children) 
	{
		if (parent != null && children != null)
		{
			for (ISEObjectNode thisOne : children)
			{
				ADebug.SoftAssert(thisOne.getParent().equals(parent), "Given parent isn't father of given children!!");
			}
			
			ASEObjectNode parentNode = (ASEObjectNode)parent;
			ISEConnection cxn = children[0].getCxnToParent();
			for (ISEObjectNode childToDel : children)
			{
				parentNode.removeChild(childToDel);
			}
			for (ISEObjectNode newChild : children)
			{
				parentNode.addChild(newChild, cxn);
			}
		}

	}

	public static void addAttribute(ISEAttributeNode attribute, ISEObjectNode owner) 
	{
		// Adds only when the owner has no attribute of this type yet and the attribute was already
		// created with owner as its parent, as ASETreeNodeFactory.getAttributeNode does.
		ADebug.SoftAssert((owner.getAttribute(attribute.getMetaInfo()) == null) && attribute.getParent().equals(owner), "Can't add attribute to this parent!!");
		if ( (owner.getAttribute(attribute.getMetaInfo()) == null) && attribute.getParent().equals(owner) )
		{
		    ((ASEObjectNode) owner).addAttribute(attribute);
		}
	}


}
