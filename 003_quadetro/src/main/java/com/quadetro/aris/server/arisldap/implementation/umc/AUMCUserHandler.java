/*
 * Exposes UMC persons as external users and authenticates users against UMC. Lookups, searches and
 * full listings go through the connector's person synchronization service and disconnect
 * afterwards, mapping UMC faults through the base class. Authentication instead opens its own
 * secure factory from the same URL and never touches the shared connector. Each person becomes an
 * object info identified by its LDAP DN or by its UMC person reference, and it carries name and
 * email as text attributes.
 */
package com.quadetro.aris.server.arisldap.implementation.umc;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisldap.implementation.AEISystemSearchValues;
import com.quadetro.aris.server.arisldap.implementation.AUniqueAttrVal;
import com.quadetro.aris.server.arisldap.implementation.IExternalObjectInfoImpl;
import com.quadetro.aris.server.arisldap.implementation.ITextAttrInfoImpl;
import com.quadetro.aris.server.common.externalidentityservice.ExtCommunicationException;
import com.quadetro.aris.server.common.externalidentityservice.ExtInvalidCredentialsException;
import com.quadetro.aris.server.common.externalidentityservice.ExtServiceException;
import com.quadetro.aris.server.common.externalidentityservice.IAttributeInfo;
import com.quadetro.aris.server.common.externalidentityservice.IEISystemSearchValues;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityConnector;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceUserHandler;
import com.quadetro.aris.server.common.externalidentityservice.IExternalObjectInfo;
import com.quadetro.aris.umc.UmcExceptionCodes;
import com.quadetro.aris.umc.auth.ws.api.AWSAuthentification;
import com.quadetro.aris.umc.auth.ws.api.UmcException;
import com.quadetro.aris.umc.ws.AUmcWSSecureConnectionFactory;
import com.quadetro.aris.umc.ws.api.types.APerson;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AUMCUserHandler extends AUMCHandlerBase implements IExternalIdentityServiceUserHandler {

    public AUMCUserHandler(IExternalIdentityConnector connection, IExternalIdentityServiceSettings settings, IDLDatabaseAccess dlAccess) {
        super(connection, settings, dlAccess);
    }

    @Override
    public String authenticateUser(String username, String pwd) throws ExtServiceException {

        // A secure factory is requested for the configured URL plus /umc, the same address the
        // connector uses, and the authentication service is taken from it.
        AWSAuthentification authentification = AUmcWSSecureConnectionFactory.getInstance(getSettings().getUrl() + "/" + "umc")
                .getAuthentification();

        try {
            // The password goes through APasswordHelper.encryptPassword before login. On success
            // the result is the UMC person reference.
            return authentification.login(username, APasswordHelper.encryptPassword(pwd)).getUmcPersonRef();
        } catch (UmcException e) {
            // Unknown user, login failure and password mismatch all count as wrong credentials.
            // This lets callers tell bad input apart from a failing service.
            if(e.getFaultInfo().getSubCode() == UmcExceptionCodes.USER_NOT_FOUND.getCode()
                    || e.getFaultInfo().getSubCode() == UmcExceptionCodes.LOGIN_FAILURE.getCode()
                    || e.getFaultInfo().getSubCode() == UmcExceptionCodes.PASSWORD_MISMATCH.getCode()) {

                // The message names only the user, not the password.
                throw new ExtInvalidCredentialsException(42453, "invalid credentials for "
                           + username);
            }
            // Any other UMC fault becomes a communication exception with the fault's message.
            throw new ExtCommunicationException(42450,
                    e.getFaultInfo().getMessage(), e);
        } catch (Throwable e) {
            // not expected to happen
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
            // Exceptions thrown from the UmcException handler above are not caught here. This
            // branch covers only other failures of the encryption or login call inside the try.
            throw new ExtCommunicationException(42450, e.getMessage(), e);
        }
    }

    @Override
    public Collection<IOID> getGroupsForUser(IEISystemSearchValues searchValues) {
        Collection<IOID> groups = null;
        try {
            // The helper works on this handler's connector and uses its factory for the role
            // lookup, so the finally disconnect closes that connection too.
            AUMCGroupMembershipHelper grpMembershipHelper = new AUMCGroupMembershipHelper(getConnection(), getDbAccess(), getSettings());
            groups = grpMembershipHelper.getGroupsForUser(searchValues);
        } finally {
            getConnection().disconnect();
        }
        return groups;
    }

    @Override
    public IExternalObjectInfo lookupObject(IEISystemSearchValues searchValues) throws ExtServiceException {
        APerson person = null;
        try {
            // The catch below names the web service UmcException, which is a different class from
            // the authentication UmcException imported for authenticateUser.
            person = getUMCFactory().getPersonSynchronization().findPersonByUsername(searchValues.getNameValue());
        } catch (com.quadetro.aris.umc.ws.api.UmcException e) {
            throw mapException(e);
        } finally {
            getConnection().disconnect();
        }

        return toExtObjectInfo(person);
    }

    @Override
    public Collection<IExternalObjectInfo> searchForName(String wildcardSearchString) throws ExtServiceException {
        try {
            List<APerson> apersons = getUMCFactory().getPersonSynchronization().findPersonsByWildcards(wildcardSearchString);
            return toExternalObjectInfos(apersons);
        } catch (com.quadetro.aris.umc.ws.api.UmcException e) {
            throw mapException(e);
        } finally {
            getConnection().disconnect();
        }
    }

    @Override
    public Collection<IExternalObjectInfo> getAllObjects() throws ExtServiceException {
        List<APerson> allPersons = null;
        try {
            allPersons = getUMCFactory().getPersonSynchronization().getAllPersons();
        } catch (com.quadetro.aris.umc.ws.api.UmcException e) {
            throw mapException(e);
        } finally {
            getConnection().disconnect();
        }

        return toExternalObjectInfos(allPersons);
    }

    private Collection<IExternalObjectInfo> toExternalObjectInfos(List<APerson> apersons) {
        Collection<IExternalObjectInfo> infos = new ArrayList<IExternalObjectInfo>(apersons.size());
        for (APerson person : apersons) {
            infos.add(toExtObjectInfo(person));
        }
        return infos;
    }

    private IExternalObjectInfoImpl toExtObjectInfo(APerson person) {
        // The identifier prefers the LDAP DN. The unique value in the search values is the person
        // reference either way, so matching by unique value does not depend on whether a DN
        // exists.
        String personUniqueRef = person.getLdapDN();
        // without an LDAP DN the UMC person reference is used instead
        if(person.getLdapDN() == null || person.getLdapDN().length() == 0) {
          personUniqueRef = person.getUmcPersonRef();
        }
        IExternalObjectInfoImpl info = new IExternalObjectInfoImpl(
                personUniqueRef,
                person.getName(),
                new AEISystemSearchValues(person.getName(), new AUniqueAttrVal(person.getUmcPersonRef())),
                makeArisAttrMap(person)
        );
        return info;
    }

    private Map<Integer, IAttributeInfo> makeArisAttrMap(APerson person) {
        // A fresh map for each person, holding the name under 1000 and the email under 509 as text
        // attributes.
        Map<Integer, IAttributeInfo> arisAttrMap = new HashMap<Integer, IAttributeInfo>();
        arisAttrMap.put(1000, new ITextAttrInfoImpl("AT_NAME_LGINDEP", person.getName()));
        arisAttrMap.put(509, new ITextAttrInfoImpl("AT_EMAIL_ADDR", person.getEmail()));
        return arisAttrMap;
    }
}
