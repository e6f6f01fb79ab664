/*
 * Static helpers that read attribute placements out of an AAttributesPortAndStylesMap, where each
 * item type number yields a collection of AAttributePlacementContent entries, and then regroup or
 * filter them by attribute type number. Attribute type numbers are boxed into Integer keys through
 * AIntegerFactory, so any set passed in for matching must hold Integer values.
 * getCommonAttrTypeNums intersects the attribute types of several item types.
 * getAttributePlacementContents groups placements under their attribute type.
 * getPortAndStylesForTypes maps item types to their placement collections, and
 * getCustomizedAttributes then keeps only the placements of wanted attribute types. No state is
 * kept between calls, and each result is a newly built collection.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds no fields; every method is static and works only on its arguments.
 */
public class AAttributeContentHelper
{
  //------------------------------------------------------------------------------------------------------
  public static Map getAttributePlacementContents( AAttributesPortAndStylesMap appsTypes,
                                                   int[] saSelectedItemTypes,      
                                                   Set   attrTypes )
  //------------------------------------------------------------------------------------------------------
  {
    HashMap map = new HashMap();

    // An empty selection returns the empty map at once; the loop below would give the same result.
    if ( 0 == saSelectedItemTypes.length )
    {
      return map;
    }

    for ( int i = 0; i < saSelectedItemTypes.length; i++ )
    {
      int nItemType = saSelectedItemTypes[ i ];
      // Every item type adds into the same map, so placements of one attribute type from several
      // item types end up in one list. For example, item types 5 and 7, each with a placement of
      // attribute type 3, give {3=[p5, p7]}. A repeated item type adds its placements twice.
      getAttributePlacementContents( appsTypes, nItemType, attrTypes, map );
    }

    return map;
  }

  //------------------------------------------------------------------------------------------------------
  public static void getAttributePlacementContents( AAttributesPortAndStylesMap appMap,
                                                    int nItemType,
                                                    Set  attrTypes,
                                                    Map  result )
  //------------------------------------------------------------------------------------------------------
  {
    Iterator itr = appMap.getAttributePortAndStyles( nItemType ).iterator();
    while ( itr.hasNext() )
    {
      AAttributePlacementContent attrPlacement = ( AAttributePlacementContent ) itr.next();
      Integer InteAttrType = AIntegerFactory.create( attrPlacement.getAttrTypeNum() );
      
      // Placements whose attribute type is not in attrTypes are skipped, so an empty set leaves
      // result unchanged.
      if ( attrTypes.contains( InteAttrType ) )
      {          
        // The cast expects any list already stored under this key to be an ArrayList, which holds
        // when the map was filled only by this method.
        ArrayList list = ( ArrayList ) result.get( InteAttrType );
        if ( null == list )
        {
          list = new ArrayList();
          result.put( InteAttrType, list );
        }
        
        list.add( attrPlacement );
      }
    }
  }

  //------------------------------------------------------------------------------------------------------
  public static Set getCommonAttrTypeNums( AAttributesPortAndStylesMap appMap, int[] saItemTypeNums )
  //------------------------------------------------------------------------------------------------------
  {
    Set commonAttrTyes = new HashSet();
    if ( 0 == saItemTypeNums.length )
    {
      return commonAttrTyes;
    }

    // The first item type seeds the set and every later one narrows it with retainAll, so the
    // result holds only the attribute types present for all given item types. For example, {1,2,3}
    // then {2,3,4} then {3,5} leaves {3}.
    commonAttrTyes = getAttrTypesForMethodType( appMap, saItemTypeNums[ 0 ] );

    // The loop stops as soon as the intersection is empty, since no further type can add anything
    // back to it.
    for ( int i = 1; i < saItemTypeNums.length && 0 != commonAttrTyes.size(); i++ )
    {
      int itemType = saItemTypeNums[ i ];
      Set attrTypes = getAttrTypesForMethodType( appMap, itemType );

      commonAttrTyes.retainAll( attrTypes );
    }
    return commonAttrTyes;
  }

  //------------------------------------------------------------------------------------------------------
  private static Set getAttrTypesForMethodType( AAttributesPortAndStylesMap appsMap, int nItemType )
  //------------------------------------------------------------------------------------------------------
  {
    Set attrTypesOfMethodType = new HashSet();
    Set commonPortsAndStyles = getAttributeContentsForMethodType( appsMap, nItemType );

    for ( Iterator iter = commonPortsAndStyles.iterator(); iter.hasNext(); )
    {
      AAttributePlacementContent appc = ( AAttributePlacementContent ) iter.next();
      // Several placements of the same attribute type collapse into one entry because the result
      // is a set.
      attrTypesOfMethodType.add( AIntegerFactory.create( appc.getAttrTypeNum() ) );
    }
    return attrTypesOfMethodType;
  }

  //------------------------------------------------------------------------------------------------------
  public static Set getAttributeContentsForMethodType( AAttributesPortAndStylesMap appsMap,
                                                                int                 nItemTypeNum )
  //------------------------------------------------------------------------------------------------------
  {
    Set commonAttributePorts = new HashSet();

    Iterator itr = appsMap.getAttributePortAndStyles( nItemTypeNum ).iterator();
    while ( itr.hasNext() )
    {
      AAttributePlacementContent attrPlacement = ( AAttributePlacementContent ) itr.next();
      // Duplicates are dropped by the set's equality check on AAttributePlacementContent, and the
      // set gives the placements no order.
      commonAttributePorts.add( attrPlacement );
    }
    return commonAttributePorts;
  }

  //------------------------------------------------------------------------------------------------------
  public static Map getPortAndStylesForTypes( AAttributesPortAndStylesMap attributePortAndStylesMap,
                                              int[]                       typesNums )
  //------------------------------------------------------------------------------------------------------
  {
    Map typeToAppC = new HashMap();

    for ( int i = 0; i < typesNums.length; i++ )
    {
      int typeNum = typesNums[ i ];
      ACloneableCollection cc = attributePortAndStylesMap.getAttributePortAndStyles(typeNum);
      Integer typeInteger = AIntegerFactory.create( typeNum );

      // A type number given twice keeps only the collection stored last under its key.
      typeToAppC.put( typeInteger, cc );
    }
    return typeToAppC;
  }

  //------------------------------------------------------------------------------------------------------
  public static ArrayList getCustomizedAttributes( Map AttributesForTypes, HashSet attrTypeNums )
  //------------------------------------------------------------------------------------------------------
  {
    ArrayList customizedContents = new ArrayList();

    // The result follows the map's key iteration order, which is unspecified for a HashMap.
    Iterator itr = AttributesForTypes.keySet().iterator();

    while ( itr.hasNext() )
    {
      Integer typeInteger = ( Integer ) itr.next();
      // Values must be ACloneableCollection instances, as getPortAndStylesForTypes produces, and
      // keys must be Integer.
      ACloneableCollection cc = (ACloneableCollection) AttributesForTypes.get( typeInteger );
      customizedContents.addAll( getCustomizedAttributes( attrTypeNums, cc ) );
    }

    return customizedContents;
  }

  //------------------------------------------------------------------------------------------------------
  public static ArrayList getCustomizedAttributes( HashSet                   attrTypeNums,
                                                   ACloneableCollection      cc )
  //------------------------------------------------------------------------------------------------------
  {
    ArrayList      customizedContents = new ArrayList();
    Iterator       j = cc.iterator();
    while ( j.hasNext() )
    {
      AAttributePlacementContent attrContent = ( AAttributePlacementContent ) j.next();
      Integer InteAttrType = AIntegerFactory.create( attrContent.getAttrTypeNum() );

      // Membership uses Integer equality, so attrTypeNums must hold Integer attribute type
      // numbers; the placement order within cc is kept.
      if ( attrTypeNums.contains( InteAttrType ) )
      {
        customizedContents.add( attrContent );
      }
    }

    return customizedContents;
  }
}
