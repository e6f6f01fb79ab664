package com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport;

/**
 * Links an operation id to the node block it feeds; that block may also be a local or global
 * calculation node.
 */
public class ABOImportOperationNodes implements IBONodeCxnBlock
{

    /**
     * id of the CalcNode
     */
    private int m_Id;

    /**
     * CalcNodeBlock to which this OP is connected to .... can also be a local or global calcnode
     */
    private IBONodeBlock m_CalcNode = null;

	/**
	 * id of the block
	 */
    private int m_BlockId;

    /**
     * Constructor
     */
    public ABOImportOperationNodes( int anId, IBONodeBlock aOpNode )
    {
        m_Id = anId;
        m_CalcNode = aOpNode;
    }

    public int getId()
    {
        return m_Id;
    }

    /**
     * @return Returns the BlockCalcNode.
     */
    public IBONodeBlock getCalcNode()
    {
        return m_CalcNode;
    }

    /**
     * @param pCalcNode The m_CalcNode to set.
     */
    public void setCalcNode( IBONodeBlock pCalcNode )
    {
        m_CalcNode = pCalcNode;
    }

    /**
     * @return Returns the BlockId.
     */
    public int getBlockId()
    {
        // Stays 0 until setBlockId is called.
        return m_BlockId;
    }

	/**
	 * @param pBlockId The m_BlockId to set.
	 */
	public void setBlockId( int pBlockId )
	{
		m_BlockId = pBlockId;
	}
}
