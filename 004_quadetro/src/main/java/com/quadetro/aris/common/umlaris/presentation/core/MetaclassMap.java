package com.quadetro.aris.common.umlaris.presentation.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

import java.util.HashMap;

/**
 * Kapselt eine Java-HashMap mit <code>UmlMetaclass</code>-Schlüsseln.
 * In dieser Map liefert get() nicht genau die passende Metaklasse zurück, sondern die erste Metaklasse in der Vererbungshierarchie,
 * für die ein Eintrag in der Map existiert. Dadurch wird erreicht, dass get() für alle Unterklassen einer Metaklasse den Eintrag
 * für die Klasse in dem Vererbungszweig zurückliefert, in dem der Eintrag als erstes gefunden wird.
 */
public class MetaclassMap
{
  /**
   * Keys are UmlMetaclass instances. Values are whatever callers store, descriptors or lists here.
   */
  private HashMap map = new HashMap();


  public MetaclassMap()
  {
  }


  public void clear()
  {
    this.map.clear();
  }


  /**
   * Own entry first, then depth-first through getSuperClasses() in array order. This only
   * terminates if the hierarchy has no cycles.
   */
  public boolean containsKey( UmlMetaclass key )
  {
    if( this.map.containsKey( key ) )
    {
      return true;
    }
    UmlMetaclass[] superClasses = key.getSuperClasses().toArray(new UmlMetaclass[0]);
    for( int i = 0; i < superClasses.length; i++ )
    {
      if( containsKey( superClasses[i] ) )
      {
        return true;
      }
    }
    return false;
  }


  /**
   * Ignores supertypes. The filling code uses it so each type keeps its own entry.
   */
  public boolean containsKeyExactly( UmlMetaclass key )
  {
    return this.map.containsKey( key );
  }


  public boolean containsValue( Object value )
  {
    return this.map.containsValue( value );
  }


  /**
   * Same search order as containsKey. The first non-null value wins, and null means no entry was
   * found on any path.
   */
  public Object get( UmlMetaclass key )
  {
    if( this.map.containsKey( key ) )
    {
      return this.map.get( key );
    }
    UmlMetaclass[] superClasses = key.getSuperClasses().toArray(new UmlMetaclass[0]);
    for( int i = 0; i < superClasses.length; i++ )
    {
      Object o = get( superClasses[i] );
      if( o != null )
      {
        return o;
      }
    }
    return null;
  }


  public Object getExactly( UmlMetaclass key )
  {
    return this.map.get( key );
  }


  public boolean isEmpty()
  {
    return this.map.isEmpty();
  }


  /**
   * Always stores under the exact key and returns the value previously stored for that exact key.
   */
  public Object put( UmlMetaclass key, Object value )
  {
    return this.map.put( key, value );
  }


  public int size()
  {
    return this.map.size();
  }

}
