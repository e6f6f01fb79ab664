package com.quadetro.dl.logic.ta;

/** JDBC Savepoint */
public class AStringSavepointToken extends ABaseSavepointToken
{
  /**
   * AStringSavepointToken constructor
   * @param nLevel nesting level
   */
  public AStringSavepointToken(int nLevel)
  {
    super(nLevel);
  }

  /**
   * returns the savepoint name
   * @return String
   */
  public String getSavePointName()
  {
    // Name is "S" plus the nesting level, e.g. level 2 gives "S2".
    return "S" + getLevel();
  }
}
