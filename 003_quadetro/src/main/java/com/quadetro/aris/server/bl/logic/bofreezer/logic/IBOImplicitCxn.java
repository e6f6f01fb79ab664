/*
 * A connection that can produce another connection from a given source object to a given target
 * object.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.logic;

import com.quadetro.aris.server.bl.logic.bo.rules.IBOCxn;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOObj;

public interface IBOImplicitCxn extends IBOCxn
{
   public IBOCxn createOcc (IBOObj source, IBOObj target);

}
