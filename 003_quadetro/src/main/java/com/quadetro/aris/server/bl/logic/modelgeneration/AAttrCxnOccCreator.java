/*
 * Places text occurrences on a connection occurrence. For each attribute type that the connection
 * method lists as placed by default for the connection's type, it looks up that type's
 * text-position entry. If the attribute is allowed for the connection type, it creates an
 * attribute occurrence at that position, using the style sheet fixed at construction.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;

import java.util.Iterator;
import java.util.Set;

class AAttrCxnOccCreator
{
	private IMethodInstance m_methodInstance;

	private IFontStyleSheet m_FontStyleSheet;

public	AAttrCxnOccCreator(IMethodInstance methInst, IFontStyleSheet fss)
	{
		m_methodInstance = methInst;
		m_FontStyleSheet = fss;
	}

	//  Erzeugt die Text-Occurrences einer Kanten-Occurrence anhand der Text-Positionstabelle des 
    // Kantentyps.
public	void createElements(IOcc targetCxnOcc) 
					  throws AULException, AMethodException
	{
		int attrTypeNum;
		
		IConnectionMethod methodConnection = m_methodInstance.getIConnectionMethod();
		
		// Iteriere über alle vorhandenen Text-Positionen des Kantentyps

		Set s = methodConnection.getDefaultPlacedCxnAttributes(targetCxnOcc.getTypeNum());
		
		Iterator iter = s.iterator();
		
		while(iter.hasNext())
		{
			// The set is untyped and each element is cast to Integer, so any other element type
			// raises ClassCastException.
			attrTypeNum = ((Integer)iter.next()).intValue();

			// The entry is fetched before the permission check, so it is looked up even for
			// attribute types that are then skipped.
			CxnBaseTypeTextPosTbl textPosEntry = methodConnection.getCxnBaseTypeTextPosTblEntry(targetCxnOcc.getTypeNum(), attrTypeNum);
			
			// 10008: Elementtyp Kante
			if(m_methodInstance.getIAttributeMethod().isAllowedAttr(10008, targetCxnOcc.getTypeNum(),attrTypeNum))
			{
			
				// Pos is narrowed to short, so values outside the short range are cut off.
				IAttrOcc attrOcc = targetCxnOcc.createAttrOcc(
										attrTypeNum,
										(short)textPosEntry.Pos,
										m_FontStyleSheet);
				// Setze die Ausrichtung
				attrOcc.setAlignment((short)1);
			}

		}	
	}
}
