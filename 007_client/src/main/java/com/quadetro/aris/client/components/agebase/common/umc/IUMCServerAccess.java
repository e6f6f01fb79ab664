/*
 * Declares the participant queries the selection panel and other client code use against user
 * management, plus the result type for a limited person search.
 */
package com.quadetro.aris.client.components.agebase.common.umc;

import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.common.age.datatypes.AParticipant;

import java.util.List;

public abstract interface IUMCServerAccess
{
  public abstract List<AParticipant> getParticipantList(ParticipantType p_type);
  
  public abstract List<AParticipant> getAllParticipants();
  
  public abstract List<AParticipant> getAllParticipants(AParticipant p_orgElement, boolean p_onlyActiveUsers);
  
  public abstract List<AParticipant> getActiveUsersList();
  
  public abstract AParticipant findPersonByUserName(String p_userName);
  
  public abstract SearchParticipantsResult searchParticipants(String p_searchString, int p_limit, boolean p_onlyActiveUsers);
  
  public abstract AParticipant findPersonByUserNameAndPassword(String p_userName, String p_password);
  
  /**
   * Pairs the participants returned by a limited search with the count the server reported for
   * that search.
   */
  public static class SearchParticipantsResult
  {
    private List<AParticipant> participants;
    private long counted;
    
    /**
     * The constructor is protected, so results are built in this package or by subclasses; it
     * takes the given list as is.
     */
    protected SearchParticipantsResult(List<AParticipant> p_participants, long p_counted)
    {
      this.participants = p_participants;
      this.counted = p_counted;
    }
    
    public List<AParticipant> getParticipants()
    {
      return this.participants;
    }
    
    public long getCounted()
    {
      return this.counted;
    }
  }
}
