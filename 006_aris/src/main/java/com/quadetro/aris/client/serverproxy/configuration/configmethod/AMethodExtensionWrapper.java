package com.quadetro.aris.client.serverproxy.configuration.configmethod;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.container.symbol.ASymbolFile;
import com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension.AUserDefinedAttribute;
import com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension.AUserDefinedAttributeValue;
import com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension.AUserDefinedModel;
import com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension.AUserDefinedSymbol;
import com.quadetro.aris.client.serverproxy.configuration.language.IConfigLocaleAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IMethodExtensionDataHolder;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeValueData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.aris.client.serverproxy.method.data.AUserAttr;
import com.quadetro.aris.client.serverproxy.method.data.AUserAttrValue;
import com.quadetro.aris.client.serverproxy.method.data.AUserDefAttr;
import com.quadetro.aris.client.serverproxy.method.data.AUserDefModel;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.configcommon.VSymbolKind;
import com.quadetro.aris.common.arismethod.AUserDefSymbol;
import com.quadetro.aris.common.arismethod.ICompleteUserDefSymbol;
import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.ICompleteUserDefModel;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.ASymbolKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.container.AMultiIntKey;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * This class is used for keeping all information of a METHOD in a data-structure in the memory of the client.
 */
public class AMethodExtensionWrapper implements IConfigMethod, IMethodDefinitions {

    public IMethodExtensionDataHolder m_methExtDataHolder;
    private final Locale m_methodLocale;
    private final IConfigLocaleAccessHandler m_langAccessHandler;
    private final IConfigMethodAccessHandler m_configMethodAccessHandler;

    /** Needs to be set to TRUE, if the value of the names in the BIND tables changed */
    private boolean m_bIsNameDirty = false;

    /** Needs to be set to TRUE, if the value of the relevant data in the USER_ATTR table changed */
    private boolean m_bIsAttrGroupDirty = false;

    /** Needs to be set to TRUE, if the value of the relevant data in the ATTR_ICONG (and possibly SYMBOL) table changed*/
    private boolean m_bIsAttributeIconsDirty = false;

    /** The original Method, from which the META-Model will be extended, wrapped by the instance of this class.*/
    private final IMethod m_method;

    public AMethodExtensionWrapper( IMethodExtensionDataHolder methExtDataHolder, Locale methodLocale,
                                    IConfigLocaleAccessHandler langAccHandler, IMethod method,
                                    IConfigMethodAccessHandler configMethodAccessHandler ) {

        m_methExtDataHolder = methExtDataHolder;
        m_methodLocale = methodLocale;
        m_langAccessHandler = langAccHandler;
        m_method = method;
        m_configMethodAccessHandler = configMethodAccessHandler;
    }

    private IMethodExtensionDataHolder getMethExtDataHolder() {
        return m_methExtDataHolder;
    }

    private IConfigLocaleAccessHandler getLangAccessHandler() {
        return m_langAccessHandler;
    }

    /**
     * Always reads the working area data from the holder, fetched again on each call.
     */
    private IMethodExtensionData getMethExtData() {
        IMethodExtensionData data = getMethExtDataHolder().getMethodExtension(AArchiveSequenceInfo.WORKING_AREA);
        return data;
    }

    /**
     * Returns the method.
     * @return IMethod
     */
    public IMethod getMethod() {
        return m_method;
    }

    /**
     * Returns the locales in which names for the types can be configured.
     * @return An array, containing all the possible locales which can be assigned to names for the types.
     */
    public Locale[] getConfigurationLocales() {
        return getLangAccessHandler().getConfigurationLocales();
    }

    /**
     * Returns the locale of the original method.
     * @return Locale
     */
    public Locale getMethodLocale() {
        return m_methodLocale;
    }


    public boolean refreshMethodExtension( IArchiveSequenceInfo archiveSeqInfo ) {
        return m_configMethodAccessHandler.forceRefreshMethod( archiveSeqInfo );
    }

    // type numbers: 1 symbol, 2 attribute, 3 unit, 4 object, 5 model, 6 active and 7 passive connection name
    private AMultiIntKey getKey( short iTypeNum, int iObjId ) {
        return new AMultiIntKey( iTypeNum, iObjId );
    }

    /**
     * Entries are Object[] pairs {name, locale}, as written by addName and getUserTypeName. The
     * first entry for the locale wins, and null means the locale has none.
     */
    private String getValue( List list, Locale locale ) {
        Iterator iter = list.iterator();
        while( iter.hasNext() ) {
            Object[] next = (Object[]) iter.next();
            if( ((Locale)next[1]).equals( locale ) )
                return new String( (String)next[0] );
        }
        return null;
    }

    /**
     * The locale id is turned into a Locale for each entry. The first match wins, and null means
     * no name for the locale.
     */
    private String getValue( IUserName[] names, Locale locale ) {
        for( int i=0; i<names.length; i++ ) {
            if( ALocaleConverter.getLocale( names[i].getLocaleId() ).equals( locale ) ) {
                return new String( names[i].getName() );
            }
        }
        return null;
    }

    /**
     * Null when the key has no list, the list is empty, or no entry matches the locale.
     */
    public String getConfiguredName( short iTypeNum, int iObjId, Locale locale ) {
        Map configNames = getMethExtData().getConfigurationNames();
        AMultiIntKey key = getKey( iTypeNum, iObjId );
        List list = (List) configNames.get( key );

        if( null == list || 0 == list.size() )
            return null;
        return getValue( list, locale );
    }

    /**
     * Any name already stored for the locale is removed before the new one is added.
     */
    public void setName( short iTypeNum, int iObjId, Locale locale, String name ) {
        deleteName( iTypeNum, iObjId, locale );
        addName( iTypeNum, iObjId, locale, name );
    }

    /**
     * Only type numbers 5, 2 and 1 are handled. Any other type changes nothing. Each branch saves
     * right away through the matching save method.
     */
    public void setUserDefinedName( short shType, int iObjId, Locale locale, String name ) throws ServerException {
        IUserTypeInformationData typeData = null;

        if( shType == 5 ) {
            typeData = getModelTypeData( iObjId );
            setUserDefinedNameToData( locale, name, typeData );
            saveUserModelType( typeData );
        }else if( shType == 2 ){
            typeData = getAttributeData( iObjId );
            setUserDefinedNameToData( locale, name, typeData );
            saveUserAttribute( (IAttrTypeData)typeData );
        }else if( shType == 1 ){
            typeData = getSymbolData( iObjId );
            setUserDefinedNameToData( locale, name, typeData );
            saveUserSymbol( (ISymbolData)typeData );
        }
    }

    /**
     * A new entry gets an empty description. An existing entry keeps its other data, and only the
     * name is replaced.
     */
    private void setUserDefinedNameToData( Locale locale, String name, IUserTypeInformationData typeData ) {
        if( typeData.getUserTypeInformationMap().get( locale ) == null )
            typeData.getUserTypeInformationMap().put( locale, new AInformation( name, "" ) );
        else
            typeData.getUserTypeInformationMap().get( locale ).setName( name );
    }

    /**
     * Built over all configuration locales. Locales without a configured name get no entry, and
     * each entry carries the object number.
     */
    public AInformationMap getInformationMap( short shType, int iObjId ) {
        Locale[] locales = getConfigurationLocales();
        AInformationMap infoMap = new AInformationMap(
                AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
                locales );
        for( int iLoop = 0; iLoop < locales.length; iLoop++ ) {
            Locale loopLocale = locales[ iLoop ];
            String name = getConfiguredName( shType, iObjId, loopLocale );
            if( null != name ){
                infoMap.put( loopLocale, new AInformation( name, null, iObjId ) );
            }
        }
        return infoMap;
    }

    /**
     * Every locale listed in the map loses its current name. A null info or an empty name leaves
     * it deleted, so this also clears names.
     */
    public void setInformationMap( short shType, int iObjId, AInformationMap infoMap ) {
        Locale[] locales = infoMap.getLocales();
        for( int iLoop = 0; iLoop < locales.length; iLoop++ ) {
            Locale loopLocale = locales[ iLoop ];
            AInformation info = infoMap.get( loopLocale );
            deleteName( shType, iObjId, loopLocale );

            if( null != info ) {
                String name = info.getName();
                if( null != name && 0 != name.length() ) {
                    addName( shType, iObjId, loopLocale, name );
                }
            }
        }
    }

    /**
     * Removing first keeps at most one entry per locale in a key's list. The list is made lazily
     * on the first name.
     */
    public void addName( short typeNum, int objId, Locale insertLocale, String newName ) {
        // first remove an existing name for that locale
        deleteName( typeNum, objId, insertLocale );

        AMultiIntKey key = getKey( typeNum, objId );
        Map configNames = getMethExtData().getConfigurationNames();
        List list = (List) configNames.get( key );

        if( null == list ) {
            list = new Vector();
            configNames.put( key, list );
        }

        // The {name, locale} layout must match what getValue and deleteNames read by index.
        Object[] name = new Object[2];
        name[ 0 ] = newName;
        name[ 1 ] = insertLocale;
        list.add( name );

        // Set even when the same name is stored again, so the next saveMethodExtension writes the
        // names.
        m_bIsNameDirty = true;
    }

    public void deleteAllNames( Collection locales ) {
        for( Iterator i = getMethExtData().getConfigurationNames().values().iterator(); i.hasNext(); ) {
            deleteNames( (Collection)i.next(), locales );
        }
    }

    /**
     * The entries are Object[] pairs, so the set holds them by identity: equal pairs from
     * different lists are both kept.
     */
    private Set getAllNames( Collection lists ) {
        final Set allNames = new HashSet();

        for( Iterator i = lists.iterator(); i.hasNext(); ) {
            allNames.addAll( (List)i.next() );
        }

        return allNames;
    }

    /**
     * A null list means nothing is configured for the key, so there is nothing to remove.
     */
    private void deleteName( Collection listToDelete, Locale localeToDelete ) {
        if( null == listToDelete ) {
            return;
        }
        Set locales = new HashSet();
        locales.add( localeToDelete );
        deleteNames( listToDelete, locales );
    }

    private void deleteNames( Collection listToDelete, Collection localesToDelete ) {
        if( null == listToDelete ) {
            return;
        }
        // Removal goes through the iterator so the collection can change while it is being walked.
        // The dirty flag is only set when an entry is actually removed.
        for( final Iterator i = listToDelete.iterator(); i.hasNext(); ) {
            final Locale l = (Locale)((Object[])(Object[])i.next())[1];
            if( localesToDelete.contains(l) ) {
                i.remove();
                m_bIsNameDirty = true;
            }
        }
    }

    public void deleteName( short typeNum, int objId, Locale deleteLocale ) {
        AMultiIntKey key = getKey( typeNum, objId );
        List list = (List) getMethExtData().getConfigurationNames().get( key );
        deleteName( list, deleteLocale );
    }

    // store icons for allowed attribute values
    public void setAttributeIcons (int attrTypeNum, AIconAttrStruct aIconAttr){

        final Map attributeIconStruct = getMethExtData().getAttributeIconStruct();

        if(aIconAttr == null) {
            // With no new struct, an empty struct is stored only when icons existed before, so the
            // next save writes their removal. If none existed, nothing is stored, but the dirty
            // flag below is still set.
            final AIconAttrStruct oldAIc = (AIconAttrStruct)(attributeIconStruct.get(attrTypeNum));
            if(oldAIc != null) {
                // old icons were deleted, store empty struct for next save
                final AIconAttrStruct AIconAttrStruct =
                    new AIconAttrStruct( attrTypeNum, new AAttrValueIconPair[0], 0 );

                attributeIconStruct.put( attrTypeNum, AIconAttrStruct );
            }
        } else {
            final List maintainedIcons = new ArrayList();

            // create map of symbols connected to the available AttrVT - if there are any
            final Map attrType2Symbols = new HashMap();
            // Maps each allowed attribute value type to the symbol connected to it. This is the
            // icon the value shows by default.
            final int maintainedIconLength = aIconAttr.m_MaintainedIcons.length;
            final Integer[] attrValueTypes = m_method.getAllowedAttrValueTypeNums( attrTypeNum );
            for (Integer attrValueType : attrValueTypes) {
                try {
                    AttrTypeAttrTypeValueKey attrValue =
                            m_method.getAttrTypeAttrTypeValueKeyEntry(attrTypeNum, attrValueType);
                    attrType2Symbols.put(new Integer (attrValue.AttrValueTypeNum), new Integer(attrValue.SymbolNum));
                } catch (AMethodException e) {
                    // A value whose entry cannot be read gets no map entry and is treated below as
                    // having no connected symbol.
                    e.printStackTrace();
                }
            }
            
            // Only icons that differ from the default are kept. Example: value 3 connected to
            // symbol 120; picking 120 stores nothing, picking 121 stores the pair (3, 121).
            // Without a connected symbol, 0 means no icon was chosen and is dropped.
            for(int i=0; i<maintainedIconLength; i++) {
                AAttrValueIconPair icon = aIconAttr.m_MaintainedIcons[i];
                Integer symbolNum = (Integer)attrType2Symbols.get( new Integer( icon.m_AttrValueTypeNum ) );
                if( symbolNum != null ) {
                    // AttrValue has connected symbol
                    if( icon.m_IconTypeNum != symbolNum.intValue() ) {
                        // store icon only if not equal to default icon
                        maintainedIcons.add(new AAttrValueIconPair(icon.m_AttrValueTypeNum, icon.m_IconTypeNum));
                    }
                } else {
                    // AttrValue has no connected symbol
                    if( icon.m_IconTypeNum != 0 ) {
                        // store icon only if given by user, default is 0
                        maintainedIcons.add(new AAttrValueIconPair(icon.m_AttrValueTypeNum, icon.m_IconTypeNum));
                    }
                }
            }

            // Kept pairs stay in input order. The icon for values that are not maintained is
            // passed through as given.
            final AIconAttrStruct newAIc =
                new AIconAttrStruct( attrTypeNum, (AAttrValueIconPair[]) maintainedIcons.toArray(
                    new AAttrValueIconPair[ maintainedIcons.size() ] ), aIconAttr.m_IconTypeNumNotMaintained );

            attributeIconStruct.put( attrTypeNum, newAIc );
        }

        m_bIsAttributeIconsDirty = true;
    }

    /**
     * Null when no icon struct is stored for the attribute type.
     */
    public AIconAttrStruct getAttributeIcons (int attrTypeNum){
        return (AIconAttrStruct)getMethExtData().getAttributeIconStruct().get(
            new Integer( attrTypeNum ) );
    }


    /**
     * The whole list for the key goes, so isNameConfigured turns false. The dirty flag is set even
     * if no list existed.
     */
    public void deleteAllNames( short typeNum, int objId ) {
        AMultiIntKey key = getKey( typeNum, objId );
        getMethExtData().getConfigurationNames().remove( key );
        m_bIsNameDirty = true;
    }

    /**
     * Returns the name defined for the given locale of this user-defined MODEL.
     * @param iUserDefModelNum The modelnumber of which we want to get the name.
     * @param locale The LOCALE of the name that you want to get.
     * @return the name of the MODEL or null, if no name for the given LOCALE exists.
     */
    public String getModelName( int iUserDefModelNum, Locale locale ) {
        return getConfiguredName( (short) 5, iUserDefModelNum, locale );
    }

    public String getCxnActiveName( int iUserDefModelNum, Locale locale ) {
        return getConfiguredName( (short) 6, iUserDefModelNum, locale );
    }

    public String getCxnPassiveName( int iUserDefModelNum, Locale locale ) {
        return getConfiguredName( (short) 7, iUserDefModelNum, locale );
    }

    /**
     * Adds a name to this user-defined MODEL.
     * @param iUserDefModelNum The modelnumber of which we want to add a name.
     * @param locale The LOCALE of the name that you want to get.
     * @param shortName The name that you want to add.
     */
    public void addModelName( int iUserDefModelNum, Locale locale, String shortName ) {
        addName( (short) 5, iUserDefModelNum, locale, shortName );
    }

    /**
     * Deletes the name of this user-defined MODEL for the given locale.
     * @param iUserDefModelNum The modelnumber of which we want to delete the name.
     * @param locale The LOCALE of the name that you want to get.
     */
    public void deleteModelName( int iUserDefModelNum, Locale locale ){
        deleteName( (short) 5, iUserDefModelNum, locale );
    }

    /**
     * Deletes all names of this user-defined MODEL.
     * @param iUserDefModelNum The modelnumber of which we want to delete all names.
     */
    public void deleteAllModelName( int iUserDefModelNum ){
        deleteAllNames( (short) 5, iUserDefModelNum );
    }

    /**
     * Returns the name defined for the given locale of this user-defined OBJECT.
     * @param iUserDefObjectNum The objectnumber of which we want to get the name.
     * @param locale The LOCALE of the name that you want to get.
     * @return the name of the OBJECT or null, if no name for the given LOCALE exists.
     */
    public String getObjectName( int iUserDefObjectNum, Locale locale ) {
        return getConfiguredName( (short) 4, iUserDefObjectNum, locale );
    }

    /**
     * Adds a name to this user-defined OBJECT.
     * @param iUserDefObjectNum The objectnumber of which we want to add a name.
     * @param locale The LOCALE of the name that you want to get.
     * @param shortName The name that you want to add.
     */
    public void addObjectName( int iUserDefObjectNum, Locale locale, String shortName ) {
        addName( (short) 4, iUserDefObjectNum, locale, shortName );
    }

    /**
     * Deletes the name of this user-defined OBJECT for the given locale.
     * @param iUserDefObjectNum The objectnumber of which we want to delete the name.
     * @param locale The LOCALE of the name that you want to get.
     */
    public void deleteObjectName( int iUserDefObjectNum, Locale locale ){
        deleteName( (short) 4, iUserDefObjectNum, locale );
    }

    /**
     * Deletes all names of this user-defined OBJECT.
     * @param iUserDefObjectNum The objectnumber of which we want to delete all names.
     */
    public void deleteAllObjectName( int iUserDefObjectNum ){
        deleteAllNames( (short) 4, iUserDefObjectNum );
    }

    /**
     * Returns the name defined for the given locale of this user-defined SYMBOL.
     * @param iUserDefSymbolNum The symbolnumber of which we want to get the name.
     * @param locale The LOCALE of the name that you want to get.
     * @return the name of the SYMBOL or null, if no name for the given LOCALE exists.
     */
    public String getSymbolName( int iUserDefSymbolNum, Locale locale ) {
        return getConfiguredName( (short) 1, iUserDefSymbolNum, locale );
    }

    /**
     * Adds a name to this user-defined SYMBOL.
     * @param iUserDefSymbolNum The symbolnumber of which we want to add a name.
     * @param locale The LOCALE of the name that you want to get.
     * @param shortName The name that you want to add.
     */
    public void addSymbolName( int iUserDefSymbolNum, Locale locale, String shortName ) {
        addName( (short) 1, iUserDefSymbolNum, locale, shortName );
    }

    /**
     * Deletes the name of this user-defined SYMBOL for the given locale.
     * @param iUserDefSymbolNum The symbolnumber of which we want to delete the name.
     * @param locale The LOCALE of the name that you want to get.
     */
    public void deleteSymbolName( int iUserDefSymbolNum, Locale locale ){
        deleteName( (short) 1, iUserDefSymbolNum, locale );
    }

    /** Delete all names of this user-defined SYMBOL.
     * @param iUserDefSymbolNum The symbolnumber of which we want to delete all names.
     */
    public void deleteAllSymbolName( int iUserDefSymbolNum ){
        deleteAllNames( (short) 1, iUserDefSymbolNum );
    }

    /**
     * Group numbers come from a set, so duplicates collapse and the order is not defined.
     */
    public int[] getAttrGroups( int iUserDefAttributeNum ) {
        return AArrayConverter.convertIntegerCollection(
            getAttrGroupsSet( iUserDefAttributeNum ) );
    }

    public Set getAttrGroupsSet( int iUserDefAttributeNum ) {
        final Set result = new HashSet();

        for( IUserAttr userAttr : getMethExtData().getAttrGroup() ) {
            if( userAttr.getAttrTypeNum() == iUserDefAttributeNum ) {
                result.add( AIntegerFactory.create( userAttr.getAttrGroupTypeNum() ) );
            }
        }
        return result;
    }

    /**
     * Collects every attribute whose group number matches, in the order of the attribute group
     * data.
     */
    public int[] getChildren( int iUserDefAttrGroupNum ){
        List attributes = new ArrayList();

        for( IUserAttr userAttr : getMethExtData().getAttrGroup() ){
            if( userAttr.getAttrGroupTypeNum() == iUserDefAttrGroupNum ){
                attributes.add( AIntegerFactory.create( userAttr.getAttrTypeNum() ) );
            }
        }

        return AArrayConverter.convertIntegerCollection( attributes );
    }

    /**
     * The (attribute, group) pair is kept unique. A repeat add changes nothing and leaves the
     * dirty flag alone.
     */
    public void addAttrGroup( int iUserDefAttributeNum, int iAttrGroupNum ) {
        IUserAttr oldAttr = getMethExtAttribute( iUserDefAttributeNum, iAttrGroupNum );

        if( null != oldAttr ) { // entry already exists
            return;
        }
        AUserAttr attr = new AUserAttr( iUserDefAttributeNum, iAttrGroupNum );
        getMethExtData().getAttrGroup().add( attr );
        m_bIsAttrGroupDirty = true;
    }

    private IUserAttr getMethExtAttribute( int iUserDefAttributeNum, int iAttrGroupNum ) {
        for( IUserAttr userAttr : getMethExtData().getAttrGroup() ) {
            if( userAttr.getAttrTypeNum() == iUserDefAttributeNum && userAttr.getAttrGroupTypeNum() == iAttrGroupNum ) {
                return userAttr;
            }
        }
        return null;
    }

    /**
     * Unknown pairs are ignored without setting the dirty flag.
     */
    public void deleteAttrGroup( int iUserDefAttributeNum, int iAttrGroupNum ) {
        IUserAttr attr = getMethExtAttribute( iUserDefAttributeNum, iAttrGroupNum );
        if( null == attr ) {
            return;
        }
        getMethExtData().getAttrGroup().remove( attr );
        m_bIsAttrGroupDirty = true;
    }

    /** Returns the name defined for the given locale of this user-defined ATTRIBUTE.
     * @param iUserDefAttributeNum The attributenumber of which we want to get the name.
     * @param locale The LOCALE of the name that you want to get.
     * @return the name of the ATTRIBUTE or null, if no name for the given LOCALE exists.
     */
    public String getAttributeName( int iUserDefAttributeNum, Locale locale ) {
        return getConfiguredName( (short) 2, iUserDefAttributeNum, locale );
    }

    /**
     * Adds a name to this user-defined ATTRIBUTE.
     * @param iUserDefAttributeNum The attributenumber of which we want to add a name.
     * @param locale The LOCALE of the name that you want to get.
     * @param shortName The name that you want to add.
     */
    public void addAttributeName( int iUserDefAttributeNum, Locale locale, String shortName ) {
        addName( (short) 2, iUserDefAttributeNum, locale, shortName );
    }

    /**
     * Deletes the name of this user-defined ATTRIBUTE for the given locale.
     * @param iUserDefAttributeNum The attributenumber of which we want to delete the name.
     * @param locale The LOCALE of the name that you want to get.
     */
    public void deleteAttributeName( int iUserDefAttributeNum, Locale locale ){
        deleteName( (short) 2, iUserDefAttributeNum, locale );
    }

    /** Delete all names of this user-defined ATTRIBUTE.
     * @param iUserDefAttributeNum The attributenumber of which we want to delete all names.
     */
    public void deleteAllAttributeName( int iUserDefAttributeNum ){
        deleteAllNames( (short) 2, iUserDefAttributeNum );
    }

    /** Returns the name defined for the given locale of this user-defined UNIT.
     * @param iUserDefUnitNum The unitnumber of which we want to get the name.
     * @param locale The LOCALE of the name that you want to get.
     * @return the name of the UNIT or null, if no name for the given LOCALE exists.
     */
    public String getUnitName( int iUserDefUnitNum, Locale locale ) {
        return getConfiguredName( (short) 3, iUserDefUnitNum, locale );
    }

    /**
     * Adds a name to this user-defined UNIT.
     * @param iUserDefUnitNum The unitnumber of which we want to add a name.
     * @param locale The LOCALE of the name that you want to get.
     * @param shortName The name that you want to add.
     */
    public void addUnitName( int iUserDefUnitNum, Locale locale, String shortName ) {
        addName( (short) 3, iUserDefUnitNum, locale, shortName );
    }

    /**
     * Deletes the name of this user-defined UNIT for the given locale.
     * @param iUserDefUnitNum The unitnumber of which we want to delete the name.
     * @param locale The LOCALE of the name that you want to get.
     */
    public void deleteUnitName( int iUserDefUnitNum, Locale locale ){
        deleteName( (short) 3, iUserDefUnitNum, locale );
    }

    /** Delete all names of this user-defined UNIT.
     * @param iUserDefUnitNum The unitnumber of which we want to delete all names.
     */

    public void deleteAllUnitName( int iUserDefUnitNum ){
        deleteAllNames( (short) 3, iUserDefUnitNum );
    }

    /**
     * Returns the null object of the symbolData.
     * @return Returns the null object of the symbolData.
     */
    public ISymbolData getEmptySymbolData( int iRefObjectId, ASymbolKind nEmfOrAmf ) {
        // User type number 0 and a null GUID mark data not yet saved. The info map covers all
        // configuration locales and starts empty.
        AUserDefinedSymbol symbolData =
            new AUserDefinedSymbol(
                0,
                iRefObjectId,
                AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), nEmfOrAmf );
        symbolData.setUserTypeInformationMap(
            new AInformationMap(
                AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
                getConfigurationLocales() ) );
        return symbolData;
    }

    /**
     * Returns the null object of the symbolData.
     * @return Returns the null object of the symbolData.
     */
    public ISymbolData getEmptySymbolData( ASymbolKind nEmfOrAmf ) {
        AUserDefinedSymbol symbolData =
                new AUserDefinedSymbol(
                    0,
                    0,
                    AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), nEmfOrAmf );
        symbolData.setUserTypeInformationMap(
            new AInformationMap(
                AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
                getConfigurationLocales() ) );
        return symbolData;
    }

    public ISymbolData getSymbolData( int iUserSymbolNum ){
        AUserDefinedSymbol symbolData = (AUserDefinedSymbol)( getUserSymbol( iUserSymbolNum ).clone() );
        // getUserSymbol never sets an info map, so the names are taken from the configured names
        // of this symbol.
        if( null == symbolData.getUserTypeInformationMap() ){
            symbolData.setUserTypeInformationMap( getInformationMap( (short) 1, iUserSymbolNum ) );
        }

        return symbolData;
    }

    /**
     * Looks in the graphic symbol map first, then in the attribute icon map. Returns null if
     * neither holds the number. Each call builds a new object, so changes to it are not written
     * back to the maps.
     */
    private AUserDefinedSymbol getUserSymbol( int iUserSymbolNum ) {
        final Map allSymbols = getMethExtData().getUserDefinedSymbols();
        final Integer key = AIntegerFactory.create( iUserSymbolNum );

        if( false == allSymbols.containsKey( key ) ) {
            final Map AIconsMap = getMethExtData().getUserDefinedAttributeIcons();
            final Integer keyS = AIntegerFactory.create( iUserSymbolNum );
            if (!AIconsMap.containsKey( keyS ) ) {
                return null;
            }else{

                final IUserDefSymbol value = (IUserDefSymbol)AIconsMap.get( keyS );

                // The info map is passed as null here, so getSymbolData fills the names from the
                // configuration names of type 1.
                final AUserDefinedSymbol symbol = new AUserDefinedSymbol(
                        value.getNewSymbolNum(),
                        value.getRefSymbolNum(),
                        value.getGuid(),
                        new ASymbolFile( value.getEmf(), value.getSize(), value.isAmf() ),
                        null,
                        value.getSymbolKind());
                return symbol;
            }
        }else{
            final IUserDefSymbol value = (IUserDefSymbol)allSymbols.get( key );
            final AUserDefinedSymbol symbol = new AUserDefinedSymbol(
                            value.getNewSymbolNum(),
                            value.getRefSymbolNum(),
                            value.getGuid(),
                            new ASymbolFile( value.getEmf(), value.getSize(), value.isAmf() ),
                            null,
                            value.getSymbolKind());
            return symbol;
        }

    }

    /**
     * This is how to add a USER-DEFINED SYMBOL. Use the method "getEmptySymbolData();" to create
     * a new empty instance. <br>
     * Now you can fill the symbol.
     */
    public boolean saveUserSymbol( ISymbolData userSymbolData ) throws ServerException {
        // Same order as for model types: drop blank names, save through the holder, and only then
        // update the local names and symbol map.
        deleteEmptyNames( userSymbolData );

        if( false == getMethExtDataHolder().saveUserSymbol( userSymbolData ) ) {
            return false;
        }

        // Replaces every configured name of this symbol with the non-empty names of the saved data
        // and marks the names dirty.
        updateUserTypeNameData( (short) 1, userSymbolData );
        // The entry is keyed by the user type number the data carries after the holder's save, and
        // it always goes into the user-defined symbol map.
        updateSymbolData( userSymbolData );
        return true;
    }

    /**
     * Works on the caller's map in place. The locale array is fetched first, so removing entries
     * inside the loop does not affect the loop.
     */
    private void deleteEmptyNames( IUserTypeInformationData userModelTypeData ) {
        AInformationMap infoMap = userModelTypeData.getUserTypeInformationMap();
        Locale[] locales = infoMap.getLocales();
        for( int iLoop = 0; iLoop < locales.length; iLoop++ ) {
            Locale loopLocale = locales[ iLoop ];
            AInformation info = (AInformation)infoMap.get( loopLocale );
            if( null != info ) {
                String name = info.getName();
                if( null == name || 0 == name.length() ){
                    infoMap.remove( loopLocale );
                }
            }
        }
    }

    public int[] getUserSymbolNums() {
        return getUserNums( VSymbolKind.GRAPHIC );
    }

    public int[] getUserIconNums() {
        return getUserNums( VSymbolKind.ICON );
    }

    /**
     * Kind value 0 reads graphic symbols and 1 reads attribute icons. Any other value gives an
     * empty array.
     */
    private int[] getUserNums( VSymbolKind which ) {
        List nums = new ArrayList();
        Map symbolMap = null;
        IUserDefSymbol value = null;
        int key;

        ASymbolKind srcKind = null;

        if(which.value() == 0){
            srcKind = ASymbolKind.GRAPHIC;
        }else if(which.value() == 1){
            srcKind = ASymbolKind.ICON;
        }

        if(srcKind == ASymbolKind.GRAPHIC){
            symbolMap = getMethExtData().getUserDefinedSymbols();
            for( Iterator i = symbolMap.keySet().iterator(); i.hasNext(); ) {
                key = ( (Integer)i.next() ).intValue();
                value = (IUserDefSymbol)symbolMap.get( AIntegerFactory.create( key ) );
                nums.add( AIntegerFactory.create( key ) );
            }
        }else if(srcKind == ASymbolKind.ICON) {
            symbolMap = getMethExtData().getUserDefinedAttributeIcons();
            for( Iterator i = symbolMap.keySet().iterator(); i.hasNext(); ) {
                key = ( (Integer)i.next() ).intValue();
                value = (IUserDefSymbol)symbolMap.get( AIntegerFactory.create( key ) );
                nums.add( AIntegerFactory.create( key ) );
            }
        }

        return AArrayConverter.convertIntegerCollection( nums );
    }

    private void updateSymbolData( ISymbolData symbolData ) {
        removeSymbolData( symbolData.getUserTypeNum() );
        insertSymbolData( symbolData );
    }

    private void removeSymbolData( int num ){
        getMethExtData().getUserDefinedSymbols().remove( AIntegerFactory.create( num ) );
    }

    /**
     * The symbol data must carry a symbol file. Its bytes, size and format are copied into the
     * stored entry.
     */
    private void insertSymbolData( ISymbolData symbolData ){
        ASymbolFile symbolFile = symbolData.getSymbolFile();
        Integer key = AIntegerFactory.create( symbolData.getUserTypeNum() );

        Map userDefinedSymbols = getMethExtData().getUserDefinedSymbols();
        userDefinedSymbols.put( key,
                                new AUserDefSymbol( symbolData.getUserTypeNum(),
                                                    symbolData.getRefTypeNum(),
                                                    symbolFile.getSize(),
                                                    symbolData.getGUID(),
                                                    symbolFile.getBytes(),
                                                    symbolFile.isAMF(),
                                                    symbolData.getSymbolKind()) );
    }

    /**
     * This is how to delete a USER-DEFINED SYMBOL.
     * @param    iUserSymbolNum        the usertypenum of the symbol to be deleted.
     * @param    bImmediately        if true the method components get removed from the database with immediate effect.
     */
    public void deleteUserSymbol( int iUserSymbolNum, boolean bImmediately )
            throws Exception {
        // The holder is called first, so if it throws, the local map and names stay as they were.
        // Deleting the names sets the dirty flag for the next saveMethodExtension.
        getMethExtDataHolder().deleteUserSymbol( iUserSymbolNum, bImmediately );
        removeSymbolData( iUserSymbolNum );
        deleteAllNames( (short) 1, iUserSymbolNum );
    }

    public boolean existsUserDefinedSymbol( int iUserSymbolNum ) {
        Map userDefinedSymbols = getMethExtData().getUserDefinedSymbols();
        Integer key = AIntegerFactory.create( iUserSymbolNum );
        return userDefinedSymbols.containsKey( key );
    }

    /**
     * Writes the changes back to the database.
     */
    public boolean saveMethodExtension() {
        // Order is names, then attribute groups, then attribute icons. Each group is written only
        // if a change since the last attempt set its flag.
        if( m_bIsNameDirty ) {
            m_bIsNameDirty = false;

            if( false == getMethExtDataHolder().saveConfiguredNames() ) {
                return false;
            }
        }

        if( m_bIsAttrGroupDirty ) {
            m_bIsAttrGroupDirty = false;

            if( false == getMethExtDataHolder().saveConfiguredAttrGroups() ) {
                return false;
            }
        }

        // The flag is cleared before the save is tried, so a failed save is not retried on a later
        // call unless more changes set the flag again. A failure returns false at once: later
        // groups are not written and their flags stay set.
        if( m_bIsAttributeIconsDirty ) {
            m_bIsAttributeIconsDirty = false;

            if( false == getMethExtDataHolder().saveMiniSymbol() ) {
                return false;
            }
        }

        return true;
    }


    public boolean isModelConfigured( int iObjectNum ) {
        return isConfigured( (short) 5, iObjectNum );
    }

    public boolean isObjectConfigured( int iObjectNum ) {
         return isConfigured( (short) 4, iObjectNum );
    }

    public boolean isSymbolConfigured( int iObjectNum ) {
        return isConfigured( (short) 1, iObjectNum );
    }


    public boolean isAttributeConfigured( int iObjectNum ) {
        return isConfigured( (short) 2, iObjectNum );
    }


    public boolean isUnitConfigured( int iObjectNum ) {
        return isConfigured( (short) 3, iObjectNum );
    }

    /**
     * Connection names and types 1, 3, 4 and 5 count as configured only by their names. An
     * attribute also counts when it belongs to an attribute group. Unknown type numbers give
     * false.
     */
    public boolean isConfigured( short iTypeNum, int iObjectNum ) {
        switch( iTypeNum ){
            case 6:
            case 7: return isNameConfigured( iTypeNum, iObjectNum );
            case 3:
            case 4:
            case 5:
            case 1: return isNameConfigured( iTypeNum, iObjectNum );
            case 2: return isNameConfigured( iTypeNum, iObjectNum ) || getAttrGroups( iObjectNum ).length > 0;
            default: return false;
        }
    }

    private boolean isNameConfigured( short iTypeNum, int iObjectNum ) {
        Map names = getMethExtData().getConfigurationNames();
        AMultiIntKey key = getKey( iTypeNum, iObjectNum );

        if( false == names.containsKey( key ) )
            return false;

        List l = (List) names.get( key );

        // An emptied list can stay in the map after deleteNames, so an empty list also counts as
        // not configured.
        if( null == l || 0 == l.size() )
            return false;

        return true;
    }

    /**
     * This is how to delete a USER-DEFINED MODEL-TYPE.
     * @param    iUserModelNum        the usertypenum of the model type to be deleted.
     * @param    bImmediately        if true the method components get removed from the database with immediate effect.
     */
    public void deleteUserModelType( int iUserModelNum, boolean bImmediately )
        throws Exception {
        // The holder is called first, so if it throws, the local data stays unchanged.
        getMethExtDataHolder().deleteUserModelType( iUserModelNum, bImmediately );
        removeModelTypeData( iUserModelNum );
        deleteAllNames( (short) 5, iUserModelNum );
    }

    public boolean existsUserDefinedModelType( int iUserModelNum ) {
        Map userDefinedModels = getMethExtData().getUserDefinedModels();
        Integer key = AIntegerFactory.create( iUserModelNum );
        return userDefinedModels.containsKey( key );
    }

    /**
     * Returns the null object of the modelType.
     * @return Returns the null object of the modelType.
     */
    public IUserTypeInformationData getEmptyModelTypeData( int iRefObjectId ) {
        // User type number 0 and a null GUID mark a model type not yet saved. Names start empty
        // for every configuration locale.
        AUserDefinedModel typeData = new AUserDefinedModel(
                0,
                iRefObjectId,
                AClientRuntime.theInstance().getGUIDFactory().getNULLGUID() );
        typeData.setUserTypeInformationMap(
            new AInformationMap(
                AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
                getConfigurationLocales() ) );
        return typeData;
    }

    /**
     * Returns the null object of the modelType.
     * @return Returns the null object of the modelType.
     */
    public IUserTypeInformationData getEmptyModelTypeData() {
        AUserDefinedModel typeData = new AUserDefinedModel(
            0,
            0,
            AClientRuntime.theInstance().getGUIDFactory().getNULLGUID() );
        typeData.setUserTypeInformationMap(
            new AInformationMap(
                AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
                getConfigurationLocales() ) );
        return typeData;
    }

    /**
     * The names always come from the configured names of type 5, replacing any map on the built
     * model.
     */
    public IUserTypeInformationData getModelTypeData( int iUserModelNum ){
        AUserDefinedModel modelData = getUserModel( iUserModelNum );
        modelData.setUserTypeInformationMap( getInformationMap( (short) 5, iUserModelNum ) );
        return modelData;
    }

    /**
     * Null when the number is unknown. Otherwise a new snapshot, so changes to it do not reach the
     * map.
     */
    private AUserDefinedModel getUserModel( int iUserModelNum ) {
        if( false == existsUserDefinedModelType( iUserModelNum ) ) {
            return null;
        }
        Map userDefinedModels = getMethExtData().getUserDefinedModels();
        Integer key = AIntegerFactory.create( iUserModelNum );
        IUserDefModel value = (IUserDefModel)userDefinedModels.get( key );
        return new AUserDefinedModel(
            value.getNewModelTypeNum(),
            value.getRefModelTypeNum(),
            value.getGuid() );
    }

    public int[] getUserModelTypes() {
        List nums = new ArrayList();
        Map userDefined = getMethExtData().getUserDefinedModels();
        Set set = userDefined.keySet();
        Iterator iter = set.iterator();

        while( iter.hasNext() ) {
            Integer key = (Integer)iter.next();
            nums.add( AIntegerFactory.create( key.intValue() ) );
        }

        return AArrayConverter.convertIntegerCollection( nums );
    }

    /**
     * This is how to add a USER-DEFINED MODEL-TYPE. Use the method "getEmptyModelTypeData();" to create
     * a new empty instance. <br>
     * Now you can fill the modelType.
     */
    public boolean saveUserModelType( IUserTypeInformationData modelTypeData )
        throws ServerException {
        // Blank names are stripped from the caller's map before sending, so empty entries are
        // never saved. This change to the passed data stays even if the save fails.
        deleteEmptyNames( modelTypeData );

        // Local maps are only updated after the holder accepts the save. On false, nothing else
        // changes.
        if( false == getMethExtDataHolder().saveUserModelType( modelTypeData ) ){
            return false;
        }

        // Names must be replaced first: the model entry is rebuilt from getInformationMap, which
        // reads the names just stored under type 5.
        updateUserTypeNameData( (short) 5, modelTypeData );
        updateUserModelTypeData( getInformationMap( (short) 5, modelTypeData.getUserTypeNum() ), modelTypeData );
        return true;
    }

    private void updateUserModelTypeData(AInformationMap iMap, IUserTypeInformationData userModelTypeData){
        removeModelTypeData(userModelTypeData.getUserTypeNum());
        insertModelTypeData(new AUserDefinedModel(iMap, userModelTypeData));
    }

    private void removeModelTypeData( int num ){
        getMethExtData().getUserDefinedModels().remove( AIntegerFactory.create( num ) );
    }

    private void insertModelTypeData( IUserTypeInformationData modelTypeData ){
        Integer key = AIntegerFactory.create( modelTypeData.getUserTypeNum() );

        Map userDefinedModels = getMethExtData().getUserDefinedModels();
        userDefinedModels.put(key, new AUserDefModel(
                        modelTypeData.getUserTypeNum(),
                        modelTypeData.getRefTypeNum(),
                        modelTypeData.getGUID() ) );
    }

    /**
     * Replaces the key's list with a new one, even when it is empty. An empty list still counts as
     * not configured.
     */
    private void insertUserTypeNameData(short iTypeNum, IUserTypeInformationData userTypeData){
        addConfiguredNames( iTypeNum, userTypeData.getUserTypeNum(), getMethExtData().getConfigurationNames(), getUserTypeName( userTypeData ) );
        m_bIsNameDirty = true;
    }

    private void addConfiguredNames(short iTypeNum, int iObjId, Map configNames, List name){
        configNames.put( new AMultiIntKey( iTypeNum, iObjId ), name );
    }


    /**
     * Only non-empty names are kept, in the same {name, locale} layout as addName.
     */
    private List getUserTypeName( IUserTypeInformationData userModelTypeData ) {
        List names = new Vector();
        AInformationMap infoMap = userModelTypeData.getUserTypeInformationMap();
        Locale[] locales = infoMap.getLocales();
        for( int iLoop = 0; iLoop < locales.length; iLoop++ ){
            Locale loopLocale = locales[ iLoop ];
            AInformation info = (AInformation)infoMap.get( loopLocale );
            if( null != info ) {
                String name = info.getName();
                if( null != name && 0 != name.length() ){
                    names.add( new Object[] { name, loopLocale } );
                }
            }
        }
        return names;
    }

    private void updateUserTypeNameData( short typeNum, IUserTypeInformationData userModelTypeData ) {
        deleteAllNames( typeNum, userModelTypeData.getUserTypeNum() );
        insertUserTypeNameData( typeNum, userModelTypeData );
    }

    private AUserDefinedAttribute getUserAttribute( int iUserAttrNum ) {
        if( false == existsUserDefinedAttribute( iUserAttrNum ) ) {
            return null;
        }
        Map userDefinedAttrs = getMethExtData().getUserDefinedAttributes();
        Integer key = AIntegerFactory.create( iUserAttrNum );
        IUserDefAttrType value = (IUserDefAttrType)userDefinedAttrs.get( key );

        // Attribute names come from the names stored in the attribute entry itself, not from the
        // configuration names map used for symbols and models.
        AInformationMap infoMap = getUserTypeInfoMap( value.getNames(), iUserAttrNum ) ;

        AUserDefinedAttributeValue[] values = null;
        IUserAttrValue[] origValues = value.getAttrValues();
        // With no stored values, the built attribute gets a null value array, not an empty one.
        if( origValues != null ){
            values = new AUserDefinedAttributeValue[ origValues.length ];

            for( int iLoop = 0; iLoop < origValues.length; iLoop++ ){
                IUserAttrValue loopValue = origValues[ iLoop ];
                // Each value gets its own info map, keyed by the value's type number.
                AInformationMap valueInfoMap = getUserTypeInfoMap( loopValue.getValueNames(), loopValue.getTypeNum() ) ;

                values[ iLoop ] = new AUserDefinedAttributeValue(
                    origValues[ iLoop ].getGUID(),
                    origValues[ iLoop ].getOrderNum(),
                    origValues[ iLoop ].getTypeNum(),
                    valueInfoMap );
            }
        }

        return new AUserDefinedAttribute(
            value.getNewAttrTypeNum(),
            value.getRefAttrTypeNum(),
            value.getAttrGroupTypeNum(),
            value.getMaxValueIndex(),
            value.getGuid(),
            values,
            infoMap );
    }

    /**
     * Only configuration locales are taken over. Names in any other locale are dropped.
     */
    private AInformationMap getUserTypeInfoMap( IUserName[] names, int typeNum ) {
        Locale[] locales = getConfigurationLocales();
        AInformationMap infoMap = new AInformationMap(
                    AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
                    locales );
        for( int iLoop = 0; iLoop < locales.length; iLoop++ ){
            Locale loopLocale = locales[ iLoop ];
            String name = getValue( names, loopLocale );
            if( null != name ){
                infoMap.put( loopLocale, new AInformation( name, null, typeNum ) );
            }
        }
        return infoMap;
    }

    public int[] getUserAttributes() {
        List nums = new ArrayList();
        Map userDefined = getMethExtData().getUserDefinedAttributes();
        Set set = userDefined.keySet();
        Iterator iter = set.iterator();

        while( iter.hasNext() ) {
            Integer key = (Integer)iter.next();
            nums.add( AIntegerFactory.create( key.intValue() ) );
        }

        return AArrayConverter.convertIntegerCollection( nums );
    }

    /**
     * Group number and maximum value index start at 0. The GUID stays null until the data is
     * saved.
     */
    public IAttrTypeData getEmptyAttributeData( int iRefObjectId ) {
        AUserDefinedAttribute typeData = new AUserDefinedAttribute(
                0,
                iRefObjectId,
                0,
                0,
                AClientRuntime.theInstance().getGUIDFactory().getNULLGUID() );
        typeData.setUserTypeInformationMap(
            new AInformationMap(
                AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
                getConfigurationLocales() ) );
        return typeData;
    }

    public IAttrTypeData getEmptyAttributeData() {
        AUserDefinedAttribute typeData = new AUserDefinedAttribute(
            0,
            0,
            0,
            0,
            AClientRuntime.theInstance().getGUIDFactory().getNULLGUID() );
        typeData.setUserTypeInformationMap(
            new AInformationMap(
                AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(),
                getConfigurationLocales() ) );
        return typeData;
    }

    public IAttrTypeData getAttributeData( int iUserAttrTypeNum ){
        return getUserAttribute( iUserAttrTypeNum );
    }

    public boolean saveUserAttribute( IAttrTypeData attrTypeData ) throws ServerException {
        // Unlike symbols and models, the configuration names map is not touched here. Attribute
        // names travel inside the stored attribute entry built by getAttrNames.
        if( false == getMethExtDataHolder().saveUserAttribute( attrTypeData ) ) {
            return false;
        }
        updateUserAttributeData( attrTypeData );
        return true;
    }

    /**
     * This is how to delete a USER-DEFINED ATTRIBUTE.
     * @param    iUserAttrTypeNum    the usertypenum of the attribute to be deleted.
     * @param    bImmediately        if true the method components get removed from the database with immediate effect.
     */
    public void deleteUserAttribute( int iUserAttrTypeNum, boolean bImmediately )
        throws Exception {
        // The holder is called first. The configured names of type 2 are cleared as well, though
        // saving an attribute never writes them.
        getMethExtDataHolder().deleteUserAttribute( iUserAttrTypeNum, bImmediately );
        removeAttributeData( iUserAttrTypeNum );
        deleteAllNames( (short) 2, iUserAttrTypeNum );
    }

    public boolean existsUserDefinedAttribute( int iUserAttrNum ) {
        Map userDefinedAttributes = getMethExtData().getUserDefinedAttributes();
        Integer key = AIntegerFactory.create( iUserAttrNum );
        return userDefinedAttributes.containsKey( key );
    }

    private void updateUserAttributeData( IAttrTypeData userAttrData ) {
        removeAttributeData( userAttrData.getUserTypeNum() );
        // The stored entry is rebuilt from the saved data, including the names of each value.
        insertAttributeData(new AUserDefinedAttribute(userAttrData));
    }

    private void removeAttributeData( int num ){
        getMethExtData().getUserDefinedAttributes().remove( AIntegerFactory.create( num ) );
    }

    private void insertAttributeData( IUserTypeInformationData attrData ){

        Integer key = AIntegerFactory.create( attrData.getUserTypeNum() );
        Map userDefinedAttrs = getMethExtData().getUserDefinedAttributes();

        IAttrTypeValueData[] attrValueData = ((IAttrTypeData)attrData).getAttrValues();
        AUserAttrValue[] values = null;
        if( attrValueData != null ) {

            values = new AUserAttrValue[ attrValueData.length ];
            for( int iLoop = 0; iLoop < attrValueData.length; iLoop++ ) {
                IAttrTypeValueData loopValue = attrValueData[ iLoop ];

                IUserName[] names = getAttrNames( loopValue.getNames() );

                values[ iLoop ] = new AUserAttrValue(
                    loopValue.getGUID(),
                    loopValue.getOrderNum(),
                    loopValue.getTypeNum(),
                    names );
            }
        }

        userDefinedAttrs.put(key, new AUserDefAttr(
                                attrData.getUserTypeNum(),
                                ((IAttrTypeData)attrData).getAttrGroupTypeNum(),
                                attrData.getRefTypeNum(),
                                ((IAttrTypeData)attrData).getMaxValueIndex(),
                                attrData.getGUID(),
                                values,
                                getAttrNames( attrData.getUserTypeInformationMap() ) ) );
    }

    private IUserName[] getAttrNames( AInformationMap infoMap ){
        Locale[] locales = infoMap.getLocales();
        IUserName[] names = new IUserName[ locales.length ];

        for( int iLoop = 0; iLoop < locales.length; iLoop++ ){
            final Locale oLocale = locales[ iLoop ];
            final AInformation oAInformation = (AInformation)infoMap.get( oLocale );
            // One entry per locale of the map, including locales without an entry, whose name is
            // then "". The name is read from the captured AInformation on each call, so later
            // changes to its name show through.
            names[ iLoop ] = new IUserName(){
                public int getLocaleId(){
                    return ALocaleConverter.getLocaleId( oLocale );
                }

                public String getName(){
                    return oAInformation != null ? oAInformation.getName() : "";
                }
            };
        }

        return names;
    }

    public IUserDefAttrType getAttrTyp( IGUID attrTypeGuid ) throws ServerException {
        return m_methExtDataHolder.getAttrTyp( attrTypeGuid );
    }
    public IUserDefAttrType getAttrGroup( IGUID attrGroupGuid ) throws ServerException {
        return m_methExtDataHolder.getAttrGroup( attrGroupGuid );
    }

    public ICompleteUserDefModel getModel(IGUID guid) throws ServerException {
        return m_methExtDataHolder.getModel( guid );
    }

    public ICompleteUserDefSymbol getSymbol(IGUID guid) throws ServerException {
        return m_methExtDataHolder.getSymbol( guid );
    }
}
