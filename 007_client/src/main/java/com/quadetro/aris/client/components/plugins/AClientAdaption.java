/*
 * Default client adaption that fills a dialog panel with lock details for a model or an object
 * definition. fillLockPanel builds the owner field, the locked-by-models button and the
 * locked-with-objects checkbox, and lays them out according to the node kind. It then reads the
 * lock through getLockedItem. For object definitions with a non-empty owner, it also calls
 * getLockModels to fill a list that the button later hands to ALockByModelsDialog. Both helpers
 * print locking exceptions and fall back to null or an empty list, so the panel is still built.
 * For a null node id or any other kind, nothing is added.
 */
package com.quadetro.aris.client.components.plugins;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.info.gui.ALockByModelsDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingException;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockItemIterator;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.ILockedItem;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

public class AClientAdaption implements IClientAdaption
{

	@Override
	public void fillLockPanel(
			ALayoutablePanel panelOwnerLockedByModelsPanel, final INodeId p_nodeId,
			final IResourceBundle p_bundle, final IClientComponent p_component)
	{
		// Filled only for locked object definitions. The button's listener holds this same list,
		// so the dialog sees whatever was added before the click.
		final List modelList = new ArrayList();
		final ATextField lockOwnerField = new ATextField();
		lockOwnerField.setEditable(false);

		// locked by models
		final AButton btnLockedByModels = new AButton(p_bundle.getString("ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_LOCKED_BY_MODELS.DBI"));
		btnLockedByModels.setMnemonic(p_bundle.getMnemonic("ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_LOCKED_BY_MODELS.DBI"));
		ACheckBox objectsLockCheckBox = new ACheckBox();
		// Display only: it mirrors the locked-with-objects flag and cannot be changed by the user.
		objectsLockCheckBox.setEnabled(false);

		// lock info is only shown for models and object definitions
		if ((p_nodeId != null)
				&& (p_nodeId.getKind() == ANodeKind.MODEL || p_nodeId.getKind() == ANodeKind.OBJDEF))
		{
			ALabel lockOwnerLabel = new ALabel(p_bundle.getString("ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_LOCK_OWNER.DBI"));
			// Models get a titled sub-panel with two rows: label, owner field and button, then the
			// locked-with-objects checkbox. Object definitions get two plain rows without the
			// checkbox, although its selected state is still set below.
			if (p_nodeId.getKind() == ANodeKind.MODEL) // model locked panel
			{
				ALayoutablePanel modelLockPanel = new ALayoutablePanel();
				modelLockPanel.setBorder(BorderFactory.createTitledBorder(p_bundle.getString("ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_LOCKED.DBI")));

				ARow row;

				row = new ARow();

				row.add(lockOwnerLabel, AResizing.NONE);
				row.add(lockOwnerField, AResizing.HORIZONTAL);
				row.add(btnLockedByModels, AResizing.NONE);

				modelLockPanel.add(row);

				row = new ARow();
				row.add(new ALabel(
						p_bundle.getString("ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_LOCKED_WITH_OBJECTS.OBTN")),
						AResizing.NONE);
				row.add(objectsLockCheckBox, AResizing.NONE);

				modelLockPanel.add(row);

				panelOwnerLockedByModelsPanel.add(new ARow(modelLockPanel, AResizing.HORIZONTAL));
			}
			else
			{ // objdef locked panel
				// For object definitions, the label sits on its own row and the field and button
				// share the next row.
				panelOwnerLockedByModelsPanel.add(new ARow(lockOwnerLabel, AResizing.NONE),
						ASpace.LINESPACE, ASpace.NONE);
				ARow row = new ARow(lockOwnerField, AResizing.HORIZONTAL);
				row.add(btnLockedByModels, AResizing.NONE);
				panelOwnerLockedByModelsPanel.add(row, ASpace.NONE, ASpace.LINESPACE);
			}
			/*
			 * get lock info
			 */
			final ILockedItem lockInfo = getLockedItem(p_nodeId);

			// The button is placed in the model layout too but hidden there; it is visible only
			// for object definitions.
			btnLockedByModels.setVisible(p_nodeId.getKind() == ANodeKind.OBJDEF);

			if (lockInfo != null)
			{
				lockOwnerField.setText(lockInfo.getLockOwner());

				// An empty owner text counts as not locked, and the button stays disabled.
				if (!lockOwnerField.getText().equals(""))
				{
					if (p_nodeId.getKind() == ANodeKind.OBJDEF)
					{
						List list = getLockModels(p_nodeId);
						modelList.addAll(list);
					}

					// For models the list is never filled, so this disables the button. For an
					// object definition locked by, say, two models, the size is 2 and the button
					// is enabled.
					btnLockedByModels.setEnabled((modelList.size() > 0));
				}
				else
				{
					btnLockedByModels.setEnabled(false);
				}
				objectsLockCheckBox.setSelected(lockInfo.isLockedWilthObjects());
				// The listener is attached only when lock info was read; otherwise clicks have no
				// handler.
				btnLockedByModels.addActionListener(new ActionListener()
				{

					@Override
					public void actionPerformed(ActionEvent e)
					{
						new ALockByModelsDialog(p_component.getParentFrame(), p_bundle,
								p_component, p_nodeId.getDatabaseContext(), modelList).startDialog();
					}

				});
			}
			else
			{
				// Lock info could not be read, so the owner field stays empty and the button is
				// disabled.
				btnLockedByModels.setEnabled(false);
			}
		}
	}

	@Override
	public boolean mustAddMouseHandlerToTabbedPanes()
	{
		return false;
	}
	
	/**
	 * Returns the lock info of the given node, or null if it couldn't be read.
	 * 
	 * @param p_databaseContext
	 * @return
	 */
	private ILockedItem getLockedItem(INodeId p_databaseContext)
	{
		// Stays null when the proxy throws, and fillLockPanel treats null as having no lock info.
		ILockedItem lockInfo = null;
		// The proxy is looked up from the node's server context on each call.
		ILockingProxy lockingProxy = AServerProxyFactory.getLockingProxy(p_databaseContext
				.getServerContext());

		try
		{
			lockInfo = lockingProxy.getLockInfo(p_databaseContext);
		}
		catch (ALockingException e)
		{
			AClientDebug.printStackTrace(e);
		}

		return lockInfo;
	}

	/**
	 * This returns the node ids of all models that
	 * currently locking the object.
	 * 
	 * @return
	 */
	private List<INodeId> getLockModels(INodeId p_databaseContext)
	{
		ILockingProxy lockingProxy = AServerProxyFactory.getLockingProxy(p_databaseContext
				.getServerContext());
		List<INodeId> models = null;

		try
		{
			ILockItemIterator modelIter = lockingProxy.isLockedByModels(p_databaseContext); // get
																							// models
																							// that
																							// has
																							// lock
			models = new ArrayList<INodeId>();
			// A null iterator leaves the freshly created empty list.
			if (modelIter != null) // ok
			{
				while (modelIter.hasNext()) // next model model
				{
					models.add(modelIter.next().getNodeId());
				}
			}
		}
		catch (ALockingException e)
		{
			AClientDebug.printStackTrace(e);
			// Replaces any partly filled list, so on failure callers get an empty list and never
			// null.
			models = new ArrayList<INodeId>();
		}

		return models;
	}
	
}
