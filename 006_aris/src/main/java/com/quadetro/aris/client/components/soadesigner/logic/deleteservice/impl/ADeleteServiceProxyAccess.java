/*
 * Runs deletions of service types, software service types and component types on the server
 * through the SOA designer proxy, then tells the explorer which nodes were removed. Each protected
 * entry point calls its private proxy method, which wraps the server result in
 * ASOADeleteResultImpl. Only after that does the entry point pass the deleted nodes to
 * createDeleteEvent, so the removal notice lists just what the server reports as deleted. If the
 * proxy throws SOADesignerProxyExcpetion, the exception propagates and no notice is sent.
 */
package com.quadetro.aris.client.components.soadesigner.logic.deleteservice.impl;

import com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner.ASOADeleteResult;
import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.soadesigner.SOADesignerProxyExcpetion;
import com.quadetro.aris.common.IProgress;

import java.util.List;

public class ADeleteServiceProxyAccess
{

	protected static ASOADeleteResult deleteServiceTypes(final IClientComponent aComp, final IDatabaseContext context, final List<INodeId> nodeIds, final ADeleteServiceOptions options, IProgress progress) throws SOADesignerProxyExcpetion
	{
		// The server call must finish first, because the notification is built from the deleted
		// objects it returns rather than from the requested nodeIds.
		final ASOADeleteResult deleteResult = deleteServiceTypesProxyAccess(context, nodeIds, options, progress);
		createDeleteEvent(aComp, deleteResult.getDeletedObjects());
		return deleteResult;
	}

	protected static ASOADeleteResult deleteSoftwareServiceTypes(final IClientComponent aComp, final IDatabaseContext context, final List<INodeId> nodeIds, final ADeleteServiceOptions options, IProgress progress) throws SOADesignerProxyExcpetion
	{
		final ASOADeleteResult deleteResult = deleteSoftwareServiceTypesProxyAccess(context, nodeIds, options, progress);
		createDeleteEvent(aComp, deleteResult.getDeletedObjects());  
		return deleteResult;
	}

	protected static ASOADeleteResult deleteComponentTypes(final IClientComponent aComp, final IDatabaseContext context, final List<INodeId> nodeIds, final ADeleteServiceOptions options, IProgress progress) throws SOADesignerProxyExcpetion
	{
		final ASOADeleteResult deleteResult = deleteComponentTypesProxyAccess(context, nodeIds, options, progress);
		createDeleteEvent(aComp, deleteResult.getDeletedObjects());
		return deleteResult;
	}

	// delete service
	private static ASOADeleteResult deleteServiceTypesProxyAccess(final IDatabaseContext context, final List<INodeId> nodeIds, final ADeleteServiceOptions options, IProgress progress) throws SOADesignerProxyExcpetion
	{
		// The options object is flattened into plain arguments: service and model delete settings
		// via getBooleanRepresentation, plus the delete-models and delete-referenced-services
		// flags, so the server sees only booleans and the progress monitor.
		final com.quadetro.aris.client.serverproxy.soadesigner.ASOADeleteResult deleteResult = AServerProxyFactory.getSoaDesignerProxy(context.getServerContext()).deleteServiceTypes(context,
				nodeIds, options.getServiceDeleteSettings().getBooleanRepresentation(), options.getDeleteModels(), options.getModelDeleteOption().getBooleanRepresentation(), options.getDeleteReferencedServices(), progress);
		return new ASOADeleteResultImpl(deleteResult);
	}

	// delete software service
	private static ASOADeleteResult deleteSoftwareServiceTypesProxyAccess(final IDatabaseContext context, final List<INodeId> nodeIds, final ADeleteServiceOptions options, IProgress progress) throws SOADesignerProxyExcpetion
	{

		final com.quadetro.aris.client.serverproxy.soadesigner.ASOADeleteResult deleteResult = AServerProxyFactory.getSoaDesignerProxy(context.getServerContext()).deleteSoftwareServiceTypes(context, nodeIds,
				options.getServiceDeleteSettings().getBooleanRepresentation(), options.getDeleteModels(), options.getModelDeleteOption().getBooleanRepresentation(), options.getDeleteReferencedServices(), progress);
		return new ASOADeleteResultImpl(deleteResult);
	}

	// delete component
	private static ASOADeleteResult deleteComponentTypesProxyAccess(final IDatabaseContext context, final List<INodeId> nodeIds, final ADeleteServiceOptions options, IProgress progress) throws SOADesignerProxyExcpetion
	{
		// Unlike the two service variants, component deletion passes no delete-referenced-services
		// flag, so that option in ADeleteServiceOptions has no effect here.
		final com.quadetro.aris.client.serverproxy.soadesigner.ASOADeleteResult deleteResult = AServerProxyFactory.getSoaDesignerProxy(context.getServerContext()).deleteComponents(context, nodeIds, options
				.getServiceDeleteSettings().getBooleanRepresentation(), options.getDeleteModels(), options.getModelDeleteOption().getBooleanRepresentation(),progress);
		
		return new ASOADeleteResultImpl(deleteResult);
	}

	private static void createDeleteEvent(final IClientComponent aComp, final List<INodeId> deletedObjects)
	{
		// A null or empty list means the server removed nothing, so no explorer event is fired at
		// all.
		if (deletedObjects != null && !deletedObjects.isEmpty())
		{
			// The array is sized to the list, so toArray fills it in place and every deleted node
			// id is reported in one notification.
			AExplorerHelper.notifyNodesRemoved(aComp, deletedObjects.toArray(new INodeId[deletedObjects.size()]));
		}
	}

}
