package com.quadetro.dl.util;

/**
 * Heap figures of this JVM in megabytes, and a check that enough of the maximum heap is left.
 */
public final class AMemory
{
  private static final long MB = 1024L * 1024L;

  private AMemory()
  {
  }

  /**
   * Thrown when less heap is left than asked for.
   */
  public static class ANotEnoughMemoryException extends Exception
  {
    private static final long serialVersionUID = 1L;

    public ANotEnoughMemoryException( String sMessage )
    {
      super( sMessage );
    }
  }

  /** @return the maximum heap (-Xmx) in MB */
  public static long getMaxMem()
  {
    return Runtime.getRuntime().maxMemory() / MB;
  }

  /** @return the heap currently reserved in MB */
  public static long getTotalMem()
  {
    return Runtime.getRuntime().totalMemory() / MB;
  }

  /** @return the heap in use in MB */
  public static long getUsedMem()
  {
    Runtime rt = Runtime.getRuntime();
    return (rt.totalMemory() - rt.freeMemory()) / MB;
  }

  /**
   * Throws when less than nPercent percent of the maximum heap is free. A first shortage triggers
   * a garbage collection and the check is made again.
   */
  public static void checkIfEnoughMemoryLeft( int nPercent ) throws ANotEnoughMemoryException
  {
    if( hasEnoughMemoryLeft( nPercent ) )
      return;
    System.gc();
    if( !hasEnoughMemoryLeft( nPercent ) )
    {
      throw new ANotEnoughMemoryException( "less than " + nPercent + "% of the maximum memory left ("
          + getUsedMem() + "M of " + getMaxMem() + "M used)" );
    }
  }

  private static boolean hasEnoughMemoryLeft( int nPercent )
  {
    Runtime rt = Runtime.getRuntime();
    long lMax = rt.maxMemory();
    long lFree = lMax - (rt.totalMemory() - rt.freeMemory());
    return lFree * 100 >= lMax * (long) nPercent;
  }
}
