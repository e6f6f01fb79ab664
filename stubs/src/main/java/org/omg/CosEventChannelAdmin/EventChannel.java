/*
 * Stand-in for org.omg.CosEventChannelAdmin.EventChannel of the OMG event service, which the served
 * glassfish-corba-omgapi lacks (the JacORB copy needs JacORB's own ORB classes). Only the members
 * that the project calls.
 */
package org.omg.CosEventChannelAdmin;

public interface EventChannel extends org.omg.CORBA.Object
{
    ConsumerAdmin for_consumers();

    SupplierAdmin for_suppliers();

    void destroy();
}
