package com.quadetro.aris.server.arisldap.implementation.ois;

import com.quadetro.aris.cscommon.externalidentityservice.IAttributeConfiguration;
import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.aris.cscommon.externalidentityservice.ois.OBJECT_TYPES;
import com.quadetro.aris.server.arisldap.implementation.IExternalIdentityServiceObjectHandlerImpl;
import com.quadetro.aris.server.common.externalidentityservice.ExtCommunicationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.ExtUserNotFoundException;
import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.server.common.externalidentityservice.ILookupExternalIdentityService;
import com.quadetro.aris.server.common.externalidentityservice.ISearchExternalIdentiyService;
import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;
import com.quadetro.aris.server.plugins.externalidentityservice.IExtPrincipal;
import com.quadetro.aris.server.plugins.externalidentityservice.IIdentityServiceAccess;
import com.quadetro.aris.server.plugins.externalidentityservice.IdentityException;
import com.quadetro.aris.server.plugins.externalidentityservice.IdentityNotFoundException;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.Collection;

/**
 * Abstract object handler
 * 
 *
 */
abstract class AOISObjectHandler extends IExternalIdentityServiceObjectHandlerImpl 
	implements ISearchExternalIdentiyService, ILookupExternalIdentityService {

	/**
	 * Interface for lookup methods
	 * 
	 *
	 */
	private interface ILookup {
		/**
		 * Both methods signal "no match" with IdentityNotFoundException. lookup() relies on that
		 * exception from lookupForUniqueVal to fall back to lookupForName.
		 */
		public IExtPrincipal lookupForName() throws IdentityException;
		public IExtPrincipal lookupForUniqueVal() throws IdentityException;
	}
	
	private final IIdentityServiceAccess m_oisConnection;
	
	/**
	 * Create new instance
	 * 
	 * @param p_connection connection handle
	 * @param p_settings current settings
	 * @param p_access database access
	 */
	public AOISObjectHandler(final IExternalIdentityConnector p_connection,
			final IExternalIdentityServiceSettings p_settings, 
			final IDLDatabaseAccess p_access) {
		
		// The base constructor runs before the type checks below, so it receives arguments that
		// have not been checked yet.
		super(p_connection, p_settings, p_access);
		
		// The casts here and in getOISSettings depend on these checks.
		if (!(p_connection instanceof IOISConnectionImpl)) {
			throw new IllegalArgumentException("IOISConnection expected!");
		}
		
		if (!(p_settings instanceof IOISSettings)) {
			throw new IllegalArgumentException("IOISSettings expected!");
		}
	
		// Taken once at construction. It may be null, which searchForName and lookup turn into an
		// ExtCommunicationException.
		m_oisConnection = ((IOISConnectionImpl)p_connection).getPluginAccess();
	}
	
	// ---------------------------------------------------------------
	// global non interface methods
	// ---------------------------------------------------------------
	
	/**
	 * Get the ois settings
	 * 
	 * @return ois settings
	 */
	protected final IOISSettings getOISSettings() {
		return (IOISSettings)getSettings();
	}
	
	/**
	 * @return access to the identity service
	 */
	protected final IIdentityServiceAccess getServiceAccess() {
		return m_oisConnection;
	}
	
	/**
	 * @return current attribute configuration. Is allowed to return <code>null</code>
	 */
	protected final IAttributeConfiguration getAttributeConfiguration() {
		
		// A null result from the settings, the attribute settings or getTypeID yields null rather
		// than an exception.
		if ((null == getOISSettings()) || (null == getOISSettings().getAttributeSettings())) {
			return null;
		}

		final OBJECT_TYPES types = getTypeID();
		
		if (null == types) {
			return null;
		}
		
		return getOISSettings().getAttributeSettings().getAttributeConfig(types);
	}
	
	/**
	 * @return current attribute mapping. Is allowed to return <code>null</code>
	 */
	protected final IAttributeMapping getAttributeMapping() {
		
		if ((null == getOISSettings()) || (null == getOISSettings().getAttributeSettings())) {
			return null;
		}
		
		// Same null rules as getAttributeConfiguration.
		final OBJECT_TYPES types = getTypeID();
		
		if (null == types) {
			return null;
		}
		
		return getOISSettings().getAttributeSettings().getAttributeMapping(types);
	}
	
	/**
	 * Return the current ATN of the name attribute
	 * 
	 * @return ATN of the name attribute
	 */
	protected abstract int getNameAttributeTypeNum();
	
	/**
	 * @return current type id
	 */
	protected abstract OBJECT_TYPES getTypeID();
	
	/**
	 * Search objects with the specified name
	 * 
	 * @param p_oisAccess access to the ois
	 * @param p_expectedName name to search for
	 * @return search objects
	 * @throws IdentityException if an error occurs
	 */
	protected abstract Collection searchObjectsForName(final IIdentityServiceAccess p_oisAccess,
			final String p_expectedName) throws IdentityException;
	
	/**
	 * Lookup object for the given name
	 * 
	 * @param p_oisAccess access to the ois
	 * @param p_name name the name to lookup
	 * @return found object 
	 * @throws IdentityException
	 */
	protected abstract IExtPrincipal lookupForObjectWithName(
			final IIdentityServiceAccess p_oisAccess,
			final String p_name) throws IdentityException;
	
	/**
	 * Lookup object for the given name in the attribute
	 * 
	 * @param p_oisAccess access to the ois
	 * @param p_name name the name to lookup
	 * @param p_attributeName name of the attribute to lookup
	 * @return found object 
	 * @throws IdentityException if an error occurs
	 */
	protected abstract IExtPrincipal lookupForObjectWithAttributeType(
			final IIdentityServiceAccess p_oisAccess,
			final String p_attributeName,
			final String p_name) throws IdentityException;
	
	// ---------------------------------------------------------------
	// global methods
	// ---------------------------------------------------------------
	
	/**
	 * Get the (searched) object info using the given lookup implementation
	 * 
	 * @param p_lookup lookup implementation
	 * @return object info. Is allowed to return <code>null</code>
	 * @throws ExtServiceException if an error occurs
	 */
	protected final IExternalObjectInfo getObjectInfo(final ILookup p_lookup) 
		throws ExtServiceException {
		return lookup(p_lookup);
	}
	
	/**
	 * Get the unique value using the given lookup implementation
	 * 
	 * @param p_lookup lookup implementation
	 * @return unique value represents the searched entry. Is allowed to return <code>null</code>
	 * @throws ExtServiceException if an error occurs
	 */
	protected final String getUniqueVal(final ILookup p_lookup) throws ExtServiceException {
		final IExternalObjectInfo info = getObjectInfo(p_lookup);
		
		if (null != info) {
			return info.getUniqueVal();
		}
		
		return null;
	}
	
	// ---------------------------------------------------------------
	// interface methods
	// ---------------------------------------------------------------
	
	/**
	 * Get all objects of the current type
	 */
	public final Collection<IExternalObjectInfo> getAllObjects() 
		throws ExtServiceException {
		// Passes "*" as the mask, and what it matches is up to searchObjectsForName.
		return searchForName("*");
	}
	
	/**
	 * Search for objects matching the given mask
	 */
	public final Collection<IExternalObjectInfo> searchForName(final String p_mask) 
		throws ExtServiceException {
		
		// check access
		
		if (null == getServiceAccess()) {
			// A missing plugin access fails as a communication error before any search runs, not
			// as not-found.
			throw new ExtCommunicationException(42507, 
				"No access to the Oracle identity service", null);
		}
		
		try {
			// Raw collection. Its elements must be IExtPrincipal for createObjectInfos.
			final Collection attrColl = searchObjectsForName(getServiceAccess(), p_mask);
			
			return AOISAttributeHelper.createObjectInfos(getAttributeMapping(), attrColl, 
				getOISSettings().getUrl());
		} catch (IdentityException p_ex) {
			// Every IdentityException, including not-found, becomes ExtUserNotFoundException with
			// the same code.
			throw new ExtUserNotFoundException(42508,
				"problem during searching for objects with search mask: " + p_mask, p_ex);
		}
	}
	
	/**
	 * @see ILookupExternalIdentityService#lookupObject(IEISystemSearchValues)
	 */
	public IExternalObjectInfo lookupObject(final IEISystemSearchValues p_lookupInfo)
		throws ExtServiceException {
		
		try {
			// The unique value is tried first and the name second, through the ILookup below.
			return lookup(new ILookup() {
					public IExtPrincipal lookupForName() throws IdentityException {
						return lookupForObjectWithName(getServiceAccess(), p_lookupInfo.getNameValue());
					}
	
					public IExtPrincipal lookupForUniqueVal() throws IdentityException {
						return lookupForObjectWithUniqueName(getServiceAccess(), p_lookupInfo.getUniqueVal());
					}
				});
		} catch (final Throwable p_ex) {
			throw p_ex;
		}
	}
	
	/**
	 * Lookup for the object info using the given lookup mechanism.
	 * 
	 * 
	 * @param p_lookup lookup implementation
	 * @return found object info
	 * @throws ExtServiceException if an error occurs
	 */
	protected final IExternalObjectInfo lookup(final ILookup p_lookup) throws ExtServiceException {
		
		// check plugin access
		
		if (null == getServiceAccess()) {
			// Checked before any lookup so that a missing access is not reported as not-found.
			throw new ExtCommunicationException(42507, 
				"No access to the Oracle identity service", null);
		}
		
		IExtPrincipal foundEntry = null;
		
		// check lookup by unique value

		try {
			// Only IdentityNotFoundException leads to the name lookup. Any other IdentityException
			// fails at once, without a fallback.
			foundEntry = p_lookup.lookupForUniqueVal();
		} catch (IdentityNotFoundException p_ex) {
			
			// fall back to lookup by name
			
			try {
				foundEntry = p_lookup.lookupForName();
			} catch (IdentityNotFoundException p_ex2) {
				// Both not-found and other errors from the name lookup map to the same exception
				// type and code, with different messages.
				throw new ExtUserNotFoundException(42508, "Couldn't find object!", p_ex2);
			} catch (IdentityException p_ex2) {
				throw new ExtUserNotFoundException(42508, "Unknown error looking for object!", p_ex2);	
			}
		} catch (IdentityException p_ex) {
			throw new ExtUserNotFoundException(42508, "Unknown error looking for object!", p_ex);	
		}
		
		// May return null when the found entry gives no display name or no unique value.
		return AOISAttributeHelper.createObjectInfo(
			getAttributeMapping(), foundEntry, getOISSettings().getUrl());
	}	

	/**
	 * Lookup for object using the unique values
	 * 
	 * @param p_oisAccess access to the ois
	 * @param p_uniqueAttrValue attribute value
	 * @return found object
	 * @throws IdentityException if an error occurs 
	 */
	protected IExtPrincipal lookupForObjectWithUniqueName(
			final IIdentityServiceAccess p_oisAccess,
			final IUniqueAttrVal p_uniqueAttrValue) 
		throws IdentityException {
			
			// A null or empty value is thrown as IdentityNotFoundException so that lookup() falls
			// back to the name search instead of failing.
			final String value = p_uniqueAttrValue.getAttrValue();
		
			if ((null == value) || (0 == value.length())) {
				throw new IdentityNotFoundException("Invalid lookup name!");
			}
			
			if (((null == p_uniqueAttrValue.getAttrType()) || (0 == p_uniqueAttrValue.getAttrType().length()))
					&& (null == getAttributeConfiguration())) {
				throw new IdentityNotFoundException("No unique value attribute configured!");
			}
			
			// The attribute type stored in the unique value is preferred, and the configured
			// unique-value attribute of this type is used only when that type is null or empty.
			return lookupForObjectWithAttributeType(p_oisAccess, 
				(null != p_uniqueAttrValue.getAttrType()) && 
				(0 != p_uniqueAttrValue.getAttrType().length()) ?
					p_uniqueAttrValue.getAttrType() :
					getAttributeConfiguration().getUniqueValueAttribute(), 
				value);
	}
}
