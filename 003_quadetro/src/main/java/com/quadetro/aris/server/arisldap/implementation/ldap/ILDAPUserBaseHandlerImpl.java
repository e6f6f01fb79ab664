package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.server.arisldap.implementation.IExternalIdentityServiceObjectHandlerImpl;
import com.quadetro.aris.server.arisldap.implementation.ldap.ALDAPConnection.SearchHint;
import com.quadetro.aris.server.common.externalidentityservice.ExtAuthenticationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtCommunicationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtInvalidSettingsException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.dl.IDLDatabaseAccess;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.naming.directory.InvalidSearchFilterException;

abstract class ILDAPUserBaseHandlerImpl extends IExternalIdentityServiceObjectHandlerImpl {

/**
 * Creates a new instance of ILDAPUserBaseHandlerImpl.
 */
    public ILDAPUserBaseHandlerImpl(IExternalIdentityConnector connector,
            IExternalIdentityServiceSettings settings, IDLDatabaseAccess access) {
        super(connector, settings, access);
        if (!(settings instanceof ILDAPSettings)) {
            throw new IllegalArgumentException("ILDAPettings expected!");
        }
        if (!(connector instanceof ALDAPConnection)) {
            throw new IllegalArgumentException("ALDAPConnection expected!");
        }
    }

    protected abstract SearchHint getSearchHint();

    protected abstract String getFilter();

    protected abstract String getBrowseFilter();

    protected abstract String getUniquenessCriterion();

    protected final ILDAPSettings getLDAPSettings() {
        return (ILDAPSettings) getSettings();
    }

    protected final ALDAPConnection getLDAPConnection() {
        return (ALDAPConnection) getConnection();
    }

    public IExternalObjectInfo getObjectInfo(String name) throws ExtServiceException {
        /* establish connection to external system */
        boolean connect = !getConnection().isConnected();
        try {
            if (connect) getConnection().connect();

            /* get object info */
            return ALDAPHelper.createObjectInfo(getLDAPConnection(), getLDAPSettings(), name, 
                                                getUniquenessCriterion(), getSearchHint());
        } catch (CommunicationException e) {
            throw new ExtCommunicationException(42450, e);
        } catch (AuthenticationException e) {
            throw new ExtAuthenticationException(42450, e);
        } catch (NamingException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
            return null;
        } finally {
            if (connect) getConnection().disconnect();
        }
    }

    public String getUniqueVal(String objectName) throws ExtServiceException {
        /* establish connection to external system */
        boolean connect = !getConnection().isConnected();
        try {
            if (connect) getConnection().connect();

            /* get unique value */
            return ALDAPHelper.getUniqueVal(objectName, getLDAPConnection(), getUniquenessCriterion());
        } catch (NamingException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
            return null;
        } finally {
            if (connect) getConnection().disconnect();
        }
    }

    protected final Set<IExternalObjectInfo> browseLDAP() throws ExtServiceException {
        Set<IExternalObjectInfo> result = new HashSet<IExternalObjectInfo>();

        /* establish connection to external system */
        boolean connect = !getConnection().isConnected();
        try {
            if (connect) getConnection().connect();

            /* perform search request */
            toExternalObjectInfos(result, getLDAPConnection().find(getBrowseFilter(), getSearchHint()), 
            					  getSearchHint());
        } catch (CommunicationException e) {
            throw new ExtCommunicationException(42450, e);
        } catch (AuthenticationException e) {
            throw new ExtAuthenticationException(42450, e);
        } catch (InvalidSearchFilterException e) {
            throw new ExtInvalidSettingsException(42451, "ADMIN.LDAP.IllegalSettings.ERR", e);
        } catch (NamingException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
        } finally {
            if (connect) getConnection().disconnect();
        }
        return result;
    }

	protected final Set<IExternalObjectInfo> browseLDAP(String searchName) throws ExtServiceException {
		Set<IExternalObjectInfo> result = new HashSet<>();

		/* establish connection to external system */
		boolean connect = !getConnection().isConnected();
		try {
			if (connect)
				getConnection().connect();

			/* perform search request */

			String filter = getLDAPSettings().getUserBrowseFilter();
			if (getSearchHint() == SearchHint.USERGROUP)
				filter = getLDAPSettings().getUserGroupBrowseFilter();

			/* escape filter metacharacters, keep '*' and '?' as wildcards */
			searchName = searchName.replace("\\", "\\5c").replace("(", "\\28").replace(")", "\\29")
					.replace("\u0000", "\\00").replace("?", "*");

			filter = "(&(cn=" + searchName + ")" + filter + ")";

			toExternalObjectInfos(result, getLDAPConnection().find(filter, getSearchHint()), getSearchHint());
		} catch (CommunicationException e) {
			throw new ExtCommunicationException(42450, e);
		} catch (AuthenticationException e) {
			throw new ExtAuthenticationException(42450, e);
		} catch (InvalidSearchFilterException e) {
			throw new ExtInvalidSettingsException(42451, "ADMIN.LDAP.IllegalSettings.ERR", e);
		} catch (NamingException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
		} finally {
			if (connect)
				getConnection().disconnect();
		}
		return result;
	}
	
	private void toExternalObjectInfos(Set<IExternalObjectInfo> result, Set<String> objNames, SearchHint hint) throws NamingException {
		for(String objName : objNames) {
			result.add(ALDAPHelper.createObjectInfo(getLDAPConnection(), getLDAPSettings(), objName, getUniquenessCriterion(), hint));
		}
	}
    
    protected final IExternalObjectInfo lookup(String name) throws ExtServiceException {
        /* establish connection to external system */
        boolean connect = !getConnection().isConnected();
        try {
            if (connect) getConnection().connect();

            /* search object */
            String object = new ALDAPObjectProvider(getLDAPConnection())
                    .findObject(name, getFilter(), getSearchHint());
            if (null == object || 0 == object.length()) {
                return null;
            }

            /* create info */
            return ALDAPHelper.createObjectInfo(getLDAPConnection(), getLDAPSettings(), object,
                                                getUniquenessCriterion(), getSearchHint());
            
        } catch (CommunicationException e) {
            throw new ExtCommunicationException(42450, e);
        } catch (AuthenticationException e) {
            throw new ExtAuthenticationException(42450, e);
        } catch (NamingException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
            return null;
        } finally {
            if (connect) getConnection().disconnect();
        }
    }

}
