package y.util;

import java.util.Random;

/**
 * Random extended by some usable methods.
 * @see java.util.Random
 */
public class YRandom extends Random{

  public YRandom(){
    super();
  }
  
  public YRandom( long seed){
    super( seed );
  }
  /** 
   * Returns random integers between 0 and n-1.
   *
   * @return the next random value
   */
  public int nextInt(int n){
    if (n <= 0)
	    throw new IllegalArgumentException("n must be positive");
    for (;;) {
	    // next(31) yields a value from 0 to 2^31 - 1.
	    int bits = next(31);
      int val = bits % n;
      // Rejects draws from the last incomplete block of n values. There bits - val + (n-1)
      // overflows to a negative int, and accepting it would favour small results.
      if (bits - val + (n-1) >= 0)
	      return val;
    }
	}
	
  /** 
   * Returns an int field of <code>size</code> defined values from 
   * <code>from</code> to<code>to-1</code>.
   * The content of each place in the field is unique.
   * This method avoids double entries. 
   * e.g. <code>int[] integers = random.getUniqueArray( 3 , 0 , 5 )</code> 
   * would return a field [ 1, 2, 3 ], [ 0, 3, 4 ] or [ 0, 1, 2 ] but not [ 0, 0, 1 ] .
   * The maximum number of unique defined values is <code>to-from</code>. 
   * <br>
   * @param size specifies the size of the returned field
   * @param from start value of the range where the random values are located
   * @param to end value of the range where the random values are located
   * @return null if to - from < size || size <= 0
   */ 
  public int[] getUniqueArray( int size , int from , int to ){
    int[] returnArray = null;
    // Makes to exclusive, so range counts the values from..to-1. For example, (3, 0, 5) gives
    // range 5 over 0..4.
    to--;
    int range = to - from + 1;
    // Too few distinct values, or a size of zero or less, yields null rather than an array.
    if( range < size || size <= 0 ) return returnArray;
    int[] rangeArray = new int[ range ];
    returnArray = new int [ size ];

    	//fill range array with values from 'from' to 'to'.
    for( int i = 0, value = from ; i < range ; i++ , value++ )
      rangeArray[ i ] = value;
    // Slots 0..modifiedRange always hold the values not drawn yet.
    int modifiedRange = range - 1;
    for( int i = 0 ; i < size ; i++, modifiedRange-- ){
    	//draw one value from range
      int random = nextInt( modifiedRange + 1 );
      returnArray[ i ] = rangeArray[ random ];
        //set value to the last possible value in range array
        //the drawed value is not needed anymore.
      if(random < modifiedRange ) rangeArray[ random ] = rangeArray[ modifiedRange ];
    }
    return returnArray;
  }
  
  /**
   * Returns a boolean array of <code>initSize</code> 
   * elements containing exactly <code>selectSize</code> 
   * boolean true entries. 
   * @param initSize determines the size of the returned array.
   * @param selectSize determines the number true value boolean entries in the array.
   */
  public boolean[] getBoolArray( int initSize, int selectSize ){
    if( selectSize > initSize )
      throw new RuntimeException( "YRandom.getBoolArray( " + initSize + ", " + selectSize + " )" );
    // A selectSize of 0 or less gives null here, which leaves every entry false.
    int[] table = getUniqueArray( selectSize, 0, initSize );
    boolean[] returnArray = new boolean[ initSize ];
    if( table != null )
      for( int i = 0 ; i < table.length ; i++ )
        returnArray[ table[ i ] ] = true;
    return returnArray;
  }

  /**
   * Returns an integer array of <code>distrSize</code> fields.
   * The values of the fields are set to random regarding <code>setSize</code>.
   * The sum of the all field values will be <code>setSize</code> or 0 
   * ( if <code>setSize</code> was 0 ).
   * @param distrSize determines the size of the returned integer array.
   * @param setSize determines the sum of the fields of the returned array.
   */
  public int[] getIntArray( int distrSize, int setSize ){
    int[] table = new int[ distrSize ];
    for( int i = 0 ; i < setSize ; i++ ){
      // Each of the setSize units lands in a uniformly chosen slot. A distrSize of 0 with a
      // positive setSize throws IllegalArgumentException from nextInt.
      table[ nextInt( table.length ) ]++;
    }
    return table;
  }

  /** 
   * Generates a random value between <code>min</code> and <code>max</code> 
   * @param min a double value
   * @param max a double value
   * @return a double random between min and max.
   */
  public double  nextDouble(double min, double max){ return ( nextDouble() ) * ( max - min ) + min; }
  
  /** 
   * Generates a random int value between <code>min</code> (inclusive) and <code>max</code> (exclusive)
   * @param min an int value 
   * @param max an int value 
   * @return an int random between min and max-1.
   */
  public int nextInt(int min, int max){ return nextInt(max-min)+min; }
  
}
