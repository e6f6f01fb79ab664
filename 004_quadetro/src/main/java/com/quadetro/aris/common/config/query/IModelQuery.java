/*
 * Input/output query that also exposes a model-to-object connection type.
 */
package com.quadetro.aris.common.config.query;

public interface IModelQuery extends IIOQuery
{
  IModelToObjType getModelToObjeType();
}
