/*
 * Lets each kind of paste element obtain its diagram presentation by calling back into an
 * implementer. Each paste class calls the provide overload that matches its own static type, so
 * the implementer decides how each kind of pasted item becomes a NodePresentation.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteConstantDef;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteControlFlowConstantOcc;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteFlowObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteVariableObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.intern.ADFPasteInternalEdgeObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.intern.ADFPasteInternalNodeObject;

public interface IDFPasteElementPresentationProvider {
    /**
     * Human task and start event paste objects also reach this overload, because the call that
     * selects it sits in ADFPasteFlowObject.
     */
    NodePresentation provide(ADFPasteFlowObject flowObject);

    NodePresentation provide(ADFPasteControlFlowConstantOcc controlFlowConstant);

    NodePresentation provide(ADFPasteConstantDef constant);
    
    NodePresentation provide(ADFPasteVariableObject variable);
    
    NodePresentation provide(ADFPasteInternalNodeObject internalNodeObject);
    
    /**
     * Edges get no presentation back; the implementer instead creates the edge's objects in the
     * target model as a side effect.
     */
    void createArisObjectsInTargetModel(ADFPasteInternalEdgeObject internalEdgeObject);
}
