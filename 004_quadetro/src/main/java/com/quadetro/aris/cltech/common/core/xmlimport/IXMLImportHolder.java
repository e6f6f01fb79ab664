/*
 * Carries one IXMLImportBI reference in a public, mutable field so the service handle travels as a
 * serializable object; after the no-argument constructor the field is null.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

/**
 * Holder for business interface "IXMLImport".
 * 
 */
public class IXMLImportHolder
	implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -1582079137584543143L;
	/**
     * the value
     */
    public IXMLImportBI value;

    /**
     * Constructor
     */
    public IXMLImportHolder()
	{
	}

    /**
     * Constructor
     */
    public IXMLImportHolder(final IXMLImportBI obj)
	{
        value = obj;
	}
}
