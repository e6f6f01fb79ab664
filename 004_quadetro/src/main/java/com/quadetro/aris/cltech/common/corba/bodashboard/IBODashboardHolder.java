/*
 * Holder carrying an IBODashboard reference for out and inout parameters; it hands stream reads,
 * writes and its TypeCode to IBODashboardHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

final public class IBODashboardHolder
  implements org.omg.CORBA.portable.Streamable
{
  public IBODashboard value;

  public IBODashboardHolder() {
  }

  public IBODashboardHolder(IBODashboard value) {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = IBODashboardHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    IBODashboardHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return IBODashboardHelper.type();
  }

}
