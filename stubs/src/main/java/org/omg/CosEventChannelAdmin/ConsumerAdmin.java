/*
 * Stand-in for org.omg.CosEventChannelAdmin.ConsumerAdmin of the OMG event service, which the served
 * glassfish-corba-omgapi lacks (the JacORB copy needs JacORB's own ORB classes). Only the members
 * that the project calls.
 */
package org.omg.CosEventChannelAdmin;

public interface ConsumerAdmin extends org.omg.CORBA.Object
{
    ProxyPullSupplier obtain_pull_supplier();
}
