package y.base;

/**
 * Exception thrown if a graph that does not fulfill required properties
 * is given to an algorithm.
 */
public class WrongGraphStructure extends RuntimeException {

  /**
   * Unchecked, so callers need not declare or catch it.
   */
  public WrongGraphStructure(String message) {
    super(message);
  }

}
