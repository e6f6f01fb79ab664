/*
 * Reads selected attribute definitions of one object, identified by OID, after checking the user's
 * permissions. execute resolves the OID in the object net to an IAttrDefObject, with an occurrence
 * replaced by its definition. It then requires read permission, and write permission as well if
 * the constructor asked for it. Finally it stores the attributes for the configured type numbers,
 * where getResult returns them. The use case ID is chosen from the OID's table ID, and failures at
 * each step become ACMExceptions with their own codes.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

public class ACMAttributeReader extends ABaseReader {

  private IOID m_CMObjectOID;
  /**
   * Starts as an empty array, so getResult returns an empty array rather than null before execute
   * has stored anything.
   */
  protected IAttrDef[] m_ResultAttrDef;
    
  private int[] m_AttrTypeNums;
  // do we need to check, if user has write-permission too (NO by default)
  private boolean m_bCheckWritePermission;

  /**
   * With no OID, getInputOID returns null unless a subclass overrides it, and both execute and
   * getUseCaseID use that value.
   */
  public ACMAttributeReader(IUserObjectManager objectManager, int[] attrTypeNums) {
    this(objectManager, null, attrTypeNums, false);
  }

  public ACMAttributeReader(IUserObjectManager objectManager, IOID oid, int[] attrTypeNums) {
    this(objectManager, oid, attrTypeNums, false);
  }

  public ACMAttributeReader(IUserObjectManager objectManager, IOID oid, int[] attrTypeNums, boolean bCheckWritePermission) {
    super(objectManager);
    m_CMObjectOID = oid;    
    m_AttrTypeNums = attrTypeNums;
    m_bCheckWritePermission = bCheckWritePermission;
    m_ResultAttrDef = new IAttrDef[0];
  }
  
  protected void execute(IUserObjectNet objectNet) throws ACMException {

    // The permission checks run on the resolved definition, so for an occurrence OID the rights of
    // its definition apply.
    IAttrDefObject obj = getAttrDefObject(objectNet, getInputOID());
    
    // check read permission in any case
    if (!hasReadPermission(obj))
        throw ACMExceptionFactory.createException(1064,
                                                  getGUILocale());
        
    // check write permission, if wanted
    if (checkWritePermission() && !hasWritePermission(obj))
        throw ACMExceptionFactory.createException(1065,
                                                  getGUILocale());
        
    // Reached only after both checks pass; createAttrDefs is the overridable hook that decides
    // what ends up in the result.
    m_ResultAttrDef = createAttrDefs(objectNet, getInputOID());
    
  }

  protected boolean checkWritePermission() {
      return m_bCheckWritePermission;
  }
    
  /**
   * @see AUseCase.getParams()
   */
  protected AUCParam[] getParams() {
    return new AUCParam[] { new AUCParamOID(getInputOID()) };
  }
  
  /**
   * @see AUseCase.getUseCaseID()
   */
  protected int getUseCaseID() throws ACMException {
    // according to UC-Mgmnt
    int iUseCaseID;
    // For example, an OID whose table ID is 30 maps to use case 8002, while a table ID other than
    // 25, 30 or 33 throws.
    switch (getInputOID().getTableID()) {
    case 25:
      iUseCaseID = 8001;
      break;
    case 30:
      iUseCaseID = 8002;
      break;
    case 33:
      iUseCaseID = 8003;
      break;
    default:
      throw ACMExceptionFactory.createException(1009, 
                                                 getGUILocale());
    }
    return iUseCaseID;
  }
  
  public IAttrDef[] getResult() {
      return m_ResultAttrDef;
  }
  
  protected int[] getAttrTypeNums(){
    return m_AttrTypeNums;
  }

  protected int getTransactionType() {
    return 2;
  }
  
  protected IOID getInputOID() {
    return m_CMObjectOID;
  }
    
  protected IAttrDef[] getAttrDefs(IUserObjectNet objectNet, IOID oid) throws ACMException {
      IAttrDefObject attrDefObject = getAttrDefObject(objectNet, oid);
      // Reads only the attribute type numbers given at construction, not every attribute of the
      // object.
      return getAttrDefs(attrDefObject, getAttrTypeNums());
  }

  /** Reads the attribute definitions of the given object
   * @return IAttrDef[]
   */  
    protected IAttrDef[] createAttrDefs(IUserObjectNet objectNet, IOID oid) throws ACMException {
      return getAttrDefs(objectNet, oid);
  }

  protected IAttrDefObject getAttrDefObject(IUserObjectNet objectNet, IOID oid) throws ACMException {
    IAttrDefObject ret = null;
    try {
      // for an object occurrence the object definition is returned
      Object obj = objectNet.getArisObject(oid);
      
      // Tested before IObjOcc, so an object that is itself an IAttrDefObject is used directly.
      if (obj instanceof IAttrDefObject){
        ret = (IAttrDefObject)obj;
      } else if (obj instanceof IObjOcc){
        ret = ((IObjOcc) obj).getDefinition();
      } else throw ACMExceptionFactory.createException(1060,
                                                  getGUILocale());          
    } catch (AULObjectNotInNetException ex) {
      throw ACMExceptionFactory.createException(1000, 
                                                ex, 
                                                getGUILocale());
    } catch (AULException ex) {
      throw ACMExceptionFactory.createException(1001, 
                                                ex, 
                                                getGUILocale());
    } catch (ACMException ex) {
      // Rethrown unchanged so the exception from the unsupported-type branch above is not
      // rewrapped by the generic catch below.
      throw ex;
    } catch (Exception ex) {
       throw ACMExceptionFactory.createException(-1,
                                                ex,
                                                getGUILocale()); 
    }
    return ret;
  }
  
  private IAttrDef[] getAttrDefs(IAttrDefObject attrDefObject, int[] iAttrTypes) throws ACMException {

    IAttrDef[] attrDefs;
    
    try {
      // AULException from the lookup is reported under a different code than any other exception,
      // so callers can tell the two apart.
      attrDefs = attrDefObject.getAttrDefs(iAttrTypes, true);
    } catch (AULException ex) {
      throw ACMExceptionFactory.createException(1002, 
                                                ex, 
                                                getGUILocale());
    } catch (Exception ex) {
      throw ACMExceptionFactory.createException(1003, 
                                                ex, 
                                                getGUILocale());
    }
    
    return attrDefs;
  }

}
