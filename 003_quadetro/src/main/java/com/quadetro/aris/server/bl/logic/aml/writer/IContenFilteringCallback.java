/*
 * Lets a caller feed connection definitions, models, groups and font style sheets into content
 * filtering, and get back the filtering container. Every method may throw
 * AContentFilteringException.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;

public interface IContenFilteringCallback {
	public void addCxn(ICxnDef cxnDef) throws AContentFilteringException;
	public void addModel(IModel model) throws AContentFilteringException;
	public void addGroup(IGroup group) throws AContentFilteringException;
	public void addFontStyleSheet(IFontStyleSheet fontStyle) throws AContentFilteringException;
	public IContentFilteringContainer getFilteringContainer() throws AContentFilteringException;
}
