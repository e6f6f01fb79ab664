package com.quadetro.aris.client.components.locking.data;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockOptions;
import com.quadetro.aris.cltech.common.core.locking.eLockActionType;

/**
 * This class represents the options the user has selected to perform a lock operation.
 */
public class ALockOptions 
    extends ABaseLockOptions
    implements ILockOptions
{
    private boolean m_lockObjects;
    private boolean m_lockModelsWithObjects;
    private boolean m_lockModels;

    /**
     * @return Returns whether objects are locked.
     */
    public boolean isLockObjects() 
    {
        return m_lockObjects;
    }

    /**
     * @param p_lockObjects If true, objects are locked.
     */
    public void setLockObjects(boolean p_lockObjects) 
    {
        m_lockObjects = p_lockObjects;
    }

    /**
     * @return Returns whether objects of a model shall be locked as part of
     * a model locking operation.
     */
    public boolean isLockModelsWithObjects() 
    {
        return m_lockModelsWithObjects;
    }
    
    /**
     * If true, all objects of the models are locked as well.
     * @param p_lockModelsWithObjects
     */
    public void setLockModelsWithObjects(boolean p_lockModelsWithObjects) 
    {
        m_lockModelsWithObjects = p_lockModelsWithObjects;
    }
    

    /**
     * @return Returns whether models are locked.
     */
    public boolean isLockModels() 
    {
        return m_lockModels;
    }

    /**
     * @param p_lockModels If set to true, models are locked.
     */
    public void setLockModels(boolean p_lockModels) 
    {
        m_lockModels = p_lockModels;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.locking.data.ABaseLockOptions#getLockAction()
     */
    public final eLockActionType getLockAction()
    {
        // The combined case must be tested first, or models plus objects would report only MODELS.
        // The models-with-objects flag has no effect on the action.
        if ( isLockModels() && isLockObjects() )
        {
            return eLockActionType.MODELS_AND_OBJDEFS;
        }
        else if ( isLockModels() )
        {
            return eLockActionType.MODELS;
        }
        else if ( isLockObjects() )
        {
            return eLockActionType.OBJDEFS;
        }
        else
        {
            // With neither models nor objects set there is no action, so callers must make sure at
            // least one flag is set before asking.
            throw new IllegalArgumentException();
        }
    }

    /**
     * @return Returns whether the selected nodes match the selection type and the options are consistent.
     */
    public boolean isOptionSetValid()
    {
        // A null or empty selection is never valid. This also keeps getDatabaseContext from
        // failing on get(0).
        if ( getSelectedNodes() == null || getSelectedNodes().size() == 0 )
            return false;

        // Every selected node must be of the kind matching the selection type, and one mismatch
        // fails the whole set. A null selection type skips all kind checks and passes.
        if ( getSelectionType() == Selection.Models )
        {
            for (INodeId node: getSelectedNodes())
            {
                if (node.getKind() != ANodeKind.MODEL)
                {
                    return false; 
                }
            }
        }

        if ( getSelectionType() == Selection.Objects )
        {
            for (INodeId node: getSelectedNodes())
            {
                if (node.getKind() != ANodeKind.OBJDEF)
                {
                    return false; 
                }
            }

            // For object selections, including subgroups or locking models with objects makes the
            // set invalid.
            if ( isIncludeSubGroups() )
            {
                return false; 
            }

            if ( isLockModelsWithObjects() )
            {
                return false;
            }
        }

        // Group selections accept subgroups and models-with-objects with no further restriction.
        if ( getSelectionType() == Selection.Groups )
        {
            for (INodeId node: getSelectedNodes())
            {
                if (node.getKind() != ANodeKind.GROUP)
                {
                    return false; 
                }
            }
        }

        return true;
    }
}
