/*
 * Explorer tree node for an editable rule under a rule kind. It is a leaf with the rule-kind icon
 * and a description tooltip, and it supports rename and delete on the server. Both operations
 * fetch the semantic-check admin interface from the node id's server context and call the server.
 * When a proxy or lock exception is thrown, they show an error dialog whose text comes from the
 * resource bundle. Both end by asking the lock helper to release unneeded locks for this node. A
 * delete that returns true marks the parent node changed through the node id and revalidates the
 * tree.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARule;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleInfo;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.Icon;
import javax.swing.JOptionPane;

public class ARuleNodeHandler extends DefaultNodeHandler implements IDeleteHandler
{
	private ARuleNodeId m_nodeId;
	private AIconType m_iconType;
	/**
	 * Supplies the frame, bundle, locale and component used by the error dialogs, the rename and
	 * the lock release.
	 */
	private AResourceProvider m_resourceProvider;

	ARuleNodeHandler(ARuleNodeId nodeId, AResourceProvider resourceProvider)
	{
		super.setName(nodeId.getNodeName());
		m_nodeId = nodeId;
		m_resourceProvider = resourceProvider;

		m_iconType = AIconType.RULEKIND;
		setEditable(true);
	}

	@Override
	public IIdentifier getID()
	{
		return m_nodeId;
	}

	@Override
	public boolean canExpand()
	{
		return false;
	}

	@Override
	public Icon getIcon(boolean opened)
	{
		return m_iconType.getIcon();
	}

	@Override
	public String getTooltipText()
	{
		return ATooltipHelper.createTooltip(m_nodeId.getRuleInfo().getDescription());
	}

	private ISemanticCheckAdmin getServerProxy()
	{
		// The proxy is looked up again on every call. The cast throws ClassCastException if the
		// SEMANTICCHECK proxy is not an ISemanticCheckProxy.
		ISemanticCheckProxy semProxy = (ISemanticCheckProxy)m_nodeId.getServerContext().getProxy(AServerProxyType.SEMANTICCHECK);

		return semProxy.getAdmin();
	}

	/**
	 * Shows the rename error dialog with the exception message formatted into the bundle text,
	 * then returns false so that setName reports FAIL.
	 */
	private boolean handleRenameError(ASemCheckProxyException e)
	{
		AOptionPane.showMessageDialog(m_resourceProvider.getIContainer()
				.getParentFrame(), ATextHelper.FormatString(m_resourceProvider.getBundle()
				.getString("ID_RENAME_ERROR_EX.ERR"), e.getMessage()), m_resourceProvider.getBundle()
				.getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
		return false;
	}

	private boolean handleDeleteError(ASemCheckProxyException e)
	{
		AOptionPane.showMessageDialog(m_resourceProvider.getIContainer()
				.getParentFrame(), ATextHelper.FormatString(m_resourceProvider.getBundle()
				.getString("ID_DELETE_ERROR_EX.ERR"), e.getMessage()), m_resourceProvider.getBundle()
				.getString("ID_DEL_QUEST_DIALOG.DBT"), JOptionPane.ERROR_MESSAGE);
		return false;
	}

	/**
	 * In the lock variant, the dialog text is formatted with the user and the client name carried
	 * by the lock exception instead of a message.
	 */
	private boolean handleRenameLockError(ASemCheckProxyLockException e)
	{
		AOptionPane.showMessageDialog(m_resourceProvider.getIContainer()
				.getParentFrame(), ATextHelper.FormatString(m_resourceProvider.getBundle()
				.getString("ID_RENAME_ERROR_RULE.ERR"), e.getUser(), e.getClientname()), m_resourceProvider.getBundle()
				.getString("ID_RENAME_ERROR_DIALOG_TITLE.DBT"), JOptionPane.ERROR_MESSAGE);
		return false;
	}

	private boolean handleDeleteLockError(ASemCheckProxyLockException e)
	{
		AOptionPane.showMessageDialog(m_resourceProvider.getIContainer()
				.getParentFrame(), ATextHelper.FormatString(m_resourceProvider.getBundle()
				.getString("ID_DELETE_ERROR_RULE.ERR"), e.getUser(), e.getClientname()), m_resourceProvider.getBundle()
				.getString("ID_DEL_QUEST_DIALOG.DBT"), JOptionPane.ERROR_MESSAGE);
		return false;
	}

	@Override
	public INodeHandler.RenameReturnValue setName(String s)
	{
		ARuleInfo ruleInfo = m_nodeId.getRuleInfo();
		// If the name is unchanged, SUCCESS is returned at once with no server call. This return
		// comes before the try, so the lock release in the finally block does not run on this
		// path.
		if (ruleInfo.getName()
				.compareTo(s) == 0)
			return INodeHandler.RenameReturnValue.SUCCESS;

		try
		{
			// Loads the full rule from the server, renames it for the current interface locale
			// only, and writes it back. Both getRule and setRule receive true as their last
			// argument.
			ARule rule = getServerProxy().getRule(m_nodeId.getRuleKindGUID(), m_nodeId.getRuleKindIdentifier(),
					ruleInfo.getGUID(), true);
			rule.setName(m_resourceProvider.getInterfaceLocale(), s);
			getServerProxy().setRule(m_nodeId.getRuleKindGUID(), rule, true);
			// The local display name changes only after the server write returns. If an exception
			// is thrown, the old name is kept.
			return super.setName(s);
		}
		catch (ASemCheckProxyException e)
		{
			// handleRenameError always returns false, so this branch yields FAIL. The same holds
			// for the lock branch below.
			if (handleRenameError(e))
			{
				return INodeHandler.RenameReturnValue.SUCCESS;
			}
			else
			{
				return INodeHandler.RenameReturnValue.FAIL;
			}
		}
		catch (ASemCheckProxyLockException e)
		{
			if (handleRenameLockError(e))
			{
				return INodeHandler.RenameReturnValue.SUCCESS;
			}
			else
			{
				return INodeHandler.RenameReturnValue.FAIL;
			}
		}
		finally
		{
			// Runs after a success and after either caught exception, passing the node's server
			// name and the node id to the lock helper.
			AScriptLockHelper.unlockAllUnneeded(m_resourceProvider.getIClientComponent(),
					3, m_nodeId.getServerContext()
							.getServerName(), m_nodeId);
		}
	}

	public boolean canDelete()
	{
		return true;
	}

	public boolean delete()
	{
		boolean result = false;
		ARuleInfo ruleInfo = m_nodeId.getRuleInfo();

		try
		{
			// Sends a one-element array holding this rule's info, and the server's boolean becomes
			// the result.
			result = getServerProxy().deleteRules(m_nodeId.getRuleKindGUID(), new ARuleInfo[] { ruleInfo });
		}
		catch (ASemCheckProxyException e)
		{
			// The error dialog is shown first, then the finally block releases locks, and then
			// false is returned.
			return handleDeleteError(e);
		}
		catch (ASemCheckProxyLockException e)
		{
			return handleDeleteLockError(e);
		}
		finally
		{
			AScriptLockHelper.unlockAllUnneeded(m_resourceProvider.getIClientComponent(),
					3, m_nodeId.getServerContext()
							.getServerName(), m_nodeId);
		}
		// The parent is refreshed only when the result is true, and only after the lock release
		// has run.
		if (result)
		{
			m_nodeId.setParentChanged(m_resourceProvider);
		}
		return result;
	}
	
	public AExplorerNode[] getDependedNodes()
	{
		return new AExplorerNode[] { };
	}
}
