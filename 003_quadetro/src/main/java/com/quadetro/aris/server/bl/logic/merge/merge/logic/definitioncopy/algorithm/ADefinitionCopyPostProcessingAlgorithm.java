/*
 * Rewrites GUID reference attributes in the target after the copy. For each listed attribute, the
 * stored GUID is mapped to a source OID, then to a target OID and that OID's GUID, and the record
 * is changed in place. A reference with no source OID, or with no valid target OID, is set to the
 * null GUID when its attribute type's table entry has ItemLink 2, and is otherwise left alone. All
 * changes go out in one update call.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AMethodHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrGUIDAndLongDefRec;

import java.util.HashSet;
import java.util.Set;

/**
 * Bereinigt die Referenzattribute im Targetarbeitsset
 *
 */
public class ADefinitionCopyPostProcessingAlgorithm implements IAlgorithm {

  public ADefinitionCopyPostProcessingAlgorithm(IState myState,
                                                IDataAccess dataAccess) {
    this.state = myState;
    this.dataAccess = dataAccess;
  }

  /**
   * Both fields are set once in the constructor and only read afterwards.
   */
  private IState state;

  private IDataAccess dataAccess;

  public void execute() throws AException {

    // GUID Referenzattribute abfragen
    Set<APair<IOID, IOID>> referenceAttributes = getState().getGUIDReferenceAttrs();
    // Returning early skips the target read when the state holds no reference attributes.
    if (referenceAttributes.isEmpty()) {
      return;
    }
    Set<AContent> attrContents = this.dataAccess.getTargetReader().getAttrs(
        referenceAttributes);
    if (attrContents.isEmpty()) {
      return;
    }
    Set<AUpdateContent> updateContents = new HashSet<AUpdateContent>();
    for (AContent attrContent : attrContents) {

      IAttrGUIDAndLongDefRec attrRec = (IAttrGUIDAndLongDefRec) attrContent.getRecord();
      IOID sourceObjDefOID = getState().getGUIDStateManager().getOID(attrRec.getGUIDValue());
      // A GUID that is unknown to the GUID state manager yields null and lands here. The continue
      // skips the remapping below whether or not the value was cleaned.
      if (sourceObjDefOID == null || !getState().getOIDManager().isTargetOIDValid(sourceObjDefOID)) {
        if(this.shouldCleanGUIDReferenceAttr(
            AMethodHelper.getAttrTypeNum(attrRec, getState().getTargetDatabaseInfo().getLoginInformation().getMethodInstance()))) {
          attrRec.setGUIDValue(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
          // The same content object is passed as both constructor arguments after its record has
          // been changed in place.
          updateContents.add(new AUpdateContent(attrContent, attrContent));
        }
        continue;
      }

      IOID newOID = getState().getOIDManager().getTargetOID(sourceObjDefOID);
      IGUID newGuid = getState().getGUIDStateManager().getGUID(newOID);
      // When the target OID has no GUID, the attribute is neither changed nor written.
      if (newGuid != null) {
        attrRec.setGUIDValue(newGuid);
        updateContents.add(new AUpdateContent(attrContent, attrContent));
      }

    }
    // This is reached with an empty set when no attribute changed.
    this.dataAccess.getTargetWriter().updateAttrs(updateContents);
  }

  /**
   * Prueft ob das Referenzattribut ereicht werden konnte und ob man das Attribut
   * loeschen darf / muss.
   */
  private boolean shouldCleanGUIDReferenceAttr(int attrType) {

    // An AMethodException from the method lookup counts as "do not clean", so the attribute keeps
    // its value.
    try {
      return this.getState().getTargetDatabaseInfo().getLoginInformation().getMethodInstance().getIAttributeMethod().
                                      getAttrTypeTblEntry(attrType).ItemLink == 2;
    }
    catch (AMethodException e) {
      return false;
    }
  }

  private IState getState() {
    return state;
  }

}
