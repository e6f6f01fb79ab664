/*
 * Stand-in for org.omg.CosEventChannelAdmin.ProxyPullSupplier of the OMG event service, which the served
 * glassfish-corba-omgapi lacks (the JacORB copy needs JacORB's own ORB classes). Only the members
 * that the project calls.
 */
package org.omg.CosEventChannelAdmin;

import org.omg.CosEventComm.PullConsumer;

public interface ProxyPullSupplier extends org.omg.CORBA.Object
{
    void connect_pull_consumer(PullConsumer consumer);

    org.omg.CORBA.Any pull();

    void disconnect_pull_supplier();
}
