/*
 * Defines the runtime modes as string-named constants, plus a static test-mode flag that defaults
 * to false. getModeFromString compares the argument, ignoring case, with four of the modes in turn
 * and returns IDEA for anything else, null included.
 */
package com.quadetro.aris.client.framework.core;

public class ARuntimeMode
{
   public static final ARuntimeMode APPLET = new ARuntimeMode("applet");
   public static final ARuntimeMode JAVAAPP = new ARuntimeMode("javaapp");
   public static final ARuntimeMode LAUNCHERAPP = new ARuntimeMode("launcherapp");
   public static final ARuntimeMode EMBEDDED = new ARuntimeMode("embedded");
   public static final ARuntimeMode IDEA = new ARuntimeMode("idea");
   
   private final String m_type;
   
   /**
    * Static, so the value set by setRunningInTestMode is seen by every later isInTestMode call in
    * the class loader.
    */
   private static boolean g_inTestMode = false;
   
   private ARuntimeMode(String type)
   {
      m_type = type;
   }
   
   private String getType()
   {
      return m_type;
   }
   
   public static ARuntimeMode getModeFromString(String mode)
   {
      if (APPLET.getType().equalsIgnoreCase(mode))
         return APPLET;
      if (JAVAAPP.getType().equalsIgnoreCase(mode))
         return JAVAAPP;
      if (LAUNCHERAPP.getType().equalsIgnoreCase(mode))
         return LAUNCHERAPP;
      if (EMBEDDED.getType().equalsIgnoreCase(mode))
         return EMBEDDED;
      
      // IDEA is never compared, so "idea", "", "xyz" and null all end here.
      return IDEA;
   }
   
   public String toString()
   {
      return m_type;
   }
   
   public static boolean isInTestMode()
   {
      return g_inTestMode;
   }

   
   public static void setRunningInTestMode(boolean value)
   {
      g_inTestMode = value;
   }
}
