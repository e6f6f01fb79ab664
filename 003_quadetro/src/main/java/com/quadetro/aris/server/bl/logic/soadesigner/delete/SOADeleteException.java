package com.quadetro.aris.server.bl.logic.soadesigner.delete;

import com.quadetro.aris.common.AException;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Exception raised by the SOA delete operations.
 */
public class SOADeleteException extends AException
{
	/**
	 * The different exception types.
	 */
	public static enum SOADeleteExceptionType
	{
		/**
		 * The target element is still in use by another element preventing a deletion.
		 */
		ELEMENT_STILL_IN_USE
	}
	
	/**
	 * Stays null unless setType() is called. No constructor sets it.
	 */
	private SOADeleteExceptionType type;
	
	/**
	 * Constructs an exception with a specific error message.
	 * 
	 * @param message the error message
	 */
	public SOADeleteException( final String message )
	{
		super( message );
	}

	/**
	 * Constructs an exception with a specific error message and a cause.
	 * 
	 * @param message the error message
	 * @param predecessor the predecessor
	 */
	public SOADeleteException( final String message,
			final Throwable predecessor )
	{
		super( message, predecessor );
	}

	/**
	 * Constructs an exception with a cause and an undefined error message.
	 * 
	 * @param predecessor the predecessor
	 */
	public SOADeleteException( final Throwable predecessor )
	{
		super( predecessor );
	}
	
	/**
	 * addPredecessor is not read. The predecessor's message is appended whenever one exists, e.g.
	 * "Delete failed (locked)".
	 */
	public String getMessage( final boolean addPredecessor )
	{
		final StringBuffer sb = new StringBuffer();
		sb.append( super.getMessage() );
		if ( super.getPredecessor() != null )
		{
			sb.append( " (" + super.getPredecessor().getMessage() + ")");
		}
		return sb.toString();
	}

	/**
	 * The message is the bundle entry messageId, formatted with messageArguments.
	 */
	public static SOADeleteException createDeleteExceptionByProperty ( IResourceBundle resourceBundle, String messageId, Exception predecessor, String ...messageArguments )
	{
		String message = resourceBundle.formatString( messageId, messageArguments );
		return new SOADeleteException( message, predecessor );
		
	}
	
	/**
	 * Same as the other factory method, with the text of additionalMessageId appended on a new
	 * line.
	 */
	public static SOADeleteException createDeleteExceptionByProperty ( IResourceBundle resourceBundle, String messageId, String additionalMessageId, Exception predecessor, String ...messageArguments )
	{
		String message = resourceBundle.formatString( messageId, messageArguments );
		message += "\n" + resourceBundle.getString( additionalMessageId );
		return new SOADeleteException( message, predecessor );
		
	}
	
	public SOADeleteExceptionType getType()
	{
		return type;
	}

	public void setType( SOADeleteExceptionType type )
	{
		this.type = type;
	}
}
