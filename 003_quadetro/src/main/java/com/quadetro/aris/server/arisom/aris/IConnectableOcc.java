package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Support for object and connection occurrences in diagrams.
 */
public interface IConnectableOcc extends IOcc {

   /**
    * Returns the occurrence pen that defines the drawing representation of
    * this object occurrence. The occurrence pen defines line color and size,
    * filling, rotation and 3D effects.
    */
   public APen getPen();

   /**
    * Set the occurrence pen, see getPen for its semantic.
    *
    * @param pen the new occurrence pen. The pen is not used after this call, but copied.
    * @see #getPen
    */
   public void setPen(APen pen) throws AAOMException;

   /**
    * Returns the flags field, that is used to store additional information.
    * For more information, please take a look at the constants defined in {@link ObjOcc}
    *
    * @see ObjOcc
    * @see #setFlags
    */
   public int getFlags();

   /**
    * Sets the flags field, that is used to store additional information.
    * For more information, please take a look at the constants defined in {@link ObjOcc}
    *
    * @see ObjOcc
    * @see #getFlags
    */
   public void setFlags(int flags) throws AAOMException;

   /**
    * Gets the placement hints for the occurrence, this includes information of the browser to place objects.
    */
   public int getHints();

   /**
    * Sets the placement hints for the occurrence.
    */
   public void setHints(int hints) throws AAOMException;

   /**
    * Retrieve all outgoing external connection occurrences.
    */
   public IExtCxnOcc[] getOutgoingExtCxns();

   /**
    * Retrieve all incoming external connection occurrences.
    */
   public IExtCxnOcc[] getIncomingExtCxns();

   /**
    * Retrieve all external connection occurrences.
    */
   public IExtCxnOcc[] getExtCxns();

   /**
    * Retrieve all outgoing connection occurrence bases (internal and external).
    */
   public ICxnOccBase[] getOutgoingCxnBases();

   /**
    * Retrieve all incoming connection occurrence bases (internal and external).
    */
   public ICxnOccBase[] getIncomingCxnBases();

   /**
    * Retrieve all connection occurrence bases (internal and external).
    */
   public ICxnOccBase[] getCxnBases();

   /**
    * Creates an external connection occurrence that is linked to the specified side and to this
    * connectable occurrence. The owning model is automatically set to the model where the side
    * belongs, except if a new model has been created automatically where the owning model is
    * different than the model where the side belongs.
    * 
    * The side definition must not be the one that is linked to an already registered
    * external connection occurrence.
    */
   public IExtCxnOcc createExtCxnOcc(IExtCxnDef sideCxn, IConnectableOcc sideObj) throws AAOMException;
}
