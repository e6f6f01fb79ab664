/*
 * Wraps a stored model record so it can be used through the IModel interface, and keeps relations
 * to the objects placed on the model, such as object occurrences, lanes, text, graphics, unions
 * and connections. Every setter writes into the IModelRec returned by getData and then calls
 * addModifiedObject so the context tracks the change. The create methods follow one order: build a
 * record through the object provider, fill its fields, register it with createOrAddObj, mark it
 * modified, then add its ID to this model's relation and, for occurrences, to the definition's
 * m_Occs. Methods that move this model to a new group, original model or variant master first take
 * its ID out of the old owner's relation and then add it to the new owner's. The connection and
 * attribute-occurrence getters also fill the matching relations on objects at the other end that
 * are already loaded.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.AGUID;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IVariant;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGfxRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILaneRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ITextOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUnionRec;
import com.quadetro.dl.IRecord;

import java.util.List;

/**
 * Relation fields are created with this model as owner, and their contents are read through load()
 * by the array getters below.
 */
final class AModel extends AHasAttr implements IModel {

    private ARelation m_ObjOccs = new ARelationModelObjOccs(this);
    private ARelation m_Variants = new ARelationModelVariants(this);
    /**
     * Unlike the private relations, this one and the three at the end are package-visible, so
     * other classes in this package can reach them directly; getRelation returns this one for
     * relation types 25, 26 and 29.
     */
    ARelation m_SuperordinatedConnectableDefs = new ARelationModelSuperordinatedConnectableDefs(
            this);
    private ARelation m_BusinessModels = new ARelationModelBizModels(this);
    private ARelation m_Lanes = new ARelationModelLanes(this);
    private ARelation m_ComObjOccs = new ARelationModelComObjOccs(this);
    private ARelation m_TextOccs = new ARelationModelTextOccs(this);
    private ARelation m_GfxObjs = new ARelationModelGfxObjs(this);
    private ARelation m_Unions = new ARelationModelUnions(this);
    ARelation m_CxnOccs = new ARelationModelCxnOccs(this);
    ARelation m_ExtCxnOccs = new ARelationModelExtCxnOccs(this);
    ARelation m_AttrOccs = new ARelationModelAttrOccs(this);

    /**
     * The record must be an IModelRec, because every accessor here casts getData() to that type.
     */
    AModel(IModelRec record, ADirectContext context) {
        super(record, context);
    }

    /**
     * Used by getRelation for relation type 33, so that type resolves to the same relation that
     * createObjOcc adds to.
     */
    private ARelation getObjOccRelation() {
        return m_ObjOccs;
    }

    /**
     * @see com.quadetro.aris.server.arisomimpl.directctx.AHasAttr#getDeleteDependentRelations()
     */
    @Override
    List<ARelation> getDeleteDependentRelations() {
        // Starts from the list built by the superclass, so its entries come first, then appends
        // the model's own placed-object relations; connection, external connection, attribute
        // occurrence, variant and superordinate relations are not added here.
        List<ARelation> result = super.getDeleteDependentRelations();
        result.add(m_ObjOccs);
        result.add(m_Lanes);
        result.add(m_ComObjOccs);
        result.add(m_TextOccs);
        result.add(m_GfxObjs);
        result.add(m_Unions);
        result.add(m_BusinessModels);
        return result;
    }

    @Override
    List<ARelation> getAllRelations() {
        // Builds the same entries as getDeleteDependentRelations and then appends the
        // superordinated connectable definitions and the variants.
        List<ARelation> result = super.getDeleteDependentRelations();
        result.add(m_ObjOccs);
        result.add(m_Lanes);
        result.add(m_ComObjOccs);
        result.add(m_TextOccs);
        result.add(m_GfxObjs);
        result.add(m_Unions);
        result.add(m_BusinessModels);
        result.add(m_SuperordinatedConnectableDefs);
        result.add(m_Variants);
        return result;
    }

    @Override
    ARelation getRelation(int relationType, int tmRefId) {
        // Maps a numeric relation type to the relation field that holds it, for example 34 to
        // m_CxnOccs and 40 to m_Lanes; tmRefId is used only when the type is not listed and the
        // superclass is asked instead.
        switch (relationType) {
        case 25:
        case 26:
        case 29:
            return m_SuperordinatedConnectableDefs;
        case 30:
            return m_BusinessModels;
        case 32:
            return m_Unions;
        case 33:
            return getObjOccRelation();
        case 34:
            return m_CxnOccs;
        case 35:
            return m_ComObjOccs;
        case 36:
            return m_TextOccs;
        case 37:
            return m_GfxObjs;
        case 38:
            return m_AttrOccs;
        case 40:
            return m_Lanes;
        case 62:
            return m_ExtCxnOccs;
        default:
            return super.getRelation(relationType, tmRefId);
        }
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getObjOccs()
     */
    public IObjOcc[] getObjOccs() {
        // load() returns the relation's objects as a list, which is copied into an array of the
        // exact size.
        List<IObjOcc> results = m_ObjOccs.load();
        return results.toArray(new IObjOcc[results.size()]);
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getGroup()
     */
    public IGroup getGroup() {
        // The group is found through the context from the group ID stored in the record, not from
        // a relation.
        return (IGroup) getContext().resolveObject(getGroupID());
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getGroupID()
     */
    public IOID getGroupID() {
        // Group ID as stored in the record; setGroup keeps it in step with the group's m_Models
        // relation.
        return ((IModelRec) getData()).getGroupID();
    }

    /**
     * @see com.quadetro.aris.server.arisom.base.IArisObject#getGUID()
     */
    public IGUID getGUID() {
        return ((IModelRec) getData()).getGlobalID();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setGUID(AGUID)
     */
    public void setGUID(AGUID value) throws AAOMException {
        ((IModelRec) getData()).setGlobalID(value);
        // Both setGUID overloads store the value as the record's global ID and mark the model
        // modified.
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setGUID(IGUID)
     */
    public void setGUID(IGUID value) throws AAOMException {
        ((IModelRec) getData()).setGlobalID(value);
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.base.IArisObject#getTypeNum()
     */
    @Override
    public int getTypeNum() {
        return ((IModelRec) getData()).getTypeNum();
    }

    /**
     * Creates a placed occurrence of the given definition at the given position and size, with
     * z-order 0; the definition must be an ADefinition, since its m_Occs relation is updated
     * directly.
     */
    public IComObjOcc createComObjOcc(IComObjDef definition, APosition position, APosition size) {

        // create record and set basic values
        IComObjOccRec co = (IComObjOccRec) getContext().getObjectProvider().createRecord(getTA(),
                35, getID().getSwcv());
        // The new record points to both its definition and this model, so it can be resolved from
        // either side.
        co.setDefinitionID(definition.getID());
        co.setModelID(getID());

        co.setPosition(position);
        co.setSize(size);
        co.setZOrder(0);

        // add new object to context
        AComObjOcc coObj = (AComObjOcc) getContext().createOrAddObj(co);
        // Marking the new object modified makes the context track the record as changed from the
        // start.
        coObj.addModifiedObject();

        // create relations
        IOID oid = coObj.getID();
        // The ID goes into both this model's relation and the definition's m_Occs, so both sides
        // list the new occurrence at once.
        m_ComObjOccs.addObj(oid);
        ADefinition def = (ADefinition) definition;
        def.m_Occs.addObj(oid);

        return coObj;
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#createGfxObj(int,
     *      ABLOB, APosition, APosition)
     */
    public IGfxObj createGfxObj(int typeNum, ABLOB data, APosition position, APosition size) {

        // create gfx object data record
        IGfxRec record = (IGfxRec) getObjectProvider().createRecord(getTA(), 37,
                getID().getSwcv());
        // Graphic objects have no definition, so only this model's m_GfxObjs relation is updated.
        record.setData(data);
        record.setModelID(getID());
        record.setPosition(position);
        record.setSize(size);
        record.setTypeNum(typeNum);
        record.setZOrder(0);

        // add gfx object to context
        AGfxObj result = (AGfxObj) getContext().createOrAddObj(record);
        // Marked modified as soon as it is registered, as for the other created objects.
        result.addModifiedObject();

        // add gfx to relation
        m_GfxObjs.addObj(result.getID());

        return result;
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#createLane(int, short)
     */
    public ILane createLane(int typeNum, short orientation) {

        // create record and set basic values
        ILaneRec record = (ILaneRec) getObjectProvider().createRecord(getTA(), 40,
                getID().getSwcv());
        // A new lane starts with both borders at 0 and its own fresh GUID from the object
        // provider.
        record.setEndBorder(0);
        record.setGlobalID(getObjectProvider().createGUID());
        record.setModelID(getID());
        record.setOrientation(orientation);
        record.setStartBorder(0);
        record.setTypeNum(typeNum);

        // add new object to context
        ALane laneObj = (ALane) getContext().createOrAddObj(record);
        // The lane is registered with the context and marked modified before its ID is added to
        // m_Lanes.
        laneObj.addModifiedObject();

        // create relations
        m_Lanes.addObj(laneObj.getID());

        return laneObj;
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#createObjOcc(IObjDef,
     *      int, APosition, APosition)
     */
    public IObjOcc createObjOcc(IObjDef definition, int defSymbolNum, APosition position,
            APosition size) {

        // create record and set basic values
        IObjOccRec obj = (IObjOccRec) getObjectProvider().createRecord(getTA(), 33,
                getID().getSwcv());
        // This overload sets the symbol by number; flags, hints and z-order start at 0.
        obj.setDefinitionID(definition.getID());
        obj.setDefSymbolNum(defSymbolNum);
        obj.setFlags(0);
        obj.setHints(0);
        obj.setModelID(getID());
        obj.setPosition(position);
        obj.setSize(size);
        obj.setZOrder(0);

        // add new object to context
        AObjOcc objObj = (AObjOcc) getContext().createOrAddObj(obj);
        // The new occurrence is registered and marked modified before any relation refers to its
        // ID.
        objObj.addModifiedObject();

        // create relations
        IOID oid = objObj.getID();
        // Added to both m_ObjOccs and the definition's m_Occs, just as in createComObjOcc.
        m_ObjOccs.addObj(oid);
        ADefinition def = (ADefinition) definition;
        def.m_Occs.addObj(oid);

        return objObj;
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#createObjOcc(IObjDef,
     *      IGUID, APosition, APosition)
     */
    public IObjOcc createObjOcc(IObjDef definition, IGUID symbolGUID, APosition position,
            APosition size) {

        // create record and set basic values
        IObjOccRec obj = (IObjOccRec) getObjectProvider().createRecord(getTA(), 33,
                getID().getSwcv());
        obj.setDefinitionID(definition.getID());
        obj.setDefSymbolNum(0);
        obj.setFlags(0);
        obj.setHints(0);
        obj.setModelID(getID());
        obj.setPosition(position);
        obj.setSize(size);
        obj.setZOrder(0);
        obj.setSymbolGUID(symbolGUID);

        // add new object to context
        AObjOcc objObj = (AObjOcc) getContext().createOrAddObj(obj);
        // Registered and marked modified before its ID is added to the relations.
        objObj.addModifiedObject();

        // create relations
        IOID oid = objObj.getID();
        // Like the numbered overload, the new ID goes into both m_ObjOccs and the definition's
        // occurrences.
        m_ObjOccs.addObj(oid);
        ADefinition def = (ADefinition) definition;
        def.m_Occs.addObj(oid);

        return objObj;
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#createTextOcc(ITextDef,
     *      APosition)
     */
    public ITextOcc createTextOcc(ITextDef definition, APosition position) {

        // create record and set basic values
        ITextOccRec record = (ITextOccRec) getObjectProvider().createRecord(getTA(),
                36, getID().getSwcv());
        // Text occurrences take only a position, with no size; alignment, flags and z-order start
        // at 0.
        record.setAlignment((short) 0);
        record.setDefinitionID(definition.getID());
        record.setFlags(0);
        record.setModelID(getID());
        record.setPosition(position);
        record.setZOrder(0);

        // add new object to context
        ATextOcc result = (ATextOcc) getContext().createOrAddObj(record);
        // Registered and marked modified before the relations below take its ID.
        result.addModifiedObject();

        // create relations
        IOID oid = result.getID();
        // Added to this model's m_TextOccs and to the text definition's m_Occs, so the definition
        // must be an ADefinition.
        m_TextOccs.addObj(oid);
        ADefinition definitionAsAO = (ADefinition) definition;
        definitionAsAO.m_Occs.addObj(oid);

        return result;
    }

    /**
     * Creates an empty union that only knows its model and z-order 0, and adds it to m_Unions.
     */
    public IUnion createUnion() {

        // create record and set basic values
        IUnionRec record = (IUnionRec) getObjectProvider().createRecord(getTA(), 32,
                getID().getSwcv());
        record.setModelID(getID());
        record.setZOrder(0);

        // add new object to context
        AUnion result = (AUnion) getContext().createOrAddObj(record);
        // Marked modified right after it is registered, before its ID goes into m_Unions.
        result.addModifiedObject();

        // create relations
        m_Unions.addObj(result.getID());

        return result;
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getArcRadius()
     */
    public int getArcRadius() {
        return ((IModelRec) getData()).getArcRadius();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getAttrHandling()
     */
    public short getAttrHandling() {
        return ((IModelRec) getData()).getAttrHandling();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getBackgroundColor()
     */
    public int getBackgroundColor() {
        return ((IModelRec) getData()).getBackgroundColor();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getBusinessModels()
     */
    public IModel[] getBusinessModels() {
        // The models whose stored original is this model, kept in step by setOriginalModel.
        List<IModel> results = m_BusinessModels.load();
        return results.toArray(new IModel[results.size()]);
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getComObjOccs()
     */
    public IComObjOcc[] getComObjOccs() {
        List<IComObjOcc> results = m_ComObjOccs.load();
        return results.toArray(new IComObjOcc[results.size()]);
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getCurveRadius()
     */
    public int getCurveRadius() {
        return ((IModelRec) getData()).getCurveRadius();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getFlags()
     */
    public int getFlags() {
        return ((IModelRec) getData()).getFlags();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getGfxObjs()
     */
    public IGfxObj[] getGfxObjs() {
        List<IGfxObj> results = m_GfxObjs.load();
        return results.toArray(new IGfxObj[results.size()]);
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getGridSize()
     */
    public short getGridSize() {
        return ((IModelRec) getData()).getGridSize();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getLanes()
     */
    public ILane[] getLanes() {
        List<ILane> results = m_Lanes.load();
        return results.toArray(new ILane[results.size()]);
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getOriginalModel()
     */
    public IModel getOriginalModel() {
        // Resolves the biz model ID in the record; that model lists this one in its
        // m_BusinessModels relation.
        return (IModel) getContext().resolveObject(((IModelRec) getData()).getBizModelID());
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getPrintScale()
     */
    public short getPrintScale() {
        return ((IModelRec) getData()).getPrintScale();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getScale()
     */
    public short getScale() {
        return ((IModelRec) getData()).getScale();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getTextOccs()
     */
    public ITextOcc[] getTextOccs() {
        List<ITextOcc> results = m_TextOccs.load();
        return results.toArray(new ITextOcc[results.size()]);
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getUnions()
     */
    public IUnion[] getUnions() {
        List<IUnion> results = m_Unions.load();
        return results.toArray(new IUnion[results.size()]);
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setArcRadius(int)
     */
    public void setArcRadius(int newValue) {
        ((IModelRec) getData()).setArcRadius(newValue);
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setAttrHandling(short)
     */
    public void setAttrHandling(short newValue) {
        ((IModelRec) getData()).setAttrHandling(newValue);
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setBackgroundColor(int)
     */
    public void setBackgroundColor(int newValue) {
        ((IModelRec) getData()).setBackgroundColor(newValue);
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setCurveRadius(int)
     */
    public void setCurveRadius(int newValue) {
        ((IModelRec) getData()).setCurveRadius(newValue);
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setFlags(int)
     */
    public void setFlags(int newValue) {
        ((IModelRec) getData()).setFlags(newValue);
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setGridSize(short)
     */
    public void setGridSize(short newValue) {
        ((IModelRec) getData()).setGridSize(newValue);
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setOriginalModel(IModel)
     */
    public void setOriginalModel(IModel model) {

        // orphan from relation
        AModel oldOrig = (AModel) getContext().getLoadedObject(((IModelRec) getData()).getBizModelID());
        if (oldOrig != null) {
            // Example: moving model B from original A to original C removes B's ID from A's
            // m_BusinessModels, adds it to C's, and stores C's ID in B's record.
            oldOrig.m_BusinessModels.removeObj(getID());
        }

        // manage new orig
        if (model != null) {
            ((AModel) model).m_BusinessModels.addObj(getID());
            ((IModelRec) getData()).setBizModelID(model.getID());
        } else {
            ((IModelRec) getData()).setBizModelID(null);
        }
        // One call marks the model modified for both the set and the cleared case.
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setPrintScale(short)
     */
    public void setPrintScale(short newValue) {
        ((IModelRec) getData()).setPrintScale(newValue);
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setScale(short)
     */
    public void setScale(short newValue) {
        ((IModelRec) getData()).setScale(newValue);
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getVariantMaster()
     */
    public IVariant getVariantMaster() {

        // The master is found by GUID, not by ID, so a model with no stored GUID has no master.
        if (getVariantMasterGUID() == null) {
            return null;
        }

        // Asks the object provider for a record with that GUID and kind 30 within the current
        // transaction; a missing record yields null as well.
        IRecord loadedRecord = getObjectProvider().getObjectWithGUID(getTA(),
                getVariantMasterGUID(), 30);
        if (loadedRecord != null) {
            // createOrAddObj wraps the loaded record as an object of the context.
            return (IVariant) getContext().createOrAddObj(loadedRecord);
        }

        return null;
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getVariantMasterGUID()
     */
    public IGUID getVariantMasterGUID() {
        // The master GUID is kept in the record's RefGlobalID field.
        return ((IModelRec) getData()).getRefGlobalID();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getVariants()
     */
    public IVariant[] getVariants() {
        List<IVariant> results = m_Variants.load();
        return results.toArray(new IVariant[results.size()]);
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setVariantMaster(IVariant)
     */
    public void setVariantMaster(IVariant master) {

        // The old master is found through getVariantMaster by GUID, and this model's ID is taken
        // out of its m_Variants before the new master is stored.
        AModel oldMaster = (AModel) getVariantMaster();
        if (oldMaster != null) {
            oldMaster.m_Variants.removeObj(getID());
        }

        if (master != null) {
            ((AModel) master).m_Variants.addObj(getID());
            // setVariantMasterGUID stores the GUID and marks this model modified; passing null
            // clears the link.
            setVariantMasterGUID(master.getGUID());
        } else {
            setVariantMasterGUID(null);
        }
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setVariantMasterGUID(IGUID)
     */
    public void setVariantMasterGUID(IGUID masterGUID) {
        ((IModelRec) getData()).setRefGlobalID(masterGUID);
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setGroup(com.quadetro.aris.server.arisom.aris.IGroup)
     */
    public void setGroup(IGroup group) {

        // A null group is rejected before anything changes, so this method always leaves the model
        // with a group ID.
        if (group == null) {
            throw new IllegalArgumentException("IModel.setGroup group may not be null");
        }

        // orphan object
        AGroup oldGroup = (AGroup) getContext().getLoadedObject(getGroupID());
        if (oldGroup != null) {
            // An old group that is not loaded is skipped; only a loaded one has this model removed
            // from its m_Models.
            oldGroup.m_Models.removeObj(getID());
        }

        // adopt object
        IOID newParentID = group.getID();
        ((IModelRec) getData()).setGroupID(newParentID);
        // The record is updated and marked modified before the new group's m_Models gets this
        // model's ID.
        addModifiedObject();
        ((AGroup) group).m_Models.addObj(getID());
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getSuperordinatedConnectableDefs()
     */
    public IConnectableDef[] getSuperordinatedConnectableDefs() {
        // Read from the m_SuperordinatedConnectableDefs relation, which getRelation serves for
        // types 25, 26 and 29.
        List<IConnectableDef> results = m_SuperordinatedConnectableDefs.load();
        return results.toArray(new IConnectableDef[results.size()]);
    }

    public IAttrOcc[] getAttrOccs() {
        // After loading the model's attribute occurrences, each one whose owning occurrence is
        // already loaded is also added to that occurrence's m_AttrOccs.
        List<IAttrOcc> results = m_AttrOccs.load();
        // sneakily load back relations from other side
        for (IAttrOcc result : results.toArray(new IAttrOcc[results.size()])) {
            AAttrOcc temp = (AAttrOcc) result;
            AOcc obj = (AOcc) getContext().getLoadedObject(temp.getOccID());
            if (obj != null) {
                // in this case obj was loaded before us so we re-add and mark
                // loaded
                obj.m_AttrOccs.addObj(temp.getID());
                // Marking the occurrence's relation loaded means the owner now holds the entries
                // found here without reading them again.
                obj.m_AttrOccs.setLoaded(true);
            }
        }
        return results.toArray(new IAttrOcc[results.size()]);
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getCxnOccs()
     */
    public ICxnOcc[] getCxnOccs() {
        // For each connection, its source and target occurrences, if loaded, get the ID in their
        // outgoing and incoming relations; example: a connection from X to Y with only Y loaded
        // updates Y's m_IncomingCxns alone.
        List<ICxnOcc> results = m_CxnOccs.load();
        // sneakily load back relations from other side
        for (ICxnOcc result : results.toArray(new ICxnOcc[results.size()])) {
            ACxnOcc temp = (ACxnOcc) result;
            AObjOcc obj = (AObjOcc) getContext().getLoadedObject(temp.getSourceID());
            if (obj != null) {
                // in this case obj was loaded before us so we re-add and mark
                // loaded
                obj.m_OutgoingCxns.addObj(temp.getID());
                // Each side is marked loaded right after the ID is added, so the owner keeps the
                // entries found here.
                obj.m_OutgoingCxns.setLoaded(true);
            }
            obj = (AObjOcc) getContext().getLoadedObject(temp.getTargetID());
            if (obj != null) {
                // in this case obj was loaded before us so we re-add and mark
                // loaded
                obj.m_IncomingCxns.addObj(temp.getID());
                obj.m_IncomingCxns.setLoaded(true);
            }
        }
        return results.toArray(new ICxnOcc[results.size()]);
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getExtCxnOccs()
     */
    public IExtCxnOcc[] getExtCxnOccs() {
        // Works like getCxnOccs, but the ends are AConnectableOcc and the relations are the
        // external outgoing and incoming ones.
        List<IExtCxnOcc> results = m_ExtCxnOccs.load();
        // sneakily load back relations from other side
        for (IExtCxnOcc result : results.toArray(new IExtCxnOcc[results.size()])) {
            AExtCxnOcc temp = (AExtCxnOcc) result;
            AConnectableOcc obj = (AConnectableOcc) getContext().getLoadedObject(
                    temp.getSourceID());
            if (obj != null) {
                // in this case obj was loaded before us so we re-add and mark
                // loaded
                obj.m_OutgoingExtCxns.addObj(temp.getID());
                obj.m_OutgoingExtCxns.setLoaded(true);
            }
            obj = (AConnectableOcc) getContext().getLoadedObject(temp.getTargetID());
            if (obj != null) {
                // in this case obj was loaded before us so we re-add and mark
                // loaded
                obj.m_IncomingExtCxns.addObj(temp.getID());
                // Both ends are handled on their own, so a connection with only one loaded end
                // updates just that end.
                obj.m_IncomingExtCxns.setLoaded(true);
            }
        }
        return results.toArray(new IExtCxnOcc[results.size()]);
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getTypeGUID()
     */
    @Override
    public IGUID getTypeGUID() {
        // The type GUID comes from the record's TypGUID field and is returned as stored.
        return ((IModelRec) getData()).getTypGUID();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setTypeGUID(IGUID)
     */
    public void setTypeGUID(IGUID typeGUID) throws AAOMException {
        ((IModelRec) getData()).setTypGUID(typeGUID);
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getTemplateGUID()
     */
    public IGUID getTemplateGUID() {
        // The null GUID from the runtime's factory is read back as Java null, so callers see one
        // "no template" value.
        IGUID templateGUID = ((IModelRec) getData()).getTemplateGUID();
        final IGUID nullGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
        return nullGUID.equals(templateGUID) ? null : templateGUID;
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setTemplateGUID(IGUID)
     */
    public void setTemplateGUID(IGUID templateGUID) throws AAOMException {
        // On write the null GUID is stored as null, so both null and the null GUID read back as
        // null.
        final IGUID nullGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
        ((IModelRec) getData()).setTemplateGUID(nullGUID.equals(templateGUID) ? null
                : templateGUID);
        addModifiedObject();
    }

    public ATimeStamp getLastUpdated() {
        // Returned as stored; the setter below marks the model modified.
        return ((IModelRec) getData()).getLastUpdated();
    }

    public void setLastUpdated(ATimeStamp timestamp) {
        ((IModelRec) getData()).setLastUpdated(timestamp);
        addModifiedObject();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#getLockOwner()
     */
    public IUser getLockOwner() throws AAOMException {
        // The lock owner is resolved through the context from the user ID stored in the record.
        return (IUser) getContext().resolveObject(getLockOwnerID());
    }

    private IOID getLockOwnerID() {
        return ((IModelRec) getData()).getLockOwner();
    }

    /**
     * @see com.quadetro.aris.server.arisom.aris.IModel#setLockOwner(com.quadetro.aris.server.arisom.aris.IUser)
     */
    public void setLockOwner(IUser user) throws AAOMException {
        ((IModelRec) getData()).setLockOwner(user != null ? user.getID() : null);
        addModifiedObject();
    }

}
