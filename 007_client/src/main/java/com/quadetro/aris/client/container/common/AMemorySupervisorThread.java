/*
 * Runs in the background and samples JVM heap use every ten seconds. Once usage passes 95 percent
 * of the maximum heap, it shows a single warning dialog on the Swing event thread and then ends.
 * The memoryLow and active flags are set and read only by this thread.
 */
package com.quadetro.aris.client.container.common;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class AMemorySupervisorThread extends Thread
{
  private String lowMemoryWarning = null;
  private boolean memoryLow;
  private final static int criticalLevel = 95;
  private final static int timeOut = 10000;
  private boolean active = true;
  private Frame parentFrame = null;
  
  public AMemorySupervisorThread(Frame parentFrame, String lowMemoryWarning)
  {
    this.parentFrame = parentFrame;
    this.lowMemoryWarning = lowMemoryWarning;
  }

  @Override
  public void run()
  {

    while (active){
      
      calculateMemoryUsage();
      
      if(memoryLow)
      {
        displayMessage();
        // The thread warns only once; the loop ends after one more sleep.
        active = false;
      }
      
      try
      {
        // An interrupt only shortens this wait and does not stop the loop.
        Thread.sleep(timeOut);
      }
      catch (InterruptedException e)
      {
      // nothing to do here
      }
    
    }
  }
  
  private void calculateMemoryUsage(){
    
    long free = Runtime.getRuntime().freeMemory();
    long total = Runtime.getRuntime().totalMemory();
    
    long used = total - free;
    
    long max = Runtime.getRuntime().maxMemory();
    
    // Integer division truncates: 960 of 1000 used gives 96, which is low, while 950 gives 95,
    // which is not, since the test is strictly greater than 95.
    long percentUsed = (used * 100) / max;
    
    this.memoryLow = percentUsed > criticalLevel;
    
  }
  
  private void displayMessage(){
    
    try
    {
      // invokeAndWait blocks this thread until the dialog is closed, and both exceptions are
      // ignored.
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          JOptionPane.showMessageDialog(parentFrame, lowMemoryWarning,
              "Warning", JOptionPane.WARNING_MESSAGE);
        }
      });
    }
    catch (InterruptedException e)
    {
    // Nothing to do here
    }
    catch (InvocationTargetException e)
    {
    // Nothing to do here
    }
    
  }
}
