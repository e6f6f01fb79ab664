/*
 * Takes a snapshot of a model's properties for the client and writes the editable ones back.
 * createNewActionObject copies the flags, colour, scales, grid size, radii, attribute handling,
 * access permissions, parent group, template and type GUIDs, and lock owner. modify applies only a
 * subset of these. Models are not created or placed through this object, so create and getParentId
 * route to shouldNeverBeCalled. getGroupID exposes the parent group id recorded in the snapshot.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VModelActionObjectImpl;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IModel;

/**
 * Action Object which encapsulates the creation, manipulation and deletion of
 * models.
 */
public class ASModelActionObject extends ASAttrDefObjectActionObject {

    /**
     * Creates a new ASModelActionObject
     * 
     * @param aActionObject
     */
    public ASModelActionObject(VModelActionObject aActionObject) {
        super(aActionObject);
    }

    private VModelActionObject getVModelActionObject() {
        return (VModelActionObject) getActionObject();
    }

    @Override
    public void create(AActionObjectCollection aoCollection) throws AULException {
        // model cannot be created via this action object
        shouldNeverBeCalled();
    }

    @Override
    public VActionObjectId getParentId(AActionObjectCollection aoCollection) {
        // The null return is reached only if shouldNeverBeCalled returns normally.
        shouldNeverBeCalled();
        return null;
    }

    public static VModelActionObject createNewActionObject(IArisObject iArisObject) throws AULException {
        VModelActionObject vAo = new VModelActionObjectImpl();
        IModel model = (IModel) iArisObject;
        initVAttrDefObjectActionObject(vAo, model);
        vAo.m_iFlags = model.getFlags();
        vAo.m_iBackGroundColor = model.getBgColor();
        vAo.m_iItemType = model.getTypeNum();
        vAo.m_shGridSize = model.getGridSize();
        vAo.m_shPrintScale = model.getPrintScale();
        vAo.m_shScale = model.getScale();
        vAo.m_iAttrHandling = model.getAttributeHandling();
        // The model must have a parent group, because getOID is called on it directly.
        vAo.m_ParentGroupID = ABLHelper.createActionObjectId(model.getParentGroup().getOID());
        vAo.m_iArcRadius = model.getArcRadius();
        vAo.m_iCurveRadius = model.getCurveRadius();
        vAo.m_iAccessRight = model.getAccessPermissions();

        // Missing template or type GUIDs are replaced by the factory's NULL GUID, so the converted
        // client value is never built from null.
        IGUID templateGUID = model.getTemplateGUID();
        if( templateGUID == null ){
            templateGUID = getNULLGUID();
        }
        IGUID typeGUID = model.getTypeGUID();
        if( typeGUID == null ){
            typeGUID = getNULLGUID();
        }
        vAo.m_template = AConvertor.toVGUID(templateGUID);
        vAo.m_typeGUID = AConvertor.toVGUID(typeGUID);

        IOID lockOwnerID = model.getLockOwnerID();
        // A model with no lock owner keeps a null lock owner in the snapshot.
        vAo.m_lockOwner = (lockOwnerID == null) ? null : ABLHelper.createNodeId(lockOwnerID);

        return vAo;
    }

    /**
     * Return a NULL GUID
     * @return
     */
    private static IGUID getNULLGUID() {
        return AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
    }

    @Override
    void modify(AActionObjectCollection aoCollection) throws AULException {
        // The type number, type GUID, access permissions, parent group and lock owner are not
        // written back, so client changes to them have no effect here.
        IModel model = (IModel) m_ArisObject;
        VModelActionObject vModelAo = getVModelActionObject();
        model.setBgColor(vModelAo.m_iBackGroundColor);
        model.setFlags(vModelAo.m_iFlags);
        model.setGridSize(vModelAo.m_shGridSize);
        model.setPrintScale(vModelAo.m_shPrintScale);
        model.setScale(vModelAo.m_shScale);
        // This narrowing cast keeps only the low 16 bits, so 65537 becomes 1 and 40000 becomes
        // -25536.
        model.setAttributeHandling((short) vModelAo.m_iAttrHandling);
        model.setArcRadius(vModelAo.m_iArcRadius);
        model.setCurveRadius(vModelAo.m_iCurveRadius);
        // The template GUID is converted with the runtime's GUID factory, the same source that
        // getNULLGUID uses.
        model.setTemplateGUID( AConvertor.toAGUID(vModelAo.m_template, AServerRuntime.theInstance().getGUIDFactory()));

        // The superclass modify runs last, after the model properties are written.
        super.modify(aoCollection);
    }

    @Override
    public VNodeId getGroupID() {
        // The cast assumes that the stored parent group id is a VNodeId; any other id type fails
        // with ClassCastException.
        return (VNodeId) getVModelActionObject().m_ParentGroupID;
    }
}
