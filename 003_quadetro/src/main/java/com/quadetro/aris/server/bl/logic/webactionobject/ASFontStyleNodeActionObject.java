/*
 * Builds a read-only snapshot of a font style node for the client, holding its default font and
 * the ids of its language and font style sheet. Such nodes are not created or placed through this
 * action object, so create and getParentId both route to shouldNeverBeCalled.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VFontStyleNodeActionObjectImpl;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IFontStyleNode;

/**
 * Action Object which encapsulates the creation, manipulation and deletion of
 * FontStyleNode.
 */
public class ASFontStyleNodeActionObject extends ASActionObject {

    public ASFontStyleNodeActionObject( VFontStyleNodeActionObject aActionObject ) {
        super( aActionObject );
    }

    static VFontStyleNodeActionObject createNewActionObject( IArisObject aArisObject )
            throws AULException {
        IFontStyleNode fn = (IFontStyleNode) aArisObject;
        VFontStyleNodeActionObject vao = new VFontStyleNodeActionObjectImpl();
        initVActionObject( vao, aArisObject );
        vao.m_Font = AConvertor.toVLogFont( fn.getDefaultFont() );
        // Both casts assume that createActionObjectId yields a VNodeId for the language and style
        // sheet OIDs; any other id type fails with ClassCastException.
        vao.m_Language = (VNodeId) ABLHelper.createActionObjectId( fn.getLanguage().getOID() );
        vao.m_FontStyleSheet = (VNodeId) ABLHelper.createActionObjectId( fn.getFontStyleSheet().getOID() );
        return vao;
    }

    @Override
    public void create( AActionObjectCollection aoCollection ) throws AULException {
        shouldNeverBeCalled();
    }

    @Override
    public VActionObjectId getParentId( AActionObjectCollection aoCollection ) {
        // The null return is reached only if shouldNeverBeCalled returns normally.
        shouldNeverBeCalled();
        return null;
    }

}
