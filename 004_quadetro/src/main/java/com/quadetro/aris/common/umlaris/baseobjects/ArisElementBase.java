package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisComOcc;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisGfxRectOcc;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

/**
 * Basisklasse für alle UML-ARIS-Elemente. UML-ARIS-Elemente sind Objekte, die über die ARIS-
 * API erreichbar sind.
 */
public abstract class ArisElementBase implements UmlElementBase
{
  /**
   * Equality and hash code depend only on this item, so wrappers that hold the same item are equal
   * whatever their environment.
   */
  private final IArisItem m_arisItem;
  private final IArisEnvironment m_environment;

  /**
   * Erzeugt ein Wrapper-Objekt für ein UML-ARIS-Element.
   *
   * @param arisItem Das Element der ARIS-API
   * @param env Die Umgebung, in der das Element lebt
   */
  protected ArisElementBase(IArisItem arisItem, IArisEnvironment env)
  {
    // Both values are required, because all accessors use them without checking for null.
    ADebug.Assert(arisItem != null, "Parameter darf nicht null sein!");
    ADebug.Assert(env != null, "Parameter darf nicht null sein!");

    m_arisItem = arisItem;
    m_environment = env;
  }

  /**
   * Erzeugt ein entsprechendes UML-Element zu einem ARIS-Objekt über die
   * ARIS-API
   *
   * @param rawElement Ein Element der ARIS-API.
   * @param env Die ARIS-Umgebung.
   * @return Ein UML-Element oder <code>null</code>, wenn keine entsprechende Abbildung existiert.
   */
  public static ArisElementBase create(IArisItem rawElement, IArisEnvironment env)
  {
    // Objektdefinition
    if (rawElement instanceof IArisObjDef)
    {
      // The first matching interface wins. An item implementing several of these interfaces gets
      // the wrapper of the earliest check.
      return new UmlObjDef((IArisObjDef)rawElement, env);
    }

    // Verbindungsdefinition
    if (rawElement instanceof IArisCxnDef)
    {
      return new UmlCxnDef((IArisCxnDef)rawElement, env);
    }

    // Erweiterte Verbindungsdefinition
    if (rawElement instanceof IArisExtCxnDef)
    {
      return new UmlExtCxnDef((IArisExtCxnDef)rawElement, env);
    }

    // ARIS-Modell
    if (rawElement instanceof IArisModel)
    {
      return new UmlArisModel((IArisModel)rawElement, env);
    }

    // Gruppe
    if (rawElement instanceof IArisGroup)
    {
      return new UmlArisGroup((IArisGroup)rawElement, env);
    }

    // Objektvorkommen
    if (rawElement instanceof IArisObjOcc)
    {
      return new UmlObjOcc((IArisObjOcc)rawElement, env);
    }

    // Verbindungsvorkommen
    if (rawElement instanceof IArisBaseCxnOcc)
    {
      // Every kind of connection occurrence is wrapped as the common base class.
      return new UmlCxnOccBase((IArisBaseCxnOcc)rawElement, env);
    }

    if (rawElement instanceof IArisGfxRectOcc)
    {
      return new UmlArisGfxRectOcc((IArisGfxRectOcc)rawElement, env);
    }

    // Union
    if (rawElement instanceof IArisUnion)
    {
      return new UmlArisUnionOcc((IArisUnion)rawElement, env);
    }
    if (rawElement instanceof IArisTextOcc)
    {
      return new UmlArisTextOcc((IArisTextOcc)rawElement, env);
    }
    if (rawElement instanceof IArisComOcc)
    {
      return new UmlArisComOcc((IArisComOcc)rawElement, env);
    }
    // Item kinds without a mapping yield null, and so does a null argument.
    return null;
  }

  public void undelete()
  {
    m_arisItem.undelete();
  }

  public void delete()
  {
    m_arisItem.delete();
  }

  public boolean isDeleted()
  {
    return m_arisItem.isDeleted();
  }

  public IOID getOID()
  {
    IOID result;
    try
    {
      // Any failure while reading the OID, including errors, is turned into a null result.
      result = getArisItem().getArisOID();
    }
    catch (Throwable ignored)
    {
      result = null;
    }
    return result;
  }

  public IGUID getGUID()
  {
    try
    {
      // As in getOID, any throwable while reading the GUID yields null.
      return getArisItem().getGUID();
    }
    catch (Throwable ignored)
    {
    }
    return null;
  }

  public String getIdString()
  {
    // Unlike getOID, exceptions here propagate. A null OID gives an empty string.
    IOID oid = getArisItem().getArisOID();
    return oid == null ? "" : oid.toString();
  }

  public String getUuidString()
  {
    // A null GUID gives an empty string instead of failing.
    return getArisItem().getGUID() != null ? getArisItem().getGUID().toExtendedString() : "";
  }

  /**
   * This method is final so all subclasses compare only the wrapped item. Wrappers of different
   * subclasses around the same item are therefore equal.
   */
  public final boolean equals(Object otherObject)
  {
    if (this == otherObject)
    {
      return true;
    }

    if ((otherObject instanceof ArisElementBase) == false)
    {
      return false;
    }

    ArisElementBase otherElement = (ArisElementBase)otherObject;
    return m_arisItem.equals(otherElement.getArisItem());
  }

  /**
   * Uses the same item as equals, so equal wrappers have equal hash codes.
   */
  public final int hashCode()
  {
    // Hash-Code des ARIS-Elementes liefern
    return m_arisItem.hashCode();
  }

  /**
   * Vergleicht die Referenzen zweier ARIS-Elemente
   * @param otherElement Das andere Element
   * @return <code>true</code>, wenn intern die gleichen ARIS-Elemente vergleichen werden, sonst <code>false</code>
   */
  public final boolean areArisItemEquals(ArisElementBase otherElement)
  {
    // Unlike equals, a null argument throws NullPointerException.
    return getArisItem().equals(otherElement.getArisItem());
  }


  /**
   * Liefert das ARIS-Element, welches das UML-Objekt speichert
   *
   * @return ARIS-Element
   */
  public IArisItem getArisItem()
  {
    return m_arisItem;
  }

  /**
   * Liefert die Umgebung, in dem das Element liegt
   *
   * @return ein Element der ARIS-Umgebung
   */
  public IArisEnvironment getEnvironment()
  {
    return m_environment;
  }

  /**
   * Liefert den ARIS-Type des Elementes
   *
   * @return Die Typnummer des ARIS-Elementes
   */
  public int getTypeNum()
  {
    return getArisItem().getItemTypeNum();
  }

  /**
   * Liefert den Kind des Elementes
   *
   * @return Die Kind-Nummer des ARIS-Elementes
   */
  public int getKindNum()
  {
    return getArisItem().getItemKindNum();
  }

  /**
   * Liefert, ob dieses Objekt verändert werden kann und gespeichert werden kann oder nicht
   *
   * @return <code>true</code>, wenn Änderung und Speichern erlaubt sind, sonst <code>false</code>
   */
  public boolean hasWriteAccess()
  {
    // This is the base default; UmlArisModel overrides it with the model's own access right.
    return true;
  }

  /**
   * Liefert, ob dieses Objekt gelesen werden kann
   *
   * @return <code>true</code>, wenn Lesen erlaubt ist, sonst <code>false</code>
   */
  public boolean hasReadAccess()
  {
    return true;
  }

  public boolean isCompletelyLoaded()
  {
    return true;
  }
}
