package com.quadetro.dl.vschema;

//======================================================================
public interface IFieldMetadata
{
  //--- TYPE CONSTANTS ---------------------------------------------------------------------------

  //---------------------------------------------------------------------
  public static final int  DEFAULT_VALUE_NONE = 0;

  //---------------------------------------------------------------------
  public static final int  DEFAULT_VALUE_AUTO = 1;


  //--- PUBLIC METHODS ---------------------------------------------------------------------------

  //---------------------------------------------------------------------
  public String           getName();


  /**
   * return the java identifier for this field.
   * This might differ from the name in
   * the case of technical fields (eg. owner_id)
   */
  public String           getJavaFieldName();


  //---------------------------------------------------------------------
  public int              getFieldID();

  //---------------------------------------------------------------------
  public AFieldDatatype   getDatatype();

  //---------------------------------------------------------------------
  public boolean          isMandatory();

  //---------------------------------------------------------------------
  public int              getDefaultHandling();

  //---------------------------------------------------------------------
  public IObjectMetadata  getReferencedObjectType(); // only for reference fields

  //---------------------------------------------------------------------
  public boolean          isArchiveEnabledForeignKey();

  //---------------------------------------------------------------------
  public boolean          isOnDeleteCascade();

  //---------------------------------------------------------------------
  public int              getMaxCapacity();    // only for fields of type string
}
