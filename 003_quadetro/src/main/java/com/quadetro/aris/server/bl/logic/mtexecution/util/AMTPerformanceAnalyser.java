/*
 * Static entry points that start and stop CPU profiling and allocation recording, and capture
 * memory snapshots, by forwarding each request to one shared controller. Each public method first
 * checks the class-wide switch and does nothing while it is false. When the switch is on, the
 * method gets the controller through getController, which creates it on first use. Any exception
 * is printed as a stack trace and not passed to the caller, so profiling problems never interrupt
 * the measured code.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.util;

public class AMTPerformanceAnalyser
{


  public static AController m_ControllerInstance = null;
  /**
   * Every public method reads this flag. While it is false, getController is never called, no
   * controller is created and nothing is printed.
   */
  private static boolean bSwitchedOn = false;     // switch to true & recompile if you want to use profiling


  public static void startCPUProfiling()
  {
    if(bSwitchedOn)
      try
      {
        getController().startCPUProfiling();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
  }


  public static void startMemoryProfiling()
  {
    if(bSwitchedOn)
      try
      {
        getController().startAllocationRecording();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
  }


  public static void captureMemorySnapshot()
  {
    if(bSwitchedOn)
      try
      {
        getController().captureMemorySnapshot();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
  }


  public static void stopMemoryProfiling()
  {
    if(bSwitchedOn)
      try
      {
        getController().stopAllocationRecording();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
  }


  public static void stopCPUProfiling()
  {
    if(bSwitchedOn)
      try
      {
        getController().stopCPUProfiling();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
  }


  /**
   * Creates the controller on the first call and caches it in the public static field, so later
   * calls reuse the same instance. If construction throws, the trace is printed and null is
   * returned. The caller then gets a NullPointerException, which its own catch block prints.
   */
  private static AController getController()
  {
    if(m_ControllerInstance == null)
    {
      try
      {
        System.out.println("Connecting to server");
        m_ControllerInstance = new AController();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }
    return m_ControllerInstance;
  }
  
  
  private static class AController
  {

    // stubs of the profiling controller methods
    void stopAllocationRecording()
    {
    }

    void stopCPUProfiling()
    {
    }

    void captureMemorySnapshot()
    {
    }

    void startAllocationRecording()
    {
    }

    void startCPUProfiling()
    {
    }
  }

}
