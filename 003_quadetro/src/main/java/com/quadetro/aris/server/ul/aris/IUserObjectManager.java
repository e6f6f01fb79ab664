/*
 * Declares the session-level entry point of the user object layer: transactions with long IDs, the
 * filters, method instances, languages and user of the session, and loading of object nets under a
 * transaction. The plain getters declare no checked exception, while the transaction, load, lock,
 * OID creation, ID number and permission cache calls declare AULException.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.recordprovider.IRecordProvider;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;
import com.quadetro.dl.ALockType;

import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public interface IUserObjectManager {
  public void commitTransaction(long transactionID) throws AULException;
  
  public void commitTransactionNoRelease(long transactionID) throws AULException;
  
  /**
   * The returned long is the kind of value that the commit, release, load, lockUnbound and
   * unlockUnbound calls take as transactionID.
   */
  public long createTransaction(int numCompartments) throws AULException;
  
  public void releaseTransaction(long transactionID) throws AULException;
	public IFilterInfo[] getFilters();
	public IFilterInfo getCurrentFilter();
	
  /**
   * System filters come back as GUIDs, while getFilters and getCurrentFilter return IFilterInfo
   * objects.
   */
  public IGUID[] getSystemFilterGUIDs();
	
	public IMethodInstance getCurrentMethodInstance();
  public IMethodInstance getEntireMethodInstance();
	
	public Locale getMethodLocale();
	public Locale getGUILocale();
	
	/**
	 * Only getLanguages and getCurrentLanguage return ILanguageInfo; the other language getters
	 * return OIDs.
	 */
	public ILanguageInfo[] getLanguages();
	public ILanguageInfo getCurrentLanguage();
	public IOID getLanguage();
	public IOID getIndependantLanguage();
	public IOID getDefaultLanguage();
	public IOID getLanguageFamily();
	public IOID getCurrentUserOID();
  
  public String getDatabaseName();
  
  public String getServerName();
  public String getLicenseKey();
  public String getUserName();
  public int getCurrentUserFunctionPrivileges();
  public boolean isUserSystem();
  public TimeZone getClientTimeZone();
	
  /**
   * The two overloads differ only in whether the class ID is an int or a String.
   */
  public IUserObjectNet loadArisObjects(int classID, AUCParam[] likeTokens, long transactionID) throws AULException;
  public IUserObjectNet loadArisObjects(String classID, AUCParam[] likeTokens, long transactionID) throws AULException;
  
  public IUserObjectNet load(IContext context, AUCParam[] likeTokens, int recsPerPage, long transactionID, ALockType lockType) throws AULException;
  /**
   * Same as the previous overload with an added checkIn flag; both take a page size in recsPerPage
   * and a lock type.
   */
  public IUserObjectNet load(IContext context, AUCParam[] likeTokens, int recsPerPage, long transactionID, ALockType lockType, boolean checkIn) throws AULException;
  
  /**
   * Loads from a record provider instead of a context with like tokens.
   */
  public IUserObjectNet load(long transactionID, IRecordProvider recordProvider) throws AULException;
	public void logOut();
	public IOID createOID(String rawOID) throws AULException;
	public IAuthenticatedUser getUser();
	
	public IConsolidate getConsolidation();
  
  public int getIDNum() throws AULException;
  
  /**
   * Takes an array of OIDs together with the user's OID.
   */
  public void updatePermissionCache(IOID[] roids, IOID userOID) throws AULException;
  
  public AOEMProfile getOEMProfile();
	public IArchiveSequenceInfo getASInfo();
  public IExternalIdentityService getExternalSystemAccess();

  /**
   * The registered ISaveNotify exposes a single callback, saveDone.
   */
  public void registerSaveNotify(ISaveNotify saveNotify);
  
  /* lock objects for unbound transactions
   *
   */
  public void lockUnbound(long transactionID, Set<IArisObject> objects, ALockType lockType) throws AULException;
  /**
   * Takes OIDs where lockUnbound takes IArisObject instances, so a caller can unlock with object
   * IDs alone.
   */
  public void unlockUnbound(long transactionID, Set<IOID> oids, ALockType lockType) throws AULException;
  public interface ISaveNotify {
    public void saveDone();
  }

}
