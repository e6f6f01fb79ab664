package com.quadetro.aris.common.config.query;

/**
 * Interface for socalled group queries.
 * 
 * Group queries deliver models that are assigned to the requested object or 
 * overlapping/intersecting objects.
*/
public interface IGroupQuery extends IQuery
{
}
