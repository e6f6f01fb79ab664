/*
 * Extends IDesignerDocumentController without adding any methods, so it only marks lane
 * controllers as document-scoped.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

public abstract interface IDesignerLaneController
  extends IDesignerDocumentController
{}
