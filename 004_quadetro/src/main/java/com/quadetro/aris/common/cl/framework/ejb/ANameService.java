/*
 * Fills the INameService role for EJB mode; construction calls start, which, like shutdown, does
 * nothing.
 */
package com.quadetro.aris.common.cl.framework.ejb;

import com.quadetro.aris.common.cl.framework.INameService;
import com.quadetro.aris.common.cl.framework.IProfile;

public class ANameService implements INameService {

  public ANameService(IProfile profile) {
    start(profile);
  }

  public void start(IProfile arg) {
  }

  public void shutdown() {
  }

}
