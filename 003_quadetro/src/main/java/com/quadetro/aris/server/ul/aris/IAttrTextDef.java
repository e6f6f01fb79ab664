/*
 * Text attribute definition that offers both a plain String view and a styled AStyledDocument view
 * of its value.
 */
package com.quadetro.aris.server.ul.aris;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.ul.AULException;

public interface IAttrTextDef extends IAttrDef {
	public String			getText() throws AULException;
	public void 			setText(String text) throws AULException;
   public AStyledDocument 	getStyledText() throws AULException;
   public void 				setStyledText(AStyledDocument styledDoc) throws AULException;
}
