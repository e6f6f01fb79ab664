/*
 * Holds one finding from validating UML notation: a message, the offending text, its start column
 * and length, and a type that is either an unknown-type warning or an error. The token constructor
 * takes the position, size and text from the token and passes them to the main constructor.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.Assertions;

/**
 * Formelle Beschreibung eines Hinweises, der während der Validierung der UML Notation entstehen kann.
 *
 */
public class UmlNotationHint {

	private String m_sMessage;
	private String m_sToken;
	private int m_hintType;
	private int m_iHintIndex;
	private int m_iHintLength;
	
	public static final int HINT_UNKNOWN_TYPE_WARNING = 1;
    public static final int HINT_ERROR = 2;
	
	public UmlNotationHint(int iHintIndex, int iHintLength, String sMessage, String sToken, int hintType) {
		m_sMessage = "";
		m_sToken = "";
        m_hintType = 0;
        m_iHintIndex = -1;
        m_iHintLength = -1;
		
		// The type must be one of the two constants, the length must be above 0 and the index at
		// least 0; the defaults set just before are then overwritten by the arguments.
		Assertions.assertTrue(hintType == HINT_ERROR || hintType == HINT_UNKNOWN_TYPE_WARNING, "hintType muss HINT_ERROR oder HINT_UNKNOWN_TYPE_WARNING sein!");
		ADebug.Assert(iHintLength > 0, "Länge der unerwarteten/ungültigen Zeichenfolge muss größer 0 sein!");
		ADebug.Assert(iHintIndex >= 0, "Position der unerwarteten/ungültigen Zeichenfolge muss mindestens 0 sein!");
		
		m_sMessage = sMessage;
        m_sToken = sToken;
        m_iHintIndex = iHintIndex;
        m_iHintLength = iHintLength;
        m_hintType = hintType;
	}
	
	public UmlNotationHint(IUmlNotationToken token, String sMessage, int hintType) {
	    this(token.getStartPosition(), token.getSize(), sMessage, token.getTokenString(), hintType);
    }
	
	public int getHintType()
    {
        return m_hintType;
    }
	
	public String getMessage()
    {
        return m_sMessage;
    }
	
	public String getToken()
    {
        // A null token text is reported as an empty string, so callers never receive null.
        return m_sToken != null ? m_sToken : "";
    }
	
	public int getColumn()
    {
        return m_iHintIndex;
    }
	
	public int getLength()
    {
        return m_iHintLength;
    }
	
}
