/*
 * Base for occurrences and unions that can sit inside a union. initVHasUnionActionObject records
 * the parent union id and z order on top of the common action object data. modify applies the
 * client's union and z order to the server object before handing over to the superclass.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IHasModel;
import com.quadetro.aris.server.ul.aris.IUnion;

/**
 * Common superclass for contained instances (occs and unions).
 */
public abstract class ASHasUnionActionObject extends ASActionObject {
    /**
     * Creates a new ASHasUnionActionObject
     * 
     * @param aActionObject
     */
    protected ASHasUnionActionObject(VHasUnionActionObject aActionObject) {
        super(aActionObject);
    }

    private VHasUnionActionObject getVHasUnionActionObject() {
        return (VHasUnionActionObject) getActionObject();
    }

    private VActionObjectId getUnion() {
        return getVHasUnionActionObject().m_ParentUnionId;
    }


    /**
     * ASGfxOccActionObject calls this from createNewActionObject. It runs the common
     * initVActionObject first, then adds the union and z order data.
     */
    static void initVHasUnionActionObject(VHasUnionActionObject aVActionObject, IHasModel aArisObject)
            throws AULException {
        ASActionObject.initVActionObject(aVActionObject, aArisObject);
        IUnion parentUnion = aArisObject.getParentUnion();
        // An object with no parent union is recorded with a null id.
        if (parentUnion == null) {
            aVActionObject.m_ParentUnionId = null;
        }
        else {
            aVActionObject.m_ParentUnionId = ABLHelper.createActionObjectId(parentUnion.getOID());
        }
        aVActionObject.m_iZOrder = aArisObject.getZOrder();
    }


    @Override
    void modify(AActionObjectCollection aoCollection) throws AULException {
        VActionObjectId unionId = getUnion();
        IHasModel hm = (IHasModel) m_ArisObject;
        // A null id detaches the object from any union.
        if (unionId == null) {
            hm.setParentUnion(null);
            getVHasUnionActionObject().m_ParentUnionId = null;
        }
        else {
            // The union must already be resolvable through the collection. After attaching, the
            // stored id is replaced by the one derived from the resolved union's OID.
            IUnion union = (IUnion) aoCollection.getULObject(unionId);
            hm.setParentUnion(union);
            getVHasUnionActionObject().m_ParentUnionId = ABLHelper.createActionObjectId(union.getOID());
        }
        hm.setZOrder(getVHasUnionActionObject().m_iZOrder);
        super.modify(aoCollection);
    }

}
