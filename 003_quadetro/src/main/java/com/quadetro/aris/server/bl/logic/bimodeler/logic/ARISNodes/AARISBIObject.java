/*
 * Mirrors an incoming IBIObject onto an object definition in a model net, and reads that
 * definition back into the inherited attribute map. create() makes the definition in the group
 * that the state assigns to the parent model type. read() fills getAttributes() per language, and
 * update() writes each source attribute whose value differs from that map, so without a prior read
 * the source values are compared against an empty map. Every write goes through changedAttr(),
 * which dirties the parent model and sets the flag that wasChanged() reports. Subclasses supply
 * the symbol type and extend read and update with their own attributes.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.ARISNodes;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.cscommon.bimodeler.BILanguage;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAbstractBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AAttrLanguageKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIHelper;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIBundle;
import com.quadetro.aris.server.bl.logic.bimodeler.properties.ASAPBIErrorCodeResourceBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AARISBIObject
  extends AAbstractBIObject
{
  /**
   * Incoming object whose key and attributes drive create and update; it stays null for objects
   * built from a definition until update or setSource supplies one.
   */
  private IBIObject m_source;
  private AARISBIModel m_parentModel;
  /**
   * Set by the definition constructor or by create(); nearly every read and update path
   * dereferences it.
   */
  private IObjDef m_definition;
  private IObjOcc m_occ;
  /**
   * Set by changedAttr(); nothing shown here resets it, so it reports whether any write happened
   * since construction.
   */
  private boolean m_objectChanged;
  
  /**
   * Takes the key from the source, but the definition stays null until create() runs, so create
   * must come before read or update on such objects.
   */
  public AARISBIObject(AState oState, IBIObject oObj, AARISBIModel oParentModel)
  {
    super(oState, oObj.getKey());
    this.m_source = oObj;
    this.m_parentModel = oParentModel;
  }
  
  /**
   * Starts with a null key; subclasses set it in read() (AAggregate builds it from attributes it
   * has just read).
   */
  public AARISBIObject(AState oState, IObjDef oObjDef, AARISBIModel oParentModel)
  {
    super(oState, null);
    this.m_definition = oObjDef;
    this.m_parentModel = oParentModel;
  }
  
  IBIObject getSource()
  {
    return this.m_source;
  }
  
  void setSource(IBIObject oSource)
  {
    this.m_source = oSource;
  }
  
  /**
   * Each subclass returns its fixed symbol type, for example 1067 for AAggregate, matching the
   * case the factory uses to build it.
   */
  abstract int getSymbolTypeNum();
  
  /**
   * Needs m_source to be set, since the object type, symbol number and GUID all come from the
   * source key.
   */
  public void create()
    throws ABIException
  {
    IOID oGroupOid = null;
    IGroup oGroup = null;
    String sGroupName = "";
    try
    {
      oGroupOid = getState().getGroupOid(this.m_parentModel.getModelTypeNum());
      oGroup = (IGroup)getParentModel().getObjectNet().getArisObject(oGroupOid);
      // The group name is fetched before createObjDef so that the missing-rights message can name
      // the group.
      sGroupName = oGroup.getCurrentName();
      try
      {
        this.m_definition = oGroup.createObjDef(getObjTypeFromBIType(this.m_source.getKey().getType()));
      }
      catch (AULPermissionException e)
      {
        // A permission failure becomes ERROR_NOT_ENOUGH_RIGHTS with a localized message; any other
        // AULException, including one from group lookup, falls through to ERROR_CREATE_OBJDEF
        // below.
        String sErrorCodeResource = "SAPBI_0002.ID_NO_RIGHTS.ERR";
        String sErrorCode = ASAPBIErrorCodeResourceBundle.getErrorCode(sErrorCodeResource);
        String sMessage = ABIHelper.getErrorCodeResourceString(sErrorCodeResource, getState().getLocaleGUI(), sGroupName);
        throw new ABIException(BIError.ERROR_NOT_ENOUGH_RIGHTS, sErrorCode, sMessage, e);
      }
      // The symbol number is the same BI key type that selected the object type, so the
      // definition's symbol and type stay consistent.
      getDefintion().setSymbolNum(this.m_source.getKey().getType());
      getDefintion().setGUID(this.m_source.getKey().toGUID());
    }
    catch (AULException ex)
    {
      throw new ABIException(BIError.ERROR_CREATE_OBJDEF, "", ex.getMessage(), ex);
    }
  }
  
  /**
   * Asks the current method for the object types allowed with this symbol and accepts only a
   * single match: a set of one value returns that value, while an empty or larger set throws
   * ERROR_UNKNOWN_BITYPE.
   */
  private int getObjTypeFromBIType(int iBISymbolType)
    throws ABIException
  {
    Set mapAllowedSymbols = getState().getUserObjectManager().getCurrentMethodInstance().getIObjectMethod().getAllowedObjsToSymbols(iBISymbolType);
    if (mapAllowedSymbols.size() == 1)
    {
      Integer oObjType = (Integer)mapAllowedSymbols.iterator().next();
      return oObjType.intValue();
    }
    throw new ABIException(BIError.ERROR_UNKNOWN_BITYPE, "", "");
  }
  
  public void update(IBIObject oSource)
    throws ABIException
  {
    // The new source is stored even when it is null; in that case the guarded block is skipped and
    // nothing is written.
    this.m_source = oSource;
    try
    {
      if (getSource() != null)
      {
        updateTextAttr(1);
        updateTextAttr(28);
        updateTextAttr(2237);
        updateTextAttr(1235);
        updateTextAttr(2238);
        updateLongAttr(2235);
        updateDateAttr(1236);
        // The system id is written only when it differs from the stored language-independent
        // value, or from the CURRENT value if the independent one is empty.
        if (isTextAttrDifferent(2240, getSource().getKey().getSystemmId()))
        {
          updateTextAttr(2240, getSource().getKey().getSystemmId());
          changedAttr();
        }
        // A missing stored version reads as -1, so any real version type number counts as
        // different and a new version is created.
        if (isLongAttrDifferent(2234, ASAPHelper.getVersionTypeNum(getSource().getKey().getVersion())))
        {
          ASAPHelper.createVersion(getDefintion(), getSource().getKey().getVersion(), getState());
          changedAttr();
        }
      }
    }
    catch (AULException ex)
    {
      throw new ABIException(BIError.ERROR_CANNOTBE, "", ex.getMessage(), ex);
    }
  }
  
  /**
   * Nothing is deferred to save, because the update methods write attributes to the definition as
   * soon as they detect a difference.
   */
  public void save()
    throws ABIException
  {}
  
  public void read()
    throws ABIException
  {
    try
    {
      // Descriptive attributes are skipped for a GUID the state marks as already updated, but 2240
      // and 2234 are always read because update's key comparisons and subclass key building depend
      // on them.
      if (!getState().isAlreadyUpdatedObject(getDefintion().getGUID()))
      {
        readStringAttribut(1);
        readStringAttribut(28);
        readStringAttribut(2237);
        readStringAttribut(1235);
        readStringAttribut(2238);
        
        readDateAttribut(1236);
        readLongAttribut(2235);
      }
      readStringAttribut(2240);
      readLongAttribut(2234);
    }
    catch (AULException ex)
    {
      throw new ABIException(BIError.ERROR_CANNOTBE, "", ex.getMessage(), ex);
    }
  }
  
  protected void logRead()
    throws ABIException
  {
    try
    {
      String sName = getDefintion().getCurrentName();
      // An unnamed definition falls back to the key's object id, so the log line still identifies
      // the object; the key is also used for the symbol type name.
      if ((sName.equals("")) && (getKey() != null)) {
        sName = getKey().getObjectId();
      }
      ABIHelper.doProgressAndLog(2, ASAPBIBundle.getBundle(getState().getLocaleGUI()).formatString("ID_LOG_ARIS_OBJECT.INF", new String[] { sName + " (" + ABIMethodManager.getSymbolTypeName(getState(), getKey().getType()) + ")" }), getState());
    }
    catch (AULException ex)
    {
      throw new ABIException(BIError.ERROR_CANNOTBE, "", ex.getMessage(), ex);
    }
  }
  
  private void readDateAttribut(int iAttr)
    throws AULException, ABIException
  {
    // Timestamps are converted to strings on read, so updateDateAttr compares them as text.
    for (ILanguage itLanguages : ASAPHelper.getLanguagesForAttr(iAttr, getDefintion().getNet(), getState())) {
      getAttributes().put(new AAttrLanguageKey(iAttr, ASAPHelper.getBILanguageFromLanguage(itLanguages)), ASAPHelper.getStringFromTimeStamp(itLanguages.getOID(), getDefintion(), iAttr));
    }
  }
  
  /**
   * Stores one entry per language in which the attribute exists; for every non-independent
   * language it also stores the user's current-language value under CURRENT, which updateTextAttr
   * and isTextAttrDifferent compare against.
   */
  void readStringAttribut(int iAttr)
    throws AULException, ABIException
  {
    for (ILanguage itLanguages : ASAPHelper.getLanguagesForAttr(iAttr, getDefintion().getNet(), getState()))
    {
      getAttributes().put(new AAttrLanguageKey(iAttr, ASAPHelper.getBILanguageFromLanguage(itLanguages)), ASAPHelper.getStringAttr(itLanguages.getOID(), getDefintion(), iAttr));
      if (BILanguage.INDEPENDENT != ASAPHelper.getBILanguageFromLanguage(itLanguages)) {
        getAttributes().put(new AAttrLanguageKey(iAttr, BILanguage.CURRENT), ASAPHelper.getStringAttr(getState().getUserObjectManager().getCurrentLanguage().getOID(), getDefintion(), iAttr));
      }
    }
  }
  
  void readLongAttribut(int iAttr)
    throws AULException, ABIException
  {
    for (ILanguage itLanguages : ASAPHelper.getLanguagesForAttr(iAttr, getDefintion().getNet(), getState())) {
      getAttributes().put(new AAttrLanguageKey(iAttr, ASAPHelper.getBILanguageFromLanguage(itLanguages)), ASAPHelper.getLongAttr(itLanguages.getOID(), getDefintion(), iAttr));
    }
  }
  
  public Collection<IBIModel> getChildren()
    throws ABIException
  {
    return null;
  }
  
  IObjDef getDefintion()
  {
    return this.m_definition;
  }
  
  public AARISBIModel getParentModel()
  {
    return this.m_parentModel;
  }
  
  /**
   * Absent values on either side read as "", so a missing value and an empty string count as equal
   * and trigger no write.
   */
  boolean isTextAttrDifferent(AAttrLanguageKey oAttrKey)
  {
    return !getStringAttrSafe(oAttrKey, getSource().getAttributes()).equals(getStringAttrSafe(oAttrKey, getAttributes()));
  }
  
  /**
   * Example: stored independent "" and CURRENT "X1" with new value "X1" gives false, because the
   * empty independent value falls back to CURRENT.
   */
  boolean isTextAttrDifferent(int iAttr, String sNewValue)
  {
    String sOldValue = getStringAttrSafe(new AAttrLanguageKey(iAttr, BILanguage.INDEPENDENT), getAttributes());
    if (sOldValue.equals("")) {
      sOldValue = getStringAttrSafe(new AAttrLanguageKey(iAttr, BILanguage.CURRENT), getAttributes());
    }
    return !sNewValue.equals(sOldValue);
  }
  
  boolean isLongAttrDifferent(AAttrLanguageKey oAttrKey)
  {
    return !getLongAttrSafe(oAttrKey, getSource().getAttributes()).equals(getLongAttrSafe(oAttrKey, getAttributes()));
  }
  
  /**
   * An absent stored value reads as -1, so a new value of -1 is treated as unchanged.
   */
  boolean isLongAttrDifferent(int iAttr, int iNewValue)
  {
    return iNewValue != getLongAttrSafe(new AAttrLanguageKey(iAttr, BILanguage.INDEPENDENT), getAttributes()).intValue();
  }
  
  /**
   * For each BI language the value is written when it differs, when the key maps to a language
   * present in the net, and, for CURRENT, only when the helper reports a current language outside
   * the BI set; a null source value deletes the attribute instead.
   */
  void updateTextAttr(int iAttr)
    throws ABIException
  {
    // Holds the value being processed so that the log can report the value that failed.
    Object oNewValue = "";
    try
    {
      for (BILanguage itLanguages : ASAPHelper.m_arrAllLanguages)
      {
        AAttrLanguageKey oAttrKey = new AAttrLanguageKey(iAttr, itLanguages);
        oNewValue = getSource().getAttributes().get(oAttrKey);
        if ((isTextAttrDifferent(oAttrKey)) && (isLanguageAvailable(oAttrKey)) && (((itLanguages == BILanguage.CURRENT) && (ASAPHelper.isCurrentNonBILanguage(getDefintion().getNet(), getState()))) || (itLanguages != BILanguage.CURRENT)))
        {
          if (getSource().getAttributes().get(oAttrKey) != null)
          {
            String sValue = (String)getSource().getAttributes().get(oAttrKey);
            ASAPHelper.createStringAttr(getDefintion(), iAttr, sValue, getState(), ASAPHelper.getLanguageFromKey(oAttrKey, getDefintion().getNet(), getState()));
          }
          else
          {
            ASAPHelper.deleteAttr(getDefintion(), iAttr, getState(), ASAPHelper.getLanguageFromKey(oAttrKey, getDefintion().getNet(), getState()));
          }
          changedAttr();
        }
      }
    }
    catch (ClassCastException ex)
    {
      AExceptionLogger.handleAttrException(iAttr, oNewValue, getState());
    }
    catch (AULException ex)
    {
      AExceptionLogger.handleAttrException(iAttr, oNewValue, getState());
    }
    catch (ABIException ex)
    {
      AExceptionLogger.handleBIAttrException(iAttr, oNewValue, getDefintion(), ex, getState());
    }
  }
  
  private boolean isLanguageAvailable(AAttrLanguageKey oAttrKey)
    throws AULException
  {
    ILanguage oLanguage = ASAPHelper.getLanguageFromKey(oAttrKey, getDefintion().getNet(), getState());
    return oLanguage != null;
  }
  
  /**
   * Unlike the single-argument form, this writes or deletes for every BI language without
   * comparing, and it marks a change on each pass; callers compare first, as update() does for
   * 2240.
   */
  void updateTextAttr(int iAttr, String sNewValue)
    throws ABIException
  {
    Object oOldValue = "";
    try
    {
      for (BILanguage itLanguages : ASAPHelper.m_arrAllLanguages)
      {
        AAttrLanguageKey oAttrKey = new AAttrLanguageKey(iAttr, itLanguages);
        oOldValue = getSource().getAttributes().get(oAttrKey);
        if (sNewValue != null) {
          ASAPHelper.createStringAttr(getDefintion(), iAttr, sNewValue, getState(), ASAPHelper.getLanguageFromKey(oAttrKey, getDefintion().getNet(), getState()));
        } else {
          ASAPHelper.deleteAttr(getDefintion(), iAttr, getState(), ASAPHelper.getLanguageFromKey(oAttrKey, getDefintion().getNet(), getState()));
        }
        changedAttr();
      }
    }
    catch (ClassCastException ex)
    {
      AExceptionLogger.handleAttrException(iAttr, oOldValue, getState());
    }
    catch (AULException ex)
    {
      AExceptionLogger.handleAttrException(iAttr, oOldValue, getState());
    }
    catch (ABIException ex)
    {
      AExceptionLogger.handleBIAttrException(iAttr, oOldValue, getDefintion(), ex, getState());
    }
  }
  
  /**
   * Date values are written without a language and deleted with a null language, so the
   * per-language loop can touch the same attribute more than once.
   */
  private void updateDateAttr(int iAttr)
    throws ABIException
  {
    Object oOldValue = "";
    try
    {
      for (BILanguage itLanguages : ASAPHelper.m_arrAllLanguages)
      {
        AAttrLanguageKey oAttrKey = new AAttrLanguageKey(iAttr, itLanguages);
        oOldValue = getSource().getAttributes().get(oAttrKey);
        if (isTextAttrDifferent(oAttrKey))
        {
          if (getSource().getAttributes().get(oAttrKey) != null)
          {
            String sValue = (String)getSource().getAttributes().get(oAttrKey);
            ASAPHelper.createDateAttr(getDefintion(), iAttr, sValue, getState());
          }
          else
          {
            ASAPHelper.deleteAttr(getDefintion(), iAttr, getState(), null);
          }
          changedAttr();
        }
      }
    }
    catch (ClassCastException ex)
    {
      AExceptionLogger.handleAttrException(iAttr, oOldValue, getState());
    }
    catch (AULException ex)
    {
      AExceptionLogger.handleAttrException(iAttr, oOldValue, getState());
    }
    catch (ABIException ex)
    {
      AExceptionLogger.handleBIAttrException(iAttr, oOldValue, getDefintion(), ex, getState());
    }
  }
  
  void updateLongAttr(int iAttr)
    throws ABIException
  {
    Object oOldValue = "";
    try
    {
      for (BILanguage itLanguages : ASAPHelper.m_arrAllLanguages)
      {
        AAttrLanguageKey oAttrKey = new AAttrLanguageKey(iAttr, itLanguages);
        oOldValue = getSource().getAttributes().get(oAttrKey);
        if (isLongAttrDifferent(oAttrKey))
        {
          if (getSource().getAttributes().get(oAttrKey) != null)
          {
            // A source value that is not an Integer throws ClassCastException here, which is
            // logged through handleAttrException like the other failures.
            Integer sValue = (Integer)getSource().getAttributes().get(oAttrKey);
            ASAPHelper.createLongAttr(getDefintion(), iAttr, sValue, getState());
          }
          else
          {
            ASAPHelper.deleteAttr(getDefintion(), iAttr, getState(), null);
          }
          changedAttr();
        }
      }
    }
    catch (ClassCastException ex)
    {
      AExceptionLogger.handleAttrException(iAttr, oOldValue, getState());
    }
    catch (AULException ex)
    {
      AExceptionLogger.handleAttrException(iAttr, oOldValue, getState());
    }
    catch (ABIException ex)
    {
      AExceptionLogger.handleBIAttrException(iAttr, oOldValue, getDefintion(), ex, getState());
    }
  }
  
  /**
   * A single write both dirties the whole parent model and flags this object.
   */
  protected void changedAttr()
  {
    getParentModel().setDirty();
    this.m_objectChanged = true;
  }
  
  public boolean wasChanged()
  {
    return this.m_objectChanged;
  }
  
  /**
   * A non-String value in the map throws ClassCastException, which the update methods catch and
   * log.
   */
  String getStringAttrSafe(AAttrLanguageKey oKey, Map mapAttributes)
  {
    String sValue = (String)mapAttributes.get(oKey);
    if (sValue == null) {
      sValue = "";
    }
    return sValue;
  }
  
  /**
   * Uses -1 as the marker for an absent value, which the long comparisons rely on.
   */
  Integer getLongAttrSafe(AAttrLanguageKey oKey, Map mapAttributes)
  {
    Integer iValue = (Integer)mapAttributes.get(oKey);
    if (iValue == null) {
      iValue = Integer.valueOf(-1);
    }
    return iValue;
  }
  
  public IObjOcc getOcc()
  {
    return this.m_occ;
  }
  
  void setOcc(IObjOcc oOcc)
    throws ABIException
  {
    this.m_occ = oOcc;
  }
  
  void occCreated()
    throws ABIException
  {}
  
  /**
   * Returns the occurrence's external GUID only when the object can have several occurrences, the
   * parent model syncs to ARIS, and an occurrence has been set; otherwise it returns null.
   */
  protected IGUID getExternalKey()
    throws AULException, ABIException
  {
    if ((hasMultipleOccs()) && (getParentModel().isSynchToARIS()) && (getOcc() != null))
    {
      IGUID oObjGuid = getOcc().getExternalGUID();
      return oObjGuid;
    }
    return null;
  }
  
  /**
   * Returning false here makes getExternalKey return null unless a subclass overrides this.
   */
  protected boolean hasMultipleOccs()
  {
    return false;
  }
}
