/*
 * Converts VSuperiorConnectableDefInfo holders between this package's CORBA holder and the core
 * webdesigner holder, in both directions, singly and as one- and two-dimensional arrays. Each
 * conversion creates a new holder and converts its value through
 * VSuperiorConnectableDefInfoConvertor, so a registered user-defined convertor applies to holder
 * contents too. The array overloads reuse the lower-dimensional overloads for each element.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VSuperiorConnectableDefInfoHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder convert(VSuperiorConnectableDefInfoHolder holder){
		// Null maps to null here, while the array overloads turn a null array into an empty one.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder result = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder();
		// A null value stays null because the convertor's instance method returns null for it.
		result.value = com.quadetro.aris.cltech.common.corba.webdesigner.VSuperiorConnectableDefInfoConvertor.convert(holder.value);
		return result;
	}
	
	public static VSuperiorConnectableDefInfoHolder convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder holder){
		if (holder == null)
			return null;
		VSuperiorConnectableDefInfoHolder result = new VSuperiorConnectableDefInfoHolder();
		result.value = com.quadetro.aris.cltech.common.corba.webdesigner.VSuperiorConnectableDefInfoConvertor.convert(holder.value);
		return result;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[] convert(VSuperiorConnectableDefInfoHolder[] holder){
		// For example {h, null} gives {converted h, null}: only a null outer array is replaced by
		// an empty array.
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder result[] = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[holder.length];
		for (int i=0; i<holder.length; i++){
			result[i] = convert(holder[i]);
		}
		return result;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[][] convert(VSuperiorConnectableDefInfoHolder[][] holder){
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder result[][] = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[holder.length][];
		for (int i=0; i<holder.length; i++){
			// Rows use the one-dimensional overload, so {null} becomes {{}} rather than {null}.
			result[i] = convert(holder[i]);
		}
		return result;
	}
	
	
	public static VSuperiorConnectableDefInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[] holder){
		if (holder == null)
			return new VSuperiorConnectableDefInfoHolder[0];
		VSuperiorConnectableDefInfoHolder result[] = new VSuperiorConnectableDefInfoHolder[holder.length];
		for (int i=0; i<holder.length; i++){
			// The same per-element rule holds in this direction: null elements stay null, and the
			// others get new holders.
			result[i] = convert(holder[i]);
		}
		return result;
	}
	
	
	public static VSuperiorConnectableDefInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoHolder[][] holder){
		if (holder == null)
			return new VSuperiorConnectableDefInfoHolder[0][];
		VSuperiorConnectableDefInfoHolder result[][] = new VSuperiorConnectableDefInfoHolder[holder.length][];
		for (int i=0; i<holder.length; i++){
			result[i] = convert(holder[i]);
		}
		return result;
	}
	
	
}
