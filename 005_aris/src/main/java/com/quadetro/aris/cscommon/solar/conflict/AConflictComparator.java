package com.quadetro.aris.cscommon.solar.conflict;

import java.util.Comparator;

/**
 * Compares two conflicts according to the line number in the SOLAR listing.
 */
public class AConflictComparator implements Comparator<AConflict>
{
	/**
	 * The comparator holds no state, so one shared instance serves all callers.
	 */
	private static AConflictComparator s_theInstance = new AConflictComparator();
	
	private AConflictComparator()
	{
		
	}
	
	static public AConflictComparator getInstance()
	{
		return s_theInstance;
	}

  /* (non-Javadoc)
   * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
   */
  public int compare(AConflict conflict1, AConflict conflict2)
  {
    // Explicit comparisons avoid the int overflow that subtracting line numbers could cause. Equal
    // lines give 0, so stable sorts keep their input order.
    if (conflict1.getLineNumber() < conflict2.getLineNumber())
      return -1;
    else if (conflict1.getLineNumber() > conflict2.getLineNumber())
      return 1;
    return 0;
  }

}
