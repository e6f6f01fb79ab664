/*
 * Turns a UmlExpression's body and language into strings for XMI output. Each getter reads the
 * wrapped expression and passes the value through the shared AXmiStringHelper instance's CDATA
 * conversion. Unlike the element wrappers, it has no export hooks or configuration.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlExpressionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.AXmiStringHelper;

/**
* UmlExpression Wrapper
*/
public class AUmlExpressionWrapper implements IUmlExpressionWrapper {

	/**
	 * Set once by the constructor and read by both getters, so a null expression makes either
	 * getter throw NullPointerException.
	 */
	private com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression m_oUmlExpression;

  /**
   * constructor
   * @param oUmlExpression the UmlExpression
   */
  public AUmlExpressionWrapper(com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression oUmlExpression) {
		m_oUmlExpression = oUmlExpression;
		}//AUmlExpressionWrapper()

  public String getBody() {
		// The conversion runs again on every call, and nothing is cached.
		return AXmiStringHelper.theInstance().convertCDataStrings(m_oUmlExpression.getBody());
		}//getBody()

  public String getLanguage() {
		return AXmiStringHelper.theInstance().convertCDataStrings(m_oUmlExpression.getLanguage());
		}//getLanguage()

}//AUmlExpressionWrapper
