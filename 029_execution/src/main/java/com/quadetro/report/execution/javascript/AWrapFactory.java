/*
 * Turns Java values returned to scripts into script values. Nulls, undefined and script objects
 * pass through, and primitive results and boxed scalars become script primitives. Java arrays
 * become AJavaScriptArray instances with converted elements, and all other objects go to the
 * inherited wrapAsJavaObject. wrapNewObject applies the array handling to objects that scripts
 * create.
 */
package com.quadetro.report.execution.javascript;

import java.lang.reflect.Array;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.WrapFactory;

/**
 * prepare and convert objects for java script access.
 * 
 */
public class AWrapFactory extends WrapFactory {
    
	@SuppressWarnings("unchecked")
	@Override
	public Object wrap(Context cx, Scriptable scope, Object obj, Class staticType) {
		if (obj == null || obj == Undefined.instance || obj instanceof Scriptable) {
			return obj;
		}
		if (staticType != null && staticType.isPrimitive()) {
			// A method declared void yields undefined, whatever obj holds.
			if ( staticType == Void.TYPE ) {
				return Undefined.instance;
			}
			if ( staticType == Character.TYPE ) {
				// A char result becomes its numeric code; for example, 'A' becomes 65.
				return new Integer( ( ( ( Character ) obj ).charValue() ) );
			}
			return obj;
		}
		if ( obj instanceof Scriptable ) {
			return obj;
		}
		// With primitive wrapping off, strings, numbers and booleans reach scripts as primitives,
		// and a Character becomes a one-letter string.
		if ( !isJavaPrimitiveWrap() ) {
			if ( obj instanceof String || obj instanceof Number || obj instanceof Boolean ) {
				return obj;
			}
			if ( obj instanceof Character ) {
				return String.valueOf( ( ( Character ) obj ).charValue() );
			}
		}
		Class cls = obj.getClass();
		if (cls.isArray()) {
			// wrap java arrays as java script arrays
			Class componentType = cls.getComponentType();
			AJavaScriptArray array;
			// A primitive array cannot be cast to Object[], so objectifyPrimitiveType builds a
			// boxed copy that is kept beside the original.
			if ( componentType.isPrimitive() ) {
				// keep the primitive array together with a boxed copy of its elements
				array = new AJavaScriptPrimitiveArray( scope, 
					   obj,
					   objectifyPrimitiveType( cx, scope, obj, componentType ),
					   componentType );
			}
			else {
				// Each non-null element is converted with Context.toObject; null elements stay
				// null.
				array = new AJavaScriptArray( 
						convert2JSObjects( cx, scope, ( Object[] ) obj ),
						componentType );
			}
			
			// Gives the array the scope's Object prototype and parent, so standard object
			// behaviour applies to it.
			ScriptRuntime.setObjectProtoAndParent( array, scope );
			return array;
		}
		return wrapAsJavaObject( cx, scope, obj, staticType );
	}
	  
	/** convert jscript parameter into a javascript representation */
	private Object[] convert2JSObjects(Context cx, Scriptable scope, Object[] params) {
		Object[] param4JS = new Object[ params.length ];
		for ( int i = 0; i < param4JS.length; ++i ) {
			if ( params[i] != null ) {
				param4JS[i] = Context.toObject( params[i], scope );
			}
			else {
				param4JS[i] = null;
			}
		}
		return param4JS;
	}
	  
	/** convert the java byte code primitives to objects */
	static Object[] objectifyPrimitiveType( Context cx, Scriptable scope, Object params, Class clazz ) {
		// Reads the length by reflection because the array type is known only through clazz, which
		// must match the array's component type or the cast below throws. For example, an int[]
		// {1, 2} yields Integer 1 and Integer 2.
		int length = Array.getLength( params );
		Object[] objects = new Object[ length ];
		if ( clazz == Boolean.TYPE ) {
			boolean[] o = ( boolean[] ) params;
			for ( int i = 0; i < length; ++i ) {
				objects[i] = o[i];
			}
		}
		else if ( clazz == Byte.TYPE ) {
			byte[] o = ( byte[] ) params;
			for ( int i = 0; i < length; ++i ) {
				objects[i] = o[i];
			}
		}
		else if ( clazz == Character.TYPE ) {
			char[] o = ( char[] ) params;
			for ( int i = 0; i < length; ++i ) {
				objects[i] = o[i];
			}
		}
		else if ( clazz == Short.TYPE ) {
			short[] o = ( short[] ) params;
			for ( int i = 0; i < length; ++i ) {
				objects[i] = o[i];
			}
		}
		else if ( clazz == Integer.TYPE ) {
			int[] o = ( int[] ) params;
			for ( int i = 0; i < length; ++i ) {
				objects[i] = o[i];
			}
		}
		else if ( clazz == Long.TYPE ) {
			long[] o = ( long[] ) params;
			for ( int i = 0; i < length; ++i ) {
				objects[i] = o[i];
			}
		}
		else if ( clazz == Float.TYPE ) {
			float[] o = ( float[] ) params;
			for ( int i = 0; i < length; ++i ) {
				objects[i] = o[i];
			}
		}
		else if ( clazz == Double.TYPE ) {
			double[] o = ( double[] ) params;
			for ( int i = 0; i < length; ++i ) {
				objects[i] = o[i];
			}
		}
		return objects;
	}

	public Scriptable wrapNewObject( Context cx, Scriptable scope, Object obj ) {
		if ( obj instanceof Scriptable ) {
			return ( Scriptable ) obj;
		}
		Class cls = obj.getClass();
		if ( cls.isArray() ) {
			// Unlike in wrap, the elements are handed over without conversion.
			AJavaScriptArray array = new AJavaScriptArray( 
					( Object[] ) obj, cls.getComponentType() );
			ScriptRuntime.setObjectProtoAndParent( array, scope );
			return array;
		}
		// not an array
		return wrapAsJavaObject( cx, scope, obj, null );
	}
}
