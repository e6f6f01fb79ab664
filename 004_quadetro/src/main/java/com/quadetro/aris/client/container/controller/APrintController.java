/*
 * Hands out printer jobs by delegating each request to the static factory of APrinterJob, and
 * keeps no state of its own.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.framework.controller.IPrintController;
import com.quadetro.aris.client.framework.printing.APrinterJob;

/**
 * The default PrintController.
 * 
 */
public class APrintController implements IPrintController {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.client.framework.controller.IPrintController#getPrinterJob()
	 */
	public APrinterJob getPrinterJob() {
		return APrinterJob.getPrinterJob();
	}
}
