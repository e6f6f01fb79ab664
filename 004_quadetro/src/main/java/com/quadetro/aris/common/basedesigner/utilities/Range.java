package com.quadetro.aris.common.basedesigner.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

/**
 * Definiert einen Bereich mit unterer und oberer Grenze.
 */
public final class Range<T extends Comparable<T>> implements IDisposable {

	/** untere Grenze */
	private T m_lower;
	/** obere Grenze */
	private T m_upper;
		
	/**
	 * Bounds are put in order on construction: new Range(5, 2) stores lower 2 and upper 5.
	 */
	public Range(T lower, T upper){
		init(lower, upper);
	}
	
	/**
	 * Initialisiert den Bereich
	 *
	 * @param lower untere Grenze
	 * @param upper obere Grenze
	 * @pre lower != null
	 * @pre upper != null
	 * @pre type(lower) == type(upper)
	 */
	private void init(T lower, T upper) {
		ADebug.Assert(lower != null,
                        "Parameter lower must not be null !");
		ADebug.Assert(upper != null,
                        "Parameter upper must not be null !");
		// Both bounds must have exactly the same runtime class, not merely be mutually comparable.
		ensureSameType(lower, upper);
	
		boolean isReversed = (lower != null) ? (0 < lower.compareTo(upper)) : false;
		m_lower = lower;
		m_lower = (isReversed) ? upper : lower;
		m_upper = (isReversed) ? lower : upper;
	}
	
	/**
	 * Gibt Ressourcen frei
	 */
	public final void dispose(){
		m_lower = null;
		m_upper = null;
	}
	
	/**
	 * @return die Untere Grenze des Bereiches
	 */
	public final T getLower() {
		return m_lower;
	}

	/**
	 * @return die Obere Grenze des Bereiches
	 */
	public final T getUpper() {
		return m_upper;
	}
		
	/**
	 * @return <code>true</code> wenn der Bereich <i>leer</i> ist, d.h. wenn die untere und obere 
	 * <i>Grenze</i> identisch ist.
	 */
	public final boolean isEmpty() {
		// An empty range is a single point: [3 ... 3] still contains 3 according to isInRange.
		return m_lower.compareTo(m_upper) == 0;
	}
	
	/**
	 * @return <code>true</code> wenn der Bereich den Wert <code>value</code> enthält.
	 * @param value der Wert
	 */
	public final boolean isInRange(T value) {
		// Null is never in range. Both bounds are inclusive, so [2 ... 5] contains 2 and 5.
		if (value == null) {
			return false;
		}
		ensureSameType(m_lower, value);
		ensureSameType(m_upper, value);
			
		return (m_lower.compareTo(value) <= 0 && 0 <= m_upper.compareTo(value));
	}
	
	/**
	 * Positioniert den Wert <code>value</code> auf die Bereichsgrenzen
	 * 
	 * @param value der Wert, welcher positioniert werden soll
	 * @return der auf den Bereich positionierte Wert  
	 */
	public final T adjustToRange(T value) {
		ensureSameType(m_lower, value);
		ensureSameType(m_upper, value);
		
		// Clamps the value to the bounds: for [2 ... 5], 7 gives 5 and 0 gives 2.
		if (value.compareTo(m_lower) < 0) {
			return m_lower;
		}
		
		return (0 < value.compareTo(m_upper))
					? m_upper 
					: value;
	}
	
	/**
	 * Bildet die <i>Vereinigungsmenge</i> zum übergebenen Bereich.
	 * 
	 * @param range der andere Bereich mit dem die Menge verknüpft werden soll.
	 * @return die Vereinigungsmenge der Bereiche als neuer Bereich
	 */
	public final Range<T> union(Range<T> range) {
		
		// A null argument yields a new copy of this range.
		if(null==range) return getNewRange(m_lower,m_upper); 
		
		ensureSameType(m_lower, range.m_lower);
		ensureSameType(m_upper, range.m_upper);
		
		// The union spans from the smallest lower bound to the largest upper bound, even without
		// overlap: [1 ... 2] and [5 ... 6] give [1 ... 6].
		return(this.getNewRange(
			(m_lower.compareTo(range.m_lower) < 0)
				? m_lower 
				: range.m_lower,
			(0 < m_upper.compareTo(range.m_upper))
				? m_upper 
				: range.m_upper));
		}
	
	/**
	 * Bildet die <i>Schnittmenge</i> zum übergebenen Range.
	 * 
	 * @param range der andere Bereich mit dem die Menge verknüpft werden soll.
	 * @return der Bereich der den <i>Schnitt</i> enthält oder <code>null</code> wenn die Bereiche nicht überlappen.
	 */
	public final Range<T> intersection(Range<T> range) {
		if (range == null) {
			return null;
		}
		
		ensureSameType(m_lower, range.m_lower);
		ensureSameType(m_upper, range.m_upper);		
		
		// Strict comparisons apply here, so ranges that only touch yield null: [1 ... 3] and [3
		// ... 5] have no intersection.
		if (range.m_lower.compareTo(m_lower) <= 0) {

			if (0 < range.m_upper.compareTo(m_lower)) {
	
				// Reached when the other range starts at or before this one and ends after this
				// lower bound.
				if (range.m_upper.compareTo(m_upper)  < 0) {
					return(this.getNewRange(m_lower, range.m_upper));
				}
				return(this.getNewRange(m_lower, m_upper));
			}
			return null;
		}
	
		// Reached when the other range starts inside this one, after this lower bound.
		if (range.m_lower.compareTo(m_upper) < 0) {
			if (range.m_upper.compareTo(m_upper) < 0) {
				return(this.getNewRange(range.m_lower, range.m_upper));
			}
			return(this.getNewRange(range.m_lower, m_upper));
		}
	
		return null;
	}
	
	/**
	 * Erzeugt ein Range von der Klasse des Bereichs.
	 * 
	 *	@param lower untere Grenze des neuen Bereichs
	 *	@param upper obere Grenze des neuen Bereichs
	 *	@pre lower != null ; @pre upper != null ; @pre lower <= upper
	 */
	private Range<T> getNewRange(T lower,T upper){
		return(new Range<T>(lower,upper)); 
	}
	
	/**
	 * Prüft ob beide Bereiche sich schneiden.
	 * <p>
	 * @param range der Vergleichsbereich
	 * @return <code>true</code> wenn sich beide Bereiche schneiden, sonst <code>false</code>.
   */
	public final boolean intersect(Range<T> range) {
	
		return intersection(range) != null; 
    }	

	/**
	 * @param obj Das Objekt mit dem verglichen werden soll
	 * @return <code>true</code> wenn das Objekt den gleichen Bereich repräsentiert.
	 */
	@SuppressWarnings("unchecked")
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof Range)) {
			return false;
		}
		
		Range<T> range = (Range<T>) obj;
		
		// Equality requires the same runtime class for the bounds and a compareTo result of zero,
		// not equals.
		return(   haveSameType(m_lower,range.m_lower)
		       && haveSameType(m_upper,range.m_upper)
		       && m_lower.compareTo(range.m_lower) == 0
		       && m_upper.compareTo(range.m_upper) == 0 );
	}
	
	/**
	 * @return Die Darstellung des Bereichs.
	 */
	public final String toString() {
		return('[' + m_lower.toString() + " ... " + m_upper.toString() + ']');
	}
	
	@Override
	public final int hashCode() {
		// The hash combines the text and the class name of both bounds.
		String tmp = "";
		tmp += m_lower.toString(); 
		tmp += m_lower.getClass().getName();
		tmp += m_upper.toString();
		tmp += m_upper.getClass().getName();
		return(tmp.hashCode());
	}
	
	/**
	 * Testet ob beide Parameter denselben Typ haben.
	 */
	private <T> void ensureSameType(T t1, T t2) {
		ADebug.Assert(haveSameType(t1,t2),
			"Both comparables must be of the same type!");
	}
	
	/**
	 * Testet ob beide Parameter denselben Typ haben.
	 */
	private <T> boolean haveSameType(T t1, T t2) {
		// getClass on a null argument throws NullPointerException, so both arguments must be
		// non-null.
		return t1.getClass() == t2.getClass();
	}
}
