package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILDAPPropertiesRec;
import com.quadetro.aris.server.services.propertyservice.common.IPropertyService;
import com.quadetro.aris.server.services.propertyservice.tl.APropertyServiceClient;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/**
 * Base abstract class to handle external identity service settings like these for LDAP,
 * AD etc.
 * 
 * System specific behavior is handled by subclasses as necessary.
 * 
 * The settings have to be set via setters, or by using {@link #readSettingsFromPropertyService()}, 
 * {@link #readSettingsFromProperties(Properties)} or {@link #readSettingsFromDatabase(IDLDatabaseAccess, ITransaction)}.
 */
public abstract class IExternalIdentityServiceSettingsImpl implements
		IExternalIdentityServiceSettings {

	/**
	 * ID used for {@link #isActive()} of subclasses.
	 */
	public final static String ISACTIVE_ID = "ldapactive";
	
	/**
	 * Setting keys are stored as getSystemPrefix() + key, e.g. prefix + "url". ISACTIVE_ID is the
	 * one key without a prefix, so all systems share it and it holds the id of the single active
	 * system.
	 */
	private static final String URL_ID = "url";
	private static final String AUTOCREATE_ID = "autocreateuser";
	private static final String DEFAULTGROUP_ID = "defaultgroupname";
	
	private String m_Url;
	private boolean m_autoCreateUser;
	private boolean m_isActive;
	private String m_DefaultGroupName4NewUsers;
	
	/**
	 * Static, so all instances and subclasses share one property service client.
	 */
	private static final IPropertyService m_propertyService = new APropertyServiceClient();
	
	/**
	 * These defaults differ from readSettings, which falls back to autoCreateUser false when the
	 * key is missing.
	 */
	protected IExternalIdentityServiceSettingsImpl()
	{
		//defaults
		setActive(false);
		setAutoCreateUser(true);
		setDefaultGroupName4NewUsers("");
		
		m_isActive = false;
		
	}
	
	/**
	 * Returns the property base path for the concrete implementation.
	 */
	protected abstract String getPropertyBasePath();
	
	/**
	 * Prepended to every setting key except ISACTIVE_ID.
	 */
	protected abstract String getSystemPrefix();
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#isActive()
	 */
	public boolean isActive() { return m_isActive; }
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#setActive(boolean)
	 */
	public void setActive(boolean p_bActivate) { m_isActive = p_bActivate; }
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#getUrl()
	 */
	public String getUrl() { return m_Url; }
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#setUrl(java.lang.String)
	 */
	public void setUrl(String p_Url) { m_Url = p_Url; }
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#getAutoCreateUser()
	 */
	public boolean getAutoCreateUser() { return m_autoCreateUser; }
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#setAutoCreateUser(boolean)
	 */
	public void setAutoCreateUser(boolean p_bAutoCreateUser) { m_autoCreateUser = p_bAutoCreateUser; }
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#getDefaultGroupName4NewUsers()
	 */
	public String getDefaultGroupName4NewUsers() { return m_DefaultGroupName4NewUsers; }
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#setDefaultGroupName4NewUsers(java.lang.String)
	 */
	public void setDefaultGroupName4NewUsers(String p_DefaultGroupName4NewUsers) { m_DefaultGroupName4NewUsers = p_DefaultGroupName4NewUsers; }
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#readSettingsFromDatabase(com.quadetro.dl.IDLDatabaseAccess, com.quadetro.dl.ITransaction)
	 */
	public final void readSettingsFromDatabase(final IDLDatabaseAccess p_arisDatabaseAccess, ITransaction tx) {
		// A DLException is logged and not rethrown. The fields then keep their previous values,
		// because nothing is read.
		try {
			final Properties p_settingsFromDb = AExternalIdentityServiceSettingsHelper.getSettingsFromDb(p_arisDatabaseAccess, tx);
			readSettingsFromProperties(p_settingsFromDb);
		} catch (DLException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#readSettingsFromProperties(java.util.Properties)
	 */
	public final void readSettingsFromProperties(final Properties p_settingsFromDb) {
		// With null Properties every key yields its passed default.
		IValueGetter getter = new IValueGetter() {
			
			public String getValue(String key, String defaultValue) {
				return
					getValueFromProperties(p_settingsFromDb, key, defaultValue);
			}
		};
		
		// Generic settings are read first, then the subclass ones.
		readSettings(getSystemPrefix(), getter);
		readSpecialPropertySettings(getSystemPrefix(), getter);
		
		//when no settings found -> take defaults
		if (null == p_settingsFromDb || 0 == p_settingsFromDb.size())
		{
			createDefaultSettings();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#readSettingsFromPropertyService()
	 */
	public final void readSettingsFromPropertyService() {
		
		// The result is used only to decide whether defaults are needed. Values are fetched one
		// key at a time below.
		Collection allProperties = m_propertyService.queryProperties(getPropertyBasePath());
		
		IValueGetter getter = new IValueGetter() {
			
			// A missing key yields the passed defaultValue.
			public String getValue(String key, String defaultValue) {
				return
					getSettingFromPropertyService(key, defaultValue);
			}
		};
		
		readSettings(getSystemPrefix(), getter);
		readSpecialPropertyServiceSettings(getSystemPrefix(), m_propertyService);
		
		//when no settings found -> take defaults
		if (null == allProperties || allProperties.isEmpty())
		{
			createDefaultSettings();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#saveSettingsToPropertyService()
	 */
	public final void saveSettingsToPropertyService() {
		// Failures are logged and not rethrown. Values already set before the failure stay set.
		// The IllegalArgumentException from checkSetting is unchecked, so it is not caught here
		// and reaches the caller.
		try {
			IValueSetter setter = new IValueSetter() {
			
			// saveSettings uses this to find which system currently holds the shared active flag.
			public String getValue(String key, String defaultValue) throws DLException {
				return getSettingFromPropertyService(key, defaultValue);
			}
			
			public void setValue(String key, String value) throws DLException {
				setSettingToPropertyService(key, value);
			}
			};
			
			saveSettings(getSystemPrefix(), setter);
			saveSpecialSettingsToPropertyService(getSystemPrefix(), m_propertyService);
			
		}
		catch (TransformerException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
		} catch (ParserConfigurationException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
		} catch (UnsupportedEncodingException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
		} catch (DLException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings#saveSettingsToDatabase(com.quadetro.dl.IDLDatabaseAccess, com.quadetro.dl.ITransaction)
	 */
	public final void saveSettingsToDatabase(final IDLDatabaseAccess p_arisDatabaseAccess, ITransaction tx) {
		try {
			// The loaded records go into recordmap, which the setter edits in place. Nothing
			// reaches the database until updateRecords.
			Map recordmap = AUseCaseManager.theInstance().getExecutor().executeUseCase(9102, p_arisDatabaseAccess, tx, new AUCParam[] {});
			
			
			IValueSetter setter = new IValueSetter() {
				
				// Even this read goes through getOrCreateRecord.
				public String getValue(String key, String defaultValue) throws DLException {
					return getSettingFromRecord(p_arisDatabaseAccess, recordmap, key, defaultValue);
				}
				
				public void setValue(String key, String value) throws DLException {
					setSettingToRecord(p_arisDatabaseAccess, recordmap, key, value);
				}
			};
			
			// Both passes only change records in recordmap. updateRecords and commit must come
			// after them. If any step throws, commit is skipped and the transaction is left to the
			// caller.
			saveSettings(getSystemPrefix(), setter);
			saveSpecialSettings(getSystemPrefix(), setter);
			p_arisDatabaseAccess.getUpdateEngine().updateRecords(recordmap, tx);
			
			//commit it
			tx.commit();
			
		} catch (TransformerException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
		} catch (ParserConfigurationException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
		} catch (UnsupportedEncodingException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
		} catch (IOException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
		} catch (DLException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
			throw new RuntimeException(e);
		}
	}
	
	
	
	
	/**
	 * Generic implementation to save values as either records or business properties.
	 * <br>
	 * <br>The save of special settings has to be done extra in the overridden methods
	 * {@link #saveSpecialSettings(String, IValueSetter)} or
	 * {@link #saveSpecialSettingsToPropertyService(String, com.quadetro.aris.server.services.propertyservice.common.IPropertyService)}.
	 */
	protected void saveSettings(String prefix, IValueSetter valueSetter) throws DLException, TransformerException, IOException,
				ParserConfigurationException
	{
		// Activating overwrites whatever system id another system stored under the shared key.
		if (isActive())
		{
			//mark me as active
			valueSetter.setValue(ISACTIVE_ID, Integer.valueOf(getSystemId()).toString());
		}
		else
		{
			//mark ME as inactive, if assigned to me
			String ownValue = Integer.valueOf(0).toString();
			
			// The null default makes an absent key detectable.
			String assignedValue = valueSetter.getValue(ISACTIVE_ID, null);
			
			if (AExternalIdentityServiceSettingsHelper.getSystemIDFromPropValue(assignedValue) == getSystemId() || null == assignedValue)
			{
				//deactivate me
				valueSetter.setValue(ISACTIVE_ID, ownValue);
			}
		}
		
		// The URL may be null. checkSetting lets null through.
		valueSetter.setValue(prefix + URL_ID, getUrl());
		
		valueSetter.setValue(prefix + AUTOCREATE_ID, Boolean.toString(getAutoCreateUser()));
		valueSetter.setValue(prefix + DEFAULTGROUP_ID, getDefaultGroupName4NewUsers());
	}
	
	/**
	 * Generic implementation to read values from either records or business properties.
	 * <br>
	 * <br>The load of special settings has to be done extra in the overridden methods
	 * {@link #readSpecialPropertySettings(String, IValueGetter)} or
	 * {@link #readSpecialPropertyServiceSettings(String, com.quadetro.aris.server.services.propertyservice.common.IPropertyService)}
	 * 
	 */
	protected void readSettings(String prefix, IValueGetter valueGetter)
	{
		//check of ME is active
		String currentSystemId = valueGetter.getValue(ISACTIVE_ID, "0");
		// "0" means no system is active, so a system with id 0 can never read as active.
		int activeSystemId = AExternalIdentityServiceSettingsHelper.getSystemIDFromPropValue(currentSystemId);
		setActive(0 != activeSystemId && activeSystemId == getSystemId());
		
		setUrl(valueGetter.getValue(prefix + URL_ID, ""));
		
		// A missing key gives false here, unlike the constructor default of true.
		setAutoCreateUser(Boolean.parseBoolean(valueGetter.getValue(
				prefix + AUTOCREATE_ID, Boolean.FALSE.toString())));
		setDefaultGroupName4NewUsers(valueGetter.getValue(
				prefix + DEFAULTGROUP_ID, ""));
	}
	
	/**
	 * For implementations in subclasses. These special settings will be requested/set extra.
	 */
	protected void readSpecialPropertySettings(String prefix, IValueGetter valueGetter)
	{}
	/**
	 * Subclass hook for the property service path. readSettingsFromPropertyService calls it after
	 * readSettings.
	 */
	protected void readSpecialPropertyServiceSettings(String prefix, IPropertyService propertyService)
	{}
	protected void saveSpecialSettings(String prefix, IValueSetter valueSetter) throws DLException, TransformerException, IOException,
	ParserConfigurationException
	{}
	protected void saveSpecialSettingsToPropertyService(String prefix, IPropertyService propertyService)
	{}
	
	/**
	 * Called only when the read source is null or empty, after all other reading.
	 */
	protected void createDefaultSettings()
	{
	}
	
	/**
	 * This is a getter for an arbitrary setting from the records.
	 * @param p_arisDatabaseAccess The database access, needed for saving changes
	 * @param recordmap Map of existing records in database
	 * @param key key for the value
	 * @param defaultValue value returned when the record has no value
	 * @return the found value or defaultValue if there's no value in DB
	 * @throws DLException
	 */
	private String getSettingFromRecord(IDLDatabaseAccess p_arisDatabaseAccess, Map<Integer, Set<IRecord>> recordmap, String key, String defaultValue)
		throws DLException 
	{
		ILDAPPropertiesRec record = getOrCreateRecord(p_arisDatabaseAccess, recordmap, key);
		
		String value = record.getValue();
		if (null == value)
			value = defaultValue;
		
		return value;
	}
	
	/**
	 * This is a setter for an arbitrary setting.
	 * 
	 * @param p_arisDatabaseAccess The database access, needed for saving changes
	 * @param recordmap Map of existing records in database
	 * @param key key for the value
	 * @param value the value to set
	 * @throws DLException
	 */
	private void setSettingToRecord(IDLDatabaseAccess p_arisDatabaseAccess, Map<Integer, Set<IRecord>> recordmap, String key, String value)
			throws DLException {
		// The length check runs before the record is fetched or changed, so an oversized value
		// leaves the record untouched.
		IExternalIdentityServiceSettingsImpl.checkSetting(key, value);
		
		ILDAPPropertiesRec record = getOrCreateRecord(p_arisDatabaseAccess, recordmap, key);
		
		record.setValue(value);
	}

	
	private ILDAPPropertiesRec getOrCreateRecord(
			IDLDatabaseAccess p_arisDatabaseAccess,
			Map<Integer, Set<IRecord>> recordmap, String key) throws DLException {
		//get the record for a key or create a new one for it
		ILDAPPropertiesRec record = AExternalIdentityServiceSettingsHelper.findOrCreateRecord(key, recordmap, p_arisDatabaseAccess);
		
		return record;
	}

	
	private String getSettingFromPropertyService(String key, String defaultValue)
	{
		// A missing property returns the default, but a non-String value would fail the cast.
		String value = (String) m_propertyService.getProperty(getPropertyBasePath() + key);
		if (null == value)
			value = defaultValue;
		
		return value;
	}
	
	private void setSettingToPropertyService(String key, String value)
	{
		// The check comes before setProperty, so an oversized value is never written.
		IExternalIdentityServiceSettingsImpl.checkSetting(key, value);
		m_propertyService.setProperty(getPropertyBasePath() + key, value);
	}
	
	private String getValueFromPropertyService(String key)
	{
		// No default is applied; absence yields null.
		return (String) m_propertyService.getProperty(getPropertyBasePath() + key);
	}
	
	private String getValueFromProperties(Properties p_settingsFromDb, String key, String defaultValue)
	{
		if (null == p_settingsFromDb)
			return defaultValue;
		// A missing key returns defaultValue.
		return p_settingsFromDb.getProperty(key, defaultValue);
	}
	

	/**
	 * Values of 2000 characters or more are rejected, so 1999 is accepted. A null value always
	 * passes.
	 */
	private static void checkSetting(String key, String value)
	{
		if (null != value && value.length()>=2000)
			throw new IllegalArgumentException("Setting '" + key + "' with value '" + value + "' to big");
	}
	
	public interface IValueGetter
	{
		String getValue(String key, String defaultValue);
	}
	public interface IValueSetter
	{
		/**
		 * The second argument is the value to store, despite its name.
		 */
		void setValue(String key, String defaultValue) throws DLException ;
		String getValue(String key, String defaultValue) throws DLException;
	}
	
}
