/*
 * Value holder for one logged request. ARILogger and its subclasses fill its fields through
 * setters, and toString renders them as one name = value line each. Getters for operation,
 * interface and params return placeholders when nothing was set, so a record prints even when some
 * request attributes could not be read.
 */
package com.quadetro.aris.diag;

/**
 * Transfer Request Info
 *
 */
public final class ARequestInfo
{
	private String		m_InterceptionPoint;
	/**
	 * Stays 0 if the request id couldn't be read.
	 */
	private int			m_RequestId;
	private String		m_Operation;
	private String		m_Interface;
	/**
	 * Heap figures in whole megabytes; m_MaxMem is -1 when the maximum could not be determined.
	 */
	private long		m_MaxMem;
	private long		m_UsedMem;
	private long		m_FreeMem;
	private long		m_TotalMem;
	private String[]	m_Params;
	
	public ARequestInfo( String ip )
	{
		m_InterceptionPoint	= ip;
	}
	
	public long getFreeMem()
	{
		return m_FreeMem;
	}
	public void setFreeMem( long freeMem )
	{
		m_FreeMem = freeMem;
	}
	
	public String getInterceptionPoint()
	{
		return m_InterceptionPoint;
	}
	public void setInterceptionPoint( String interceptionPoint )
	{
		m_InterceptionPoint = interceptionPoint;
	}
	
	public String getInterface()
	{
		// Falls back to a fixed placeholder when no interface was set, as on client records.
		if( m_Interface == null )
			return "unkonwn";
		
		return m_Interface;
	}
	public void setInterface( String i )
	{
		m_Interface = i;
	}
	
	public long getMaxMem()
	{
		return m_MaxMem;
	}
	public void setMaxMem( long maxMem )
	{
		m_MaxMem = maxMem;
	}
	
	public String getOperation()
	{
		if( m_Operation == null )
			return "unknown";
		
		return m_Operation;
	}
	public void setOperation( String operation )
	{
		m_Operation = operation;
	}
	
	public String[] getParams()
	{
		// An empty array instead of null lets toString loop without a null check.
		if( m_Params == null )
			return new String[ 0 ];
		
		return m_Params;
	}
	public void setParams( String[] params )
	{
		m_Params = params;
	}
	
	public int getRequestId()
	{
		return m_RequestId;
	}
	public void setRequestId( int requestId )
	{
		m_RequestId = requestId;
	}
	
	public long getTotalMem()
	{
		return m_TotalMem;
	}
	public void setTotalMem( long totalMem )
	{
		m_TotalMem = totalMem;
	}
	
	public long getUsedMem()
	{
		return m_UsedMem;
	}
	public void setUsedMem( long usedMem )
	{
		m_UsedMem = usedMem;
	}
	
	@Override
	public String toString()
	{
		ARequestInfo i = this;
		
		StringBuffer info = new StringBuffer();
		info.append( "request_id = " ).append( i.getRequestId() ).append( "\n" );
		info.append( "interception_point = " ).append( i.getInterceptionPoint() ).append( "\n" );
		info.append( "operation = " ).append( i.getOperation() ).append( "\n" );
		info.append( "interface = " ).append( i.getInterface() ).append( "\n" );
		
		String[] params	= i.getParams();
		if( params.length > 0 )
		{
			for( int noP = 0; noP < params.length; noP++ )
			{
				String s = params[ noP ];
				// Params are numbered from 0 by their position in the array, e.g. two values give
				// param0 and param1 lines.
				info.append( "param" ).append( noP ).append( " = " ).append( s ).append( "\n" );
			}
		}
		
		info.append( "maxMem = " ).append( i.getMaxMem() ).append( "MB\n" );
		info.append( "totalMem = " ).append( i.getTotalMem() ).append( "MB\n" );
		info.append( "usedMem = " ).append( i.getUsedMem() ).append( "MB\n" );
		info.append( "freeMem = " ).append( i.getFreeMem() ).append( "MB\n" );
		
		return info.toString();
	}
}
