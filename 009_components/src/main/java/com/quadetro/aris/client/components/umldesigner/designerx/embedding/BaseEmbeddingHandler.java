/*
 * Holds the parent presentation shared by embedding handlers and drives their one-time setup.
 * setParentPresentation stores the parent and then calls the initialized() hook, which subclasses
 * extend to build state that depends on the parent. Symbol-based handler matching is left
 * abstract, with a Presentation overload that resolves the symbol first and delegates.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.common.ADebug;

public abstract class BaseEmbeddingHandler
{
	private Presentation m_parentPresentation = null;	
	/**
	 * Set only by the base initialized(); it lets setParentPresentation detect an override that
	 * skipped super.initialized().
	 */
	private boolean m_bInitializedCalled = false;

	protected BaseEmbeddingHandler()
	{
		// prevent accessibility
	}

	final void setParentPresentation(Presentation presParent)
	{
		ADebug.Assert(presParent != null, "Parameter darf nicht null sein!");
		ADebug.Assert(m_parentPresentation == null, "ParentPresentation darf nur einmal gesetzt werden!");
		
		m_parentPresentation = presParent;
		
		// Cleared right before the hook so that the assertion below reflects this call only.
		m_bInitializedCalled = false;
		initialized();
		
		ADebug.Assert(m_bInitializedCalled, "'" + getClass().toString() + ".initialized() hat 'super.initialized()' nicht aufgerufen!");
	}
	
	public final Presentation getParentPresentation()
	{
		return m_parentPresentation;
	}
	
	public abstract boolean isHandlerForEmbeddedPresentation(UmlSymbol umlSymbol);

	public boolean isHandlerForEmbeddedPresentation(Presentation presEmbedded)
	{
		UmlSymbol umlSymbol = UmlDesignerUtilities.getSymbol(presEmbedded);
		return isHandlerForEmbeddedPresentation(umlSymbol);
	}
	
	protected void initialized()
	{
		m_bInitializedCalled  = true;
	}

	protected final UmlDesignerComponent getDesignerComponent()
	{
		if (null == m_parentPresentation)
		{
			return null;
		}
		else
		{
			return UmlDesignerUtilities.getDesignerComponent(m_parentPresentation);
		}
	}
}
