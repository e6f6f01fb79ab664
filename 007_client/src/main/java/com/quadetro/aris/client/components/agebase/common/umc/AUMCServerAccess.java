/*
 * Gives client code participant data from a user-management web service. Each method runs its
 * service call inside a Callable handed to wrapCallWithLog and converts the returned org elements
 * with AGEConvertor. Failures are printed and turned into empty lists, a zero-count result or null
 * rather than thrown. Instances are created only through getInstance, which keeps one per endpoint
 * string in a static map shared by all callers.
 */
package com.quadetro.aris.client.components.agebase.common.umc;

import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.agebase.common.AGEServerAccessNotifier;
import com.quadetro.aris.client.components.agebase.common.data.AGEConvertor;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.umc.UmcExceptionCodes;
import com.quadetro.aris.umc.auth.ws.api.UmcException;
import com.quadetro.aris.umc.auth.ws.api.types.AUserToken;
import com.quadetro.aris.umc.ws.AUMCWSConnectionFactory;
import com.quadetro.aris.umc.ws.AUmcWSSecureConnectionFactory;
import com.quadetro.aris.umc.ws.api.AWSPersonExecution;
import com.quadetro.aris.umc.ws.api.AWSPersonSynchronization;
import com.quadetro.aris.umc.ws.api.types.AOrgElement;
import com.quadetro.aris.umc.ws.api.types.AOrgUnit;
import com.quadetro.aris.umc.ws.api.types.APerson;
import com.quadetro.aris.umc.ws.api.types.AUserRole;
import com.quadetro.aris.umc.ws.api.types.CountPerson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;

public class AUMCServerAccess
  implements IUMCServerAccess
{
  /**
   * Keyed by endpoint only, so a later call with a different container but the same endpoint gets
   * the instance built with the first container.
   */
  private static final Map<String, IUMCServerAccess> g_cache = new ConcurrentHashMap();
  private final IClientContainer m_container;
  private AUMCWSConnectionFactory m_umc;
  private AUmcWSSecureConnectionFactory m_umcAuth;
  
  private AUMCServerAccess(IClientContainer p_container, String p_endPoint)
  {
    this.m_container = p_container;
    
    this.m_umc = AUMCWSConnectionFactory.getInstance(p_endPoint);
    
    this.m_umcAuth = AUmcWSSecureConnectionFactory.getInstance(p_endPoint);
    
    // The returned synchronization service is discarded. Because the constructor runs inside
    // wrapInitCall, any exception from this lookup surfaces there during creation.
    this.m_umc.getPersonSynchronization();
  }
  
  /**
   * Derives the endpoint from the server context and container, then uses the cached lookup below.
   */
  public static IUMCServerAccess getInstance(IClientContainer p_container, IServerContext p_serverContext)
  {
    return getInstance(p_container, p_serverContext, AGECommon.getUMCEndPoint(p_serverContext, p_container));
  }
  

  public static IUMCServerAccess getInstance(final IClientContainer p_container, IServerContext p_serverContext, final String p_endPoint)
  {
    // A null container or context, or a null or empty endpoint, is rejected before any cache
    // access.
    if ((p_container == null) || (p_serverContext == null) || (StringUtils.isEmpty(p_endPoint))) {
      throw new IllegalArgumentException("Empty input parameters is not allowed.");
    }
    if (!g_cache.containsKey(p_endPoint))
    {
      IUMCServerAccess umcServerAccess = (IUMCServerAccess)AGEServerAccessNotifier.wrapInitCall(new Callable()
      {
        public IUMCServerAccess call()
          throws Exception
        {
          return new AUMCServerAccess(p_container, p_endPoint);
        }
      }, p_container);
      
      // A null result from the wrapped init call is returned without being cached, so a later call
      // for the same endpoint tries creation again.
      if (umcServerAccess == null) {
        return null;
      }
      g_cache.put(p_endPoint, umcServerAccess);
    }
    return g_cache.get(p_endPoint);
  }
  
  /**
   * Every service call in this class goes through here so it is run and logged with this
   * instance's container.
   */
  public <T> T wrapCallWithLog(Callable<T> p_callable, String p_logMessage)
    throws Exception
  {
    return AGEServerAccessNotifier.wrapCallWithLog(p_callable, p_logMessage, this.m_container);
  }
  

  /**
   * Returns an empty list, never null, when the service returns nothing or fails.
   */
  public List<AParticipant> getParticipantList(final ParticipantType p_type)
  {
    List<AParticipant> participants = new ArrayList();
    try
    {
      final AWSPersonSynchronization personSynchronization = this.m_umc.getPersonSynchronization();
      
      List<? extends AOrgElement> orgElements = (List)wrapCallWithLog(new Callable()
      {
        public List<? extends AOrgElement> call()
          throws Exception
        {
          // ORG_UNIT, ROLE and USER each map to one synchronization call. Any other type throws
          // inside the Callable; the catch below logs it and the method returns an empty list.
          switch (p_type)
          {
          case ORG_UNIT: 
            return personSynchronization.getAllOrgUnits();
          case ROLE: 
            return personSynchronization.getAllRoles();
          case USER: 
            return personSynchronization.getAllPersons();
          }
          throw new IllegalArgumentException("Unsupported participant type: " + p_type);
        }
        

      }, "getParticipantList type=" + p_type);
      
      if ((orgElements != null) && (!orgElements.isEmpty())) {
        participants.addAll(AGEConvertor.toAParticipantList(orgElements));
      }
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
    }
    
    return participants;
  }
  
  /**
   * Asks the execution service rather than synchronization, so only persons the service reports as
   * active are returned.
   */
  public List<AParticipant> getActiveUsersList()
  {
    List<AParticipant> participants = new ArrayList();
    try
    {
      final AWSPersonExecution personExecution = this.m_umc.getPersonExecution();
      
      List<? extends AOrgElement> orgElements = (List)wrapCallWithLog(new Callable()
      {
        public List<? extends AOrgElement> call()
          throws Exception
        {
          return personExecution.findAllActivePersons();
        }
        
      }, "findAllActivePersons");
      
      if ((orgElements != null) && (!orgElements.isEmpty())) {
        participants.addAll(AGEConvertor.toAParticipantList(orgElements));
      }
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
    }
    
    return participants;
  }
  

  /**
   * Passes the search string, limit and active-only flag straight to the service in a single call.
   */
  public IUMCServerAccess.SearchParticipantsResult searchParticipants(final String p_searchString, final int p_limit, final boolean p_onlyActiveUsers)
  {
    final AWSPersonExecution personExecution = this.m_umc.getPersonExecution();
    
    List<AParticipant> resultList = new ArrayList();
    try
    {
      CountPerson countPerson = (CountPerson)wrapCallWithLog(new Callable()
      {
        public CountPerson call()
          throws Exception
        {
          return personExecution.findSelectedPersonsLimited(p_searchString, p_limit, p_onlyActiveUsers);
        }
        
      }, "findSelectedPersonsLimited");
      
      // A result with elements carries the server's count. A null or empty result, or a failure,
      // falls through to an empty list with count 0.
      if ((countPerson != null) && (!countPerson.getElements().isEmpty()))
      {
        resultList.addAll(AGEConvertor.toAParticipantList(countPerson.getElements()));
        return new IUMCServerAccess.SearchParticipantsResult(resultList, countPerson.getCounted());
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    return new IUMCServerAccess.SearchParticipantsResult(resultList, 0L);
  }
  

  /**
   * Concatenates three separate fetches in the order org units, roles, then users; a failed type
   * contributes nothing, and the others are still returned.
   */
  public List<AParticipant> getAllParticipants()
  {
    List<AParticipant> participants = new ArrayList();
    participants.addAll(getParticipantList(ParticipantType.ORG_UNIT));
    participants.addAll(getParticipantList(ParticipantType.ROLE));
    participants.addAll(getParticipantList(ParticipantType.USER));
    
    return participants;
  }
  


  /**
   * Lists the members of a role or org unit, optionally only active ones. Only the participant's
   * type and id value are sent to the service.
   */
  public List<AParticipant> getAllParticipants(final AParticipant p_orgElement, final boolean p_onlyActiveUsers)
  {
    List<AParticipant> participants = new ArrayList();
    try
    {
      final AWSPersonExecution personExecution = this.m_umc.getPersonExecution();
      
      List<? extends AOrgElement> orgElements = (List)wrapCallWithLog(new Callable()
      {
        public List<? extends AOrgElement> call()
          throws Exception
        {
          // Starts empty, so a participant that is neither ROLE nor ORG_UNIT yields an empty list
          // without a service call.
          List<? extends AOrgElement> orgElements = Collections.emptyList();
          if (p_orgElement.getType() == ParticipantType.ROLE)
          {
            AUserRole role = new AUserRole();
            role.setUmcRef(p_orgElement.getId().getValue());
            orgElements = personExecution.findPersonsByRoleActive(role, p_onlyActiveUsers);
          }
          else if (p_orgElement.getType() == ParticipantType.ORG_UNIT)
          {
            AOrgUnit orgUnit = new AOrgUnit();
            orgUnit.setUmcRef(p_orgElement.getId().getValue());
            orgElements = personExecution.findPersonsByUnitActive(orgUnit, p_onlyActiveUsers);
          }
          return orgElements;
        }
        

      }, "getParticipantList(role, onlyActiveUsers)");
      
      if ((orgElements != null) && (!orgElements.isEmpty())) {
        participants.addAll(AGEConvertor.toAParticipantList(orgElements));
      }
    }
    catch (Exception e)
    {
      ADebug.printStackTrace(e);
    }
    
    return participants;
  }
  
  /**
   * A null, empty or whitespace-only name returns null without contacting the service; a name with
   * no match also gives null.
   */
  public AParticipant findPersonByUserName(final String p_userName)
  {
    if (StringUtils.isNotBlank(p_userName)) {
      try
      {
        APerson person = (APerson)wrapCallWithLog(new Callable()
        {
          public APerson call()
            throws Exception
          {
            return AUMCServerAccess.this.m_umc.getPersonSynchronization().findPersonByUsername(p_userName);
          }
          
        }, "findPersonByUserName userName=" + p_userName);
        
        if (person == null) {
          return null;
        }
        return AGEConvertor.toAParticipant(person);
      }
      catch (Exception e)
      {
        ADebug.printStackTrace(e);
        return null;
      }
    }
    return null;
  }
  
  /**
   * Checks the credentials with a login call first and looks the person up by name only when login
   * returns a token.
   */
  public AParticipant findPersonByUserNameAndPassword(final String p_userName, String password)
  {
    AUserToken userToken = null;
    if (StringUtils.isNotBlank(p_userName)) {
      try
      {
        userToken = this.m_umcAuth.getAuthentification().login(p_userName, password);
      }
      catch (UmcException e)
      {
        // A login failure is an expected outcome and is not printed; any other UMC error is
        // printed. Either way the token stays null and the method returns null.
        if (e.getFaultInfo().getSubCode() != UmcExceptionCodes.LOGIN_FAILURE.getCode()) {
          ADebug.printStackTrace(e);
        }
      }
      try
      {
        if (userToken == null) {
          return null;
        }
        APerson person = (APerson)wrapCallWithLog(new Callable()
        {
          public APerson call()
            throws Exception
          {
            return AUMCServerAccess.this.m_umc.getPersonSynchronization().findPersonByUsername(p_userName);
          }
          
        }, "findPersonByUserName userName=" + p_userName);
        
        if (person == null) {
          return null;
        }
        return AGEConvertor.toAParticipant(person);
      }
      catch (Exception e)
      {
        ADebug.printStackTrace(e);
        return null;
      }
    }
    return null;
  }
  

  /**
   * Reads the person through the CRUD administration service by UUID; a blank UUID, no match or a
   * failure gives null.
   */
  public AParticipant findPersonByUUID(final String p_uuid)
  {
    if (StringUtils.isNotBlank(p_uuid)) {
      try
      {
        APerson person = (APerson)wrapCallWithLog(new Callable()
        {
          public APerson call()
            throws Exception
          {
            return AUMCServerAccess.this.m_umc.getCrudAdministration().getPerson(p_uuid);
          }
          
        }, "findPersonByUUID uuid=" + p_uuid);
        
        if (person == null) {
          return null;
        }
        return AGEConvertor.toAParticipant(person);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        return null;
      }
    }
    return null;
  }
}
