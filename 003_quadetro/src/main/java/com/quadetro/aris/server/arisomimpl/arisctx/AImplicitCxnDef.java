/*
 * Represents an in-memory connection between two object definitions that holds no stored data of
 * its own. Source, target, type number, responsible model, GUID and OID are fixed at construction,
 * and afterwards only the GUID and transient data can change. Equality and hashing use source,
 * target and type only. Attribute and external-connection creation throw AAOMMethodException,
 * listing methods return empty arrays, and lifecycle and model-assignment methods do nothing, so
 * callers can treat it as an ICxnDef that reports itself as neither new nor deleted. Transient
 * data lives in a lazily created map that clearing discards.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.arisom.aris.IAttrBlobDef;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimePeriodDef;
import com.quadetro.aris.server.arisom.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IContext;

import java.util.HashMap;
import java.util.Map;

/**
 * AImplicitCxnDefsDetermination passes null GUID and OID, so for its instances getID and getGUID
 * return null unless setGUID is called later.
 */
final class AImplicitCxnDef implements ICxnDef {

  private IObjDef m_Source;
  private IObjDef m_Target;
  private IModel m_ModelResponsible4Me;
  private IOID m_OID;
  private IGUID m_GUID;
  private int m_TypeNum;
  /**
   * Null until the first addTransientData call and again after clearTransientData; every reader
   * checks for null before using it.
   */
  private Map<Object, Object> m_TransientData;


  /**
   * No argument is checked; a null source breaks getMyContext, getSourceObjID, equals and
   * hashCode, and a null target breaks the target-side accessors.
   */
  public AImplicitCxnDef(IObjDef source, IObjDef target, int cxnTypeNum, IModel model, IGUID cxnGUID, IOID cxnOID) {
    this.m_GUID = cxnGUID;
    this.m_OID = cxnOID;
    this.m_Source = source;
    this.m_Target = target;
    this.m_TypeNum = cxnTypeNum;
    this.m_ModelResponsible4Me = model;
  }
  
  /**
   * The context is taken from the source definition, so this connection has no context of its own
   * and follows whatever context the source belongs to.
   */
  public IContext getMyContext() {
    return m_Source.getMyContext();
  }
  
  /**
   * Intended to use only to get the model that is responsible for this implicit connection. Get it via
   * the key "ResponsibleModel". Otherwise it
   * will return <code>null</code>
   */
  public Object getExtension(String ExtKey) {
    // Comparing on the literal side makes a null key simply yield null; the match is
    // case-sensitive.
    if ("ResponsibleModel".equals(ExtKey))
      return this.m_ModelResponsible4Me;
    return null;
  }

  public int getItemKind() {
    // Fixed item kind returned for every instance regardless of its connection type number.
    return 10008;
  }

  public IObjDef getSource() {
    return this.m_Source;
  }

  /**
   * The map is created on first use with initial capacity 2; the result is the previous value
   * under the key, as Map.put returns it, or null.
   */
  public Object addTransientData(Object TransientDataKey, Object Data) {
    if (null == m_TransientData)
      m_TransientData = new HashMap<Object, Object>(2);
    return m_TransientData.put(TransientDataKey, Data);
  }

  public void clearTransientData() {
    // Clearing before dropping the reference matters only if the map is shared; afterwards the
    // field is null, so the next add allocates a fresh map.
    if (null != this.m_TransientData)
      this.m_TransientData.clear();
    this.m_TransientData = null;
  }

  public Object getTransientData(Object dataKey) {
    // Returns null both when nothing was ever stored and when the key is absent, so a stored null
    // value can't be told apart from a missing one.
    if (null == m_TransientData)
      return null;
    return m_TransientData.get(dataKey);
  }

  public Object removeTransientData(Object dataKey) {
    if (null == m_TransientData)
      return null;
    return m_TransientData.remove(dataKey);
  }
  
  
  // Rest is "simulated":
  public com.quadetro.aris.server.arisom.aris.IObjDef getTarget() {
    return this.m_Target;
  }
  
  public IExtCxnDef createExtCxnDef(com.quadetro.aris.server.arisom.aris.IConnectableDef aterminal, int extCxnTypeNum) throws com.quadetro.aris.server.arisom.base.AAOMException {
    // Every creation call fails with the same AAOMMethodException code, so this object can never
    // gain extension connections or attributes.
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IExtCxnDef[] getOutgoingExtCxns() {
    // A fresh empty array on each call, so callers always get a non-null result they may modify.
    return new IExtCxnDef[0];
  }

  public IExtCxnDef[] getIncomingExtCxns() {
    return new IExtCxnDef[0];
  }

  public IConnectableDef getSourceObj() {
    // Source and target accessors return the stored object definitions, typed as IConnectableDef.
    return getSource();
  }

  public IConnectableDef getTargetObj() {
    return getTarget();
  }

  public IOID getSourceObjID() {
    // Calls getID on the stored source, so the ID belongs to the source definition, not to this
    // connection's own m_OID.
    return getSource().getID();
  }

  public IOID getTargetObjID() {
    return getTarget().getID();
  }

  public ICxnDefBase[] getCxnBases() {
    return new ICxnDefBase[0];
  }

  public IExtCxnDef[] getExtCxns() {
    return new IExtCxnDef[0];
  }

  public ICxnDefBase[] getIncomingCxnBases() {
    return new ICxnDefBase[0];
  }

  public ICxnDefBase[] getOutgoingCxnBases() {
    return new ICxnDefBase[0];
  }

  public int getTypeNum() {
    return this.m_TypeNum;
  }

  public IOcc[] getOccs() {
    return new IOcc[0];
  }

  public int getReorgFlag() {
    // The reorganisation flag is constant zero; setReorgFlag discards its argument, so a
    // set-then-get round trip still yields 0.
    return 0;
  }

  public void setReorgFlag(int nReorgFlag) {
    // Nothing by default
  }

  public IAttrBlobDef createAttr(int attrTypeNum, ILanguage lang, ABLOB attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrBlobDef createAttr(int attrTypeNum, IGUID attrGUID, ILanguage lang, ABLOB attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrDateDef createAttr(int attrTypeNum, ILanguage lang, ADate attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrDateDef createAttr(int attrTypeNum, IGUID attrGUID, ILanguage lang, ADate attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrDoubleAndLongDef createAttr(int attrTypeNum, ILanguage lang, double attrVal1, int attrVal2) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrDoubleAndLongDef createAttr(int attrTypeNum, IGUID attrGUID, ILanguage lang, double attrVal1, int attrVal2) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrGUIDAndLongDef createAttr(int attrTypeNum, ILanguage lang, IGUID attrVal1, int attrVal2) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrGUIDAndLongDef createAttr(int attrTypeNum, IGUID attrGUID, ILanguage lang, IGUID attrVal1, int attrVal2) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }
  
  public IAttrTimePeriodDef createAttr(int attrTypeNum, ILanguage lang, APeriod attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }
  
  public IAttrTimePeriodDef createAttr(int attrTypeNum, IGUID attrGUID, ILanguage lang, APeriod attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }
  
  public IAttrTextDef createAttr(int attrTypeNum, ILanguage lang, String attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }
  
  public IAttrTextDef createAttr(int attrTypeNum, IGUID attrGUID, ILanguage lang, String attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }
  
  public IAttrTextDef createAttr(int attrTypeNum, ILanguage lang, AStyledDocument attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }
  
  public IAttrTextDef createAttr(int attrTypeNum, IGUID attrGUID, ILanguage lang, AStyledDocument attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }
  
  public IAttrTextAndLongDef createAttr(int attrTypeNum, ILanguage lang, String attrVal1, int attrVal2) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrTextAndLongDef createAttr(int attrTypeNum, IGUID attrGUID, ILanguage lang, String attrVal1, int attrVal2) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrTimeDef createAttr(int attrTypeNum, ILanguage lang, ATime attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrTimeDef createAttr(int attrTypeNum, IGUID attrGUID, ILanguage lang, ATime attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }
  
  public IAttrTimeStampDef createAttr(int attrTypeNum, ILanguage lang, ATimeStamp attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }
  
  public IAttrTimeStampDef createAttr(int attrTypeNum, IGUID attrGUID, ILanguage lang, ATimeStamp attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrDoubleDef createAttr(int attrTypeNum, ILanguage lang, double attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrDoubleDef createAttr(int attrTypeNum, IGUID attrGUID, ILanguage lang, double attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }
  
  public IAttrLongDef createAttr(int attrTypeNum, ILanguage lang, int attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }
  
  public IAttrLongDef createAttr(int attrTypeNum, IGUID attrGUID, ILanguage lang, int attrVal) throws AAOMException {
    throw new com.quadetro.aris.server.arisom.base.AAOMMethodException(5);
  }

  public IAttrDef[] getAttrs() {
    return new IAttrDef[0];
  }

  public IAttrDef getAttr(int attrTypeNum, ILanguage lang) {
    // Returns null for any type and language, matching getAttrs being empty.
    return null;
  }

  public void delete() {
    // by default nothing happens
  }

  public IOID getID() {
    // Returns the OID given to the constructor; no method changes it.
    return this.m_OID;
  }

  public IGUID getGUID() {
    return this.m_GUID;
  }

  public void setGUID(IGUID guid) throws AAOMException {
    // The only mutable identity field; it plays no part in equals or hashCode, so changing it
    // keeps the object's place in a hash set.
    this.m_GUID = guid;
  }

  @Override
  public boolean equals(Object o) {
    // Two implicit connections are equal when type number, source and target match, regardless of
    // GUID, OID or responsible model, so a HashSet holding them keeps only the first one added for
    // each such triple.
    if (this == o)
      return true;
    // An object of any other ICxnDef class is never equal, even with the same endpoints and type.
    if (!(o instanceof AImplicitCxnDef))
      return false;
    AImplicitCxnDef aimplicitCxnDef = (AImplicitCxnDef) o;
    if (m_TypeNum != aimplicitCxnDef.m_TypeNum)
      return false;
    if (!m_Source.equals(aimplicitCxnDef.m_Source))
      return false;
    if (!m_Target.equals(aimplicitCxnDef.m_Target)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same three fields as equals with multiplier 29; for example source hash 1,
    // target hash 2 and type 7 give 29*1+2=31, then 29*31+7=906. Overflow just wraps, which does
    // no harm to hashing.
    int result;
    result = m_Source.hashCode();
    result = 29 * result + m_Target.hashCode();
    result = 29 * result + m_TypeNum;
    return result;
  }

  public IModel[] getAssignedModels() {
    // Reports no assigned models; the responsible model is reachable only through getExtension.
    return new IModel[0];
  }

  public void assignModel(IModel model) throws AAOMException {
    // by default nothing happens
  }

  public void assignModel(IModel model, com.quadetro.aris.server.arisom.aris.IConnectableDef.OccPlacementBehaviour behaviour) throws AAOMException {
    // by default nothing happens
  }

  public void unassignModel(IModel model) throws AAOMException {
    // by default nothing happens
  }

  public boolean isDeleted() {
    // Both flags are constant false, and delete and undelete change nothing, so they never move.
    return false;
  }

  public boolean isNew() {
    return false;
  }

  public void undelete() throws AAOMException {
    // by default nothing happens    
  }

  public void invalidateLoadedRelations() {
    // by default nothing happens
  }
  
  public IGUID getTypeGUID() throws AAOMException {
    // Type GUID and last-updated timestamp are not tracked: both getters return null and
    // setLastUpdated ignores its argument.
    return null;
  }

  public ATimeStamp getLastUpdated() {
    return null;
  }
  
  public void setLastUpdated(ATimeStamp ts) {}
    

}
