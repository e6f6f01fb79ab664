/*
 * Registers the BMC CMDB macro interface under AMacroInterfaceId.BMCCMDB. Each getInterface call
 * returns a new ABmcCmdbMacroImplementation bound to the action input given at construction.
 */
package com.quadetro.aris.client.components.bmccmdbintegration.logic;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

/**
 * The macro handler for the BMC CMDB Integration.
 */
public class ABmcCmdbMacroHandler implements IMacroHandler
{
   private IActionInput m_input;

   public ABmcCmdbMacroHandler( IActionInput input )
   {
      m_input = input;
   }
   
   public void destroy( IMacroInterface macroInterface )
   {
      // Drops the input, so getInterface calls made after destroy create implementations with a
      // null input.
      m_input = null;
   }

   public IMacroInterface getInterface()
   {
      return new ABmcCmdbMacroImplementation( m_input );
   }

   public AMacroInterfaceId getInterfaceId()
   {
      return AMacroInterfaceId.BMCCMDB;
   }

   public boolean init()
   {
      return true;
   }
}
