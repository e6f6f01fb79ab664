package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping;

/**
 * Obviously, the IMappingElement is the interface that holds all available information needed for a   mapping. It therefore is
 * a base class for simple mapping elements as well as for complex mapping elements.
 *
 *
 */
public interface IMappingElement
{
}
