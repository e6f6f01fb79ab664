/*
 * Declares accessors for a use case, passed as the first argument of every method. Many free-text
 * fields each have a String load and store pair. Extension points hold several elements; they are
 * read through an iterator and changed by add and remove calls. The extend and include
 * relationships can only be read, and this is done from both sides.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;

import java.util.Iterator;

public interface UmlUseCaseBaseFactory
  extends UmlClassifierBaseFactory
{
  /**
   * The text fields from here through storeAnnotations all use a String load and store pair, and
   * none of them has an element type of its own.
   */
  public abstract String loadTrigger(UmlElementBase useCase);
  public abstract void storeTrigger(UmlElementBase useCase, String trigger);
  public abstract String loadResult(UmlElementBase useCase);
  public abstract void storeResult(UmlElementBase useCase, String result);
  public abstract String loadInvariances(UmlElementBase useCase);
  public abstract void storeInvariances(UmlElementBase useCase, String invariances);
  public abstract String loadNonFunctionalRequirements(UmlElementBase useCase);
  public abstract void storeNonFunctionalRequirements(UmlElementBase useCase, String nonFunctionalRequirements);
  public abstract String loadProcessDescription(UmlElementBase useCase);
  public abstract void storeProcessDescription(UmlElementBase useCase, String processDescription);
  public abstract String loadExceptions(UmlElementBase useCase);
  public abstract void storeExceptions(UmlElementBase useCase, String exceptions);
  public abstract String loadVariations(UmlElementBase useCase);
  public abstract void storeVariations(UmlElementBase useCase, String variations);
  public abstract String loadRules(UmlElementBase useCase);
  public abstract void storeRules(UmlElementBase useCase, String rules);
  public abstract String loadServices(UmlElementBase useCase);
  public abstract void storeServices(UmlElementBase useCase, String services);
  public abstract String loadMiscellaneousRequirements(UmlElementBase useCase);
  public abstract void storeMiscellaneousRequirements(UmlElementBase useCase, String miscellaneousRequirements);
  public abstract String loadContactPersons(UmlElementBase useCase);
  public abstract void storeContactPersons(UmlElementBase useCase, String contactPersons);
  public abstract String loadChangeHistory(UmlElementBase useCase);
  public abstract void storeChangeHistory(UmlElementBase useCase, String changeHistory);
  public abstract String loadAnnotations(UmlElementBase useCase);
  public abstract void storeAnnotations(UmlElementBase useCase, String annotations);

  /**
   * Extension points are the only group of several elements that a caller can change through this
   * interface.
   */
  public abstract Iterator<UmlElementBase> loadExtensionPoints(UmlElementBase useCase);
  public abstract void addExtensionPoint(UmlElementBase useCase, UmlElementBase extensionPoint);
  public abstract void removeExtensionPoint(UmlElementBase useCase, UmlElementBase extensionPoint);
  /**
   * The plain and Is-prefixed names pair up to read extend and include relationships from both
   * sides. This interface declares no way to add or remove them.
   */
  public abstract Iterator<UmlElementBase> loadExtendRelationships(UmlElementBase useCase);
  public abstract Iterator<UmlElementBase> loadIsExtendedRelationships(UmlElementBase useCase);
  public abstract Iterator<UmlElementBase> loadIncludeRelationships(UmlElementBase useCase);
  public abstract Iterator<UmlElementBase> loadIsIncludedRelationships(UmlElementBase useCase);
}
