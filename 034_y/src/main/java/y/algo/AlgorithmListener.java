package y.algo;

/**
 * A listener for algorithm events.
 * Classes that serve as a listener for algorithm events must implement this
 * interface.
 */
public interface AlgorithmListener {
  /**
   * The AlgorithmEvent event is sent to the AlgorithmListener
   */
  void onAlgorithmEvent(AlgorithmEvent event);
}
