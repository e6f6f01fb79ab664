package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class is used to transport the attributes of type
 * <i>ILockResultIteratorHolder</i>.
 */

public class ILockResultIteratorHolder implements Serializable, ICLObject {

  /**
   * A fixed serialVersionUID keeps serialized holders readable across builds. Change it only when
   * the field layout changes incompatibly.
   */
  static final long serialVersionUID = -8893706876168164498L;
 
  /**
   * The contained stub holder.
   */
  public StubHolder value;

  /**
   * Constructs a new holder with null attributes.
   */
  public ILockResultIteratorHolder() {
  }

  /**
   * Constructs a new holder with the specified properties.
   * 
   * @param value
   *          The stub holder value.
   */
  public ILockResultIteratorHolder(StubHolder value) {
    this.value = value;
  }

}
