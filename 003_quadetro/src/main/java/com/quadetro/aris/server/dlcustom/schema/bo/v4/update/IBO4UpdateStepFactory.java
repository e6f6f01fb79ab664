package com.quadetro.aris.server.dlcustom.schema.bo.v4.update;

/**
 * Declares no methods, so it only marks implementing factory classes by type.
 */
public interface IBO4UpdateStepFactory {

}
