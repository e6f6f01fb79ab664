package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.transformer.attrmapping.plugins;

import java.util.ArrayList;

/**
 * An attribute mapping operator that is loaded by name from this package: the operator name of
 * the mapping is the simple class name. It combines the input values into the new value.
 */
public interface IOperatorExtention {

    Object execute(ArrayList<Object> values);
}
