package com.quadetro.aris.common.umlaris;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Typbeschreibung für ein UML-Element. Die Typzuordnung erfolgt über die
 * UML-Metaklasse und optional über den Stereotyp.
 */
public class UmlTypeInfo
{
  /**
   * Passes only predefined stereotypes, so user-defined stereotypes never affect type matching.
   */
  static class PredefinedStereotypeFilter implements ObjectFilter
  {
    public boolean canUseObject(Object object)
    {
      return ((IUmlStereotype)object).isPredefined();
    }
  };

  /**
   * Die UML-Klasse des Typs
   */
  private UmlMetaclass m_umlMetaclass;
  private UmlPredefinedStereotypeKind m_stereotype; // null -> egal welcher Stereotyp, außer den in m_notAssignableStereotypes
  /**
   * Never null. The factories set either the empty list or a fixed-size list backed by the
   * caller's array.
   */
  private List m_notAssignableStereotypes;
  private PredefinedStereotypeFilter m_filter = new PredefinedStereotypeFilter();

  /**
   * Instances are created only through the three factories, which fix the stereotype rule.
   */
  private UmlTypeInfo(UmlMetaclass umlMetaclass, UmlPredefinedStereotypeKind stereotype, List notAssignableStereotypes)
  {
    m_umlMetaclass = umlMetaclass;
    m_stereotype = stereotype;
    m_notAssignableStereotypes = notAssignableStereotypes;
  }

  /**
   * Erzeugt einen Typ-Informations-Container, der mit allen Stereotypen
   * (einschließlich eines nicht zugewiesenen Stereotyps) übereinstimmt.
   */
  public static UmlTypeInfo createWithAnyStereotypeAssignable(UmlMetaclass umlClass)
  {
    UmlTypeInfo typeTmp = new UmlTypeInfo(umlClass, null, Collections.EMPTY_LIST);
    return typeTmp;
  }

  /**
   * Erzeugt einen Typ-Informations-Container, der mit jedem Stereotyp
   * übereinstimmt, außer den übergebenen Stereotypen.
   */
  public static UmlTypeInfo createWithSomeStereotypesNotAssignable(UmlMetaclass umlClass, UmlPredefinedStereotypeKind[] notMatchingStereotypes)
  {
    // Arrays.asList wraps the array, so later changes to its entries also change this type's
    // exclusions.
    UmlTypeInfo typeTmp = new UmlTypeInfo(umlClass, null, Arrays.asList(notMatchingStereotypes));
    return typeTmp;
  }

  /**
   * Erzeugt einen Typ-Informations-Container, der nur mit einem definierten
   * Stereotyp übereinstimmt.
   */
  public static UmlTypeInfo createWithStereotypeMustMatch(UmlMetaclass umlClass, UmlPredefinedStereotypeKind stereotype)
  {
    UmlTypeInfo typeTmp = new UmlTypeInfo(umlClass, stereotype, Collections.EMPTY_LIST);
    return typeTmp;
  }

  /**
   * Prüft, ob ein UML-Element von diesem Typ ist
   *
   * @param metaClass Das zu prüfende Element
   * @return true, wenn der Type enthalten ist, sonst false
   */
  public boolean isTypeOf(IUmlModelElement metaClass)
  {
    boolean matchesForAtLeastOneStereotype = false;
    // Only predefined stereotypes take part in the check.
    Iterator stereotypes = Iterators.createFilterIterator(metaClass.getStereotypes().iterator(), m_filter);
    while (stereotypes.hasNext())
    {
      // This is set once any predefined stereotype exists, even if that stereotype does not match.
      matchesForAtLeastOneStereotype = true;
      IUmlStereotype stereoType = (IUmlStereotype)stereotypes.next();
      if (isTypeOf(metaClass.getMetaclass(), stereoType.getPredefinedType()) == true)
      {
        return true;
      }
    }
    // The stereotype-less check runs only when the element has no predefined stereotype at all.
    // For example, with a required stereotype S, an element carrying only predefined T returns
    // false.
    if (matchesForAtLeastOneStereotype == false)
    {
      // Ohne vordefinierten Stereotyp wird ohne Stereotyp geprüft
      return isTypeOf(metaClass.getMetaclass(), null);
    }
    return false;
  }

  /**
   * Stellt fest, ob es sich beim übergebenen UML-Element um diesen Typ handelt
   *
   * @param umlMetaClass Die Metaklasse des UMl-Elementes
   * @return <code>true</code>, wenn der Typ übereinstimmt, sonst <code>false</code>
   */
  public boolean isTypeOf(UmlMetaclass umlMetaClass)
  {
    // Only the metaclass is compared; stereotype rules are ignored here.
    return m_umlMetaclass.equals(umlMetaClass);
  }

  /**
   * Stellt fest, ob es sich beim übergebenen UML-Element um diesen Typ handelt. Dies bedeutet, dass
   * die Metaklasse mit der Metaklasse des Typs übereinstimmt und außerdem der Stereotyp
   * zum Stereotypen des Typs passt.
   *
   * @param metaClass Die Metaklasse des UMl-Elementes
   * @param stereoType Der Stereotyp des UML-Elementes
   * @return <code>true</code>, wenn der Typ übereinstimmt, sonst <code>false</code>
   */
  public boolean isTypeOf(UmlMetaclass metaClass, UmlPredefinedStereotypeKind stereoType)
  {
    if (m_umlMetaclass.equals(metaClass) == false)
    {
      return false;
    }

    if (m_stereotype != null)
    {
      // If a stereotype is required, a null stereotype never matches, so elements without one are
      // rejected.
      return m_stereotype == stereoType;
    }
    else
    {
      // With an empty exclusion list every stereotype matches, including null.
      return !m_notAssignableStereotypes.contains(stereoType);
    }
  }

  public UmlMetaclass getUmlModelElementClass()
  {
    return m_umlMetaclass;
  }

}
