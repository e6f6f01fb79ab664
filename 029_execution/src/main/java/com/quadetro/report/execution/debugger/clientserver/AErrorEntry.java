package com.quadetro.report.execution.debugger.clientserver;

/**
 * Pass information about an error to the client.
 * An error is considered to be identical if URL, Line and Errortext are identical.
 */
public class AErrorEntry
{

	/** The url of the source file where the error occured. */
	public String sURL;

	/** The line number in the source file where the error occured. */
	public int nLine;

	/** The error text that occured. */
	public String sErrorText;

	/** The Java exception stack trace if any. */
	public String sExceptionStack;

	public AErrorEntry( String sErrorURL , int nErrorLine , String sErrorText )
	{
		// Nulls become "", so equals and hashCode can call compareTo and concatenate without null
		// checks.
		this.sURL = ( sErrorURL != null ) ? sErrorURL : "";
		this.nLine = nErrorLine;
		this.sErrorText = ( sErrorText != null ) ? sErrorText : "";
		this.sExceptionStack = "";
	}

	public AErrorEntry( String sErrorURL , int nErrorLine , String sErrorText , String sExceptionStack )
	{
		this( sErrorURL , nErrorLine , sErrorText );
		this.sExceptionStack = ( sExceptionStack != null ) ? sExceptionStack : "";
	}
	
	/**
	 * Override default equal method for identical errors, used to suppress multiple error messages.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj==null) return false;
		if (!(obj instanceof AErrorEntry)) return false;
		AErrorEntry otherError = (AErrorEntry)obj;
		// sExceptionStack is ignored. Two errors differing only in their stack trace count as the
		// same error.
		return nLine==otherError.nLine && sErrorText.compareTo(otherError.sErrorText)==0 && sURL.compareTo(otherError.sURL)==0;
	}
 
	/**
	 * Override default hashCode method consistent with equals for identical errors.
	 */
	@Override
	public int hashCode()
	{
		// Entries that are equal have the same text, URL and line, so they always hash alike.
		return (sErrorText+sURL).hashCode()+nLine;
	}

}
