/*
 * Contract for supplying parameter editors and readable display text for parameter values; init
 * receives the object model being edited.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

/**
 * The interface <code>ParameterEditorFactory</code>
 *
 */
public interface IParameterEditorFactory {
  void init(AObjectModelDefinition om);
  IParameterEditor getEditor(AParameterDefinition pParam);
  String getReadableParameterValue(AParameterDefinition pParam, String paramValue, int iOffset);
}

// EOF
