/*
 * Concrete consolidation component for merging whose doSpecialActions hook is empty; everything
 * else comes from the base class.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.consolidation;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IBaseElement;

public class AMTMergeConsolidation extends AMTConsolidationComponent
{
    @Override
    protected void doSpecialActions(IBaseElement inBaseElement, AMTObjectInfoHelper obj)
    {
        //Do Nothing in Merge Consolidation
        
    }
}
