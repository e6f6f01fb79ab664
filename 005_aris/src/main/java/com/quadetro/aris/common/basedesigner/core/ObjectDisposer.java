package com.quadetro.aris.common.basedesigner.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Stack;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Every dispose overload returns null, so a caller can drop its reference in one assignment, e.g.
 * m_list = dispose(m_list).
 */
@SuppressWarnings("unchecked")
/**
 * Der ObjectDisposer ruft dispose() auf IDisposable-Objekten auf und durchlaeuft dabei Collections, Maps,
 * Enumerations und Arrays rekursiv. Die dispose-Methoden liefern immer null.
 */
public class ObjectDisposer {

	/** Die Singletoninstanz. */
	public static final ObjectDisposer INSTANCE = new ObjectDisposer();

	/**
	 * Use the shared INSTANCE; the constructor is protected so that subclasses can override single
	 * overloads.
	 */
	protected ObjectDisposer() {
	}

	/**
	 * This does not recurse. Only a direct IDisposable is disposed, and an invalid IRevisable is
	 * skipped.
	 */
	public Object dispose(final Object value) {
		if (value instanceof IDisposable) {
			if ((value instanceof IRevisable) && !((IRevisable) value).isObjectValid()) {
				// ungueltige Objekte werden nicht disposed
			}
			else {
				((IDisposable) value).dispose();
			}
		}
		return null;
	}

	/**
	 * Specific types are tested before Collection and Map, and Stack before Vector because a Stack
	 * is a Vector. All of them still end in dispose(Collection) or dispose(Map).
	 */
	protected Object disposeElement(final Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof ArrayList) {
			return dispose((ArrayList) value);
		}
		if (value instanceof LinkedList) {
			return dispose((LinkedList) value);
		}
		if (value instanceof Stack) {
			return dispose((Stack) value);
		}
		if (value instanceof Vector) {
			return dispose((Vector) value);
		}
		if (value instanceof TreeSet) {
			return dispose((TreeSet) value);
		}
		if (value instanceof HashSet) {
			return dispose((HashSet) value);
		}
		if (value instanceof Collection) {
			return dispose((Collection) value);
		}
		if (value instanceof HashMap) {
			return dispose((HashMap) value);
		}
		if (value instanceof TreeMap) {
			return dispose((TreeMap) value);
		}
		if (value instanceof Hashtable) {
			return dispose((Hashtable) value);
		}
		if (value instanceof Map) {
			return dispose((Map) value);
		}
		if (value instanceof Enumeration) {
			return dispose((Enumeration) value);
		}
		if (value instanceof Object[]) {
			return dispose((Object[]) value);
		}
		// Plain objects and primitive arrays end here; an array can never be IDisposable.
		return dispose(value);
	}

	/**
	 * Diese Methode entfernt alle Container-Elemente, die in dem eindimensionalen Feld <code>value</code> enthalten sind,
	 * rekursiv. Dies geschieht mit einem Aufruf der Methode disposeElement(Object) je inneres Element. Die konkrete
	 * Methode bestimmt sich dynamisch durch den Typ des inneren Elements.
	 * 
	 * @param value
	 *        Das Array, welches dispose() werden soll.
	 * @return Immer null.
	 */
	public Object[] dispose(final Object[] value) {
		// Null entries are skipped by disposeElement. The array itself keeps its references.
		if (value != null) {
			for (int i = 0; i < value.length; i++) {
				disposeElement(value[i]);
			}
		}
		return null;
	}

	/**
	 * Diese Methode entfernt alle Container-Elemente, die in der Collection <code>value</code> enthalten sind, rekursiv.
	 * Dies geschieht mit einem Aufruf der Methode disposeElement(Object) je inneres Element. Die konkrete Methode
	 * bestimmt sich dynamisch durch den Typ des inneren Elements.
	 * 
	 * @param value
	 *        Die Collection, welches dispose() werden soll.
	 * @return Immer null.
	 */
	public Collection dispose(final Collection value) {
		// Elements are disposed first, then the collection itself if it is IDisposable, and only
		// then is it emptied.
		if (value != null) {
			Iterator iter = value.iterator();
			while (iter.hasNext()) {
				disposeElement(iter.next());
			}
			dispose((Object) value);
			// The collection must be modifiable, since clear() on an unmodifiable one throws
			// UnsupportedOperationException.
			value.clear();
		}
		return null;
	}

	/**
	 * Entfernt alle Elemente der <code>ArrayList</code>. Details/Besonderheiten: @see dispose(Collection)
	 * 
	 * @param value
	 *        Die <code>ArrayList</code>, die dispose() werden soll.
	 * @return Immer null.
	 */
	public ArrayList dispose(ArrayList value) {
		return (ArrayList) dispose((Collection) value);
	}

	/**
	 * Entfernt alle Elemente der <code>LinkedList</code>. Details/Besonderheiten: @see dispose(Collection)
	 * 
	 * @param value
	 *        Die <code>LinkedList</code>, die dispose() werden soll.
	 * @return Immer null.
	 */
	public LinkedList dispose(LinkedList value) {
		return (LinkedList) dispose((Collection) value);
	}

	/**
	 * Entfernt alle Elemente des <code>Vector</code>. Details/Besonderheiten: @see dispose(Collection)
	 * 
	 * @param value
	 *        Der <code>Vector</code>, der dispose() werden soll.
	 * @return Immer null.
	 */
	public Vector dispose(Vector value) {
		return (Vector) dispose((Collection) value);
	}

	/**
	 * Entfernt alle Elemente des <code>Stack</code>. Details/Besonderheiten: @see dispose(Collection)
	 * 
	 * @param value
	 *        Der <code>Stack</code>, der dispose() werden soll.
	 * @return Immer null.
	 */
	public Stack dispose(Stack value) {
		return (Stack) dispose((Collection) value);
	}

	/**
	 * Entfernt alle Elemente des <code>TreeSet</code>. Details/Besonderheiten: @see dispose(Collection)
	 * 
	 * @param value
	 *        Der <code>TreeSet</code>, der dispose() werden soll.
	 * @return Immer null.
	 */
	public TreeSet dispose(TreeSet value) {
		return (TreeSet) dispose((Collection) value);
	}

	/**
	 * Entfernt alle Elemente des <code>HashSet</code>. Details/Besonderheiten: @see dispose(Collection)
	 * 
	 * @param value
	 *        Der <code>HashSet</code>, der dispose() werden soll.
	 * @return Immer null.
	 */
	public HashSet dispose(HashSet value) {
		return (HashSet) dispose((Collection) value);
	}

	/**
	 * Diese Methode entfernt alle Container-Elemente, die in der Map <code>value</code> enthalten sind, rekursiv. Dies
	 * geschieht mit einem Aufruf der Methode disposeElement(Object) je inneres Element. Die konkrete Methode bestimmt
	 * sich dynamisch durch den Typ des inneren Elements.
	 * 
	 * @param value
	 *        Die Map, welches dispose() werden soll.
	 * @return Immer null.
	 */
	public Map dispose(Map value) {
		if (value != null) {
			// Only the values are disposed, the keys are not; the map is emptied afterwards.
			Iterator iter = value.keySet().iterator();
			while (iter.hasNext()) {
				disposeElement(value.get(iter.next()));
			}
			dispose((Object) value);
			value.clear();
		}
		return null;
	}

	/**
	 * Entfernt alle Elemente der <code>HashMap</code>. Details/Besonderheiten: @see dispose(Map)
	 * 
	 * @param value
	 *        Die <code>HashMap</code>, die dispose() werden soll.
	 * @return Immer null.
	 */
	public HashMap dispose(HashMap value) {
		return (HashMap) dispose((Map) value);
	}

	/**
	 * Entfernt alle Elemente der <code>TreeMap</code>. Details/Besonderheiten: @see dispose(Map)
	 * 
	 * @param value
	 *        Die <code>TreeMap</code>, die dispose() werden soll.
	 * @return Immer null.
	 */
	public TreeMap dispose(TreeMap value) {
		return (TreeMap) dispose((Map) value);
	}

	/**
	 * Entfernt alle Elemente der <code>Hashtable</code>. Details/Besonderheiten: @see dispose(Map)
	 * 
	 * @param value
	 *        Die <code>Hashtable</code>, die dispose() werden soll.
	 * @return Immer null.
	 */
	public Hashtable dispose(Hashtable value) {
		return (Hashtable) dispose((Map) value);
	}

	/**
	 * Zerstört alle Elemente der Enumeration. Dies geschieht durch die rekursive Verarbeitung der Elemente von
	 * enumeration durch disposeElement(). Dabei wird vor jedem Fetch (nextElement()) geprüft, ob sich weitere
	 * Elemente in dieser Enumeration befinden.
	 * 
	 * @param enumeration
	 *        Enumeration, dessen Elemente zerstört werden sollen
	 * @return Immer null.
	 */
	public Enumeration dispose(Enumeration enumeration) {
		if (enumeration == null) {
			return null;
		}
		// This consumes the enumeration, which cannot be cleared or reused afterwards.
		while (enumeration.hasMoreElements()) {
			disposeElement(enumeration.nextElement());
		}
		// The enumeration itself is disposed as well if it implements IDisposable.
		dispose((Object) enumeration);
		return null;
	}

}
