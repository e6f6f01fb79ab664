/*
 * Turns a styled-text tag id into a call on the matching StyledElementObjectListener method, with
 * start and end mirroring each other case for case. The reader passes the listener registered for
 * the id, the element's data and the id from ATagMapping; for example "Italic" maps to 51 and
 * reaches startItalic, then endItalic when the tag closes. Ids without a case of their own, such
 * as 59 or anything outside 45 to 60, go to the StyledElement handlers.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

/**
 * Event shooter for styled elements
 */
public class AStyledDocumentEventShooter implements IEventShooter
{
	/**
	 * Called to signal the end of the tag
	 */
	public void end(IXMLObjectListener a_oListener, IXMLData a_oXML, Short a_oId) throws AMLImportException
	{
		// The cast throws ClassCastException unless the registered listener implements
		// StyledElementObjectListener, so this shooter only suits listeners of that type.
		StyledElementObjectListener aListener = (StyledElementObjectListener) a_oListener;
		switch (a_oId.shortValue())
		{
		
			// Case values must match the ids ATagMapping assigns; renumbering a tag there but not
			// here sends it to the default branch.
			case 45:
				aListener.endStyledElement(a_oXML);
				break;
			case 46:
				aListener.endBackgroundColor(a_oXML);
				break;
			case 47:
				aListener.endBold(a_oXML);
				break;
			case 48:
				aListener.endContainer(a_oXML);
				break;
			case 49:
				aListener.endEnumeration(a_oXML);
				break;
			case 50:
				aListener.endFont(a_oXML);
				break;
			case 51:
				aListener.endItalic(a_oXML);
				break;
			case 52:
				aListener.endLineBreak(a_oXML);
				break;
			case 53:
				aListener.endParagraph(a_oXML);
				break;
			case 54:
				aListener.endPlainText(a_oXML);
				break;
			case 55:
				aListener.endSizeElement(a_oXML);
				break;
			case 56:
				aListener.endStrikeThrough(a_oXML);
				break;
			case 57:
				aListener.endTextColor(a_oXML);
				break;
			case 58:
				aListener.endUnderline(a_oXML);
				break;
			case 60:
				aListener.endSoftHyphen(a_oXML);
				break;
			default:
				// Fallback for other ids
				//
				aListener.endStyledElement(a_oXML);
				break;
		}
	}

	/**
	 * Called at the beginning of the tag
	 */
	public void start(IXMLObjectListener a_oListener, IXMLData a_oXML, Short a_oId)
	{
		// Unlike end, this method declares no checked exception, so no AMLImportException can come
		// out of a start handler called from here.
		StyledElementObjectListener aListener = (StyledElementObjectListener) a_oListener;
		switch (a_oId.shortValue())
		{		
			case 45:
				aListener.startStyledElement(a_oXML);
				break;
			case 46:
				aListener.startBackgroundColor(a_oXML);
				break;
			case 47:
				aListener.startBold(a_oXML);
				break;
			case 48:
				aListener.startContainer(a_oXML);
				break;
			case 49:
				aListener.startEnumeration(a_oXML);
				break;
			case 50:
				aListener.startFont(a_oXML);
				break;
			case 51:
				aListener.startItalic(a_oXML);
				break;
			case 52:
				aListener.startLineBreak(a_oXML);
				break;
			case 53:
				aListener.startParagraph(a_oXML);
				break;
			case 54:
				aListener.startPlainText(a_oXML);
				break;
			case 55:
				aListener.startSizeElement(a_oXML);
				break;
			case 56:
				aListener.startStrikeThrough(a_oXML);
				break;
			case 57:
				aListener.startTextColor(a_oXML);
				break;
			case 58:
				aListener.startUnderline(a_oXML);
				break;
			case 60:
				aListener.startSoftHyphen(a_oXML);
				break;
			default:
				// Fallback for other ids
				//
				aListener.startStyledElement(a_oXML);
				break;
		}
	}
}
