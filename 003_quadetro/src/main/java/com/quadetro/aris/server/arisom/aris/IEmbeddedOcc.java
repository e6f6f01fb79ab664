package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Interface for embedded occurrences.
 * The CAxEmbedOcc class is responsible for the management and running of
 * embedded occurrences. The CAxEmbedOcc class provides all NT specific 
 * methods that are needed for the embedding of occurrences in containers.
 */
public interface IEmbeddedOcc {
   /**
    * Set a new parent occurrence on the context object, 0 for none.
    */
   public void setParent(IObjOcc parent, int[] connectionSharePoints, int[] linkSharePoints) throws AAOMException;
}
