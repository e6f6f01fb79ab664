/*
 * Adapts a server object context (IArisContext) and a method instance to the IArisEnvironment
 * interface, so callers work with wrapper items instead of raw server objects. Read methods run
 * numbered use cases through the context, keep only the result objects of the wanted type, and
 * wrap them with ArisItemFactory or a wrapper constructor that receives this environment. Create
 * methods cast the given wrappers to their concrete classes, take the server object from
 * getArisObject, call its create method and wrap the result. Languages, the root group and the
 * stereotypes are loaded on first request and then kept in fields. An AAOMException goes to
 * handleAAOMException, which passes it to the error handler or logs it, and the method then
 * returns null or an empty array; createNewModel is the exception and throws to its caller.
 */
package com.quadetro.aris.server.umlaris.arisom;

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
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ARoundedRectangle;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IConnectableOcc;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnDefBase;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each instance binds one context, one method instance and one interface locale for its whole
 * life. Current group, transaction, error handler, lock flag and user data stay mutable through
 * setters.
 */
public final class ArisOmEnvironment implements IArisEnvironment {

	/**
	 * While null, getCurrentGroup falls back to the root group.
	 */
	private IArisGroup		currentGroup = null;
	/**
	 * Filled by the first getRootGroup call that finds a group. It stays null when use case 45003
	 * fails or returns no group, so the next call runs the use case again.
	 */
	private IArisGroup		rootGroup = null;
	private final Locale	m_interfaceLocale;
	/**
	 * Only stored and handed back by getCurrentTransaction; no other method here reads it.
	 */
	private ITransaction	m_currentTransAction = null;
	private boolean			m_bShouldLockRefreshtObjects = false;
	
	/**
	 * Null until loadLanguages succeeds, and reset to null on failure so a later call retries. The
	 * keys are locale ids.
	 */
	private HashMap<Integer, IArisLanguage>	arisLanguages = null;
	/**
	 * Null until getAllStereotypes first runs. A failure stores an empty array, which is non-null,
	 * so a failed load is not retried.
	 */
	private IArisConnectableDef allStereotypes[] = null;
	
	/**
	 * Optional. While null, handleAAOMException writes to a logger instead.
	 */
	private ArisOmErrorHandler      m_errorHandler;
	private final IArisContext		m_context;
	private final IMethodInstance	m_method;
	/**
	 * Never read by this class; callers set it and read it back.
	 */
	private Object					userData = null;

	/**
	 * Built once from the context's maintenance language and never replaced.
	 */
	private final ArisLanguage		m_currentDatabaseLanguage;
	/**
	 * Final and assigned null in the constructor, so getFallbackLanguage always returns null.
	 */
	private final ArisLanguage		m_fallbackDatabaseLanguage;
	
	/**
	 * Runs once when the class is loaded. A duplicate-id registration is caught and logged at
	 * SEVERE, so the class still finishes loading.
	 */
	static
	{
		try
		{
			// getResourceAsStream resolves UseCases.xml relative to this class's package.
			AUseCaseManager.theInstance().getRegistry().register(ArisOmEnvironment.class.getResourceAsStream("UseCases.xml"));
		}
		catch(AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,  "UmlAris.ArisOM - UseCase already registered: ", e );
		}
	}
	
	/**
	 * Each argument is checked before any field is assigned. A null argument throws
	 * NullPointerException with its own message, so no half-built instance exists.
	 */
	public ArisOmEnvironment( IArisContext context, IMethodInstance method, Locale interfaceLocale )
	{
		checkNotNull(context, "Parameter 'context' darf nicht null sein!");
		checkNotNull(method, "Parameter 'method' darf nicht null sein!");
		checkNotNull(interfaceLocale, "Parameter 'interfaceLocale' darf nicht null sein!");
		
		m_context = context;
		m_method = method;
		m_interfaceLocale = interfaceLocale;
		
		// The maintenance language is wrapped here rather than looked up in the language table, so
		// getIArisLanguage() never triggers use case 45001.
		m_currentDatabaseLanguage = new ArisLanguage( context.getDbMaintainanceLanguage(), this );
		m_fallbackDatabaseLanguage = null;
	
	}
	
	private static void checkNotNull( Object o, String msg ) throws NullPointerException
	{
		if( o == null )
			throw new NullPointerException( msg );
	}
	
	@Override
	public final IArisLanguage getIArisLanguage()
	{
		return m_currentDatabaseLanguage;
	}

	@Override
	public IArisLanguage getIArisLanguage( Locale locale )
	{
		// Triggers the lazy load. The result is null when loading failed or when no language has
		// the converted locale id.
		loadLanguages();
		// ALocaleConverter turns the Locale into the integer id that loadLanguages used as the map
		// key.
		int localeId = ALocaleConverter.getLocaleId(locale);
		return arisLanguages == null ? null : arisLanguages.get( localeId ); 
	}
	
	@Override
	public IArisLanguage getFallbackLanguage()
	{
		return m_fallbackDatabaseLanguage;
	}

	@Override
	public final IArisLanguage[] getAllDBLanguages()
	{
		loadLanguages();
		if( arisLanguages == null )
			return new IArisLanguage[0];
		ArrayList<IArisLanguage> list = new ArrayList<IArisLanguage>();
		
		for( IArisLanguage lang : arisLanguages.values() )
		{
			// Only languages with a positive locale id are returned. Entries with id 0 or below
			// stay in the map, where getIArisLanguage(Locale) can still reach them.
			if( lang.getLocaleId() > 0 )
			{
				list.add(lang);
			}
		}
		return list.toArray( new IArisLanguage[list.size()] );
	}

	/**
	 * Does nothing after one successful load, so every public language method can call it first.
	 */
	private void loadLanguages()
	{
		if (arisLanguages != null)
			return;
		try
		{
			IUseCaseResult res = m_context.execUseCase(45001, new AUCParam[] {}, null);
			// The map is created only after execUseCase returns, so an exception from the use case
			// itself leaves the field null.
			arisLanguages = new HashMap<Integer, IArisLanguage>();
			for (IArisObject param : res.getResultObjects())
			{
				if (param instanceof ILanguage)
				{
					IArisLanguage lang = (IArisLanguage) ArisItemFactory.create((ILanguage) param, this);
					// If two languages share a locale id, the later one in the result replaces the
					// earlier one.
					arisLanguages.put(lang.getLocaleId(), lang);
				}
			}
		}
		catch (AAOMException e)
		{
			// Clearing the field discards any partly filled map, so the next call starts over
			// instead of using an incomplete table.
			arisLanguages = null;
			handleAAOMException(e);
		}
	}

	@Override
	public final Locale getInterfaceLocale()
	{
    	return m_interfaceLocale;
	}

	@Override
	public IArisFontStylesheet[] getAllFontStylesheets()
	{
		try
		{
			// Nothing is cached, so each call runs use case 45002 again. Result objects that are
			// not IFontStyleSheet are skipped.
			IUseCaseResult res = m_context.execUseCase(45002, new AUCParam[] {}, null);
			ArrayList<IArisFontStylesheet> list = new ArrayList<IArisFontStylesheet>();
			for (IArisObject o : res.getResultObjects())
			{
				if (o instanceof IFontStyleSheet)
				{
					IArisFontStylesheet fss = (IArisFontStylesheet) ArisItemFactory.create((IFontStyleSheet) o, this);
					list.add(fss);
				}
			}
			return list.toArray(new IArisFontStylesheet[list.size()]);
		}
		catch (AAOMException e)
		{
			handleAAOMException(e);
		}
		// Reached only after an exception has been handled.
		return new IArisFontStylesheet[0];
	}

	@Override
	public IArisFontStylesheet getDefaultFontStyleSheet()
	{
		try
		{
			// Runs the same use case as getAllFontStylesheets and wraps only the first sheet whose
			// isDefault is true. The result is null when no sheet is the default or the use case
			// fails.
			IUseCaseResult res = m_context.execUseCase(45002, new AUCParam[] {}, null);
			for (IArisObject o : res.getResultObjects())
			{
				if (o instanceof IFontStyleSheet)
				{
					boolean bDefault = ((IFontStyleSheet) o).isDefault();
					if (bDefault)
					{
						return (IArisFontStylesheet) ArisItemFactory.create((IFontStyleSheet) o, this);
					}
				}
			}
		}
		catch (AAOMException e)
		{
			handleAAOMException(e);
		}
		return null;
	}

	@Override
	public IArisObjOcc createObjOcc( IArisModel model, IArisObjDef objDef, int presentedAttrTypeNum )
	{
		try
		{
			// The casts need the concrete wrapper classes from this package. A wrapper of another
			// class throws ClassCastException, which the catch below does not handle.
			IModel arisModel = (IModel) ((ArisModel) model).getArisObject();
			IObjDef arisObjDef = (IObjDef) ((ArisObjDef) objDef).getArisObject();
			// Both positions are default-constructed APosition values.
			IObjOcc arisObjOcc = arisModel.createObjOcc(arisObjDef, presentedAttrTypeNum, new APosition(), new APosition());
			return new ArisObjOcc(arisObjOcc, this);
		}
		catch( AAOMException e )
		{
			handleAAOMException(e);
		}
		return null;
	}

	@Override
	public IArisBaseCxnDef createBaseCxnDef( IArisConnectableDef iArisSource, IArisConnectableDef iArisTarget, int cxnTypeNum )
	{
		try
		{
			IConnectableDef source = (IConnectableDef) ((ArisConnectableDef) iArisSource).getArisObject();
			IConnectableDef target = (IConnectableDef) ((ArisConnectableDef) iArisTarget).getArisObject();
			// The definition is always created as an extended connection through the source's
			// createExtCxnDef, whatever kinds the two ends are.
			IExtCxnDef arisCxnDef = source.createExtCxnDef(target, cxnTypeNum);
			return new ArisExtCxnDef(arisCxnDef, this);

		}
		catch( AAOMException e )
		{
			handleAAOMException(e);
		}
		return null;
	}
	
	@Override
	public IArisCxnDef createCxnDef( IArisObjDef iArisSource, IArisObjDef iArisTarget, int cxnTypeNum )
	{
		try
		{
			IObjDef source = (IObjDef) ((ArisObjDef) iArisSource).getArisObject();
			IObjDef target = (IObjDef) ((ArisObjDef) iArisTarget).getArisObject();
			ICxnDef arisCxnDef = source.createCxnDef(target, cxnTypeNum);
			return new ArisCxnDef(arisCxnDef, this);
		}
		catch( AAOMException e )
		{
			handleAAOMException(e);
		}
		return null;
	}

	@Override
	public IArisObjDef createObjDef( IArisGroup group, int objTypeNum )
	{
		try
		{
			IGroup arisGroup = (IGroup) ((ArisGroup) group).getArisObject();
			IObjDef arisObjDef = arisGroup.createObjDef( objTypeNum );
			return new ArisObjDef(arisObjDef, this);
		}
		catch( AAOMException e )
		{
			handleAAOMException(e);
		}
		return null;
	}

	@Override
	public IArisBaseCxnOcc createBaseCxnOcc( IArisBaseCxnDef def, IArisConnectableOcc sourceOcc, IArisConnectableOcc targetOcc )
	{
		try
		{
			ICxnDefBase arisDef = (ICxnDefBase) ((ArisBaseCxnDef) def).getArisObject();
			IConnectableOcc source = (IConnectableOcc) ((ArisConnectableOcc) sourceOcc).getArisObject();
			IConnectableOcc target = (IConnectableOcc) ((ArisConnectableOcc) targetOcc).getArisObject();
			// An ordinary connection occurrence needs object occurrences at both ends and an
			// ICxnDef. Otherwise an IExtCxnDef is placed through the source. An ICxnDef with a
			// non-object end matches neither branch, so the method returns null.
			if( source instanceof IObjOcc && target instanceof IObjOcc
					&& arisDef instanceof ICxnDef )
			{
				ICxnOcc arisCxnOcc = ((IObjOcc) source).createCxnOcc((ICxnDef) arisDef, (IObjOcc) target);
				return new ArisBaseCxnOcc( arisCxnOcc, this );
			}
			else if( arisDef instanceof IExtCxnDef )
			{
				IExtCxnOcc arisCxnOcc = source.createExtCxnOcc((IExtCxnDef) arisDef, target);
				return new ArisBaseCxnOcc( arisCxnOcc, this );
			}
			return null;
		}
		catch( AAOMException e )
		{
			handleAAOMException(e);
		}
		return null;
	}

	@Override
	public IArisGfxRectOcc createGfxRectOcc( IArisModel model )
	{
		try
		{
			IModel arisModel = (IModel) ((ArisModel) model).getArisObject();
			// The graphic data is a default ARoundedRectangle serialized to bytes and wrapped in
			// an ABLOB.
			ABLOB BLOBdata = new ABLOB( new ARoundedRectangle().toByteArray() );
			IGfxObj arisGfx = arisModel.createGfxObj( 0, BLOBdata, new APosition(), new APosition() );
			return new ArisGfxRectOcc(arisGfx, this);
		}
		catch( AAOMException e )
		{
			handleAAOMException(e);
		}
		return null;
	}

	@Override
	public IArisTextOcc createTextOcc( IArisModel model )
	{
		try
		{
			IModel arisModel = (IModel) ((ArisModel) model).getArisObject();
			// A new text definition is created under the context's root on every call, so each
			// text occurrence gets its own definition.
			ITextOcc arisText = arisModel.createTextOcc(
					m_context.getArisRoot().createTextDef(), new APosition());
			return new ArisTextOcc( arisText, this );
		}
		catch( AAOMException e )
		{
			handleAAOMException(e);
		}
		return null;
	}
	
	@Override
	public IArisUnion createUnionOcc( IArisModel model )
	{
		try
		{
			IModel arisModel = (IModel) ((ArisModel) model).getArisObject();
			IUnion unionOcc = arisModel.createUnion();
			return new ArisUnion( unionOcc, this );
		}
		catch( AAOMException e )
		{
			handleAAOMException(e);
		}
		return null;
	}

	@Override
	public IArisComOcc createComOcc( IArisModel model, byte[] dataBitmap, byte[] iconBitmap, String text )
	{
		try
		{
			IModel arisModel = (IModel) ((ArisModel) model).getArisObject();
			// Like createTextOcc, a fresh definition is made under the root. The two bitmaps are
			// wrapped in ABLOBs together with the text.
			IComObjOcc arisComObjOcc = arisModel.createComObjOcc(
					m_context.getArisRoot().createComObjDef(new ABLOB(dataBitmap), new ABLOB(iconBitmap), text),
					new APosition(), new APosition());
			return new ArisComOcc(arisComObjOcc, this);
		}
		catch( AAOMException e )
		{
			handleAAOMException(e);
		}
		return null;

	}

	@Override
	public IArisAttrOcc createAttrOcc( IArisOcc arisOcc, int attrTypenum, short port )
	{
		try
		{
			// The cast to ArisOcc gives access to the server occurrence. The port is set on the
			// new attribute occurrence before it is wrapped.
			IAttrOcc arisAttrOcc = ((ArisOcc) arisOcc).getOcc().createAttrOcc(attrTypenum);
			arisAttrOcc.setPort(port);
			return new ArisAttrOcc(arisAttrOcc, this);
		}
		catch( AAOMException e )
		{
			handleAAOMException(e);
		}
		return null;
	}

	@Override
	public IArisModelInfo createNewModel( IArisGroup group, int modelTypeNum, String modelName ) throws ArisObjectsException
	{
		try
		{
			IGroup arisGroup = (IGroup) ((ArisGroup) group).getArisObject();
			IModel arisModel = arisGroup.createModel(modelTypeNum);
			// attribute type 1 holds the model name
			arisModel.createAttr(1,
					m_context.getDbMaintainanceLanguage(), modelName);
			return new ArisModel(arisModel, this);
		}
		catch (AAOMException e)
		{
			throw new ArisObjectsException(e);
		}
	}

	@Override
	public final IAttributeMethod getIAttributeMethod()
	{
		// All method getters delegate to the method instance on every call and cache nothing.
		return m_method.getIAttributeMethod();
	}

	@Override
	public final IConnectionMethod getIConnectionMethod()
	{
		return m_method.getIConnectionMethod();
	}

	@Override
	public final IMiscMethod getIMiscMethod()
	{
		return m_method.getIMiscMethod();
	}

	@Override
	public final IModelMethod getIModelMethod()
	{
		return m_method.getIModelMethod();
	}

	@Override
	public final IObjectMethod getIObjectMethod()
	{
		return m_method.getIObjectMethod();
	}

	@Override
	public final ISymbolMethod getISymbolMethod()
	{
		return m_method.getISymbolMethod();
	}

	@Override
	public final ILaneMethod getILaneMethod()
	{
		return m_method.getILaneMethod();
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public IMethod getIMethod()
	{
		// The lane method is cast to IMethod. If it does not implement IMethod, a
		// ClassCastException reaches the caller.
		return (IMethod) getILaneMethod();
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public boolean getUMLObjectNet( IArisConnectableDef objDef, boolean exhaust, boolean shallow )
	{
		
		// Wraps the single definition in a one-element array and forwards it to the array
		// overload.
		return getUMLObjectNet( new IArisConnectableDef[] { objDef }, exhaust, shallow );
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public boolean getUMLObjectNet( IArisConnectableDef[] objDefs, boolean exhaust, boolean shallow )
	{
		return true;
	}
	
	@SuppressWarnings("deprecation")
	public final void setUmlRuntimeEnvironment( UmlRuntimeEnvironment uml )
	{
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public boolean getAndLockUMLObjectNet( IArisConnectableDef[] objDefs,
			AStringlistHolder pathsHolder, boolean refresh )
	{
		return true;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public boolean loadAdditionalData()
	{
		return false;
	}
	
	@Override
	public void setCurrentTransaction(ITransaction trans)
	{
		m_currentTransAction = trans;
	}
	
	@Override
	public ITransaction getCurrentTransaction()
	{
		return m_currentTransAction;
	}
	
	@Override
	public void setCurrentGroup(IArisGroup group)
	{
		currentGroup = group;
	}
	
	@Override
	public IArisGroup getCurrentGroup()
	{
		// A set group takes priority; otherwise the root group is loaded or served from the cache.
		if ( currentGroup != null)
			return currentGroup;
		return getRootGroup();
	}
	
	@Override
	public IArisGroup getRootGroup()
	{
		if (rootGroup != null)
			return rootGroup;
		
		try
		{
			IUseCaseResult res = m_context.execUseCase(45003, new AUCParam[] {}, null);
			IArisObject[] resultObjects = res.getResultObjects();
			// Only the first IGroup in the result is taken and cached; other objects are ignored.
			for (IArisObject o : resultObjects)
			{
			    if (o instanceof IGroup)
			    {
			    	rootGroup = (IArisGroup) ArisItemFactory.create((IGroup) o, this);
			    	return rootGroup;
			    }
			}
		}
		catch( AAOMException e )
		{
			handleAAOMException(e);
		}
		return null;
	}
	
	@Override
	public List findOccs(IArisDefinition definition)
	{
		return Collections.EMPTY_LIST;
	}
	
	@Override
	public boolean getShouldLockRefreshtObjects()
	{
		return m_bShouldLockRefreshtObjects;
	}
	
	@Override
	public void setShouldLockRefreshtObjects(boolean bEnabled)
	{
		m_bShouldLockRefreshtObjects = bEnabled;
	}
	
	@Override
	public IArisConnectableDef[] getUMLPackageRoots()
	{
		try
		{
			// Passes the package-root GUID from UmlArisNamespaceHierarchy, the attribute number
			// 2111 and the connection types from getIsNestedCxns.
			IUseCaseResult res = m_context.execUseCase(45004,
				new AUCParam[] {
				new AUCParamGUID( UmlArisNamespaceHierarchy.getGuidPackageRoot( AServerRuntime.theInstance().getGUIDFactory() ) ),
				new AUCParamInt( 2111 ),
				new AUCParamIntArray( getIsNestedCxns() )
				}, null );

			ArrayList<IArisConnectableDef> list = new ArrayList<IArisConnectableDef>();

			for (IArisObject arisObject : res.getResultObjects())
			{
				// A definition is kept only if it is a connectable definition, has the UML reorg
				// bit and is not nested under another UML object.
				if (arisObject instanceof IConnectableDef
						&& hasUmlReorgFlag((IConnectableDef) arisObject)
						&& !isNested((IConnectableDef) arisObject))
				{
					list.add((IArisConnectableDef) ArisItemFactory.create(arisObject, this));
				}
			}
			return list.toArray(new IArisConnectableDef[list.size()]);
		}
		catch (AAOMException e)
		{
			handleAAOMException(e);
			return new IArisConnectableDef[0];
		}
	}
	
	/**
	 * Returns true as soon as one outgoing connection base has type 418 and both the connection
	 * and its target carry the UML reorg bit. A definition with a flagged 418 connection to a
	 * flagged target is therefore left out of the package roots.
	 */
	private boolean isNested(IConnectableDef objDef)
	{
		// TODO Alle TypeNums der Cxnbases laden und prüfen. Jetzt ist nur is nested interessant!
		ICxnDefBase[] cxNetaDefs = objDef.getOutgoingCxnBases();
		for (int i=0; i < cxNetaDefs.length; i++)
		{
			ICxnDefBase cxnDef = cxNetaDefs[i];
			if( hasUmlReorgFlag( cxnDef ) && hasUmlReorgFlag(cxnDef.getTargetObj()) && cxnDef.getTypeNum() == 418)
				return true;
		}
		return false;
	}
	
	private boolean hasUmlReorgFlag(IConnectableDef objDef)
	{
		// Tests only the lowest bit of the reorg flag. A flag of 3 gives 3 & 1 = 1, so true; a
		// flag of 2 gives 2 & 1 = 0, so false.
		int REORG_FLAG_UML_OBJECT = 1;
		return (objDef.getReorgFlag() & REORG_FLAG_UML_OBJECT) != 0;
	}
	
	/**
	 * Returns a new array on each call, holding the same type number that isNested checks.
	 */
	private int[] getIsNestedCxns() {
		return new int[] {418};
	}

	@Override
	public IArisModelInfo[] getUMLDiagramsInNamespaceRoot()
	{
		return loadUmlDiagrams(UmlArisNamespaceHierarchy.getGuidPackageRoot(AServerRuntime.theInstance().getGUIDFactory()));
	}
	
	private IArisModelInfo[] loadUmlDiagrams( IGUID rootGuid )
	{
		try
		{
			// Passes the namespace GUID, attribute number 2111 and the object id of the
			// maintenance language.
			IUseCaseResult res = m_context.execUseCase(45007,
					new AUCParam[] { 
				new AUCParamGUID( rootGuid ),
				new AUCParamInt(2111),
				new AUCParamOID( m_context.getDbMaintainanceLanguage().getID() )
			}, null);
	
			ArrayList<IArisModelInfo> list = new ArrayList<IArisModelInfo>();
	
			for( IArisObject arisObject : res.getResultObjects() )
			{
				if( arisObject instanceof IModel )
				{
					IModel model = (IModel)arisObject;
					// The GUID attribute is read in the context's independent language. A model is
					// kept only if that attribute is a GUID-and-long value equal to rootGuid, so
					// models that point to any other namespace are dropped.
					IAttrDef attrDef = model.getAttr( 2111, m_context.getIndependentLanguage() );
					if( attrDef instanceof IAttrGUIDAndLongDef )
					{
						IGUID itemGUID = ((IAttrGUIDAndLongDef)attrDef).getGUID();
						// A null GUID is skipped before equals is called.
						if( itemGUID != null && itemGUID.equals(rootGuid) )
							list.add( (IArisModelInfo)ArisItemFactory.create( model, this ) );
					}
				}
			}
			return list.toArray(new IArisModelInfo[list.size()]);
		}
		catch( AAOMException e )
		{
			handleAAOMException(e);
		}
		return new IArisModelInfo[0];

	}
	
	@Override
	public IArisConnectableDef[] getAllStereotypes()
	{
		if( allStereotypes == null )
		{
			try
			{
				// Fixed parameters are passed as they stand. Only object definitions carrying the
				// UML reorg bit are kept and cached.
				IUseCaseResult res = m_context.execUseCase(45006,
						new AUCParam[] {
							new AUCParamString( "42464795-7EE5-49eb-A92E-C18C08FC7006" ),
							new AUCParamInt( 2113 ),
							new AUCParamInt( 297 )
						}, null );
				
				ArrayList<IArisConnectableDef> list = new ArrayList<IArisConnectableDef>();
		
				for( IArisObject arisObject : res.getResultObjects() )
				{
					if( arisObject instanceof IObjDef && hasUmlReorgFlag((IObjDef)arisObject) )
						list.add( (IArisConnectableDef)ArisItemFactory.create( arisObject, this ) );
				}
				this.allStereotypes = list.toArray(new IArisConnectableDef[list.size()]);
			}
			catch( AAOMException e )
			{
				handleAAOMException(e);
				allStereotypes = new IArisConnectableDef[0];
			}
		}
		return allStereotypes;
	}

	@Override
	public IArisModelInfo[] getUMLDiagramsInNamespace(String guidNamespaceDefinition)
	{
		// The runtime GUID factory parses the string, and loadUmlDiagrams keeps only models whose
		// GUID attribute equals the parsed GUID.
		return loadUmlDiagrams(AServerRuntime.theInstance().getGUIDFactory().createGUID(guidNamespaceDefinition));
	}
	
	@Override
	public IArisObjDef getObjdefByGUID(String strGUID)
	{
		// The result is null for a null or empty string, an unparsable GUID, a failed use case or
		// no match.
		IObjDef objDef = getObjDefByGuidImpl(strGUID);
		if (objDef == null)
			return null;
		IArisObjDef arisObjDef = (IArisObjDef) ArisItemFactory.create( objDef, this );
		return arisObjDef;
	}
	
	private IObjDef getObjDefByGuidImpl(String strGUID)
	{
		// A null or empty string returns null before any GUID parsing or use case.
		if (strGUID == null || strGUID.length() == 0)
			return null;
		IGUID guid;
		try
		{
			guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(strGUID);
		}
		catch (Throwable t)
		{
			// Any Throwable from parsing becomes a plain null result, without going to the error
			// handler.
			return null;
		}
		try
		{
			IUseCaseResult res = m_context.execUseCase(
					45008, new AUCParam[] { new AUCParamGUID(guid) }, null);
	
			// Only IObjDef results are requested. The first one is returned and any others are
			// ignored.
			IArisObject[] arisObjects = res.getResultObjects(IObjDef.class);
			return arisObjects == null || arisObjects.length == 0?
					null: (IObjDef) arisObjects[0];
		}
		catch (AAOMException e)
		{
			handleAAOMException(e);
			return null;
		}
	}
	
	@Override
	public IArisConnectableDef getConnectabledefByGUID(String guid)
	{
		throw new UnsupportedOperationException();
	}
	
	@Override
	public IArisConnectableDef[] getConnectableDefsByGUIDs(String[] guids)
	{
		throw new UnsupportedOperationException();
	}
	
	@Override
	public boolean addElementsToRoot()
	{
		return false;
	}
	
	@Override
	public IGUIDFactory getGuidFactory()
	{
		// Read from the runtime singleton on every call rather than held in a field.
		return AServerRuntime.theInstance().getGUIDFactory();
	}
	
	@Override
	public String getConfigDir()
	{
		return AServerPath.getConfigDir();
	}
	
	public final IArisContext getContext()
	{
		return m_context;
	}
	
	/**
	 * Package-private, so other classes in this package can send their exceptions through the same
	 * handler or logger.
	 */
	final void handleAAOMException( AAOMException e )
	{
		if( m_errorHandler != null )
		{
			m_errorHandler.error( e );
		}
		else
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "UmlAris.ArisOM - Exception: ", e );
		}
	}

	public final void setErrorHandler( ArisOmErrorHandler errorHandler )
	{
		// Passing null makes handleAAOMException fall back to logging.
		m_errorHandler = errorHandler;
	}
	
	public final Object getUserData()
	{
		return userData;
	}
	
	public final void setUserData( Object userData )
	{
		this.userData = userData;
	}
}
