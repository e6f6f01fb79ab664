/*
 * Implements the web administration operations over ARIS data: each data operation wraps its work
 * in an anonymous ABLExecuter bound to the caller's database session. It loads an object net with
 * loadObjectNet, giving a numeric id and AUCParam arguments, and works on the root's filters,
 * languages, font style sheets, prefixes and user bases. Writers finish with saveAndCommit on that
 * net, and results are copied into V-prefixed value objects through ABLHelper and AConvertor. The
 * font readers share createFontInfo, which can add or delete font style nodes, so they commit in a
 * working area. Several writers keep a single default language, font style sheet or prefix by
 * clearing the flag on the others.
 */
package com.quadetro.aris.server.tl.webadministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministratorBI;
import com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleNodeInfo;
import com.quadetro.aris.cltech.common.core.webadministrator.VFontStyleSheetInfo;
import com.quadetro.aris.cltech.common.core.webadministrator.VLangInfo;
import com.quadetro.aris.cltech.common.core.webadministrator.VPrefix;
import com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.common.config.AConfigurationInfo;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.common.AULHelper;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.common.versioning.AASNHelper;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.IConfigurationProvider;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IArisRoot;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IFontStyleNode;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IPrefix;
import com.quadetro.aris.server.ul.aris.IUserBase;
import com.quadetro.aris.server.ul.aris.IUserGroup;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.SneakyThrows;

/**
 * Component, das die Logik fuer das WebAdminCenter beinhaltet
 * 
 */
public class AWebAdministratorComponent extends AArisWebComponent implements IWebAdministratorBI {
	
	/**
	 * Main constructor for the component.
	 * 
	 * @param interfaceName passed on to the base component
	 */
	public AWebAdministratorComponent(String interfaceName) {
		// Hands the interface name to the base component, then registers the usecases.xml resource
		// found next to this class with the shared use case registry.
		super(interfaceName);
		try {
			AUseCaseManager.theInstance().getRegistry().register(
					this.getClass().getResourceAsStream("usecases.xml"));
		} catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
			// A duplicate registration is only logged at SEVERE and not rethrown, so the component
			// is still constructed.
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
		}
	}
	
	/**
	 * Lombok's SneakyThrows lets checked exceptions from ABLExecuter.run leave the method without
	 * being declared; the same holds for every method marked this way below.
	 */
	@SneakyThrows
	public VFilterInfo[] getAllFilters(long p_DBSessionId) throws ServerException {
		// Builds one VFilterInfo per configured filter and flags the one whose GUID matches the
		// root's default filter.
		return (VFilterInfo[]) new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException, AULException, RemoveQuestionException, RemovePermissionException, NameCollisionException {
				IArisRoot root = loadObjectNet(1, 4106, new AUCParam[0]).getArisRoot();
				IConfigurationProvider configurationProvider = AConfigFactory.create();		
				// If the filters cannot be read, return a zero-length filter list.
				Set<AConfigurationInfo> filters;
				try {
					// Filter descriptions are read in the locale of the current database session,
					// so names and descriptions follow the caller's language.
					filters = configurationProvider.getIFilter().getFilterInfos(getWDBSession().getSession().getLocale());
				} catch (AConfigurationProviderException e) {
					Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
					filters = new HashSet<AConfigurationInfo>(0);
				}
				// The array is sized from the set, and l counts up alongside the for-each loop
				// because a Set has no index.
				VFilterInfo[] infos = new VFilterInfo[filters.size()];
				int l = 0;
				for (AConfigurationInfo info: filters) {
					infos[l] = new VFilterInfo();
					// If the root has no default filter, every entry gets false; otherwise, with
					// filters F1 and F2 and root default F2, only F2's entry gets true.
					infos[l].m_bDefaultFilter = root.getDefaultFilter() == null ? false
							: info.getGUID().equals(root.getDefaultFilter().getGUID());
					infos[l].m_sDescription = info.getDescription();
					infos[l].m_sFilterGUID = info.getGUID().toString();
					infos[l].m_sName = info.getName();
					l++;
				}
				return infos;
			}
		}.run();
	}
	
	@SneakyThrows
	public void setDefaultFilter(long p_DBSessionId, VGUID p_FilterGUID) throws ServerException {
		// Converts the client VGUID to a server GUID using the runtime GUID factory, stores it as
		// the root default filter and commits.
		new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				IUserObjectNet net = loadObjectNet(1, 4106, new AUCParam[0]);
				net.getArisRoot().setDefaultFilter(
						AConvertor.toAGUID(p_FilterGUID, AServerRuntime.theInstance().getGUIDFactory()));
				saveAndCommit(net);
				return null;
			}
		}.run();
	}
	
	@SneakyThrows
	public VLangInfo[] getAllLanguages(long p_DBSessionId) throws ServerException{		
		// Returns only the root languages for which isLanguage() is true; entries that fail it are
		// skipped.
		return (VLangInfo[]) new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				IUserObjectNet net = loadObjectNet(1, 4103, new AUCParam[0]);
				ILanguage[] langs = net.getArisRoot().getAllLanguages();
				// The capacity is the full language count, an upper bound because some entries may
				// be filtered out.
				List<VLangInfo> returnList = new ArrayList<VLangInfo>(langs.length);
					for (int i = 0; i < langs.length; i++){
						if (langs[i].isLanguage()) {
							returnList.add(createLangInfo(langs[i]));
						}
					}
				return returnList.toArray(new VLangInfo[returnList.size()]);
			}
		}.run();	
	}
	
	/**
	 * Copies a language into a VLangInfo: node ids for the language and its family, the converted
	 * locale id, the default font and the default flag.
	 */
	private VLangInfo createLangInfo(ILanguage p_Lang) throws AULException {
		VLangInfo lang = new VLangInfo();
		lang.m_langId = ABLHelper.createNodeId(p_Lang.getOID());
		lang.m_langFamilyId = ABLHelper.createNodeId(p_Lang.getLanguageFamilyOID());
		lang.m_localeId = ALocaleConverter.getLocaleId(p_Lang.getLocaleId());
		lang.m_LogFont = AConvertor.toVLogFont(p_Lang.getDefaultFont());
		lang.m_IsDefaultLanguage = p_Lang.isDefaultLanguage();
		
		return lang;
	}
	
	@SneakyThrows
	public VLangInfo createLanguage(long p_DBSessionId, final int p_LangId, final VLogFont p_LogFont, final boolean p_bIsDefaultLanguage) throws ServerException{
		// Creates the language from the locale matching p_LangId and the given font, sets its
		// default flag and commits that first net.
		return (VLangInfo) new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				IUserObjectNet net = loadObjectNet(1, 4104, new AUCParam[0]);
				ILanguage l = net.getArisRoot().createLanguage(
						ALocaleConverter.getLocale(p_LangId), AConvertor.toALogfont(p_LogFont));
				l.setDefaultLanguage(p_bIsDefaultLanguage);
				saveAndCommit(net);
				
				// Assume that only one default language shall exist!
				if (p_bIsDefaultLanguage) {
					// When the new language is the default, a second net is loaded and committed
					// separately. There, every language whose converted locale id differs from
					// p_LangId loses its default flag. For example, new id 1031 with an old
					// default 1033 leaves only 1031 flagged.
					IUserObjectNet net2 = loadObjectNet(1, 4103, new AUCParam[0]);
					ILanguage[] allLangs = net2.getArisRoot().getAllLanguages();
					for (ILanguage ll: allLangs){
						if (ALocaleConverter.getLocaleId(ll.getLocaleId()) != p_LangId){
							ll.setDefaultLanguage(false);
						}
					}
					saveAndCommit(net2);
				}
				
				// The returned info is built from the language object of the first net, after both
				// commits.
				return createLangInfo(l);
			}
		}.run();	
	}
	
	@SneakyThrows
	public void editLanguage(long p_DBSessionId, final VLangInfo p_LangDetails) throws ServerException{
		// Finds the language by comparing each OID with the one built from m_langId, and gives
		// only that language the new default font.
		new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				IUserObjectNet net = loadObjectNet(1, 4103, new AUCParam[0]);
				ILanguage[] langs = net.getArisRoot().getAllLanguages();
				IOID langOid = createOID(p_LangDetails.m_langId);
				for (int i = 0; i < langs.length; i++){
					boolean isSet = langs[i].getOID().equals(langOid);
					if (isSet) {
						langs[i].setDefaultFont(AConvertor.toALogfont(p_LangDetails.m_LogFont));
					}
					// Assume that only one default language shall exist!
					if (p_LangDetails.m_IsDefaultLanguage) {
						langs[i].setDefaultLanguage(isSet);
					}
				}
				saveAndCommit(net);		
				return null;
			}
		}.run();	
	}
	
	@SneakyThrows
	public VFontStyleSheetInfo[] getAllFonts(long p_DBSessionId) throws ServerException{
		// Converts every font style sheet of the net through createFontInfo, which may add or
		// delete font style nodes.
		return (VFontStyleSheetInfo[]) new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				IUserObjectNet net = loadObjectNet(1, 4104, new AUCParam[0]);
				IFontStyleSheet[] sheets = net.getArisRoot().getFontStyleSheets();
				VFontStyleSheetInfo[] outSheets = new VFontStyleSheetInfo[sheets.length];		
				for(int i = 0; i < sheets.length; i++){
					IFontStyleSheet sheet = sheets[i];
					// getILanguage(net) is passed as the language for the sheet identifier
					// attribute read in createResult.
					outSheets[i] = createFontInfo(sheet, getILanguage(net));
				}
				// The node changes made by createFontInfo are committed only when the session's
				// archive sequence number is a working area; otherwise they stay in the loaded
				// net.
				if (AASNHelper.isWorkingArea(getWDBSession().getArchiveSequenceInfo().getASN())) {
					/**
					 * We have to make sure that every language has a created font style node. Otherwise
					 * we would return a font style sheet which should contain font style nodes but has
					 * none.
					 */
					saveAndCommit(net);
				}
				return outSheets;
			}
		}.run();	
	}
	
	@SneakyThrows
	public VFontStyleSheetInfo getFontByOid(long p_DBSessionId, final VNodeId p_FontOid) throws ServerException{
		return (VFontStyleSheetInfo) new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				// Loads a net restricted to the given sheet OID via AUCParamOID.
				IUserObjectNet net = loadObjectNet(1, 4105, new AUCParamOID(ABLHelper.createOID(p_FontOid)));
				IFontStyleSheet[] sheet = net.getArisRoot().getFontStyleSheets();
				// Returns null unless exactly one sheet came back, so zero or several matches both
				// give null.
				if (sheet.length != 1) {
					return null;
				}
				VFontStyleSheetInfo ret = createFontInfo(sheet[0], getILanguage(net));
				if (AASNHelper.isWorkingArea(getWDBSession().getArchiveSequenceInfo().getASN())) {
					/**
					 * We have to make sure that every language has a created font style node. Otherwise
					 * we would return a font style sheet which should contain font style nodes but has
					 * none.
					 */
					saveAndCommit(net);
				}
				return ret;
			}
		}.run();	
	}
	
	/**
	 * Laden der Informationen zu einem Font
	 */
	protected VFontStyleSheetInfo createFontInfo(IFontStyleSheet p_Sheet, ILanguage p_RealLanguage) throws AULException{
		// Starts from a mutable copy of the sheet's current nodes, and the result lists nodes from
		// this collection.
		Collection<IFontStyleNode> nodes = getFontStyleNodes(p_Sheet);
		// The reconciliation below runs only when the server configuration does not report SAP
		// integration.
		if (!AArisServerCfgReader.theInstance().isSapIntegration()) {
			/**
			 * Both collections are not in intersection! I know, this looks very curious, but what
			 * can you do...
			 */
			Collection<ILanguage> langs = getRealLanguages(p_Sheet.getNet());
			for (IFontStyleNode node: nodes) {
				langs.remove(node.getLanguage());
			}
			for (ILanguage lang: langs) {
				IFontStyleNode node = p_Sheet.createFontStyleNode(lang, lang.getDefaultFont());
				nodes.add(node);
			}

			/**
			 * Remove obsolete font style nodes
			 */
			Collection<ILanguage> oldLangs = getUnRealLanguages(p_Sheet.getNet());
			// This loop walks a fresh node array from the sheet, not the nodes collection built
			// above.
			for (IFontStyleNode node: p_Sheet.getFontStyleNodes()) {
				if (oldLangs.contains(node.getLanguage())) {
					node.delete();
				}
			}
		}
		return createResult(p_Sheet, nodes, p_RealLanguage);
	}
	
	/**
	 * Fills the sheet-level fields and then the per-node infos into one VFontStyleSheetInfo.
	 */
	private VFontStyleSheetInfo createResult(IFontStyleSheet p_Sheet, Collection<IFontStyleNode> p_FontStyleNodes, ILanguage p_InterfaceLang) throws AULException {
		VFontStyleSheetInfo outSheet = new VFontStyleSheetInfo();
		outSheet.m_FontGUID = AConvertor.toVGUID(p_Sheet.getGUID());
		outSheet.m_FontStyleSheetId = ABLHelper.createNodeId(p_Sheet.getOID());
		outSheet.m_IsStandard = p_Sheet.isDefaultFontStyleSheet();
		
		// Attribute 55 is read in the given language. A missing attribute yields an empty
		// identifier, and a present one is cast to IAttrTextDef for its text.
		IAttrDef attr = p_Sheet.getAttrDef(55, p_InterfaceLang);
		outSheet.m_FontStyleSheetIdentifier = attr == null ? "" : ((IAttrTextDef)attr).getText();//$NON-NLS-1$
		
		Collection<VFontStyleNodeInfo> outNodes = createFontStyleNodeInfos(p_Sheet, p_FontStyleNodes);
		addFontStyleNodeInfosToResult(outSheet, outNodes);
		return outSheet;
	}
	
	/**
	 * Get every non missing font style node in a list.
	 */
	private static Collection<IFontStyleNode> getFontStyleNodes(IFontStyleSheet p_Sheet) throws AULException {
		// Copies into an ArrayList because Arrays.asList is fixed-size, and createFontInfo appends
		// new nodes to the result.
		return new ArrayList<IFontStyleNode>(Arrays.asList(p_Sheet.getFontStyleNodes()));
	}
	
	/**
	 * Create consolidated font style node information from an internal list.
	 */
	private Collection<VFontStyleNodeInfo> createFontStyleNodeInfos(IFontStyleSheet p_Sheet, Collection<IFontStyleNode> p_FontStyleNodes) throws AULException {
		// Nodes whose language fails isLanguage() are left out, so the output can be shorter than
		// the input.
		Collection<VFontStyleNodeInfo> outNodes = new ArrayList<VFontStyleNodeInfo>();
		for (IFontStyleNode node: p_FontStyleNodes) {
			if (node.getLanguage().isLanguage()) {
				VFontStyleNodeInfo outNode = new VFontStyleNodeInfo();
				outNode.m_FontStyleNodeId = ABLHelper.createNodeId(node.getOID());
				outNode.m_FontStyleSheetId = ABLHelper.createNodeId(p_Sheet.getOID());
				outNode.m_LangId = node.getLanguage().getLocaleIdInt();
				outNode.m_LogFont = AConvertor.toVLogFont(node.getDefaultFont());
				// The per-language name comes from attribute 1 of the sheet in that node's
				// language.
				outNode.m_FontStyleSheetName = getName(p_Sheet, node.getLanguage());
				outNodes.add(outNode);
			}
		}
		return outNodes;
	}
	
	private static void addFontStyleNodeInfosToResult(VFontStyleSheetInfo p_Out, Collection<VFontStyleNodeInfo> p_FontStyleNodes) {
		// The array is allocated at the exact size, so toArray fills it in place instead of
		// allocating a new one.
		p_Out.m_FontStyleNodes = new VFontStyleNodeInfo[p_FontStyleNodes.size()];
		p_FontStyleNodes.toArray(p_Out.m_FontStyleNodes);
	}
	
	/**
	 * Get every non fake language.
	 */
	private static Collection<ILanguage> getRealLanguages(IUserObjectNet p_Net) throws AULException {
		// Returned as an ArrayList because createFontInfo removes entries from it.
		return new ArrayList<ILanguage>(Arrays.asList(p_Net.getArisRoot().getLanguages()));
	}
	
	/**
	 * Get every fake language.
	 */
	private static Collection<ILanguage> getUnRealLanguages(IUserObjectNet p_Net) throws AULException {
		ILanguage[] langs = p_Net.getArisRoot().getAllLanguages();
		Collection<ILanguage> outLangs = new ArrayList<ILanguage>();
		for (ILanguage lang: langs) {
			// A locale id of zero or less puts a language in this list; positive ids are excluded.
			if (lang.getLocaleIdInt() <= 0) {
				outLangs.add(lang);
			}
		}
		return outLangs;
	}
	
	/**
	 * Returns the text of attribute 1 in the given language, or an empty string when the attribute
	 * is absent.
	 */
	private String getName(IFontStyleSheet sheet, ILanguage lang) {
		String result = null;
		try {
			IAttrTextDef attr = (IAttrTextDef) sheet.getAttrDef(1, lang);
			result = attr == null ? "" : attr.getText();//$NON-NLS-1$
		} catch (Exception e) {
			// Any exception, including a failed cast to IAttrTextDef, also yields an empty string
			// instead of propagating.
			result = "";//$NON-NLS-1$
		}
		return result;
	}
	
	@SneakyThrows
	public VFontStyleSheetInfo createFont(long p_DBSessionId) throws ServerException{
		// Creates the sheet on the root and commits, then builds its info through createFontInfo
		// with the interface language.
		return (VFontStyleSheetInfo) new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				IUserObjectNet net = loadObjectNet(1, 4104, new AUCParam[0]);
				IFontStyleSheet sh = net.getArisRoot().createFontStyleSheet(false);
				saveAndCommit(net);
				return createFontInfo(sh, getILanguage(net));
			}
		}.run();	
	}

	@SneakyThrows
	public void editFont(long p_DBSessionId, final VFontStyleSheetInfo p_FontStyleSheetInfo) throws ServerException{
		new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				// Locates the edited sheet by OID; if none matches, the method returns without
				// changes or commit.
				IUserObjectNet net = loadObjectNet(1, 4104, new AUCParam[0]);
				IFontStyleSheet[] sheets = net.getArisRoot().getFontStyleSheets();
				IFontStyleSheet edSheet = findSheet(sheets);
				if (edSheet == null) {
					return null;
				}
				
				// edSheet ist nun immer != null, versichert findSheet

				// IsStandard auf Feld gesetzt (achten!!!)
				if(p_FontStyleSheetInfo.m_IsStandard && !edSheet.isDefaultFontStyleSheet()){
					// Assume that only one default font shall exist!
					for(int i = 0; i < sheets.length; i++){
						sheets[i].isDefaultFontStyleSheet(false);
					}
					edSheet.isDefaultFontStyleSheet(true);
				}
				
				// alle Nodes/Sprachen durchgehen, abgleichen und ggf. speichern
				IFontStyleNode[] nodes = edSheet.getFontStyleNodes();
				// Each incoming node info is matched to a sheet node by converted locale id, and
				// infos without a match are skipped.
				for(int i=0; i < p_FontStyleSheetInfo.m_FontStyleNodes.length; i++){
					VFontStyleNodeInfo info = p_FontStyleSheetInfo.m_FontStyleNodes[i];
					IFontStyleNode foundNode = findNode(nodes, info.m_LangId);
					if (foundNode != null) {
						ALogfont font = AConvertor.toALogfont(info.m_LogFont);
						// The font is written only when it differs from the stored one, compared
						// via ALogfont.equals.
						if(!font.equals(foundNode.getDefaultFont())){
							foundNode.setDefaultFont(font);
						}
						IAttrDef attr = edSheet.getAttrDef(1, foundNode.getLanguage());
						
						// Copy attr and perform impacting changes, if possible
						AULHelper.modifyTextAttr(edSheet, (IAttrTextDef)attr, info.m_FontStyleSheetName, 1, foundNode.getLanguage());
					}
				}
				saveAndCommit(net);
				return null;
			}
			
			/**
			 * Search in font style sheets for one that matches the VNodeId of this edit action
			 */
			private IFontStyleSheet findSheet(IFontStyleSheet[] p_Sheets) throws AULException{
				for(int i=0; i< p_Sheets.length; i++){
					IFontStyleSheet sh = p_Sheets[i];
					// Compares against an OID rebuilt from m_FontStyleSheetId on each iteration
					// and returns the first match.
					if(sh.getOID().equals(createOID(p_FontStyleSheetInfo.m_FontStyleSheetId))){
						return sh;
					}
				}
				return null;
			}
			
			private IFontStyleNode findNode(IFontStyleNode[] p_Nodes, int p_LangId) throws AULException {
				for (int i = 0; i < p_Nodes.length; i++) {
					IFontStyleNode node = p_Nodes[i];
					// Returns the first node whose language's converted locale id equals p_LangId,
					// or null.
					if (ALocaleConverter.getLocaleId(node.getLanguage().getLocaleId()) == p_LangId) {
						return node;
					}
				}
				return null;
			}
		}.run();	
	}
	
	@SneakyThrows
	public VPrefix[] getAllPrefixes(long p_DBSessionId) throws ServerException{
		return (VPrefix[]) new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				// Every object of item kind 60006 is cast to IPrefix, so that kind must hold only
				// prefixes.
				IArisObject[] objs = loadObjectNet(1, 4107, new AUCParam[0]).getArisItemKind(60006);
				VPrefix[] prefs = new VPrefix[objs.length];
				for(int i =0; i < objs.length; i++){
					IPrefix pref = (IPrefix)objs[i];
					prefs[i] = createPrefixInfo(pref);
				}
				return prefs;
			}
		}.run();	
	}
	
	@SneakyThrows
	public VPrefix createPrefix(long p_DBSessionId, final VPrefix p_Prefix) throws ServerException{
		return (VPrefix) new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				// Returns the existing prefix unchanged, with no commit and no flag change, when
				// one already has the requested string.
				IUserObjectNet net = loadObjectNet(1, 4107, new AUCParam[0]);
				IArisObject[] objs = net.getArisItemKind(60006);
				for(int i =0; i < objs.length; i++){
					IPrefix pref = (IPrefix)objs[i];
					if (pref.getPrefixString().equals(p_Prefix.m_PrefixValue)) {
						return createPrefixInfo(pref);
					}
				}
				
				// Only when no string matches is a new prefix created on the root and given the
				// requested default flag.
				IPrefix pref = net.getArisRoot().createPrefix(p_Prefix.m_PrefixValue);
				pref.isDefaultPrefix(p_Prefix.m_IsStandard);
				
				// Assume that only one default prefix shall exist!
				if(p_Prefix.m_IsStandard){
					// objs was read before the creation, so clearing the flag here skips the new
					// prefix. With A as default and a new default B, A is cleared and B stays set.
					for(int i =0; i < objs.length; i++){		
						((IPrefix)objs[i]).isDefaultPrefix(false);
					}
				}
				saveAndCommit(net);
				
				return createPrefixInfo(pref);
			}
		}.run();	
	}
	
	/**
	 * Copies the prefix node id, string and default flag into a VPrefix.
	 */
	private VPrefix createPrefixInfo(IPrefix p_Pref) throws AULException{
		VPrefix p = new VPrefix();
		p.m_Id = ABLHelper.createNodeId(p_Pref.getOID());
		p.m_PrefixValue = p_Pref.getPrefixString();
		p.m_IsStandard = p_Pref.isDefaultPrefix();
		return p;
	}
	
	@SneakyThrows
	public void editPrefix(long p_DBSessionId, final VPrefix p_Prefix) throws ServerException{
		new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				// Looks up the prefix by comparing each OID with the one converted from m_Id
				// through the runtime OID factory, and stops at the first match.
				IUserObjectNet net = loadObjectNet(1, 4107, new AUCParam[0]);
				IArisObject[] objs = net.getArisItemKind(60006);
				IPrefix p = null;
				for(int i =0; i < objs.length; i++){
					IPrefix candidate = (IPrefix)objs[i];
					if (candidate.getOID().equals(AConvertor.toAOID(p_Prefix.m_Id.toVSOID(), AServerRuntime.theInstance().getOIDFactory()))) {
						p = candidate;
						break;
					}
				}
				if (p == null) {
					return null;
				}
				
				// The string is rewritten only when it differs from the stored one.
				if(!p.getPrefixString().equals(p_Prefix.m_PrefixValue)){
					p.setPrefixString(p_Prefix.m_PrefixValue);
				}
				// As in editFont, the flag moves only when requested and not already set, and a
				// false request leaves an existing default in place.
				if(p_Prefix.m_IsStandard && !p.isDefaultPrefix()){
					// Assume that only one default prefix shall exist!
					for(int i =0; i < objs.length; i++){		
						((IPrefix)objs[i]).isDefaultPrefix(false);
					}
					p.isDefaultPrefix(true);
				}
				saveAndCommit(net);
				// The built VPrefix becomes the executer's result, which this void method does not
				// return.
				return createPrefixInfo(p);
			}
		}.run();	
	}
	
	@SneakyThrows
	public VNodeId[] getPrefixesForUserBase(long p_DBSessionId, final VNodeId p_UserBaseId) throws ServerException{
		return (VNodeId[]) new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				// Returns at most one id: the user base's own prefix, or a fallback.
				IUserObjectNet net = loadObjectNet(1, 4101, new AUCParam[0]);
				IUserBase base = findUserBase(net, createOID(p_UserBaseId));
				if (base == null) {
					return new VNodeId[0];
				}
				
				// Groups without an own prefix get none; users fall back to the default prefix.
				IPrefix prefix = base.getPrefixObject();
				// A group without its own prefix yields an empty array. A user without one falls
				// back to the first prefix flagged as default, and the array is empty if there is
				// none.
				if (prefix == null && base instanceof IUserGroup) {
					return new VNodeId[0];
				}
				if(prefix == null){
					IArisObject[] objs = net.getArisItemKind(60006);
					for(int i =0; i < objs.length; i++){
						IPrefix pref = (IPrefix)objs[i];
						if (pref.isDefaultPrefix()) {
							prefix = pref;
							break;
						}
					}
					if(prefix == null){
						return new VNodeId[0];
					}
				}
				return new VNodeId[]{ABLHelper.createNodeId(prefix.getOID())};	
			}
		}.run();	
	}
	
	@SneakyThrows
	public void setPrefixesForUserBase(long p_DBSessionId, final VNodeId p_UserBaseId, final VNodeId[] p_NewPrefixes) throws ServerException{
		new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				// Sets the prefix of the given user base, or clears it when the array is empty.
				IUserObjectNet net = loadObjectNet(1, 4101, new AUCParam[0]);
				IUserBase base = findUserBase(net, createOID(p_UserBaseId));
				if (base == null) {
					return null;
				}
				// Only the first id is used. If it matches no prefix, the base keeps its old
				// prefix but the net is still committed.
				if(p_NewPrefixes.length != 0){			
					IArisObject[] objs = net.getArisItemKind(60006);		
					for(int i =0; i < objs.length; i++){
						IPrefix pref = (IPrefix)objs[i];
						if (pref.getOID().equals(createOID(p_NewPrefixes[0]))) {
							base.setPrefixObject(pref);
							break;
						}
					}
				}
				else{
					base.setPrefixObject(null);
				}
				saveAndCommit(net);
				return null;
			}
		}.run();	
	}
	
	@SneakyThrows
	public void removeObject(final long p_DBSessionId, final VNodeId[] p_ItemId) throws ServerException{
		new ABLExecuter(p_DBSessionId) {
			// Refuses the whole removal with a ServerException if any requested id is the default
			// language's id; nothing is deleted in that case.
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				// Check default language
				IOID[] vOids = ABLHelper.createOIDArray(p_ItemId);
				// Language flags are read through getAllLanguages, which runs its own executer on
				// the same session id.
				for (VLangInfo lang: getAllLanguages(p_DBSessionId)) {
					if (lang.m_IsDefaultLanguage) {
						IOID oid = ABLHelper.createOID(lang.m_langId);
						for (IOID cmp: vOids) {
							if (cmp.equals(oid)) {
								throw new ServerException("The default language must not be deleted!", 0, new String[0]);
							}
						}
					}
				}

				// Loads a net restricted to the requested OIDs, then deletes the objects of kinds
				// 60010, 60006 and 10011 in that order and commits once.
				IUserObjectNet net = loadObjectNet(1, 4108, new AUCParam[]{new AUCParamOIDArray(vOids)});
					
				deleteObjects(net.getArisItemKind(60010));
					
				deleteObjects(net.getArisItemKind(60006));
					
				deleteObjects(net.getArisItemKind(10011));
					
				saveAndCommit(net);
				return null;
			}
			
			// Objects that are default prefixes or default font style sheets are skipped, so those
			// survive a removal request.
			private void deleteObjects(IArisObject[] p_Objects) throws AULException {
				for (int i = 0; i < p_Objects.length; i++){
					IArisObject obj = p_Objects[i];
					if (obj instanceof IPrefix && ((IPrefix)obj).isDefaultPrefix()) {
						continue;
					}
					if (obj instanceof IFontStyleSheet && ((IFontStyleSheet)obj).isDefaultFontStyleSheet()) {
						continue;
					}
					obj.delete();
				}
			}
		}.run();	
	}
	
	/**
	 * Reports version 2 of this interface.
	 */
	public int getVersionNr() {
		return 2;
	}
	
	public String getInterfaceName() {
		return "com.quadetro.aris.cltech.common.core.webadministrator.IWebAdministrator";
	}
	
	public String getSymbolicName() {
	    return "WEBADMINISTRATOR";
	}
	
	/**
	 * Declares the IDL identifiers of the value types exchanged by this interface.
	 */
	public AValueTypeInfo[] getValueTypes() {
		return new AValueTypeInfo[]{
				new AValueTypeInfo("IDL:webactionobject/VNodeId:1.0"),
				new AValueTypeInfo("IDL:webadministrator/VFontStyleNodeInfo:1.0"),
				new AValueTypeInfo("IDL:webadministrator/VFontStyleSheetInfo:1.0"),
				new AValueTypeInfo("IDL:webadministrator/VLangInfo:1.0"),
				new AValueTypeInfo("IDL:webadministrator/VPrefix:1.0")
				};
	}
	
	/**
	 * Returns the first object whose OID equals p_Toseek, cast to IUserBase, or null.
	 */
	private IUserBase findUserBase(IArisObject[] p_Searchin, IOID p_Toseek) throws AULException {
		for (int i = 0; i < p_Searchin.length; i++) {
			IArisObject obj = p_Searchin[i];
			if (obj.getOID().equals(p_Toseek)) {
				return (IUserBase) obj;
			}
		}
		return null;
	}
	
	/**
	 * Searches item kind 10006 first and item kind 10007 only when no match was found there.
	 */
	private IUserBase findUserBase(IUserObjectNet p_Net, IOID p_Toseek) throws AULException {
		IArisObject[] objs = p_Net.getArisItemKind(10006);
		// Maybe the user is in here
		IUserBase base = findUserBase(objs, p_Toseek);
		if (base != null) {
			return base;
		}
		// Otherwise, maybe the group is in here
		objs = p_Net.getArisItemKind(10007);
		return findUserBase(objs, p_Toseek);
	}

	@SneakyThrows
	public VGUID[] getFiltersForUserBase(long p_DBSessionId, final VNodeId p_UserBaseId) throws ServerException {
		// An unknown user base yields an empty array instead of an error.
		return (VGUID[]) new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				IUserObjectNet net = loadObjectNet(1, 4101, new AUCParam[0]);
				IUserBase base = findUserBase(net, createOID(p_UserBaseId));
				if (base == null) {
					return new VGUID[0];
				}
				return AConvertor.toVGUIDArray(base.getFilters());
			}
		}.run();	
	}
	
	@SneakyThrows
	public VGUID[] getFiltersForUserBaseExt(long p_DBSessionId, final VNodeId[] p_UserBaseId) throws ServerException {
		// Unions the filters of all given user bases in a HashSet. Duplicates collapse, unknown
		// ids are skipped and the result order is not defined. For example, {F1, F2} and {F2} give
		// two GUIDs.
		return (VGUID[]) new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				IUserObjectNet net = loadObjectNet(1, 4101, new AUCParam[0]);
				Set<IGUID> allFilters = new HashSet<IGUID>();
				for (VNodeId curID: p_UserBaseId) {
					IUserBase base = findUserBase(net, createOID(curID));
					if (base != null) {
						allFilters.addAll(Arrays.asList(base.getFilters()));
					}
				}
				return AConvertor.toVGUIDArray(allFilters.toArray(new IGUID[allFilters.size()]));
			}
		}.run();	
	}
	
	@SneakyThrows
	public void setFiltersForUserBase(long p_DBSessionId, final VNodeId p_UserBaseId, final VGUID[] p_NewFilters) throws ServerException {
		new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				// Replaces the assignment completely: every current filter is unassigned before
				// the new ones are assigned, so an empty array leaves none.
				IUserObjectNet net = loadObjectNet(1, 4101, new AUCParam[0]);
				IUserBase base = findUserBase(net, createOID(p_UserBaseId));
				if (base == null) {
					return null;
				}
				for (IGUID guid: base.getFilters()) {
					base.unassignFilter(guid);
				}
				IGUID[] filters = AConvertor.toAGUIDArray(p_NewFilters, AServerRuntime.theInstance().getGUIDFactory());
				for (IGUID guid: filters) {
					base.assignFilter(guid);
				}
				saveAndCommit(net);
				return null;
			}
		}.run();	
	}
	
	/**
	 * @return true wenn beim Import die Objekte mit ID zugemappt werden sollen
	 */
	@SneakyThrows
	public boolean getAutoId(long p_DBSessionId) throws ServerException {
		// The executer result is cast to Boolean and unboxed to the primitive return value.
		return (Boolean) new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				IArisRoot root = loadObjectNet(1, 4106, new AUCParam[0]).getArisRoot();
				return root.isAutoID();
			}
		}.run();	
	}
	
	/**
	 * @param p_isAutoID true, wenn beim Import die Objekte automatisch anhand der ID zugemappt werden sollen
	 */
	@SneakyThrows
	public void setAutoId(long p_DBSessionId, final boolean p_isAutoID) throws ServerException {
		// Stores the flag on the root and commits.
		new ABLExecuter(p_DBSessionId) {
			protected Object execute() throws ServerException,AULException, RemoveQuestionException,	RemovePermissionException, NameCollisionException{
				IUserObjectNet net = loadObjectNet(1, 4106, new AUCParam[0]);
				IArisRoot root = net.getArisRoot();
				root.setAutoID(p_isAutoID);
				saveAndCommit(net);
				return null;
			}
		}.run();	
	}
}
