package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * DEFINITION. The CAxDefinition class is responsible for the management of a single
 * definition (one DEF_PK entry). The class provides methods to handle definitions.
 * Definitions are connected with models via their connectable derived classes (object definitions,
 * connection definitions). For this reason definitions only exist in a repository if they are
 * part of a model.
 * Definitions should be compared value based with the IArisObject#sameObject method. IDefinition
 * also supports hashcode/equals based on GUID/rep, but for the high amount of calculation
 * the sameObject approach has a better performance.
**/
public interface IDefinition extends IHasAttr, IHasGUID, IHasLastUpdated {

   /**
    * Returns all occurrences of this definition.
    */
   public IOcc[] getOccs();

   /**
    * Gets the definition class (non zero values are private for model reorg).
    */
   public int getReorgFlag();

   /**
    * Sets the definition class (non zero values are private for model reorg).
    */
   public void setReorgFlag(int reorgFlag) throws AAOMException;
}
