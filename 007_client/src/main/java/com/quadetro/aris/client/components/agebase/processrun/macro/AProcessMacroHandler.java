/*
 * Publishes process starting as the PROCESS macro interface. Each getInterface call builds a new
 * AMacroProcess bound to the component, init always succeeds, and destroy does nothing with the
 * interface it receives.
 */
package com.quadetro.aris.client.components.agebase.processrun.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.agebase.processrun.AProcessRunComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

/**
 * Handler for macro interface.
 */
public class AProcessMacroHandler implements IMacroHandler
{

   /**
    * outer component
    */
   private final AProcessRunComponent m_component;


   /**
    * @param component outer component
    */
   public AProcessMacroHandler( AProcessRunComponent component )
   {
      m_component = component;
   }


   @Override
   public IMacroInterface getInterface()
   {
      // Each call creates a fresh instance, so each one reads the common UI bundle again when it
      // is created.
      return new AMacroProcess( m_component );
   }


   @Override
   public AMacroInterfaceId getInterfaceId()
   {
      return AMacroInterfaceId.PROCESS;
   }


   @Override
   public boolean init()
   {
      return true;
   }


   @Override
   public void destroy( IMacroInterface mi )
   {

   }
}
