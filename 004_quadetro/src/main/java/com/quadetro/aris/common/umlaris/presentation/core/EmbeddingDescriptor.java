/*
 * Immutable record of one embedding rule between a parent and an embedded UML metaclass, with its
 * connection base type and two flags; every value is fixed by the constructor and read through
 * final getters.
 */
package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

public class EmbeddingDescriptor
{
  private UmlMetaclass parentUmlType;
  private UmlMetaclass embeddedUmlType;
  private int          connectionBaseType;
  private boolean      incoming;
  private boolean      createCxnDef;


  /**
   * Arguments are stored unchecked; EmbeddingMetaInfo uses both metaclasses as keys of its lookup
   * maps.
   */
  public EmbeddingDescriptor( UmlMetaclass parentUmlType, UmlMetaclass embeddedUmlType, int connectionBaseType, boolean incoming,
      boolean createCxnDef )
  {
    this.parentUmlType = parentUmlType;
    this.embeddedUmlType = embeddedUmlType;
    this.connectionBaseType = connectionBaseType;
    this.incoming = incoming;
    this.createCxnDef = createCxnDef;
  }


  public final UmlMetaclass getParentUmlType()
  {
    return this.parentUmlType;
  }


  public final UmlMetaclass getEmbeddedUmlType()
  {
    return this.embeddedUmlType;
  }


  public final int getConnectionBaseType()
  {
    return this.connectionBaseType;
  }


  public final boolean isIncoming()
  {
    return this.incoming;
  }


  public final boolean isCreateCxnDef()
  {
    return this.createCxnDef;
  }
}
