package com.quadetro.dl;

public class ATransactionType {
   /** indicates a standard transaction type */
   public static final int _STANDARD = 1;
   /** indicates a read only transaction type */
   public static final int _READONLY = 2;
   /** indicates a nestable transaction type */
   public static final int _NESTABLE = 3;
   /** indicates a nestable transaction with a read only root */
   public static final int _NESTABLE_ROOT_READONLY = 4;
   
   public static final ATransactionType STANDARD = new ATransactionType( "STANDARD", _STANDARD ); 
   public static final ATransactionType READONLY = new ATransactionType( "READONLY", _READONLY );
   public static final ATransactionType NESTABLE = new ATransactionType( "NESTABLE", _NESTABLE );
   public static final ATransactionType NESTABLE_ROOT_READONLY = new ATransactionType( "NESTABLE_ROOT_READONLY", _NESTABLE_ROOT_READONLY );
   
   /**
    * Order must match the int constants, because fromInt uses value - 1 as the index: fromInt(3)
    * gives g_arTypes[2], which is NESTABLE. The array is declared after the constants, so its
    * entries are not null.
    */
   private static ATransactionType[] g_arTypes = {
      ATransactionType.STANDARD,
      ATransactionType.READONLY,
      ATransactionType.NESTABLE,
      ATransactionType.NESTABLE_ROOT_READONLY      
   };
   private final String m_sName;
   private final int m_nValue;
   
   private ATransactionType(  String sTransactionTypeName, int nValue ) {
      m_sName = sTransactionTypeName;
      m_nValue = nValue;  
   }
   
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      return m_sName;
   }
   
   /**
    * get the transaction type as int
    *
    * @return the constant value
    */
   public int _value() {
      return m_nValue;
   }
   
   /**
    * return whether this transaction is nestable or not
    *
    * @return boolean - true if nestable
    */
   public boolean isNestable(){
      // Identity comparison works because the constructor is private and only the four constants
      // exist.
      return this == NESTABLE || this == NESTABLE_ROOT_READONLY;
   }
   
   /**
    * returns whether the transaction (or the root of a nested one) is a read only transaction.
    *
    * @return boolean true if read only
    */
   public boolean isReadOnly(){
      // NESTABLE_ROOT_READONLY counts as both nestable and read-only.
      return this == READONLY || this == NESTABLE_ROOT_READONLY;
   }
   
   /**
    * Cast an int to a {@link ATransactionType} instance if the Integer is in the range
    * of its definition
    * 
    * @param nTransactionType datatype to convert 
    * @return ATransactionType the instance of ATransactionType which value matches transactionType
    */
   public static ATransactionType fromInt( int nTransactionType ) {
      // Valid range is 1 to 4. Both 0 and 5 throw IllegalArgumentException.
      if ( nTransactionType < 1 || nTransactionType > g_arTypes.length ) {
         throw new IllegalArgumentException( "unsupported transaction type " + nTransactionType );
      }
      return g_arTypes[ nTransactionType - 1 ];
   }
}
