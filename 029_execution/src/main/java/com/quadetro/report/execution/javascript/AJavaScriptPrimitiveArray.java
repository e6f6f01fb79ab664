/*
 * Exposes an existing Java array to scripts as a Rhino array of class JavaArray that reads and
 * writes that Java array directly. wrap builds one, passing objectified elements as the dense
 * NativeArray content. Indexes below the array's original length are then served from the Java
 * array, and higher ones from the NativeArray storage. Named properties other than length cannot
 * be written, and reading a missing name throws unless the Array prototype has it. unwrap returns
 * the backing array itself, and toString lists at most 100 elements.
 */
package com.quadetro.report.execution.javascript;

import java.lang.reflect.Array;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public class AJavaScriptPrimitiveArray extends AJavaScriptArray {

    @Override
	public String getClassName() {
        return "JavaArray";
    }

    public static AJavaScriptPrimitiveArray wrap(Scriptable scope, Object array)    {
    	Context cx = Context.getCurrentContext();
    	// The array's component type drives both objectification and the element type; a Context
    	// must be entered on the current thread.
    	return new AJavaScriptPrimitiveArray(scope, array, AWrapFactory.objectifyPrimitiveType(cx, scope, array, array.getClass().getComponentType()),array.getClass().getComponentType());
    }


    @Override
    public Object unwrap() {
        // Unlike the superclass, no new array is built.
        return array;
    }

    /**
     * Backing Java array; reads below m_initialLength and every index write go to it.
     */
    Object array;

    public AJavaScriptPrimitiveArray(Scriptable scope, Object array, Object[] dense, Class<?>javaType) {
    	super(dense, javaType,true);
        Class<?> cl = array.getClass();
        // Any non-array object is rejected.
        if (!cl.isArray()) {
            throw new RuntimeException("Array expected");
        }
        this.array = array;
        this.m_initialLength = Array.getLength(array);
        // The actual component type replaces the javaType argument.
        m_javaType = cl.getComponentType();
    }

    @Override
	public boolean has(String name, Scriptable start) {
        // length is always reported as present.
        return name.equals("length") || super.has(name, start);
    }

    public boolean has(int index, Scriptable start) {
        return 0 <= index && index < getLength();
    }

    @Override
	public Object get(String name, Scriptable start) {
        // getLength returns a long, which is boxed for the script.
        if (name.equals("length"))
            return getLength();
        Object obj = super.get(name,start);
        // The error is raised only when neither own properties nor the Array prototype have the
        // name, so Array methods such as join stay reachable.
        if(obj == NOT_FOUND && ! ScriptableObject.hasProperty(getPrototype(), name)) {
            throw Context.reportRuntimeError(
                    ScriptRuntime.getMessage2(
                        "msg.java.member.not.found", array.getClass().getName(), name));
        }
        return obj;
    }

    @Override
	public Object get(int index, Scriptable start) {
    	// Example: with a 3-element Java array and NativeArray length 5, index 1 is read from the
    	// Java array and wrapped, index 4 comes from NativeArray storage, and index 7 gives
    	// undefined.
    	if (0 <= index && index < m_initialLength) {
            Context cx = Context.getCurrentContext();
            Object obj = Array.get(array, index);
            return cx.getWrapFactory().wrap(cx, this, obj, m_javaType);
        }
    	else if(index >= 0 && index >= m_initialLength && index < this.getLength() )
    			return super.get(index, start);
        return Undefined.instance;
    }
    
    @Override
	public void put(String name, Scriptable start, Object value) {
        // Writing length is accepted and ignored; any other name throws.
        if (!name.equals("length"))
            throw Context.reportRuntimeError(
                ScriptRuntime.getMessage1(
                    "msg.java.array.member.not.found", name));
    }

    @Override
	public void put(int index, Scriptable start, Object value) {
        // The error reports the highest valid index, length - 1.
        if (!(0 <= index && index < getLength()))
            throw Context.reportRuntimeError(
                    ScriptRuntime.getMessage2(
                        "msg.java.array.index.out.of.bounds",
                        String.valueOf(index),
                        String.valueOf(getLength() - 1)));
        // The value is converted to the component type before being stored.
        Array.set(array, index, Context.jsToJava(value,m_javaType));
    }

    @Override
	public Object getDefaultValue(Class<?> hint) {
        // A string hint or no hint gives the Java array's toString; a boolean hint gives true, a
        // number hint gives NaN, and other hints return this object.
        if (hint == null || hint == ScriptRuntime.StringClass)
            return array.toString();
        if (hint == ScriptRuntime.BooleanClass)
            return Boolean.TRUE;
        if (hint == ScriptRuntime.NumberClass)
            return ScriptRuntime.NaNobj;
        return this;
    }

    @Override
	public boolean hasInstance(Scriptable value) {
        // True only for wrapped Java objects whose unwrapped value is an instance of the component
        // type.
        if (!(value instanceof Wrapper))
            return false;
        Object instance = ((Wrapper)value).unwrap();
        return m_javaType.isInstance(instance);
    }
    
    @Override
	public Scriptable getPrototype() {
        Scriptable proto = super.getPrototype();
        Scriptable globalScope = getParentScope();
        // On first request the prototype is taken from the parent scope's Array prototype and
        // cached with setPrototype.
        if (proto == null) {
            proto = ScriptableObject.getClassPrototype(globalScope, "Array");
            setPrototype(proto);
        }
        return proto;
    }
       
	@Override
	public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)	{
		// NativeArray ids of toString, toLocaleString and toSource
		switch (f.methodId()) {
		case 2:
		case 3:
		case 4:
			// These calls return the bounded listing of toString instead of NativeArray's own
			// output.
			return toString();
		}
		return super.execIdCall(f, cx, scope, thisObj, args);
	}


    public String toString()	{
    	final int SUB_LIMIT = 100;
    	StringBuilder sb = new StringBuilder();
    	// A missing component type gives "?[]".
    	if( m_javaType == null)
    		return "?[]";
    	sb.append(m_javaType.getCanonicalName());
    	sb.append('[');
    	// limit the number of listed elements
    	int nEffLength = (int)this.getLength();
    	if( nEffLength > SUB_LIMIT )
    		nEffLength = SUB_LIMIT;
    	// Example: int[]{1,2,3} gives "int[1,2,3]"; with 150 elements only the first 100 are
    	// listed and "..." follows them.
    	for(int i=0;i<nEffLength;i++)	{
    		sb.append(Array.get(array, i));
    		sb.append(',');
    	}
    	// Removes the trailing comma after the last listed element.
    	if( nEffLength > 0 )
    		sb.deleteCharAt(sb.length()-1);
    	if( nEffLength < this.getLength() )
    		sb.append("...");

    	sb.append(']');

    	return sb.toString();
    }

    /**
     * Java array length captured at construction; get uses it to split reads between the Java
     * array and NativeArray storage.
     */
    int m_initialLength;
}
