package com.quadetro.aris.client.components.umlaris.designerx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.MoveElementInfo;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umldesigner.SynchronizeOption;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;

/**
 * Haelt die UML-Pakethierarchie und die ARIS-Gruppen im Gleichschritt.
 * <p>
 * Ein Paket, das in einer eigenen Gruppe liegt (so legt der Paketbaum neue Pakete an), gibt dieser
 * Gruppe seinen Namen. Die Objektdefinitionen der Elemente eines Namensraums gehoeren in die Gruppe
 * der Objektdefinition des Namensraums; ein Paket mit eigener Gruppe wird mit dieser Gruppe verschoben.
 * Elemente ohne Namensraum werden nur mit {@link SynchronizeOption#MOVE_IN_MAINGROUP} in die
 * Hauptgruppe der Datenbank verschoben.
 */
public class SynchronizeHelper
{
  /** Typnummer der Verbindung "ElementOwnership" (Element -> Namensraum). */
  private static final int CXN_ELEMENT_OWNERSHIP = 418;

  private final ADesignerContext m_context;

  private final VTransactionHolder m_transactionHolder;

  private final SynchronizeOption m_option;

  public SynchronizeHelper(ADesignerContext context, VTransactionHolder transactionHolder)
  {
    this(context, transactionHolder, SynchronizeOption.DONT_MOVE_IN_MAINGROUP);
  }

  public SynchronizeHelper(ADesignerContext context, VTransactionHolder transactionHolder, SynchronizeOption option)
  {
    m_context = context;
    m_transactionHolder = transactionHolder;
    m_option = option;
  }

  /**
   * Liefert die UML-Elemente zu den zu speichernden ARIS-Objekten, die synchronisiert werden
   * muessen: Objektdefinitionen (auch die Eigentuemer geaenderter Attribute) und
   * ElementOwnership-Verbindungen.
   */
  public static Collection getElementsForSynchronization(AArisObject[] items, ADesignerContext context,
                                                         UmlArisDesignerComponent component)
  {
    Set<AArisObject> arisObjects = new LinkedHashSet<AArisObject>();
    for (int i = 0; i < items.length; i++) {
      AArisObject item = items[i];
      if (item instanceof AAttrDef)
        item = ((AAttrDef)item).getAttrDefObject();
      if (item == null || item.getContext() != context)
        continue;
      if (item instanceof AObjDef && !item.isDeleted())
        arisObjects.add(item);
      else if (item instanceof ACxnDef && ((ACxnDef)item).getTypeNum() == CXN_ELEMENT_OWNERSHIP)
        arisObjects.add(item);
    }

    Set<IUmlElement> result = new LinkedHashSet<IUmlElement>();
    for (Iterator<AArisObject> iter = arisObjects.iterator(); iter.hasNext();) {
      IUmlElement element = ArisObjectUtilities.loadUmlElement(iter.next(), component);
      if (element != null)
        result.add(element);
    }
    return result;
  }

  /**
   * Setzt die Namen der Gruppen, die Pakete fuer sich haben, auf die Namen der Pakete (in jeder
   * Datenbanksprache, in der das Paket einen Namen hat).
   *
   * @return die umbenannten Gruppen, die noch gespeichert werden muessen
   */
  public static List synchronizeGroupNames(ADesignerContext context, Collection elements)
  {
    List<AGroup> changedGroups = new ArrayList<AGroup>();
    Map<IUmlModelElement, IUmlNamespace> previousNamespaces = getPreviousNamespaces(elements);
    IArisLanguage[] languages = context.getAllDBLanguages();

    for (Iterator<IUmlModelElement> iter = getModelElements(elements).iterator(); iter.hasNext();) {
      IUmlModelElement element = iter.next();
      if (!(element instanceof IUmlPackage))
        continue;
      AObjDef objDef = ArisObjectUtilities.getObjDef(element);
      if (objDef == null)
        continue;
      AGroup group = getOwnGroup(context, element, objDef, previousNamespaces);
      if (group == null || !group.hasWriteAccess())
        continue;

      boolean renamed = false;
      for (int i = 0; i < languages.length; i++) {
        AArisLanguage language = (AArisLanguage)languages[i];
        AStyledDocument packageName = objDef.getFormatedName(language);
        String name = packageName.getPlainText();
        if (name.length() == 0 || name.equals(group.getName(language)))
          continue;
        renamed |= group.rename(packageName, language);
      }
      if (renamed && !changedGroups.contains(group))
        changedGroups.add(group);
    }
    return changedGroups;
  }

  /**
   * Verschiebt die Objektdefinitionen (bzw. die eigenen Gruppen der Pakete) der gegebenen Elemente
   * in die Gruppe ihres Namensraums.
   */
  public void synchronize(Collection elements) throws AClientCommonException
  {
    if (m_option == SynchronizeOption.NO_SYNCHRONIZATION)
      return;

    Map<IUmlModelElement, IUmlNamespace> previousNamespaces = getPreviousNamespaces(elements);
    Map<AGroup, MoveElementInfo> moves = new LinkedHashMap<AGroup, MoveElementInfo>();

    for (Iterator<IUmlModelElement> iter = getModelElements(elements).iterator(); iter.hasNext();) {
      IUmlModelElement element = iter.next();
      AObjDef objDef = ArisObjectUtilities.getObjDef(element);
      if (objDef == null || !objDef.hasWriteAccess())
        continue;

      AGroup targetGroup;
      IUmlNamespace namespace = element.getNamespace();
      if (namespace != null) {
        AObjDef namespaceDef = ArisObjectUtilities.getObjDef(namespace);
        if (namespaceDef == null)
          continue;
        targetGroup = (AGroup)m_context.getGroup(namespaceDef.getParentGroup());
      }
      else if (m_option == SynchronizeOption.MOVE_IN_MAINGROUP) {
        targetGroup = (AGroup)m_context.getRootGroup();
      }
      else {
        continue;
      }
      if (targetGroup == null)
        continue;

      AGroup ownGroup = (element instanceof IUmlPackage) ? getOwnGroup(m_context, element, objDef, previousNamespaces) : null;
      if (ownGroup != null) {
        // Das Paket nimmt seine Gruppe mit (samt Inhalt)
        if (ownGroup.equals(targetGroup) || targetGroup.getGroupID().equals(ownGroup.getParentGroup()))
          continue;
        getMoveInfo(moves, targetGroup).add(ownGroup);
      }
      else {
        if (targetGroup.getGroupID().equals(objDef.getParentGroup()))
          continue;
        getMoveInfo(moves, targetGroup).add(objDef);
      }
    }

    if (moves.isEmpty())
      return;
    try {
      m_context.moveElements(new ArrayList<MoveElementInfo>(moves.values()), m_transactionHolder);
    }
    catch (ServerException e) {
      throw new AClientCommonException(e.m_sErrorMessage, e.m_sErrorMessage, e.m_shErrorCode);
    }
  }

  private static MoveElementInfo getMoveInfo(Map<AGroup, MoveElementInfo> moves, AGroup targetGroup)
  {
    MoveElementInfo info = moves.get(targetGroup);
    if (info == null) {
      info = new MoveElementInfo(targetGroup);
      moves.put(targetGroup, info);
    }
    return info;
  }

  /**
   * Die Gruppe, die das Paket fuer sich hat: die Gruppe seiner Objektdefinition, sofern sie nicht
   * die Hauptgruppe und nicht die Gruppe seines (bisherigen) Namensraums ist; sonst null.
   */
  private static AGroup getOwnGroup(ADesignerContext context, IUmlModelElement element, AObjDef objDef,
                                    Map<IUmlModelElement, IUmlNamespace> previousNamespaces)
  {
    AGroup group = (AGroup)context.getGroup(objDef.getParentGroup());
    if (group == null || group.isMainGroup())
      return null;

    IUmlNamespace namespace = previousNamespaces.containsKey(element) ? previousNamespaces.get(element)
                                                                       : element.getNamespace();
    if (namespace != null) {
      AObjDef namespaceDef = ArisObjectUtilities.getObjDef(namespace);
      if (namespaceDef == null || group.getGroupID().equals(namespaceDef.getParentGroup()))
        return null;
    }
    return group;
  }

  /**
   * Namensraeume, aus denen Elemente in diesem Lauf geloest wurden (geloeschte ElementOwnerships).
   */
  private static Map<IUmlModelElement, IUmlNamespace> getPreviousNamespaces(Collection elements)
  {
    Map<IUmlModelElement, IUmlNamespace> result = new HashMap<IUmlModelElement, IUmlNamespace>();
    for (Iterator iter = elements.iterator(); iter.hasNext();) {
      Object element = iter.next();
      if (element instanceof IUmlElementOwnership && ((IUmlElementOwnership)element).isDeleted()) {
        IUmlElementOwnership ownership = (IUmlElementOwnership)element;
        if (ownership.getOwnedElement() != null)
          result.put(ownership.getOwnedElement(), ownership.getNamespace());
      }
    }
    return result;
  }

  /**
   * Die betroffenen Modellelemente: die Elemente selbst bzw. bei ElementOwnerships das geschachtelte
   * Element; geloeschte Elemente entfallen.
   */
  private static Set<IUmlModelElement> getModelElements(Collection elements)
  {
    Set<IUmlModelElement> result = new LinkedHashSet<IUmlModelElement>();
    for (Iterator iter = elements.iterator(); iter.hasNext();) {
      Object element = iter.next();
      IUmlModelElement modelElement = null;
      if (element instanceof IUmlElementOwnership)
        modelElement = ((IUmlElementOwnership)element).getOwnedElement();
      else if (element instanceof IUmlModelElement)
        modelElement = (IUmlModelElement)element;
      if (modelElement != null && !modelElement.isDeleted())
        result.add(modelElement);
    }
    return result;
  }
}
