package com.quadetro.aris.cltech.common.corba.bodesigner;

/**
 * Converts between the CORBA and the core <code>IBODesignerHolder</code>.
 */
public class IBODesignerHolderConvertor {

	/**
	 * converts a CORBA <code>IBODesignerHolder</code>
	 * into a core <code>IBODesignerHolder</code>.
	 * 
	 * @param src value to convert
	 * @return converted value
	 */
	public static com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder convert(IBODesignerHolder src) {
		// Only a null holder gives null. A holder with a null value gives a new holder whose value
		// is also null.
		if (src == null) {
			return null;
		}

		// A new holder is made on each call, so writing to the result's value does not reach src.
		com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder res = new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder();
		res.value = IBODesignerConvertor.convert(src.value);

		return res;
	}	

	/**
	 * converts a core <code>IBODesignerHolder</code>
	 * into a CORBA <code>IBODesignerHolder</code>.
	 * 
	 * @param src value to convert
	 * @return converted value
	 */
	public static IBODesignerHolder convert(com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder src) {
		if (src == null) {
			return null;
		}

		IBODesignerHolder res = new IBODesignerHolder();
		// The value goes through the AAdapter cast in IBODesignerConvertor, so a value that is not
		// an adapter fails with ClassCastException.
		res.value = IBODesignerConvertor.convert(src.value);

		return res;
	}	


	/**
	 * converts an array of
	 * CORBA <code>IBODesignerHolder</code>s
	 * into an array of
	 * core <code>IBODesignerHolder</code>s.
	 * 
	 * @param src values to convert
	 * @return converted array
	 */
	public static com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[] convert(IBODesignerHolder[] src) {
		if (src == null) {
			// A null array becomes an empty array. Null holders inside it stay null.
			return new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[0];
		} else {
			com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[] res = new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[src.length];
			for (int i=0; i<src.length; i++) {
				res[i] = convert(src[i]);
			}
			return res;
		}
	}	
	
	/**
	 * converts an array of arrays of
	 * CORBA <code>IBODesignerHolder</code>s
	 * into an array of arrays of
	 * core <code>IBODesignerHolder</code>s.
	 * 
	 * @param src values to convert
	 * @return converted array
	 */
	public static com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[][] convert(IBODesignerHolder[][] src) {
		if (src == null) {
			return new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[0][];
		} else {
			// Inner arrays are converted one by one, so a null inner array becomes an empty one.
			com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[][] res = new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[src.length][];
			for (int i=0; i<src.length; i++) {
				res[i] = convert(src[i]);
			}
			return res;
		}
	}	
	
	/**
	 * converts an array of
	 * core <code>IBODesignerHolder</code>s
	 * into an array of
	 * CORBA <code>IBODesignerHolder</code>s.
	 * 
	 * @param src values to convert
	 * @return converted array
	 */
	public static IBODesignerHolder[] convert(com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[] src) {
		if (src == null) {
			return new IBODesignerHolder[0];
		} else {
			IBODesignerHolder[] res = new IBODesignerHolder[src.length];
			for (int i=0; i<src.length; i++) {
				res[i] = convert(src[i]);
			}
			return res;
		}
	}	
	
	/**
	 * converts an array of arrays of
	 * core <code>IBODesignerHolder</code>s
	 * into an array of arrays of
	 * CORBA <code>IBODesignerHolder</code>s.
	 * 
	 * @param src values to convert
	 * @return converted array
	 */
	public static IBODesignerHolder[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[][] src) {
		if (src == null) {
			return new IBODesignerHolder[0][];
		} else {
			IBODesignerHolder[][] res = new IBODesignerHolder[src.length][];
			for (int i=0; i<src.length; i++) {
				res[i] = convert(src[i]);
			}
			return res;
		}
	}	
	
}
