package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.basedesigner.core.IDisposable;

import java.util.Arrays;
import java.util.Collection;

/**
 * When created unmodifiable, setFirst and setSecond throw UnsupportedOperationException, but
 * dispose still clears both values.
 */
public class Pair<T,U> implements IDisposable {

	private final boolean m_modifiable;
	private T m_first;
	private U m_second;

	/** Erzeugt einen leeren Pair */
	public Pair(){
		this(null, null);
	}

	public Pair(T first, U sec){
		this(first, sec, true);
	}

	public Pair(T first, U sec, boolean isModifiable){
		m_first = first;
		m_second = sec;
		m_modifiable = isModifiable;
	}

	@SuppressWarnings("unchecked")
	public void dispose(){
		m_first = null;
		m_second = null;	
	}

	public final T getFirst(){
		return m_first;
	}

	final public void setFirst(T obj) throws UnsupportedOperationException{
		throwExceptionOnUnmodifiable();
		m_first = obj;
	}

	final public U getSecond(){
		return m_second;
	}

	final public void setSecond(U obj) throws UnsupportedOperationException{
		throwExceptionOnUnmodifiable();
		m_second = obj;
	}
	
	public boolean equals( Object obj){
		// Same Class Type ?
		if (!(obj instanceof Pair)) {
			return false;
		}
		// Same object?
		if (this == obj) return true;
		// Same Objects Key
		Pair groupObjKey = (Pair)obj;
		// The second values are compared only when the first ones match. Both go through
		// ObjectHelper.areEqual, so array values compare by content.
		boolean resFirstObj  = ObjectHelper.areEqual(getFirst() ,groupObjKey.getFirst());
		if( resFirstObj ) {
			boolean resSecondObj = ObjectHelper.areEqual(getSecond(),groupObjKey.getSecond());
			return resSecondObj;
		}
		return false;
	}

	public int hashCode() {
		// The hash is taken from both values, with array values hashed by content. Values must
		// keep a stable hash while the pair is held in a hash collection.
		return Arrays.deepHashCode(new Object[] { m_first, m_second });
	}

	public String toString() {
		StringBuilder dbgTxt = new StringBuilder(50);
		dbgTxt.append('(');
		dbgTxt.append(m_first == null ? "null" : m_first.toString());
		dbgTxt.append(", ");
		dbgTxt.append(m_second == null ? "null" : m_second.toString());
		dbgTxt.append(')');
		return dbgTxt.toString();
	}

	/**
	 * Copy collection to array
	 */
	public static Pair[] toArray(Collection<Pair> collection){
		Pair[] result = new Pair[ collection.size() ];	
		return collection.toArray(result);
	}

	/**
	 * Throws a UnsupportedOperationException if this pair is explicitly marked as an unmodifiable object.
	 * 
	 * @see #isModifiable()
	 */
	private void throwExceptionOnUnmodifiable() throws UnsupportedOperationException{
		if( !isModifiable() ){
			throw new UnsupportedOperationException("Try to modify a pair that's marked as unmodifiable.");
		}
	}
	
	/**
	 * Liefert true, wenn die Werte über {@link #setFirst(Object)} und {@link #setSecond(Object)}
	 * gesetzt werden dürfen.
	 */
	public final boolean isModifiable() {
		return m_modifiable;
	}

	/**
	 * Erzeugt eine Kopie des gegebenen Array von Pairs.
	 * 
	 */
	public static Pair[] copyArray(Pair[] objs) {
		// This is a shallow copy: a new array that refers to the same Pair instances.
		Pair[] result = new Pair[objs.length];
		System.arraycopy(objs, 0, result, 0, objs.length);
		return result;
}
}
