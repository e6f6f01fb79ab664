/*
 * Integer codes one to seven naming the kinds of animated object; interface fields are implicitly
 * public static final constants.
 */
package com.quadetro.aris.client.components.simulation.model.logic.animation.objects;

/**
 * interface for the animation object type numbers
 */
public interface ISimAnimObjTypeNum
{
  public final int ANIM_EVENT = 1;
  public final int ANIM_FUNCTION = 2;
  public final int ANIM_RULE = 3;
  public final int ANIM_HUMAN_RESOURCE = 4;
  public final int ANIM_TECHNICAL_RESOURCE = 5;
  public final int ANIM_CAPACITY_RESOURCE = 6;
  public final int ANIM_ERM_ATTRIBUTE = 7;
}
