package y.base;

/**
 * Support class for <code>Edge</code>.
 */
public class EdgeHelper {

  /**
   * Reverses the direction of <code>e</code>, i.e., the source node becomes
   * the target node of <code>e</code> and vice versa.
   */
  public static void reverse(Edge e) {
    // Keeps term[0] so it survives being overwritten during the swap.
    Node tmp = e.term[0];
    e.term[0] = e.term[1];
    e.term[1] = tmp;
  }
}
