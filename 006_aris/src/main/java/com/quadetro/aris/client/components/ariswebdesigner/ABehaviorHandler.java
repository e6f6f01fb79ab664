/*
 * Answers insert-space questions for one object occurrence given at construction. A container
 * object in a BPMN model always asks for container insert-space behavior. Any other occurrence
 * asks for it only if it is an embedding container. Every occurrence counts as relevant for
 * insert-space operations.
 */
package com.quadetro.aris.client.components.ariswebdesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IBehaviorHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;

class ABehaviorHandler implements IBehaviorHandler
{
    private AObjOcc m_objOcc;
    
    public ABehaviorHandler( AObjOcc objOcc )   
    {
        m_objOcc = objOcc;
    }
    
    /**
     * (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IBehaviorHandler#wantsContainerInsertSpaceBehavior()
     */
    public boolean wantsContainerInsertSpaceBehavior()
    {
        // The BPMN check only adds a true case; an occurrence that fails it still falls through to
        // the embedding-container test.
        if (ABPMNHelper.isBPMNModel(m_objOcc.getModel()))
        {
            if (ABPMNHelper.isBPMNContainerObject(m_objOcc))
            {
                return true;
            }
        }
        return m_objOcc.isEmbeddingContainer();        
    }

    /**
     * (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IBehaviorHandler#isRelevantForInsertSpaceOperation()
     */
    public boolean isRelevantForInsertSpaceOperation()
    {
        // Unconditional: no occurrence is left out of insert-space operations.
        return true;
    }

}
