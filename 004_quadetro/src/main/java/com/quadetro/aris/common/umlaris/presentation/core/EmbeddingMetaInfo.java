package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Meta information about the embedding relations between UML types.
 */
public class EmbeddingMetaInfo
{
  /**
   * Created on the first call of getInstance() and reused afterwards.
   */
  private static EmbeddingMetaInfo instance                = null;


  /**
   * The rule table. Array order is the order of the lists returned by getParentConnectionTypes and
   * getEmbeddedConnectionTypes. A later rule for the same parent/embedded pair would replace an
   * earlier one in specificConnections but stay in both lists.
   */
  private EmbeddingDescriptor[]    descriptors             = new EmbeddingDescriptor[] {

                                                               // namespace contains model elements
                                                               new EmbeddingDescriptor(
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlNamespace.class ),
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlModelElement.class ),
                                                                   418, true, false ),

                                                               // state contains vertexes
                                                               new EmbeddingDescriptor(
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlState.class ),
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlStateVertex.class ),
                                                                   200, true, false ),
                                                               new EmbeddingDescriptor(
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlComponent.class ),
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlArtifact.class ),
                                                                   366, false, false ),
                                                               new EmbeddingDescriptor(
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlComponent.class ),
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlModelElement.class ),
                                                                   554, true, false ),
                                                               new EmbeddingDescriptor(
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlComponent.class ),
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlComponent.class ),
                                                                   418, true, false ),
                                                               new EmbeddingDescriptor(
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlNode.class ),
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlComponent.class ),
                                                                   555, false,
                                                                   false ),
                                                               new EmbeddingDescriptor(
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlNodeInstance.class ),
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlComponentInstance.class ),
                                                                   421, false, false ),
                                                               new EmbeddingDescriptor(
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlComponentInstance.class ),
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlComponentInstance.class ),
                                                                   525, true, false ),
                                                               new EmbeddingDescriptor(
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlComponentInstance.class ),
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlObject.class ),
                                                                   421, false, false ),
                                                               new EmbeddingDescriptor(
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlObject.class ),
                                                                   UmlMetaclass.fromRuntimeInterface( IUmlObject.class ),
                                                                   569, true, true )
                                                           };

  /**
   * Keyed by embedded type, so a child type finds the rules naming its possible parents.
   */
  private MetaclassMap             parentConnections       = new MetaclassMap();
  /**
   * Keyed by parent type.
   */
  private MetaclassMap             embeddedConnections     = new MetaclassMap();
  /**
   * Parent type mapped to an inner MetaclassMap from embedded type to its single descriptor.
   */
  private MetaclassMap             specificConnections     = new MetaclassMap();

  /**
   * Shared by all callers, so it is only handed out wrapped as unmodifiable.
   */
  private List                     emptyList               = new ArrayList();


  /**
   * Create the meta information and fill its maps.
   */
  private EmbeddingMetaInfo()
  {
    // The maps are filled once here and are not changed by this class afterwards.
    fillMaps();
  }


  /**
   * Get the single instance of EmbeddingMetaInfo.
   */
  public static EmbeddingMetaInfo getInstance()
  {
    if( instance == null )
    {
      instance = new EmbeddingMetaInfo();
    }
    return instance;
  }


  /**
   * Fill the maps for meta data.
   */
  private void fillMaps()
  {
    for( int i = 0; i < this.descriptors.length; i++ )
    {
      fillMaps( this.descriptors[i] );
    }
  }


  /**
   * Fill a single meta data description into the maps.
   * 
   * @param descr
   *           the description to add
   */
  private void fillMaps( EmbeddingDescriptor descr )
  {
    fillParentConnections( descr );
    fillChildConnections( descr );
    fillEmbeddingConnections( descr );
  }


  /**
   * Fill the map for connected parent elements.
   * 
   * @param descr
   *           the descriptor to extract data from
   */
  private void fillParentConnections( EmbeddingDescriptor descr )
  {
    // Keyed by the embedded type, despite the name, so that getParentConnectionTypes(child) works.
    List lst = getDescriptorList( this.parentConnections, descr.getEmbeddedUmlType() );
    lst.add( descr );
  }


  /**
   * Fill the map for children.
   * 
   * @param descr
   *           the descriptor to extract data from
   */
  private void fillChildConnections( EmbeddingDescriptor descr )
  {
    List lst = getDescriptorList( this.embeddedConnections, descr.getParentUmlType() );
    lst.add( descr );
  }


  /**
   * Get the descriptor list from a map.
   * 
   * @param map
   *           the map to get the list from
   * @param type
   *           the type to search list for
   * @return the list of type descriptors
   */
  private List getDescriptorList( MetaclassMap map, UmlMetaclass type )
  {
    List lst;
    // The exact check gives a subtype its own list. An inherited lookup here would append to a
    // supertype's list instead.
    if( !map.containsKeyExactly( type ) )
    {
      lst = new ArrayList();
      map.put( type, lst );
    }
    else
    {
      lst = (List)map.getExactly( type );
    }
    return lst;
  }


  /**
   * Fill the map for embedding relations.
   * 
   * @param descr
   *           the descriptor to extract data from
   */
  private void fillEmbeddingConnections( EmbeddingDescriptor descr )
  {
    MetaclassMap map;
    // Exact lookup for the same reason as in getDescriptorList.
    if( !this.specificConnections.containsKeyExactly( descr.getParentUmlType() ) )
    {
      map = new MetaclassMap();
      this.specificConnections.put( descr.getParentUmlType(), map );
    }
    else
    {
      map = (MetaclassMap)this.specificConnections.getExactly( descr.getParentUmlType() );
    }
    // Replaces any earlier descriptor for the same embedded type under this parent.
    map.put( descr.getEmbeddedUmlType(), descr );
  }


  /**
   * Get all connected parent types of an UML type.
   * 
   * @param type
   *           the type to search connections for
   * @return the list of connected parent types
   */
  public final List getParentConnectionTypes( UmlMetaclass type )
  {
    // Lists are not merged along the hierarchy. A type without its own entry gets only the first
    // list found among its supertypes, in getSuperClasses() order.
    if( !this.parentConnections.containsKey( type ) )
    {
      return Collections.unmodifiableList( this.emptyList );
    }
    return Collections.unmodifiableList( (List)this.parentConnections.get( type ) );
  }


  /**
   * Get all connected child types of an UML type.
   * 
   * @param type
   *           the type to search connections for
   * @return the list of connected child types
   */
  public final List getEmbeddedConnectionTypes( UmlMetaclass type )
  {
    if( !this.embeddedConnections.containsKey( type ) )
    {
      return Collections.unmodifiableList( this.emptyList );
    }
    return Collections.unmodifiableList( (List)this.embeddedConnections.get( type ) );
  }


  /**
   * Get the descriptor for two types if available.
   * 
   * @param parent
   *           the type of parent element
   * @param child
   *           the type of embedded element
   * @return the descriptor or <code>null</code>
   */
  public final EmbeddingDescriptor getEmbeddingDescriptor( UmlMetaclass parent, UmlMetaclass child )
  {
    // Both steps resolve through the hierarchy separately. The parent resolves to the nearest type
    // with any rules, and if that inner map lacks the child, the result is null. Rules on a more
    // distant parent supertype are not consulted.
    if( !this.specificConnections.containsKey( parent ) )
      return null;
    MetaclassMap map = (MetaclassMap)this.specificConnections.get( parent );
    if( !map.containsKey( child ) )
      return null;
    return (EmbeddingDescriptor)map.get( child );
  }
}
