/*
 * Sorts diagram elements by ascending z-order; the comparator keeps no state, so all instances
 * count as equal.
 */
package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;

import java.util.Comparator;

public final class ZOrderComparator implements Comparator {

  public int compare( final Object object1, final Object object2 ) {
    final IUmlDiagramElement element1 = (IUmlDiagramElement)object1;
    final IUmlDiagramElement element2 = (IUmlDiagramElement)object2;

    // A negative result puts element1 first, e.g. z-orders 2 and 5 give -3.
    return ( element1.getZOrder() - element2.getZOrder() );
  }


  @Override
  public boolean equals( Object object ) {
    return ( object instanceof ZOrderComparator );
  }

}
