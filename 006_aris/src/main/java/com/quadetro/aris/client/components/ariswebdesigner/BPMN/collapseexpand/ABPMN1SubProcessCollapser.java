/*
 * Collapser for BPMN 1 models: it always assigns model type 178, and it collapses only when the
 * sub-process holds embedded objects and has no model assigned yet.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.collapseexpand;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;

class ABPMN1SubProcessCollapser extends ASubProcessCollapser
{

    public ABPMN1SubProcessCollapser(AObjOcc subProcess)throws AMacroException
    {
        super(subProcess);
    }


    @Override
    protected int getModelTypeToAssign()
    {
        return 178;
    }


    @Override
    protected boolean canCollapse()
    {
        // A sub-process that already has an assigned model cannot be collapsed here, even when it
        // has embedded content.
        return hasEmbeddedObjects() && !hasAssignedSubProcess();
    }

}
