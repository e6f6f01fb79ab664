/*
 * Implements the filtering callback with empty bodies: each add method accepts a font style sheet,
 * model, group or connection and keeps nothing, none of them throws even though
 * AContentFilteringException is declared, and getFilteringContainer returns null.
 */
package com.quadetro.aris.server.tl.contentfiltering;

import com.quadetro.aris.server.bl.logic.aml.writer.AContentFilteringException;
import com.quadetro.aris.server.bl.logic.aml.writer.IContenFilteringCallback;
import com.quadetro.aris.server.bl.logic.aml.writer.IContentFilteringContainer;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;

/**
 * Suits a place where a callback object is required but no filtered items need to be collected.
 */
public class AContentFilteringCallback implements IContenFilteringCallback
{

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContenFilteringCallback#addFontStyleSheet(com.quadetro.aris.server.ul.aris.IFontStyleSheet)
	 */
	public void addFontStyleSheet(IFontStyleSheet fontStyleSheet) throws AContentFilteringException
	{
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContenFilteringCallback#addModel(com.quadetro.aris.server.ul.aris.IModel)
	 */
	public void addModel(IModel model) throws AContentFilteringException
	{
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContenFilteringCallback#addGroup(com.quadetro.aris.server.ul.aris.IGroup)
	 */
	public void addGroup(IGroup group) throws AContentFilteringException
	{
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContenFilteringCallback#addCxn(com.quadetro.aris.server.ul.aris.ICxnDef)
	 */
	public void addCxn(ICxnDef cxnDef) throws AContentFilteringException
	{
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.bl.logic.aml.writer.IContenFilteringCallback#getFilteringContainer()
	 */
	public IContentFilteringContainer getFilteringContainer()
	{
		// No container is held, so callers that ask for one get null and must check for it before
		// use.
		return null;
	}

}
