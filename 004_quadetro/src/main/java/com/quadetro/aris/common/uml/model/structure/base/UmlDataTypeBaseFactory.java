/*
 * Types data-type base factories as classifier base factories, declaring no methods.
 */
package com.quadetro.aris.common.uml.model.structure.base;

import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;

public interface UmlDataTypeBaseFactory extends UmlClassifierBaseFactory
{
}
