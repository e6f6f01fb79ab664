/*
 * Runs attribute maintenance on the server for a whole database or for selected elements, groups,
 * models or objects, and every method follows the same path. It resolves the database session from
 * a node, converts the client option objects with AClientToServerAdapter, and hands an AServerTask
 * to the inherited handleProgressResultsFileTransfer. That method runs the task under the progress
 * dialog and returns the server's success flag. Inside the task, the server call's result object
 * is stored in m_pFT and polled through AProgressPuller so the dialog shows progress. An exception
 * caught while preparing or waiting ends the dialog and yields false.
 */
package com.quadetro.aris.client.serverproxy.attrmaintain;

import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.attrmaintain.IAttrDatabaseOptions;
import com.quadetro.aris.common.attrmaintain.IAttrGroupOptions;
import com.quadetro.aris.common.attrmaintain.IAttrModelOptions;
import com.quadetro.aris.common.attrmaintain.IAttrObjectOptions;
import com.quadetro.aris.common.attrmaintain.IAttributeOptions;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

public class AAttrMaintainAccessHandler extends AAttrMaintainProxyImpl implements IAttrMaintainAccessHandler {

	public AAttrMaintainAccessHandler(IServerAccessHandler serverAccessHandler) {
		super(serverAccessHandler);
	}

	@Override
	public boolean attrMaintainForDatabase(final INodeId id, final IAttrDatabaseOptions p_databaseOptions,
			final IAttributeOptions p_attrOptions, final AServerActionProgressDialog dialog) {
		try {
			// The session is resolved before the task starts, so a failure here is caught below
			// and reported as false without contacting the attribute-maintenance component.
			final long nDbSessionID = getDbSessionId(id);
			return handleProgressResultsFileTransfer(dialog, new AServerTask(dialog) {

				@Override
				public void run() {
					try {
						// Assigning m_pFT lets handleProgressResultsFileTransfer find the result
						// afterwards. If the server call throws, m_pFT stays unset and the
						// operation reports false.
						m_pFT = getServerComponent().attrMaintainForDb(nDbSessionID,
								AClientToServerAdapter.getAttrDatabaseOptions(p_databaseOptions),
								AClientToServerAdapter.getAttributeOptions(p_attrOptions));
						// Feeds the server-side progress of m_pFT into the dialog that was passed
						// to the task.
						new AProgressPuller(m_pFT, m_progress).pullProgress();
					} catch (ServerException e) {
						ADebug.printStackTrace(e);
					}
				}
			});

		} catch (Exception e) {
			// Covers failures from the session lookup or from handleProgressResultsFileTransfer.
			// The dialog is closed before false is returned.
			return handleException(dialog);
		}
	}

	@Override
	public boolean attrMaintainForElements(final INodeId[] p_selectedItems, final IAttributeOptions p_attrOptions,
			final AServerActionProgressDialog dialog) {
		try {
			// Only the first node's database session is used for the whole selection. An empty
			// array throws here, and the catch below turns that into a false result.
			final long nDbSessionID = getDbSessionId(p_selectedItems[0]);
			return handleProgressResultsFileTransfer(dialog, new AServerTask(dialog) {

				@Override
				public void run() {
					try {
						m_pFT = getServerComponent().attrMaintainForElements(nDbSessionID,
								AClientToServerAdapter.getOIDList(p_selectedItems),
								AClientToServerAdapter.getAttributeOptions(p_attrOptions));
						new AProgressPuller(m_pFT, m_progress).pullProgress();
					} catch (ServerException e) {
						ADebug.printStackTrace(e);
					}
				}
			});
		} catch (Exception e) {
			return handleException(dialog);
		}
	}

	@Override
	public boolean attrMaintainForGroups(final INodeId[] p_selectedGroups,
			final IAttrGroupOptions p_attrGroupOptions, final IAttributeOptions p_attrOptions,
			final AServerActionProgressDialog dialog) {
		try {
			final long nDbSessionID = getDbSessionId(p_selectedGroups[0]);
			return handleProgressResultsFileTransfer(dialog, new AServerTask(dialog) {

				@Override
				public void run() {
					try {
						// Groups also carry group options (include selection, recursion, content
						// filter), which are converted by getGroupOptions.
						m_pFT = getServerComponent().attrMaintainForGroups(nDbSessionID,
								AClientToServerAdapter.getOIDList(p_selectedGroups),
								AClientToServerAdapter.getGroupOptions(p_attrGroupOptions),
								AClientToServerAdapter.getAttributeOptions(p_attrOptions));
						new AProgressPuller(m_pFT, m_progress).pullProgress();
					} catch (ServerException e) {
						ADebug.printStackTrace(e);
					}
				}
			});
		} catch (Exception e) {
			return handleException(dialog);
		}
	}

	@Override
	public boolean attrMaintainForModels(final INodeId[] p_selectedModels, final IAttrModelOptions p_attrModelOptions,
			final IAttributeOptions p_attrOptions, final AServerActionProgressDialog dialog) {
		try {
			final long nDbSessionID = getDbSessionId(p_selectedModels[0]);
			return handleProgressResultsFileTransfer(dialog, new AServerTask(dialog) {

				@Override
				public void run() {
					try {
						m_pFT = getServerComponent().attrMaintainForModels(nDbSessionID,
								AClientToServerAdapter.getOIDList(p_selectedModels),
								AClientToServerAdapter.getModelOptions(p_attrModelOptions),
								AClientToServerAdapter.getAttributeOptions(p_attrOptions));
						new AProgressPuller(m_pFT, m_progress).pullProgress();
					} catch (ServerException e) {
						ADebug.printStackTrace(e);
					}
				}
			});

		} catch (Exception e) {
			return handleException(dialog);
		}
	}

	@Override
	public boolean attrMaintainForObjects(final INodeId[] p_selectedObjects, final IAttrObjectOptions p_attrObjectOptions,
			final IAttributeOptions p_attrOptions, final AServerActionProgressDialog dialog) {
		try {
			final long nDbSessionID = getDbSessionId(p_selectedObjects[0]);
			return handleProgressResultsFileTransfer(dialog, new AServerTask(dialog) {

				@Override
				public void run() {
					try {
						m_pFT = getServerComponent().attrMaintainForObjects(nDbSessionID,
								AClientToServerAdapter.getOIDList(p_selectedObjects),
								AClientToServerAdapter.getObjectOptions(p_attrObjectOptions),
								AClientToServerAdapter.getAttributeOptions(p_attrOptions));
						new AProgressPuller(m_pFT, m_progress).pullProgress();
					} catch (ServerException e) {
						ADebug.printStackTrace(e);
					}
				}
			});
		} catch (Exception e) {
			return handleException(dialog);
		}
	}

	/**
	 * Shared failure path: it ends the progress dialog so it does not stay open, then reports the
	 * operation as unsuccessful.
	 */
	private boolean handleException(AServerActionProgressDialog dialog) {
		dialog.ending();
		return false;
	}
}
