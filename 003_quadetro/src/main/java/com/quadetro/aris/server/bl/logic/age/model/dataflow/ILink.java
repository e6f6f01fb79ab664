package com.quadetro.aris.server.bl.logic.age.model.dataflow;

import java.io.Serializable;

/**
 * An operand of a data flow operation: a constant, a variable, a property of an activity, or
 * another operation.
 */
public interface ILink extends Serializable
{
}
