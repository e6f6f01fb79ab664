/*
 * Base for use cases that write attribute values of one object. execute reads the object's current
 * attributes for the configured type numbers. It sorts the input ACMAttrDef values into those
 * matching an existing attribute by type and language and those without a match. Every matched
 * attribute is locked before any is passed to the subclass's updateAttr. The unmatched ones then
 * go to createAttributes, and beforeCommit runs last. The lock use case ID is set only as a side
 * effect of getUseCaseID, so that method must have run before execute locks anything.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.dlcustom.schema.aris.IArisConstants;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

abstract class ACMAttributeWriter extends ACMAttributeReader implements IArisConstants {

  private ATimeStamp m_TimeStamp = null;
  private ACMAttrDef[] m_InputAttrDef;
  /**
   * Input definitions that matched no existing attribute; createAttributes receives this list.
   */
  private ArrayList m_newAttributes = new ArrayList();
  /**
   * Maps each matched input definition to its existing attribute. ACMAttrDef does not override
   * equals, so two inputs for the same type and language are separate keys that both update the
   * same attribute. HashMap iteration order also means locking and updating do not follow input
   * order.
   */
  private HashMap m_existingAttributes = new HashMap();
  
  //required by UseCaseManagement
  private int m_nLockUseCaseId;
    
  public ACMAttributeWriter(IUserObjectManager objectManager, IOID oid, int[] attrTypeNums, ACMAttrDef[] attrDefs) 
  {
      super(objectManager, oid, attrTypeNums);
      m_InputAttrDef = attrDefs;
  }

  protected abstract void updateAttr(ACMAttrDef attrDef, IAttrDef arisAttr) throws ACMException;   
  
  protected abstract void createAttributes(IUserObjectNet objectNet, ArrayList attributes) throws ACMException;    

  
  /** callback before commit is executed
   * @param objectNet
   * @throws ACMException
   */
  protected void beforeCommit(IUserObjectNet objectNet) throws ACMException {
	// to be overwritten	  
  }
  
  /**
   * Overrides the reader's execute, so the read and write permission checks made there do not run
   * for writers.
   */
  protected void execute(IUserObjectNet objectNet) throws ACMException 
  {
    try 
    {
      // An input whose type number is not among the constructor's type numbers can never match
      // here, so it is treated as new and created.
      IAttrDef[] arisAttrDefs=getAttrDefs(objectNet, getInputOID());

      computeAttributes(arisAttrDefs);
      // Locking every matched attribute before updating any means a lock failure aborts before an
      // update is applied.
      lockAttributes(getExistingAttributes());
      updateAttributes(getExistingAttributes());
      createAttributes(objectNet, getNewAttributes());
      
      // callback
      beforeCommit(objectNet);
    } 
    catch (ACMException Ex) {
      throw Ex;
    } catch (Exception ex) {
      // Any exception that is not an ACMException is replaced by code 1026, and the original
      // exception is not attached.
      throw ACMExceptionFactory.createException(1026, getGUILocale());
    }
    
  }
  
  private void computeAttributes(IAttrDef[] arisAttrDefs) 
  {    
    IAttrDef arisAttrDef;

    ACMAttrDef inputAttrDef[] = getInputAttrDefs();
    for (int i = 0; i < inputAttrDef.length; ++i) {
      arisAttrDef = find(inputAttrDef[i], arisAttrDefs);
      if (arisAttrDef != null) {
        getExistingAttributes().put(inputAttrDef[i], arisAttrDef);        
      } else {
        getNewAttributes().add(inputAttrDef[i]);
      }
    }    
  }
  
  private void updateAttributes(HashMap hashMap) throws ACMException {
    
    Iterator iter = hashMap.keySet().iterator();
    
    while (iter.hasNext()) {;
      ACMAttrDef attrDef = (ACMAttrDef) iter.next();
      updateAttr(attrDef, (IAttrDef) hashMap.get(attrDef));
    }     
  }
  
  protected IAttrDef find(int iAttrTypeNum, IOID languageOID, IAttrDef[] arisAttrDefs) 
  {
    for (int i = 0; i < arisAttrDefs.length; ++i) 
    {
      try {
        // Matches the first existing attribute with both the same type number and the same
        // language OID. For example, input type 1 in language L skips an attribute of type 1 in
        // another language. A null languageOID throws here and is handled per element below.
        if (iAttrTypeNum == arisAttrDefs[i].getAttrTypeNum() && languageOID.equals(arisAttrDefs[i].getLanguage().getOID())) {
          return arisAttrDefs[i];
        }
      } catch (Exception e) {
         // A failure on one element is logged and that element skipped, so if no element matches,
         // the input counts as new.
         ACMHelper.printStackTrace(e, "Unexpected Exception in ACMAttributeWriter.find");        
      }
    }
    return null;
  }
  
  /** Get Date format conformant to locale-of-user
   */
  protected String getDateFormatString(ILanguage language) throws ACMException { 
    //get string out of date
    try {
      ATimeStamp ts = getTimeStampAsGMT();      
      // Date and time use medium style in the language's locale, but the time zone comes from the
      // client.
      DateFormat form = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, language.getLocaleId());
      form.setTimeZone(getClientTimeZone());
      
      return form.format(ts);
      
    } catch (Exception ex) {
      throw ACMExceptionFactory.createException(1031, ex, getGUILocale());
    }
  }
  
  /** Get the current time stamp
   */  
  protected ATimeStamp getTimeStampAsGMT()
  {
      //instanziate time stamp
      if (m_TimeStamp == null)
          m_TimeStamp = new ATimeStamp(getClientCurrentLocalTimeMillies());
      return m_TimeStamp;
  }

  protected ADate getCurrentDate(){
	  // Unlike getTimeStampAsGMT, this builds a fresh value on every call.
	  return new ADate(getClientCurrentLocalTimeMillies());
  }
  
  /** Get timestamp to compute local time
   */
  private long getClientCurrentLocalTimeMillies(){      
      return AConvertor.getCurrentLocalTimeMillies();
  }
  
  protected int getUseCaseID() throws ACMException {
    // according to UC-Mgmnt
    int iUseCaseID;
    // For example, table 25 gives use case 8004 and lock plan 8008, while table 33 gives 8003 with
    // lock plan 8006.
    switch (getInputOID().getTableID()) {
    case 25:
      iUseCaseID = 8004;
      m_nLockUseCaseId = 8008;
      break;
    case 30:
      iUseCaseID = 8005;
      m_nLockUseCaseId = 8007;
      break;
    case 33:
      iUseCaseID = 8003;
      m_nLockUseCaseId = 8006;
      break;
    default:
      throw ACMExceptionFactory.createException(1025, getGUILocale());
    }
    return iUseCaseID;
  }
 
  private void lockAttributes(HashMap hashMap) throws ACMException {
    Iterator iter = hashMap.keySet().iterator();
     
    while (iter.hasNext()) {;
      ACMAttrDef attrDef = (ACMAttrDef) iter.next();
      lockUpdateAttribute((IAttrDef) hashMap.get(attrDef));      
    }    
  }

  protected void lockUpdateAttribute(IAttrDef attrDef) throws ACMException {
    //lock 
    try {
         // Locks by loading the object net with the lock plan for just this attribute's OID. An
         // already locked record is reported under code 1014 and any other failure under 1015.
         loadObjectNet(getUpdateLockPlan(), new AUCParam[] {new AUCParamOID(attrDef.getOID())});
    } catch (AULRecordLockedException ex) {
      throw ACMExceptionFactory.createException(1014, ex, getGUILocale());
    } catch (Exception ex) {
       throw ACMExceptionFactory.createException(1015, ex, getGUILocale());
    }
  }  
  
  protected ILanguage getLanguage(IUserObjectNet objectNet, IOID oid) throws AULException {
    return (ILanguage) objectNet.getArisObject(oid);
  }
  
  /** get TransactionType
   * @return transaction type
   * @see AUseCase
   */
  protected int getTransactionType() {
    return 1;
  }
  
  private IAttrDef find(ACMAttrDef attrDef, IAttrDef[] arisAttrDefs) {
      return find(attrDef.getAttrType(), attrDef.getLanguageOID(), arisAttrDefs);
  }
  
  private int getUpdateLockPlan(){
      return m_nLockUseCaseId;
  }

  /** Get attributes of commit
   */
  protected ACMAttrDef[] getInputAttrDefs() {
    return m_InputAttrDef;
  }

  private HashMap getExistingAttributes() {
    return m_existingAttributes;
  }

  private ArrayList getNewAttributes() {
    return m_newAttributes;
  }
}
