/*
 * Static entry points that forward BPMN-related designer operations to AMacroDesigner. Each call
 * casts the given IDesigner to AMacroDesigner and passes its arguments on in the same order. Any
 * AMacroException from the designer propagates to the caller.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;

import java.awt.Dimension;
import java.awt.Point;

public class AMacroBPMNHelper
{
    public static Presentation getPresention(IDesigner designer, IModel model, IOcc occ)
        throws AMacroException
    {
        return getMacroDesigner(designer).getPresention(model, occ);
    }

    /**
     * A designer that is not an AMacroDesigner makes this cast throw ClassCastException.
     */
    private static AMacroDesigner getMacroDesigner(IDesigner designer)
    {
        return (AMacroDesigner) designer;
    }

    public static IOcc[] getEmbeddedObjects(IDesigner designer, IOcc occ) throws AMacroException
	{
        return getMacroDesigner(designer).getBPMNEmbeddedObjects(occ);
	}

    public static IOcc[] pasteOccs(IDesigner designer, IModel sourceModel, IOcc[] sourceOccs, Point placementBoxCenter, APasteMode pasteMode, AModel targetModel)
        throws AMacroException
	{
        return getMacroDesigner(designer).pasteOccs(sourceModel, sourceOccs, placementBoxCenter, pasteMode, targetModel);
	}

    public static Dimension getDefaultSize(IDesigner designer, IModel model, IObjOcc objOcc)
        throws AMacroException
    {
        return getMacroDesigner(designer).getDefaultSize(model, objOcc);
    }

    public static boolean isConnectionAllowed(IDesigner designer, IModel model, int sourceType, int targetType, int cxnType)
        throws AMacroException
    {
        return getMacroDesigner(designer).isConnectionAllowed(model, sourceType, targetType, cxnType);
    }

}
