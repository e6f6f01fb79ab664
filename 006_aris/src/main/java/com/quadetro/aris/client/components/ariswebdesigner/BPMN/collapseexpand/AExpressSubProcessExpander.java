/*
 * Suck-in expander that skips both the feasibility check and the confirmation dialog, so expansion
 * always goes ahead. Before the inherited embedding, it deletes the assignment between the
 * sub-process definition and its assigned model. As a result the sub-process ends up expanded with
 * no model assigned.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.collapseexpand;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;

import java.awt.Rectangle;

import javax.swing.JOptionPane;

final class AExpressSubProcessExpander extends ASubProcessSuckInExpander
{
    protected AExpressSubProcessExpander(AObjOcc subProcess)
    {
        super(subProcess);
    }

    @Override
    protected boolean isExpandPossible() throws AMacroException
    {
        return true;
    }

    @Override
    protected int askWhetherToExpandAssignment()
    {
        return JOptionPane.YES_OPTION;
    }

    @Override
    protected void deleteAndEmbedd(Rectangle subProcessBounds) throws AMacroException
    {
        // The assignment is removed first, while getAssignedModel() still holds the model the
        // inherited embedding works from.
        deleteAssignment();
        super.deleteAndEmbedd(subProcessBounds);
    }

    private void deleteAssignment() throws AMacroException
    {
        // The designer's definition of the occurrence is cast to IConnectableDef, which the
        // assignment deletion requires.
        IAttrDefObject occ = getDesigner().getDefinition(getSubProcessOcc());
        getDesigner().deleteAssignment((IConnectableDef) occ, getAssignedModel());
    }

}
