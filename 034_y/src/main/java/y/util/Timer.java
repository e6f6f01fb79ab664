package y.util;

/**
 * Measures the time between a start and stop point.
 */
public class Timer {
	public long _startTime; 
	/**
	 * Accumulated milliseconds. toString adds the current span and then reduces this to the
	 * sub-second remainder.
	 */
	public long _sum = 0;

	/**
   * Starts / continues the timer. Be sure no timer is started twice!
	 */
	public final void start(){ _startTime = System.currentTimeMillis(); }
	
	/**
   * The elapsed time between <code>start()</code> and <code>getElapsedTime()</code>
	 */
	public final long getElapsedTime(){ return System.currentTimeMillis() - _startTime; }

	/**
   * Resets the internal timer value, but does not stop the timer.
   * Call <code>reset()</code> e.g. inside a loop to measure the 
   * total time of multiple loop runs.
	 */
	public final void reset(){ 
    // Clears the accumulated time and restarts the measurement from now.
    _sum = 0;
    _startTime = System.currentTimeMillis();
	}
        public Timer() {
          _startTime = System.currentTimeMillis();
        }

	/**
	 * @return the measured time span as String of minutes, seconds and milliseconds.
	 */
	public final String toString(){ 
    long entryTime = System.currentTimeMillis() - _startTime;
    int minutes , seconds , msec;
  
    _sum += entryTime;

  
    // Example: a _sum of 125300 gives 2 minutes, 5 seconds and 300 ms, leaving _sum at 300.
    minutes = ( int ) ( _sum / 60000 ); 
    _sum -= 60000 * minutes;
    seconds = ( int ) ( _sum / 1000 );
    _sum -= 1000 * seconds;
    msec = ( int ) _sum;
      
    // Zero parts are omitted, so a span under one millisecond yields an empty string.
    String returnValue = new String();

    if( minutes > 0 )
      returnValue += minutes + " Minutes ";
    if( seconds > 0 )
      returnValue += seconds + " Seconds ";
    if( msec > 0 )
      returnValue += msec + " Millisec.";
    return returnValue;
  }
}
