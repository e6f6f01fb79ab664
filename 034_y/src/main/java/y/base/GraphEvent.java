/*
 * Describes one graph change as a byte type code plus the node or edge involved, built by static
 * factories and passed to GraphListener.onGraphEvent. Pre and post events bracket a group of
 * changes; each is a single shared instance whose data is null.
 */
package y.base;

public class GraphEvent
{
	public static final byte
		NODE_CREATION = 0,
		EDGE_CREATION = 1,
		NODE_REMOVAL = 2,
		EDGE_REMOVAL = 3,
		NODE_REINSERTION = 4,
		EDGE_REINSERTION = 5,
		EDGE_REVERSAL = 6,
		PRE_EVENT = 7,
		POST_EVENT = 8;

	/**
	 * Shared by every preEvent call, so listeners must not rely on pre events being distinct
	 * objects.
	 */
	private static final GraphEvent preEventInstance = new GraphEvent( PRE_EVENT, null	);

	private static final GraphEvent postEventInstance = new GraphEvent( POST_EVENT, null );

	/**
	 * The changed Node or Edge; null for pre and post events.
	 */
	private Object data;
	private byte type;

	public byte getType() {
		return type;
	}
	public Object getData() {
		return data;
	}

	public static GraphEvent nodeCreation( Node n )
	{
		return new GraphEvent( NODE_CREATION, n );
	}
	public static GraphEvent edgeCreation( Edge e )
	{
		return new GraphEvent( EDGE_CREATION, e );
	}
	public static GraphEvent nodeRemoval( Node n )
	{
		return new GraphEvent( NODE_REMOVAL, n );
	}
	public static GraphEvent edgeRemoval( Edge e )
	{
		return new GraphEvent( EDGE_REMOVAL, e );
	}
	public static GraphEvent nodeReInsertion( Node n )
	{
		return new GraphEvent( NODE_REINSERTION, n );
	}
	public static GraphEvent edgeReInsertion( Edge e )
	{
		return new GraphEvent( EDGE_REINSERTION, e );
	}
	public static GraphEvent edgeReversal( Edge e )
	{
		return new GraphEvent( EDGE_REVERSAL, e );
	}
	public static GraphEvent preEvent()
	{
		return preEventInstance;
	}
	public static GraphEvent postEvent()
	{
		return postEventInstance;
	}

	/**
	 * Any byte is accepted here, so a type outside the listed codes is possible.
	 */
	public GraphEvent( byte t, Object o )
	{
		type = t; data = o;
	}
	
}
