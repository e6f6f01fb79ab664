/*
 * The empty root type that the component, document, frame and pane controller interfaces extend.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

public abstract interface IDesignerController {}
