/*
 * One database statistic: its integer value and its statistic type.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

public interface IDbStatisticInfo 
{
    int getValue();
    ADbStatisticTypeEnum getStatisticType();
}
