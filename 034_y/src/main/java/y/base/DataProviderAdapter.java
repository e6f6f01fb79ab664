/*
 * Gives a DataProvider base whose typed getters all throw UnsupportedOperationException and whose
 * defined reports false, so a subclass overrides only the accessors it supports.
 */
package y.base;

public abstract class DataProviderAdapter implements DataProvider {

	public Object get(Object dataHolder) { throw new UnsupportedOperationException(); }
	public int getInt(Object dataHolder) { throw new UnsupportedOperationException(); }
	public double getDouble(Object dataHolder) { throw new UnsupportedOperationException(); }
	public boolean getBool(Object dataHolder) { throw new UnsupportedOperationException(); }
  public boolean defined(Object dataHolder){ return false; }

}
