package com.quadetro.aris.client.components.converter.dma;

import javax.swing.Icon;

/**
 * Implementation for IEvaluationMetaNode.
 */
public class AEvaluationMetaNode
		extends	AEvaluationGuiInfo
		implements	IEvaluationMetaNode
{
	private final String m_strID;
	private final IEvaluationMetaNode[]	m_children;
	/**
	 * Kept apart from the state field in AEvaluationGuiInfo. The overrides below read and write
	 * only this field.
	 */
	private	int m_nState = 0;

	/**
	 * Constructor for creating a meta gui node without children.
	 * @param name The displayed name of the node.
	 * @param id The technical ID of the node.
	 * @param closedIcon The icon for the node when closed.
	 * @param openIcon The icon for the node when open.
	 */
	public AEvaluationMetaNode(
			String name,
			String id,
			Icon closedIcon,
			Icon openIcon)
	{
		// Uses an empty array rather than null, because the helper iterates getChildren() without
		// a null check.
		this(
				name,
				id,
				closedIcon,
				openIcon,
				new IEvaluationMetaNode[0]);
	}

	/**
	 * Constructor for creating a meta gui node with children.
	 * @param name The displayed name of the node.
	 * @param id The technical ID of the node.
	 * @param closedIcon The icon for the node when closed.
	 * @param openIcon The icon for the node when open.
	 * @param children The children nodes of this node.
	 */
	public AEvaluationMetaNode(
			String name,
			String id,
			Icon closedIcon,
			Icon openIcon,
			IEvaluationMetaNode[] children)
	{
		super(
				name,
				closedIcon,
				openIcon);
		m_strID = id;
		// The children array is stored and returned as given, not copied.
		m_children = children;
	}

	/**
	 * Returns the technical ID of this meta gui node.
	 * @return The technical ID of this node.
	 */
	public String getID()
	{
		return m_strID;
	}

	@Override
	public	IEvaluationMetaNode[] getChildren()
	{
		return m_children;
	}
	
	/* implements IGuiDataNode#getState() */
	@Override
	public int	getState()
	{
		return m_nState;
	}
	
	/* implements IGuiDataNode#setState(int) */
	@Override
	public void	setState(int	nState)
	{
		m_nState	= nState;
	}

	@Override
	public int hashCode()
	{
		// Combines the name and ID hashes, because equality needs both the name and the ID to
		// match, ignoring case.
		String strID = getID();
		int nHash = 0;
		for(int i = 0; i < strID.length(); i += Character.charCount(strID.codePointAt(i)))
		{
			nHash = 31 * nHash + Character.toLowerCase(Character.toUpperCase(strID.codePointAt(i)));
		}
		return super.hashCode() + nHash;
	}
	
	/**
	 * Compares the given Object to this.
	 */
	@Override
	public	boolean	equals(
			Object obj)
	{
		// super.equals compares the display names ignoring case; the IDs are compared afterwards.
		if(obj instanceof IEvaluationMetaNode && super.equals(obj))//compare name
		{
			final IEvaluationMetaNode compareToEI =
					(IEvaluationMetaNode)obj;
			return getID().equalsIgnoreCase(
					compareToEI.getID());
		}
		return false;
	}
}
