/*
 * Stand-in for org.omg.CosEventChannelAdmin.SupplierAdmin of the OMG event service, which the served
 * glassfish-corba-omgapi lacks (the JacORB copy needs JacORB's own ORB classes). Only the members
 * that the project calls.
 */
package org.omg.CosEventChannelAdmin;

public interface SupplierAdmin extends org.omg.CORBA.Object
{
    ProxyPushConsumer obtain_push_consumer();
}
