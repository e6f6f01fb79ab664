package com.quadetro.aris.server.bl.logic.webdesigner;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.VArisInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.web.AActionObjectBuilder;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnDefBase;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.ul.aris.IVirtualCxnDef;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Web designer service. Each public call loads an object net through a numbered use case inside an
 * ABLExecuter and converts the ARIS objects into transfer objects for the client.
 */
public class ADesigner extends AArisWebComponent implements IDesignerBI, IHaveReportExtension {

	private VModelAssignmentInfo createObjDefAssignmentInfo(IModel model, ILanguage language)
			throws AULException, ServerException {
		VModelAssignmentInfo	assignmentInfo;
		IAttrTextDef			identifierAttr;
		assignmentInfo = new VModelAssignmentInfo();
		fillArisInfo(assignmentInfo, model);
		assignmentInfo.m_sName = getName(model, language);
		assignmentInfo.m_GroupID = ABLHelper.createNodeId(model.getParentGroup().getOID());
		assignmentInfo.m_iModelTypeNum = model.getTypeNum();

		// 55: identifier attribute
		identifierAttr = (IAttrTextDef) model.getAttrDef(55, language);
		// A missing identifier becomes an empty string, so m_sIdentifier is never null here.
		if(identifierAttr == null)
			assignmentInfo.m_sIdentifier = "";
		else
			assignmentInfo.m_sIdentifier = identifierAttr.getText();

		return assignmentInfo;
	}

	private void fillArisInfo(VArisInfo infoObj, IAttrDefObject object) throws AULException {
		infoObj.m_ID = ABLHelper.createNodeId(object.getOID());
		infoObj.m_isFakeObject = object.isFake();
	}

	/**
	 * Builds the view of one connection as seen from self. Name, group, type and symbol describe
	 * the object at the other end, not self.
	 */
	private VCxnInfo createCxnInfo(IObjDef self, ICxnDefBase cxnDef, long userOID, ILanguage language, boolean isVirtual)
			throws ServerException, AULException {
		VCxnInfo	cxnInfo;
		IObjDef		source;
		IObjDef		target;
		IObjDef		objDefAtOtherEnd;

		try {
			cxnInfo = new VCxnInfo();
			fillArisInfo(cxnInfo, self);
			cxnInfo.m_sName = "";
			cxnInfo.m_bImplicit = isVirtual;
			source = cxnDef.getSource();
			target = cxnDef.getTarget();
			// The other end is the source only when self is the target. For a connection from self
			// to self this yields self.
			objDefAtOtherEnd = self.getOID().equals(target.getOID()) ? source : target;
			cxnInfo.m_objDefAtOtherEnd = ABLHelper.createNodeId(objDefAtOtherEnd.getOID());
			if(isVirtual) {
				cxnInfo.m_iFlag = ((IVirtualCxnDef) cxnDef).isActive();
				cxnInfo.m_reorgFlags = 0;
			} else {
				// For a stored connection the flag is true unless self is the target. For a
				// virtual one it mirrors isActive, and reorg flags are always 0.
				cxnInfo.m_iFlag = !self.equals(target);
				ADebug.Assert(cxnDef instanceof ICxnDef);
				cxnInfo.m_reorgFlags = ((IConnectableDef) cxnDef).getReorgFlags();
			}
			cxnInfo.m_sName = getName(objDefAtOtherEnd, language);
			cxnInfo.m_GroupID = ABLHelper.createNodeId(objDefAtOtherEnd.getParentGroup().getOID());
			// Virtual connections have no connection id of their own, so the client gets null
			// here.
			if(isVirtual)
				cxnInfo.m_ConnectionId = null;
			else
				cxnInfo.m_ConnectionId = ABLHelper.createNodeId(cxnDef.getOID());
			cxnInfo.m_iCxnTypeNum = cxnDef.getTypeNum();
			cxnInfo.m_iObjTypeNum = objDefAtOtherEnd.getTypeNum();
			cxnInfo.m_iObjDefDefaultSymbol = objDefAtOtherEnd.getSymbolNum();
			return cxnInfo;
		} catch(AULPermissionException e) {
			throw AWebExceptionFactory.createServerException(40308,
					"PERMISSION.NoReadPermission.STR", userOID, false);
		}
	}

	private VObjDefSearchInfo createObjDefSearchInfo(IObjDef objDef, ILanguage loadLanguage, int[] attrTypes)
			throws AULException, ServerException {
		VObjDefSearchInfo	searchInfo;
		searchInfo = new VObjDefSearchInfo();
		fillObjDefSearchInfo(searchInfo, objDef, loadLanguage, attrTypes);
		return searchInfo;
	}

	private void fillObjDefSearchInfo(VObjDefSearchInfo searchInfo, IObjDef objDef, ILanguage loadLanguage,
			int[] olcSearchInitAttrs)
			throws AULException, ServerException {
		IAttrTextDef	identifierAttr;

		fillArisInfo(searchInfo, objDef);
		searchInfo.m_sName = getName(objDef, loadLanguage);
		searchInfo.m_GroupID = ABLHelper.createNodeId(objDef.getParentGroup().getOID());
		searchInfo.m_iObjDefTypeNum = objDef.getTypeNum();
		searchInfo.m_iObjDefSubTypeNum = objDef.getSubTypeNum();
		searchInfo.m_iObjDefDefaultSymbol = objDef.getSymbolNum();
		searchInfo.m_attributes = getAttributeInfo(objDef, olcSearchInitAttrs, loadLanguage);

		// 55: identifier attribute
		identifierAttr = (IAttrTextDef) objDef.getAttrDef(55, loadLanguage);

		// As for models, a missing identifier gives an empty string, never null.
		if(identifierAttr == null)
			searchInfo.m_sIdentifier = "";
		else
			searchInfo.m_sIdentifier = identifierAttr.getText();
	}

	/**
	 * The result can be shorter than olcSearchInitAttrs and is not index-aligned with it. Types
	 * with no text in either language are dropped, so callers must match on m_attrTypeNum.
	 */
	private VAttributeInfo[] getAttributeInfo(IAttrDefObject object, int[] olcSearchInitAttrs,
			ILanguage loadLanguage) throws AULException {
		VAttributeInfo[]	result;
		List<VAttributeInfo>	temp;
		String				value;
		IOID				originalLanguageOid;
		ILanguage			originalLanguage;

		originalLanguageOid = ABLHelper.getOriginalLanguage(object);
		originalLanguage = null;
		if(originalLanguageOid != null)
			originalLanguage = (ILanguage) loadLanguage.getNet().getArisObject(originalLanguageOid);

		// Capacity is an upper bound; entries without text are skipped.
		temp = new ArrayList<VAttributeInfo>(olcSearchInitAttrs.length);
		for(int attrType : olcSearchInitAttrs) {
			value = getText(object, attrType, loadLanguage);
			// fall back to the original language, marked with its suffix
			if(value == null && originalLanguage != null) {
				value = getText(object, attrType, originalLanguage);
				if(value != null)
					value += ABLHelper.getLanguageSuffix(originalLanguage);
			}
			if(value != null) {
				VAttributeInfo	attr = new VAttributeInfo();
				attr.m_attrTypeNum = attrType;
				attr.m_value = value;
				temp.add(attr);
			}
		}

		result = temp.toArray(new VAttributeInfo[temp.size()]);
		return result;
	}

	/**
	 * Returns null both when the attribute is absent and when it is not a text attribute. Callers
	 * treat both alike.
	 */
	private String getText(IAttrDefObject object, int attrType, ILanguage loadLanguage) throws AULException {
		IAttrDef	attrDef;
		attrDef = object.getAttrDef(attrType, loadLanguage);
		if(attrDef instanceof IAttrTextDef) {
			return ((IAttrTextDef) attrDef).getText();
		}
		return null;
	}

	@Override
	public VNodeId getArisRootID(long userOID) throws ServerException {
		try {
			return (VNodeId) new ABLExecuter(userOID, "getArisRootID") {
				@Override
				protected Object execute() throws AULException {
					IUserObjectNet	net;
					net = loadObjectNet(2, 2041, new AUCParam[0]);
					return ABLHelper.createNodeId(net.getArisRoot().getDatabase().getOID());
				}
			}.run();
		} catch (Throwable undeclared$) {
			// Whatever run() raises is caught as Throwable and passed through rethrow$, so the
			// method declares only ServerException. The other public methods repeat this pattern.
			throw rethrow$(undeclared$);
		}
	}


	public VNodeId getArisRootGroupID(long userOID) throws ServerException {
		try {
			return (VNodeId) new ABLExecuter(userOID, "getArisRootGroupID") {
				@Override
				protected Object execute() throws AULException {
					IUserObjectNet	net;
					net = loadObjectNet(2, 2068, new AUCParam[0]);
					return ABLHelper.createNodeId(net.getRootGroup().getOID());
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public VGroupActionObject[] getGroups(long userOID, final VNodeId[] p_GroupdIds) throws ServerException {
		try {
			return (VGroupActionObject[]) new ABLExecuter(userOID, "getGroups") {
				@Override
				protected Object execute() throws ServerException, AULException {
					IOID[] groupOids;
					IUserObjectNet	net;

					// Group OIDs keep the request order and are used both for loading and for
					// building the result.
					groupOids = new IOID[p_GroupdIds.length];
					for(int i=0; i<groupOids.length; i++)
						groupOids[i] = ABLHelper.createOID(p_GroupdIds[i]);

					net = loadObjectNet(2, 2039, new AUCParamOIDArray(groupOids), getUserOID());

					return new AActionObjectBuilder(getWDBSession(), getILanguage(net)).createGroups(groupOids, net);
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private VAttrDefActionObject[] getAttributesInternal(long loginOID, final VNodeId[] p_Ids,
			final VNodeId[] p_LanguageIds, final int[] atns) throws ServerException {
		try {
			return (VAttrDefActionObject[]) new ABLExecuter(loginOID, "getAttributes") {
				@Override
				protected Object execute() throws ServerException, AULException {
					IOID[]			languageOids;
					IUserObjectNet	session;

					// Sized two beyond the requested languages: the caller's languages keep their
					// order at the front, then the independent language and the language family
					// are appended. Example: 3 requested ids give 5 slots, with the added two at
					// indices 3 and 4.
					languageOids = new IOID[p_LanguageIds.length + 2];
					for(int i=0; i< p_LanguageIds.length; i++)
						languageOids[i] = ABLHelper.createOID(p_LanguageIds[i]);

					IUserObjectManager bl = getUserObjectManager();
					languageOids[p_LanguageIds.length] = bl.getIndependantLanguage();
					languageOids[p_LanguageIds.length + 1] = bl.getLanguageFamily();

					Set<IOID> databases = new HashSet<IOID>();
					Set<IOID> models = new HashSet<IOID>();
					Set<IOID> modelTypes = new HashSet<IOID>();
					Set<IOID> modelAttrs = new HashSet<IOID>();
					Set<IOID> objAttrs = new HashSet<IOID>();
					Set<IOID> attributes = new HashSet<IOID>();
					Set<IOID> objDefs = new HashSet<IOID>();
					Set<IOID> virtualCxnsDefs = new HashSet<IOID>();
					Set<IOID> table12Oids = new HashSet<IOID>();
					Set<IOID> objDefTypes = new HashSet<IOID>();
					Set<IOID> allOids = new HashSet<IOID>();
					Set<IOID> databaseGroups = new HashSet<IOID>();
					Set<IOID> textGroups = new HashSet<IOID>();

					for(int i=0; i<p_Ids.length; i++)
					{
						IOID oid = ABLHelper.createOID(p_Ids[i]);
						allOids.add(oid);

						// Duplicate ids collapse in the sets. An unknown table ID is only
						// soft-asserted: it stays in allOids and is still handed to
						// createAttributes, although no set carries it into the load.
						int tableID = oid.getTableID();

						// sort the requested objects by their table
						switch(tableID) {
							case 12:
								table12Oids.add(oid);
								break;
							case 14:
								objDefs.add(oid);
								break;
							case 15:
								virtualCxnsDefs.add(oid);
								break;
							case 20:
								modelAttrs.add(oid);
								break;
							case 22:
								textGroups.add(oid);
								break;
							case 25:
								databases.add(oid);
								break;
							case 26:
								models.add(oid);
								break;
							case 27:
								objAttrs.add(oid);
								break;
							case 28:
								attributes.add(oid);
								break;
							case 29:
								modelTypes.add(oid);
								break;
							case 30:
								objDefTypes.add(oid);
								break;
							case 40:
								databaseGroups.add(oid);
								break;
							default:
								ADebug.SoftAssert(false, "unknown table ID: " + tableID);
								break;
						}
					}

					// The array order, not the switch order above, decides the position of each
					// set in the use-case call. Keep these positions stable, since the parameters
					// carry no names. Sets that stay empty are still passed, as empty arrays.
					AUCParam[] params = new AUCParam[] {
							new AUCParamOIDArray(ABLHelper.copyListToParam(models)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(modelTypes)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(objDefTypes)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(databases)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(databaseGroups)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(textGroups)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(attributes)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(objAttrs)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(modelAttrs)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(objDefs)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(virtualCxnsDefs)),
							new AUCParamOIDArray(ABLHelper.copyListToParam(table12Oids))
						};

					int useCase = 2008;
					if(atns != null && atns.length > 0) {
						// restrict loading to the requested attribute types
						int[] orgAttrNums = new int[atns.length];
						for(int i=0; i<orgAttrNums.length; i++)
							orgAttrNums[i] = getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod()
									.getOrgAttrNum(atns[i]);
						useCase = 2096;
						// With attribute types, use case 2096 is used and the method-specific
						// numbers go first, ahead of the twelve OID arrays. Empty or null atns
						// keep use case 2008 and the plain parameter list.
						params = ADesigner.this.prepend(new AUCParamIntArray(orgAttrNums), params);
					}

					session = loadObjectNet(2, useCase, params);
					IOID[] objectOids = ABLHelper.copyListToParam(allOids);
					VAttrDefActionObject[] result = new AActionObjectBuilder(getWDBSession() ).createAttributes(session, languageOids, objectOids);
					// Filtering uses the caller's atns, not the org numbers sent to the load, so
					// the returned m_iAttrType values must be in the caller's numbering.
					if(atns != null && atns.length > 0)
						result = ADesigner.this.filterATNs(result, atns);
					return result;
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Keeps the order of attrs. Duplicates in atns have no effect, and an attribute type not
	 * listed is dropped.
	 */
	private VAttrDefActionObject[] filterATNs(VAttrDefActionObject[] attrs, int[] atns) {
		Set<Integer> wanted = new HashSet<Integer>();
		for(int atn : atns)
			wanted.add(atn);

		Collection<VAttrDefActionObject> result = new ArrayList<VAttrDefActionObject>();
		for(VAttrDefActionObject attr : attrs) {
			if(wanted.contains(attr.m_iAttrType))
				result.add(attr);
		}
		return result.toArray(new VAttrDefActionObject[result.size()]);
	}

	private AUCParam[] prepend(AUCParam first, AUCParam[] params) {
		AUCParam[] result = new AUCParam[1 + params.length];
		result[0] = first;
		System.arraycopy(params, 0, result, 1, params.length);
		return result;
	}

	public VAttrDefActionObject[] getAttributesEx(long loginOID, VNodeId[] p_Ids, VNodeId[] p_LanguageIds, int[] atns)
			throws ServerException {
		return compressBLOBs(getAttributesInternal(loginOID, p_Ids, p_LanguageIds, atns));
	}

	@Override
	public VAttrDefActionObject[] getAttributes(long loginOID, final VNodeId[] p_Ids, final VNodeId[] p_LanguageIds) throws ServerException {
		return compressBLOBs(getAttributesInternal(loginOID, p_Ids, p_LanguageIds, null));
	}

	/**
	 * Compresses in place and returns the same array. If compressing one blob fails, that blob
	 * stays as loaded and the loop goes on, so the result may mix compressed and uncompressed
	 * values.
	 */
	private VAttrDefActionObject[] compressBLOBs(VAttrDefActionObject[] attrs) {
		for(int i=0; i<attrs.length; i++) {
			VAttrDefActionObject attr = attrs[i];
			if(attr instanceof VAttrBlobDefActionObject) {
				try {
					VAttrBlobDefActionObject blobAttr = (VAttrBlobDefActionObject) attr;
					blobAttr.m_BlobValue = AByteArrayCompress.compress(blobAttr.m_BlobValue);
				} catch(IOException e) {
					ABLHelper.printUnexpectedException(e);
				}
			}
		}
		return attrs;
	}

	@Override
	public VDesignerLangInfo[] getLanguageInformation(long userOID) throws ServerException {
		try {
			return (VDesignerLangInfo[]) new ABLExecuter(userOID, "getLanguageInformation") {
				@Override
				protected Object execute() throws AULException {
					IUserObjectNet	net;
					ILanguage[] allLang;
					VDesignerLangInfo[] info;

					IOID languageFamilyOID;

					net = loadObjectNet(2, 2042, new AUCParam[0]);
					allLang = net.getArisRoot().getAllLanguages();
					info = new VDesignerLangInfo[allLang.length];

					for (int i = 0; i < info.length; i++)
					{
						info[i] = new VDesignerLangInfo();

						info[i].m_localeId = ALocaleConverter.getLocaleId(allLang[i].getLocaleId());
						info[i].m_langId = ABLHelper.createNodeId(allLang[i].getOID());

						languageFamilyOID = allLang[i].getLanguageFamilyOID();
						// Languages without a family leave m_langFamilyId unset.
						if (languageFamilyOID != null)
							info[i].m_langFamilyId = ABLHelper.createNodeId(languageFamilyOID);

						info[i].m_logFont = AConvertor.toVLogFont(allLang[i].getDefaultFont());
						info[i].m_IsDefaultLanguage = allLang[i].isDefaultLanguage();
					}

					return info;
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	@Override
	public VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(long userOID, final VNodeId[] p_objOccIDs) throws ServerException {
		try {
			return (VConnectableDefInfo[]) new ABLExecuter(userOID, "getObjDefInfosForObjOccs") {
				@Override
				protected Object execute() throws AULException {
					IUserObjectNet		net;
					VConnectableDefInfo[]		infos;
					IOID[]				objOccs;
					IConnectableOcc 	objOcc;
					IAttrDefObject objDef;

					objOccs = toIOIDs(p_objOccIDs);
					net = loadObjectNet(2, 2044, new AUCParamOIDArray(objOccs), getUserOID());

					infos = new VConnectableDefInfo[p_objOccIDs.length];

					// The result stays index-aligned with p_objOccIDs. An occurrence missing from
					// the loaded net gives a null entry instead of failing the whole call.
					for (int i = 0; i < infos.length; i++) {
						try {
							objOcc = (IConnectableOcc) net.getArisObject(objOccs[i]);
							objDef = objOcc.getDefinition();
							infos[i] = createConnectableDefInfo(objDef);
						} catch(AULObjectNotInNetException e) {
							infos[i] = null;
						}
					}

					return infos;
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private VConnectableDefInfo createConnectableDefInfo(IAttrDefObject userObject) throws AULException {
		VConnectableDefInfo info = new VConnectableDefInfo();
		info.m_OID = ABLHelper.createNodeId(userObject.getOID());
		info.m_kindNum = userObject.getItemKind();
		info.m_typeNum = userObject.getItemTypeNum();
		return info;
	}

	@Override
	public VGUID[] createGUIDs(long userOID, int count) throws ServerException {
		AGUIDGenerator guidGen = AGUIDGenerator.theInstance();
		// A count of 0 gives an empty array. A negative count makes the array allocation throw.
		VGUID[] result = new VGUID[count];
		for (int i = 0; i < result.length; i++) {
			result[i] = AConvertor.toVGUID(guidGen.createNewGUID());
		}
		return result;
	}

	private IOID[] toIOIDs(VNodeId[] ids) {
		IOID[] oids = new IOID[ids.length];

		for (int i = 0; i < oids.length; i++)
			oids[i] = ABLHelper.createOID(ids[i]);

		return oids;
	}

	@Override
	public boolean isIdentifierUnique(long loginOID, final String identifier, final VNodeId[] oids) throws ServerException {
		try {
			return (Boolean) new ABLExecuter(loginOID, "isIdentifierUnique") {
				@Override
				protected Object execute() throws AULException {
					IOID[]			coOIDs;

					// The identifier is looked up only in the independent language, whatever
					// languages the caller uses. The answer is true only when the loaded net holds
					// no item of kind 20007.
					coOIDs = createOIDs(oids);
					// unique if no other item carries the same identifier (attribute 55)
					return loadObjectNet(2,
							2057, new AUCParamString(identifier),
							new AUCParamInt(55), new AUCParamOID(getUserObjectManager().getIndependantLanguage()),
							new AUCParamOIDArray(coOIDs)).getArisItemKind(20007).length == 0;
				}
			}.run();
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
