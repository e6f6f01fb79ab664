package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.exceptions.parameter.IllegalArgumentException;
import com.quadetro.aris.common.basedesigner.filter.implementation.DefaultTypeFilter;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds only static helpers for arrays, collections and maps and is never instantiated here.
 */
public abstract class CollectionHelper {
	/**
	 * Fuellt die gegebene Collection mit den Objekten im Array, die vom gegebenen cls
	 * akzeptiert werden.
	 * <p />
	 * Dabei wird die Collection geleert
	 */
	@SuppressWarnings("unchecked")
	public static <T> void setArray(Collection<T> collection, Class cls, T[] objects) {
		// An element is kept only if the DefaultTypeFilter built for cls accepts it. The
		// collection is cleared first, so its earlier contents are always lost.
		final DefaultTypeFilter filter = new DefaultTypeFilter(cls, false);
		collection.clear();
		for (int i=0; i<objects.length; i++) {
			if (filter.isFiltered(objects[i], null)) {
				collection.add(objects[i]);
			}
		}
	}
	
	public static <T> void removeArray(Collection<T> collection, T[] objects) {
		// The objects go into a HashSet first so that the membership tests in removeAll are hash
		// lookups. Duplicates in objects collapse to one entry.
		HashSet<T> removed = new HashSet<T>(objects.length);
		CollectionHelper.setArray(removed, Object.class, objects);
		collection.removeAll(removed);
	}
	
	/**
	 * Fuellt die gegebene Map mit den Objekten im Array, die vom gegebenen cls
	 * akzeptiert werden.
	 * <p />
	 * Dabei wird die Map geleert
	 */
	@SuppressWarnings("unchecked")
	public static <K,V> void setArray(Map<K,V> map, Class cls, Pair<K,V>[] pairs) {
		// Only the key of each pair is checked against cls; the value is stored without a check. A
		// later pair with an equal key overwrites an earlier one.
		final DefaultTypeFilter filter = new DefaultTypeFilter(cls, false);
		map.clear();
		for (int i=0; i<pairs.length; i++) {
			if (filter.isFiltered(pairs[i].getFirst(), null)) {
				map.put(pairs[i].getFirst(), pairs[i].getSecond());
			}
		}
	}
	
	public static <K,V> void removeArray(Map<K,V> map, K[] keys) {
		HashSet<K> removed = new HashSet<K>(keys.length);
		CollectionHelper.setArray(removed, Object.class, keys);
		// Entries are removed through the key-set iterator, which also removes them from the map.
		// Calling map.remove inside this loop would throw ConcurrentModificationException for the
		// standard maps.
		for (Iterator<K> iter=map.keySet().iterator(); iter.hasNext();) {
			if (removed.contains(iter.next())) {
				iter.remove();
			}
		}
	}
	

	
	/**
	 * Sucht den Index des gegebenen Objekts in der Objektliste
	 * 
	 * @param element gesuchtes Element
	 * @param objects Array des gewünschten Typs
	 * @param checkRef Wahr für Identitätstest, sonst Gleichheit (equals)
	 * @return Index des Objekts; falls nicht enthalten, CommonDefaultValues.INVALID_INDEX
	 */
	public static int getObjectIndex( Object element, Object[] objects, boolean checkRef) {

		// always returns first index of the element if it is contained!!!
		int size = objects.length;
		
		// The first match wins: searching for a in {a, b, a} returns 0. Without checkRef, a null
		// element matches a null entry instead of throwing.
		for (int i=0; i<size ;i++) {
			// With checkRef only the same reference matches, so an equal but distinct object is
			// not found.
			if (checkRef) {
				if (objects[i] == element) {
					return i;
				}
			}
			else if (objects[i] == null ? element == null : objects[i].equals(element)) {
				return i;
			}
		}
		
		return CommonDefaultValues.INVALID_INDEX;
	}
	

	/**
	 * Überprüft, ob das gewünschte Objekt in der Objektliste enthalten ist
	 * 
	 * @param element gesuchtes Element
	 * @param objects Array des gewünschten Typs
	 * @param checkRef Wahr für Identitätstest, sonst Gleichheit (equals)
	 * @return Wahr, falls das Array das gewünschte Objekt enthält, sonst Falsch.
	 */
	public static boolean isObjectInArray(Object element, Object[] objects, boolean checkRef) {
		return getObjectIndex(element, objects, checkRef)!=CommonDefaultValues.INVALID_INDEX;
	}
	

	/**
	 * Vergleicht beide Objekt-Arrays auf Gleichheit. Also auf
     * 
     * 		 elements1.length == elements2.length
     * 
     * und homomophie Gleichheit über den Index.
	 * 
     * @param elements1 Erstes Array
     * @param elements2 Zweites Array
     * @return <code>true</code>, wenn im Sinne obiger Gleichheitsbedingungen gleich.
	 */
	public static boolean areEqual(Object[] elements1, Object[] elements2) {
		
		// The same reference, including both arrays being null, counts as equal without looking at
		// the contents.
		if (elements1 == elements2) {
			return true;
		}
		else if (ObjectHelper.excactlyOneIsNull(elements1, elements2)) {
			return false;
		}
		else if (elements1.length != elements2.length) {
			return false;
		}
		else {
			for (int i=0, max=elements1.length; i < max; i++) {
				if (elements1[i] == null) {
					if (elements2[i] != null) {
						return false;
					}
				}
				else if (elements2[i] != null && elements1[i].getClass().isArray() && elements2[i].getClass().isArray()) {
					// Nested arrays are compared recursively, and only when both sides are arrays.
					// Primitive arrays such as int[] are compared by Arrays.deepEquals.
					if (elements1[i] instanceof Object[] && elements2[i] instanceof Object[]
							? !areEqual((Object[]) elements1[i], (Object[]) elements2[i])
							: !Arrays.deepEquals(new Object[] {elements1[i]}, new Object[] {elements2[i]})) {
						return false;
					}
				}	
				
				else if (!elements1[i].equals(elements2[i])) {
					return false;
				}
			}
		}
		
		return true;
	}
	

	/**
	 * Fügt ein dem Array <code>objects</code> ein zusätzliches Objekt hinzu, an Index <code>insertIndex</code> 
	 * <p>
	 * Achtung: die Parameter <code>objects</code> und <code>result</code> dürfen nie identisch to sein oder
	 * argumentieren.
	 * <p>
	 * Wichtig: das result-Array ist extern zu erzeugen; das "old"-Array kann wieder benutzt werden, da es nicht veränderte wird.
	 * 
	 * @param element ist das Objekt, welches hinzugefügt werden soll
	 * @param objects ist das bisherige Array, an das ein Objekt angefügt werden soll
	 * @param result ist das Array, welches als Ergebnis vorhanden sein wird.
	 * Es muss die Länge <code>objects.length + 1</code> haben!
	 * <p>
	 * @param insertIndex Der Index, an dem <code>element</code> eingefügt wird. 0 <= <code>insertIndex</code> <= <code>elements.length</code>.
	 * @return Geänderte Element-Liste
	 */
	public static Object[] add(Object element, Object[] objects, Object[] result, int insertIndex) {
		
		int size = objects.length;
		// Precondition: result is sized by the caller to exactly objects.length + 1, and objects
		// itself is never written.
		ADebug.Assert(result.length==size+1, "Parameter \"result\" muss Länge von \"objects\" + 1 haben!");
		
		// An insertIndex above objects.length is clamped, so the element is appended. A negative
		// index reaches System.arraycopy with a negative length and throws
		// IndexOutOfBoundsException.
		int index = Math.min(size, insertIndex);
		
		if (index == 0) {
			result[0] = element;
			if(0 < size) {
				System.arraycopy(objects, 0, result, 1, size);
			}
		}
		else if (index == size) {
			if(0 < size) {
				System.arraycopy(objects, 0, result, 0, size);
			}
			result[size] = element;
		}
		else {
			// Example: objects {a, b, c}, element x and index 1 give {a, x, b, c}.
			System.arraycopy(objects, 0, result, 0, index);
			result[index] = element;
			if(index < size) {
				System.arraycopy(objects, index, result, index+1, size-index);
			}
		} 
		
		return result;
	}
	

	/**
	 * Entfernt ein dem Array <code>objects</code> ein Objekt, an Index <code>index</code> 
	 * <p>
	 * Achtung: die Parameter <code>objects</code> und <code>result</code> dürfen nie identisch to sein oder
	 * argumentieren.
	 * <p>
	 * Wichtig: das result-Array ist extern zu erzeugen; das "old"-Array kann wieder benutzt werden, da es nicht veränderte wird.

	 * @param objects ist das bisherige Array, aus dem ein Objekt entfernt werden soll
	 * @param result ist das Array, welches als Ergebnis vorhanden sein wird.
	 * Es muss die Länge <code>elements.length - 1</code> haben
	 * <p>
	 * @param index Der Index, an dem das Objekt  entfernt wird. 0 <= <code>index</code> <= <code>elements.length-1</code>.
	 * @return Geänderte Element-Liste
	 */
	public static Object[] remove(Object[] objects, Object[] result, int index) {
		
		int size = objects.length;
		// Precondition: result is sized by the caller to exactly objects.length - 1.
		ADebug.Assert(result.length==size-1, "Parameter \"result\" muss Länge von \"objects\" - 1 haben!");
		
		// Any index at or above objects.length is clamped and removes the last element: {a, b, c}
		// with index 5 gives {a, b}.
		index = Math.min(size, index);
		
		if (index == 0) {
			if(0 < size) {
				System.arraycopy(objects, 1, result, 0, size-1);
			}
		}
		else if (index==size) {
			if(0 < size) {
				System.arraycopy(objects, 0, result, 0, size-1);
			} // else is already done
		}
		else {
			// Example: {a, b, c} with index 1 copies a, then skips b and copies c, giving {a, c}.
			System.arraycopy(objects, 0, result, 0, index);
			if (index < size) {
				System.arraycopy(objects, index+1, result, index, size-index-1);
			}
		}
		
		return result;
	}

	
	/* ----------------------------------------------------------------------
	 * Prüft, ob alle Elemente im Array gleich sind
	 * ---------------------------------------------------------------------- */
	public static boolean areAllElementsEqual(Object[] elements) {
		
		// A null or empty array counts as all equal.
		if (!isValid(elements)) {
			return true;
		}
		
		for (int i=1, max=elements.length; i<max; i++) {
			// Every element is compared with the first one through ObjectHelper.areEqual, so
			// nested arrays are compared by content.
			if (!ObjectHelper.areEqual(elements[0], elements[i])) {
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Überprüft die Gültigkeit des gegebenen Arrays, das heisst <ul>
	 * <li> es ist nicht <code>null</code> oder
	 * <li> es enthält keine Elemente
	 * </ul>
	 * @param elements Zu überprüfendes Array
	 * @return <code>true</code>, falls es Elemente enthält.
	 */
	public static boolean isValid(Object[] elements){
		return elements != null && 0 < elements.length;
	}

	/**
	 * Überprüft die Gültigkeit des gegebenen Arrays, das heisst <ul>
	 * <li> es ist nicht <code>null</code> oder
	 * <li> es enthält keine Elemente
	 * </ul>
	 * @param elements Zu überprüfendes Array
	 * @return <code>true</code>, falls es Elemente enthält.
	 */
	public static boolean isValid(char[] elements){
		return elements != null && 0 < elements.length;
	}

	/**
	 * Überprüft die Gültigkeit des gegebenen Arrays, das heisst <ul>
	 * <li> es ist nicht <code>null</code> oder
	 * <li> es enthält keine Elemente
	 * </ul>
	 * @param elements Zu überprüfendes Array
	 * @return <code>true</code>, falls es Elemente enthält.
	 */
	public static boolean isValid(byte[] elements){
		return elements != null && 0 < elements.length;
	}

	/**
	 * Überprüft die Gültigkeit des gegebenen Arrays, das heisst <ul>
	 * <li> es ist nicht <code>null</code> oder
	 * <li> es enthält keine Elemente
	 * </ul>
	 * @param elements Zu überprüfendes Array
	 * @return <code>true</code>, falls es Elemente enthält.
	 */
	public static boolean isValid(short[] elements){
		return elements != null && 0 < elements.length;
	}

	/**
	 * Überprüft die Gültigkeit des gegebenen Arrays, das heisst <ul>
	 * <li> es ist nicht <code>null</code> oder
	 * <li> es enthält keine Elemente
	 * </ul>
	 * @param elements Zu überprüfendes Array
	 * @return <code>true</code>, falls es Elemente enthält.
	 */
	public static boolean isValid(int[] elements){
		return elements != null && 0 < elements.length;
	}

	/**
	 * Überprüft die Gültigkeit des gegebenen Arrays, das heisst <ul>
	 * <li> es ist nicht <code>null</code> oder
	 * <li> es enthält keine Elemente
	 * </ul>
	 * @param elements Zu überprüfendes Array
	 * @return <code>true</code>, falls es Elemente enthält.
	 */
	public static boolean isValid(long[] elements){
		return elements != null && 0 < elements.length;
	}

	/**
	 * Überprüft die Gültigkeit des gegebenen Arrays, das heisst <ul>
	 * <li> es ist nicht <code>null</code> oder
	 * <li> es enthält keine Elemente
	 * </ul>
	 * @param elements Zu überprüfendes Array
	 * @return <code>true</code>, falls es Elemente enthält.
	 */
	public static boolean isValid(float[] elements){
		return elements != null && 0 < elements.length;
	}

	/**
	 * Überprüft die Gültigkeit des gegebenen Arrays, das heisst <ul>
	 * <li> es ist nicht <code>null</code> oder
	 * <li> es enthält keine Elemente
	 * </ul>
	 * @param elements Zu überprüfendes Array
	 * @return <code>true</code>, falls es Elemente enthält.
	 */
	public static boolean isValid(double[] elements){
		return elements != null && 0 < elements.length;
	}

	/**
	 * Überprüft die Gültigkeit des gegebenen Arrays, das heisst <ul>
	 * <li> es ist nicht <code>null</code> oder
	 * <li> es enthält keine Elemente
	 * </ul>
	 * @param elements Zu überprüfendes Array
	 * @return <code>true</code>, falls es Elemente enthält.
	 */
	public static boolean isValid(boolean[] elements){
		return elements != null && 0 < elements.length;
	}
	
	public static <T> boolean isValid(Collection<T> elements){
		return elements != null && 0 < elements.size();
	}
	
	public static <K,V> boolean isValid(Map<K,V> map){
		return map != null && 0 < map.size();
	}
	
	/**
	 * Überprüft die Gültigkeit der gegebenen Enumeration, das heisst <ul>
	 * <li> sie ist nicht <code>null</code> oder
	 * <li> sie enthält keine Elemente
	 * </ul>
	 * @param elements Zu überprüfende Enumeration
	 * @return <code>true</code>, falls sie Elemente enthält.
	 */
	public static <T> boolean isValid(Enumeration<T> elements){
		// Only hasMoreElements is consulted, so no element is consumed.
		return elements != null && (elements != null && elements.hasMoreElements());
	}
	
	/**
	 * Liefert das letzte Objekt im Array, <code>null</code> für ein ungültiges
	 * Array.
	 * 
	 * @param elements Ausgangsarray
	 * @return Letztes Objekt im Array.
	 */
	public static Object getLastObject( Object[] elements ){
		// Returns null for a null or empty array, and also when the last entry itself is null.
		return (isValid(elements)) ? elements[ elements.length-1] : null;	
	}
	
	
	/**
	 * The result is cleared before filling. A null elements array throws NullPointerException in
	 * the loop.
	 */
	public static <T> Collection<T> toCollection(T[] elements, Collection<T> result) {
		result.clear();
		for (T element : elements) {
			result.add(element);
		}
		return result;
	}
	
	/** 
	 * Liefert die Anzahl der Elemente im Array, die gleich <code>null</code> sind.
	 * 
	 * @param elements Zu prüfendes Array
	 * @return Anzahl der Nullwerte im gegebenen Array. 0, falls es nicht gültig ist.
	 * @see #isValid(Object[])
	 */
	public static int getNullValues(Object[] elements){
		int result = 0;
		if (isValid(elements)) {
			for(Object element : elements) {
				if( element == null){
					result++;
				}
			}
		}
		return result;
	}
	
	public static <T> int getNullValues(Collection<T> elements){
		int result = 0;
		if (isValid(elements)) {
			for(Object element : elements) {
				if( element == null){
					result++;
				}
			}
		}
		return result;
	}

	public static Object cloneArray(Object[] arr) {
		return cloneArray(arr, 0, arr.length);
	}
	
	public static Object cloneArray(Object[] arr, int start, int end) {
		// The end index is exclusive: arr {a, b, c, d} with start 1 and end 3 gives {b, c}. The
		// method returns null when len <= 0 or end is above arr.length.
		int len = end - start;
		
		// check boundaries
	    if(len > 0 && arr != null && start >= 0 && arr.length >= end){
	      // Array.newInstance keeps the component type, so a String[] input yields a String[] copy
	      // rather than an Object[].
	      Object obj = Array.newInstance(arr.getClass().getComponentType(),len);
	      System.arraycopy(arr, start, obj, 0, len);
	      return obj;
	    }
	    return null;
	}
	
	/**
	 * Creates a new HashSet out of the given array.
	 * 
	 * @param 	<T> the type of the set 
	 * @param 	e the elements to fill within the set.
	 * @return	The set out of the elements.
	 * 			An empty set, if the elements are <code>null</code> or empty.
	 */
	public static <T> HashSet<T> asHashSet(T... e) {
		// The set is presized to the element count. Null varargs give an empty set.
		HashSet<T> set = new HashSet<T>(e!=null ? e.length : 0);
		if (e != null) {
			Collections.addAll(set, e);
		}
		return set;
	}
	
	/**
	 * Casts the given elements into a collection of type cls.
	 * </p>
	 * This means, a new instance of cls is created 
	 * and filled out by the e-elements.
	 * @param	cls	The instance of the type to create the collection from.
	 * @param 	e The elements to fill in.
	 * @return	A new collection of type cls, with e as elements.
	 * @throws	IllegalArgumentException
	 * 			If cls is <code>null</code>, has no default constructor
	 * 			or could not be instantiated
	 */
	public static <T> Collection<T> asCollection( 
			Class<? extends Collection<T>> cls, 
			T... e ) throws IllegalArgumentException {
		
		if (cls == null) {
			throw new IllegalArgumentException(cls, "Parameter cls must not be null.");
		}
		
		Constructor<? extends Collection<T>> c = ReflectionHelper.getConstructor(cls);
		if (c == null) {
			throw new IllegalArgumentException(cls, "Parameter cls with type " + cls + " has no default constructor.");
		}
		
		Collection<T> collection;
		try {
			collection = c.newInstance();
		}
		catch (Exception e1) {
			// Any reflective failure during construction is reported as IllegalArgumentException;
			// the causing exception is not attached.
			throw new IllegalArgumentException(cls, "Object of type " + cls + " could not be created.");
		}
		Collections.addAll(collection, e);
		return collection;
	}
}
