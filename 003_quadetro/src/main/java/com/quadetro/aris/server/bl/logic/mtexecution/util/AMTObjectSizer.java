package com.quadetro.aris.server.bl.logic.mtexecution.util;

/**
 * An ObjectSizer can be used to find out, how much memory an object uses.
 * <p/>
 * The given class must have a no-argument constructor. Otherwise, it is not possible to create new objects.
 */
public class AMTObjectSizer
{

  private static int C_SAMPLE_SIZE         = 100;
  private static long C_SLEEP_INTERVAL     = 100L;


  /**
   * Returns the size of an object (given its class). The class of the object must have a no-argument constructor.
   * Otherwise the function returns 0.
   */
  public static long getObjectSize(final Class aClass)
  {
    long lDifference = 0L;

    try
    {
      aClass.getConstructor();
    } 
    catch(NoSuchMethodException ex)
    {
      System.err.println(aClass + " does not have a no-argument constructor.");

      return lDifference; 
    }

    Object[] aObjects = new Object[C_SAMPLE_SIZE];
    try
    {
      // One instance is created before measuring, so one-time costs such as static initialization
      // are not counted in the sample.
      aClass.newInstance();
      long lStartSize = getMemoryUse();
      for(int i = 0; i < aObjects.length; i++)
        aObjects[i] = aClass.newInstance();

      // The divisor 100.0 must match C_SAMPLE_SIZE so the result is bytes per object; e.g. a
      // growth of 2400 bytes over 100 objects gives 24.
      lDifference = Math.round((getMemoryUse() - lStartSize) / 100.0F);
    } 
    catch(Exception ex)
    {
      System.err.println("Cannot create object using " + aClass);
    }

    return lDifference;
  }

  /**
   * Heap in use is total minus free memory, each read after a fresh collection.
   */
  private static long getMemoryUse() 
  {
    putOutTheGarbage();
    long totalMemory = Runtime.getRuntime().totalMemory();

    putOutTheGarbage();
    long freeMemory = Runtime.getRuntime().freeMemory();

    return (totalMemory - freeMemory);
  }

  private static void putOutTheGarbage() 
  {
    // Two passes, so that objects released by finalizers in the first pass can be reclaimed in the
    // second.
    collectGarbage();
    collectGarbage();
  }

  private static void collectGarbage() 
  {
      try
      {
        System.gc();
        Thread.currentThread().sleep(C_SLEEP_INTERVAL);
        System.runFinalization();
        Thread.currentThread().sleep(C_SLEEP_INTERVAL);
      }
      catch(InterruptedException ex)
      {
        ex.printStackTrace();
      }
  }
}
