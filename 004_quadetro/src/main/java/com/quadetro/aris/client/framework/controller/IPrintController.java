/*
 * Declares a container controller that supplies the printer job used for printing.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.framework.printing.APrinterJob;

public interface IPrintController extends IContainerController
{
   public APrinterJob getPrinterJob();
}
