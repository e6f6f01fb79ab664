/*
 * Splits special loading into the same three calls for object occurrences and for connection
 * occurrences. One call tests whether to load the occurrence specially, one tests whether to skip
 * it, and the third loads it and returns the resulting UML element.
 */
package com.quadetro.aris.common.umlaris.presentation;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnOccBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;

/**
 * Decides about and performs special loading of object and connection occurrences.
 */
public interface IPresentationSpecialCaseHandler
{
  boolean isObjOccToLoad(UmlObjOcc objOcc);
  boolean isObjOccToSkip(UmlObjOcc objOcc);
  UmlElementBase loadObjOcc(UmlObjOcc objOcc);

  boolean isCxnOccToLoad(UmlCxnOccBase cxnOcc);
  boolean isCxnOccToSkip(UmlCxnOccBase cxnOcc);
  UmlElementBase loadCxnOcc(UmlCxnOccBase cxnOcc);
}
