/*
 * Routes disposal of publisher drawing objects and designer objects through the inherited
 * ObjectDisposer machinery. Callers use the shared INSTANCE and the typed dispose overloads. Each
 * overload widens its argument to Object or Object[], hands it to the inherited dispose, and casts
 * the result back to its own type. disposeElement is the override hook: it matches an element's
 * runtime type to one of those overloads and passes any type it does not know to the base class.
 */
package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.basedesigner.core.ObjectDisposer;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerViewModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPWebInfoProvider;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPBrush;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPPen;

public class ABPCommonDisposeHelper extends ObjectDisposer {

	/**
	 * The singleton instance
	 */
	public static final ABPCommonDisposeHelper INSTANCE = new ABPCommonDisposeHelper();
	

	    
    /**
     * Protected, so outside this package an instance comes only from INSTANCE or from a subclass.
     */
    protected ABPCommonDisposeHelper() {
        super();
    }
    
    
    /**
     * Dispatches the disposal of an object to the helper matching its type.
     * 
     * @param element element to be disposed
     * 
     * @return the result of the matching disposal helper
     */
    @Override
    protected Object disposeElement(Object element) {
        // A null element returns null at once, before any type test.
        if (element == null) { return null; }        
        // Tests run in this order and the first match wins. For example, an object that is both an
        // IDesignerLane and an IDesignerObjDef goes to dispose(IDesignerLane), so reordering these
        // lines changes which overload handles it.
        if (element instanceof ABPPen) { return dispose((ABPPen) element); }
        if (element instanceof ABPBrush) { return dispose((ABPBrush) element); }
        if (element instanceof IDesignerModel) { return dispose((IDesignerModel) element); }
        if (element instanceof IDesignerHasUnion[]) { return dispose((IDesignerHasUnion[]) element); }
        if (element instanceof IDesignerAttrOcc[]) { return dispose((IDesignerAttrOcc[]) element); }
        if (element instanceof IDesignerLane) { return dispose((IDesignerLane) element); }
        if (element instanceof IDesignerLane[]) { return dispose((IDesignerLane[]) element); }
        if (element instanceof IDesignerObjDef) { return dispose((IDesignerObjDef) element); }
        if (element instanceof IBPWebInfoProvider) { return dispose((IBPWebInfoProvider)element); }
        // Any type without a branch above falls through to the base class's handling.
        return super.disposeElement(element);
    }

    /* **************************************************
     * Helper methods for disposable types.
     * ************************************************** */
    
    public final ABPPen dispose(ABPPen pen) { return (ABPPen) dispose((Object) pen); }
    public final ABPBrush dispose(ABPBrush brush) { return (ABPBrush) dispose((Object) brush); }
    public final IDesignerModel dispose(IDesignerModel model) { return (IDesignerModel) dispose((Object) model); }
    /**
     * disposeElement has no branch for IBPDesignerModel or IBPDesignerViewModel; these two
     * overloads are reached only when callers use them directly.
     */
    public final IBPDesignerModel dispose(IBPDesignerModel model) { return (IBPDesignerModel) dispose((Object) model); }
    public final IBPDesignerViewModel dispose(IBPDesignerViewModel model) { return (IBPDesignerViewModel) dispose((Object) model); }
    /**
     * The cast back to IDesignerHasUnion[] throws ClassCastException unless dispose returns null
     * or an array whose runtime type matches. The same holds for the other array overloads.
     */
    public final IDesignerHasUnion[] dispose(IDesignerHasUnion[] hasUnions) { return (IDesignerHasUnion[]) dispose((Object[]) hasUnions); }
    public final IDesignerAttrOcc[] dispose(IDesignerAttrOcc[] attrOccs) { return (IDesignerAttrOcc[]) dispose((Object[]) attrOccs); }
    public final IDesignerLane dispose(IDesignerLane lane) { return (IDesignerLane) dispose((Object) lane); }
    public final IDesignerLane[] dispose(IDesignerLane[] lanes) { return (IDesignerLane[]) dispose((Object[]) lanes); }
    public final IDesignerObjDef dispose(IDesignerObjDef objDef) { return (IDesignerObjDef) dispose((Object) objDef); }
    public final IBPWebInfoProvider dispose(IBPWebInfoProvider provider) { return (IBPWebInfoProvider)dispose((Object)provider); }
}
