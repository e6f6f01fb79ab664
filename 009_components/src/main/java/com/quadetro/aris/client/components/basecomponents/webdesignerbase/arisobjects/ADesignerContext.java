/*
 * Serves as the per-database environment that the designer's object layer uses to reach the
 * server. It wraps one database context and supplies language, method, font, template, privilege,
 * printing and icon data, along with factories for occurrences, connections and definitions.
 * Server calls either go straight to the designer business interface with the current DB session
 * id, or through the owned AServerAccess, which receives this context when it is built. Most
 * lookups are fetched lazily and kept in fields. refresh() and destroy() drop these caches, and
 * after destroy() the m_destroyed flag stops most lazy getters from fetching again, so they return
 * null.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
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
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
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
import com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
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
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.RemoteException;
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
import com.quadetro.aris.common.method.logic.AMethodException;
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Two contexts are equal exactly when their database contexts are equal, and hashCode follows the
 * same rule, so one context stands for one database connection in maps and sets.
 */
public class ADesignerContext implements IArisWebdesignerEnvironment {
	/**
	 * Owning component; the constructor registers this context with it, and it supplies the
	 * container, options, object pool, selected model and event sending.
	 */
	private final ADesignerComponent m_designerComponent;
	/**
	 * Built on first getMethodCache call from the current method and the component's container;
	 * destroy() does not clear an existing instance.
	 */
	private AMethodCache m_methodCache;
	/**
	 * Created and cleared on first getFontManager call; addGCRootObjects reports its roots only
	 * once it exists, so collecting roots never creates it.
	 */
	private AFontManager m_fontManager;
	/**
	 * Created in the constructor with this context as its owner, before any server call is made;
	 * destroy() destroys it.
	 */
	private final AServerAccess m_serverAccess;
	private final IDatabaseContext m_dbContext;
	/**
	 * Built from the node id of the database root and consulted by the page, navigation mark,
	 * header line and header/footer getters whenever user-defined settings are off or unset.
	 */
	private final PrintSetupDBData m_printSetupDBData;
	/**
	 * Built from the same root node id as the print setup data; backs the wallpaper, logo and
	 * assignment symbol getters, and reloadIcons refreshes it.
	 */
	private final IconDBData m_iconDBData;
	/**
	 * Group chosen through setCurrentGroup; null means getCurrentGroup falls back to the selected
	 * model's group or the root group.
	 */
	private IArisGroup m_currentGroup = null;
	private ADesignerMethod m_designerMethod;
	/**
	 * The m_cached fields start null, are filled on first use and are reset by destroy(); several
	 * getters refuse to refill them once m_destroyed is set.
	 */
	private IMethod m_cachedMethod = null;
	private IDesignerProxy m_cachedDesignerProxy = null;
	private AArisLanguage m_cachedDBLanguage = null;
	/**
	 * Set to null by updateLanguageManager and rebuilt from the server on the next
	 * getLanguageManager call.
	 */
	private ALanguageManager m_languageManager;
	private ADatabase m_cachedDatabase = null;
	/**
	 * Cleared by refresh() and destroy(), so the next getRootGroupID asks the server again.
	 */
	private VNodeId m_cachedRootGroupID = null;
	/**
	 * Privilege entries from the server's admin permission answer; null means not yet loaded or
	 * the last load failed, and hasFunctionRight then retries.
	 */
	private VFPAssignedOrNot[] m_cachedPrivilegs = null;
	private IConfigServiceBI m_cachedWebConfig = null;
	/**
	 * Keyed by template GUID plus SWCV. A key mapped to null records a failed load, so that
	 * template is not requested again until the map is cleared.
	 */
	private Map<AMultiKey, ATemplate> m_cachedTemplates = new HashMap<>();
	/**
	 * Filled by the first successful getCurrentUserID; neither refresh() nor destroy() clears it.
	 */
	private IOID m_cachedUserID = null;
	/**
	 * Set only by destroy(); the lazy getters check it so that a destroyed context does not fetch
	 * from the server again.
	 */
	private boolean m_destroyed = false;
	/**
	 * Starts true; the first non-server failure of the extended attribute call sets it to false
	 * for the rest of this context's life, so later calls use the plain getAttributes request.
	 */
	private boolean m_serverSupportsGetAttributesEx = true;
	/**
	 * Server-generated GUIDs handed out one at a time by createVGUID, which refills the pool in
	 * batches of 50 when it runs empty.
	 */
	private ArrayList<VGUID> m_guidPool = new ArrayList<>();

	/**
	 * Order matters: m_serverAccess is assigned before getArisRootID runs, because that call
	 * reaches the server through getDesigner, which reads m_serverAccess. The context is
	 * registered with the component before the two DB data helpers exist.
	 */
	public ADesignerContext(IDatabaseContext dbContext, ADesignerComponent designerComponent) {
		assert designerComponent != null;
		assert dbContext != null;
		m_dbContext = dbContext;
		m_designerComponent = designerComponent;
		m_methodCache = null;
		m_fontManager = null;
		m_serverAccess = new AServerAccess(this);
		m_designerComponent.addContext(this);
		INodeId prefID = null;
		// If the root id cannot be fetched, the exception is printed and prefID stays null, so
		// both DB data helpers are built with a null id.
		try {
			prefID = createNodeId(getArisRootID(), 10001);
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
		}
		m_printSetupDBData = new PrintSetupDBData(m_designerComponent.getContainer(), prefID);
		m_iconDBData = new IconDBData(m_designerComponent.getContainer(), prefID);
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

	/**
	 * Asks the server access for the designer interface on every call; nothing is cached here.
	 */
	private IDesignerBI getDesigner() {
		return getServerAccess().getDesigner();
	}

	public INodeId createNodeId(VActionObject obj) {
		return createNodeId(obj.m_ID, obj.m_iItemKind);
	}

	/**
	 * Permanent ids are cast to VNodeId and wrapped directly. Temporary ids are wrapped in an
	 * AObjectId, which binds them to this context so that equal temporary ids from different
	 * databases stay distinct.
	 */
	public INodeId createNodeId(VActionObjectId vid, int iItemKind) {
		IDatabaseContext dbcontext = getIDatabaseContext();
		ANodeKind kind = ANodeKind.getFromClassIDConstant(iItemKind);
		if (vid.isPermanent()) {
			return ANodeIdFactory.createNodeId((VNodeId) vid, kind, dbcontext);
		} else {
			return ANodeIdFactory.createNodeId(new AObjectId(vid), kind, dbcontext);
		}
	}

	public INodeId createNodeId(VActionObjectId vid, int iItemKind, int symbol) {
		return createNodeId(vid, iItemKind, symbol, null);
	}

	/**
	 * The real-name form is used only when the id is a VNodeId and a name is given. Otherwise
	 * realname is dropped and createObjectId chooses between the permanent and temporary wrappers,
	 * as the two-argument overload does.
	 */
	public INodeId createNodeId(VActionObjectId vid, int iItemKind, int symbol, String realname) {
		IDatabaseContext dbcontext = getIDatabaseContext();
		ANodeKind kind = ANodeKind.getFromClassIDConstant(iItemKind);
		if ((vid instanceof VNodeId) && (realname != null)) {
			VNodeId vnid = (VNodeId) vid;
			return ANodeIdFactory.createNodeId(vnid, kind, symbol, realname, dbcontext);
		} else {
			return ANodeIdFactory.createNodeId(createObjectId(vid), kind, symbol, dbcontext);
		}
	}

	protected IObjectId createObjectId(VActionObjectId vid) {
		return (vid.isPermanent()) ? ANodeIdFactory.createObjectId((VNodeId) vid) : new AObjectId(vid);
	}

	/**
	 * Object id for a not-yet-saved item. Equality needs the same temporary id and an equal
	 * enclosing context, meaning an equal database context. hashCode uses only the id, which stays
	 * consistent with equals because equal objects always share the id.
	 */
	private class AObjectId implements IObjectIdWithSWCV {
		private final VTempNodeIdImpl m_id;

		public AObjectId(VActionObjectId id) {
			assert id != null;
			// The id must be temporary, and the cast requires the concrete VTempNodeIdImpl type;
			// getVActionObjectId later hands this raw id back out.
			assert !id.isPermanent();
			this.m_id = (VTempNodeIdImpl) id;
		}

		public boolean isPermanent() {
			return false;
		}

		private ADesignerContext getContext() {
			return ADesignerContext.this;
		}

		public boolean equals(Object obj) {
			if(this == obj) {
				return true;			
			}
			if (!(obj instanceof AObjectId)) {
				return false;
			}
			final AObjectId other = (AObjectId) obj;
			if (!getContext().equals(other.getContext())) {
				return false;
			}
			return (this.m_id == null ? other.m_id == null : this.m_id.equals(other.m_id));
		}

		public int hashCode() {
			return m_id.hashCode();
		}

		public int getSWCV() {
			return m_id.getSWCV();
		}
	}

	public boolean equals(Object obj) {
		if(this == obj) {
			return true;			
		}		
		if (!(obj instanceof ADesignerContext)) {
			return false;
		}
		final ADesignerContext other = (ADesignerContext) obj;
		return getIDatabaseContext().equals(other.getIDatabaseContext());
	}

	public int hashCode() {
		return getIDatabaseContext().hashCode();
	}

	/**
	 * Created only while the context is not destroyed. A cache that existed before destroy() is
	 * still returned afterwards, because destroy() does not reset it.
	 */
	public AMethodCache getMethodCache() {
		if ((m_methodCache == null) && !m_destroyed) {
			m_methodCache = new AMethodCache(getMethod(), getDesignerComponent().getContainer());
		}
		return m_methodCache;
	}

	/**
	 * Unlike most lazy getters there is no destroyed check here, so a call after destroy() builds
	 * a fresh ADesignerMethod.
	 */
	public ADesignerMethod getADesignerMethod() {
		if (m_designerMethod == null) {
			m_designerMethod = new ADesignerMethod(this);
		}
		return m_designerMethod;
	}

	public String getModelTypeName(int iModelType) {
		return getMethodCache().getModelInfo(iModelType).ModelName;
	}

	/**
	 * Each typed getter below casts the same cached method object, so that object must implement
	 * every one of these interfaces or the cast fails at run time.
	 */
	public IAttributeMethod getIAttributeMethod() {
		return (IAttributeMethod) getMethod();
	}

	public IConnectionMethod getIConnectionMethod() {
		return (IConnectionMethod) getMethod();
	}

	public ILaneMethod getILaneMethod() {
		return (ILaneMethod) getMethod();
	}

	public IMiscMethod getIMiscMethod() {
		return (IMiscMethod) getMethod();
	}

	public IModelMethod getIModelMethod() {
		return (IModelMethod) getMethod();
	}

	public IObjectMethod getIObjectMethod() {
		return (IObjectMethod) getMethod();
	}

	public ISymbolMethod getISymbolMethod() {
		return (ISymbolMethod) getMethod();
	}
	
	public IMethod getIMethod() {
		return getMethod();
	}

	/**
	 * The method comes from the login info once and is then reused until destroy() clears it;
	 * after destroy() this returns null.
	 */
	public IMethod getMethod() {
		if ((m_cachedMethod == null) && !m_destroyed) {
			m_cachedMethod = (getLoginInfo().getCurrentMethod());
		}
		return m_cachedMethod;
	}

	public IModelMethod getAssignmentMethod() {
		return (IModelMethod) getMethod();
	}

	/**
	 * The locale comes from the language manager's list and is null when the id is not listed
	 * there.
	 */
	public AArisLanguage createLanguage(VNodeId vid) {
		return createLanguage(vid, getLocale(vid));
	}

	public AArisLanguage createLanguage(VNodeId vid, Locale locale) {
		// The language's node id is built with item-kind constant 60010.
		return new AArisLanguage(this, createNodeId(vid, 60010), locale);
	}

	/**
	 * Returns the first listed language whose numeric locale id matches and whose language family
	 * id is set; entries without a family are skipped. If nothing matches, the result is null.
	 * Example: with two entries for the same locale id, one with a null family, the one with a
	 * family is chosen.
	 */
	public AArisLanguage createLanguage(Locale locale) {
		VDesignerLangInfo[] langlist = getLanguageManager().getLanguageInformation();
		int locid = ALocaleConverter.getLocaleId(locale);
		for (int i = 0, count = langlist.length; i < count; ++i) {
			VLangInfo info = langlist[i];
			if (info.m_langFamilyId != null && locid == info.m_localeId) {
				return createLanguage(info.m_langId);
			}
		}
		return null;
	}

	/**
	 * The language-independent language is returned directly when its locale id matches; any other
	 * id is converted to a Locale and searched with createLanguage(Locale).
	 */
	public AArisLanguage createLanguage(int localeID) {
		AArisLanguage indepLang = getLanguageManager().getIndepLanguage();
		if (localeID == indepLang.getLocaleId())
			return indepLang;
		return createLanguage(ALocaleConverter.getLocale(localeID));
	}

	/**
	 * The node id must be a permanent local id, because getVNodeId returns null for anything else.
	 */
	public Locale getLocale(INodeId langID) {
		return getLocale(getVNodeId(langID));
	}

	private Locale getLocale(VNodeId langID) {
		VDesignerLangInfo[] langlist = getLanguageManager().getLanguageInformation();
		for (int i = 0, count = langlist.length; i < count; ++i) {
			VLangInfo info = langlist[i];
			if (info.m_langId.equals(langID))
				return ALocaleConverter.getLocale(info.m_localeId);
		}
		return null;
	}

	private VNodeId getDbLanguageID() {
		return getLoginInfo().getDbLanguage().m_langId;
	}

	/**
	 * DB language, fallback language, available languages, filter, user name, current method and
	 * business components all come from this login info.
	 */
	IArisLoginInfo getLoginInfo() {
		return (IArisLoginInfo) m_dbContext.getLoginInfo();
	}

	public IArisLanguage getIArisLanguage() {
		return getDbLanguage();
	}

	/**
	 * Matches on the numeric locale id among the languages the language manager knows; returns
	 * null when none has it.
	 */
	public IArisLanguage getIArisLanguage(Locale locale) {
		int locID = ALocaleConverter.getLocaleId(locale);
		IArisLanguage[] langs = getAllDBLanguages();
		for (int i = 0; i < langs.length; i++)
			if (langs[i].getLocaleId() == locID)
				return langs[i];
		return null;
	}

	/**
	 * Builds a new language object on every call from the login info's fallback id and locale; the
	 * result is not cached.
	 */
	public IArisLanguage getFallbackLanguage() {
		VLangInfo fb = getFallbackLangInfo();
		return createLanguage(fb.m_langId, ALocaleConverter.getLocale(fb.m_localeId));
	}

	public VLangInfo getFallbackLangInfo() {
		return getLoginInfo().getFallbackLanguage();
	}

	/**
	 * The session id is requested from the designer proxy on every call, and nearly every server
	 * request in this class passes it.
	 */
	public long getDBSessionID() {
		return getDesignerProxy().getDBSessionID(getIDatabaseContext());
	}

	/**
	 * Proxy for the WEBDESIGNER server proxy type of this database's server context; created
	 * lazily and reset by destroy().
	 */
	private IDesignerProxy getDesignerProxy() {
		if ((m_cachedDesignerProxy == null) && !m_destroyed) {
			m_cachedDesignerProxy = AServerProxyFactory.getDesignerProxy(getServerContext().getProxy(AServerProxyType.WEBDESIGNER));
		}
		return m_cachedDesignerProxy;
	}

	/**
	 * The assertion checks that the newly created language belongs to this context, since
	 * createLanguage binds languages to the context that made them.
	 */
	public AArisLanguage getDbLanguage() {
		if ((m_cachedDBLanguage == null) && !m_destroyed) {
			m_cachedDBLanguage = createLanguage(getDbLanguageID());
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

	/**
	 * Keeps the order of the login info's language list, converting each numeric locale id with
	 * ALocaleConverter.
	 */
	public Locale[] getAvailableLocales() {
        VLangInfo[] availableLanguages = getAvailableLanguages();
        Locale[] locales = new Locale[availableLanguages.length];
        for (int i = 0; i < locales.length; i++) {
            locales[i] = ALocaleConverter.getLocale(availableLanguages[i].m_localeId);
        }
		return locales;
	}

	public VLangInfo getDbLanguageInfo() {
		return getLoginInfo().getDbLanguage();
	}
	
	/**
	 * Under XI the whole collection and the mode go to the command controller in one call.
	 * Otherwise each font is created on the designer one by one and mode is not used. Any
	 * exception is printed and swallowed, so fonts created before a failing one stay created.
	 */
	public void createFont(Collection<VFontStyleSheetInfo> fontsToImport, int mode) {
		try {
			if (getDesignerComponent().runningUnderXI()) {
				getDesignerComponent().getContainer().getCommandController().importFont(fontsToImport, mode);
			} else {
				for (VFontStyleSheetInfo fontToImport : fontsToImport) {
					getDesigner().createFont(getDBSessionID(), fontToImport);
				}
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
	}

	public IServerContext getServerContext() {
		return m_dbContext.getServerContext();
	}

	/**
	 * If the server call fails or returns null, a message is printed and the manager stays null.
	 * Callers then get null, and the next call tries again.
	 */
	public ALanguageManager getLanguageManager() {
		if (m_languageManager == null) {
			VDesignerLangInfo[] languages = null;
			try {
				languages = getDesigner().getLanguageInformation(getDBSessionID());
			} catch (ServerException e) {
				ADebug.printStackTrace(e);
			}
			if (languages != null)
				m_languageManager = new ALanguageManager(this, languages);
			else
				ADebug.println("AARISDesignerComponent.initChecker: lstLangInfo should NOT be null!");
		}
		return m_languageManager;
	}

	/**
	 * The printer job gets the orientation and the margins chosen by getPageOptions.
	 */
	public APageFormat getPageFormat(boolean landscape) {
		return getDesignerComponent().getContainer().getPrintController().getPrinterJob().getAPageFormat(landscape, this.getPageOptions());
	}

	private AModelOption getOptions() {
		return getDesignerComponent().getOptions();
	}

	/**
	 * User-defined margins win only when that option is on and the margins are set; in every other
	 * case the database's print setup supplies them.
	 */
	public APageMargins getPageOptions() {
		if (getOptions().useUserDefinedPageBounds()) {
			APageMargins pageform = getOptions().getPageOptions();
			if (pageform != null)
				return pageform;
		}
		return m_printSetupDBData.getDBPageOptions();
	}

	/**
	 * When user-defined page bounds are on, the option's value is used as is, with no fallback to
	 * the database.
	 */
	public boolean getPrintNavigationMarks() {
		if (getOptions().useUserDefinedPageBounds())
			return getOptions().getPrintNavigationMarks();
		return m_printSetupDBData.getDBPrintNavigationMarks();
	}

	/**
	 * Controlled by the user-defined headers option, not by the page bounds option used for
	 * margins.
	 */
	public boolean getDrawHeaderLines() {
		if (getOptions().useUserDefinedHeaders())
			return getOptions().getDrawHeaderLines();
		return m_printSetupDBData.getDBDrawHeaderLines();
	}

	/**
	 * Uses the user's header/footer settings when enabled and set; otherwise the print setup
	 * supplies the settings for the given model id.
	 */
	public final AHeaderFooterOptions getHeaderFooterOptions(VNodeId modelID) {
		if (getOptions().useUserDefinedHeaders()) {
			AHeaderFooterOptions hfos = getOptions().getHeaderFooterOptions();
			if (hfos != null) {
				return hfos;
			}
		}
		return m_printSetupDBData.getHeaderFooterOptions(modelID);
	}

	/**
	 * The database is loaded as the attribute definition object of the root id, with no owner
	 * model and no lock, and then cast to ADatabase. A failure is printed and leaves the field
	 * null, so the next call retries. prepareClose() clears it.
	 */
	public ADatabase getDatabase() {
		if ((m_cachedDatabase == null) && !m_destroyed) {
			try {
				m_cachedDatabase = (ADatabase) loadAttrDefObject(getArisRootID(), null, null);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			}
		}
		return m_cachedDatabase;
	}

	/**
	 * Fetched from the server on every call; unlike the root group id it is never cached.
	 */
	private VNodeId getArisRootID() throws ServerException {
		return getDesigner().getArisRootID(getDBSessionID());
	}

	public VNodeId[] getStateMachineStates(VNodeId objectDefID) throws ServerException {
		return getDesigner().getStateMachineStates(getDBSessionID(), objectDefID);
	}

	public VNodeId[] getModelsForObjDefOccurrence(VNodeId occurrenceID) throws ServerException {
		return getDesigner().getModelsForObjDefOccurrence(getDBSessionID(), occurrenceID);
	}

	public VConnectableDefInfo[] getNestedElements(VNodeId connectableDefId, boolean isOperation) throws ServerException {
		return getDesigner().getNestedElements(getDBSessionID(), connectableDefId, isOperation);
	}

	/**
	 * Uses the same item-kind constant 10001 as the constructor's preference id.
	 */
	public INodeId getArisRootNodeId() throws ServerException {
		return createNodeId(getArisRootID(), 10001);
	}

	public AAttrDef getDBAttribute(int iAttrType) {
		return getDBAttribute(iAttrType, getDbLanguage());
	}

	/**
	 * Returns null when the database object could not be loaded.
	 */
	private AAttrDef getDBAttribute(int iAttrType, AArisLanguage language) {
		ADatabase db = getDatabase();
		return db == null ? null : db.getAttrDef(iAttrType, language);
	}

	/**
	 * Saves only when privilege 1003 is granted. The database object is saved alone in a new
	 * transaction, which is released in finally even if saving fails. The refresh afterwards runs
	 * whether or not anything was saved.
	 */
	public void saveDBAttributes() {
		if (hasFunctionRight(1003)) {
			VTransaction trancation = createTransaction();
			try {
				VTransactionHolder holder = new VTransactionHolder(trancation);
				AAttrDefObject[] objects = { getDatabase() };
				AAttrDefObjectsWithTransaction withTransaction = new AAttrDefObjectsWithTransaction(objects, holder);
				saveAttrDefObjects(withTransaction);
			} catch (Exception e) {
				ADebug.printStackTrace(e);
			} finally {
				release(trancation);
			}
		}
		if (getDatabase() != null)
			getDatabase().refresh();
	}

	/**
	 * The icon getters read from the icon DB data, which reloadIcons refreshes.
	 */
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

	/**
	 * Refreshes the server access and the database object first. It then drops the root group id,
	 * reloads icons, clears fonts, templates and the language manager, and each of these is
	 * rebuilt lazily. The method, privileges and user id are kept.
	 */
	public void refresh() {
		getServerAccess().refresh();
		if (getDatabase() != null)
			getDatabase().refresh();
		m_cachedRootGroupID = null;
		reloadIcons();
		updateFontInformation();
		refreshTemplates();
		updateLanguageManager();
	}

	/**
	 * updates the language manager
	 */
	public void updateLanguageManager() {
		m_languageManager = null;
	}

	/**
	 * Clearing the map also forgets recorded failures, so templates that failed before are
	 * requested again.
	 */
	public void refreshTemplates() {
		m_cachedTemplates.clear();
	}

	public void reloadIcons() {
		m_iconDBData.refresh();
	}

	/**
	 * If the root group id could not be fetched, the object pool is asked with a null id.
	 */
	public IArisGroup getRootGroup() {
		return getGroup(getRootGroupID());
	}

	public IArisGroup getGroup(VNodeId groupID) {
		return getDesignerComponent().getArisObjectPool().getGroup(this, groupID);
	}

	/**
	 * Cached only after a successful call; on a server error null is returned and the next call
	 * asks again.
	 */
	public VNodeId getRootGroupID() {
		if (m_cachedRootGroupID == null) {
			try {
				m_cachedRootGroupID = getDesigner().getArisRootGroupID(getDBSessionID());
			} catch (ServerException e) {
				ADebug.printStackTrace(e);
			}
		}
		return m_cachedRootGroupID;
	}

	/**
	 * Adds nothing when the connection is down. The database and font roots are added only if they
	 * already exist, so collecting roots triggers no loading.
	 */
	public void addGCRootObjects(ArrayList<IGarbageCollectableObject> rootObjects) {
		if (!isConnectionAlive())
			return;
		if (m_cachedDatabase != null) {
			rootObjects.add(getDatabase());
		}
		if (m_fontManager != null) {
			ACollectionHelper.addAll(rootObjects, getFontManager().getGCRootObjects());
		}
	}

	public boolean hasRightMethodAdmin() {
		return hasFunctionRight(1005);
	}

	public boolean hasRightFormattedAttributes() {
		return hasFunctionRight(3432);
	}

	/**
	 * Does nothing after destroy(); a failed request leaves the list null so that the next
	 * hasFunctionRight call retries.
	 */
	private void initRights() {
		if (m_destroyed) {
			return;
		}
		try {
			m_cachedPrivilegs = getDesigner().hasAdminPermission(getDBSessionID()).m_FunctionPrivileges;
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * Returns the assigned flag of the first entry with the requested number, or false for unknown
	 * numbers and failed loads. Example: with entries (1003, true) and (1005, false), 1003 gives
	 * true, 1005 gives false and 3432 gives false.
	 */
	public boolean hasFunctionRight(int privilegNum) {
		if (m_cachedPrivilegs == null)
			initRights();
		if (m_cachedPrivilegs == null)
			return false;
		for (VFPAssignedOrNot privileg : m_cachedPrivilegs) {
			if (privileg.m_iFunctionPrivilege == privilegNum)
				return privileg.m_bIsAssigned;
		}
		return false;
	}

	/**
	 * updateFontInformation calls back into getFontManager, but the field is already set at that
	 * point, so the nested call returns the new manager without recursing further.
	 */
	public AFontManager getFontManager() {
		if ((m_fontManager == null) && !m_destroyed) {
			m_fontManager = new AFontManager(this);
			updateFontInformation();
		}
		return m_fontManager;
	}

	/**
	 * Creates the font manager first if needed, then clears it so font data is fetched again.
	 */
	public void updateFontInformation() {
		getFontManager().clear();
	}

	/**
	 * Returns null on a server error after printing it.
	 */
	public VActionObject[] getFontInformation() {
		try {
			return getDesigner().getFontInformation(getDBSessionID());
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Loads the business component named CONFIGSERVICE through the login info and narrows it to
	 * the config service interface; cached until destroy().
	 */
	private IConfigServiceBI getConfigService() {
		if (m_cachedWebConfig == null && !m_destroyed) {
			m_cachedWebConfig = IConfigServiceHelper.narrow(loadBLComponent("CONFIGSERVICE"));
		}
		return m_cachedWebConfig;
	}

	/**
	 * Looks up or loads a template with its used fonts, caching both successes and failures per
	 * key; load time goes to the component's debug output.
	 */
	public ATemplate getTemplate(IGUID templateGUID, short swcv) {
		// the SWCV only matters when running under XI
		if (!getDesignerComponent().runningUnderXI()) {
			swcv = 0;
		}
		// Example: outside XI, requests for (g, 5) and (g, 7) both become key (g, 0) and share one
		// cache entry.
		AMultiKey key = new AMultiKey(templateGUID, new Short(swcv));
		ATemplate template = m_cachedTemplates.get(key);
		// A failed load is logged and cached as null, and containsKey tells "never tried" apart from "tried
		// and failed". A failing template is therefore not requested again until
		// refreshTemplates() or destroy() clears the map.
		if ((template == null) && !m_cachedTemplates.containsKey(key)) {
			long offset = System.currentTimeMillis();
			VConfTemplateHolder templateInfo = new VConfTemplateHolder();
			ConfFontList_tHolder usedFonts = new ConfFontList_tHolder();
			try {
				// Both holders are filled by one config-service request, and the template is built
				// from their two values.
				getTemplatesAndUsedFonts(templateGUID, swcv, templateInfo, usedFonts);
				template = new ATemplate(this, templateInfo.value, usedFonts.value);
				long count = System.currentTimeMillis() - offset;
				AClientDebug.println(getDesignerComponent(), "getTemplate: " + count + " ms");
			} catch (Exception e) {
				ADebug.printStackTrace(e);
				template = null;
			}
			m_cachedTemplates.put(key, template);
		}
		return template;
	}

	/**
	 * Only the GUID, converted to a VGUID, is sent to the config service; the holders carry the
	 * results back.
	 */
	private void getTemplatesAndUsedFonts(IGUID templateGUID, short swcv,
			VConfTemplateHolder templateInfo, ConfFontList_tHolder usedFonts) throws ServerException {
		getConfigService().getTemplateAndUsedFonts(AConvertor.toVGUID(templateGUID), templateInfo, usedFonts);
	}

	/**
	 * Returns null when the options name no template or its GUID is null. The GUID and its SWCV go
	 * to the command controller, and if the resulting GUID is an IXIGUID its SWCV is used;
	 * otherwise the SWCV is 0.
	 */
	public ATemplate getDefaultTemplate() {
		IInformation tempInfo = getOptions().getDefaultTemplate();
		IGUID guid = null;
		short swcv = 0;
		if ((tempInfo == null) || (tempInfo.getGuid() == null)) {
			return null;
		}
		ICommandController.AGUIDPair pair = new ICommandController.AGUIDPair(tempInfo.getGuid(), tempInfo.getGuidSWCV());
		guid = getDesignerComponent().getContainer().getCommandController().templateGUIDPairToGUIDExtended(pair);
		if (guid instanceof IXIGUID) {
			swcv = ((IXIGUID) guid).getSwcv();
		}
		return getTemplate(guid, swcv);
	}

	/**
	 * Per-symbol style source that derives pen, brush and symbol effect from the current default
	 * template. Every getter re-resolves the default template and recomputes only when a different
	 * template instance is returned. Since getTemplate caches its instances, the values stay until
	 * templates are refreshed.
	 */
	private class AStyleProvider implements IMFStyleProvider {
		private final int m_symbol;

		private ATemplate m_cachedTemplate = null;
		private AGraphicsPen m_cachedPen = null;
		private AGraphicsBrush m_cachedBrush = null;
		private Boolean m_cachedSymbolEffect = null;

		public AStyleProvider(int symbol) {
			m_symbol = symbol;
		}

		/**
		 * Compares by identity. Example: if the first call finds no default template, null equals
		 * the initial null, so pen and brush stay null and the symbol effect stays unset.
		 */
		private void syncCache() {
			ATemplate theDefaultTemplate = getDefaultTemplate();
			if (m_cachedTemplate == theDefaultTemplate)
				return;
			m_cachedTemplate = theDefaultTemplate;
			m_cachedPen = ADesignerMethod.getPenForSymbol(m_symbol, theDefaultTemplate);
			m_cachedBrush = ADesignerMethod.getBrushForSymbol(m_symbol, theDefaultTemplate);
			m_cachedSymbolEffect = ADesignerMethod.getSymbolEffectForSymbol(m_symbol, theDefaultTemplate);
		}

		public AGraphicsBrush getBrush() {
			syncCache();
			return m_cachedBrush;
		}

		public AGraphicsPen getPen() {
			syncCache();
			return m_cachedPen;
		}

		public boolean hasSymbolEffect() {
			syncCache();
			// An unset symbol effect counts as no effect.
			return (m_cachedSymbolEffect == null) ? false : m_cachedSymbolEffect.booleanValue();
		}
	}

	/**
	 * Each call makes a new provider, so providers do not share cached pens or brushes.
	 */
	public IMFStyleProvider getStyleProviderForSymbol(int symbol) {
		return new AStyleProvider(symbol);
	}

	/**
	 * Drops implicit connections that repeat an explicit one with the same type number and the
	 * same definition at the other end. The input is left unchanged and a filtered copy is
	 * returned. Example: explicit (5, D), implicit (5, D) and implicit (6, D) leave the explicit
	 * (5, D) and the implicit (6, D).
	 */
	public static <T extends VCxnInfo> Collection<T> removeRedundantVirtualCxns(Collection<T> cxns) {
		Set<Pair<Integer, VNodeId>> exisitingCxns = new HashSet<>();
		for (VCxnInfo cxn : cxns) {
			if (cxn.m_bImplicit)
				continue;
			Pair<Integer, VNodeId> key = new Pair<>(cxn.m_iCxnTypeNum, (VNodeId) cxn.m_objDefAtOtherEnd);
			exisitingCxns.add(key);
		}
		Collection<T> rv = new ArrayList<>(cxns);
		for (T cxn : cxns) {
			if (!cxn.m_bImplicit)
				continue;
			Pair<Integer, VNodeId> key = new Pair<>(cxn.m_iCxnTypeNum, (VNodeId) cxn.m_objDefAtOtherEnd);
			// ArrayList.remove drops the first element equal to cxn, so the removal depends on the
			// connection objects' equals.
			if (exisitingCxns.contains(key))
				rv.remove(cxn);
		}
		return rv;
	}

	/**
	 * Server errors are logged as severe and give null.
	 */
	public VNodeId getGroupIDbyGUID(String strGUID) {
		try {
			return getDesigner().getGroupIDbyGUID(getDBSessionID(), strGUID);
		} catch (ServerException e) {
			IClientLogger.Logger.severe(e, null);
			return null;
		}
	}

	/**
	 * The OID is wrapped in a VNodeIdImpl for the server request; server errors give null.
	 */
	public VOccInfo getOccByOID(IOID oid) {
		try {
			return getDesigner().getOccByOID(getDBSessionID(), new VNodeIdImpl(oid));
		} catch (ServerException e) {
			IClientLogger.Logger.severe(e, null);
			return null;
		}
	}

	public VConnectableOccInfo[] getOccs(VNodeId definitionId) {
		try {
			return getServerAccess().getOccs(definitionId);
		} catch (ServerException e) {
			IClientLogger.Logger.severe(e, null);
			return null;
		}
	}

	/**
	 * Resolves the login user name through the admin proxy's user access handler and converts the
	 * returned id to an OID. An admin exception is logged and leaves the field null, so the next
	 * call tries again.
	 */
	public IOID getCurrentUserID() {
		if (m_cachedUserID == null) {
			try {
				final IDatabaseContext ctx = getIDatabaseContext();
				final String userName = ctx.getLoginInfo().getUserName();
				final IAdminProxy adminProxy = (IAdminProxy) AServerProxyFactory.getAdminProxyArchitect(ctx.getServerContext());
				m_cachedUserID = AArisObject.toIOID(getVNodeId(adminProxy.getUserAccessHandler().getUserByName(ctx, userName).getId()));
			} catch (AAdminException e) {
				IClientLogger.Logger.severe(e, null);
			}
		}

		return m_cachedUserID;
	}

	/**
	 * Not cached. The OID is turned into a USER-kind node id for this database, and admin errors
	 * give null.
	 */
	public String getUserName(IOID userID) {
		try {
			final IDatabaseContext ctx = getIDatabaseContext();
			final IAdminProxy adminProxy = (IAdminProxy) AServerProxyFactory.getAdminProxyArchitect(ctx.getServerContext());
			final INodeId nodeId = ANodeIdFactory.createNodeId(AConvertor.toVSOID(userID), ANodeKind.USER, ctx);
			return adminProxy.getUserAccessHandler().getUserById(ctx, nodeId).getName();
		} catch (AAdminException e) {
			IClientLogger.Logger.severe(e, null);
			return null;
		}
	}

	/**
	 * True as soon as one id belongs to this context's server; false for an empty array or after
	 * destroy().
	 */
	public boolean hasServer(INodeId[] ids) {
		if (this.m_destroyed) {
			return false;
		}
		final IServerContext srvCtx = getServerContext();
		for (final INodeId id : ids) {
			if (id.getServerContext().equals(srvCtx)) {
				return true;
			}
		}
		return false;
	}

	public boolean addElementsToRoot() {
		return getDesignerComponent().addElementsToRoot();
	}

	public IGUIDFactory getGuidFactory() {
		return AClientRuntime.theInstance().getGUIDFactory();
	}

	public String getConfigDir() {
		return AClientPath.getConfigDir();
	}

	/**
	 * The parent must be an AOcc, which creates the attribute occurrence itself.
	 */
	public IArisAttrOcc createAttrOcc(IArisOcc theParentOcc, int iAttrNum, short iLanguageNum) {
		AOcc occ = (AOcc) theParentOcc;
		return occ.createAttrOcc(iAttrNum, iLanguageNum);
	}

	/**
	 * Two AObjDef ends produce an ACxnDef; any other pair is cast to AConnectableDef and produces
	 * an AExtCxnDef.
	 */
	public IArisBaseCxnDef createBaseCxnDef(IArisConnectableDef from, IArisConnectableDef to, int iTypeNum) {
		if ((from instanceof AObjDef) && (to instanceof AObjDef)) {
			return ACxnDef.create((AObjDef) from, (AObjDef) to, iTypeNum);
		} else {
			return AExtCxnDef.create((AConnectableDef) from, (AConnectableDef) to, iTypeNum);
		}
	}

	/**
	 * The model is taken from the start occurrence. ACxnDef gives an ACxnOcc and AExtCxnDef gives
	 * an AExtCxnOcc, each with no points and the differing boolean shown. Any other type fails an
	 * assertion and returns null without touching the model.
	 */
	public IArisBaseCxnOcc createBaseCxnOcc(IArisBaseCxnDef theCxnDef, IArisConnectableOcc from, IArisConnectableOcc to) {
		AConnectableOcc ctx = (AConnectableOcc) from;
		AModel model = ctx.getModel_2();
		ACxnOccBase cxnOcc = null;
		if (theCxnDef instanceof ACxnDef) {
			cxnOcc = new ACxnOcc(new Point[0], (AObjOcc) from, (AObjOcc) to, false, (ACxnDef) theCxnDef, model);
		} else if (theCxnDef instanceof AExtCxnDef) {
			cxnOcc = new AExtCxnOcc(new Point[0], (AConnectableOcc) from, (AConnectableOcc) to, true, (AExtCxnDef) theCxnDef, model);
		} else {
			ADebug.Assert(false, "Unbekannter Typ der CxnDef!");
			return null;
		}
		// Registering the occurrence with the model is what makes it part of that model.
		model.addOccForUmlDesigner(cxnOcc);
		return cxnOcc;
	}

	/**
	 * The union is created in the model and registered with it in one step.
	 */
	public IArisUnion createUnionOcc(IArisModel theModel) {
		AUnion union = new AUnion((AModel) theModel);
		((AModel) theModel).addOccForUmlDesigner(union);
		return union;
	}

	/**
	 * Placed at the origin and registered with the model right away.
	 */
	public IArisComOcc createComOcc(IArisModel model, byte[] xmldata, byte[] base64data, String iconName) {
		AModel model1 = (AModel) model;
		Point position = new Point(0, 0);
		AComOcc comOcc = new AComOcc(position, model1, xmldata, base64data, iconName);
		model1.addOccForUmlDesigner(comOcc);
		return comOcc;
	}

	/**
	 * The server may change the requested name and returns it in the holder, so the model info
	 * takes the holder's value. Any exception is printed and rethrown wrapped in
	 * ArisObjectsException.
	 */
	public IArisModelInfo createNewModel(IArisGroup parent, int modelType, String modelName) throws ArisObjectsException {
		try {
			VNodeIdImpl parentID = new VNodeIdImpl(parent.getArisOID());
			StringHolder newModelName = new StringHolder(modelName);
			VNodeId newModelID = createNewModel(parentID, modelType, newModelName);
			return new AArisModelInfo(newModelID, modelType, newModelName.getValue(), this);
		} catch (Exception e) {
			ADebug.println("Exception in ADesignerComponent.createNewModel: " + e.getMessage());
			ADebug.printStackTrace(e);
			throw new ArisObjectsException(e);
		}
	}

	public IArisCxnDef createCxnDef(IArisObjDef from, IArisObjDef to, int typeNum) {
		return ACxnDef.create((AObjDef) from, (AObjDef) to, typeNum);
	}

	/**
	 * The given definition copies itself into the parent, and listeners then get a delayed created
	 * event for the copy.
	 */
	public IArisObjDef createObjDef(IArisGroup parent, IArisObjDef objDef) {
		IArisObjDef newDefinition = objDef.createCopy(objDef, parent);
		sendObjDefCreatedEvent((AObjDef) newDefinition);
		return newDefinition;
	}

	public IArisObjDef createObjDef(IArisGroup parent, int typeNum) {
		AObjDef newDefinition = new AObjDef(typeNum, parent);
		sendObjDefCreatedEvent(newDefinition);
		return newDefinition;
	}

	/**
	 * Sends event code 2028 delayed, with the new definition's node id as the only id.
	 */
	private void sendObjDefCreatedEvent(AObjDef newDefinition) {
		getDesignerComponent().sendEventDelayed(null, 2028,
				new INodeId[] { newDefinition.getNodeId() }, null);
	}

	public IArisObjOcc createObjOcc(IArisModel model, IArisObjDef connectAbleDef, int symbolnumber) {
		AModel model1 = (AModel) model;
		AObjDef nodeDef = (AObjDef) connectAbleDef;
		// Example: symbolnumber 0 makes AMethodHelper pick the symbol from the model's full method
		// and the definition; any other value is used unchanged.
		int symbolType = symbolnumber;
		// no symbol given: let the method choose one
		if (symbolType == 0)
			symbolType = AMethodHelper.getSymbolForObjOcc(model1.getMethod().getFullMethod(), model1, nodeDef);
		// New object occurrences start at the origin and are registered with the model before
		// being returned.
		Point positon = new Point(0, 0);
		AObjOcc objoc = new AObjOcc(positon, symbolType, nodeDef, model1);
		model1.addOccForUmlDesigner(objoc);
		return objoc;
	}

	/**
	 * Starts as a zero-sized rectangle at the origin and is registered with the parent model.
	 */
	public IArisGfxRectOcc createGfxRectOcc(IArisModel parent) {
		AGfxRectOcc rectOcc = new AGfxRectOcc(new VPosition(0, 0), new VPosition(0, 0), 0,
				(AModel) parent);
		((AModel) parent).addOccForUmlDesigner(rectOcc);
		return rectOcc;
	}

	public IArisTextOcc createTextOcc(IArisModel parent) {
		ATextOcc textOcc = new ATextOcc(new Point(0, 0), (AModel) parent, false);
		((AModel) parent).addOccForUmlDesigner(textOcc);
		return textOcc;
	}

	/**
	 * Occurrences come from the component's object pool, so only loaded objects are found; the
	 * definition must be an ADef.
	 */
	public List findOccs(IArisDefinition defintion) {
		return getDesignerComponent().getArisObjectPool().getOccs((ADef) defintion);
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

	public void loadAttachedConnectables(IArisObjDef[] definitions) {
		getServerAccess().loadAttachedConnectables(definitions);
	}

	public Set<ACxnDef> loadCxnsForMatrix(Set<AObjDef> participatingObjDefs) {
		return getServerAccess().loadCxnsForMatrix(participatingObjDefs);
	}

	public Locale getInterfaceLocale() {
		return getDesignerComponent().getInterfaceLocale();
	}

	/**
	 * The boolean restricts the lookup to object definitions; a result that is not an IArisObjDef
	 * gives null.
	 */
	public IArisObjDef getObjdefByGUID(String guid) {
        IArisConnectableDef def = getServerAccess().getConnectabledefOrObjdefByGUID(guid, true);
        return (def instanceof IArisObjDef) ? (IArisObjDef) def : null;
	}

	public IArisConnectableDef getConnectabledefByGUID(String guid) {
		return getServerAccess().getConnectabledefOrObjdefByGUID(guid, false);
	}

	public IArisConnectableDef[] getConnectableDefsByGUIDs(String[] guids) {
		return getServerAccess().getConnectableDefsByGUIDs(guids);
	}

	public boolean getShouldLockRefreshtObjects() {
		return getDesignerComponent().getShouldLockRefreshtObjects();
	}

	public IArisModelInfo[] getUMLDiagramsInNamespaceRoot() {
		return getServerAccess().getUMLDiagramsInNamespaceRoot();
	}

	/**
	 * Returns the server's UML package roots plus new, not deleted connectable definitions of this
	 * context that carry the root-element attribute. A null server result adds nothing.
	 */
	public IArisConnectableDef[] getUMLPackageRoots() {
		ArrayList<IArisConnectableDef> result = new ArrayList<>();
		IArisConnectableDef[] uml = getServerAccess().getUMLPackageRoots();
		if (uml != null) {
			result.addAll(Arrays.asList(uml));
		}

		// additional data
		Iterator<AArisObject> it = getDesignerComponent().getArisObjectPool().iterator();
		// The pool's connectable definitions are copied into a list first, and only then filtered
		// and wrapped.
		ArrayList<AConnectableDef> localDefs = new ArrayList<>();
		while (it.hasNext()) {
			AArisObject obj = it.next();
			if (obj instanceof AConnectableDef) {
				localDefs.add((AConnectableDef) obj);
			}
		}
		for (AConnectableDef def : localDefs) {
			if (def.isDeleted()) {
				continue;
			}
			// Identity comparison keeps unsaved definitions that belong to other contexts out of
			// the result.
			if (def.isNew() && def.getContext() == this) {
				UmlConnectableDef umlDef = (UmlConnectableDef) ArisElementBase.create(def, this);
				if (UmlArisNamespaceHierarchy.hasRootElementAttribute(umlDef)) {
					result.add(def);
				}
			}
		}
		return result.toArray(new AConnectableDef[result.size()]);
	}

	public boolean loadAdditionalData() {
		return true;
	}

	/**
	 * Order of choice: the group set explicitly, then the selected model's group if that model
	 * belongs to this environment, then the root group.
	 */
	public IArisGroup getCurrentGroup() {
		if (m_currentGroup != null)
			return m_currentGroup;
		AModel currentModel = getDesignerComponent().getSelectedModel();
		if ((currentModel != null) && (currentModel.getIArisEnvironment() == this))
			return currentModel.getIArisGroup();
		return getRootGroup();
	}

	/**
	 * A group from another environment resets the choice to null instead of being stored.
	 */
	public void setCurrentGroup(IArisGroup selectedGrp) {
		if (selectedGrp == null || selectedGrp.getIArisEnvironment() == this)
			m_currentGroup = selectedGrp;
		else
			m_currentGroup = null;
	}

	public ITransaction createITransaction() {
		return getServerAccess().createITransaction();
	}

	/**
	 * Both methods ask the server access for the model's transaction holder and differ only in the
	 * flag they pass; this one returns the holder's transaction.
	 */
	public VTransaction getTransaction(AModel model) {
		return getServerAccess().getTransactionHolder(model, true).value;
	}

	public VTransactionHolder getTransactionHolder(AModel model) {
		return getServerAccess().getTransactionHolder(model, false);
	}

	private AServerAccess getServerAccess() {
		return m_serverAccess;
	}

	public void setShouldLockRefreshtObjects(boolean iLockRefreshedObjects) {
		getDesignerComponent().setShouldLockRefreshtObjects(iLockRefreshedObjects);
	}

	public IArisGroup createNewGroup(IArisGroup parent, StringHolder newGroupName) {
		return getServerAccess().createNewGroup(parent, newGroupName);
	}

	public VModelAssignmentInfo[] getAssignmentInfoForModel(VNodeId modelID) {
		return getServerAccess().getAssignmentInfoForModel(modelID);
	}

	public VSuperiorConnectableDefInfo[] getSuperiorItemInfoForModel(VNodeId modelID) {
		return getServerAccess().getSuperiorItemInfoForModel(modelID);
	}

	public VConnectableDefInfo[] getSuperiorConnectables(VNodeId id) throws ServerException {
		return getServerAccess().getSuperiorConnectables(id);
	}

	public IArisModelInfo[] getUMLDiagramsInNamespace(String namespaceId) {
		return getServerAccess().getUMLDiagramsInNamespace(namespaceId);
	}

	public VGroupActionObject[] getGroupPaths(INodeId[] groups) {
		return getServerAccess().getGroupPaths(groups);
	}

	public AObjDef getObjDefLock(VActionObjectId vid, AModel model) {
		return getServerAccess().getObjDefLock(vid, model);
	}

	public VTransaction lockAttrDefObject(VNodeId attrDefId) throws ServerException {
		return getServerAccess().lockAttrDefObject(attrDefId);
	}

	public boolean isIdentifierUnique(String newIdentifier, IAEAttrDefObject element) {
		return getServerAccess().isIdentifierUnique(newIdentifier, element);
	}

	public boolean isModelOrGroupNameUnique(String nodeName, IAEAttrDefObject attrObject, AArisLanguage language) {
		return getServerAccess().isModelOrGroupNameUnique(nodeName, attrObject, language);
	}

	public boolean isObjDefNameUnique(String objdefName, IAEAttrDefObject ownerAttrObject, AArisLanguage language) {
		return getServerAccess().isObjDefNameUnique(objdefName, ownerAttrObject, language);
	}

	public AAttrDefObject loadAttrDefObject(VActionObjectId vid, AModel ownerModel, VTransactionHolder lockInfo) {
		return getServerAccess().loadAttrDefObject(vid, ownerModel, lockInfo);
	}

	public AAttrDefObject[] loadAttrDefObjects(VActionObjectId[] vids, AModel model, VTransactionHolder lockInfo) {
		return getServerAccess().loadAttrDefObjects(vids, model, lockInfo);
	}

	public VModelInfo createAssignmentNewModel(VNodeId arisObjDefID, VNodeId modelGroupID,
			int modelType, String modelName, ModelInitialValues initValues, VTransaction transaction) throws ServerException {
		return getServerAccess().createAssignmentNewModel(arisObjDefID, modelGroupID, modelType,
				modelName, initValues, transaction);
	}

	public VNodeId createNewModel(VNodeId modelGroupID, int modelType, StringHolder modelName) throws ServerException {
		return getServerAccess().createNewModel(modelGroupID, modelType, modelName);
	}

	public boolean getAndLockUMLObjectNet(IArisConnectableDef[] connectableDefs, AStringlistHolder warnings,
			boolean lockInExistingTransaction) {
		return getServerAccess().getAndLockUMLObjectNet(connectableDefs, warnings, lockInExistingTransaction);
	}

	public String getDefinitionLockInExistingTransaction(IArisItem[] items, ITransaction transaction) {
		return getServerAccess().getDefinitionLockInExistingTransaction(items, transaction);
	}

	public String getDefinitionLockInExistingTransaction(IArisItem[] items, ITransaction transaction, boolean async) {
		return getServerAccess().getDefinitionLockInExistingTransaction(items, transaction, async);
	}

	public VModelInfo[] getModelInfos(VNodeId[] ids) {
		return getServerAccess().getModelInfos(ids);
	}

	public boolean getUMLObjectNet(IArisConnectableDef selectedItem, boolean lock, boolean exceptionsAsWarnings) {
		return getServerAccess().getUMLObjectNet(selectedItem, lock, exceptionsAsWarnings);
	}

	public boolean getUMLObjectNet(IArisConnectableDef[] selectedItems, boolean lock, boolean exceptionsAsWarnings) {
		return getServerAccess().getUMLObjectNet(selectedItems, lock, exceptionsAsWarnings);
	}

	public void removeModels(VNodeId[] ids) throws ServerException {
		getServerAccess().removeModels(ids);
	}

	public void renameGroup(IArisGroup group, StringHolder newGroupName) throws ServerException {
		getServerAccess().renameGroup(group, newGroupName);
	}

	/**
	 * Wraps the single object-and-transaction pair in an array and passes exceptions through.
	 */
	public INodeId[] saveAttrDefObjectEx(AAttrDefObjectsWithTransaction withTransaction) throws AClientCommonException {
		AAttrDefObjectsWithTransaction[] withTransactions = { withTransaction };
		return getServerAccess().saveAttrDefObjects(withTransactions);
	}

	public INodeId[] saveAttrDefObjectsWithThrowingException(AAttrDefObjectsWithTransaction... withTransactions) throws AClientCommonException {
		return getServerAccess().saveAttrDefObjects(withTransactions);
	}

	/**
	 * Same as the throwing variant, but a failure is printed and gives null.
	 */
	public INodeId[] saveAttrDefObjects(AAttrDefObjectsWithTransaction... withTransactions) {
		try {
			return saveAttrDefObjectsWithThrowingException(withTransactions);
		} catch (AClientCommonException e) {
			ADebug.printStackTrace(e);
			return null;
		}
	}

	public void saveAttrDefObject(VActionObject[] attrObjects, VTransactionHolder lockInfo, VSaveFailedInfoListHolder failedInfos) throws AClientCommonException {
		getServerAccess().saveAttrDefObject(attrObjects, lockInfo, failedInfos);
	}

	/**
	 * Groups the objects with the lock info into one save unit.
	 */
	public INodeId[] saveAttrDefObjects(AAttrDefObject[] attrObjects, VTransactionHolder lockInfo) throws AClientCommonException {
		return saveAttrDefObjectEx(new AAttrDefObjectsWithTransaction(attrObjects, lockInfo));
	}

	public void saveDefinitions(AAttrDefObject[] connectableDefs, AModel sender, AModel toNotify) {
		getServerAccess().saveDefinitions(connectableDefs, sender, toNotify);
	}

	/**
	 * Passes null as the third argument.
	 */
	public void saveDefinitions(AAttrDefObject[] connectableDefs, VTransaction transaction) {
		getServerAccess().saveDefinitions(connectableDefs, transaction, null);
	}

	public void saveModel(final AModel toSave, VActionObject[] attrObjects, VSaveFailedInfoListHolder failedInfos) throws AClientCommonException {
		getServerAccess().saveModel(toSave, attrObjects, failedInfos);
	}

	/**
	 * A null start list becomes an empty array before the request.
	 */
	public VObjDefSearchInfo[] searchObjDef(String text, boolean exactSearch, int structureDepth, AArisLanguage lang, VNodeId[] begins, IOID modelTypeID, int[] symbolNums) {
		if (begins == null)
			begins = new VNodeId[0];
		return getServerAccess().searchObjDef(text, exactSearch, structureDepth, lang, begins, modelTypeID, symbolNums);

	}

	public ITransaction getCurrentTransaction() {
		return getServerAccess().getCurrentTransaction();
	}

	public void setCurrentTransaction(ITransaction tx) {
		getServerAccess().setCurrentTransaction(tx);
	}

	public void release(ITransaction tx) {
		getServerAccess().release(tx);
	}

	public void release(VTransaction tx) {
		getServerAccess().release(tx);
	}

	public VTransaction createTransaction() {
		return getServerAccess().createTransaction();
	}

	public AAccessRights[] getAccessRights(VNodeId[] ids) {
		return getServerAccess().getAccessRights(ids);
	}

	public VTransaction toVTransaction(ITransaction tx) {
		return AServerAccess.toVTransaction(tx);
	}

	/**
	 * Refreshes the non-new attribute definition objects with one request, with objects and ids
	 * deduplicated. On error code 40007 each object is retried alone, and a single failing object
	 * is marked as a fake object. Example: three objects with one failing gives three single
	 * refreshes, one marked fake, then a final assignment update.
	 */
	public void refreshAttrDefObjects(AArisObject[] objects) {
		Set<AAttrDefObject> attrObjects = new HashSet<>();
		for (AArisObject obj : objects) {
			if (obj instanceof AAttrDefObject && !obj.isNew()) {
				attrObjects.add((AAttrDefObject) obj);
			}
		}

		Set<VNodeId> ids = new HashSet<>();
		for (AAttrDefObject obj : attrObjects) {
			ids.add((VNodeId) obj.getID());
		}

		VNodeId[] attrIDs = ids.toArray(new VNodeId[ids.size()]);

		try {
			VActionObject[] updates = getDesigner().refreshAttrDefObjects(getDBSessionID(), attrIDs);
			getServerAccess().refreshFromActionObjects(updates);
		} catch (ServerException sex) {
			// A lone object hitting this code returns right after marking, so its assignment info
			// is not updated.
			if (sex.m_shErrorCode == 40007) {
				// retry one by one so that only the failing object is marked as fake
				if (objects.length == 1) {
					if (objects[0] instanceof AAttrDefObject) {
						((AAttrDefObject) objects[0]).markAsFakeObject();
					}
					return;
				}
				for (AArisObject obj : objects) {
					refreshAttrDefObjects(new AArisObject[] { obj });
				}
			} else {
				// Other server errors are only printed; the assignment update below still runs.
				ADebug.printStackTrace(sex);
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		updateAssignmentInfo(objects);
	}

	/**
	 * Only non-new connectable definitions take part. The server answers with one id array per
	 * requested id, in the same order, and each definition's assignment list is replaced by its
	 * array.
	 */
	private void updateAssignmentInfo(AArisObject[] objects) {
		try {
			Map<VNodeId, AConnectableDef> eligibleObjects = new HashMap<>();

			for (AArisObject obj : objects) {
				if (obj instanceof AConnectableDef) {
					if (!obj.isNew()) {
						AConnectableDef libg = (AConnectableDef) obj;
						eligibleObjects.put((VNodeId) libg.getID(), libg);
					}
				}
			}

			VNodeId[] ids = eligibleObjects.keySet().toArray(new VNodeId[0]);
			VNodeId[][] asgmDefInfos = getDesigner().refreshAssignmentState(getDBSessionID(), ids);
			// The loop below relies on the answer having exactly one entry per id.
			ADebug.Assert(asgmDefInfos.length == ids.length);

			for (int i = 0; i < ids.length; i++) {
				eligibleObjects.get(ids[i]).updateAssignmentList(asgmDefInfos[i]);
			}
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
		}
	}

	public void updateGroup(INodeId group, INodeId targetParent) {
		getServerAccess().updateGroup(group, targetParent);
	}

	/**
	 * Builds the node id as createNodeId does and asks the component for the loaded object.
	 */
	public AArisObject getArisObjectByID(VActionObjectId id, int itemKind) {
		INodeId nodeID = createNodeId(id, itemKind);
		return getDesignerComponent().getArisObject(nodeID);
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

	/**
	 * The holder carries the refreshers to the server and back; the updated array is returned, or
	 * null on any exception.
	 */
	public VAttributeRefresher[] refresh(AModel sender, VAttributeRefresher[] refreshers) {
		try {
			AttributeRefresherListHolder infos = new AttributeRefresherListHolder(refreshers);
			getDesigner().refreshAttributes(getDBSessionID(), infos);
			return infos.value;
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Releases the transaction that the server access holds for the closed model.
	 */
	public void modelClosed(AModel model) {
		VTransaction tx = getTransaction(model);
		release(tx);
	}

	public byte[] getCOMDefData(AComObjDef def) {
		return getServerAccess().getCOMDefData(def);
	}

	public VActionObject[] getDefinitionLock(VNodeId[] attrDefIDs, AModel model) {
		return getServerAccess().getDefinitionLock(attrDefIDs, model);
	}

	public VNonUniqueCxnInfo[] getConnectedNonUniqueCxns(VNodeId cxnID, int containingModelNum) {
		return getServerAccess().getConnectedNonUniqueCxns(cxnID, containingModelNum);
	}

	public VModelInfo[] getAssignmentInfoForConnectableDef(VNodeId connectableDefID) throws ServerException {
		return getServerAccess().getAssignmentInfoForConnectableDef(connectableDefID);
	}

	public void marksAttrDefsLoaded(VActionObject[] objects) {
		getServerAccess().marksAttrDefsLoaded(objects);
	}

	public void processLoadedUMLObjects(VServerExceptionAsValuetype sex, VActionObject[] vActionObjects,
			IArisConnectableDef[] requestedObjs, boolean lock, Set<VActionObjectId> oidsToLoadFromDB) {
		getServerAccess().processLoadedUMLObjects(sex, vActionObjects, requestedObjs, lock, oidsToLoadFromDB);
	}

	/**
	 * Collects the ids of connectable definition action objects that are flagged as completely
	 * loaded; other action types are ignored.
	 */
	public static Set<VActionObjectId> getCompleteLoadedObjectIDs(VActionObject[] vActionObjects) {
		Set<VActionObjectId> s = new HashSet<>();
		for (VActionObject action : vActionObjects) {
			if (action instanceof VConnectableDefActionObject)
				if (((VConnectableDefActionObject) action).m_isCompletelyUmlLoaded)
					s.add(action.m_ID);
		}
		return s;
	}

	public void setTransaction(AModel model, VTransactionHolder lockInfo) {
		getServerAccess().setTransaction(model, lockInfo);
	}

	public void removeTransaction(AModel model) {
		getServerAccess().removeTransaction(model);
	}

	public VLockedModelInfo[] replaceSymbol(AObjDef[] objdefs, int iNewSymbolType) {
		return getServerAccess().replaceSymbol(objdefs, iNewSymbolType);
	}

	/**
	 * Only permanent ids go to the server. Every input id not listed as failed is then marked
	 * deleted on its loaded object, temporary ids included. Example: permanent A and B plus
	 * temporary T, with B failing, marks A and T.
	 */
	public VFailedToDeleteConDefInfo[] deleteConnectableDefs(INodeId[] ids) {
		Map<VNodeId, INodeId> remainingNodeIds = getIDMap(ids);

		Collection<VNodeId> values = remainingNodeIds.keySet();
		VFailedToDeleteConDefInfo[] failed = getServerAccess().deleteConnectableDefs(values.toArray(new VNodeId[values.size()]));

		Set<INodeId> copy = new HashSet<>();
		ACollectionHelper.addAll(copy, ids);

		for (VFailedToDeleteConDefInfo info : failed) {
			copy.remove(remainingNodeIds.get(info.m_connectableDefID));
		}

		for (INodeId inodeid : copy) {
			AConnectableDef aconndef = (AConnectableDef) getDesignerComponent().getArisObject(inodeid);
			if (aconndef != null) {
				aconndef.deletedOnServer();
			}
		}

		return failed;
	}

	/**
	 * Temporary ids are left out, so the map keys are exactly the ids the server can know.
	 */
	private Map<VNodeId, INodeId> getIDMap(INodeId[] ids) {
		Map<VNodeId, INodeId> map = new HashMap<>();
		for (INodeId id : ids) {
			if (id.getObjectId().isPermanent()) {
				map.put(getVNodeId(id), id);
			}
		}
		return map;
	}

	public VCxnInfo[] getCxnInfoForObjDef(AObjDef def) throws ServerException {
		return getServerAccess().getCxnInfoForObjDef(def);
	}

	/**
	 * Order: prepareClose drops the database object, the server access is destroyed, the caches
	 * are cleared and the flag is set last. The method cache, font and language managers, current
	 * group, user id and GUID pool are kept.
	 */
	public void destroy() {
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

	/**
	 * Clears the database object and always reports success.
	 */
	public boolean prepareClose() {
		m_cachedDatabase = null;
		return true;
	}

	/**
	 * Soft-asserts a permanent id. Returns a VNodeIdImpl built from a local object id's OID, or
	 * null for any other id type.
	 */
	public static VNodeId getVNodeId(INodeId nodeId) {
		IObjectId objectId = nodeId.getObjectId();
		ADebug.SoftAssert(objectId.isPermanent());
		if (objectId instanceof ILocalObjectId) {
			ILocalObjectId localObjectID = (ILocalObjectId) objectId;
			return new VNodeIdImpl(localObjectID.getOID());
		}
		return null;
	}

	/**
	 * Converts each id in place order; entries that are not local ids become null.
	 */
	public static VNodeId[] getVNodeIds(INodeId[] ids) {
		VNodeId[] result = new VNodeId[ids.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = getVNodeId(ids[i]);
		}
		return result;
	}

	/**
	 * Permanent ids become VNodeIds, temporary ids wrapped by this context give back their raw id,
	 * and database-kind ids give the database object's id. Anything else gives null.
	 */
	public VActionObjectId getVActionObjectId(INodeId nodeID) {
		if (nodeID.getObjectId().isPermanent()) {
			return getVNodeId(nodeID);
		}
		IObjectId objectId = nodeID.getObjectId();
		if (objectId instanceof AObjectId) {
			AObjectId objId = (AObjectId) objectId;
			return objId.m_id;
		}
		if (nodeID.getKind() == ANodeKind.DATABASE) {
			return getDatabase().getID();
		}
		return null;
	}

	/**
	 * Fetches the attribute objects and then replaces blob values with their uncompressed bytes.
	 */
	public VAttrDefActionObject[] getAttributes(VNodeId[] attrDefIDs, VNodeId[] attrIDs, int[] parentModelIDs) throws ServerException {
		return uncompressBLOBs(getAttributesEx(attrDefIDs, attrIDs, parentModelIDs));
	}

	private VAttrDefActionObject[] getAttributesEx(VNodeId[] attrDefIDs, VNodeId[] attrIDs, int[] parentModelIDs) throws ServerException {
		// short circuit if there are no ids
		if (attrDefIDs.length == 0)
			return new VAttrDefActionObject[0];

		// Server exceptions propagate and leave extended support on. A null parent model list is
		// sent as an empty array, and the plain fallback does not send it.
		if (m_serverSupportsGetAttributesEx) {
			try {
				return getDesigner().getAttributesEx(getDBSessionID(), attrDefIDs, attrIDs, parentModelIDs == null ? new int[] {} : parentModelIDs);
			} catch (BadOperationException e) {
				m_serverSupportsGetAttributesEx = false;
			} catch (RemoteException e) {
				m_serverSupportsGetAttributesEx = false;
			} catch (RuntimeException e) {
				m_serverSupportsGetAttributesEx = false;
			}
		}

		return getDesigner().getAttributes(getDBSessionID(), attrDefIDs, attrIDs);
	}

	/**
	 * Works on the given array in place. If one blob fails to uncompress, the error is printed and
	 * that blob keeps its compressed bytes.
	 */
	private VAttrDefActionObject[] uncompressBLOBs(VAttrDefActionObject[] attrObjects) {
		for (VAttrDefActionObject attr : attrObjects) {
			if (attr instanceof VAttrBlobDefActionObject) {
				try {
					VAttrBlobDefActionObject blobResult = (VAttrBlobDefActionObject) attr;
					blobResult.m_BlobValue = AByteArrayCompress.uncompress(blobResult.m_BlobValue);
				} catch (IOException e) {
					ADebug.printStackTrace(e);
				}
			}
		}
		return attrObjects;
	}

	public VNodeId[] getObjDefsWithAssignmentsToModel(VNodeId assignedModelID) throws ServerException {
		return getDesigner().getObjDefsWithAssignmentsToModel(getDBSessionID(), assignedModelID);
	}

	public VModelInfo createAssignmentExistModel(VNodeId definitionID, VNodeId assignmentModelID, VTransaction transaction) throws ServerException {
		return getDesigner().createAssignmentExistModel(getDBSessionID(), definitionID, assignmentModelID, transaction);
	}

	public void deleteAssignment(VNodeId definitionID, VNodeId assignmentModelID, VTransaction transaction) throws ServerException {
		getDesigner().deleteAssignment(getDBSessionID(), definitionID, assignmentModelID, transaction);
	}

	public VModelInfoEx[] getModelOccInfosForObjDefs(VNodeId[] objDefIDs) throws ServerException {
		return getDesigner().getModelOccInfosForObjDefs(getDBSessionID(), objDefIDs);
	}

	/**
	 * The session id comes from the passed context when it is a database access handler and is 0
	 * otherwise, not from this context's own session.
	 */
	public VServerExceptionAsValuetype getModelByOID(IDatabaseContext ctx, VNodeId oid, boolean lock, BooleanHolder attrsLoaded, VOpenInfoHolder info, VTransactionHolder transactionInfo, ActionObjectListHolder objListHolder) {
		long sessionID = 0L;
		if (ctx instanceof IDatabaseAccessHandler) {
			sessionID = ((IDatabaseAccessHandler) ctx).getDBSessionId();
		}
		return getDesigner().getModelByOID(sessionID, oid, lock, attrsLoaded, info, transactionInfo, objListHolder);
	}

	public VConnectableDefInfo[] getConnectableDefInfosForConnectableOccs(VNodeId[] occIDs) throws ServerException {
		return getDesigner().getConnectableDefInfosForConnectableOccs(getDBSessionID(), occIDs);
	}

	public VModelInfo getModelIDFromOccID(VNodeId occID) throws ServerException {
		return getDesigner().getModelIDFromOccID(getDBSessionID(), occID);
	}

	public VNodeId getModelIDbyGUID(String strGUID) throws ServerException {
		return getDesigner().getModelIDbyGUID(getDBSessionID(), strGUID);
	}

	public VModelInfo getModelInfobyGUID(String strGUID) throws ServerException {
		return getDesigner().getModelInfobyGUID(getDBSessionID(), strGUID);
	}

	public IArisComponentBI loadBLComponent(String name) {
		return getLoginInfo().loadBLComponent(name);
	}

	public String getServerName() {
		return getIDatabaseContext().getServerContext().getServerName();
	}

	/**
	 * Node ids are converted with getVNodeIds before the flags are set.
	 */
	public void setModelFlag(INodeId[] modelIDs, int flag) throws ServerException {
		getServerAccess().setModelFlags(getVNodeIds(modelIDs), flag);
	}

	/**
	 * Takes GUIDs from the front of the pool and requests 50 new ones from the server only when it
	 * is empty. Example: the first call fetches 50 and returns one, and the next 49 calls need no
	 * server request.
	 */
	public VGUID createVGUID() {
		if (m_guidPool.isEmpty()) {
			VGUID[] newIds = getServerAccess().createGUIDs(50);
			ACollectionHelper.addAll(m_guidPool, newIds);
		}
		return m_guidPool.remove(0);
	}

	public void moveElements(List toMove, VTransactionHolder tx) throws ServerException {
		getServerAccess().moveElements(this, toMove, tx);
	}

	/**
	 * A new connection definition counts as writable without asking the server; a server error is
	 * logged and gives false.
	 */
	public boolean cxnOccursInSomeModelWithWriteAccess(ACxnDefBase cxnDef) {
		if (cxnDef.isNew())
			return true;
		try {
			return getServerAccess().cxnOccursInSomeModelWithWriteAccess((VNodeId) cxnDef.getID());
		} catch (ServerException e) {
			IClientLogger.Logger.severe(e, null);
			return false;
		}
	}

	/**
	 * Each returned group id becomes a node id with item-kind constant 10003; a server error is
	 * printed and gives an empty array.
	 */
	public INodeId[] getNonReadableGroupsWithConnectedObjects(VNodeId[] oids, int[] iOccIds) {
		try {
			VNodeId[] hiddenGrps = getServerAccess().getNonReadableGroupsWithConnectedObjects(oids, iOccIds);
			INodeId[] result = new INodeId[hiddenGrps.length];
			for (int i = 0; i < result.length; i++) {
				result[i] = createNodeId(hiddenGrps[i], 10003);
			}
			return result;
		} catch (ServerException e) {
			ADebug.printStackTrace(e);
			return new INodeId[0];
		}
	}
	
	/**
	 * Returns the LanguageIndep field of the attribute type's table entry in the current method,
	 * or 0 when the method lookup throws.
	 */
	public int getLanguageDependancy(int attrTypeNum) {
		try {
			return getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum).LanguageIndep;
		} catch (AMethodException e) {
			ADebug.printStackTrace(e);
			return 0;
		}	
	}
}
