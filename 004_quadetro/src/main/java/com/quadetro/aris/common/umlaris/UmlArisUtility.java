package com.quadetro.aris.common.umlaris;

import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.utilities.UmlDiagramUtilities;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisLinkedModelBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Sammlung von wiederverwendbaren Methoden für die ARIS-UML-Integration,
 * u.a. zur Erzeugung von Diagrammbeschreibungen für ARIS-Modelle.
 */
public class UmlArisUtility
{
  /**
   * @return true, wenn der übergebene Modelltyp ein UML-Modelltyp ist, ansonsten false
   */
  public static boolean isUmlModel(int arisModelTypeNum)
  {
    // User-defined model types are first mapped to the type they derive from, so they count as UML
    // exactly when their base type does.
    int originalItem = arisModelTypeNum;

    if(AMethodHelper.isUserDefined(originalItem))
    {
      originalItem = AMethodHelper.getOrgItemTypeNum(originalItem);
    }

    // Only these base model type numbers count as UML; any other value yields false.
    switch (originalItem)
    {
      case 104:
      case 105:
      case 106:
      case 124:
      case 128:
      case 166:
      case 167:
      case 130:
        return true;
    }
    return false;
  }

  /**
   * Prüft, ob die zum ARIS-Modelltyp gehörende Diagrammart unterstützt wird.
   */
  public static boolean isUmlModelSupported(int arisModelTypeNum, ISoaPlugin soapi)
  {
    // The mapping returns null for types without a UML diagram class; isDiagramTypeSupported
    // decides how that case is treated.
    return UmlDiagramUtilities.isDiagramTypeSupported(ArisElementBaseToClassMapping.getDiagramClass(arisModelTypeNum), soapi);
  }

  /**
   * Liefert, ob die Diagrammart ein UML-spezifisches Layout hat oder nicht.
   */
  public static boolean hasUmlLayout(int arisModelTypeNum)
  {
    // Type 166 counts as a UML model but is excluded from the UML layout. The comparison uses the
    // number as passed in, not the resolved base type.
    return isUmlModel(arisModelTypeNum)==true && arisModelTypeNum!=166;
  }

  /**
   * Prüft ob das ARIS-API-Modell vom UML-Designer geschrieben wurde
   */
  public static boolean isModelWrittenByUmlDesigner(UmlArisModel arisModel)
  {
    return arisModel.getFlag(2048);
  }

  /**
   * Prüft, ob das Modell neu ist und noch keine Elemente enthält.
   */
  public static boolean isNewModelNotChanged(UmlArisModel input)
  {
    // A model only counts as unchanged if it is new by its date stamps and also has no elements
    // yet.
    if(!isNewModel(input))
    {
      return false;
    }

    List components = input.getAllModelElements();
    // Deleted occurrences are not counted, because getAllModelElements already filters them out.
    if(components.size()>0)
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * Wurde ein Model neu angelegt?
   *
   * @return true, wenn Datum und Änderungszeit mit den Vergleichswerten übereinstimmen, sonst false
   */
  private static boolean isNewModel(UmlArisModel input)
  {
    // Two current values are compared with their snapshot values: 1009 with 1290, and 1008 with
    // 1175.
    UmlAttrDef newDate=input.getAttrDef(1009);
    UmlAttrDef newModificationTime=input.getAttrDef(1008);
    UmlAttrDef snapshotDate=input.getAttrDef(1290);
    UmlAttrDef snapshotModificationTime=input.getAttrDef(1175);

    // Sicherstellen, dass alle Attribute da sind
    if(newDate==null || snapshotDate==null || newModificationTime==null || snapshotModificationTime==null)
    {
      // If any of the four attributes is missing, the model cannot be shown to be new, so it is
      // reported as not new.
      return false;
    }
    // The date is compared as text; the modification time is compared by timestamp equality below.
    if(!newDate.getStringAttrValue().equals(snapshotDate.getStringAttrValue())) // ist das Datum des Models noch gleich?
    {
      return false;
    }
    if(!newModificationTime.getTimeStampAttr().equals(snapshotModificationTime.getTimeStampAttr())) // ist die Änderungszeit des Models noch gleich?
    {
      return false;
    }
    return true;
  }

  /**
   * @param arisModelInfos Für jedes ARIS-Modell eine Zeile
   * @return Für jedes ARIS-Modell ein DiagramDescriptor
   */
  public static List getDiagramDescriptors(IArisModelInfo[] arisModelInfos, UmlRuntimeEnvironment umlEnvironment)
  {
    if (arisModelInfos == null)
    {
      // The shared empty list is immutable, so callers must not add to the result when the input
      // is null.
      return Collections.EMPTY_LIST;
    }
    List diagrams = new ArrayList();
    // The result has one descriptor per entry, in the same order as the input array.
    for (int i = 0; i < arisModelInfos.length; i++)
    {
      diagrams.add(createDiagramDescriptor(arisModelInfos[i], umlEnvironment));
    }
    return diagrams;
  }

  /**
   * Erzeugt einen DiagramDescriptor für ein ARIS-Modell. Ist für den Modelltyp
   * keine UML-Diagrammklasse vorhanden, wird ein Hilfs-Diagrammdescriptor erzeugt.
   *
   * @param arisModelInfo Beschreibt das Diagramm, wie es in ARIS gespeichert ist. Darf nicht <code>null</code> sein.
   * @param umlEnv Die UML-Umgebung, die das Diagramm enthalten soll. Darf nicht <code>null</code> sein.
   * @return einen Diagrammdescriptor
   */
  public static UmlDiagramDescriptor createDiagramDescriptor(IArisModelInfo arisModelInfo, UmlRuntimeEnvironment umlEnv)
  {
    UmlArisLinkedModelBase model = new UmlArisLinkedModelBase(arisModelInfo);
    // If no UML diagram class is mapped to the model type, metaClass is null.
    UmlMetaclass metaClass = ArisElementBaseToClassMapping.getDiagramClass(arisModelInfo.getModelType());
    if (metaClass != null)
    {
      return UmlDiagramDescriptor.createUmlDiagramDescriptor(metaClass, model, umlEnv);
    }
    else
    {
      // Models without a UML class still get a descriptor, keyed by their type name, so every
      // input produces one.
      return UmlDiagramDescriptor.createAuxiliaryDiagramDescriptor(arisModelInfo.getModelTypeName(), model, umlEnv);
    }
  }

  /**
   * Liefert Attribut Definitionen. Klassen, die IArisAttrDefObject implementieren
   * besitzten Attribute, die in unterschiedlichen Sprachen vorliegen können.<br>
   * Es wird das Attribut der Sprache geliefert, die von der ARIS-Umgebung eingestellt ist. Ist
   * diese Sprache nicht vorhanden, dann wird das Attribut in der vorgesehenen Fallback-Sprache
   * geliefert. Ist auch diese nicht vorhanden, wird <code>null</code> geliefert.
   *
   * @param arisItem Eine Klasse, die IArisAttrDefObject implementiert.
   * @param attrDefNum Das gewünschte Attribut.
   * @return Null, wenn das Attribut nicht existiert
   */
  public static IArisAttrDef getAttrDef(IArisAttrDefObject arisItem, int attrDefNum)
  {
    // The environment's current language is tried first.
    IArisLanguage language = arisItem.getIArisEnvironment().getIArisLanguage();
    IArisAttrDef attrDef = arisItem.getIArisAttrDef(attrDefNum, language);

    if (attrDef == null)
    {
      // Das Attribut wird in der gewählten Sprache nicht gefunden. Ggf.
      // in einer Fallback-Sprache versuchen.
      IArisLanguage fallbackLanguage = arisItem.getIArisEnvironment().getFallbackLanguage();
      // If the environment has no fallback language, the result stays null.
      if (fallbackLanguage != null)
      {
        attrDef = arisItem.getIArisAttrDef(attrDefNum, fallbackLanguage);
      }
    }
    return attrDef;
  }

  /**
   * Liefert Attributdefinitionen für eine Sprache.
   * Klassen, die IArisAttrDefObject implementieren besitzten Attribute, die in
   * unterschiedlichen Sprachen vorliegen können.
   *
   * @param arisItem Eine Klasse, die IArisAttrDefObject implementiert.
   * @param attrDefNum Das gewünschte Attribut.
   * @return Null, wenn das Attribut nicht existiert
   */
  public static IArisAttrDef getAttrDef(IArisAttrDefObject arisItem, int attrDefNum, Locale locale)
  {
    // Lesen des Attributes in der gewünschten Sprache.
    IArisLanguage language = arisItem.getIArisEnvironment().getIArisLanguage(locale);
    // An unknown locale yields null without querying the item. Unlike the other overload, no
    // fallback language is tried.
    if (language == null)
    {
      return null;
    }
    return arisItem.getIArisAttrDef(attrDefNum, language);
  }

  /**
   * Liefert ARIS-Type-Informationen zu einem UML-Typ und Stereotyp.
   *
   * @param umlType Der UML-Typ
   * @param stereoType Der Stereotyp
   * @param locale Eine Sprachumgebung
   * @return Informationen über den Typ.
   */
  public static ArisTypeInfo getArisTypeInfo(UmlMetaclass umlType, UmlPredefinedStereotypeKind stereoType, Locale locale)
  {
    return UmlArisTypeMapping.getTypeMapping().getArisTypeInfo(umlType, stereoType);
  }

  /**
   * Liefert die ARIS-Umgebung, in der eine UML-Umgebung arbeitet.
   *
   * @param umlEnv Die UML-Umgebung. Darf nicht <code>null</code> sein.
   * @return Die ARIS-Umgebung
   */
  public static IArisEnvironment getArisEnvironment(UmlRuntimeEnvironment umlEnv)
  {
    // Both casts require a UmlRuntimeEnvironmentImpl whose factory pool is a UmlArisFactoryPool.
    // Any other implementation throws ClassCastException.
    UmlArisFactoryPool arisFactory = (UmlArisFactoryPool)((UmlRuntimeEnvironmentImpl)umlEnv).getFactoryPool();
    IArisEnvironment arisEnv = arisFactory.getArisEnvironment();
    return arisEnv;
  }
}
