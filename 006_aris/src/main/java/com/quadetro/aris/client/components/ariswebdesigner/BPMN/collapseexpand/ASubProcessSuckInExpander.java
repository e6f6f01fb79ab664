/*
 * Expands a BPMN subprocess occurrence in place by copying every occurrence of its assigned model
 * into the parent model, centred on the subprocess. It then closes and removes the assigned model
 * and saves the parent. checkExpandOrOpen opens the assigned model and uses the subclass hooks
 * isExpandPossible and askWhetherToExpandAssignment to decide whether to expand or to open the
 * assignment instead. deleteAndEmbedd then does the paste, which looks up the designer tab of the
 * model that checkExpandOrOpen opened.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.collapseexpand;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroBPMNHelper;

import java.awt.Point;
import java.awt.Rectangle;

abstract class ASubProcessSuckInExpander extends ASubProcessExpander
{
    protected ASubProcessSuckInExpander(final AObjOcc subProcessOcc)
    {
        super(subProcessOcc);
    }

    @Override
    protected void deleteAndEmbedd(final Rectangle boundsOfSubProcess) throws AMacroException
    {
        // Pasting has to run first because it reads the occurrences and the designer tab of the
        // assigned model, and the next steps close and remove that model.
        pasteOccsFromAssignedModel(boundsOfSubProcess);
        
        getDesigner().closeModel(getAssignedModel());
        getMacroExplorer().removeModel(getAssignedModel(), false);
        
        getDesigner().save(getParentModel());
    }

    private IMacroExplorer getMacroExplorer()
    {
        return AMacroDesignerHelper.getMacroExplorer(getContainer().getComponentController());
    }

    @Override
    protected boolean checkExpandOrOpen() throws AMacroException
    {
        getDesigner().openModel(getAssignedModel(), false, false, false);

        final boolean expandPossible = isExpandPossible();
        // When expansion is impossible, the model opened above is closed again and its assignments
        // are opened, so nothing is expanded.
        if (!expandPossible)
        {
            getDesigner().closeModel(getAssignedModel());
            ACollapseExpandHelper.openBPMNModelAssignments(getSubProcessObjDef());
            return false;
        }

        // 1 opens the assignment instead of expanding, 2 does not expand
        final int openAssignmentOrExpand = askWhetherToExpandAssignment();
        // Any answer other than 1 or 2, for example 0, falls through and returns true, which means
        // expand.
        if (openAssignmentOrExpand == 2)
        {
            return false;
        }
        else if (openAssignmentOrExpand == 1)
        {
            ACollapseExpandHelper.openBPMNModelAssignments(getSubProcessObjDef());
            return false;
        }
        return true;
    }
    
    private void pasteOccsFromAssignedModel(final Rectangle boundsOfSubProcess) throws AMacroException
    {
        final IOcc[] allOccs = getDesigner().getAllOccs(getAssignedModel());
        // With no occurrences nothing is pasted, but deleteAndEmbedd still closes and removes the
        // assigned model and saves the parent.
        if (allOccs == null || allOccs.length <= 0)
        {
            return;
        }

        // The centre is rounded to whole pixels: bounds x=100, y=40, width 51, height 30 give
        // centre (125.5, 55), so the occurrences are pasted at (126, 55).
        final Point pastePosition = new Point((int)Math.round(boundsOfSubProcess.getCenterX()), (int)Math.round(boundsOfSubProcess.getCenterY()));
        final AModel assignedWebDesignerModel = getDesignerComponent().getTabItemForModel(AObjectAccessor.getNodeId(getAssignedModel())).getModel();
        AMacroBPMNHelper.pasteOccs(getDesigner(), getParentModel(), allOccs, pastePosition, APasteMode.OCCURENCE_PASTE_FOR_COLLAPSE_EXPAND, assignedWebDesignerModel);
    }

    protected abstract boolean isExpandPossible() throws AMacroException;

    protected abstract int askWhetherToExpandAssignment();
}
