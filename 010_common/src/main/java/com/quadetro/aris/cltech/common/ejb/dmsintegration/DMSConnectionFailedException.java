/*
 * Checked exception, optionally carrying a message, that also implements the framework's ITLObject
 * interface.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class DMSConnectionFailedException extends Exception implements ITLObject {
  public DMSConnectionFailedException() { }

  public DMSConnectionFailedException(String _name) {
    super(_name);
  }

}
