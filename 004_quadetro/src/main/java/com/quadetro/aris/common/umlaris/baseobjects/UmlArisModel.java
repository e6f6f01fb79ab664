package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisModelElement;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisPresentationHelper;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * ARIS-Modell.
 */
public final class UmlArisModel extends UmlAttrDefObject implements IHasArisModelInfo
{
  public UmlArisModel(IArisModel model, IArisEnvironment arisEnv)
  {
    super(model, arisEnv);
  }

  /**
   * Liefert alle im Modell enthaltenen, nicht gelöschten Elemente als
   * entsprechende UML-Elemente.
   *
   * @return Alle Elemente des Modells
   */
  public final List getAllModelElements()
  {
    // Deleted occurrences are filtered out before conversion, so callers never see them.
    Iterator it = getArisModel().getAllIArisOccs().iterator();
    Iterator existingElements = Iterators.createFilterIterator(it,
            new ObjectFilter()
            {
              public boolean canUseObject(Object object)
              {
                IArisModelElement modelElem = (IArisModelElement)object;
                return !modelElem.isDeleted();
              }
            });
    return UmlArisPresentationHelper.getAllOccs(existingElements, getEnvironment());
  }

  /**
   * Liefert die Gruppe, in der das Modell liegt.
   *
   * @return Entsprechende UML-Gruppe
   */
  public final UmlArisGroup getArisGroup()
  {
    // Each call builds a new wrapper, so compare results with equals, not ==.
    return new UmlArisGroup(getArisModel().getIArisGroup(), getEnvironment());
  }

  public final IArisModel getArisModel()
  {
    return (IArisModel)getArisItem();
  }

  public final void saveDefinitions(IArisAttrDefObject[] arisAttrDefObj)
  {
    getArisModel().saveDefinitions(arisAttrDefObj);
  }

  public final boolean getFlag(int flag)
  {
    return getArisModel().getFlag(flag);
  }

  public final void changeFlag(int flag, boolean newValue)
  {
    getArisModel().changeFlag(flag, newValue);
  }

  /**
   * Liefert alle im Modell liegenden Vorkommen der übergebenen Definition
   *
   * @return Vorkommen der Definition
   */
  public final List findOccs(UmlDefinition def)
  {
    // Starts with the shared empty list and replaces it with a new list on the first match. When
    // nothing is found, the result is immutable.
    List found = Collections.EMPTY_LIST;
    List allModels = getAllModelElements();
    Iterator allOccs = allModels.iterator();
    while (allOccs.hasNext())
    {
      Object occ = (UmlArisModelElement)allOccs.next();
      if (occ instanceof UmlOcc)
      {
        UmlOcc typedOcc = (UmlOcc)occ;
        if (def.equals(typedOcc.getDefinition()) == true)
        {
          if (found == Collections.EMPTY_LIST)
          {
            found = new ArrayList();
          }
          found.add(typedOcc);
        }
      }
    }
    return found;
  }

  /**
   * Löscht alle Vorkommen innerhalb des Modells mit der jeweiligen
   * Definition.
   *
   * @param def Definition, deren Vorkommen zerstört werden sollen.
   */
  public final void deleteOccs(UmlDefinition def)
  {
    // findOccs builds a separate list, so deleting occurrences does not alter the list being
    // iterated.
    List oldOccs = findOccs(def);
    Iterator it = oldOccs.iterator();
    while (it.hasNext())
    {
      UmlOcc occ = (UmlOcc)it.next();
      occ.delete();
    }
  }

  /**
   * Erzeugt ein unsichtbares Verbindungsvorkommen, wenn entsprechende
   * Quell- und Zielknoten des Verbindungstyps zur Verfügung stehen.
   *
   * @param cxnDef Die Verbindungsdefinition
   */
  public final UmlCxnOccBase createInvisibleCxnBaseOccIfPossible(UmlCxnDefBase cxnDef)
  {

    // The source is checked first; without a source occurrence the target is never searched.
    List sourceOccs = findOccs(cxnDef.getConnectableSource());
    if (sourceOccs.isEmpty())
    {
      return null;
    }

    List targetOccs = findOccs(cxnDef.getConnectableTarget());
    if (targetOccs.isEmpty())
    {
      return null;
    }

    // Uses the first occurrence found on each side. Further occurrences of the same definitions
    // get no connection.
    UmlCxnOccBase cxnOcc = UmlCxnOccBase.create(this, cxnDef, (UmlConnectableOcc)sourceOccs.get(0), (UmlConnectableOcc)targetOccs.get(0));
    // The connection occurrence exists in the model but is not shown.
    cxnOcc.setIsVisible(false);
    return cxnOcc;
  }

  public final boolean checkpointWasApplied()
  {
    return getArisModel().checkpointWasApplied();
  }

  public final boolean hasWriteAccess()
  {
    // Replaces the base default with the model's actual write access.
    return getArisModel().hasWriteAccess();
  }

  /**
   * @return IArisModelInfo Modellbeschreibung. Darf nicht <code>null</code> sein.
   */
  public final IArisModelInfo getArisModelInfo()
  {
    return getArisModel().getArisModelInfo();
  }

}
