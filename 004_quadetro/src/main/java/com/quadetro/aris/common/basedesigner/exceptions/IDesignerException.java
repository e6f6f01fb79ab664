package com.quadetro.aris.common.basedesigner.exceptions;

/**
 * Interface zur Kennzeichnung von Fehlerobjekten, die im Umgang mit Designer-Objekten auftreten
 * koennen.
 */
public interface IDesignerException {
}
