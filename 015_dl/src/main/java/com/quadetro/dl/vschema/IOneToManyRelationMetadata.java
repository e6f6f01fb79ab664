package com.quadetro.dl.vschema;

//======================================================================
public interface IOneToManyRelationMetadata extends ISimpleRelationMetadata
{
  //--- PUBLIC METHODS -------------------------------------------------------------

  //---------------------------------------------------------------------
  public boolean                   isOnDeleteCascade();
}
