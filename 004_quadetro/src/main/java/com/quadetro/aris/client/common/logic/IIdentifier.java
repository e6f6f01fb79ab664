package com.quadetro.aris.client.common.logic;

/**
 * Interface for ids in the client namespace LOGIC Interface wird z.Zt. leer belassen
 *
 */
public interface IIdentifier
{
}
