package com.quadetro.aris.client.framework.core;

/**
 * Contains constants and information respectively the used processing mode of
 * the active ARIS server.
 */
public class AServerMode
{
   /** Processes the files (ado,mdd,mvd) if the repository open or closed */
   public static final AServerMode STANDARD = new AServerMode("STANDARD");
   /** Uses the file (architect.efs) for read access. This file will be created fo the ARIS Server
    * at export in the ARIS Connector*/
   public static final AServerMode ESR = new AServerMode("ESR");
   /** This option is only possible in the ARIS Client.
    * The server has to be closed to connect in the mode "NONE". */
   public static final AServerMode NONE = new AServerMode("NONE");

   private String m_mode;

   /**
    * Private, so STANDARD, ESR and NONE are the only instances, and they can be compared by
    * identity.
    */
   private AServerMode(String mode)
   {
      m_mode = mode;
   }

   public String toString()
   {
      return m_mode;
   }
}
