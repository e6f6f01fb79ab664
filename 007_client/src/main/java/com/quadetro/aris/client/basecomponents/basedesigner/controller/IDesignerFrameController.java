/*
 * An empty subinterface of IDesignerController that only marks frame-level controllers.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

public abstract interface IDesignerFrameController
  extends IDesignerController
{}
