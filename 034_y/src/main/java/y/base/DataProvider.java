/*
 * Reads values attached to graph elements or other holders, typed as object, int, double or
 * boolean, plus whether a value exists.
 */
package y.base;

public interface DataProvider {
    
	public Object get(Object dataHolder);

	public int getInt(Object dataHolder);

	public double getDouble(Object dataHolder);

	public boolean getBool(Object dataHolder);

	public boolean defined(Object dataHolder);
}
