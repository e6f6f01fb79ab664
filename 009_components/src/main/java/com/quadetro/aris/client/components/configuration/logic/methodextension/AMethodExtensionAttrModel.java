/*
 * Edits, for each locale, the display names of an attribute type's value types and the mini symbol
 * assigned to each value type, on top of the attribute group handling in its base class. Each row
 * has three cells: the edited name, the original unit name, and a symbol cell that all locales
 * share. saveModel first writes the names and icons to the config method. It then lets the base
 * classes store the group and the information map and save the method extension.
 */
package com.quadetro.aris.client.components.configuration.logic.methodextension;

import com.quadetro.aris.client.common.gui.controls.aris.table.ARowTypeItem;
import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.framework.gui.table.ATableCellItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class AMethodExtensionAttrModel  extends AMethodExtensionAttrModelBase 
{
	/**
	 * Maps each Locale to an ArrayList of ARowTypeItem rows as built by the factory; every
	 * locale's list refers to the same symbol cell objects.
	 */
	private HashMap m_mapLocalesToRows ;
	/**
	 * Icon number stored for unmaintained values; it stays -1 unless a caller sets it.
	 */
	private int		m_miniSymbolNumberUnmaintained= -1;

	public void setMiniSymbolNumberUnmaintained(int miniSymbolNumberUnmaintained) {
		m_miniSymbolNumberUnmaintained = miniSymbolNumberUnmaintained;
	}

	public AMethodExtensionAttrModel( Locale[]             supportedLocales, 
                                          Locale                   methodLocale, 
                                          AInformationMap          informationMap,
		                          IMethExtensionInfo       methExtInfo,
		                          AAttrTreeModel           attrTreeModel, 
		                          HashMap                  mapLocalesToRows
                                        )
	{
		super( supportedLocales, 
                       methodLocale, 
                       informationMap, 
                       methExtInfo, 
                       attrTreeModel 
                      );
		setMapLocalesToRows( mapLocalesToRows );
	}

	public HashMap getMapLocalesToRows() { return m_mapLocalesToRows; }
	public void setMapLocalesToRows( HashMap mapLocalesToRows ) { m_mapLocalesToRows = mapLocalesToRows; }


	/**
	 * The current locale must have a row list in the map; otherwise alRows is null and
	 * resetUnitForRows throws NullPointerException.
	 */
	public void resetUnitForCurrentLocale()
	{
		ArrayList alRows = (ArrayList)getMapLocalesToRows().get( getCurrentLocale() );
		resetUnitForRows( alRows );
	}
	
	private void resetUnitForRows( ArrayList alRows )
	{
		for( int i=0; i < alRows.size(); i++ )
		{
			resetUnitForRows( (ARowTypeItem)alRows.get( i ) );
		}
	}
	
	/**
	 * Copies the original unit name from cell 1 back into cell 0 and resets the symbol cell to the
	 * symbol number that the method helper reports as original for this method type and value
	 * type. Rows without exactly three cells, or with a null name cell, throw
	 * IllegalArgumentException.
	 */
	private void resetUnitForRows( ARowTypeItem atRow )
	{
		if( 3 != atRow.size() )
		{
			throw new IllegalArgumentException();
		}

		ATableCellItem atciKey  = (ATableCellItem)atRow.get( 0 );
		ATableCellItem atciUnit = (ATableCellItem)atRow.get( 1 );

		if( null == atciKey || null == atciUnit )
		  throw new IllegalArgumentException();

		String strUnit = atciUnit.getText();
		atciKey.setText( strUnit );
		
    AMiniSymbolsCell miniSymbolsCell = (AMiniSymbolsCell) atRow.get( 2 );
    int methodNumber = getMethExtInfo().getTypeNum();
    int numberOfTheItem = atRow.getTypeNum();
    // Because the symbol cell is shared, this reset appears in every locale's row for the same
    // value type.
    miniSymbolsCell.setSymbolNum( getMethodHelper().getOriginalSymbolNumber( methodNumber, numberOfTheItem ) );
	}


	public void saveModel()
	{
    // Names and icons are written to the config method before the base saveModel chain ends in
    // saveMethodExtension.
    saveValueInformation(); 
		super.saveModel();
	}

	private void saveValueInformation()
	{
	  HashMap mapLocalesToRows = getMapLocalesToRows();
	
	  Set keys = mapLocalesToRows.keySet();

    // Stays 0 when no row has a symbol cell; the icon struct is then built with method number 0.
    int nMethodNum = 0;
    ArrayList<AAttrValueIconPair> attrValueIconPairList = new ArrayList<AAttrValueIconPair>();

    for( Iterator localesIter = keys.iterator(); localesIter.hasNext(); )
    {
      Locale  locale = (Locale)localesIter.next();			  
      ArrayList alRows = (ArrayList)mapLocalesToRows.get( locale );
      saveValueInformation( locale, alRows );      
    }

    // Icons are read from one locale only, which is enough because all locales share the same
    // symbol cells. An empty map makes next() throw NoSuchElementException.
    ArrayList alTTT = (ArrayList)mapLocalesToRows.get( keys.iterator().next() );
	  for( Iterator iter = alTTT.iterator(); iter.hasNext(); )
	  {
	    ARowTypeItem rowTypeItem = (ARowTypeItem)iter.next();
	    AMiniSymbolsCell miniSymbolsCell = (AMiniSymbolsCell) rowTypeItem.getElementAt( 2 );
	    if( null != miniSymbolsCell )
	    {
	    nMethodNum = getMethExtInfo().getTypeNum();
	    int nAttrValueNum = rowTypeItem.getTypeNum();
	    int nIconNum = miniSymbolsCell.getSymbolNum();
	    attrValueIconPairList.add( new AAttrValueIconPair( nAttrValueNum, nIconNum ) );
	    }
	  }

      // Example: rows for value types 5 and 7 with symbols 12 and 14, and type number 900, give
      // the pairs (5,12) and (7,14), stored under 900.
      int nIconNumUnmaintained = m_miniSymbolNumberUnmaintained;
	  AAttrValueIconPair[] panelEntriesIconStructArr = attrValueIconPairList.toArray( new AAttrValueIconPair[0] );
  	  AIconAttrStruct panelEntriesIconStruct = new AIconAttrStruct( nMethodNum, panelEntriesIconStructArr, nIconNumUnmaintained );
  	  getMethExtInfo().getConfigMethod().setAttributeIcons( nMethodNum, panelEntriesIconStruct );
	}

	private void saveValueInformation( Locale locale, ArrayList alRows )
	{
		for( int i=0; i<alRows.size(); i++ )
		{
			saveValueInformation( locale, (ARowTypeItem)alRows.get( i ) );
		}					
	}
	
	/**
	 * First clears the configured name of item kind 3 for this value type and locale in every
	 * case. A new name is set only when cell 0 differs from cell 1 by compareTo, so an unchanged
	 * row leaves no configured entry.
	 */
	private void saveValueInformation( Locale locale, ARowTypeItem atRow )
	{
		if( 3 != atRow.size() )
		{
			throw new IllegalArgumentException();
		}

		int iKey = atRow.getTypeNum();

		ATableCellItem atciUnitOriginal  = (ATableCellItem)atRow.get( 0 );
		ATableCellItem atciUnitNew = (ATableCellItem)atRow.get( 1 );
		
		if( null == atciUnitOriginal || null == atciUnitNew )
		{
			throw new IllegalArgumentException();
		}

		getMethExtInfo().getConfigMethod().deleteName( (short)3, iKey, locale );
		
		if( 0 == atciUnitOriginal.compareTo( atciUnitNew ) )
		{
			return;
		}
		getMethExtInfo().getConfigMethod().setName( (short)3, iKey, locale, atciUnitOriginal.toString() );
  }
}
