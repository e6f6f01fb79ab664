/*
 * A labelled grouping node for the data field tree that carries no field of its own, so getValue
 * always returns null. It only supplies a display text, a fixed tooltip and an iteration flag, and
 * passes its filter and root fields to ADataTreeNode. AAbstractDataPanel relies on the null value
 * to skip these nodes when it builds field paths.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;

public class ASelectDataFieldTreeNode extends ADataTreeNode
{
	private String  m_sDisplayText;
	private boolean m_bIsIteration;
	private String  m_sFixedToolTip = null;

	/**
	 * Creates a leaf-like label node with an empty root array, never marked as iteration.
	 */
	ASelectDataFieldTreeNode(
		final IDataTreeNodeFilter inFilter,
		final String inDisplayText,
		final String inFixedToolTip)
	{
		super(inFilter, new AFieldAndParameters[]{});
		m_sDisplayText = inDisplayText;
		m_sFixedToolTip = inFixedToolTip;
		m_bIsIteration = false;
	}

	/**
	 * Creates a label node whose children come from inRoots; inIsIteration marks the node that
	 * wraps the group's iteration field.
	 */
	ASelectDataFieldTreeNode(
		final IDataTreeNodeFilter inFilter,
		final String inDisplayText,
		final String inFixedToolTip,
		final boolean inIsIteration,
		final AFieldAndParameters[] inRoots)
	{
		super(inFilter, inRoots);
		m_sDisplayText = inDisplayText;
		m_sFixedToolTip = inFixedToolTip;
		m_bIsIteration = inIsIteration;
	}

	public boolean isIterationNode()
	{
		return m_bIsIteration;
	}

	/**
	 * Returning null marks the node as a pure grouping node; the tree search descends only into
	 * children whose value is null.
	 */
	public AFieldAndParameters getValue()
	{
		return null;
	}

	/**
	 * The display text is what the tree renders, because the default cell rendering uses toString.
	 */
	public String toString()
	{
		return m_sDisplayText;
	}
	
	public String getToolTipText()
	{
		return m_sFixedToolTip;
	}
}
