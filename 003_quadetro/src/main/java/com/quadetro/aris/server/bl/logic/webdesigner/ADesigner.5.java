package com.quadetro.aris.server.bl.logic.webdesigner;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot;
import com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerHelper;
import com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IArisRoot;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IComDef;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IFontStyleNode;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.utils.container.ACollectionHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ADesigner extends AArisWebComponent implements IDesignerBI,
		IHaveReportExtension
{
	/**
	 * Duplicate objects collapse, since the result is a set.
	 */
	private HashSet<IArisObject> extractAttrDefObjects(IOID[] p_oids, IUserObjectNet p_oNet)
			throws AULException
	{
		HashSet result = new HashSet();
		for (int i = 0; i < p_oids.length; i++) {
			result.add(p_oNet.getArisObject(p_oids[i]));
		}
		return result;
	}

	/**
	 * Retries until the server accepts the name. Only error 40228 leads to a new name. Any other
	 * error ends the loop. On return, inoutNewName holds the name that was actually used.
	 */
	public VNodeId createNewModel(long p_iDBSessionId, VNodeId p_GrpNodeId,
			int p_iModelType, ModelInitialValues p_ModelInitialValues,
			StringHolder inoutNewName) throws ServerException {
		IExplorerBI explorerBI = getExplorer();
		do {
			try {
				return explorerBI.createModel(p_iDBSessionId, p_iModelType,
						inoutNewName.getValue(), p_GrpNodeId,
						p_ModelInitialValues).m_nodeId;
			} catch (ServerException e) {
				if (e.m_shErrorCode == 40228) {
					int l = getMaxNameLength(p_iDBSessionId);
					inoutNewName.setValue(incrementName(
							inoutNewName.getValue(), l));
				} else {
					throw e;
				}
			}
		} while (true);
	}

	/**
	 * Same retry scheme as createNewModel, keyed on error 40205. The caller sees the final name in
	 * inoutNewName.
	 */
	public void renameGroup(long p_iDBSessionId, VNodeId p_nodeId,
			StringHolder inoutNewName) throws ServerException {
		IExplorerBI explorerBI = getExplorer();
		do {
			try {
				explorerBI.rename(p_iDBSessionId, p_nodeId,
						inoutNewName.getValue(), true);
				return;
			} catch (ServerException e) {
				if (e.m_shErrorCode == 40205) {
					int l = getMaxNameLength(p_iDBSessionId);
					inoutNewName.setValue(incrementName(
							inoutNewName.getValue(), l));
				} else {
					throw e;
				}
			}
		} while (true);
	}

	/**
	 * Same retry scheme as createNewModel, keyed on error 40229.
	 */
	public VNodeId createNewGroup(long p_iDBSessionId, VNodeId inParentGroup,
			StringHolder inoutGroupName) throws ServerException {
		IExplorerBI explorerBI = getExplorer();
		do {
			try {
				return explorerBI.createGroup(p_iDBSessionId,
						inoutGroupName.getValue(), inParentGroup).m_nodeId;
			} catch (ServerException e) {
				if (e.m_shErrorCode == 40229) {
					int l = getMaxNameLength(p_iDBSessionId);
					inoutGroupName.setValue(incrementName(
							inoutGroupName.getValue(), l));
				} else {
					throw e;
				}
			}
		} while (true);
	}

	/**
	 * Remove questions and permission refusals are only logged. The caller is not told that the
	 * models may still exist.
	 */
	public void removeModels(long p_iDBSessionId, VNodeId[] p_aModelList)
			throws ServerException {
		try {
			getExplorer().remove(p_iDBSessionId, p_aModelList, 4);
		} catch (RemoveQuestionException e) {
			ABLHelper.printUnexpectedException(e, p_iDBSessionId);
		} catch (RemovePermissionException e) {
			ABLHelper.printUnexpectedException(e, p_iDBSessionId);
		}
	}

	/**
	 * The name is cut to the maximum length before the model is created. If reading the limit
	 * fails, the failure is logged and the name is used as given.
	 */
	public VModelInfo createAssignmentNewModel(long p_iDBSessionId,
			VNodeId p_ConnectableDefID, VNodeId p_GrpNodeId, int p_iModelType,
			String newName, ModelInitialValues p_ModelInitialValues,
			VTransaction p_Transaction) throws ServerException {
		try {
			int l = getMaxNameLength(p_iDBSessionId);
			if (newName.length() > l) {
				ABLHelper
						.logMessage(
								(new StringBuilder())
										.append(
												"createAssignmentNewModel: name too, will be cut: ")
										.append(newName).toString(),
								p_iDBSessionId);
				newName = trimToLength(newName, l);
			}
		} catch (Exception e) {
			ABLHelper.printUnexpectedException(e, p_iDBSessionId);
		}
		IExplorerBI explorerBI = getExplorer();
		// The holder is local, so a name changed by the retries is not passed back to the caller.
		VNodeId newModelId = createNewModel(p_iDBSessionId, p_GrpNodeId,
				p_iModelType, p_ModelInitialValues, new StringHolder(newName));
		try {
			return createAssignment(p_iDBSessionId, p_ConnectableDefID,
					newModelId, true, p_Transaction);
		} catch (ServerException e) {
			// Removes the model that was just created, so a failed assignment leaves no model
			// behind. A cleanup failure is swallowed so that the assignment error is the one the
			// caller sees.
			try {
				VNodeId vs[] = (new VNodeId[] { newModelId });
				explorerBI.remove(p_iDBSessionId, vs, 4);
			} catch (Exception ee) {
				// ignored, the original exception is rethrown
			}
			throw e;
		}
	}

	/**
	 * Returns the length limit of attribute type 1. If the method lookup fails, it falls back to
	 * Integer.MAX_VALUE, which means names are never cut.
	 */
	private int getMaxNameLength(long p_iDBSessionId) {
		IArisDbSession arisDbSession = null;
		try {
			arisDbSession = getArisDbSession(p_iDBSessionId);
		} catch (ServerException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe")
					.log(Level.SEVERE, "cannot be", e);
		}
		IAttributeMethod m = arisDbSession.getUserObjectManager()
				.getCurrentMethodInstance().getIAttributeMethod();
		int len = 2147483647;
		try {
			len = m.getAttrTypeTblEntry(1).AttrTypeLen;
		} catch (AMethodException e) {
			// keep the unlimited default
		}
		return len;
	}

	/**
	 * A lookup failure is logged and then turned into an unchecked exception, so callers need not
	 * declare it.
	 */
	private IExplorerBI getExplorer() {
		IExplorerBI explorerBI = null;
		try {
			explorerBI = IExplorerHelper.narrow(getArisComponent("WEBEXPLORER"));
		} catch (ServerException e) {
			((Logger) Logger.getLogger("com.quadetro.aris.server.CannotBe"))
					.log(Level.SEVERE, "Cannot be", e);
			throw new NullPointerException("no explorer");
		}
		return explorerBI;
	}

	/**
	 * Builds the next candidate name: a trailing "(n)" becomes "(n+1)", and any other name gets
	 * "(1)" appended. For example, "Report (3)" becomes "Report (4)" and "Report" becomes
	 * "Report(1)". Text in the parentheses that does not parse counts as 0, so "A(x)" becomes
	 * "A(1)".
	 */
	static String incrementName(String name, int maxLength) {
		if (!name.endsWith(")"))
			return appendSuffix(name, "(1)", maxLength);
		int leftP = name.lastIndexOf('(');
		int rightP = name.lastIndexOf(')');
		if (leftP == -1 || rightP == -1)
			return appendSuffix(name, "(1)", maxLength);
		String i = name.substring(leftP + 1, rightP);
		int value = 0;
		try {
			value = Integer.parseInt(i);
		} catch (NumberFormatException e) {
			// ignore
		}
		value++;
		return appendSuffix(name.substring(0, leftP), (new StringBuilder())
				.append("(").append(value).append(")").toString(), maxLength);
	}

	/**
	 * The suffix is always kept whole and only the base is cut. With maxLength 10, "ABCDEFGHIJ"
	 * plus "(1)" gives "ABCDEFG(1)", which is exactly 10 characters.
	 */
	private static String appendSuffix(String s, String appendMe, int maxLength) {
		String first = trimToLength(s, maxLength - appendMe.length());
		return (new StringBuilder()).append(first).append(appendMe).toString();
	}

	private static String trimToLength(String s, int l) {
		if (s.length() <= l)
			return s;
		else
			return s.substring(0, l);
	}

	/**
	 * Returns the raw blob bytes of the COM definition. Any throwable is converted by rethrow$.
	 */
	public byte[] getCOMDefData(long p_iDBSessionId, VNodeId p_ComDef)
			throws ServerException {
		try {
			return (byte[]) (byte[]) (new ABLExecuter(p_iDBSessionId, "getCOMDefData")
			{
				protected Object execute() throws AULException {
					IOID comDefOID = createOID(p_ComDef);
					IUserObjectNet uoNet = loadObjectNet(2, 2010,
							new AUCParamOID(comDefOID));
					IComDef comDef = (IComDef) uoNet.getArisObject(comDefOID);
					return comDef.getBlob().getBytes();
				}
			}).run();
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}

	public VModelInfo createAssignmentExistModel(long p_iDBSessionId,
			VNodeId p_ConnectableDefID, VNodeId p_ModelID,
			VTransaction p_Transaction) throws ServerException {
		return createAssignment(p_iDBSessionId, p_ConnectableDefID, p_ModelID,
				false, p_Transaction);
	}

	public void deleteAssignment(long p_iDBSessionId, VNodeId p_ConDefId,
			VNodeId p_ModelId, VTransaction p_Transaction)
			throws ServerException {
		try {
			(new ABLExecuter(p_iDBSessionId, "deleteAssignment")
			{
				protected Object execute() throws ServerException, AULException {
					try {
						IUserObjectNet uoNet;
						IOID m_connectableDefID = createOID(p_ConDefId);
						IOID m_usedModelID = createOID(p_ModelId);
						// A null transaction or a negative id runs the unlink in a transaction
						// created here. Otherwise the caller's transaction is joined.
						boolean bInternalTrans = p_Transaction == null
								|| p_Transaction.m_transactionID < 0L;
						if (bInternalTrans)
							createTransaction(1);
						else
							setTransaction(p_Transaction);
						uoNet = loadObjectNet(
								2006,
								ADesigner.this.getParamsForGETASSIGNMENTINFO_FORCONNECTABLEDEF(
										(new VNodeId[] { p_ConDefId }),
										getUserOID()));
						((IConnectableDef) uoNet.getArisObject(m_connectableDefID))
								.unlinkModel((IModel) uoNet
										.getArisObject(m_usedModelID));

						saveAndCommit(uoNet);
						// Only a caller-supplied transaction is released here.
						if (!bInternalTrans) {
							releaseTransaction();
						}
					} catch (AULPermissionException e) {
						throw AWebExceptionFactory
								.createServerException(
										40222,
										"DESIGNER.ASSIGNMENT.NoDeletePermission.STR",
										m_iDBSessionId, false);
					}
					return null;
				}
			}).run();
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}

	/**
	 * The parameters are positional: the OID sets for table ids 25, 26 and 29, then the user OID.
	 * A table id with no start node yields a null set.
	 */
	private AUCParam[] getParamsForGETASSIGNMENTINFO_FORCONNECTABLEDEF(
			VNodeId startVNodeIDs[], AUCParamOID tmpUserOID) {
		Set attrDefOIDs = null;
		Set modelOIDs = null;
		Set userGroupOIDs = null;
		Map oidsByTableID = getOIDsByTableID(startVNodeIDs);
		attrDefOIDs = (Set) oidsByTableID.get(Integer.valueOf(25));
		modelOIDs = (Set) oidsByTableID.get(Integer.valueOf(26));
		userGroupOIDs = (Set) oidsByTableID.get(Integer.valueOf(29));
		return (new AUCParam[] { toOIDArray(attrDefOIDs),
				toOIDArray(modelOIDs), toOIDArray(userGroupOIDs), tmpUserOID });
	}

	/**
	 * Every failure, including a server exception, is rebuilt by the exception factory.
	 */
	public VFunctionPrivileges hasAdminPermission(long p_iDBSessionId)
			throws ServerException {
		try {
			return validateUser(p_iDBSessionId);
		} catch (Exception e) {
			throw AWebExceptionFactory.createException(e, p_iDBSessionId);
		}
	}

	/**
	 * Object-not-in-net errors pass through unchanged. Any other unit-layer error becomes error
	 * 40419.
	 */
	private VFunctionPrivileges validateUser(long p_iDBSessionId)
			throws ServerException {
		try {
			return (VFunctionPrivileges) (VFunctionPrivileges) (new ABLExecuter(
					p_iDBSessionId)
			{
				protected Object execute() throws ServerException, AULException {
					try {
						IGetUserProperties getUserProperties = AServerRuntime
								.theInstance().getPluginManager().getPlugin(
										IGetUserProperties.class);
						return getUserProperties
								.getUserPrivileges(getUserObjectManager());
					} catch (AULObjectNotInNetException e) {
						throw e;
					} catch (AULException e) {
						ABLHelper.printUnexpectedException(e);
						throw AWebExceptionFactory.createServerException(40419,
								"ADMIN.USER.InvalidUser.STR", m_iDBSessionId, e);
					}
				}
			}).run();
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}

	/**
	 * Returns without creating anything when the user lacks font admin rights or when a sheet with
	 * the given GUID already exists. In both cases the info comes back unchanged.
	 */
	public void createFont(long p_iDBSessionId,
			VFontStyleSheetInfo p_FontStyleSheetInfo) throws ServerException {
		try {
			(new ABLExecuter(p_iDBSessionId)
			{
				protected Object execute() throws ServerException, AULException {
					try {
						VFunctionPrivileges vFP = ADesigner.this.validateUser(m_iDBSessionId);
						boolean bFontAdminFPIsAssigned = ADesigner.this.checkAccessFontAdmin(vFP);
						if (!bFontAdminFPIsAssigned)
							return p_FontStyleSheetInfo;
						IUserObjectNet objNet = loadObjectNet(1, 2081,
								new AUCParam[0]);
						IArisRoot arisRoot = objNet.getArisRoot();
						ILanguage stdLanguage = getILanguage(objNet);
						IFontStyleSheet dfltFontStyleSheet = arisRoot
								.getDefaultFontStyleSheet();
						IFontStyleSheet aexistingFonts[] = arisRoot
								.getFontStyleSheets();
						if (p_FontStyleSheetInfo.m_FontGUID != null) {
							IGUIDFactory guidFactory = AServerRuntime
									.theInstance().getGUIDFactory();
							IGUID aGUID = AConvertor.toAGUID(
									p_FontStyleSheetInfo.m_FontGUID,
									guidFactory);
							int i = 0;
							do {
								if (i >= aexistingFonts.length)
									break;
								// Font already exists and has the same GUID
								if (aGUID.equals(aexistingFonts[i].getGUID()))
								{
									return p_FontStyleSheetInfo;
								}
								i++;
							} while (true);
						}

						int langCount = arisRoot.getLanguages().length;
						// The language count is only a capacity hint. Entries come from the
						// request nodes.
						Map mapLangToFont = new HashMap(langCount);
						for (int i = 0; i < p_FontStyleSheetInfo.m_FontStyleNodes.length; i++) {
							mapLangToFont
									.put(
											createOID(p_FontStyleSheetInfo.m_FontStyleNodes[i].m_LangOid),
											p_FontStyleSheetInfo.m_FontStyleNodes[i].m_LongFont);
						}

						boolean newFontIsDefault = p_FontStyleSheetInfo.m_IsStandard;
						// The old default is cleared before the new sheet is created as default,
						// so only one sheet is flagged default.
						if (newFontIsDefault)
							dfltFontStyleSheet
									.isDefaultFontStyleSheet(false);
						IFontStyleSheet newFont = arisRoot
								.createFontStyleSheet(newFontIsDefault);
						VNodeId id = ABLHelper.createNodeId(newFont.getOID());

						// Attribute 1 in the standard language holds the sheet name. It is made
						// unique among the existing sheets.
						newFont
								.createAttrTextDef(
										1,
										stdLanguage,
										ADesigner.this.makeUniqueName(
												p_iDBSessionId,
												p_FontStyleSheetInfo.m_FontStyleSheetName,
												aexistingFonts, stdLanguage));
						IFontStyleNode nodes[] = newFont.getFontStyleNodes();
						// Languages with no font in the request keep the font that the new sheet
						// was created with.
						for (int i = 0; i < langCount; i++) {
							VLogFont vFont = (VLogFont) mapLangToFont.get(nodes[i]
									.getLanguage().getOID());
							if (vFont != null) {
								nodes[i].setDefaultFont(AConvertor
										.toALogfont(vFont));
							}
						}

						// The caller's GUID is applied so that a later call with the same GUID
						// finds this sheet and stops early.
						if (p_FontStyleSheetInfo.m_FontGUID != null) {
							IGUIDFactory guidFactory = AServerRuntime
									.theInstance().getGUIDFactory();
							newFont.setGUID(AConvertor.toAGUID(
									p_FontStyleSheetInfo.m_FontGUID,
									guidFactory));
						}
						saveAndCommit(objNet);
						// The id is written back only after the commit succeeds.
						p_FontStyleSheetInfo.m_FontStyleSheetId = id;
					} catch (AULObjectNotInNetException e) {
						throw e;
					} catch (AULException e) {
						throw AWebExceptionFactory
								.createServerException(
										40405,
										"ADMIN.CREATE.CannotCreateFont.STR",
										m_iDBSessionId, e);
					}
					return p_FontStyleSheetInfo;
				}
			}).run();
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}

	/**
	 * Increments until no existing sheet name matches. With "Font" and "Font(1)" already present,
	 * "Font" becomes "Font(2)".
	 */
	private String makeUniqueName(long p_iDBSessionId, String name,
			IFontStyleSheet afontStyleSheets[], ILanguage stdLanguage) {
		int l = getMaxNameLength(p_iDBSessionId);
		Set<String> names = getNames(afontStyleSheets, stdLanguage);
		while (names.contains(name)) {
			name = incrementName(name, l);
		}
		return name;
	}

	/**
	 * Sheets whose name attribute is missing, is not text or fails to load add no name.
	 */
	private Set<String> getNames(IFontStyleSheet afontStyleSheets[],
			ILanguage stdLanguage) {
		Set<String> names = new HashSet<String>();
		for (int i = 0; i < afontStyleSheets.length; i++) {
			IFontStyleSheet fontStyleSheet = afontStyleSheets[i];
			try {
				IAttrDef attrDef = fontStyleSheet.getAttrDef(1, stdLanguage);
				if (attrDef instanceof IAttrTextDef)
					names.add(((IAttrTextDef) attrDef).getText());
			} catch (AULException e) {
				// ignore this fontstylesheet
			}
		}
		return names;
	}

	/**
	 * System users pass without a check of the privilege list.
	 */
	private boolean checkAccessFontAdmin(VFunctionPrivileges p_FunctionPrivileges) {
		return p_FunctionPrivileges.m_bIsSystemUser
				|| isPrivilegeAvailable(p_FunctionPrivileges.m_FunctionPrivileges,
						1004);
	}

	/**
	 * A matching entry counts only when it is marked assigned. An empty list gives false.
	 */
	private boolean isPrivilegeAvailable(
			VFPAssignedOrNot privilegeAssignedList[], int privilege) {
		for (int i = 0; i < privilegeAssignedList.length; i++) {
			if (privilegeAssignedList[i].m_iFunctionPrivilege == privilege
					&& privilegeAssignedList[i].m_bIsAssigned)
				return true;
		}

		return false;
	}

	/**
	 * Returns only the defs that could not be deleted, so an empty array means every def was
	 * handled.
	 */
	public VFailedToDeleteConDefInfo[] deleteConnectableDefs(
			long p_iDBSessionId, VNodeId p_ConDefIds[]) throws ServerException {
		try {
			return (VFailedToDeleteConDefInfo[]) (VFailedToDeleteConDefInfo[]) (new ABLExecuter(
					p_iDBSessionId, "deleteConnectableDefs")
			{
				protected Object execute() throws ServerException, AULException {
					List failedConDefs = new ArrayList();
					IOID odIds[] = new IOID[p_ConDefIds.length];
					for (int i = 0; i < p_ConDefIds.length; i++) {
						odIds[i] = createOID(p_ConDefIds[i]);
					}

					IUserObjectNet uoNet = null;
					try {
						uoNet = loadObjectNet(
								1,
								2011,
								new AUCParamOIDArray(odIds),
								getUserOID());
					} catch (AULRecordLockedException e) {
						// A locked record fails the whole batch load. A single def is reported as
						// failed with the lock message. A batch is retried one def at a time, so
						// only the locked defs fail. Each retry passes one id, so it cannot
						// recurse again into this branch.
						if (p_ConDefIds.length == 1) {
							VFailedToDeleteConDefInfo cI = ADesigner.this.createVFailedToDeleteConDefInfo(odIds[0]);
							cI.m_message = e.getMessage();
							return (new VFailedToDeleteConDefInfo[] { cI });
						}
						for (int nodeId = 0; nodeId < p_ConDefIds.length; nodeId++) {
							VNodeId n = p_ConDefIds[nodeId];
							ACollectionHelper
									.addAll(
											failedConDefs,
											ADesigner.this.deleteConnectableDefs(m_iDBSessionId,
													new VNodeId[] { n }));
						}

						return (VFailedToDeleteConDefInfo[]) failedConDefs
								.toArray(new VFailedToDeleteConDefInfo[failedConDefs
										.size()]);
					}
					for (int i = 0; i < odIds.length; i++) {
						try {
							IConnectableDef conDef = null;
							try {
								conDef = (IConnectableDef) uoNet
										.getArisObject(odIds[i]);
							} catch (AULObjectNotInNetException e) {
								// A def that is not in the loaded net is skipped and does not
								// appear among the failures.
								continue;
							}
							int result = conDef.canDelete();
							if (result == 0) {
								conDef.delete();
							} else {
								VFailedToDeleteConDefInfo info = ADesigner.this.createVFailedToDeleteConDefInfo(odIds[i]);
								// canDelete results 128 and 32 both get the occurrences-exist
								// message. Any other nonzero result gets the generic message.
								if (result == 128 || result == 32)
									info.m_message = ADesigner.this.getBundle(m_iDBSessionId)
											.getString(
													"DESIGNER.DELETECONDEF.OccsExist.STR");
								else
									info.m_message = ADesigner.this.getBundle(m_iDBSessionId)
											.getString(
													"DESIGNER.DELETECONDEF.Unknown.STR");
								failedConDefs.add(info);
							}
						} catch (ServerException e) {
							// missing permission is reported per connectable def
							if (e.getCause() instanceof AULPermissionException) {
								VFailedToDeleteConDefInfo info = ADesigner.this.createVFailedToDeleteConDefInfo(odIds[i]);
								info.m_message = ADesigner.this.getBundle(m_iDBSessionId)
										.getString(
												"PERMISSION.NoDeletePermission.STR");
								failedConDefs.add(info);
							} else {
								throw e;
							}
						}
					}
					try {
						saveAndCommit(uoNet);
					} catch (AULPermissionException e) {
						for (int i = 0; i < odIds.length; i++) {
							VFailedToDeleteConDefInfo info = ADesigner.this.createVFailedToDeleteConDefInfo(odIds[i]);
							info.m_message = ADesigner.this.getBundle(m_iDBSessionId).getString(
									"PERMISSION.NoDeletePermission.STR");
							failedConDefs.add(info);
						}
					}

					return (VFailedToDeleteConDefInfo[]) failedConDefs
							.toArray(new VFailedToDeleteConDefInfo[failedConDefs
									.size()]);
				}

			}).run();
		} catch (Throwable error) {
			throw rethrow$(error);
		}
	}

	/**
	 * Only the id is filled in. The caller sets the message.
	 */
	private VFailedToDeleteConDefInfo createVFailedToDeleteConDefInfo(IOID oid) {
		VFailedToDeleteConDefInfo info = new VFailedToDeleteConDefInfo();
		info.m_connectableDefID = ABLHelper.createNodeId(oid);
		return info;
	}
}
