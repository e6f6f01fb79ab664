package com.quadetro.aris.cscommon.webreportbase;

/**
 * Lets callers add object properties to a script execution context, check whether a named function
 * exists there, and call it with arguments, which may throw.
 */
public interface ICanCallScriptFunction extends IDialogParent
{
  public void addObjectProperty(Object executionContext, String sName, Object oValue);
  public boolean hasFunction(Object executionContext, String functionName);
  public Object callFunction(Object executionContext, String functionName, Object[] args) throws Exception;
}
