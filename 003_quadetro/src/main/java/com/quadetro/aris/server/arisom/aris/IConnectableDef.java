package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Support for object and connection definitions in models.
 */
public interface IConnectableDef extends IDefinition {

   /**
    * Retrieve all outgoing external connection definitions.
    */
   public IExtCxnDef[] getOutgoingExtCxns();

   /**
    * Retrieve all incoming external connection definitions.
    */
   public IExtCxnDef[] getIncomingExtCxns();

   /**
    * Retrieve all external connection definitions.
    */
   public IExtCxnDef[] getExtCxns();

   /**
    * Retrieve all outgoing connection definition bases (internal and external).
    */
   public ICxnDefBase[] getOutgoingCxnBases();

   /**
    * Retrieve all incoming connection definition bases (internal and external).
    */
   public ICxnDefBase[] getIncomingCxnBases();

   /**
    * Retrieve all connection definition bases (internal and external).
    */
   public ICxnDefBase[] getCxnBases();

   /**
    * Returns all assigned models.
    */
   public IModel[] getAssignedModels();

   /**
    * Assigns a model to a connectable definition. The new model definition must be registered before an explicit save
    * on the object is done. Objects can also be assigned to models that have not been registered yet.
    */
   public void assignModel(IModel model) throws AAOMException;

   /**
    * Assigns a model to a connectable definition. The new model definition must be registered before an explicit save
    * on the object is done. Objects can also be assigned to models that have not been registered yet.
    */
   public void assignModel(IModel model, OccPlacementBehaviour occPlacementBehaviour) throws AAOMException;

   /**
    * Unassigns a model definition from a connectable definition.
    */
   public void unassignModel(IModel model) throws AAOMException;

   /**
    * Creates a new external connection definition object.
    */
   public IExtCxnDef createExtCxnDef(IConnectableDef target, int typeNum) throws AAOMException;

   /**
    * Second argument of assignModel(IModel, OccPlacementBehaviour); the one-argument assignModel
    * offers no choice here.
    */
   public enum OccPlacementBehaviour {
      /**
       * Callers pick one of these two constants when assigning a model. Any code that branches on
       * the value must cover both, and a new constant has to be handled everywhere they are
       * checked.
       */
      PLACE_OCC_ACCORDING_METHOD, PLACE_NO_OCC
   }
}
