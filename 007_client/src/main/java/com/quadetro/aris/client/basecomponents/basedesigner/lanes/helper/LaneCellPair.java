package com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

import java.util.Collection;

/**
 * Pair of ILaneCell
 *
 */
public final class LaneCellPair extends Pair
{
  /**
   * Builds an initialized pair of lane cells <code>sourceLaneCell</code> and <code>targetLaneCell</code>.
   *
   * @param sourceLaneCell source lane cell
   * @param targetLaneCell target lane cell
   */
  public LaneCellPair(ILaneCell sourceLaneCell, ILaneCell targetLaneCell)
  {
    setFirstLaneCell(sourceLaneCell);
    setSecondLaneCell(targetLaneCell);
  }

  /**
   * Returns the first lane cell.
   *
   * @return first lane cell
   */
  public final ILaneCell getFirstLaneCell()
  {
    // Throws ClassCastException if the base pair holds an object that is not an ILaneCell.
    return (ILaneCell) getFirst();
  }

  /**
   * Sets the first lane cell to <code>laneCell</code>.
   *
   * @param laneCell first lane cell
   */
  public final void setFirstLaneCell(ILaneCell laneCell)
  {
    setFirst(laneCell);
  }

  /**
   * Returns the second lane cell.
   *
   * @return second lane cell
   */
  public final ILaneCell getSecondLaneCell()
  {
    return (ILaneCell) getSecond();
  }

  /**
   * Sets the second lane cell to <code>laneCell</code>.
   *
   * @param laneCell second lane cell
   */
  public final void setSecondLaneCell(ILaneCell laneCell)
  {
    setSecond(laneCell);
  }
  
  /**
   * Converts the <code>Collection</code> <code>pairs</code> to a Array of LaneCellPairs.
   * 
   * @param pairs collection of lane cell pairs
   * @return Array of LaneCellPairs
   */
  public static LaneCellPair[] toLaneCellPairArray (Collection pairs)
  {
    // The array is sized to the collection, so toArray fills it in place. An element that is not a
    // LaneCellPair causes an ArrayStoreException.
    return (LaneCellPair[]) pairs.toArray(new LaneCellPair[pairs.size()]);
  }
}
