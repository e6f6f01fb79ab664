package com.quadetro.aris.server.arisom.aris;

/**
 * Connection definition class.
 * The CAxCxnDef class is responsible for the management of an internal
 * connection definition (CAxDefinition). The class provides methods to
 * get and set internal connection properties.
 * Connection definitions must be connected with models via an occurrence.
 */
public interface ICxnDef extends ICxnDefBase, IHasModifiableGUID {

   /**
    * Returns the source definition.
    */
   public IObjDef getSource();

   /**
    * Returns the target definition.
    */
   public IObjDef getTarget();
}
