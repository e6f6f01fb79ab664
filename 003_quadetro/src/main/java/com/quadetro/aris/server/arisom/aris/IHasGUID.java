package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.base.IArisObject;

/**
 * Interface for ARIS objects that are identified by a GUID.
 */

public interface IHasGUID extends IArisObject {

   /**
    * Globally unique identifier of this object.
    */
   public IGUID getGUID();

}
