package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

/**
 * An <code>Enumeration</code> is a <code>DataType</code> whose values
 * are enumerated in the model as enumeration literals.
 */
public interface IUmlEnumeration extends IUmlDataType
  {
  /**
   * Gets the contained {@link IUmlEnumerationLiteral EnumerationLiteral}s.
   * @return the non-<code>null</code> List of the EnumerationLiterals
   */
  List<IUmlEnumerationLiteral> getLiterals();

  /**
   * Adds a new {@link IUmlEnumerationLiteral EnumerationLiteral} to the Enumeration.
   *
   * @param literal
   *     - the non-<code>null</code> {@link IUmlEnumerationLiteral EnumerationLiteral} to add
   */
  void addLiteral(IUmlEnumerationLiteral literal);

  /**
   * Removes an existing {@link IUmlEnumerationLiteral EnumerationLiteral} from the Enumeration.
   *
   * @param literal
   *     - the {@link IUmlEnumerationLiteral EnumerationLiteral} to remove
   */
  void removeLiteral(IUmlEnumerationLiteral literal);

  /**
   * Moves an existing literal to another position.
   *
   * @param literal
   *     - the {@link IUmlEnumerationLiteral EnumerationLiteral} to move
   * @param index
   *     - the new zero-based position of the
   *     {@link IUmlEnumerationLiteral EnumerationLiteral} to move
   */
  void setLiteralPosition(IUmlEnumerationLiteral literal, int index);

  /**
   * Abstract Hint being thrown by {@link IUmlEnumeration}s if an
   * {@link IUmlEnumeration Enumeration}'s
   * {@link IUmlEnumerationLiteral EnumerationLiteral}s are changed with respect
   * to insertion, deletion or position.
   */
  public abstract static class EnumerationLiteralHint extends UpdateHint
  {
  /**
   * Creates a new instance of EnumerationLiteralHint being thrown
   * concerning the {@link IUmlEnumerationLiteral EnumerationLiteral}
   * specified.
   *
   * @param informationObject
   *     - the EnumerationLiteral responsible for the thrown hint
   */
  public EnumerationLiteralHint(IUmlEnumerationLiteral informationObject)
  {
    // The literal becomes the hint's information object, which getEnumerationLiteral() casts back.
    // All three subclasses pass an IUmlEnumerationLiteral, so the cast matches.
    super(informationObject);
  }

  /**
   * Being final, this accessor cannot be changed by subclasses to report anything other than the
   * literal given at construction.
   */
  public final IUmlEnumerationLiteral getEnumerationLiteral()
  {
    return (IUmlEnumerationLiteral) getInformationObject();
  }
  }

  /**
   * Hint being thrown if a {@link IUmlEnumeration UmlEnumeration} receives
   * a new {@link IUmlEnumerationLiteral EnumerationLiteral}
   * .
   */
  public static class LiteralAddedHint extends EnumerationLiteralHint
  {
  public LiteralAddedHint(IUmlEnumerationLiteral informationObject)
  {
    super(informationObject);
  }
  }

  /**
   * Hint being thrown if a {@link IUmlEnumeration UmlEnumeration} removes
   * an existing {@link IUmlEnumerationLiteral EnumerationLiteral}
   * .
   */
  public static class LiteralRemovedHint extends EnumerationLiteralHint
  {
  /**
   * The removed literal stays reachable through getEnumerationLiteral(), which lets observers
   * identify what left the list.
   */
  public LiteralRemovedHint(IUmlEnumerationLiteral informationObject)
  {
    super(informationObject);
  }
  }

  /**
   * Hint being thrown if a {@link IUmlEnumeration UmlEnumeration} reorders
   * an existing {@link IUmlEnumerationLiteral EnumerationLiteral}'s
   * position
   * .
   */
  public static class LiteralPositionChangedHint extends EnumerationLiteralHint
  {
  /**
   * The hint names only the moved literal, not its old or new index, so observers read the new
   * zero-based position from getLiterals(). For example, setLiteralPosition(literal, 0) on the
   * third literal makes it getLiterals().get(0).
   */
  public LiteralPositionChangedHint(IUmlEnumerationLiteral informationObject)
  {
    super(informationObject);
  }
  }
  }
