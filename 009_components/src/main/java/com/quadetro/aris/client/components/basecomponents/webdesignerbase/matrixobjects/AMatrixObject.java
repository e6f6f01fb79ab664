/*
 * Base wrapper that ties a matrix object to one underlying AArisObject and answers most questions
 * by delegating to it or to its designer context. Identity, type, node id, change and deletion
 * state come from the wrapped object. Locale, language, method and designer component come from
 * the context that object returns. Equality and hashing use only the wrapped object, so separate
 * wrappers around the same object are interchangeable. Subclasses supply name reading and writing
 * per locale.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObject;
import com.quadetro.aris.common.method.IMethod;

import java.util.Locale;

public abstract class AMatrixObject implements IMatrixObject
{
	/**
	 * The single delegate for every state and identity query; it is set once in the constructor.
	 */
	private AArisObject m_arisObject;

	AMatrixObject(AArisObject arisObject)
	{
		m_arisObject = arisObject;
	}

	AArisObject getArisObject()
	{
		return m_arisObject;
	}
	
	public Locale getLocale()
	{
		return getDesignerContext().getDbLocale();
	}
	
	/**
	 * A null node id falls back to the database locale; otherwise the context resolves the locale
	 * for that node.
	 */
	public Locale getLocale(INodeId contextNodeId)
	{
		return contextNodeId == null ? getLocale() : getDesignerContext().getLocale(contextNodeId);
	}

	AArisLanguage getLanguage()
	{
		return getDesignerContext().getDbLanguage();
	}

	/**
	 * A null locale is reported through a soft assertion and then replaced by the database locale,
	 * so callers still get a language instead of a failure.
	 */
	AArisLanguage getLanguage(Locale locale)
	{
		if (locale == null)
		{
			ADebug.SoftAssert(false, "must not be null");
			
			locale = getLocale();
		}

		return getDesignerContext().createLanguage(locale);
	}

	/**
	 * Any two AMatrixObject subclasses wrapping equal objects compare equal. Subclasses do not
	 * need to match, because the test is instanceof and not a class comparison.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		return obj instanceof AMatrixObject && m_arisObject.equals(((AMatrixObject)obj).m_arisObject);
	}

	@Override
	public int hashCode()
	{
		return m_arisObject.hashCode();
	}
	
	public IOID getID()
	{
		return getArisObject().getArisOID();
	}
	
	public int getType()
	{
		return getArisObject().getTypeNum();
	}
	
	public abstract AStyledDocument getName(Locale inpLocale);

	public abstract void setName(AStyledDocument name, Locale inpLocale);

    boolean isChanged()
    {
        return getArisObject().isChanged();
    }

    boolean isDeleted()
    {
        return getArisObject().isDeleted();
    }

	/**
	 * True only for an object that exists in storage and has no pending edits. If the object is
	 * either new or changed, the result is false.
	 */
	boolean isUnchangedPersistent() 
	{
		return !getArisObject().isChanged() && !getArisObject().isNew();
	}
	
	boolean isNew()
	{
		return getArisObject().isNew();
	}

	void delete()
	{
		m_arisObject.delete();
	}

	void undelete()
	{
		m_arisObject.undelete();
	}

	/**
	 * Defined as the opposite of isNew. A changed object that was saved before still counts as
	 * permanent.
	 */
	boolean isPermanent()
	{
		return !isNew();
	}

	public INodeId getNodeId()
	{
		return getArisObject().getNodeId();
	}
	
	public VActionObjectId getActionObjectId()
	{
		return getArisObject().getID();
	}

	public IDatabaseContext getDatabaseContext()
	{
		return getNodeId().getDatabaseContext();
	}
	
	protected ADesignerContext getDesignerContext()
	{
		return getArisObject().getContext();
	}
	
	protected ADesignerComponent getDesignerComponent()
	{
		return getDesignerContext().getDesignerComponent();
	}
	
	protected IMethod getMethod()
	{
		return getDesignerContext().getMethod();
	}
	
	public IBaseObject createMacroObject()
	{
		return AMacroDesignerAccessor.createObject(getArisObject());
	}
}
