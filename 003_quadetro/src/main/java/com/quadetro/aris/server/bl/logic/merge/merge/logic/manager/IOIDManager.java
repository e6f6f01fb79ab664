package com.quadetro.aris.server.bl.logic.merge.merge.logic.manager;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Collection;
import java.util.Map;

/**
 * Tracks, per source OID, its target OID, failure state and state information for writing later.
 * Also holds the default target font, the conflict language and source group names.
 */
public interface IOIDManager {

  /**
   * true if current IOID is in map
   * 
   * @param _sourceOID
   * @return
   */
  public boolean contains(IOID _sourceOID);

  /**
   * true if current IOID failed
   * 
   * @param _sourceOID
   * @return
   */
  public boolean isFailed(IOID _sourceOID);

  /**
   * true if current IOID is valid (if it exists and was not deleted) fast method to detect
   * targetOIDs of model objects without any string concatenation
   * 
   * @param _targetOID
   * @return
   */
  public boolean isTargetOIDValid(IOID _targetOID);

  /**
   * remove all information to successfully write this _sourceOID in memory or db.
   * 
   * @param _sourceOID
   */
  public void removeState(IOID _sourceOID);

  /**
   * put failed state for current _sourceOID
   */
  public void setFailed(IOID _sourceOID);

  /**
   * get target OID for _sourceOID
   * 
   * @param _sourceOID
   */
  public IOID getTargetOID(IOID _sourceOID);

  /**
   * get current state for _sourceOID
   * 
   * @param _sourceOID
   */
  public IOIDState getState(IOID _sourceOID);

  /**
   * @param sourceOID
   * @param targetOID
   *          put mapping sourceOID -> targetOID in recordmanager
   */
  public void setTargetOID(IOID sourceOID, IOID targetOID);

  /**
   * initially adds the mapping to the map, so we do not have to care wheter to use the OID or GUID
   * mapping later.
   * 
   */
  public void addInitialMapping(IOID sourceOID, IOID targetOID);

  /**
   * method to detect targetOID of a source record independent from its oid or guid. (to check if
   * the target record was modified or not)
   * 
   * @returns the IOIDStateInformation or null if no targetOID was detected.
   */
  public IOIDState getTargetState(IOID sourceTargetOID);

  /**
   * set the default Font OID (De.Standard): Used if no font for a column is specified
   * 
   */
  public void setDefaultTargetFontOID(IOID fontOID);

  /**
   * gets the default Font OID (De.Standard): Used if no font for a column is specified
   */
  public IOID getDefaultTargetFontOID();

  /**
   * @returns all mappings
   */
  public Map<IOID, IOID> getSourceTargetMapping();

  /**
   * this contains all sourceOIDs of one datatype successfully migrated with state.
   * 
   * @param TypeNum
   * @return
   */
  public Collection<IOID> getSuccessfulSourceOIDs(int TypeNum);

  /**
   * Language OID from the source, stored by the setter and returned unchanged by the getter.
   */
  public void setSourceConflictLanguageOID(IOID languageOID);

  public IOID getSourceConflictLanguageOID();

  /** add forward reference for NotePN, used after having all mappings */
  public void addForwardRef(IOID referringRecord, IOID originalRecord);

  /**
   * Stores the source group's name under the OID of the group that has the same name.
   * getSrcGrpName looks it up by that OID, not by srcGroupId.
   */
  public void addSrcGrpName(IOID srcGroupId, IOID groupWithSameNameId, String srcGroupName);

  public String getSrcGrpName(IOID groupWithSameNameId);
}
