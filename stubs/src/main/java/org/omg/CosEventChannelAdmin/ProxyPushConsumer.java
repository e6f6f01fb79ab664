/*
 * Stand-in for org.omg.CosEventChannelAdmin.ProxyPushConsumer of the OMG event service, which the served
 * glassfish-corba-omgapi lacks (the JacORB copy needs JacORB's own ORB classes). Only the members
 * that the project calls.
 */
package org.omg.CosEventChannelAdmin;

import org.omg.CosEventComm.PushSupplier;

public interface ProxyPushConsumer extends org.omg.CORBA.Object
{
    void connect_push_supplier(PushSupplier supplier);

    void push(org.omg.CORBA.Any data);

    void disconnect_push_consumer();
}
