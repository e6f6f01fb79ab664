package com.quadetro.aris.common.corba;

/**
 * ISSLConfig can contain certificate configurations which can be used
 * to instantiate the cert ORBs created by {@link AOrb#client(boolean, ISSLConfig)}
 */
public interface ISSLConfig
{
}
