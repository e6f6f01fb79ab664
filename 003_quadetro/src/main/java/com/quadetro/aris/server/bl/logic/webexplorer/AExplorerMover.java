/*
 * Moves a selection of explorer nodes into a target group within one database transaction. move
 * sorts the node OIDs by table ID into five lists. For each non-empty list it loads an object net
 * holding those items and the target, checks each item and reparents it with changeParentGroup. It
 * then saves the nets and commits, unless a caller-supplied transaction is used. Storage-layer
 * exceptions become ServerExceptions with message keys, and isChildRec reports through the shared
 * m_bIsChildRec flag, which move clears before each check.
 */
package com.quadetro.aris.server.bl.logic.webexplorer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.AULUniqueNameException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.IShortcut;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

class AExplorerMover {
	/**
	 * Result flag of isChildRec, which returns nothing, so the recursion writes its finding here;
	 * it must be reset to false before each call because isChildRec only ever sets it to true.
	 */
	private boolean m_bIsChildRec = false;

	/**
	 * Groups, models, object definitions and shortcuts in p_NodeIds are moved under
	 * p_TargetNodeId. If runInThisTransaction is non-null the work joins that transaction and
	 * neither commits nor releases it; otherwise a new transaction is opened and committed here.
	 * srcDstCheckForObjDefs only affects object definitions: when false, moving one into the group
	 * it already sits in is not rejected.
	 */
	void move(final long p_iDBSessionId, final VNodeId[] p_NodeIds, final VNodeId p_TargetNodeId, Long runInThisTransaction, final boolean srcDstCheckForObjDefs)
			throws ServerException {
		try {
		// run() invokes execute(); whatever it throws, checked or not, reaches the catch at the
		// end of move and is rethrown unchanged.
		new ABLExecuter(p_iDBSessionId, "move") {

			@Override
			protected Object execute() throws ServerException, AULException {
				IUserObjectNet groupNet = null;
				IUserObjectNet modelNet = null;
				IUserObjectNet objDefNet = null;
				IUserObjectNet modelShortcutNet = null;
				IUserObjectNet objDefShortcutNet = null;
				IOID targetOID = createOID(p_TargetNodeId);
				// Raw lists are filled by table ID and copied into typed arrays just before each
				// net is loaded.
				List groupOids = new ArrayList();
				List objDefOids = new ArrayList();
				List modelOids = new ArrayList();
				List objDefShortcutOids = new ArrayList();
				List modelShortcutOids = new ArrayList();

				// Table IDs 20, 25, 30, 44 and 45 select a list; any other ID is dropped without a
				// message, so such nodes are neither moved nor reported. Duplicate OIDs stay in
				// their list and are processed twice.
				for (IOID itemOID : ABLHelper.createOIDArray(p_NodeIds)) {
					switch (itemOID.getTableID()) {
					case 20:
						groupOids.add(itemOID);
						break;
					case 25:
						objDefOids.add(itemOID);
						break;
					case 30:
						modelOids.add(itemOID);
						break;
					case 44:
						objDefShortcutOids.add(itemOID);
						break;
					case 45:
						modelShortcutOids.add(itemOID);
						break;
					default:
						break;
					}
				}

				try {
					if (runInThisTransaction != null) {
						setTransaction(runInThisTransaction.longValue());
						// The borrowed transaction stays open after run finishes, so the caller
						// remains responsible for committing it.
						setReleaseTransactionAtEnd(false);
					} else {
						createTransaction(1);
					}
					AUCParamOID targetOIDParam = new AUCParamOID(targetOID);
					// This value is passed as the third parameter to every net load except the
					// object-definition one, which gets only the OIDs and the target.
					AUCParamInt isDeepFilterParam = new AUCParamInt(1);
					if (groupOids.size() > 0) {

						IOID[] groupOIDs = new IOID[groupOids.size()];
						for (int i = 0; i < groupOIDs.length; i++) {
							groupOIDs[i] = (IOID) groupOids.get(i);
						}
						groupNet = loadObjectNet(3016, new AUCParam[] { new AUCParamOIDArray(groupOIDs), targetOIDParam,
								isDeepFilterParam });

						// A null group net ends the whole move here, before models, object
						// definitions or shortcuts are handled, and without saving or committing.
						if (groupNet == null)
							return null;

						// The language object is used only to name the item in a duplicate-name
						// error.
						ILanguage lang = (ILanguage) groupNet.getArisObject(getLanguage());

						// The target is looked up again for every item; an exception in any
						// iteration leaves the loop before the save calls further down, so items
						// already reparented in this run are not saved by this method.
						for (IOID groupOID : groupOIDs) {
							IGroup grpTarget = null;
							try {
								grpTarget = (IGroup) groupNet.getArisObject(targetOID);
							} catch (AULObjectNotInNetException ex) {
								throw AWebExceptionFactory.createServerException(40202, "EXPLORER.ITEM.ParentGroupNotFound.STR",
										m_iDBSessionId, false);
							}
							try {
								IGroup groupToBeMoved = (IGroup) groupNet.getArisObject(groupOID);
								// A group without a parent is a root group and is refused before
								// any other check.
								if (groupToBeMoved.getParentGroup() == null)
									throw AWebExceptionFactory.createServerException(40227,
											"EXPLORER.ITEM.ObjectIsMainGroup.STR", m_iDBSessionId, false);

								if (groupToBeMoved == null || grpTarget == null)
									throw AWebExceptionFactory.createServerException(40217, "EXPLORER.MOVE.CouldNotMove.STR", m_iDBSessionId,
											false);
								// check if source and destination group of moved
								// object are equal
								if (groupToBeMoved.getParentGroup().getOID() == grpTarget.getOID()) {
									throw AWebExceptionFactory.createServerException(40227,
											"EXPLORER.ITEM.SameSourceAndTarget.STR", m_iDBSessionId, false);
								}

								if (groupToBeMoved.getOID() == grpTarget.getOID()) {
									throw AWebExceptionFactory.createServerException(40227,
											"EXPLORER.ITEM.SameObjectAndTarget.STR", m_iDBSessionId, false);
								}

								// Reset before each group, since a hit left over from an earlier
								// group would otherwise block this one.
								AExplorerMover.this.m_bIsChildRec = false;
								// The target is searched for below the moved group; e.g. moving A
								// into its grandchild C finds C under A's child B and sets the
								// flag, so the move that would put A inside its own subtree is
								// refused.
								AExplorerMover.this.isChildRec(groupToBeMoved, grpTarget);
								if (AExplorerMover.this.m_bIsChildRec)
									throw AWebExceptionFactory.createServerException(40232, "EXPLORER.ITEM.NoMoveInChild.STR",
											m_iDBSessionId, false);

								groupToBeMoved.changeParentGroup(grpTarget);
							} catch (AULUniqueNameException e) {
								throw AExplorer.createNotUniqueException("EXPLORER.ITEM.GroupWithSameNameAlreadyExistsInTargetGroup.STR",
										AExplorerMover.this.getName(groupNet, lang, groupOID, getUserObjectManager()), e, m_iDBSessionId);
							} catch (AULPermissionException e) {
								// Permission code 30102 maps to the no-delete message; every other
								// permission failure becomes the no-write message.
								if (e.getErrorCode() == 30102) {
									throw AWebExceptionFactory.createServerException(40215, "PERMISSION.NoDeletePermission.STR",
											m_iDBSessionId, false);
								}

								throw AWebExceptionFactory.createServerException(40208, "PERMISSION.NoWritePermission.STR", m_iDBSessionId,
										false);
							} catch (AULObjectNotInNetException ex) {
								throw AWebExceptionFactory.createServerException(40202,
										"EXPLORER.GROUP.GroupNotExistsInDB.STR", p_iDBSessionId, false);
							} catch (AULException ex) {
								throw AWebExceptionFactory.createServerException(40217, "EXPLORER.MOVE.CouldNotMove.STR", m_iDBSessionId);
							}
						}
					}

					if (modelOids.size() > 0) {
						IOID[] modelOIDs = new IOID[modelOids.size()];
						for (int i = 0; i < modelOIDs.length; i++) {
							modelOIDs[i] = (IOID) modelOids.get(i);
						}
						modelNet = loadObjectNet(3017, new AUCParam[] { new AUCParamOIDArray(modelOIDs), targetOIDParam,
								isDeepFilterParam });
						// Declared outside the loop so the permission handler can pass the model
						// to handlePermissionException.
						IModel actualModel = null;
						ILanguage lang = (ILanguage) modelNet.getArisObject(getLanguage());

						for (IOID modelOID : modelOIDs) {
							IGroup grpTarget = null;
							try {
								grpTarget = (IGroup) modelNet.getArisObject(targetOID);
							} catch (AULObjectNotInNetException ex) {
								throw AWebExceptionFactory.createServerException(40202, "EXPLORER.ITEM.ParentGroupNotFound.STR",
										m_iDBSessionId, false);
							}
							try {
								actualModel = (IModel) modelNet.getArisObject(modelOID);
								if (actualModel.getParentGroup().getOID() == grpTarget.getOID()) {
									// only move to other group. Move from group
									// into group is rejected.
									throw AWebExceptionFactory.createServerException(40227,
											"EXPLORER.ITEM.SameSourceAndTarget.STR", m_iDBSessionId, false);
								}
								actualModel.changeParentGroup(grpTarget);
							} catch (AULUniqueNameException e) {
								throw AExplorer.createNotUniqueException("EXPLORER.ITEM.ModelWithSameNameAlreadyExistsInTargetGroup.STR",
										AExplorerMover.this.getName(modelNet, lang, modelOID, getUserObjectManager()), e, m_iDBSessionId);
							} catch (AULPermissionException e) {
								// Model permission failures are delegated rather than mapped by
								// error code as in the group branch.
								AExplorer.handlePermissionException(actualModel, getWDBSession().getSession(), e);
							} catch (AULObjectNotInNetException ex) {
								throw AWebExceptionFactory.createServerException(40202, "EXPLORER.MODEL.ModelNotExistsInDB.STR",
										m_iDBSessionId, false);
							} catch (AULRecordLockedException ex) {
								// Locks are reported per item: the error code is overwritten and
								// the message is formatted with the lock holder's client name
								// taken from the exception.
								ServerException se = AWebExceptionFactory.createException(ex, p_iDBSessionId, false);
								se.m_shErrorCode = 40230;
								se.m_sErrorMessage = ATextHelper.FormatString(
										AWebExceptionFactory.getMessageString("EXPLORER.MODEL.LOCKED.CantDelete.STR", p_iDBSessionId), ex.getClientName());
								throw se;
							} catch (AULException ex) {
								throw AWebExceptionFactory.createServerException(40217, "EXPLORER.MOVE.CouldNotMove.STR", m_iDBSessionId);
							}
						}
					}

					if (objDefOids.size() > 0) {
						IOID[] objDefOIDs = new IOID[objDefOids.size()];
						for (int i = 0; i < objDefOIDs.length; i++) {
							objDefOIDs[i] = (IOID) objDefOids.get(i);
						}
						// This net gets no deep-filter parameter, and no language object is loaded
						// because this branch has no duplicate-name handler.
						objDefNet = loadObjectNet(3018, new AUCParam[] { new AUCParamOIDArray(objDefOIDs), targetOIDParam });
						for (IOID objDefOID : objDefOIDs) {
							IGroup grpTarget = null;
							IObjDef actualObjDef = null;
							try {
								grpTarget = (IGroup) objDefNet.getArisObject(targetOID);
							} catch (AULObjectNotInNetException ex) {
								throw AWebExceptionFactory.createServerException(40202, "EXPLORER.ITEM.ParentGroupNotFound.STR",
										m_iDBSessionId, false);
							}
							try {
								actualObjDef = (IObjDef) objDefNet.getArisObject(objDefOID);
								// The same-group check runs only when the caller asks for it.
								if (srcDstCheckForObjDefs) {
									if (actualObjDef.getParentGroup().getOID() == grpTarget.getOID()) {
										throw AWebExceptionFactory.createServerException(40227,
												"EXPLORER.ITEM.SameSourceAndTarget.STR", m_iDBSessionId, false);
									}
								}
								actualObjDef.changeParentGroup(grpTarget);
							} catch (AULPermissionException e) {
								AExplorer.handlePermissionException(actualObjDef, getWDBSession().getSession(), e);
							} catch (AULObjectNotInNetException ex) {
								throw AWebExceptionFactory.createServerException(40202,
										"EXPLORER.OBJDEF.ObjDefNotExistsInDB.STR", m_iDBSessionId, false);
							} catch (AULRecordLockedException ex) {
								ServerException se = AWebExceptionFactory.createException(ex, p_iDBSessionId, false);
								// Object-definition locks use code 40601 where model locks use
								// 40230.
								se.m_shErrorCode = 40601;
								se.m_sErrorMessage = ATextHelper.FormatString(
										AWebExceptionFactory.getMessageString("EXPLORER.OBJDEF.LOCKED.CantDelete.STR", p_iDBSessionId), ex.getClientName());
								throw se;
							} catch (AULException ex) {
								throw AWebExceptionFactory.createServerException(40217, "EXPLORER.MOVE.CouldNotMove.STR", m_iDBSessionId);
							}
						}
					}

					// Model shortcuts (table 45) are processed before object-definition shortcuts
					// (table 44), the reverse of the order in which the lists were filled.
					if (modelShortcutOids.size() > 0) {
						IOID[] modelShortcutOIDs = new IOID[modelShortcutOids.size()];
						for (int i = 0; i < modelShortcutOIDs.length; i++) {
							modelShortcutOIDs[i] = (IOID) modelShortcutOids.get(i);
						}
						modelShortcutNet = loadObjectNet(3019, new AUCParam[] { new AUCParamOIDArray(modelShortcutOIDs),
								targetOIDParam, isDeepFilterParam });
						ILanguage lang = (ILanguage) modelShortcutNet.getArisObject(getLanguage());

						for (IOID modelShortcutOID : modelShortcutOIDs) {
							IGroup grpTarget = null;
							try {
								grpTarget = (IGroup) modelShortcutNet.getArisObject(targetOID);
							} catch (AULObjectNotInNetException ex) {
								throw AWebExceptionFactory.createServerException(40202, "EXPLORER.ITEM.ParentGroupNotFound.STR",
										m_iDBSessionId, false);
							}
							try {
								IShortcut actualShortcut = (IShortcut) modelShortcutNet.getArisObject(modelShortcutOID);
								if (actualShortcut.getParentGroup().getOID() == grpTarget.getOID()) {
									throw AWebExceptionFactory.createServerException(40227,
											"EXPLORER.ITEM.SameSourceAndTarget.STR", m_iDBSessionId, false);
								}
								actualShortcut.changeParentGroup(grpTarget);
							} catch (AULUniqueNameException e) {
								throw AExplorer.createNotUniqueException("EXPLORER.ITEM.ModelShortcutWithSameNameAlreadyExistsInTargetGroup.STR",
										AExplorerMover.this.getName(modelShortcutNet, lang, modelShortcutOID, getUserObjectManager()), e, p_iDBSessionId);
							} catch (AULPermissionException e) {
								if (e.getErrorCode() == 30102) {
									throw AWebExceptionFactory.createServerException(40215, "PERMISSION.NoDeletePermission.STR",
											m_iDBSessionId, false);
								}

								throw AWebExceptionFactory
										.createServerException(40208, "PERMISSION.NoWritePermission.STR", m_iDBSessionId, false);
							} catch (AULObjectNotInNetException ex) {
								throw AWebExceptionFactory.createServerException(40202,
										"EXPLORER.MODELSHORTCUR.ModelShortcutNotExistsInDB.STR", m_iDBSessionId, false);
							} catch (AULRecordLockedException ex) {
								ServerException se = AWebExceptionFactory.createException(ex, p_iDBSessionId, false);
								se.m_shErrorCode = 40230;
								se.m_sErrorMessage = ATextHelper.FormatString(
										AWebExceptionFactory.getMessageString("EXPLORER.MODEL.LOCKED.CantDelete.STR", p_iDBSessionId), ex.getClientName());
								throw se;
							} catch (AULException ex) {
								throw AWebExceptionFactory.createServerException(40217, "EXPLORER.MOVE.CouldNotMove.STR", m_iDBSessionId);
							}
						}
					}

					// Handled like model shortcuts, except that lock errors carry code 40601 and
					// the object-definition lock message.
					if (objDefShortcutOids.size() > 0) {
						IOID[] objDefShortcutOIDs = new IOID[objDefShortcutOids.size()];
						for (int i = 0; i < objDefShortcutOIDs.length; i++) {
							objDefShortcutOIDs[i] = (IOID) objDefShortcutOids.get(i);
						}
						objDefShortcutNet = loadObjectNet(3020, new AUCParam[] {
								new AUCParamOIDArray(objDefShortcutOIDs), targetOIDParam, isDeepFilterParam });

						ILanguage lang = (ILanguage) objDefShortcutNet.getArisObject(getLanguage());

						for (IOID objDefShortcutOID : objDefShortcutOIDs) {
							IGroup grpTarget = null;

							try {
								grpTarget = (IGroup) objDefShortcutNet.getArisObject(targetOID);
							} catch (AULObjectNotInNetException ex) {
								throw AWebExceptionFactory.createServerException(40202, "EXPLORER.ITEM.ParentGroupNotFound.STR",
										m_iDBSessionId, false);
							}

							try {
								IShortcut actualShortcut = (IShortcut) objDefShortcutNet.getArisObject(objDefShortcutOID);
								if (actualShortcut.getParentGroup().getOID() == grpTarget.getOID()) {
									throw AWebExceptionFactory.createServerException(40227,
											"EXPLORER.ITEM.SameSourceAndTarget.STR", m_iDBSessionId, false);
								}
								actualShortcut.changeParentGroup(grpTarget);
							} catch (AULUniqueNameException e) {
								throw AExplorer.createNotUniqueException("EXPLORER.ITEM.ObjDefShortcutWithSameNameAlreadyExistsInTargetGroup.STR",
										AExplorerMover.this.getName(objDefShortcutNet, lang, objDefShortcutOID, getUserObjectManager()), e, m_iDBSessionId);
							} catch (AULPermissionException e) {
								if (e.getErrorCode() == 30102) {
									throw AWebExceptionFactory.createServerException(40215, "PERMISSION.NoDeletePermission.STR",
											m_iDBSessionId, false);
								}

								throw AWebExceptionFactory
										.createServerException(40208, "PERMISSION.NoWritePermission.STR", m_iDBSessionId, false);
							} catch (AULObjectNotInNetException ex) {
								throw AWebExceptionFactory.createServerException(40202,
										"EXPLORER.OBJDEFSHORTCUR.ObjectShortcutNotExistsInDB.STR", m_iDBSessionId, false);
							} catch (AULRecordLockedException ex) {
								ServerException se = AWebExceptionFactory.createException(ex, p_iDBSessionId, false);
								se.m_shErrorCode = 40601;
								se.m_sErrorMessage = ATextHelper.FormatString(
										AWebExceptionFactory.getMessageString("EXPLORER.OBJDEF.LOCKED.CantDelete.STR", p_iDBSessionId), ex.getClientName());
								throw se;
							} catch (AULException ex) {
								throw AWebExceptionFactory.createServerException(40217, "EXPLORER.MOVE.CouldNotMove.STR", m_iDBSessionId);
							}
						}
					}

					// Saving happens only after every branch finished without throwing; nets for
					// types absent from the selection are still null when passed here.
					AExplorer.saveObjectNet(groupNet);
					AExplorer.saveObjectNet(modelNet);
					AExplorer.saveObjectNet(objDefNet);
					AExplorer.saveObjectNet(objDefShortcutNet);
					AExplorer.saveObjectNet(modelShortcutNet);
					// Only a transaction created in this method is committed and reset here.
					if (runInThisTransaction == null) {
						commitTransaction();
						resetTransaction();
					}
				} catch (AULRecordLockedException ex) {
					// Reached by lock exceptions raised outside the per-item handlers, such as
					// while loading a net or saving. The message is chosen by the locked OID's
					// table ID: 44 shares the object-definition text and 45 the model text, and
					// any other ID leaves the message empty before formatting.
					ServerException se = AWebExceptionFactory.createException(ex, p_iDBSessionId, false);
					se.m_shErrorCode = 40230;
					String sMessage = "";
					switch (ex.getOID().getTableID()) {
					case 20:
						sMessage = AWebExceptionFactory.getMessageString("EXPLORER.GROUP.LOCKED.CantDelete.STR", p_iDBSessionId);
						break;
					case 25:
						sMessage = AWebExceptionFactory.getMessageString("EXPLORER.OBJDEF.LOCKED.CantDelete.STR", p_iDBSessionId);
						break;
					case 30:
						sMessage = AWebExceptionFactory.getMessageString("EXPLORER.MODEL.LOCKED.CantDelete.STR", p_iDBSessionId);
						break;
					case 44:
						sMessage = AWebExceptionFactory.getMessageString("EXPLORER.OBJDEF.LOCKED.CantDelete.STR", p_iDBSessionId);
						break;
					case 45:
						sMessage = AWebExceptionFactory.getMessageString("EXPLORER.MODEL.LOCKED.CantDelete.STR", p_iDBSessionId);
						break;
					}
					se.m_sErrorMessage = ATextHelper.FormatString(sMessage, ex.getClientName());
					throw se;
				}
				return null;
			}
		}.run();
		} catch (Throwable t) {
			// rethrow always throws, so this throw only completes the statement; the original
			// Throwable, such as a ServerException or a runtime exception, propagates unwrapped.
			throw rethrow(t);
		}
	}

	/**
	 * Returns the item's name in nameLang, falling back to the user manager's default language
	 * when that name is null or empty; e.g. a group named only in the default language yields that
	 * name. The result can still be null or empty if the default language has no name either.
	 */
	private String getName(IUserObjectNet net, ILanguage nameLang, IOID oid, IUserObjectManager userMgr) throws AULException {
		String ret = ((IRename) net.getArisObject(oid)).getName(nameLang);

		if (ret == null || ret.length() == 0) {
			nameLang = (ILanguage) net.getArisObject(userMgr.getDefaultLanguage());
			ret = ((IRename) net.getArisObject(oid)).getName(nameLang);
		}

		return ret;
	}

	/**
	 * checks wether the element grpChild is a recursive child from the element
	 * grpParent
	 */
	private void isChildRec(IGroup grpParent, IGroup grpChild) {
		try {
			// Depth-first: each child is compared with grpChild, then its own subtree is searched.
			// The return only leaves the current level, so upper levels keep scanning their
			// remaining siblings after a hit, while the flag stays true.
			for (IGroup next : grpParent.getChildGroups()) {
				if (next.equals(grpChild)) {
					m_bIsChildRec = true;
					return;
				}
				isChildRec(next, grpChild);
			}
		} catch (AULException e) {
			// A failure to read children is logged and ends the search at that level, leaving the
			// flag as it was.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.WARNING, "cannot be", e);
		}
	}

	/**
	 * Rethrows any throwable unchanged without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
		// checked throwables pass without being declared; the RuntimeException return type lets
		// callers write throw rethrow(t).
		throw (T) thrown;
	}
}
