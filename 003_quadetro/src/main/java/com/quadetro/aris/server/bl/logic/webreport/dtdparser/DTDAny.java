/*
 * Represents the ANY content item: it renders as ANY followed by the inherited cardinality suffix,
 * so ZEROMANY gives ANY* and NONE gives plain ANY.
 */
package com.quadetro.aris.server.bl.logic.webreport.dtdparser;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

import java.io.IOException;
import java.io.PrintWriter;

@Arishelp(
        toclocation = TOCLocation.OM,
        tocpath = "DTD")
public class DTDAny extends DTDItem {

	/*
	 * @param a_pw
	 * @throws IOException
	 */
	public void write(PrintWriter a_pw) throws IOException {
		a_pw.print("ANY");
		cardinal.write(a_pw);
	}


	/*
	 * @return String
	 */
	protected String getString() {
		StringBuffer sbf = new StringBuffer() ;
		sbf.append("ANY") ;
		sbf.append(cardinal.getString()) ;
		return sbf.toString() ;	
	}
	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object a_obj) {
		// The DTDItem comparison runs first and the type check only narrows its result, so a
		// different item kind never equals an ANY.
		if(super.equals(a_obj))
			return a_obj instanceof DTDAny ;
		else
			return false ;
	}	
	
	/**
	 * @return int
	 */
	public int GetItemType() {
		return 1;
	}	
}
