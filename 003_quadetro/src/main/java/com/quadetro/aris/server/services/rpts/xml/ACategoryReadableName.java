/*
 * Pairs a script category's display name with the source of that name; a shared instance named
 * with the DELETED marker represents a removed category.
 */
package com.quadetro.aris.server.services.rpts.xml;

/**
 * Readable name of a script category together with the source the name comes from.
 */
public class ACategoryReadableName
{
  public enum CategoryNameSource
  {
    SETUP,
    USER,
    DIRECTORY
  }

  public static final String DELETED = "<<DELETED>>";

  public static final ACategoryReadableName DeletedCategory = new ACategoryReadableName(DELETED, CategoryNameSource.USER);

  public String sName;

  private CategoryNameSource m_nameSource;


  public ACategoryReadableName(String readableName, CategoryNameSource source)
  {
    this.sName = readableName;
    this.m_nameSource = source;
  }

  /**
   * Compares by name, so any instance carrying the marker counts as deleted, not only
   * DeletedCategory.
   */
  public boolean isDeleted()
  {
    if(DELETED.equals(this.sName))
      return true;
    else
      return false;
  }
}
