/*
 * Marker type used as a key for plans held in a plan cache.
 */
package com.quadetro.aris.server.usecasemgt.logic;

public interface IPlanID
{
}
