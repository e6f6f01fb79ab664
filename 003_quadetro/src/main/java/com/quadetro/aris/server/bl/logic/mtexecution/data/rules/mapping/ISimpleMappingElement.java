package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping;

/**
 * The ISimpleMappingElements are described, as long as these elements do not contain any parameters. The +-operation
 * acts as separator for parameters in the pattern mapping syntax (see documentation of MappingParameter for details
 * about parameters in general).
 *
 *
 */
public interface ISimpleMappingElement extends IMappingElement
{
}
