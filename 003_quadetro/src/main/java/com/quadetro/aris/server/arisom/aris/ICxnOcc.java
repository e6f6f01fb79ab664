package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * The connection occurrence class.
 * The CAxCxnOcc class is responsible for the management of an internal
 * connection occurrence (CAxOcc). The class provides methods to get and
 * set internal connection occurrence properties.
 * Connection occurrences are always connected with at least one object occurrence.
 * For internal occurrences both object occurrences are non-null.
 */
public interface ICxnOcc extends ICxnOccBase {

   /**
    * Returns the source arrow style of this connection occurrence.
    */
   public int getSrcArrow();

   /**
    * Sets the on-disk source arrow style of this connection occurrence.
    */
   public void setSrcArrow(int arrowStyle) throws AAOMException;

   /**
    * Returns the target arrow style of this connection occurrence.
    */
   public int getTgtArrow();

   /**
    * Sets the on-disk target arrow style of this connection occurrence.
    */
   public void setTgtArrow(int arrowStyle) throws AAOMException;

   /**
    * Returns the source object occurrence.
    */
   public IObjOcc getSource();

   /**
    * Returns the target object occurrence.
    */
   public IObjOcc getTarget();
}
