package com.quadetro.aris.client.components.agebase.common.data;

import com.quadetro.age.common.datamodeling.activity.gen.Participant;

import java.util.Iterator;
import java.util.List;

/**
 * The Class AParticipantHelperBase includes methods to support AGE participants.
 * 
 */
public class AParticipantHelperBase {

  /** The Constant USER_SEPARATOR. */
  public static final String USER_SEPARATOR = ", ";

  /**
   * Gets the participants names, separated by ", " (USER_SEPARATOR).
   * 
   * @param p the list of participants
   * 
   * @return the participant names
   */
  public static String getNames(List<Participant> p) {
    return getNames(p, USER_SEPARATOR);
  }

  /**
   * Gets the participant names, separated by prepared String.
   * 
   * @param p the list of participants
   * @param sep the separator string
   * 
   * @return the participant names
   */
  public static String getNames(List<Participant> p, String sep) {
    // The separator goes only between names, never after the last one. An empty list gives "", and
    // three participants A, B and C give "A, B, C". A null display name is appended as "null".
    StringBuffer usersBuffer = new StringBuffer();
    Iterator<Participant> i = p.iterator();
    while (i.hasNext()) {
      usersBuffer.append(i.next().getDisplayName());
      if (i.hasNext()) {
        usersBuffer.append(sep);
      }
    }

    return usersBuffer.toString();
  }
}
