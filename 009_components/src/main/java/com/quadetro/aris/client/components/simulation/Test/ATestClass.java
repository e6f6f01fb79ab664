/*
 * Console diagnostics for simulation runs, kept entirely in static fields shared by every caller.
 * getActualResultTimeOfSimulation counts steps and prints a row with wall-clock time, simulated
 * time and JVM memory on the first call and whenever the count modulo 1000 equals limit;
 * getAttributeSetCount counts attribute writes the same way. resetTestClass must run between runs,
 * because the start time is recorded only while m_lStart is zero.
 */
package com.quadetro.aris.client.components.simulation.Test;

import com.quadetro.aris.common.ADebug;

/**
 * Prints simulation progress, timing and memory statistics to the console for testing.
 */
public class ATestClass {
  public static int step              = 0;
  public static long  m_lCounter      = 0L;
  public static long  m_lStart        = 0L;
  public static double m_currentSimulationTime = 0;

  /**
   * Remainder of a counter modulo 1000 at which a line is printed; with 0, output comes at 1000,
   * 2000 and so on.
   */
  public static int  limit=0;
  public static void resetTestClass(){
    step               = 0;
    m_lCounter         = 0L;
    m_lStart           = 0L;
    m_currentSimulationTime = 0d;
    limit              = 0;
    setAttributeCounter = 0;
  }

  public  static int setAttributeCounter=0;

  public static void getAttributeSetCount(){
    ++setAttributeCounter;
    if( setAttributeCounter % 1000 == limit )
        ADebug.println("Number of setAttribute calls = "+setAttributeCounter );
  }

  /**
   * Splits seconds into days, hours, minutes and whole seconds as DDDD:HH:MM:SS, padding days to
   * four digits and the rest to two; 90061 gives 0001:01:01:01. Days above 999 are not padded, and
   * zero or negative input yields all zeros.
   */
  private static String getTextFieldValueString(double dSeconds ) {
    if( dSeconds > 0 ){
        int Days=0, Hours=0, Minutes=0, Seconds=0;
        Days    = (int) Math.floor( dSeconds/( 24d*60d*60d ) );
        dSeconds -= Days * 24d * 60d * 60d;
        Hours   = (int) Math.floor( dSeconds /( 60d*60d ) );
        dSeconds -= Hours * 60d * 60d;
        Minutes = (int) Math.floor( dSeconds/( 60d ) );
        dSeconds -= Minutes * 60d;
        Seconds = (int) Math.floor( dSeconds );
        String TempDays=String.valueOf(Days);
        String TempHours=String.valueOf(Hours);
        String TempMinutes=String.valueOf(Minutes);
        String TempSeconds=String.valueOf(Seconds);
        if(Days==0){
          TempDays="0000";
        }else{
        if(Days<10 && Days>0){
          TempDays="000"+TempDays;
        }else if(Days<100 && Days >9){
          TempDays="00"+TempDays;
        }else if(Days<1000 && Days>99){
          TempDays="0"+TempDays;
        }
        }
        if(Hours<10){
          TempHours="0"+TempHours;
        }
        if(Minutes<10){
          TempMinutes="0"+TempMinutes;
        }
        if(Seconds<10){
          TempSeconds="0"+TempSeconds;
        }
        return TempDays+":"+TempHours+":"+TempMinutes+":"+TempSeconds;
    }
    return "0000:00:00:00";
  }

  
  public static void getActualResultTimeOfSimulation(){
    ++m_lCounter;
    // marking the start only once
    if( m_lStart == 0L ){
      m_lStart = System.currentTimeMillis();
      System.out.println("--------------------------------------------------------------------------------");
      System.out.println("Finished Steps  | " + fillString("Time",' ', 15, false ) + " | " + "Time of Simulation" + " | " + "Memory Status" );
      System.out.println("--------------------------------------------------------------------------------");
    }

    if(m_lCounter % 1000L == limit||m_lCounter==1L){
      // Elapsed wall time is divided by 1000 as a long first, so it is whole seconds before
      // formatting.
      System.out.println("Step " + step + ", " + fillString("" + m_lCounter,' ',14,true)+"." + " | " +
          "[" + getTextFieldValueString( (System.currentTimeMillis() - m_lStart) / 1000L ) + "]" + " | " + fillString("[" +ATestClass.getTextFieldValueString(m_currentSimulationTime)+ "]" ,' ', 18, false ) + " | " + ATestClass.getMemoryStatus());
        ADebug.println("Number of setAttribute calls = "+setAttributeCounter );
    }
  }

  /**
   * Pads target with c up to length i, on the right, or on the left when reverse is true; a longer
   * target comes back unchanged, e.g. ("42", ' ', 5, true) gives "   42".
   */
  private static String fillString( String target, char c, int i, boolean reverse )
  {
    String s = "";
    if( target.length() < i )
      for( int j = 0; j < i - target.length(); j++ )
        s = s + c;

    if( reverse == false )
      return target + s;
    else
      return s + target;
  }

  public static String getMemoryStatus(){
      Runtime rt= Runtime.getRuntime();
      // Each value is integer-divided to whole megabytes, so anything under 1 MB shows as 0.
      return "Total["+(rt.totalMemory()/1024/1024)+"MB], Free["+
                      (rt.freeMemory()/1024/1024)+"MB], Max["+
                      (rt.maxMemory()/1024/1024)+"]MB";
  }
}
