/*
 * Unchecked exception carrying one of the integer type codes below, a message and the underlying
 * cause; as a RuntimeException it passes out of SAX callbacks that declare only SAXException.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.scimport.scconverter.impl.version2_8_10.scparser;

public class ASolutionMapParseException extends RuntimeException
{
	public static final int IO_ERROR = 1;
	public static final int PARSE_ERROR = 2;
	public static final int PARSER_CONFIG_ERROR = 3;
	public static final int TRANSFORM_ERROR = 4;
	public static final int TRANSFORMER_CONFIG_ERROR = 5;
	public static final int GUID_ERROR = 6;
	public static final int UNKNOWN_FORMAT = 7;
	
	public static final int UNKNOWN = -1;
	
	/**
	 * Returned by getParseExceptionType; callers compare it with the constants.
	 */
	private int m_nErrorType;
	
	private String m_sErrorMessage;
	
	public ASolutionMapParseException( int aErrorType, String aErrorMessage, Exception e )
	{
		super( e );
		this.m_nErrorType = aErrorType;
		this.m_sErrorMessage = aErrorMessage;
	}
	
	public int getParseExceptionType()
	{
		return this.m_nErrorType;
	}
	
	public String getErrorMessage()
	{
		return this.m_sErrorMessage;
	}
}
