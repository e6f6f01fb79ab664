/*
 * Supplies the table rows for a node of variant kind. It makes sure the node's explorer object is
 * loaded, fetches the node's variants from the server's variants proxy, sorts them by name with a
 * locale collator and wraps each in an explorer node through AVariantNodeFactory. Tree children
 * are always empty. Each failure ends in fewer or no rows rather than an exception.
 */
package com.quadetro.aris.client.components.variants.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.variants.gui.AVariantActionInput;
import com.quadetro.aris.client.components.variants.logic.AVariantsComponentHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.variants.AVariantsProxy;
import com.quadetro.aris.client.serverproxy.variants.IVariantsAccessHandler;
import com.quadetro.aris.common.variants.IVariantInfo;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.tree.ExpandVetoException;

public class AVariantNodeProviderHandler implements IHasDebugId, INodeProviderHandler
{
	private AVariantActionInput m_Input;

	public AVariantNodeProviderHandler(AVariantActionInput input)
	{
		m_Input = input;
	}

	public AExplorerSection getSection()
	{
		return AExplorerSection.SECTION_DATA;
	}

	public AExplorerNode[] getTableChildren(IIdentifier id) throws ExpandVetoException
	{
		if (!(id instanceof INodeId))
			return new AExplorerNode[0];

		INodeId nodeId = (INodeId)id;
		AExplorerNode[] childNodes = AVariantsComponentHelper.isVariantKind(nodeId.getKind())?
				 						createChildNodes(nodeId):
										new AExplorerNode[0];
		return childNodes;
	}

	public String getDebugId()
	{
		return "variant node provider handler";
	}

	public AExplorerNode[] getTreeChildren(IIdentifier id) throws ExpandVetoException
	{
		return new AExplorerNode[0];
	}

	/**
	 * The explorer object is loaded before the variants are requested; a failed reload is ignored
	 * and the variant lookup still runs.
	 */
	private AExplorerNode[] createChildNodes(INodeId nodeID)
	{
		AExplorerNode[] ret;
		reloadExplorerObject(nodeID);
		ret = createExplorerNodes(nodeID);

		return ret;
	}

	private void reloadExplorerObject(INodeId nodeId)
	{
		try
		{
			IExplorerObject expObj = getExplorerObject(nodeId);
			if (expObj != null)
			{
				expObj.ensureLoaded();
			}
		}
		catch(AExplorerProxyException ecdse)
		{
		}
	}

	private AExplorerNode[] createExplorerNodes(INodeId nodeId)
	{
		IVariantInfo[] varInfos = getVariants(nodeId);
		AExplorerNode[] explorerNodes = new AExplorerNode[varInfos.length];
		// Every row gets the same listed node id; each handler derives its variant id from that
		// and its own variant info.
		for (int i = 0; i < varInfos.length; i++)
			explorerNodes[i] = AVariantNodeFactory.createNode(m_Input.getBundle(), varInfos[i], nodeId, m_Input.getIClientContainer());
		return explorerNodes;
	}

	private IExplorerObject getExplorerObject(INodeId nodeId) throws AExplorerProxyException
	{
		return AServerProxyFactory.getExplorerProxy(nodeId.getServerContext()).getExplorerObject(nodeId);
	}

	/**
	 * Any exception from the cast, the server call or the sort returns an empty array, so the
	 * table shows no rows instead of failing.
	 */
	private IVariantInfo[] getVariants(INodeId nodeId)
	{
		IVariantInfo[] ret = new IVariantInfo[0];
		try
		{
			IVariantsAccessHandler handler = getVariantsAccessHandler(nodeId);
			ret = handler.getVariants(nodeId);
			Arrays.sort(ret, new AVariantInfoComparator());
		}
		catch(Exception ex)
		{
			ret = new IVariantInfo[0];
		}
		return ret;
	}

	private IVariantsAccessHandler getVariantsAccessHandler(INodeId nodeId)
	{
		// The cast expects the VARIANTS proxy of the node's server context to be an
		// AVariantsProxy; a mismatch throws ClassCastException, which getVariants catches.
		AVariantsProxy vp =
		                 (AVariantsProxy)nodeId.getServerContext().getProxy(AServerProxyType.VARIANTS);
	    return vp.getVariantsAccessHandler();
	}

	/**
	 * Orders variant infos by name using the collator for the bundle's locale, so the order
	 * follows that language's rules rather than raw character codes.
	 */
	private class AVariantInfoComparator implements Comparator
	{
		private Collator m_Collator;

		AVariantInfoComparator()
		{
			m_Collator = ATextHelper.getCollator(m_Input.getBundle().getLocale());
		}

		public int compare(Object o1, Object o2)
		{
			IVariantInfo v1 = (IVariantInfo)o1;
			IVariantInfo v2 = (IVariantInfo)o2;

			return m_Collator.compare(v1.getName(), v2.getName());
		}
	}
}
