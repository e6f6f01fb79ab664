/*
 * Severity levels; the handler matches them by identity to pick dialogs.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.exception;

public enum EBRDesignerExceptionSeverity
{
  DEBUG, INFO, WARRNING, ERROR, FATAL_ERROR;
}
