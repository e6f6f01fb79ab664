package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.server.arisldap.IUseCaseIDs;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILDAPPropertiesRec;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a helper class to initiate the set the EIS, get the Properties for it and update them in the database.
 */
public class AExternalIdentityServiceSettingsHelper {


  static {
    // Registration runs once when the class loads, before any use case below executes. A failure
    // is only logged, and the class still loads.
    try 
    {
      AUseCaseManager.theInstance().getRegistry().register(IUseCaseIDs.class.getResourceAsStream("arisldapusecases.xml")); //$NON-NLS-1$
    }
    catch(Exception e) 
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e); //$NON-NLS-1$ //$NON-NLS-2$
    }
  }

  
  /**
   * get the Properties for the ExtIDService.
   * 
   * @param oCurrentDLDBAccess
   * @param transaction
   * @return the properties
   * @throws DLException
   */
  public static Properties getSettingsFromDb (final IDLDatabaseAccess oCurrentDLDBAccess, final ITransaction transaction) throws DLException
  {
    // The records are read from result key 10, the same key findOrCreateRecord fills. Every record
    // must be an ILDAPPropertiesRec.
    Set<IRecord> fromDB = AUseCaseManager.theInstance().getExecutor().executeUseCase(
      IUseCaseIDs.UCID_LDAP_SETTINGS,
      oCurrentDLDBAccess,
      transaction,
      new AUCParam[0]
    ).get(10);
    
    Properties props = new Properties();
    
    // No records means empty properties, which getExternalSystemID turns into 0.
    if(fromDB==null) {
      return props;
    }
    
    for (IRecord record:fromDB) {
      ILDAPPropertiesRec rec = (ILDAPPropertiesRec)record;
      // For duplicate keys the last record wins, in the set's iteration order.
      props.setProperty(rec.getKey(), rec.getValue());
    }
    
    return props;
  }
  
  /**
   * get the external system id from the properties
   * 
   * @param oProperties
   * @return int (0 if no external system is active)
   */
  public static int getExternalSystemID(Properties oProperties) {
    if(oProperties == null)
      return 0;
    
    // A missing "ldapactive" defaults to "0", which means no external system.
    String liActives = oProperties.getProperty("ldapactive","0"); //$NON-NLS-1$ //$NON-NLS-2$
    return getSystemIDFromPropValue(liActives);
  }
  
  /**
   * 
   * @param liActives
   * @return the system id, 0 if unknown
   */
  public static int getSystemIDFromPropValue(String liActives) {
    
    int iActiveState = 0;
    if(liActives != null) {
      try {
        // Numeric text is used as is. Otherwise "true" in any case gives 1 and anything else 0.
        // Examples: "2" gives 2, "TRUE" gives 1, " 2" gives 0.
        iActiveState = Integer.valueOf(liActives);
      } catch (final NumberFormatException ex) {
        iActiveState = (Boolean.parseBoolean(liActives)
            ? 1
                : 0);
      }
    }
    
    // Only 1, 2 and 3 pass through; every other number maps to 0.
    switch(iActiveState) {
    case 1:
    case 2:
    case 3:
        return iActiveState;
    default:
        return 0;
    }
  }

  /**
   * 
   * @param key
   * @param oOperationRecords
   * @param dba
   * @return the found or newly created record
   * @throws DLException
   */
  public static ILDAPPropertiesRec findOrCreateRecord(String key, Map<Integer, Set<IRecord>> oOperationRecords,
                                            IDLDatabaseAccess dba) throws DLException {
    //
    // Check if there is already an operation to make.
    Set<IRecord> opSet = oOperationRecords.get(10);
    ILDAPPropertiesRec rec = null;
    
    if(opSet == null) {
      opSet = new HashSet<IRecord>();
      oOperationRecords.put(10,opSet);
    } else {
      // Reuses a pending record with the same key, compared case-sensitively, so each key appears
      // once per batch. getKey() must not be null.
      for(IRecord record:opSet) {
        ILDAPPropertiesRec ldapRec = (ILDAPPropertiesRec)record;
        if(ldapRec.getKey().equals(key)) {
          rec = ldapRec;
          break;
        }
      }          
    }

    //
    // Not found create the record
    if(rec==null) {
      // The new record is only added to the pending set under key 10; it is not written here.
      rec = (ILDAPPropertiesRec)dba.getRecordFactory().createNewRecord(10,(short) 0);
      rec.setKey(key);
      opSet.add(rec);
    }
    
    return rec;
  }

}
