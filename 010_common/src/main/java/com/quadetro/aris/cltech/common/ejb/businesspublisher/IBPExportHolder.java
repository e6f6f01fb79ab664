package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
* A holder-class for an IBPExport stub.<p>
*
* Holder classes are used to store primitive types or unmapped classes that pass <em>out</em>
* or <em>inout</em> parameters.<br>
* 
* IDL knows <em>in</em>, <em>out</em> or <em>inout</em> parameters while Java has only one mechanism,
* <em>pass by value</em>, to pass parameters in a method invocation.<br> 
* Holder classes simulate kind of <em>pass by reference</em> for unmapped classes.<br>
*/
public class IBPExportHolder implements Serializable, ICLObject {
	/**
	 * Fixed so that both sides of a remote call agree on the serialized form; changing it breaks
	 * deserialization between differing builds.
	 */
	static final long serialVersionUID = 4976119200982336604L;

	/**
	* The public field <i>value</i> gets passed as Input/Output parameter of a remote method.
	*/
	public StubHolder value;
	
	/**
	* Initializes <i>value</i> with <i>null</i>.
	*/
	public IBPExportHolder() {
	}
  
	/**
	* Initializes <i>value</i> with <i>v</i>.
	*/
	public IBPExportHolder(StubHolder v) {
		value = v;
	}
  
}
