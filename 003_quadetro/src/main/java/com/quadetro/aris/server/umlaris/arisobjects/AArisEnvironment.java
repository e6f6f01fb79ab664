/*
 * Adapts the server-side object layer to the common ARIS object interfaces, scoped to the group
 * given at construction. Each create method unwraps its wrapper arguments through getArisObject,
 * asks the server object or model to create the new item, and wraps the result in a new wrapper
 * that points back to this environment. Language, method, font and root lookups go through the
 * constructor group's net, its root, or the user object manager reached from that group.
 * Per-instance state covers the current group wrapper, current transaction, cached language and
 * lock flag. Most server failures are printed and turned into null or an empty array.
 */
package com.quadetro.aris.server.umlaris.arisobjects;

import com.quadetro.aris.common.ADebug;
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
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.arisobjects.IArisOcc;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.arisobjects.ITransaction;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IArisRoot;
import com.quadetro.aris.server.ul.aris.IComDef;
import com.quadetro.aris.server.ul.aris.IComOcc;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IGfxObj;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IRelationDef;
import com.quadetro.aris.server.ul.aris.ITextDef;
import com.quadetro.aris.server.ul.aris.ITextOcc;
import com.quadetro.aris.server.ul.aris.IUnion;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamGUID;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AArisEnvironment implements IArisEnvironment
{
	private final IGroup m_Group;
	private final boolean m_bLoadAdditionalData;
	private final IContext m_Context;
	// keeps track of the UserObjectManager language of a IGroup object
	private ILanguage m_language = null;

	private IArisGroup m_ArisGroup = null;
	private Boolean m_bShouldLock = null;
	private ITransaction m_Transaction = null;

	/**
	 * Runs once when the class is loaded and registers the use-case metadata read from the
	 * ArisObjectMetaData.xml resource beside this class. A duplicate registration is only logged,
	 * so class loading still completes.
	 */
	static
	{
		try
		{
			AUseCaseManager.theInstance().getRegistry().register(AArisEnvironment.class.getResourceAsStream("ArisObjectMetaData.xml"));
		}
		catch(AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot register usecase", e);
		}
	}

	/**
	 * The current group starts as a wrapper of the given group. The given group itself is never
	 * replaced, and it stays the base for every net, root and user-object-manager lookup.
	 */
	public AArisEnvironment(IGroup _Group, IContext _context, boolean bLoadAdditionalData)
	{
		m_bLoadAdditionalData = bLoadAdditionalData;
		m_Context = _context;
		m_Group = _Group;

		m_ArisGroup = new AArisGroup(m_Group, this);
	}

	/**
	 * Both ends must be AArisConnectableDef wrappers. Two object definitions produce a plain
	 * connection definition wrapped as AArisCxnDef. Any other pairing, for example when one end is
	 * not an IObjDef, produces a relation definition wrapped as AArisExtCxnDef.
	 */
	public IArisBaseCxnDef createBaseCxnDef(IArisConnectableDef src, IArisConnectableDef dest, int typenum)
	{
		try
		{
			IConnectableDef srcArisDef = (IConnectableDef)((AArisConnectableDef)src).getArisObject();
			IConnectableDef destArisDef = (IConnectableDef)((AArisConnectableDef)dest).getArisObject();

			AArisBaseCxnDef result = null;
			ICxnDef cxnDef = null;
			IRelationDef relDef = null;
			
			// build ObjDef <-> ObjDef connections
			if( (destArisDef instanceof IObjDef) && (srcArisDef instanceof IObjDef))
			{
				cxnDef = ((IObjDef)srcArisDef).createCxnDef((IObjDef)destArisDef, typenum);
				result = new AArisCxnDef(cxnDef, this);
			}
			else // build relations
			{
				relDef = srcArisDef.createRelationDef(destArisDef, typenum);
				result = new AArisExtCxnDef(relDef, this);
			}

			if (result == null)
				return null;

			result.setIsNew(true);
			
			return result;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The occurrence kind follows the definition kind. An extended definition yields a relation
	 * occurrence. A plain connection definition needs both occurrences to be object occurrences.
	 * Any other definition kind returns null.
	 */
	public IArisBaseCxnOcc createBaseCxnOcc(IArisBaseCxnDef def, IArisConnectableOcc src, IArisConnectableOcc dest)
	{
		try
		{
			IConnectableOcc srcArisDef = (IConnectableOcc)((AArisConnectableOcc)src).getArisObject();
			IConnectableOcc destArisDef = (IConnectableOcc)((AArisConnectableOcc)dest).getArisObject();

			if (def instanceof IArisExtCxnDef)
			{
				IArisExtCxnDef extDef = (IArisExtCxnDef)def;
				IRelationDef relDef = (IRelationDef)((AArisBaseCxnDef)extDef).getArisObject();
				return new AArisBaseCxnOcc(srcArisDef.createRelationOcc(destArisDef, relDef), this);
			}
			else if (def instanceof IArisCxnDef)
			{
				IArisCxnDef cxnDef = (IArisCxnDef)def;
				ICxnDef realDef = (ICxnDef)((AArisCxnDef)cxnDef).getArisObject();
				return new AArisBaseCxnOcc(((IObjOcc)srcArisDef).createCxnOcc((IObjOcc)destArisDef, realDef), this);
			}

			return null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Unlike createBaseCxnDef, only AULException is caught here, so a wrong wrapper type
	 * propagates as a ClassCastException.
	 */
	public IArisCxnDef createCxnDef(IArisObjDef src, IArisObjDef dest, int typenum)
	{
		try
		{
			IObjDef srcArisDef = (IObjDef)((AArisObjDef)src).getArisObject();
			IObjDef destArisDef = (IObjDef)((AArisObjDef)dest).getArisObject();
			ICxnDef realDef = srcArisDef.createCxnDef(destArisDef, typenum);

			AArisCxnDef result = new AArisCxnDef(realDef, this);

			if (result != null)
				result.setIsNew(true);
			
			return result;
		}
		catch (AULException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The object definition is created in the group passed in, not in the current group held by
	 * this environment.
	 */
	public IArisObjDef createObjDef(IArisGroup group, int typenum)
	{
		try
		{
			AArisGroup arisGroup = (AArisGroup)group;
			// get the real aris group object
			IGroup realArisGroup = (IGroup)arisGroup.getArisObject();
			// create an object definition with the type number
			IObjDef objDef = realArisGroup.createObjDef(typenum);
			// create our object from the real
			AArisObjDef result = new AArisObjDef(objDef, this);

			if (result != null)
				result.setIsNew(true);
			return result;
		}
		catch(AULException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The occurrence is placed in the model with the given symbol number and refers to the given
	 * definition.
	 */
	public IArisObjOcc createObjOcc(IArisModel model, IArisObjDef def, int symnum)
	{
		try
		{
			AArisModel ourModel = (AArisModel)model;
			IModel realModel = (IModel)ourModel.getArisObject();

			AArisObjDef ourObjDef = (AArisObjDef)def;
			IObjDef objDef = (IObjDef)ourObjDef.getArisObject();

			IObjOcc objOcc = realModel.createObjOcc(symnum, objDef);
			return new AArisObjOcc(objOcc, this);
		}
		catch(AULException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public IArisGfxRectOcc createGfxRectOcc(IArisModel model)
	{
		try
		{
			AArisModel ourModel = (AArisModel)model;
			IModel realModel = (IModel)ourModel.getArisObject();
			IGfxObj gfxObj = realModel.createGfxObj();
			return new AArisGfxRectOcc(gfxObj,this);
		}
		catch(AULException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Each call first creates a new text definition at the root of the model's net, then an
	 * occurrence of it in the model.
	 */
	public IArisTextOcc createTextOcc(IArisModel model)
	{
		try
		{
			AArisModel ourModel = (AArisModel)model;
			ITextDef textDef = ourModel.getArisObject().getNet().getArisRoot().createTextDef();
			IModel realModel = (IModel)ourModel.getArisObject();
			ITextOcc textOcc = realModel.createTextOcc(textDef);
			return new AArisTextOcc(textOcc,this);
		}
		catch(AULException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Each call creates a new comment definition holding both byte arrays as blobs plus the link,
	 * then shows it in the model through one occurrence.
	 */
	public IArisComOcc createComOcc(IArisModel model, byte[] pictureblob, byte[] metafileblob, String link)
	{
		try
		{
			AArisModel ourModel = (AArisModel)model;
			IComDef def = ourModel.getArisObject().getNet().getArisRoot().createComDef();
			def.setBlob(new ABLOB(pictureblob));
			def.setMetafileBlob(new ABLOB(metafileblob));
			def.setLink(link);

			IModel realModel = (IModel)ourModel.getArisObject();
			IComOcc occ = realModel.createComOcc(def);
			return new AArisComOcc(occ,this);
		}
		catch(AULException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public IArisUnion createUnionOcc(IArisModel model)
	{
		try
		{
			AArisModel ourModel = (AArisModel)model;
			IModel realModel = (IModel)ourModel.getArisObject();
			// The union starts with no member occurrences and no nested unions.
			IUnion union = realModel.createUnion(new IOcc[0], new IUnion[0]);
			return new AArisUnion(union, this);
		}
		catch(AULException e)
		{
			e.printStackTrace();
			return null;
		}
	}


	public IArisAttrOcc createAttrOcc(IArisOcc parent,int methodNum,short symbolOwner)
	{
		throw new UnsupportedOperationException("createAttrOcc not yet implemented");
	}

	public IArisGroup getIArisCurrentGroup()
	{
		return m_ArisGroup;
	}
	
	/**
	 * Overrides the language cache that the no-argument getIArisLanguage returns first.
	 */
	public void setLanguage(ILanguage lang)
	{
		m_language = lang;
	}
	
	/**
	 * Resolution order: first the cached language. Next, the language object whose id the user
	 * object manager reports, looked up in the net. Next, the root's language for the locale of
	 * the manager's current language. Last, the first language in the root's list for which
	 * isLanguage() is true. A failing step is printed and falls through to the next; null comes
	 * back if none matches. Each call returns a new wrapper.
	 */
	public IArisLanguage getIArisLanguage()
	{
		if (m_language != null) {
			return new AArisLanguage(m_language, this);
		}

		try {
			ILanguage lang = (ILanguage)getGroup().getNet().getArisObject(getUOM().getLanguage());
			// The cache is written even when the lookup gives null, so a later step can still fill
			// it.
			m_language = lang;
			if (lang != null) {
				return new AArisLanguage(m_language, this);
			}
		} catch (AULException exception) {
			ADebug.printStackTrace(exception);
		}
		try {
			ILanguage lang = getGroup().getNet().getArisRoot().getLanguage(getUOM().getCurrentLanguage().getLocaleId());
			m_language = lang;
			if (lang != null) {
				return new AArisLanguage(m_language, this);
			}
		} catch (AULException exception) {
			ADebug.printStackTrace(exception);
		}
		try {
			ILanguage[] languages = getGroup().getNet().getArisRoot().getAllLanguages();

			for (int i = 0; i < languages.length; ++i)
			{
				if (languages[i].isLanguage())
				{
					m_language = languages[i];
					return new AArisLanguage(m_language, this);
				}
			}
		} catch (AULException exception) {
			ADebug.printStackTrace(exception);
		}
		return null;
	}
	
	/**
	 * Scans every database language and returns the first whose locale equals the argument. It
	 * returns null when none matches or on error, and it neither reads nor writes the cached
	 * language.
	 */
	public IArisLanguage getIArisLanguage(Locale language)
	{
		try {
			ILanguage[] languages = getGroup().getNet().getArisRoot().getAllLanguages();
			for (int i = 0; i < languages.length; ++i)
			{
				if (languages[i].getLocaleId().equals(language))
				{
					return new AArisLanguage(languages[i], this);
				}
			}
			return null;
		} catch (AULException exception) {
			ADebug.printStackTrace(exception);
			return null;
		}
	}
	
	public IArisLanguage getFallbackLanguage() {
		return null;
	}
	
	/**
	 * Returns one wrapper per database language, in root order. It returns null on error, while
	 * the font stylesheet lookups return an empty array instead.
	 */
	public IArisLanguage[] getAllDBLanguages()
	{
		try
		{
			ILanguage[] languages = getGroup().getNet().getArisRoot().getAllLanguages();
			IArisLanguage[] result = new IArisLanguage[languages.length];
			for (int i=0; i<result.length; ++i)
			{
				result[i] = new AArisLanguage(languages[i], this);
			}
			return result;
		}
		catch (AULException e)
		{
			ADebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Each method accessor fetches the manager's current method instance again on every call
	 * rather than holding one.
	 */
	public IAttributeMethod getIAttributeMethod()
	{
		return getUOM().getCurrentMethodInstance().getIAttributeMethod();
	}

	public IConnectionMethod getIConnectionMethod()
	{
		return getUOM().getCurrentMethodInstance().getIConnectionMethod();
	}

	public ILaneMethod getILaneMethod()
	{
		return getUOM().getCurrentMethodInstance().getILaneMethod();
	}

	public IMethod getIMethod()
	{
		return (IMethod)getILaneMethod();
	}

	public IMiscMethod getIMiscMethod()
	{
		return getUOM().getCurrentMethodInstance().getIMiscMethod();
	}

	public IModelMethod getIModelMethod()
	{
		return getUOM().getCurrentMethodInstance().getIModelMethod();
	}

	public Locale getInterfaceLocale()
	{
		com.quadetro.aris.server.ul.aris.ILanguageInfo language = getUOM().getCurrentLanguage();
		return language.getLocaleId();
	}

	public IObjectMethod getIObjectMethod()
	{
		return getUOM().getCurrentMethodInstance().getIObjectMethod();
	}

	public ISymbolMethod getISymbolMethod()
	{
		return getUOM().getCurrentMethodInstance().getISymbolMethod();
	}

	public boolean getUMLObjectNet(IArisConnectableDef rootObjdef,boolean setAttr_bool, boolean setObjdef_reorg)
	{
		return true;
	}

	public boolean getUMLObjectNet(IArisConnectableDef[] rootObjdefs,boolean setAttr_bool, boolean setObjdef_reorg)
	{
		return true;
	}

	public boolean getAndLockUMLObjectNet(IArisConnectableDef[] rootObjdef,AStringlistHolder vector, boolean setObjdef_reorg)
	{
		return true;
	}

	public boolean loadAdditionalData()
	{
		return m_bLoadAdditionalData;
	}

	public void setCurrentTransaction(ITransaction trans)
	{
		m_Transaction = trans;
	}

	public ITransaction getCurrentTransaction()
	{
		return m_Transaction;
	}

	/**
	 * Only changes what getCurrentGroup and getIArisCurrentGroup return. Lookups that go through
	 * getGroup keep using the constructor group.
	 */
	public void setCurrentGroup(IArisGroup group)
	{
		m_ArisGroup = group;
	}

	public IArisGroup getCurrentGroup()
	{
		return m_ArisGroup;
	}

	/**
	 * Builds a new wrapper for the net's root group on every call.
	 */
	public IArisGroup getRootGroup()
	{
		try {
			IGroup group = m_Group.getNet().getRootGroup();
			return new AArisGroup(group,this);
		}
		catch(AULException e)
		{
			ADebug.printStackTrace(e);
			return null;
		}
	}
	
	/**
	 * Returns the unwrapped server root, or null when there is no group or the lookup fails.
	 */
	public IArisRoot getArisRoot()
	{
		if (m_Group == null)
			return null;

		try {
			IArisRoot root = m_Group.getNet().getArisRoot();
			return root;
		}
		catch(AULException e)
		{
			ADebug.printStackTrace(e);
			return null;
		}
	}

	/**
	 * An empty array, never null, is returned both when the group is missing and when the lookup
	 * fails.
	 */
	public IArisFontStylesheet[] getAllFontStylesheets()
	{
		if (m_Group == null)
		{
			ADebug.println("AArisEnvironment.getAllFontStylesheets(): cannot determine fontstyle sheets!");
			return new IArisFontStylesheet[0];
		}

		try {
			IFontStyleSheet fontStyleSheets[] = m_Group.getNet().getArisRoot().getFontStyleSheets();
			IArisFontStylesheet results[] = new IArisFontStylesheet[fontStyleSheets.length];
			for (int i = 0; i < results.length; i++)
				results[i] = new AArisFontStylesheet(fontStyleSheets[i], this);

			return results;
		}
		catch(AULException e)
		{
			ADebug.printStackTrace(e);
			return new IArisFontStylesheet[0];
		}
	}

	public IArisFontStylesheet getDefaultFontStyleSheet()
	{
		if (m_Group == null)
		{
			ADebug.println("AArisEnvironment.getDefaultFontStyleSheet(): cannot determine default fontstyle sheet!");
			return null;
		}

		try {
			IFontStyleSheet fontStyleSheet = m_Group.getNet().getArisRoot().getDefaultFontStyleSheet();
			return new AArisFontStylesheet(fontStyleSheet, this);
		}
		catch(AULException e)
		{
			ADebug.printStackTrace(e);
			return null;
		}
	}

	public IContext getContext()
	{
		return m_Context;
	}

	/**
	 * Prints the error and returns null when the group cannot supply its manager.
	 */
	private IUserObjectManager getUOM()
	{
		try
		{
			return getGroup().getManager();
		}
		catch(AULException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	private IGroup getGroup()
	{
		return m_Group;
	}

	private int getDefaultSymbolNum(IArisObjDef objdef)
	{
		for (Iterator iter = getIObjectMethod().getAllowedSymbolsToObj(objdef.getItemKindNum()).iterator(); iter.hasNext();) {
			return ((Integer)iter.next()).intValue();
		}
		return -1;
	}

	public List findOccs(IArisDefinition def)
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * setShouldLockRefreshtObjects must have been called first; until then this throws.
	 */
	public boolean getShouldLockRefreshtObjects() {
		if(m_bShouldLock != null)
			return m_bShouldLock.booleanValue();
		throw new UnsupportedOperationException("getShouldLockRefreshObjects not yet implemented");
	}

	public void setShouldLockRefreshtObjects(boolean bShouldLock) {
		m_bShouldLock = new Boolean(bShouldLock);
	}

	public IArisConnectableDef[] getUMLPackageRoots() {
		throw new UnsupportedOperationException("getUMLPackageRoots not yet implemented");
	}
	
	public IArisModelInfo[] getUMLDiagramsInNamespaceRoot() {
		throw new UnsupportedOperationException("getUMLDiagramsInNamespaceRoot not yet implemented");
	}
	
	/**
	 * The GUID string is turned into a GUID by the runtime factory and passed with an integer
	 * parameter to a use-case load. That load runs inside a transaction opened on the manager, and
	 * the items of one kind are taken from its result. A HashSet drops duplicate models, so the
	 * result order is not the load order. For example, three loaded items naming two distinct
	 * models give two infos.
	 */
	public IArisModelInfo[] getUMLDiagramsInNamespace(String guid) {
		HashSet<IModel> models = new HashSet<IModel>();
		long transNum = 0;
		IArisModelInfo[] resultModels = null;

		try {
			transNum = getUOM().createTransaction(1);
			try {
				IArisObject[] pkgModels = getUOM().loadArisObjects(36000, new AUCParam[] {
						new AUCParamGUID(AServerRuntime.theInstance().getGUIDFactory().createGUID(guid)),
						new AUCParamInt(2111) }, transNum).getArisItemKind(10005);

				for (int i=0; i<pkgModels.length; i++) {
					models.add((IModel) pkgModels[i]);
				}

				resultModels = new IArisModelInfo[models.size()];
				int ctr = 0;
				for (IModel model : models) {
					resultModels[ctr++] = new AArisModel(model, this).getArisModelInfo();
				}
			} finally {
				// Releasing in finally frees the transaction even when loading or wrapping throws.
				getUOM().releaseTransaction(transNum);
			}
		} catch (AULException e) {
			e.printStackTrace();
		}

		// The result stays null only after an AULException, and the caller then gets an empty
		// array.
		if(resultModels == null)
			resultModels = new IArisModelInfo[0];
		return resultModels;
	}

	public IArisObjDef getObjdefByGUID(String guid) {
		throw new UnsupportedOperationException("getObjdef not yet implemented");
	}

	public IArisConnectableDef getConnectabledefByGUID(String guid) {
		throw new UnsupportedOperationException();
	}

	public IArisConnectableDef[] getConnectableDefsByGUIDs(String[] guids)
	{
		throw new UnsupportedOperationException();
	}

	public IArisConnectableDef[] getAllStereotypes() {
		throw new UnsupportedOperationException("getAllStereotypes not yet implemented");
	}

	public IArisModelInfo createNewModel(IArisGroup parent, int destTypeNum, String name) throws ArisObjectsException {
		throw new UnsupportedOperationException("createNewModel not yet implemented");
	}

	public boolean addElementsToRoot() {
		return false;
	}

	public IGUIDFactory getGuidFactory() {
		return AServerRuntime.theInstance().getGUIDFactory();
	}

	public String getConfigDir() {
		return AServerPath.getConfigDir();
	}

}
