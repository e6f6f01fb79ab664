/*
 * Takes a snapshot of a group for the client, adding to the shared attribute data its path,
 * absolute access right, parent group id and original language. The path is computed relative to
 * the owner language passed in. getPathString later returns that stored path. The class is
 * abstract, so only subclasses are instantiated.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VGroupActionObjectImpl;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;

/**
 * Action Object which encapsulates the creation, manipulation and deletion of
 * group objects.
 */
abstract class ASGroupActionObject extends ASAttrDefObjectActionObject {
    /**
     * Creates a new ASGroupActionObject
     *
     * @param aActionObject
     */
    protected ASGroupActionObject( VGroupActionObject aActionObject ) {
        super( aActionObject );
    }

    static VGroupActionObject createNewActionObject( ILanguage aOwnerLanguage, IArisObject iArisObject )
                    throws ServerException, AULException {
        IGroup group = (IGroup) iArisObject;
        VGroupActionObject vAo = new VGroupActionObjectImpl();
        initVAttrDefObjectActionObject( vAo, group );
        vAo.m_GroupPath = ABLHelper.getGroupPathOptimized( group, aOwnerLanguage );
        vAo.m_accessRights = group.getAbsolutRight();

        IOID parentID = ABLHelper.getParentGroupID( group );
        // A group without a parent keeps a null parent id rather than an id built from null.
        vAo.m_parentGroup = ( parentID == null ) ? null : (VNodeId) ABLHelper.createActionObjectId( parentID );

        // The original language is stored as a node id built from whatever getOriginalLanguage
        // returns for this group.
        vAo.m_originalLanguage = ABLHelper.createNodeId( ABLHelper.getOriginalLanguage( group ) );

        return vAo;
    }

    public String getPathString() {
        // Returns the path captured when the action object was built, not a freshly computed one.
        return ( (VGroupActionObject) getActionObject() ).m_GroupPath;
    }
}
