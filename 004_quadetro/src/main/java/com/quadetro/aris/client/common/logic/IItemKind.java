/*
 * Declares no members, so it serves only as a marker type.
 */
package com.quadetro.aris.client.common.logic;

public interface IItemKind
{
}
