/*
 * Popup action that checks whether a chosen project context can be used for selected object
 * definitions or occurrences and, when the user confirms, sets it through the server proxy.
 * execute first runs checkPrecondition, which validates the connection and the saved state of the
 * selection and fills m_defitionNodeIds. It then gets connection data from
 * AR3Helper.getAppendUserData, runs a handshake, lets the user pick a project and loads that
 * project's conflicts. doContextCheckAndSetIt then walks m_defitionNodeIds, asks the server to
 * proof the context for each definition and lets the user set it per node or for all remaining
 * nodes. The steps share one lazily created macro designer in m_designer, which finally blocks
 * destroy.
 */
package com.quadetro.aris.client.components.solar.logic;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.solar.common.AR3HelperSolar;
import com.quadetro.aris.client.components.solar.gui.ADownloadDialogPage;
import com.quadetro.aris.client.components.solar.gui.conflicts.AResolveConflictDialogPage;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.solar.AContextProofResult;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.conflict.AConflict;
import com.quadetro.aris.cscommon.solar.conflict.ALogicalComponent;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

public class ACheckContextPopupAction extends ASolarPopupAction
{
	/**
	 * Created on demand by getMacroDesigner and shared by checkPrecondition and
	 * doContextCheckAndSetIt; destroyDesigner releases it and sets it back to null, so the next
	 * call creates a new one.
	 */
	private IDesigner m_designer;
	/**
	 * Nodes to check, filled by checkPrecondition: either a copy of the whole selection or one
	 * occurrence per distinct object id. doContextCheckAndSetIt reads it, and there the last
	 * element decides which dialogs offer a cancel choice.
	 */
	private INodeId[] m_defitionNodeIds;

	public ACheckContextPopupAction(String key, String name, INodeId[] nodeID, ASolarComponent parent,
			int itemTypeNum)
	{
		super(key, name, nodeID, parent, itemTypeNum);
	}

	/**
	 * Returns true only when all checks pass and m_defitionNodeIds holds at least one node. Each
	 * failed check shows its own dialog before returning false, except the final null/empty test,
	 * which returns false without a message; macro errors propagate to execute.
	 */
	private boolean checkPrecondition() throws AMacroException
	{
		// Only the server context of the first node is asked about the isJcoMissing condition, so
		// a selection spanning servers is judged by that node.
		if (m_Parent.getProxy(m_nodeIds[0].getServerContext()).isJcoMissing())
		{
			AErrorCodeDialog.showErrorDialog(m_Parent, m_Parent.getCommonErrorCodeBundle()
					.getCode("CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
			return false;
		}

		// Any node whose object id is not permanent stops the action before the handshake and any
		// project request.
		for (int i = 0; i < m_nodeIds.length; ++i)
		{
			if (!m_nodeIds[i].getObjectId().isPermanent())
			{
				AMessageDialog.showWarningDialogComponent(m_Parent, m_Parent.getResourceString("SOLAR.ERR_PROOF_CONTEXT.OCC_NOT_SAVED.STR"));
				return false;
			}
		}

		// map database guid of nodeid to nodeid
		@SuppressWarnings("unchecked")
		final Map<String, INodeId> mapNodeIds = new HashMap();
		final IDesigner designer = getMacroDesigner();
		// iterate over selected nodes:
		// - occurrences are collected if their definition is permanent
		// - a selected definition takes all selected nodes
		for (int i = 0; i < m_nodeIds.length; ++i)
		{
			// An occurrence counts only when its definition is permanent; it is keyed by the
			// string form of its object id, so two selected nodes with the same id leave a single
			// map entry, the later one.
			if (m_nodeIds[i].getKind() == ANodeKind.OBJOCC)
			{
				final IObjOcc objOcc = (IObjOcc) AMacroObjectFactory.createObject(m_nodeIds[i]);
				final IObjDef objDef = (IObjDef) designer.getDefinition(objOcc);
				if (objDef.isPermanent())
				{
					IObjectId objId = m_nodeIds[i].getObjectId();
					String guid = null;
					if (objId instanceof IGlobalObjectId)
					{
						guid = ((IGlobalObjectId) objId).getGUID().toString();
					}
					else if (objId instanceof ILocalObjectId)
					{
						guid = ((ILocalObjectId) objId).getOID().toString();
					}
					else if (objId instanceof IStringObjectId)
					{
						guid = ((IStringObjectId) objId).getStringID();
					}
					else
					{
						// An object id of any other kind yields no key, so that occurrence is
						// skipped and not collected.
						continue;
					}
					mapNodeIds.put(guid, m_nodeIds[i]);
				}
			}
			else if (m_nodeIds[i].getKind() == ANodeKind.OBJDEF)
			{
				// On the first definition the whole selection, occurrences included, is copied and
				// the loop stops; doContextCheckAndSetIt later resolves each occurrence in that
				// copy to its definition.
				m_defitionNodeIds = new INodeId[m_nodeIds.length];
				System.arraycopy(m_nodeIds, 0, m_defitionNodeIds, 0, m_nodeIds.length);
				break;
			}
		}
		// Collected occurrences replace the copy made for a definition, e.g. a selection
		// [occurrence A, definition B] keeps only A, because A was mapped before B stopped the
		// loop. The resulting array follows HashMap order, not the selection order.
		if (!mapNodeIds.isEmpty())
		{
			m_defitionNodeIds = mapNodeIds.values().toArray(new INodeId[0]);
		}
		mapNodeIds.clear();
		if (m_defitionNodeIds == null || m_defitionNodeIds.length == 0)
		{
			return false;
		}
		return true;
	}

	protected void execute()
	{
		try
		{
			try
			{
				// A macro error here is reported and ends the action. It also skips the tree refresh.
				if (!checkPrecondition())
				{
					return;
				}
			}
			catch (AMacroException e)
			{
				AMessageDialog.showWarningDialogComponent(m_Parent, e.getMessage());
				return;
			}
			// When no connection data is returned, the handshake and the context check are
			// skipped, but the tree is still refreshed.
			final AR3CxnData userData = AR3Helper.getAppendUserData(m_Parent);

			if (userData != null)
			{
				try
				{
					// A false handshake result or a proxy failure ends the action without
					// refreshing the tree.
					if (!AR3HelperSolar.doHandshakeAndAskUser(userData, m_Parent,
							AServerProxyFactory.getSolarProxy(m_nodeIds[0].getServerContext())))
					{
						return;
					}
				}
				catch (AProxyException ex)
				{
					m_Parent.reportProxyException(ex);
					return;
				}
				// A group as first node skips the project dialog and the check; getState normally
				// reports groups as inactive, because shouldShowAction rejects them.
				if (m_nodeIds[0].getKind() != ANodeKind.GROUP)
				{
					prepareContextCheck(userData);
				}
			}
			// Refreshing after the check lets the tree show any context that was set on the
			// server.
			m_Parent.refreshTree(m_nodeIds);
		}
		finally
		{
			// destroyDesigner ignores a null designer, so calling it here after
			// doContextCheckAndSetIt already released the designer does nothing.
			destroyDesigner();
		}
	}

	/**
	 * Loads the projects for the first node, lets the user pick one in a download dialog page,
	 * fetches its conflicts and hands them to doContextCheckAndSetIt. A cancelled dialog or no
	 * chosen project ends it without a check; proxy failures are reported through the parent.
	 */
	private void prepareContextCheck(AR3CxnData userData)
	{
		try
		{
			final AProjectData[] projekte = m_Parent.getProxy(m_nodeIds[0].getServerContext())
					.getProjects(userData, m_nodeIds[0]);

			final ADownloadDialogPage downloadPage = new ADownloadDialogPage(m_Parent,
					projekte, "SOLAR.PROJECTCONTEXTDLG.TITLE.DBT",
					"HID_SOLAR_PROJECTCONTEXTDLG.HLP", "SOLAR.PROJECTCONTEXTDLG_LABEL.DBI");
			final ADefaultActionDialogHandler downloadHandler = new ADefaultActionDialogHandler(
					m_Parent.getResourceString("SOLAR.PROJECTCONTEXTDLG.TITLE.DBT"),
					"ID_CONTEXTDETERMINATION_DIALOG", downloadPage);

			final AActionDialog dialog = new AActionDialog(m_Parent.getContainer().getParentFrame(),
					downloadHandler);
			if (dialog.startDialog())
			{
				final AProjectData selectedProject = downloadPage.getProject();
				if (selectedProject == null)
				{
					return;
				}

				boolean hasConflicts = false;
				ContextResolver[] contextResolver;
				final List<AConflict> conflicts;
				try
				{
					// The wait cursor is reset in finally, so a proxy exception from getConflicts
					// does not leave the busy cursor showing.
					AArisGuiHelper.setWaitCursor(m_Parent, true);
					conflicts = m_Parent.getProxy(m_nodeIds[0].getServerContext()).getConflicts(userData,
							selectedProject.getProjectID(), false, Collections.emptyList(), 0);
				}
				finally
				{
					AArisGuiHelper.setWaitCursor(m_Parent, false);
				}
				// With conflicts the user must resolve them in a dialog first; without conflicts
				// they are converted directly by getResolvedContext.
				hasConflicts = AConflict.hasConflicts(conflicts);
				if (hasConflicts)
				{
					contextResolver = getResolvedContextFromUser(conflicts, selectedProject.getProjectID());
					if (contextResolver == null)
					{
						// user property canceled the dialog otherwise contextResolver is set
						return;
					}
				}
				else
				{
					contextResolver = getResolvedContext(conflicts);
				}
				doContextCheckAndSetIt(userData, contextResolver, hasConflicts, conflicts, selectedProject.getProjectID());
			}
		}
		catch (AProxyException ex)
		{
			m_Parent.reportProxyException(ex);
		}
	}

	/**
	 * Checks each node of m_defitionNodeIds in order and reports the outcome to the user. A
	 * definition without an id from getBprId gets an error message naming the attributes to fill;
	 * otherwise the server proofs the context against the project and, on success, the context may
	 * be set. For nodes before the last one the dialogs offer a cancel choice that leaves the
	 * loop; the last node mostly gets a plain message.
	 */
	private void doContextCheckAndSetIt(AR3CxnData userData, ContextResolver[] contextResolver,
			boolean hasConflicts, List<AConflict> conflicts, String projectID)
	{
		// Set when the user chose to resolve conflicts again after a failed proof; the next pass
		// then reopens the resolve dialog before checking the same node again.
		boolean conflictsAlreadyResolved = false;
		IDesigner designer = null;
		try
		{
			designer = getMacroDesigner();
			for (int loop = 0; loop < m_defitionNodeIds.length; loop++)
			{
				IObjDef objDef;
				INodeId nodeId = m_defitionNodeIds[loop];
				// For an occurrence the definition is looked up and nodeId is switched to the
				// definition's node id, so later server calls and attribute names use the
				// definition.
				if (nodeId.getKind() == ANodeKind.OBJOCC)
				{
					IObjOcc objOcc = (IObjOcc) AMacroObjectFactory.createObject(m_defitionNodeIds[loop]);
					objDef = (IObjDef) designer.getDefinition(objOcc);
					nodeId = AObjectAccessor.getNodeId(objDef);
				}
				else
				{
					objDef = (IObjDef) AMacroObjectFactory.createObject(nodeId);
				}
				final String guid = getBprId(designer, objDef);

				if (conflictsAlreadyResolved)
				{
					contextResolver = getResolvedContextFromUser(conflicts, projectID);
				}

				// An empty id means the attributes read by getBprId are missing or empty; the
				// message variant and the attribute names it lists depend on the value returned by
				// getSapFunctionType.
				if (guid.length() == 0)
				{
					String displayMessage = "";
					final int sapFunc = getSapFunctionType(designer, objDef);
					final String name = getTextAttribute(designer, objDef, 1);
					String methodicalGuidAttrName;
					String methodicalExternalIdAttrName;

					String txt;
					// -1 means attribute 673 is absent or does not hold an Integer.
					if (sapFunc == -1)
					{
						txt = m_Parent.getResourceString("SOLAR.ERR_PROOF_CONTEXT.NO_BPR_ID2.STR");
						methodicalGuidAttrName = getMethodicalNameFor(673, nodeId);
						methodicalExternalIdAttrName = getMethodicalNameFor(2112, nodeId);
						final String mappedHierarchyName = getMethodicalNameFor(740, nodeId);
						displayMessage = ATextHelper.FormatString(txt,
								new String[]{name, methodicalGuidAttrName, methodicalExternalIdAttrName,
										mappedHierarchyName});
					}
					else
					{
						txt = m_Parent.getResourceString("SOLAR.ERR_PROOF_CONTEXT.NO_BPR_ID.STR");
						if (sapFunc == 1267)
						{
							methodicalGuidAttrName = getMethodicalNameFor(673, nodeId);
							final String methodicalHierarchyAttrName = getMethodicalNameFor(740, nodeId);
							displayMessage = ATextHelper.FormatString(txt,
									new String[]{name, methodicalGuidAttrName, methodicalHierarchyAttrName});
						}
						else if (sapFunc == 242 || sapFunc == 293)
						{
							methodicalGuidAttrName = getMethodicalNameFor(673, nodeId);
							methodicalExternalIdAttrName = getMethodicalNameFor(2112, nodeId);
							displayMessage = ATextHelper.FormatString(txt,
									new String[]{name, methodicalGuidAttrName, methodicalExternalIdAttrName});
						}
						else
						{
							methodicalGuidAttrName = getMethodicalNameFor(673, nodeId);
							methodicalExternalIdAttrName = getMethodicalNameFor(2112, nodeId);
							final String methodicalHierarchyAttrName = getMethodicalNameFor(740, nodeId);
							displayMessage = ATextHelper.FormatString(m_Parent.getResourceString("SOLAR.ERR_PROOF_CONTEXT.NO_BPR_ID3.STR"),
									new String[]{name, methodicalGuidAttrName, methodicalExternalIdAttrName,
											methodicalHierarchyAttrName});
						}
					}
					// answer stays 0 when only the message dialog is shown for the last node; 0
					// equals JOptionPane.OK_OPTION, so the cancel test below fails and the loop
					// ends on its own.
					int answer = 0;
					if (loop == m_defitionNodeIds.length - 1)
					{
						AOptionPane.showMessageDialog(m_Parent.getParentFrame(),
								displayMessage, m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.USE_CONTEXT.TITLE.DBT"),
								JOptionPane.ERROR_MESSAGE);
					}
					else
					{
						answer = AOptionPane.showConfirmDialog(m_Parent.getParentFrame(),
								displayMessage, m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.USE_CONTEXT.TITLE.DBT"),
								JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE);
					}
					if (answer == JOptionPane.CANCEL_OPTION)
					{
						break;
					}
				}
				else
				{
					try
					{
						// The proof request carries the project's conflicts filtered as logical
						// components, the project id and the id from getBprId.
						final AContextProofResult result = m_Parent.getProxy(nodeId.getServerContext()).proofContext(userData,
								Arrays.asList(AConflict.filterConflictsAsLogicalComponent(conflicts.toArray(new AConflict[0]), false)),
								projectID, guid);

						if (result.isProofFailed())
						{
							final String displayMessage;
							if (result.areLogicalComponentsMissing())
							{
								// Each collection of missing components becomes one line starting
								// with "- " that lists its names separated by commas, e.g.
								// collections {X, Y} and {Z} give the lines "- X, Y" and "- Z".
								final StringBuffer buffer = new StringBuffer(m_Parent.getResourceString("SOLAR.ERR_PROOF_CONTEXT.CANNOT_USE_CONTEXT_MISSING_COMPS.STR"));
								final Iterator<Collection<ALogicalComponent>> iter = result.getMissingComps().iterator();
								while (iter.hasNext())
								{
									buffer.append("\n- ");
									final Iterator<ALogicalComponent> tmpIte = iter.next().iterator();
									final StringBuffer logicalComponentSubBuff = new StringBuffer();
									while (tmpIte.hasNext())
									{
										final ALogicalComponent logicalComponent = tmpIte.next();
										logicalComponentSubBuff.append(logicalComponent.getNameOfLogicalComponent());
										if (tmpIte.hasNext())
										{
											logicalComponentSubBuff.append(", ");
										}
									}
									buffer.append(logicalComponentSubBuff.toString());
								}
								displayMessage = buffer.toString();
							}
							else
							{
								displayMessage = m_Parent.getResourceString("SOLAR.ERR_PROOF_CONTEXT.CANNOT_USE_CONTEXT_BAD_CONTEXT.STR");
							}

							int answer = 0;
							if (loop == m_defitionNodeIds.length - 1)
							{
								AOptionPane.showMessageDialog(m_Parent.getParentFrame(),
										displayMessage, m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.USE_CONTEXT.TITLE.DBT"),
										JOptionPane.ERROR_MESSAGE);
							}
							else
							{
								answer = AOptionPane.showConfirmDialog(m_Parent.getParentFrame(),
										displayMessage, m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.USE_CONTEXT.TITLE.DBT"),
										JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE);
							}
							if (answer == JOptionPane.CANCEL_OPTION)
							{
								break;
							}

							// With conflicts the user may resolve them again: YES steps loop back
							// to retry this node, NO moves on to the next node, and any other
							// answer leaves the loop.
							if (hasConflicts)
							{
								answer = AOptionPane.showConfirmDialog(m_Parent.getParentFrame(),
										m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.CHANGE_CONTEXT.STR"),
										m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.USE_CONTEXT.TITLE.DBT"),
										loop == m_defitionNodeIds.length - 1 ? JOptionPane.YES_NO_OPTION
												: JOptionPane.YES_NO_CANCEL_OPTION,
										JOptionPane.QUESTION_MESSAGE);
								if (answer == JOptionPane.YES_OPTION)
								{
									// let the user resolve the conflicts again and check the same node once more
									conflictsAlreadyResolved = true;
									loop--;
									continue;
								}
								if (answer == JOptionPane.NO_OPTION)
								{
									conflictsAlreadyResolved = false;
									continue;
								}
								else
								{
									break;
								}
							}
							else if (answer != JOptionPane.OK_OPTION)
							{
								// check the same node once more
								loop--;
							}
						}
						else // contextcheck passes
						{
							// A passed proof clears the resolve-again flag, so the next node keeps
							// the current conflict resolution.
							conflictsAlreadyResolved = false;
							int answer;
							if (hasConflicts)
							{
								// A non-empty attribute 2105 selects the message variant that
								// mentions an existing value and the second ask-user text.
								boolean hasExistingContext = getTextAttribute(designer, objDef, 2105).length() > 0;
								boolean userBreak = false;

								String txt = ATextHelper.FormatString(m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.CAN_USE_CONTEXT_WITH_CONFLICT.STR"),
										getMethodicalNameFor(2105, nodeId));
								txt = txt + "\n";

								if (hasExistingContext)
								{
									txt = txt + ATextHelper.FormatString(m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.CAN_USE_CONTEXT_HAS_CONTEXT.STR"),
											getMethodicalNameFor(2105, nodeId)) + " ";
								}

								txt = txt
										+ (hasExistingContext ? m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.CAN_USE_CONTEXT_ASK_USER2.STR")
												: m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.CAN_USE_CONTEXT_ASK_USER.STR"));

								// the last node gets no choice for all remaining nodes
								answer = AOptionPane.showConfirmDialogEx(m_Parent.getParentFrame(),
										m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.USE_CONTEXT.TITLE.DBT"),
										txt,
										loop == m_defitionNodeIds.length - 1 ? 0 : 6);
								// Answer 0 sets the context for this node only, 2 stops the loop,
								// and 139 sets it for this and all later nodes in one call and
								// then stops; any other answer goes on to the next node.
								switch (answer)
								{
									case 0:
										// set the context for this node
										m_Parent.getProxy(nodeId.getServerContext()).setContext(new INodeId[]{nodeId}, AConflict.filterConflictsAsLogicalComponent(conflicts.toArray(new AConflict[0]), false));
										break;
									case 2:
										userBreak = true;
										break;
									case 139:
										// set the context for all remaining nodes
										final Collection<INodeId> nodeIdsToTreat = new ArrayList<INodeId>();
										// Starts at loop, so the current node is included with all
										// later ones.
										for (int i = loop; i < m_defitionNodeIds.length; i++)
										{
											nodeIdsToTreat.add(m_defitionNodeIds[i]);
										}
										m_Parent.getProxy(nodeId.getServerContext()).setContext(nodeIdsToTreat.toArray(new INodeId[0]), AConflict.filterConflictsAsLogicalComponent(conflicts.toArray(new AConflict[0]), false));
										nodeIdsToTreat.clear();
										userBreak = true;
									default:
								}
								if (userBreak)
								{
									break;
								}
							}
							else
							{
								// Without conflicts nothing is set in this branch; the user is
								// only told the context can be used, and cancel leaves the loop.
								final String title = m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.USE_CONTEXT.TITLE.DBT");
								final String txt = ATextHelper.FormatString(m_Parent.getResourceString("SOLAR.PROOF_CONTEXT.CAN_USE_CONTEXT_NO_CONFLICT.STR"),
										getMethodicalNameFor(2105, nodeId));
								answer = JOptionPane.OK_OPTION;
								if (loop == m_defitionNodeIds.length - 1)
								{
									AOptionPane.showMessageDialog(m_Parent.getParentFrame(), txt, title,
											JOptionPane.INFORMATION_MESSAGE);
								}
								else
								{
									answer = AOptionPane.showConfirmDialog(m_Parent.getParentFrame(), txt, title,
											JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE);
								}
								if (answer == JOptionPane.CANCEL_OPTION)
								{
									break;
								}
							}
						}
					}
					catch (AProxyException e)
					{
						// A proxy failure is reported and the loop continues with the next node.
						m_Parent.reportProxyException(e);
					}
				}
			} // end loop
		}
		catch (AMacroException ex)
		{
			// A macro error ends the whole loop; the designer is destroyed in finally either way.
			AMessageDialog.showWarningDialogComponent(m_Parent, ex.getMessage());
		}
		finally
		{
			destroyDesigner();
		}
	}

	/**
	 * Can be called repeatedly: a null designer is skipped and the field always ends as null.
	 */
	private void destroyDesigner()
	{
		if (m_designer != null)
		{
			AMacroDesignerHelper.destroy(m_designer);
		}
		m_designer = null;
	}

	/**
	 * Creates the designer on first use for the parent's container and returns the same instance
	 * until destroyDesigner runs.
	 */
	private IDesigner getMacroDesigner()
	{
		if (m_designer == null)
		{
			m_designer = AMacroDesignerHelper.getMacroDesigner(m_Parent.getContainer());
		}
		return m_designer;
	}

	/**
	 * Used when there are no conflicts to resolve; all conflicts are converted as they are.
	 */
	private ContextResolver[] getResolvedContext(List<AConflict> conflicts)
	{
		return AConflict.convertToCorbaContextResolver(conflicts.toArray(new AConflict[0]));
	}

	/**
	 * Shows the resolve dialog and returns whatever the page resolved, without looking at how the
	 * dialog was closed; callers treat null as cancellation.
	 */
	private ContextResolver[] getResolvedContextFromUser(List<AConflict> conflicts, String projectID)
	{
		final AResolveConflictDialogPage conflictPage = new AResolveConflictDialogPage(m_Parent, m_nodeIds[0].getServerContext(), conflicts, projectID);
		final ADefaultActionDialogHandler conflictHandler = new ADefaultActionDialogHandler(
				m_Parent.getResourceString("SOLAR.CONTEXTDLG.TITLE.DBT"),
				m_Parent.getResourceString("ID_RESOLVE_CONTEXT_DIALOG"), conflictPage);

		final AActionDialog dialog = new AActionDialog(m_Parent.getContainer().getParentFrame(),
				conflictHandler);
		dialog.startDialog();
		return conflictPage.getResolvedContext();
	}

	/**
	 * Returns the Integer value of attribute 673, or -1 when the attribute is absent or holds
	 * another type.
	 */
	private int getSapFunctionType(IDesigner designer, IObjDef objDef) throws AMacroException
	{
		final IAttribute attr = designer.getAttribute(objDef, 673, null);
		if (attr != null)
		{
			final Object value = attr.getValue();
			if (value instanceof Integer)
			{
				return (Integer) value;
			}
		}
		return -1;
	}

	/**
	 * Chooses the id source by the value from getSapFunctionType. For 242 and 293 a non-empty
	 * attribute 2112 is returned upper-cased; otherwise control falls through to the 1267 case,
	 * which takes attribute 740, either an array's first element or a plain string, with hyphens
	 * removed and upper-cased, e.g. "ab-12-cd" gives "AB12CD". Any other value, or no usable
	 * attribute, yields an empty string.
	 */
	private String getBprId(IDesigner designer, IObjDef objDef) throws AMacroException
	{
		int sapFunc = getSapFunctionType(designer, objDef);
		IAttribute attr;
		switch (sapFunc)
		{
			case 242:
			case 293:
				attr = designer.getAttribute(objDef, 2112, null);
				if (attr != null)
				{
					final Object value = attr.getValue();
					if (((String) value).length() > 0)
					{
						return ((String) value).toUpperCase();
					}
				}
			case 1267:
				attr = designer.getAttribute(objDef, 740, null);
				if (attr != null)
				{
					final Object value = attr.getValue();
					if ((value instanceof Object[]) && ((Object[]) value).length > 0)
					{
						return ((String) ((Object[]) value)[0]).replaceAll("-", "").toUpperCase();
					}
					else if (value instanceof String && ((String) value).length() > 0)
					{
						return ((String) value).replaceAll("-", "").toUpperCase();
					}
				}
			default:
		}
		return "";
	}

	/**
	 * Returns the attribute value cast to String, or an empty string when the attribute is absent.
	 */
	private String getTextAttribute(IDesigner designer, IObjDef objDef, int attrType) throws AMacroException
	{
		final IAttribute attr = designer.getAttribute(objDef, attrType, null);
		if (attr != null)
		{
			return (String) attr.getValue();
		}
		return "";
	}

	/**
	 * get current methodical name for standard attribute svt
	 * 
	 * @param standardAttrTypeId svt
	 * @param objDef node id whose database method is used
	 * @return the methodical attrname
	 * @throws AMacroException
	 */
	private String getMethodicalNameFor(int standardAttrTypeId, INodeId objDef) throws AMacroException
	{
		// The name comes from the current method of the node's database login, so it follows that
		// database's naming for the attribute type.
		final IArisLoginInfo loginInfo = ((IArisLoginInfo) objDef.getDatabaseContext().getLoginInfo());
		return loginInfo.getCurrentMethod().getAttrTypeName(standardAttrTypeId);
	}

	@Override
	public AGuiActionState getState()
	{
		// Checks run in order: hidden action, shouldShowAction, then the first node alone decides:
		// shortcuts are hidden, an item type other than 22 is inactive, and an occurrence is
		// active only in a model that is not read-only.
		if (!this.isVisible())
		{
			return AGuiActionState.INVISIBLE;
		}
		else if (!shouldShowAction(m_nodeIds))
		{
			return AGuiActionState.INACTIVE;
		}
		else if ((m_nodeIds != null) && (m_nodeIds.length != 0))
		{
			final ANodeKind nodeType = m_nodeIds[0].getKind();
			if (nodeType == ANodeKind.OBJDEFSHORTCUT)
			{
				return AGuiActionState.INVISIBLE;
			}

			final int itemType = ASolarComponent.getItemTypeNum(m_nodeIds[0]);
			if (itemType != 22)
			{
				return AGuiActionState.INACTIVE;
			}

			if (nodeType == ANodeKind.OBJOCC)
			{
				return !isModelReadOnly(m_nodeIds[0]) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
			}

			return AGuiActionState.ACTIVE;
		}
		else
		{
			return AGuiActionState.INACTIVE;
		}
	}

	@Override
	protected boolean shouldShowAction(INodeId[] nodeIds)
	{
		// Adds to the base check that no selected node may be a group; the base result is returned
		// unchanged when it already rejects the selection.
		final boolean shouldShow = super.shouldShowAction(nodeIds);
		if (!shouldShow)
		{
			return shouldShow;
		}

		for (int i = 0; i < nodeIds.length; ++i)
		{
			// nicht auf Gruppen ausführen
			if (nodeIds[i].getKind() == ANodeKind.GROUP)
			{
				return false;
			}
		}

		return shouldShow;
	}
}
