/*
 * Base for occurrence wrappers that hold a lazily loaded relation to their attribute occurrences
 * and can create new ones. createAttrOcc builds a table-38 record, turns it into an AAttrOcc
 * through the context, marks it modified and registers its ID on this occurrence and, when the
 * model is loaded, on the model as well. Subclasses supply the model ID through getModelID.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrOccRec;
import com.quadetro.dl.IRecord;

import java.util.List;

/**
 * Occurrence
 */
abstract class AOcc extends AArisObject implements IOcc {

  ARelation m_AttrOccs = new ARelationOccAttrOccs(this);

  AOcc(IRecord data, ADirectContext context) {

    super(data, context);
  }

  List<ARelation> getDeleteDependentRelations() {
    List<ARelation> rels = super.getDeleteDependentRelations();
    rels.add(m_AttrOccs);
    return rels;
  }

  List<ARelation> getAllRelations() {
    List<ARelation> rels = super.getAllRelations();
    rels.add(m_AttrOccs);
    return rels;
  }

  /**
   * Only table ID 38 is answered here, and rID is ignored for it; every other table falls through
   * to AArisObject.
   */
  ARelation getRelation(int tID, int rID) {
    switch (tID) {
      case 38:
        return m_AttrOccs;
      default:
        return super.getRelation(tID, rID);
    }
  }

  public IAttrOcc createAttrOcc(int attrTypeNum) {

    // The null type GUID is passed on and stored in the new record through setTypeGUID.
    return createAttrOcc(attrTypeNum, null);
  }

  public IAttrOcc createAttrOcc(int attrTypeNum, IGUID attrTypeGUID) {

    // The new record uses table 38 and the swcv of this occurrence's ID, and is created with
    // getTA(); its alignment, flags, order, port and offsets all start at zero.
    IAttrOccRec rec = (IAttrOccRec) getObjectProvider().createRecord(getTA(), 38, getID().getSwcv());
    rec.setAlignment((short) 0);
    rec.setAttrTypeNum(attrTypeNum);
    rec.setFlags(0);
    rec.setModelID(getModelID());
    rec.setOccID(getID());
    rec.setOrderNum((short) 0);
    rec.setPort((short) 0);
    rec.setXOffset(0);
    rec.setYOffset(0);
    rec.setTypeGUID(attrTypeGUID);

    AAttrOcc attrOcc = (AAttrOcc) getContext().createOrAddObj(rec);
    attrOcc.addModifiedObject();
    m_AttrOccs.addObj(attrOcc.getID());
    // Wenn das Modell auch geladen ist dann sollte auf der Modellseite
    // ebenfalls die Relation aktualisiert werden
    AModel model = (AModel) getContext().getLoadedObject(getModelID());
    // If the model is not in the context, only this occurrence's relation records the new ID.
    if (model != null) {
      model.m_AttrOccs.addObj(attrOcc.getID());
    }
    return attrOcc;
  }

  abstract IOID getModelID();

  public IAttrOcc[] getAttrOccs() {
    List<IArisObject> attrOccs = m_AttrOccs.load();
    return attrOccs.toArray(new IAttrOcc[attrOccs.size()]);
  }
}
