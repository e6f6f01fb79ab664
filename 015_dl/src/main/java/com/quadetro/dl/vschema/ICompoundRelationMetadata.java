package com.quadetro.dl.vschema;

//======================================================================
public interface ICompoundRelationMetadata extends IRelationMetadata
{
  //--- PUBLIC METHODS -------------------------------------------------------------

  //----------------------------------------------------------------------
  public IRelationMetadata[] getMember();
}
