/*
 * Creates ResizeLanesCommand instances from the create data; all validation happens in the
 * command's constructor.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IResizeLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IResizeLanesCommandData;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

public class ResizeLanesCommandFactory implements IResizeLanesCommandFactory {

  public ICommand createResizeLanesCommand(final IResizeLanesCommandData p_createData) {
    return new ResizeLanesCommand(p_createData);
  }

}
