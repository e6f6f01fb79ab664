/*
 * Serializable, mostly read-only copy of an ARIS environment. init pulls settings, languages, font
 * stylesheets and the root group from another environment, passing the languages, stylesheets and
 * root group through the factory so they refer to its objects. Every create method, GUID lookup
 * and UML namespace query throws UnsupportedOperationException, while findOccs and the object-net
 * calls return fixed answers without doing any work. A single method object serves every method
 * facet. The method object, GUID factory and config directory are transient, so after
 * deserialization they are null until setMethod is called or getGuidFactory rebuilds its factory.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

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
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AFullMethod;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ABPArisEnvironment implements IArisEnvironment, Serializable {

    // True if elements should be added to the root group
	private boolean m_addElementsToRoot;
	
	// All font stylesheets contained in the database
	private IArisFontStylesheet[] m_allFontStylesheets;
	
	// The current group
	private IArisGroup m_currentGroup;

	// The current transaction
    private ITransaction m_currentTransaction;

    
	// A reference to the default font
	private IArisFontStylesheet m_defaultFontStyleSheet;


	// The interface locale for the ARIS Environment
	private Locale m_InterfaceLocale;
	
	
	/**
	 * Kept apart from m_currentGroup; init sets it to null, and within this code only
	 * getIArisCurrentGroup reads it.
	 */
	private IArisGroup m_iArisCurrentGroup;

	// The ARIS language
    private IArisLanguage m_iArisLanguage;

    // Fallback language -> do not set fallback language by default.

    private IArisLanguage m_iArisFallbackLanguage;
    
	// The root group
    private IArisGroup m_RootGroup;


	// Indicates whether refreshed objects should be locked
    private boolean m_ShouldLockRefreshtObjects;
    
	
    /**
     * Copied from the source environment's loadAdditionalData and returned unchanged by
     * loadAdditionalData().
     */
    private boolean m_loadAdditionalData;
   
    
	// Contains all ARIS languages from the database
	private IArisLanguage[] m_allDBLanguages ;

	
    /**
     * Transient fields are skipped by Java serialization, so a deserialized copy starts with these
     * fields at null.
     */
    private transient IMethod m_fullMethod;
    private transient IGUIDFactory m_guidFactory;

    private transient String configDir;
    
    /**
     * Must run before the getters are used. The current group and transaction are set to null
     * rather than copied, so a new copy has neither until setCurrentGroup or setCurrentTransaction
     * is called.
     */
    public void init(IArisEnvironment _other, ABPArisItemFactory _factory) {

        m_addElementsToRoot = _other.addElementsToRoot();
        m_currentGroup = null;
        m_currentTransaction = null;

        // Stylesheets and the root group go through getOrCreateArisObject, while languages go
        // through getLanguage; both calls return the factory's objects.
        m_defaultFontStyleSheet = (IArisFontStylesheet) _factory.getOrCreateArisObject(_other.getDefaultFontStyleSheet());
        m_iArisCurrentGroup = null;
        m_iArisLanguage = _factory.getLanguage(_other.getIArisLanguage());

        IArisLanguage _otherFallbackLang = _other.getFallbackLanguage();
        // When the source has no fallback language, this field stays null and getLanguage is never
        // called with null.
        if ( _otherFallbackLang != null ) {
            m_iArisFallbackLanguage = _factory.getLanguage(_otherFallbackLang);
        }

        m_InterfaceLocale = _other.getInterfaceLocale();

        // The cast requires the source's symbol method to be an AFullMethod; any other
        // implementation throws ClassCastException.
        m_fullMethod = (AFullMethod) _other.getISymbolMethod();
        m_RootGroup = (IArisGroup) _factory.getOrCreateArisObject(_other.getRootGroup());

        // If the source throws UnsupportedOperationException here, the catch leaves the field at
        // its default of false and copying continues.
        try {
            m_ShouldLockRefreshtObjects = _other.getShouldLockRefreshtObjects();
        }
        catch (UnsupportedOperationException ex) {
        }

        m_loadAdditionalData = _other.loadAdditionalData();
        IArisFontStylesheet allFontStylesheets[] = _other.getAllFontStylesheets();

        // The stylesheet array and the language array below are sized from the source arrays and
        // filled in the same order.
        m_allFontStylesheets = new IArisFontStylesheet[allFontStylesheets.length];
        for (int i=0; i<allFontStylesheets.length; i++) {
            m_allFontStylesheets[i] = (IArisFontStylesheet) _factory.getOrCreateArisObject(allFontStylesheets[i]);
        }

        IArisLanguage _allDBLanguages[] = _other.getAllDBLanguages();

        m_allDBLanguages = new IArisLanguage[_allDBLanguages.length];
        for ( int i=0; i<_allDBLanguages.length; i++ ) {
            m_allDBLanguages[i] = _factory.getLanguage(_allDBLanguages[i]);
        }
        m_guidFactory = _other.getGuidFactory();
        this.configDir = _other.getConfigDir();
    }

    @Override
	public boolean addElementsToRoot() {
		return m_addElementsToRoot;
	}

    /**
     * Every create method here throws UnsupportedOperationException, so this copy cannot create
     * ARIS items.
     */
    @Override
	public IArisAttrOcc createAttrOcc(IArisOcc _parentOcc, int _typeNum,
			short _langNum) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisBaseCxnDef createBaseCxnDef(IArisConnectableDef _source,
			IArisConnectableDef _target, int _typeNum) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisBaseCxnOcc createBaseCxnOcc(IArisBaseCxnDef _baseCxnDef,
			IArisConnectableOcc _source, IArisConnectableOcc _target) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisComOcc createComOcc(IArisModel _model, byte[] _posAttr, byte[] _sizeAttr, String _comText) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisCxnDef createCxnDef(IArisObjDef _source, IArisObjDef _target,
			int _typeNum) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisGfxRectOcc createGfxRectOcc(IArisModel _model) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisModelInfo createNewModel(IArisGroup _parentGroup, int _typeNum,
			String _name) throws ArisObjectsException {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisObjDef createObjDef(IArisGroup _parentGroup, int _typeNum) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisObjOcc createObjOcc(IArisModel _modelObjectAssignedTo,
			IArisObjDef _objDef, int _typeNum) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisTextOcc createTextOcc(IArisModel _modelObjectAssignedTo) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisUnion createUnionOcc(IArisModel _modelObjectAssignedTo) {
		throw new UnsupportedOperationException();
	}

    /**
     * Returns an empty list for any argument, and Collections.emptyList cannot be modified, so
     * callers cannot add to it.
     */
    @Override
	public List findOccs(IArisDefinition _arg0) {
		return Collections.emptyList();
	}

    @Override
	public IArisLanguage[] getAllDBLanguages() {
		return m_allDBLanguages;
	}

    @Override
	public IArisFontStylesheet[] getAllFontStylesheets() {
		return m_allFontStylesheets;
	}

    @Override
	public IArisConnectableDef[] getAllStereotypes() {
		throw new UnsupportedOperationException();
	}

    /**
     * Reports success without locking or loading anything, and _errorMessages is left unchanged.
     */
    @Override
	public boolean getAndLockUMLObjectNet(IArisConnectableDef[] _object,
			AStringlistHolder _errorMessages, boolean _alwayslockall) {
		return true;
	}

    @Override
	public IArisGroup getCurrentGroup() {
		return m_currentGroup;
	}

    @Override
	public ITransaction getCurrentTransaction() {
		return m_currentTransaction;
	}

    @Override
	public IArisFontStylesheet getDefaultFontStyleSheet() {
		return m_defaultFontStyleSheet;
	}

	public IArisGroup getIArisCurrentGroup() {
		return m_iArisCurrentGroup;
	}

    @Override
	public IArisLanguage getIArisLanguage() {
		return m_iArisLanguage;
	}
    
    /**
     * The locale is converted to an ARIS locale id and the database languages are scanned in
     * order, returning the first match. For example, if no database language has the converted id,
     * the method returns null.
     */
    @Override
    public IArisLanguage getIArisLanguage(Locale locale) {
        int localeId = ALocaleConverter.getLocaleId(locale);
        for (IArisLanguage dbLang : m_allDBLanguages) {
            if (dbLang.getLocaleId() == localeId)
                return dbLang;
        }
        return null;
    }

    @Override
    public IArisLanguage getFallbackLanguage() {
        return m_iArisFallbackLanguage;
    }
    
    public void setArisFallbackLanguage(IArisLanguage _fallback) {
        m_iArisFallbackLanguage = _fallback;
    }
    
    /**
     * All eight method getters return the same m_fullMethod, so one call to setMethod changes what
     * each of them returns.
     */
    @Override
	public IAttributeMethod getIAttributeMethod() {
		return m_fullMethod;
	}

    @Override
	public IConnectionMethod getIConnectionMethod() {
		return m_fullMethod;
	}

    @Override
	public ILaneMethod getILaneMethod() {
		return m_fullMethod;
	}

    @Override
	public IMethod getIMethod() {
		return m_fullMethod;
	}

    @Override
	public IMiscMethod getIMiscMethod() {
		return m_fullMethod;
	}

    @Override
	public IModelMethod getIModelMethod() {
		return m_fullMethod;
	}

    @Override
	public Locale getInterfaceLocale() {
		return m_InterfaceLocale;
	}

    @Override
	public IObjectMethod getIObjectMethod() {
		return m_fullMethod;
	}

    @Override
	public ISymbolMethod getISymbolMethod() {
		return m_fullMethod;
	}

    /**
     * Lookups by GUID are not supported by this copy and throw UnsupportedOperationException.
     */
    @Override
	public IArisObjDef getObjdefByGUID(String _guid) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisConnectableDef getConnectabledefByGUID(String _guid) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisConnectableDef[] getConnectableDefsByGUIDs(String[] _guids) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisGroup getRootGroup() {
		return m_RootGroup;
	}

    @Override
	public boolean getShouldLockRefreshtObjects() {
		return m_ShouldLockRefreshtObjects;
	}

    /**
     * UML namespace queries, the package-root query and getAllStereotypes also throw
     * UnsupportedOperationException.
     */
    @Override
	public IArisModelInfo[] getUMLDiagramsInNamespace(String _namespace) {
		throw new UnsupportedOperationException();
	}

    @Override
	public IArisModelInfo[] getUMLDiagramsInNamespaceRoot() {
		throw new UnsupportedOperationException();
	}

    /**
     * The single-object variant always returns true and the array variant always returns false;
     * neither of them loads anything.
     */
    @Override
	public boolean getUMLObjectNet(IArisConnectableDef _object,
			boolean _withuses, boolean _withhierarchy) {
		return true;
	}

    @Override
	public boolean getUMLObjectNet(IArisConnectableDef[] _object,
			boolean _withuses, boolean _withhierarchy) {
		return false;
	}

    @Override
	public IArisConnectableDef[] getUMLPackageRoots() {
		throw new UnsupportedOperationException();
	}

    @Override
	public boolean loadAdditionalData() {
		return m_loadAdditionalData;
	}

	/**
	 * Sets the value that getCurrentGroup returns; init cleared it to null.
	 */
	public void setCurrentGroup(IArisGroup _currentGroup) {
		m_currentGroup = _currentGroup;
	}

	public void setCurrentTransaction(
			ITransaction _currentTransaction) {
		m_currentTransaction = _currentTransaction;
	}

	public void setShouldLockRefreshtObjects(boolean _ShouldLockRefreshtObjects) {
		m_ShouldLockRefreshtObjects = _ShouldLockRefreshtObjects;
	}

	/**
	 * Needed after deserialization because m_fullMethod is transient; it replaces the object
	 * returned by every method facet getter.
	 */
	public void setMethod(IMethod method) {
		m_fullMethod = method;
	}

    /**
     * Lazily creates an AArisGUIDFactory when the field is null, for example after deserialization
     * or when the source had none, and then reuses that factory on later calls.
     */
    @Override
    public IGUIDFactory getGuidFactory() {
        if(m_guidFactory == null)
            m_guidFactory = new AArisGUIDFactory();
        return m_guidFactory;
    }

    /**
     * Copied from the source in init; because the field is transient, it is null after
     * deserialization.
     */
    @Override
    public String getConfigDir() {
        return configDir;
    }

}
