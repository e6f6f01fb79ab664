package com.quadetro.age.services.ims;

/**
 * What a message scope stands for.
 */
public enum AScopeType
{
    ENGINE, PROCESS, INSTANCE;
}
