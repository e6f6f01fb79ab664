/*
 * Stand-in for org.omg.CORBA_2_4.TCKind of the Orbacus ORB (commercial, not on Maven Central): the
 * CORBA 2.4 type code kind tk_local_interface (33), which the served org.omg.CORBA.TCKind lacks.
 * Only the members that the project calls.
 */
package org.omg.CORBA_2_4;

public class TCKind extends org.omg.CORBA.TCKind
{
    public static final int _tk_local_interface = 33;

    public static final org.omg.CORBA.TCKind tk_local_interface = new TCKind(_tk_local_interface);

    protected TCKind(int value)
    {
        super(value);
    }
}
