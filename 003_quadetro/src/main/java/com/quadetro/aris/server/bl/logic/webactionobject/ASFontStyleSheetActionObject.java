/*
 * Takes a snapshot of a font style sheet for the client, adding to the shared attribute data
 * whether it is the default sheet. Creating a sheet or asking for its parent routes to
 * shouldNeverBeCalled, so only the snapshot path is supported.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject;
import com.quadetro.aris.cscommon.webactionobject.VFontStyleSheetActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;

/**
 * Action Object which encapsulates the creation, manipulation and deletion of FontStyleSheet.
 */
public class ASFontStyleSheetActionObject extends ASAttrDefObjectActionObject {

    public ASFontStyleSheetActionObject( VFontStyleSheetActionObject aActionObject ) {
        super( aActionObject );
    }

    static VFontStyleSheetActionObject createNewActionObject( IArisObject aArisObject )
            throws AULException {
        IFontStyleSheet fss = (IFontStyleSheet) aArisObject;
        VFontStyleSheetActionObject vao = new VFontStyleSheetActionObjectImpl();
        initVAttrDefObjectActionObject( vao, fss );
        vao.m_bDefaultStyleSheet = fss.isDefaultFontStyleSheet();
        return vao;
    }

    @Override
    public void create( AActionObjectCollection aoCollection ) throws AULException {
        shouldNeverBeCalled();
    }

    @Override
    public VActionObjectId getParentId( AActionObjectCollection aoCollection ) {
        // Null is returned only if shouldNeverBeCalled returns normally.
        shouldNeverBeCalled();
        return null;
    }

}
