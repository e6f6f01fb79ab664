/*
 * Serializable tag passing 5 to its superclass, with a number starting at zero.
 */
package com.quadetro.dl.backup;

import java.io.Serializable;

class AEndTag extends ATag implements Serializable {
	private static final long serialVersionUID = 1312437352679195835L;

	int number = 0;
	
	AEndTag() {
		super(5);
	}
}
