package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * This is a holder class for interfaces of type
 * com.quadetro.aris.cltech.common.core.xmlmodelimportexport.IResultProgressBI.
 */
public class IResultProgressHolder
	implements
		java.io.Serializable,
		com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -475125953009367503L;

	public IResultProgressBI value;
	/**
	 * With this constructor, value stays null until a caller assigns it.
	 */
	public IResultProgressHolder() {} ;
	public IResultProgressHolder( IResultProgressBI _initial ) { value = _initial; }
}
