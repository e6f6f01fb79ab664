package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Connection definition base interface.
 * For external connections, optionally one of the connected objects can be null.
 * External connections are connected on a specific, strict direction.
 */
public interface ICxnDefBase extends IConnectableDef {

   /**
    * Returns the source definition or null if an external connection is connected.
    */
   public IConnectableDef getSourceObj();

   /**
    * Returns the target definition or null if an external connection is connected.
    */
   public IConnectableDef getTargetObj();

   /**
    * Return the source ID or NULL_ID if an external connection is connected.
    */
   public IOID getSourceObjID();

   /**
    * Return the target ID or NULL_ID if an external connection is connected.
    */
   public IOID getTargetObjID();
}
