/*
 * Satisfies IEventService for EJB mode: the constructor calls start, and both start and shutdown
 * are empty.
 */
package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.IEventService;
import com.quadetro.aris.common.cl.framework.IProfile;

public class AEventService implements IEventService {

  public AEventService(IProfile profile) {
    start(profile);
  }

  public void start(IProfile arg) {
  }

  public void shutdown() {
  }

}
