/*
 * Collapser for BPMN 2 models. The model type to assign comes from the BPMN helper. The content to
 * move out is the base class's embedded objects plus any graphic, text or AComOcc occurrences
 * lying inside the sub-process shape. Ad hoc, event and call-activity sub-processes map to their
 * own collapsed symbols. Collapsing is allowed only when the method permits both the assignment
 * and the collapsed symbol in the target model type.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.collapseexpand;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AComOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;
import com.quadetro.aris.common.method.IMethod;

import java.awt.Shape;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ABPMN2SubProcessCollapser extends ASubProcessCollapser
{

    public ABPMN2SubProcessCollapser(AObjOcc subProcess)throws AMacroException
    {
        super(subProcess);
    }

    @Override
    protected int getModelTypeToAssign()
    {
        return getBPMNHelper().getModelTypeForModelAssignedToSubProcess();
    }


    /**
     * The base class's embedded objects come first, followed by the extra occurrences. For
     * example, 3 objects and 2 extras give a 5-element array with the extras at indices 3 and 4.
     */
    @Override
    protected IOcc[] getEmbeddedObjects()
    {

        IOcc[] embeddedObjects = super.getEmbeddedObjects();
        IOcc[] otherEmbeddedStuff = getOtherEmbeddedStuff();

        IOcc[] mergedEmbeddedStuff = new IOcc[embeddedObjects.length + otherEmbeddedStuff.length];

        System.arraycopy(embeddedObjects, 0, mergedEmbeddedStuff, 0, embeddedObjects.length);
        System.arraycopy(otherEmbeddedStuff, 0, mergedEmbeddedStuff, embeddedObjects.length, otherEmbeddedStuff.length);

        return mergedEmbeddedStuff;
    }


    /**
     * Scans every occurrence of the containing model. It keeps AGfxOcc, ATextOcc and AComOcc
     * occurrences whose full bounding box is contained in the sub-process shape. Partly
     * overlapping items are left out.
     */
    private IOcc[] getOtherEmbeddedStuff()
    {
        final List<IOcc> otherEmbeddedStuff = new ArrayList<IOcc>();
        // The model returns a raw collection, so the loop below relies on an unchecked cast of its
        // elements to AHasUnion.
        Collection allocc = getSubProcess().getModel().getAllOccs();
        final Shape subProcessShape = getSubProcess().getShape();

        for (AHasUnion occ : (Collection<AHasUnion>) allocc)
        {
            if ((occ instanceof AGfxOcc || occ instanceof ATextOcc || occ instanceof AComOcc)
                    && subProcessShape.contains(occ.getFullBoundingBox()))
            {
                otherEmbeddedStuff.add((IOcc) AMacroDesignerAccessor.createObject(occ));
            }
        }

        return otherEmbeddedStuff.toArray(new IOcc[otherEmbeddedStuff.size()]);
    }


    @Override
    protected int getCollapsedSymbolNumFor(AObjOcc subProcess)
    {
        // The symbol is tested against the ad hoc, event and call-activity expanded variants in
        // that order, and the first match wins. Anything else uses the base class mapping.
        if (getBPMNMethod().isSubProcessAdHocExpanded(subProcess.getSymbolNum()))
        {
            return getBPMNMethod().getSubProcessCollapsed();
        }
        else if (getBPMNMethod().isSubprocessEventExpanded(subProcess.getSymbolNum()))
        {
            return getBPMNMethod().getSubProcessEventCollapsed();
        }
        if (getBPMNMethod().isCallActivityExpanded(subProcess.getSymbolNum()))
        {
            return getBPMNMethod().getCallActivityCollapsed();
        }
        return super.getCollapsedSymbolNumFor(subProcess);
    }


    @Override
    protected ABPMN2Method getBPMNMethod()
    {
        // Narrows the method type and assumes a BPMN 2 method, so any other method type would
        // raise ClassCastException.
        return (ABPMN2Method) super.getBPMNMethod();
    }


    @Override
    protected boolean canCollapse()
    {
        // Both conditions must hold. The method must allow assigning the target model type to the
        // definition's kind and type, and the collapsed symbol must be allowed inside that model
        // type.
        ADef def = getSubProcess().getDef();
        int modelTypeToAssign = getModelTypeToAssign();
        IMethod method = getBPMNMethod().getMethod();
        return method.isAllowedAssign(def.getItemKindNum(), def.getItemTypeNum(), modelTypeToAssign)
                && method.isAllowedSymbol(getCollapsedSymbolNum(), modelTypeToAssign);
    }

}
