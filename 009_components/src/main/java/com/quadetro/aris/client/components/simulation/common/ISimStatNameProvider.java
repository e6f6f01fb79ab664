/*
 * Maps a statistic type number to a name string.
 */
package com.quadetro.aris.client.components.simulation.common;

public interface ISimStatNameProvider {
  String getNameOfStatistic(int statisticType);
}
