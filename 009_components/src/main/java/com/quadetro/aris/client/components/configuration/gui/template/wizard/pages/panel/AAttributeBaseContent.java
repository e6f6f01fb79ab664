/*
 * Holds the attribute placements of a template wizard page for a chosen set of attribute type
 * numbers. At construction it takes the port-and-style collections for those types from the shared
 * map. It then derives the placement list through AAttributeContentHelper, using the mandatory
 * types as the ones fixed on height, and stores that list as an array. applyChanges later writes
 * each collection back into the same map under its key.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.serverproxy.configuration.common.container.ACloneableCollection;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.AAttributesPortAndStylesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributePlacementContent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.AArrayConverter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

class AAttributeBaseContent
{

  private AAttributePlacementContent[] m_listAttrPlacements;
  private AAttributesPortAndStylesMap m_mapContent;
  private Map m_mapCloneableCollections;
  private IMethod m_method;

  /**
   * The mandatory type numbers are passed on as the types fixed on height.
   */
  public AAttributeBaseContent( int[] attrTypeNums, int[] mandAttrTypeNums,
          IMethod method, AAttributesPortAndStylesMap contentMap)

  {
    initialize( method, contentMap, attrTypeNums, mandAttrTypeNums);
  }

  /**
   * @return the m_method
   */
  protected IMethod getMethod()
  {
    return m_method;
  }

  /**
   * @return the m_listAttrPlacements
   */
  protected AAttributePlacementContent[] getAttrPlacements()
  {
    return m_listAttrPlacements;
  }

  /**
   * Called from the constructor, so an override runs before any subclass constructor body.
   */
  protected void initialize( IMethod method,
          AAttributesPortAndStylesMap contentMap, int[] attrTypeNums, int[] attrTypeNumsFixOnHeight)
  {
    m_method = method;
    m_mapContent = contentMap;
    // Maps each type number, as an Integer key, to its collection of placement contents, which
    // applyChanges reads back.
    m_mapCloneableCollections = AAttributeContentHelper.getPortAndStylesForTypes( contentMap, attrTypeNums);
    HashSet attrTypeNumsFixOnHeightSet = AArrayConverter.getSet( attrTypeNumsFixOnHeight);

    ArrayList attrTypeNumsCollection = AAttributeContentHelper.getCustomizedAttributes( m_mapCloneableCollections, attrTypeNumsFixOnHeightSet);

    setContent( attrTypeNumsCollection);
  }

  /**
   * Copies the list into a new array; each element must be an AAttributePlacementContent or the
   * cast fails.
   */
  protected void setContent( ArrayList numsOfStyles)
  {
    m_listAttrPlacements = new AAttributePlacementContent[numsOfStyles.size()];

    for ( int index = 0; index < numsOfStyles.size(); index++)
    {
      AAttributePlacementContent content = (AAttributePlacementContent) numsOfStyles.get( index);
      m_listAttrPlacements[index] = content;
    }
  }

  /**
   * For each non-null collection, marks every placement as not deletable by default and stores the
   * collection back under its key. Null collections are skipped, and no key is removed from the
   * map.
   */
  public void applyChanges()
  {
    ACloneableCollection cloneableCollection;
    AAttributePlacementContent placementContent;

    for ( Iterator iter = m_mapCloneableCollections.keySet().iterator(); iter.hasNext();)
    {
      Integer key = (Integer) iter.next();
      cloneableCollection = (ACloneableCollection) m_mapCloneableCollections.get( key);

      if ( null != cloneableCollection)
      {
        for ( Iterator iterPlacements = cloneableCollection.iterator(); iterPlacements.hasNext();)
        {
          placementContent = (AAttributePlacementContent) iterPlacements.next();
          placementContent.setDeletableAsDefault( false);
        }

        m_mapContent.setAttributePortAndStyles( key, cloneableCollection);
      }
    }
  }

  /**
   * To test the initialized state, check that attribute placements exist
   * 
   * @throws IllegalArgumentException
   *           If the instance has no correct state
   */
  protected void testState()
  {
    if ( null == m_listAttrPlacements)
    {
      throw new IllegalArgumentException();
    }
    if ( 0 == m_listAttrPlacements.length)
    {
      throw new IllegalArgumentException();
    }
  }
}
