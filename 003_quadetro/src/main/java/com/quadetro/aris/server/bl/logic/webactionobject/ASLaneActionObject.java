/*
 * Maps lanes of a model between server and client. createNewActionObject captures the model id,
 * brush, borders, type number, pen and orientation. create adds a lane to the model given by
 * getParentId, fixing its type number and orientation. modify writes the brush, borders,
 * orientation and pen back, then hands over to the superclass's attribute handling.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VLaneActionObjectImpl;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ILane;
import com.quadetro.aris.server.ul.aris.IModel;

/**
 * Action Object which encapsulates the creation, manipulation and deletion of
 * lanes.
 */
public class ASLaneActionObject extends ASAttrDefObjectActionObject {

    /**
     * Creates a new ASLaneActionObject
     *
     * @param aActionObject
     */
    public ASLaneActionObject( VLaneActionObject aActionObject ) {
        super(aActionObject);
    }

    private VLaneActionObject getVLaneActionObject() {
        return (VLaneActionObject) getActionObject();
    }

    @Override
    public VActionObjectId getParentId( AActionObjectCollection aoCollection ) {
        // Lanes are always placed in the collection's model; the stored m_ModelId is not consulted
        // here.
        return aoCollection.m_ModelActionObjectId;
    }

    static VLaneActionObject createNewActionObject(IArisObject iArisObject)
            throws AULException {
        VLaneActionObject vAo = new VLaneActionObjectImpl();
        ILane lane = (ILane) iArisObject;
        initVAttrDefObjectActionObject(vAo, lane);
        vAo.m_ModelId = ABLHelper.createActionObjectId(lane.getModelOID());
        vAo.m_Brush = AConvertor.toVBrush(lane.getBrush());
        vAo.m_iEndBorder = lane.getEndBorder();
        vAo.m_iStartBorder = lane.getStartBorder();
        vAo.m_iTypeNum = lane.getTypeNum();
        vAo.m_Pen = AConvertor.toVPen(lane.getPen());
        vAo.m_shOrientation = lane.getOrientation();
        return vAo;
    }

    @Override
    public void create( AActionObjectCollection aoCollection ) throws AULException  {
        // The type number is used only at creation; modify never writes it, so a client change of
        // type after creation is not applied.
        IModel parent = (IModel) getParent( aoCollection);
        m_ArisObject = parent.createLane( getVLaneActionObject().m_iTypeNum, getVLaneActionObject().m_shOrientation);
    }

    @Override
    void modify( AActionObjectCollection aoCollection) throws AULException {
        ILane lane = (ILane) m_ArisObject;
        VLaneActionObject vLaneAo = getVLaneActionObject();
        lane.setBrush(AConvertor.toABrush(vLaneAo.m_Brush));
        lane.setEndBorder(vLaneAo.m_iEndBorder);
        // Orientation is set both at creation and here, so later client changes to it do take
        // effect.
        lane.setOrientation(vLaneAo.m_shOrientation);
        lane.setPen(AConvertor.toAPen(vLaneAo.m_Pen));
        lane.setStartBorder(vLaneAo.m_iStartBorder);

        // Runs only after all the lane properties above are set.
        super.modify( aoCollection);
    }

}
