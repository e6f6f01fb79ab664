/*
 * Stand-in for com.ooc.OBEventChannelFactory.EventChannelFactory of the Orbacus event service
 * (commercial, not on Maven Central). Only the member that the project calls.
 */
package com.ooc.OBEventChannelFactory;

import org.omg.CosEventChannelAdmin.EventChannel;

public interface EventChannelFactory extends org.omg.CORBA.Object
{
    EventChannel create_channel(String id) throws ChannelAlreadyExists;
}
