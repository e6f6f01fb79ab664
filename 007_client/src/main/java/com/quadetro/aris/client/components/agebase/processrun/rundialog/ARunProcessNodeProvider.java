/*
 * Supplies the run dialog with the highest version of each server process that is not a
 * simulation. The base class receives the component, context and node ids; this class only
 * provides the version list through getLatestProcessVersionList. Processes whose versions are all
 * simulations are left out entirely.
 */
package com.quadetro.aris.client.components.agebase.processrun.rundialog;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.rundialog.AbstractProcessProviderHandler;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.components.agebase.processrun.AProcessRunComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Provides the latest non-simulation version of each process on the server.
 */
class ARunProcessNodeProvider extends AbstractProcessProviderHandler
{

   /**
    * Create a ProcessNodeProvider.
    *
    * @param component parent component
    * @param ids INodeIds to handle
    * @param context server context
    */
   public ARunProcessNodeProvider( AProcessRunComponent component, INodeId[] ids, IServerContext context )
   {
      // The base class takes the context before the ids, in the opposite order to this
      // constructor's parameters.
      super( component, context, ids );
   }


   @Override
   protected List<AProcessVersion> getLatestProcessVersionList( IServerContext context )
   {
      List<AProcessVersion> latestProcessVersionList = new ArrayList<>();

      // Uses the container held by the base class to create the web service access for the given
      // context.
      IProcessServerAccess serverAccess = AProcessServerAccessFactory.createWSAccess( m_container, context );

      // Without server access, the dialog gets an empty list rather than null.
      if ( serverAccess == null )
      {
         // no server access -> empty list
         return latestProcessVersionList;
      }

      Map<AProcess, List<AProcessVersion>> processAndVersions = serverAccess.getProcessAndVersionMap();

      for ( Entry<AProcess, List<AProcessVersion>> entry : processAndVersions.entrySet() )
      {
         List<AProcessVersion> value = entry.getValue();

         List<AProcessVersion> fileterdVersionList = new ArrayList<>();

         // Simulation versions are removed before choosing, so a process whose only versions are
         // simulated contributes nothing to the list.
         for ( AProcessVersion version : value )
         {
            if ( !version.isSimulation() )
            {
               fileterdVersionList.add( version );
            }
         }

         // processes with only simulation versions are not offered
         if ( !fileterdVersionList.isEmpty() )
         {
            // Collections.max here uses AProcessVersion's natural ordering, unlike the macro path,
            // which compares version numbers with its own comparator.
            latestProcessVersionList.add( Collections.max( fileterdVersionList ) );
         }
      }

      return latestProcessVersionList;
   }
}
