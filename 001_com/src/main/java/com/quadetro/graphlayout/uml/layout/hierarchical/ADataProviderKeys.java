package com.quadetro.graphlayout.uml.layout.hierarchical;

/**
 * Statically accessible keys for setting up data providers.
 */
public class ADataProviderKeys
{
  /**
   * key of the data provider for self edges (edges that have the same
   * source and target node).
   */
  public static final ADataProviderKeys SELF_EDGES = 
    new ADataProviderKeys("SELF_EDGES");
  
  /**
   * name of the node data provider storing for each node the number of edges
   * (potentially) leaving this node at the left border
   */
  public static final ADataProviderKeys LEFT_EDGES_COUNT = 
    new ADataProviderKeys("LEFT_EDGES_COUNT");

  /**
   * name of the node data provider storing for each node the number of edges
   * (potentially) entering this node at the right border
   */
  public static final ADataProviderKeys RIGHT_EDGES_COUNT = 
    new ADataProviderKeys("RIGHT_EDGES_COUNT");
  
  /**
   * is used to mark segments of a long edge. maps each segment to 
   * the corresponding long edge. segments have only this object
   * in the provider, all other (long) gdges have a null mapping
   */
  public static final ADataProviderKeys SEGMENT_OF = 
    new ADataProviderKeys("SEGMENT_OF");
  
  /**
   * A boolean data provider marking attached nodes that are source or target
   * nodes of an attaching edge
   */
  public static final ADataProviderKeys IS_DUMMY_NODE_OF_ATTACHING_EDGE = 
    new ADataProviderKeys("IS_DUMMY_NODE_OF_ATTACHING_EDGE");
  
  /**
   * A edge data provider marking all attaching edges
   */
  public static final ADataProviderKeys IS_ATTACHING_EDGE = 
    new ADataProviderKeys("IS_ATTACHING_EDGE");
  
  /**
   * name
   */
  private final String m_sName;
  
  /**
   * ctor
   */
  private ADataProviderKeys (String sName)
  {
    // The constructor is private, so the only keys are the constants declared in this class.
    m_sName = sName;
  }
  
  /**
   * @return an internal unique name to be used as key for the provider
   */
  public String toString ()
  {
    // Each name equals its field name, so every key has a different name.
    return m_sName;
  }
}
