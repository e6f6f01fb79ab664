/*
 * Prints a start marker when created and the elapsed wall-clock milliseconds each time log is
 * called, tagged with the simple class name and a label.
 */
package com.quadetro.aris.client.components.configuration.logic;

public class ATimeLogger
{
  private long   m_nStart;
  private String m_sName;
  
  public ATimeLogger( Object instance, String name )
  {
    // With no dot in the class name, lastIndexOf gives -1 and the full name is kept; com.x.Foo
    // with "load" gives "Foo.load".
    int trunc = instance.getClass().getName().lastIndexOf(".");
    m_sName   = instance.getClass().getName().substring(trunc +1 )+ "." + name;
    m_nStart  = System.currentTimeMillis();
    System.out.println("->" + m_sName );
  }
  
  public void log()
  {
    // Measured from construction, so repeated calls report growing totals, not per-call times.
    long now = System.currentTimeMillis() - m_nStart;
    System.out.println("<-" +m_sName + ": " + now + "[ms]");
  }
}
