/*
 * Plain data record for a model sent over CORBA, with seventeen public fields in the order
 * ModelHelper marshals them. It is filled either by the full constructor, or field by field after
 * the empty constructor as ModelHelper.read does.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

public final class Model
    implements IDLEntity
{

    public Model()
    {
    }

    /**
     * Stores each argument as given; modelSize and modelGraphic keep the caller's references
     * rather than copies.
     */
    public Model(long id, String guid, int typeNum, long groupId, int flags, short scale, short printScale, short gridSize, 
            int backgroundColor, short attrHandling, String refGuid, int arcRadius, int curveRadius, Dimension modelSize, 
            String typeGuid, String templateGuid, byte modelGraphic[])
    {
        Id = id;
        this.guid = guid;
        this.typeNum = typeNum;
        this.groupId = groupId;
        this.flags = flags;
        this.scale = scale;
        this.printScale = printScale;
        this.gridSize = gridSize;
        this.backgroundColor = backgroundColor;
        this.attrHandling = attrHandling;
        this.refGuid = refGuid;
        this.arcRadius = arcRadius;
        this.curveRadius = curveRadius;
        this.modelSize = modelSize;
        this.typeGuid = typeGuid;
        this.templateGuid = templateGuid;
        this.modelGraphic = modelGraphic;
    }

    private static final String _ob_id = "IDL:transfer/Model:1.0";
    /**
     * Id is capitalised, unlike the other fields, matching the member name ModelHelper registers
     * in the TypeCode.
     */
    public long Id;
    public String guid;
    public int typeNum;
    public long groupId;
    public int flags;
    public short scale;
    public short printScale;
    public short gridSize;
    public int backgroundColor;
    public short attrHandling;
    public String refGuid;
    public int arcRadius;
    public int curveRadius;
    public Dimension modelSize;
    public String typeGuid;
    public String templateGuid;
    public byte modelGraphic[];
}
