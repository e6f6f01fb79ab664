/*
 * Paste element that wraps the designer occurrence of a control-flow constant. It stores the
 * occurrence, gives a flat preview shape and sends presentation requests to the provider's
 * matching overload.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.IDFPasteElementPresentationProvider;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.ADFPasteObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;

import java.awt.Rectangle;

public class ADFPasteControlFlowConstantOcc extends ADFPasteObject {
    private IDesignerObjOcc m_constantOcc;
    
    public ADFPasteControlFlowConstantOcc(IDesignerObjOcc constantOcc) {
        m_constantOcc = constantOcc;
        
        // A rectangle 300 wide and 50 high at the origin replaces the 100x100 default, so the
        // preview is wide and low.
        setShape(new Rectangle(0, 0, 300, 50));
        
    }

    public IDesignerObjOcc getConstantOcc() {
        return m_constantOcc;
    }
    
    @Override
    public NodePresentation providePresentation(IDFPasteElementPresentationProvider presentationProvider) {
        return presentationProvider.provide(this);
    }

}
