package com.quadetro.graphlayout.uml.layout.hierarchical;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Compound layer id consisting of a list of integers.
 */
public class ACompoundLayerID implements ICompoundLayerID
{
  
  /**
   * An array list of integers represents the compound layer id
   */
  private ArrayList<Integer> m_listNums;

  /**
   * Create an empty ACompoundLayerID
   */  
  public ACompoundLayerID()
  {
    // An empty ID; lastLayerNum throws on it.
    this(new int[0]);
  }
  
  /**
   * Create an ACompoundLayerID with only one number <code>layerNum</code>
   */  
  public ACompoundLayerID(int layerNum)
  {
    this(new int[] { layerNum });
  }

  /**
   * Create an ACompoundLayerID with the numbers of <code>layerID</code>
   * followed by <code>layerNum</code>
   */
  public ACompoundLayerID(ICompoundLayerID layerID, int layerNum)
  {
    // Copies the numbers of layerID and then appends, so layerID itself is unchanged.
    this(layerID.toArray());
    appendLayerNum(layerNum);
  }
  
  /**
   * Constructor
   * 
   * @param nums the numbers of the compound layer id
   */  
  public ACompoundLayerID(int[] nums)
  {
    // init
    m_listNums = new ArrayList<Integer>(nums.length+2);
    
    // fill with <code>nums</code>
    for(int i=0; i < nums.length; ++i)
      appendLayerNum(nums[i]);
  }
  
  /**
   * Appends the layer num <code>layerNum</code> to this compound layer id
   */
  public void appendLayerNum(int layerNum)
  {
    // Numbers keep insertion order; equals, hashCode and toString depend on that order.
    m_listNums.add(new Integer(layerNum));
  }
  
  /**
   * The array of integers of this compound layer id
   */
  public int[] toArray()
  {
    int[] result = new int[m_listNums.size()];
    for(int index=0; index < result.length; ++index)
      result[index] = m_listNums.get(index).intValue();
    return result;
  }
  
  /**
   * <code>true</code> iff <code>o</code> is a ACompoundLayerID with the same 
   * array of integers as this.
   */
  public boolean equals(Object o)
  {
    if ( this == o )
      return true;
    
    if ( o == null )
      return false;
      
    if ( (o instanceof ACompoundLayerID) == false )
      return false;
    
    ACompoundLayerID other = (ACompoundLayerID)o;
    
    // Equal only for the same numbers in the same order. Other ICompoundLayerID implementations
    // are never equal.
    return m_listNums.equals(other.m_listNums);
  }
  
  /**
   * returns a hash code for this object
   */
  public int hashCode()
  {
    // Example: {1,2} gives 1*53+2 = 55, and an empty ID gives 0. Large IDs overflow and wrap,
    // which keeps the hash consistent with equals.
    int hashCode = 0;
    for(Iterator iter = m_listNums.iterator(); iter.hasNext(); )
      hashCode = (hashCode*53) 
        + ((Integer)iter.next()).intValue();
    return hashCode;
  }

  /**
   * @return a human readable string for this compound layer id
   */
  public String toString()
  {
    // The flag becomes true after the first number, so a comma goes before every number but the
    // first. Example: {1,2,3}; an empty ID prints {}.
    boolean bFirstIteration = false;
    StringBuffer buffer = new StringBuffer(40).append('{');
    for(Integer currentInteger : m_listNums)
    {
      int number = currentInteger.intValue();
      if ( bFirstIteration == false )
        bFirstIteration = true;
      else
        buffer.append(',');
      
      buffer.append(number);
    }
    return buffer.append('}').toString();
  }
  
  /**
   * @see com.quadetro.graphlayout.uml.layout.hierarchical.ICompoundLayerID#lastLayerNum()
   */
  public int lastLayerNum()
  {
    // An empty ID has no last number.
    if ( m_listNums.size() == 0 )
      throw new IndexOutOfBoundsException("layer id of size 0");
    
    return m_listNums.get(m_listNums.size()-1).intValue();
  }
  
}
