/*
 * Creates and removes attribute text occurrences on model elements. createDefaultAttrs reads the
 * default text positions for an object occurrence's symbol and keeps only the attribute types
 * allowed for the object's type. It creates each kept one at its position with the style sheet
 * given at construction, then sets its flags and alignment. deleteAttrOccs is static and deletes a
 * given array in order, independent of any instance.
 */
package com.quadetro.aris.server.bl.logic.modelgeneration;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;

public class AAttrObjOccCreator

{
	private IMethodInstance m_methodInstance;

	private IFontStyleSheet m_FontStyleSheet;

public	AAttrObjOccCreator(IMethodInstance methInst, IFontStyleSheet fss)
	{
		m_methodInstance = methInst;
		m_FontStyleSheet = fss;
	}

public	static	void deleteAttrOccs(IAttrOcc[] attrOccs)
								throws AULException
	{
		// A null array throws NullPointerException, and if one delete throws, the occurrences
		// after it remain.
		for(int i =0; i < attrOccs.length; i++)
		{
			attrOccs[i].delete();
		}
	}

	// Erzeugt die Text-Objects ("Attribut-Urcurrences") eines Objects anhand der Text-Positionstabelle des 
    // Objecttyps.
public	void createDefaultAttrs(IObjOcc sourceObjOcc)
							 throws AULException, AMethodException
	{
		
		// Positions are chosen by symbol number, while permission is checked against the object's
		// type number.
		ObjTypeTextPosTbl[] textPositionen =  
				m_methodInstance.getIModelMethod().getDefaultTextPos(sourceObjOcc.getSymbolNum());
		
		// Iteriere über alle vorhandenen Text-Positionen
		for(int i = 0; i < textPositionen.length; i++)
		{
			// 10009: Elementtyp Objekt
			if(m_methodInstance.getIAttributeMethod().isAllowedAttr(10009,sourceObjOcc.getTypeNum(),textPositionen[i].AttrTypeNum))
			{


				IAttrOcc attrOcc = sourceObjOcc.createAttrOcc(
												textPositionen[i].AttrTypeNum, 
												(short)textPositionen[i].Pos,
												m_FontStyleSheet);
				// Flags start at 0 for each occurrence, so only bit 1 can be set: a SymbolFlag of
				// 1 gives flags 1, and any other value gives 0.
				int flags = 0;
				if(m_methodInstance.getIAttributeMethod().getAttrTypeTblEntry(textPositionen[i].AttrTypeNum).SymbolFlag==1) flags|=1;

				attrOcc.setFlags(flags);
				attrOcc.setAlignment((short)1);
			}
		}
	}
}
