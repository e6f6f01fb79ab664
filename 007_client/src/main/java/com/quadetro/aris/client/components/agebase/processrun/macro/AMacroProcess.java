/*
 * Starts a deployed process from a macro, given the process id and the selected objects. The
 * matching process is looked up on the server of the first selected object, and its highest
 * non-simulation version is started for all selected nodes. The start result is handed to
 * AProcessUtils and then returned; null means there was no server access or no process with that
 * id.
 */
package com.quadetro.aris.client.components.agebase.processrun.macro;

import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.agebase.common.process.AProcessUtils;
import com.quadetro.aris.client.components.agebase.common.process.AStartProcessMode;
import com.quadetro.aris.client.components.agebase.common.process.AStartResult;
import com.quadetro.aris.client.components.agebase.common.process.server.AProcessServerAccessFactory;
import com.quadetro.aris.client.components.agebase.common.process.server.IProcessServerAccess;
import com.quadetro.aris.client.components.agebase.processrun.AProcessRunComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang.ArrayUtils;

/**
 * Class to execute process.
 */
public class AMacroProcess implements IMacroProcess
{

   /**
    * client container
    */
   private final IClientContainer m_container;

   /**
    * common ui bundle
    */
   private final IResourceBundle m_ageCommonUIBundle;


   /**
    * current outer component
    *
    * @param comp outer component
    */
   public AMacroProcess( AProcessRunComponent comp )
   {
      m_container = comp.getContainer();
      // The common UI bundle is fetched once per instance with the interface locale at
      // construction; it is used only when handling the start result.
      m_ageCommonUIBundle = AGEBundleProvider.getCommonUIBundle( m_container.getLocaleController()
            .getInterfaceLocale() );
   }


   @Override
   public AStartResult run( String methodName, IBaseObject[] selection ) throws AServerAccessException,
         AGEException
   {

      // Both a null and an empty selection are rejected, because the server is taken from the
      // first element.
      if ( ArrayUtils.isEmpty( selection ) )
      {
         throw new IllegalArgumentException( "Start selection can't be null!" );
      }

      // Only the first object's server name picks the server context, but every selected object is
      // still passed to start.
      IServerContext sc = m_container.getServerAccessController().getServerContext( selection[0].getServerName() );
      IProcessServerAccess serverAccess = AProcessServerAccessFactory.createWSAccess( m_container, sc );

      // When no server access can be created, the method returns null instead of throwing, the
      // same as for an unknown process id.
      if ( serverAccess == null )
      {
         // no server access -> no result
         return null;
      }

      Map<AProcess, List<AProcessVersion>> processAndVersions = serverAccess.getProcessAndVersionMap();

      for ( Entry<AProcess, List<AProcessVersion>> entry : processAndVersions.entrySet() )
      {
         AProcess process = entry.getKey();

         // The process id, as a string, must equal methodName exactly; the first matching entry in
         // map iteration order decides the result, and no further entries are checked.
         if ( process.getId().toString().equals( methodName ) )
         {
            List<AProcessVersion> value = entry.getValue();

            // A matching process without versions is an error, whereas an unknown id only yields
            // null.
            if ( value == null || value.isEmpty() )
            {
               throw new IllegalArgumentException( "The process " + process.getName()
                     + " doesn't have any deployed versions!" );
            }
            else
            {
               // exclude simulation version for run
               List<AProcessVersion> fileterdVersionList = new ArrayList<>();

               // Simulation versions are dropped; if none remain, the start is refused with an
               // exception.
               for ( AProcessVersion version : value )
               {
                  if ( !version.isSimulation() )
                  {
                     fileterdVersionList.add( version );
                  }
               }

               if ( fileterdVersionList.isEmpty() )
               {
                  throw new IllegalArgumentException( "Not allowed to start simulated version. The process "
                        + process.getName() + " contains only versions which marked as 'simulated'." );
               }

               // Picks the highest version number, compared as Integer values; for versions 2, 10
               // and 3 the result is 10, not the 3 that a text comparison would give.
               AProcessVersion latestVersion = Collections.max( fileterdVersionList, new Comparator<AProcessVersion>()
               {
                  @Override
                  public int compare( AProcessVersion o1, AProcessVersion o2 )
                  {
                     return Integer.valueOf( o1.getVersion() ).compareTo( Integer.valueOf( o2.getVersion() ) );
                  }
               } );

               // The process is started in NORMAL mode with the node ids of every selected object.
               AStartResult startResult = serverAccess.start( AObjectAccessor.getNodeIds( selection ), latestVersion,
                     AStartProcessMode.NORMAL );
               AProcessUtils.handleInstanceStartResult( startResult, m_container, m_ageCommonUIBundle, false );
               return startResult;
            }

         }
      }
      // Reached when no process id matched methodName.
      return null;
   }
}
