package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Connection occurrence base interface.
 * The CAxCxnOccBase class is responsible for the management of a connection
 * occurrence (CAxOcc). The class provides methods to get and set connection
 * occurrence properties.
 * The class is only used by the aisconn C++ classes and not by external clients.
 */
public interface ICxnOccBase extends IConnectableOcc {

   /**
    * Returns the source object occurrence or NULL if an external connection is connected.
    */
   public IConnectableOcc getSourceObj();

   /**
    * Returns the target object occurrence or NULL if an external connection is connected.
    */
   public IConnectableOcc getTargetObj();

   /**
    * Get the on-disk points array.
    */
   public APosition[] getPoints();

   /**
    * Set the on-disk points array.
    * Removes the linking to straight line/arrow.
    */
   public void setPoints(APosition[] points) throws AAOMException;
}
