package com.quadetro.dl.vschema;

import com.quadetro.dl.DLException;

//======================================================================
public interface IObjectMetadata
{
  //--- PUBLIC METHODS ---------------------------------------------------------------------------

  //---------------------------------------------------------------------
  public String                    getName();

  //---------------------------------------------------------------------
  public int                       getOTID();



  //---------------------------------------------------------------------
  public IObjectMetadata[]         getBaseObjectMetadata();


  //---------------------------------------------------------------------
  public IObjectMetadata[]         getChildObjectMetadata();

  //---------------------------------------------------------------------
  public boolean                   isAbstract();

  //---------------------------------------------------------------------
  public IFieldMetadata            getAbstractOwnerForeignKeyField();

  //---------------------------------------------------------------------
  public IObjectMetadata[]         getConcreteOwnerMetadata();


  //---------------------------------------------------------------------
  public IObjectMetadata[]         getConcreteSubObjectMetadata();

  //---------------------------------------------------------------------
  public boolean                   isDerivedFrom( IObjectMetadata _baseObjectMetadata );



  //---------------------------------------------------------------------
  public IFieldMetadata[]          getFieldMetadata();


  //---------------------------------------------------------------------
  public IFieldMetadata            getFieldMetadata( int _nSliceNo )
                                          throws AFieldNotFoundException;

  //---------------------------------------------------------------------
  public IFieldMetadata            getFieldMetadata( String _sFieldName )
                                          throws AFieldNotFoundException;

  //---------------------------------------------------------------------
  public IFieldMetadata            getFieldMetadataFromThisSlice( String _sFieldName )
                                          throws AFieldNotFoundException;

  //---------------------------------------------------------------------
  public IFieldMetadata[]          getRecursiveForeignKeyFieldMetadata();




  //---------------------------------------------------------------------
  public IRelationMetadata[]       getRelationMetadata();


  //---------------------------------------------------------------------
  public IRelationMetadata         getRelationMetadata(int _relationID) 
                                          throws ARelationMetadataNotFoundException;

  //---------------------------------------------------------------------
  public IRelationMetadata         getRelationMetadata( String _sName )
                                          throws ARelationMetadataNotFoundException;



  //---------------------------------------------------------------------
  public boolean                   hasLargeStringColumns();



  //---------------------------------------------------------------------
  public Class<?>                    getRecordImplementationClass() throws DLException;


  //---------------------------------------------------------------------
  public boolean                   isArchiveEnabled( IObjectMetadata _omd );

  //---------------------------------------------------------------------
  public boolean                   isArchiveEnabled();

}
