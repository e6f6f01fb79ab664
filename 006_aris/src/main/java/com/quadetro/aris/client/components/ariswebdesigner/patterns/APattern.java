/*
 * Turns a designer pattern's flat element list into presentation objects for the web designer, and
 * reads and renames the pattern's localized name. At construction init converts the elements in a
 * fixed order: nodes first, then connections whose endpoints are looked up among those nodes, then
 * parent links and groupings, all resolved through a map from element ID to presentation. The
 * resulting list is cached and handed out as arrays. Names are read and written in the pattern
 * locale of the tab item's model, and a rename is also stored through the shared pattern manager.
 */
package com.quadetro.aris.client.components.ariswebdesigner.patterns;

import com.quadetro.aris.client.basecomponents.basedesigner.patterns.IPattern;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternNodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternPresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.patterns.APatternManager;
import com.quadetro.aris.client.components.basecomponents.patterns.ICommonPattern;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.patterns.logic.AAbstractDesignerPatternElement;
import com.quadetro.aris.client.components.patterns.logic.ADesignerPattern;
import com.quadetro.aris.client.components.patterns.logic.ADesignerPatternConnectableOcc;
import com.quadetro.aris.client.components.patterns.logic.ADesignerPatternCxn;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.Icon;

public class APattern implements IPattern
{
  // ----- fields -----
  private final AModel m_model;
  private ADesignerPattern m_pattern;
  
  /**
   * Filled once by init with one entry per element and not rebuilt by any method here.
   */
  private List<PatternPresentation> m_cachedObjects;
  
  // ------ resources -----
  private final IResourceBundle m_bundle;

  // ----- constructor -----
  public APattern(ADesignerPattern pattern, AWebDesignerTabItem tabItem)
  {
    m_pattern = pattern;
    m_model = tabItem.getModel();
    
    // The bundle comes from the tab item's document and supplies the fallback label for untitled
    // patterns.
    m_bundle = BaseDesignerResourceBundle.getBundle(tabItem.getDocument());
    
    init();
  }

  // ------ helpers -----

  private void init()
  {
    List<AAbstractDesignerPatternElement> elements = m_pattern.getAllElements();
    
    m_cachedObjects = new ArrayList<PatternPresentation>(elements.size());
    List<ADesignerPatternCxn> edges = new ArrayList<ADesignerPatternCxn>();
    Map<Integer, PatternPresentation> nodeMap = new HashMap<Integer, PatternPresentation>();
    
    // Nodes must be in the map before createEdges runs, because each connection finds its source
    // and target by ID; parents and groupings come last since they may refer to any element.
    createNodes(elements, edges, nodeMap);
    createEdges(edges, nodeMap);
    
    setParents(elements, nodeMap);
    setGroupings(elements, nodeMap);
    
  }
  
  private void createNodes(List<AAbstractDesignerPatternElement> elements, List<ADesignerPatternCxn> edges, Map<Integer, PatternPresentation> nodeMap)
  {
    for(AAbstractDesignerPatternElement element : elements)
    {
      // Connections are only collected here and built in a second pass; every other element type
      // becomes an APatternNode.
      if(element instanceof ADesignerPatternCxn)
      {
        edges.add((ADesignerPatternCxn)element);
      }
      else
      {
        APatternNode node = new APatternNode(m_model, element); 
        m_cachedObjects.add(node);
        nodeMap.put(element.getID(), node);
      }
    }
  }
  
  private void createEdges(List<ADesignerPatternCxn> edges, Map<Integer, PatternPresentation> nodeMap)
  {
    for(ADesignerPatternCxn edge : edges)
    {
      APatternNode sourcePresentation = (APatternNode)nodeMap.get(edge.getSourcePatternObjID());
      APatternNode targetPresentation = (APatternNode)nodeMap.get(edge.getTargetPatternObjID());
      
      ADebug.Assert(sourcePresentation != null && targetPresentation != null, "Source object and target object of connection can't be NULL! ");
      
      APatternEdge patternEdge = new APatternEdge(m_model, edge, sourcePresentation, targetPresentation);
      m_cachedObjects.add(patternEdge);
      // Edges are mapped too, so setGroupings can find a union ID that names an edge and then skip
      // it.
      nodeMap.put(edge.getID(), patternEdge);
    }
  }
  
  private void setParents(List<AAbstractDesignerPatternElement> elements, Map<Integer, PatternPresentation> nodeMap)
  {
    for(AAbstractDesignerPatternElement element :elements)
    {
      if(element instanceof ADesignerPatternConnectableOcc)
      {
        ADesignerPatternConnectableOcc occ = (ADesignerPatternConnectableOcc)element;
        
        int parentId = occ.getParentID();
        
        // Only positive IDs count as a parent; 0 or a negative value leaves the node without one.
        if(parentId > 0)
        {
          PatternPresentation child = nodeMap.get(occ.getID());
          PatternNodePresentation parent = (PatternNodePresentation)nodeMap.get(parentId);
          
          child.setParent(parent);
        }
      }
    }
  }
  
  private void setGroupings(List<AAbstractDesignerPatternElement> elements, Map<Integer, PatternPresentation> nodeMap)
  {
    for(AAbstractDesignerPatternElement element :elements)
    {
      int unionId = element.getUnionID();
      
      // Unlike parents, a union ID of 0 is accepted and only negative values mean no grouping. For
      // example, unionId 5 naming a node groups this element under it; if 5 names an edge or no
      // element, the lookup fails the instanceof test and nothing is set.
      if(unionId >= 0)
      {
        PatternPresentation node = nodeMap.get(element.getID());
        PatternPresentation grouping = nodeMap.get(unionId);
        
        // don't set if the grouping is an edge. elements cannot be grouped with edges.
        if(grouping instanceof PatternNodePresentation)
        {
          node.setGrouping((PatternNodePresentation)grouping);
        }
      }
    }
  }
  
  // ---------------------------------
  // ---------- IPattern -------------
  // ---------------------------------
  
  public String getName()
  {
    String name = m_pattern.getName(getLocale());
    
    // A missing or empty name for the model's pattern locale falls back to the localized untitled
    // label.
    if(name != null && name.length() > 0)
    {
      return name;
    }
    else
    {
      return m_bundle.getString("PATTERN.Untitled.DBI");
    }
  }

  @Override
  public void setName(String name)
  {
    // The in-memory designer pattern is renamed first, then the same name and locale are written
    // to the manager's copy so the change is stored as well.
    m_pattern.setName(getLocale(), name);
    
    persistNewName(name);
  }
  
  private void persistNewName(String name)
  {
    // The manager's pattern is found by the designer pattern's GUID, renamed under the same
    // locale, and then passed to maintainPattern to be saved.
    ICommonPattern pattern = APatternManager.getInstance().getPattern(m_pattern.getGuid());
    
    pattern.setName(getLocale(), name);
    
    APatternManager.getInstance().maintainPattern(pattern);
  }

  /**
   * Determines the locale, which should be used in order to access localizable information of the represented pattern (e.g. the pattern's name)
   * 
   * @return Pattern locale
   */
  private Locale getLocale()
  {
    return m_model.getPatternLocale();
  }  
  
  public Icon getIcon(Dimension dim, boolean treeMode)
  {
    return m_pattern.getIcon(dim, m_model, treeMode);
  }

  @Override
  public PatternPresentation[] getPatternPresentations()
  {
    // A fresh array is built on each call, so callers cannot alter the cached list through it.
    return m_cachedObjects.toArray(new PatternPresentation[m_cachedObjects.size()]);
  }

  // ---------------------------------
  // ----------- helper --------------
  // ---------------------------------

  protected ADesignerPattern getDesignerPattern()
  {
    return m_pattern;
  }
  
}
