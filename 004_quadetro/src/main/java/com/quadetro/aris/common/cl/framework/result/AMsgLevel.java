package com.quadetro.aris.common.cl.framework.result;

/**
 * Level of a result message. The order is by severity: INFO before WARNING before ERROR, so
 * AMessage.LevelComparator puts errors first.
 */
public enum AMsgLevel
{
    INFO,
    WARNING,
    ERROR
}
