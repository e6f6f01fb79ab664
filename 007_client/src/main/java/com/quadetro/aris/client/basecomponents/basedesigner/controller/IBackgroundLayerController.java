/*
 * Extends ILayerController without adding any methods, so it only marks a kind of layer
 * controller.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

public abstract interface IBackgroundLayerController
  extends ILayerController
{}
