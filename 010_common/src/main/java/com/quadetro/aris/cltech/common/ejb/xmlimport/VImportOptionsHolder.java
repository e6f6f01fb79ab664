package com.quadetro.aris.cltech.common.ejb.xmlimport;

/**
 *
 * <p>Title: VImportOptionsHolder</p>
 *
 * <p>Description: Corresponding ESR for 'VImportOptions'.</p>
 *
 */
public class VImportOptionsHolder implements java.io.Serializable,
						 com.quadetro.aris.common.cl.framework.ICLObject
{
	/**
	 * Changing this value breaks deserialization of instances serialized with the old value.
	 */
	static final long serialVersionUID =  -8818698629386731491L;

	public VImportOptions value;

	public VImportOptionsHolder()
	{
		// Nothing to do here
	}

	public VImportOptionsHolder( VImportOptions wrappedValue )
	{
		value = wrappedValue;
	}

}
