/*
 * Builds the model objects for a method extension item from its IMethExtensionInfo. Each builder
 * reads the item's information map from the config method, takes the supported locales from that
 * map and the method locale from the client container's locale controller, and then creates the
 * matching model. Connection items get a model over a pair of active and passive maps. Attribute
 * items also get an attribute group tree and a preset group number, and the full attribute model
 * also gets rows per locale with value-type names and shared symbol cells.
 */
package com.quadetro.aris.client.components.configuration.logic.methodextension;

import com.quadetro.aris.client.common.gui.controls.aris.table.ARowTypeItem;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AGroupSelector;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionMethodHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IConnectionMethExtensionInfo;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.table.ATableCellItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AMethodExtensionModelFactory 
{
	/**
	 * Connection infos go to the connection model; every other info gets the plain base model over
	 * the map for its own item kind and type number.
	 */
	public static AMethodExtensionModelBase getTypeModel( IMethExtensionInfo methExtInfo )
	{
		if( (methExtInfo instanceof IConnectionMethExtensionInfo) )
		{
			return getCxnTypeModel( (IConnectionMethExtensionInfo)methExtInfo);
		}

		AInformationMap informationMap  = getInformationMap(    methExtInfo );
		Locale[]        supportedLocales = informationMap.getLocales();

		return new AMethodExtensionModelBase( supportedLocales, getMethodLocale( methExtInfo ), informationMap, methExtInfo );
	}

	/**
	 * Both maps use the same type number with the active and passive item kinds; the locale list
	 * comes from the combined map, which takes it from the active map.
	 */
	private static AMethodExtensionModelBase getCxnTypeModel( IConnectionMethExtensionInfo methExtInfo )
  {
    AInformationMap cxnInformationMapActive = getInformationMap( methExtInfo, methExtInfo.getItemKindActive(), methExtInfo.getTypeNum() );
    AInformationMap cxnInformationMapPassive  = getInformationMap( methExtInfo, methExtInfo.getItemKindPassive(), methExtInfo.getTypeNum() );
    ACxnInfoMap cxnInfoMap = new ACxnInfoMap( cxnInformationMapActive, cxnInformationMapPassive );

    return new AMethodExtensionCxnModelBase( cxnInfoMap.getLocales(), getMethodLocale( methExtInfo ), cxnInfoMap, methExtInfo );
  }

  
	/**
	 * Like getAttrTypeModel, but without the value rows for each locale.
	 */
	public static AMethodExtensionAttrModelBase getAttrTypeBaseModel( IMethExtensionInfo methExtInfo )
	{
		AInformationMap informationMap  = getInformationMap(    methExtInfo );
		Locale[]        supportedLocales = informationMap.getLocales();

		AMethodExtensionAttrModelBase base = new AMethodExtensionAttrModelBase( supportedLocales, 
                                                                            getMethodLocale(methExtInfo), 
                                                                            informationMap,  
		                                                                        methExtInfo, 
		                                                                        createAttrGroupTreeModel( methExtInfo )
		                                                                      );
		
		int nNewAttrGroup = getNewAttrGroupTypNum( methExtInfo );
		base.setNewAttrGroup( nNewAttrGroup );
		
		return base;
	}

	/**
	 * The locale list read here serves both as the model's supported locales and as the keys of
	 * the row map, so every supported locale gets its own row list.
	 */
	public static AMethodExtensionAttrModel getAttrTypeModel( IMethExtensionInfo methExtInfo )
	{
		AInformationMap informationMap  = getInformationMap(    methExtInfo );
		Locale[]        supportedLocales = informationMap.getLocales();

		AMethodExtensionAttrModel methModel = new AMethodExtensionAttrModel( supportedLocales, 
                                                                         getMethodLocale( methExtInfo ), 
                                                                         informationMap, 
		                                                                     methExtInfo, 
		                                                                     createAttrGroupTreeModel( methExtInfo ),
		                                                                     getLocaleToRowInfo( methExtInfo, supportedLocales )
		                                                                   );
		
		methModel.setNewAttrGroup( getNewAttrGroupTypNum( methExtInfo ) );
		
		return methModel;
	}

  /**
   * Returns the group only when the type belongs to exactly one: {42} gives 42, while null, {} or
   * {3, 8} give -1, which leaves the group unchanged on save.
   */
  private static int getNewAttrGroupTypNum( IMethExtensionInfo methExtInfo )
	{
		int[] attrGroupTypeNumbers = methExtInfo.getConfigMethod().getAttrGroups( methExtInfo.getTypeNum() );
		int nNewAttrGroup = null != attrGroupTypeNumbers && 1 == attrGroupTypeNumbers.length ? attrGroupTypeNumbers[0] : -1;
		return nNewAttrGroup;
	}

	/**
	 * The method locale comes from the client container's locale controller, not from the
	 * information map.
	 */
	private static Locale getMethodLocale( IMethExtensionInfo methExtInfo )
  {
    return methExtInfo.getActionInput().getIClientContainer().getLocaleController().getMethodLocale();
  } 

	private static AInformationMap getInformationMap( IMethExtensionInfo methExtInfo )
	{
		return getInformationMap( methExtInfo, methExtInfo.getItemKindNum(), methExtInfo.getTypeNum() );
	}
	
	private static AInformationMap getInformationMap( IMethExtensionInfo methExtInfo, short nItemKindNum, int nTypeNum )
  {
    return methExtInfo.getConfigMethod().getInformationMap( nItemKindNum, nTypeNum );
  }

	/**
	 * The tree is built from attribute type tables chosen by a group selector for this method and
	 * type number, with a root name taken from the action input's bundle.
	 */
	private static AAttrTreeModel createAttrGroupTreeModel( IMethExtensionInfo methExtInfo )
	{
		AGroupSelector groupSelector = getGroupSelector( methExtInfo );
		AAttrTreeModel exportTreeModel = new AAttrTreeModel( methExtInfo.getMethod(), getAttrTypeTables( methExtInfo, groupSelector ), getRootName( methExtInfo, groupSelector ) );
		return exportTreeModel;
	}

	private static String getRootName( IMethExtensionInfo methExtInfo, AGroupSelector groupSelector )
  {
    String sRootName = groupSelector.getRootName( methExtInfo.getActionInput().getBundle() );
    return sRootName;
  
	}

	private static AGroupSelector getGroupSelector( IMethExtensionInfo methExtInfo )
	{
		IMethod method = methExtInfo.getMethod();
		int nItemTypeNum = methExtInfo.getTypeNum();
				
		return new AGroupSelector( method, nItemTypeNum );
	}

	/**
	 * Passes the interface locale and true to the selector; the tables are read from the config
	 * method's IMethod, while the tree model itself is given the info's getMethod().
	 */
	private static AttrTypeTbl[] getAttrTypeTables( IMethExtensionInfo methExtInfo, AGroupSelector groupSelector )
	{
    AttrTypeTbl[] attrTables = 
        groupSelector.getAttrTypeTables( methExtInfo.getConfigMethod().getMethod(),
                                         methExtInfo.getActionInput().getInterfaceLocale(), 
                                         true
                                       );
		return attrTables;
	}
	
	/**
	 * Creates one AMiniSymbolsCell per attribute value type before the loop over locales, so every
	 * locale's row for a value type holds the same cell object. A symbol change made in one locale
	 * therefore appears in all of them. Example: value types {5, 7} and locales de and en give two
	 * lists of two rows each, and both lists share the two cells.
	 */
	private static HashMap<Locale, ArrayList<ARowTypeItem>> getLocaleToRowInfo( IMethExtensionInfo methExtInfo, Locale[] supportedLocales )
	{
		AMethodExtensionMethodHelper methodHelper = new AMethodExtensionMethodHelper( methExtInfo.getConfigMethod()); 

		int nMethodNum = methExtInfo.getTypeNum();

		Set setAttr = methodHelper.getAttrValueTypeList( nMethodNum );

		Map mapValueTypeNumToSymbol = new HashMap();
		for( Iterator iter = setAttr.iterator(); iter.hasNext(); )
		{
			Integer valueObj = (Integer)iter.next();
			int valueNo = valueObj.intValue();
			mapValueTypeNumToSymbol.put( new Integer( valueNo ), new AMiniSymbolsCell( methExtInfo.getConfigMethod().getMethod(), nMethodNum, valueNo, null) );
		}

		HashMap<Locale, ArrayList<ARowTypeItem>> mapLocalesToRows = new HashMap<Locale, ArrayList<ARowTypeItem>>();
		for( int i=0; i<supportedLocales.length; i++ )
		{
			addRowTypeItem( methodHelper, mapLocalesToRows, setAttr, supportedLocales[i], mapValueTypeNumToSymbol );
		}

		return mapLocalesToRows;
	}

	/**
	 * Returns the existing list for the locale, or creates and registers an empty one; a locale
	 * listed twice in supportedLocales therefore gets its rows added twice to a single list.
	 */
	private static  ArrayList<ARowTypeItem> getRowListFromLocale( HashMap<Locale, ArrayList<ARowTypeItem>> hmLocalesToRows, Locale locale )
	{
		ArrayList<ARowTypeItem> alRows = hmLocalesToRows.get( locale );

		if( null == alRows )
		{
			alRows = new ArrayList<ARowTypeItem>();

			hmLocalesToRows.put( locale, alRows );			
		}
		return alRows;
	}
	
	private static void addRowTypeItem( AMethodExtensionMethodHelper    methodHelper, 
			                                HashMap<Locale, ArrayList<ARowTypeItem>> hmLocalesToRows, 
			                                Set                             setAttrValTypeNum, 
			                                Locale                          locale, 
			                                Map                             mapValueTypeNumToSymbol
                              	)
	{
		ArrayList<ARowTypeItem> alRows = getRowListFromLocale( hmLocalesToRows, locale );

		// Rows follow the set's iteration order, which is the same for every locale because the
		// same unchanged set is iterated each time.
		for( Iterator iter = setAttrValTypeNum.iterator(); iter.hasNext(); )
		{
			Integer attrValueType = (Integer)iter.next();
			alRows.add( getRowTypeItem( methodHelper, locale, attrValueType.intValue(), mapValueTypeNumToSymbol ) );
		} 
	}
	
	/**
	 * Builds the three-cell row that AMethodExtensionAttrModel expects: cell 0 holds the
	 * configured name of item kind 3 for the locale, cell 1 the original unit name, and cell 2 the
	 * shared symbol cell.
	 */
	private static ARowTypeItem getRowTypeItem( AMethodExtensionMethodHelper methodHelper, Locale supportedLocale, int nAttrAccTypeNum, Map mapValueTypeNumToSymbol )
	{
		String stammdatenWert = methodHelper.getOriginalUnitName( nAttrAccTypeNum );
		String anwenderWert = methodHelper.getConfiguredName( (short)3, nAttrAccTypeNum, supportedLocale );
		// A null or empty configured name falls back to the original unit name, so cell 0 then
		// starts with the same text as cell 1.
		if( null == anwenderWert || 0 == anwenderWert.length() )
		{
			 anwenderWert = stammdatenWert;
		}
		
		ARowTypeItem row = new ARowTypeItem( 10, nAttrAccTypeNum );
		row.add( new ATableCellItem( anwenderWert ) );
		row.add( new ATableCellItem( stammdatenWert ) );
		// The lookup key is built from the same set elements that were used to fill the map, so
		// each value type finds its cell.
		row.add( (AMiniSymbolsCell)mapValueTypeNumToSymbol.get( new Integer( nAttrAccTypeNum ) ) );
		
		return row;
	}
}
