package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.basedesigner.core.IDisposable;

import java.util.Collection;

/**
This class is useful for dictionary types having three representatives.

 @see IDisposable
*/
public class Triple<T,U,V> implements IDisposable {
  /** Type of the first class's representative */
  private T m_first;
  /** Type of the second class's representative */
  private U m_second;
  /** Type of the third class's representative */
  private V m_third;

  /** Constructor
  @param first 
    The first representative of a dictionary type.
  @param second 
    The second representative of a dictionary type.
  @param third 
    The third representative of a dictionary type.
  */
  public Triple(T first, U second, V third) {
    m_first  = first;
    m_second = second;
    m_third  = third;
  }

  /** Disposes this object. */
  public void dispose() {
    // Afterwards all components are null and this equals any other all-null Triple.
    m_first  = null;
    m_second = null;
    m_third  = null;
  }

  /** @return The first representative of the dictionary type. */
  public final T getFirst() { return m_first; }
  
  /** Sets the first representative.
  @param first The first representative.
  */
  public final void setFirst(T first) {     
    m_first = first;
  }

  /** @return The second representative of the dictionary type. */
  public final U getSecond() { return m_second; }
  
  /** Sets the second representative.
  @param second The second representative.
  */
  public final void setSecond(U second) {
    m_second = second;
  }
  
  /** @return The third representative of the dictionary type. */
  public final V getThird() { return m_third; }
  
  /** Sets the third representative.
  @param third The third representative.
  */
  public final void setThird(V third) {
    m_third = third;
  }  

  /** <b>Overridden</b>.
  @param obj The object to compare.

  @return 
    <ul>
      <li><code>true</code> if <code>obj</code> represents a Triple
          and its corresponding representatives are equal to this object's
          representatives.
      </li>
      <li><code>false</code> otherwise.</li>
    </ul>
  @see    #hashCode()
  @see    java.util.Hashtable
  */
  @Override
  public boolean equals(Object obj) {
    // Accepts any Triple whatever its type arguments; components are compared pairwise, null
    // matching only null.
    if (obj instanceof Triple) {
      Triple other = (Triple)obj;
      return     testComponent(m_first, other.getFirst()) 
              && testComponent(m_second, other.getSecond())
              && testComponent(m_third, other.getThird());
    }
    else
      return false;
  }

  /** Compares <code>expected</code> with <code>actual</code>.
  @param expected The expected value. May be <code>null</code>.
  @param actual The actual value. May be <code>null</code>.

  @return 
    <ul>
      <li><code>true</code> if <code>actual</code> and 
          <code>expected</code> are both equal to <code>null</code>
          or <code>expected</code> is not equal to <code>null</code>
          and equal to <code>actual</code>.
          If none of these conditions are applicable <code>false</code>
          will be returned.
      </li>
    </ul>
  */
  private boolean testComponent(Object expected, Object actual) {
    return expected!=null? expected.equals(actual) : (actual==null);
  }

  /** Overriden.
  @return A hashcode based on the hash codes of this object's representatives.
  @see   #equals(Object)
  @see   java.util.Hashtable
  */
  @Override
  public int hashCode() {
    int h = (m_first==null) ? 0 : m_first.hashCode();
    h = 31*h + ((m_second==null) ? 0 : m_second.hashCode());
    h = 31*h + ((m_third==null) ? 0 : m_third.hashCode());
    return h;
  }

  /** @return This object's string representation. */
  @Override
  public String toString() {
    // A setter call changes the hash; do not mutate a Triple while
    // it is a key in a hash collection. Example: (1, null, "x") prints "(1, null, x)".
    return "(" + ((m_first==null) ? "null" : m_first.toString()) +
           ", " + ((m_second==null) ? "null" : m_second.toString()) +
           ", " + ((m_third==null) ? "null" : m_third.toString()) + ")";
  }
  
  /** This method converts a Collection containing Triples to an array of Triple.
  @param collection The collection which will be converted.
  @return An array of Triple built of collection elements. 
  */
  public static Triple[] toArray(Collection<Triple> collection) {	  
	  // The array is filled in the collection's iteration order.
	  return collection.toArray(new Triple[collection.size()]);
  }
  
  /** This method copies the array (shallow copy of its elements).
  @param array The array which should be copied. Must not be <code>null</code>.
  @return A copied array of Triple.
  */
  public static Triple[] copyArray(Triple[] array) {
	  // A null array throws NullPointerException here; the Triples themselves are shared between
	  // both arrays.
	  Triple[] copiedArray = new Triple[array.length];
	  
	  System.arraycopy(array, 0, copiedArray, 0, array.length);
	  
	  return copiedArray;
  }
}
