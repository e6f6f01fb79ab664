package com.quadetro.graphlayout.adapted.math;

/**
 * Representation of a closed interval.
 */
public class Interval {

	/**
	 * No ordering is enforced; constructors and setters accept min greater than max, and isValid
	 * reports that state.
	 */
	private int m_min;
	private int m_max;

	/**
	 * Constructs a new interval with the given minimum and maximum.
	 */
	public Interval (int min, int max)
	{
		m_min = min;
		m_max = max;
	}

	/**
	 * Constructs an interval with length zero with the given value as minimum and maximum
	 */
	public Interval (int intervalValue)
	{
		m_min = intervalValue;
		m_max = intervalValue;
	}

	public int getMin ()
	{
		return m_min;
	}

	public void setMin (int min)
	{
		m_min = min;
	}

	public int getMax ()
	{
		return m_max;
	}

	public void setMax (int max)
	{
		m_max = max;
	}

	/**
	 * Gets the value that is in the middle between min and max. If (min+max) is
	 * an odd number, then the middle is the smaller value (not rounded up). For example:
	 * min=-1, max=2
	 * the result is 0
	 */
	public int getMiddle ()
	{
		// The arithmetic shift rounds toward negative infinity: (-1+2)>>1 = 0, and (-3+0)>>1 = -2.
		return (m_min + m_max) >> 1;
	}

	/**
	 * Gets the number of contained integer values, minus one.
	 */
	public int getWidth ()
	{
		// This is the absolute difference, so it is never negative even when min exceeds max:
		// {5:2} gives 3.
		return Math.abs(m_min - m_max);
	}

	public boolean isValid ()
	{
		return m_min <= m_max;
	}

	/**
	 * Returns true if this interval completeley contains the given interval.
	 */
	public boolean contains (Interval otherInterval)
	{
		int m2 = otherInterval.getMin ();
		int M2 = otherInterval.getMax ();
		return m_min <= m2 && m_max >= M2;
	}

	/**
	 * Returms true if the given interval partly or completely intersects this interval.
	 */
	public boolean intersects (Interval otherInterval)
	{
		// Both intervals are closed, so intervals that only share an endpoint count as
		// intersecting.
		int m2 = otherInterval.getMin();
		int M2 = otherInterval.getMax();
		// the otherInterval-Min is contained in this interval
		if (m_min <= m2 && m2<= m_max)
			return true;
		// the otherInterval-Max is contained in this interval
		if (m_min <= M2 && M2 <= m_max)
			return true;
		// this interval is partly or completely contained in otherInterval
		if (m2 <= m_min && m_min <= M2)
			return true;
		return false;
	}
	
	/**
	 * Returns the intersection of both intervals. The boolean value {@link #isValid()} must 
	 * be checked afterward!
	 */
	public Interval intersect (Interval otherInterval) {
		// Disjoint inputs give min above max: {0:2} and {5:7} yield {5:2}.
		int m2 = Math.max(m_min, otherInterval.getMin());
		int M2 = Math.min(m_max, otherInterval.getMax());
		return new Interval(m2,M2);
	}
	
	public boolean contains(int value) {
		return value <= m_max && value >= m_min;
	}

	/**
	 * Returns a string representation of this interval in the form {min:max}
	 */
	@Override
	public String toString ()
	{
		return "{" + m_min + ":" + m_max + "}";
	}

}
