package com.quadetro.aris.server.dlcustom.schema.bo.v4.update.nasa;

import com.quadetro.aris.server.dlcustom.schema.bo.v4.update.IBO4UpdateStepFactory;

/**
 * Implements the marker factory interface and declares no members of its own.
 */
public class ABO4UpdateStepFactory implements IBO4UpdateStepFactory {
}
