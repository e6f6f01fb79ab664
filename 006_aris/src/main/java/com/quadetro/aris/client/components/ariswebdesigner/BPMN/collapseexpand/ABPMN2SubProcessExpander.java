/*
 * Expander for BPMN 2 sub-processes that are not expanded by suck-in. It does no pre-expansion
 * check, and its deleteAndEmbedd does nothing, so no content is moved into the parent model. It
 * also narrows the BPMN method to ABPMN2Method.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.collapseexpand;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;

import java.awt.Rectangle;

final class ABPMN2SubProcessExpander extends ASubProcessExpander
{
    
    protected ABPMN2SubProcessExpander(AObjOcc subProcess)
    {
        super(subProcess);
    }

    
    /**
     * Always lets the expansion proceed without a confirmation dialog.
     */
    @Override
    protected boolean checkExpandOrOpen() throws AMacroException
    {
        return true;
    } // method checkExpandOrOpen
    
    
    @Override
    protected ABPMN2Method getBPMNMethod()
    {
        return (ABPMN2Method)super.getBPMNMethod();
    } // method getBPMNMethod
    
    
    /**
     * Left empty on purpose here, so the assigned model's content stays where it is and only the
     * base class's other expansion steps take effect.
     */
    @Override
    protected void deleteAndEmbedd(Rectangle subProcessBounds) throws AMacroException
    {
        //nothing
    } // method deleteAndEmbedd
    
} // class ABPMN2SubProcessExpander
