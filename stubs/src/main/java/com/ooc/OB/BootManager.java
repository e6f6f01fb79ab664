/*
 * Stand-in for com.ooc.OB.BootManager of the Orbacus ORB (commercial, not on Maven Central): the
 * ORB's table of object keys that corbaloc URLs name. Only the member that the project calls.
 */
package com.ooc.OB;

public interface BootManager extends org.omg.CORBA.Object
{
    /** Makes obj reachable under the object key id, e.g. in corbaloc::host:port/<id>. */
    void add_binding(byte[] id, org.omg.CORBA.Object obj);
}
