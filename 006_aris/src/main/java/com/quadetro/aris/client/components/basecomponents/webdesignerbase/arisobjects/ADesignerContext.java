/*
 * Binds one database context to a designer component and acts as the environment through which
 * designer objects reach server data. That data covers method definitions, languages, fonts,
 * templates, print settings, rights, object creation and object lookup. Direct server calls go
 * through getDesigner() and are tagged with getDBSessionID(). Bulk loading, locking, saving and
 * transaction handling are passed on to the AServerAccess built in the constructor. Many results
 * are cached in fields that start null and are filled on first use, and several of those getters
 * stop filling once destroy() sets m_destroyed. refresh() drops or reloads caches, and
 * prepareClose() releases the transaction held for the database object.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.images.IMFStyleProvider;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AHeaderFooterOptions;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.admin.logic.functionblocks.iconmanagement.util.IconDBData;
import com.quadetro.aris.client.components.admin.logic.functionblocks.printsetup.util.PrintSetupDBData;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ALanguageManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.AMethodCache;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.IObjectIdWithSWCV;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.client.framework.printing.APageMargins;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.designer.IDesignerProxy;
import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.configcommon.ConfFontList_tHolder;
import com.quadetro.aris.cltech.common.core.configcommon.VConfTemplateHolder;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI;
import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceHelper;
import com.quadetro.aris.cltech.common.core.graphicsprovider.VLockedModelInfo;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.ActionObjectListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.AttributeRefresherListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.VAttributeRefresher;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot;
import com.quadetro.aris.cltech.common.core.webdesigner.VFailedToDeleteConDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VFontStyleSheetInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx;
import com.quadetro.aris.cltech.common.core.webdesigner.VNonUniqueCxnInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VOpenInfoHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VServerExceptionAsValuetype;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisobjects.AStringlistHolder;
import com.quadetro.aris.common.arisobjects.ArisObjectsException;
import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisComOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.arisobjects.IArisOcc;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.arisobjects.ITransaction;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.IXIGUID;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.compress.AByteArrayCompress;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.container.AMultiKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.awt.Image;
import java.awt.Point;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ADesignerContext implements IArisWebdesignerEnvironment {

	private final ADesignerComponent m_designerComponent;
	/**
	 * Built on the first getMethodCache() call while the context is not destroyed, from the method
	 * returned by getMethod(); once built it is kept.
	 */
	private AMethodCache m_methodCache;
	/**
	 * Created lazily by getFontManager(); addGCRootObjects() only contributes font roots once it
	 * exists.
	 */
	private AFontManager m_fontManager;

	/**
	 * Created in the constructor with this context. Most loading, locking, saving and transaction
	 * calls below delegate to it, getDesigner() reaches the server through it, and destroy()
	 * destroys it.
	 */
	private final AServerAccess m_serverAccess;
	private final IDatabaseContext m_dbContext;

	/**
	 * Both are built in the constructor against the database root node id. They supply the
	 * database-stored page margins, header/footer options, logos and symbols used whenever user
	 * options don't override them.
	 */
	private final PrintSetupDBData m_printSetupDBData;
	private final IconDBData m_iconDBData;

	/**
	 * The database context and server access are assigned before the root id is fetched, because
	 * getArisRootID() goes through getDesigner() (server access) and getDBSessionID() (server
	 * context of m_dbContext). The context also registers itself with the component before those
	 * server calls run.
	 */
	public ADesignerContext(IDatabaseContext dbContext,
			ADesignerComponent designerComponent) {
		assert designerComponent != null;
		assert dbContext != null;
		m_dbContext = dbContext;
		m_designerComponent= designerComponent;
		m_methodCache = null;
		m_fontManager = null;
		m_serverAccess = new AServerAccess(this);
		designerComponent.addContext(this);
		INodeId rootNodeID = null;
		try {
			// If fetching the root id throws ServerException, the trace is printed and both print
			// setup and icon data are built with a null root node id.
			rootNodeID = createNodeId(getArisRootID(), 10001);
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
		}

		m_printSetupDBData = new PrintSetupDBData(designerComponent.getContainer(), rootNodeID);

		m_iconDBData = new IconDBData(designerComponent.getContainer(), rootNodeID);
	}

	public ADesignerContext getDesignerContext() {
		return this;
	}
	public ADesignerComponent getDesignerComponent() {
		return m_designerComponent;
	}

	public IDatabaseContext getIDatabaseContext() {
		return m_dbContext;
	}

	private IDesignerBI getDesigner() {
		return getServerAccess().getDesigner();
	}

	/**
	 * Uses the action object's item kind as the class id for the node kind lookup.
	 */
	public INodeId createNodeId(VActionObject actionObject) {
		return createNodeId(actionObject.m_ID, actionObject.m_iItemKind);
	}

	/**
	 * Permanent ids are cast to VNodeId and handed to the factory directly. Temporary ids are
	 * wrapped in the inner AObjectId, so the resulting node id compares by this context plus the
	 * temporary id.
	 */
	public INodeId createNodeId(VActionObjectId id, int classID) {
		IDatabaseContext ctx = getIDatabaseContext();
		ANodeKind kind = ANodeKind.getFromClassIDConstant(classID);
		if(id.isPermanent()==true){
			return ANodeIdFactory.createNodeId((VNodeId)id, kind, ctx);
		}
		else{
			return ANodeIdFactory.createNodeId(new AObjectId(id), kind, ctx);
		}
	}
	/**
	 * Delegates with a null name, which always takes the createObjectId branch of the
	 * four-argument overload.
	 */
	public INodeId createNodeId(VActionObjectId id, int classID, int displayType) {
		return createNodeId(id, classID, displayType, null);
	}

	/**
	 * The name is only used when the id is a VNodeId and the name is non-null; in every other case
	 * the id goes through createObjectId and only the display type is kept.
	 */
	public INodeId createNodeId(VActionObjectId id, int classID, int displayType, String name) {
		IDatabaseContext ctx = getIDatabaseContext();
		ANodeKind kind = ANodeKind.getFromClassIDConstant(classID);
		if (id instanceof VNodeId && name!=null) {
			return ANodeIdFactory.createNodeId((VNodeId)id, kind, displayType,name, ctx);
		}


		return ANodeIdFactory.createNodeId(createObjectId(id), kind, displayType, ctx);
	}

	/**
	 * Same permanent/temporary split as createNodeId(VActionObjectId, int): permanent ids become
	 * factory object ids, temporary ones an AObjectId tied to this context.
	 */
	protected IObjectId createObjectId(VActionObjectId id) {
		if (id.isPermanent())
			return ANodeIdFactory.createObjectId((VNodeId)id);
		else
			return new AObjectId(id);
	}

	/**
	 * Equality and hashCode rest only on the database context, so two context instances over the
	 * same database are equal and share hash buckets; AObjectId.equals relies on this.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ADesignerContext))
			return false;
		ADesignerContext other = (ADesignerContext) obj;
		return getIDatabaseContext().equals(other.getIDatabaseContext());
	}

	@Override
	public int hashCode() {
		return getIDatabaseContext().hashCode();
	}

	/**
	 * The first call may build the cache from getMethod(); after destroy() a cache that was never
	 * built stays null.
	 */
	public AMethodCache getMethodCache() {
		if (m_methodCache == null && !m_destroyed)
			m_methodCache = new AMethodCache(getMethod(), getDesignerComponent().getContainer());
		return m_methodCache;
	}

	/**
	 * Built on the first getADesignerMethod() call; destroy() clears it.
	 */
	private ADesignerMethod m_designerMethod;
	public ADesignerMethod getADesignerMethod(){
		if (m_designerMethod == null)
			m_designerMethod = new ADesignerMethod(this);
		return m_designerMethod;
	}

	public String getModelTypeName(int modelType) {
		// Resolves through the lazily built method cache, so the first call here may create it.
		return getMethodCache().getModelInfo(modelType).ModelName;
	}

	// Interfaces
	public IAttributeMethod getIAttributeMethod() {
		// Each of these typed getters returns the same cached IMethod object, seen through a
		// narrower interface.
		return getMethod();
	}

	public IConnectionMethod getIConnectionMethod() {
		return getMethod();
	}

	public ILaneMethod getILaneMethod() {
		return getMethod();
	}

	public IMiscMethod getIMiscMethod() {
		return getMethod();
	}

	public IModelMethod getIModelMethod() {
		return getMethod();
	}

	public IObjectMethod getIObjectMethod() {
		return getMethod();
	}

	public ISymbolMethod getISymbolMethod() {
		return getMethod();
	}

	public IMethod getIMethod() {
		return getMethod();
	}

	/**
	 * Read from the login info on first use and cleared by destroy(); once destroyed it is not
	 * fetched again, so getMethod() then returns null.
	 */
	private IMethod m_cachedMethod = null;

	public IMethod getMethod() {
		if (m_cachedMethod == null && !m_destroyed)
			m_cachedMethod = getLoginInfo().getCurrentMethod();
		return m_cachedMethod;
	}

	public IModelMethod getAssignmentMethod() {
		// Assignment handling uses the very same method object as all other method queries.
		return getMethod();
	}

	// Language
	public AArisLanguage createLanguage(VNodeId langID) {
		// The locale is found by scanning the language manager's list for langID; it is null if
		// the id is not listed.
		return createLanguage(langID, getLocale(langID));
	}

	public AArisLanguage createLanguage(VNodeId langID, Locale lc) {
		// Builds a node id with class id 60010 and pairs it with the given locale; the locale is
		// not checked against the id.
		return new AArisLanguage(this, createNodeId(langID, 60010), lc);
	}

	public AArisLanguage createLanguage(Locale lc) {
		// Picks the first listed language whose numeric locale id equals that of lc and whose
		// language family id is set; entries without a family are skipped, and null is returned
		// when none match.
		VDesignerLangInfo[] langList =getLanguageManager().getLanguageInformation();
		for (int i = 0, n=langList.length; i < n; i++) {
			VLangInfo l = langList[i];
			if (l.m_langFamilyId!= null && 
					ALocaleConverter.getLocaleId(lc) == l.m_localeId)
				return createLanguage(l.m_langId);
		}
		return null;
	}

	public Locale getLocale(INodeId nodeID) {
		// The node id is converted first; getVNodeId yields null for non-local ids.
		return getLocale(getVNodeId(nodeID));
	}

	private Locale getLocale(VNodeId langID) {
		// Linear search by language id; null when the language manager does not list the id.
		VDesignerLangInfo[] langList =getLanguageManager().getLanguageInformation();
		for (int i = 0, n=langList.length; i < n; i++) {
			VLangInfo l = langList[i];
			if (l.m_langId.equals(langID))
				return ALocaleConverter.getLocale(l.m_localeId);
		}
		return null;
	}
	private VNodeId getDbLanguageID() {
		// The database language id comes from the login info, not from the language manager's
		// server list.
		return getLoginInfo().getDbLanguage().m_langId;
	}

	IArisLoginInfo getLoginInfo() {
		// The login info is cast to IArisLoginInfo; the database context must supply that type.
		return (IArisLoginInfo)m_dbContext.getLoginInfo();
	}

	public IArisLanguage getIArisLanguage() {
		return getDbLanguage();
	}

	public IArisLanguage getIArisLanguage(Locale locale) {
		// Compares numeric locale ids against every known database language and returns the first
		// match or null; unlike createLanguage(Locale) it does not require a language family.
		int localeID = ALocaleConverter.getLocaleId(locale);
		for (IArisLanguage language : getAllDBLanguages()) {
			if (language.getLocaleId() == localeID) {
				return language;
			}
		}
		return null;
	}

	public IArisLanguage getFallbackLanguage() {
		// Builds a new AArisLanguage on each call from the login info's fallback entry instead of
		// caching it.
		VLangInfo fallback = getFallbackLangInfo();
		return createLanguage(fallback.m_langId, ALocaleConverter.getLocale(fallback.m_localeId));
	}

	public VLangInfo getFallbackLangInfo() {
		return getLoginInfo().getFallbackLanguage();
	}

	public long getDBSessionID() {
		// The session id is asked from the designer proxy for this database context; nearly every
		// designer call below passes it, so each of them goes through getDesignerProxy() first.
		return getDesignerProxy().getDBSessionID(getIDatabaseContext());
	}

	private IDesignerProxy m_cachedDesignerProxy = null;
	/**
	 * Looked up once from the server context's WEBDESIGNER proxy; destroy() nulls it and it is not
	 * looked up again afterwards.
	 */
	private IDesignerProxy getDesignerProxy() {
		if (m_cachedDesignerProxy == null && !m_destroyed) {
			IServerContext _ctx = getServerContext();
			m_cachedDesignerProxy = AServerProxyFactory.getDesignerProxy(_ctx.getProxy(AServerProxyType.WEBDESIGNER));
		}
		return m_cachedDesignerProxy;
	}

	private AArisLanguage m_cachedDBLanguage = null;
	public AArisLanguage getDbLanguage() {
		// Built on first call from the login's database language id. The assertion checks that the
		// language's context equals this one, which holds for any context over the same database.
		if (m_cachedDBLanguage == null && !m_destroyed) {
			VNodeId dbLangID = getDbLanguageID();
			m_cachedDBLanguage = createLanguage(dbLangID);
			ADebug.Assert(m_cachedDBLanguage.getContext().equals(this));
		}
		return m_cachedDBLanguage;
	}

	public Locale getDbLocale() {
		return getDbLanguage().getLocale();
	}

	public VLangInfo[] getAvailableLanguages() {
		return getLoginInfo().getAvailableLanguages();
	}
	public Locale[] getAvailableLocales() {
		// Converts each available language's locale id, keeping the same order and length as
		// getAvailableLanguages().
		Locale locales[];
		VLangInfo langInfos[] = getAvailableLanguages();
		locales = new Locale[langInfos.length];
		for (int i = 0; i < locales.length; i++)
			locales[i] = ALocaleConverter.getLocale(langInfos[i].m_localeId);

		return locales;
	}
	public VLangInfo getDbLanguageInfo() {
		return getLoginInfo().getDbLanguage();
	}


	/** Creates a Set of Fonts and saves them on the Server */
	public void createFont(Collection<VFontStyleSheetInfo> fontInfos, int flags) {
		// Under XI the whole collection and the flags go to the command controller's importFont;
		// otherwise each font is created on the server in turn and the flags are not passed on.
		// Any exception ends the method after printing the trace, so fonts after a failing one are
		// not created and the caller is not told.
		try {
			ADesignerComponent component = getDesignerComponent();
			if(component.runningUnderXI()){
				component.getContainer().getCommandController().importFont(fontInfos, flags);
			}else{
				for(VFontStyleSheetInfo fontInfo : fontInfos){
					getDesigner().createFont(this.getDBSessionID(),fontInfo);
				}
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return;
		}
	}

	public IServerContext getServerContext() {
		return m_dbContext.getServerContext();
	}

	private ALanguageManager m_languageManager;

	public ALanguageManager getLanguageManager() {
		// Built on first call from the server's language information. If the server call fails or
		// returns null the field stays null and the next call tries again; updateLanguageManager()
		// and refresh() null it to force a reload.
		if (m_languageManager == null) {
			VDesignerLangInfo languageInfo[] = null;
			try {
				languageInfo = getDesigner().getLanguageInformation(getDBSessionID());
			} catch (ServerException e) {
				ADebug.printStackTrace(e);
			}
			if (languageInfo != null) {
				m_languageManager = new ALanguageManager(this, languageInfo);

			} else {
				// languageData ist null, soll nicht vorkommen
				ADebug.println("AARISDesignerComponent.initChecker: lstLangInfo should NOT be null!");
			}
		}
		return m_languageManager;
	}

	// Print Information
	public APageFormat getPageFormat(boolean landscape) {
		// Page size comes from the print controller's printer job, combined with the margins
		// chosen by getPageOptions().
		return getDesignerComponent().getContainer().getPrintController().getPrinterJob().getAPageFormat(landscape, getPageOptions());
	}

	private AModelOption getOptions() {
		return getDesignerComponent().getOptions();
	}

	// PageMargins
	public APageMargins getPageOptions() {
		// User margins win only when user page bounds are enabled and the options actually hold
		// margins. Example: bounds enabled but no stored margins gives the database margins.
		if (getOptions().useUserDefinedPageBounds()) {
			APageMargins userPageOptions = getOptions().getPageOptions();
			if (userPageOptions != null) {
				return userPageOptions;
			}
		}
		return m_printSetupDBData.getDBPageOptions();
	}
	/** Gets flag indicating if landmarks  should be printed or not */
	public boolean getPrintNavigationMarks() {
		// Unlike the margins, the user value is taken whenever user page bounds are enabled, with
		// no null fallback.
		if (getOptions().useUserDefinedPageBounds() ) {
			return getOptions().getPrintNavigationMarks();
		}
		return m_printSetupDBData.getDBPrintNavigationMarks();
	}
	public boolean getDrawHeaderLines() {
		// Governed by the user-defined headers switch, not by the page-bounds switch.
		if (getOptions().useUserDefinedHeaders()) {
			return getOptions().getDrawHeaderLines();
		}
		return m_printSetupDBData.getDBDrawHeaderLines();
	}
	public final AHeaderFooterOptions getHeaderFooterOptions(VNodeId modelID) {
		// User header/footer options apply when enabled and non-null; otherwise the database print
		// setup for this model is used.
		AHeaderFooterOptions options = null;
		if (getOptions().useUserDefinedHeaders()) {
			options = getOptions().getHeaderFooterOptions();
			if (options != null)
				return options;
		}

		return m_printSetupDBData.getHeaderFooterOptions(modelID);
	}

	/**
	 * Loaded lazily by getDatabase() and dropped by prepareClose().
	 */
	private ADatabase m_cachedDatabase = null;
	/**
	 * Holds the transaction returned when the database object was loaded. saveDBAttributes() saves
	 * with it and replaces it with the one coming back, and prepareClose() releases it.
	 */
	private VTransaction m_DBtransaction;

	public ADatabase getDatabase() {
		if (m_cachedDatabase == null && !m_destroyed) {
			try {
				// The database object is loaded like any attribute-definition object, from the
				// root id with no occurrence model. Any failure leaves the cache null, so the next
				// call tries again.
				VNodeId rootID = getArisRootID();
				VTransactionHolder transactionHolder = new VTransactionHolder();
				m_cachedDatabase = (ADatabase)loadAttrDefObject(rootID, null, transactionHolder);
				m_DBtransaction = transactionHolder.value;
			} catch (Exception ex) {
				ADebug.printStackTrace(ex);
			}
		}
		return m_cachedDatabase;
	}

	private VNodeId getArisRootID() throws ServerException {
		// Asked from the server on every call; unlike the root group id it is not cached.
		return getDesigner().getArisRootID(getDBSessionID());
	}

	public VNodeId[] getStateMachineStates(VNodeId stateMachineInstanceOccID) throws ServerException {
		return getDesigner().getStateMachineStates(getDBSessionID(), stateMachineInstanceOccID);
	}

	public VNodeId[] getModelsForObjDefOccurrence(VNodeId occ_ID_WS) throws ServerException {
		return getDesigner().getModelsForObjDefOccurrence(getDBSessionID(), occ_ID_WS);
	}

	public VConnectableDefInfo[] getNestedElements(VNodeId container_ID, boolean considerExternalElements) throws ServerException {
		return getDesigner().getNestedElements(getDBSessionID(), container_ID, considerExternalElements);
	}

	public INodeId getArisRootNodeId() throws ServerException {
		VNodeId rootId = getArisRootID();
		// Uses class id 10001, the same class id the constructor gives the root node.
		return createNodeId(rootId, 10001);
	}

	public AAttrDef getDBAttribute(int attrType) {
		return getDBAttribute(attrType, getDbLanguage());
	}

	private AAttrDef getDBAttribute(int attrType, AArisLanguage language) {
		// Null when the database object could not be loaded, for example after a failed server
		// call.
		ADatabase db = getDatabase();
		if (db == null)
			return null;
		return db.getAttrDef(attrType, language);
	}

	public void saveDBAttributes() {
		// Saving needs function right 1003. Without it, or after a failed save, the client copy is
		// still refreshed below. Each save passes the stored transaction and keeps whatever
		// transaction the holder carries back.
		if (hasFunctionRight(1003)) {
			// Speichern
			try {
				VTransactionHolder trx = new VTransactionHolder(m_DBtransaction);
				saveAttrDefObject(
						new AAttrDefObjectsWithTransaction(
								new AAttrDefObject[] { getDatabase() }, trx));
				m_DBtransaction = trx.value;
			} catch (Exception ex) {
				ADebug.printStackTrace(ex);
			}
		}

		// Im Client Refresh
		ADatabase db = getDatabase();
		if (db != null)
			db.refresh();
	}

	public Image getWallPaper() {
		return m_iconDBData.getBackgroundImage();
	}

	public byte[] getDBLogo() {
		return m_iconDBData.getDBLogo();
	}

	public Image getPrintLogo() {
		return m_iconDBData.getPrintLogo();
	}

	public AMetafile getAssignmentSymbol() {
		return m_iconDBData.getAssignmentSymbol();
	}

	public void refresh() {
		// Server access is refreshed first, then the database object, which may be loaded here if
		// not cached. The root group id, icons, fonts, templates and language manager follow.
		// updateFontInformation() creates the font manager if it does not exist yet.
		getServerAccess().refresh();
		ADatabase db = getDatabase();
		if (db != null)
			db.refresh();
		m_cachedRootGroupID = null;
		reloadIcons();
		updateFontInformation();
		refreshTemplates();
		updateLanguageManager();
	}

	public void updateLanguageManager() {
		m_languageManager = null;
	}

	public void refreshTemplates() {
		// Clearing also drops cached failed loads, so those templates are fetched again on the
		// next request.
		m_cachedTemplates.clear();
	}

	public void reloadIcons() {
		m_iconDBData.refresh();
	}

	/**
	 * Fetched on the first getRootGroupID() call; refresh() and destroy() clear it.
	 */
	private VNodeId m_cachedRootGroupID = null;

	public IArisGroup getRootGroup() {
		// The group object comes from the component's shared object pool, looked up with this
		// context.
		return getGroup(getRootGroupID());
	}

	public IArisGroup getGroup(VNodeId groupID) {
		return getDesignerComponent().getArisObjectPool().getGroup(this, groupID);
	}

	public VNodeId getRootGroupID() {
		// A failing server call leaves the field null and is retried on the next call; the method
		// then returns null.
		if (m_cachedRootGroupID == null) {
			try {
				m_cachedRootGroupID = getDesigner().getArisRootGroupID(getDBSessionID());
			} catch (ServerException ex) {
				ADebug.printStackTrace(ex);
			}
		}
		return m_cachedRootGroupID;
	}

	public void addGCRootObjects(ArrayList<IGarbageCollectableObject> roots) {
		// Adds nothing while the connection is down. The database is only added when already
		// cached, so collecting roots never triggers a load, and font roots are only added once
		// the font manager exists.
		if(!isConnectionAlive() )
			return;
		if (m_cachedDatabase != null)
			roots.add(getDatabase());

		if (m_fontManager != null)
			ACollectionHelper.addAll(roots, getFontManager().getGCRootObjects());
	}

	public boolean hasRightMethodAdmin() {
		 // Both are plain lookups in the cached privilege list by fixed code.
		 return hasFunctionRight(1005);
	}
	public boolean hasRightFormattedAttributes() {
		return hasFunctionRight(3432);
	}

	/**
	 * Privilege list fetched once per context. It stays null if loading failed, so each
	 * hasFunctionRight() call retries; destroy() clears it.
	 */
	private VFPAssignedOrNot[] m_cachedPrivilegs = null;

	private void initRights() {
		if (m_destroyed)
			return;

		try {
			m_cachedPrivilegs = getDesigner().hasAdminPermission(getDBSessionID()).m_FunctionPrivileges;
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
	}

	public boolean hasFunctionRight(int code) {
		// Returns the assigned flag of the first entry with a matching code. An unknown code or a
		// failed load gives false. Example: list [(1003,false),(1005,true)] gives true for 1005
		// and false for both 1003 and 3432.
		if (m_cachedPrivilegs == null)
			initRights();

		if (m_cachedPrivilegs == null)
			return false;

		for (VFPAssignedOrNot right : m_cachedPrivilegs) {
			if (right.m_iFunctionPrivilege == code)
				return right.m_bIsAssigned;
		}
		return false;
	}


	public AFontManager getFontManager() {
		// After creating the manager, updateFontInformation() re-enters this getter, finds the
		// field set and clears the new manager. After destroy() a manager that was never created
		// stays null.
		if(m_fontManager == null  && !m_destroyed){
			m_fontManager = new AFontManager(this);
			updateFontInformation();
		}
		return m_fontManager;
	}

	public void updateFontInformation() {
		getFontManager().clear();
	}

	public VActionObject[] getFontInformation() {
		try {
			// Null is returned when the server call fails.
			return getDesigner().getFontInformation(getDBSessionID());
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
			return null;
		}
	}

	private IConfigServiceBI m_cachedWebConfig = null;

	private IConfigServiceBI getConfigService() {
		// Loaded once as the CONFIGSERVICE business-logic component through the login info and
		// narrowed to the config interface; destroy() nulls it and it is not reloaded.
		if (m_cachedWebConfig == null && !m_destroyed) {
			m_cachedWebConfig = IConfigServiceHelper.narrow(loadBLComponent("CONFIGSERVICE"));
		}
		return m_cachedWebConfig;
	}

	/**
	 * Keyed by GUID plus swcv, with null values recording failed loads; refreshTemplates() and
	 * destroy() clear it.
	 */
	private Map<AMultiKey, ATemplate> m_cachedTemplates = new HashMap<AMultiKey, ATemplate>();

	public ATemplate getTemplate(final IGUID guid, short swcv) {
		long start, end;

		// Outside XI the swcv is forced to 0, so every request for one GUID shares a cache entry.
		// Example: (g, 5) and (g, 7) both use key (g, 0).
		if (!this.getDesignerComponent().runningUnderXI()) {
			swcv = 0;
		}
		AMultiKey key = new AMultiKey(guid, new Short(swcv));

		ATemplate template = (ATemplate) m_cachedTemplates.get(key);
		// A failed load is logged and caches null under the key. containsKey tells "loaded and
		// failed" apart from "never asked", so a failing template is not fetched again until
		// refreshTemplates() clears the map.
		if (template == null && !m_cachedTemplates.containsKey(key)) {
			start = System.currentTimeMillis();
			VConfTemplateHolder vtemplateHolder = new VConfTemplateHolder();
			ConfFontList_tHolder confFontList_tHolder = new ConfFontList_tHolder();

			try {
				// Template and fonts arrive in one server call through the two holders, and
				// ATemplate is built from both values.
				getTemplatesAndUsedFonts(guid, swcv, vtemplateHolder, confFontList_tHolder);

				template = new ATemplate(this, vtemplateHolder.value, confFontList_tHolder.value);
				end = System.currentTimeMillis();
				AClientDebug.println(this.getDesignerComponent(), "getTemplate: " + (end - start) + " ms");
			} catch (Exception ex) {
				ADebug.printStackTrace(ex);
				template = null;
			}
			m_cachedTemplates.put(key, template);

		}
		return template;
	}

	private void getTemplatesAndUsedFonts(final IGUID guid, short swcv, VConfTemplateHolder vtemplateHolder,
			ConfFontList_tHolder confFontList_tHolder) throws ServerException {
			// Only the GUID, converted to VGUID, is sent to the config service; the swcv affects
			// only the cache key in getTemplate().
			VGUID vguid = AConvertor.toVGUID(guid);
		getConfigService().getTemplateAndUsedFonts(
			vguid, vtemplateHolder, confFontList_tHolder);
	}

	public ATemplate getDefaultTemplate() {
		// Returns null when the options name no default template or it has no GUID. Otherwise the
		// command controller turns the GUID pair into an extended GUID, and the swcv is read from
		// it only when it is an IXIGUID, else 0.
		IInformation info = getOptions().getDefaultTemplate();
		if (info == null || info.getGuid()==null)
			return null;

		ICommandController.AGUIDPair pair = new ICommandController.AGUIDPair(info.getGuid(), info.getGuidSWCV());

		IGUID guid = getDesignerComponent().getContainer().getCommandController().templateGUIDPairToGUIDExtended(pair);
		short swcv = 0;
		if (guid instanceof IXIGUID)
			swcv = ((IXIGUID)guid).getSwcv();

		return getTemplate(guid, swcv);
	}

	public static <T extends VCxnInfo> Collection<T> removeRedundantVirtualCxns(Collection<T> cxnInfos) {
		// Drops an implicit connection when a non-implicit one with the same type number and the
		// same definition at the other end exists. Example: [A(5, X, implicit), B(5, X, explicit),
		// C(6, X, implicit)] gives [B, C]. A new list is returned and the input is left as it was.
		Set<Pair<Integer,VNodeId>> nonImplicitCxns = new HashSet<Pair<Integer,VNodeId>>();
		for(VCxnInfo cxnInfo: cxnInfos) {
			if(!cxnInfo.m_bImplicit)
				nonImplicitCxns.add(new Pair<Integer, VNodeId>(Integer.valueOf(cxnInfo.m_iCxnTypeNum), cxnInfo.m_objDefAtOtherEnd));
		}

		Collection<T> result = new ArrayList<T>(cxnInfos);
		for(T cxnInfo: cxnInfos)
			if(cxnInfo.m_bImplicit && nonImplicitCxns.contains(new Pair<Integer, VNodeId>(Integer.valueOf(cxnInfo.m_iCxnTypeNum), cxnInfo.m_objDefAtOtherEnd)))
				result.remove(cxnInfo);

		return result;
	}

	public IMFStyleProvider getStyleProviderForSymbol(int symbol) {
		// A new provider is made per call; each caches its own pen and brush for the current
		// default template.
		return new AStyleProvider(symbol);
	}

	private class AStyleProvider implements IMFStyleProvider {
		private final int m_symbol;
		private ATemplate m_cachedTemplate = null;
		private AGraphicsPen m_cachedPen = null;
		private AGraphicsBrush m_cachedBrush = null;

		public AStyleProvider(int symbol) {
			m_symbol = symbol;
		}
		/**
		 * Recomputes pen and brush only when getDefaultTemplate() returns a different object,
		 * compared by identity. Because getTemplate() caches instances, the same default keeps the
		 * same object until refreshTemplates(). On a first call with no default template, both
		 * sides are null and pen and brush stay null.
		 */
		private void syncCache() {
			ATemplate currentTemplate = getDefaultTemplate();
			if (m_cachedTemplate == currentTemplate)
				return;

			m_cachedTemplate = currentTemplate;
			m_cachedPen = ADesignerMethod.getPenForSymbol(m_symbol, currentTemplate);
			m_cachedBrush = ADesignerMethod.getBrushForSymbol(m_symbol, currentTemplate);
		}
		public AGraphicsBrush getBrush() {
			syncCache();
			return m_cachedBrush;
		}

		public AGraphicsPen getPen() {
			syncCache();
			return m_cachedPen;
		}
	}

	public boolean addElementsToRoot() {
		return getDesignerComponent().addElementsToRoot();
	}

	public IGUIDFactory getGuidFactory() {
		return AClientRuntime.theInstance().getGUIDFactory();
	}
	/// path of the config directory
	public String getConfigDir(){
		return AClientPath.getConfigDir();
	}


	///
	///clone usage methods
	///

	public IArisAttrOcc createAttrOcc(IArisOcc occ, int attrTypeNum,
			short attrInstNum) {
		// The occurrence must be an AOcc; it creates the attribute occurrence itself.
		return ((AOcc)occ).createAttrOcc(attrTypeNum, attrInstNum);
	}

	public IArisBaseCxnDef createBaseCxnDef(IArisConnectableDef source,
			IArisConnectableDef target, int typeNum) {
		// Two AObjDef ends give an ordinary ACxnDef. Any other mix is built as an AExtCxnDef,
		// which needs both ends to be AConnectableDef.
		if (source instanceof AObjDef && target instanceof AObjDef) {
			return ACxnDef.create((AObjDef)source, (AObjDef)target, typeNum);
		} else {
			return AExtCxnDef.create((AConnectableDef)source, (AConnectableDef)target, typeNum);
		}
	}

	public IArisBaseCxnOcc createBaseCxnOcc(IArisBaseCxnDef cxnDef,
			IArisConnectableOcc source, IArisConnectableOcc target) {
		// The occurrence starts with no points and lives in the source occurrence's model, where
		// it is registered before being returned. ACxnOcc needs both ends to be AObjOcc. An
		// unknown definition type returns null and registers nothing.
		final AModel occurenceModel = ((AConnectableOcc)source).getModel();
		final ACxnOccBase cxnOcc;
		if (cxnDef instanceof ACxnDef) {
			cxnOcc = new ACxnOcc(new Point[0], (AObjOcc)source, (AObjOcc)target, false, (ACxnDef)cxnDef, occurenceModel);
		} else if (cxnDef instanceof AExtCxnDef) {
			cxnOcc = new AExtCxnOcc(new Point[0], (AConnectableOcc)source, (AConnectableOcc)target, true, (AExtCxnDef)cxnDef, occurenceModel);
		} else {
			ADebug.Assert(false, "Unbekannter Typ der CxnDef!");
			return null;
		}
		occurenceModel.addOccForUmlDesigner(cxnOcc);
		return cxnOcc;
	}

	public IArisUnion createUnionOcc(IArisModel occurenceModel) {
		// Union, COM, rectangle and text occurrences are created in the given model and registered
		// there; the model must be an AModel.
		final AUnion union = new AUnion((AModel)occurenceModel);
		((AModel)occurenceModel).addOccForUmlDesigner(union);
		return union;
	}

	public IArisComOcc createComOcc(IArisModel occurenceModel,byte[] bytePerm,byte[] byteRef, String name) {
		final AComOcc comOcc = new AComOcc (new Point(0,0), (AModel)occurenceModel, bytePerm, byteRef, name);
		((AModel)occurenceModel).addOccForUmlDesigner(comOcc);
		return comOcc;
	}
	public IArisModelInfo createNewModel(IArisGroup group,int modelType,String name) throws ArisObjectsException{
		// The server may adjust the requested name, and the StringHolder carries back the final
		// name used in the returned info. Any exception is printed and rethrown wrapped in
		// ArisObjectsException.
		try{
			VNodeIdImpl groupID = new VNodeIdImpl(group.getArisOID());
			StringHolder newName = new StringHolder(name);
			VNodeId newID = createNewModel(groupID,modelType,newName);
			IArisModelInfo modelInfo = new AArisModelInfo(newID, modelType, newName.getValue(),this);
			return modelInfo;
		}
		catch(Exception e){
			ADebug.println("Exception in ADesignerComponent.createNewModel: " + e.getMessage());
			ADebug.printStackTrace(e);
			throw new ArisObjectsException(e);

		}
	}

	public IArisCxnDef createCxnDef(IArisObjDef source, IArisObjDef target,
			int typeNum) {
		return ACxnDef.create((AObjDef)source, (AObjDef)target, typeNum);
	}

	public IArisObjDef createObjDef(IArisGroup group, IArisObjDef copyFrom) {
		// The source definition makes the copy into the target group itself; the copy must be an
		// AObjDef for the creation event.
		final IArisObjDef def = copyFrom.createCopy(copyFrom, group);
		sendObjDefCreatedEvent((AObjDef)def);
		return def;
	}

	public IArisObjDef createObjDef(IArisGroup group, int typeNum) {
		// The group is passed both as IArisGroup and cast to AArisObject, so it must be an
		// AArisObject.
		final AObjDef def = new AObjDef(typeNum, group, (AArisObject)group);
		sendObjDefCreatedEvent(def);
		return def;
	}

	private void sendObjDefCreatedEvent(AObjDef def) {
		final INodeId objDefNodeId = def.getNodeId();
		// Event 2028 is queued with a null first argument and the new definition's node id.
		getDesignerComponent().sendEventDelayed(null, 2028, new INodeId[] { objDefNodeId });
	}

	public IArisObjOcc createObjOcc(IArisModel model, IArisObjDef objDef,
			int symbolNum) {
		final AModel modelAsAModel = (AModel)model;
		final AObjDef objDefAsAObjDef = (AObjDef)objDef;
		int useSymbolType = symbolNum;
		// Symbol 0 means none was chosen; AMethodHelper then picks it from the model's full
		// method, the model and the definition.
		if (useSymbolType == 0) {
			useSymbolType = AMethodHelper.getSymbolForObjOcc(modelAsAModel.getMethod().getFullMethod(), modelAsAModel, objDefAsAObjDef);
		}
		final AObjOcc objOcc = new AObjOcc(new Point(0,0), useSymbolType, objDefAsAObjDef, modelAsAModel);
		modelAsAModel.addOccForUmlDesigner(objOcc);
		return objOcc;
	}

	public IArisGfxRectOcc createGfxRectOcc(IArisModel model) {
		final AGfxRectOcc rectOcc = new AGfxRectOcc(new VPosition(0,0), new VPosition(0,0), 0, (AModel)model);
		((AModel)model).addOccForUmlDesigner(rectOcc);
		return rectOcc;
	}

	public IArisTextOcc createTextOcc(IArisModel model) {
		final ATextOcc textOcc = new ATextOcc(new Point(0,0), (AModel)model, false);
		((AModel)model).addOccForUmlDesigner(textOcc);
		return textOcc;
	}
	public List findOccs(IArisDefinition def){
		// Occurrences come from the component's object pool; def must be an ADef.
		return getDesignerComponent().getArisObjectPool().getOccs((ADef)def);
	}

	public IArisLanguage[] getAllDBLanguages() {
		return getLanguageManager().getKnownLanguages();
	}


	public IArisFontStylesheet[] getAllFontStylesheets() {
		return getFontManager().getFontStyleSheets(null);
	}

	public IArisFontStylesheet getDefaultFontStyleSheet() {
		return getFontManager().getDefaultFSS();
	}

	public IArisConnectableDef[] getAllStereotypes() {
		return getServerAccess().getAllStereotypes();
	}

	public void loadAttachedConnectables(IArisObjDef[] objDefs) {
		getServerAccess().loadAttachedConnectables(objDefs);
	}

	public Set<ACxnDef> loadCxnsForMatrix(Set<AObjDef> objDefs) {
		return getServerAccess().loadCxnsForMatrix(objDefs);
	}

	public Locale getInterfaceLocale() {
		return getDesignerComponent().getInterfaceLocale();
	}

	public IArisObjDef getObjdefByGUID(String guid) {
		// Passes true to the server access lookup and returns null whenever the result is not an
		// object definition.
		IArisConnectableDef arisConnectableDef = getServerAccess().getConnectabledefOrObjdefByGUID(guid, true);
		return arisConnectableDef instanceof IArisObjDef ? (IArisObjDef)arisConnectableDef : null;
	}

	public IArisConnectableDef getConnectabledefByGUID(String guid) {
		return getServerAccess().getConnectabledefOrObjdefByGUID(guid, false);
	}

	public IArisConnectableDef[] getConnectableDefsByGUIDs(final String[] guids) {
		return getServerAccess().getConnectableDefsByGUIDs(guids);
	}

	// Performance Settings
	public boolean getShouldLockRefreshtObjects() {
	   return getDesignerComponent().getShouldLockRefreshtObjects();
	}
	public IArisModelInfo[] getUMLDiagramsInNamespaceRoot() {
		return getServerAccess().getUMLDiagramsInNamespaceRoot();
	}

	public IArisConnectableDef[] getUMLPackageRoots() {
	   // Combines the server's package roots with definitions that exist only in the client pool
	   // and carry the root element attribute.
	   ArrayList<IArisConnectableDef> result = new ArrayList<IArisConnectableDef>();

	   IArisConnectableDef[] connectableDefsFromServer = getServerAccess().getUMLPackageRoots();
	   if (connectableDefsFromServer != null)
		   result.addAll(Arrays.asList(connectableDefsFromServer));

	   ArrayList<AConnectableDef> objForCheck = new ArrayList<AConnectableDef>();
	   for(AArisObject arisObject: getDesignerComponent().getArisObjectPool()){
	      if (arisObject instanceof AConnectableDef){
		       objForCheck.add((AConnectableDef)arisObject);
	      }
	   }

	   for(AConnectableDef def: objForCheck) {
		   // Skips deleted definitions, saved (not new) ones, and those of another context
		   // instance, compared by identity.
		   if (def.isDeleted() || !def.isNew()  || def.getContext() != this)
			   continue;
	      UmlConnectableDef umlDef = (UmlConnectableDef)ArisElementBase.create(def, this);
	      if (UmlArisNamespaceHierarchy.hasRootElementAttribute(umlDef))
		      result.add(def);
	   }

	   // The array type is AConnectableDef[], so every element added, server results included,
	   // must be an AConnectableDef or toArray throws ArrayStoreException.
	   return (IArisConnectableDef[])result.toArray(new AConnectableDef[result.size()]);
	}

	// Options
	public boolean loadAdditionalData() {
		return true;
	}

	//globale merkung des aktuellen Gruppenhierachie
	private IArisGroup m_currentGroup = null;
	public IArisGroup getCurrentGroup(){
		// An explicitly set group wins. Otherwise the selected model's group is used if that model
		// belongs to this context, else the root group.
		if(m_currentGroup != null) {
			return m_currentGroup;
		}

		final AModel arisModel = getDesignerComponent().getSelectedModel();
		if(arisModel != null && arisModel.getIArisEnvironment() == this) {
			return arisModel.getIArisGroup();
		} else {
			return getRootGroup();
		}
	}
	public void setCurrentGroup(IArisGroup group){
		// Only null or a group of this context is stored; a group from another context clears the
		// setting instead, so getCurrentGroup() falls back.
		if(group == null || group.getIArisEnvironment() == this) {
			m_currentGroup = group;
			return;
		}
		m_currentGroup = null;
	}

	public ITransaction createITransaction() {
		return getServerAccess().createITransaction();
	}

	public VTransaction getTransaction(AModel model) {
		// Passes true to the server access holder lookup, while getTransactionHolder() passes
		// false.
		return getServerAccess().getTransactionHolder(model, true).value;
	}

	public VTransactionHolder getTransactionHolder(AModel model) {
		return getServerAccess().getTransactionHolder(model, false);
	}

	private AServerAccess getServerAccess(){
		return m_serverAccess;

	}

	public void setShouldLockRefreshtObjects(boolean b){
		getDesignerComponent().setShouldLockRefreshtObjects(b);
	}

	public IArisGroup createNewGroup(IArisGroup parentGroup, StringHolder newName){
		return getServerAccess().createNewGroup(parentGroup,newName);
	}

	public VModelAssignmentInfo[] getAssignmentInfoForModel(VNodeId docID) {
		return getServerAccess().getAssignmentInfoForModel(docID);
	}
//	connectable Definition has super attribute
	public VConnectableDefInfo[] getSuperiorConnectables(VNodeId objDefID)
			throws ServerException {
		return getServerAccess().getSuperiorConnectables(objDefID);
	}
	public IArisModelInfo[] getUMLDiagramsInNamespace(String id) {
		return getServerAccess().getUMLDiagramsInNamespace(id);
	}
	public VGroupActionObject[] getGroupPaths(INodeId[] ids) {
		return getServerAccess().getGroupPaths(ids);
	}
	public AObjDef getObjDefLock(VActionObjectId id, AModel occModel) {
		return getServerAccess().getObjDefLock(id,occModel);

	}
	public VTransaction lockAttrDefObject(VNodeId id) throws ServerException {
		return getServerAccess().lockAttrDefObject(id);
	}
	public boolean isIdentifierUnique(String identifier,
			IAEAttrDefObject ownObject) {
		return getServerAccess().isIdentifierUnique(identifier,ownObject);
	}
	public boolean isModelOrGroupNameUnique(String name,
			IAEAttrDefObject ownObject, AArisLanguage language) {
		return getServerAccess().isModelOrGroupNameUnique(name,ownObject,language);

	}
	public boolean isObjDefNameUnique(String name, IAEAttrDefObject ownObject,
			AArisLanguage language) {
		return getServerAccess().isObjDefNameUnique(name,ownObject,language);
	}
	public AAttrDefObject loadAttrDefObject(VActionObjectId id, AModel occurrenceModel,
			VTransactionHolder holder) {
		return getServerAccess().loadAttrDefObject(id,occurrenceModel,holder);
	}
	public AAttrDefObject[] loadAttrDefObjects(VActionObjectId[] ids,
			AModel occurrenceModel, VTransactionHolder holder) {
		return getServerAccess().loadAttrDefObjects(ids,occurrenceModel,holder);
	}
	public VModelInfo createAssignmentNewModel(VNodeId groupID, VNodeId objOccID, int modelType, String name,
			ModelInitialValues initialValues, VTransaction trx) throws ServerException {
		return getServerAccess().createAssignmentNewModel(groupID,objOccID,modelType,name,initialValues,trx);
	}
	public VNodeId createNewModel(VNodeId groupID, int modelType, StringHolder newName) throws ServerException {
		return getServerAccess().createNewModel(groupID,modelType,newName);
	}
	public boolean getAndLockUMLObjectNet(IArisConnectableDef[] defs,
			AStringlistHolder errorList,
				boolean shouldLock){
               return getServerAccess().getAndLockUMLObjectNet(defs,errorList,shouldLock);
	}

	public String getDefinitionLockInExistingTransaction(IArisItem[] objectDefinitions,
			ITransaction iTransaction){
		return getServerAccess().getDefinitionLockInExistingTransaction(objectDefinitions,iTransaction);
	}
	public String getDefinitionLockInExistingTransaction(IArisItem[] objectDefinitions,
			ITransaction iTransaction, boolean lockDefsMustExist) {
		return getServerAccess().getDefinitionLockInExistingTransaction(objectDefinitions,iTransaction,lockDefsMustExist);
	}
	public VModelInfo[] getModelInfos(VNodeId[] containedModels) {
		return getServerAccess().getModelInfos(containedModels);
	}
	public boolean getUMLObjectNet(IArisConnectableDef context,
			boolean insideout, boolean considerContextObject) {
		return getServerAccess().getUMLObjectNet(context,insideout,considerContextObject);
	}
	public boolean getUMLObjectNet(IArisConnectableDef[] contexts,
			boolean insideout, boolean contextGuided) {
		return getServerAccess().getUMLObjectNet(contexts,insideout,contextGuided);
	}
	public void removeModels(VNodeId[] models) throws ServerException {
		getServerAccess().removeModels(models);
	}
	public void renameGroup(IArisGroup group, StringHolder newName) throws ServerException {
		getServerAccess().renameGroup(group,newName);
	}
	public INodeId[] saveAttrDefObject(AAttrDefObjectsWithTransaction param) {
		return saveAttrDefObjects(new AAttrDefObjectsWithTransaction[] {param});
	}
	public INodeId[] saveAttrDefObjectEx(AAttrDefObjectsWithTransaction param) throws AClientCommonException{
		// Lets AClientCommonException through, whereas
		// saveAttrDefObjects(AAttrDefObjectsWithTransaction[]) prints it and returns null.
		return getServerAccess().saveAttrDefObjects(new AAttrDefObjectsWithTransaction[] {param});
	}

	public INodeId[] saveAttrDefObjects(AAttrDefObjectsWithTransaction[] params) {
		try {
			return getServerAccess().saveAttrDefObjects(params);
		} catch (AClientCommonException e) {
			ADebug.printStackTrace(e);
		}
		return null;
	}
	public void saveAttrDefObject(VActionObject[] objects,
			VTransactionHolder transaction, VSaveFailedInfoListHolder failedInfoList) throws AClientCommonException {
		getServerAccess().saveAttrDefObject(objects,transaction,failedInfoList);
	}

	public INodeId[] saveAttrDefObjects(AAttrDefObject[] objects,
			VTransactionHolder transaction) throws AClientCommonException {
        // Wraps objects and transaction into one batch and passes exceptions on through
        // saveAttrDefObjectEx().
        return saveAttrDefObjectEx(new AAttrDefObjectsWithTransaction(objects, transaction));

	}
	public void saveDefinitions(AAttrDefObject[] objects, AModel occurrenceModel, AModel model) {
	     getServerAccess().saveDefinitions(objects,occurrenceModel,model);
	}
	public void saveDefinitions(AAttrDefObject[] objects, VTransaction transaction) {
		// Saves with the given transaction and null as the third argument.
		getServerAccess().saveDefinitions(objects,transaction,null);
	}
	public void saveModel(AModel model, VActionObject[] objects,
			VSaveFailedInfoListHolder failedInfoList) throws AClientCommonException {
		getServerAccess().saveModel(model,objects,failedInfoList);
	}
	public VObjDefSearchInfo[] searchObjDef(String identifier,
			boolean oneResult, int findMode, AArisLanguage language,
			VNodeId[] types, IOID id, int[] typeGroups) {
		// A null types array is replaced by an empty one before the server access call.
		if(types == null)
			types = new VNodeId[0];
		return getServerAccess().searchObjDef(identifier, oneResult, findMode, language, types, id, typeGroups);
	}
	public ITransaction getCurrentTransaction() {
		return getServerAccess().getCurrentTransaction();
	}
	public void setCurrentTransaction(ITransaction currentTransaction) {
		getServerAccess().setCurrentTransaction(currentTransaction);
	}
	public void release(ITransaction trx) {
		 getServerAccess().release(trx);
	}
	public void release(VTransaction vtrx) {
		 getServerAccess().release(vtrx);
	}
	public VTransaction createTransaction() {
		return getServerAccess().createTransaction();
	}
	public AAccessRights[] getAccessRights(VNodeId[] ids) {
		return getServerAccess().getAccessRights(ids);
	}
	public VTransaction toVTransaction(ITransaction iTransaction) {
		return AServerAccess.toVTransaction(iTransaction);
	}

	public void refreshAttrDefObjects(AArisObject[] aristable)  {
		// Only saved attribute-definition objects are sent, and the set removes duplicate ids.
		// Server access applies the fresh action objects, then assignment lists are refreshed for
		// the input.
		Set<VNodeId> nodeIDs = new HashSet<VNodeId>();
		for (AArisObject arisObject : aristable)
			if(arisObject instanceof AAttrDefObject && !arisObject.isNew())
				nodeIDs.add((VNodeId)arisObject.getID());

		VNodeId nodeIdTable[] = (VNodeId[])nodeIDs.toArray(new VNodeId[nodeIDs.size()]);

		try {
			VActionObject[] objects = getDesigner().refreshAttrDefObjects(getDBSessionID(), nodeIdTable);
			getServerAccess().refreshFromActionObjects(objects);
		}
		catch (ServerException ex) {
			// On error 40007 the batch is split. A single object is marked as fake and the method
			// returns without updating assignments. A larger batch retries each object alone, so
			// only objects that fail alone get marked. Example: [A, B] fails, then [A] and [B] run
			// separately; if B fails, only B is marked, and the whole batch reaches
			// updateAssignmentInfo once more.
			if( ex.m_shErrorCode == 40007 ) {
				if(aristable.length == 1) {
	                if(aristable[0] instanceof AAttrDefObject)
	                    ((AAttrDefObject)aristable[0]).markAsFakeObject();
	                return;
				}
	            for(int count = 0; count < aristable.length; count++)
	                refreshAttrDefObjects(new AArisObject[] {aristable[count]});
			}
			else {
				// Other server errors end the method without touching assignment lists.
				ADebug.printStackTrace(ex);
				return;
			}
		}
		catch (Exception ex) {
			// Non-server exceptions are printed and the assignment update below still runs.
			ADebug.printStackTrace(ex);
		}
		updateAssignmentInfo(aristable);
	}

	private void updateAssignmentInfo(AArisObject[] aristable) {
		// Sends the ids of saved connectable definitions and expects one assignment array per id,
		// in the order sent; each array replaces that definition's list. Server errors are printed
		// and leave the lists unchanged.
		try {
			Map<VNodeId, AConnectableDef> assignmentMap = new HashMap<VNodeId, AConnectableDef>();
			for (AArisObject arisObject : aristable)
				if(arisObject instanceof AConnectableDef && !arisObject.isNew()) {
					AConnectableDef def = ((AConnectableDef)arisObject);
					assignmentMap.put((VNodeId)def.getID(), def);
				}
			VNodeId nodeIdTable[] = (VNodeId[])assignmentMap.keySet().toArray(new VNodeId[0]);
			VNodeId[][] assignmentInfos = getDesigner().refreshAssignmentState(getDBSessionID(), nodeIdTable);
			// The loop below indexes both arrays by the same position, so the lengths must match.
			ADebug.Assert(assignmentInfos.length == nodeIdTable.length);
			for(int i = 0; i < nodeIdTable.length; ++i)
				assignmentMap.get(nodeIdTable[i]).updateAssignmentList(assignmentInfos[i]);

		}
		catch (ServerException ex) {
			ADebug.printStackTrace(ex);
		}
	}
	public void updateGroup(INodeId oldNodeId, INodeId newNodeId) {
		 getServerAccess().updateGroup(oldNodeId,newNodeId);
	}
	public AArisObject getArisObjectByID(VActionObjectId id,
			int classId) {
	  // Builds the node id by the same permanent/temporary rules as createNodeId and asks the
	  // component for the object.
	  return getDesignerComponent().getArisObject(createNodeId(id, classId));
	}
	public VFilterInfo getFilter() {
		return getLoginInfo().getFilter();
	}
	public String getUserName() {
		return getLoginInfo().getUserName();
	}

	public boolean isConnectionAlive() {
		return m_dbContext.isConnected();
	}

	public VAttributeRefresher[] refresh(AModel model, VAttributeRefresher[] _object) {
		try {
			// The server fills the holder in place and its updated content is returned; any
			// exception gives null.
			AttributeRefresherListHolder _listFondsToRefresh = new AttributeRefresherListHolder((VAttributeRefresher[])_object);
			getDesigner().refreshAttributes(getDBSessionID(), _listFondsToRefresh);
			return _listFondsToRefresh.value;
		} catch (Exception ex) {
			ADebug.printStackTrace(ex);
			return null;
		}
	}
	public void modelClosed(AModel occurrenceModel2) {
		// Releases whatever transaction server access holds for the closed model.
		release(getTransaction(occurrenceModel2));
	}
 	public byte[] getCOMDefData(AComObjDef comObjDef){
 		return getServerAccess().getCOMDefData(comObjDef);
 	}

	public VActionObject[] getDefinitionLock(VNodeId[] nodeIDsWS, AModel context) {
		return getServerAccess().getDefinitionLock(nodeIDsWS,context);
	}

	public VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(VNodeId id,
			int typeNum) {
		return getServerAccess().getConnectedNonUniqueCxns(id, typeNum);
	}

	public VModelInfo[] getAssignmentInfoForConnectableDef(VNodeId connectableDefID)
			throws ServerException {
		return getServerAccess().getAssignmentInfoForConnectableDef(connectableDefID);
	}
	public void marksAttrDefsLoaded(VActionObject[] filterElements){
	    getServerAccess().marksAttrDefsLoaded(filterElements);
	}

	public void processLoadedUMLObjects(VServerExceptionAsValuetype ex,
			VActionObject[] filterElements, IArisConnectableDef[] defObjects,
			boolean insideout, Set completelyLoadedIDs) {
	    getServerAccess().processLoadedUMLObjects(ex, filterElements, defObjects, insideout, completelyLoadedIDs);

	}
	public static Set<VActionObjectId> getCompleteLoadedObjectIDs(VActionObject[] filterElements) {
	    // Collects the ids of connectable-definition action objects flagged as completely
	    // UML-loaded; other kinds of action object are ignored.
	    Set<VActionObjectId> completelyLoadedIDs = new HashSet<VActionObjectId>();

	    for(VActionObject filterElement: filterElements)
	        if(filterElement instanceof VConnectableDefActionObject) {
				VConnectableDefActionObject filterElementAsVConnectableDefActionObject = (VConnectableDefActionObject)filterElement;
	            if(filterElementAsVConnectableDefActionObject.m_isCompletelyUmlLoaded)
	                completelyLoadedIDs.add(filterElement.m_ID);
	        }

	    return completelyLoadedIDs;
	}

	 public void setTransaction(AModel occurrenceModel,VTransactionHolder holder) {
		 getServerAccess().setTransaction(occurrenceModel,holder);
	 }
	 public void removeTransaction(AModel occurrenceModel2) {
		 getServerAccess().removeTransaction(occurrenceModel2);
	 }
	 public VLockedModelInfo[] replaceSymbol(AObjDef[] objDefs, int newSymbolNum){
		 return getServerAccess().replaceSymbol(objDefs,newSymbolNum);
	 };
	 public VFailedToDeleteConDefInfo[] deleteConnectableDefs(INodeId[] deletedNodes){
		 // Only permanent ids are sent (see getIDMap), and the map turns reported failures back
		 // into caller node ids. Every other input node gets deletedOnServer() if its client
		 // object still exists, temporary ones included. Example: [P1, P2, T1] with P2 failing
		 // marks P1 and T1.
		 Map<VNodeId, INodeId> idMap = getIDMap(deletedNodes);
		 Collection<VNodeId> temporaryIDCollection = idMap.keySet();
		 VNodeId[] temporaryIds = (VNodeId[])temporaryIDCollection.toArray(new VNodeId[temporaryIDCollection.size()]);
		 VFailedToDeleteConDefInfo[] failedInfos= getServerAccess().deleteConnectableDefs(temporaryIds);
		 Set<INodeId> deleteConnectableDefs = new HashSet<INodeId>();
         ACollectionHelper.addAll(deleteConnectableDefs, deletedNodes);
         for(VFailedToDeleteConDefInfo failedToDeleteConDefInfo: failedInfos)
             deleteConnectableDefs.remove(idMap.get(failedToDeleteConDefInfo.m_connectableDefID));
         for(INodeId deletedConnectableDef:deleteConnectableDefs){
        		AConnectableDef arisObject = (AConnectableDef)getDesignerComponent().getArisObject(deletedConnectableDef);
		     	if (arisObject != null)// arisobject may be created and deleted AFTER.
                     arisObject.deletedOnServer();
         }
	 	return failedInfos;
	 };

	private Map<VNodeId, INodeId> getIDMap(INodeId[] nodeIDs) {
		 // Keys are the VNodeIds of permanent node ids; temporary ids are left out, and two inputs
		 // with the same VNodeId keep only the last.
		 Map<VNodeId, INodeId> map = new HashMap<VNodeId, INodeId>();
		     for(INodeId nodeID: nodeIDs)
		         if(nodeID.getObjectId().isPermanent())
		        	 map.put(getVNodeId(nodeID), nodeID);

		     return map;
	 }
	public VCxnInfo[] getCxnInfoForObjDef(AObjDef objDef) throws ServerException {
		 return getServerAccess().getCxnInfoForObjDef(objDef);
	 }
	/**
	 * Set by destroy(); several lazy getters check it so that their caches are not rebuilt
	 * afterwards.
	 */
	private boolean m_destroyed = false;
	public void destroy() {
		// prepareClose() releases the database transaction through server access, so it runs
		// before m_serverAccess.destroy(). Fields not reset here, such as the language and font
		// managers, method cache, user id and GUID pool, keep their values.
		prepareClose();
		m_serverAccess.destroy();
		m_cachedDBLanguage = null;
		m_cachedDesignerProxy = null;
		m_cachedMethod = null;
		m_cachedPrivilegs = null;
		m_cachedTemplates.clear();
		m_cachedWebConfig = null;
		m_cachedRootGroupID = null;
		m_designerMethod = null;
		m_destroyed = true;
	}

	public boolean prepareClose() {
		// Releases and forgets the database object's transaction and drops the cached database, so
		// a later getDatabase() loads it again with a new transaction; the result is always true.
		if(m_DBtransaction != null) {
			release(m_DBtransaction);
			m_DBtransaction = null;
		}

		m_cachedDatabase = null;

		return true;
	}

	public static VNodeId getVNodeId(INodeId nodeID) {
		// Only ILocalObjectId ids are converted, by wrapping their OID in a new VNodeIdImpl; any
		// other id yields null. The soft assertion expects a permanent id but does not block other
		// ids.
		IObjectId id = nodeID.getObjectId();
		ADebug.SoftAssert(id.isPermanent());
		if (id instanceof ILocalObjectId) {
			ILocalObjectId vNodeId = (ILocalObjectId)id;
			return new VNodeIdImpl(vNodeId.getOID());
		} else {
			return null;
		}
	}

	public static VNodeId[] getVNodeIds(INodeId[] nodeIDs) {
		// Keeps positions; an entry is null where the node id is not local.
		VNodeId[] ids = new VNodeId[nodeIDs.length];
		for (int i = 0; i < ids.length; i++)
			ids[i] = getVNodeId(nodeIDs[i]);
		return ids;
	}

	public VActionObjectId getVActionObjectId(INodeId nodeID) {
		// Permanent ids map to VNodeId, and temporary ids from this context unwrap to their
		// VTempNodeIdImpl. A non-permanent database node falls back to the database object's id,
		// which may load it; anything else gives null.
		if (nodeID.getObjectId().isPermanent())
			return getVNodeId(nodeID);
		IObjectId oid = nodeID.getObjectId();
		if (oid instanceof AObjectId) {
			AObjectId aOid = (AObjectId)oid;
			return aOid.m_id;
		}
		else if (nodeID.getKind() == ANodeKind.DATABASE) {
			return getDatabase().getID();
		}
		return null;
	}

	/**
	 * Pairs a temporary id with its owning context. Equality needs an equal context (same
	 * database) and an equal id, and the hash uses the id alone, which matches that equality.
	 */
	private class AObjectId implements IObjectIdWithSWCV {

		private final VTempNodeIdImpl m_id;

		public AObjectId(VActionObjectId id) {
			// The assertions reject null and permanent ids only when enabled; the cast needs a
			// VTempNodeIdImpl.
			assert id != null;
			assert !id.isPermanent();
			m_id = (VTempNodeIdImpl)id;
		}

		public boolean isPermanent() {
			return false;
		}
		private ADesignerContext getContext(){
			return ADesignerContext.this;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (!(obj instanceof AObjectId))
				return false;
			AObjectId other = (AObjectId) obj;
			if (!getContext().equals(other.getContext()))
				return false;
			return m_id == null ? other.m_id == null : m_id.equals(other.m_id);
		}

		@Override
		public int hashCode() {
			return m_id.hashCode();
		}
		public int getSWCV() {
			return m_id.getSWCV();
		}
	}
	public VAttrDefActionObject[] getAttributes(VNodeId[] modelIDs, VNodeId[] objOccs) throws ServerException{
		// BLOB values arrive compressed and are uncompressed in place before the array is
		// returned.
		VAttrDefActionObject[] result = getDesigner().getAttributes(this.getDBSessionID(), modelIDs, objOccs);
		return uncompressBLOBs(result);
	}
	private VAttrDefActionObject[] uncompressBLOBs(VAttrDefActionObject[] in) {
		// Changes the given objects in place and returns the same array. A blob that fails to
		// uncompress keeps its compressed bytes, and the error is only printed.
		for(VAttrDefActionObject attrDefActionObject : in)
			if(attrDefActionObject instanceof VAttrBlobDefActionObject) {
				try {
					VAttrBlobDefActionObject attrBlobDefActionObject = (VAttrBlobDefActionObject)attrDefActionObject;
					attrBlobDefActionObject.m_BlobValue = AByteArrayCompress.uncompress(attrBlobDefActionObject.m_BlobValue);
				} catch (IOException e) {
					ADebug.printStackTrace(e);
				}
			}
		return in;
	}
//	methods of Designer Proxies...
	public VNodeId[] getObjDefsWithAssignmentsToModel(VNodeId modelId) throws ServerException {
		return getDesigner().getObjDefsWithAssignmentsToModel(this.getDBSessionID(), modelId);
	}
	public VModelInfo createAssignmentExistModel(VNodeId modelID, VNodeId objectOccID,
			   VTransaction trx) throws ServerException {
		return getDesigner().createAssignmentExistModel(this.getDBSessionID(), modelID, objectOccID, trx);
	}
	public void deleteAssignment(VNodeId occID, VNodeId objDefID,
			  VTransaction trx) throws ServerException {
		getDesigner().deleteAssignment(this.getDBSessionID(), occID, objDefID, trx);
	}

	public VModelInfoEx[] getModelOccInfosForObjDefs(VNodeId[] objDefs) throws ServerException {
		return getDesigner().getModelOccInfosForObjDefs(getDBSessionID(),objDefs);
	}
	public VServerExceptionAsValuetype getModelByOID(IDatabaseContext _context,
			VNodeId modelId, boolean lock, BooleanHolder bol,
			VOpenInfoHolder ohol, VTransactionHolder trans,ActionObjectListHolder obj) {
		// Takes the session id from the passed context when it is an IDatabaseAccessHandler, not
		// from this one; otherwise session id 0 is sent. The server fills the passed holders.
		long sessionID=0;
		if( _context instanceof IDatabaseAccessHandler )
		    sessionID = ((IDatabaseAccessHandler)_context).getDBSessionId();
		return getDesigner().getModelByOID(sessionID, modelId, lock, bol, ohol, trans, obj);
	}
	public VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(
			VNodeId[] occs) throws ServerException {
		return getDesigner().getConnectableDefInfosForConnectableOccs(getDBSessionID(), occs);
	}
	public VModelInfo getModelIDFromOccID(VNodeId connectableOccId)throws ServerException {
		return getDesigner().getModelIDFromOccID(getDBSessionID(),connectableOccId);
	}
	public VNodeId getGroupIDbyGUID(String guid) {
		// Server errors are logged as severe and null is returned; getOccByOID and getOccs do the
		// same.
		try {
			return getDesigner().getGroupIDbyGUID(getDBSessionID(),guid);
		} catch (ServerException e) {
			IClientLogger.Logger.severe(e, null);
		}
		return null;
	}
	public VNodeId getModelIDbyGUID(String guid) throws ServerException {
		return getDesigner().getModelIDbyGUID(this.getDBSessionID(), guid);
	}
	public VModelInfo getModelInfobyGUID(String guid) throws ServerException {
		return getDesigner().getModelInfobyGUID(this.getDBSessionID(), guid);
	}
	public VOccInfo getOccByOID(IOID occID) {
		try {
			return getDesigner().getOccByOID(getDBSessionID(),new VNodeIdImpl(occID));
		} catch (ServerException e) {
			IClientLogger.Logger.severe(e, null);
		}
		return null;
	}

	public VConnectableOccInfo[] getOccs(VNodeId cdId) {
		try {
			return getServerAccess().getOccs(cdId);
		} catch (ServerException e) {
			IClientLogger.Logger.severe(e, null);
		}
		return null;
	}

	private IOID m_cachedUserID = null;
	public IOID getCurrentUserID() {
		// Resolved once by finding the login user by name through the admin proxy and converting
		// that user's node id. An AAdminException is logged and leaves the field null so the next
		// call retries; neither refresh() nor destroy() clears it.
		if (m_cachedUserID == null) {
			try {
				IDatabaseContext ctx = getIDatabaseContext();
				final String userName = ctx.getLoginInfo().getUserName();

				m_cachedUserID = AArisObject.toIOID(getVNodeId(
					AServerProxyFactory.getAdminProxyArchitect(ctx.getServerContext()).getUserAccessHandler().getUserByName(ctx, userName).getId()));
			} catch (AAdminException ex) {
				IClientLogger.Logger.severe(ex, null);
			}
		}
		return m_cachedUserID;
	}

	public String getUserName(final IOID userID) {
		// Reverse lookup through a USER node id built from the OID; null when the admin lookup
		// fails.
		String userName = null;
		try {
			final IDatabaseContext ctx = getIDatabaseContext();
			userName = AServerProxyFactory.getAdminProxyArchitect(ctx.getServerContext()).getUserAccessHandler().getUserById(ctx,
					ANodeIdFactory.createNodeId(AConvertor.toVSOID(userID), ANodeKind.USER, ctx)).getName();
		} catch (AAdminException ex) {
			IClientLogger.Logger.severe(ex, null);
		}
		return userName;
	}

	public IArisComponentBI loadBLComponent(String componentName) {
		return getLoginInfo().loadBLComponent(componentName);
	}

	public String getServerName() {
		return getIDatabaseContext().getServerContext().getServerName();

	}
	public boolean hasServer(INodeId[] nodeIds) {
		// True when any node id belongs to this context's server context; false for an empty array
		// or after destroy().
		if (m_destroyed)
			return false;

		final IServerContext ctx = getServerContext();
		for (INodeId nodeId : nodeIds)
		   if (nodeId.getServerContext().equals(ctx))
				 return true;
		return false;
	}
	public void setModelFlag(INodeId[] modelIDWS, int flags) throws ServerException{
		 getServerAccess().setModelFlags(getVNodeIds(modelIDWS), flags);
	}

	/**
	 * Pool of server-made GUIDs handed out from the front.
	 */
	private ArrayList<VGUID> m_guidPool = new ArrayList<VGUID>();

	public VGUID createVGUID() {
		// Refills only when empty. If the server returns 50, the first call fetches and returns
		// one, the next 49 use the pool and the 51st fetches again. An empty batch makes remove(0)
		// throw.
		if (m_guidPool.isEmpty()) {
			VGUID[] guids = getServerAccess().createGUIDs(50);
			ACollectionHelper.addAll(m_guidPool, guids);
		}
		return (VGUID)m_guidPool.remove(0);
	}

	public void moveElements(List symbols, VTransactionHolder trx) throws ServerException {
		// Passes this context along with the symbols and the transaction holder.
		getServerAccess().moveElements(this, symbols, trx);
	}

	public boolean cxnOccursInSomeModelWithWriteAccess(ACxnDefBase def) {
		// New definitions count as occurring with write access without asking the server; server
		// errors are logged and give false.
		if(def.isNew())
			return true;
		try {
			return getServerAccess().cxnOccursInSomeModelWithWriteAccess((VNodeId)def.getID());
		} catch (ServerException e) {
			IClientLogger.Logger.severe(e, null);
			return false;
		}
	}
}
