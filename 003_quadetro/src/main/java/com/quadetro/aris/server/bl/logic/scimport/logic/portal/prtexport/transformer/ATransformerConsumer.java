/*
 * Drains two transformer queues: first all object-based transformers, then all model-based ones,
 * each in repeated passes. A pass calls transform() on every queued item and frees and removes
 * those that throw AIgnoreContentException. It then calls transformChildren() on the rest, which
 * may queue new transformers, and removes and frees each of them. Passes repeat while at least one
 * item transformed; any ATransformerException aborts the run as AConsumerException with the same
 * error code.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalLogFileHelper;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.APortalState;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsumerException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AIgnoreContentException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ATransformerException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class consumes (transforms) the transformer queues. The processing is
 * parent-before-child and repeats until a pass transforms nothing more.<br>
 * <br>
 * The consumer works like:<br>
 * foreach item in queue<br>
 * ------------try{item.transform()}<br>
 * ------------catch{add to illegalqueue}<br>
 * remove illegal items from queue<br>
 * foreach transformed item<br>
 * ----------try{item.transformChildren()}<br>
 * ----------finally{remove from queue}<br>
 * end
 * 
 */
class ATransformerConsumer implements ITransformerConsumer
{
    /**
     * Set on the first successful transform() in either queue and never reset, so it reports
     * whether anything at all was transformed.
     */
    private boolean m_bSuccess;
    private AContext m_context;
    private APortalState m_portalState;
    
    private List<IObjectBasedTransformer> m_objectBasedQueue;
    private List<IModelBasedTransformer> m_modelBasedQueue;
    
    ATransformerConsumer(AContext context, APortalState portalState)
    {
        m_context = context;
        m_portalState = portalState;
        
        m_objectBasedQueue = new ArrayList<IObjectBasedTransformer>();
        m_modelBasedQueue = new ArrayList<IModelBasedTransformer>();
    }
      
    public void addToConsumerQueue(IModelBasedTransformer transformer)
    {
        m_modelBasedQueue.add(transformer);
    }

    public void addToConsumerQueue(IObjectBasedTransformer transformer)
    {
        m_objectBasedQueue.add(transformer);
    }
    
    public void doProcess() throws AConsumerException
    {
        // Process object-based queue
        try
        {
            boolean bTransformedOneOrMoreInLastStep = false;
            do
            {
                // Every item in a pass either transforms or is ignored and removed, so a pass
                // transforms nothing only when it starts with an empty queue.
                bTransformedOneOrMoreInLastStep = false;
                // Transform queue.
                Iterator<IObjectBasedTransformer> it = m_objectBasedQueue.iterator();
                // Transformer to ignore.
                List<IObjectBasedTransformer> illegalQueue = new ArrayList<IObjectBasedTransformer>();
                // Transformer to transform childs.
                List<IObjectBasedTransformer> childTransformQueue = new ArrayList<IObjectBasedTransformer>();
                while (it.hasNext())
                {
                    IObjectBasedTransformer itemToTransform = it.next();
                    try
                    {
                        // Start transform parent.
                        itemToTransform.transform();
                        // Children run only after the whole pass of transform() calls, so the
                        // transformers they queue are not reached by this pass and wait for the
                        // next one.
                        childTransformQueue.add(itemToTransform);
                        bTransformedOneOrMoreInLastStep = true;
                        m_bSuccess = true;
                    }
                    catch (AIgnoreContentException ri)
                    {
                        APortalLogFileHelper.logMessage(m_portalState, ri.getMessage(), APortalLogFileHelper.LOG_LEVEL.NOTE);
                        illegalQueue.add(itemToTransform);
                        // The item is freed at once, but removal is deferred until after the loop,
                        // because removing from the list during Iterator traversal throws
                        // ConcurrentModificationException.
                        itemToTransform.free();
                    }
                }
                // Clean illegal trafos.
                for (IObjectBasedTransformer trafoToRemove : illegalQueue)
                {
                    m_objectBasedQueue.remove(trafoToRemove);
                }
                illegalQueue.clear();
                // Start transform child.
                for (IObjectBasedTransformer trafoToRemove : childTransformQueue)
                {
                    try
                    {
                        // An AIgnoreContentException from the children is only logged; finally
                        // removes and frees the item even when an ATransformerException is
                        // propagating.
                        trafoToRemove.transformChildren();
                    }
                    catch (AIgnoreContentException ri)
                    {
                        APortalLogFileHelper.logMessage(m_portalState, ri.getMessage(), APortalLogFileHelper.LOG_LEVEL.NOTE);
                    }
                    finally
                    {
                        m_objectBasedQueue.remove(trafoToRemove);
                        // free references to trafos to free memory.
                        trafoToRemove.free();
                    }
                }
            }
            while (bTransformedOneOrMoreInLastStep);
        
            // Process model-based queue.
            do
            {
                // Same pass logic as above for the model-based queue; it starts only after the
                // object-based queue is empty.
                bTransformedOneOrMoreInLastStep = false;
                // Transform queue.
                Iterator<IModelBasedTransformer> it = m_modelBasedQueue.iterator();
                // Transformer to ignore.
                List<IModelBasedTransformer> illegalQueue = new ArrayList<IModelBasedTransformer>();
                // Transformer to transform childs.
                List<IModelBasedTransformer> childTransformQueue = new ArrayList<IModelBasedTransformer>();
                while (it.hasNext())
                {
                    IModelBasedTransformer itemToTransform = it.next();
                    try
                    {
                        // Start transform parent.
                        itemToTransform.transform();
                        childTransformQueue.add(itemToTransform);
                        bTransformedOneOrMoreInLastStep = true;
                        m_bSuccess = true;
                    }
                    catch (AIgnoreContentException ri)
                    {
                        APortalLogFileHelper.logMessage(m_portalState, ri.getMessage(), APortalLogFileHelper.LOG_LEVEL.NOTE);
                        illegalQueue.add(itemToTransform);
                        itemToTransform.free();
                    }
                }
                // Transformer with illegal data.
                for (IModelBasedTransformer trafoToRemove : illegalQueue)
                {
                    m_modelBasedQueue.remove(trafoToRemove);
                }
                illegalQueue.clear();
                // Start transform children.
                for (IModelBasedTransformer trafoToRemove : childTransformQueue)
                {
                    try
                    {
                        trafoToRemove.transformChildren();
                    }
                    catch (AIgnoreContentException ri)
                    {
                        APortalLogFileHelper.logMessage(m_portalState, ri.getMessage(), APortalLogFileHelper.LOG_LEVEL.NOTE);
                    }
                    finally
                    {
                        m_modelBasedQueue.remove(trafoToRemove);
                        // free references to trafos to free memory.
                        trafoToRemove.free();
                    }
                }
            }
            while (bTransformedOneOrMoreInLastStep);
        }
        catch (ATransformerException t)
        {
            // The error code is kept, e.g. 1 from a group transformer whose namespace key is not
            // unique.
            APortalLogFileHelper.logMessage(m_portalState, t.getMessage(), APortalLogFileHelper.LOG_LEVEL.ERROR);
            throw new AConsumerException(t.getErrorCode(), t.getMessage());
        }
    }

    public boolean hasSuccessfulTransformationDone()
    {
        return m_bSuccess;
    }

    public AContext getContext()
    {
        return m_context;
    }
}
