package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.filter.implementation.DefaultTypeFilter;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract class that contains auxiliary functions for collections and arrays.
 * 
 */
public abstract class CollectionHelper {

	/**
	 * Sets all elements of the given array, that pass the type filter of the given superclass,
	 * to the collection. Previous content will be deleted.
	 */
	public static <T> void setArray(final Collection<T> items, final Class superclass, final T[] array) {
    	// Only elements for which the filter built from superclass returns true from isFiltered
    	// are copied.
    	final DefaultTypeFilter filter = new DefaultTypeFilter(superclass, false);
        // Cleared first, so afterwards items holds nothing but the accepted array elements.
        items.clear();
        for (int i = 0; i < array.length; i++) {
            if (filter.isFiltered(array[i], null)) {
            	items.add(array[i]);
            }
        }
    }

	/**
	 * Removes all elements from the collection, that are contained in the given array.
	 */
    public static <T> void removeArray(final Collection<T> items, final T[] array) {
		// Gathers the array into a hash set so that removeAll checks membership by hash rather
		// than by scanning the array.
		HashSet<T> arrayMembers = new HashSet<T>(array.length);
		setArray(arrayMembers, Object.class, array);
		items.removeAll(arrayMembers);
	}

	/**
	 * Sets all pairs of the given array, whose keys pass the type filter of the given superclass,
	 * to the map. Previous content will be deleted.
	 */
	public static <K,V> void setArray(final Map<K,V> map, final Class superclass, final Pair<K,V>[] pairs) {
    	final DefaultTypeFilter filter = new DefaultTypeFilter(superclass, false);
        map.clear();
        for (int i=0; i<pairs.length; i++) {
            // The filter is applied to the key only. A later pair with an equal key replaces the
            // earlier value.
            if (filter.isFiltered(pairs[i].getFirst(), null)) {
            	map.put(pairs[i].getFirst(), pairs[i].getSecond());
            }
        }
    }

	/**
	 * Removes all keys fom the map, that are contained in the given array.
	 */
    public static <K,V> void removeArray(final Map<K,V> map, final K[] array) {
    	final HashSet<K> keys = new HashSet<K>(array.length);
    	setArray(keys, Object.class, array);
    	// Removal goes through the iterator so that the key set can be changed while it is being
    	// walked.
    	for (Iterator<K> it = map.keySet().iterator(); it.hasNext(); ) {
    		if (keys.contains(it.next())) {
    			it.remove();
    		}
    	}
    }

	/**
	 * Returns the index of an object in an array, or {@link CommonDefaultValues#INVALID_INDEX}.
	 * @param obj searched Objekt
	 * @param arr Array that is to be searched in
	 * @param reference <code>true</code> for searching the reference, 
	 *                  <code>false</code> for searching the object instance
	 */
    public static int getObjectIndex(Object obj, Object[] arr, boolean reference) {
        // Returned when nothing matches, which includes an empty array.
        int iObjIndex = CommonDefaultValues.INVALID_INDEX;

        int iSize = arr.length;
        for (int iIndex = 0; iIndex<iSize; ++iIndex) {
            if (reference) {
                // Reference mode uses ==, so an equal but distinct object is not found. The first
                // match wins.
                if (arr[iIndex] == obj) {
                    iObjIndex = iIndex;
                    break;
                }
            }
            else {
                // Value mode matches null against null, and otherwise calls the array element's
                // equals.
                if ((arr[iIndex] == null && obj == null) || (arr[iIndex] != null && arr[iIndex].equals(obj))) {
                    iObjIndex = iIndex;
                    break;
                }
            }
        }
        return iObjIndex;
    }

    /**
     * Checks whether an object is contained in an array.
     * @param obj searched Objekt
     * @param arr Array that is to be searched in
     * @param reference <code>true</code> for searching the reference, 
     *                  <code>false</code> for searching the object instance
     * @see CollectionHelper#getObjectIndex
     */
    public static boolean isObjectInArray(Object obj, Object[] arr, boolean reference) {
        return (getObjectIndex(obj, arr, reference) != CommonDefaultValues.INVALID_INDEX);
    }

    /**
     * Compares two arrays for equality.
     */
    public static boolean areEqual(Object[] arr1, Object[] arr2) {
        if (arr1 == arr2) return true;
        // Both null was already caught by the identity check, so from here on neither array is
        // null.
        if (ObjectHelper.excactlyOneIsNull(arr1, arr2)) return false;
        else if (arr1.length != arr2.length) return false;

        int iLength = arr1.length;
        for (int iIndex = 0; iIndex<iLength; ++iIndex) {
            if (arr1[iIndex] == null) {
            	if (arr2[iIndex] != null) return false;
            }
            else if (arr2[iIndex] != null && arr1[iIndex].getClass().isArray() && arr2[iIndex].getClass().isArray()) {
                if (arr1[iIndex] instanceof Object[] && arr2[iIndex] instanceof Object[]
                        ? !areEqual((Object[]) arr1[iIndex], (Object[]) arr2[iIndex])
                        : !Arrays.deepEquals(new Object[] {arr1[iIndex]}, new Object[] {arr2[iIndex]})) {
                    return false;
                }
            }
            else if (!arr1[iIndex].equals(arr2[iIndex])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes objects into result with obj inserted at iIndex, and returns result. result must be
     * exactly one element longer. Example: [a,b,c] with index 1 gives [a,obj,b,c].
     */
    public static Object[] add(Object obj, Object[] objects, Object[] result, int iIndex) {
        int iLength = objects.length;
        ADebug.Assert(result.length == iLength+1, "Parameter \"result\" muss Länge von \"objects\" + 1 haben!");

        // An index past the end becomes an append, e.g. index 7 on three elements becomes 3.
        int iInsertIndex = Math.min(iLength, iIndex);    //ensure the valid range

        if (iInsertIndex == 0) {
            result[0] = obj;
            if (0 < iLength) {
                System.arraycopy(objects, 0, result, 1, iLength);
            }
            return result;     //EARLY OUT----------------------------------
        }

        if (iInsertIndex == iLength) {
            if (0 < iLength) {
                System.arraycopy(objects, 0, result, 0, iLength);
            }
            result[iLength] = obj;     //append
            return result;     //EARLY OUT----------------------------------
        }

        //insert at index
        System.arraycopy(objects, 0, result, 0, iInsertIndex);
        result[iInsertIndex] = obj;     //insert

        //append
        if (iInsertIndex < iLength) {
            System.arraycopy(objects, iInsertIndex, result, iInsertIndex + 1, iLength - iInsertIndex);
        }
        return result;
    }

    /**
     * Removes an entry at the given index.
     *
     * @param objects    input array
     * @param result     output array, which must have the size of "objects", reduced by "1".
     * @param index      Position of the entry to be removed.
     *
     * @return        Returns "result".
     */
    public static Object[] remove(Object[] objects, Object[] result, int index) {
        int length = objects.length;
        ADebug.Assert(result.length == length - 1, "Parameter \"result\" muss Länge von \"objects\" - 1 haben!");

        // The index is clamped upward only. An index past the end becomes length, which drops the
        // last element. Example: [a,b,c] with index 5 gives [a,b].
        int removeIndex = Math.min(length, index);    //ensure the valid range

        if (removeIndex == 0) {
            if (0 < length) {
                System.arraycopy(objects, 1, result, 0, length - 1);
            }
            return result;     //EARLY OUT----------------------------------
        }

        if (removeIndex == length) {
            if (0 < length) {
                System.arraycopy(objects, 0, result, 0, length - 1);
            }
            return result;     //EARLY OUT----------------------------------
        }

        //remove at index
        System.arraycopy(objects, 0, result, 0, removeIndex);
        if (removeIndex < length) {
            System.arraycopy(objects, removeIndex + 1, result, removeIndex, length - removeIndex - 1);
        }
        return result;
    }

	/**
	 * Checks whether all elements of the passed array are equal.<br/><br/>
	 * <strong>Returns <code>true</code>, if the array is empty or does only contain one element.</strong>
	 */
	public static boolean areAllElementsEqual(Object[] array) {
		// null and empty arrays count as all equal.
		if (!isValid(array)) return true;
		int length = array.length;
		for (int i = 1; i < length; i++) {
			// Every element is compared with the first, using ObjectHelper.areEqual.
			if (!ObjectHelper.areEqual(array[0], array[i])) {
				return false;
			}
		}
		return true;
	}
	
    /**
     * Checks whether the array is not null and not empty.
     *
     * @param objects     The array to check.
     *
     * @return           Returns "true", if the array is not null and has at least one entry.
     */
    public static boolean isValid(Object[] objects) {
        return((objects != null) && (0 < objects.length));
    }

    /**
     * Checks whether the array is not null and not empty.
     * 
     * @param objects     The array to check.
     * 
     * @return           Returns "true", if the array is not null and has at least one entry.
     */
    public static boolean isValid(char[] objects) {
        return((objects != null) && (0 < objects.length));
    }

    /**
     * Checks whether the array is not null and not empty.
     *
     * @param objects     The array to check.
     *
     * @return           Returns "true", if the array is not null and has at least one entry.
     */
    public static boolean isValid(byte[] objects) {
        return((objects != null) && (0 < objects.length));
    }

    /**
     * Checks whether the array is not null and not empty.
     *
     * @param objects     The array to check.
     *
     * @return           Returns "true", if the array is not null and has at least one entry.
     */
    public static boolean isValid(short[] objects) {
        return((objects != null) && (0 < objects.length));
    }

    /**
     * Checks whether the array is not null and not empty.
     *
     * @param objects     The array to check.
     *
     * @return           Returns "true", if the array is not null and has at least one entry.
     */
    public static boolean isValid(int[] objects) {
        return((objects != null) && (0 < objects.length));
    }

    /**
     * Checks whether the array is not null and not empty.
     *
     * @param objects     The array to check.
     *
     * @return           Returns "true", if the array is not null and has at least one entry.
     */
    public static boolean isValid(long[] objects) {
        return((objects != null) && (0 < objects.length));
    }

    /**
     * Checks whether the array is not null and not empty.
     *
     * @param objects     The array to check.
     *
     * @return           Returns "true", if the array is not null and has at least one entry.
     */
    public static boolean isValid(float[] objects) {
        return((objects != null) && (0 < objects.length));
    }

    /**
     * Checks whether the array is not null and not empty.
     *
     * @param objects     The array to check.
     *
     * @return           Returns "true", if the array is not null and has at least one entry.
     */
    public static boolean isValid(double[] objects) {
        return((objects != null) && (0 < objects.length));
    }

    /**
     * Checks whether the array is not null and not empty.
     *
     * @param objects     The array to check.
     *
     * @return           Returns "true", if the array is not null and has at least one entry.
     */
    public static boolean isValid(boolean[] objects) {
        return((objects != null) && (0 < objects.length));
    }

    /**
     * Checks whether the collection is not null and not empty.
     *
     * @param objects     The collection to check.
     *
     * @return           Returns "true", if the collection is not null and has at least one entry.
     */
    public static <T> boolean isValid(Collection<T> objects) {
        return((objects != null) && (0 < objects.size()));
    }

    /**
     * Checks whether the map is not null and not empty.
     *
     * @param map     The map to check.
     *
     * @return           Returns "true", if the map is not null and has at least one entry.
     */
    public static <K,V> boolean isValid(final Map<K,V> map) {
        return((map != null) && (0 < map.size()));
    }

    /**
     * Checks whether the Enumeration is not null and has more elements.
     *
     * <br/><br/>The Enumeration object may be altered by side effect of {@link Enumeration#hasMoreElements()}.
     *
     * @param enu     The Enumeration to check.
     *
     * @return           Returns "true", if the Enumeration is not null and has more elements.
     */
    public static <T> boolean isValid(final Enumeration<T> enu) {
        return((enu != null) && (enu.hasMoreElements()));
    }

	/**
	 * Returns the last object of an array. <br/>
	 * <br/>
	 * Checks the validity of the array in advance.
	 * 
	 * @param objects        Object array
	 * @return           last object
	 */
	public static Object getLastObject(Object[] objects) {
	    Object lastElement = null;
	    if (isValid(objects)) {
	        // null is returned both for a null or empty array and for a last element that is
	        // itself null.
	        lastElement = objects[objects.length-1];
	    }
	    return lastElement;
	}

	/**
	 * Diese Methode konvertiert ein Array zu einer Collection des angegebenen Typs.
	 */
	public static <T> Collection<T> toCollection(T[] array, Collection<T> col) {
		// col is emptied first. The array order survives only if col keeps insertion order.
		col.clear();
		for (T o : array) {
			col.add(o);
		}
		return col;
	}

	/**
	 * Diese Methode gibt die Anzahl der null-Werte innerhalb eines Arrays zurück.
	 */
	public static int getNullValues(Object[] array) {
	    int nullValues = 0;
	    if (isValid(array)) {
	    	for (Object o : array) {
	    		if (o == null) {
	    			nullValues++;
	    		}
	    	}
	    }
	    return nullValues;
	}

	/**
	 * Diese Methode gibt die Anzahl der null-Werte innerhalb einer Collection zurück.
	 */
	public static <T> int getNullValues(Collection<T> col) {
	    int nullValues = 0;
	    if (isValid(col)) {
	    	for (Object o : col) {
	    		if (o == null) {
	    			nullValues++;
	    		}
	    	}
	    }
	    return nullValues;
	}

	/**
	 * Diese Methode clont ein Array vollständig.
	 */
	public static Object cloneArray(Object[] array) {
        // array must not be null. An empty array gives null, not an empty array, because the range
        // check requires a length above 0.
        return cloneArray(array, 0, array.length);
	}

	/**
     * Diese Methode erzeugt einen Teilausschnitt des angegebenen Array.
     * Es wird das Intervall von "startIndex" bis "endIndex" übernommen.<br>
     * Dabei ist "startIndex" selbst noch enthalten. "endIndex" aber nicht!.
     *
     * Aktuell wird dabei immer ein neues Array erzeugt, also keine tiefe oder flache Kopie erstellt.
     *
     * @return      Liefert eine Aufzählung genau der Länge "endIndex" - "startIndex".
     * Wenn es schief geht wird null geliefert.
     */
    public static Object cloneArray(Object[] originalArray, int startIndex, int endIndex) {
        Object subArray = null;
        int length = endIndex - startIndex;
        // An empty or out-of-range interval returns null instead of throwing. Example: length 5,
        // start 1, end 4 gives a new array holding elements 1 to 3.
        if (length > 0 && originalArray != null && startIndex >= 0 && originalArray.length >= endIndex) {
            Class arrayCls = originalArray.getClass();
            // Using the component type means a copy of a String[] is again a String[], not an
            // Object[].
            Class elementCls = arrayCls.getComponentType();
            subArray = Array.newInstance(elementCls, length);
            System.arraycopy(originalArray, startIndex, subArray, 0, length);
        }
        return subArray;
    }

	/**
	 * Die zurückgegebene HashSet enthält die gleichen Elemente wie 
	 * das übergebene Array. Wenn das übergebene Array null ist, oder
	 * eine Länge von 0 hat, wird eine leere Collection zurückgegeben.
	 */
	public static <T> HashSet<T> asHashSet(T... arr) {
		// null varargs give an empty set, and duplicate elements collapse into one.
		HashSet<T> set = new HashSet<T>(arr != null ? arr.length : 0);
		if (arr != null) {
			Collections.addAll(set, arr);
		}
		return set;
	}

	/**
	 * Die zurückgegebene Collection des angegebenen Typs enthält die gleichen
	 * Elemente wie das übergebene Array.
	 */
	public static <T> Collection<T> asCollection(Class<? extends Collection<T>> cls, T... arr)
	throws com.quadetro.aris.common.basedesigner.exceptions.parameter.IllegalArgumentException {
		if (cls == null) {
			throw new com.quadetro.aris.common.basedesigner.exceptions.parameter.IllegalArgumentException(cls, "Parameter cls must not be null.");
		}
		Constructor<? extends Collection<T>> ctor = ReflectionHelper.getConstructor(cls);
		if (ctor == null) {
			throw new com.quadetro.aris.common.basedesigner.exceptions.parameter.IllegalArgumentException(cls, "Parameter cls with type "+cls+" has no default constructor.");
		}
		Collection<T>col = null;
		try {
			// A null argument array means the constructor is called with no arguments. Any failure
			// is turned into the library's IllegalArgumentException.
			col = ctor.newInstance((Object[])null);
		} catch (Exception ex) {
			throw new com.quadetro.aris.common.basedesigner.exceptions.parameter.IllegalArgumentException(cls, "Object of type "+cls+" could not be created.");
		}
		// arr must not be null here, unlike in asHashSet.
		Collections.addAll(col, arr);
		return col;
	}

	/**
	 * Diese Methode berechnet den Durchschnitt zweier Listen.
	 * Die Elemente der ersten Liste werden auf ihre Element der zweiten Liste untersucht.
	 * Die Rückgabeliste kann direkt geändert werden.
	 */
	public static <T> List<T> intersect(List<T> list1, List<T> list2) {
		// Returns list1 itself, so changing the result also changes the argument in this case.
		if (list1 == list2) {
			return list1;          //TRIVIAL CASE ------
		}
		// Lookups go through a hash set of list2. The result keeps list1's order and its
		// duplicates.
		final Set<T> set = new HashSet<T>(list2);
		final List<T> result = new ArrayList<T>();
		for (T elem : list1) {
			if (set.contains(elem)) {
				result.add(elem);
			}
		}
		return result;
	}

	/**
	 * Gibt das erste Element einer Collection zurück oder null.
	 */
	public static <T> T getFirst(Collection<T> coll) {
		// coll must not be null. null is returned for an empty collection and also when the first
		// element is null.
		Iterator<T> it = coll.iterator();
		return it.hasNext() ? it.next() : null;
	}
}
