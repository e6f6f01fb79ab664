/*
 * Adds nothing to UmlClassifierBaseFactory; it only names a distinct factory type.
 */
package com.quadetro.aris.common.uml.model.behavior.base;

import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;

public interface UmlSignalBaseFactory
  extends UmlClassifierBaseFactory
{
}
