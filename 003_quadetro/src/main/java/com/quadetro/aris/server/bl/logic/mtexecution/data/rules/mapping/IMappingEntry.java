package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping;

/**
 * The IMappingEntry interface is the abstract base for several different mapping entries, that can occur within
 * a pattern mapping. It doesn't provide any functionality at all, because the different types of mapping entries are
 * much too different to be handled in an easy and correct way with the same approach. Thus, the only thing, each of
 * the different mapping entries has is, that they wrap one or several IMappingElements.
 *
 *
 */
public interface IMappingEntry
{
}
