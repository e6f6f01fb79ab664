/*
 * Receives every GraphEvent a Graph fires after registering with addGraphListener.
 */
package y.base;

public interface GraphListener {
	public void onGraphEvent( GraphEvent e );
}
