package com.quadetro.aris.client.basecomponents.basedesigner.core;

/**
 * This is the super interface for all MetaInfo interfaces.
 * It is empty because it exists only for type safety.
 */
public interface IMetaInfo
{
}
