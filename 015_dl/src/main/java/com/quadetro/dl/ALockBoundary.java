package com.quadetro.dl;

/**
 * Fixed set of values. With a private constructor, only BOUND and UNBOUND exist, so compare with
 * ==.
 */
public class ALockBoundary {
   /** indicates a declared lock boundary */
   public final static ALockBoundary BOUND = new ALockBoundary( "BOUND" );
   /** indicates an undeclared lock boundary */
   public final static ALockBoundary UNBOUND = new ALockBoundary( "UNBOUND" );
   
   private final String m_sName;
   
   private ALockBoundary(  String sLockBoundaryName ) {
      m_sName = sLockBoundaryName;
   }
   
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      return m_sName;
   }
}
