/*
 * Answers whether a node symbol's exact runtime class belongs to a fixed set of fifteen symbol
 * classes. The set is built lazily: the first call to isRealizingLollipops runs initialize, which
 * fills a static list through addEntry. Later calls reuse the same list. Matching compares Class
 * objects by identity, so a subclass of a listed class does not match.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings;

import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlComponentInstanceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlDataValueSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlNodeInstanceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlObjectSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlSignalSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior.UmlSubsystemInstanceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.usecases.UmlUseCaseInstanceSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlClassSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlComponentSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlDataTypeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlEnumerationSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.foundation.core.UmlNodeSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement.UmlModelSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement.UmlPackageSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.modelmanagement.UmlSubsystemSymbol;

import java.util.ArrayList;

/**
 * Holds only static members and has a private constructor, so it is never instantiated.
 */
public final class RealizationsOfLollipops {

  /**
   * Stays null until initialize runs; the null value is what tells initialize the list still has
   * to be built.
   */
  private static ArrayList<Class<? extends UmlNodePresentationElementSymbol>> m_symbolsRealizingLollipops = null;

  private RealizationsOfLollipops() {
  }

  /**
   * Scans the list linearly and returns true only on an exact class match. For example, a
   * UmlClassSymbol instance yields true, while any symbol class not among the fifteen added
   * entries yields false. The argument must be non-null, since getClass is called on it.
   */
  public static final boolean isRealizingLollipops(UmlNodePresentationElementSymbol pScriptingSymbol) {
    initialize();
    for (Class<? extends UmlNodePresentationElementSymbol> cls : m_symbolsRealizingLollipops) {
      // Identity comparison of Class objects, so instanceof-style subtype matching does not apply
      // here.
      if (cls == pScriptingSymbol.getClass()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns immediately once the list exists, so every call after the first costs only this null
   * check.
   */
  private static final void initialize() {
    if (m_symbolsRealizingLollipops != null) {
      return;
    }
    // The field must be assigned before the addEntry calls, because addEntry appends directly to
    // it.
    m_symbolsRealizingLollipops = new ArrayList<Class<? extends UmlNodePresentationElementSymbol>>();

    addEntry(UmlClassSymbol.class);
    addEntry(UmlComponentSymbol.class);
    addEntry(UmlDataTypeSymbol.class);
    addEntry(UmlEnumerationSymbol.class);
    addEntry(UmlNodeSymbol.class);
    addEntry(UmlSignalSymbol.class);
    addEntry(UmlPackageSymbol.class);
    addEntry(UmlSubsystemSymbol.class);
    addEntry(UmlModelSymbol.class);
    addEntry(UmlComponentInstanceSymbol.class);
    addEntry(UmlDataValueSymbol.class);
    addEntry(UmlNodeInstanceSymbol.class);
    addEntry(UmlObjectSymbol.class);
    addEntry(UmlSubsystemInstanceSymbol.class);
    addEntry(UmlUseCaseInstanceSymbol.class);

  }

  /**
   * Appends without a duplicate check; a repeated class would simply be scanned twice.
   */
  private static final void addEntry(Class<? extends UmlNodePresentationElementSymbol> pKey) {
    m_symbolsRealizingLollipops.add(pKey);
  }

}
