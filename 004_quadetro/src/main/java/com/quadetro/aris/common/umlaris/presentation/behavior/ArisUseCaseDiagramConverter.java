/*
 * Adds reversed connections to a use case model. convert selects, from a snapshot of the model
 * elements, the connection occurrences accepted by ContainsFilter. For each one it creates a
 * type-418 definition that runs from the occurrence's target back to its source. The matched
 * occurrences stay untouched, and validate does nothing.
 */
package com.quadetro.aris.common.umlaris.presentation.behavior;

import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.presentation.core.ArisDiagramConverter;
import com.quadetro.aris.common.umlaris.presentation.core.UmlArisDiagramFactory;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.util.Iterator;

public class ArisUseCaseDiagramConverter extends ArisDiagramConverter
{
  /**
   * Accepts only connection occurrences of type 421 whose source occurrence has type 187 and whose
   * target has type 22, 78, 43, 45, 6 or 46; anything else, objects included, is rejected.
   */
  private static class ContainsFilter implements ObjectFilter
  {
    public boolean canUseObject(Object object)
    {
      if (!(object instanceof UmlCxnOccBase))
      {
        return false;
      }
      UmlCxnOccBase cxnOcc = (UmlCxnOccBase) object;
      if (cxnOcc.getTypeNum() != 421)
      {
        return false;
      }
      if (cxnOcc.getSourceOcc().getTypeNum() != 187)
      {
        return false;
      }
      if (cxnOcc.getTargetOcc().getTypeNum() != 22
          && cxnOcc.getTargetOcc().getTypeNum() != 78
          && cxnOcc.getTargetOcc().getTypeNum() != 43
          && cxnOcc.getTargetOcc().getTypeNum() != 45
          && cxnOcc.getTargetOcc().getTypeNum() != 6
          && cxnOcc.getTargetOcc().getTypeNum() != 46)
      {
        return false;
      }
      return true;
    }
  }

  public ArisUseCaseDiagramConverter(UmlArisModel baseModel,
      UmlArisDiagramFactory factory)
  {
    super(baseModel, factory);
  }

  @Override
  protected void convert()
  {
    // !HINT! we must copy the iterator data to avoid ConcurrentModifications
    Iterator iter = Iterators.createCopyIterator(Iterators.createFilterIterator(
        getArisModel().getAllModelElements().iterator(), new ContainsFilter()));
    while (iter.hasNext())
    {
      UmlCxnOccBase containsCxnOcc = (UmlCxnOccBase) iter.next();
  
      convertContainsEdge(containsCxnOcc);
    }
  }

  /**
   * Nothing is checked after conversion for this diagram kind.
   */
  @Override
  protected void validate()
  {
  }

  /**
   * Only a definition is created; no occurrence is drawn for it, and the value returned by create
   * is not used.
   */
  private void convertContainsEdge(UmlCxnOccBase containsCxnOcc)
  {
    // the new connection runs from the contained target back to the source
    UmlCxnDefBase.create(containsCxnOcc.getTargetOcc().getConnectableDef(), 
        containsCxnOcc.getSourceOcc().getConnectableDef(), 
        418);
  }
}
