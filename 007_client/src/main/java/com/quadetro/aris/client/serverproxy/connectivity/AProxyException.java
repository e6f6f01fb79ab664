package com.quadetro.aris.client.serverproxy.connectivity;

import com.quadetro.aris.common.AException;

/**
 * Error codes for server proxy failures. Each constant is passed as the error code through the
 * constructor to AException, together with info text and the causing exception.
 */
public class AProxyException extends AException
{

	//Fehler beim Absetzen der Meldung an den Server
	public static final int ERR_SERVER_SETMSG = 2;
	
	//GUID von Objekt befindet sich in open_model
	public static final int ERR_LOCKBYOPENMODEL = 3;

	// Falscher Filter bei der Freigabe
	public static final int ERR_WRONG_FILTER = 4;
	
	// Der Datenbankeintrag enthält keine permanente GUID + Datenbank
	public static final int ERR_NOT_A_PERMANENT_OBJECT = 5;
	
	// Der angegebene Wert entspricht nicht dem AttributeValueEditor
	public static final int ERR_CONNECTIVITY_ATTRIBUTE_VALUE_NOT_AVE_COMPLIANT = 6;
	
	// BadOperation oder OperationProhibited im Connectivity Test
	public static final int ERR_BAD_OPERATION = 7;

	public AProxyException(long nErrorCode, String sInfo, Exception ex)
	{
		// Passes everything unchanged to AException; this class adds only the code constants
		// above.
		super(nErrorCode, sInfo, ex);
	}

}
