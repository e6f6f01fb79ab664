/*
 * Stand-in for com.ooc.CosNaming.NamingServiceOptions of the Orbacus naming service (commercial,
 * not on Maven Central). The project creates it with its defaults only.
 */
package com.ooc.CosNaming;

public class NamingServiceOptions
{
    public NamingServiceOptions()
    {
    }
}
