package y.algo;

/**
 * Marker interface for algorithm-dependent animation events.  
 * The events are communicated to an instance of class AlgorithmListener.
 * For an example see class Bellmann-Ford-Shortest Path Algorithm
 */
public interface AlgorithmEvent {
  
}
