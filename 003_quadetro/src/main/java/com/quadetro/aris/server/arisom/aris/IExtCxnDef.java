package com.quadetro.aris.server.arisom.aris;

/**
 * External connection definition class.
 * The CAxExtCxnDef class is responsible for the management of an external
 * connection definition (CAxDefinition). The class provides methods to
 * get and set external connection properties.
 * Connection definitions must be connected with models via an occurrence.
 * Exactly one of source and target definition(!) is maintained in ARIS.
 */
public interface IExtCxnDef extends ICxnDefBase {

   /**
    * Returns the source definition. This returns the source definition in ARIS,
    * i.e. a non null value.
    */
   public IConnectableDef getSource();

   /**
    * Returns the target definition. This returns the target definition in ARIS,
    * i.e. a non null value.
    */
   public IConnectableDef getTarget();
}
