/*
 * Input/output query that also exposes an object-to-model connection type.
 */
package com.quadetro.aris.common.config.query;

public interface IObjToModelQuery extends IIOQuery
{
  IObjToModelType getConnectionType();
}
