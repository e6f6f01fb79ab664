/*
 * Wraps one VBOExSheetIdSetInstanceId in a public field so it travels as a single serializable
 * ICLObject.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for a VBOExSheetIdSetInstanceId value.
 *
 */
public class VBOExSheetIdSetInstanceIdHolder implements Serializable,
        ICLObject {
  
  static final long serialVersionUID = -7633850358407828026L;

  public VBOExSheetIdSetInstanceId value;

    /**
     * Default ctor.
     */
    public VBOExSheetIdSetInstanceIdHolder() {
    }

    /**
     * Initializes all fields.
     */
    public VBOExSheetIdSetInstanceIdHolder(VBOExSheetIdSetInstanceId pValue) {
        // The reference is stored as given, so the holder and the caller share the same object.
        value = pValue;
    }

}
