/*
 * Reads and writes a comment element's text body and lists its annotated elements, which this
 * contract offers no way to change.
 */
package com.quadetro.aris.common.uml.model.core.base;

import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;

import java.util.Iterator;

public interface UmlCommentBaseFactory extends UmlModelElementBaseFactory {

	public String loadBody(UmlElementBase anInstance);

	public void storeBody(UmlElementBase anInstance, String newVal);

	public Iterator<UmlElementBase> loadAnnotatedElements(UmlElementBase anInstance);

}
