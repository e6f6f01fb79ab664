/*
 * Serves a ratio-node-tree array in consecutive chunks of a configured block size. getNext
 * advances a cursor kept between calls, while getFullBuffer and getBufferSize ignore that cursor.
 * release nulls the slots of the array and drops it.
 */
package com.quadetro.aris.server.bl.logic.bocube;

import com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

public class ABORatioNodeTreeIterator implements IBORatioNodeTreeIteratorBI
{
	private VBORatioNodeTree[] m_Trees;
	private int m_CurPos = 0;
	private static final int BLOCK_SIZE = AArisServerCfgReader.theInstance().getBOBlockCorbaSize();
	public ABORatioNodeTreeIterator(VBORatioNodeTree[] aList)
	{
		m_Trees = aList;
	}
	
	public VBORatioNodeTree[] getNext()
	{
		// Returns an empty array, never null, once the cursor reaches the end or after release.
		if (m_Trees == null || m_CurPos >= m_Trees.length)
			return new VBORatioNodeTree[0];
		
		// Caps the chunk at the array end: with 25 trees and a block size of 10, successive calls
		// return 10, 10 and 5 elements, then empty arrays.
		int end = m_CurPos+BLOCK_SIZE > m_Trees.length ? m_Trees.length : m_CurPos + BLOCK_SIZE;
		int length = end - m_CurPos; 
		VBORatioNodeTree[] result = new VBORatioNodeTree[length];
		System.arraycopy(m_Trees, m_CurPos, result, 0, length);
        m_CurPos = end;
		return result;
	}
	
	public VBORatioNodeTree[] getFullBuffer()
	{
		return m_Trees;
	}
	
    public void release()
    {
        if (m_Trees != null) for (int i=0; i<m_Trees.length; ++i) m_Trees[i] = null;
        m_Trees = null;
    }
	
	public int getBufferSize()
	{
		return m_Trees == null ? 0 : m_Trees.length;
	}
}
