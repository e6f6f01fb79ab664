/*
 * Static bridge that lets callers holding only the IDesigner or macro object interfaces reach
 * AMacroDesigner operations. Methods that take an IDesigner cast it to AMacroDesigner before
 * forwarding, so they need a designer of that class or a ClassCastException is thrown. The others
 * take an AMacroDesigner or call its static methods directly. Results and AMacroException
 * propagate unchanged.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;

public class AMacroDesignerAccessor {
    /**
     * Forwards to protectFromGC, which takes the object in its macro interface form.
     */
    public static void protectedFromGC(IDesigner designer, IAttrDefObject arisObject) {
        ((AMacroDesigner) designer).protectFromGC(arisObject);
    }

    /**
     * Uses the designer's static factory, so no designer instance is needed.
     */
    public static IBaseObject createObject(AArisObject arisObject) {
        return AMacroDesigner.createObject(arisObject);
    }
    
    public static AAttrDefObject getOrLoadArisObject(AMacroDesigner designer, IAttrDefObject object, boolean wait) {
        return designer.getOrLoadArisObject(object, wait);
    }
    
    public static AModel getModel(AMacroDesigner designer, IModel macroModel) {
        return designer.getModel(macroModel);
    }
    
    /**
     * Converts in the macro-to-designer direction; getMacroObject below goes the other way.
     */
    public static IDesignerHasOID getDesignerObject(IBaseObject object, IDesigner designer)
    {
        return ((AMacroDesigner)designer).getArisObject(object);
    }
    
    public static IBaseObject getMacroObject(IDesignerHasOID oid, IDesigner designer) 
    {    
        // The designer object must be an AArisObject; its node id, not the object itself, is
        // handed to the designer's createObject.
        return ((AMacroDesigner)designer).createObject(((AArisObject)oid).getNodeId());    
    }
    
    /**
     * Static lookup keyed by context and node id, with no designer involved.
     */
    public static AArisLanguage getLanguage(ADesignerContext context, INodeId nodeId) {
        return AMacroDesigner.getLanguage(context, nodeId);
    }

    public static boolean openModel(AMacroDesigner designer, IModel model, boolean wait, boolean bringToFront, boolean plainModelEditor, boolean waitForResult) throws AMacroException {
        return designer.openModel(model, wait, bringToFront, plainModelEditor, waitForResult);
    }
    
    public static void dumpAllocation(IDesigner designer) {
        ((AMacroDesigner)designer).dumpAllocation();
    }

    /**
     * Always passes false as the fifth argument of the designer's setAttribute, so callers cannot
     * choose that flag.
     */
    public static void setAttribute(IDesigner designer, IAttrDefObject object, int id, Object value, ILanguage language) throws AMacroException {
        ((AMacroDesigner)designer).setAttribute(object, id, value, language, false);
    }
}
