/*
 * Holds the outcome of restoring a checkpoint: the action objects to load, and the checkpoint
 * objects that were merged into them. It also keeps a copy of each merged object's action type,
 * taken at construction, so that restoreActionTypes can put those types back later.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.checkpoint;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;

public class AAppliedCheckPoint
{
    
    // return values for checkForCheckpoint
    private final VActionObject[] m_patchedAOs;
    private final VActionObject[] m_changedAOsFromCheckPoint;
    private final short[]         m_savedActionTypes;
    
    public AAppliedCheckPoint(VActionObject[] patchedAOs, VActionObject[] changedAOsFromCheckPoint)
    {
        super();
        m_patchedAOs = patchedAOs;
        m_changedAOsFromCheckPoint = changedAOsFromCheckPoint;
        // The types are copied now so that restoreActionTypes can reset them after m_shActionType
        // on these same objects has been changed.
        m_savedActionTypes = new short[m_changedAOsFromCheckPoint.length];
        for(int i = 0; i < m_savedActionTypes.length; i++)
          m_savedActionTypes[i] = m_changedAOsFromCheckPoint[i].m_shActionType;
        
    }
    
    public VActionObject[] getPatchedActionObjects()
    {
        return m_patchedAOs;
    }
    
    public void restoreActionTypes()
    {
        for(int i = 0; i < m_patchedAOs.length/*may have been modified*/; i++)
          m_patchedAOs[i].m_shActionType = 1;
        // This loop runs second, so an object that is in both arrays ends with its saved type, not
        // 1.
        for(int i = 0; i < m_savedActionTypes.length /*should be unmodified*/; i++)
        	m_changedAOsFromCheckPoint[i].m_shActionType = m_savedActionTypes[i];
    }
    
    public boolean checkpointWasApplied()
    {
        return m_changedAOsFromCheckPoint != null && m_changedAOsFromCheckPoint.length > 0;
    }

}
