/*
 * Stand-in for com.ooc.OBEventChannelFactory.ChannelAlreadyExists of the Orbacus event service
 * (commercial, not on Maven Central), the user exception of create_channel.
 */
package com.ooc.OBEventChannelFactory;

public final class ChannelAlreadyExists extends org.omg.CORBA.UserException
{
    public ChannelAlreadyExists()
    {
    }
}
