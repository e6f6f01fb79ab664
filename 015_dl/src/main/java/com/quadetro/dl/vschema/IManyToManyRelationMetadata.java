package com.quadetro.dl.vschema;

//======================================================================
public interface IManyToManyRelationMetadata extends ISimpleRelationMetadata
{
  //--- PUBLIC METHODS -------------------------------------------------------------

  //----------------------------------------------------------------------
  public IObjectMetadata                    getGlueObjectMetadata();

  //----------------------------------------------------------------------
  public IFieldMetadata                     getFromForeignKeyField();

  //----------------------------------------------------------------------
  public IFieldMetadata                     getToForeignKeyField();

  //----------------------------------------------------------------------
  public IManyToManyRelationMetadata getReverseManyToManyRelationMetadata();

}
