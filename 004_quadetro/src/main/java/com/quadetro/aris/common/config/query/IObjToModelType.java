/*
 * Object-to-model connection kinds (undefined, assignment and occurrence), each kept both as an
 * int code and as a shared constant instance.
 */
package com.quadetro.aris.common.config.query;

import com.quadetro.aris.common.config.IType;

public interface IObjToModelType extends IType
{
  static final int _UNDEFINED = 0;
  static final int _ASSIGNMENT = 10;
  static final int _OCCURRENCE = 20;

  static final IObjToModelType UNDEFINED = new AObjToModelType(_UNDEFINED);
  static final IObjToModelType ASSIGNMENT = new AObjToModelType(_ASSIGNMENT);
  static final IObjToModelType OCCURRENCE = new AObjToModelType(_OCCURRENCE);
}
