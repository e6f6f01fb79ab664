/*
 * Static helpers for process nodes. getRevisionForModel maps a model GUID and changelist to a
 * revision number: it logs into the database if needed, asks the versioning proxy and caches each
 * revision it finds in a static map. The handle*StartResult methods turn an AStartResult into a
 * client event plus optional dialogs. NodeUtils holds shared icons and a delete handler that
 * refuses deletion, and the class itself cannot be instantiated.
 */
package com.quadetro.aris.client.components.agebase.common.process;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultDeleteHandler;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.data.process.ASimulationRun;
import com.quadetro.aris.client.components.agebase.common.messages.AGEMessagesHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Icon;

public class AProcessUtils
{
    /**
     * Cache shared by all callers, keyed by server, database, model GUID and changelist; it holds
     * only revision numbers that were actually found.
     */
    private static final HashMap<String, Integer> m_revisionMap = new HashMap<String, Integer>();

    private AProcessUtils()
    {

    }

    /**
     * Returns -1 when the database context is missing, when login or lookup throws, when the model
     * or its node id is not found, or when no revision has that changelist. Example: server "s1",
     * database "db" and changelist 7 give the key "s1_db_<extended guid>_7". A first call that
     * finds revision 3 stores it, so the next call with the same four values returns 3 without any
     * server access.
     */
    public static int getRevisionForModel( IServerContext serverContext, String dbName, IGUID modelGuid,
            int changelistNumber )
    {
        // results are cached per server, database, model and changelist
        String key = serverContext.getServerName() + '_' + dbName + '_' + modelGuid.toExtendedString() + '_'
                + changelistNumber;
        // A -1 result is never put into the map, so failed lookups miss here and are retried on
        // each call.
        Integer result = m_revisionMap.get( key );
        if (result != null)
        {
            return result;
        }

        IClientContainer container = serverContext.getContainer();
        IDatabase database;
        IModel model;
        // The wait cursor covers only the connection phase, and the finally block clears it on
        // every exit, including the early return of -1 just below.
        AGuiHelper.setWaitCursor( container.getParentFrame(), true );
        try
        {
            IDatabaseContext arisDatabaseContext = serverContext.getDatabaseContext( ADatabaseType.ARIS, dbName );
            if (arisDatabaseContext == null) return -1;

            // Login is attempted only for a context that is not yet connected; if it throws, the
            // catch prints the trace and returns -1.
            if (!arisDatabaseContext.isConnected())
            {
                // login to db
                container.getDatabaseAccessController().login( arisDatabaseContext, true, true );
            }

            // The database macro object is built from a DATABASE node id for this context and is
            // needed below to look the model up by GUID.
            database = (IDatabase) AMacroObjectFactory.createObject( ANodeIdFactory.createNodeId( ANodeKind.DATABASE,
                    arisDatabaseContext ) );
        }
        catch (Exception ex)
        {
            ADebug.printStackTrace( ex );
            return -1;
        }
        finally
        {
            AGuiHelper.setWaitCursor( container.getParentFrame(), false );
        }

        // The designer is acquired after the cursor block and released in the finally at the end,
        // on every path including the early returns.
        final IDesigner designer = AMacroDesignerHelper.getMacroDesigner( serverContext.getContainer() );
        try
        {
            model = designer.getModelByGUID( database, modelGuid.toExtendedString() );
            // When a source model exists for the found model it takes its place, so revisions are
            // read for the source model rather than the one matched by GUID.
            IModel sorceModel = AGEUtil.UI.getSourceModel( designer, database, model );
            if (sorceModel != null)
            {
                model = sorceModel;
            }

            if (model == null) return -1;

            INodeId modelId = AObjectAccessor.getNodeId( model );
            if (modelId == null) return -1;

            // The proxy is chosen by the server context of the model's node id, so the revision
            // history comes from the server holding that model.
            IVersioningProxy proxy = getVersioningProxy( modelId );
            Iterator<?> infos = proxy.getRevisionInfos( modelId ).iterator();
            while (infos.hasNext())
            {
                IRevision info = (IRevision) infos.next();
                // The first revision whose changelist matches is returned and cached; later
                // entries are not examined.
                if (info.getChangelistNumber() == changelistNumber)
                {
                    int revisionNumber = info.getRevisionNumber();
                    m_revisionMap.put( key, revisionNumber );
                    return revisionNumber;
                }
            }
            return -1;
        }
        catch (Exception ex)
        {
            ADebug.printStackTrace( ex );
            return -1;
        }
        finally
        {
            AMacroDesignerHelper.destroy( designer );
        }
    }

    /**
     * Resolves the versioning proxy from the server context that the node id carries.
     */
    protected static IVersioningProxy getVersioningProxy( INodeId nodeId )
    {
        return AServerProxyFactory.getVersioningProxy( nodeId.getServerContext() );
    }

    /**
     * Static tree-node resources: open and closed icon pairs per node kind, plus one delete
     * handler.
     */
    public static class NodeUtils
    {

        public static final Icon PROCESS_ADMINISTRATION_OPEN = AIconType.ADMIN_FOLDER_OPENED.getIcon();
        public static final Icon PROCESS_ADMINISTRATION_CLOSE = AIconType.ADMIN_FOLDER_CLOSED.getIcon();
        public static final Icon PROCESS_ICON_OPEN = AIconType.MODEL.getIcon();
        /**
         * The process, version, instance and session pairs all use the same MODEL icon, so open
         * and closed states look alike for these kinds.
         */
        public static final Icon PROCESS_ICON_CLOSE = AIconType.MODEL.getIcon();
        public static final Icon PROCESS_VERSION_ICON_OPEN = AIconType.MODEL.getIcon();
        public static final Icon PROCESS_VERSION_ICON_CLOSE = AIconType.MODEL.getIcon();
        public static final Icon PROCESS_INSTANCE_ICON_OPEN = AIconType.MODEL.getIcon();
        public static final Icon PROCESS_INSTANCE_ICON_CLOSE = AIconType.MODEL.getIcon();
        public static final Icon PROCESS_SESSION_ICON_OPEN = AIconType.MODEL.getIcon();
        public static final Icon PROCESS_SESSION_ICON_CLOSE = AIconType.MODEL.getIcon();
        public static final Icon PROCESS_WITH_RECURRENCE = AIconType.AGE_PROCESS_WITH_RECURRENCE.getIcon();

        /**
         * One shared handler whose canDelete always answers false, so nodes using it cannot be
         * deleted through it.
         */
        public final static IDeleteHandler g_deleteHandler = new DefaultDeleteHandler( null )
        {
            @Override
            public boolean canDelete()
            {
                return false;
            }
        };

        private NodeUtils()
        {
        }
    }

    /**
     * Same as the four-argument overload with showMessages set to true.
     */
    public static void handleInstanceStartResult( AStartResult<AProcessInstance> result, IClientContainer container,
            IResourceBundle mb )
    {
        handleInstanceStartResult( result, container, mb, true );
    }

    public static void handleInstanceStartResult( AStartResult<AProcessInstance> result, IClientContainer container,
            IResourceBundle mb, boolean showMessages )
    {
        // A null or canceled result is ignored completely: no event is sent and no dialog is
        // shown.
        if (result == null || result.isCanceled())
        {
            return;
        }

        Frame parentFrame = container.getParentFrame();
        if (result.isSuccessful())
        {
            // The event is sent on every successful start, whether or not messages are shown. The
            // wrapper reads the user object's server context, so a successful result must carry a
            // user object.
            IClientEvent event = AClientEventFactory.createEvent( 8606, 0,
                    new INodeId[] { new AStartResultNodeId( result ) } );
            container.getEventController().sendEvent( event );

            if(showMessages)
            {
                AMessageDialog.showInformation( parentFrame, AGEMessagesHelper.getMessage(
                        AGEMessagesHelper.START_INSTANCE_SUCCESSFULLY, mb.getLocale() ),
                        mb.getString( "ID_RUN_PROCESS.DBT" ) );
            }
        }
        else if(showMessages)
        {
            // When showMessages is false, a failed start produces no feedback from this method.
            showInstanceStartFailed( parentFrame, mb );
        }
    }

    public static void showInstanceStartFailed( Frame parentFrame, IResourceBundle mb )
    {
        AMessageDialog.showError( parentFrame, mb.getString( "RUN_PROCESS.Failed.ERR" ),
                mb.getString( "ID_RUN_PROCESS.DBT" ) );
    }

    /**
     * Works like handleInstanceStartResult, but it takes the message bundle from the container's
     * interface locale instead of from the caller, and it uses the simple information and error
     * dialogs.
     */
    public static void handleSimulationStartResult( AStartResult<ASimulationRun> result, IClientContainer container,
            boolean showMessages )
    {
        if (result == null || result.isCanceled())
        {
            return;
        }

        Frame parentFrame = container.getParentFrame();
        IResourceBundle mb = AGEBundleProvider.getCommonUIBundle( container.getLocaleController()
                .getInterfaceLocale() );
        if (result.isSuccessful())
        {
            // As for instances, the event goes out on every successful start, independent of
            // showMessages, with the result wrapped as a node id.
            IClientEvent event = AClientEventFactory.createEvent( 8605, 0,
                    new INodeId[] { new AStartResultNodeId( result ) } );
            container.getEventController().sendEvent( event );

            if(showMessages)
            {
                AMessageDialog.showInformationDialog( parentFrame,
                        mb.getString( "PA.StartSimulation.Successfully.INF" ) );
            }
        }
        else if(showMessages)
        {
            showSimulationStartFailed( parentFrame, mb );
        }
    }

    /**
     * Takes the bundle as a parameter, so callers other than handleSimulationStartResult can show
     * the same error text.
     */
    public static void showSimulationStartFailed( Frame parentFrame, IResourceBundle mb )
    {
        AMessageDialog.showErrorDialog( parentFrame, mb.getString( "PA.StartSimulation.Failed.ERR" ) );
    }
}
