package com.quadetro.aris.cltech.common.corba.bodesigner;

/**
 * Converts between <code>IBODesigner</code> and <code>IBODesignerBI</code>.
 */
public class IBODesignerConvertor {
	

	/**
	 * converts a <code>IBODesigner</code>
	 * into a <code>IBODesignerBI</code>.
	 * 
	 * @param src value to convert
	 * @return converted value
	 */
	public static com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI convert(IBODesigner src) {
		// Null maps to null in both directions.
		if (src == null) {
			return null;
		}
		return new IBODesignerAdapter(src);
	}	

	/**
	 * converts a <code>IBODesignerBI</code>
	 * into a <code>IBODesigner</code>.
	 * 
	 * @param src value to convert
	 * @return converted value
	 */
	public static IBODesigner convert(com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI src) {
		if (src == null) {
			return null;
		}
		// This unwraps back to the remote stub instead of wrapping it again. An IBODesignerBI that
		// is not an AAdapter fails here with ClassCastException.
		return (IBODesigner)((com.quadetro.aris.common.cl.framework.core.AAdapter)src)._getStub();
	}	


	/**
	 * converts an array of
	 * <code>IBODesignerBI</code>s
	 * into an array of
	 * <code>IBODesigner</code>s.
	 * 
	 * @param src values to convert
	 * @return converted array
	 */
	public static IBODesigner[] convert(com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[] src) {
		if (src == null) {
			// A null array becomes an empty array, never null. Null elements stay null.
			return new IBODesigner[0];
		} else {
			IBODesigner[] res = new IBODesigner[src.length];
			for (int i=0; i<src.length; i++) {
				res[i] = convert(src[i]);
			}
			return res;
		}
	}	
	
	/**
	 * converts an array of arrays of
	 * <code>IBODesignerBI</code>s
	 * into an array of arrays of
	 * <code>IBODesigner</code>s.
	 * 
	 * @param src values to convert
	 * @return converted array
	 */
	public static IBODesigner[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[][] src) {
		if (src == null) {
			return new IBODesigner[0][];
		} else {
			// Each inner array is converted on its own, so a null inner array becomes an empty
			// one.
			IBODesigner[][] res = new IBODesigner[src.length][];
			for (int i=0; i<src.length; i++) {
				res[i] = convert(src[i]);
			}
			return res;
		}
	}	
	
	/**
	 * converts an array of
	 * <code>IBODesigner</code>s
	 * into an array of
	 * <code>IBODesignerBI</code>s.
	 * 
	 * @param src values to convert
	 * @return converted array
	 */
	public static com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[] convert(IBODesigner[] src) {
		if (src == null) {
			return new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[0];
		} else {
			com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[] res = new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[src.length];
			for (int i=0; i<src.length; i++) {
				res[i] = convert(src[i]);
			}
			return res;
		}
	}	
	
	/**
	 * converts an array of arrays of
	 * <code>IBODesigner</code>s
	 * into an array of arrays of
	 * <code>IBODesignerBI</code>s.
	 * 
	 * @param src values to convert
	 * @return converted array
	 */
	public static com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[][] convert(IBODesigner[][] src) {
		if (src == null) {
			return new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[0][];
		} else {
			com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[][] res = new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI[src.length][];
			for (int i=0; i<src.length; i++) {
				res[i] = convert(src[i]);
			}
			return res;
		}
	}	

	
}
