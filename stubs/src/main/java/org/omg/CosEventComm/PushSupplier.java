/*
 * Stand-in for org.omg.CosEventComm.PushSupplier of the OMG event service, which the served
 * glassfish-corba-omgapi lacks. The project only passes null for it.
 */
package org.omg.CosEventComm;

public interface PushSupplier extends org.omg.CORBA.Object
{
}
