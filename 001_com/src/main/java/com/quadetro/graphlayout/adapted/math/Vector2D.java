package com.quadetro.graphlayout.adapted.math;

import java.awt.Point;

/**
 * This class implements a simple 2D-Vector.
 */

public class Vector2D {

	/** Variable saving x-coordinate */
	private float m_x;

	/** Variable saving y-coordinate */
	private float m_y;

	
	/** Constructor creating an empty vector: x=0.0F, y=0.0F */
	public Vector2D() {
		clear();
	}

	/** Constructor with the given x- and y-coordinates. */
	public Vector2D(float x, float y) {
		set(x, y);
	}
	
	/** Instantiation with another vector. */
	public Vector2D(Vector2D v){
		set(v);
	}
	
	/** Instantiation with Point. */
	public Vector2D(Point p){
		// The int coordinates of the point are widened to float.
		m_x = p.x;
		m_y = p.y;
	}

	/** Setting of the coordinates.
	 * Setting the coordinates of the vector to the given x- and y-coordinates.
	 */
	public void set(float x, float y) {
		m_x = x;
		m_y = y;
	}
	
	/** Setting the coordinates with a Vector2D.v Vector to copy */
	public void set(Vector2D v) {
		m_x = v.m_x;
		m_y = v.m_y;
	}

	/** returns value x */
	public float getX() {
		return m_x;
	}

	/** returns value y */
	public float getY() {
		return m_y;
	}
	
	/** Sets the x-coordinate
	 * Setting the x-coordinate on x
	 */
	public void setX(float x) {
		m_x = x;
	}

	/** Setting the y-coordinate
	 * Setting the y-coordinate on y
	 */
	public void setY(float y) {
		m_y = y;
	}

	/** Clean up vector on zero vector, setting 0 on x and 0 on y - coordinate */
	public void clear() {
		m_x = 0.0F;
		m_y = 0.0F;
	}
	
	/**
	 * Returns the length of this vector. It is determined by <BR>
	 * <pre> <code>length = Math.sqrt(((mx * mx) + (my * my))</code> </pre>
	 * 
	 * 
	 * @return The length of the vector.
	 */
	public float getLength() {
		return (float) Math.sqrt((m_x * m_x) + (m_y * m_y));
	}

	/**
	 * Sets the length of this Vector2D. Does not change the direction. If the
	 * current length is 0, the vector remains (0, 0).
	 * 
	 * @param length
	 *            The new length of this vector.
	 */
	public void setLength(float length) {
		// Normalizing first makes the result independent of the old length. A zero vector stays
		// (0, 0), and a negative length turns the vector the opposite way.
		normalize();
		mulScalar(length);
	}
	
	
	/**
	 * Normalizes this vector, so the length is 1.0. Please note that this is only
	 * possible, if the length is greater than 0. Otherwise, the vector (0, 0)
	 * remains; an exception is not thrown!
	 */
	public void normalize() {
		float length = getLength();

		if (length != 0) {
			m_x /= length;
			m_y /= length;
		}
	}

	/**
	 * Multiplies the vector with a real number, i.e. all individual components
	 * are multiplied.
	 * 
	 * @param scale
	 *            The multiplier.
	 */
	public void mulScalar(float scale) {
		m_x *= scale;
		m_y *= scale;
	}

	/** The vector is inverted, for example x and y coordinates are changed to a minus sign */
	public void reverse() {
		m_x = -m_x;
		m_y = -m_y;
	}
	
	/**
	 * All coordinates of the vector are rounded to a certain accuracy.
	 * 
	 * @param accuracy
	 *            The number of steps per unit, e.g. 100 rounds to two
	 *            decimal places.
	 */
	public void round(float accuracy) {
		// With accuracy 100, x = 1.234 becomes round(123.4) / 100 = 1.23.
		m_x = (Math.round(m_x * accuracy) / accuracy);
		m_y = (Math.round(m_y * accuracy) / accuracy);
	}
	
	/**
	 * Returns this vector as Point from the AWT.
	 * 
	 * @return This vector as Point.
	 */
	public Point toPoint() {
		// Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
		return new Point(Math.round(m_x), Math.round(m_y));
	}
	
	/** Adds the vector to this vector */
	public void add(Vector2D v) {
		m_x += v.m_x;
		m_y += v.m_y;
	}
	
	/** subtract the vector from this vector */
	public void sub(Vector2D v) {
		m_x -= v.m_x;
		m_y -= v.m_y;
	}
	
	/** returns a new vector, which is the sum of the two vectors */
	public static Vector2D add(Vector2D v1, Vector2D v2) {
		return new Vector2D(v1.m_x + v2.m_x, v1.m_y + v2.m_y);
	}
	
	/** returns a new vector, which is the difference of the two vectors */
	public static Vector2D sub(Vector2D v1, Vector2D v2) {
		return new Vector2D(v1.m_x - v2.m_x, v1.m_y - v2.m_y);
	}

	/** returns a scalar, which is the sum of the product of all coordinates */
	public static float mulDot(Vector2D v1, Vector2D v2) {
		return (v1.m_x * v2.m_x) + (v1.m_y * v2.m_y);
	}

	/** returns a scaled vector based on a multiplier */
	public static Vector2D mulSca(Vector2D v, float scale) {
		return new Vector2D(v.getX() * scale, v.getY() * scale);
	}
	
	/** returns the angle which is formed by two vectors */
	public static float angleR(Vector2D v1, Vector2D v2) {
		// If either vector has length 0, the dot product is also 0, so the division gives NaN and
		// so does the angle. Otherwise the result lies between 0 and pi radians.
		float c = mulDot(v1, v2) / (v1.getLength() * v2.getLength());
		return (float) Math.acos(c);
	}
	
	/** return the angle in degrees */
	public static float angleD(Vector2D v1, Vector2D v2) {
		return 180.0F * angleR(v1,v2) / (float) Math.PI;
	}
	
	/** returns the result of the that both vectors are equal, both x and y-coordinates are identical */
	public static boolean equal(Vector2D v1, Vector2D v2) {
		// This is an exact float comparison with no tolerance, so vectors that differ only by
		// rounding are not equal.
		return (v1.m_x == v2.m_x) && (v1.m_y == v2.m_y);
	}
	
	/** returns a string of the current vector */
	public static String toString(Vector2D v) {
		return "Vector (" + v.getX() + "," + v.getY() + ")";
	}
}
